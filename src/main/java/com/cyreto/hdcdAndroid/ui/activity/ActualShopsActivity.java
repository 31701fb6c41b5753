/*
 * Collects enterprise qualification details (three text fields, a registered address, three single
 * images and a set of extra images) and submits them for review. onCreate loads a description text
 * (miaoshu) and any earlier submission (findEnterPrise); a returned record prefills the form and
 * makes chongxinShenhe non-null, which switches the submit button from uploadPrise to
 * reuploadEnterprice. For each single image, a row tap sets Tag and opens showPop. The picker
 * result reaches onActivityResult, which calls uploadImg, and the upload callback stores the
 * returned URL in the field that Tag selects. The address and the extra-image URLs arrive as
 * EventBus events, so registration in onCreate must be matched by unregistration in onDestroy.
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
import com.lzy.okgo.request.PostRequest;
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
 * The views are bound by ButterKnife in onCreate. Any code that touches them, including network
 * callbacks, relies on bind having run first.
 */
public class ActualShopsActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_weitongguo)
    TextView tvWeitongguo;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    /**
     * The bottom photo-source popup. showPop builds a new one each time, and closePopupWindow
     * dismisses it and resets it to null.
     */
    PopupWindow pop;
    /**
     * The decor view is captured once after setContentView. Its window token is what
     * hideSoftInputFromWindow needs to close the keyboard. The null checks cover peekDecorView
     * returning null when no decor exists.
     */
    View view1;
    /**
     * epnationalpicurl, epheaderpicurl and eplicensepicurl hold the uploaded URLs, each sent under
     * its own name.
     */
    String epnationalpicurl;
    String epheaderpicurl;
    String eplicensepicurl;
    /**
     * A semicolon-separated list of extra-image URLs, filled by onMoonEvent(MessageEvent) or by
     * findEnterPrise. It is sent as epotherpicurl, and the submit check does not require it. For
     * example, "a.jpg;b.jpg" shows a.jpg as the thumbnail.
     */
    String moreimgURLresult;
    /**
     * Chooses which image slot the next pick and upload fill: 0 none, 1 epnationalpicurl,
     * 2 epheaderpicurl, 3 eplicensepicurl. It is set before showPop and read both in
     * onActivityResult and in the upload callback.
     */
    int Tag = 0;
    /**
     * Holds the text of editRealnamenum at submit time and is sent as epname.
     */
    String realname;
    /**
     * Copied from the earlier submission, and shown through tvWeitongguo.
     */
    String epreviewnote;

    /**
     * sheHuixinyongDaima and qiyefarenxingming are read from their edit texts on submit and sent
     * as epcreditcode and eplegaler.
     */
    String sheHuixinyongDaima;
    String qiyefarenxingming;
    /**
     * provinceid, cityid, areaid and epaddress are set only by findEnterPrise or by an
     * AddressEvent. Submit refuses to proceed while any of them is null.
     */
    String provinceid;
    String cityid;
    String areaid;
    String epaddress;
    /**
     * The id of the earlier submission. Only reuploadEnterprice sends it.
     */
    String id;
    /**
     * Stays null until findEnterPrise returns a record, so a submit tapped before that response
     * arrives takes the first-time path.
     */
    ChongxinShenhe chongxinShenhe;
    /**
     * The loading indicator, shown only while uploadImg runs and dismissed on both success and
     * error.
     */
    private ZLoadingDialog dialog;
    /**
     * The display text of an address chosen through AddressEvent. It is forwarded to
     * ManufacturingEnterpriseZHActivity, and it stays null if the address came only from
     * findEnterPrise.
     */
    String addressMsg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actual_shops);
        // Binding must come before miaoshu and findEnterPrise, because their callbacks write into
        // bound views such as etv and the edit texts.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        ZHActivityCollector.addActivity(this);
        view1 = getWindow().peekDecorView();
        miaoshu();

        initTitleBar();
        findEnterPrise();

        // Without this registration, neither onMoonEvent overload receives events, and the address
        // and extra images never change. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The dialog is built after the requests start. That order is fine because only uploadImg
        // shows it, and uploadImg runs only after the user picks a picture.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.rl_shenfenzhengguohuimian, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_jiaoshizheng, R.id.quedingbingdengdaishenhe, R.id.rl_gongsizhucedizhi,R.id.rl_qitazizhishangchuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.rl_gongsizhucedizhi:
                // No activity result is read for this request. The address fields change only when
                // onMoonEvent(AddressEvent) is called.
                Intent intentAddress = new Intent(this,AddressActivity.class);
                startActivity(intentAddress);
                break;
            case R.id.rl_shenfenzhengguohuimian:
                // Tag must be set before the picker opens, because onActivityResult and the upload
                // callback read it to decide which slot to fill.
                Tag = 1;
                // Hides the soft keyboard so that the bottom popup is not covered by it.
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                Tag = 2;
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                showPop();
                break;
            case R.id.rl_jiaoshizheng:
                Tag = 3;
                // Does the same as the inline code above, but looks up the decor view again
                // instead of using view1.
                closeKeyboard();
                showPop();
                break;
            case R.id.rl_qitazizhishangchuan:
                Intent intent = new Intent(this, OpenImgActivity.class);
                // Extra images are chosen in OpenImgActivity. Existing URLs are passed as IMG
                // unless the list is null or equals "-2". The outcome comes back either through
                // resultCode 40 in onActivityResult or through a type-2 MessageEvent.
                intent.putExtra("TYPE", 2);
                intent.putExtra("qita", 40);
                if (moreimgURLresult != null && !moreimgURLresult.equals("-2")) {
                    intent.putExtra("IMG", moreimgURLresult);
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.quedingbingdengdaishenhe:
                // The three edit texts are read again here, so anything typed replaces the values
                // prefilled by findEnterPrise.
                realname = editRealnamenum.getText().toString();
                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();
                // getText().toString() gives a non-null string, so the three text fields are tested
                // for emptiness here.
                if (eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl == null || provinceid == null || cityid == null || areaid == null || epaddress == null || realname.isEmpty() || sheHuixinyongDaima.isEmpty() || qiyefarenxingming.isEmpty()) {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    Log.e("dddddd", "result1-->" + eplicensepicurl + "resul2----->" + epnationalpicurl + "resul3----->" + epheaderpicurl);
                } else {


                    // A record from findEnterPrise means a rejected submission exists. For
                    // example, a first-time user gets a null result and goes to uploadPrise, while
                    // a user with a record goes to reuploadEnterprice with that record's id.
                    if (chongxinShenhe == null) {
                        uploadPrise(moreimgURLresult);
                    } else {
                        if (editRealnamenum.getText().toString().isEmpty() || editShehuixinyongdaima.getText().toString().isEmpty() || editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                            if (editRealnamenum.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                            } else if (editShehuixinyongdaima.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                            } else if (editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Sends the resubmission with all current fields and the stored id.
                            reuploadEnterprice();
                        }

                    }


                }
                break;
            default:
                break;
        }
    }


    /**
     * Sets the title. On API levels above LOLLIPOP, it also draws the content behind transparent
     * status and navigation bars.
     */
    private void initTitleBar() {
        title.setText("完善资质");

        // Because both blocks use the same condition, the toolbar gets its top padding only when
        // the layout actually extends under the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }

        title.setTextColor(Color.parseColor("#333333"));

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The padding moves the toolbar below the status bar. For example, a 72 px status bar
            // pushes the title down 72 px.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when
     * the resource is missing, so the method then returns 0 and no padding is applied.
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
     * Builds the album/camera/cancel sheet, dims the activity window to half opacity while it
     * shows, and wires all three options to one listener.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The background is fully transparent. A background drawable lets the outside-touchable
        // setting dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        // Being focusable, the popup takes touch and key input, so the back key dismisses it.
        pop.setFocusable(true);

        // Dimming works through the window's alpha attribute. The dismiss listener below restores
        // it to 1 on every kind of dismissal, including an outside touch.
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
        // Anchored at the bottom of the decor view, and given the slide animation style set above.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The minimum and maximum are both 1, so exactly one image comes back even
                        // in MULTIPLE mode. Album and camera use the same CHOOSE_REQUEST code, so
                        // onActivityResult handles both in one case.
                        PictureSelector.create(ActualShopsActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        /**
                         * 单独拍照
                         */
                        PictureSelector.create(ActualShopsActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Cancel has no case of its own. Every option, including Cancel, reaches this
                // close, which triggers onDismiss and restores the window alpha.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);

    }

    /**
     * Resetting pop to null after dismissal makes a second call a no-op.
     */
    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Posts the picked file as multipart field "file" along with a fixed conditionParam string.
     * The dialog blocks input until the callback arrives.
     */
    private void uploadImg(String path) {

        dialog.show();
        OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":" + "D002}", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        final String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The body is parsed into UploadImg, and getResult is used as the stored
                        // image URL, which Glide then loads into the matching thumbnail.
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);


                        String result = uploadImg.getResult();
                        // Tag is read when the upload response arrives, not when the upload
                        // starts, so the slot filled is whichever one was tapped last. 1 fills
                        // epnationalpicurl, 2 fills epheaderpicurl, 3 fills eplicensepicurl.
                        switch (Tag) {
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(ActualShopsActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(ActualShopsActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                            case 3:
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(ActualShopsActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the dialog is dismissed here. The slot field keeps its previous
                        // value, so submit still fails if the field was null.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds the first-time submission from the current fields. The token comes from SpUtils under
     * "menttoken", and presenceid comes from the "shitishangdianID" intent extra, which is null if
     * the caller did not supply it.
     */
    private void uploadPrise(String epotherpicurl) {

        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        String shitishangdianID = getIntent().getStringExtra("shitishangdianID");
        strmap.put("epname", realname);
        strmap.put("presenceid", shitishangdianID);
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
        // The same fixed code is sent by miaoshu and reuploadEnterprice.
        strmap.put("prappaddcode", "RAA0050");



        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                String msg = response.body().msg;
                L.e("---------->", response.body().error + "" + response.body().msg);
                // When error is 1, the server message is shown and MainActivity is brought forward
                // with INDEX 4, after which this screen finishes. When error is 2 and flag is
                // non-empty, the mismatch dialog opens. This callback has no branch for other
                // values.
                if (response.body().error == 1) {
                    Toast.makeText(ActualShopsActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ActualShopsActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                } else if (response.body().error == 2 && !response.body().flag.isEmpty()) {
                    showPopZhaoHui();
                }

            }

            @Override
            public void onStart(Request<LzyResponse<String>, ? extends Request> request) {
                super.onStart(request);
                request.getParams();
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                // Logs the exception message of a failed request.
                L.e("--------->exception", response.getException().getMessage());
            }
        });

    }

    //资料不匹配弹窗
    private void showPopZhaoHui() {
        // Shows a centred dialog with a dimmed background. The local view1 is the dialog's text
        // view, not the field of the same name.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_zhaohui_enterprise, null);
        TextView view1 = contentView.findViewById(R.id.Context_TextView);
        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);
        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);


        final CustomPopWindow mCancelWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.Confirm_TextView:
                        // Confirm carries the entered values, including addressMsg and the
                        // extra-image list, to ManufacturingEnterpriseZHActivity so they need not
                        // be typed again.
                        startActivity(new Intent(ActualShopsActivity.this, ManufacturingEnterpriseZHActivity.class)
                                .putExtra("realname", realname)
                                .putExtra("eplicensepicurl", eplicensepicurl)
                                .putExtra("epcreditcode", sheHuixinyongDaima)
                                .putExtra("provinceid", provinceid)
                                .putExtra("cityid", cityid)
                                .putExtra("areaid", areaid)
                                .putExtra("epaddress", epaddress)
                                .putExtra("addressMsg", addressMsg)
                                .putExtra("moreimgURLresult",moreimgURLresult)
                                .putExtra("eplegaler", qiyefarenxingming));
                        break;
                    default:
                        break;

                }
                // Both Cancel and Confirm dismiss the dialog after their case runs.
                mCancelWindow.dissmiss();
            }
        };

        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);

    }

    //获取实体店说明
    private void miaoshu() {
        // Requests the explanatory text with the same fixed code used for submission, and shows
        // the returned result in the expandable text view.
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0050");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK picker result starts an upload. A cancelled pick leaves every slot as
        // it was.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    L.e("Tag", Tag + "");
                    // Cases 1 to 3 upload the first selected image's path. Tag 0 means no slot was
                    // chosen, so nothing is uploaded.
                    switch (Tag) {
                        case 1:
                            path = images.get(0).getPath();
                            uploadImg(path);
                            break;
                        case 2:
                            path = images.get(0).getPath();
                            uploadImg(path);
                            break;
                        case 3:
                            path = images.get(0).getPath();
                            uploadImg(path);
                            break;

                        default:
                            break;
                    }
                    break;
            }
        }
        // This switch tests resultCode, not requestCode, and runs even when the first block did
        // not. It matches the 40 that was passed to OpenImgActivity.
        switch (resultCode) {
            case 40:

                // split always yields at least one element. For example, "x.jpg;y.jpg" gives a
                // two-element list and shows x.jpg. Only the thumbnail changes here, while
                // moreimgURLresult is set in onMoonEvent(MessageEvent) and findEnterPrise.
                List<String> list = Arrays.asList(data.getStringExtra("images").split(";"));
                if (list != null && list.size() > 0) {
                    Glide.with(this)
                            .load(list.get(0))
                            .into(ivQitazizhishangchuan);
                }
                break;
        }
    }

    /**
     * MAIN thread mode lets this handler update views directly. All four address fields are
     * replaced, overriding any address loaded by findEnterPrise.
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only type 2 is handled. Its semicolon-separated result becomes the extra-image list, and
        // the first entry becomes the thumbnail.
        switch (messageEvent.getType()) {
            case 2:
                moreimgURLresult = messageEvent.getResult();
                String[] split = moreimgURLresult.split(";");
                Glide.with(this)
                        .load(split[0])
                        .into(ivQitazizhishangchuan);
                break;
        }
    }

    /**
     * Asks for the user's earlier enterprise submission, sending no parameters. A null result
     * leaves the form empty and chongxinShenhe null.
     */
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                chongxinShenhe = response.body().result;
                if (chongxinShenhe != null) {
                    tvWeitongguo.setVisibility(View.VISIBLE);
                    // The review note explains the rejection and is shown in the previously hidden
                    // text view.
                    tvWeitongguo.setText("未通过原因：" + chongxinShenhe.getEpreviewnote());
                    realname = chongxinShenhe.getEpname();
                    epreviewnote = chongxinShenhe.getEpreviewnote();
                    editRealnamenum.setText(realname);
                    L.e("--------->epname", realname);
                    eplicensepicurl = chongxinShenhe.getEplicensepicurl();
                    sheHuixinyongDaima = chongxinShenhe.getEpcreditcode();
                    qiyefarenxingming = chongxinShenhe.getEplegaler();
                    String pname = chongxinShenhe.getPname();
                    // Restoring this list means a resubmission keeps the earlier extra images
                    // unless new ones are chosen.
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


                    Glide.with(ActualShopsActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                    editShehuixinyongdaima.setText(sheHuixinyongDaima);
                    editQyefarenzhenshixingming.setText(qiyefarenxingming);
                    // Shown in the order pname-cname-aname-epaddress. An address picked later
                    // through AddressEvent replaces this text.
                    tvGongsizhucidizhi.setText(pname + "-" + cname + "-" + aname + "-" + epaddress);
                    Glide.with(ActualShopsActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                    Glide.with(ActualShopsActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);

                    // The thumbnail is shown only when a list exists, and it uses the first entry.
                    if (moreimgURLresult != null) {
                        String[] split = moreimgURLresult.split(";");
                        Glide.with(ActualShopsActivity.this)
                                .load(split[0])
                                .into(ivQitazizhishangchuan);
                    }
                }


            }
        });
    }

    /**
     * Resends the same fields as uploadPrise except presenceid, and adds the record id so that the
     * earlier submission is targeted. The extra images come from moreimgURLresult.
     */
    private void reuploadEnterprice() {
        HashMap<String, String> params = new HashMap<>();
        String menttoken = SpUtils.getString(this, "menttoken");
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
        strmap.put("prappaddcode", "RAA0050");
        strmap.put("id", id);

        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                int error = response.body().error;
                L.e("----------------->error", error + "");
                // On any value other than 1, only the server message is shown and the form stays
                // open for correction.
                if (error != 1) {
                    Toast.makeText(ActualShopsActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
                // Success shows the message, returns to MainActivity with INDEX 4, and finishes
                // this screen.
                if (response.body().error == 1) {
                    Toast.makeText(ActualShopsActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ActualShopsActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                }

            }
        });


    }


    /**
     * Hides the soft keyboard using the current decor view's window token, and does nothing if no
     * decor view exists yet.
     */
    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls undo addActivity and register from onCreate. Without the unregister,
        // EventBus would keep a reference to this finished activity.
        ZHActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
    }
}
