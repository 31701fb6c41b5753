/*
 * Opens a chat screen by building an EaseChatFragment, filling its argument Bundle from the
 * launching Intent's extras and from three values kept in SpUtils storage, and adding it to the
 * layout's container. onCreate does all the work. It always copies chatType, userId, the four
 * session extras, the TYPE code and the stored member values. It then branches on TYPE to copy one
 * family of extra keys: goods, order, sales, transport or maintenance-order data, or a single
 * service value. The arguments are all set before the fragment transaction is committed.
 */
package com.cyreto.hdcdAndroid.IM;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

/**
 * Hosts one chat fragment. It has no other screen logic, so every value the chat needs must come
 * in through the Intent or the stored preferences.
 */
public class ChatActivity extends FragmentActivity {

    /**
     * Created fresh in each onCreate call. After the commit on the last line, the fragment manager
     * holds it.
     */
    EaseChatFragment chatFragment;
    /**
     * These goods and sales fields are filled only by the branches that assign to them instead of
     * declaring locals. Those are type "3" and, for ZNZCSM, types "11" to "14". With types "1" and
     * "2" they stay null.
     */
    String ZNZCSM;
    String znz_Service;
    String ZNZ_HX_GOODSNAME;
    String ZNZ_HX_GOODSIMG;
    String ZNZ_HX_GOODSPRICE;
    String ZNZ_HX_SALES_BuyOrSeller;


    /**
     * Transport fields, written only by the type "11" and "12" branches. Type "11" leaves ISKNOT,
     * PAYTYPE and PAGEINDEX unset.
     */
    String ZNZ_HX_TRANSPORTID;
    String ZNZ_HX_TRANSPORTADS;
    String ZNZ_HX_TRANSPORTNAME;
    String ZNZ_HX_TRANSPORTWIDTH;
    String ZNZ_HX_TRANSPORTNUM;
    String ZNZ_HX_TRANSPORTISKNOT;
    String ZNZ_HX_TRANSPORTPAYTYPE;
    String ZNZ_HX_TRANSPORT_SJorKH;
    String ZNZ_HX_TRANSPORTPAGEINDEX;

    /**
     * Maintenance-order fields, written only by types "13" and "14". CODE is set only by type
     * "14".
     */
    String ZNZ_HX_MAINTENANCEORDERID;
    String ZNZ_HX_MAINTENANCEORDERADS;
    String ZNZ_HX_MAINTENANCEORDERTYPE;
    String ZNZ_HX_MAINTENANCEORDERDEAL;
    String ZNZ_HX_MAINTENANCEORDERNUM;
    String ZNZ_HX_MAINTENANCEORDERCODE;
    String ZNZ_HX_MAINTENANCEORDER_JGorKH;

    /**
     * Sales fields, written only by the type "3" branch.
     */
    String ZNZ_HX_SALESCODE;
    String ZNZ_HX_SALESID;
    String ZNZ_HX_SALESNUM;
    String ZNZ_HX_SALESINDEX;
    String ZNZ_HX_SALESTYPE;
    String ZNZ_HX_SALESFLAG;


     @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the fragment transaction, because the Activity base
        // class does its own setup here.
        super.onCreate(savedInstanceState);
        // The layout must contain the R.id.container view that the fragment is added into at the
        // end of this method.
        setContentView(R.layout.activity_chat);
        chatFragment = new EaseChatFragment();
        //传入参数
        Bundle args = new Bundle();

        // Falls back to 1 when the launcher did not set chatType. userId has no fallback, so a
        // missing extra arrives in the fragment as null.
        int chatType = getIntent().getIntExtra("chatType", 1);
        String username = getIntent().getStringExtra("userId");
        args.putInt("chatType", chatType);
        args.putString("userId", username);


        //环信后台传来的参数
        String cstourl = getIntent().getStringExtra("cstourl");
        // Extras that the launching Intent lacks come back as null from getStringExtra and are
        // stored as null. The fragment then sees the key with no value.
        String cstonick = getIntent().getStringExtra("cstonick");
        String cstoid = getIntent().getStringExtra("cstoid");
        String sessionid = getIntent().getStringExtra("sessionid");


