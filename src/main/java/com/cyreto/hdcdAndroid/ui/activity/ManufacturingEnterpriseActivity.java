/*
 * Collects an enterprise's qualification data: company name, credit code, legal person's name, a
 * registered address, three required photos and optional extra images. It then posts them either
 * as a new submission or as a resubmission of an earlier record. On creation it loads a hint text
 * and asks the server for an earlier record; if one comes back, that record fills the form and
 * shows its rejection note, and submitting later goes to the resubmit endpoint with the record's
 * id. Each photo is picked through a bottom popup and uploaded at once, and the returned URL is
 * kept in the slot chosen by Tag. The address and the extra-image list arrive as EventBus events,
 * so registration in onCreate and unregistration in onDestroy bracket the screen's life.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.lzy.okgo.request.base.Request;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ChongxinShenhe;
import com.cyreto.hdcdAndroid.bean.UploadImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.AddressEvent;
import com.cyreto.hdcdAndroid.eventbus.MessageEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.utils.ZHActivityCollector;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManufacturingEnterpriseActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    /**
     * Company name read from editRealnamenum at submit time or taken from the earlier record; it
     * is sent to the server as epname.
     */
    String realname;
    /**
     * The photo-source popup currently on screen; closePopupWindow sets it back to null after
     * dismissing it.
     */
    PopupWindow pop;
    /**
     * Selects which image slot the next picked photo fills: 0 is the rl_jiaoshizheng slot
     * (eplicensepicurl), 1 the rl_shenfenzhengguohuimian slot (epnationalpicurl), 2 the
     * rl_shenfenzhengtouxiangmian slot (epheaderpicurl). It is set before the picker opens and read
     * again both in onActivityResult and in the upload callback, so it must not change between
     * picking and the upload response.
     */
    int Tag = 0;

    /**
     * Server URLs of the three required photos, filled by uploadImg or by findEnterPrise;
     * submitting is refused while any of them is null.
     */
    String eplicensepicurl, epnationalpicurl, epheaderpicurl;
    /**
     * Credit code and legal person's name, copied from their edit texts when submit is pressed or
     * filled from the earlier record.
     */
    String sheHuixinyongDaima, qiyefarenxingming;
    /**
     * Province, city and area ids plus the detailed address are set together by the AddressEvent
     * subscriber or by findEnterPrise, and all four must be non-null to submit.
     */
    String provinceid;
    String cityid;
    String areaid;
    String epaddress;
    /**
     * Semicolon-separated list of extra image URLs, sent as epotherpicurl; it may stay null
     * because extra images are optional, and the value "-2" is treated as no list when opening
     * OpenImgActivity.
     */
    String moreimgURLresult;
    /**
     * Display text of the chosen address, kept only so it can be forwarded to
     * ManufacturingEnterpriseZHActivity.
     */
    String addressMsg;
    /**
     * Earlier record returned by findEnterPrise; it stays null when none exists, and that null
     * decides between creating a record and resubmitting.
     */
    ChongxinShenhe chongxinShenhe;
    String epreviewnote;
    /**
     * Loading dialog, shown only while a photo upload is in flight.
     */
    private ZLoadingDialog dialog;
    /**
     * Id of the earlier record; reuploadEnterprice sends it so the server updates that record.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacturing_enterprise);
        // Views must be bound before initTitleBar and before any network callback touches them.
        ButterKnife.bind(this);
        ZHActivityCollector.addActivity(this);
        initTitleBar();
        // The request is asynchronous, so the form may be filled from the earlier record after the
        // user has already started typing.
        findEnterPrise();
        // Registration lets both onMoonEvent subscribers receive address and image-list events
        // while this screen exists.
        EventBus.getDefault().register(this);
        miaoshu();

        dialog = new ZLoadingDialog(ManufacturingEnterpriseActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Routes clicks from the back area, the address row, the extra-images row, the three photo
     * rows and the submit button.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.rl_gongsizhucedizhi, R.id.rl_qitazizhishangchuan, R.id.rl_jiaoshizheng, R.id.quedingbingdengdaishenhe, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_shenfenzhengguohuimian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout: //退出当前页面
                finish();
                break;
            case R.id.quedingbingdengdaishenhe:   //点击提交

                // These reads give strings rather than null, so the null check below in practice
                // guards the photo URLs and address fields; empty text is caught by the second
                // check.
                realname = editRealnamenum.getText().toString();
                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();

                // The legal person's name is not part of this check; only the emptiness check
                // below covers it.
                if (eplicensepicurl == null ||
                        epnationalpicurl == null ||
                        epheaderpicurl == null ||
                        provinceid == null ||
                        cityid == null ||
                        areaid == null ||
                        epaddress == null ||
                        realname == null ||
                        sheHuixinyongDaima == null) {
                    Log.e("dddddd", "result1-->" + eplicensepicurl + "resul2----->" + epnationalpicurl + "resul3----->" + epheaderpicurl);
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first empty field is reported, checked in the order company name,
                // credit code, legal person's name.
                if (editRealnamenum.getText().toString().isEmpty() || editShehuixinyongdaima.getText().toString().isEmpty() || editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                    if (editRealnamenum.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    } else if (editShehuixinyongdaima.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                    } else if (editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                        Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // A null chongxinShenhe means findEnterPrise found no earlier record, so
                // uploadPrise creates one instead of a resubmission.
                if (chongxinShenhe == null) { //如果重新申请是空说明还没上传任何信息， 就去先上传信息得到id
                    //先生成信息ID
                    uploadPrise(moreimgURLresult);
                } else {
                    // Resubmits with the id kept from the earlier record.
                    reuploadEnterprice();
                }
                break;

            case R.id.rl_gongsizhucedizhi: //公司注册地址
                // AddressActivity is started without expecting a result; the chosen address comes
                // back as an AddressEvent instead.
                Intent intentAddress=new Intent(ManufacturingEnterpriseActivity.this,AddressActivity.class);
                startActivity(intentAddress);
                break;

            case R.id.rl_jiaoshizheng:    //点击显示对话框
                // The keyboard is hidden so the bottom popup is not covered, and Tag is set before
                // the popup opens so the later upload fills the right slot.
                closeKeyboard();
                Tag = 0;
                showPop();
                break;
            case R.id.rl_shenfenzhengguohuimian:      //点击显示对话框
                closeKeyboard();
                Tag = 1;
                showPop();
                break;

            case R.id.rl_shenfenzhengtouxiangmian:       //点击显示对话框
                closeKeyboard();
                Tag = 2;
                showPop();
                break;

            case R.id.rl_qitazizhishangchuan:
                // Opens the extra-image screen with TYPE 4 and qita 40, passing the current list
                // as IMG when one exists; onActivityResult reacts to result code 40, not to
                // request code 6.
                Intent intent = new Intent(ManufacturingEnterpriseActivity.this, OpenImgActivity.class);
                intent.putExtra("TYPE", 4);
                intent.putExtra("qita", 40);
                if (moreimgURLresult != null && !moreimgURLresult.equals("-2")) {
                    intent.putExtra("IMG", moreimgURLresult);
                }
                startActivityForResult(intent, 6);
                break;
        }
    }

    /**
     * Fetches the hint text for app code RAA0070 and shows it in the expandable text view at the
     * top of the form.
     */
    private void miaoshu() {
        //设置见提示文字
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0070");
        // The request token is read from local storage under the key "menttoken", as in every
        // request here.
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.miaosu, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                String result = response.body().result;
                L.e("---------->result", result);
                etv.setText(result);
            }
        });
    }

    /**
     * Sets the title and, on API levels above Lollipop (API 22 and up, not 21), draws the layout
     * behind transparent status and navigation bars.
     */
    private void initTitleBar() {
        title.setText("完善资质");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Padding the toolbar by the status bar height keeps the title below the now
            // transparent status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(ManufacturingEnterpriseActivity.this), 0, 0);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension; if the resource is not found the method
     * returns 0, so the toolbar gets no extra padding.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //显示对话框
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
        // which also runs the dismiss listener.
        pop.setFocusable(true);


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity on every kind of dismissal, whether from a button or from a tap
        // outside.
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
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The gallery is limited to exactly one image (min and max 1); both
                        // gallery and camera return to onActivityResult with CHOOSE_REQUEST.
                        PictureSelector
                                .create(ManufacturingEnterpriseActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;

                    case R.id.tv_camera:
                        PictureSelector
                                .create(ManufacturingEnterpriseActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_cancel:
                        break;
                }

                // Runs for all three buttons, cancel included, after any picker has been launched.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * Clearing pop after dismissal makes a second call do nothing.
     */
    private void closePopupWindow() {

        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    //    点击图片选择调用该方法
    private void uploadImg(String path) {
        dialog.show();
        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":D002}")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The JSON body is parsed into UploadImg, and its result is the stored
                        // image URL; for example, with Tag 1 the URL goes into epnationalpicurl
                        // and is shown in ivShenfenzhengguohumian.
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        String result = uploadImg.getResult();   //这个是图片的地址

                        switch (Tag) {
                            case 0:
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                        }

                    }

                    // On failure the slot keeps its previous URL, so a photo that was already
                    // uploaded stays valid for submitting.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Handles two returns: the photo picker (request code CHOOSE_REQUEST with RESULT_OK) and the
     * extra-image screen (result code 40).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // All three Tag cases upload the first picked image in the same way; the slot
                    // is only chosen later, inside the upload callback.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    L.e("Tag", "" + Tag);
                    switch (Tag) { //根据标签判断类型
                        case 0:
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
        // This switch checks resultCode alone, independent of the request code handled above.
        switch (resultCode) {

            case 40:
                String qita = data.getStringExtra("images");
                // The list is split on ';', so "u1;u2" previews u1; moreimgURLresult is not
                // changed here but by the MessageEvent subscriber.
                List<String> list = Arrays.asList(qita.split(";"));
                if (list != null) {
                    if (list.size() > 0) {
                        Glide.with(this).load(list.get(0)).into(ivQitazizhishangchuan);
                    }
                }
                break;

        }

    }


    /**
     * Creates a new qualification record from the form fields, with presenceid taken from the
     * zhizhaoqiyeId intent extra and epotherpicurl passed in by the caller.
     */
    private void uploadPrise(String epotherpicurl) {
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        // If the launching intent has no such extra, null is put into the map.
        String zhizhaoqiyeId = getIntent().getStringExtra("zhizhaoqiyeId");
        strmap.put("epname", realname);
        strmap.put("presenceid", zhizhaoqiyeId);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", epaddress);
        strmap.put("eplicensepicurl", eplicensepicurl);  //证件
        strmap.put("epnationalpicurl", epnationalpicurl);   //身份证
        strmap.put("epheaderpicurl", epheaderpicurl);   //头像
        strmap.put("epotherpicurl", epotherpicurl);   //文书
        strmap.put("prappaddcode", "RAA0070");
        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                String msg = response.body().msg;
                L.e("---------->", response.body().error + response.body().msg);
                // Error 1 means the record was accepted: the user goes back to MainActivity on tab
                // index 4 and this screen finishes. Error 2 with a non-empty flag opens the
                // recovery prompt, and any other value gets no handling here.
                if (response.body().error == 1) {
                    Toast.makeText(ManufacturingEnterpriseActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ManufacturingEnterpriseActivity.this, MainActivity.class).putExtra("INDEX", 4));
                    finish();
                } else if (response.body().error == 2) {
                    if (!response.body().flag.isEmpty()) {
                        showPopZhaoHui();
                    }
                }
            }

            @Override
            public void onStart(Request<LzyResponse<String>, ? extends Request> request) {
                super.onStart(request);
                request.getParams();

            }

            // Logs only the exception message; the form stays as it was, so the user can submit
            // again.
            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                String exception = response.getException().getMessage();
                L.e("--------->exception", exception);
            }
        });
    }

    /**
     * Shows a centered, dimmed prompt. Confirm opens ManufacturingEnterpriseZHActivity with the
     * entered name, credit code, legal person, address fields, license URL and extra images, and
     * both buttons close the prompt.
     */
    private void showPopZhaoHui() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_zhaohui_enterprise, null);
        TextView view1 = contentView.findViewById(R.id.Context_TextView);
        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);
        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);


        final CustomPopWindow mCancelWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.Confirm_TextView:
                        startActivity(new Intent(ManufacturingEnterpriseActivity.this, ManufacturingEnterpriseZHActivity.class)
                                .putExtra("realname", realname)
                                .putExtra("eplicensepicurl", eplicensepicurl)
                                .putExtra("epcreditcode", sheHuixinyongDaima)
                                .putExtra("provinceid", provinceid)
                                .putExtra("cityid", cityid)
                                .putExtra("areaid", areaid)
                                .putExtra("epaddress", epaddress)
                                .putExtra("addressMsg", addressMsg)
                                .putExtra("moreimgURLresult", moreimgURLresult)
                                .putExtra("eplegaler", qiyefarenxingming));
                        break;
                }
                mCancelWindow.dissmiss();


            }
        };
        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);
    }


    /**
     * Delivered on the main thread because it updates a TextView; it sets the address label and
     * the four address fields that submitting requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddressEvent addressEvent) {
        addressMsg = addressEvent.getAddressMsg();
        Log.d("---------->addressMsg", addressMsg);
        tvGongsizhucidizhi.setText(addressMsg);
        provinceid = addressEvent.getProvinceid();
        cityid = addressEvent.getCityid();
        areaid = addressEvent.getAreaid();
        epaddress = addressEvent.getEpaddress();
    }

    /**
     * Only type 4 events are used: the whole list is kept for submitting and its first entry is
     * previewed, so "u1;u2" shows u1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 4) {
            moreimgURLresult = messageEvent.getResult();
            String[] split = moreimgURLresult.split(";");
            Glide.with(ManufacturingEnterpriseActivity.this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so no event reaches a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZHActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 用于在未通过审核的时候查找公司数据并显示到界面上
     */
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                // The assignment happens even when the result is null, which keeps the
                // create-versus-resubmit decision in onViewClicked correct.
                chongxinShenhe = response.body().result;
                if (chongxinShenhe != null) {  //这个 是用于第一次就没有添加信息直接去申请机构，所以先在这里判断有没信息

                    //经判断有信息那就先把驳回原因和信息更新界面上
                    tvFails.setVisibility(View.VISIBLE);
                    tvFails.setText("未通过原因：" + chongxinShenhe.getEpreviewnote());
                    realname = chongxinShenhe.getEpname();  //驳回的名字
                    epreviewnote = chongxinShenhe.getEpreviewnote(); //驳回原因
                    editRealnamenum.setText(realname);
                    L.e("--------->epname", realname);
                    eplicensepicurl = chongxinShenhe.getEplicensepicurl();
                    sheHuixinyongDaima = chongxinShenhe.getEpcreditcode();
                    qiyefarenxingming = chongxinShenhe.getEplegaler();
                    // pname, cname and aname are only used to build the address label; the ids are
                    // what get submitted.
                    String pname = chongxinShenhe.getPname();
                    moreimgURLresult = chongxinShenhe.getEpotherpicurl();
                    provinceid = chongxinShenhe.getProvinceid();
                    cityid = chongxinShenhe.getCityid();
                    areaid = chongxinShenhe.getAreaid();
                    epaddress = chongxinShenhe.getEpaddress();
                    id = chongxinShenhe.getId();
                    String aname = chongxinShenhe.getAname();
                    String cname = chongxinShenhe.getCname();
                    epnationalpicurl = chongxinShenhe.getEpnationalpicurl();
                    epheaderpicurl = chongxinShenhe.getEpheaderpicurl();

                    Glide.with(ManufacturingEnterpriseActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                    editShehuixinyongdaima.setText(sheHuixinyongDaima);
                    editQyefarenzhenshixingming.setText(qiyefarenxingming);
                    // The display text joins pname, cname, aname and epaddress in that order with
                    // '-'. For example, "X", "Y", "Z" and "No.1" give "X-Y-Z-No.1".
                    tvGongsizhucidizhi.setText(pname + "-" + cname + "-" + aname + "-" + epaddress);
                    Glide.with(ManufacturingEnterpriseActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                    Glide.with(ManufacturingEnterpriseActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                    // Extra images are optional, so the preview is skipped when the record has
                    // none.
                    if (moreimgURLresult != null) {
                        String[] split = moreimgURLresult.split(";");
                        Glide.with(ManufacturingEnterpriseActivity.this).load(split[0]).into(ivQitazizhishangchuan);
                    }
                }
            }
        });
    }

    /**
     * 重新上传企业认证信息
     */
    private void reuploadEnterprice() {
        HashMap<String, String> strmap = new HashMap<>();
        String menttoken = SpUtils.getString(this, "menttoken");

        strmap.put("epname", realname);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", epaddress);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", moreimgURLresult);
        strmap.put("prappaddcode", "RAA0070");
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int error = response.body().error;
                L.e("----------------->error", "" + error);
                Toast.makeText(ManufacturingEnterpriseActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    Toast.makeText(ManufacturingEnterpriseActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ManufacturingEnterpriseActivity.this, MainActivity.class).putExtra("INDEX", 4));
                    finish();
                }
            }
        });
    }

    /**
     * 收起键盘的方法
     */
    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
