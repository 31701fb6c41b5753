/*
 * Shows a carrier's order that is waiting for payment, and lets the carrier pay, cancel, chat with
 * the goods owner or attach car photos. onCreate reads the "goodsid", "gspaytype" and "HX" extras
 * and the stored "menttoken", then initData fetches the order into the bean field, fills the views
 * and feeds the car list adapter. The pay button goes through isNoPay, which either opens
 * PayFragment or, when the server reports nothing to pay, calls getReceiptByNoPayDingCar. payOrder
 * runs an Alipay PayTask on a worker thread and returns its result through mHandler to
 * posetsendmessage, with jieDanresult linking the two. Picked images come back in onActivityResult
 * and go to ShangChuanImages, which attaches them to the car id the adapter reported.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ali.PayResult;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.bean.TshBaofuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.NoPayCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_ConfirmJieDanBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_WeiPayBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.PayFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint warning is silenced because mHandler is an anonymous Handler subclass created in an
 * instance initializer, so it holds a reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class CHY_NoOnlinePayDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.Pay_TextView)
    TextView Pay_TextView;
    @BindView(R.id.CancelPay_TextView)
    TextView CancelPay_TextView;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;//未发货时底部布局
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.NoOnlinePay_LinearLayout)
    LinearLayout NoOnlinePay_LinearLayout;//不是在线支付
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3_TextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXi_TextView;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    /**
     * Created on the first cancel click and then reused; its arguments are replaced before each
     * show.
     */
    private CancelOrderFragment mCancelDialog;
    private Handler mHandler;
    /**
     * Tags the message the pay thread posts, so handleMessage can tell the pay result from any
     * other message.
     */
    private final int SDK_PAY_FLAG = 12369;
    /**
     * The launching intent, also reused by Lianxi as the chat intent, so every extra it came with
     * is passed on to ChatActivity as well.
     */
    private Intent intent;
    private ZLoadingDialog dialog;
    /**
     * Cleared and refilled on each image pick with request code 4, then handed to
     * ShangChuanImages.
     */
    private ArrayList<File> BCfilelist = new ArrayList<>();
    /**
     * When the "HX" extra is present, the contact buttons close this screen instead of opening a
     * new chat.
     */
    private String hx;
    private NoPayCarListAdapter noPayCarListAdapter;
    /**
     * Null until initData's first successful load; the cancel, contact and pay clicks do nothing
     * while it is null.
     */
    private CHY_WeiPayBean bean;
    /**
     * Set by the adapter's CarIDListener and sent as pddataid when photos are attached; it stays
     * null if no car has reported an id.
     */
    private String mCarID;
    /**
     * Read once in onCreate, defaulting to an empty string, and sent with every OkGoUtil request
     * from this screen.
     */
    private String menttoken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail);
        ButterKnife.bind(this);
        intent = getIntent();
        hx = intent.getStringExtra("HX");
        // Logs the two extras that initData later posts, as "goodsid###gspaytype".
        MyLogUtil.e("1111111111111", intent.getStringExtra("goodsid") + "###" + intent.getStringExtra("gspaytype"));
        menttoken = SpUtils.getString(this, "menttoken", "");
        // initView runs first so the loading dialog and the RecyclerView layout manager exist
        // before any request or adapter uses them.
        initView();
        initData();
    }

    /**
     * Asks the server whether this order still needs payment; payBundle is only used when it does,
     * as the PayFragment arguments.
     */
    private void isNoPay(final Bundle payBundle) {
        dialog.show();
        Map<String, String> strmap = new HashMap<String, String>();
        strmap.put("id", intent.getStringExtra("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptNeedPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_ConfirmJieDanBean>>(this) {
            @Override
            public void onSuccess(final Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                dialog.dismiss();
                // This local bean shadows the field, so the check below never changes the loaded
                // order.
                CHY_ConfirmJieDanBean bean = response.body().result;
                // needpay 1 opens the payment dialog, 0 settles the order without payment, and any
                // other value does nothing after the loading dialog closes.
                if (bean.getNeedpay() == 1) {
                    PayFragment payMethodFragment = new PayFragment();
                    payMethodFragment.setArguments(payBundle);
                    payMethodFragment
                            .show(CHY_NoOnlinePayDetailActivity.this.getFragmentManager(), "CarPayFragment");
                } else if (bean.getNeedpay() == 0) {
                    // The loading dialog has already been dismissed here, so
                    // getReceiptByNoPayDingCar's own dismiss has no visible effect on this path.
                    getReceiptByNoPayDingCar(response.body().result.getId());
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                super.onError(response);
                dialog.dismiss();
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }

    /**
     * Loads the order by the launch extras "goodsid" and "gspaytype" and fills the screen. It is
     * called again after result code 6 and after photos are attached, so it has to work as a
     * refresh as well as a first load.
     */
    private void initData() {
        Map<String, String> strmap = new HashMap<String, String>();
        strmap.put("id", intent.getStringExtra("goodsid"));
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        MyLogUtil.e("1111111111111", new Gson().toJson(strmap));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoDaiPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiPayBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_WeiPayBean>> response) {
                // Only error 1 counts as success; any other code shows the server message and
                // closes the screen.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // The quantity and the unit name are joined without a space, so a value of
                        // 20 with the unit "t" shows "20t".
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());
                        // Shows the per-car freight, so a onecarpay of 300 shows "¥300/车".
                        FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        // Only pay types 1 and 2 set the text; any other value leaves the method
                        // view as it was.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        PaiCheTextView.setText(bean.getPaitime1());
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());
                        NoteTextView.setText(bean.getRpcarnote());
                        JieDanTextView.setText(bean.getTime1());
                        // The adapter is built once, with the order id and token; later refreshes
                        // only swap in the new car list, so the CarIDListener set below is kept.
                        if (noPayCarListAdapter == null) {
                            noPayCarListAdapter = new NoPayCarListAdapter(CHY_NoOnlinePayDetailActivity.this, menttoken, bean.getId(), bean.getCarPics());
                            CarRecyclerView.setAdapter(noPayCarListAdapter);
                            noPayCarListAdapter.setCarIDListener(new NoPayCarListAdapter.CarIDListener() {
                                @Override
                                public void getCarID(String CarID) {
                                    mCarID = CarID;
                                }
                            });
                        } else {
                            noPayCarListAdapter.setNewData(bean.getCarPics());
                        }
                    }
                } else {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Sets up the loading dialog, the toolbar and system bars, and the car list, and shows the
     * layout for orders that are not paid online.
     */
    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The window below is laid out fullscreen behind a transparent status bar, so the
            // toolbar is padded down by the bar's height to keep its content visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This runs from API 23 up, which includes the API 21 calls setStatusBarColor and
        // setNavigationBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, so only LAYOUT_FULLSCREEN and
            // LIGHT_STATUS_BAR stay in effect; the light flag makes the status bar icons dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The list never scrolls on its own; with nested scrolling off below, it moves with the
        // page that contains it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);
        // Of the two bottom bars, only the one for orders that are not paid online is shown.
        NoPay_LinearLayout.setVisibility(View.GONE);
        NoOnlinePay_LinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the platform's "status_bar_height" dimension; if the resource is not found the id is 0
     * and the method returns 0, so no padding is added.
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
     * Every branch except back needs bean, so a click that comes before initData has loaded the
     * order is ignored.
     */
    @OnClick({R.id.CancelPay_TextView, R.id.LianXi3_TextView, R.id.LianXi_TextView, R.id.LianXi1_TextView, R.id.iv_back_LinearLayout, R.id.Pay_TextView, R.id.CancelOrder_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            // Sends the token, order id and pay type to the cancel dialog.
            case R.id.CancelPay_TextView:
                if (bean != null) {
                    if (mCancelDialog == null) {
                        mCancelDialog = new CancelOrderFragment();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("menttoken", menttoken);
                    bundle.putString("goodsid", bean.getId());
                    bundle.putInt("gspaytype", bean.getGspaytype());
                    mCancelDialog.setArguments(bundle);
                    mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
                }
                break;
            // The three contact buttons act the same way: close the screen when it was opened from
            // chat ("HX" set), otherwise open a chat with the goods owner.
            case R.id.LianXi1_TextView:
                if (hx != null) {
                    finish();
                } else {
                    if (bean != null) {
                        Lianxi();
                    }
                }
                break;
            case R.id.LianXi_TextView:
                if (hx != null) {
                    finish();
                } else {
                    if (bean != null) {
                        Lianxi();
                    }
                }
                break;
            case R.id.LianXi3_TextView:
                if (hx != null) {
                    finish();
                } else {
                    if (bean != null) {
                        Lianxi();
                    }
                }
                break;
            // The bundle is built before asking the server, but PayFragment only receives it if
            // isNoPay finds that payment is needed.
            case R.id.Pay_TextView:
                if (bean != null) {
                    Bundle payBundle = new Bundle();
                    payBundle.putString("shenfen", "1");
                    payBundle.putString("menttoken", menttoken);
                    payBundle.putInt("type", 1);
                    payBundle.putString("id", bean.getId());
                    // Concatenating with "" turns the rdprice value into the string the bundle key
                    // expects.
                    payBundle.putString("rdprice", bean.getRdprice() + "");
                    isNoPay(payBundle);
                }
                break;
        }
    }

    /**
     * Asks the server for a chat session with the goods owner (rpgsmemid) and, on error 1, opens
     * ChatActivity with the session data and a summary of this order.
     */
    private void Lianxi() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("toid", bean.getRpgsmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_NoOnlinePayDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                if (response.body().error == 1) {
                    // setClass changes the launching intent in place, so the ChatActivity intent
                    // also carries this screen's original extras.
                    intent.setClass(CHY_NoOnlinePayDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", CHY_NoOnlinePayDetailActivity.this.bean.getId());
                    // Builds the route as start province, city and county, then "→", then the end
                    // province, city and county.
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", CHY_NoOnlinePayDetailActivity.this.bean.getGsstartprovname()
                            + CHY_NoOnlinePayDetailActivity.this.bean.getGsstartcityname() + CHY_NoOnlinePayDetailActivity.this.bean.getGsstartcountryname() + "→" +
                            CHY_NoOnlinePayDetailActivity.this.bean.getGsendprovname() + CHY_NoOnlinePayDetailActivity.this.bean.getGsendcityname()
                            + CHY_NoOnlinePayDetailActivity.this.bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", CHY_NoOnlinePayDetailActivity.this.bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", CHY_NoOnlinePayDetailActivity.this.bean.getRpcode());
                    // Quantity and unit are joined with a slash here, so 20 and "t" give "20/t".
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", CHY_NoOnlinePayDetailActivity.this.bean.getRpunitvalue()
                            + "/" + CHY_NoOnlinePayDetailActivity.this.bean.getUtenname());
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", CHY_NoOnlinePayDetailActivity.this.bean.getRpprocessstatus());
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", CHY_NoOnlinePayDetailActivity.this.bean.getRpisknot() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", CHY_NoOnlinePayDetailActivity.this.bean.getGspaytype() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                    intent.putExtra("TYPE", "12");
                    startActivity(intent);
                } else {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Result code 6 reloads the order whatever the request code was; since it differs from
     * RESULT_OK (-1), at most one of the two branches runs for a given result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 6:
                initData();
                break;
        }
        if (resultCode == RESULT_OK) {
            // Read for every RESULT_OK result, but only request code 4 makes use of it.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                // Turns each picked media path into a File and uploads them all; the 6 tells
                // ShangChuanImages to attach the upload to the selected car.
                case 4:
                    BCfilelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        BCfilelist.add(file);
                    }
                    ShangChuanImages(6, BCfilelist);
                    break;
            }
        }
    }

    /**
     * Written by payOrder before the pay thread starts, and read by posetsendmessage for the
     * mmbdataid when the result comes back.
     */
    private TshBaofuModel jieDanresult;

    //向服务器发送请求获取支付订单信息
    private void payOrder(String id) {
        // The dialog is dismissed as soon as the order info arrives, before the Alipay screen
        // opens.
        dialog.show();
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.payLogisDingByCarByAlipayByLogis20190627, menttoken, strMap, new CHYJsonCallback<LzyResponse<TshBaofuModel>>(CHY_NoOnlinePayDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TshBaofuModel>> response) {
                MyLogUtil.e("111111", response.body().error + response.body().msg);
                dialog.dismiss();
                jieDanresult = response.body().result;
                if (response.body().error == 1) {
                    if (jieDanresult != null) {
                        // PayTask.pay blocks until the payment flow ends, so it runs on a new
                        // thread, and its result string is handed back to the main thread through
                        // mHandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(CHY_NoOnlinePayDetailActivity.this);
                                // 调用支付接口，获取支付结果
                                String result = alipay.pay(jieDanresult.getPayOrderInfoStr(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        Toast.makeText(CHY_NoOnlinePayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    {
        mHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // PayResult parses the raw string from PayTask into a status, a result and
                        // a memo.
                        PayResult payResult = new PayResult((String) msg.obj);
                        MyLogUtil.i("获取到了payRusult", "payResult" + payResult.toString());
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        String mome = payResult.getMemo();
                        // The whole result is sent to the server whatever the status; a status of
                        // 9000 only adds an extra log line.
                        posetsendmessage(new Gson().toJson(payResult));
                        MyLogUtil.e("1111111111111", resultStatus + "\n" + resultInfo + "\n" + mome);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            MyLogUtil.i("1111119000result", "resutl为:" + resultInfo + "\n" + "resultStatus" + resultInfo + "\n" + "mome" + mome);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Reports the Alipay result as JSON together with jieDanresult's mmbdataid, so it depends on
     * payOrder having stored a result first. Error 1 shows the message and closes the screen; any
     * other code shows it for longer and keeps the screen open.
     */
    private void posetsendmessage(String payResult) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("payResultContent", payResult);
        strmap.put("mmbdataid", jieDanresult.getMmbdataid());
        // The token is read again from storage here, and this local hides the field for the rest
        // of the method.
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.getSyncNotifyLogisDingByCarByAliPay20190627, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, messge, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, messge, Toast.LENGTH_LONG).show();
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
     * Uploads the files as a multipart "files" request with a fixed conditionParam string. On a
     * usable reply with code 6, it registers the returned paths against mCarID and then reloads
     * the order.
     */
    private void ShangChuanImages(final int code, List<File> filelist) {
        dialog.show();
        OkGo.<String>post(UrlUtils.upImgs).addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}", new boolean[0])
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed before the reply is checked, and opened again below
                        // only when a second request follows.
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        duozhangImg.getMsg();
                        // Only error 2 stops here. Any other value with a result goes on to read it.
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_NoOnlinePayDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else if (duozhangImg.getResult() != null) {
                            if (code == 6) {
                                dialog.show();
                                // The upload replies with paths separated by ";", and they are
                                // rejoined with ",", so "a.jpg;b.jpg" becomes "a.jpg,b.jpg".
                                List<String> resultList = Arrays.asList(duozhangImg.getResult().split(";"));
                                String resultString = "";
                                for (int i = 0; i < resultList.size(); i++) {
                                    if (i == 0) {
                                        resultString = resultList.get(i);
                                    } else {
                                        resultString = resultString + "," + resultList.get(i);
                                    }
                                }
                                Map<String, String> conditionParam = new HashMap<String, String>();
                                conditionParam.put("pddataid", mCarID);
                                // The same joined string is sent both as the original and as the
                                // compressed URL list.
                                conditionParam.put("pdurl", resultString);
                                conditionParam.put("pdcompressurl", resultString);
                                conditionParam.put("pdcode", "ML001004");
                                OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsQTZJ, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(CHY_NoOnlinePayDetailActivity.this) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        dialog.dismiss();
                                        if (response.body().error == 1) {
                                            // A successful attach reloads the order so the car
                                            // list shows the new photos.
                                            initData();
                                        } else {
                                            Toast.makeText(CHY_NoOnlinePayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LzyResponse<Object>> response) {
                                        super.onError(response);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }

                    // Any upload failure closes the dialog and shows a generic failure toast; the
                    // server message is not shown.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        Toast.makeText(CHY_NoOnlinePayDetailActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /***************************************************************
     * 不是在线支付点击货到付款
     **************************************************************
     */
    public void getReceiptByNoPayDingCar(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarPayWithNoPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // This closes the dialog that isNoPay showed, in case it is still open.
                dialog.dismiss();
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, messge, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CHY_NoOnlinePayDetailActivity.this, MainActivity.class).putExtra("INDEX", 1).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                } else {
                    // Failure shows the server message for longer and keeps the screen open so the
                    // user can try again.
                    Toast.makeText(CHY_NoOnlinePayDetailActivity.this, messge, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }
}
