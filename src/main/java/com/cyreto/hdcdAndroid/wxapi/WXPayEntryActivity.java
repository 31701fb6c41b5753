/*
 * Receives a payment result from the WeChat open SDK, reports it to the server and shows a success
 * or failure panel. initView binds the views, reads the stored precode and passes the launching
 * intent to MyApplication.mWxApi, which calls back into onReq or onResp; onNewIntent does the same
 * for an instance that is reused. onResp opens a loading dialog, then isAlWxPay posts the SDK
 * errCode and mmbdataid to an endpoint chosen by the stored payCode. The server's reply, not
 * errCode, decides which panel is revealed. The values precode, payCode, menttoken and mmbdataid
 * are read from SpUtils, and this class never writes them.
 */
package com.cyreto.hdcdAndroid.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.MyApplication;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.HomeFindMoreActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;

public class WXPayEntryActivity extends BaseActivityZQ implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    /**
     * Created anew in each onResp call and dismissed in both request callbacks, so a second
     * response replaces the reference to the first dialog.
     */
    private ZLoadingDialog dialog;

    /**
     * Read once in initView; it only decides which navigation buttons the SMS success panel shows.
     */
    private String precode;
    /**
     * These four TextViews are filled only on the payCode "2" path; ButterKnife.bind assigns them
     * through WXPayEntryActivity_ViewBinding.
     */
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.sms_pay_failure_msg)
    TextView smsPayFailureMsg;

    @Override
    public void initView() {
        super.initView();
        // Binding runs before the intent is handled, so the fields are already set when a later
        // response writes into them.
        ButterKnife.bind(this);

        precode = SpUtils.getString(WXPayEntryActivity.this, "precode", "");
        // handleIntent parses the intent and dispatches to this handler's onReq or onResp.
        MyApplication.mWxApi.handleIntent(getIntent(), this);
        findViewById(R.id.quite).setOnClickListener(new View.OnClickListener() {//首页
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity forward rather
                // than stacking a new one; the INDEX extra is 0 here and 4 in the other return
                // buttons.
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class).putExtra("INDEX", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {//个人中心
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {//个人中心
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.sms_to_goods).setOnClickListener(new View.OnClickListener() {//去货源
            @Override
            public void onClick(View v) {
                // HomeFindMoreActivity receives the extra "key" set to "goodslist"; the car button
                // below sends "carlist".
                openActivity("key", "goodslist", HomeFindMoreActivity.class);
                finish();
            }
        });
        findViewById(R.id.sms_to_car).setOnClickListener(new View.OnClickListener() {//去车源
            @Override
            public void onClick(View v) {
                openActivity("key", "carlist", HomeFindMoreActivity.class);
                finish();
            }
        });
        findViewById(R.id.sms_cancel).setOnClickListener(new View.OnClickListener() {//个人中心
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.sms_cancel2).setOnClickListener(new View.OnClickListener() {//个人中心
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.sms_again).setOnClickListener(new View.OnClickListener() {//再次支付
            @Override
            public void onClick(View v) {
                // Only closes this screen, which returns to whichever activity sits below it in
                // the back stack.
                finish();
            }
        });

    }

    @Override
    protected int setLayoutId() {
        // One layout holds both the VIP and the SMS result panels; the callbacks reveal the one
        // that matches payCode by making it VISIBLE.
        return R.layout.activity_payvip_success;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, which is then handled like
        // the first one.
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字的颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        dialog.show();

        // The SDK result is not shown directly, because the server call decides what the user
        // sees.
        isAlWxPay(resp);
    }

    private void isAlWxPay(BaseResp resp) {
        // Sent as the token argument of the POST request.
        String menttoken = SpUtils.getString(this, "menttoken", "");
        String payCode = SpUtils.getString(this, "payCode", "");//1 vip 2 短信

        String url = null;
        switch (payCode) {
            case "1": {//vip-----------------
                url = UrlUtils.getSyncNotifyVipByWxPay;
                break;
            }

            case "2": {//短信-------------
                url = UrlUtils.getSyncNotifySmsByWxPay;
                break;
            }

        }
        HashMap<String, String> strmap = new HashMap<String, String>();
        String mmbdataid = SpUtils.getString(WXPayEntryActivity.this, "mmbdataid");
        strmap.put("mmbdataid", mmbdataid);
        // The int is turned into text by concatenation, so errCode -2 is sent as "-2".
        strmap.put("errCode", resp.errCode+"");//微信支付错误码: int，用于判断支付结果成功或失败

        OkGoUtil.postRequestCHY(url, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>

                (WXPayEntryActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                dialog.dismiss();
                // Success depends only on the server's error field equalling 1, even if the SDK
                // reported errCode 0.
                if (response.body().error == 1) {
                    initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "支付成功");
                    // The VIP success panel shows no order details, while the SMS panel fills in
                    // order number, type and price from result.
                    if ("1".equals(payCode)) {
                        findViewById(R.id.pay_success).setVisibility(View.VISIBLE);
                    } else if ("2".equals(payCode)) {
                        findViewById(R.id.sms_pay_success).setVisibility(View.VISIBLE);
                        orderNo.setText(response.body().result.getOrderno());
                        payType.setText(response.body().result.getPaytype());
                        payPrice.setText(String.valueOf(response.body().result.getPayprice()));
                        // The P0040 value shows both shortcuts plus sms_cancel2, and P0030 shows
                        // the goods shortcut with the ll_sms_cancel row. Any other value,
                        // including the empty default, shows the car shortcut with that row.
                        if ("P0040".equals(precode)) {
                            findViewById(R.id.sms_to_goods).setVisibility(View.VISIBLE);
                            findViewById(R.id.sms_to_car).setVisibility(View.VISIBLE);
                            findViewById(R.id.sms_cancel2).setVisibility(View.VISIBLE);
                        } else if ("P0030".equals(precode)) {
                            findViewById(R.id.sms_to_goods).setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_sms_cancel).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.sms_to_car).setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_sms_cancel).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "支付失败");
                    if ("1".equals(payCode)) {
                        findViewById(R.id.pay_fail).setVisibility(View.VISIBLE);
                    } else if ("2".equals(payCode)) {
                        findViewById(R.id.sms_pay_failure).setVisibility(View.VISIBLE);
                        // The server's own msg explains the failure to the user.
                        smsPayFailureMsg.setText(response.body().msg);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                // The base callback handles the error first; the transport failure then produces
                // the same failure panel as a server-reported failure.
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
                initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "支付失败");
                if ("1".equals(payCode)) {
                    findViewById(R.id.pay_fail).setVisibility(View.VISIBLE);
                } else if ("2".equals(payCode)) {
                    findViewById(R.id.sms_pay_failure).setVisibility(View.VISIBLE);
                    // a failed request usually carries no body
                    if (response.body() != null) {
                        smsPayFailureMsg.setText(response.body().msg);
                    }
                }
                // Dismissed last here, whereas onSuccess dismisses the dialog before it updates
                // the views.
                dialog.dismiss();
            }
        });
    }


}
