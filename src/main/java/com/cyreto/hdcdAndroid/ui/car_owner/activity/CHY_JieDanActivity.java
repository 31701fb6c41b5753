/*
 * Shows one cargo listing to a carrier and takes the carrier through accepting it. It loads the
 * listing detail and the platform rules, then collects the vehicle count, weight, freight,
 * departure time, phone, note, per-car documents and a drawn signature. The submit button works in
 * two taps: the first checks the inputs and swaps each editable field for a read-only copy, and
 * the second builds the order from those copies and posts it. The back key and the toolbar back
 * button undo that swap. After posting, the server's needpay flag either starts an Alipay payment,
 * whose result mHandler reports back to the server, or confirms the order with no payment and
 * returns to MainActivity.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ali.PayResult;
import com.cyreto.hdcdAndroid.bean.AllLogisRuleBean;
import com.cyreto.hdcdAndroid.bean.TshBaofuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.ZZUtils;
import com.cyreto.hdcdAndroid.ui.activity.WebActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.CarOwnerCollector;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.CarInfoListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.CarInfoListNoModifyAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYAddCarInfoBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_ConfirmJieDanBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_JieDanDetailBeanType2;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CarInfoListTiXingFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.TimeUtils;
import com.cyreto.hdcdAndroid.utils.BitmapUtils;
import com.cyreto.hdcdAndroid.utils.EditTextUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.SignatureDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CHY_JieDanActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Tags messages from the payment worker thread so mHandler can recognise them. Any value works
     * as long as the sender and mHandler use the same one.
     */
    private static final int SDK_PAY_FLAG = 101;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.utenname_TextView)
    TextView utenname_TextView;
    @BindView(R.id.TotalWeight)
    TextView TotalWeight;
    @BindView(R.id.ZongZhongliang_TextView)
    TextView ZongZhongliang_TextView;
    @BindView(R.id.TransportParty_TextView)
    TextView TransportPartyTextView;
    @BindView(R.id.DIngJin_TextView)
    TextView DIngJin_TextView;
    @BindView(R.id.dingjin)
    LinearLayout dingjin;
    /**
     * Pay type of the loaded listing, copied from the detail bean rather than from the launch
     * extra. Submission branches on it: 1 adds only a deposit order, and 2 adds a deposit order
     * and a service order.
     */
    private int GsPayType;
    /**
     * Built in initView, which onCreate calls before initData shows it. The success paths of both
     * initial requests dismiss it.
     */
    private ZLoadingDialog loadingDialog;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;

    /**
     * Order matters here. ButterKnife must bind before any view field is touched, and initView
     * must create loadingDialog before initData shows it. The token used for requests here comes
     * from the launch extra, while getruleid, posetsendmessage and getReceiptByNoPayDingCar read
     * theirs from SpUtils.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_jiedan);
        ButterKnife.bind(this);
        // Kept in a field because initData reads its id and Gspaytype extras, and the add-car
        // screen is launched with this same object.
        intent = getIntent();
        CarOwnerCollector.addActivity(this);
        menttoken = intent.getStringExtra("menttoken");
        // Not bound by ButterKnife; it is routed to this activity's onClick. Setting its listener
        // to null is how submission blocks repeat taps.
        jieDanTextView = findViewById(R.id.JieDan_TextView);
        jieDanTextView.setOnClickListener(this);
        initView();
        initData();
    }

    /**
     * Fires the rules request and the detail request together. Both success paths dismiss
     * loadingDialog, so the dialog hides when the first of them returns. The detail goes into one
     * of two fields chosen by the launch extra Gspaytype: 1 fills jieDanDetailBeanType1, and any
     * other value, including a missing extra read as 0, fills jieDanDetailBeanType2.
     */
    private void initData() {
        getruleid();
        loadingDialog.show();
        strmap = new HashMap<>();
        strmap.put("id", intent.getStringExtra("id"));
        // Sent as text; for example, a missing extra becomes "0", which also sends the response
        // down the type 2 branch below.
        strmap.put("gspaytype", intent.getIntExtra("Gspaytype", 0) + "");
        OkGoUtil.postRequestCHY(UrlUtils.findOrderToGoodsSource20190621, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_JieDanDetailBeanType2>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_JieDanDetailBeanType2>> response) {
                loadingDialog.dismiss();
                // error == 1 is this API's success code, and every request in this class checks it
                // the same way. Any other value shows the server's message.
                if (response.body().error == 1) {
                    if (intent.getIntExtra("Gspaytype", 0) == 1) {
                        jieDanDetailBeanType1 = response.body().result;

                        if (jieDanDetailBeanType1 != null) {
                            // The deposit appears both in the detail and in the deposit row that
                            // only becomes visible in the confirm step.
                            gsdepositTextView.setText("￥" + jieDanDetailBeanType1.getGsdeposit());
                            DIngJin_TextView.setText("￥" + jieDanDetailBeanType1.getGsdeposit());

                            memid = jieDanDetailBeanType1.getMemid();
                            id = jieDanDetailBeanType1.getId();
                            BeginNameTextView.setText(jieDanDetailBeanType1.getGsstartprovname() + jieDanDetailBeanType1.getGsstartcityname() + jieDanDetailBeanType1.getGsstartcountryname());
                            OverNameTextView.setText(jieDanDetailBeanType1.getGsendprovname() + jieDanDetailBeanType1.getGsendcityname() + jieDanDetailBeanType1.getGsendcountryname());
                            GoodsNameTextView.setText(jieDanDetailBeanType1.getGsname());
                            // A width of 0.0 shows the unlimited label instead of a size.
                            // Otherwise the width is printed with a metre suffix, e.g. a width of
                            // 2.5 gives the car type followed by "/2.5米".
                            CarInfoTextView.setText(jieDanDetailBeanType1.getGscartype() + "/" + (0.0 == jieDanDetailBeanType1.getGscarwidth() ? "不限" : jieDanDetailBeanType1.getGscarwidth() + "米"));
                            PriceTextView.setText("¥" + jieDanDetailBeanType1.getGsonecarfee() + " /车");
                            L.e("GoodssumweightTextView=", jieDanDetailBeanType1.getGsunitvalue());
                            GoodssumweightTextView.setText(jieDanDetailBeanType1.getGsunitvalue() + jieDanDetailBeanType1.getUtenname());
                            GsPayType = jieDanDetailBeanType1.getGspaytype();
                            TransportMethodTextView.setText(jieDanDetailBeanType1.getModename());
                            SendNameTextView.setText(jieDanDetailBeanType1.getGschargemen());
                            utenname_TextView.setText(jieDanDetailBeanType1.getUtenname());
                            mUnitid = jieDanDetailBeanType1.getUnitid();
                            // Pay type 1 hides the pay-on-delivery info icon. Every other value,
                            // case 2 included, falls to the second branch and shows it.
                            switch (jieDanDetailBeanType1.getGspaytype()) {
                                case 1:
                                    PayMethodTextView.setText("在线支付");
                                    point.setVisibility(View.GONE);
                                    break;
                                case 2:
                                default:
                                    PayMethodTextView.setText("货到付款");
                                    point.setVisibility(View.VISIBLE);
                                    break;
                            }

                            // Remembered so the back handlers can tell the single-car modes apart
                            // after the form views have changed.
                            mCarType = jieDanDetailBeanType1.getModename();
                            // In the two single-car modes the count is pinned and the weight comes
                            // from the listing, so both inputs become read-only text. TotalWeight
                            // gets the value plus its unit here, not the "t" suffix the weight
                            // watcher adds.
                            if ("单车".equals(jieDanDetailBeanType1.getModename())||"配货".equals(jieDanDetailBeanType1.getModename())) {
                                CarNumEditText.setVisibility(View.GONE);
                                CarNumTextView.setText("1");
                                CarNumTextView.setVisibility(View.VISIBLE);
                                ZongZhongliang_TextView.setText("重量体积");
                                AllWeightEditText.setVisibility(View.GONE);
                                AllWeightTextView.setText(jieDanDetailBeanType1.getGsunitvalue() + "");
                                AllWeightTextView.setVisibility(View.VISIBLE);
                                utenname_TextView.setText(jieDanDetailBeanType1.getUtenname());
                                TotalWeight.setText(jieDanDetailBeanType1.getGsunitvalue() + jieDanDetailBeanType1.getUtenname());
                            }
                            TransportPartyTextView.setText(jieDanDetailBeanType1.getMemname());

                            // Freight is turned into mPayMoney only on this type 1 path. The type
                            // 2 path sets mPayMoney from the service price instead.
                            EditTextUtils.afterDotTwo(FreightEditText);
                            FreightEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Empty or unparsable text leaves money at 0, so mPayMoney
                                    // becomes 0.00 rather than the listener throwing.
                                    double money = 0;
                                    try {
                                        money = Double.parseDouble(FreightEditText.getText().toString());
                                    } catch (Exception e) {
                                    }
                                    // Going through Double.toString keeps the short decimal form.
                                    // new BigDecimal(double) would carry the full binary expansion
                                    // of the value.
                                    BigDecimal freight = new BigDecimal(Double.toString(money));
                                    // HALF_DOWN rounds an exact tie downward, e.g. 12.345 becomes
                                    // 12.34 while 12.346 becomes 12.35.
                                    mPayMoney = freight.setScale(2, RoundingMode.HALF_DOWN);
                                }
                            });
                            // For pay type 1 the total shown is just the deposit.
                            AllPriceTextView.setText("¥" + jieDanDetailBeanType1.getGsdeposit());

                        }
                    } else {
                        // Same class as the type 1 bean; only the field that holds it differs.
                        jieDanDetailBeanType2 = response.body().result;
                        if (jieDanDetailBeanType2 != null) {
                            memid = jieDanDetailBeanType2.getMemid();
                            id = jieDanDetailBeanType2.getId();
                            GsPayType = jieDanDetailBeanType2.getGspaytype();
                            BeginNameTextView.setText(jieDanDetailBeanType2.getGsstartprovname() + jieDanDetailBeanType2.getGsstartcityname() + jieDanDetailBeanType2.getGsstartcountryname());
                            OverNameTextView.setText(jieDanDetailBeanType2.getGsendprovname() + jieDanDetailBeanType2.getGsendcityname() + jieDanDetailBeanType2.getGsendcountryname());
                            GoodsNameTextView.setText(jieDanDetailBeanType2.getGsname());
                            CarInfoTextView.setText(jieDanDetailBeanType2.getGscartype() + "/" + (0.0 == jieDanDetailBeanType2.getGscarwidth() ? "不限" : jieDanDetailBeanType2.getGscarwidth() + "米"));
                            PriceTextView.setText("¥" + jieDanDetailBeanType2.getGsonecarfee() + " /车");
                            GoodssumweightTextView.setText(jieDanDetailBeanType2.getGsunitvalue() + jieDanDetailBeanType2.getUtenname());
                            TransportMethodTextView.setText(jieDanDetailBeanType2.getModename());
                            SendNameTextView.setText(jieDanDetailBeanType2.getGschargemen());
                            utenname_TextView.setText(jieDanDetailBeanType2.getUtenname());
                            mUnitid = jieDanDetailBeanType2.getUnitid();
                            gsdepositTextView.setText("￥" + jieDanDetailBeanType2.getGsdeposit());
                            DIngJin_TextView.setText("￥" + jieDanDetailBeanType2.getGsdeposit());
                            // Type 1 means online payment. Every other value takes the
                            // pay-on-delivery layout, which shows the service fee row and hides
                            // the weight row.
                            switch (jieDanDetailBeanType2.getGspaytype()) {
                                case 1:
                                    PayMethodTextView.setText("在线支付");
                                    point.setVisibility(View.GONE);
                                    break;
                                default:
                                    PayMethodTextView.setText("货到付款");
                                    point.setVisibility(View.VISIBLE);
                                    ServicePrice_LinearLayout.setVisibility(View.VISIBLE);
                                    // getServiceprice must be non-null both here and in the total
                                    // below, since doubleValue is called on it.
                                    BigDecimal serviceprice = jieDanDetailBeanType2.getServiceprice();
                                    // A zero fee shows the free label; otherwise the double form
                                    // is shown, e.g. 12.50 is displayed as "¥12.5".
                                    ServicePrice_TextView.setText(serviceprice.doubleValue() == 0.0 ? "免费" : "¥" + serviceprice.doubleValue());
                                    ServiceOrder.setText(serviceprice.doubleValue() == 0.0 ? "免费" : "¥" + serviceprice.doubleValue());
                                    // The pre-discount price appears only when the detail has a
                                    // non-empty actid. That is the same test that makes submission
                                    // send serviceDisId.
                                    if (!TextUtils.isEmpty(jieDanDetailBeanType2.getActid())) {
                                        yuanServiceOrder.setText(jieDanDetailBeanType2.getServiceyuanprice() + "");
                                    }
                                    AllWeightLinearLayout.setVisibility(View.GONE);
                                    // On this path mPayMoney holds the service price, not the
                                    // freight.
                                    mPayMoney = jieDanDetailBeanType2.getServiceprice();
                                    break;
                            }
                            mCarType = jieDanDetailBeanType2.getModename();
                            if ("单车".equals(jieDanDetailBeanType2.getModename())||"配货".equals(jieDanDetailBeanType2.getModename())) {
                                CarNumEditText.setVisibility(View.GONE);
                                CarNumTextView.setText("1");
                                CarNumTextView.setVisibility(View.VISIBLE);
                                ZongZhongliang_TextView.setText("重量体积");
                                AllWeightEditText.setVisibility(View.GONE);
                                AllWeightTextView.setText(jieDanDetailBeanType2.getGsunitvalue() + "");
                                AllWeightTextView.setVisibility(View.VISIBLE);
                                utenname_TextView.setText(jieDanDetailBeanType2.getUtenname());
                                TotalWeight.setText(jieDanDetailBeanType2.getGsunitvalue() + jieDanDetailBeanType2.getUtenname());
                            }
                            TransportPartyTextView.setText(jieDanDetailBeanType2.getMemname());

                            // The total is deposit plus service fee, added as doubles, e.g. 100.0
                            // + 5.00 shows "¥105.0".
                            double allPrice = jieDanDetailBeanType2.getGsdeposit() + jieDanDetailBeanType2.getServiceprice().doubleValue();
                            AllPriceTextView.setText("¥" + allPrice);
                        }
                    }
                } else {
                    Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_JieDanDetailBeanType2>> response) {
                super.onError(response);
                // Only logs the exception; dismissing the dialog is left to the rules request's
                // success path.
                MyLogUtil.e("1111111onError", response.getException().toString());
            }
        });
    }

    /**
     * Sets up the loading dialog, the edge-to-edge window on API 23 and above, the editable car
     * list and the weight-to-total echo. It reads no network data.
     */
    private void initView() {
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Content is laid out under the status bar below, so the toolbar is pushed down by the
        // bar's height to keep the title visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("接单");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set. The flags from this call, a light
            // status bar with fullscreen layout, are therefore the ones that stay in effect.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        protocol.setOnClickListener(this);
        // Turned off so the list scrolls with the enclosing page instead of on its own.
        CarRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds mCarInfoList itself. onActivityResult changes that list and hands it
        // back through setNewData.
        adapter = new CarInfoListAdapter(this, menttoken, mCarInfoList);
        CarRecyclerView.setAdapter(adapter);

        AllWeightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the typed weight into TotalWeight with a "t" suffix, e.g. "30" shows
                // "30t" and empty text shows "0t". It fires on any text change, including when the
                // back handlers copy text back into the field.
                if (AllWeightEditText.getText().toString().isEmpty()) {
                    TotalWeight.setText("0t" );
                } else {
                    TotalWeight.setText(AllWeightEditText.getText().toString() + "t");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity结束的时候，移除集合中的实例
        CarOwnerCollector.removeActivity(this);
    }

    /**
     * Looks up the platform dimension by name. If the resource is absent the id is 0 and the
     * method returns 0, which leaves no padding.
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
     * Back behaves like the toolbar back button. In the confirm step it restores the editable
     * form, copying the shown values back into the inputs so editing resumes from what was
     * confirmed. Outside the confirm step the page finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The button's label is the only marker of the confirm step, so this check depends on
            // the exact text that onClick sets.
            if ("确认接单".equals(jieDanTextView.getText().toString())) {
                jieDanTextView.setText("接单");
                dingjin.setVisibility(View.GONE);
                // Any read-only weight is turned back into an input, including one that a
                // single-car mode showed from load. Only the car count below checks the mode.
                if (AllWeightTextView.getVisibility() == View.VISIBLE) {
                    AllWeightTextView.setVisibility(View.GONE);
                    AllWeightEditText.setVisibility(View.VISIBLE);
                    AllWeightEditText.setText(AllWeightTextView.getText().toString());
                }
                // The car count stays read-only in the single-car modes, which fixed the count at
                // "1" on load.
                if (CarNumEditText.getVisibility() == View.GONE && !("单车".equals(mCarType) || "配货".equals(mCarType))) {
                    CarNumEditText.setVisibility(View.VISIBLE);
                    CarNumTextView.setVisibility(View.GONE);
                    CarNumEditText.setText(CarNumTextView.getText().toString());
                }
                // These inputs were hidden by the confirm step. SendTimeTextView is the picker
                // field and SendTime is its read-only copy.
                FreightTextView.setVisibility(View.GONE);
                FreightEditText.setVisibility(View.VISIBLE);
                SendTimeTextView.setVisibility(View.VISIBLE);
                SendTime.setVisibility(View.GONE);
                SendPhoneTextView.setVisibility(View.GONE);
                SendPhoneEditText.setVisibility(View.VISIBLE);
                NoteTextView.setVisibility(View.GONE);
                NoteEditText.setVisibility(View.VISIBLE);
                AddCarInfo_LinearLayout.setVisibility(View.VISIBLE);
                // Puts back the editable adapter in place of the read-only one the confirm step
                // installed. Both adapters use mCarInfoList, so the entries survive the switch.
                CarRecyclerView.setAdapter(adapter);
                // back only leaves the confirm step here, the page stays open
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the ButterKnife-bound clicks. The toolbar back case repeats the restore that
     * onKeyDown does.
     */
    @OnClick({R.id.AddCarInfo_TextView, R.id.SendTime_TextView, R.id.iv_back_LinearLayout, R.id.point, R.id.signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddCarInfo_TextView:
                // A count is required before adding cars, but any non-empty text passes here.
                // onActivityResult parses it later.
                if (CarNumEditText.getText().toString().isEmpty() && CarNumTextView.getText().toString().isEmpty()) {
                    Toast.makeText(CHY_JieDanActivity.this, "请输入车辆数量", Toast.LENGTH_SHORT).show();
                } else {
                    // Reuses the launch intent, so its original extras travel along with the
                    // token. Results come back with request code 0 to onActivityResult.
                    intent.setClass(CHY_JieDanActivity.this, CHY_AddCarInfoActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.SendTime_TextView:
                // The picker's range starts at the current moment, so past times can't be picked.
                // The chosen time replaces the placeholder text that submission checks against.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(2028, Calendar.DECEMBER, 31);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SendTimeTextView.setText(TimeUtils.getTime(date));
                        SendTimeTextView.setTextColor(getResources().getColor(R.color.wenziheise));
                    }
                })
                        .setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setRangDate(startDate, endDate)
                        .build();
                pvTime.show();
                break;
            case R.id.iv_back_LinearLayout:
                // Same restore as the back key, except that the click simply ends at the break in
                // either branch.
                if ("确认接单".equals(jieDanTextView.getText().toString())) {
                    jieDanTextView.setText("接单");
                    dingjin.setVisibility(View.GONE);
                    if (AllWeightTextView.getVisibility() == View.VISIBLE) {
                        AllWeightTextView.setVisibility(View.GONE);
                        AllWeightEditText.setVisibility(View.VISIBLE);
                        AllWeightEditText.setText(AllWeightTextView.getText().toString());
                    }
                    if (CarNumEditText.getVisibility() == View.GONE && !("单车".equals(mCarType) || "配货".equals(mCarType))) {
                        CarNumEditText.setVisibility(View.VISIBLE);
                        CarNumTextView.setVisibility(View.GONE);
                        CarNumEditText.setText(CarNumTextView.getText().toString());
                    }
                    FreightTextView.setVisibility(View.GONE);
                    FreightEditText.setVisibility(View.VISIBLE);
                    SendTimeTextView.setVisibility(View.VISIBLE);
                    SendTime.setVisibility(View.GONE);
                    SendPhoneTextView.setVisibility(View.GONE);
                    SendPhoneEditText.setVisibility(View.VISIBLE);
                    NoteTextView.setVisibility(View.GONE);
                    NoteEditText.setVisibility(View.VISIBLE);
                    AddCarInfo_LinearLayout.setVisibility(View.VISIBLE);
                    CarRecyclerView.setAdapter(adapter);
                } else {
                    finish();
                }
                break;
            case R.id.point:
                // Opens the pay-on-delivery explanation page by URL, passing an empty ruledetail.
                startActivity(new Intent(CHY_JieDanActivity.this, WebActivity.class)
                        .putExtra("rulename", "货到付款说明")
                        .putExtra("ruledetail", "")
                        .putExtra("web_url", UrlUtils.huodaofukuan));
                break;
            case R.id.signature:
                // A new dialog is created on each tap. mBitmap, which submission requires, is only
                // replaced by a non-null bitmap, and the signature hint is hidden once the dialog
                // returns.
                signatureDialog = new SignatureDialog(this);
                signatureDialog.show();
                signatureDialog.setOnDismissDataListener(new SignatureDialog.OnDialogDataListener() {
                    @Override
                    public void onData(Bitmap bitMap) {
                        if (null != bitMap) {
                            mBitmap = bitMap;
                        }
                        signature.setImageBitmap(bitMap);
                        findViewById(R.id.tv_signature).setVisibility(View.GONE);
                    }
                });
                break;
        }
    }


    /**
     * Dispatches on resultCode, not requestCode: 6 appends a new car and 7 replaces the car at the
     * Position extra. Both parse the Value extra as JSON into CHYAddCarInfoBean and expect a
     * non-null data intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 6:
                if (data.getStringExtra("Value") != null) {
                    String json = data.getStringExtra("Value");
                    Gson gson = new Gson();
                    CHYAddCarInfoBean bean = gson.fromJson(json, CHYAddCarInfoBean.class);
                    mCarInfoList.add(bean);
                    adapter.setNewData(mCarInfoList);
                    // In the single-car modes the add row is hidden after one car. Otherwise it
                    // stays while fewer cars than the typed count exist, e.g. with a count of 3,
                    // two cars keep it shown and a third hides it. parseInt needs CarNumEditText
                    // to hold an integer.
                    if ("单车".equals(TransportMethodTextView.getText().toString()) ||
                            "配货".equals(TransportMethodTextView.getText().toString())) {
                        AddCarInfo_LinearLayout.setVisibility(View.GONE);
                    } else {
                        if (mCarInfoList.size() < Integer.parseInt(CarNumEditText.getText().toString())) {
                            AddCarInfo_LinearLayout.setVisibility(View.VISIBLE);
                        } else {
                            AddCarInfo_LinearLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 7:
                if (data.getStringExtra("Value") != null) {
                    String json = data.getStringExtra("Value");
                    // Position must be a valid index into mCarInfoList; set throws for an
                    // out-of-range index such as the -1 default.
                    int mPosition = data.getIntExtra("Position", -1);
                    Gson gson = new Gson();
                    CHYAddCarInfoBean bean = gson.fromJson(json, CHYAddCarInfoBean.class);
                    mCarInfoList.set(mPosition, bean);
                    adapter.setNewData(mCarInfoList);
                }
                break;
        }
    }

    /**
     * Requests payment data for an order id. On success with a result, it runs the Alipay task on
     * a worker thread whose outcome reaches mHandler. The result is stored in jieDanresult first
     * because posetsendmessage reads its mmbdataid.
     */
    private void commitOrder(String orderId) {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("id", orderId);

        OkGoUtil.postRequestCHY(UrlUtils.payLogisReceiptByAliPayDingCar, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(CHY_JieDanActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                MyLogUtil.e("111111", response.body().error + response.body().msg);
                jieDanresult = response.body().result;
                if (response.body().error == 1) {
                    if (jieDanresult != null) {
                        // PayTask.pay blocks until the payment screen returns, so it runs on its
                        // own thread and hands the raw result string to mHandler.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CHY_JieDanActivity.this);
                                String result = alipay.pay(jieDanresult.getPayOrderInfoStr(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                MyLogUtil.e("SDK_PAY_FLAG", result);
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Created on the main thread with no explicit Looper, so it binds to that thread's looper and
     * its callbacks may touch views. Each SDK_PAY_FLAG message carries the raw string returned by
     * PayTask.pay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    MyLogUtil.i("获取到了payRusult", "payResult" + payResult.toString());
                    // The whole parsed result is sent to the server whatever its status, so
                    // cancelled or failed payments are reported too. The server's reply decides
                    // whether the page closes.
                    String payResults = new Gson().toJson(payResult);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String mome = payResult.getMemo();
                    posetsendmessage(payResults);
                    MyLogUtil.e("1111111111111", resultStatus + "\n" + resultInfo + "\n" + mome);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyLogUtil.i("1111119000result", "resutl为:" + resultInfo + "\n" + "resultStatus" + resultInfo + "\n" + "mome" + mome);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Token from the launch extra. It is used by initData, submission, payOrder, commitOrder, the
     * add-car screen and the car list adapter.
     */
    private String menttoken;
    private Intent intent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.SendName_TextView)
    TextView SendNameTextView;
    @BindView(R.id.SendTime_TextView)
    TextView SendTimeTextView;
    @BindView(R.id.SendTime)
    TextView SendTime;
    @BindView(R.id.SendPhone_TextView)
    TextView SendPhoneTextView;
    @BindView(R.id.SendPhone_EditText)
    EditText SendPhoneEditText;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Note_EditText)
    EditText NoteEditText;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfoTextView;
    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout AddCarInfo_LinearLayout;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.Price_TextView)
    TextView PriceTextView;
    @BindView(R.id.Goodssumweight_TextView)
    TextView GoodssumweightTextView;
    @BindView(R.id.TransportMethod_TextView)
    TextView TransportMethodTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.CarNum_EditText)
    EditText CarNumEditText;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.Freight_EditText)
    EditText FreightEditText;
    @BindView(R.id.AllPrice_tilte)
    TextView AllPrice_tilte;
    @BindView(R.id.AllPrice_TextView)
    TextView AllPriceTextView;
    @BindView(R.id.AllWeight_TextView)
    TextView AllWeightTextView;
    @BindView(R.id.AllWeight_EditText)
    EditText AllWeightEditText;
    @BindView(R.id.AllWeight_LinearLayout)
    LinearLayout AllWeightLinearLayout;
    @BindView(R.id.ServicePrice_TextView)
    TextView ServicePrice_TextView;
    @BindView(R.id.ServicePrice_LinearLayout)
    LinearLayout ServicePrice_LinearLayout;
    @BindView(R.id.service_order)
    TextView ServiceOrder;
    @BindView(R.id.gsdeposit_TextView)
    TextView gsdepositTextView;
    @BindView(R.id.yuan_service_order)
    TextView yuanServiceOrder;
    /**
     * Cars added through the add-car screen. The list is shared with both adapters, compared
     * against the typed count, and serialised into the Value parameter.
     */
    private List<CHYAddCarInfoBean> mCarInfoList = new ArrayList<>();
    @BindView(R.id.AllLinearLayout)
    LinearLayout AllLinearLayout;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    private String memid;
    /**
     * Both detail fields have the same type. initData fills one of them based on the launch extra,
     * and submission reads the deposit from the one matching GsPayType.
     */
    private CHY_JieDanDetailBeanType2 jieDanDetailBeanType1;
    private CHY_JieDanDetailBeanType2 jieDanDetailBeanType2;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.point)
    ImageView point;
    /**
     * The drawn signature, base64-encoded into rpcarsign. It stays null until the signature dialog
     * returns a bitmap.
     */
    Bitmap mBitmap;
    private TextView jieDanTextView;
    private String mUnitid;
    private String id;
    /**
     * Starts empty so the single-car mode checks fail until the detail loads.
     */
    private String mCarType = "";
    private CarInfoListAdapter adapter;
    private HashMap<String, String> strmap;
    /**
     * Set by the freight watcher for pay type 1, or to the service price for the other pay types.
     */
    private BigDecimal mPayMoney;
    /**
     * Latest payment data from the server. posetsendmessage reads it, so it must be set before a
     * payment message arrives.
     */
    private TshBaofuModel jieDanresult;
    /**
     * First rule returned by getruleid. While it is null, submission is blocked and the protocol
     * link does nothing.
     */
    private AllLogisRuleBean allLogisRuleBean;
    /**
     * Reminder dialog, created once and shown again with fresh arguments on later taps.
     */
    private CarInfoListTiXingFragment dialog;
    private SignatureDialog signatureDialog;

    /**
     * The submit button drives a two-tap flow. With no cars added, it asks for a count or shows
     * the reminder dialog. Otherwise it checks, in order: the note; weight, freight and send time;
     * the phone; the count; count against the car list; and nonzero freight. It then either
     * switches the form to the confirm step or, when the read-only copies already show, builds and
     * posts the order.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.JieDan_TextView:
                // With no car added the flow stops here. The reminder fragment receives only the
                // token.
                if (mCarInfoList.size() == 0) {
                    if (CarNumEditText.getText().toString().isEmpty() && CarNumTextView.getText().toString().isEmpty()) {
                        Toast.makeText(CHY_JieDanActivity.this, "请输入车辆数量", Toast.LENGTH_SHORT).show();
                    } else {
                        if (dialog == null) {
                            dialog = new CarInfoListTiXingFragment();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("menttoken", menttoken);
                        dialog.setArguments(bundle);
                        dialog.show(getFragmentManager(), "CarInfoListTiXingFragment");
                    }
                } else {
                    if (NoteEditText.getText().toString().isEmpty()) {
                        Toast.makeText(CHY_JieDanActivity.this, "请填写接单说明", Toast.LENGTH_SHORT).show();
                    } else if ((AllWeightTextView.getText().toString().isEmpty() && AllWeightEditText.getText().toString().isEmpty()) ||
                            FreightEditText.getText().toString().isEmpty() || "请选择派车时间".equals(SendTimeTextView.getText().toString())) {
                        // Weight passes if either its input or its read-only copy has text. The
                        // send time fails while it still shows the picker's placeholder text.
                        Toast.makeText(CHY_JieDanActivity.this, "请填写正确接单信息和发车时间", Toast.LENGTH_SHORT).show();
                    } else if (SendPhoneEditText.getText().toString().isEmpty() ||
                            !ZZUtils.isPhoneRegex(SendPhoneEditText.getText().toString()) ||
                            SendPhoneEditText.getText().toString().length() != 11) {
                        // The phone must be non-empty, match ZZUtils.isPhoneRegex and be exactly
                        // 11 characters long.
                        Toast.makeText(CHY_JieDanActivity.this, "请填写正确手机号", Toast.LENGTH_SHORT).show();
                    } else if (CarNumTextView.getText().toString().isEmpty() && CarNumEditText.getText().toString().isEmpty()) {
                        Toast.makeText(CHY_JieDanActivity.this, "请填写正确车数量", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only while the count is editable must it equal the number of cars added.
                        // Unparsable text counts as 0; e.g. "2" with one car added shows the
                        // mismatch toast.
                        if (CarNumEditText.getVisibility() == View.VISIBLE) {
                            int carNum = 0;
                            try {
                                carNum = Integer.parseInt(CarNumEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (carNum != mCarInfoList.size()) {
                                Toast.makeText(CHY_JieDanActivity.this, "填写车数量和添加车辆信息不一致", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        String sFreight = FreightEditText.getText().toString();
                        if (TextUtils.isEmpty(sFreight)) {
                            Toast.makeText(this, "请输入总运费", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Text that fails to parse leaves money at 0, so it reaches the
                        // zero-freight toast just as "0" or "0.00" would.
                        double money = 0;
                        try {
                            money = Double.parseDouble(sFreight);
                        } catch (Exception e) {
                        }
                        if (money == 0) {
                            Toast.makeText(this, "总运费不能为0", Toast.LENGTH_SHORT).show();
                        } else {
                            // From here on the button shows the confirm label, which the back
                            // handlers use to detect this step. dingjin reveals the deposit row.
                            jieDanTextView.setText("确认接单");
                            dingjin.setVisibility(View.VISIBLE);
                            // When all six read-only copies are showing, which the else branch
                            // below arranges, this tap submits. Otherwise the form is switched
                            // over to those copies.
                            if (AllWeightTextView.getVisibility() == View.VISIBLE &&
                                    CarNumTextView.getVisibility() == View.VISIBLE &&
                                    FreightTextView.getVisibility() == View.VISIBLE &&
                                    SendTime.getVisibility() == View.VISIBLE &&
                                    SendPhoneTextView.getVisibility() == View.VISIBLE &&
                                    NoteTextView.getVisibility() == View.VISIBLE) {
                                // Every value is read from the read-only copies, which hold what
                                // the user confirmed.
                                Map<String, Object> conditionParam = new HashMap<>();
                                conditionParam.put("gsid", id);
                                conditionParam.put("rpgsmemid", memid);
                                conditionParam.put("rpcarnote", NoteTextView.getText().toString());
                                conditionParam.put("rpsendtime", SendTime.getText().toString());
                                conditionParam.put("rpcarphone", SendPhoneTextView.getText().toString());
                                conditionParam.put("rpcarnum", CarNumTextView.getText().toString());
                                conditionParam.put("unitid", mUnitid);
                                conditionParam.put("rpunitvalue", AllWeightTextView.getText().toString());
                                conditionParam.put("rppaytotalcost", sFreight);
                                conditionParam.put("rpdiscountcost", "0");
                                // The pay type sent comes from the displayed label: the
                                // online-payment label gives 1, and any other text gives 2.
                                if ("在线支付".equals(PayMethodTextView.getText().toString())) {
                                    conditionParam.put("gspaytype", "1");
                                } else {
                                    conditionParam.put("gspaytype", "2");
                                }

                                // Each car becomes a map holding its uploaded photos followed by
                                // four document images, each under a fixed pdcode value. The whole
                                // list is sent as one JSON string in Value.
                                List<Map<String, Object>> Value = new ArrayList<>();
                                for (int i = 0; i < mCarInfoList.size(); i++) {
                                    Map<String, Object> ValueItem = new HashMap<>();
                                    ValueItem.put("cartype", mCarInfoList.get(i).getCartype());
                                    ValueItem.put("carwidth", mCarInfoList.get(i).getCarwidth());
                                    ValueItem.put("carmobile", mCarInfoList.get(i).getCarmobile());

                                    List<Map<String, String>> Pics = new ArrayList<>();
                                    for (int j = 0; j < mCarInfoList.get(i).getPics().size(); j++) {
                                        Map<String, String> PicsItem = new HashMap<>();
                                        // Each photo's compressed URL fills both URL keys.
                                        PicsItem.put("pdurl", mCarInfoList.get(i).getPics().get(j).getPdcompressurl());
                                        PicsItem.put("pdcompressurl", mCarInfoList.get(i).getPics().get(j).getPdcompressurl());
                                        PicsItem.put("pdcode", "ML001004");
                                        Pics.add(PicsItem);
                                    }
                                    Map<String, String> zhengjian = new HashMap<>();
                                    zhengjian.put("pdurl", mCarInfoList.get(i).getDiver());
                                    zhengjian.put("pdcompressurl", mCarInfoList.get(i).getDiver());
                                    zhengjian.put("pdcode", "ML001002");
                                    Pics.add(zhengjian);
                                    Map<String, String> fanmian = new HashMap<>();
                                    fanmian.put("pdurl", mCarInfoList.get(i).getIDNoPositive());
                                    fanmian.put("pdcompressurl", mCarInfoList.get(i).getIDNoPositive());
                                    fanmian.put("pdcode", "ML001001002");
                                    Pics.add(fanmian);
                                    Map<String, String> zhengmian = new HashMap<>();
                                    zhengmian.put("pdurl", mCarInfoList.get(i).getIDPositive());
                                    zhengmian.put("pdcompressurl", mCarInfoList.get(i).getIDPositive());
                                    zhengmian.put("pdcode", "ML001001001");
                                    Pics.add(zhengmian);
                                    Map<String, String> XingCheMap = new HashMap<>();
                                    XingCheMap.put("pdurl", mCarInfoList.get(i).getXingChe());
                                    XingCheMap.put("pdcompressurl", mCarInfoList.get(i).getXingChe());
                                    XingCheMap.put("pdcode", "ML001003");
                                    Pics.add(XingCheMap);

                                    ValueItem.put("Pics", Pics);
                                    Value.add(ValueItem);
                                }
                                conditionParam.put("Value", new Gson().toJson(Value));
                                // This runs after the button has already switched to the confirm
                                // label. A missing signature therefore leaves the user on the
                                // confirm step to sign and tap again.
                                if (mBitmap == null) {
                                    Toast.makeText(CHY_JieDanActivity.this, "请先签字", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                conditionParam.put("rpcarsign", BitmapUtils.bitmapToBase64(mBitmap));
                                // Missing rules trigger another fetch, and the user must tap again
                                // once it has loaded.
                                if (allLogisRuleBean == null) {
                                    Toast.makeText(CHY_JieDanActivity.this, "平台规则加载失败，请重试", Toast.LENGTH_SHORT).show();
                                    getruleid();
                                    return;
                                }

                                // The button is greyed out and detached before the request so a
                                // second tap can't post the order twice. The error paths below
                                // reattach it.
                                jieDanTextView.setOnClickListener(null);
                                jieDanTextView.setBackgroundColor(getResources().getColor(R.color.divider));
                                conditionParam.put("rppaycost", sFreight);
                                conditionParam.put("ruleid", allLogisRuleBean.getId());
                                loadingDialog.show();
                                // GsPayType comes from the loaded bean, and each branch reads the
                                // bean that initData filled for the launch extra. Type 1 adds only
                                // the deposit order. Type 2 adds the deposit order, the service
                                // order and, when actid is set, serviceDisId. Any other value
                                // sends none of these.
                                if (GsPayType == 1) {
                                    Map<String, String> earnestOrderMap = new HashMap<>();
                                    earnestOrderMap.put("repayprice", jieDanDetailBeanType1.getGsdeposit() + "");
                                    conditionParam.put("earnestOrder", earnestOrderMap);
                                } else if (GsPayType == 2) {
                                    if (!TextUtils.isEmpty(jieDanDetailBeanType2.getActid())) {
                                        conditionParam.put("serviceDisId", jieDanDetailBeanType2.getActid());
                                    }
                                    Map<String, String> earnestOrderMap = new HashMap<>();
                                    earnestOrderMap.put("repayprice", jieDanDetailBeanType2.getGsdeposit() + "");
                                    conditionParam.put("earnestOrder", earnestOrderMap);
                                    Map<String, String> serviceOrderMap = new HashMap<>();
                                    serviceOrderMap.put("dtid", jieDanDetailBeanType2.getDtid());
                                    serviceOrderMap.put("rdprice", jieDanDetailBeanType2.getServiceprice() + "");
                                    conditionParam.put("serviceOrder", serviceOrderMap);
                                }

                                // A successful reply's needpay chooses the path: 1 goes to
                                // payOrder, 0 confirms the order without payment, and any other
                                // value takes neither path.
                                OkGoUtil.postRequestCHY(UrlUtils.addLogisReceipt20190627, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<CHY_ConfirmJieDanBean>>(this) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                                        loadingDialog.dismiss();
                                        if (response.body().error == 1) {
                                            CHY_ConfirmJieDanBean bean = response.body().result;
                                            if (bean.getNeedpay() == 1) { //1支付宝,0货到付款
                                                payOrder(bean.getId());
                                            } else if (bean.getNeedpay() == 0) {
                                                // The dialog was just dismissed above, so it is
                                                // shown again for the no-pay request, which
                                                // dismisses it when it completes.
                                                loadingDialog.show();
                                                getReceiptByNoPayDingCar(response.body().result.getId());
                                            }
                                        } else {
                                            // A rejected order re-enables the button so the user
                                            // can correct the form and submit again.
                                            Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                            jieDanTextView.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
                                            jieDanTextView.setOnClickListener(CHY_JieDanActivity.this);
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                                        super.onError(response);
                                        loadingDialog.dismiss();
                                        jieDanTextView.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
                                        jieDanTextView.setOnClickListener(CHY_JieDanActivity.this);
                                    }
                                });
                            } else {
                                // Copies each input into its read-only twin and hides the input,
                                // so the next tap finds the read-only copies showing.
                                if (AllWeightTextView.getVisibility() == View.GONE) {
                                    AllWeightTextView.setVisibility(View.VISIBLE);
                                    AllWeightTextView.setText(AllWeightEditText.getText().toString());
                                    AllWeightEditText.setVisibility(View.GONE);
                                }
                                // Switched only while editable. In the single-car modes the count
                                // text was already showing with its pinned value.
                                if (CarNumEditText.getVisibility() == View.VISIBLE) {
                                    CarNumEditText.setVisibility(View.GONE);
                                    CarNumTextView.setText(CarNumEditText.getText().toString());
                                }
                                CarNumTextView.setVisibility(View.VISIBLE);
                                FreightTextView.setVisibility(View.VISIBLE);
                                FreightEditText.setVisibility(View.GONE);
                                FreightTextView.setText(FreightEditText.getText().toString());
                                SendTimeTextView.setVisibility(View.GONE);
                                SendTime.setVisibility(View.VISIBLE);
                                SendTime.setText(SendTimeTextView.getText().toString());
                                SendPhoneTextView.setVisibility(View.VISIBLE);
                                SendPhoneEditText.setVisibility(View.GONE);
                                SendPhoneTextView.setText(SendPhoneEditText.getText().toString());
                                NoteTextView.setVisibility(View.VISIBLE);
                                NoteTextView.setText(NoteEditText.getText().toString());
                                NoteEditText.setVisibility(View.GONE);
                                AddCarInfo_LinearLayout.setVisibility(View.GONE);
                                // Read-only adapter over the same list, so cars can't be edited in
                                // the confirm step. The back handlers reinstall the editable
                                // adapter.
                                CarInfoListNoModifyAdapter adapter = new CarInfoListNoModifyAdapter(this, menttoken, mCarInfoList);
                                CarRecyclerView.setAdapter(adapter);
                            }
                        }
                    }
                }
                break;
            case R.id.protocol:
                // The rule text opens only once getruleid has loaded a rule; before that the tap
                // does nothing.
                if (allLogisRuleBean != null) {
                    startActivity(new Intent(CHY_JieDanActivity.this, WebActivity.class)
                            .putExtra("ruledetail", allLogisRuleBean.getRuledetail())
                            .putExtra("rulename", "货多车多平台规则"));
                }
                break;
        }
    }

    /**
     * Called after the order is created when needpay is 1. It fetches the payment order string for
     * that id and keeps the result in jieDanresult for posetsendmessage. It then runs PayTask.pay
     * on a worker thread that posts the outcome to mHandler. A non-1 error or an empty result only
     * shows the server's message.
     */
    private void payOrder(String id) {
        loadingDialog.show();
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.payLogisDingByCarByAlipayByLogis20190627, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(CHY_JieDanActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                MyLogUtil.e("111111", response.body().error + response.body().msg);
                loadingDialog.dismiss();
                jieDanresult = response.body().result;
                if (response.body().error == 1) {
                    if (jieDanresult != null) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(CHY_JieDanActivity.this);
                                String result = alipay.pay(jieDanresult.getPayOrderInfoStr(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                MyLogUtil.e("SDK_PAY_FLAG", result);
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CHY_JieDanActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            // The order exists by now, so the submit button stays off: a second tap would take the
            // goods again. The order is paid from the carrier's order list.
            @Override
            public void onError(Response<LzyResponse<TshBaofuModel>> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Loads the platform rules using the stored token and keeps the first rule. A null or empty
     * list leaves allLogisRuleBean null. Because its success path dismisses loadingDialog, a retry
     * started from onClick also hides the dialog that submission had not yet shown.
     */
    private void getruleid() {
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findAllLogisRule, menttoken, null, new CHYJsonCallback<LzyResponse<List<AllLogisRuleBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<AllLogisRuleBean>>> response) {
                loadingDialog.dismiss();
                List<AllLogisRuleBean> rules = response.body().result;
                if (rules != null && !rules.isEmpty()) {
                    allLogisRuleBean = rules.get(0);
                }
            }
            @Override
            public void onError(Response<LzyResponse<List<AllLogisRuleBean>>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }

    /**
     * Reports the serialised payment result to the server together with jieDanresult's mmbdataid.
     * A success reply shows a short message and closes the page; any other reply shows its message
     * for longer and keeps the page open.
     */
    private void posetsendmessage(String payResult) {
        HashMap<String, String> strmap = new HashMap<>();

        strmap.put("payResultContent", payResult);
        strmap.put("mmbdataid", jieDanresult.getMmbdataid());
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisDingByCarByAliPay20190627, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    Toast.makeText(CHY_JieDanActivity.this, messge, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(CHY_JieDanActivity.this, messge, Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }

    /**
     * Confirms an order that needs no upfront payment. Both outcomes dismiss the dialog that the
     * caller showed again before calling this.
     */
    public void getReceiptByNoPayDingCar(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarPayWithNoPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                loadingDialog.dismiss();
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    Toast.makeText(CHY_JieDanActivity.this, messge, Toast.LENGTH_SHORT).show();
                    // INDEX 1 selects which tab MainActivity opens on.
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity instance
                    // forward instead of stacking a new one, and this page then finishes.
                    Intent intent = new Intent(CHY_JieDanActivity.this, MainActivity.class)
                            .putExtra("INDEX", 1)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(CHY_JieDanActivity.this, messge, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
                loadingDialog.dismiss();
            }
        });
    }
}
