/*
 * Lets a user fill in one vehicle's details: car type and length are picked from list dialogs, the
 * phone is typed, four document photos are each uploaded on their own, and up to five extra photos
 * are uploaded in batches, with the server's returned URLs kept in fields. Those URL fields and
 * resultList are filled by the upload callbacks and read by both submit paths. The add button
 * sends nothing to the server; it packs everything as JSON into the launching intent and returns
 * it with result code 6 for a new entry or 7 for an edited one. The replace button posts the same
 * data plus a reason straight to the server and returns 6 once the server accepts it. Whether a
 * slot's delete icon is visible tells the click handler whether to preview that slot or open the
 * gallery. onActivityResult routes picker results by request code: 0 to 3 for the single slots, 4
 * for extra photos and 66 for a saved car.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.ZZUtils;
import com.cyreto.hdcdAndroid.ui.activity.SelectCarActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYAddCarInfoBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ListCarTypeAndCarWeightFragment;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen works in add, edit or replace mode, chosen by which extras the launching intent
 * carries: "Value" with "Position" for edit, and "GoodsID" with "CarID" for replace.
 */
public class CHY_AddCarInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    private Intent intent;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.CarWeight_EditText)
    TextView CarWeightEditText;
    @BindView(R.id.CarType_EditText)
    TextView CarTypeEditText;
    @BindView(R.id.Phone_EditText)
    EditText PhoneEditText;

    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfo_TextView;
    @BindView(R.id.ReplaceCar_TextView)
    TextView ReplaceCar_TextView;
    @BindView(R.id.Driver_ImageView)
    ImageView DriverImageView;
    @BindView(R.id.AddIDNoPositive_ImageView)
    ImageView AddIDNoPositiveImageView;
    @BindView(R.id.AddIDPositive_ImageView)
    ImageView AddIDPositiveImageView;
    @BindView(R.id.XingChe_ImageView)
    ImageView XingCheImageView;
    @BindView(R.id.DriverDelete_ImageView)
    ImageView DriverDelete_ImageView;
    @BindView(R.id.AddIDNoPositiveDelete_ImageView)
    ImageView AddIDNoPositiveDelete_ImageView;
    @BindView(R.id.AddIDPositiveDelete_ImageView)
    ImageView AddIDPositiveDelete_ImageView;
    @BindView(R.id.XingCheDelete_ImageView)
    ImageView XingCheDelete_ImageView;
    @BindView(R.id.QiTaImage_RecyclerView)
    RecyclerView QiTaImageRecyclerView;
    @BindView(R.id.Reason_EditText)
    EditText Reason_EditText;
    /**
     * Set by the car type dialog's callback or by a car picked through request 66; while it is
     * empty, both submit paths stop at the car type check.
     */
    private String CarTypeID;
    /**
     * Holds the id of the chosen car length; it is set the same way as CarTypeID and is checked
     * first on submit.
     */
    private String CarWeightID;
    /**
     * Each of these four URLs is null until an upload for its slot succeeds or edit data fills it,
     * and its delete button sets it back to null; both submit paths refuse to go on while any of
     * the four is null.
     */
    private String driverUrl;//驾驶证正面
    private String idNoPositiveUrl;//身份证反面
    private String idPositiveUrl;//身份证正面
    private String xingCheUrl;//行车证
    private FragmentManager fragmentManager;
    private ListCarTypeAndCarWeightFragment carTypeFragment;
    private ListCarTypeAndCarWeightFragment carWeightFragment;
    /**
     * Read from the launching intent, passed to the car length dialog and sent with the
     * replacement request.
     */
    private String menttoken;
    /**
     * -1 means a new entry; edit mode sets it from the "Position" extra, and it decides whether
     * the add button returns result code 6 or 7.
     */
    private int mPosition=-1;
    private ZLoadingDialog dialog;
    /**
     * A new transaction is begun each time a list dialog is opened, because a transaction can be
     * committed only once.
     */
    private FragmentTransaction transaction;
    /**
     * Media shown in the extra photo grid; after each batch upload it is rebuilt from resultList
     * so that both lists keep the same order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Files waiting for the next batch upload; the list is cleared before each new selection is
     * added.
     */
    ArrayList<File> filelist = new ArrayList<>();
    private AddImageGridImageAdapter adapter;
    /**
     * Server URLs of the extra photos, one entry per photo; each batch upload appends to it, and
     * both submit paths turn every entry into a "Pics" item.
     */
    private List<String> resultList=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chy_addcarinfo);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = intent.getStringExtra("menttoken");
        fragmentManager = getSupportFragmentManager();
        // The order matters: intent must be read before initView, which checks its "type" extra,
        // and initView must run before initData, because initData fills the adapter that initView
        // creates.
        initView();
        initData();
    }

