/*
 * An Android screen where an enterprise fills in, or corrects after a failed review, its
 * qualification data and sends it to the server. The data is company name, credit code, legal
 * representative, ID number, registered address, a business license image, both ID card sides and
 * extra qualification images. onCreate fills the fields from intent extras and then from a
 * serialized review-status bean, which overwrites the extras when both exist. The user then
 * replaces images through a picker, an upload and a URL stored according to Tag, and receives
 * address and extra images through EventBus events. Submit checks the fields, then posts a new
 * record when no status bean exists or an update carrying the bean's id when one does. On a
 * response with error == 1 it opens ShenheZhongActivity and calls ZHActivityCollector.finishAll.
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
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_ZHStatusBean;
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

public class ManufacturingEnterpriseZHActivity extends AppCompatActivity {
    /**
     * Loading dialog shared by uploadImg, uploadPrise and reuploadEnterprice, each of which
     * dismisses it in both onSuccess and onError; it is built at the end of onCreate, before any
     * user tap can start a request.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Bottom picker popup; showPop replaces it on every call and closePopupWindow sets it back to
     * null after dismissing.
     */
    PopupWindow pop;

    /**
     * Image slot the next picked picture belongs to: 0 business license, 1 ID emblem side, 2 ID
     * portrait side. The upload callback reads Tag when the response arrives, not when the request
     * was sent, so the URL lands in whatever slot Tag names at that moment.
     */
    int Tag = 0;
    /**
     * Form state shared by initData, findEnterPrise, the EventBus handlers, the upload callback
     * and both submit requests; a null value means not yet provided. moreimgURLresult holds
     * semicolon-joined image URLs, and id is only ever set from the status bean and sent only by
     * the update request.
     */
    String eplicensepicurl, epnationalpicurl,epheaderpicurl,addressMsg,sheHuixinyongDaima,realname, shenfenzhengnum,
            qiyefarenxingming, provinceid,cityid,areaid,epaddress,moreimgURLresult,id;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.edit_shenfenzhengnum)
    EditText editShenfenzhengnum;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    /**
     * A non-null value, read from the "status" extra, switches submit from the create request to
     * the update request.
     */
    private CHY_ZHStatusBean shenheZhuangtai;//审核状态实体类
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    String epreviewnote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacturingenterprise_zhaohui);
        // Binding must come before initData and findEnterPrise, since both write into the bound
        // views.
        ButterKnife.bind(this);
        ZHActivityCollector.addActivity(this);
        initTitleBar();
        initData();
        // Runs after initData, so values from the status bean overwrite any that came from plain
        // extras.
        findEnterPrise();
        // Registration is paired with the unregister in onDestroy; the two onMoonEvent handlers
        // only receive events after this point.
        EventBus.getDefault().register(this);
        miaoshu();
        //加载进度条
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Copies prefilled values from intent extras, but only when a "realname" extra exists; any
     * other extra is ignored without it.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent.getStringExtra("realname")!=null){
            //公司名称
            realname = intent.getStringExtra("realname");
            editRealnamenum.setText(realname);
            //社会信用代码
            sheHuixinyongDaima = intent.getStringExtra("epcreditcode");
            editShehuixinyongdaima.setText(sheHuixinyongDaima);
            addressMsg = intent.getStringExtra("addressMsg");
            tvGongsizhucidizhi.setText(addressMsg);
            provinceid = intent.getStringExtra("provinceid");
            cityid = intent.getStringExtra("cityid");
            areaid = intent.getStringExtra("areaid");
            epaddress = intent.getStringExtra("epaddress");
            //营业执照
            eplicensepicurl = intent.getStringExtra("eplicensepicurl");
            // Shows the license image from its URL; the same field is sent unchanged on submit
            // unless a new upload replaces it.
            Glide.with(this).load(eplicensepicurl).into(ivJiaoshizheng);
            //公司法人
            qiyefarenxingming = intent.getStringExtra("eplegaler");
            editQyefarenzhenshixingming.setText(qiyefarenxingming);
            //证书
            if (intent.getStringExtra("moreimgURLresult")!=null){
                // Only the first of the semicolon-joined URLs is previewed: "a;b" shows "a", and a
                // string with no ";" shows as a whole.
                moreimgURLresult = intent.getStringExtra("moreimgURLresult");
                String[] split = moreimgURLresult.split(";");
                Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
            }
        }
    }

    @OnClick({R.id.rl_jiaoshizheng, R.id.iv_back_LinearLayout, R.id.rl_gongsizhucedizhi
            , R.id.rl_shenfenzhengguohuimian, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_qitazizhishangchuan, R.id.quedingbingdengdaishenhe})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                this.finish();
                break;
            case R.id.rl_jiaoshizheng:
                closeKeyboard();//关闭软键盘
                // Tag must be set before showPop because the picker result and the later upload
                // both read it to choose the slot.
                Tag = 0;
                //教 师证（营业执照）
                showPop();
                break;
            case R.id.quedingbingdengdaishenhe:

                // Text fields are re-read from the EditTexts on submit, so edits made after
                // prefill are what gets sent.
                realname = editRealnamenum.getText().toString();
                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();
                shenfenzhengnum = editShenfenzhengnum.getText().toString();

                // The three image URLs and the address parts are set only by uploads, extras, the
                // status bean or AddressEvent. The text values were just read through toString()
                // and are not null, so an empty text passes this check.
                if (eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl==null||provinceid==null||cityid==null
                        ||areaid==null||epaddress==null||realname==null||sheHuixinyongDaima==null
                        ||shenfenzhengnum==null){
                    Log.e("dddddd","result1-->"+eplicensepicurl+"resul2----->"+epnationalpicurl+"resul3----->"+epheaderpicurl);
                    Toast.makeText(this,"信息不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // Without a status bean the create request goes out directly. With one, the
                    // three text fields must be non-empty first, and the toast names the first
                    // empty field in the order company name, credit code, legal representative.
                    if (shenheZhuangtai==null){
                        uploadPrise(moreimgURLresult);
                    }
                    else {
                        if (editRealnamenum.getText().toString().isEmpty()
                                ||editShehuixinyongdaima.getText().toString().isEmpty()
                                ||editQyefarenzhenshixingming.getText().toString().isEmpty()){
                            if (editRealnamenum.getText().toString().isEmpty()){
                                Toast.makeText(this,"请输入公司名称",Toast.LENGTH_SHORT).show();
                            }else if (editShehuixinyongdaima.getText().toString().isEmpty()){
                                Toast.makeText(this,"请输入统一社会信用代码",Toast.LENGTH_SHORT).show();
                            }else if (editQyefarenzhenshixingming.getText().toString().isEmpty()){
                                Toast.makeText(this,"请输入企业法人真实姓名",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            reuploadEnterprice();
                        }
                    }
                }

                break;
            //身份证国徽面
            case R.id.rl_shenfenzhengguohuimian:
                closeKeyboard();//关闭软键盘
                Tag = 1;
                showPop();
                break;
            //身份证头像面
            case R.id.rl_shenfenzhengtouxiangmian:
                closeKeyboard();//关闭软键盘
                Tag = 2;
                showPop();
                break;
            //其他资质
            case R.id.rl_qitazizhishangchuan:
                // Opens the extra-images page with TYPE 4 and qita 40, passing the current URL
                // list unless it equals "-2". The chosen images come back either as resultCode 40
                // in onActivityResult or as a type-4 MessageEvent.
                intent = new Intent(ManufacturingEnterpriseZHActivity.this, OpenImgActivity.class);
                intent.putExtra("TYPE", 4);
                intent.putExtra("qita", 40);
                if (moreimgURLresult != null) {
                    if (!moreimgURLresult.equals("-2")) {
                        intent.putExtra("IMG", moreimgURLresult);
                    }
                }
                startActivityForResult(intent, 6);
                break;
            //公司注册地址
            case R.id.rl_gongsizhucedizhi:
                // Started without a request code; the chosen address returns through the
                // AddressEvent handler instead.
                intent = new Intent(ManufacturingEnterpriseZHActivity.this, AddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    //说明文字测试
    private void miaoshu() {
        // Fetches the explanatory text for code RAA0070, using the token stored under "menttoken",
        // and shows the returned string in the expandable text view.
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0070");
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

    private void initTitleBar() {
        title.setText("完善资质");
        // Above Lollipop the layout extends under the status and navigation bars and both bars are
        // made transparent. The second check pads the toolbar by the status bar height so the
        // title is not drawn underneath it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //导航栏颜色也可以正常设置
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));//title字体颜色
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);//toolbar留白
        }
    }

    /**
     * Looks up the platform dimen "status_bar_height"; getIdentifier returns 0 when the resource
     * is not found, so the method then returns 0 and no padding is added.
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
     * Shows a full-width bottom sheet with album, camera and cancel choices, and dims the activity
     * window while it is open.
     */
    private void showPop() {
        View bottomView = View.inflate(ManufacturingEnterpriseZHActivity.this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // The popup is full width and as tall as its content.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the sheet or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half alpha here and restored to 1 in onDismiss, which covers
        // every way the popup closes.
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
        //设置Popupwindow显示位置（从底部弹出）
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度


        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Album selection is capped at exactly one image (min and max both 1).
                        // Camera and album both use CHOOSE_REQUEST, so onActivityResult handles
                        // them the same way and uploads images.get(0).
                        PictureSelector.create(ManufacturingEnterpriseZHActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)//单独|多选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(ManufacturingEnterpriseZHActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Every choice, cancel included, closes the popup, which fires onDismiss and
                // undims the window.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    //使PopupWindow消失
    private void closePopupWindow() {
        // The null and isShowing guard plus resetting pop to null make repeated calls do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    //上传图片
    private void uploadImg(String imgPath) {
        // The loading dialog is dismissed in onSuccess or onError.
        dialog.show();
        // Sends the picked file as a multipart post with a fixed conditionParam. The JSON body is
        // parsed into UploadImg, and its result string is taken as the stored image URL.
        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(imgPath))
                .params("conditionParam", "{\"picid\":D002}")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();//接收结果
                        // The slot is decided here from the current Tag. A Tag outside 0 to 2
                        // stores nothing, although the dialog is still dismissed.
                        switch (Tag) {
                            //教师证
                            case 0:
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseZHActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            //身份证国徽面
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseZHActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            //身份证头像面
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(ManufacturingEnterpriseZHActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        Toast.makeText(ManufacturingEnterpriseZHActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick reaches the upload. All three Tag cases call the same uploadImg,
        // since the slot is chosen later in its callback.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    L.e("Tag", "" + Tag);
                    switch (Tag) {
                        //教师证
                        case 0:
                            uploadImg(images.get(0).getPath());
                            break;
                        //身份证国徽面
                        case 1:
                            uploadImg(images.get(0).getPath());
                            break;
                        //身份证头像面
                        case 2:
                            uploadImg(images.get(0).getPath());
                            break;
                    }
                    break;
            }
        }
        // This switch is independent of requestCode and resultCode. A resultCode of 40 carries a
        // semicolon-joined "images" string, and only its first URL is previewed; moreimgURLresult
        // is not changed here.
        switch (resultCode) {
            //其他资质上传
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
     * Sends the full form as a new record to addEnterpriseFind. The parameter shadows the field of
     * the same name, and submit passes that field in.
     */
    private void uploadPrise(String moreimgURLresult) {
        dialog.show();
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("epcardcode", shenfenzhengnum);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", epaddress);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", moreimgURLresult);
        strmap.put("prappaddcode", "RAA0070");
        OkGoUtil.postRequestCHY(UrlUtils.addEnterpriseFind, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                dialog.dismiss();
                // Only error == 1 counts as success; any other value just closes the dialog and
                // leaves the form open for another try.
                if (response.body().error == 1) {
                    startActivity(new Intent(ManufacturingEnterpriseZHActivity.this, ShenheZhongActivity.class));
                    //关闭掉所有页面
                    ZHActivityCollector.finishAll();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                dialog.dismiss();
                // Logs the exception message when the request fails; the user gets no toast on
                // this path.
                L.e("--------->exception", response.getException().getMessage());
            }
        });
    }

    /**
     * Shows a centered confirmation popup with a darkened background. Cancel dismisses it; a
     * Confirm tap reaches the listener but matches no case, so nothing happens.
     */
    private void showPopZhaoHui() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_zhaohui_enterprise, null);
        TextView view1 = contentView.findViewById(R.id.Context_TextView);
        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);
        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);
        final CustomPopWindow mCancelWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.Cancel_TextView:
                        mCancelWindow.dissmiss();
                        break;
                }
            }
        };
        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);
    }

    /**
     * EventBus接收
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddressEvent addressEvent) {
        // Runs on the main thread, so the view update is allowed. The province, city and area ids
        // and the street address go into the fields that submit checks and sends.
        addressMsg = addressEvent.getAddressMsg();
        Log.d("---------->addressMsg", addressMsg);
        tvGongsizhucidizhi.setText(addressMsg);
        provinceid = addressEvent.getProvinceid();
        cityid = addressEvent.getCityid();
        areaid = addressEvent.getAreaid();
        epaddress = addressEvent.getEpaddress();
    }

    /**
     * EventBus接收
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Type-4 events carry the extra-images result. The whole string is kept for submit while
        // only the first URL is previewed, so "u1;u2" shows u1 and sends "u1;u2".
        if (messageEvent.getType() == 4) {
            //第一张图片地址
            moreimgURLresult = messageEvent.getResult();
            String[] split = moreimgURLresult.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the collector registration and the EventBus registration made in onCreate.
        ZHActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    //查询企业信息
    private void findEnterPrise() {
        // Reads the review-status bean from the "status" extra. When it is present, the rejection
        // reason is shown and every form field is overwritten from it, including id for the update
        // request.
        shenheZhuangtai = (CHY_ZHStatusBean) getIntent().getSerializableExtra("status");
        if (shenheZhuangtai != null) {
            //身份证
            shenfenzhengnum = shenheZhuangtai.getEpcardcode();
            editShenfenzhengnum.setText(shenfenzhengnum);
            //未通过原因
            tvFails.setVisibility(View.VISIBLE);
            tvFails.setText("未通过原因："+shenheZhuangtai.getEpreviewnote());
            //公司名称
            realname = shenheZhuangtai.getEpname();
            epreviewnote = shenheZhuangtai.getEpreviewnote();
            editRealnamenum.setText(realname);
            L.e("--------->epname", realname);


            eplicensepicurl = shenheZhuangtai.getEplicensepicurl();     //营业执照
            sheHuixinyongDaima = shenheZhuangtai.getEpcreditcode();      //社会信用代码
            qiyefarenxingming = shenheZhuangtai.getEplegaler();    //企业法人
            String pname = shenheZhuangtai.getPname();
            //证书资料
            moreimgURLresult = shenheZhuangtai.getEpotherpicurl();
            provinceid = shenheZhuangtai.getProvinceid();
            cityid = shenheZhuangtai.getCityid();
            areaid = shenheZhuangtai.getAreaid();
            epaddress = shenheZhuangtai.getEpaddress();
            id = shenheZhuangtai.getId();

            String aname = shenheZhuangtai.getAname();
            String cname = shenheZhuangtai.getCname();

            epnationalpicurl = shenheZhuangtai.getEpnationalpicurl();         //国徽
            epheaderpicurl = shenheZhuangtai.getEpheaderpicurl();           //头像

            Glide.with(this).load(eplicensepicurl).into(ivJiaoshizheng);
            editShehuixinyongdaima.setText(sheHuixinyongDaima);
            editQyefarenzhenshixingming.setText(qiyefarenxingming);
            // The address text is rebuilt as pname-cname-aname-epaddress. A null part prints as
            // "null".
            tvGongsizhucidizhi.setText(pname + "-" + cname + "-" + aname + "-" + epaddress);
            Glide.with(this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
            Glide.with(this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
            //其他资质
            if (moreimgURLresult != null) {
                String[] split = moreimgURLresult.split(";");
                Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
            }
        }
    }

    //再次上传
    private void reuploadEnterprice() {

        // Builds the same keys as uploadPrise plus "id" from the status bean and posts them to
        // updateEnterpriseFind. Success handling matches the create path: error == 1 opens the
        // reviewing screen and calls finishAll.
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("epcardcode", shenfenzhengnum);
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
        OkGoUtil.postRequestCHY(UrlUtils.updateEnterpriseFind, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    startActivity(new Intent(ManufacturingEnterpriseZHActivity.this, ShenheZhongActivity.class));
                    //关闭掉所有页面
                    ZHActivityCollector.finishAll();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                dialog.dismiss();
                L.e("--------->exception", response.getException().getMessage());
            }
        });
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null before the window's decor exists; only then is the hide
        // skipped. Otherwise the soft keyboard is hidden using the decor view's window token.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
