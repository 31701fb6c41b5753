/*
 * Shows the details of one refunded goods order. onCreate reads the order id and pay type from the
 * launching Intent and the stored "menttoken" value, then initView styles the toolbar and system
 * bars. initData then posts these values to the refund-info endpoint. When the response's error
 * code is 1, its result bean fills the text views bound by ButterKnife, including a total worked
 * out as per-vehicle freight times vehicle count. Views must be bound before initView and initData
 * run, since both use bound fields; the back area finishes the activity.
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
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CHY_YRefundDetailActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.CarType_TextView)
    TextView CarTypeTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.PaiChe1_TextView)
    TextView PaiChe1TextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.RefundNote_TextView)
    TextView RefundNoteTextView;
    @BindView(R.id.RefundSM_TextView)
    TextView RefundSMTextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;

    /**
     * Refund result from the last successful response; stays null until one arrives with a result.
     */
    private CHY_OnRefundBean bean;
    /**
     * Order id from the "goodsid" extra, sent as the "id" request parameter; null if the launching
     * Intent has no such extra.
     */
    private String goodsID;
    private String gspaytype;
    /**
     * Token read from shared preferences and passed with the request; empty string when nothing is
     * stored.
     */
    private String menttoken;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_yrefunddetail);
        // Binding must come before initView, which pads toolbarTitle, and before the network
        // callback writes to the text views.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        gspaytype = intent.getStringExtra("gspaytype");
        // Extras and token are read first because initData sends them in its request.
        initView();
        initData();

    }

    /**
     * Sends id and gspaytype with the token to the refund-info URL; the callback runs later, so
     * the views keep their layout defaults until the response arrives.
     */
    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        strmap.put("gspaytype", gspaytype);
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsRefundInfo, menttoken, strmap,
                new CHYJsonCallback<LzyResponse<CHY_OnRefundBean>>(CHY_YRefundDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_OnRefundBean>> response) {
                        // Only error code 1 counts as success; any other code leaves the screen
                        // unfilled and only logs the body.
                        if (response.body().error == 1) {
                            bean = response.body().result;
                            if (bean != null) {
                                // Province, city and county names are joined with no separator
                                // between them.
                                BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                                OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                OrderCodeTextView.setText(bean.getRpcode());
                                RefundCodeTextView.setText(bean.getRrcode());
                                CarTypeTextView.setText(bean.getGscartype());
                                GoodsNameTextView.setText(bean.getGsname());
                                GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());

                                FreightTextView.setText("¥" + bean.getCarfreeone() + "/车");

                                // The vehicle count goes through Double.toString so the BigDecimal
                                // holds its short decimal form (3.0 becomes "3.0") instead of the
                                // exact binary expansion of the double.
                                BigDecimal carNum = new BigDecimal(Double.toString(bean.getRpcarnum()));
                                // Total is freight per vehicle times vehicle count, rounded half
                                // up to two places: 150.5 × 3.0 gives 451.50, and 33.335 × 1.0
                                // gives 33.3350, shown as 33.34.
                                BigDecimal TotalMoney = bean.getCarfreeone().multiply(carNum).setScale(2, BigDecimal.ROUND_HALF_UP);
                                TotalMoneyTextView.setText("¥" + TotalMoney);

                                PayMoneyTextView.setText("¥" + bean.getRppaycost());
                                RefundMoneyTextView.setText("¥" + bean.getRppaycost());
                                CarOwnerNameTextView.setText(bean.getMemname());
                                RefundNoteTextView.setText(bean.getSpname());
                                RefundSMTextView.setText(bean.getPrlnote());

                                RefundTimeTextView.setText(bean.getTime1());
                            }
                        } else {
                            // Logs the whole response body as JSON under a fixed tag so failed
                            // responses can be inspected.
                            MyLogUtil.e("1111111111", new Gson().toJson(response.body()));
                        }
                    }
                });
    }

    /**
     * Sets up the toolbar and system bars; runs after binding and before any data arrives.
     */
    private void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the content is laid out under the status bar (see the flags
            // below), so the toolbar is pushed down by the status bar height to keep its contents
            // visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("已退款");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // Window bar colouring is applied only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Lets the content extend behind the status and navigation bars before both bars are
            // made transparent.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the whole flag set from the earlier call, leaving
            // layout-fullscreen plus the light-status-bar flag, which draws status-bar icons in a
            // dark colour.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name and returns it in pixels;
     * getIdentifier gives 0 when the resource is not found, and the method then returns 0.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * ButterKnife routes the back area's clicks here; any other view id falls through with no
     * action.
     */
    @OnClick(R.id.iv_back_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            default:
                break;
        }
    }
}
