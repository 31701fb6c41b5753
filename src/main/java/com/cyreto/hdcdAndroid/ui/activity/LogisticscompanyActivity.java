/*
 * Collects a logistics company's qualification details and submits them over HTTP: company name,
 * credit code, legal person's name, registered address, three required photos and an optional list
 * of extra images. On creation it asks the server for an earlier submission. If one comes back,
 * its values and review note fill the form, and the later submit goes to the resubmission endpoint
 * with that record's id instead of the first-time endpoint. Photos are chosen through a bottom
 * popup and uploaded one file at a time, and each returned URL goes into the slot that Tag named
 * before the pick. The address and the extra-image list arrive through EventBus events, so the
 * submit button reads fields that several asynchronous callbacks write.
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

/**
 * Form state is kept in plain fields. The three photo URLs start null and become non-null only
 * after an upload reply or after findEnterPrise fills them in. The province, city and area ids and
 * epaddress come either from an AddressEvent or from the returned record.
 */
public class LogisticscompanyActivity extends AppCompatActivity {
    private ZLoadingDialog dialog;
    String epaddress;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.line_shenhefail)
    LinearLayout lineShenhefail;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    /**
     * The click handler sets this before showPop. It is read again only when the picker result and
     * then the upload reply come back, so whatever value it holds at reply time decides which slot
     * gets the URL.
     */
    int Tag = 0;
    String qiyefarenxingming;
    String sheHuixinyongDaima;
    String realname;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    String eplicensepicurl;
    String epnationalpicurl;
    String epheaderpicurl;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    String provinceid;
    String cityid;
    String areaid;
    String addressMsg;
    /**
     * Holds a semicolon-separated list of extra image URLs, of which only the first entry is
     * previewed. It is set by the MessageEvent handler or by findEnterPrise, and it is sent as
     * epotherpicurl by both submit methods.
     */
    String moreimgURLresult;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    PopupWindow pop;
    /**
     * This is non-null only when findEnterPrise received a record. At submit time it decides
     * between uploadPrise and reuploadEnterprice.
     */
    ChongxinShenhe chongxinShenhe;
    /**
     * This is the record id from findEnterPrise. It is sent back only by reuploadEnterprice.
     */
    String id;
    String epreviewnote;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.znz_activity_logisticscompany);
        ButterKnife.bind(this);
        ZHActivityCollector.addActivity(this);
        initTitleBar();

        // The lookup is asynchronous, so its callback may fill the form after onCreate has
        // returned and may overwrite anything typed in the meantime.
        findEnterPrise();

        // This registration receives the AddressEvent and MessageEvent handlers below, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvFails.setText(epreviewnote);
        miaoshu();

        // The dialog is built only here, so uploadImg depends on onCreate having run first.
        this.dialog = new ZLoadingDialog(this);
        this.dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Handles every bound click. The three photo rows set Tag and open the picker popup. The
     * extra-qualification row opens OpenImgActivity with request code 6. The address row opens
     * AddressActivity, and the chosen address comes back as an AddressEvent. The submit button
     * validates the form and sends it.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.rl_shenfenzhengguohuimian, R.id.rl_shenfenzhengtouxiangmian,
            R.id.rl_jiaoshizheng, R.id.rl_qitazizhishangchuan, R.id.rl_gongsizhucedizhi,R.id.quedingbingdengdaishenhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.rl_shenfenzhengguohuimian:
                closeKeyboard();//关闭键盘
                // Tag picks the slot for the next uploaded photo: 0 is eplicensepicurl and ivJiaoshizheng,
                // 1 is epnationalpicurl and ivShenfenzhengguohumian, 2 is epheaderpicurl and
                // ivShenfenzhengtouxiangmian.
                Tag = 1;
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                Tag = 2;
                closeKeyboard();//关闭键盘
                showPop();
                break;
            case R.id.rl_jiaoshizheng:
                closeKeyboard();//关闭键盘
                Tag = 0;
                showPop();
                break;
            case R.id.rl_qitazizhishangchuan:
                // The extras TYPE 3 and qita 40 use the same numbers this class checks elsewhere:
                // MessageEvent type 3 and result code 40 in onActivityResult.
                Intent intent = new Intent(this, OpenImgActivity.class);
                intent.putExtra("TYPE", 3);
                intent.putExtra("qita", 40);
                // Earlier images are handed to the next screen. A null value or the string "-2"
                // sends none.
                if (moreimgURLresult != null && !moreimgURLresult.equals("-2")) {
                    intent.putExtra("IMG", moreimgURLresult);
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_gongsizhucedizhi:
                Intent intentAddress = new Intent(this, AddressActivity.class);
                startActivity(intentAddress);
                break;
            case R.id.quedingbingdengdaishenhe:
                // All three text fields are read into the shared fields before the checks, so the
                // request and the reclaim dialog both use the current text.
                realname = editRealnamenum.getText().toString();
                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();
                L.e("------------>provinceid", provinceid + "/" + cityid + "/" + areaid + epaddress + "addressMsg" + addressMsg + realname + sheHuixinyongDaima);
                Log.e("dddddd", "result1-->" + eplicensepicurl + "resul2----->" + epnationalpicurl + "resul3----->" + epheaderpicurl);

                // The three strings just read from the edit boxes are non-null, so for them this
                // check passes. Empty text is caught by the next block instead. A missing photo
                // URL or address id stops the submit here with one generic toast.
                if ((eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl == null || provinceid == null || cityid == null || areaid == null || epaddress == null || realname == null || sheHuixinyongDaima == null)) {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The form is sent only when all three boxes are non-empty. Otherwise only the
                // first empty box, in the order name, credit code, legal name, gets a toast. For
                // example, if the name and the code are both empty, only the company-name toast
                // appears.
                if (!editRealnamenum.getText().toString().isEmpty() && !editShehuixinyongdaima.getText().toString().isEmpty() && !editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                    // A record returned by findEnterPrise means this is a resubmission.
                    if (chongxinShenhe==null){
                        uploadPrise(moreimgURLresult);
                    } else {
                        reuploadEnterprice();//重新提交
                    }
                } else if (editRealnamenum.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                } else if (editShehuixinyongdaima.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                } else if (editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * On API levels above LOLLIPOP, meaning 22 and up, the content is laid out behind transparent
     * status and navigation bars.
     */
    private void initTitleBar() {
        title.setText("完善资质");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // The padding is applied only where the block above lays the content under the bar. It is 0
        // when the status bar height cannot be looked up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when the
     * name is not found, and the result is in pixels.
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
     * Posts the code RAA0040 with the stored token and shows the returned text in the expandable
     * view. Both submit methods send the same code.
     */
    private void miaoshu() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0040");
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
     * Builds a new bottom popup on each call and dims the window to half alpha. The dismiss
     * listener restores full alpha. Album and camera both report back to onActivityResult under
     * CHOOSE_REQUEST, and cancel only closes the popup.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);//相册
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);//相机
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);//取消

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background set and focus enabled, a touch outside or the back key dismisses the
        // popup, and the dismiss listener then undims the window.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //弹出时背景变暗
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


        //设置PopupWindow的显示和消失动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        // Exactly one image can be picked, which is why onActivityResult reads
                        // only index 0.
                        PictureSelector.create(LogisticscompanyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(LogisticscompanyActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // This runs for all three buttons, cancel included, so the popup closes whichever
                // button is tapped.
                closePopupWindow();
            }
        };
        //设置监听
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭弹出窗口
     */
    private void closePopupWindow() {
        // The popup reference is cleared so that a later call cannot act on a popup that has
        // already been dismissed.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Posts one file as a form upload along with a fixed conditionParam string. The JSON reply is
     * parsed into UploadImg, and its result is stored as the image URL and previewed in the slot
     * that Tag names.
     */
    private void uploadImg(String path) {
        // The loading dialog is dismissed in onSuccess or onError.
        dialog.show();

        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":D002}", new boolean[]{})
                .execute(new StringCallback() {

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the slot keeps whatever URL it held before.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();
                        // Tag is read when the reply arrives, not when the upload started. A value
                        // other than 0, 1 or 2 stores nothing.
                        switch (Tag) {
                            case 0:
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(LogisticscompanyActivity.this)
                                        .load(eplicensepicurl)
                                        .into(ivJiaoshizheng);
                                break;
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(LogisticscompanyActivity.this)
                                        .load(epnationalpicurl)
                                        .into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(LogisticscompanyActivity.this)
                                        .load(epheaderpicurl)
                                        .into(ivShenfenzhengtouxiangmian);
                                break;
                        }

                    }
                });
    }

    /**
     * Handles two independent cases. One is a picker result under RESULT_OK. The other is result
     * code 40 from the extra-image screen, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    L.e("Tag", Tag + "");
                    // All three branches upload the first picked path. Tag only matters later, in
                    // the upload callback.
                    switch (Tag) {
                        case 0:
                            String path1 = images.get(0).getPath();

                            uploadImg(path1);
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
        // This check sits outside the RESULT_OK block because 40 is itself the result code being
        // tested.
        switch (resultCode) {
            case 40:
                String imagesExtra = data.getStringExtra("images");
                // For example, "a.jpg;b.jpg" splits into [a.jpg, b.jpg] and only a.jpg is
                // previewed. This branch only previews the image; moreimgURLresult itself is set
                // by the MessageEvent handler.
                List<String> list = Arrays.asList(imagesExtra.split(";"));
                if (list != null && list.size() > 0) {
                    Glide.with(this).load(list.get(0)).into(ivQitazizhishangchuan);
                }
                break;
        }
    }

    /**
     * Sends the first-time submission. presenceid comes from the wuliugongsiID extra of the
     * launching intent. An error value of 1 is treated as success: the server message is shown,
     * MainActivity is brought forward with INDEX 4, and this screen closes. An error value of 2
     * with a non-empty flag opens the reclaim dialog. Any other reply gets no handling in this
     * method.
     */
    private void uploadPrise(String epotherpicurl) {
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        String wuliugongsiID = getIntent().getStringExtra("wuliugongsiID");
        strmap.put("epname", realname);
        strmap.put("presenceid", wuliugongsiID);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", epaddress);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", epotherpicurl);
        strmap.put("prappaddcode", "RAA0040");


        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onStart(Request<LzyResponse<String>, ? extends Request> request) {
                super.onStart(request);
                request.getParams();
            }

            @Override
            public void onSuccess(final Response<LzyResponse<String>> response) {
                String msg = response.body().msg;
                L.e("---------->", response.body().error + response.body().msg);
                if (response.body().error == 1) {
                    Toast.makeText(LogisticscompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(LogisticscompanyActivity.this, MainActivity.class);
                    intent.putExtra("INDEX", 4);
                    // REORDER_TO_FRONT brings an existing MainActivity in the task to the front
                    // instead of creating another instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                } else if (response.body().error == 2 && !response.body().flag.isEmpty()) {//找回

                    showPopZhaoHui();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                L.e("--------->exception", response.getException().getMessage());
            }
        });
    }

    /**
     * 显示找回企业对话框
     */
    private void showPopZhaoHui() {

        // The dialog is centred over a background darkened to 0.7 alpha. Confirm opens
        // ManufacturingEnterpriseZHActivity with the current form values, and both buttons then
        // dismiss the dialog.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_zhaohui_enterprise, null);

        TextView view1 = contentView.findViewById(R.id.Context_TextView);

        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);

        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);


        CustomPopWindow mCancelWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.Confirm_TextView:
                        Intent intent = new Intent(LogisticscompanyActivity.this, ManufacturingEnterpriseZHActivity.class)
                                .putExtra("realname", realname)
                                .putExtra("eplicensepicurl", eplicensepicurl)
                                .putExtra("epcreditcode", sheHuixinyongDaima)
                                .putExtra("provinceid", provinceid)
                                .putExtra("cityid", cityid)
                                .putExtra("areaid", areaid)
                                .putExtra("epaddress", epaddress)
                                .putExtra("addressMsg", addressMsg)
                                .putExtra("moreimgURLresult", moreimgURLresult)
                                .putExtra("eplegaler", qiyefarenxingming);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                // mCancelWindow is captured from the enclosing method, which Java allows because
                // it is assigned only once.
                mCancelWindow.dissmiss();
            }
        };
        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);

    }

    /**
     * Runs on the main thread because it updates a view. It stores the display text and the ids
     * that both submit methods send later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//注解，表示post到的消息处理
    public void onMoonEvent(AddressEvent addressEvent) {
        addressMsg = addressEvent.getAddressMsg();
        Log.d("---------->addressMsg", addressMsg);
        tvGongsizhucidizhi.setText(addressMsg);
        provinceid = addressEvent.getProvinceid();
        cityid = addressEvent.getCityid();
        areaid = addressEvent.getAreaid();
        epaddress = addressEvent.getEpaddress();
    }

    //提交完善资质添加的其他资质图片
    @Subscribe(threadMode = ThreadMode.MAIN)//注解，表示post到的消息处理
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 3) {
            moreimgURLresult = messageEvent.getResult();
            String[] split = moreimgURLresult.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }


    //注销事件
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZHActivityCollector.removeActivity(this);
        // Unregistering stops EventBus from delivering events to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查看审核失败原因
     */
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(this, "menttoken");
        // The request is posted with no parameters beyond the token. A null result means there is
        // no earlier submission, so chongxinShenhe stays null and submit uses uploadPrise.
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                chongxinShenhe = response.body().result;
                //有返回数据时说明之前提交的企业信息审核未通过，回填原有信息
                if (chongxinShenhe != null) {
                    tvFails.setVisibility(View.VISIBLE);
                    // The review note is shown after a fixed label, and it is also saved to
                    // epreviewnote.
                    tvFails.setText("未通过原因：" + chongxinShenhe.getEpreviewnote());
                    realname = chongxinShenhe.getEpname();
                    epreviewnote = chongxinShenhe.getEpreviewnote();
                    editRealnamenum.setText(realname);//公司名称
                    L.e("--------->epname", realname);

                    eplicensepicurl = chongxinShenhe.getEplicensepicurl();//营业执照图片
                    sheHuixinyongDaima = chongxinShenhe.getEpcreditcode();
                    qiyefarenxingming = chongxinShenhe.getEplegaler();
                    // pname, cname and aname are used only for the address text. The ids stored
                    // below are what get submitted.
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
                    Glide.with(LogisticscompanyActivity.this)
                            .load(eplicensepicurl)
                            .into(ivJiaoshizheng);

                    editShehuixinyongdaima.setText(sheHuixinyongDaima);
                    editQyefarenzhenshixingming.setText(qiyefarenxingming);
                    // Shown as pname-cname-aname-epaddress. For example, "P", "C", "A" and "12
                    // Road" display as P-C-A-12 Road.
                    tvGongsizhucidizhi.setText(pname+"-"+cname+"-"+ aname+"-"+epaddress);
                    Glide.with(LogisticscompanyActivity.this)
                            .load(epnationalpicurl)
                            .into(ivShenfenzhengguohumian);
                    Glide.with(LogisticscompanyActivity.this)
                            .load(epheaderpicurl)
                            .into(ivShenfenzhengtouxiangmian);
                    // Only the first entry of the semicolon-separated list is previewed, the same
                    // as in the MessageEvent handler.
                    if (moreimgURLresult != null) {
                        String[] split = moreimgURLresult.split(";");
                        Glide.with(LogisticscompanyActivity.this)
                                .load(split[0])
                                .into(ivQitazizhishangchuan);
                    }
                }
            }
        });
    }

    /**
     * 重新提交企业
     */
    private void reuploadEnterprice() {
        HashMap<String, String> paraMap = new HashMap<>();
        String menttoken = SpUtils.getString(this, "menttoken");
        // Resubmission sends the record id from findEnterPrise and no presenceid. Every other key
        // matches uploadPrise, with moreimgURLresult as epotherpicurl.
        HashMap<String, String> strmap = new HashMap<>();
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
        strmap.put("prappaddcode", "RAA0040");
        strmap.put("id", id);

        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(LogisticscompanyActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int error = response.body().error;
                L.e("----------------->error", error + "");
                // The server message is shown for every reply. On an error value of 1 it is shown
                // a second time, MainActivity is brought forward with INDEX 4, and this screen
                // closes.
                Toast.makeText(LogisticscompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    Toast.makeText(LogisticscompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(LogisticscompanyActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                }
            }
        });

    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and in that case there is
        // no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