        // Selects which block below runs. It must be present, because each block calls equals on
        // it. A code that matches none of "1", "2", "3", "11", "12", "13", "14" or "23" leaves
        // only the common arguments in the Bundle.
        String type = getIntent().getStringExtra("TYPE");
        // Only menttoken has an explicit empty-string default. The two member values use the
        // two-argument SpUtils overload, whose default is decided inside SpUtils.
        String menttoken = SpUtils.getString(ChatActivity.this, "menttoken", "");
        String memnickname = SpUtils.getString(ChatActivity.this, "memnickname");
        String memimageurl = SpUtils.getString(ChatActivity.this, "memimageurl");
        String transportPageIndex = getIntent().getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX");
        // This local is used only for logging. The value reaches the fragment only through the
        // type "12" block, which reads the same extra again.
        MyLogUtil.e("1111111111111",transportPageIndex);
        L.e("xxxxIm",chatType+username);
        //用这些参数和进入跟多方式就可以判断是哪个界面来了
        args.putString("menttoken",menttoken);
        args.putString("cstourl",cstourl);
        args.putString("cstonick",cstonick);
        args.putString("cstoid",cstoid);
        args.putString("sessionid",sessionid);
        args.putString("type",type);
        args.putString("memimageurl",memimageurl);
         args.putString("memnickname",memnickname);

        // The blocks are separate ifs rather than else-if. Since TYPE equals at most one code, at
        // most one block runs. This block reads into locals, so only the Bundle gets the values.
        // ZNZ_HX_GOODSID is forwarded only by this branch.
        if(type.equals("1")){
            //供求参数
            String ZNZ_HX_GOODSNAME = getIntent().getStringExtra("ZNZ_HX_GOODSNAME");
            String ZNZ_HX_GOODSID = getIntent().getStringExtra("ZNZ_HX_GOODSID");
            String ZNZ_HX_GOODSIMG = getIntent().getStringExtra("ZNZ_HX_GOODSIMG");
            String ZNZ_HX_GOODSPRICE = getIntent().getStringExtra("ZNZ_HX_GOODSPRICE");
            String ZNZ_HX_GOODSOLD = getIntent().getStringExtra("ZNZ_HX_GOODSOLD");
            String ZNZ_HX_ISES = getIntent().getStringExtra("ZNZ_HX_ISES");
            String ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            MyLogUtil.e("1111111111ZNZCSM",ZNZCSM);
            args.putString("ZNZ_HX_GOODSNAME", ZNZ_HX_GOODSNAME);
            args.putString("ZNZ_HX_GOODSID", ZNZ_HX_GOODSID);
            args.putString("ZNZ_HX_GOODSIMG", ZNZ_HX_GOODSIMG);
            args.putString("ZNZ_HX_GOODSPRICE", ZNZ_HX_GOODSPRICE);
            args.putString("ZNZ_HX_GOODSOLD", ZNZ_HX_GOODSOLD);
            args.putString("ZNZ_HX_ISES", ZNZ_HX_ISES);
            args.putString("ZNZCSM", ZNZCSM);

        }
        // Forwards just this one extra, straight from the Intent without keeping a copy in a
        // field.
        if(type.equals("23")){
            //售后
            args.putString("znz_Service", getIntent().getStringExtra("znz_Service"));
        }

