/*
 * A dialog docked at the bottom of the screen that lets the user pay an order through Alipay and
 * then reports the result. Tapping the pay row posts the order id to the server, and a successful
 * reply carries an order string that PayTask runs on a worker thread. mHandler brings the result
 * back to the main thread, and posetsendmessage sends it to a second endpoint. A success reply
 * there opens the payment success screen. The arguments bundle and jieDanresult are shared across
 * these steps, so payOrder must finish before posetsendmessage reads jieDanresult.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ali.PayResult;
import com.cyreto.hdcdAndroid.bean.TshBaofuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OnLinePaySuccessActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("HandlerLeak")
public class PayFragment extends DialogFragment {
    /**
     * The message code that mHandler matches to a pay result; any other code falls to default and
     * is ignored.
     */
    private static final int SDK_PAY_FLAG = 101;
    Unbinder unbinder;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.OnLinePay_LinearLayout)
    LinearLayout OnLinePay_LinearLayout;
    /**
     * The fragment arguments; besides being read in onCreateView, they are read again on click for
     * "id" and after payment for "type".
     */
    private Bundle bundle;
    /**
     * Only called after a successful notify when "type" is not 1, so it must be set before that
     * path runs.
     */
    private OnUpDataListener mListener;
    /**
     * Built in initView; shown for the first request only and dismissed in both its callbacks.
     */
    private ZLoadingDialog dialog;
    /**
     * Token for the first request; posetsendmessage reads its own token from SpUtils instead.
     */
    private String menttoken;
    /**
     * Copied from the arguments and passed unchanged as extras to the success screen.
     */
    private String address, value, gsname, shenfen, note, toid;
    /**
     * Reply of the first request: getPayOrderInfoStr feeds PayTask and getMmbdataid feeds the
     * notify request.
     */
    private TshBaofuModel jieDanresult;
    @BindView(R.id.HuoDaoPay_TextView)
    TextView HuoDaoPay_TextView;
    @BindView(R.id.OnLinePay_TextView)
    TextView OnLinePay_TextView;
    @BindView(R.id.HuoDaoPay_LinearLayout)
    LinearLayout HuoDaoPay_LinearLayout;

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout can be adjusted here.
        Window win = getDialog().getWindow();
        // A transparent window background lets only the layout's own drawing show.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Bottom gravity with full width and wrapped height gives a sheet along the lower edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Changes to the attributes object only take effect once written back to the window.
        win.setAttributes(params);
    }

    @OnClick({R.id.Dismiss_LinearLayout, R.id.HuoDaoPay_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.HuoDaoPay_LinearLayout:
                // The pay row sends the order id passed in under "id".
                payOrder(bundle.getString("id"));
                break;
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }

    private void payOrder(String id) {
        // Blocks touches outside while the request runs, since the dialog cannot be cancelled that
        // way.
        dialog.show();
        HashMap<String, String> strMap = new HashMap();
        strMap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.payLogisDingByCarByAlipayByLogis20190627, menttoken, strMap,
                new CHYJsonCallback<LzyResponse<TshBaofuModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                        MyLogUtil.e("111111", response.body().error + response.body().msg);
                        dialog.dismiss();
                        jieDanresult = response.body().result;
                        // The server marks success with error == 1; any other value, or a null
                        // result, shows the server message instead.
                        if (response.body().error == 1) {
                            if (jieDanresult != null) {

                                // PayTask.pay blocks until the Alipay flow ends, so it runs on its
                                // own thread rather than the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(getActivity());
                                        String result = alipay.pay(jieDanresult.getPayOrderInfoStr(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        // The raw result string is handed to mHandler so that
                                        // parsing and UI work happen on the handler's thread.
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(Response<LzyResponse<TshBaofuModel>> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that builds the
     * fragment.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    MyLogUtil.i("获取到了payRusult", "payResult" + payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String mome = payResult.getMemo();
                    // Every outcome, including failure or cancel, is serialized and sent to the
                    // server; the status check below only logs.
                    posetsendmessage(new Gson().toJson(payResult));
                    MyLogUtil.e("1111111111111", resultStatus + "\n" + resultInfo + "\n" + mome);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyLogUtil.i("1111119000result", "resutl为:" + resultInfo + "\nresultStatus" + resultStatus + "\nmome" + mome);

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Sends the serialized pay result to the notify endpoint and, on success, opens the success
     * screen.
     */
    private void posetsendmessage(String payResultContent) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("payResultContent", payResultContent);
        // Needs jieDanresult from payOrder; this runs only after a pay result, so that field is
        // set by then.
        strmap.put("mmbdataid", jieDanresult.getMmbdataid());
        final String menttoken = SpUtils.getString(getActivity(), "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisDingByCarByAliPay20190627, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    // With "type" 1, the user sees a toast, an OrderRefreshEvent(0) is posted and
                    // the host activity finishes; with any other type, the listener is told
                    // instead.
                    if (bundle.getInt("type") == 1) {
                        Toast.makeText(getActivity(), messge, Toast.LENGTH_SHORT).show();
                        getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class).putExtra("rdprice", response.body().result.getRdprice())
                                .putExtra("time1", response.body().result.getGssendtime()).putExtra("paytype", 2).putExtra("id", response.body().result.getId()).putExtra("toid", toid)
                                .putExtra("address", address).putExtra("gsname", gsname).putExtra("value", value).putExtra("shenfen", shenfen).putExtra("rpcarnote", note)
                                .putExtra("code", response.body().result.getCode()));
                        //更新订单状态
                        EventBus.getDefault().post(new OrderRefreshEvent(0));
                        // The success screen has already been started, so finishing the host
                        // leaves it on top.
                        getActivity().finish();
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class).putExtra("rdprice", response.body().result.getRdprice())
                                .putExtra("time1", response.body().result.getGssendtime()).putExtra("paytype", 2).putExtra("toid", toid).putExtra("address", address).putExtra("gsname", gsname)
                                .putExtra("value", value).putExtra("shenfen", shenfen).putExtra("rpcarnote", note).putExtra("id", response.body().result.getId()).putExtra("code", response.body().result.getCode()));
                        // The caller decides what to refresh.
                        mListener.onUpData();
                    }
                    // Both success branches close the dialog; on failure it stays open.
                    dismiss();

                } else {
                    // The failure message stays on screen longer so it can be read.
                    Toast.makeText(getActivity(), messge, Toast.LENGTH_LONG).show();

                }


            }

            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound before initView uses them; the arguments must be present, since
        // later steps read them without a null check.
        View view = inflater.inflate(R.layout.dialogfragment_paytype, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        menttoken = bundle.getString("menttoken");
        toid = bundle.getString("toid");
        address = bundle.getString("address");
        gsname = bundle.getString("gsname");
        value = bundle.getString("value");
        shenfen = bundle.getString("shenfen");
        note = bundle.getString("note");
        initView();
        initData();
        return view;
    }

    private void initView() {
        title.setText("请选择支付方式");
        // The online row is hidden and the remaining row is relabelled, so the one clickable
        // option starts payOrder.
        OnLinePay_LinearLayout.setVisibility(View.GONE);
        HuoDaoPay_TextView.setText("支付宝支付");
        // The loading dialog cannot be dismissed by touching outside it while a request is
        // pending.
        dialog = new
                ZLoadingDialog(getActivity())
                .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    private void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so they do not outlive the view hierarchy.
        unbinder.unbind();
    }

    /**
     * A callback for the host when payment succeeds and "type" is not 1.
     */
    public interface OnUpDataListener {
        void onUpData();
    }

    /**
     * Must be called before showing the dialog if "type" may be anything other than 1.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        this.mListener = listener;
    }

}
