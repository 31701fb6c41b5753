/*
 * Collects a trading company's qualification data (name, credit code, legal person, registered
 * address, three required pictures and optional extra pictures) and posts it to the server. On
 * creation it fetches a description text and any earlier submission. A non-null earlier record
 * prefills the form and switches the submit button to the resubmission request, which carries the
 * record id. Picture rows set Tag and open a bottom popup that leads to PictureSelector. The
 * chosen file comes back in onActivityResult and is uploaded, and the returned URL is stored in
 * the field that Tag selects. The address and the extra pictures arrive through EventBus events,
 * filling the fields that the submit handler validates.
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

public class ZnzTradingCompanyActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Loading dialog shown by uploadPrise, uploadImg and reuploadEnterprice and dismissed in their
     * success and error callbacks; miaoshu and findEnterPrise do not use it.
     */
    private ZLoadingDialog dialog;

    /**
     * The bottom popup currently on screen; showPop replaces it on every call and closePopupWindow
     * clears it.
     */
    PopupWindow pop;
    /**
     * Address and picture fields stay null until an AddressEvent, an image upload or the earlier
     * record from findEnterPrise fills them; the submit check tests exactly for null.
     */
    String addressMsg;
    String provinceid;
    String cityid;
    String areaid;
    String epaddress;
    String eplicensepicurl;
    String epnationalpicurl;
    String epheaderpicurl;
    String realname;
    String sheHuixinyongDaima;
    String qiyefarenxingming;
    String epreviewnote;
    /**
     * Picks the slot for the next uploaded picture: 0 fills eplicensepicurl and ivJiaoshizheng, 1
     * fills epnationalpicurl and ivShenfenzhengguohumian, 2 fills epheaderpicurl and
     * ivShenfenzhengtouxiangmian.
     */
    int Tag = 0;
    /**
     * Set from the findEnterPrise response; when non-null, submitting goes to reuploadEnterprice
     * instead of uploadPrise.
     */
    ChongxinShenhe chongxinShenhe;
    /**
     * Semicolon-separated list of extra picture URLs, for example "u1;u2"; the first entry is
     * shown as the thumbnail and the whole string is sent as epotherpicurl.
     */
    String moreimgURLresult;
    /**
     * Id of the earlier record, sent only by reuploadEnterprice.
     */
    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initTitleBar and before any network callback writes to them,
        // so ButterKnife.bind comes first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_znz_trading_company);
        ButterKnife.bind(this);
        ZHActivityCollector.addActivity(this);
        initTitleBar();
        // Registered before the address and image screens can be opened, so their events reach
        // onMoonEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Both requests are asynchronous, and their callbacks run after onCreate returns.
        miaoshu();
        findEnterPrise();
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(com.cyreto.hdcdAndroid.R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(com.cyreto.hdcdAndroid.R.color.ThemeColor))  // 设置提示文字颜色
                .setHintText(getResources().getString(com.cyreto.hdcdAndroid.R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小 dp
    }

    //点击事件
    @OnClick({R.id.iv_back_LinearLayout, R.id.rl_jiaoshizheng, R.id.rl_gongsizhucedizhi, R.id.rl_shenfenzhengguohuimian, R.id.rl_shenfenzhengtouxiangmian, R.id.rl_qitazizhishangchuan, R.id.quedingbingdengdaishenhe})
    public void onViewClicked(View view) {
        // Every click target is handled by this one method, which dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;

            case R.id.rl_jiaoshizheng:
                // Hides the soft keyboard before the bottom popup appears.
                closeKeyboard();
                // Tag is read only after the picture comes back and again when its upload
                // finishes, so it must be set before showPop. A later tap on another row changes
                // which slot a still-running upload fills.
                Tag = 0;
                showPop();
                break;
            case R.id.rl_gongsizhucedizhi:
                // The chosen address returns as an AddressEvent handled by onMoonEvent, not
                // through onActivityResult.
                Intent intentAddress = new Intent(this, AddressActivity.class);
                startActivity(intentAddress);
                break;
            case R.id.rl_shenfenzhengguohuimian:
                closeKeyboard();
                Tag = 1;
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                closeKeyboard();
                Tag = 2;
                showPop();
                break;
            case R.id.rl_qitazizhishangchuan:
                // The extras TYPE 9 and qita 40 are passed unchanged. A MessageEvent of type 9 and
                // a result code of 40 are the two paths by which the screen's pictures come back
                // here.
                Intent intent = new Intent(this, OpenImgActivity.class);
                intent.putExtra("TYPE", 9);
                intent.putExtra("qita", 40);
                // Earlier extra pictures are handed over unless the string is null or equals "-2".
                if (moreimgURLresult != null && !moreimgURLresult.equals("-2")) {
                    intent.putExtra("IMG", moreimgURLresult);
                }
                startActivityForResult(intent, 6);
                break;

            case R.id.quedingbingdengdaishenhe:
                // The text fields are read again at submit time, so edits made after the prefill
                // are the ones sent.
                realname = editRealnamenum.getText().toString();


                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();
                L.e("------------>provinceid", provinceid + "/" + cityid + "/" + areaid + epaddress + "addressMsg" + addressMsg + "真实姓名"
                        + realname + "社会信用代码" + sheHuixinyongDaima + "更多" + moreimgURLresult);
                Log.e("dddddd", "result1-->" + eplicensepicurl + "resul2----->" + epnationalpicurl + "resul3----->" + epheaderpicurl);

                // The toasts form an else-if chain, so only the first missing item is reported. If
                // the licence picture and the address are both missing, only the licence toast
                // appears.
                if (eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl == null || provinceid == null || cityid == null || areaid == null || epaddress == null || realname == null || sheHuixinyongDaima == null) {
                    Log.e("dddddd", "result1-->" + eplicensepicurl + "resul2----->" + epnationalpicurl + "resul3----->" + epheaderpicurl);
                    if (eplicensepicurl == null) {
                        Toast.makeText(this, "营业执照不能为空", Toast.LENGTH_SHORT).show();

                    } else if (epnationalpicurl == null) {
                        Toast.makeText(this, "身份证国徽面不能为空", Toast.LENGTH_SHORT).show();

                    } else if (epheaderpicurl == null) {
                        Toast.makeText(this, "身份证头像面不能为空", Toast.LENGTH_SHORT).show();

                    } else if (cityid == null || areaid == null || provinceid == null) {
                        Toast.makeText(this, "所选地址不能为空", Toast.LENGTH_SHORT).show();
                    } else if (sheHuixinyongDaima == null) {
                        Toast.makeText(this, "身份信用代码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A resubmission also needs the name, credit code and legal-person fields to
                    // be non-empty, and the first empty one is reported.
                    if (chongxinShenhe != null) {
                        if (editRealnamenum.getText().toString().isEmpty() || editShehuixinyongdaima.getText().toString().isEmpty() || editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                            if (editRealnamenum.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                            } else if (editShehuixinyongdaima.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                            } else if (editQyefarenzhenshixingming.getText().toString().isEmpty()) {
                                Toast.makeText(this, "请输入企业法人真实姓名", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            reuploadEnterprice();
                        }
                    } else {
                        // A new submission passes the extra-picture string, which is null when
                        // none were chosen.
                        uploadPrise(moreimgURLresult);

                    }

                }
                break;


        }
    }

    //描述
    private void miaoshu() {

        // The request carries only the prappaddcode code. The server's result string becomes the
        // text of the expandable view.
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("prappaddcode", "RAA0060");
        // Every request in this class reads the same "menttoken" entry from SpUtils and passes it
        // to OkGoUtil.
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

        // Lays content out under transparent status and navigation bars. The toolbar padding below
        // is applied only when this branch runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);

            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }

        // The `>` comparison excludes API 21 itself, so the padding below, like the transparent
        // bars above, applies from API 22 on.
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Pushes the toolbar content down by the status bar height, because the layout now
            // extends under the transparent status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimension "status_bar_height". getIdentifier returns 0 when it is not
     * found, and the method then returns 0, so no padding is added.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //底部菜单弹出框
    private void showPop() {
        // Each call inflates a fresh view and a new PopupWindow, so nothing carries over from an
        // earlier popup.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside-touchable plus focusable lets a tap outside or the back key dismiss the popup,
        // which still runs the dismiss listener.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the whole activity window to alpha 0.5 while the popup shows; the dismiss listener
        // puts it back to 1.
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

        // All three buttons share this listener. Cancel falls to the default case and only closes
        // the popup.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The gallery allows exactly one image (min and max are both 1). Both the
                        // gallery and the camera report back under CHOOSE_REQUEST.
                        PictureSelector
                                .create(ZnzTradingCompanyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector
                                .create(ZnzTradingCompanyActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                // Runs after the selector has been started, and also for cancel; dismissing
                // triggers the alpha restore.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);

    }

    //关闭点击pop弹出框
    private void closePopupWindow() {
        // The isShowing check makes a second call harmless, and pop is cleared so a dismissed
        // window is not reused.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    //企业上传
    private void uploadPrise(String epotherpicurl) {
        // The dialog is dismissed in both onSuccess and onError.
        dialog.show();
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        // presenceid comes from the launching intent's "shangmaogongsiID" extra and is null when
        // the caller did not set it.
        String shangmaogongsiID = getIntent().getStringExtra("shangmaogongsiID");

        strmap.put("epname", realname);
        strmap.put("presenceid", shangmaogongsiID);
        strmap.put("epcreditcode", sheHuixinyongDaima);
        strmap.put("eplegaler", qiyefarenxingming);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        strmap.put("epaddress", epaddress);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        // The parameter is moreimgURLresult at the single call site, so it can be null when no
        // extra pictures were chosen.
        strmap.put("epotherpicurl", epotherpicurl);
        strmap.put("prappaddcode", "RAA0060");


        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                dialog.dismiss();
                String msg = response.body().msg;
                 L.e("---------->",response.body().error+response.body().msg);
                // The server message is always toasted first; on error 1 it is toasted a second
                // time.
                Toast.makeText(ZnzTradingCompanyActivity.this, msg, Toast.LENGTH_SHORT).show();
                // error 1 means accepted. MainActivity is started with INDEX 4, and
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of
                // stacking a new one; then this screen finishes.
                if (response.body().error == 1) {
                    Toast.makeText(ZnzTradingCompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ZnzTradingCompanyActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                } else if (response.body().error== 2&&!response.body().flag.isEmpty()) {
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
                dialog.dismiss();
                // Only logs the exception message; the form keeps its values so the user can
                // submit again.
                L.e("--------->exception", response.getException().getMessage());
            }
        });

    }

    private void showPopZhaoHui() {
        // A centered popup that dims the background to 0.7 alpha. Cancel and Confirm both close it
        // through the shared listener.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_zhaohui_enterprise, null);
        TextView view1 = contentView.findViewById(R.id.Context_TextView);
        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);
        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);
        final CustomPopWindow mCancelWindow =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)//显示的布局
                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置宽高
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f)
                        .create()
                        .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    // Confirm hands the current form values to ManufacturingEnterpriseZHActivity
                    // under the keys shown. This screen stays open underneath.
                    case R.id.Confirm_TextView:
                        startActivity(new Intent(ZnzTradingCompanyActivity.this, ManufacturingEnterpriseZHActivity.class)
                        .putExtra("realname",realname)
                                .putExtra("eplicensepicurl",eplicensepicurl).putExtra("epcreditcode",sheHuixinyongDaima).putExtra("provinceid",provinceid)
                                .putExtra("cityid",cityid).putExtra("areaid",areaid).putExtra("epaddress",epaddress).putExtra("addressMsg",addressMsg)
                        .putExtra("moreimgURLresult",moreimgURLresult).putExtra("eplegaler",qiyefarenxingming));
                        break;
                }
                mCancelWindow.dissmiss();
            }
        };
        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);
    }

    //上传图片API
    private void uploadImg(String path) {
        dialog.show();
        // Multipart post of the file with a fixed conditionParam JSON string. tag(this) lets
        // onDestroy cancel the upload if the screen closes first.
        OkGo.<String>post(UrlUtils.upLoadImg)
                .tag(this)
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":D002}")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The body is parsed with Gson into UploadImg, and getResult is the URL
                        // that gets stored and shown.
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();

                        // Tag is read at completion time to choose the field and the image view;
                        // any value other than 0 to 2 discards the URL.
                        switch (Tag) {
                            case 0:
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(ZnzTradingCompanyActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(ZnzTradingCompanyActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(ZnzTradingCompanyActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                            default:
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is used only with RESULT_OK and CHOOSE_REQUEST. Only the first selected
        // item is uploaded, which matches the single-image limit in showPop.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    L.e("Tag", Tag + "");
                    // All three Tag values trigger the same upload; uploadImg's callback chooses
                    // the slot.
                    switch (Tag) {
                        case 0:
                            uploadImg(images.get(0).getPath());
                            break;
                        case 1:
                            uploadImg(images.get(0).getPath());
                            break;
                        case 2:
                            uploadImg(images.get(0).getPath());
                            break;
                        default:
                            break;

                    }
                    break;
            }
        }
        // This switch checks resultCode alone, whatever the request code and even when it was not
        // RESULT_OK. The value 40 carries an "images" extra.
        switch (resultCode) {
            case 40:
                String imgs = data.getStringExtra("images");
                // Splits the semicolon list, so "a.jpg;b.jpg" shows a.jpg. Only the thumbnail
                // changes here; moreimgURLresult is set by the MessageEvent handler.
                List<String> list = Arrays.asList(imgs.split(";"));
                if (list != null && list.size() > 0) {
                    Glide.with(this).load(list.get(0)).into(ivQitazizhishangchuan);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddressEvent addressEvent) {
        // The label shows addressMsg from the event. The prefill in findEnterPrise builds the
        // label from names instead.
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
        // Only type 9 is handled, the same value passed as TYPE when the extra-picture screen is
        // opened. Other types are ignored.
        if (messageEvent.getType() == 9) {
            moreimgURLresult = messageEvent.getResult();
            // Example: "u1;u2" shows u1 as the thumbnail while the whole string is kept for
            // submission.
            String[] split = moreimgURLresult.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);

        }

    }


    @Override
    protected void onDestroy() {
        // Undoes the onCreate setup: removal from the collector, the EventBus unregistration, and
        // cancelling requests tagged with this activity, such as the image upload.
        super.onDestroy();
        ZHActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }

    //查看企业信息
    private void findEnterPrise() {
        String menttoken = SpUtils.getString(this, "menttoken");
        // Sends no parameters besides the token. The response decides whether the form is new or a
        // resubmission.
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                // Assigned even when null, and that null keeps the submit button on the
                // new-submission path.
                chongxinShenhe = response.body().result;
                // A null result means no earlier submission exists, and the form stays empty.
                // Otherwise every field is prefilled and the rejection reason is shown, unless the
                // screen was destroyed meanwhile.
                if (chongxinShenhe != null && !isDestroyed()) {
                    tvFails.setText("未通过原因：" + chongxinShenhe.getEpreviewnote());
                    tvFails.setVisibility(View.VISIBLE);
                    realname = chongxinShenhe.getEpname();
                    epreviewnote = chongxinShenhe.getEpreviewnote();
                    editRealnamenum.setText(realname);
                    L.e("--------->epname", realname);
                    eplicensepicurl = chongxinShenhe.getEplicensepicurl();

                    sheHuixinyongDaima = chongxinShenhe.getEpcreditcode();
                    qiyefarenxingming = chongxinShenhe.getEplegaler();

                    String pname = chongxinShenhe.getPname();
                    moreimgURLresult = chongxinShenhe.getEpotherpicurl();
                    provinceid = chongxinShenhe.getProvinceid();
                    cityid = chongxinShenhe.getCityid();
                    areaid = chongxinShenhe.getAreaid();
                    epaddress = chongxinShenhe.getEpaddress();
                    // The id is kept for reuploadEnterprice, which sends it with the resubmitted
                    // fields.
                    id = chongxinShenhe.getId();


                    String aname = chongxinShenhe.getAname();
                    String cname = chongxinShenhe.getCname();
                    epnationalpicurl = chongxinShenhe.getEpnationalpicurl();
                    epheaderpicurl = chongxinShenhe.getEpheaderpicurl();

                    L.e("moreimgURLresult", moreimgURLresult);

                    // The record may have no extra pictures, so the thumbnail is loaded only when
                    // the string is non-null.
                    if (moreimgURLresult != null) {
                        String[] split = moreimgURLresult.split(";");
                        Glide.with(ZnzTradingCompanyActivity.this).load(split[0]).into(ivQitazizhishangchuan);
                    }
                    Glide.with(ZnzTradingCompanyActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                    editShehuixinyongdaima.setText(sheHuixinyongDaima);
                    editQyefarenzhenshixingming.setText(qiyefarenxingming);
                    // The address label is built as province-city-area-detail, in that order, from
                    // the record's names.
                    tvGongsizhucidizhi.setText(pname + "-" + cname + "-" + aname + "-" + epaddress);
                    Glide.with(ZnzTradingCompanyActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                    Glide.with(ZnzTradingCompanyActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);


                }
            }
        });

    }

    //重新上传企业
    private void reuploadEnterprice() {
        // Sends the same fields as uploadPrise, without presenceid but with the earlier record's
        // id.
        dialog.show();
        HashMap<String, String> strMap = new HashMap<>();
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
        strmap.put("prappaddcode", "RAA0060");
        // id comes from findEnterPrise; this method is reached only when that record was non-null.
        strmap.put("id", id);

        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                dialog.dismiss();

                int error = response.body().error;
                L.e("----------------->error",error+"");

                Toast.makeText(ZnzTradingCompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                // Same success handling as uploadPrise: return to MainActivity at INDEX 4 and
                // finish. This request has no error 2 branch.
                if (response.body().error == 1) {
                    Toast.makeText(ZnzTradingCompanyActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ZnzTradingCompanyActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
    private void closeKeyboard() {
        // 得到InputMethodManager的实例

        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists. In that case nothing is
        // hidden.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


    }
}
