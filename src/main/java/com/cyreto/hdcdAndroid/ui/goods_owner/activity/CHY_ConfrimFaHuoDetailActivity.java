/*
 * Shows the details of one waybill awaiting shipment confirmation, lets the user upload
 * transport-document photos, then confirms shipment. onCreate reads the waybill id, display status
 * and pay type from the launching Intent and loads the waybill into the bound views. Picked images
 * go from the picker's result to an upload request, whose returned URLs fill the thumbnail grid.
 * Confirming needs both the loaded waybill and at least one uploaded image. It then sends two
 * requests in order: one records the image URLs and one marks the waybill confirmed. The loading
 * dialog, the waybill bean and the image lists are shared across these steps.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.WeiFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_DaiFaHuoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 确认发货详情
 */
public class CHY_ConfrimFaHuoDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.Pay_TextView)
    TextView Pay_TextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCauseTextView;
    @BindView(R.id.WeiConfrim_LinearLayout)
    LinearLayout WeiConfrimLinearLayout;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcessTextView;
    @BindView(R.id.RefundProcessDetail_LinearLayout)
    LinearLayout RefundProcessDetailLinearLayout;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.Explain_LinearLayout)
    LinearLayout Explain_LinearLayout;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrderTextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXiLinearLayout;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefundLinearLayout;
    @BindView(R.id.OnRefundMoney_TextView)
    TextView OnRefundMoneyTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_LinearLayout)
    LinearLayout PayMethodLinearLayout;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.PaiChe1_TextView)
    TextView PaiChe1TextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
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

    @BindView(R.id.RefundProcess_LinearLayout)
    LinearLayout RefundProcessLinearLayout;
    @BindView(R.id.Refund_LinearLayout)
    LinearLayout RefundLinearLayout;
    @BindView(R.id.Refund_TextView)
    TextView RefundTextView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiCheLinearLayout;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.RefundCause_EditText)
    EditText RefundCauseEditText;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2_TextView;
    @BindView(R.id.Confrim_TextView)
    TextView ConfrimTextView;
    @BindView(R.id.Confrim_LinearLayout)
    LinearLayout ConfrimLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.NoLanJian_LinearLayout)
    LinearLayout NoLanJianLinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPayLinearLayout;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamges_LinearLayout;

    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamges_LinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamges_RecyclerView;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamges_TextView;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamges_RecyclerView;

    /**
     * Waybill id taken from the "goodsid" extra; it is sent as "id" when loading details and
     * confirming, and as "pddataid" with the image URLs.
     */
    private String goodsID;
    /**
     * Auth token read under the key "menttoken", defaulting to an empty string, and passed to
     * every OkGoUtil request.
     */
    private String menttoken;
    /**
     * Waybill details from the load request; it stays null until a response with error == 1
     * arrives, and LianXi and ConfrimFaHuo do nothing while it is null.
     */
    private CHY_DaiFaHuoBean bean;
    /**
     * The launching Intent itself, not a copy; LianXi later retargets this same object to open the
     * chat screen.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in the inflated view tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_nofahuodetail);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        // initView runs first so the loading dialog and the car list's layout manager exist before
        // initData's request can call back and attach an adapter.
        initView();
        initData();
    }

    private void initData() {
        Log.e("1111111",intent.getStringExtra("Rpprocessstatus"));
        // 按运单状态切换显示的区域
        switch (intent.getStringExtra("Rpprocessstatus")){
            // For this status the not-yet-collected block is shown and the upload area stays
            // hidden. Any status other than the two listed leaves every block as the layout
            // defines it.
            case "LG60111001":
                NoPayLinearLayout.setVisibility(View.GONE);
                NoLanJianLinearLayout.setVisibility(View.VISIBLE);
                TransportOrderIamges_LinearLayout.setVisibility(View.GONE);
                break;
            // Only this status shows the confirm block and the transport-document area, with a
            // three-column grid for uploaded images. Nested scrolling is off so the grid scrolls
            // with the page.
            case "LG60111002":
                NoPayLinearLayout.setVisibility(View.GONE);
                NoLanJianLinearLayout.setVisibility(View.GONE);
                ConfrimLinearLayout.setVisibility(View.VISIBLE);
                TransportOrderIamges_LinearLayout.setVisibility(View.VISIBLE);
                TransportOrderIamges_RecyclerView.setLayoutManager(new GridLayoutManager(this,3));
                TransportOrderIamges_RecyclerView.setNestedScrollingEnabled(false);
                break;
        }
        // Both values go to the server as strings; "gspaytype" is forwarded exactly as the
        // launching screen passed it.
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoDaiFaHuo,
                menttoken,
                strmap,
                new CHYJsonCallback<LzyResponse<CHY_DaiFaHuoBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_DaiFaHuoBean>> response) {
                        // Views are filled only when error == 1 and the result is non-null;
                        // otherwise the screen keeps its layout defaults and bean stays null.
                        if (response.body().error == 1) {
                            bean = response.body().result;
                            if (bean != null) {
                                // Province, city, county and street are joined with no separator,
                                // so the address reads as one continuous string.
                                BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());
                                OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                                OrderCodeTextView.setText(bean.getRpcode());
                                GoodsNameTextView.setText(bean.getGsname());
                                // Amount and unit are joined with a slash; for example, a value of
                                // "20" and a unit of "t" display as "20/t".
                                GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());
                                FreightTextView.setText("\u00a5" + bean.getCarfreeone() + "/车");
                                CarNumTextView.setText(bean.getRpcarnum() + "辆");
                                TotalMoneyTextView.setText("\u00a5" + bean.getRppaytotalcost() );
                                PayMoneyTextView.setText("\u00a5" + bean.getRppaycost());
                                // Pay type 1 shows online payment and 2 shows cash on delivery;
                                // any other value leaves the text view as it was.
                                if (bean.getGspaytype() == 1) {
                                    PayMethodTextView.setText("在线支付");
                                } else if (bean.getGspaytype() == 2) {
                                    PayMethodTextView.setText("货到付款");
                                }
                                PaiCheTextView.setText(bean.getRppaytime());
                                CarOwnerNameTextView.setText(bean.getMemname());
                                PhoneTextView.setText(bean.getRpcarphone());
                                NoteTextView.setText(bean.getRpcarnote());
                                // Each car row gets the token and the waybill id together with the
                                // car picture data, so the adapter has what it needs for its own
                                // requests.
                                WeiFaHuoCarListAdapter weiFaHuoCarListAdapter = new WeiFaHuoCarListAdapter(CHY_ConfrimFaHuoDetailActivity.this, menttoken, bean.getId(), bean.getCarPics());
                                CarRecyclerView.setAdapter(weiFaHuoCarListAdapter);
                                // Uses the fullwidth yen sign U+FFE5, whereas the amounts above
                                // use U+00A5; getPricemap() must be non-null here.
                                Deposit_TextView.setText("\uffe5"+bean.getPricemap().getRppaypricae());
                            }
                        }
                    }
                });
    }

    /**
     * One loading dialog shared by the upload and both confirm requests; each request's callback
     * dismisses it.
     */
    private ZLoadingDialog dialog;

    /**
     * Builds the loading dialog, sets the title, makes the window draw behind transparent system
     * bars on API 23+, and prepares the car list.
     */
    private void initView() {
//        创建dialog对象
        dialog = new ZLoadingDialog(this);
//设置类型
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // With the window drawn behind the status bar, the toolbar is padded down by the bar's
        // height so the title is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // Only runs on API 23 and above. The second setSystemUiVisibility call replaces the flags
        // set by the first, so the final flags are LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A vertical list whose nested scrolling is off, so it grows inside the page's scroll
        // container instead of scrolling by itself.
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CarRecyclerView.setNestedScrollingEnabled(false);
        // The explanation block is always hidden on this screen, whatever the status.
        Explain_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name; if the lookup returns no id, the
     * result is 0 and no padding is added.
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
     * Created on the first cancel click and then kept, so repeated clicks show the same fragment
     * instance.
     */
    private CancelOrderFragment mCancelDialog;

    /**
     * One handler for seven bound views; the three contact views share one branch that calls
     * LianXi.
     */
    @OnClick({R.id.CancelOrder_TextView, R.id.LianXi1_TextView, R.id.LianXi2_TextView, R.id.Confrim_TextView, R.id.LianXi_LinearLayout, R.id.iv_back_LinearLayout , R.id.TransportOrderIamges_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.CancelOrder_TextView:
                if (mCancelDialog == null) {
                    mCancelDialog = new CancelOrderFragment();
                }
                // The cancel dialog is reused across clicks but gets fresh arguments each time.
                // gspaytype arrives as a String extra (the list rows put "" + the int).
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putString("goodsid", intent.getStringExtra("goodsid"));
                // Integer.parseInt needs the "gspaytype" extra to hold an integer string; the
                // dialog receives it as an int, while the other two arguments stay strings.
                bundle.putInt("gspaytype", Integer.parseInt(intent.getStringExtra("gspaytype")));
                mCancelDialog.setArguments(bundle);
                mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
                break;
            // All three contact views open the same chat, with the car owner named in the loaded
            // waybill.
            case R.id.LianXi1_TextView:
            case R.id.LianXi2_TextView:
            case R.id.LianXi_LinearLayout:
                LianXi();
                break;
            case R.id.Confrim_TextView:
                ConfrimFaHuo();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.TransportOrderIamges_TextView://上传运输单据
                AddTransportOrderIamges();
                break;
        }
    }

    //    联系
    private void LianXi() {
        // The chat target comes from bean.getRpcarmemid(), so nothing happens before the details
        // request has succeeded.
        if (bean == null) {
            return;
        }
        HashMap<String, String> strmap = new HashMap<>();
        // Sends only the car owner's member id as "toid"; the reply holds the chat identity,
        // avatar URL, nickname and session fields.
        strmap.put("toid", bean.getRpcarmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom,
                menttoken,
                strmap,
                new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        // The server message is shown on every response; the chat opens only when
                        // error == 1.
                        Toast.makeText(CHY_ConfrimFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        if (response.body().error == 1) {
                            // Because this is the launching Intent, its original extras such as
                            // "goodsid" and "gspaytype" travel to the chat screen along with the
                            // new ones.
                            intent.setClass(CHY_ConfrimFaHuoDetailActivity.this, ChatActivity.class);
                            intent.putExtra("userId", response.body().result.getUsername());
                            intent.putExtra("chatType", 1);
                            intent.putExtra("cstourl", response.body().result.getCstourl());
                            intent.putExtra("cstonick", response.body().result.getCstonick());
                            intent.putExtra("cstoid", response.body().result.getCstoid());
                            intent.putExtra("sessionid", response.body().result.getSessionid());
                            // 订单信息随聊天一起传递
                            intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                            // The waybill summary fields come from the loaded bean and are passed
                            // as strings; the route joins the start and end regions with an arrow.
                            intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());
                            // Passes the waybill's process status and pay type as read from the
                            // bean, not the values this screen was launched with.
                            intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus() );
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                            intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype()+"");
                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                            intent.putExtra("TYPE", "12");
                            startActivity(intent);
                        }
                    }
                });
    }

    //    确认发货
    private void ConfrimFaHuo() {
        // Silently does nothing until the details have loaded.
        if (bean != null) {
            // selectList holds only images whose upload succeeded, so this checks for at least one
            // uploaded document and shows a prompt otherwise.
            if (selectList.size() > 0) {
                dialog.show();
                Map<String, String> strMap = new HashMap<>();
                strMap.put("authParam", menttoken);
                Map<String, String> conditionParam = new HashMap<>();
                conditionParam.put("pddataid", goodsID);
                String pdurl = "";
                // Joins the paths with commas; after ShangChuanImages each path is a server URL,
                // so two uploads "u1" and "u2" give "u1,u2".
                for (int i = 0; i < selectList.size(); i++) {
                    if (i == 0) {
                        pdurl =selectList.get(i).getPath();
                    } else {
                        pdurl = pdurl + "," + selectList.get(i).getPath();
                    }
                }
                // The same joined string is sent as both the original and compressed image list.
                conditionParam.put("pdurl", pdurl);
                conditionParam.put("pdcompressurl", pdurl);
                strMap.put("conditionParam", new Gson().toJson(conditionParam));
                // Step one of confirming: posts the map holding pddataid, pdurl and pdcompressurl;
                // step two runs only if this returns error == 1.
                OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataGoodsQRFH,
                        menttoken,
                        conditionParam,
                        new CHYJsonCallback<LzyResponse<Object>>(this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                // The dialog is dismissed and then shown again right away, so it
                                // stays up through the second request.
                                dialog.dismiss();
                                if (response.body().error == 1) {
                                    dialog.show();
                                    Map<String, String> strMap = new HashMap<>();
                                    strMap.put("id", goodsID);
                                    // Step two: marks the waybill confirmed by its id; a failure
                                    // in either step shows the server message and keeps the screen
                                    // open.
                                    OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQRFH,
                                            menttoken,
                                            strMap,
                                            new CHYJsonCallback<LzyResponse<Object>>(CHY_ConfrimFaHuoDetailActivity.this) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<Object>> response) {
                                                    dialog.dismiss();
                                                    if (response.body().error == 1) {
                                                        // Posts OrderRefreshEvent(0) on the default EventBus
                                                        // before finishing, for EventBus subscribers to the
                                                        // event.
                                                        EventBus.getDefault().post(new OrderRefreshEvent(0));
                                                        finish();
                                                    } else {
                                                        Toast.makeText(CHY_ConfrimFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                } else {
                                    Toast.makeText(CHY_ConfrimFaHuoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }else{
                Toast.makeText(this, "请上传运输单据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Grid adapter for transport-document images; it is created on the first tap of the upload
     * text view, before any picker result arrives.
     */
    private AddImageGridImageAdapter adapter;
    /**
     * Thumbnails shown in the grid; after each upload it is rebuilt from resultList, so its paths
     * are server URLs, not local files.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local files from the latest pick only; it is cleared on every successful pick before
     * ShangChuanImages sends it.
     */
    private ArrayList<File> filelist = new ArrayList<>();
    /**
     * Every URL the server has returned so far; it is only appended to, so later uploads add to
     * earlier ones.
     */
    private List<String> resultList = new ArrayList<>();
    //    上传运输单据
    private void AddTransportOrderIamges() {
        // The first pick allows one to three images and returns under request code 4, handled in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
        .forResult(4);
        // The adapter is set up while the picker is open, so the grid is ready when the upload
        // result fills selectList; its add button uses onAddPicClickListener.
        adapter = new AddImageGridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        TransportOrderIamges_RecyclerView.setAdapter(adapter);
        // Tapping a thumbnail previews the item at that position in selectList, choosing the
        // viewer from the media type its picture type maps to.
        adapter.setOnItemClickListener(new AddImageGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against taps while the list is empty, since selectList.get(position)
                // would throw.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CHY_ConfrimFaHuoDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CHY_ConfrimFaHuoDetailActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CHY_ConfrimFaHuoDetailActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 4 is the one both gallery pickers use. On a successful pick, the chosen
        // files replace filelist, and selectList is refilled when the upload returns.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing: filelist, resultList and the grid keep their previous
        // contents.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 4:
                    // 图片选择结果回调
                    filelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        filelist.add(file);
                    }
                    // Upload starts at once after picking; no separate confirmation step is
                    // needed.
                    ShangChuanImages();
                    break;
            }
        }
    }

    //    上传图片
    private void ShangChuanImages() {
        // Sends every file in filelist as multipart field "files", together with a fixed
        // conditionParam string.
        dialog.show();
        OkGo.<String>post(UrlUtils.upImgs)
                .addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}")
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The raw body is parsed with Gson into DuozhangImg; its message is shown
                        // whatever the outcome.
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_ConfrimFaHuoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_ConfrimFaHuoDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else if (duozhangImg.getResult() != null) {
                            // The result is a ';'-separated list of URLs: "u1;u2" adds two
                            // entries. Any other code that carries a result counts as success.
                            resultList.addAll(Arrays.asList(duozhangImg.getResult().split(";")));
                            TransportOrderIamges_TextView.setVisibility(View.GONE);
                            TransportOrderIamges_RecyclerView.setVisibility(View.VISIBLE);
                            // The grid is rebuilt from the whole resultList; for example, a first
                            // upload returning "a;b" and a second returning "c" leave three
                            // thumbnails.
                            selectList.clear();
                            for (String url:resultList) {
                                // Each returned URL becomes a LocalMedia path, which is what
                                // ConfrimFaHuo later joins into pdurl.
                                LocalMedia localMedia = new LocalMedia(url,0,0,"");
                                selectList.add(localMedia);
                            }
                            // The adapter also receives the URL list, and notifyDataSetChanged
                            // redraws the grid with the rebuilt items.
                            adapter.setList(selectList);
                            adapter.setResultList(resultList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // On a failed request the dialog is dismissed and lists stay unchanged, so the
                    // user can pick again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Add button in the grid: limits the next pick to the slots left out of three; with one URL
     * uploaded, up to two more can be chosen.
     */
    private AddImageGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddImageGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CHY_ConfrimFaHuoDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3 - resultList.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(4);
        }
    };
}