        // Adds the ZNZ_HX_ORDER* keys on top of the goods and ZNZCSM keys. All of them are read
        // into locals, as in type "1".
        if(type.equals("2")){
            //环信服务

           //订单编号
            String ZNZ_HX_ORDERID = getIntent().getStringExtra("ZNZ_HX_ORDERID");
            String ZNZ_HX_ORDERNUM = getIntent().getStringExtra("ZNZ_HX_ORDERNUM");
            String ZNZ_HX_ORDERTYPE = getIntent().getStringExtra("ZNZ_HX_ORDERTYPE");
            String ZNZ_HX_ORDERINDEX = getIntent().getStringExtra("ZNZ_HX_ORDERINDEX");
            //商品名称
            String ZNZ_HX_GOODSNAME = getIntent().getStringExtra("ZNZ_HX_GOODSNAME");
            //商品图片
            String ZNZ_HX_GOODSIMG = getIntent().getStringExtra("ZNZ_HX_GOODSIMG");
            //商品价格
            String ZNZ_HX_GOODSPRICE = getIntent().getStringExtra("ZNZ_HX_GOODSPRICE");
            //买方或者卖方
            String ZNZ_HX_SALES_BuyOrSeller = getIntent().getStringExtra("ZNZ_HX_SALES_BuyOrSeller");
            String ZNZ_HX_GOODSOLD = getIntent().getStringExtra("ZNZ_HX_GOODSOLD");
            String ZNZ_HX_ISES = getIntent().getStringExtra("ZNZ_HX_ISES");
            String ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            //传入参数
            args.putString("ZNZ_HX_ORDERID", ZNZ_HX_ORDERID);
            args.putString("ZNZ_HX_ORDERNUM", ZNZ_HX_ORDERNUM);
            args.putString("ZNZ_HX_ORDERTYPE", ZNZ_HX_ORDERTYPE);
            args.putString("ZNZ_HX_ORDERINDEX", ZNZ_HX_ORDERINDEX);
            args.putString("ZNZ_HX_GOODSNAME", ZNZ_HX_GOODSNAME);
            args.putString("ZNZ_HX_GOODSIMG", ZNZ_HX_GOODSIMG);
            args.putString("ZNZ_HX_GOODSPRICE", ZNZ_HX_GOODSPRICE);
            args.putString("ZNZ_HX_SALES_BuyOrSeller", ZNZ_HX_SALES_BuyOrSeller);
            args.putString("ZNZ_HX_GOODSOLD", ZNZ_HX_GOODSOLD);
            args.putString("ZNZ_HX_ISES", ZNZ_HX_ISES);
            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_ORDERID", ZNZ_HX_ORDERID);

        }

