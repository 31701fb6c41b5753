/*
 * Shows a payment screen whose only choice is Alipay and hands a prepared order string to the
 * Alipay SDK. onCreate reads the serialized order and a pay type from the launching Intent.
 * Tapping the pay button runs PayTask.pay on a new thread, and the raw result comes back to the UI
 * thread through mHandler. The handler parses that result into PayResult, turns it into JSON with
 * Gson, and posts it with the order's mmbdataid to one of two sync-notify endpoints chosen by
 * paytype. A server reply with error 1 closes every activity tracked by ActivityCollector.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ali.PayResult;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.TshBaofuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.util.ActivityCollector;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

public class CHY_AlipayActivity extends BaseActivity {
    @BindView(R.id.shezhi)
    TextView shezhi;

    /**
     * Read from the "paytype" extra with -1 as the default. In posetsendmessage, 1 selects the
     * AliPay endpoint, 2 selects the DingCar endpoint, and any other value sends nothing.
     */
    private int paytype;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.line_alipay)
    LinearLayout lineAlipay;
    @BindView(R.id.iv1_alpay)
    ImageView iv1Alpay;
    @BindView(R.id.btn_zhifu)
    Button btnZhifu;
    /**
     * Tag the payment thread puts on its Message so that handleMessage can tell the SDK result
     * apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 101;

    /**
     * Order string taken from the DingDan extra and passed unchanged to PayTask.pay.
     */
    String payOrderInfoStr;

    /**
     * Starts at 1 and is set back to 1 by tapping the Alipay row. The pay button only starts a
     * payment while this is 1.
     */
    int flag=1;

    /**
     * Must be present in the Intent, because both onCreate and posetsendmessage dereference it
     * without a null check.
     */
    TshBaofuModel dingdan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsh_baofu_alipay);
        // Binding has to come after setContentView and before initTitleBar, because initTitleBar
        // uses the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        paytype = getIntent().getIntExtra("paytype",-1);
        //接的订单对象必现序列化
        dingdan = (TshBaofuModel) getIntent().getSerializableExtra("DingDan");
        //获取支付宝付款字符串
        payOrderInfoStr = dingdan.getPayOrderInfoStr();

        Log.e("ssssssxxxxx",payOrderInfoStr);

        iv1Alpay.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));//默认选择的是支付宝
    }

    @OnClick({R.id.btn_zhifu, R.id.line_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhifu:
                if (flag==1){
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow finishes, which is why it
                            // runs on the worker thread started below rather than on the main
                            // thread.
                            PayTask alipay = new PayTask(CHY_AlipayActivity.this);
                            String result = alipay.pay(payOrderInfoStr, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            Log.e("SDK_PAY_FLAG",result);
                            // The worker thread must not touch views, so the result string is
                            // handed to mHandler and processed on the thread that owns the
                            // handler.
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case R.id.line_alipay:
                iv1Alpay.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                flag=1;
                break;
        }
    }

    /**
     * Created in a field initializer with no Looper argument, so it binds to the looper of the
     * thread that constructs the activity, the main thread. That is what lets handleMessage show
     * toasts.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.i("获取到了payRusult","payResult" + payResult.toString());
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String mome = payResult.getMemo();

                    // The whole PayResult is reported to the server whatever resultStatus is. The
                    // "9000" check below only adds a log line.
                    posetsendmessage(new Gson().toJson(payResult));

                    Log.e("1111111111111",resultStatus+"\n" +resultInfo+"\n"+mome);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.i("1111119000result","resutl为:" + resultInfo +"\nresultStatus"+resultInfo+"\nmome"+mome);
                    }
                    break;
            }
        }
    };

    /**
     * Builds a form with payResultContent (the JSON result) and mmbdataid (from the order), and
     * takes the token saved under "menttoken". For example, paytype 2 posts to
     * getSyncNotifyLogisReceiptByAliPayDingCar. The two branches differ only in the URL.
     */
    private void posetsendmessage(String payResult ){
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("payResultContent",payResult);
        strmap.put("mmbdataid",dingdan.getMmbdataid());
        String menttoken = SpUtils.getString(this, "menttoken");
        if( paytype!=-1&& paytype==1) {
            OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPay, menttoken, strmap,new CHYJsonCallback<LzyResponse<Object>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    int error = response.body().error;
                    String messge = response.body().msg;
                    // error 1 counts as success: a short toast is shown, then finishAll closes
                    // this screen and every other registered activity. Any other value keeps the
                    // screen open and shows the server message as a long toast.
                    if (error == 1) {
                        Toast.makeText(CHY_AlipayActivity.this,messge,Toast.LENGTH_SHORT).show();
                        ActivityCollector.finishAll();
                    } else {
                        Toast.makeText(CHY_AlipayActivity.this,messge,Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    // Network failures are only logged, so the user stays on this screen and can
                    // tap pay again.
                    L.e("dasda",response.getException().toString());
                }
            });
        }else if( paytype!=-1&& paytype==2) {
            OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPayDingCar, menttoken, strmap,
                    new CHYJsonCallback<LzyResponse<Object>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    int error = response.body().error;
                    String messge = response.body().msg;
                    if (error == 1) {
                        Toast.makeText(CHY_AlipayActivity.this,messge,Toast.LENGTH_SHORT).show();
                        ActivityCollector.finishAll();
                    } else {
                        Toast.makeText(CHY_AlipayActivity.this,messge,Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    L.e("dasda",response.getException().toString());
                }
            });
        }
    }

    private void initTitleBar() {
        title.setText("选择支付方式");
        // Applies only when SDK_INT is above LOLLIPOP. The layout is then drawn behind transparent
        // status and navigation bars, and the check at the end pads the toolbar under the same
        // condition so the title does not sit under the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        tvFabu.setVisibility(View.INVISIBLE);
        tvFabu.setTextColor(Color.WHITE);
        title.setTextColor(Color.WHITE);
        ivFenxiang.setVisibility(View.INVISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.share_goods));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        toolbarTitle.setBackgroundColor(getResources().getColor(com.cyreto.hdcdAndroid.R.color.ThemeColor));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

    }
    /**
     * Looks up the platform's status_bar_height dimension. It returns 0 when the resource id is
     * not found, which gives the toolbar no padding.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
