/*
 * Shows the detail of one refund for a car-owner order. On creation it reads the saved token and
 * the goods id and pay type from the launching intent, builds the loading dialog and transparent
 * system bars, then posts one request and fills the text views from the returned bean. The bean is
 * kept in a field and shared with the click handler, which forwards its refund map to
 * RefundActivity. initView must run before initData, because the request path shows the dialog
 * that initView creates.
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
import android.widget.Toast;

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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;

public class CHY_OrderRefundDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.OrderRefundCode_TextView)
    TextView OrderRefundCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.CarWeight_TextView)
    TextView CarWeightTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerNameTextView;
    /**
     * Launching intent, cached in onCreate so initData can read the goodsid and gspaytype extras
     * from it.
     */
    private Intent intent;
    /**
     * Token sent with the request; it falls back to an empty string when none has been saved.
     */
    private String menttoken;
    private ZLoadingDialog dialog;
    /**
     * Stays null until a successful response carrying a result arrives; onViewClicked checks it,
     * so a tap on the refund row before then does nothing.
     */
    private CHY_OnRefundBean bean;
    @BindView(R.id.refund_title)
    TextView refund_title;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderrefunddetail);
        ButterKnife.bind(this);
        intent = getIntent();
        //获取token
        menttoken = SpUtils.getString(CHY_OrderRefundDetailActivity.this, "menttoken", "");
        initView();
        // Runs after initView, since initData calls show on the dialog that initView creates;
        // reversing the two would dereference a null dialog.
        initData();
    }

    private void initData() {
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        // The server key is id although the extra is named goodsid; both extras are read as
        // strings and passed through unchanged.
        strmap.put("id", intent.getStringExtra("goodsid"));
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoTuiKuan, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_OnRefundBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_OnRefundBean>> response) {
                dialog.dismiss();
                // An error code of 1 marks success; any other code shows the server message and
                // closes the screen, so the user never sees an empty detail page.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    // A success with no result leaves every view at its layout text and bean null,
                    // which also keeps the refund row inert.
                    if (bean != null) {
                        // The deposit comes from the nested price map and the refund title further
                        // down from the nested refund map, so both nested objects must be present
                        // in the response.
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        RefundTimeTextView.setText(bean.getTime1());
                        BeginNameTextView.setText(bean.getGsstartprovname());
                        OverNameTextView.setText(bean.getGsendprovname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        OrderRefundCodeTextView.setText(bean.getRrcode());
                        CarInfoTextView.setText(bean.getGscartype());
                        // Quantity and unit name are string-joined with nothing between them.
                        CarWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        GoodsOwnerNameTextView.setText(bean.getGschargemen());
                        refund_title.setText(bean.getRefundmap().getSpname());
                    }
                } else {
                    Toast.makeText(CHY_OrderRefundDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Adds the status bar height as top padding so the toolbar sits below the status bar
            // once the layout is extended under it further down.
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_OrderRefundDetailActivity.this), 0, 0);
        }
        title.setText("退款详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The check needs API 23, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            //状态栏和导航栏与页面内容重叠
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //布局延伸到导航栏下方
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE //状态栏隐藏或显示时保持布局大小不变
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; //布局延伸到状态栏下方
            decorView.setSystemUiVisibility(option);
            //设置导航栏颜色为透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            //设置状态栏颜色为透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //状态栏字体为深色，且状态栏覆盖在页面内容上
            getWindow().getDecorView().setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    //状态栏高度
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status bar height dimension; getIdentifier returns 0 when it
        // does not exist, which leaves the height at 0 and the toolbar unpadded.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.ll_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.ll_refund:
                // Before the detail loads there is no refund map to pass on, so the tap is
                // ignored.
                if (bean == null) {
                    break;
                }
                Intent intent = new Intent(CHY_OrderRefundDetailActivity.this, RefundActivity.class);
                Bundle bundle = new Bundle();
                // The refund map goes under the key pricemap, and RefundActivity must read it back
                // under that name.
                bundle.putSerializable("pricemap", bean.getRefundmap());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
