/*
 * Shows a goods owner the details of an order whose unloading still awaits confirmation, and lets
 * them confirm unloading or open a chat with the car owner. onCreate reads the token and the
 * "goodsid" extra, then initView and initData run in that order, because initData shows the
 * loading dialog that initView creates. initData posts the id and pay type, then fills the text
 * views, the car list and two photo grids from the returned bean. That bean is shared state:
 * LianXi reads it for the chat request and its extras, and does nothing while it is null. The
 * confirm button opens a reused ConfirmGoodsFragment with the token and goods id.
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
import android.view.View;
import android.widget.EditText;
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
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.WeiConfirmFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiConfirmBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ConfirmGoodsFragment;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 货主未卸货确认 订单详情
 */
public class CHY_WeiConfrimDetailActivity extends AppCompatActivity {

    /**
     * Gets a top padding equal to the status bar height on API 23 and above, because the
     * fullscreen layout flags set in initView draw content under the status bar.
     */
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.Pay_TextView)
    TextView PayTextView;
    @BindView(R.id.Refund_TextView)
    TextView RefundTextView;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamgesTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.OnRefundMoney_TextView)
    TextView OnRefundMoneyTextView;
    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcessTextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PaiChe1_TextView)
    TextView PaiChe1TextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.RefundProcessDetail_LinearLayout)
    LinearLayout RefundProcessDetailLinearLayout;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCauseTextView;
    @BindView(R.id.RefundCause_EditText)
    EditText RefundCauseEditText;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefundLinearLayout;
    @BindView(R.id.PayMethod_LinearLayout)
    LinearLayout PayMethodLinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPayLinearLayout;
    @BindView(R.id.NoLanJian_LinearLayout)
    LinearLayout NoLanJianLinearLayout;
    @BindView(R.id.Confrim_TextView)
    TextView ConfrimTextView;
    @BindView(R.id.Confrim_LinearLayout)
    LinearLayout ConfrimLinearLayout;
    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiCheLinearLayout;
    /**
     * Uses a linear manager that refuses vertical scrolling, so every car row is laid out inside
     * the outer page.
     */
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.RefundProcess_LinearLayout)
    LinearLayout RefundProcessLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.Explain_LinearLayout)
    LinearLayout ExplainLinearLayout;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamgesLinearLayout;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamgesRecyclerView;
    @BindView(R.id.Refund_LinearLayout)
    LinearLayout RefundLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.WeiConfrim_LinearLayout)
    LinearLayout WeiConfrimLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2TextView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    /**
     * Shows the rppaypricae value from the bean's pricemap, prefixed with a currency sign.
     */
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamgesLinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamgesRecyclerView;


    /**
     * Read from SpUtils under "menttoken" with "" as default; it is sent with both requests and
     * handed to the car adapter and the confirm dialog.
     */
    private String menttoken;
    /**
     * Taken from the "goodsid" extra; it is null if the launching intent did not carry it.
     */
    private String goodsID;
    private ZLoadingDialog dialog;
    /**
     * Created on the first confirm tap and reused afterwards; its arguments are replaced on every
     * tap.
     */
    private ConfirmGoodsFragment mConfirmDialog;
    /**
     * The launch intent, kept so initData can read "gspaytype"; LianXi later retargets this same
     * object to ChatActivity.
     */
    private Intent intent;
    /**
     * Stays null until the detail request returns error 1 with a result; LianXi returns early
     * while it is null.
     */
    private CHY_WeiConfirmBean bean;
    /**
     * One compressed URL per bill entry; the list is appended to and never cleared, and initData
     * is called only once, from onCreate.
     */
    private List<String> BillImagesList = new ArrayList<>();
    /**
     * Each discharge entry may hold several comma-separated URLs, so "a.jpg,b.jpg" adds two items.
     */
    private List<String> DischargeImagesList = new ArrayList<>();


    /**
     * ButterKnife.bind must run before initView, because initView touches the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_orderdetail);
        ButterKnife.bind(this);
        intent=getIntent();
        menttoken = SpUtils.getString(this,"menttoken","");
        goodsID = intent.getStringExtra("goodsid");
        initView();
        initData();
    }

    /**
     * Posts "id" and "gspaytype" with the token and fills the page from the CHY_WeiConfirmBean in
     * the response.
     */
    private void initData() {
        dialog.show();
        Map<String,String> strmap = new HashMap<>();
        strmap.put("id",goodsID);
        strmap.put("gspaytype",intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoDaiQueRen, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiConfirmBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_WeiConfirmBean>> response) {
                dialog.dismiss();
                // Only error 1 is handled; any other value leaves the page unfilled in this
                // callback.
                if (response.body().error==1){
                    bean = response.body().result;
                    if (bean!=null){
                        Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                        // The province, city, county and street fields are joined with no
                        // separator; the end address on the next line is built the same way.
                        BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname()+bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname()+bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Value and unit name are joined with a slash, so 30 and "吨" give "30/吨".
                        GoodsWeightTextView.setText(bean.getRpunitvalue()+"/"+bean.getUtenname());
                        // The per-car freight gets a per-car suffix, so 500 gives "¥500/车".
                        FreightTextView.setText("¥"+bean.getCarfreeone()+"/车");
                        CarNumTextView.setText(bean.getRpcarnum()+"辆");
                        TotalMoneyTextView.setText("¥"+bean.getRppaytotalcost());
                        PayMoneyTextView.setText("¥"+bean.getRppaycost());
                        // Pay type 1 shows online payment and 2 shows cash on delivery; any other
                        // value leaves the text from the layout.
                        if (bean.getGspaytype()==1){
                            PayMethodTextView.setText("在线支付");
                        }else if (bean.getGspaytype()==2){
                            PayMethodTextView.setText("货到付款");
                        }
                        // The shared dispatch row is relabelled here to show the unload time from
                        // getTime1.
                        PaiChe1TextView.setText("卸货时间");
                        PaiCheTextView.setText(bean.getTime1());
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getRpcarphone());
                        NoteTextView.setText(bean.getRpcarnote());
                        // The adapter gets the token and goods id as well as the car pictures, so
                        // its rows can make their own requests.
                        WeiConfirmFaHuoCarListAdapter weiConfirmCarListAdapter = new WeiConfirmFaHuoCarListAdapter(CHY_WeiConfrimDetailActivity.this,menttoken,goodsID,bean.getCarPics());
                        CarRecyclerView.setAdapter(weiConfirmCarListAdapter);
                        // Bill photos go to the 3-column grid in the "see transport order images"
                        // section.
                        for (CHY_WeiConfirmBean.BillBean billBean : bean.getBill()) {
                            BillImagesList.add(billBean.getBpdcompressurl());
                        }
                        PhotoAdapter adapter = new PhotoAdapter(CHY_WeiConfrimDetailActivity.this, BillImagesList);
                        SeeTransportOrderIamgesRecyclerView.setAdapter(adapter);
                        // Discharge photos are split on commas and shown in the goods images grid.
                        for (CHY_WeiConfirmBean.DischargeBean dischargeBean : bean.getDischarge()) {
                            DischargeImagesList.addAll(Arrays.asList(dischargeBean.getBpdcompressurl().split(",")));
                        }
                        PhotoAdapter dischargeAdapter = new PhotoAdapter(CHY_WeiConfrimDetailActivity.this, DischargeImagesList);
                        GoodsImagesRecyclerView.setAdapter(dischargeAdapter);
                    }else {
                        // Reached when error is 1 but the result is null; the server message is
                        // shown instead.
                        Toast.makeText(CHY_WeiConfrimDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the loading dialog and sets up the window, section visibility and list layout
     * managers; initData depends on the dialog existing.
     */
    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14)
        ;                       // 设置字体大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The check needs API 23, so API 22 and below keep the default status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            View decorView = getWindow().getDecorView();
            // Lets the layout extend behind the status and navigation bars.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置状态栏字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Vertical scrolling is disabled so the list does not compete with the page's own
        // scrolling.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The layout is shared with other order detail screens; this screen hides the explain and
        // unpaid sections and shows the unconfirmed and transport-image sections.
        ExplainLinearLayout.setVisibility(View.GONE);
        NoPayLinearLayout.setVisibility(View.GONE);
        WeiConfrimLinearLayout.setVisibility(View.VISIBLE);
        SeeTransportOrderIamgesLinearLayout.setVisibility(View.VISIBLE);
        WeiConfirmLinearLayout.setVisibility(View.VISIBLE);
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);
        // Both photo grids use three columns with nested scrolling off, so they grow to full
        // height inside the page.
        SeeTransportOrderIamgesRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        SeeTransportOrderIamgesRecyclerView.setNestedScrollingEnabled(false);
        GoodsImagesRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        GoodsImagesRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Looks up the framework "status_bar_height" dimension and returns its size in pixels, or 0
     * when the identifier is not found.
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
     * Dispatches taps for the back button, the confirm-unload button and both contact buttons.
     */
    @OnClick({R.id.ConfirmXieHuo_TextView,R.id.LianXi1_TextView,R.id.LianXi2_TextView, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.ConfirmXieHuo_TextView:
                // The fragment is created once and reused, so its arguments are set again before
                // every show.
                if (mConfirmDialog==null){
                    mConfirmDialog = new ConfirmGoodsFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putString("menttoken",menttoken);
                // The goods id is read from the stored intent again; the "goodsid" extra stays on
                // that object even after LianXi has retargeted it.
                bundle.putString("goodsid",intent.getStringExtra("goodsid"));
                mConfirmDialog.setArguments(bundle);
                mConfirmDialog.show(getFragmentManager(), "ConfirmGoodsFragment");
                break;
            // Both contact buttons start the same chat request.
            case R.id.LianXi1_TextView:
            case R.id.LianXi2_TextView:
                LianXi();
                break;
        }
    }

    /**
     * This uses bean, which initData fills in, so it does nothing until the detail request has
     * returned a result.
     */
    private void LianXi() {
        if (bean==null){
            return;
        }
        HashMap<String, String> strmap = new HashMap<>();
        // The chat target is the car owner's member id taken from the loaded bean.
        strmap.put("toid", bean.getRpcarmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_WeiConfrimDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                if (response.body().error == 1) {
                    // The launch intent is reused: setClass retargets it, so its original extras
                    // such as "goodsid" and "gspaytype" travel to ChatActivity with the ones added
                    // here.
                    intent.setClass(CHY_WeiConfrimDetailActivity.this, ChatActivity.class);

                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", goodsID);
                    // The route text holds only the province, city and county names, for example a
                    // start of A, B, C and an end of D, E, F gives "ABC→DEF".
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" +bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());
                    // The order's rpprocessstatus is passed as the page index for the chat's
                    // transport card.
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype()+"");
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                    intent.putExtra("TYPE", "12");
                    startActivity(intent);
                }
                // The server message is shown on every response, including after the chat has been
                // started.
                Toast.makeText(CHY_WeiConfrimDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
