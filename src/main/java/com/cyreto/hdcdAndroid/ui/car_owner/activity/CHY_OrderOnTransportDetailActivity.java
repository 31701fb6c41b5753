/*
 * Shows a vehicle owner's in-transit order and lets them confirm unloading. onCreate reads the
 * token, the goods id, the pay type and an optional HX extra. initView then sets up the screen,
 * and initData fetches an OnTransportBean that fills the text fields, the car list and the bill
 * photo grid. To confirm unloading, the user must upload one signed document photo (request 3,
 * kept in ImageString) and at least one goods photo (request 4, collected in resultList).
 * ConfirmXieHuo then posts all picture records and, only after that succeeds, the unload status
 * change. Phone fields dial through a runtime permission check, and the contact buttons open an IM
 * chat seeded with order details.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.Glide;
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
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.OnTransportCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PaiGoodsImageAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.OnTransportBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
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
 * 车主 运输中订单详情界面
 */

public class CHY_OrderOnTransportDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.View_big)
    View ViewBig;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.JieDan_LinearLayout)
    LinearLayout JieDanLinearLayout;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.GoodsOwnerPhone_TextView)
    TextView GoodsOwnerPhone_TextView;
    @BindView(R.id.CollectGoodsPhone_TextView)
    TextView CollectGoodsPhone_TextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuo_TextView;
    @BindView(R.id.ConfirmXieHuo_LinearLayout)
    LinearLayout ConfirmXieHuo_LinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamges_RecyclerView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamges_LinearLayout;
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProve_LinearLayout;
    @BindView(R.id.ConfirmRefund_TextView)
    TextView ConfirmRefundTextView;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefundLinearLayout;
    @BindView(R.id.OnRefund_LinearLayout_Cause)
    LinearLayout OnRefundLinearLayoutCause;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCauseTextView;
    @BindView(R.id.RefundTime_TextView)
    TextView RefundTimeTextView;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.TiShi_TextView)
    TextView TiShiTextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXi_TextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3_TextView;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.LianXi4_TextView)
    TextView LianXi4_TextView;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.JieDanName_TextView)
    TextView JieDanNameTextView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.SignProve_ImageView)
    ImageView SignProve_ImageView;
    @BindView(R.id.SignProveDelete_ImageView)
    ImageView SignProveDelete_ImageView;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImage_RecyclerView;
    /**
     * The launch intent. initData reads gspaytype from it on every load, and LianXi reuses this
     * same object to start the chat, so its launch extras travel with the chat extras.
     */
    private Intent intent;
    /**
     * Shared loading dialog. Each request shows it and its response callbacks dismiss it, so it
     * must be built in initView before initData first runs.
     */
    private ZLoadingDialog dialog;
    /**
     * Session token read from SpUtils under menttoken, with an empty string if absent. It is
     * passed to every OkGoUtil request and to the car list adapter.
     */
    private String menttoken;
    /**
     * Order from the last successful initData. It stays null until then, which is why the contact
     * buttons check it before calling LianXi.
     */
    private OnTransportBean bean;
    private PhotoAdapter photoAdapter;
    private OnTransportCarListAdapter onTransportCarListAdapter;
    /**
     * Compressed URLs of the bill photos shown in the read-only grid. It is cleared at the start
     * of each initData so a reload does not append duplicates.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Last car id passed back through the car list adapter's CarIDListener.
     */
    private String mCarID;
    /**
     * Server URL of the uploaded signed document. The empty string means none, which blocks the
     * unload confirmation and makes a tap on the image open the gallery.
     */
    private String ImageString = "";
    private PaiGoodsImageAdapter adapter;
    /**
     * LocalMedia entries backing the goods photo grid. They are rebuilt from resultList after each
     * goods upload so the grid lists every uploaded path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    ArrayList<File> filelist = new ArrayList<>();
    ArrayList<File> BCfilelist = new ArrayList<>();
    /**
     * Server paths of goods photos uploaded so far. The picker cap of 5 minus its size bounds each
     * new batch, and ConfirmXieHuo sends one record per entry.
     */
    private List<String> resultList = new ArrayList<>();
    private String goodsID;
    private String hx;
    /**
     * Number waiting for the CALL_PHONE grant. It is set only when a permission request is made
     * and cleared after any permission result.
     */
    private String pendingPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail_1);
        ButterKnife.bind(this);
        intent = getIntent();
        hx = intent.getStringExtra("HX");
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        // initView must run before initData because initData shows the dialog that initView
        // creates. Reversing them would call show on a null dialog.
        initView();
        initData();
    }

    private void initData() {
        dialog.show();
        imagelist.clear();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsID);
        // The pay type extra is passed straight from the launch intent alongside the order id.
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoYunZhong, menttoken, strmap, new CHYJsonCallback<LzyResponse<OnTransportBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<OnTransportBean>> response) {
                dialog.dismiss();
                // An error value of 1 marks success in these responses. Any other value is ignored
                // here without a message, leaving the fields as they were.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        //设置起始地和目的地
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        // The weight text is the unit value followed directly by the unit name
                        // with no separator. The freight and car count lines append fixed per-car
                        // and vehicle-count suffixes.
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());
                        FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        GoodsOwnerPhone_TextView.setText(bean.getGschargephone());
                        CollectGoodsPhone_TextView.setText(bean.getGsrevicephone());
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        // Pay type 1 shows online payment and 2 shows cash on delivery. Any other
                        // value leaves the previous text in place.
                        if(bean.getGspaytype() == 1){
                            PayMethodTextView.setText("在线支付");
                        }else if(bean.getGspaytype() == 2){
                            PayMethodTextView.setText("货到付款");
                        }
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());
                        NoteTextView.setText(bean.getRpcarnote());
                        JieDanTextView.setText(bean.getTime1());

                        // The adapter is created on the first load only, with the token and goods
                        // id, and the CarIDListener is attached then. Later loads just pass the
                        // new car list to setNewData, so the listener stays attached.
                        if (onTransportCarListAdapter == null) {
                            onTransportCarListAdapter = new OnTransportCarListAdapter(CHY_OrderOnTransportDetailActivity.this, menttoken, goodsID, bean.getCarPics());
                            CarRecyclerView.setAdapter(onTransportCarListAdapter);
                            onTransportCarListAdapter.setCarIDListener(new OnTransportCarListAdapter.CarIDListener() {
                                @Override
                                public void getCarID(String CarID) {
                                    mCarID = CarID;
                                }
                            });
                        } else {
                            onTransportCarListAdapter.setNewData(bean.getCarPics());
                        }

                        // Collects the compressed URL of each bill entry into imagelist, which was
                        // emptied at the top of initData.
                        for (OnTransportBean.BillBean bean : bean.getBill()) {
                            imagelist.add(bean.getBpdcompressurl());
                        }
                        // Same create-once pattern as the car list: the first load builds the
                        // PhotoAdapter over imagelist, and later loads hand the refilled list to
                        // setNewData.
                        if (photoAdapter == null) {
                            photoAdapter = new PhotoAdapter(CHY_OrderOnTransportDetailActivity.this, imagelist);
                            SeeTransportOrderIamges_RecyclerView.setAdapter(photoAdapter);
                        } else {
                            photoAdapter.setNewData(imagelist);
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        // On API 23 and up, the window set up below lays out under the status bar, so the toolbar
        // is padded down by the status bar height to keep its content visible. If the dimen is not
        // found, the height is 0 and no padding is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The check needs API 23, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set two lines above. The final state is
            // layout-fullscreen with the light status bar flag, which draws dark status icons over
            // the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        JieDanNameTextView.setText("发货时间");
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CarRecyclerView.setNestedScrollingEnabled(false);
        // This screen always uses the in-transit layout: the unpaid block is hidden, while the
        // unload button, bill photos and transport proof sections are shown.
        NoPay_LinearLayout.setVisibility(View.GONE);
        ConfirmXieHuo_LinearLayout.setVisibility(View.VISIBLE);
        SeeTransportOrderIamges_LinearLayout.setVisibility(View.VISIBLE);
        TransportProve_LinearLayout.setVisibility(View.VISIBLE);
        //展示照片
        SeeTransportOrderIamges_RecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        SeeTransportOrderIamges_RecyclerView.setNestedScrollingEnabled(false);
        //上传货物图片
        GoodsImage_RecyclerView.setLayoutManager(new GridLayoutManager(CHY_OrderOnTransportDetailActivity.this, 3));
        GoodsImage_RecyclerView.setNestedScrollingEnabled(false);
        // The goods photo adapter starts with the empty selectList and allows up to 5 entries. Its
        // add tile calls onAddPicClickListener.
        adapter = new PaiGoodsImageAdapter(CHY_OrderOnTransportDetailActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        GoodsImage_RecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PaiGoodsImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the empty list before indexing. The preview kind follows the media's
                // picture type, and other types do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(CHY_OrderOnTransportDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(CHY_OrderOnTransportDetailActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(CHY_OrderOnTransportDetailActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimen status_bar_height by name. getIdentifier returns 0 when it
        // is not found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.CollectGoodsPhone_TextView,
            R.id.GoodsOwnerPhone_TextView, R.id.LianXi_TextView, R.id.LianXi1_TextView, R.id.LianXi3_TextView,
            R.id.LianXi4_TextView, R.id.ConfirmXieHuo_TextView, R.id.SignProve_ImageView, R.id.SignProveDelete_ImageView})
    public void onViewClicked(View view) {
        // One handler serves every bound click view. The two phone fields dial whatever number is
        // currently shown in that field.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.GoodsOwnerPhone_TextView:
                CallQuanXian(GoodsOwnerPhone_TextView.getText().toString());
                break;
            case R.id.CollectGoodsPhone_TextView:
                CallQuanXian(CollectGoodsPhone_TextView.getText().toString());
                break;
            case R.id.LianXi1_TextView:
            case R.id.LianXi_TextView:
            case R.id.LianXi3_TextView:
            case R.id.LianXi4_TextView:
                // When the screen was opened with an HX extra, the contact buttons just close it.
                // Otherwise a chat is opened only once the order has loaded.
                if (hx != null) {
                    finish();
                } else if (bean != null) {
                    LianXi();
                }
                break;
            case R.id.ConfirmXieHuo_TextView:
                // Confirmation needs the signed document first and then at least one goods photo.
                // Only with both does ConfirmXieHuo run, and each missing piece gets its own
                // prompt.
                if (ImageString.isEmpty()) {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, "请添加签字单据", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (resultList.size() > 0) {
                    ConfirmXieHuo();
                } else {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, "请添加货物图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.SignProve_ImageView:
                // The delete icon doubles as the has-document flag. When it is visible,
                // ImageString holds an uploaded URL, so a tap previews that image instead of
                // picking a new one.
                if (SignProveDelete_ImageView.getVisibility() == View.VISIBLE) {
                    List<LocalMedia> localMedia = new ArrayList<>();
                    localMedia.add(new LocalMedia(ImageString, 0, 0, ""));
                    PictureSelector.create(CHY_OrderOnTransportDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, localMedia);
                    return;
                }
                // With no document yet, this opens the gallery for exactly one image under request
                // code 3, which onActivityResult uploads through ShangChuanImage.
                PictureSelector.create(CHY_OrderOnTransportDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())//单独拍照PictureMimeType.ofImage() 、也可录像PictureMimeType.ofVideo()  全部PictureMimeType.ofAll()
                        .maxSelectNum(1)//最大图片选择数量
                        .minSelectNum(1)//最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .forResult(3);//结果回调onActivityResult code
                break;
            case R.id.SignProveDelete_ImageView:
                // Clearing ImageString puts the confirm button back into its missing-document
                // state. Only local state changes, and no request is sent.
                ImageString = "";
                Glide.with(CHY_OrderOnTransportDetailActivity.this).load(R.drawable.add).into(SignProve_ImageView);
                SignProveDelete_ImageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On API 23 and up, the CALL_PHONE grant is checked at run time before dialling. Older
     * versions dial at once.
     */
    private void CallQuanXian(String phone) {
        //判断是否是运行时权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int callPermission = ContextCompat.checkSelfPermission(CHY_OrderOnTransportDetailActivity.this, Manifest.permission.CALL_PHONE);
            if (callPermission != PackageManager.PERMISSION_GRANTED) {
                // This asks for the permission; onRequestPermissionsResult dials the number once it
                // is granted.
                pendingPhone = phone;
                ActivityCompat.requestPermissions(CHY_OrderOnTransportDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 101);
            } else {
                call(phone);
            }
        } else {
            call(phone);
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why
     * CallQuanXian checks CALL_PHONE first. The number is appended to tel: exactly as given.
     */
    private void call(String Phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + Phone));
        startActivity(intent);
    }

    /**
     * The add tile in the goods grid opens the gallery under request code 4, capped at 5 minus the
     * photos already uploaded. For example, with 2 in resultList the user may pick up to 3 more.
     */
    private PaiGoodsImageAdapter.onAddPicClickListener onAddPicClickListener = new PaiGoodsImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CHY_OrderOnTransportDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())//单独拍照PictureMimeType.ofImage() 、也可录像PictureMimeType.ofVideo()  全部PictureMimeType.ofAll()
                    .maxSelectNum(5 - resultList.size())//最大图片选择数量
                    .minSelectNum(1)//最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .forResult(4);//结果回调onActivityResult code
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when all of these hold: the request is 101, the result is non-empty, its
        // first entry is granted, and a number is stored. pendingPhone is then cleared in every
        // case, so a later grant cannot dial an old number.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingPhone != null) {
            call(pendingPhone);
        }
        pendingPhone = null;
    }

    /**
     * 联系货主
     */
    private void LianXi() {
        // Asks the server for a chat session with the goods owner, identified by the order's
        // rpgsmemid, and opens ChatActivity on success. Any other result shows the server message.
        dialog.show();
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("toid", bean.getRpgsmemid());
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    // Reuses the launch intent rather than a new one, so besides the chat fields
                    // below it still carries goodsid, gspaytype and any HX extra.
                    intent.setClass(CHY_OrderOnTransportDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                    // The route summary joins the province, city and county of the start and end
                    // with an arrow, leaving out the street addresses shown on this screen.
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                    // Here a slash separates the value from the unit name, unlike the detail text.
                    // rpisknot and the pay type are sent as strings by appending an empty string.
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", bean.getRpisknot() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                    intent.putExtra("TYPE", "12");
                    startActivity(intent);
                } else {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 确认卸货
     */
    private void ConfirmXieHuo() {
        // Runs two requests in sequence: first the picture records, then the unload status update,
        // which runs only if the first returns error 1. A failure at either step shows the server
        // message and keeps the screen open.
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("authParam", menttoken);
        Map<String, String> ConditionParam = new HashMap<>();
        // The goods id is the only other field in the condition map, and Pics is added below as a
        // JSON string.
        ConditionParam.put("id", goodsID);
        List<Map<String, String>> PicsList = new ArrayList<>();
        //第一条签字单数据
        Map<String, String> Pics = new HashMap<>();
        Pics.put("pdurl", ImageString);
        Pics.put("pdcompressurl", ImageString);
        // The signed document is always the first record, tagged ML002002, with the same URL as
        // both the full and the compressed address.
        Pics.put("pdcode", "ML002002");
        PicsList.add(Pics);
        //后面是剩下的图片数据
        for (String resultPath : resultList) {
            Map<String, String> Pic = new HashMap<>();
            Pic.put("pdurl", resultPath);
            Pic.put("pdcompressurl", resultPath);
            // Each goods photo follows with tag ML002003. For example, a document plus 2 photos
            // gives a 3-element array.
            Pic.put("pdcode", "ML002003");
            PicsList.add(Pic);
        }
        // Gson turns the list into a JSON array of objects with pdurl, pdcompressurl and pdcode,
        // sent as one string value.
        ConditionParam.put("Pics", new Gson().toJson(PicsList));
        OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsYSZM, menttoken, ConditionParam, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    dialog.show();
                    Map<String,String> strmap = new HashMap<>();
                    strmap.put("id",goodsID);
                    OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQRXHCar, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderOnTransportDetailActivity.this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            dialog.dismiss();
                            if (response.body().error == 1) {
                                // After the status change succeeds, OrderRefreshEvent(0) is posted
                                // so EventBus subscribers can react, then this screen closes.
                                EventBus.getDefault().post(new OrderRefreshEvent(0));
                                finish();
                            }else {
                                Toast.makeText(CHY_OrderOnTransportDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. The request code decides whether the picked images are
        // the signed document or goods photos.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 3:
                    // Only the first image is used, matching the single-image limit set when the
                    // picker opened.
                    String path1 = images.get(0).getPath();
                    File file1 = new File(path1);
                    ShangChuanImage(3, file1);
                    break;
                case 6:
                    BCfilelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        BCfilelist.add(file);
                    }
                    ShangChuanImages(6, BCfilelist);
                    break;
                case 4:
                    // filelist holds only this batch, so each upload sends just the newly picked
                    // files. Earlier server paths stay in resultList.
                    filelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        filelist.add(file);
                    }
                    ShangChuanImages(4, filelist);
                    break;
            }
        }
    }

    /**
     * Uploads the files as the multipart field files to upImgs and parses the raw body with Gson
     * into DuozhangImg. An error value of 2 shows a prompt; otherwise the result is applied
     * according to code.
     */
    private void ShangChuanImages(final int code, List<File> filelist) {
        dialog.show();
        OkGo.<String>post(UrlUtils.upImgs).addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}").isMultipart(true).execute(new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // A network failure only dismisses the dialog; nothing is retried or shown.
                dialog.dismiss();
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                dialog.dismiss();
                String body = response.body();
                L.e("---------->", body);
                Gson gson = new Gson();
                DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                duozhangImg.getMsg();
                if (duozhangImg.getError() == 2) {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else if (code == 4 && duozhangImg.getResult() != null) {
                    //添加货物照片
                    selectList.clear();
                    // The result is split on semicolons and appended. For example, with 2 earlier
                    // paths and a result of a;b, resultList holds 4. selectList is then rebuilt
                    // from all 4, so the grid matches resultList.
                    resultList.addAll(Arrays.asList(duozhangImg.getResult().split(";")));
                    for (String resultPath : resultList) {
                        LocalMedia localMedia = new LocalMedia(resultPath, 0, 0, "");
                        selectList.add(localMedia);
                    }
                    adapter.setList(selectList);
                    // The adapter receives both lists, the LocalMedia entries to draw and the
                    // server paths behind them.
                    adapter.setResultList(resultList);
                    adapter.notifyDataSetChanged();
                } else if (code == 6 && duozhangImg.getResult() != null) {
                    List<String> urls = Arrays.asList(duozhangImg.getResult().split(";"));
                    String joinedUrls = "";
                    for (int i = 0; i < urls.size(); i++) {
                        if (i == 0) {
                            joinedUrls = urls.get(i);
                        } else {
                            joinedUrls = joinedUrls + "," + urls.get(i);
                        }
                    }
                    dialog.show();
                    Map<String,String> ConditionParam = new HashMap<>();
                    ConditionParam.put("pddataid",mCarID);
                    ConditionParam.put("pdurl",joinedUrls);
                    ConditionParam.put("pdcompressurl",joinedUrls);
                    ConditionParam.put("pdcode","ML001004");
                    OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsQTZJ, menttoken, ConditionParam, new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderOnTransportDetailActivity.this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            dialog.dismiss();
                           if (response.body().error == 1) {
                               initData();
                           }else {
                               Toast.makeText(CHY_OrderOnTransportDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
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
        });
    }

    /**
     * Uploads one file as the multipart field file to upLoadImg. Any response whose error is not 2
     * has its result taken as the document URL, which Glide then shows while the delete icon marks
     * it present.
     */
    private void ShangChuanImage(final int code, File file) {
        dialog.show();
        OkGo.<String>post(UrlUtils.upLoadImg).params("file", file)
                .params("conditionParam", "{“picid”:D002}").isMultipart(true).execute(new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // On failure only the dialog closes, and ImageString keeps its earlier value.
                dialog.dismiss();
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                dialog.dismiss();
                String body = response.body();
                Gson gson = new Gson();
                DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                duozhangImg.getMsg();
                if (duozhangImg.getError() == 2) {
                    Toast.makeText(CHY_OrderOnTransportDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else {
                    // 添加签字单
                    ImageString = duozhangImg.getResult();
                    Glide.with(CHY_OrderOnTransportDetailActivity.this).load(ImageString).into(SignProve_ImageView);
                    SignProveDelete_ImageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
