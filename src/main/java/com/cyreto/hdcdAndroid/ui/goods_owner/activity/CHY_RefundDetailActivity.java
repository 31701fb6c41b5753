/*
 * Shows the details of a goods owner's refund application, reusing the order-detail layout with
 * the sections a refund doesn't use hidden. onCreate reads the login token and the intent extras,
 * then initView prepares the toolbar, system bars and car list, and initData posts one request
 * whose result fills the text views and the car-picture list. Clicks dial the carrier's phone
 * (asking for the call permission first on API 23+), open the refund-process detail screen with
 * the loaded bean, or close the screen. When the detail screen comes back with result code 6, an
 * OrderRefreshEvent is posted and this screen finishes.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.OnRefundCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 货主端申请退款详情
 */

public class CHY_RefundDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.Pay_TextView)
    TextView PayTextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamgesLinearLayout;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamgesLinearLayout;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamgesTextView;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;

    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;

    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcess_TextView;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCause_TextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTime_TextView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCode_TextView;
    @BindView(R.id.OnRefundMoney_TextView)
    TextView OnRefundMoney_TextView;
    @BindView(R.id.RefundCause_EditText)
    EditText RefundCause_EditText;
    @BindView(R.id.NoLanJian_LinearLayout)
    LinearLayout NoLanJianLinearLayout;
    @BindView(R.id.Confrim_LinearLayout)
    LinearLayout ConfrimLinearLayout;
    @BindView(R.id.Confrim_TextView)
    TextView ConfrimTextView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.WeiConfrim_LinearLayout)
    LinearLayout WeiConfrimLinearLayout;

    @BindView(R.id.Explain_LinearLayout)
    LinearLayout Explain_LinearLayout;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoney_TextView;


    @BindView(R.id.PayMethod_LinearLayout)
    LinearLayout PayMethod_LinearLayout;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;

    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;

    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiChe_LinearLayout;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.PaiChe1_TextView)
    TextView PaiChe1TextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXiLinearLayout;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2TextView;
    @BindView(R.id.LianXICarOwner_TextView)
    TextView LianXICarOwnerTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;

    @BindView(R.id.RefundProcess_LinearLayout)
    LinearLayout RefundProcess_LinearLayout;
    @BindView(R.id.RefundProcessDetail_LinearLayout)
    LinearLayout RefundProcessDetail_LinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.CancelRefund_TextView)
    TextView CancelRefundTextView;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamgesRecyclerView;
    @BindView(R.id.Refund_LinearLayout)
    LinearLayout Refund_LinearLayout;
    @BindView(R.id.Refund_TextView)
    TextView Refund_TextView;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefund_LinearLayout;
    @BindView(R.id.OnRefundButton_LinearLayout)
    LinearLayout OnRefundButtonLinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamgesRecyclerView;
    /**
     * Login token read from preferences under "menttoken", defaulting to an empty string; it is
     * sent with the request and passed on to the adapter and the detail screen.
     */
    private String menttoken;
    private String goodsID;
    /**
     * The launching intent is kept so the detail click can reuse it, which means its original
     * extras travel along with the ones added there.
     */
    private Intent intent;
    private String gspaytype;
    /**
     * Stays null until the request succeeds with error 1, so the refund-process click does nothing
     * before then.
     */
    private CHY_OnRefundBean bean;
    /**
     * Only read by initView, to decide whether the refund button row is shown.
     */
    private String rpprocessstatus;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the order detail screen, which is why initView hides several
        // of its sections.
        setContentView(R.layout.activity_goodsowner_orderdetail);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        gspaytype = intent.getStringExtra("gspaytype");
        rpprocessstatus = intent.getStringExtra("Rpprocessstatus");
        // initView must run after the extras are read because it checks rpprocessstatus; initData
        // needs goodsID and gspaytype for its request parameters.
        initView();
        initData();
    }


    /**
     * Posts the goods id and pay type to the refund-info endpoint and fills the views from the
     * returned CHY_OnRefundBean; nothing is shown if the request fails or the body is empty.
     */
    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        strmap.put("gspaytype", gspaytype);
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsRefundInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_OnRefundBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_OnRefundBean>> response) {
                // Only an error code of 1 is treated as success here; any other value leaves every
                // view unchanged and bean null.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        RefundProcess_TextView.setText(bean.getSpname());
                        RefundCause_TextView.setText(bean.getPrlnote());
                        RefundTime_TextView.setText(bean.getTime1());
                        RefundCode_TextView.setText(bean.getRrcode());
                        // The refund amount, paid amount and refunded amount all show the same
                        // rppaycost value.
                        OnRefundMoney_TextView.setText("¥" + bean.getRppaycost());

                        // The address is joined from province, city, county and street with no
                        // separator between them.
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Shows the unit value and unit name joined by a slash.
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());
                        FreightTextView.setText("¥" + bean.getCarfreeone() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        // Going through Double.toString keeps the car count exact in decimal, e.g.
                        // 3 becomes "3.0" rather than a binary fraction.
                        BigDecimal carNum = new BigDecimal(Double.toString(bean.getRpcarnum()));
                        // Total is freight per car times car count, rounded half-up to 2 places;
                        // e.g. 1250.5 × 3.0 gives 3751.50.
                        BigDecimal Total = bean.getCarfreeone().multiply(carNum).setScale(2, BigDecimal.ROUND_HALF_UP);
                        TotalMoneyTextView.setText("¥" + Total);
                        PayMoneyTextView.setText("¥" + bean.getRppaycost());
                        RefundMoney_TextView.setText("¥" + bean.getRppaycost());
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getRpcarphone());
                        NoteTextView.setText(bean.getRpcarnote());

                        // The adapter gets the token and goods id along with the car picture list,
                        // so it can act per car, not just display it.
                        OnRefundCarListAdapter onRefundCarListAdapter = new OnRefundCarListAdapter(CHY_RefundDetailActivity.this, menttoken, goodsID, bean.getCarPics());
                        CarRecyclerView.setAdapter(onRefundCarListAdapter);

                    }
                }
            }
        });
    }

    /**
     * Sets up the look of the screen once at creation; it doesn't depend on the loaded data.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ the content is drawn under the status bar, so the toolbar is pushed down
            // by its height to stay clear of it.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("申请退款");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This runs on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, so the final state is full-screen
            // layout with dark status-bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //不允许滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // With vertical scrolling off and nested scrolling disabled, the car list takes no scroll
        // gestures of its own.
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);

        // Hides the shared layout's explanation, unpaid, payment-method and dispatch sections and
        // shows the refund-process section instead.
        Explain_LinearLayout.setVisibility(View.GONE);
        NoPay_LinearLayout.setVisibility(View.GONE);
        PayMethod_LinearLayout.setVisibility(View.GONE);
        PaiChe_LinearLayout.setVisibility(View.GONE);
        RefundProcess_LinearLayout.setVisibility(View.VISIBLE);

        if (("LG101101".equals(rpprocessstatus)) && ("LG101110".equals(rpprocessstatus))) {
            OnRefundButtonLinearLayout.setVisibility(View.VISIBLE);
        } else {
            OnRefundButtonLinearLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 获取通知栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the resource wasn't found, so the result stays 0 and the toolbar gets
        // no top padding.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * One handler for the phone number, the refund-process row and the back button, dispatched by
     * view id.
     */
    @OnClick({R.id.Phone_TextView, R.id.RefundProcessDetail_LinearLayout, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Phone_TextView:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // On API 23+ the call permission is a runtime permission; without it the dial
                    // waits for onRequestPermissionsResult with request code 101.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CALL_PHONE}, 101);

                    } else {
                        call(PhoneTextView.getText().toString());
                    }
                } else {
                    // Below API 23 the permission is granted at install, so the call is made
                    // directly.
                    call(PhoneTextView.getText().toString());
                }
                break;

            case R.id.RefundProcessDetail_LinearLayout:
                if (bean != null) {
                    // The detail screen receives the whole loaded bean plus the token, goods id
                    // and pay type, so it can show the process without another lookup.
                    intent.setClass(this, CHY_RefundProcessDetail.class);
                    intent.putExtra("goodsid", goodsID);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("OnRefundBean", bean);
                    intent.putExtra("gspaytype", gspaytype);
                    // Started for a result so that onActivityResult can refresh the order list and
                    // close this screen.
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    /**
     * Dials the given number straight away with ACTION_CALL, which needs the CALL_PHONE permission
     * on API 23 and up.
     */
    private void call(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));//此为固定写法
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // grantResults can be empty when the request is interrupted, hence the length
                // check before reading the first result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(PhoneTextView.getText().toString());
                } else {    //用户勾选了不再询问或者never ask again
                    // The toast is shown only when the system would no longer show a rationale,
                    // that is after "don't ask again"; an ordinary denial stays silent.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(this, "暂未获得权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, not the request code, so any returning screen that sets
        // result 6 triggers the refresh and finish.
        switch (resultCode) {
            case 6:
                // Other screens listening for OrderRefreshEvent reload their orders before this
                // one closes.
                EventBus.getDefault().post(new OrderRefreshEvent(0));
                finish();
                break;
        }
    }
}
