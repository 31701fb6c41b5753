/*
 * Lets the user pick up to three transport-document images, uploads them, and then confirms
 * shipment of the goods whose id arrives as the intent extra goodsid. Tapping the prompt text
 * opens the picture selector and installs the grid adapter. onActivityResult turns the picks into
 * files, and ShangChuanImages posts them, appends the returned addresses to resultList and
 * rebuilds selectList from them. Tapping the submit text runs ConfrimFaHuo, which sends the
 * comma-joined addresses and, only if that call reports error 1, a second request; when that also
 * reports 1 it posts an OrderRefreshEvent and closes. One loading dialog is shown around each
 * request.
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

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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

public class CHY_ConfirmSeePhotoActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.TransportOrderIamges_TextView)
    TextView TransportOrderIamgesTextView;
    @BindView(R.id.TransportOrderIamges_RecyclerView)
    RecyclerView TransportOrderIamgesRecyclerView;
    @BindView(R.id.TransportOrderIamges_LinearLayout)
    LinearLayout TransportOrderIamgesLinearLayout;
    @BindView(R.id.TiJiaoFaHuo_TextView)
    TextView TiJiaoFaHuoTextView;
    /**
     * Shared by all three requests; every success and error path dismisses it.
     */
    private ZLoadingDialog dialog;
    /**
     * Kept from onCreate so the request callbacks can read the goodsid extra.
     */
    private Intent intent;
    /**
     * Read once in onCreate and sent with both confirm requests.
     */
    private String menttoken;
    private AddImageGridImageAdapter adapter;
    /**
     * Media shown in the grid and joined into pdurl. After an upload it holds one entry per server
     * address, not the local picks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local files of the latest pick only; cleared on each picker result before refilling.
     */
    private ArrayList<File> filelist = new ArrayList<>();
    /**
     * Every address the server has returned so far. It grows across uploads and caps the picker,
     * e.g. 2 stored addresses leave room for 1 more pick.
     */
    private List<String> resultList = new ArrayList<>();
    /**
     * Callback for the adapter's add tile. It opens the same picker as the prompt text with
     * request code 4, so its results take the same upload path.
     */
    private AddImageGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddImageGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CHY_ConfirmSeePhotoActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 图片
                    .maxSelectNum(3 - resultList.size())// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .forResult(4);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmseephoto);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses the bound toolbar and grid.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        initView();
    }

    /**
     * Builds the loading dialog and sets up the toolbar, status bar and grid. The adapter is not
     * attached here; it is attached on the first tap of the prompt text.
     */
    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14f)  // 设置字体大小 dp
        ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Padding the toolbar by the status bar height keeps its contents below the
            // transparent bar that the layout extends under.
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_ConfirmSeePhotoActivity.this), 0, 0);//获取状态栏的高度  避免安全区域的设计
        }
        title.setText("提交发货");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        //android版本6.0及以上修改状态栏的字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//布局延伸到状态栏和导航栏下方
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set above rather than adding to them, so the window
            // ends with a full-screen layout and dark status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Three columns match the limit of three images.
        TransportOrderIamgesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        TransportOrderIamgesRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
     * resource id is found, which leaves the toolbar unpadded.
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
     * Only these three ids reach this handler, and the binder wires a listener to each of them.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.TransportOrderIamges_TextView, R.id.TiJiaoFaHuo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.TransportOrderIamges_TextView:
                AddTransportOrderIamges();
                break;
            case R.id.TiJiaoFaHuo_TextView:
                ConfrimFaHuo();
                break;
        }
    }

    /**
     * Needs at least one entry in selectList; otherwise it only shows a toast asking for the
     * transport documents.
     */
    private void ConfrimFaHuo() {
        if (selectList.size() > 0) {
            dialog.show();
            Map<String, String> strMap = new HashMap<>();
            strMap.put("authParam", menttoken);
            Map<String, String> conditionParam = new HashMap<>();
            conditionParam.put("pddataid", intent.getStringExtra("goodsid"));
            String paths = "";
            // Joins the paths with commas, e.g. entries u1 and u2 give u1,u2, and a single entry
            // gives just u1.
            for (int i = 0; i < selectList.size(); i++) {
                if (i == 0) {
                    paths = selectList.get(i).getPath();
                } else {
                    paths = paths + "," + selectList.get(i).getPath();
                }
            }
            conditionParam.put("pdurl", paths);
            // pdurl and pdcompressurl carry the same list.
            conditionParam.put("pdcompressurl", paths);
            strMap.put("conditionParam", new Gson().toJson(conditionParam));
            // The first request stores the picture addresses against the goods id, using
            // conditionParam and the token.
            OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataGoodsQRFH, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    dialog.dismiss();
                    // Only error 1 goes on to the second request; any other code just closes the
                    // dialog, with no toast.
                    if (response.body().error == 1) {
                        dialog.show();
                        Map<String, String> strMap = new HashMap<>();
                        strMap.put("id", intent.getStringExtra("goodsid"));
                        // The second request confirms shipment for the same goods id.
                        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQRFH, menttoken, strMap, new CHYJsonCallback<LzyResponse<Object>>(CHY_ConfirmSeePhotoActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                dialog.dismiss();
                                // On error 1 the order lists are told to refresh and the screen
                                // closes; the server message is shown either way.
                                if (response.body().error == 1) {
                                    EventBus.getDefault().post(new OrderRefreshEvent(0));
                                    CHY_ConfirmSeePhotoActivity.this.finish();
                                }
                                Toast.makeText(CHY_ConfirmSeePhotoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Response<LzyResponse<Object>> response) {
                                super.onError(response);
                                // Dismissing after the base handler runs keeps the dialog from
                                // staying up after a failed request.
                                dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(CHY_ConfirmSeePhotoActivity.this, "请上传运输单据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the picker and then creates the grid adapter over selectList. The upload callback
     * calls methods on adapter, and the add-tile listener is reachable only through this adapter,
     * so this method must run before any upload.
     */
    private void AddTransportOrderIamges() {
        // The pick limit is 3 minus the stored addresses, e.g. 1 already uploaded allows 2 more.
        PictureSelector.create(CHY_ConfirmSeePhotoActivity.this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(3 - resultList.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .forResult(4);//结果回调onActivityResult code
        adapter = new AddImageGridImageAdapter(CHY_ConfirmSeePhotoActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // The adapter is capped at three tiles, matching the picker limit.
        adapter.setSelectMax(3);
        TransportOrderIamgesRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddImageGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while selectList is empty. Otherwise the entry's type chooses
                // an image preview over all of selectList, or the video or audio player for that
                // entry's path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(CHY_ConfirmSeePhotoActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(CHY_ConfirmSeePhotoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(CHY_ConfirmSeePhotoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 4 is handled, so a cancelled picker leaves all lists
        // untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {

                case 4:
                    // Only the new picks are uploaded. selectList is emptied and rebuilt from
                    // resultList after a successful upload, and resultList still holds the
                    // addresses of earlier uploads.
                    filelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        filelist.add(file);
                    }
                    // The upload starts as soon as the picks have been turned into files.
                    ShangChuanImages();
                    break;
            }
        }
    }

    /**
     * Posts filelist as the multipart files field with a fixed conditionParam, and parses the
     * reply as DuozhangImg, which carries an error code, a message and a result string.
     */
    private void ShangChuanImages() {
        dialog.show();
        OkGo.<String>post(UrlUtils.upImgs)
                .addFileParams("files",filelist)
                .params("conditionParam", "{“picid”:D002}")
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                        String msg = duozhangImg.getMsg();
                        Toast.makeText(CHY_ConfirmSeePhotoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // The server message is always shown. Error code 2 adds a second toast
                        // asking for images, and any other code that carries a result string is
                        // treated as success, e.g. "u1;u2" gives two addresses.
                        if (duozhangImg.getError() == 2) {
                            Toast.makeText(CHY_ConfirmSeePhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                        } else if (duozhangImg.getResult() != null) {
                            // 返回的图片地址以分号分隔
                            resultList.addAll(Arrays.asList(duozhangImg.getResult().split(";")));
                            // After a successful upload the prompt text is hidden and the grid is
                            // shown in its place, so later picks come through the add tile.
                            TransportOrderIamgesTextView.setVisibility(View.GONE);
                            TransportOrderIamgesRecyclerView.setVisibility(View.VISIBLE);
                            // selectList is rebuilt from every stored address, not just the new
                            // ones, e.g. u1 and then u2 give two entries, u1 and u2, each built
                            // with its address as the path.
                            selectList.clear();
                            for (String res : resultList) {
                                LocalMedia localMedia = new LocalMedia(res, 0, 0, "");
                                selectList.add(localMedia);
                            }
                            adapter.setList(selectList);
                            // The adapter also receives resultList alongside the rebuilt media
                            // list.
                            adapter.setResultList(resultList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        // On failure nothing is stored, so the next pick may again choose 3 minus
                        // the stored count.
                        Toast.makeText(CHY_ConfirmSeePhotoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
