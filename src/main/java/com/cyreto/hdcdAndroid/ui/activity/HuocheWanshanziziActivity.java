/*
 * Runs a form screen that gathers a name, three single-photo uploads, a set of other photos and a
 * three-level region, then posts them for review. On creation it starts three requests: one for an
 * existing record that prefills every field, one for description text and one for the province
 * list. Each photo is picked through a bottom popup and PictureSelector, uploaded right away, and
 * its returned URL is stored in the slot chosen by Tag. The region popup reuses one RecyclerView
 * for provinces, then cities, then districts, filling provinceid, cityid and areaid in that order.
 * Submit checks all required fields and calls either the first-time or the resubmit endpoint,
 * depending on whether a record was found.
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
import com.lzy.okgo.request.PostRequest;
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
 * Collects a name, three uploaded image URLs (eplicensepicurl, epnationalpicurl, epheaderpicurl),
 * a ';'-joined list of other image URLs (resultURL) and a province/city/area choice, then
 * submits them. If findEnterPrise returns an existing record, the fields are prefilled and
 * submitting goes to reuploadEnterprice instead of uploadPrise.
 */
public class HuocheWanshanziziActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    /**
     * Name input: prefilled from an existing record and read again into realname each time submit
     * is pressed.
     */
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    /**
     * Made visible only when findEnterPrise finds a record, showing its review note after a fixed
     * prefix.
     */
    @BindView(R.id.tv_fails)
    TextView tvFails;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Holds the description text that miaoshu loads from the server.
     */
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    /**
     * Shows the region label: "pname-cname-aname" when prefilled from a record, or "province city
     * district" after the picker.
     */
    @BindView(R.id.tv_qitazizhishangchuan)
    TextView tvQitazizhishangchuan;
    @BindView(R.id.rv_suoshuquyu)
    RelativeLayout rvSuoshuquyu;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_jiantou4)
    ImageView ivJiantou4;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * Loading dialog built at the end of onCreate; uploadImg, uploadPrise and reuploadEnterprice
     * show it and dismiss it on success and on error.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Photo-source popup; showPop builds a new one each call and closePopupWindow dismisses it and
     * clears this reference.
     */
    private PopupWindow pop;
    /**
     * Image slot for the next picked photo: 0 fills eplicensepicurl, 1 fills epnationalpicurl,
     * 2 fills epheaderpicurl. It is set before showPop and read again in onActivityResult and
     * when the upload response arrives, so it must stay unchanged across that whole round trip.
     */
    int Tag = 0;
    HashMap<Integer, String> mapimg = new HashMap<>();
    /**
     * Decor view captured once in onCreate; the photo-slot clicks use its window token to hide the
     * soft keyboard, and it is null-checked because peekDecorView can return null.
     */
    View view1;
    @BindView(R.id.shezhi)
    TextView shezhi;
    /**
     * Region picker popup; closed by its close icon or by picking a district.
     */
    CustomPopWindow mListPopWindow;
    /**
     * Level headers and underlines inside the region popup, looked up again each time
     * showPopListViewadd inflates a new popup.
     */
    TextView sheng, tvshi, tvqu, line, line2, line3;
    /**
     * Province list from getProvince; stays null until that response arrives.
     */
    List<ZnzProvince> result;
    /**
     * One list in the region popup whose adapter is swapped from provinces to cities (getShi) to
     * districts (getQu).
     */
    RecyclerView recyclerView;
    List<ZnzProvince> shi;
    /**
     * Set by three sources: the existing record, an OpenImgActivity result with result code 40, or
     * a MessageEvent of type 1; the first entry is shown as the thumbnail.
     */
    String resultURL;
    /**
     * Non-null only after findEnterPrise finds a record; this choice decides which endpoint the
     * submit button calls.
     */
    ChongxinShenhe chongxinShenhe;
    /**
     * Record id, sent only with reuploadEnterprice so the server can match the resubmission.
     */
    String id;
    /**
     * The three region ids come from the picker or the record; addressMsg is set only from the
     * record's epaddress and is otherwise sent as null.
     */
    String realname, cityid, provinceid, areaid, addressMsg;
    String eplicensepicurl, epnationalpicurl, epheaderpicurl;
    /**
     * Display string "province city district" built when a district is tapped.
     */
    String gplacename = "";
    String shengarename;
    String shiID, shiarename;
    String shengID;
    String strxianqu;
    String xianquID;
    String epreviewnote;

    /**
     * ButterKnife.bind must run before initTitleBar, which touches bound views. The three requests
     * are sent here without waiting for each other, so their replies can arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.znz_activity_huoche_wanshanzizi);
        ButterKnife.bind(this);
        view1 = getWindow().peekDecorView();
        initTitleBar();
        findEnterPrise();
        // Registered here and unregistered in onDestroy; both @Subscribe methods depend on it.
        EventBus.getDefault().register(this);

        miaoshu();
        getProvince();
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14f);
    }

    /**
     * Dispatches the back button, submit, the three photo slots, the other-photos slot and the
     * region row.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.quedingbingdengdaishenhe, R.id.rl_shenfenzhengguohuimian, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_qitazizhishangchuan, R.id.rl_jiaoshizheng, R.id.rv_suoshuquyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.quedingbingdengdaishenhe:
                // Read from the field on every submit, so edits to a prefilled name are what get
                // sent.
                realname = editRealnamenum.getText().toString();


                // An empty name counts as missing. addressMsg is logged but not required.
                if (eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl == null || realname == null || realname.isEmpty() || cityid == null || provinceid == null || areaid == null) {
                    L.e("###=", eplicensepicurl + "/" + epnationalpicurl + "/" + epheaderpicurl + "/" + realname + "/" + addressMsg + "/" + cityid + "/" + provinceid + "/" + areaid);
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;

                }
                // With no existing record this is a first submission. Otherwise it is a
                // resubmission.
                if (chongxinShenhe == null) {
                    uploadPrise(resultURL);
                } else {
                    if (!editRealnamenum.getText().toString().isEmpty()) {
                        reuploadEnterprice();
                    }

                }


                break;
            case R.id.rl_shenfenzhengguohuimian:
                // Slot 1 selects epnationalpicurl; the keyboard is hidden before the bottom popup
                // opens.
                Tag = 1;
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                // Slot 2 selects epheaderpicurl.
                Tag = 2;
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                showPop();
                break;
            case R.id.rl_qitazizhishangchuan:
                // The reply is matched in onActivityResult by result code 40, not by this request
                // code 6.
                Intent intent = new Intent(this, OpenImgActivity.class);
                intent.putExtra("TYPE", 1);
                if (resultURL != null) {
                    if (resultURL.equals("-2")) {
                        intent.putExtra("IMG", resultURL);
                    }
                }
                intent.putExtra("qita", 40);
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_jiaoshizheng:
                // Slot 0 selects eplicensepicurl.
                Tag = 0;
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                showPop();
                break;
            case R.id.rv_suoshuquyu:
                // The region popup is built fresh each time; ids picked earlier stay set until a
                // new province is tapped.
                closeKeyboard();
                showPopListViewadd();
                break;
        }
    }

    /**
     * On API 23 and higher, content is laid out under a transparent status bar with dark icons, so
     * the toolbar gets top padding equal to the status bar height to keep the title visible.
     */
    private void initTitleBar() {
        title.setText("完善资质");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name; getIdentifier returns 0 when it is
     * missing, so the result stays 0 and no padding is added.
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
     * Builds a bottom popup each call: the window dims to alpha 0.5 and the dismiss listener sets
     * it back to 1. Album and camera both start PictureSelector with CHOOSE_REQUEST, and the reply
     * reaches onActivityResult with Tag unchanged.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // A background drawable is set so that outside touches and back dismiss the popup.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        // One image exactly (min and max 1), so onActivityResult can take element
                        // 0.
                        PictureSelector.create(HuocheWanshanziziActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(HuocheWanshanziziActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs after any of the three buttons, so cancel just closes the popup.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Posts the file as a multipart field "file" plus a fixed conditionParam. The reply is parsed
     * directly with Gson rather than through CHYJsonCallback, and its result URL goes into the
     * slot named by Tag at the time the reply arrives.
     */
    private void uploadImg(String path) {
        dialog.show();

        PostRequest<String> postRequest = OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":D002}", new boolean[0]);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Dismissed before parsing, so the dialog closes whatever the body holds.
                dialog.dismiss();
                String body = response.body();
                L.e("---------->", body);
                Gson gson = new Gson();
                UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                uploadImg.getResult();
                // If the server returns no result, the slot becomes null and the submit check
                // rejects the form until the photo is uploaded again.
                switch (Tag) {
                    case 0:
                        eplicensepicurl = uploadImg.getResult();
                        Glide.with(HuocheWanshanziziActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                        break;
                    case 1:
                        epnationalpicurl = uploadImg.getResult();
                        Glide.with(HuocheWanshanziziActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                        break;
                    case 2:
                        epheaderpicurl = uploadImg.getResult();
                        Glide.with(HuocheWanshanziziActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                        break;

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * First-time submission: presenceid comes from the launching intent's "huochesijiID" extra,
     * and the other-photos string is passed in as epotherpicurl. Only error == 1 counts as
     * success; any other value just closes the dialog without a message.
     */
    private void uploadPrise(String epotherpicurl) {
        dialog.show();
        // Auth token read from shared preferences under "menttoken"; the region lookups pass an
        // empty token instead.
        String menttoken = SpUtils.getString(HuocheWanshanziziActivity.this, "menttoken");
        String huochesijiID = getIntent().getStringExtra("huochesijiID");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("presenceid", huochesijiID);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", epotherpicurl);
        strmap.put("prappaddcode", "RAA0030");
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", addressMsg);
        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {

                String result = response.body().msg;
                L.e("---------->", response.body().error + "");
                dialog.dismiss();
                if (response.body().error == 1) {
                    Toast.makeText(HuocheWanshanziziActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    // REORDER_TO_FRONT brings a MainActivity already in the task to the front
                    // instead of stacking a new one; INDEX 4 is passed as an extra, and this
                    // screen then finishes.
                    startActivity(new Intent(HuocheWanshanziziActivity.this, MainActivity.class).putExtra("INDEX", 4)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
     * Requests the description for the same prappaddcode used by both submit calls and puts the
     * text into the expandable view; a failed request leaves it blank.
     */
    private void miaoshu() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0030");
        String menttoken = SpUtils.getString(HuocheWanshanziziActivity.this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.miaosu, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    L.e("Tag", Tag + "");
                    // Tags 0 to 2 all upload the first picked image; uploadImg then uses Tag again
                    // to choose the field.
                    switch (Tag) {
                        case 0:
                            String path = images.get(0).getPath();
                            uploadImg(path);
                            break;
                        case 1:
                            String path2 = images.get(0).getPath();
                            uploadImg(path2);
                            break;
                        case 2:
                            String path3 = images.get(0).getPath();
                            uploadImg(path3);
                            break;
                    }

                    break;
                }
            }
        }
        // RESULT_OK is -1, so a picker result never reaches case 40.
        switch (resultCode) {
            case 40:
                resultURL = data.getStringExtra("images");
                // For "a.jpg;b.jpg" the list is [a.jpg, b.jpg] and a.jpg becomes the thumbnail;
                // the full string is kept in resultURL for submit.
                List<String> list = Arrays.asList(data.getStringExtra("images").split(";"));
                if (list != null) {
                    if (list.size() > 0) {
                        Glide.with(this).load(list.get(0)).into(ivQitazizhishangchuan);
                    }
                }
                break;
        }
    }

    /**
     * Type 1 events carry a new ';'-joined other-photos string and are handled like result 40;
     * delivery happens on the main thread, so touching views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1) {
            resultURL = messageEvent.getResult();
            String[] split = resultURL.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the record but fills only chongxinShenhe and the name field, leaving images and
     * region untouched.
     */
    private void findEnterPrise1() {
        String menttoken = SpUtils.getString(HuocheWanshanziziActivity.this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                chongxinShenhe = response.body().result;
                if (chongxinShenhe != null) {

                    String epname = chongxinShenhe.getEpname();
                    editRealnamenum.setText(epname);

                }
            }
        });
    }

    /**
     * When a record comes back, every submit field is filled from it, so the form can pass
     * validation without new input. Setting chongxinShenhe switches submit to reuploadEnterprice.
     * With no record, all fields stay null and the first-time path is used.
     */
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(HuocheWanshanziziActivity.this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                chongxinShenhe = response.body().result;
                if (chongxinShenhe != null) {
                    realname = chongxinShenhe.getEpname();
                    epreviewnote = chongxinShenhe.getEpreviewnote();
                    editRealnamenum.setText(realname);
                    L.e("--------->epname", realname);
                    eplicensepicurl = chongxinShenhe.getEplicensepicurl();

                    tvFails.setText("未通过原因：" + epreviewnote);
                    tvFails.setVisibility(View.VISIBLE);
                    String pname = chongxinShenhe.getPname();

                    resultURL = chongxinShenhe.getEpotherpicurl();

                    // With no other-photos string, a one-element array holding null is used, so
                    // split[0] hands Glide a null model instead of indexing an empty array.
                    String[] split = resultURL == null ? new String[1] : resultURL.split(";");
                    id = chongxinShenhe.getId();
                    provinceid = chongxinShenhe.getProvinceid();
                    cityid = chongxinShenhe.getCityid();
                    areaid = chongxinShenhe.getAreaid();
                    addressMsg = chongxinShenhe.getEpaddress();
                    String aname = chongxinShenhe.getAname();
                    String cname = chongxinShenhe.getCname();
                    epnationalpicurl = chongxinShenhe.getEpnationalpicurl();
                    epheaderpicurl = chongxinShenhe.getEpheaderpicurl();
                    // The prefilled label joins the names with '-', while the picker joins them
                    // with spaces.
                    tvQitazizhishangchuan.setText(pname + "-" + cname + "-" + aname);
                    Glide.with(HuocheWanshanziziActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                    Glide.with(HuocheWanshanziziActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                    Glide.with(HuocheWanshanziziActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                    Glide.with(HuocheWanshanziziActivity.this).load(split[0]).into(ivQitazizhishangchuan);

                }
            }
        });
    }

    /**
     * Resubmission: sends the same fields as uploadPrise plus the record id, without presenceid,
     * and takes epotherpicurl from resultURL. The server msg is toasted for every reply and a
     * second time when error is 1, which also navigates back to MainActivity.
     */
    private void reuploadEnterprice() {
        dialog.show();
        HashMap<String, String> strmap1 = new HashMap<>();
        String menttoken = SpUtils.getString(HuocheWanshanziziActivity.this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", resultURL);
        strmap.put("prappaddcode", "RAA0030");
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", addressMsg);
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int error = response.body().error;
                L.e("----------------->error", error + "");
                Toast.makeText(HuocheWanshanziziActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();

                dialog.dismiss();
                if (response.body().error == 1) {
                    Toast.makeText(HuocheWanshanziziActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(HuocheWanshanziziActivity.this, MainActivity.class).putExtra("INDEX", 4)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddressEvent addressEvent) {
    }

    /**
     * Inflates a new region popup with the province header reset to red "请选择" (please select),
     * shows it dimmed at 0.7 over the bottom of the screen, then fills its list with provinces.
     */
    private void showPopListViewadd() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_choose_diqu, null);
        ImageView ivChahao = contentView.findViewById(R.id.iv_chahao);
        ivChahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
        sheng = contentView.findViewById(R.id.sheng);
        sheng.setText("请选择");
        sheng.setTextColor(Color.RED);
        tvshi = contentView.findViewById(R.id.shi);
        tvqu = contentView.findViewById(R.id.qu);
        line = contentView.findViewById(R.id.line);
        line2 = contentView.findViewById(R.id.line2);
        line3 = contentView.findViewById(R.id.line3);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        handleListViewadd(contentView);
    }

    /**
     * Uses the province list loaded so far; if getProvince has not answered yet the list is empty,
     * and the popup must be reopened once it has.
     */
    private void handleListViewadd(View contentView) {
        //listView数据填充
        recyclerView = contentView.findViewById(R.id.listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        List<String> strings = new ArrayList<>();
        CommonAdapter<ZnzProvince> commonAdapter = new CommonAdapter<ZnzProvince>(this, R.layout.register_shenfen_poprecy_item, result != null ? result : new ArrayList<ZnzProvince>()) {
            @Override
            protected void convert(final ViewHolder holder, final ZnzProvince znzProvince, final int position) {
                holder.setText(R.id.tv_item, znzProvince.getArename());
                holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking a province sets provinceid and clears cityid and areaid until
                        // the later levels are chosen.
                        cityid = null;
                        areaid = null;
                        shengarename = result.get(position).getArename();
                        sheng.setText(shengarename);
                        // getShi gets the id as an argument and runs asynchronously, so setting
                        // provinceid after the call changes nothing.
                        getShi(znzProvince.getId());
                        provinceid = znzProvince.getId();
                        tvshi.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Loads provinces once at creation; the popup only reads result, so a failed request leaves
     * the picker empty.
     */
    private void getProvince() {
        OkGoUtil.postRequestCHY(UrlUtils.prince, "", null, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                result = response.body().result;
            }
        });
    }

    /**
     * Swaps the shared list to the cities of the tapped province. Tapping a city sets cityid,
     * clears areaid, moves the red highlight from the province header to the city header and loads
     * districts.
     */
    private void getShi(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.city, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                shi = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter1 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, shi) {
                    @Override
                    protected void convert(ViewHolder holder, final ZnzProvince znzProvince, int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shiarename = znzProvince.getArename();
                                tvshi.setText(shiarename);
                                cityid = znzProvince.getId();
                                areaid = null;
                                tvqu.setVisibility(View.VISIBLE);
                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.RED);
                                tvshi.setTextColor(Color.RED);
                                getQu(znzProvince.getId());
                            }
                        });
                    }
                };
                recyclerView.setAdapter(commonAdapter1);
            }
        });
    }

    /**
     * Swaps the shared list to districts. Tapping one sets areaid, which completes the three ids
     * the submit check needs, writes the label and closes the popup.
     */
    private void getQu(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.diqu, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                List<ZnzProvince> qu = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter2 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, qu) {
                    @Override
                    protected void convert(ViewHolder holder, final ZnzProvince znzProvince, int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvqu.setText(znzProvince.getArename());
                                areaid = znzProvince.getId();
                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.WHITE);
                                tvshi.setTextColor(Color.parseColor("#333333"));
                                line3.setBackgroundColor(Color.RED);
                                tvqu.setTextColor(Color.RED);
                                strxianqu = znzProvince.getArename();
                                // For provinces A, city B and district C this gives "A B C";
                                // shengarename and shiarename come from the earlier taps.
                                gplacename = shengarename + " " + shiarename + " " + znzProvince.getArename();
                                tvQitazizhishangchuan.setText(gplacename);
                                if (mListPopWindow != null) {
                                    mListPopWindow.dissmiss();
                                }

                            }
                        });
                    }
                };
                recyclerView.setAdapter(commonAdapter2);
            }
        });
    }

    /**
     * Same keyboard hiding as the photo clicks, but it looks up the decor view fresh instead of
     * using view1.
     */
    private void closeKeyboard() {
        //强制关闭键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
