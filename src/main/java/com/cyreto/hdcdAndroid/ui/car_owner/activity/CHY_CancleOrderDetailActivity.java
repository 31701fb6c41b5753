/*
 * Shows the details of a cancelled freight order. onCreate stores the Intent, the saved token and
 * the Rpprocessstatus extra, then initView sets the labels and system bars and initData loads the
 * order. The "gspaytype" extra picks the endpoint: "1" for QuXiaoZai and "2" for QuXiaoDing, while
 * any other value or a missing extra loads nothing. Both callbacks fill the same views from
 * CHY_CancelOnLineOrderBean. Only the "2" path can show the service-price row, and only the "1"
 * path can show the refund row. The "who cancelled" label comes from the Intent's status code, not
 * from the response.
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_CancelOnLineOrderBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CHY_CancleOrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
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
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.CarType_TextView)
    TextView CarTypeTextView;
    @BindView(R.id.CancelTime_TextView)
    TextView CancelTimeTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerNameTextView;
    @BindView(R.id.Owner_TextView)
    TextView OwnerTextView;
    @BindView(R.id.ServicePrice_TextView)
    TextView ServicePriceTextView;
    @BindView(R.id.ServicePrice_LinearLayout)
    LinearLayout ServicePriceLinearLayout;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.refund_title)
    TextView refund_title;

    /**
     * Read with an empty-string default and sent with each request in initData.
     */
    private String menttoken;
    /**
     * Kept as a field so that initView, initData and the callbacks can read extras after onCreate.
     */
    private Intent intent;
    /**
     * Drives the cancel-party switch in both callbacks. A code that matches no case leaves
     * OwnerTextView as the layout set it.
     */
    private String rpprocessstatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_cancelorderdetail);
        ButterKnife.bind(this);
        intent = getIntent();
        // Token and status must be read before initData, because the requests and their callbacks
        // use them.
        menttoken = SpUtils.getString(this, "menttoken","");
        rpprocessstatus = intent.getStringExtra("Rpprocessstatus");
        initView();
        initData();
    }

    private void initData() {
        //在线
        String gspaytype = intent.getStringExtra("gspaytype");
        // The constant is on the left of equals, so a null extra matches neither branch and no
        // request is made.
        if ("1".equals(gspaytype)) {
            Map<String, String> strmap = new HashMap<>();
            strmap.put("id",intent.getStringExtra("goodsid"));
            OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptQuXiaoZai, menttoken,strmap, new CHYJsonCallback<LzyResponse<CHY_CancelOnLineOrderBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_CancelOnLineOrderBean>> response) {
                    // Only error 1 fills the views. Any other value, or a null result, leaves the
                    // layout's default text in place.
                    if(response.body().error==1){
                        CHY_CancelOnLineOrderBean bean = response.body().result;
                        if(bean!=null){
                            Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                            BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname());
                            OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname());
                            OrderCodeTextView.setText(bean.getRpcode());
                            GoodsNameTextView.setText(bean.getGsname());
                            // Joins the value and the unit name with "/", so a value of 30 with
                            // unit "t" shows "30/t".
                            GoodsWeightTextView.setText(bean.getRpunitvalue()+"/"+bean.getUtenname());
                            FreightTextView.setText("¥"+bean.getOnemoney()+"/车");
                            TotalMoneyTextView.setText("¥"+bean.getRppaytotalcost());
                            // Uses the bean's own pay type, not the extra. A value other than 1 or
                            // 2 leaves the label unset.
                            if(bean.getGspaytype()==1){
                                PayMethodTextView.setText("在线支付");
                            }else if(bean.getGspaytype()==2){
                                PayMethodTextView.setText("货到付款");
                            }
                            CarTypeTextView.setText(bean.getGscartype());
                            CancelTimeTextView.setText(bean.getTime1());
                            GoodsOwnerNameTextView.setText(bean.getMemname());
                            // Several codes map to one label: three codes give the car-owner label
                            // and two give the goods-owner label.
                            switch (rpprocessstatus) {
                                case "LG103101":
                                case "LG601000":
                                case "LG103102":
                                    OwnerTextView.setText("车主取消 ");
                                    break;
                                case "LG102101":
                                case "LG601001":
                                    OwnerTextView.setText("货主取消");
                                    break;
                            }
                            //退款信息
                            if (bean.getRefundmap()!= null && intent.getBooleanExtra("isCars",false) ) {
                                ll_refund.setVisibility(View.VISIBLE);
                                CHY_OnRefundBean.RefundmapBean refundmap = bean.getRefundmap();
                                refund_title.setText(refundmap.getSpname());
                                ll_refund.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This local Intent shadows the field and carries only the
                                        // refund map, under the key "pricemap".
                                        Intent intent = new Intent(CHY_CancleOrderDetailActivity.this, RefundActivity.class);
                                        Bundle bundle = new Bundle();
                                        // putSerializable requires RefundmapBean to be
                                        // Serializable so that RefundActivity can read it back.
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
        } else if ("2".equals(gspaytype)) {
            //到付
            Map<String, String> strmap = new HashMap<>();
            strmap.put("id",intent.getStringExtra("goodsid"));
            // The cash-on-delivery path differs from the online one only in its URL, the
            // service-price row, and having no refund row.
            OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptQuXiaoDing,menttoken,strmap, new CHYJsonCallback<LzyResponse<CHY_CancelOnLineOrderBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_CancelOnLineOrderBean>> response) {
                    if(response.body().error==1){
                        CHY_CancelOnLineOrderBean bean = response.body().result;
                        if(bean!=null){
                            Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                            BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname());
                            OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname());
                            OrderCodeTextView.setText(bean.getRpcode());
                            GoodsNameTextView.setText(bean.getGsname());
                            GoodsWeightTextView.setText(bean.getRpunitvalue()+"/"+bean.getUtenname());
                            FreightTextView.setText("¥"+bean.getOnemoney()+"/车");
                            TotalMoneyTextView.setText("¥"+bean.getRppaytotalcost());
                            if(bean.getGspaytype()==1){
                                PayMethodTextView.setText("在线支付");
                            }else if(bean.getGspaytype()==2){
                                PayMethodTextView.setText("货到付款");
                                // The service-price row is made visible only on this path and only
                                // when the bean's pay type is 2. It shows rdprice.
                                ServicePriceLinearLayout.setVisibility(View.VISIBLE);
                                ServicePriceTextView.setText("¥"+bean.getRdprice());
                            }
                            CarTypeTextView.setText(bean.getGscartype());
                            CancelTimeTextView.setText(bean.getTime1());
                            GoodsOwnerNameTextView.setText(bean.getMemname());
                            switch (rpprocessstatus) {
                                case "LG103101":
                                case "LG601000":
                                case "LG103102":
                                    OwnerTextView.setText("车主取消 ");
                                    break;
                                case "LG102101":
                                case "LG601001":
                                    OwnerTextView.setText("货主取消");
                                    break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The back icon simply finishes this screen; nothing is returned to the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        TextView tv_car = findViewById(R.id.tv_car);
        // isCars flips the nickname label: true means the nickname shown is the goods owner's,
        // false means it is the car owner's.
        if(intent.getBooleanExtra("isCars",false)){
            tv_car.setText("货主昵称");
        }else{
            tv_car.setText("车主昵称");
        }
        // Applies from API 23 (M). The toolbar is padded by the status-bar height because the
        // flags below let the layout extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces rather than adds flags. After this call only
            // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR are in effect, giving dark status-bar icons
            // over the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Same lookup as in the payment screen: it returns 0 when the platform dimension is not found,
     * which leaves the toolbar unpadded.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
