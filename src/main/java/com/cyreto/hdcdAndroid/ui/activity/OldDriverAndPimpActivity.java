/*
 * Collects a real name, ID-card and licence photos, an optional extra-qualification image and a
 * province, city and district, then posts them as a verification request whose code comes from the
 * precode intent extra. Each photo slot sets Tag and opens a gallery-or-camera sheet. The picker
 * result comes back through onActivityResult into uploadImg, which stores the returned URL in the
 * field Tag selects. The region popup fills provinceid, cityid and areaid through the chained
 * getProvince, getShi and getQu requests, and the submit button checks these fields before
 * dynamicChange applies the rule for the code and uploadPrise sends them. A grid of other
 * identities and four share buttons run alongside, and the MINE extra decides the title, the back
 * navigation and which header buttons show.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.PuTongMember;
import com.cyreto.hdcdAndroid.bean.UploadImg;
import com.cyreto.hdcdAndroid.bean.ZnzProvince;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.AddressEvent;
import com.cyreto.hdcdAndroid.eventbus.MessageEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.login.MashangliaojieActivity;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.ObservableScrollView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is registered on the default EventBus from onCreate until onDestroy, so onMoonEvent
 * receives matching events for that whole span, including while another screen is in front.
 */
public class OldDriverAndPimpActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.rv_suoshuquyu)
    RelativeLayout rvSuoshuquyu;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    /**
     * Shown only around the image upload in uploadImg and dismissed in both its success and error
     * callbacks; outside touches cannot cancel it, so the user waits until the upload ends.
     */
    private ZLoadingDialog dialog;
    /**
     * The photo-source sheet on screen, or null once closePopupWindow has dismissed it; each
     * showPop call replaces it with a new window.
     */
    private PopupWindow pop;
    /**
     * Values 0, 1 and 2 pick the licence, emblem-side and portrait-side slot; it is read both when
     * the picker returns and again when the upload response arrives, so the image lands in the
     * slot tapped most recently.
     */
    int Tag = 0; //用户识别弹出框条件
    String menttoken;
    /**
     * Set only in uploadImg's success callback for the matching Tag case, and sent unchanged under
     * the same key names by uploadPrise.
     */
    String eplicensepicurl; //识别证
    String epnationalpicurl;  //身份证国徽面
    String epheaderpicurl;  //身份证头像面
    /**
     * Tab labels and underline views of the region popup; they are reassigned each time
     * showPopListViewadd inflates a new popup and recoloured by the city and district handlers to
     * mark the level being picked.
     */
    TextView sheng, line;
    TextView tvshi, line2;
    TextView tvqu, line3;
    String realname;
    String shengID;
    String shiID;
    /**
     * Region ids sent by uploadPrise; a province pick resets cityid and areaid to null, so a
     * submit cannot pair a new province with an earlier city or district.
     */
    String xianquID, cityid, provinceid, areaid;
    String shengarename;
    String shiarename;
    String strxianqu;
    /**
     * Province list from getProvince, stored only when that request succeeds; handleListViewadd
     * shows an empty list if it is still null when the popup opens.
     */
    List<ZnzProvince> result;
    /**
     * City list of the last getShi response; it backs the adapter that replaces the province list
     * in the popup.
     */
    List<ZnzProvince> shi;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.ica_recycler)
    RecyclerView icaRecycler;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_jiantou4)
    ImageView ivJiantou4;
    @BindView(R.id.JiGongZheng)
    TextView JiGongZheng;
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    String precode;
    @BindView(R.id.tv_mashangliaojie)
    TextView tvMashangliaojie;
    /**
     * Reused by every identity-grid tap in initRecy; each tap overwrites it before starting the
     * chosen activity.
     */
    Intent intent;
    /**
     * Share sheet built by share(); the platform handlers in sharehandleView dismiss it through
     * this field after starting their request.
     */
    CustomPopWindow customPopWindow;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;

    String addressMsg;
    /**
     * Whole string from the last type-7 MessageEvent, possibly several entries joined by ';'; it
     * is sent unchanged as epotherpicurl and handed back to OpenImgActivity as IMG.
     */
    String resultURL;
    /**
     * RecyclerView inside the region popup on screen; getShi and getQu swap its adapter, so the
     * same list steps from provinces to cities to districts.
     */
    RecyclerView recyclerView;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_jiashizheng)
    TextView tvJiashizheng;
    @BindView(R.id.tv_qitazizhishangchuan)
    TextView tvQitazizhishangchuan;

    @BindView(R.id.obserscroll)
    ObservableScrollView obserscroll;

    @BindView(R.id.tv_shangddianname)
    TextView tvShangddianname;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    //判断是从哪里跳转过来的
    String mine;

    /**
     * Province, city and district names joined by single spaces once a district is picked; empty
     * until then.
     */
    String gplacename = "";

    CustomPopWindow mListPopWindow;   //地区选择
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_driver_and_pimp);
        // Binding must happen before any bound view is touched; initTitleBar and the MINE branch
        // below use title, toolbarTitle, tvGohome and tvShare.
        ButterKnife.bind(this);

        // Configured once here and reused by every uploadImg call.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14) // 设置字体大小
        ;
        dialog.setCanceledOnTouchOutside(false);

        // precode drives both viewChang and dynamicChange; mine is read before initTitleBar
        // because the title depends on it.
        precode = getIntent().getStringExtra("precode");
        mine = getIntent().getStringExtra("MINE");
        initTitleBar();

        // Inside the MINE flow the home and share buttons are hidden; back for the same value is
        // handled in onViewClicked and onKeyDown.
        if ("MINE".equals(mine)) {
            tvGohome.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
        }

        // Cached for the share requests; share() rereads it before each popup, while uploadPrise
        // and findOtherPresences read their own copy from SpUtils.
        menttoken = SpUtils.getString(this, "menttoken");

        String memuid = SpUtils.getString(this, "memuid");

        // Shows the stored memuid after the fixed prefix.
        tvBianhao.setText("您的编号为:" + memuid);


        //接收 precode 用来判断是哪一个界面传过来
        precode = getIntent().getStringExtra("precode");

        // Registered here and unregistered in onDestroy, so the subscriber methods below receive
        // events for the whole lifetime of the activity.
        EventBus.getDefault().register(this);

        // The two requests run independently; the identity grid fills when findOtherPresences
        // answers, and provinces must arrive before the region popup can list them.
        findOtherPresences();

        getProvince();

        //整体View 弹性滑动
        OverScrollDecoratorHelper.setUpOverScroll(obserscroll);

        // Needs precode set above, since it calls replace on it just as dynamicChange does.
        viewChang();
    }

    /**
     * One handler for every bound clickable view, dispatched on the view id.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.quedingbingdengdaishenhe, R.id.tv_share, R.id.rl_jiaoshizheng, R.id.rl_shenfenzhengguohuimian, R.id.rv_suoshuquyu, R.id.tv_mashangliaojie, R.id.rl_shenfenzhengtouxiangmian, R.id.tv_gohome, R.id.rl_qitazizhishangchuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                // Header back mirrors onKeyDown: outside the MINE flow it opens MainActivity
                // without finishing this activity, inside it only finishes.
                if (!"MINE".equals(mine)) {
                    //回首页
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.quedingbingdengdaishenhe:
                // Read at tap time, so every edit up to the tap is included; the same value is
                // sent as epname by uploadPrise.
                realname = editRealnamenum.getText().toString();//真实姓名
                L.e("xxxxTG=", epnationalpicurl + "@" + epheaderpicurl + "@" + realname + "@" + cityid + "@" + provinceid + "@" + areaid );
                // Only null counts as missing here, except the name, which must not be empty.
                // epnationalpicurl and epheaderpicurl stay null until their
                // uploads succeed. provinceid, cityid and areaid stay null until the region popup
                // has been used. eplicensepicurl is not checked here; dynamicChange checks it only for
                // RAA0030.
                if (epnationalpicurl == null || epheaderpicurl == null || realname.isEmpty()|| cityid==null || provinceid==null || areaid==null ) {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after the check above passes; dynamicChange can still stop the
                // submit, for RAA0030 without a licence photo or for an unknown code.
                dynamicChange(precode);
                break;
            case R.id.rl_jiaoshizheng:
                // Tag must be set before showPop, since both the picker result and the upload
                // response choose the slot from it; the keyboard is closed first so it does not
                // cover the bottom sheet.
                Tag = 0;
                closeKeyboard();
                showPop();
                break;
            case R.id.rl_shenfenzhengguohuimian:
                Tag = 1;
                closeKeyboard();
                showPop();
                break;
            case R.id.rl_shenfenzhengtouxiangmian:
                Tag = 2;
                closeKeyboard();
                showPop();
                break;
            case R.id.rv_suoshuquyu:
                // Opens the three-level picker; its first level lists the provinces getProvince
                // loaded at start-up.
                closeKeyboard();
                showPopListViewadd();   //弹出地区选择
                break;

            case R.id.tv_mashangliaojie:
                startActivity(new Intent(this, MashangliaojieActivity.class));
                break;

            case R.id.tv_gohome:
                Intent intentMain = new Intent(this, MainActivity.class);
                startActivity(intentMain);
                break;
            case R.id.tv_share:
                // Closes the keyboard so it does not cover the share sheet.
                closeKeyboard();
                share();
                break;
            case R.id.rl_qitazizhishangchuan:
                // TYPE 7 is the same number onMoonEvent checks on an incoming MessageEvent. A
                // previous selection is passed back as IMG only when resultURL is non-null,
                // non-empty and not "-2".
                Intent intentOpenImg = new Intent(this, OpenImgActivity.class);
                intentOpenImg.putExtra("TYPE", 7);
                if (resultURL != null && !resultURL.equals("") && !resultURL.equals("-2")) {
                    intentOpenImg.putExtra("IMG", resultURL);
                }
                startActivity(intentOpenImg);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // The title depends on mine, so this must run after the MINE extra is read in onCreate.
        if ("MINE".equals(mine)) {
            title.setText("完善资质");
        } else {
            title.setText("完善认证");
        }

        // The layout flags let content draw under transparent status and navigation bars, and
        // LIGHT_STATUS_BAR, which needs API 23, gives dark status icons over the light header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Because content now draws under the status bar, the toolbar is pushed down by its
            // height; below API 23 no flags were set, so no padding is added.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimension status_bar_height by name; if the lookup gives no id the
     * method returns 0, which leaves the toolbar unpadded.
     */
    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds a fresh bottom sheet on each call with album, camera and cancel rows, dims the window
     * while it shows and restores full brightness in the dismiss listener.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // Full screen width, height of the menu layout.
        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With a background set, outside touches enabled and focus taken, a tap outside the sheet
        // dismisses it, which runs the listener that restores brightness.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 弹出时将窗口调暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity; the dismiss listener sets it back to
        // 1.0, so any path that closes the sheet restores it.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() { // 关闭时恢复窗口亮度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // 从底部弹出
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Album and camera both launch PictureSelector with CHOOSE_REQUEST, so onActivityResult
        // treats either result the same way; cancel matches no case and only closes the sheet.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album:
                        // A minimum and maximum of one in multiple mode mean a confirmed selection
                        // holds exactly one image, which onActivityResult reads as element 0.
                        PictureSelector.create(OldDriverAndPimpActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(OldDriverAndPimpActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs after the picker is launched, for every row including cancel.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);

    }

    /**
     * Dismissing triggers the brightness-restoring listener; pop is cleared afterwards, so a
     * second call does nothing.
     */
    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Uploads one local file as the multipart field file with a fixed conditionParam and, on
     * success, stores the returned URL in the slot Tag selects and shows it with Glide.
     */
    private void uploadImg(String path) {
        dialog.show();
        // Built with OkGo directly rather than OkGoUtil, and no token is added to this request.
        PostRequest<String> request = OkGo.post(UrlUtils.upLoadImg);
        request.params("file", new File(path))//
                .params("conditionParam", "{\"picid\":D002}", new boolean[0])//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        // The body is parsed with Gson into UploadImg, and getResult is the value
                        // stored and loaded into the image view.
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();
                        // Tag is read when the response arrives, not when the upload started; a
                        // Tag outside 0 to 2 stores nothing.
                        switch (Tag) {
                            case 0: //接收到的图片显示到指定地点
                                eplicensepicurl = uploadImg.getResult();
                                Glide.with(OldDriverAndPimpActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                                break;
                            case 1:
                                epnationalpicurl = uploadImg.getResult();
                                Glide.with(OldDriverAndPimpActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                epheaderpicurl = uploadImg.getResult();
                                Glide.with(OldDriverAndPimpActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only the dialog closes; the slot keeps its previous URL,
                        // which may still be null.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds the submission map from the fields filled by uploads and the region picker and posts
     * it with the token. epotherpicurl is resultURL, prappaddcode is the mapped code from
     * dynamicChange, and presenceid comes from the huochesijiID extra.
     */
    private void uploadPrise(String epotherpicurl, String prappaddcode) {
        String menttoken = SpUtils.getString(this, "menttoken");
        String huochesijiID = getIntent().getStringExtra("huochesijiID");

      // HashMap keeps keys whose value is null, such as eplicensepicurl when no licence was
      // uploaded for RAA0020 or epotherpicurl before any extra image was chosen.
      HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("presenceid", huochesijiID);
        strmap.put("eplicensepicurl", eplicensepicurl);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("epotherpicurl", epotherpicurl);
        strmap.put("prappaddcode", prappaddcode);
        strmap.put("epaddress", addressMsg);
        strmap.put("provinceid", provinceid);
        strmap.put("cityid", cityid);
        strmap.put("areaid", areaid);
        OkGoUtil.postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                String msg = response.body().msg;
                L.e("---------->", response.body().error + "");
                // Only error 1 moves on to ShenheZhongActivity, without finishing this one; every
                // successful callback shows msg as a toast whatever the code.
                if (response.body().error == 1) {
                    startActivity(new Intent(OldDriverAndPimpActivity.this, ShenheZhongActivity.class));
                }
                Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 不同的进入进行不同的提交
     *
     * @param precode
     */
    private void dynamicChange(String precode) {
        // The page code arrives as an intent extra and is rewritten before it is submitted. Every
        // "P" is replaced, so "P0030" becomes "RAA0030" and "P0020" becomes "RAA0020". The extra
        // must be present, because replace is called on precode.
        String precodeNew = precode.replace("P", "RAA");
        // Only RAA0030 requires the licence photo (eplicensepicurl) before submitting. RAA0020 submits
        // without it, and any other code only logs and sends nothing.
        if (precodeNew.equals("RAA0030")) {
            if (eplicensepicurl != null) {
                // Both branches pass resultURL, so the extra-qualification image stays optional
                // for either code.
                uploadPrise(resultURL, precodeNew);
            } else {
                Toast.makeText(this, "请上传驾驶证", Toast.LENGTH_SHORT).show();
            }
        } else if (precodeNew.equals("RAA0020")) {
            uploadPrise(resultURL, precodeNew);
        } else {
            //界面异常
            L.e("--------------->界面异常", "界面异常");
        }
    }


    private void viewChang() {
        // This uses the same P to RAA mapping as dynamicChange. For RAA0020 the first photo slot
        // is relabelled as a skill certificate and JiGongZheng is hidden, which matches
        // dynamicChange not requiring eplicensepicurl for that code.
        String precodeNew = precode.replace("P", "RAA");
        if (precodeNew.equals("RAA0020")) {
            // Only RAA0020 changes the labels; every other code keeps the layout's driving-licence
            // wording and the JiGongZheng view.
            tvJiashizheng.setText("职业技能证书");
            JiGongZheng.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 查询其他身份
     */
    private void findOtherPresences() {
        // Posts with the token and no parameters, and hands the returned list straight to
        // initRecy.
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findOtherPresences, menttoken, null, new CHYJsonCallback<LzyResponse<List<PuTongMember>>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<PuTongMember>>> response) {

                L.d("-------------------->predesc", response.body().result.toString());
                // Element 0 is read only when the identity list returned by the server is not
                // empty.
                if (!response.body().result.isEmpty()) {
                    String predesc = response.body().result.get(0).getPredesc();
                    L.d("-------------------->predesc", predesc);
                }


                // This local list shadows the province field result; only the grid adapter keeps a
                // reference to it.
                List<PuTongMember> result = response.body().result;
                initRecy(result);

            }

            @Override
            public void onStart(Request<LzyResponse<List<PuTongMember>>, ? extends Request> request) {
                super.onStart(request);
                // Logs the request parameters as the request starts.
                L.e("", request.getParams().toString());
            }
        });
    }

    private void initRecy(List<PuTongMember> list) {
        // Five columns per row; a new adapter is set for each response and keeps the list it was
        // given.
        GridLayoutManager layoutManager = new GridLayoutManager(OldDriverAndPimpActivity.this, 5);
        icaRecycler.setLayoutManager(layoutManager);

        icaRecycler.setAdapter(new CommonAdapter<PuTongMember>(OldDriverAndPimpActivity.this, R.layout.ica_recycle_item_layout, list) {
            @Override
            protected void convert(ViewHolder hol, PuTongMember puTongMember, int position) {

                String precode = puTongMember.getPrecode();
                // Android resource names are lowercase, so only the letter P is lowered: P0070
                // becomes p0070 and is looked up as that drawable.
                String precodeNew = precode.replace("P", "p");
                hol.setText(R.id.tv_zhizaoqiye, puTongMember.getPrename());
                hol.setImageBitmap(R.id.iv_zhizao, getBitmapByName(precodeNew));

                //制造企业
                if (precode.equals("P0070")) {
                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The shared intent field is overwritten on every tap, and no extras
                            // are passed.
                            intent = new Intent(OldDriverAndPimpActivity.this, ManufacturingEnterpriseActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (precode.equals("P0060")) {

                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(OldDriverAndPimpActivity.this, ZnzTradingCompanyActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (precode.equals("P0050")) {

                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(OldDriverAndPimpActivity.this, ActualShopsActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (precode.equals("P0040")) {

                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(OldDriverAndPimpActivity.this, LogisticscompanyActivity.class);
                            startActivity(intent);
                        }
                    });
                } else if (precode.equals("P0030")) {

                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(OldDriverAndPimpActivity.this, HuocheWanshanziziActivity.class);
                            startActivity(intent);
                        }
                    });

                } else if (precode.equals("P0020")) {

                    hol.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(OldDriverAndPimpActivity.this, PimpWorkActivity.class);
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }

    /**
     * Resolves a drawable by name in this app's package and decodes it; getIdentifier returns 0
     * when no drawable has that name.
     */
    public Bitmap getBitmapByName(String name) {
        ApplicationInfo appInfo = this.getApplicationInfo();
        int resID = getResources().getIdentifier(name, "drawable", appInfo.packageName);
        return BitmapFactory.decodeResource(getResources(), resID);
    }


    /**
     * Handles two kinds of result: PictureSelector returns RESULT_OK with CHOOSE_REQUEST, and a
     * result code of 40 carries an images string joined by ';'.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so no upload starts and Tag keeps its
        // value.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    L.e("Tag", Tag + "");
                    // All three cases upload the first selected path the same way; the target slot
                    // is decided again inside uploadImg from Tag.
                    switch (Tag) {
                        case 0: //接收到的图片显示到指定地点
                            uploadImg(selectList.get(0).getPath());//识别证
                            break;
                        case 1:
                            uploadImg(selectList.get(0).getPath());//身份正国徽面
                            break;
                        case 2:
                            uploadImg(selectList.get(0).getPath());//身份正头像面
                            break;
                    }

                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 注意：.isCompressed -> 为true时 media.getCompressPath()为压缩后路径
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    break;
            }
        }

        // Checked apart from the RESULT_OK block, so a result code of 40 is handled for any
        // requestCode. split always gives at least one element, so for images a;b the entry a is
        // shown; resultURL is not changed here, unlike in onMoonEvent.
        switch (resultCode) {
            case 40:
                String images = data.getStringExtra("images");
                List<String> listImages = Arrays.asList(images.split(";"));
                if (listImages != null && listImages.size() > 0) {
                    Glide.with(OldDriverAndPimpActivity.this).load(listImages.get(0)).into(ivQitazizhishangchuan);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 接收 传过来的图片地址 和信息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only type 7 events are taken, the same TYPE this activity passes to OpenImgActivity.
        if (messageEvent.getType() == 7) {
            resultURL = messageEvent.getResult();
            // The whole string is kept for submission while only the first entry is shown: a;b;c
            // keeps all three in resultURL and displays a.
            String[] split = resultURL.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }

    /**
     * 定位回调
     *
     * @param addressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onaddressEvent(AddressEvent addressEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in onCreate, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享到：微信，微信朋友圈，微博，qq
     */
    private void share() {
        // Rereads the token so the share requests use the stored value at tap time, not the one
        // cached in onCreate.
        menttoken = SpUtils.getString(this, "menttoken");
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        // Handlers are wired before customPopWindow is assigned; they only dereference it when
        // tapped, by which time the builder chain below has stored the window.
        sharehandleView(contentView);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setText("分享赚资源");
        // Each row starts its share request and closes the sheet at once; the platform share
        // itself runs later in the request callback.
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pyqFenxiang();
                customPopWindow.dissmiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sinaFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqFenxiang();
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Asks the server for share content for the moments channel and, on error 1, shares it as a
     * webpage through ShareSDK; the token travels as the second argument to postRequestCHY.
     */
    private void pyqFenxiang() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxShare, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                // Three outcomes: error 1 shares, error 9 removes the stored token, shows msg and
                // opens PsdloginActivity with isTiaozhuan set to "-2", and any other code only
                // shows msg.
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    //拿到result里面的分享标题，分享内容，点击跳转url，分享图标
                    final String sttitle = result.getSttitle(); //标题
                    String stcontent = result.getStcontent();  //内容
                    final String stpicurl = result.getStpicurl();  //图标
                    final String shareurl = result.getShareurl();  //跳转url
                    //实现微信朋友圈分享的代码...

                    Platform.ShareParams sp = new Platform.ShareParams();
                    // Webpage share with url, text, image URL and title, all taken unchanged from
                    // the server's FenxiangModel.
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(shareurl);//网站地址
                    sp.setText(stcontent);//分享文本
                    sp.setImageUrl(stpicurl);//网络图片
                    sp.setTitle(sttitle);//标题

                    // No action listener is set here, and the other three channels attach
                    // listeners whose methods are empty, so none of the four reacts to the share
                    // outcome.
                    cn.sharesdk.framework.Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoments.share(sp);
                } else if (response.body().error == 9) {
                    SpUtils.remove(OldDriverAndPimpActivity.this, "menttoken");
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(OldDriverAndPimpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same request-and-share flow as pyqFenxiang, but against the chat endpoint and the Wechat
     * platform.
     */
    private void chatFenxiang() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxZF, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    //拿到result里面的分享标题，分享内容，点击跳转url，分享图标
                    final String sttitle = result.getSttitle(); //标题
                    String stcontent = result.getStcontent();  //内容
                    final String stpicurl = result.getStpicurl();  //图标
                    final String shareurl = result.getShareurl();  //跳转url
                    //实现微信聊天分享的代码...

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(shareurl);//网站地址
                    sp.setText(stcontent);//分享文本
                    sp.setImageUrl(stpicurl);//网络图片
                    sp.setTitle(sttitle);//标题

                    cn.sharesdk.framework.Platform weixin = ShareSDK.getPlatform(Wechat.NAME);

                    // All three callbacks are empty, so completion, error and cancel pass
                    // silently.
                    weixin.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    weixin.share(sp);
                } else if (response.body().error == 9) {
                    SpUtils.remove(OldDriverAndPimpActivity.this, "menttoken");
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(OldDriverAndPimpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow against the QQ endpoint; the link goes in titleUrl instead of url, and no share
     * type is set.
     */
    private void qqFenxiang() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByQQ, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    //拿到result里面的分享标题，分享内容，点击跳转url，分享图标
                    final String sttitle = result.getSttitle(); //标题
                    String stcontent = result.getStcontent();  //内容
                    final String stpicurl = result.getStpicurl();  //图标
                    final String shareurl = result.getShareurl();  //跳转url
                    //实现qq分享的代码...

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(sttitle);//标题
                    sp.setTitleUrl(shareurl);//网站地址
                    sp.setText(stcontent);//分享文本
                    sp.setImageUrl(stpicurl);//网络图片
                    cn.sharesdk.framework.Platform qq = ShareSDK.getPlatform(QQ.NAME);

                    qq.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    qq.share(sp);
                } else if (response.body().error == 9) {
                    SpUtils.remove(OldDriverAndPimpActivity.this, "menttoken");
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(OldDriverAndPimpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow against the Sina endpoint; Weibo gets no separate title or link, so they are
     * joined into the text with no separator: title T, content C and link L give TCL.
     */
    private void sinaFenxiang() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1BySina, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    //拿到result里面的分享标题，分享内容，点击跳转url，分享图标
                    final String sttitle = result.getSttitle(); //标题
                    String stcontent = result.getStcontent();  //内容
                    final String stpicurl = result.getStpicurl();  //图标
                    final String shareurl = result.getShareurl();  //跳转url
                    //实现微博分享的代码...

                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setText(sttitle + stcontent + shareurl);//分享文本
                    sp.setImageUrl(stpicurl);//网络图片

                    cn.sharesdk.framework.Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                    weibo.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    weibo.share(sp);
                } else if (response.body().error == 9) {
                    SpUtils.remove(OldDriverAndPimpActivity.this, "menttoken");
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(OldDriverAndPimpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(OldDriverAndPimpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Inflates a new picker on every call, so tab state starts over at the province level in red;
     * mListPopWindow is assigned before handleListViewadd so the item handlers can dismiss it.
     */
    private void showPopListViewadd() {
        //加载自定义布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_choose_diqu, null);
        //处理自定义布局文件中的View事件
        ImageView iv_chahao = contentView.findViewById(R.id.iv_chahao);
        iv_chahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListPopWindow.dissmiss();
            }
        });

         // The tab fields are overwritten here, so the city and district handlers always recolour
         // the tabs of the popup on screen.
         sheng = contentView.findViewById(R.id.sheng);
        sheng.setText("请选择");
        sheng.setTextColor(Color.RED);
         tvshi = contentView.findViewById(R.id.shi);
         tvqu = contentView.findViewById(R.id.qu);

         line = contentView.findViewById(R.id.line);
         line2 = contentView.findViewById(R.id.line2);
         line3 = contentView.findViewById(R.id.line3);
        //创建pop的布局实现类
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                //显示的布局，还可以通过设置一个View
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        handleListViewadd(contentView);
    }


    /**
     * Fills the popup list with provinces; picking one loads cities into the same RecyclerView
     * through getShi, which in turn leads to getQu.
     */
    private void handleListViewadd(View contentView) {
        recyclerView = contentView.findViewById(R.id.listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        List<String> lsys = new ArrayList<>();
        // If getProvince has not answered yet, the adapter gets a new empty list that later
        // responses never reach, so the popup stays empty until it is opened again.
        CommonAdapter<ZnzProvince> commonAdapter = new CommonAdapter<ZnzProvince>(this, R.layout.register_shenfen_poprecy_item,
                this.result != null ? this.result : new ArrayList<ZnzProvince>()) {
            @Override
            protected void convert(ViewHolder holder, ZnzProvince znzProvince, int position) {
                holder.setText(R.id.tv_item, znzProvince.getArename());
                //条目点击监听
                holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 记录所选的省
                        shengarename = result.get(position).getArename();
                        sheng.setText(shengarename);
                        // getShi runs asynchronously and replaces this adapter when it answers,
                        // while the ids below are set at once.
                        getShi(znzProvince.getId());
                        provinceid = znzProvince.getId();//获取省的ID
                        cityid = null;
                        areaid = null;
                        // Only the city tab is revealed here; the district tab appears after a
                        // city tap in getShi.
                        tvshi.setVisibility(View.VISIBLE);//市

                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();


    }

    private void getProvince() {
        OkGoUtil.postRequestCHY(UrlUtils.prince, "", null, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                result = response.body().result;
            }
        });
    }

    /**
     * Posts the province id and, on success, swaps the popup list to that province's cities; a
     * city tap records cityid and moves on to getQu with the city id.
     */
    private void getShi(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.city, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                shi = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter1 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, shi) {
                    @Override
                    protected void convert(ViewHolder holder, ZnzProvince znzProvince1, int i) {
                        holder.setText(R.id.tv_item, znzProvince1.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shiarename = znzProvince1.getArename();
                                tvshi.setText(shiarename);
                                cityid = znzProvince1.getId();
                                tvqu.setVisibility(View.VISIBLE);
                                // Red marks the level being picked. Here the province tab goes
                                // back to #333333 and the city tab turns red. On a district pick
                                // both return to normal and the district tab turns red.
                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.RED);
                                tvshi.setTextColor(Color.RED);
                                getQu(znzProvince1.getId());
                            }
                        });
                    }
                };
                // Replacing the adapter on the same RecyclerView is what moves the popup from
                // provinces to cities.
                recyclerView.setAdapter(commonAdapter1);
            }
        });
    }

    /**
     * Same as getShi one level down: posts the city id and swaps the list to districts, whose tap
     * completes the selection.
     */
    private void getQu(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.diqu, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(OldDriverAndPimpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                List<ZnzProvince> qu = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter2 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, qu) {
                    @Override
                    protected void convert(ViewHolder holder, ZnzProvince znzProvince, int i) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvqu.setText(znzProvince.getArename());
                                // areaid is the last id the submit check needs; with provinceid
                                // and cityid set at the earlier levels, the region part of that
                                // check now passes.
                                areaid = znzProvince.getId();
                                line.setBackgroundColor(Color.WHITE);
                                sheng.setTextColor(Color.parseColor("#333333"));
                                line2.setBackgroundColor(Color.WHITE);
                                tvshi.setTextColor(Color.parseColor("#333333"));
                                line3.setBackgroundColor(Color.RED);
                                tvqu.setTextColor(Color.RED);
                                strxianqu = znzProvince.getArename();
                                // Joins the three names with single spaces, so province A, city B
                                // and district C give A B C, which is shown in
                                // tvQitazizhishangchuan.
                                gplacename = shengarename + " " + shiarename + " " + znzProvince.getArename();
                                tvQitazizhishangchuan.setText(gplacename);
                                // Closing the picker after a district tap ends the three-step
                                // flow.
                                if (mListPopWindow != null){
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
     * 关闭键盘
     */
    private void closeKeyboard() {
        // 隐藏虚拟键盘
        View view = getWindow().peekDecorView();  //获取窗口的根View
        // peekDecorView returns null before the window's decor exists, and then there is nothing
        // to hide.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  //取出虚拟键盘管理类
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);   //取下虚拟键盘
        }
    }

    /**
     * Every key returns false without calling super, so this method consumes no key; for back it
     * applies the same MINE rule as the header back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击了返回键

            if (!"MINE".equals(mine)) {
                //回首页
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();
            }

            return false;
        }
        return false;
    }
}
