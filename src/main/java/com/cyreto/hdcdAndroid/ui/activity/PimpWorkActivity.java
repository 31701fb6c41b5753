/*
 * Collects a name, a province/city/area choice and several uploaded pictures, then posts them to
 * the server as a new submission or as a resubmission of an earlier record. onCreate binds the
 * views, registers for EventBus events and fires three requests: description text, any earlier
 * record (findEnterPrise) and the province list. Three picture slots share one path: a tap sets
 * Tag and opens a camera/gallery popup, onActivityResult uploads the pick, and the upload callback
 * stores the returned URL by the current Tag; a fourth slot is filled from OpenImgActivity through
 * a MessageEvent. The region popup swaps one RecyclerView's adapter from provinces to cities to
 * areas, writing provinceid, cityid and areaid as each level is picked. All of this state lives in
 * fields that network callbacks and clicks overwrite, and the submit button reads them at the
 * moment it is pressed.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ChongxinShenhe;
import com.cyreto.hdcdAndroid.bean.UploadImg;
import com.cyreto.hdcdAndroid.bean.ZnzProvince;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.AddressEvent;
import com.cyreto.hdcdAndroid.eventbus.MessageEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业开始认证
 */

public class PimpWorkActivity extends AppCompatActivity {

    @BindView(R.id.shezhi)
    TextView shezhi;

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.tv_qitazizhishangchuan)
    TextView tvQitazizhishangchuan;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.rv_suoshuquyu)
    RelativeLayout rvSuoshuquyu;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    /**
     * Picture slot the next upload belongs to: 0, 1 or 2. onViewClicked sets it, onActivityResult
     * reads it, and the upload callback reads it again when the response arrives. It starts at 0.
     */
    int Tag = 0;
    // 获取所有控件Id
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Bottom camera/gallery chooser. showPop creates a new one on each tap and closePopupWindow
     * dismisses it and sets it back to null.
     */
    private PopupWindow pop;


    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;

    HashMap<Integer, String> mapimg = new HashMap<>();
    /**
     * Loading dialog shown while uploadImg, uploadPrise and reuploadEnterprice run. It is built at
     * the end of onCreate, after the three startup requests are sent; none of those requests use
     * it.
     */
    private ZLoadingDialog dialog;
    /**
     * Decor view taken after setContentView and used only for its window token when hiding the
     * keyboard. peekDecorView can return null, which is why each use is checked.
     */
    View view1;
    /**
     * Three uploaded picture URLs. Each is set either by uploadImg's callback according to Tag or
     * from the earlier record in findEnterPrise. Of the three, only epnationalpicurl and
     * epheaderpicurl must be non-null before submitting.
     */
    String eplicensepicurl;
    String epnationalpicurl;
    String epheaderpicurl;
    String xianquID;
    /**
     * Semicolon-separated list of picture URLs for the fourth slot. It comes from a type 5
     * MessageEvent or from the earlier record, is sent as epotherpicurl, and only its first entry
     * is shown as a thumbnail.
     */
    String resultUrl;
    String strxianqu;//县区名
    String shengID;//省Id
    String shiID;//市ID
    String realname;//真实姓名
    /**
     * Province list from getProvince. It is null until that request succeeds, so handleListViewadd
     * falls back to an empty list.
     */
    List<ZnzProvince> result;
    CustomPopWindow mListPopWindow;
    RecyclerView recyclerView;
    /**
     * City list for the province picked most recently, replaced on each getShi response.
     */
    List<ZnzProvince> shi;
    String shengarename;//省名
    String shiarename;//市名
    String gplacename = "";
    /**
     * Region ids. The region popup or the earlier record fills them, and all three must be
     * non-null for the submit button to send anything.
     */
    String provinceid;
    String cityid;
    String areaid;
    TextView sheng;
    TextView tvshi;
    TextView tvqu;
    TextView line;
    TextView line2;
    TextView line3;
    /**
     * Free-form address from an AddressEvent or from the earlier record, sent as epaddress. The
     * submit check does not look at it.
     */
    String addressMsg;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_jiantou4)
    ImageView ivJiantou4;
    /**
     * Earlier record loaded by findEnterPrise. When it is non-null, submitting goes through
     * reuploadEnterprice instead of uploadPrise.
     */
    ChongxinShenhe chongxinShenhe;
    String epreviewnote;
    /**
     * Record id from the earlier record. Only the resubmission request sends it.
     */
    String id;

    /**
     * The layout must be set before peekDecorView and ButterKnife.bind, because both need the
     * inflated views. The three requests are sent without waiting for one another, so their
     * callbacks can arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pimp_work);
        view1 = getWindow().peekDecorView();
        ButterKnife.bind(this);
        initTitleBar();
        // Registration lets onMoonEvent and onaddressEvent receive events posted by other screens
        // while this one is alive. onDestroy undoes it.
        EventBus.getDefault().register(this);
        miaoshu();
        findEnterPrise();
        getProvince();
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * One handler for every clickable area, dispatched on the view id.
     */
    @OnClick({R.id.rv_suoshuquyu, R.id.iv_back_LinearLayout, R.id.rl_jiaoshizheng, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_shenfenzhengguohuimian, R.id.rl_qitazizhishangchuan, R.id.quedingbingdengdaishenhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rv_suoshuquyu:
                showPopListViewadd();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.rl_jiaoshizheng:
                // The license slot: an upload started from here ends up in eplicensepicurl and
                // ivJiaoshizheng.
                Tag = 0;
                if (view1 != null) {
                    // Hides any soft keyboard left open by the name field before the bottom popup
                    // appears.
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(),
                            0);
                }
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                // Tag 2 routes the upload to epheaderpicurl and ivShenfenzhengtouxiangmian.
                Tag = 2;

                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(),
                            0);
                }
                showPop();

                break;
            case R.id.rl_shenfenzhengguohuimian:
                // Tag 1 routes the upload to epnationalpicurl and ivShenfenzhengguohumian.
                Tag = 1;

                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(),
                            0);
                }
                showPop();
                break;
            case R.id.rl_qitazizhishangchuan:
                // The fourth slot does not use Tag or the upload path. Its pictures come back
                // either as a type 5 MessageEvent or as result code 40 in onActivityResult. The
                // extra qita carries that same number 40.
                Intent intent = new Intent(this, OpenImgActivity.class);
                intent.putExtra("TYPE", 5);
                // The current list is passed along only when it exists and is not the string "-2".
                if (resultUrl != null && !resultUrl.equals("-2")) {
                    L.e("xxdsadsa", resultUrl + "#");
                    intent.putExtra("IMG", resultUrl);
                }
                intent.putExtra("qita", 40);
                startActivityForResult(intent, 6);
                break;
            case R.id.quedingbingdengdaishenhe:
                L.e("result1=" + eplicensepicurl);
                L.e("resul2=" + epnationalpicurl);
                L.e("resul3=" + epheaderpicurl);
                L.e("resultUrl=" + resultUrl);
                L.e("realname=" + realname);
                // The name is read from the text field here, so a name loaded from the earlier
                // record counts only if it is still in the field.
                realname = editRealnamenum.getText().toString();
                // Only the two ID-card images and the three region ids are required here; eplicensepicurl
                // and resultUrl may still be null. realname is read from the field just above this
                // check.
                if (epnationalpicurl == null || epheaderpicurl == null || realname.isEmpty() || cityid == null || areaid == null || provinceid == null) {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no earlier record this is a new submission, and resultUrl, possibly null,
                // goes as epotherpicurl. Otherwise the record is resubmitted with its id.
                if (chongxinShenhe == null) {
                    uploadPrise(resultUrl);
                }else {
                    if (!editRealnamenum.getText().toString().isEmpty()){
                        reuploadEnterprice();
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Needs title and toolbarTitle to be bound. Above API 21, the layout draws behind transparent
     * status and navigation bars. The toolbar is then padded down by the status bar height so the
     * title stays below it; a 72px status bar gives 72px of top padding.
     */
    private void initTitleBar() {
        title.setText("完善资质");
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimension named status_bar_height. getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Shows the chooser at the bottom and dims the activity window to alpha 0.5. The dismiss
     * listener restores 1.0 however the popup is closed. Both camera and gallery request
     * PictureConfig.CHOOSE_REQUEST, so onActivityResult handles them in one branch.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable and outside-touchable set, a tap outside closes the popup,
        // and the dismiss listener then restores the window alpha.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(PimpWorkActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // The gallery allows exactly one picture: min and max are both 1, even though
                    // the selection mode is MULTIPLE.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(PimpWorkActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Every button, including cancel, which has no case of its own, closes the popup
                // after its action.
                closePopupWindow();

            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * Dismissing runs the listener that restores window alpha. Setting pop to null makes a second
     * call do nothing.
     */
    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    private void uploadImg(String path) {
        // Sends the file as a multipart upload with a fixed conditionParam. The response body is
        // parsed with Gson into UploadImg, and getResult is taken as the picture URL.
        dialog.show();
        // 上传图片时带的参数picid
        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":" + "D002" + "}")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();
                        // Tag is read when the upload response arrives, not when the upload
                        // started. The picture goes to whichever slot was tapped last: 0 is
                        // eplicensepicurl, 1 is epnationalpicurl and 2 is epheaderpicurl.
                        switch (Tag) {
                            case 0:

                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(PimpWorkActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            case 1:
                                epnationalpicurl = uploadImg.getResult();

                                Glide.with(PimpWorkActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(PimpWorkActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                        }

                    }

                    // On failure the dialog closes and a short toast appears. Tag and the stored
                    // URLs are left unchanged.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        Toast.makeText(PimpWorkActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends a new submission. It takes the token saved under menttoken, the jigongID extra from
     * the launching intent and the fixed code RAA0020, along with every stored field, nulls
     * included. On error 1 it shows the server message, brings MainActivity forward with INDEX 4
     * and finishes. For any other value it just closes the dialog and keeps the screen open.
     */
    private void uploadPrise(String epotherpicurl) {

        dialog.show();
        realname = editRealnamenum.getText().toString();
        String menttoken = SpUtils.getString(this, "menttoken");
        String jigongID = getIntent().getStringExtra("jigongID");

        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("presenceid", jigongID);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", epotherpicurl);
        strmap.put("prappaddcode", "RAA0020");
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", addressMsg);
        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                L.e("---------->", response.body().error + "");
                dialog.dismiss();
                if (response.body().error == 1) {
                    Toast.makeText(PimpWorkActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings a MainActivity already in the task to
                    // the front instead of stacking a new one.
                    startActivity(new Intent(PimpWorkActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the description text tied to code RAA0020 and shows it in the expandable text view.
     * No onError is overridden here, so a failure is left to CHYJsonCallback.
     */
    private void miaoshu() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0020");
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.miaosu, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                String result = response.body().result;
                L.e("---------->result", result);
                etv.setText(result);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture picker result is handled under RESULT_OK. The three Tag cases run the
        // same call, so the slot is decided later by Tag in uploadImg's callback, not here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    //上传图片
                    L.e("Tag", Tag + "");
                    switch (Tag) {
                        case 0:
                            // Only the first picked item is used, which matches the gallery limit
                            // of one picture.
                            uploadImg(images.get(0).getPath());
                            break;

                        case 1:
                            uploadImg(images.get(0).getPath());
                            break;

                        case 2:
                            uploadImg(images.get(0).getPath());
                            break;
                    }
                    break;
            }
        }
        // Checked separately from the block above. Result code 40 comes from the other-images
        // screen with an images extra of semicolon-separated paths, and the first one becomes the
        // thumbnail. split always returns at least one element, so the size check passes.
        switch (resultCode) {
            case 40:

                String stringExtra = data.getStringExtra("images");
                List<String> list = Arrays.asList(stringExtra.split(";"));
                if (list != null && list.size() > 0) {
                    Glide.with(this).load(list.get(0)).into(ivQitazizhishangchuan);
                }
                break;
        }

    }

    /**
     * Runs on the main thread and handles only type 5 events. The whole string is kept for
     * submission; for "a.jpg;b.jpg", resultUrl keeps both and the thumbnail shows a.jpg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 5) {
            resultUrl = messageEvent.getResult();
            String[] split = resultUrl.split(";");
            L.e("rexcdsdas", resultUrl);
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }

    }

    /**
     * Stores the address for submission and writes it into the same label the region popup and
     * findEnterPrise write to, so whichever runs last is what the label shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onaddressEvent(AddressEvent addressEvent) {
        addressMsg = addressEvent.getAddressMsg();
        tvQitazizhishangchuan.setText(addressMsg);
    }


    /**
     * Pairs with the registration in onCreate, so events stop reaching an activity that has been
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the user's earlier record with no parameters. When one comes back, the callback
     * fills every field and image from it and shows the review note, which switches the submit
     * button to resubmission. A null result leaves the screen in new-submission mode.
     */
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
               chongxinShenhe = response.body().result;
                if (chongxinShenhe != null){
                    tvFails.setVisibility(View.VISIBLE);
                    tvFails.setText("未通过原因：" + chongxinShenhe.getEpreviewnote());
                    // realname is also put into the edit field, because the submit button reads
                    // the name from that field rather than from this variable.
                    realname = chongxinShenhe.getEpname();epreviewnote = chongxinShenhe.getEpreviewnote();
                    editRealnamenum.setText(realname);
                    L.e("--------->epname",realname);
                    eplicensepicurl = chongxinShenhe.getEplicensepicurl() ;
                    String pname = chongxinShenhe.getPname();
                    resultUrl = chongxinShenhe.getEpotherpicurl();
                    L.e("xxxxdsdsada",eplicensepicurl+"@@@@@"+resultUrl);
                    // Loading all three region ids here means a resubmission passes the region
                    // check without opening the region popup.
                    provinceid = chongxinShenhe.getProvinceid();cityid = chongxinShenhe.getCityid();areaid = chongxinShenhe.getAreaid();
                    addressMsg = chongxinShenhe.getEpaddress();
                    id = chongxinShenhe.getId();
                    String aname = chongxinShenhe.getAname();String cname = chongxinShenhe.getCname();
                    // The label is built as pname-cname-aname. It is set twice in this callback
                    // with the same value.
                    tvQitazizhishangchuan.setText(pname+"-"+cname+"-"+aname);
                    epnationalpicurl = chongxinShenhe.getEpnationalpicurl();
                    epheaderpicurl = chongxinShenhe.getEpheaderpicurl();
                    tvQitazizhishangchuan.setText(pname+"-"+cname+"-"+aname);
                    Glide.with(PimpWorkActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                    Glide.with(PimpWorkActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                    Glide.with(PimpWorkActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                    // Only the first entry of the stored list is shown, as onMoonEvent does.
                    if (resultUrl != null) {
                        String[] split1 = resultUrl.split(";");
                        Glide.with(PimpWorkActivity.this).load(split1[0]).into(ivQitazizhishangchuan);
                    }

                }
            }
        });
    }

    /**
     * Resubmits the earlier record with the same fields as uploadPrise plus the record id, but
     * without presenceid. The server message is toasted for every response and a second time when
     * error is 1, and only error 1 returns to MainActivity.
     */
    private void reuploadEnterprice(){
        dialog.show();
        String menttoken = SpUtils.getString(this, "menttoken");

        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname",realname);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", addressMsg);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", resultUrl);
        strmap.put("prappaddcode", "RAA0020");
        strmap.put("id",id);
        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                dialog.dismiss();
                 int error = response.body().error;
                L.e("----------------->error",error+"");
                Toast.makeText(PimpWorkActivity.this,  response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    Toast.makeText(PimpWorkActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PimpWorkActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });

    }

    /**
     * Each opening inflates a fresh popup and keeps its header views in fields, so the city and
     * area callbacks can restyle them later. The province header starts red as the current step.
     * The background is darkened through CustomPopWindow, and the list is filled by
     * handleListViewadd.
     */
    private void showPopListViewadd() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_choose_diqu, null);
        ImageView iv_chahao = contentView.findViewById(R.id.iv_chahao);
        iv_chahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dissmiss is the library's own spelling of this method.
                mListPopWindow.dissmiss();
            }
        });
        sheng = contentView.findViewById(R.id.sheng);
        sheng.setText("请选择省");
        sheng.setTextColor(Color.RED);
        tvshi = contentView.findViewById(R.id.shi);
        tvqu = contentView.findViewById(R.id.qu);
        line = contentView.findViewById(R.id.line);
        line2 = contentView.findViewById(R.id.line2);
        line3 = contentView.findViewById(R.id.line3);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        handleListViewadd(contentView);
    }

    /**
     * Shows the provinces in the popup's list. If getProvince has not answered yet, an empty list
     * is shown and reopening the popup later shows the provinces. getShi and getQu later replace
     * this adapter on the same recyclerView.
     */
    private void handleListViewadd(View contentView) {
        recyclerView = contentView.findViewById(R.id.listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        List<ZnzProvince> lists = new ArrayList<>();

        CommonAdapter<ZnzProvince> commonAdapter = new CommonAdapter<ZnzProvince>(this, R.layout.register_shenfen_poprecy_item, result != null ? result : lists) {
            @Override
            protected void convert(ViewHolder holder, ZnzProvince znzProvince, final int position) {
                holder.setText(R.id.tv_item, znzProvince.getArename());
                holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name is read from result by position and the id from znzProvince;
                        // both refer to the same row.
                        shengarename = result.get(position).getArename();
                        sheng.setText(shengarename);
                        tvshi.setVisibility(View.VISIBLE);//显示下一项
                        // 根据省的ID查市
                        getShi(znzProvince.getId());
                        // Picking a province sets provinceid and clears cityid and areaid until a
                        // city and an area are picked again.
                        provinceid = znzProvince.getId();
                        cityid = null;
                        areaid = null;
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    private void getProvince() {
        OkGoUtil.postRequestCHY(UrlUtils.prince, "", null, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(PimpWorkActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                result = response.body().result;

            }
        });
    }

    /**
     * Asks for the cities under one province and puts them in the popup's list. Tapping a city
     * sets cityid, moves the red highlight from the province header to the city header and asks
     * for that city's areas.
     */
    private void getShi(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.city, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                shi = response.body().result;

                // The adapter uses the application context, not the activity, to build its rows.
                CommonAdapter<ZnzProvince> commonAdapter1 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, shi) {
                    @Override
                    protected void convert(ViewHolder holder, ZnzProvince znzProvince, final int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shiarename = znzProvince.getArename();
                                tvshi.setText(shiarename);
                                tvqu.setVisibility(View.VISIBLE);
                                cityid = znzProvince.getId();

                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.RED);
                                tvshi.setTextColor(Color.RED);
                                getQu(znzProvince.getId());//通过市的ID查询区的集合

                            }
                        });
                    }
                };
                recyclerView.setAdapter(commonAdapter1);//recyclerview显示市
            }
        });
    }

    /**
     * Asks for the areas under one city and shows them in the popup's list, the last of the three
     * levels.
     */
    private void getQu(String id) {
        final HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strmap);
        HashMap<String, String> map = new HashMap<>();
        map.put("conditionParam", conditionParam);
        OkGoUtil.postRequestCHY(UrlUtils.diqu, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(PimpWorkActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                final List<ZnzProvince> qu = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter2 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, qu) {
                    @Override
                    protected void convert(ViewHolder holder, ZnzProvince znzProvince, final int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            // Tapping an area completes the region: areaid is set, the highlight
                            // moves to the area header and the label gets space-separated names.
                            // Province A, city B and area C give "A B C", unlike the
                            // dash-separated label findEnterPrise builds. The popup then closes.
                            @Override
                            public void onClick(View view) {
                                tvqu.setText(znzProvince.getArename());
                                areaid = (znzProvince.getId());

                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.WHITE);
                                tvshi.setTextColor(Color.parseColor("#333333"));
                                line3.setBackgroundColor(Color.RED);
                                tvqu.setTextColor(Color.RED);
                                strxianqu = znzProvince.getArename();//县区名
                                gplacename = (shengarename + " " + shiarename + " " + znzProvince.getArename());//省 市 区县名
                                tvQitazizhishangchuan.setText(gplacename);
                                // mListPopWindow is assigned when the popup opens, so this null
                                // check only guards a tap arriving before any popup exists.
                                if (mListPopWindow != null)
                                    mListPopWindow.dissmiss();
                            }
                        });
                    }
                };
                recyclerView.setAdapter(commonAdapter2);//recyclerview显示区县
            }
        });
    }




}
