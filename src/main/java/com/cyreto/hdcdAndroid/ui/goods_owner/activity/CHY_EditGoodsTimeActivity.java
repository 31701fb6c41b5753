/*
 * Shows the details of one existing goods source as read-only text and lets the user change only
 * its departure time. onCreate reads the token and source id from the launching intent, styles the
 * toolbar and status bar, then requests the details and fills the fields. On submit, the time
 * field must hold a whole number of days; it becomes a date through DateUtils and is posted with
 * the id to the update endpoint. On success, the activity returns result code 0 and closes.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_GoodsSourceDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.TimeUtils;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：修改货主货源发车时间页面
 */
public class CHY_EditGoodsTimeActivity extends AppCompatActivity {
    /**
     * ButterKnife fills these fields in onCreate, so they are null before ButterKnife.bind runs.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.AddLogisGoodsSource_TextView)
    TextView AddLogisGoodsSourceTextView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.GoTo_TextView)
    TextView GoToTextView;
    @BindView(R.id.GoodsGo_LinearLayout)
    LinearLayout GoodsGoLinearLayout;
    @BindView(R.id.GoodsOver_TextView)
    TextView GoodsOverTextView;
    @BindView(R.id.GoodsOver_LinearLayout)
    LinearLayout GoodsOverLinearLayout;
    @BindView(R.id.GoodsName_EditText)
    TextView GoodsNameEditText;
    @BindView(R.id.MaxNum_EditText)
    TextView MaxNumEditText;
    @BindView(R.id.CarWeight_EditText)
    TextView CarWeightEditText;
    @BindView(R.id.FreightEditText)
    TextView FreightEditText;
    @BindView(R.id.MyName_EditText)
    TextView MyNameEditText;
    @BindView(R.id.FaHuoPhone_EditText)
    TextView FaHuoPhoneEditText;
    @BindView(R.id.ShouHuoPhone_EditText)
    TextView ShouHuoPhoneEditText;
    @BindView(R.id.GoodsBeiZhu_EditText)
    TextView GoodsBeiZhuEditText;
    @BindView(R.id.TransportType_TextView)
    TextView TransportTypeTextView;
    /**
     * Holds a day count as text, not a date: loading writes the DateUtils.dateDiff result here,
     * and submit parses it with Integer.parseInt.
     */
    @BindView(R.id.SelectData_TextView)
    EditText SelectDataTextView;//选择发货时间
    @BindView(R.id.PayTypeTextView)
    TextView PayTypeTextView;//支付方式
    /**
     * Read once from the intent and sent with both the detail request and the update request.
     */
    private String menttoken;
    private ZLoadingDialog dialog;
    private Intent intent;
    /**
     * Shared by the load and the submit; submit clears it, so the vltype entry from loading is not
     * sent with the update.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    /**
     * Route parts from the loaded detail, joined without separators for display.
     */
    private String goProvince;
    private String goCity;
    private String goArea;
    private String overProvince;
    private String overCity;
    private String overArea;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoowner_editgoodstime);
        // Must follow setContentView so the ids exist, and precede initView, which uses the bound
        // views.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = intent.getStringExtra("menttoken");
        initView();
        initData();
    }

    private void initData() {
        strmap.put("id", intent.getStringExtra("id"));
        // The detail request always sends vltype "3" together with the id from the intent.
        strmap.put("vltype", "3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_GoodsSourceDetailBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_GoodsSourceDetailBean>> response) {
                List<CHY_GoodsSourceDetailBean> beanlist = new ArrayList<CHY_GoodsSourceDetailBean>();
                // Only error == 1 counts as success; any other code leaves the fields with their
                // layout text and shows nothing.
                if (response.body().error == 1) {
                    beanlist.add(response.body().result);
                    if (beanlist.size() > 0) {
                        goProvince = beanlist.get(0).getGsstartprovname();
                        goCity = beanlist.get(0).getGsstartcityname();
                        goArea = beanlist.get(0).getGsstartcountryname();
                        overProvince = beanlist.get(0).getGsendprovname();
                        overCity = beanlist.get(0).getGsendcityname();
                        overArea = beanlist.get(0).getGsendcountryname();
                        // Plain concatenation: parts "A", "B", "C" display as "ABC", and a null
                        // part appears as the text "null".
                        GoToTextView.setText(goProvince + goCity + goArea);
                        GoodsOverTextView.setText(overProvince + overCity + overArea);
                        GoodsNameEditText.setText(beanlist.get(0).getGsname());
                        MaxNumEditText.setText(beanlist.get(0).getGsunitvalue() + "");
                        // A zero width shows a fixed placeholder word instead of the number; any
                        // other value is shown as a number.
                        CarWeightEditText.setText(beanlist.get(0).getGscarwidth() == 0 ? "不限" : beanlist.get(0).getGscarwidth() + "");
                        FreightEditText.setText(beanlist.get(0).getGsonecarfee() + "/车");
                        MyNameEditText.setText(beanlist.get(0).getGschargemen());
                        FaHuoPhoneEditText.setText(beanlist.get(0).getGschargephone());
                        ShouHuoPhoneEditText.setText(beanlist.get(0).getGsrevicephone());
                        GoodsBeiZhuEditText.setText(beanlist.get(0).getGsnote());
                        TransportTypeTextView.setText(beanlist.get(0).getModename());
                        // The submit branch parses this text as an int, so the displayed value
                        // must stay a whole number of days for an unedited resubmit to pass.
                        SelectDataTextView.setText(DateUtils.dateDiff(beanlist.get(0).getGssendtime()) + "");
                        // Only pay types 1 and 2 change the text; any other value leaves the
                        // layout's text in place.
                        switch (beanlist.get(0).getGspaytype()) {
                            case 1:
                                PayTypeTextView.setText("线上支付 ");
                                break;
                            case 2:
                                PayTypeTextView.setText("货到付款");
                                break;
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        dialog = new ZLoadingDialog(CHY_EditGoodsTimeActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Pads the toolbar down by the status bar height, because the window below is laid out
            // under a transparent status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_EditGoodsTimeActivity.this), 0, 0);
        }
        title.setText("货源详情");
        AddLogisGoodsSourceTextView.setText("修改发布");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        //Android版本大于等于23的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置状态栏字体高亮
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 获取当前手机的状态栏高度
     */
    private int getStatusBarHeight(Context activity) {
        int result = 0;
        // getIdentifier returns 0 when the system has no such dimension, and then no padding is
        // added.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The annotation attaches this handler to only the two ids listed here.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.AddLogisGoodsSource_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            // Opens a date picker ranging from the current moment to endDate; the chosen date is
            // written into the field as formatted by TimeUtils.getTime.
            case R.id.SelectData_TextView:
                //选择时间
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(2028, Calendar.DECEMBER, 31);
                TimePickerView pvTime = new TimePickerBuilder(CHY_EditGoodsTimeActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        SelectDataTextView.setText(TimeUtils.getTime(date));
                    }
                })
                        .setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setRangDate(startDate, endDate)
                        .build();
                pvTime.show();
                break;
            case R.id.AddLogisGoodsSource_TextView:
                // The dialog is shown before validation, so every branch below, including network
                // success and error, must dismiss it.
                dialog.show();
                // Only id and gssendtime are sent, because the map is cleared first.
                strmap.clear();
                strmap.put("id", intent.getStringExtra("id"));
                String strSelectDataTextView = SelectDataTextView.getText().toString().trim();
                if (TextUtils.isEmpty(strSelectDataTextView)) {
                    dialog.dismiss();
                    Toast.makeText(CHY_EditGoodsTimeActivity.this, "请输入发货时间", Toast.LENGTH_LONG).show();
                } else {
                    // Text that is not a whole number makes parseInt throw NumberFormatException
                    // before any request is made.
                    int intSelectDataTextView = Integer.parseInt(strSelectDataTextView);
                    // Zero or more passes; for example, "2" becomes DateUtils.getAfterDay(2), and
                    // printCalendar's text of that is sent as gssendtime. A value of -1 or lower
                    // shows the error toast instead.
                    if (intSelectDataTextView > -1) {
                        String sdate = DateUtils.printCalendar(DateUtils.getAfterDay(intSelectDataTextView));
                        strmap.put("gssendtime", sdate);
                        OkGoUtil.postRequestCHY(UrlUtils.updateLogisGoodsSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(CHY_EditGoodsTimeActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<String>> response) {
                                dialog.dismiss();
                                // A response with error other than 1 only closes the dialog, and
                                // the page stays open.
                                if (response.body().error == 1) {
                                    Toast.makeText(CHY_EditGoodsTimeActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                    // Result code 0 is the value of Activity.RESULT_CANCELED, so
                                    // the caller receives that code even on a successful update.
                                    setResult(0);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Response<LzyResponse<String>> response) {
                                // The callback's own error handling runs first, then the loading
                                // dialog is closed.
                                super.onError(response);
                                dialog.dismiss();
                            }
                        });
                    } else {
                        dialog.dismiss();
                        Toast.makeText(CHY_EditGoodsTimeActivity.this, "请输入正确的发货时间", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
