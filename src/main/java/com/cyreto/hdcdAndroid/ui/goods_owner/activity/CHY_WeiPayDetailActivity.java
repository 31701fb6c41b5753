/*
 * Shows one goods-owner order that is awaiting payment or confirmation, loaded using the "goodsid"
 * and "gspaytype" extras and the stored "menttoken". onCreate binds and styles the views, then
 * initData fetches the order into the shared bean field, fills the labels and decides from the
 * process status which action buttons show. Clicks branch to online payment in PayFragment,
 * cash-on-delivery confirmation in queRen, cancellation, the signature screen (whose result
 * reloads the order), a chat with the car owner, or shipment confirmation. Picked images are
 * uploaded by ShangChuanImages, whose returned paths fill selectList, which ConfrimFaHuo joins and
 * posts.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.NoPayFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.PayFragment;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class CHY_WeiPayDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.Confrim_LinearLayout)
    LinearLayout ConfrimLinearLayout;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefundLinearLayout;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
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
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCauseTextView;
    @BindView(R.id.RefundCause_EditText)
    EditText RefundCauseEditText;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXiLinearLayout;
    @BindView(R.id.PayMethod_LinearLayout)
    LinearLayout PayMethodLinearLayout;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;
    @BindView(R.id.Pay_TextView)
    TextView Pay_TextView;
    @BindView(R.id.Refund_LinearLayout)
    LinearLayout RefundLinearLayout;
    @BindView(R.id.Refund_TextView)
    TextView RefundTextView;
    @BindView(R.id.OnRefundMoney_TextView)
    TextView OnRefundMoneyTextView;
    @BindView(R.id.RefundProcessDetail_LinearLayout)
    LinearLayout RefundProcessDetailLinearLayout;
    @BindView(R.id.RefundProcess_LinearLayout)
    LinearLayout RefundProcessLinearLayout;
    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcessTextView;
    @BindView(R.id.WeiConfrim_LinearLayout)
    LinearLayout WeiConfrimLinearLayout;
    @BindView(R.id.Confrim_TextView)
    TextView ConfrimTextView;
    @BindView(R.id.NoLanJian_LinearLayout)
    LinearLayout NoLanJianLinearLayout;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.PaiChe1_TextView)
    TextView PaiChe1TextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiCheLinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPayLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.confirm_signature)
    TextView confirmSignature;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Explain_LinearLayout)
    LinearLayout ExplainLinearLayout;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2_TextView;
    @BindView(R.id.LianXiPhone_LinearLayout)
    LinearLayout LianXiPhoneLinearLayout;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamges_LinearLayout;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamges_TextView;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamges_RecyclerView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamges_RecyclerView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamges_LinearLayout;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    /**
     * Launching intent. The signature click and the chat start reuse this same object, so its
     * original extras travel along with those starts.
     */
    private Intent intent;
    /**
     * Auth token read from SpUtils under "menttoken", with "" when none is stored. It is passed to
     * every OkGoUtil request and to both dialog fragments.
     */
    private String menttoken;
    /**
     * Order loaded by initData. It stays null until the first reply with error 1 and a result,
     * which is why the cancel, pay and contact paths check it first.
     */
    private CHY_WeiPayBean bean;
    /**
     * Order id from the "goodsid" extra. It keys the detail request and both shipment-confirmation
     * requests.
     */
    private String goodsID;
    /**
     * Created on the first cancel click and kept, with fresh arguments set before each show.
     */
    private CancelOrderFragment mCancelDialog;
    private BigDecimal rdprice;
    /**
     * Built once in onCreate. It is shown and dismissed only around the queRen request.
     */
    private ZLoadingDialog dialog;
    //对接图片参数

    private AddImageGridImageAdapter adapter;
    /**
     * Items shown in the image grid. After an upload it holds LocalMedia built from the server
     * paths, and ConfrimFaHuo joins those paths with commas.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Files from the latest gallery pick, sent as the multipart body by ShangChuanImages.
     */
    private ArrayList<File> filelist = new ArrayList<>();
    /**
     * Server paths from the last upload, split on ";".
     */
    private List<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_weipayorderdetail);
        // Binding must happen right after setContentView, because initView and initData use the
        // bound fields.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(CHY_WeiPayDetailActivity.this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        dialog = new ZLoadingDialog(CHY_WeiPayDetailActivity.this);
        // Only configures the loading dialog here; queRen is the only place that shows it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);
        // initView runs first so that CarRecyclerView already has its layout manager when the
        // detail reply sets its adapter.
        initView();
        initData();
    }


    /**
     * Posts the order id and the pay type extra to findLogisReceiptGoodsInfoDaiPay. Only a reply
     * with error 1 and a non-null result fills the screen; other replies leave it untouched with
     * no message here.
     */
    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        // Forwarded exactly as the string extra the caller put on the intent.
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoDaiPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiPayBean>>(CHY_WeiPayDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_WeiPayBean>> response) {
                MyLogUtil.e("findLogisReceiptGoodsInfoDaiPay", new Gson().toJson(response.body()));
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        // The deposit label shows the pay price from the nested price map,
                        // prefixed with a full-width yen sign.
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        // Start and end places are province, city and county names joined with no
                        // separator.
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Amount and unit name are joined with a slash, e.g. value 30 and unit "t"
                        // give "30/t".
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());
                        FreightTextView.setText("¥" + bean.getCarfreeone() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        TotalMoneyTextView.setText("¥" + bean.getRppaytotalcost());
                        PayMoneyTextView.setText("¥" + bean.getRppaycost());
                        CarOwnerNameTextView.setText(bean.getMemname());
                        // Pay type 1 relabels the method and the pay button for online payment.
                        // Type 2 changes only the method label. Any other value leaves both as the
                        // layout defines them.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                            Pay_TextView.setText("支付订单");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        // The process status decides the actions. "LG60110103" shows Pay and hides
                        // signing. The three listed codes show signing and hide Pay. Any other
                        // code hides Pay, signing and Cancel. These visibilities are set only
                        // here, so a reload reapplies them.
                        switch (bean.getRpprocessstatus()) {
                            case "LG60110103":
                                Pay_TextView.setVisibility(View.VISIBLE);
                                confirmSignature.setVisibility(View.GONE);
                                break;
                            case "LG602101":
                            case "LG601101":
                            case "LG60110102":
                                confirmSignature.setVisibility(View.VISIBLE);
                                Pay_TextView.setVisibility(View.GONE);
                                break;
                            default:
                                Pay_TextView.setVisibility(View.GONE);
                                confirmSignature.setVisibility(View.GONE);
                                CancelOrderTextView.setVisibility(View.GONE);
                                break;
                        }
                        PaiCheTextView.setText(bean.getTime1());
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getRpcarphone());
                        NoteTextView.setText(bean.getRpcarnote());
                        // The adapter receives the token, the order id and the car pictures. Its
                        // vertical layout manager was set in initView.
                        NoPayFaHuoCarListAdapter noPayCarListAdapter = new NoPayFaHuoCarListAdapter(CHY_WeiPayDetailActivity.this, menttoken, bean.getId(),bean.getCarPics());
                        CarRecyclerView.setAdapter(noPayCarListAdapter);

                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_WeiPayBean>> response) {
                // Failure handling is left to CHYJsonCallback's onError.
                super.onError(response);
                if (response.getException() instanceof TimeoutException) {

                }
            }
        });


    }

    private void initView() {
        // tv_car is not a bound field, so it is looked up directly and relabelled "车主昵称".
        TextView tv_Linkman_title = findViewById(R.id.tv_car);
        tv_Linkman_title.setText("车主昵称");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the window is laid out full screen, so the toolbar is padded by
            // the status bar height to keep it below the status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));

        //判断系统版本为6.0以上，设置块白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // The flags set here are replaced by the call two lines below, which leaves only light
            // status bar and layout fullscreen in effect.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // Both bars are made transparent so that content drawn under them shows through.
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // A vertical list for the car entries; nested scrolling is turned off so it scrolls with
        // the page rather than on its own.
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(CHY_WeiPayDetailActivity.this));
        CarRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        // Hides the contact-phone row; the chat actions are reached through the LianXi views
        // instead.
        LianXiPhoneLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform dimension "status_bar_height". When the lookup gives id 0 it returns
     * 0, so no padding is added.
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
     * Cancel, Pay and the contact actions check bean and do nothing while it is null.
     */
    @OnClick({R.id.CancelOrder_TextView, R.id.Pay_TextView, R.id.confirm_signature, R.id.LianXi_LinearLayout, R.id.LianXi1_TextView, R.id.LianXi2_TextView, R.id.Confrim_TextView, R.id.iv_back_LinearLayout,R.id.TransportOrderIamges_TextView})
    public void onViewClicked(View view) {
        // One handler for every bound click, dispatched by view id.
        switch (view.getId()) {
            case R.id.CancelOrder_TextView://取消订单
                if (bean == null) {
                    break;
                }
                if (mCancelDialog == null) {
                    mCancelDialog = new CancelOrderFragment();
                }
                // A new Bundle is built on each click, so the fragment reads the current token and
                // pay type.
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                // Read from the launching intent, which still holds the same "goodsid" that filled
                // goodsID.
                bundle.putString("goodsid", intent.getStringExtra("goodsid"));
                bundle.putInt("gspaytype", bean.getGspaytype());
                mCancelDialog.setArguments(bundle);
                // Uses the platform fragment manager because CancelOrderFragment is shown through
                // it.
                mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
                break;
            case R.id.TransportOrderIamges_TextView:
                AddTransportOrderIamges();

                break;
            case R.id.Confrim_TextView:
                ConfrimFaHuo();
                break;
            case R.id.confirm_signature:
                // The shared intent is redirected to the signature screen, keeping its extras.
                // Request code 66 reloads the order when that screen returns RESULT_OK.
                intent.setClass(CHY_WeiPayDetailActivity.this, CHY_OrderSignatureDetailActivity.class);
                startActivityForResult(intent, 66);
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.LianXi_LinearLayout:
            case R.id.LianXi1_TextView:
            case R.id.LianXi2_TextView:
                // All three contact views open the same chat flow.
                LianXi();

                break;
            case R.id.Pay_TextView:
                if (bean != null) {
                    // Online payment opens PayFragment. The pay cost is passed as a string under
                    // both "Rppaycost" and "rdprice", together with type 1 and "shenfen" "2".
                    if (bean.getGspaytype() == 1) {//在线支付
                        PayFragment payFragment = new PayFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("menttoken", menttoken);
                        bundle1.putString("Gsname", bean.getGsname());
                        bundle1.putString("Rppaycost", bean.getRppaycost() + "");
                        bundle1.putInt("type", 1);
                        bundle1.putInt("paytype", bean.getGspaytype());//在线支付类型
                        bundle1.putString("id", bean.getId());
                        bundle1.putString("rdprice", bean.getRppaycost() + "");
                        bundle1.putString("modecode", bean.getModecode());
                        bundle1.putString("shenfen", "2");
                        payFragment.setArguments(bundle1);
                        payFragment.show(getFragmentManager(), "GoodsPayFragment");
                    } else {
                        // Any other pay type asks for confirmation and, on "确认", calls queRen with
                        // the order id.
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                               .setTitle("提示")
                               .setMessage("是否确认订单")
                               .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int which) {
                                       dialog.cancel();
                                   }
                               })
                             .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                  public void onClick(DialogInterface dialog, int which) {
                                        queRen(bean.getId());
                                   }
                             })
                                   .create();
                         alertDialog.show();
                         // getButton returns the buttons only once the dialog exists, so the
                         // colours are set after show().
                         alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                         alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                    }
                }
                break;

        }
    }

    /**
     * Shows the loading dialog and posts the order id to updateHuodaoWanchengByGoods. On error 1
     * it opens MainActivity at INDEX 1 and finishes; otherwise it toasts the server message.
     */
    private void queRen(String id) {
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.updateHuodaoWanchengByGoods, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_WeiPayDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                   // A local Intent that shadows the field, so the launching intent is left
                   // unchanged.
                   Intent intent = new Intent(CHY_WeiPayDetailActivity.this, MainActivity.class)
                              .putExtra("INDEX", 1)
                             .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                              startActivity(intent);
                              finish();

                } else {
                    Toast.makeText(CHY_WeiPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                // Dismisses the dialog on failure too, so the spinner does not stay over the
                // screen.
                dialog.dismiss();
            }
        });
    }


    /**
     * 联系车主
     */
    private void LianXi() {
        if (bean == null) {
            return;
        }
        HashMap<String, String> strmap = new HashMap<>();
        // The chat target is the car owner's member id from the loaded order.
        strmap.put("toid", bean.getRpcarmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_WeiPayDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                if (response.body().error == 1) {
                    // Reuses the shared intent. The target class becomes ChatActivity and the chat
                    // extras are added on top of the original ones, and every later click sets
                    // them again.
                    intent.setClass(CHY_WeiPayDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());//对方头像cstourl
                    intent.putExtra("cstonick", response.body().result.getCstonick());//对方昵称cstonick
                    intent.putExtra("cstoid", response.body().result.getCstoid());//对方id
                    intent.putExtra("sessionid", response.body().result.getSessionid());//会话id
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());//订单id
                    // Route text is start place, an arrow, then end place, e.g.
                    // province+city+county→province+city+county.
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname()
                            + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());
                    // The order's process status code is passed as the page index.
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                    intent.putExtra("TYPE","12");
                    startActivity(intent);
                }
                // The server message is toasted for every reply, including after a successful chat
                // start.
                Toast.makeText(CHY_WeiPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 确认发货
     */
    private void ConfrimFaHuo() {
        // Runs two requests in a chain. The image record goes to addLogisPicDataGoodsQRFH first,
        // and only a reply with error 1 leads to updateLogisReceiptQRFH, which marks shipment
        // confirmed.
        if (bean != null) {
            Map<String, String> strMap = new HashMap<>();
            strMap.put("authParam", menttoken);
            Map<String, String> conditionParam = new HashMap<>();
            conditionParam.put("pddataid", goodsID);
            String pdurl = "";
            // Joins the selected paths with commas, e.g. paths a, b, c give "a,b,c". An empty list
            // gives "".
            for (int i = 0; i < selectList.size(); i++) {
                if (i == 0) {
                    pdurl = selectList.get(i).getPath();
                } else {
                    pdurl = pdurl + "," + selectList.get(i).getPath();
                }
            }
            conditionParam.put("pdurl", pdurl);
            // The same joined string is sent as both the full and the compressed image urls.
            conditionParam.put("pdcompressurl", pdurl);
            strMap.put("conditionParam", new Gson().toJson(conditionParam));
            // The body is the conditionParam map: pddataid, pdurl and pdcompressurl.
            OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataGoodsQRFH, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(CHY_WeiPayDetailActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    // Any code other than 1 here stops the chain with no message.
                    if (response.body().error == 1) {
                        Map<String, String> strMap = new HashMap<>();
                        strMap.put("id", goodsID);
                        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQRFH, menttoken, strMap, new CHYJsonCallback<LzyResponse<Object>>(CHY_WeiPayDetailActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {

                                if (response.body().error == 1) {
                                    //返回第一个页面刷新
                                    EventBus.getDefault().post(new OrderRefreshEvent(0));
                                    finish();
                                } else {
                                    Toast.makeText(CHY_WeiPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    //添加到图片到运输单
    private void AddTransportOrderIamges() {
        // Opens the gallery for 1 to 3 images in multiple mode under request code 4. The picker
        // returns through onActivityResult, so the grid below is prepared at once.
        PictureSelector.create(CHY_WeiPayDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(4);
        // A new adapter is built on each call and given selectList and the add-picture listener.
        // ShangChuanImages sets the list again after an upload.
        adapter = new AddImageGridImageAdapter(CHY_WeiPayDetailActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        TransportOrderIamges_RecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddImageGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped item in a viewer chosen from its media type.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The cases follow the labels 1 image, 2 video, 3 audio; any other value does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CHY_WeiPayDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CHY_WeiPayDetailActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CHY_WeiPayDetailActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Uses the same picker settings and request code 4 as AddTransportOrderIamges, so its result
     * takes the same upload path.
     */
    private AddImageGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddImageGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CHY_WeiPayDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3)
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(4);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick or signature screen does nothing
        // here.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 4:
                    // filelist is emptied before the upload starts. selectList is replaced with the
                    // server paths only when ShangChuanImages succeeds.
                    filelist.clear();
                    // Each picked path is wrapped as a File for the multipart upload.
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        filelist.add(file);
                    }
                    ShangChuanImages();
                    break;
                case 66:
                    // The signature screen returned OK, so the order is reloaded and the status
                    // buttons are set again.
                    initData();
                    break;
            }
        }
    }

    /**
     * Uploads the picked files as one multipart request under "files". Error 2 shows a prompt to
     * upload images first. Any other reply with a result hides the add text, shows the grid and
     * appends the returned paths.
     */
    private void ShangChuanImages() {

        // Built with OkGo directly rather than OkGoUtil, and no menttoken is passed to it.
        PostRequest postRequest = OkGo.post(UrlUtils.upImgs)//请求方式和请求url
                .addFileParams("files", filelist)//添加文件参数
                .params("conditionParam", "{“picid”:D002}");//添加string参数

        // isMultipart(true) sends a multipart body along with the files.
        postRequest.isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                L.e("---------->", body);
                Gson gson = new Gson();
                // Parses the whole response body into DuozhangImg.
                DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                String msg = duozhangImg.getMsg();
                // The server message is toasted first, whatever the error code.
                Toast.makeText(CHY_WeiPayDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (duozhangImg.getError() == 2) {
                    Toast.makeText(CHY_WeiPayDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else if (duozhangImg.getResult() != null) {
                    // Splits the returned result on ";", e.g. "p1;p2" gives two paths, each stored
                    // as the path of a new LocalMedia.
                    resultList = Arrays.asList(duozhangImg.getResult().split(";"));
                    // Clearing first means the grid shows only the latest upload, not earlier ones
                    // added together.
                    selectList.clear();
                    // Replaces the add-images text with the grid once paths exist.
                    TransportOrderIamges_TextView.setVisibility(View.GONE);
                    TransportOrderIamges_RecyclerView.setVisibility(View.VISIBLE);
                    for (String url : resultList) {
                        LocalMedia localMedia = new LocalMedia(url, 0, 0, "");
                        selectList.add(localMedia);
                        // The list is set and refreshed on each pass, so the final state matches
                        // one refresh after the loop.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });

    }
}
