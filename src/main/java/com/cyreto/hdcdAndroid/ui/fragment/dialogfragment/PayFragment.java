/*
 * Shows a bottom dialog that pays by Alipay and then reports the result to the server. paytype
 * selects one of two flows. In flow 1 the receipt "id" is sent for an order string. In flow 2 a
 * deposit record is created for rdprice first, then its id and amount are sent for the order
 * string. In both flows a background thread runs the Alipay PayTask and passes the raw result
 * through mHandler to posetsendmessage. That method posts the result and Mmbdataid to the matching
 * sync-notify endpoint. On success it opens the success screen, then either finishes the host with
 * result 6 or calls OnUpDataListener, depending on the "type" argument.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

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
import android.util.Log;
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
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OnLinePaySuccessActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_NoOnlineBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式的弹窗
 */

public class PayFragment extends DialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.OnLinePay_TextView)
    TextView OnLinePayTextView;
    @BindView(R.id.OnLinePay_LinearLayout)
    LinearLayout OnLinePayLinearLayout;
    @BindView(R.id.HuoDaoPay_TextView)
    TextView HuoDaoPayTextView;
    @BindView(R.id.HuoDaoPay_LinearLayout)
    LinearLayout HuoDaoPayLinearLayout;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout DismissLinearLayout;
    Unbinder unbinder;
    private Bundle bundle;
    /**
     * Chooses the flow: 1 or 2. Any other value makes the pay row only show the loading dialog,
     * with no request sent.
     */
    private int paytype;
    /**
     * Not used here; it is passed on unchanged to the success screen.
     */
    private String modecode;
    /**
     * Token sent with every request in this dialog.
     */
    private String menttoken;
    /**
     * Set from the order reply before the pay thread starts, and read in posetsendmessage so the
     * sync notice names the same order.
     */
    private String Mmbdataid;
    /**
     * Loading indicator shown while the order requests run.
     */
    private ZLoadingDialog dialog;
    /**
     * Passed on unchanged to the success screen.
     */
    private String shenfen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_paytype, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        menttoken = bundle.getString("menttoken");
        paytype = bundle.getInt("paytype");
        modecode = bundle.getString("modecode");
        String rdprice = bundle.getString("rdprice");
        shenfen= bundle.getString("shenfen");
        // rdprice must be a decimal string, or the BigDecimal constructor throws. Its scale is
        // kept, so "12.50" is later sent and shown as "12.50".
        bigDecimal = new BigDecimal(rdprice);
        initView();
        initData();
        return view;
    }

    /**
     * Deposit amount sent in flow 2, and the rdprice shown on the success screen in flow 2.
     */
    private BigDecimal bigDecimal;

    private void initView() {
        title.setText("请选择支付方式");
        // Hides the online-pay row and relabels the other row as Alipay, so the only way to pay is
        // the HuoDaoPay row.
        OnLinePayLinearLayout.setVisibility(View.GONE);
        HuoDaoPayTextView.setText("支付宝支付");

        // Touching outside does not cancel the loading dialog, so it stays up until a reply or an
        // error dismisses it.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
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
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window transparent, pinned to the bottom, full width and as tall as its
        // content; this runs on every start.
        final Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Called to reset width
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Called to reset height
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }


    @OnClick({R.id.HuoDaoPay_LinearLayout, R.id.Dismiss_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.HuoDaoPay_LinearLayout:
                // Shown before the request and dismissed in onSuccess or onError.
                dialog.show();
                // Flow 1: one request turns the receipt id into an Alipay order string.
                if (paytype==1) {

                    final HashMap<String, String> strMap = new HashMap<>();
                    strMap.put("id", bundle.getString("id"));

                    OkGoUtil.postRequestCHY(UrlUtils.payLogisReceiptByAliPay, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                            dialog.dismiss();
                            final TshBaofuModel AliResult = response.body().result;
                            // error == 1 means success. A null result then does nothing more; the
                            // loading dialog is already gone.
                            if (response.body().error == 1) {
                                if (AliResult != null) {
                                    Mmbdataid = AliResult.getMmbdataid();
                                    // PayTask.pay blocks until the Alipay UI returns, so it runs
                                    // on a new thread. The raw result string is handed to mHandler
                                    // rather than touching views from this thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // 构造PayTask 对象
                                            PayTask alipay = new PayTask(getActivity());
                                            // 调用支付接口，获取支付结果
                                            String result = alipay.pay(AliResult.getPayOrderInfoStr(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // Log.e with a null result would throw, so this relies
                                            // on pay returning a string.
                                            Log.e("SDK_PAY_FLAG", result);
                                            mHandler.sendMessage(msg);
                                        }

                                    };

                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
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
                }else if (paytype==2){
                    final  HashMap<String, String> strMap = new HashMap<>();
                    // The receipt id is sent here as "rtid", whereas flow 1 sends it as "id".
                    strMap.put("rtid", bundle.getString("id"));
                    strMap.put("rdprice", bigDecimal + "");
                    OkGoUtil.postRequestCHY(UrlUtils.addLogisReceiptDeposit, menttoken, strMap, new CHYJsonCallback<LzyResponse<CHY_NoOnlineBean>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_NoOnlineBean>> response) {
                            // The loading dialog closes after the first request. The second
                            // request runs with no indicator and adds no onError handling of its
                            // own.
                            dialog.dismiss();
                            MyLogUtil.e("11111111111111add",new Gson().toJson(response.body()));
                            CHY_NoOnlineBean result = response.body().result;
                            if (response.body().error == 1) {
                                //发送网络请求
                                Map<String, String> strMap = new HashMap<>();
                                // The second request uses the id and amount the server returned
                                // for the new deposit, not the local values.
                                strMap.put("id", result.getId());
                                strMap.put("rdprice", result.getRdprice() + "");
                                OkGoUtil.postRequestCHY(UrlUtils.payLogisReceiptByAliPayDingGoods, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(getActivity()) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                                        MyLogUtil.e("11111111111111Ali",new Gson().toJson(response.body()));
                                        final TshBaofuModel AliResult = response.body().result;
                                        if (response.body().error == 1) {
                                            if (AliResult != null) {
                                                Mmbdataid = AliResult.getMmbdataid();
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 构造PayTask 对象
                                                        PayTask alipay = new PayTask(getActivity());
                                                        // 调用支付接口，获取支付结果
                                                        String result = alipay.pay(AliResult.getPayOrderInfoStr(), true);
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        Log.e("SDK_PAY_FLAG", result);
                                                        mHandler.sendMessage(msg);
                                                    }

                                                };

                                                // 必须异步调用
                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                            } else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Response<LzyResponse<CHY_NoOnlineBean>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.Dismiss_LinearLayout:
                dismiss();

                break;
        }
    }

    /**
     * Tag that marks messages carrying a raw Alipay result.
     */
    private static final int SDK_PAY_FLAG = 101;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string into its status, result and memo parts.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 获取到了payRusult
                     */
                    MyLogUtil.i("获取到了payRusult","payResult"+payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String mome = payResult.getMemo();
                    L.e("ali111111111111111", new Gson().toJson(payResult));
                    // The whole parsed result is sent to the server whatever the status, so the
                    // server decides whether the payment succeeded.
                    posetsendmessage(new Gson().toJson(payResult));
                    L.e("1111111111111", resultStatus + "\n" + resultInfo + "\n" + mome);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        L.e("1111119000result", "resutl为:" + resultInfo +
                                "\nresultStatus" + resultInfo +
                                "\nmome" + mome);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Posts the serialized Alipay result and Mmbdataid to the sync-notify endpoint for the current
     * paytype. On error == 1 it opens the success screen, and the "type" argument decides how
     * control returns to the host.
     */
    private void posetsendmessage(String resultInfo) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("payResultContent", resultInfo);
        strmap.put("mmbdataid", Mmbdataid);
        if (paytype!=-1) {
            if (paytype==1){
                OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                        L.e("xxxxdsdadsaRdprice",new Gson().toJson(response.body()));

                        if (response.body().error==1){
                            // type 1 closes the host activity with result 6. Any other type keeps
                            // the host open and calls mListener instead.
                            if (bundle.getInt("type")==1){

                                L.e("1111119000result+Rdprice", "resutl为:" +response.body().result.getRppaycost());
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                // In flow 1 the amount shown comes from the server's rppaycost,
                                // not from the local rdprice.
                                getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                        .putExtra("rdprice",  response.body()
                                                .result.getRppaycost())
                                        .putExtra("time1",response.body().result.getGssendtime())
                                        .putExtra("modecode",modecode)
                                        .putExtra("code",response.body().result.getCode())
                                        .putExtra("paytype",paytype)
                                        .putExtra("id",response.body().result.getId())
                                        .putExtra("shenfen",shenfen)
                                        .putExtra("rpcarnote",response.body().result.getRpcarnote()));
                                // The result is set before finish() so the activity that started
                                // the host receives 6.
                                getActivity().setResult(6);
                                getActivity().finish();

                                dismiss();
                            }else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_LONG).show();
                                L.e("1111119000result+Rdprice", "resutl为:" +response.body().result.getRppaycost());
                                getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                        .putExtra("rdprice",  response.body()
                                                .result.getRppaycost())
                                        .putExtra("time1",response.body().result.getGssendtime())
                                        .putExtra("modecode",modecode)
                                        .putExtra("code",response.body().result.getCode())
                                        .putExtra("paytype",paytype)
                                        .putExtra("id",response.body().result.getId())
                                        .putExtra("shenfen",shenfen)
                                        .putExtra("rpcarnote",response.body().result.getRpcarnote()));
                                // mListener must be set whenever "type" is not 1, because it is
                                // called here without a check.
                                mListener.onUpData();
                                dismiss();
                            }
                        }else {
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                        super.onError(response);
                        MyLogUtil.e("dasda",response.getException().toString());
                    }
                });
            }else  if (paytype==2){
                // Same as flow 1 except for the endpoint and the amount shown, which is the local
                // bigDecimal.
                OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPayDingGoods, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                        L.e("xxxxdsdadsaRdprice",new Gson().toJson(response.body()));
                        String messge = response.body().msg;
                        if (response.body().error==1){
                            if (bundle.getInt("type")==1){
                                Toast.makeText(getActivity(), messge, Toast.LENGTH_SHORT).show();
                                getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                        .putExtra("rdprice", bigDecimal+"")
                                        .putExtra("time1",response.body().result.getGssendtime())
                                        .putExtra("modecode",modecode)
                                        .putExtra("code",response.body().result.getCode())
                                        .putExtra("paytype",paytype)
                                        .putExtra("id",response.body().result.getId())
                                        .putExtra("shenfen",shenfen)
                                        .putExtra("rpcarnote",response.body().result.getRpcarnote()));
                                getActivity().setResult(6);
                                getActivity().finish();

                                dismiss();
                            }else {
                                // This branch shows a fixed success text instead of the server's
                                // message.
                                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
                                getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                        .putExtra("rdprice", bigDecimal+"")
                                        .putExtra("time1",response.body().result.getGssendtime())
                                        .putExtra("modecode",modecode)
                                        .putExtra("code",response.body().result.getCode())
                                        .putExtra("paytype",paytype)
                                        .putExtra("id",response.body().result.getId())
                                        .putExtra("shenfen",shenfen)
                                        .putExtra("rpcarnote",response.body().result.getRpcarnote()));
                                // mListener must be set whenever "type" is not 1, because it is
                                // called here without a check.
                                mListener.onUpData();
                                dismiss();
                            }
                        }else {
                            Toast.makeText(getActivity(), messge, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                        super.onError(response);
                        L.e("dasda",response.getException().toString());
                    }
                });
            }
        }
    }

    /**
     * Told to refresh after a successful payment when "type" is not 1.
     */
    private OnUpDataListener mListener;

    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }

    public interface OnUpDataListener {
        void onUpData();
    }
}
