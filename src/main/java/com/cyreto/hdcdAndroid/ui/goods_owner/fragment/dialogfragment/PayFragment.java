/*
 * Shows a bottom-anchored dialog that takes a freight payment through the Alipay SDK and then
 * reports the outcome to the server. onCreateView reads the order data from the arguments. A click
 * on the pay row gets a signed order string: paytype 1 needs one request, and paytype 2 needs a
 * deposit request followed by a pay request. A worker thread hands that string to PayTask, and the
 * SDK's raw result comes back through mHandler. mHandler forwards it to posetsendmessage together
 * with the Mmbdataid stored from the pay response. On a confirmed server reply the code opens the
 * success screen, then either finishes the host activity or calls the registered OnUpDataListener,
 * depending on the "type" argument.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.Intent;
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
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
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

import org.greenrobot.eventbus.EventBus;

public class PayFragment extends DialogFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.OnLinePay_LinearLayout)
    LinearLayout OnLinePay_LinearLayout;
    @BindView(R.id.OnLinePay_TextView)
    TextView OnLinePay_TextView;
    @BindView(R.id.HuoDaoPay_LinearLayout)
    LinearLayout HuoDaoPay_LinearLayout;
    @BindView(R.id.HuoDaoPay_TextView)
    TextView HuoDaoPay_TextView;
    @BindView(R.id.text_name)
    TextView text_name;


    /**
     * Token passed to every request this dialog sends, both the pay requests and the result
     * notification.
     */
    private String menttoken;
    /**
     * Picks the payment flow. Only 1 and 2 send requests, and the same value later picks the
     * matching notify endpoint.
     */
    private int paytype;
    private String modecode;
    /**
     * Written by the pay response just before the SDK thread starts, and read by posetsendmessage,
     * which sends it as "mmbdataid".
     */
    private String Mmbdataid;
    /**
     * Kept after onCreateView because later callbacks still read "id" and "type" from it.
     */
    private Bundle bundle;
    private String shenfen;
    /**
     * Parsed from the "rdprice" argument. Its string form is sent as rdprice in paytype 2 and
     * passed to the success screen in that flow.
     */
    private BigDecimal bigDecimal;

    private ZLoadingDialog dialog;

    /**
     * Called only in the branches where the "type" argument is not 1.
     */
    private OnUpDataListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_paytype2, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // getArguments returns null when no arguments were set, so the dialog must be created with
        // an arguments Bundle or these reads throw.
        menttoken = bundle.getString("menttoken");
        paytype = bundle.getInt("paytype");
        modecode = bundle.getString("modecode");
        String rdprice = bundle.getString("rdprice");
        String Rppaycost = bundle.getString("Rppaycost");
        shenfen = bundle.getString("shenfen");
        // BigDecimal throws for text that is not a decimal number, or when the key is missing. A
        // value such as "120.50" keeps its scale and is sent back later as "120.50".
        bigDecimal = new BigDecimal(rdprice);
        // Rppaycost is only displayed. The amount sent in the paytype 2 deposit request comes from
        // rdprice.
        text_name.setText("您的"+bundle.getString("Gsname")+",需要支付运费￥"+Rppaycost+",请选择支付方式");
        initView();
        initData();
        return view;
    }

    private void initView() {
        title.setText("请选择支付方式");
        // Hides the online-pay row and relabels the remaining row for Alipay, so that row is the
        // only payment entry.
        OnLinePay_LinearLayout.setVisibility(View.GONE);
        HuoDaoPay_TextView.setText("支付宝支付");
        // Touching outside does not close the loader, so it stays up while requests run. The first
        // request's onSuccess or onError dismisses it.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小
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
        Window win = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show. Bottom gravity with
        // full width and wrapped height makes the dialog sit like a bottom sheet.
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);
    }

    @OnClick({R.id.Dismiss_LinearLayout, R.id.HuoDaoPay_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
            case R.id.HuoDaoPay_LinearLayout:
                // Shows the loader before the branch on paytype. For paytype values other than 1
                // and 2, no request is sent.
                dialog.show();
                //支付宝支付
                if (paytype == 1) {
                    // In paytype 1, the order id from the arguments goes under "id", and the reply
                    // carries the signed order string and its Mmbdataid.
                    HashMap<String, String> strMap = new HashMap<>();
                    strMap.put("id", bundle.getString("id"));
                    OkGoUtil.postRequestCHY(UrlUtils.payLogisReceiptByAliPay, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                            dialog.dismiss();
                            final TshBaofuModel AliResult = response.body().result;
                            // The code treats error == 1 as success and shows the server's msg
                            // otherwise. If the result is null, nothing follows, and the loader is
                            // already gone.
                            if (response.body().error == 1) {
                                if (AliResult != null) {
                                    Mmbdataid = AliResult.getMmbdataid();
                                    // PayTask.pay blocks while the Alipay screen is open, so it
                                    // runs on a new thread. The raw result string is passed to
                                    // mHandler as a SDK_PAY_FLAG message rather than touching the
                                    // UI from that thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(getActivity());
                                            //调用pay方法将订单信息传入,获取支付结果
                                            String result = alipay.pay(AliResult.getPayOrderInfoStr(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            Log.e("SDK_PAY_FLAG", result);
                                            mHandler.sendMessage(msg);
                                        }
                                    };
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
                }else if(paytype == 2){
                    // In paytype 2, the code first records a deposit using the argument id as rtid
                    // and the parsed price, for example "120.50", as rdprice. The record the
                    // server returns drives the second request.
                    HashMap<String, String> strMap = new HashMap<>();
                    strMap.put("rtid", bundle.getString("id"));
                    strMap.put("rdprice", bigDecimal+"");
                    OkGoUtil.postRequestCHY(UrlUtils.addLogisReceiptDeposit, menttoken, strMap, new CHYJsonCallback<LzyResponse<CHY_NoOnlineBean>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_NoOnlineBean>> response) {
                            dialog.dismiss();
                            MyLogUtil.e("11111111111111add", new Gson().toJson(response.body()));
                            final CHY_NoOnlineBean result = response.body().result;
                            if (response.body().error == 1) {
                                // This map shadows the outer one. It is filled from the server's
                                // deposit record, not from the arguments.
                                Map<String, String> strMap = new HashMap<>();

                                strMap.put("id", result.getId());
                                strMap.put("rdprice", result.getRdprice()+"");
                                // Gets the signed order string for the deposit. From here the flow
                                // matches paytype 1: store Mmbdataid, run PayTask on a worker
                                // thread, then post the result to mHandler.
                                OkGoUtil.postRequestCHY(UrlUtils.payLogisReceiptByAliPayDingGoods, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(getActivity()) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                                        MyLogUtil.e("11111111111111Ali", new Gson().toJson(response.body()));
                                        final TshBaofuModel AliResult = response.body().result;
                                        if (response.body().error == 1) {
                                            if (AliResult != null) {
                                                Mmbdataid = AliResult.getMmbdataid();
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(getActivity());
                                                        //调用pay方法将订单信息传入,获取支付结果
                                                        String result = alipay.pay(AliResult.getPayOrderInfoStr(), true);
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        Log.e("SDK_PAY_FLAG", result);
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };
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
        }
    }


    /**
     * Tags messages from the pay threads. handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 101;
    /**
     * A Handler built without a Looper binds to the creating thread's Looper, so handleMessage and
     * everything it calls in posetsendmessage run on that thread instead of the pay worker thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the SDK's raw result string into status, result and memo.
                    PayResult payResult = new PayResult((String) msg.obj);
                    MyLogUtil.i("获取到了payRusult", "payResult" + payResult.toString());
                    String resutl = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String mome = payResult.getMemo();


                    L.e("ali111111111111111", new Gson().toJson(payResult));
                    // The server is notified for every resultStatus, not only success. The whole
                    // parsed result is sent as JSON under "payResultContent".
                    posetsendmessage(new Gson().toJson(payResult));
                    //判断resultStatus 为9000则代表支付成功
                    L.e("1111111111111", resultStatus + "\n" + resutl + "\n" + mome);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        L.e("1111119000result", "resutl为:" + resutl + "\nresultStatus" + resutl + "\nmome" + mome);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Posts the SDK outcome and the stored Mmbdataid to the notify endpoint that matches the flow
     * used to create the order.
     */
    private void posetsendmessage(String resutl) {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("payResultContent", resutl);
        strmap.put("mmbdataid", Mmbdataid);

        // paytype 1 notifies the plain receipt endpoint. Its success screen takes rdprice from the
        // server's Rppaycost.
        if (paytype != -1&&paytype==1) {
            OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                    L.e("xxxxdsdadsaRdprice", new Gson().toJson(response.body()));
                    if (response.body().error == 1) {
                        // getInt returns 0 when "type" is absent, so only an explicit 1 takes this
                        // branch. Any other value goes to the listener branch.
                        if(bundle.getInt("type")==1){
                            L.e("1111119000result+Rdprice", "resutl为:" + response.body().result.getRppaycost());
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            // The success screen is started before the host activity finishes, so
                            // it is the screen that remains in front.
                            getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                    .putExtra("rdprice", response.body().result.getRppaycost())
                                    .putExtra("time1", response.body().result.getGssendtime())
                                    .putExtra("modecode", modecode)
                                    .putExtra("code", response.body().result.getCode())
                                    .putExtra("paytype", paytype)
                                    .putExtra("id", response.body().result.getId())
                                    .putExtra("shenfen", shenfen)
                                    .putExtra("rpcarnote", response.body().result.getRpcarnote()));
                            // Tells subscribers to reload orders before the host activity closes.
                            EventBus.getDefault().post(new OrderRefreshEvent(0));
                            getActivity().finish();
                            PayFragment.this.dismiss();
                        }else {
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_LONG).show();
                            L.e("1111119000result+Rdprice", "resutl为:" + response.body().result.getRppaycost());
                            getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                    .putExtra("rdprice", response.body().result.getRppaycost())
                                    .putExtra("time1", response.body().result.getGssendtime())
                                    .putExtra("modecode", modecode)
                                    .putExtra("code", response.body().result.getCode())
                                    .putExtra("paytype", paytype)
                                    .putExtra("id", response.body().result.getId())
                                    .putExtra("shenfen", shenfen)
                                    .putExtra("rpcarnote", response.body().result.getRpcarnote()));
                            // mListener is called without a null check, so setOnUpDataListener
                            // must have been called before a payment with type other than 1
                            // completes.
                            mListener.onUpData();
                            PayFragment.this.dismiss();
                        }

                    } else {
                        // When error is not 1, the code only shows the message and leaves the
                        // dialog open, so the user can tap the pay row again.
                        Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                    super.onError(response);
                    MyLogUtil.e("dasda", response.getException().toString());
                }
            });
        } else if(paytype != -1&&paytype==2){
            // paytype 2 notifies the deposit endpoint that pairs with
            // payLogisReceiptByAliPayDingGoods.
            OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisReceiptByAliPayDingGoods, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                    L.e("xxxxdsdadsaRdprice", new Gson().toJson(response.body()));
                    String messge = response.body().msg;
                    if (response.body().error == 1) {
                        if(bundle.getInt("type")==1) {
                            Toast.makeText(getActivity(), messge, Toast.LENGTH_SHORT).show();
                            // In this flow, the rdprice extra is the locally parsed argument
                            // price, not a value from the server reply.
                            getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                    .putExtra("rdprice", bigDecimal+"")
                                    .putExtra("time1", response.body().result.getGssendtime())
                                    .putExtra("modecode", modecode)
                                    .putExtra("code", response.body().result.getCode())
                                    .putExtra("paytype", paytype)
                                    .putExtra("id", response.body().result.getId())
                                    .putExtra("shenfen", shenfen)
                                    .putExtra("rpcarnote", response.body().result.getRpcarnote()));
                            EventBus.getDefault().post(new OrderRefreshEvent(0));
                            getActivity().finish();
                            PayFragment.this.dismiss();
                        }else {
                            // Shows a fixed success text here instead of the server's msg.
                            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
                            getActivity().startActivity(new Intent(getActivity(), CHY_OnLinePaySuccessActivity.class)
                                    .putExtra("rdprice", bigDecimal+"")
                                    .putExtra("time1", response.body().result.getGssendtime())
                                    .putExtra("modecode", modecode)
                                    .putExtra("code", response.body().result.getCode())
                                    .putExtra("paytype", paytype)
                                    .putExtra("id", response.body().result.getId())
                                    .putExtra("shenfen", shenfen)
                                    .putExtra("rpcarnote", response.body().result.getRpcarnote()));
                            mListener.onUpData();
                            PayFragment.this.dismiss();
                        }

                    } else {
                        Toast.makeText(getActivity(), messge, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                    super.onError(response);
                    L.e("dasda", response.getException().toString());
                }
            });
        }
    }

    /**
     * Lets the host react after a successful payment when the dialog does not finish the host
     * activity.
     */
    public static interface OnUpDataListener {
        public void onUpData();
    }

    /**
     * Must be called before showing the dialog for any order whose "type" argument is not 1.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }


}
