/*
 * Shows the details of an order under refund, as seen by the car owner. onCreate binds the views,
 * reads the "HX" extra and the stored token, and sets up the fixed parts of the layout. It then
 * posts the goods id and pay type to the refund-info endpoint and fills the views from the
 * returned bean. That bean is shared state: the chat button and the refund panel read it, so they
 * only act after the request succeeds. Phone taps pass through a CALL_PHONE permission check that
 * parks the number in pendingPhone until the permission result comes back.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.RefundActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.OnRefundCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.ConfirmRefundFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each ButterKnife field stays null until ButterKnife.bind runs in onCreate, so no view may be
 * touched before that call.
 */
public class CHY_OnRefundDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.View_big)
    View ViewBig;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTime_TextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.LianXi_TextView)
    TextView LianXiTextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1TextView;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3TextView;
    @BindView(R.id.LianXi4_TextView)
    TextView LianXi4TextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProveLinearLayout;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCause_TextView;
    @BindView(R.id.GoodsOwnerPhone_TextView)
    TextView GoodsOwnerPhone_TextView;
    @BindView(R.id.CollectGoodsPhone_TextView)
    TextView CollectGoodsPhone_TextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    @BindView(R.id.ConfirmRefund_TextView)
    TextView ConfirmRefund_TextView;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.ConfirmXieHuo_LinearLayout)
    LinearLayout ConfirmXieHuoLinearLayout;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImageRecyclerView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamgesLinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefund_LinearLayout;
    @BindView(R.id.OnRefund_LinearLayout_Cause)
    LinearLayout OnRefund_LinearLayout_Cause;
    @BindView(R.id.JieDan_LinearLayout)
    LinearLayout JieDan_LinearLayout;
    @BindView(R.id.JieDanName_TextView)
    TextView JieDanName_TextView;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamgesRecyclerView;
    @BindView(R.id.TiShi_TextView)
    TextView TiShiTextView;

    /**
     * Session token read from SharedPreferences, defaulting to an empty string; it is sent with
     * both requests and handed to the car adapter and the confirm-refund dialog.
     */
    private String menttoken;
    /**
     * Launch intent, kept so that "goodsid" can be read again on click; Lianxi later reuses this
     * same object as the chat intent, so the launch extras travel on to ChatActivity.
     */
    private Intent intent;
    /**
     * Null until initData gets a successful response with a result; Lianxi dereferences it, which
     * is why the LianXi4 click checks it first.
     */
    private CHY_OnRefundBean bean;

    /**
     * Non-null only when the activity was started with an "HX" extra; it switches the LianXi4
     * button from opening a chat to simply finishing.
     */
    private String hx;
    /**
     * Number waiting on the CALL_PHONE permission dialog; set only when a request is made and
     * cleared after every permission result.
     */
    private String pendingPhone;

    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.SignProve_ImageView)
    ImageView SignProveImageView;
    @BindView(R.id.SignProveDelete_ImageView)
    ImageView SignProveDeleteImageView;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.refund_title)
    TextView refund_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail_1);
        // Must follow setContentView, because binding looks the ids up in the inflated layout, and
        // must precede initView, which uses the bound views.
        ButterKnife.bind(this);
        intent = getIntent();
        hx=intent.getStringExtra("HX");
        // Read before initData because the request body is sent with this token.
        menttoken= SpUtils.getString(this,"menttoken","");
        // initView runs first so the car RecyclerView has its layout manager before initData
        // attaches the adapter.
        initView();
        initData();
    }
    private void initData() {
        Map<String, String> strmap = new HashMap<String, String>();
        strmap.put("id",intent.getStringExtra("goodsid"));
        strmap.put("gspaytype",intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoTuiKuan,menttoken,strmap, new CHYJsonCallback<LzyResponse<CHY_OnRefundBean>>(this){
            @Override
            public void onSuccess(Response<LzyResponse<CHY_OnRefundBean>> response) {
                // An error value of 1 means success; any other value shows the server message and
                // closes the screen.
                if (response.body().error==1){
                    bean = response.body().result;
                    // A null result leaves every view at its layout default and does not set bean.
                    if (bean!=null){
                        Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                        RefundTime_TextView.setText(bean.getTime1());
                        // Address parts are joined with no separator, so province, city, county
                        // and street run together as one string.
                        BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname()+bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Quantity and unit are joined directly, for example value 20 and unit "t"
                        // give "20t".
                        GoodsWeightTextView.setText(bean.getRpunitvalue()+bean.getUtenname());
                        // Per-car freight, for example onecarpay 500 becomes "¥500/车".
                        FreightTextView.setText("¥" + bean.getOnecarpay()+"/车");
                        CarNumTextView.setText(bean.getRpcarnum()+"辆");
                        RefundCause_TextView.setText(bean.getPrlnote());
                        GoodsOwnerPhone_TextView.setText(bean.getGschargephone());
                        CollectGoodsPhone_TextView.setText(bean.getGsrevicephone());
                        TotalMoneyTextView.setText("¥"+bean.getRppaycost());
                        // Pay type 1 shows online payment and 2 shows pay on delivery; any other
                        // value leaves the layout text unchanged.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());
                        NoteTextView.setText(bean.getRpcarnote());
                        // Shows time1 again under the "接单时间" label set in initView, although that
                        // row is hidden there.
                        JieDanTextView.setText(bean.getTime1());
                        // The adapter receives the token and the order id along with the car
                        // picture list.
                        OnRefundCarListAdapter onRefundCarListAdapter = new OnRefundCarListAdapter(CHY_OnRefundDetailActivity.this,menttoken,bean.getId(),bean.getCarPics());
                        CarRecyclerView.setAdapter(onRefundCarListAdapter);

                        // The refund panel is only shown and made clickable when the response
                        // carries a refundmap; otherwise ll_refund keeps its layout visibility.
                        if (bean.getRefundmap()!=null){
                            ll_refund.setVisibility(View.VISIBLE);
                            final CHY_OnRefundBean.RefundmapBean refundmap = bean.getRefundmap();
                             refund_title.setText(refundmap.getSpname());
                            ll_refund.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CHY_OnRefundDetailActivity.this,RefundActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The refund map is passed under the key "pricemap", so the
                                    // receiving screen must read that key.
                                    bundle.putSerializable("pricemap",bean.getRefundmap());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                }else{
                    Toast.makeText(CHY_OnRefundDetailActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                    // Closing here means a failed load never leaves an empty detail screen open.
                    finish();
                }
            }
        });
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the window is laid out under the status bar (flags below), so the
            // toolbar is pushed down by the status bar height to stay visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));

        // The check needs API 23, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set two lines above, so the final state is a light
            // status bar with fullscreen layout; the hide-navigation and stable layout flags no
            // longer apply.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        //车辆信息
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);
        JieDanName_TextView.setText("接单时间");
        // The layout is a shared order-detail screen; these toggles show only the refund sections
        // and hide the unpaid and order-taken rows.
        NoPay_LinearLayout.setVisibility(View.GONE);
        OnRefund_LinearLayout.setVisibility(View.VISIBLE);
        OnRefund_LinearLayout_Cause.setVisibility(View.VISIBLE);
        JieDan_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name; if it is not found the id is 0 and
     * the method returns 0, which leaves the toolbar without top padding.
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
     * One handler for five views; the other clickable-looking views in the layout are not wired
     * here.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.LianXi4_TextView,  R.id.GoodsOwnerPhone_TextView, R.id.CollectGoodsPhone_TextView,R.id.ConfirmRefund_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.GoodsOwnerPhone_TextView:
                // Dials whatever the view currently shows, so before the data loads this is the
                // layout's default text.
                CallQuanXian(GoodsOwnerPhone_TextView.getText().toString());
                break;
            case R.id.CollectGoodsPhone_TextView:
                CallQuanXian(CollectGoodsPhone_TextView.getText().toString());
                break;
            case R.id.LianXi4_TextView:
                // When launched with the HX extra, this button returns to the previous screen;
                // without it, the tap does nothing until bean has loaded.
                if (hx!=null){
                    finish();
                }else{
                    if (bean!=null){
                        Lianxi();
                    }
                }
                break;
            case R.id.ConfirmRefund_TextView:

                // The dialog receives the token, type 1 and the launch goods id; it is shown
                // through the platform fragment manager, not the support one.
                ConfirmRefundFragment confirmRefundFragment = new ConfirmRefundFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken",menttoken);
                bundle.putInt("type",1);
                bundle.putString("goodsid",intent.getStringExtra("goodsid"));
                confirmRefundFragment.setArguments(bundle);
                confirmRefundFragment.show(getFragmentManager(),"ConfirmRefundFragment");
                break;

        }
    }

    /**
     * Asks the server for a chat session with the car member id from bean, then turns the
     * activity's own intent into a ChatActivity intent carrying the session and a summary of the
     * order. Because the launch intent is reused, its original extras such as goodsid are sent
     * along too, and repeated taps overwrite the same keys.
     */
    private void Lianxi() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("toid",bean.getRpcarmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this){
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                if (response.body().error==1){
                    intent.setClass(CHY_OnRefundDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId",response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());//传递id
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID",bean.getId());//重点
                    // Route summary, for example start province, city and county joined, then "→",
                    // then the end province, city and county.
                    intent.putExtra("ZNZ_HX_TRANSPORTADS",bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+"→"+bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname());//传递地址
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME",bean.getGsname());//传递类型名称
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM",bean.getRpcode());//传递运单编号
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH",bean.getRpunitvalue()+"/"+bean.getUtenname());//传递重量+单位
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX",bean.getRpprocessstatus());//重点 表示跳转到哪个消息页面
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT",bean.getRpisknot()+"");//是否是零担
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE",bean.getGspaytype()+"");//付款类型
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");//判断是谁（车主，货主）
                    intent.putExtra("TYPE","12");
                    startActivity(intent);
                }
                // Runs for both outcomes, so the server message is toasted whether or not the chat
                // opened.
                Toast.makeText(CHY_OnRefundDetailActivity.this, response.body().msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    //权限
    private void CallQuanXian(String phone) {
        // Below API 23 the permission is granted at install time, so the call is placed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//关于版本号的适配
            if (ContextCompat.checkSelfPermission(CHY_OnRefundDetailActivity.this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //权限校验
                pendingPhone = phone;
                // Request code 101 is the value onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(CHY_OnRefundDetailActivity.this,new String[]{Manifest.permission.CALL_PHONE},101);
            } else {
                call(phone);
            }
        } else {
            call(phone);
        }
    }
    /**
     * ACTION_CALL places the call straight away rather than opening the dialer, which is why
     * CALL_PHONE is checked first; the number is prefixed with "tel:" to form the URI.
     */
    private void call(String Phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + Phone));
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only for request 101 with a non-empty result whose first entry is granted and a
        // number still pending; a denial or an empty result does nothing.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingPhone != null) {
            call(pendingPhone);
        }
        // Cleared for every request code, so after a denial the user must tap the number again to
        // retry.
        pendingPhone = null;
    }
}
