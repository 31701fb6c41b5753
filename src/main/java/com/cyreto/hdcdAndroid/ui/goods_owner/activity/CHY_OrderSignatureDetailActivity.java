/*
 * Shows one order's details to the goods owner, lets them draw a signature and sends it to the
 * server. onCreate reads the stored token and the "goodsid" extra, then starts three independent
 * POST requests: order details, platform rules, and the car owner's existing signature. Their
 * callbacks arrive in no fixed order and fill views or the allLogisRuleBean field. The protocol
 * link uses that field and the confirm button uses the bitmap captured by the signature dialog. A
 * successful submit returns RESULT_OK to the caller and closes the screen.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.AllLogisRuleBean;
import com.cyreto.hdcdAndroid.bean.SignByOrderBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.WebActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.NoPayFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.utils.BitmapUtils;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.SignatureDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class CHY_OrderSignatureDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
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
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;

    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamges_RecyclerView;

    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamges_TextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Pay_TextView)
    TextView Pay_TextView;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;
    @BindView(R.id.LianXiPhone_LinearLayout)
    LinearLayout LianXiPhoneLinearLayout;

    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.gsdeposit_TextView)
    TextView gsdepositTextView;

    @BindView(R.id.car_signature)
    ImageView carSignature;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.confirm_signature)
    TextView confirmSignature;


    private AddImageGridImageAdapter adapter;
    /**
     * Cleared each time a request-code-4 pick result arrives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ZLoadingDialog dialog;
    /**
     * Order details from the last successful detail request; stays null until that response
     * arrives.
     */
    private CHY_WeiPayBean bean;
    /**
     * Session token read from SpUtils and sent with the detail and signature-submit requests.
     */
    private String menttoken;
    /**
     * Order id taken from the "goodsid" extra and sent as "id" in every order-specific request.
     */
    private String goodsID;
    /**
     * First platform rule returned by getrule; stays null until that response arrives, and the
     * protocol link does nothing while it is null.
     */
    private AllLogisRuleBean allLogisRuleBean;
    private CancelOrderFragment mCancelDialog;
    /**
     * Latest non-null signature from SignatureDialog; confirmSignature refuses to submit while it
     * is null.
     */
    private Bitmap mBitmap;
    private SignatureDialog signatureDialog;
    private Intent intent;
    private BigDecimal rdprice;
    private List<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_weipayorderdetail2);
        ButterKnife.bind(this);
        intent = getIntent();
        // Defaults to an empty string when no token is stored; getrule and getSignByOrderid read
        // the token again into locals of the same name.
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false).setHintTextSize(14);

        // initView runs first so the car list already has its layout manager when the asynchronous
        // detail response sets its adapter; the three requests after it do not depend on each
        // other.
        initView();
        initData();
        getrule();
        getSignByOrderid();
    }

    /**
     * Files built from the paths of the last request-code-4 pick, replaced on each such result.
     */
    private ArrayList<File> filelist = new ArrayList<>();

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        // The pay type extra is passed through unchanged as a string, together with the order id.
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoDaiPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiPayBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_WeiPayBean>> response) {
                MyLogUtil.e("findLogisReceiptGoodsInfoDaiPay", new Gson().toJson(response.body()));
                // error == 1 is the success marker checked in every callback here; any other value
                // leaves the views as they are.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        // Province, city and county names are joined with no separator.
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Shows the unit value, a slash, then the unit name, e.g. 30 and a unit
                        // name give "30/" followed by that name.
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());
                        FreightTextView.setText("¥" + bean.getCarfreeone() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        TotalMoneyTextView.setText("¥" + bean.getRppaytotalcost());
                        PayMoneyTextView.setText("¥" + bean.getRppaycost());
                        CarOwnerNameTextView.setText(bean.getMemname());

                        String rpprocessstatus = bean.getRpprocessstatus();
                        // getPricemap() must return a non-null map here, or this line throws
                        // before the status switch runs.
                        gsdepositTextView.setText("¥" + bean.getPricemap().getRepayprice());
                        // Three status codes reveal the confirm-signature button and one reveals
                        // the pay button; any other code leaves both at their layout visibility. A
                        // null status would throw, because a switch on a null String throws
                        // NullPointerException.
                        switch (rpprocessstatus) {
                            case "LG60110102":
                            case "LG601101":
                            case "LG602101":
                                confirmSignature.setVisibility(View.VISIBLE);
                                break;
                            case "LG60110103":
                                Pay_TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        PaiCheTextView.setText(bean.getTime1());
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getRpcarphone());
                        NoteTextView.setText(bean.getRpcarnote());


                        // A new adapter is built for each successful response from the order id,
                        // the token and the car pictures, replacing any earlier one.
                        NoPayFaHuoCarListAdapter noPayCarListAdapter = new NoPayFaHuoCarListAdapter(CHY_OrderSignatureDetailActivity.this,
                                menttoken, bean.getId(), bean.getCarPics());
                        CarRecyclerView.setAdapter(noPayCarListAdapter);

                        // Pay type 1 labels the order as online payment and renames the pay
                        // button, 2 labels it as cash on delivery, and any other value leaves the
                        // method text unchanged.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                            Pay_TextView.setText("支付订单");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }


                    }

                }

            }

            @Override
            public void onError(Response<LzyResponse<CHY_WeiPayBean>> response) {
                super.onError(response);
                if (response.getException() instanceof TimeoutException) {
                }
            }
        });
    }

    private void initView() {
        // On API 23 and up the toolbar is pushed down by the status bar height, because the flags
        // set below let content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("签订协议");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // API 22 and below keep the default bars; only 23 and up get transparent ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the flags instead of adding to them. The final state
            // is layout-fullscreen plus a light status bar (dark icons), and the stable and
            // hide-navigation flags set above are dropped.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disabling nested scrolling lets the list move with any scrolling parent instead of
        // scrolling by itself.
        CarRecyclerView.setNestedScrollingEnabled(false);
        LianXiPhoneLinearLayout.setVisibility(View.GONE);

    }

    /**
     * Returns the system status bar height in pixels, or 0 when the platform defines no
     * "status_bar_height" dimen, in which case no padding is added.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;

        // getIdentifier returns 0 when the name is not found, which the check below relies on.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void getrule() {
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findAllLogisRule, menttoken, null, new CHYJsonCallback<LzyResponse<List<AllLogisRuleBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<AllLogisRuleBean>>> response) {
                // Only the first rule of the list is kept; an error, a null list or an empty list
                // leaves allLogisRuleBean null.
                if (response.body().error == 1 && response.body().result != null && !response.body().result.isEmpty()) {
                    allLogisRuleBean = response.body().result.get(0);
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
     * Loads the car owner's signature for this order and shows it next to the goods owner's
     * signature area.
     */
    private void getSignByOrderid() {
        String menttoken = SpUtils.getString(this, "menttoken");
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        OkGoUtil.postRequestCHY(UrlUtils.findSignByOrderid, menttoken, strmap, new CHYJsonCallback<LzyResponse<SignByOrderBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<SignByOrderBean>> response) {

                if (response.body().error == 1) {
                    // The signature arrives as a base64 string; if decoding yields no bitmap, the
                    // image view keeps its previous content.
                    Bitmap bitmap = BitmapUtils.base64ToBitmap(response.body().result.getRpcarsign());
                    if (bitmap != null) {
                        carSignature.setImageBitmap(bitmap);
                    }
                }

            }

            @Override
            public void onError(Response<LzyResponse<SignByOrderBean>> response) {
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });

    }

    @OnClick({R.id.confirm_signature, R.id.protocol, R.id.signature, R.id.LianXi_LinearLayout, R.id.LianXi1_TextView,
            R.id.LianXi2_TextView, R.id.Confrim_TextView, R.id.TransportOrderIamges_TextView,
            R.id.Pay_TextView, R.id.CancelOrder_TextView, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        // Dispatches the bound clicks by view id; ids without a case here do nothing.
        switch (view.getId()) {
            case R.id.confirm_signature://确认提交
                confirmSignature();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.protocol:
                // The link opens the rule text in WebActivity under a fixed title, but only once
                // getrule has filled allLogisRuleBean; an earlier tap is ignored.
                if (allLogisRuleBean != null) {
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("ruledetail", allLogisRuleBean.getRuledetail())
                            .putExtra("rulename", "货多车多平台规则"));
                }

                break;
            case R.id.signature:
                // A fresh dialog is created on each tap, and its listener is attached after show()
                // so the drawn bitmap comes back when the dialog finishes.
                signatureDialog = new SignatureDialog(this);
                signatureDialog.show();
                signatureDialog.setOnDismissDataListener(new SignatureDialog.OnDialogDataListener() {
                    @Override
                    public void onData(Bitmap bitMap) {
                        // A null bitmap keeps the previous mBitmap while the preview below is
                        // cleared, so confirm can still send an earlier signature.
                        if (bitMap != null) {
                            mBitmap = bitMap;
                        }
                        signature.setImageBitmap(bitMap);
                        // Hides the hint over the signature area once the dialog returns.
                        findViewById(R.id.tv_signature).setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    private void confirmSignature() {
        // Nothing is sent until a signature exists; the toast asks the user to sign first.
        if (mBitmap == null) {
            Toast.makeText(this, "请先签字", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> strmap = new HashMap<>();
            strmap.put("id", goodsID);
            // The drawn signature travels base64-encoded under "rpgoodssign", together with the
            // order id.
            strmap.put("rpgoodssign", BitmapUtils.bitmapToBase64(mBitmap));
            OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByGoodSign, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    dialog.dismiss();
                    // On success the caller gets RESULT_OK and the screen closes. Otherwise the
                    // server message is shown and the screen stays open so the user can retry.
                    if (response.body().error == 1) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(CHY_OrderSignatureDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; PictureSelector parses the picked media out of the
        // returned intent.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images;
            images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                // For request code 4, filelist is rebuilt from the paths of the picked items,
                // replacing any earlier selection.
                case 4:
                    // 图片、视频、音频选择结果回调
                    filelist.clear();
                    selectList.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        filelist.add(file);
                    }
                    break;
            }
        }
    }


}
