/*
 * Shows one order's details to the goods owner. onCreate binds the views, reads the stored token
 * and the "goodsid" and "gspaytype" extras, then calls initView and initData in that order.
 * initView sets the title and makes the system bars transparent on API 23 and up, padding the
 * toolbar down by the status bar height. initData posts the id and pay type to the server and
 * fills the text views from the returned CompleteBean.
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

import java.util.HashMap;
import java.util.Map;

public class CHY_NoLineCompleteDetailActivity extends AppCompatActivity {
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
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;

    /**
     * Token and extras are read once in onCreate and sent with the single request in initData.
     */
    private Intent intent;
    private String menttoken;
    private String goodsID;
    private String gspaytype;
    /**
     * Holds the last successful response result. It is only assigned when the server reports error
     * == 1.
     */
    private CompleteBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_nolinecompletedetail);
        // Must run before initView and initData, because both write to the bound fields.
        ButterKnife.bind(this);
        intent = getIntent();
        // Falls back to an empty string when no token is stored, and the request still goes out
        // with it.
        menttoken = SpUtils.getString(this, "menttoken", "");
        // Either extra is null when the caller did not put it, and the null then goes into the
        // request map as is.
        goodsID = intent.getStringExtra("goodsid");
        gspaytype = intent.getStringExtra("gspaytype");
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        strmap.put("rppaytype", gspaytype);
        // The request is sent with the token and a two-entry map, "id" and "rppaytype". The views
        // are filled only inside onSuccess.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfo1, menttoken, strmap, new CHYJsonCallback<LzyResponse<CompleteBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CompleteBean>> response) {

                MyLogUtil.e("11111111111", new Gson().toJson(response.body()) + "\n" + new Gson().toJson(strmap));
                // Only error == 1 is handled. Any other value leaves the views unchanged and shows
                // no message.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Province, city and county are joined with no separator, so parts "A",
                        // "B", "C" show as "ABC". A null part prints as "null" by Java string
                        // concatenation.
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                        GoodsWeightTextView.setText(bean.getGsunitvalue() + "/" + bean.getUtenname());
                        // Freight is shown per vehicle: a value of 300 shows as "¥300/车".
                        FreightTextView.setText("¥" + bean.getCarfreeone() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        // This replaces the text set two lines above, so value and unit show
                        // joined with no slash. For example, "5" and "t" give "5t".
                        GoodsWeightTextView.setText(bean.getGsunitvalue() + bean.getUtenname());
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        PayMoneyTextView.setText("¥" + bean.getRdprice());
                        // Pay type 1 shows "在线支付" (online payment) and 2 shows "货到付款" (cash on
                        // delivery). Any other value keeps the layout's own text.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getMemmobile());
                        NoteTextView.setText(bean.getRpcarnote());
                    } else {
                        // Reached when the server reports success but returns no result; the
                        // server message is shown instead.
                        Toast.makeText(CHY_NoLineCompleteDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void initView() {
        // This label is not a bound field, so it is looked up directly and renamed to "车主昵称" (car
        // owner nickname).
        TextView tvTitle = findViewById(R.id.tv_car);
        tvTitle.setText("车主昵称");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The window is laid out fullscreen below, so this top padding keeps the toolbar from
            // sitting under the status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The check needs API 23, so this runs on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // These flags let content draw behind both system bars, which are then made
            // transparent.
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Replaces the flags set just above. The final set is light status bar plus layout
            // fullscreen, so the hide-navigation and stable flags no longer apply.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Reads the platform's "status_bar_height" dimension in pixels. getIdentifier returns 0 when
     * no such resource exists, and the method then returns 0, so no padding is added.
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
     * Only the back area is handled here; tapping it closes this activity.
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
