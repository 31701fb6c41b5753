/*
 * Shows the detail screen for a finished car-owner freight order and fills it from one server
 * request. onCreate binds the views, reads the saved token and keeps the launching intent.
 * initView then sets up the window and toolbar and shows or hides sections based on the
 * "Rpprocessstatus" extra. initData posts the "goodsid" and "gspaytype" extras and writes the
 * reply into the bound text views. When the reply carries a refund map and the "isCars" extra is
 * true, a refund row appears that opens RefundActivity with that map.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_CompleteBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CHY_OrderCompleteDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.CancelPay_TextView)
    TextView CancelPayTextView;
    @BindView(R.id.Pay_TextView)
    TextView PayTextView;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1TextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXiTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3TextView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.Freight_LinearLayout)
    LinearLayout Freight_LinearLayout;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.CarNum_LinearLayout)
    LinearLayout CarNum_LinearLayout;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoney_TextView;
    @BindView(R.id.PayMoney_LinearLayout)
    LinearLayout PayMoney_LinearLayout;
    @BindView(R.id.isPay_TextView)
    TextView isPay_TextView;
    @BindView(R.id.isPay_LinearLayout)
    LinearLayout isPay_LinearLayout;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Note_LinearLayout)
    LinearLayout Note_LinearLayout;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiChe_LinearLayout;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.CarInfo_LinearLayout)
    LinearLayout CarInfoLinearLayout;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProveLinearLayout;
    @BindView(R.id.SignProve_ImageView)
    ImageView SignProveImageView;
    @BindView(R.id.SignProveDelete_ImageView)
    ImageView SignProveDeleteImageView;
    @BindView(R.id.View_big)
    View View_big;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.ConfirmXieHuo_LinearLayout)
    LinearLayout ConfirmXieHuoLinearLayout;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImageRecyclerView;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamgesRecyclerView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamgesLinearLayout;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    @BindView(R.id.NoOnlinePay_LinearLayout)
    LinearLayout NoOnlinePayLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.JieDanName_TextView)
    TextView JieDanName_TextView;
    @BindView(R.id.TiShi_TextView)
    TextView TiShi_TextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;

    /**
     * Token read from SpUtils in onCreate, or an empty string if none is stored; it is sent with
     * the detail request in initData.
     */
    private String menttoken;
    /**
     * Launching intent, kept in onCreate; both initView and initData read their extras from it, so
     * it must be set before either runs.
     */
    private Intent intent;
    private CancelOrderFragment mCancelDialog;
    /**
     * Parsed order detail from the last successful reply; it stays null until that reply arrives.
     */
    private CHY_CompleteBean bean;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.refund_title)
    TextView refund_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail);
        // Binding has to follow setContentView so the ids resolve in the inflated layout; initView
        // uses the bound views right after.
        ButterKnife.bind(this);
        intent=getIntent();
        menttoken =SpUtils.getString(this, "menttoken","");
        // initView sets the layout state first, and the asynchronous reply started by initData
        // later fills in the text.
        initView();
        initData();

    }
    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        // getStringExtra gives null for a missing extra, and HashMap stores that null as the value
        // without complaint.
        strmap.put("id",intent.getStringExtra("goodsid"));
        strmap.put("gspaytype",intent.getStringExtra("gspaytype"));

        // The request runs asynchronously; onSuccess below runs later, after onCreate has
        // returned.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoWanCheng, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_CompleteBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_CompleteBean>> response) {
                // Only error == 1 counts as success; any other code leaves the screen with its
                // layout defaults, because there is no else branch.
                if (response.body().error==1){
                    bean = response.body().result;
                    if (bean != null){
                        Deposit_TextView.setText("￥"+bean.getPricemap().getRppaypricae());
                        // Compared as an exact string, so width "0.0" with type T shows "T / 不限",
                        // while "9.6" shows "T / 9.6米"; a width sent as "0" would show "0米".
                        CarInfoTextView.setText(bean.getGscartype() + " / " + ("0.0".equals(bean.getGscarwidth()) ? "不限" : (bean.getGscarwidth() + "米")));
                        // Province, city and county names are joined with no separator; the
                        // destination line below is built the same way.
                        BeginNameTextView.setText(bean.getGsstartprovname()+bean.getGsstartcityname()+bean.getGsstartcountryname());
                        OverNameTextView.setText(bean.getGsendprovname()+bean.getGsendcityname()+bean.getGsendcountryname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // The quantity is followed directly by its unit name, with no space
                        // between them.
                        GoodsWeightTextView.setText(bean.getRpunitvalue()+bean.getUtenname());
                        // Per-car freight, so a value of 500 shows as "¥500/车".
                        FreightTextView.setText("¥"+bean.getOnecarpay()+"/车");
                        CarNumTextView.setText(bean.getRpcarnum()+"辆");
                        PayMoney_TextView.setText("¥"+bean.getRppaycost());
                        // A value of 1 shows unsettled and 2 shows settled; any other value leaves
                        // the view's text unchanged.
                        if (bean.getRpisknot()==1){
                            isPay_TextView.setText("未结算");
                        }else if (bean.getRpisknot() == 2){
                            isPay_TextView.setText("已结算");
                        }
                        TotalMoneyTextView.setText("¥"+bean.getRppaycost()); //支付金额
                        // Uses the pay type from the reply, not the extra that was sent: 1 is
                        // online payment, 2 is cash on delivery, and other values change nothing.
                        if (bean.getGspaytype()==1){
                            PayMethodTextView.setText("在线支付");
                        }else if (bean.getGspaytype()==2){
                            PayMethodTextView.setText("货到付款");
                        }
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());
                        NoteTextView.setText(bean.getRpcarnote());
                        // This time fills the field that initView may relabel as the
                        // unloading-confirmation time.
                        JieDanTextView.setText(bean.getTime1());
                    }
                    // The refund row needs all three: a parsed bean, a refund map, and the
                    // "isCars" extra, which defaults to false.
                    if (bean != null && bean.getRefundmap()!= null){
                        if (intent.getBooleanExtra("isCars",false)){
                            ll_refund.setVisibility(View.VISIBLE);
                            // Declared final so the anonymous click listener can capture it.
                            final CHY_OnRefundBean.RefundmapBean refundmap = bean.getRefundmap();
                            refund_title.setText(refundmap.getSpname());
                            ll_refund.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This local intent hides the activity's intent field inside
                                    // the listener.
                                    Intent intent=new Intent(CHY_OrderCompleteDetailActivity.this,RefundActivity.class);
                                    Bundle bundle=new Bundle();
                                    // The map is handed over as a Serializable under the key
                                    // "pricemap", so RefundActivity has to read that same key.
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

    private void initView() {
        // From API 23 the window is laid out under the status bar, so the toolbar is padded down
        // by the bar's height to keep the title clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getStatusBarHeight returns 0 when the platform dimension is missing, and then the
            // toolbar gets no extra padding.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set above instead of adding to them, so only the
            // light-status-bar and layout-fullscreen flags remain: dark icons on a transparent
            // status bar.
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (intent.getStringExtra("Rpprocessstatus")){
            // Only this status changes the layout: the freight, car count, note and dispatch rows
            // are hidden, the payment rows are shown, and the time label is renamed. Any other
            // status keeps the layout defaults.
            case "LG601140"://待确认卸货
                Freight_LinearLayout.setVisibility(View.GONE);
                CarNum_LinearLayout.setVisibility(View.GONE);
                PayMoney_LinearLayout.setVisibility(View.VISIBLE);
                isPay_LinearLayout.setVisibility(View.VISIBLE);
                Note_LinearLayout.setVisibility(View.GONE);
                PaiChe_LinearLayout.setVisibility(View.GONE);
                JieDanName_TextView.setText("确认卸货时间");
                CarInfoLinearLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The rest runs for every status: the unpaid panel is hidden and the hint text is shown.
        NoPay_LinearLayout.setVisibility(View.GONE);
        // The cast needs View_big's parent to be a LinearLayout; setting the height to 1 pixel and
        // the divider colour turns the block into a thin separator line.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)View_big.getLayoutParams();
        params.height = 1;
        View_big.setLayoutParams(params);
        View_big.setBackgroundColor(getResources().getColor(R.color.divider));
        TiShi_TextView.setVisibility(View.VISIBLE);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimension by name; getIdentifier returns 0 when it is not
        // found, which is why only positive ids are read.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Only the back container is wired up; finishing the activity returns to the screen that
     * launched it.
     */
    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
