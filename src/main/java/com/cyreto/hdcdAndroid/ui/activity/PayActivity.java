/*
 * Lets the user pick a payment method and pay an order, choosing the VIP or SMS server routes by
 * payCode. The Alipay path fetches a signed order string and runs the blocking PayTask on a worker
 * thread. The SDK's answer then comes back to the main thread through mHandler and is forwarded to
 * the server. The WeChat path fetches the payment parameters, builds a PayReq and hands it to the
 * WeChat API without waiting for the outcome.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cyreto.hdcdAndroid.MyApplication;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ali.PayResult;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.TshBaofuModel;
import com.cyreto.hdcdAndroid.bean.WxPayBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.MyException;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Pays an order made by AddVIPActivity (payCode "1") or AddSMSActivity (payCode "2"): extras
 * reamount (BigDecimal) and mmbdataid. Alipay pays in the SDK and the server's check of the
 * result decides what VIPPaySuccessActivity shows. WeChat hands the order to the WeChat app,
 * which answers WXPayEntryActivity; payCode and mmbdataid are kept in the preferences for it.
 */
public class PayActivity extends BaseActivityZQ {

    /**
     * The what value that marks messages carrying the Alipay SDK's result.
     */
    private static final int SDK_PAY_FLAG = 101;

    /**
     * Only "1" selects the VIP routes and title; any other value, null included, takes the SMS
     * routes.
     */
    private String payCode;
    private String mmbdataid;
    /**
     * Token read from preferences on start, empty by default, and sent with every request.
     */
    private String menttoken;
    /** 1 Alipay, 2 WeChat. */
    private int way = 1;
    private ImageView ivAlipay;
    private ImageView ivWeixin;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "选择支付方式");
        menttoken = SpUtils.getString(this, "menttoken", "");
        payCode = getIntent().getStringExtra("payCode");
        mmbdataid = getIntent().getStringExtra("mmbdataid");
        BigDecimal reamount = (BigDecimal) getIntent().getSerializableExtra("reamount");
        setText(R.id.tv_pay_name, "1".equals(payCode) ? "货多车多VIP" : "短信套餐");
        // reamount is rounded half up to two places, so 19.995 shows as ¥ 20.00 and 9.9 as ¥ 9.90;
        // a missing extra shows ¥ 0.00.
        setText(R.id.tv_pay_price, "¥ " + (reamount == null ? "0.00" : reamount.setScale(2, BigDecimal.ROUND_HALF_UP)));
        ivAlipay = findViewById(R.id.iv_alipay);
        ivWeixin = findViewById(R.id.iv_weixin);
        findViewById(R.id.line_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(1);
            }
        });
        findViewById(R.id.line_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(2);
            }
        });
        // Acts on the method picked last, read from way at click time.
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (way == 1) {
                    payByAlipay();
                } else {
                    payByWeixin();
                }
            }
        });
        // Starts with Alipay picked, so way and the two icons agree from the start.
        choose(1);
    }

    /**
     * Sets way and gives the picked row the choose_small icon and the other row circle_small, so
     * exactly one row looks selected.
     */
    private void choose(int way) {
        this.way = way;
        ivAlipay.setImageResource(way == 1 ? R.drawable.choose_small : R.drawable.circle_small);
        ivWeixin.setImageResource(way == 2 ? R.drawable.choose_small : R.drawable.circle_small);
    }

    /**
     * Builds a fresh map on each call, so the payResultContent that notifyAlipay adds does not
     * leak into later requests.
     */
    private HashMap<String, String> order() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mmbdataid", mmbdataid);
        return map;
    }

    private void payByAlipay() {
        String url = "1".equals(payCode) ? UrlUtils.payVipByAlipay : UrlUtils.paySmsByAlipay;
        // Any error other than 1 shows the server's msg and stops before the SDK is started.
        OkGoUtil.postRequestCHY(url, menttoken, order(), new CHYJsonCallback<LzyResponse<TshBaofuModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                final String orderInfo = response.body().result.getPayOrderInfoStr();
                // PayTask.pay blocks until the payment ends, so it runs off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The true argument asks the SDK to show its loading view while it waits;
                        // the raw result string is then posted to mHandler with SDK_PAY_FLAG.
                        String result = new PayTask(PayActivity.this).pay(orderInfo, true);
                        mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
                    }
                }).start();
            }
        });
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may start
     * requests and activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The raw SDK string is parsed into PayResult and sent on as JSON.
            if (msg.what == SDK_PAY_FLAG) {
                // Whatever the SDK says, the server's check of the order decides the result.
                notifyAlipay(new Gson().toJson(new PayResult((String) msg.obj)));
            }
        }
    };

    private void notifyAlipay(String payResult) {
        // Sends the order id plus the SDK result as payResultContent to the VIP or SMS check
        // route.
        String url = "1".equals(payCode) ? UrlUtils.getSyncNotifyVipByAliPay : UrlUtils.getSyncNotifySmsByAliPay;
        HashMap<String, String> map = order();
        map.put("payResultContent", payResult);
        OkGoUtil.postRequestCHY(url, menttoken, map, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                showResult(response.body());
            }

            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                super.onError(response);
                // A failed request still ends on the result page. The response is built by hand,
                // carrying the server's message when the exception is a MyException and a fixed
                // text otherwise.
                LzyResponse<CHY_AliPaySuccessBean> failed = new LzyResponse<>();
                failed.msg = response.getException() instanceof MyException
                        ? ((MyException) response.getException()).getErrorBean().msg : "支付结果查询失败";
                showResult(failed);
            }
        });
    }

    private void showResult(LzyResponse<CHY_AliPaySuccessBean> result) {
        // The whole response goes as the error extra. finish takes this page off the back stack,
        // so the user cannot return to it.
        startActivity(new Intent(this, VIPPaySuccessActivity.class).putExtra("error", result).putExtra("payCode", payCode));
        finish();
    }

    private void payByWeixin() {
        // WXPayEntryActivity reads these when WeChat reports the payment.
        SpUtils.putString(this, "payCode", payCode);
        SpUtils.putString(this, "mmbdataid", mmbdataid);
        // The preferences are written before this check, so they change even when WeChat is
        // missing and nothing is paid.
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            toast("请先安装微信客户端");
            return;
        }
        String url = "1".equals(payCode) ? UrlUtils.payVipByWxpay : UrlUtils.paySmsByWxpay;
        OkGoUtil.postRequestCHY(url, menttoken, order(), new CHYJsonCallback<LzyResponse<WxPayBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<WxPayBean>> response) {
                // Any error other than 1 shows the server's msg, and nothing is sent to WeChat.
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                // payOrderInfoStr must be a JSON object that holds all seven keys read below; each
                // value is copied as a string into the PayReq.
                JsonObject params = new Gson().fromJson(response.body().result.getPayOrderInfoStr(), JsonObject.class);
                PayReq req = new PayReq();
                req.appId = params.get("appid").getAsString();
                req.partnerId = params.get("partnerid").getAsString();
                req.prepayId = params.get("prepayid").getAsString();
                req.packageValue = params.get("package").getAsString();
                req.nonceStr = params.get("noncestr").getAsString();
                req.timeStamp = params.get("timestamp").getAsString();
                req.sign = params.get("sign").getAsString();
                // A true return only means that WeChat accepted the request; the payment outcome
                // is not awaited here.
                if (!MyApplication.mWxApi.sendReq(req)) {
                    toast("微信支付启动失败");
                }
            }
        });
    }
}