        // Unlike types "1" and "2", most values here are stored in the instance fields as they are
        // read. Only GOODSOLD and ISES are locals.
        if(type.equals("3")){
           //供求参数
           ZNZ_HX_SALESCODE = getIntent().getStringExtra("ZNZ_HX_SALESCODE");
            ZNZ_HX_SALESID = getIntent().getStringExtra("ZNZ_HX_SALESID");
            ZNZ_HX_SALESNUM = getIntent().getStringExtra("ZNZ_HX_SALESNUM");
            ZNZ_HX_GOODSNAME = getIntent().getStringExtra("ZNZ_HX_GOODSNAME");
            ZNZ_HX_GOODSIMG = getIntent().getStringExtra("ZNZ_HX_GOODSIMG");
            ZNZ_HX_GOODSPRICE = getIntent().getStringExtra("ZNZ_HX_GOODSPRICE");
            ZNZ_HX_SALESINDEX = getIntent().getStringExtra("ZNZ_HX_SALESINDEX");
            ZNZ_HX_SALESTYPE = getIntent().getStringExtra("ZNZ_HX_SALESTYPE");
            ZNZ_HX_SALESFLAG = getIntent().getStringExtra("ZNZ_HX_SALESFLAG");
            String ZNZ_HX_GOODSOLD = getIntent().getStringExtra("ZNZ_HX_GOODSOLD");
            String ZNZ_HX_ISES = getIntent().getStringExtra("ZNZ_HX_ISES");
            ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            ZNZ_HX_SALES_BuyOrSeller = getIntent().getStringExtra("ZNZ_HX_SALES_BuyOrSeller");
            // Putting a key whose value is null still creates the entry in the Bundle. So every
            // key below exists for type "3" even when the launcher omitted it.
            args.putString("ZNZ_HX_GOODSOLD", ZNZ_HX_GOODSOLD);
            args.putString("ZNZ_HX_ISES", ZNZ_HX_ISES);
            args.putString("ZNZ_HX_SALESCODE", ZNZ_HX_SALESCODE);
            args.putString("ZNZ_HX_SALESID", ZNZ_HX_SALESID);
            args.putString("ZNZ_HX_SALESNUM", ZNZ_HX_SALESNUM);
            args.putString("ZNZ_HX_GOODSNAME", ZNZ_HX_GOODSNAME);
            args.putString("ZNZ_HX_GOODSIMG", ZNZ_HX_GOODSIMG);
            args.putString("ZNZ_HX_GOODSPRICE", ZNZ_HX_GOODSPRICE);
            args.putString("ZNZ_HX_SALESINDEX", ZNZ_HX_SALESINDEX);
            args.putString("ZNZ_HX_SALESTYPE", ZNZ_HX_SALESTYPE);
            args.putString("ZNZ_HX_SALESFLAG", ZNZ_HX_SALESFLAG);
            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_SALES_BuyOrSeller", ZNZ_HX_SALES_BuyOrSeller);

        }
        // Copies six transport keys plus ZNZCSM. The ISKNOT, PAYTYPE and PAGEINDEX keys are not
        // put, so any lookup of them in the Bundle finds nothing.
        if(type.equals("11")){//废品
            ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            ZNZ_HX_TRANSPORTID = getIntent().getStringExtra("ZNZ_HX_TRANSPORTID");
            ZNZ_HX_TRANSPORTADS = getIntent().getStringExtra("ZNZ_HX_TRANSPORTADS");
            ZNZ_HX_TRANSPORTNAME = getIntent().getStringExtra("ZNZ_HX_TRANSPORTNAME");
            ZNZ_HX_TRANSPORTNUM = getIntent().getStringExtra("ZNZ_HX_TRANSPORTNUM");
            ZNZ_HX_TRANSPORTWIDTH = getIntent().getStringExtra("ZNZ_HX_TRANSPORTWIDTH");
            ZNZ_HX_TRANSPORT_SJorKH = getIntent().getStringExtra("ZNZ_HX_TRANSPORT_SJorKH");

            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_TRANSPORTID",ZNZ_HX_TRANSPORTID);
            args.putString("ZNZ_HX_TRANSPORTADS",ZNZ_HX_TRANSPORTADS);
            args.putString("ZNZ_HX_TRANSPORTNAME",ZNZ_HX_TRANSPORTNAME);
            args.putString("ZNZ_HX_TRANSPORTNUM",ZNZ_HX_TRANSPORTNUM);
            args.putString("ZNZ_HX_TRANSPORTWIDTH",ZNZ_HX_TRANSPORTWIDTH);
            args.putString("ZNZ_HX_TRANSPORT_SJorKH",ZNZ_HX_TRANSPORT_SJorKH);

        }
        // Copies the same keys as type "11" and adds ISKNOT, PAYTYPE and PAGEINDEX.
        if(type.equals("12")){//运输
            ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            ZNZ_HX_TRANSPORTID = getIntent().getStringExtra("ZNZ_HX_TRANSPORTID");
            ZNZ_HX_TRANSPORTADS = getIntent().getStringExtra("ZNZ_HX_TRANSPORTADS");
            ZNZ_HX_TRANSPORTNAME = getIntent().getStringExtra("ZNZ_HX_TRANSPORTNAME");
            ZNZ_HX_TRANSPORTWIDTH = getIntent().getStringExtra("ZNZ_HX_TRANSPORTWIDTH");
            ZNZ_HX_TRANSPORTNUM = getIntent().getStringExtra("ZNZ_HX_TRANSPORTNUM");
            ZNZ_HX_TRANSPORTISKNOT = getIntent().getStringExtra("ZNZ_HX_TRANSPORTISKNOT");
            ZNZ_HX_TRANSPORTPAYTYPE = getIntent().getStringExtra("ZNZ_HX_TRANSPORTPAYTYPE");
            ZNZ_HX_TRANSPORT_SJorKH = getIntent().getStringExtra("ZNZ_HX_TRANSPORT_SJorKH");
            ZNZ_HX_TRANSPORTPAGEINDEX = getIntent().getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX");
            ZNZ_HX_TRANSPORTPAGEINDEX = getIntent().getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX");
            // Every key here uses the same name as the Intent extra it came from. Renaming one on
            // either side breaks the match with the code that reads it.
            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_TRANSPORTID",ZNZ_HX_TRANSPORTID);
            args.putString("ZNZ_HX_TRANSPORTADS",ZNZ_HX_TRANSPORTADS);
            args.putString("ZNZ_HX_TRANSPORTNAME",ZNZ_HX_TRANSPORTNAME);
            args.putString("ZNZ_HX_TRANSPORTWIDTH",ZNZ_HX_TRANSPORTWIDTH);
            args.putString("ZNZ_HX_TRANSPORTNUM",ZNZ_HX_TRANSPORTNUM);
            args.putString("ZNZ_HX_TRANSPORTISKNOT",ZNZ_HX_TRANSPORTISKNOT);
            args.putString("ZNZ_HX_TRANSPORTPAYTYPE",ZNZ_HX_TRANSPORTPAYTYPE);
            args.putString("ZNZ_HX_TRANSPORT_SJorKH",ZNZ_HX_TRANSPORT_SJorKH);
            args.putString("ZNZ_HX_TRANSPORTPAGEINDEX",ZNZ_HX_TRANSPORTPAGEINDEX);
        }
        // Maintenance-order keys without ZNZ_HX_MAINTENANCEORDERCODE. Type "14" below is identical
        // except that it also forwards CODE.
        if(type.equals("13")){//采购单
            ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            MyLogUtil.e("1111111111ZNZCSM", ZNZCSM);
             ZNZ_HX_MAINTENANCEORDERID = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERID");
             ZNZ_HX_MAINTENANCEORDERADS = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERADS");
             ZNZ_HX_MAINTENANCEORDERTYPE = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERTYPE");
             ZNZ_HX_MAINTENANCEORDERDEAL = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERDEAL");
             ZNZ_HX_MAINTENANCEORDERNUM = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERNUM");
            ZNZ_HX_MAINTENANCEORDER_JGorKH = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDER_JGorKH");
            // Same field-then-Bundle pattern as types "3", "11" and "12". After this block the
            // fields hold the latest values read from the Intent.
            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_MAINTENANCEORDERID",ZNZ_HX_MAINTENANCEORDERID);
            args.putString("ZNZ_HX_MAINTENANCEORDERADS",ZNZ_HX_MAINTENANCEORDERADS);
            args.putString("ZNZ_HX_MAINTENANCEORDERTYPE",ZNZ_HX_MAINTENANCEORDERTYPE);
            args.putString("ZNZ_HX_MAINTENANCEORDERDEAL",ZNZ_HX_MAINTENANCEORDERDEAL);
            args.putString("ZNZ_HX_MAINTENANCEORDERNUM",ZNZ_HX_MAINTENANCEORDERNUM);
            args.putString("ZNZ_HX_MAINTENANCEORDER_JGorKH",ZNZ_HX_MAINTENANCEORDER_JGorKH);
            Log.e("ChatHuanxin",ZNZCSM);
        }
        // Identical to type "13" except for the added ZNZ_HX_MAINTENANCEORDERCODE key, which is
        // read and forwarded only here.
        if(type.equals("14")){//销售单
            ZNZCSM = getIntent().getStringExtra("ZNZCSM");
            MyLogUtil.e("1111111111ZNZCSM", ZNZCSM);
            ZNZ_HX_MAINTENANCEORDERID = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERID");
            ZNZ_HX_MAINTENANCEORDERADS = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERADS");
            ZNZ_HX_MAINTENANCEORDERTYPE = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERTYPE");
            ZNZ_HX_MAINTENANCEORDERDEAL = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERDEAL");
            ZNZ_HX_MAINTENANCEORDERNUM = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERNUM");
            ZNZ_HX_MAINTENANCEORDERCODE = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDERCODE");
            ZNZ_HX_MAINTENANCEORDER_JGorKH = getIntent().getStringExtra("ZNZ_HX_MAINTENANCEORDER_JGorKH");
            args.putString("ZNZCSM", ZNZCSM);
            args.putString("ZNZ_HX_MAINTENANCEORDERID",ZNZ_HX_MAINTENANCEORDERID);
            args.putString("ZNZ_HX_MAINTENANCEORDERADS",ZNZ_HX_MAINTENANCEORDERADS);
            args.putString("ZNZ_HX_MAINTENANCEORDERTYPE",ZNZ_HX_MAINTENANCEORDERTYPE);
            args.putString("ZNZ_HX_MAINTENANCEORDERDEAL",ZNZ_HX_MAINTENANCEORDERDEAL);
            args.putString("ZNZ_HX_MAINTENANCEORDERNUM",ZNZ_HX_MAINTENANCEORDERNUM);
            args.putString("ZNZ_HX_MAINTENANCEORDERCODE",ZNZ_HX_MAINTENANCEORDERCODE);
            args.putString("ZNZ_HX_MAINTENANCEORDER_JGorKH",ZNZ_HX_MAINTENANCEORDER_JGorKH);
            Log.e("ChatHuanxin",ZNZCSM);
        }
           // Arguments are attached before the fragment is added. The fragment manager does not
           // accept new arguments once a fragment is active, so this line must stay ahead of the
           // transaction.
           chatFragment.setArguments(args);
        // commit schedules the add and does not run it at once. The fragment is attached to
        // R.id.container on a later pass of the main thread, after onCreate returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }
}
