/*
 * Shows a goods owner the details and progress of one order in transit. onCreate binds the views,
 * reads the saved token and the goods id from the launching Intent, then runs initView and
 * initData. initView sets up the toolbar, the system bars and the car list. initData posts the id
 * and gspaytype to the logistics endpoint and fills the text views, the car list and a grid of
 * bill images from the returned bean. That bean is shared state: the contact buttons use it to
 * open a chat and do nothing until it has loaded. The launching Intent is kept and later reused as
 * the chat Intent.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.OnTransportAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnTransportBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货主的运输详情（运输进度）
 */
public class CHY_OnTransportDetailActivity extends AppCompatActivity {

    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamges_TextView;//上传运输单
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;//定金
    @BindView(R.id.Pay_TextView)
    TextView Pay_TextView;//剩余付款
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Explain_LinearLayout)
    LinearLayout Explain_LinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPayLinearLayout;
    @BindView(R.id.NoLanJian_LinearLayout)
    LinearLayout NoLanJianLinearLayout;
    @BindView(R.id.Confrim_LinearLayout)
    LinearLayout ConfrimLinearLayout;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamges_LinearLayout;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2_TextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;

    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamges_RecyclerView;//上传图片


    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamges_LinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamges_RecyclerView;//查看图片

    /**
     * Compressed bill image URLs, appended only by initData's success callback and then handed to
     * PhotoAdapter for the view-only grid.
     */
    private List<String>imagelist=new ArrayList<>();

    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;
    @BindView(R.id.Confrim_TextView)
    TextView ConfrimTextView;

    private AddImageGridImageAdapter adapter;
    /**
     * Stays null until the details request returns error 1 with a non-null result; LianXi relies
     * on this to tell whether details have loaded.
     */
    private CHY_OnTransportBean bean;
    private String goodsID;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    /**
     * Holds the launching Intent so initData can read gspaytype from it and LianXi can retarget it
     * to ChatActivity, so the original extras such as goodsid travel along into the chat.
     */
    private Intent intent;
    /**
     * Read from SpUtils under "menttoken" with an empty default, and sent with both the details
     * request and the chat request.
     */
    private String menttoken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_ontransportdetail);
        // Binding must come before initView and initData, because both touch the bound views
        // immediately.
        ButterKnife.bind(this);
        intent=getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        // initView gives CarRecyclerView its layout manager, which must already exist when the
        // details callback attaches the adapter.
        initView();
        initData();
    }

    private void initData() {
        // Hides the pay, pickup, confirm and upload sections and shows only the image viewing
        // section, so this screen is read-only.
        NoPayLinearLayout.setVisibility(View.GONE);
        NoLanJianLinearLayout.setVisibility(View.GONE);
        ConfrimLinearLayout.setVisibility(View.GONE);
        TransportOrderIamges_LinearLayout.setVisibility(View.GONE);
        SeeTransportOrderIamges_LinearLayout.setVisibility(View.VISIBLE);

        // Three-column grid; nested scrolling is off so the grid moves with the page instead of
        // scrolling on its own.
        SeeTransportOrderIamges_RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SeeTransportOrderIamges_RecyclerView.setNestedScrollingEnabled(false);


        // The gspaytype value is passed through exactly as the launching Intent's string extra,
        // which is null if that extra was not supplied.
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id",goodsID);
        strmap.put("gspaytype",intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoYunZhong, menttoken, strmap,
                new CHYJsonCallback<LzyResponse<CHY_OnTransportBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_OnTransportBean>> response) {
                        // Only error 1 fills the screen; any other value leaves the views as they
                        // were, with no message shown.
                        if (response.body().error == 1) {
                            bean=response.body().result;
                            Log.e("1111111111",new Gson().toJson(bean));
                            if (bean!=null){
                                Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                                BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+bean.getGsstartaddress());
                                OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname()+bean.getGsendaddress());
                                OrderCodeTextView.setText(bean.getRpcode());
                                GoodsNameTextView.setText(bean.getGsname());
                                // Joins the amount and the unit name, so "30" and "吨" give "30/吨".
                                GoodsWeightTextView.setText(bean.getRpunitvalue()+"/"+bean.getUtenname());
                                FreightTextView.setText("¥"+bean.getCarfreeone()+"/车");
                                CarNumTextView.setText(bean.getRpcarnum()+"辆");
                                TotalMoneyTextView.setText("¥"+bean.getRppaytotalcost());
                                PayMoneyTextView.setText("¥"+bean.getRppaycost());
                                // Type 1 shows online payment and 2 cash on delivery; any other
                                // value leaves the label at its layout text.
                                if (bean.getGspaytype()==1){
                                    PayMethodTextView.setText("在线支付");
                                }else if (bean.getGspaytype()==2){
                                    PayMethodTextView.setText("货到付款");
                                }
                                PaiCheTextView.setText(bean.getRpsendtime());
                                CarOwnerNameTextView.setText(bean.getMemname());
                                PhoneTextView.setText(bean.getRpcarphone());
                                NoteTextView.setText(bean.getRpcarnote());
                                // Overwrites the rpsendtime value set a few lines above, so the
                                // dispatch label ends up showing getTime1.
                                PaiCheTextView.setText(bean.getTime1());

                                // The adapter receives the token and goods id along with the car
                                // pictures, so it has what it needs to act on each car row.
                                OnTransportAdapter onTransportAdapter = new OnTransportAdapter(CHY_OnTransportDetailActivity.this, menttoken, goodsID,bean.getCarPics());
                                CarRecyclerView.setAdapter(onTransportAdapter);

                                // A null bill list skips the loop, and the grid is then given an
                                // empty list.
                                if (bean.getBill()!=null){
                                    for (CHY_OnTransportBean.BillBean billBean : bean.getBill()) {
                                        imagelist.add(billBean.getBpdcompressurl());
                                    }
                                }

                                PhotoAdapter adapter = new PhotoAdapter(CHY_OnTransportDetailActivity.this,imagelist);
                                SeeTransportOrderIamges_RecyclerView.setAdapter(adapter);
                            }
                        }
                    }
                });
    }


    private void initView() {
        // Pads the toolbar by the status bar height because the fullscreen layout flag set below
        // draws content underneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // API 23 and up only, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set a few lines above, so only LAYOUT_FULLSCREEN and
            // LIGHT_STATUS_BAR stay in effect. LIGHT_STATUS_BAR gives dark status icons over the
            // light title bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Disabling vertical scrolling makes the car list lay out all of its rows inside the
        // parent page instead of scrolling by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);

        Explain_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name. If the lookup finds nothing,
     * the id is 0 and the method returns 0, so the toolbar gets no top padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Both contact labels share one handler that opens a chat with the carrier; the back area
     * closes the screen.
     */
    @OnClick({R.id.LianXi2_TextView, R.id.LianXi1_TextView
            , R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LianXi2_TextView:
            case R.id.LianXi1_TextView:
                LianXi();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    private void LianXi() {
        // details not loaded yet
        if (bean == null) {
            return;
        }

        HashMap<String, String> strmap = new HashMap<>();
        // The chat target is the carrier member id taken from the loaded order.
        strmap.put("toid", bean.getRpcarmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap,
                new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        if (response.body().error == 1) {
                            // Retargets the kept launching Intent instead of building a new one,
                            // so ChatActivity receives the chat extras below alongside the
                            // original goodsid and gspaytype.
                            intent.setClass(CHY_OnTransportDetailActivity.this, ChatActivity.class);
                            intent.putExtra("userId", response.body().result.getUsername());
                            // Passes the server's username as the chat peer id, together with chat
                            // type 1 and the peer's avatar, nickname, id and session id.
                            intent.putExtra("chatType", 1);

                            intent.putExtra("cstourl", response.body().result.getCstourl());
                            intent.putExtra("cstonick", response.body().result.getCstonick());
                            intent.putExtra("cstoid", response.body().result.getCstoid());
                            intent.putExtra("sessionid", response.body().result.getSessionid());

                            intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                            intent.putExtra("ZNZ_HX_TRANSPORTID", goodsID);
                            // Builds the route as start province, city and county, then "→", then
                            // the end parts, for example "A省B市C县→D省E市F县"; street addresses are
                            // left out here, unlike the detail view.
                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+"→"
                                    +bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue()+"/"+bean.getUtenname());
                            intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                            // Pay type is sent as a string, so 2 becomes "2".
                            intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", "" + bean.getGspaytype());
                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                            intent.putExtra("TYPE", "12");

                            startActivity(intent);
                        }
                        // Runs for every response whether or not it succeeded, so the server's
                        // message is always shown as a toast, even when the chat opens.
                        Toast.makeText(CHY_OnTransportDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
