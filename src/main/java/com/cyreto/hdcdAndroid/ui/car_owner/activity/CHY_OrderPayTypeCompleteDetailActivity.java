/*
 * Shows the details of a completed freight order to the car owner. onCreate binds the views, reads
 * the launch intent and the stored token, then calls initView and initData. initView sets up the
 * window, the toolbar and which panels are visible. initData posts the goods id and pay type to
 * the completed-order endpoint. On success the response's result is kept in the bean field and
 * written into the text views; the map button and the refund row both depend on that bean, so
 * neither acts until a response has arrived.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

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

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.RefundActivity;
import com.cyreto.hdcdAndroid.ui.activity.XianLuDaoHangActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_CompleteBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

//已完成
public class CHY_OrderPayTypeCompleteDetailActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.JieDan_TextView)//接单时间
    TextView JieDanTextView;
    @BindView(R.id.CancelOrder_TextView)//取消订单
            TextView CancelOrder_TextView;
    @BindView(R.id.NoPay_LinearLayout)//待付款
            LinearLayout NoPay_LinearLayout;
    @BindView(R.id.NoFaHuo_LinearLayout)//待发货
            LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.LanJianPaiChe_TextView)//揽件派车
            TextView LanJianPaiChe_TextView;
    @BindView(R.id.LianXi_LinearLayout)//联系
            LinearLayout LianXi_LinearLayout;
    @BindView(R.id.WeiConfirm_LinearLayout)//未确认
            LinearLayout WeiConfirm_LinearLayout;
    @BindView(R.id.GoodsOwnerPhone_TextView)//货主电话
            TextView GoodsOwnerPhone_TextView;
    @BindView(R.id.CollectGoodsPhone_TextView)//收货人电话
            TextView CollectGoodsPhone_TextView;
    @BindView(R.id.JieDan_LinearLayout)
    LinearLayout JieDan_LinearLayout;
    @BindView(R.id.View_big)
    View View_big;

    @BindView(R.id.TiShi_TextView)//温馨提示
            TextView TiShi_TextView;

    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.refund_title)
    TextView refund_title;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;


    /**
     * Launch intent, kept so initData can read the goods id and pay type again when it is rerun
     * from onActivityResult.
     */
    private Intent intent;
    /**
     * Token read from shared preferences under "menttoken" and sent with the detail request.
     */
    private String menttoken;
    /**
     * Latest order detail; null until a response with error 1 and a non-null result arrives, and
     * read later by the map button click.
     */
    private CHY_CompleteBean bean;

    /**
     * ButterKnife.bind has to run before initView, which touches the bound views, and intent and
     * menttoken have to be set before initData reads them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail_1);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        initView();
        initData();
    }

    /**
     * Posts id (taken from the goodsid extra) and gspaytype to findLogisReceiptCarInfoWanCheng
     * with the token; the callback is given this activity as its context.
     */
    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", intent.getStringExtra("goodsid"));
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoWanCheng, menttoken,
                strmap, new CHYJsonCallback<LzyResponse<CHY_CompleteBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_CompleteBean>> response) {
                        // Only error code 1 counts as success; any other code leaves the screen as
                        // it was, and no message is shown here.
                        if (response.body().error == 1) {
                            bean = response.body().result;
                            if (bean != null) {

                                // The payment value from the price map is shown as the deposit,
                                // with a currency prefix.
                                Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());

                                // Province, city, county and street are concatenated with no
                                // separator between them.
                                BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());// 发货地址
                                OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                                OrderCodeTextView.setText(bean.getRpcode());// 预约单
                                GoodsNameTextView.setText(bean.getGsname());// 货物名
                                // Quantity and unit are joined by a slash, e.g. a value of 20 with
                                // unit t shows as 20/t.
                                GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());// 货物重量
                                // Per-vehicle price, e.g. 500 shows as ¥500/车; the total below is
                                // displayed as returned, not computed from price times vehicle
                                // count.
                                FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");// 单价
                                CarNumTextView.setText(bean.getRpcarnum() + "辆");
                                TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                                // Pay type 1 shows online payment and 2 shows cash on delivery;
                                // any other value leaves the layout's default text.
                                if (bean.getGspaytype() == 1) {
                                    PayMethodTextView.setText("在线支付");
                                } else if (bean.getGspaytype() == 2) {
                                    PayMethodTextView.setText("货到付款");
                                }
                                GoodsOwnerPhone_TextView.setText(bean.getGschargephone());// 货主电话
                                CollectGoodsPhone_TextView.setText(bean.getGsrevicephone());// 收货人电话
                                GoodsOwnerName_TextView.setText(bean.getGschargemen()); // 货主名称
                                NoteTextView.setText(bean.getRpcarnote());// 备注
                                JieDanTextView.setText(bean.getTime1());//接单日期

                                // The refund row is made visible and clickable only when the order
                                // carries refund data.
                                if (bean.getRefundmap() != null) {
                                    ll_refund.setVisibility(View.VISIBLE);
                                    // Declared final so the click listener below can capture it.
                                    final CHY_OnRefundBean.RefundmapBean refundmap = bean.getRefundmap();
                                    refund_title.setText(refundmap.getSpname());
                                    ll_refund.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(CHY_OrderPayTypeCompleteDetailActivity.this, RefundActivity.class);
                                            Bundle bundle = new Bundle();
                                            // The refund data is passed as a Serializable extra
                                            // under the key "pricemap".
                                            bundle.putSerializable("pricemap", refundmap);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }

                        }
                    }

                });
    }


    /**
     * Lets the window draw behind a transparent status bar, pads the toolbar by the status bar
     * height, sets which panels show for a completed order and wires the map button.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Content is laid out full screen from M upward, so the toolbar is padded by the
            // status bar height to keep its title from being drawn under the bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, so the final state is layout-fullscreen
            // with dark status bar icons; the light-status-bar flag needs API 23, which the M
            // check covers.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 显示控件
        NoPay_LinearLayout.setVisibility(View.GONE);// 待付款
        // Of these panels, only the contact panel stays visible for a completed order.
        LianXi_LinearLayout.setVisibility(View.VISIBLE);
        WeiConfirm_LinearLayout.setVisibility(View.GONE);
        JieDan_LinearLayout.setVisibility(View.GONE);//接单的时间显示
        //改变高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) View_big.getLayoutParams();
        // A height of 1 px plus the divider color turns this block into a thin separator line.
        params.height = 1;
        View_big.setLayoutParams(params);
        View_big.setBackgroundColor(getResources().getColor(R.color.divider));//颜色
        TiShi_TextView.setVisibility(View.VISIBLE);//温馨提示

        findViewById(R.id.show_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order's route opens in the navigation screen once the order has loaded.
                if (bean == null) {
                    return;
                }
                // Only the province, city and county names of both ends are passed; street
                // addresses are not.
                Intent intent = new Intent(CHY_OrderPayTypeCompleteDetailActivity.this, CHY_NavigationActivity.class);
                intent.putExtra("beginprovname", bean.getGsstartprovname());
                intent.putExtra("begincityname", bean.getGsstartcityname());
                intent.putExtra("begincountryname", bean.getGsstartcountryname());
                intent.putExtra("overprovname", bean.getGsendprovname());
                intent.putExtra("overcityname", bean.getGsendcityname());
                intent.putExtra("overcountryname", bean.getGsendcountryname());
                startActivity(intent);

            }
        });
    }

    /**
     * Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when it is
     * absent, in which case the result stays 0 and the toolbar gets no extra padding.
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
     * Only the back area is bound here; tapping it closes the screen.
     */
    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    /**
     * The switch is on resultCode, not requestCode, so any returning activity that sets result
     * code 6 triggers a reload of the order detail; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 6:
                initData();
                break;
        }
    }
}