//编辑
    private void initData() {
        // Both ids must be present for replace mode, which shows the reason field and the replace
        // button and hides the add button; GengHuanCarInfo depends on this, since it reads the
        // same two extras.
        if (intent.getStringExtra("GoodsID")!=null&&intent.getStringExtra("CarID")!=null){
            Reason_EditText.setVisibility(View.VISIBLE);
            AddCarInfo_TextView.setVisibility(View.GONE);
            ReplaceCar_TextView.setVisibility(View.VISIBLE);
        }
        // Edit mode fills the phone and the four document URLs from the bean and shows each delete
        // icon, so a tap on that slot previews the saved image rather than opening the gallery.
        // Car type and length are not set here, so they have to be chosen again, directly or
        // through request 66, before the add checks pass.
        if (intent.getSerializableExtra("Value")!=null){
            mPosition = intent.getIntExtra("Position",-1);
            CHYAddCarInfoBean bean = (CHYAddCarInfoBean) intent.getSerializableExtra("Value");
            PhoneEditText.setText(bean.getCarmobile());
            driverUrl=bean.getDiver();
            idNoPositiveUrl=bean.getIDNoPositive();
            idPositiveUrl=bean.getIDPositive();
            xingCheUrl=bean.getXingChe();
            Glide.with(this).load(driverUrl).into(DriverImageView);
            DriverDelete_ImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(idNoPositiveUrl).into(AddIDNoPositiveImageView);
            AddIDNoPositiveDelete_ImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(idPositiveUrl).into(AddIDPositiveImageView);
            AddIDPositiveDelete_ImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(xingCheUrl).into(XingCheImageView);
            XingCheDelete_ImageView.setVisibility(View.VISIBLE);
            // Each saved extra photo's compressed URL becomes both a grid item and a resultList
            // entry, so submitting again without changes keeps them in "Pics".
            filelist.clear();
            for (CHYAddCarInfoBean.PicsBean pic:bean.getPics()) {
                LocalMedia localMedia=new LocalMedia(pic.getPdcompressurl(),0,0,"");
                selectList.add(localMedia);
                resultList.add(pic.getPdcompressurl());
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }


    private void initView() {
        // One loading dialog is shared by the uploads and the replacement request; each callback
        // dismisses it on both success and error.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE).setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor)).setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog)).setHintTextSize(14);
        // From API 23 on, the layout-fullscreen flag set below lets content draw under the status
        // bar, so the toolbar is padded by the status bar height to stay below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_AddCarInfoActivity.this), 0, 0);
        }
        msg.setText("我的车源");
        msg.setVisibility(View.VISIBLE);
        msg.setTextColor(getResources().getColor(R.color.wenziheise));
        // The title depends only on the "type" extra: with no value (-1) it reads as adding, and
        // any other value reads as replacing.
        if (intent.getIntExtra("type", -1) == -1){
            title.setText("添加车辆信息");
        }else {
            title.setText("更换车辆信息");
        }
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // A four-column grid with nested scrolling off, so the grid does not scroll on its own;
        // the limit of 5 here matches the 5 used in onAddPicClick.
        QiTaImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        QiTaImageRecyclerView.setNestedScrollingEnabled(false);
        adapter = new AddImageGridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        QiTaImageRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AddImageGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // position indexes selectList, and the preview kind (image, video or audio) is
                // picked from the item's picture type; any other type does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(CHY_AddCarInfoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);

                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(CHY_AddCarInfoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(CHY_AddCarInfoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if it is not found the id is 0
     * and the method returns 0, so the toolbar gets no top padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.CarWeight_EditText, R.id.iv_back_LinearLayout, R.id.CarType_EditText, R.id.msg,
            R.id.AddCarInfo_TextView, R.id.ReplaceCar_TextView,
            R.id.Driver_ImageView, R.id.AddIDNoPositive_ImageView, R.id.AddIDPositive_ImageView,
            R.id.XingChe_ImageView, R.id.DriverDelete_ImageView,R.id.AddIDNoPositiveDelete_ImageView,
            R.id.AddIDPositiveDelete_ImageView, R.id.XingCheDelete_ImageView})
    public void onViewClicked(View view) {
        // Each branch matches one bound view; the add and replace branches run their checks in the
        // same order and stop at the first one that fails, showing a toast.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.msg://查看我的车源
                // The chosen car comes back through onActivityResult with request code 66.
                startActivityForResult(new Intent(this, SelectCarActivity.class),66);
                break;
            case R.id.CarType_EditText:
                // The same dialog instance is reused: on later opens it is removed in the new
                // transaction before being shown again, and its listener and arguments are set
                // again each time.
                transaction = fragmentManager.beginTransaction();
                if (carTypeFragment == null) {
                    carTypeFragment = new ListCarTypeAndCarWeightFragment();
                } else {
                    transaction.remove(carTypeFragment);
                }
                carTypeFragment.setOnClickListener(new ListCarTypeAndCarWeightFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, String id) {
                        CarTypeEditText.setText(name);
                        CarTypeID = id;
                    }
                });
                Bundle carType = new Bundle();
                // The arguments tell the dialog which URL to load its list from and which title to
                // show; the length dialog also receives the token.
                carType.putString("URL", UrlUtils.findAllCarMode);
                carType.putString("title", "车型选择");
                carTypeFragment.setArguments(carType);
                carTypeFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
                break;
            case R.id.CarWeight_EditText:
                transaction = fragmentManager.beginTransaction();
                if (carWeightFragment == null) {
                    carWeightFragment = new ListCarTypeAndCarWeightFragment();
                } else {
                    transaction.remove(carWeightFragment);
                }
                carWeightFragment.setOnClickListener(new ListCarTypeAndCarWeightFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, String id) {
                        CarWeightEditText.setText(name);
                        CarWeightID = id;
                    }
                });
                Bundle carWeight = new Bundle();
                carWeight.putString("menttoken", menttoken);
                carWeight.putString("URL", UrlUtils.findAllCarLength);
                carWeight.putString("title", "车长选择");
                carWeightFragment.setArguments(carWeight);
                carWeightFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
                break;
            case R.id.AddCarInfo_TextView://添加车辆图片和车辆信息
                // Checks run in order: length id, type id, driving licence URL, both ID card URLs,
                // vehicle licence URL, then the text fields. The phone must be exactly 11
                // characters and must also pass ZZUtils.isPhoneRegex.
                if (TextUtils.isEmpty(CarWeightID)) {
                    Toast.makeText(this, "请选择车长", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(CarTypeID)) {
                    Toast.makeText(this, "请选择车型", Toast.LENGTH_LONG).show();
                } else if (driverUrl == null) {
                    Toast.makeText(this, "驾驶证正副面未上传或者上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (idNoPositiveUrl == null || idPositiveUrl == null) {
                    Toast.makeText(this, "身份证照片未选择或上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (xingCheUrl == null) {
                    Toast.makeText(this, "行车证照片未选择或上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (CarWeightEditText.getText().toString().isEmpty()
                        || CarTypeEditText.getText().toString().isEmpty()
                        || PhoneEditText.getText().toString().isEmpty()
                        || PhoneEditText.getText().toString().length() != 11
                        || !ZZUtils.isPhoneRegex(PhoneEditText.getText().toString())) {
                    Toast.makeText(this, "请确认车类型和联系电话等信息是否填写正确", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is sent to the server here. The map is Gson-encoded and put into the
                    // launching intent under "Value", overwriting any bean extra stored there in
                    // edit mode, so the caller gets a JSON string under that key.
                    Map<String, Object> AddCarParam = new HashMap<>();
                    AddCarParam.put("cartype", CarTypeEditText.getText().toString());
                    String width = CarWeightEditText.getText().toString();
                    // The label "不限" is sent as width "0", the reverse of request 66, which shows
                    // "不限" for a width of 0.
                    if ("不限".equals(width)){width="0";}
                    AddCarParam.put("carwidth", width);
                    AddCarParam.put("cartypeid", CarTypeID);
                    AddCarParam.put("carwidthid", CarWeightID);
                    AddCarParam.put("carmobile", PhoneEditText.getText().toString());
                    AddCarParam.put("Diver", driverUrl);
                    AddCarParam.put("IDNoPositive", idNoPositiveUrl);
                    AddCarParam.put("IDPositive", idPositiveUrl);
                    AddCarParam.put("XingChe", xingCheUrl);
                    // Each extra photo becomes a map whose "QiTa" and "pdcompressurl" hold the
                    // same URL; an empty resultList gives an empty "Pics" list.
                    List<Map<String, String>> maps = new ArrayList<>();
                    if (resultList != null) {
                        for (String qiTaUrl : resultList) {
                            Map<String, String> qiTaMap = new HashMap<>();
                            qiTaMap.put("QiTa", qiTaUrl);
                            qiTaMap.put("pdcompressurl", qiTaUrl);
                            maps.add(qiTaMap);
                        }
                    }
                AddCarParam.put("Pics", maps);
                 intent.putExtra("Value",new Gson().toJson(AddCarParam));
               // The caller tells the modes apart by result code: 6 for a new entry, 7 for an
               // edit, with "Position" naming which entry to replace.
               if (mPosition==-1){
                   setResult(6,intent);
                }else {
                   intent.putExtra("Position",mPosition);
                   setResult(7,intent);
               }
                finish();
                }
                break;
            case R.id.ReplaceCar_TextView://更换车辆图片和车辆信息
                // The same checks as the add path, plus a non-empty reason, before the request is
                // sent.
                if (TextUtils.isEmpty(CarWeightID)) {
                    Toast.makeText(this, "请选择车长", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(CarTypeID)) {
                    Toast.makeText(this, "请选择车型", Toast.LENGTH_LONG).show();
                } else if (driverUrl == null) {
                    Toast.makeText(this, "驾驶证正副面未上传或者上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (idNoPositiveUrl == null || idPositiveUrl == null) {
                    Toast.makeText(this, "身份证照片未选择或上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (xingCheUrl == null) {
                    Toast.makeText(this, "行车证照片未选择或上传失败，请重新选择", Toast.LENGTH_SHORT).show();
                } else if (CarWeightEditText.getText().toString().isEmpty()
                        || CarTypeEditText.getText().toString().isEmpty()
                        || PhoneEditText.getText().toString().isEmpty()
                        || PhoneEditText.getText().toString().length() != 11
                        || !ZZUtils.isPhoneRegex(PhoneEditText.getText().toString())) {
                    Toast.makeText(this, "请确认车类型和联系电话等信息是否填写正确", Toast.LENGTH_SHORT).show();
                } else if (Reason_EditText.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请填写更换车辆的原因", Toast.LENGTH_SHORT).show();
                } else {
                    GengHuanCarInfo();
                }
                break;
            case R.id.Driver_ImageView://驾驶证正面
                // A visible delete icon means the slot already holds an image, so its URL is
                // previewed as a one-item list; otherwise the gallery opens for exactly one image
                // under request code 0, which onActivityResult sends to slot 0.
                if (DriverDelete_ImageView.getVisibility() == View.VISIBLE) {
                    List<LocalMedia> selectList=new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia(driverUrl,0,0,"");
                    selectList.add(localMedia);
                    PictureSelector.create(CHY_AddCarInfoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                } else {
                    PictureSelector.create(CHY_AddCarInfoActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE).forResult(0);
                }
                break;
            case R.id.DriverDelete_ImageView:
                // Only local state is reset: the placeholder comes back, the icon hides and the
                // URL becomes null, so submitting is blocked until a new upload succeeds.
                Glide.with(this).load(R.drawable.add).into(DriverImageView);
                DriverDelete_ImageView.setVisibility(View.GONE);
                driverUrl = null;
                break;
            case R.id.AddIDNoPositive_ImageView://身份证反面
                // Same preview-or-pick logic as the driving licence slot, using request code 1 and
                // idNoPositiveUrl.
                if (AddIDNoPositiveDelete_ImageView.getVisibility() == View.VISIBLE) {
                    List<LocalMedia> selectList=new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia(idNoPositiveUrl,0,0,"");
                    selectList.add(localMedia);
                    PictureSelector.create(CHY_AddCarInfoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                } else {
                    PictureSelector.create(CHY_AddCarInfoActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE).forResult(1);
                }
                break;
            case R.id.AddIDNoPositiveDelete_ImageView:
                // Clears slot 1 the same way as the driving licence delete.
                Glide.with(this).load(R.drawable.add).into(AddIDNoPositiveImageView);
                AddIDNoPositiveDelete_ImageView.setVisibility(View.GONE);
                idNoPositiveUrl = null;
                break;
            case R.id.AddIDPositive_ImageView://身份证正面
                // Same preview-or-pick logic, using request code 2 and idPositiveUrl.
                if (AddIDPositiveDelete_ImageView.getVisibility() == View.VISIBLE) {
                    List<LocalMedia> selectList=new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia(idPositiveUrl,0,0,"");
                    selectList.add(localMedia);
                    PictureSelector.create(CHY_AddCarInfoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                } else {
                    PictureSelector.create(CHY_AddCarInfoActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE).forResult(2);
                }
                break;
            case R.id.AddIDPositiveDelete_ImageView:
                // Clears slot 2 the same way as the driving licence delete.
                Glide.with(this).load(R.drawable.add).into(AddIDPositiveImageView);
                AddIDPositiveDelete_ImageView.setVisibility(View.GONE);
                idPositiveUrl = null;
                break;
            case R.id.XingChe_ImageView://行车证
                // Same preview-or-pick logic, using request code 3 and xingCheUrl.
                if (XingCheDelete_ImageView.getVisibility() == View.VISIBLE) {
                    List<LocalMedia> selectList=new ArrayList<>();
                    LocalMedia localMedia=new LocalMedia(xingCheUrl,0,0,"");
                    selectList.add(localMedia);
                    PictureSelector.create(CHY_AddCarInfoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                } else {
                    PictureSelector.create(CHY_AddCarInfoActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE).forResult(3);
                }
                break;
            case R.id.XingCheDelete_ImageView:
                // Clears slot 3 the same way as the driving licence delete.
                Glide.with(this).load(R.drawable.add).into(XingCheImageView);
                XingCheDelete_ImageView.setVisibility(View.GONE);
                xingCheUrl = null;
                break;
        }
    }

    /**
     * Posts the replacement to the server. It is reached only from the replace button, which is
     * shown only when both "GoodsID" and "CarID" extras exist, so "rpid" and "carreplaceid" come
     * from those extras. Pics lists the four documents in a fixed order (driving licence, ID card
     * back, ID card front, vehicle licence) and then the extra photos; each item carries the same
     * URL in "pdurl" and "pdcompressurl" plus a fixed "pdcode" per kind.
     */
    private void GengHuanCarInfo() {
        Map<String, String> AddCarParam = new HashMap<>();
        AddCarParam.put("rpid",intent.getStringExtra("GoodsID"));
        AddCarParam.put("carreplaceid",intent.getStringExtra("CarID"));
        AddCarParam.put("carreason",Reason_EditText.getText().toString());
        String width = CarWeightEditText.getText().toString();
        if ("不限".equals(width)){width="0";}
        AddCarParam.put("carwidth", width);
        AddCarParam.put("cartype", CarTypeEditText.getText().toString());
        AddCarParam.put("cartypeid", CarTypeID);
        AddCarParam.put("carwidthid", CarWeightID);
        AddCarParam.put("carmobile", PhoneEditText.getText().toString());
        List<Map<String,String>> maps=new ArrayList<>();
        Map<String, String> zhengjian = new HashMap<>();
        zhengjian.put("pdurl", driverUrl);
        zhengjian.put("pdcompressurl", driverUrl);
        zhengjian.put("pdcode", "ML001002");
        maps.add(zhengjian);

        Map<String, String> fanmian = new HashMap<>();
        fanmian.put("pdurl", idNoPositiveUrl);
        fanmian.put("pdcompressurl", idNoPositiveUrl);
        fanmian.put("pdcode", "ML001001002");
        maps.add(fanmian);

        Map<String, String> zhengmian = new HashMap<>();
        zhengmian.put("pdurl", idPositiveUrl);
        zhengmian.put("pdcompressurl", idPositiveUrl);
        zhengmian.put("pdcode", "ML001001001");
        maps.add(zhengmian);

        Map<String, String> XingCheMap = new HashMap<>();
        XingCheMap.put("pdurl", xingCheUrl);
        XingCheMap.put("pdcompressurl", xingCheUrl);
        XingCheMap.put("pdcode", "ML001003");
        maps.add(XingCheMap);
        // Every extra photo is sent with the same code.
        if (resultList != null) {
            for (String qiTaUrl : resultList) {
                Map<String, String> qiTaMap = new HashMap<>();
                qiTaMap.put("pdurl", qiTaUrl);
                qiTaMap.put("pdcompressurl", qiTaUrl);
                qiTaMap.put("pdcode", "ML001004");
                maps.add(qiTaMap);
            }
        }
        // The map holds only String values, so Pics goes as a Gson-encoded JSON string, unlike the
        // add path, which stores it as a list.
        AddCarParam.put("Pics", new Gson().toJson(maps));
        dialog.show();
        // The token goes along with the request; the loading dialog stays up until one of the
        // callbacks below runs.
        OkGoUtil.postRequestCHY(UrlUtils.addLogisReceiptCarAgain, menttoken, AddCarParam, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                // Only error == 1 counts as accepted: the screen returns result 6 with no data and
                // closes. Any other value shows the server's msg and leaves the screen open for
                // another try.
                if (response.body().error==1) {
                    setResult(6);
                    finish();
                }else {
                    Toast.makeText(CHY_AddCarInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                // The base class's error handling runs first, then the loading dialog is closed;
                // the form is left as it was.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing. images is parsed for
        // every request code but used only by codes 0 to 4; the single-slot pickers require one
        // selection, so get(0) takes the one chosen image.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                // Request codes 0 to 3 match the slot numbers in ShangChuanImage, so each picked
                // file is uploaded into the slot that opened the picker.
                case 0:
                    String path = images.get(0).getPath();
                    File fileImage = new File(path);
                    ShangChuanImage(0, fileImage);
                    break;
                case 1:
                    String path1 = images.get(0).getPath();
                    File fileImage1 = new File(path1);
                    ShangChuanImage(1, fileImage1);
                    break;
                case 2:
                    String path2 = images.get(0).getPath();
                    File fileImage2 = new File(path2);
                    ShangChuanImage(2, fileImage2);
                    break;
                case 3:
                    String path3 = images.get(0).getPath();
                    File fileImage3 = new File(path3);
                    ShangChuanImage(3, fileImage3);
                    break;
                // The batch is rebuilt from this selection alone, so only newly picked files are
                // uploaded; URLs from earlier batches stay in resultList.
                case 4:
                    // 其他图片，多张上传
                    filelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String imgPath = images.get(i).getPath();
                        File file = new File(imgPath);
                        filelist.add(file);
                    }
                    ShangChuanImages();
                    break;
                // Fills phone, type, length and both ids from the chosen car. A width of 0 is
                // shown as "不限", and any other width is shown as its number in text.
                case 66://回填所选车辆信息
                    CHY_MyCarInfoBean.ModelListBean bean = (CHY_MyCarInfoBean.ModelListBean) data.getSerializableExtra("bean");
                    if (bean!=null){
                        PhoneEditText.setText(bean.getCschargephone());
                        CarTypeEditText.setText(bean.getCartype());
                        CarTypeID=bean.getCartypeid();
                        CarWeightEditText.setText(bean.getCarwidth()==0? "不限" :bean.getCarwidth()+"");
                        CarWeightID=bean.getCarwidthid();
                    }
            }
        }
    }

    /**
     * Opens the gallery for the extra photos with room left out of 5; for example, with 3 already
     * in the grid, up to 2 more can be picked. Results come back under request code 4.
     */
    private AddImageGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddImageGridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            int maxSelectNum = 5 - selectList.size();
            PictureSelector.create(CHY_AddCarInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(4);
        }


    };

    /**
     * Sends filelist as multipart "files" with a fixed conditionParam. On success the server's msg
     * is always shown. Error 2 adds a prompt; otherwise the result is split on ";" and appended to
     * resultList, and selectList is rebuilt from the whole list. Example: resultList [a] with
     * result "b;c" becomes [a, b, c] and the grid shows three items.
     */
    private void ShangChuanImages() {
        dialog.show();
        OkGo.<String>post(UrlUtils.upImgs)
                .addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}")
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        // On failure only the dialog is closed; resultList and the grid stay
                        // unchanged.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_AddCarInfoActivity.this, msg, Toast.LENGTH_SHORT).show();

                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_AddCarInfoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else if (duozhangImg.getResult() != null) {
                            MyLogUtil.e("11111111111111", duozhangImg.getResult());

                            selectList.clear();
                            // Arrays.asList wraps the split array, and addAll copies its entries
                            // into resultList in order.
                            resultList.addAll(Arrays.asList(duozhangImg.getResult().split(";")));
                            for (String url:resultList) {
                                selectList.add(new LocalMedia(url,0,0,""));
                            }
                            adapter.setList(selectList);
                            // The adapter receives both lists so its items and URLs stay in step.
                            adapter.setResultList(resultList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Uploads one document photo. slot is the request code 0 to 3 and picks which URL and preview
     * to update on success.
     */
    private void ShangChuanImage(int slot, File file) {
        // Sends the single file as multipart "file" with the same fixed conditionParam as the
        // batch upload.
        dialog.show();
        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", file)
                .params("conditionParam", "{“picid”:D002}")
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        Gson gson = new Gson();
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_AddCarInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // Only error 2 is treated as a failure here; any other value stores the
                        // result as the slot's URL, shows it and reveals the delete icon.
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_AddCarInfoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else {

                            // slot selects which URL field, image view and delete icon to update,
                            // using the same numbering as the request codes 0 to 3.
                            switch (slot) {
                                case 0:
                                    driverUrl = duozhangImg.getResult();
                                    Glide.with(CHY_AddCarInfoActivity.this).load(driverUrl).into(DriverImageView);
                                    DriverDelete_ImageView.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    idNoPositiveUrl = duozhangImg.getResult();
                                    Glide.with(CHY_AddCarInfoActivity.this).load(idNoPositiveUrl).into(AddIDNoPositiveImageView);
                                    AddIDNoPositiveDelete_ImageView.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    idPositiveUrl = duozhangImg.getResult();
                                    Glide.with(CHY_AddCarInfoActivity.this).load(idPositiveUrl).into(AddIDPositiveImageView);
                                    AddIDPositiveDelete_ImageView.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    xingCheUrl = duozhangImg.getResult();
                                    Glide.with(CHY_AddCarInfoActivity.this).load(xingCheUrl).into(XingCheImageView);
                                    XingCheDelete_ImageView.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                });
    }


}
