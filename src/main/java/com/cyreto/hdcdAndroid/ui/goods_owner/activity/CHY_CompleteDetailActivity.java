/*
 * Shows the details of one completed order to the goods owner. onCreate binds the views, keeps the
 * launching intent and the stored "menttoken", then calls initView and initData. initView styles
 * the toolbar and system bars and uses the "Rpprocessstatus" extra to reveal one optional section.
 * initData posts the "goodsid" and "gspaytype" extras to the receipt-info endpoint and fills the
 * text fields from the returned CompleteBean. Both steps read the intent field, so it must be set
 * before either runs, and the back area is the only click handled.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CompleteBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The view fields below are filled by the matching binding class during ButterKnife.bind and set
 * back to null by its unbind, so they are usable only between those two calls.
 */
public class CHY_CompleteDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.TransportName_TextView)
    TextView TransportNameTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.ServicePrice_TextView)
    TextView ServicePriceTextView;
    @BindView(R.id.ServicePrice_LinearLayout)
    LinearLayout ServicePriceLinearLayout;
    @BindView(R.id.XieHuoTime_TextView)
    TextView XieHuoTimeTextView;
    @BindView(R.id.ConfirmXieHuoTime_TextView)
    TextView ConfirmXieHuoTimeTextView;
    @BindView(R.id.OnLineComplete_LinearLayout)
    LinearLayout OnLineCompleteLinearLayout;
    @BindView(R.id.TiShi_TextView)
    TextView TiShiTextView;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;

    private Intent intent;
    /**
     * Set only from a reply whose error is 1; until that reply arrives it stays null.
     */
    private CompleteBean bean;
    /**
     * Read from shared preferences with an empty-string default and sent unchanged with the
     * request.
     */
    private String menttoken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_ordercompletedetail);
        // Must come before initView and initData, because both write to bound views.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        // The request sends the goodsid extra under "id" and the gspaytype extra under
        // "rppaytype"; a missing extra puts null into the map.
        strmap.put("id", intent.getStringExtra("goodsid"));
        strmap.put("rppaytype", intent.getStringExtra("gspaytype"));

        // Only the success callback is overridden here; error == 1 marks a usable reply, and any
        // other value leaves every field at its layout default with no message shown.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfo1, menttoken, strmap, new CHYJsonCallback<LzyResponse<CompleteBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CompleteBean>> response) {
                // Logs the whole reply and the request map as JSON, which helps to compare what
                // was sent with what came back.
                MyLogUtil.e("11111111111", new Gson().toJson(response.body())+"\n"+new Gson().toJson(strmap));
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Builds "type/width": a width equal to the string "0" shows as 不限
                        // (unlimited), so the result is "type/不限", while "9.6" gives "type/9.6米".
                        CarInfoTextView.setText(bean.getGscartype() + "/" + ("0".equals(bean.getGscarwidth()) ? "不限" : bean.getGscarwidth() + "米"));
                        GoodsWeightTextView.setText(bean.getGsunitvalue() + bean.getUtenname());
                        // Freight is rounded to two places, half up, so 1234.565 shows as
                        // "¥1234.57/车" and 800 as "¥800.00/车".
                        FreightTextView.setText("¥" + bean.getCarfreeone().setScale(2,BigDecimal.ROUND_HALF_UP) + "/车");
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        ServicePriceTextView.setText("¥" + bean.getRdprice());

                        XieHuoTimeTextView.setText(bean.getXiehuotime());
                        ConfirmXieHuoTimeTextView.setText(bean.getQrxiehuotime());
                        TransportNameTextView.setText(bean.getMemname());

                        // Pay type 1 shows 在线支付 (online payment) and 2 shows 货到付款 (cash on
                        // delivery); any other value keeps the layout's default text.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                    } else {
                        // Reached only when error is 1 but result is null; the server's msg is
                        // shown instead of the details.
                        Toast.makeText(CHY_CompleteDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Adds the status bar height as top padding, because the flags set below let the
            // layout draw under the transparent status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // API 23 and up only, so API 22 and below keep the default bars. The second
        // setSystemUiVisibility call overwrites the first flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Status LG601140 shows OnLineCompleteLinearLayout and LG602140 shows
        // ServicePriceLinearLayout; any other value leaves both sections as the layout defines
        // them.
        switch (intent.getStringExtra("Rpprocessstatus")) {
            case "LG601140":
                OnLineCompleteLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "LG602140":
                ServicePriceLinearLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension status_bar_height. An id of 0 means it does not exist,
        // and the method then returns 0, so no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        // Only the back area is routed to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
