/*
 * Collects one signed delivery-slip photo and up to six goods photos for a shipment, uploads each
 * set right after it is picked, then confirms unloading. PictureSelector picks come back to
 * onActivityResult by request code (3 for the slip, 6 for goods) and go to the single-file or
 * multi-file upload. Those uploads store the returned server URLs in ImageString and resultList.
 * The confirm button needs both to be non-empty; ConfirmXieHuo then posts the picture list and,
 * only if that succeeds, a status update that broadcasts a refresh event and closes the screen.
 * The shared loading dialog is shown before each request and dismissed in its callbacks.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.lzy.okgo.request.PostRequest;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AddImageGridImageAdapter;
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
 * 确认卸货：上传签字单据和货物图片
 */
public class CHY_ConfirmXieHuoPhotoActivity extends AppCompatActivity {

    //标题上的返回
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //标题上的分享
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    //状态栏布局
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    //所有的包围布局
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    //标题的返回布局
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    //标题名称
    @BindView(R.id.title)
    TextView title;
    //标题的设置按钮
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;


    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    //中间运输证明布局
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProveLinearLayout;
    @BindView(R.id.SignProve_ImageView)
    ImageView SignProveImageView;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImageRecyclerView;


    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;

    private Intent intent;
    /**
     * Token read from SpUtils under "menttoken" (empty string if absent) and passed with both
     * confirm requests.
     */
    private String menttoken;
    /**
     * Shipment id from the "goodsid" extra, sent as "id" in both confirm requests.
     */
    private String goodsID;
    private ZLoadingDialog dialog;
    /**
     * Single-item list rebuilt on each tap to preview the uploaded slip; it is reused rather than
     * reallocated.
     */
    private List<LocalMedia> localMedia;
    private AddImageGridImageAdapter adapter;

    @BindView(R.id.SignProveDelete_ImageView)
    ImageView SignProveDeleteImageView;
    /**
     * Server URL of the uploaded slip. Empty means none yet; it decides whether tapping the slip
     * image picks or previews, and it blocks confirmation.
     */
    private String ImageString = "";
    /**
     * Items shown by the goods grid. After each multi-upload they are rebuilt from resultList, so
     * they hold uploaded URLs, not local files.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Files of the current goods pick only; cleared before each pick is added.
     */
    private ArrayList<File> filelist = new ArrayList<>();
    /**
     * Accumulated server paths of all uploaded goods photos. Its size limits how many more can be
     * picked and must be non-zero to confirm.
     */
    private List<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmxiehuophoto);
        // Views must be bound before initView runs, because initView configures them.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken","");
        goodsID = intent.getStringExtra("goodsid");
        initView();
    }

    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ the content is laid out under a transparent status bar, so the toolbar is
            // pushed down by the bar height to keep the title visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("确认卸货");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The transparent bars and layout flags are applied only on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, so the final flags are
            // LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, which gives dark status-bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //货物图片布局样式
        GoodsImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsImageRecyclerView.setNestedScrollingEnabled(false);
        //设置Adapter
        adapter = new AddImageGridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Caps the grid at six entries, the same total that onAddPicClick enforces through 6 -
        // resultList.size().
        adapter.setSelectMax(6);
        GoodsImageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddImageGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Item taps on an empty list are ignored, so get(position) is only reached when
                // there is something to preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // The preview type comes from the item's picture type. Types other than image,
                    // video or audio do nothing.
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(CHY_ConfirmXieHuoPhotoActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(CHY_ConfirmXieHuoPhotoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(CHY_ConfirmXieHuoPhotoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    //获取状态栏的高度
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension resource by name; if it is not found, the id is 0 and
        // the method returns 0, so no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.SignProve_ImageView, R.id.SignProveDelete_ImageView, R.id.ConfirmXieHuo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.SignProve_ImageView:
                // No slip uploaded yet, so the tap opens the gallery; otherwise it previews the
                // stored URL.
                if (ImageString.isEmpty()){
                    //添加签字单据图片
                    AddTransportOrderIamges();
                }else {
                    if (localMedia == null) {
                        localMedia = new ArrayList<>();
                    } else {
                        localMedia.clear();
                    }
                    localMedia.add(new LocalMedia(ImageString, 0, 0, ""));
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .openExternalPreview(0, localMedia);
                }
                break;
            case R.id.SignProveDelete_ImageView:
                // Hides the delete button, clears the URL and restores the add icon. The next tap
                // then picks again, and confirm is blocked until a new slip is uploaded.
                SignProveDeleteImageView.setVisibility(View.GONE);
                ImageString = "";
                SignProveImageView.setImageResource(R.drawable.add);
                break;
            case R.id.ConfirmXieHuo_TextView:
                // The slip is checked before the goods photos, so the toast names the first thing
                // missing.
                if (!ImageString.isEmpty()){
                    if (resultList.size() >0){
                        //确认卸货
                        ConfirmXieHuo();
                    }else {
                        Toast.makeText(this, "请添加货物图片", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请添加签字单据", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void ConfirmXieHuo() {
        dialog.show();
        //第一步图片
        //ML002002签单  ML002003卸货
        Map<String, String> conditionParam = new HashMap<>();
        conditionParam.put("id",goodsID);      //货源id

        // Entries are built in order: the slip first, then one per goods path. For example, a slip
        // plus two goods photos gives three maps.
        List<Map<String, String>> PicsList = new ArrayList<>();
        Map<String, String> Pics = new HashMap<>();
        Pics.put("pdurl",ImageString);
        // The same URL is sent as both the full and the compressed address.
        Pics.put("pdcompressurl",ImageString);
        Pics.put("pdcode","ML002002");
        PicsList.add(Pics);
        for (String resultPath : resultList){
            Map<String, String> Pic = new HashMap<>();
            Pic.put("pdurl",resultPath);
            Pic.put("pdcompressurl",resultPath);
            Pic.put("pdcode","ML002003");
            PicsList.add(Pic);
        }
        // The whole list is serialized into one JSON string and sent as the single form value
        // "Pics" beside "id".
        conditionParam.put("Pics",new Gson().toJson(PicsList));

        OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsYSZM, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                // Only error == 1 counts as success here. The status change is sent only after the
                // pictures are stored.
                if (response.body().error == 1) {
                    //第二步上传完成之后改变状态
                    dialog.show();
                    Map<String, String> strmap = new HashMap<>();
                    strmap.put("id", goodsID);
                    OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQRXHCar, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_ConfirmXieHuoPhotoActivity.this) {

                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            dialog.dismiss();
                            if (response.body().error == 1) {
                                Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                // Posted before finish so that order lists listening for
                                // OrderRefreshEvent reload after this screen closes.
                                EventBus.getDefault().post(new OrderRefreshEvent(0));
                                finish();
                            }else {
                                // On failure the screen stays open. Pressing confirm again resends
                                // the pictures as well as the status change.
                                Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<Object>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }else {
                    Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                // Dismisses the dialog on a network or parse failure so the screen is not left
                // blocked.
                dialog.dismiss();
            }
        });
    }

    private void AddTransportOrderIamges() {
        // Minimum and maximum are both 1, so exactly one image returns under request code 3, which
        // onActivityResult treats as the slip.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(3);
    }

    /**
     * 返回结果回调
     *
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the current slip and goods photos
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 3://选择签字单据图片
                    // Index 0 is enough because the slip picker allows exactly one image.
                    String path1 = images.get(0).getPath();
                    File file1 = new File(path1); //filePath 图片地址
                    ShangChuanImage(3, file1);
                    break;
                case 6://点击选择多张照片
                    // Only the newly picked files are uploaded. Earlier uploads remain in
                    // resultList and are not sent again.
                    filelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path); //filePath 图片地址
                        filelist.add(file);
                    }
                    ShangChuanImages();
                    break;
            }
        }
    }
    //上传多张照片
    private void ShangChuanImages() {
        dialog.show();
        ((PostRequest) OkGo.post(UrlUtils.upImgs).addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}").isMultipart(true))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The raw response text is parsed into DuozhangImg to read msg, error and
                        // result; the server's msg is shown before the outcome is checked.
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // On these upload endpoints, only error 2 is treated as a failure. Any
                        // other value that carries a result is taken as success.
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else if (duozhangImg.getResult() != null) {
                            if (resultList == null) {
                                resultList = new ArrayList<>();
                            }
                            selectList.clear();
                            // The result is a ";"-separated list of paths appended to earlier
                            // uploads. For example, two stored paths plus a result "a;b" leaves
                            // four.
                            resultList.addAll(Arrays.asList(duozhangImg.getResult().split(";")));
                            // selectList was cleared just above and is now rebuilt from the whole
                            // of resultList, so the grid shows every upload so far, not only this
                            // batch.
                            for (String resultPath : resultList) {
                                LocalMedia localMedia = new LocalMedia(resultPath, 0, 0, "");
                                selectList.add(localMedia);
                            }
                            adapter.setList(selectList);
                            adapter.setResultList(resultList);
                            // The adapter receives both the display items and the path list before
                            // it is told to redraw.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //图片上传
    private void ShangChuanImage(int requestCode, File file) {
        dialog.show();
        ((PostRequest) OkGo.post(UrlUtils.upLoadImg).params("file", file)
                .params("conditionParam", "{“picid”:D002}").isMultipart(true))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        Gson gson = new Gson();
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else {
                            // The returned URL replaces any earlier slip; it is loaded into the
                            // slip image and the delete button is shown.
                            ImageString = duozhangImg.getResult();
                            Glide.with(CHY_ConfirmXieHuoPhotoActivity.this).load(ImageString).into(SignProveImageView);
                            SignProveDeleteImageView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Passed to the adapter as its add-tile handler; picks open under request code 6.
     */
    private AddImageGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddImageGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //选择货物图片，总数最多6张
            PictureSelector.create(CHY_ConfirmXieHuoPhotoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6-resultList.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(6);
        }
    };
}
