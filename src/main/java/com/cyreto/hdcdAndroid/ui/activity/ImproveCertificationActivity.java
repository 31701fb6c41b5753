/*
 * Collects an enterprise's certification details and submits them to the server: the name, the
 * credit code, the legal representative, a registered address, three identity images and optional
 * extra images. On creation it asks the server whether the member already has a review status; if
 * so it hands off to a result screen and finishes. In parallel it loads a grid of other member
 * types whose icons open their own screens. Each image is picked through a bottom popup and
 * PictureSelector, uploaded with OkGo, and stored in the field chosen by the shared Tag value,
 * while the address and extra images arrive through EventBus. Submitting checks the required
 * fields, maps precode to an RAA code in dynamicChange and posts everything in uploadPrise. A
 * separate share popup fetches share content from the server and sends it through ShareSDK to
 * WeChat, Moments, QQ or Weibo.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.app.Activity;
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.cyreto.hdcdAndroid.bean.CHY_ZHStatusBean;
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
import com.cyreto.hdcdAndroid.utils.ZHActivityCollector;
import com.cyreto.hdcdAndroid.view.ObservableScrollView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The form state lives in fields because it is filled piece by piece by click handlers, upload
 * callbacks and EventBus subscribers, and is read all together at submit time. The intent extras
 * "precode", "MINE" and "wuliugongsiID" configure the screen and the request.
 */
public class ImproveCertificationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.iv_jiantou8)
    ImageView ivJiantou8;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.rl_shenfenzhengguohuimian)
    RelativeLayout rlShenfenzhengguohuimian;
    @BindView(R.id.rl_shenfenzhengtouxiangmian)
    RelativeLayout rlShenfenzhengtouxiangmian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.rl_gongsizhucedizhi)
    RelativeLayout rlGongsizhucedizhi;
    @BindView(R.id.rl_qitazizhishangchuan)
    RelativeLayout rlQitazizhishangchuan;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.obserscroll)
    ObservableScrollView obserscroll;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.ica_recycler)
    RecyclerView icaRecycler;
    @BindView(R.id.tv_farendaibiao)
    TextView tvFarendaibiao;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.tv_bianma)
    TextView tvBianma;
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.tv_share)
    TextView tvShare;

     TextView sheng;
     TextView tvshi;
     TextView tvqu;
     TextView line;
     TextView line2;
     TextView line3;


    /**
     * These three are copied from the EditTexts only when the submit button is tapped. uploadPrise
     * and the Confirm button of showPopZhaoHui then read these copies, not the live text.
     */
    String realname;//企业名称
    String sheHuixinyongDaima;//社会信用代码
    String qiyefarenxingming;//企业法定代表名称

    /**
     * Shared by the grid item click handlers, which overwrite it on each tap before starting the
     * chosen screen.
     */
    Intent intent;
    /**
     * Each holds the URL the upload server returned for one image slot. It stays null until that
     * slot's upload succeeds, and the submit check requires all three.
     */
    String eplicensepicurl;
    String epnationalpicurl;
    String epheaderpicurl;
    /**
     * A semicolon-separated list of image URLs delivered by a type 6 MessageEvent. It is sent as
     * epotherpicurl, and it is passed back to OpenImgActivity as "IMG" unless it is null, empty or
     * "-2".
     */
    String moreimgURLresult;
    /**
     * Read from the "precode" extra. viewChang and dynamicChange both call new String(precode), so
     * the extra must be present or those calls throw.
     */
    String precode;

    /**
     * Set together only by the AddressEvent subscriber, and all four must be non-null before a
     * submit is sent.
     */
    String provinceid;
    String cityid;
    String areaid;
    String epaddress;
    String addressMsg;
    /**
     * Selects the image slot for the next picked picture: 0 is the licence, 1 the emblem side and
     * 2 the portrait side. A slot click sets it before showPop, and onActivityResult and the
     * upload callback read it later.
     */
    int Tag  = 0;
    /**
     * The loading indicator shown by uploadImg, built once in onCreate.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.shezhi)
    TextView shezhi;
    RecyclerView recyclerView;
    CustomPopWindow mListPopWindow;
    List<ZnzProvince> shi;
    List<ZnzProvince> result;
    String shengarename;
    String shiarename;
    String gplacename="";
    /**
     * The image-source popup currently shown. closePopupWindow sets it back to null, and each
     * showPop call creates a new one.
     */
    PopupWindow pop;
    /**
     * The share popup. It is kept in a field so the four platform click handlers built in
     * sharehandleView can dismiss it.
     */
    CustomPopWindow customPopWindow;

    @BindView(R.id.tv_mashangliaojie)
    TextView tvMashangliaojie;
    @BindView(R.id.tv_shangddianname)
    TextView tvShangddianname;
    @BindView(R.id.tv_shangdianname)
    TextView tvShangdianname;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    /**
     * Holds the "MINE" extra. When it equals "MINE", the title changes, the home and share links
     * are hidden, and back simply finishes instead of opening MainActivity.
     */
    String mine;
    /**
     * The session token from SpUtils under "menttoken". share() reloads it, because the four share
     * requests send this field.
     */
    String menttoken;
    String strxianqu;
    String  shengID;
    String  shiID;
    String  xianquID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_certification);
        // Binding must come first: initTitleBar, the grid setup and viewChang below all touch
        // bound views.
        ButterKnife.bind(this);
        // Registers this screen with ZHActivityCollector; onDestroy removes it again.
        ZHActivityCollector.addActivity(ImproveCertificationActivity.this);
        // Both requests are asynchronous. findIsFindByMemid may later replace this screen with the
        // review-result screen when its response arrives.
        findOtherPresences();
        findIsFindByMemid();

        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14) // 设置字体大小 dp
        ;
        // The loading dialog shown during an upload cannot be dismissed by tapping outside it.
        // uploadImg dismisses it in onSuccess or onError.
        dialog.setCanceledOnTouchOutside(false);
        // precode must be read before viewChang at the end of onCreate, which builds its RAA code
        // from it.
        precode = getIntent().getStringExtra("precode");
        mine = getIntent().getStringExtra("MINE");
        initTitleBar();
        // In "MINE" mode the go-home and share links are removed from the layout entirely.
        if ("MINE".equals(mine)) {
            tvGohome.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
        }

        menttoken = SpUtils.getString(ImproveCertificationActivity.this, "menttoken");
        String memuid = SpUtils.getString(this, "memuid");
        // Shows the member number saved under "memuid" after the prefix text.
        tvBianma.setText("您的编号为:"+memuid);
        // Registration lets the two onMoonEvent subscribers receive AddressEvent and MessageEvent
        // while this activity exists. onDestroy unregisters it, keeping the pair balanced.
        EventBus.getDefault().register(this);
        // Adds an over-scroll bounce effect to the scroll container.
        OverScrollDecoratorHelper.setUpOverScroll(obserscroll);
        viewChang();
    }
    /**
     * Asks the server for the member's current review status using the stored token. Only when
     * error is 1 and a result is present does it open CHY_ZHShenhejieguoActivity with that result
     * and finish this form. Any other code, or a null result, leaves the form in use.
     */
    private void findIsFindByMemid() {
        final String token = SpUtils.getString(this, "menttoken");
        OkGoUtil
                .postRequestCHY(UrlUtils.findIsFindByMemid, token, null,
                        new CHYJsonCallback<LzyResponse<CHY_ZHStatusBean>>(this) {

                            @Override
                            public void onSuccess(Response<LzyResponse<CHY_ZHStatusBean>> response) {
                                if (response.body().error == 1 ) {
                                    if (response.body().result != null) {

                                        Intent intent = new Intent(ImproveCertificationActivity.this,CHY_ZHShenhejieguoActivity.class);
                                        // The bean travels as the "status" extra, so
                                        // CHY_ZHStatusBean must be Serializable or Parcelable for
                                        // this putExtra overload to apply.
                                        intent.putExtra("status",response.body().result);
                                        startActivity(intent);
                                        // Finishing removes the form from the back stack, so back
                                        // from the result screen does not return here.
                                        finish();

                                    }
                                }
                            }


                        });
    }

    private void initTitleBar() {
        // The title text depends only on whether the screen was opened in "MINE" mode.
        if ("MINE".equals(mine)) {
            title.setText("完善资质");
        } else {
            title.setText("完善认证");
        }
        // The check needs API 23, so API 22 and below keep the default bars and get no toolbar
        // padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // These flags let the layout draw under the status and navigation bars and switch the
            // status-bar icons to dark. Both bars are then made transparent so the content shows
            // through.
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Dark title text, matching the light status bar icon mode set above.
        title.setTextColor(Color.parseColor("#333333"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Pushes the toolbar content down by the status bar height, because the layout now
                // starts under the transparent status bar. It is guarded by the same API level as
                // the flags above.
                toolbarTitle.setPadding(0, getStatusBarHeight(ImproveCertificationActivity.this), 0, 0);
            }

    }

    /**
     * Looks up the framework dimension "status_bar_height" by name. getIdentifier returns 0 when
     * the name is not found, so the method then returns 0 and the toolbar gets no extra padding.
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
     * Shows the server's member types in a five-column grid, each cell holding a name and an icon.
     * Tapping an icon opens the screen that matches that item's precode. Only P0020 through P0070
     * in steps of ten are mapped, and any other code does nothing.
     */
    private void initRecy(List<PuTongMember> memberslist) {
        icaRecycler.setLayoutManager(new GridLayoutManager(ImproveCertificationActivity.this,5));//五列的网格LayoutManager
        icaRecycler.setAdapter(new CommonAdapter<PuTongMember>(ImproveCertificationActivity.this,R.layout.ica_recycle_item_layout,memberslist) {

            @Override
            protected void convert(ViewHolder mholder, PuTongMember mmemberbean, int i) {
                // Kept final and local so each cell's click listener captures its own item's code,
                // not the activity's precode field.
                final String precode = mmemberbean.getPrecode();
                // Android resource names must be lowercase, so every "P" is turned into "p" to
                // form the drawable name; for example, "P0050" becomes "p0050".
                String newprecode = new String(precode).replace("P","p");
                mholder.setText(R.id.tv_zhizaoqiye,mmemberbean.getPrename());
                Bitmap bitmap = getBitmapByName(newprecode);
                mholder.setImageBitmap(R.id.iv_zhizao,bitmap);
                mholder.getView(R.id.iv_zhizao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     if (precode.equals("P0070")) {
                        intent = new Intent(ImproveCertificationActivity.this, ManufacturingEnterpriseActivity.class);
                        startActivity(intent);

                      } else  if (precode.equals("P0060")) {
                            intent = new Intent(ImproveCertificationActivity.this, ZnzTradingCompanyActivity.class);
                            startActivity(intent);
                        } else  if (precode.equals("P0050")) {
                            intent = new Intent(ImproveCertificationActivity.this, ActualShopsActivity.class);
                            startActivity(intent);
                        } else  if (precode.equals("P0040")) {
                            intent = new Intent(ImproveCertificationActivity.this, LogisticscompanyActivity.class);
                            startActivity(intent);
                        } else  if (precode.equals("P0030")) {
                            intent = new Intent(ImproveCertificationActivity.this, HuocheWanshanziziActivity.class);
                            startActivity(intent);
                        } else  if (precode.equals("P0020")) {
                            intent = new Intent(ImproveCertificationActivity.this, PimpWorkActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }
    //根据名称获取图片的信息
    public Bitmap getBitmapByName(String name) {
        // Resolves the name against this app package's drawable resources at run time and decodes
        // a full Bitmap for it. This happens each time a grid cell is bound.
        ApplicationInfo appInfo = getApplicationInfo();
        int resID = getResources().getIdentifier(name, "drawable", appInfo.packageName);
        return BitmapFactory.decodeResource(getResources(),resID);
    }

    private void findOtherPresences() {
        // Fetches the member-type list with the stored token and passes it straight to initRecy,
        // which builds the grid.
        final String token = SpUtils.getString(this, "menttoken");
        OkGoUtil
                .postRequestCHY(UrlUtils.findOtherPresences, token, null,
                        new CHYJsonCallback<LzyResponse<List<PuTongMember>>>(this) {


                            @Override
                            public void onStart(Request<LzyResponse<List<PuTongMember>>, ? extends Request> request) {
                                super.onStart(request);
                                // Logs the request parameters when the request starts.
                                L.e("",request.getParams().toString());

                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<List<PuTongMember>>> response) {
                                // The result list must be non-null here, because toString and
                                // later isEmpty are called on it without a check.
                                String s = response.body().result.toString();
                                L.d("-------------------->predesc", s);

                                // get(0) is only read for logging when the result list is
                                // non-empty, before initRecy sets the adapter.
                                if (!response.body().result.isEmpty()) {
                                    String predesc = response.body().result.get(0).getPredesc();
                                    L.d("-------------------->predesc", predesc);
                                }
                                initRecy(response.body().result);

                            }


                        });



    }


    /**
     * A single ButterKnife click handler serves all ten views listed here, branching on the view
     * id.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_gohome, R.id.tv_share,R.id.rl_jiaoshizheng,R.id.rl_shenfenzhengguohuimian,
            R.id.rl_shenfenzhengtouxiangmian,R.id.rl_gongsizhucedizhi,R.id.rl_qitazizhishangchuan,R.id.quedingbingdengdaishenhe,
            R.id.tv_mashangliaojie})
    public void onViewClicked(View view) {
        Intent intent1;
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                // Outside "MINE" mode, the back arrow opens MainActivity without finishing, so
                // this form stays in the task. In "MINE" mode it only finishes.
                if (!"MINE".equals(mine)) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finish();
                }
                break;

            case R.id.tv_gohome:
                // Unlike the back arrow, the home link always finishes this screen after opening
                // MainActivity.
                intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.tv_share:
                share();
                break;


            case R.id.rl_jiaoshizheng: //营业执照

                // Tag must be set before the picker opens, because both the picker result and the
                // later upload response use it to choose the slot.
                Tag = 0;
                closeKeyboard();
                showPop();
                break;
            case R.id.rl_shenfenzhengguohuimian: //国徽面

                Tag = 1;
                closeKeyboard();
                showPop();
                break;

            case R.id.rl_shenfenzhengtouxiangmian: //头像面

                Tag = 2;
                closeKeyboard();
                showPop();
                break;

            case R.id.rl_gongsizhucedizhi: //公司注册地址

                // This uses startActivity, not startActivityForResult, so the chosen address comes
                // back only through the AddressEvent subscriber.
                Intent intent = new Intent(this, AddressActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_qitazizhishangchuan: //其他资质上传

                Intent intent3 = new Intent(this, OpenImgActivity.class);
                if (moreimgURLresult != null && !moreimgURLresult.equals("") &&!moreimgURLresult.equals("-2") ) {
                    intent3.putExtra("IMG", moreimgURLresult);
                }
                // TYPE 6 matches the only MessageEvent type the subscriber below accepts, so the
                // chosen extra images come back through that event.
                intent3.putExtra("TYPE",6);
                startActivity(intent3);
                break;

            case R.id.quedingbingdengdaishenhe: //确定等待审核

                //提交状态改变为审核中
                realname = editRealnamenum.getText().toString();
                sheHuixinyongDaima = editShehuixinyongdaima.getText().toString();
                qiyefarenxingming = editQyefarenzhenshixingming.getText().toString();

                // The image URLs and address fields start null and are set only by the upload
                // callback and by AddressEvent, so these are what this check gates. EditText text
                // is never null, so the name and credit code are checked for empty text.
                // qiyefarenxingming and moreimgURLresult are not checked.
                if (eplicensepicurl == null || epnationalpicurl == null || epheaderpicurl == null ||
                        addressMsg == null || provinceid == null || cityid == null
                        || areaid == null || epaddress == null || realname.isEmpty() || sheHuixinyongDaima.isEmpty()) {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();

                } else {
                    // Reached only when every required field is set. dynamicChange may still send
                    // nothing if precode maps to none of its four codes.
                    dynamicChange(precode);
                }

                break;

            case R.id.tv_mashangliaojie:
                startActivity(new Intent(this, MashangliaojieActivity.class));
                break;

        }
    }

    /**
     * Opens a bottom sheet with album, camera and cancel options, and dims the activity while it
     * shows. Both picture options request PictureConfig.CHOOSE_REQUEST, so the result lands in
     * that case of onActivityResult. Any of the three buttons closes the sheet.
     */
    private void showPop() {

        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);

        TextView mAlbum = bottomView.findViewById(R.id.tv_album);

        TextView mCamera = bottomView.findViewById(R.id.tv_camera);

        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);


        //PopupWindow参数介绍
        //第二三个参数分别是申明弹框的宽度和高度
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置外面是否可以点击
        pop.setOutsideTouchable(true);
        // A focusable popup takes key input, so back dismisses it. The transparent background
        // together with outside-touchable lets a tap outside close it.
        pop.setFocusable(true);
        //弹出时调暗窗体
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowering the window alpha dims the whole activity behind the sheet. The dismiss listener
        // restores 1, so every way of closing the sheet undims the window.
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
        //加载动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //PopupWindow的显示以及位置设置
        //在底部显示
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);


        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.tv_album:

                        // The selection is capped at one picture; onActivityResult reads only the
                        // first entry of the result list.
                        PictureSelector.create(ImproveCertificationActivity.this)

                                .openGallery(PictureMimeType.ofImage())

                                .maxSelectNum(1)

                                .minSelectNum(1)

                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)

                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;

                    case R.id.tv_camera:


                        // A camera capture returns through the same request code as the album, so
                        // both paths share one result handler.
                        PictureSelector.create(ImproveCertificationActivity.this)

                                .openCamera(PictureMimeType.ofImage())

                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;

                }
                // This runs for all three buttons; for cancel it is the only effect.
                closePopupWindow();

            }
        };
        //绑定事件
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);

    }

    // 关闭弹出窗口
    private void closePopupWindow() {
        // The checks make repeat calls harmless once the sheet is gone or has been cleared.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Posts the whole form, using the token and the RAA code from dynamicChange. "presenceid"
     * comes from the "wuliugongsiID" extra and is null when that extra is absent. If error is 1,
     * ShenheZhongActivity opens on top of this screen. If error is 2 with a non-empty flag,
     * showPopZhaoHui offers another path. The server message is shown as a toast for every
     * successful response.
     */
    private void uploadPrise(String epotherpicurl, final String precodechangdea) {

        final String menttoken = SpUtils.getString(this, "menttoken");
        final HashMap<String, String> strmap = new HashMap<String, String>();
        final String wuliugongsiID = getIntent().getStringExtra("wuliugongsiID");
        strmap.put("epname", realname);
        strmap.put("presenceid", wuliugongsiID);//物流企业的presenceid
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
        strmap.put("prappaddcode", precodechangdea);

        OkGoUtil
                .postRequestCHY(UrlUtils.uploadPrise2, menttoken, strmap,
                        new CHYJsonCallback<LzyResponse<Object>>(this) {



                            @Override
                            public void onStart(Request<LzyResponse<Object>, ? extends Request> request) {
                                super.onStart(request);

                                request.getParams();
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                String msg = response.body().msg;
                                L.e("---------->", response.body().error + response.body().msg);
                                if (response.body().error == 1 ) {
                                    startActivity(new Intent(ImproveCertificationActivity.this, ShenheZhongActivity.class));
                                } else if(response.body().error == 2) {
                                    // When error is 2, flag must be non-null, because isEmpty is
                                    // called on it directly.
                                    if (!response.body().flag.isEmpty()) {
                                        showPopZhaoHui();
                                    }
                                }
                                // This runs after the branches, so the toast appears even when a
                                // new screen or popup has just opened.
                                Toast.makeText(ImproveCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();


                            }

                            @Override
                            public void onError(Response<LzyResponse<Object>> response) {
                                super.onError(response);
                                // Logs the message of the request's exception.
                                L.e("--------->exception", response.getException().getMessage());
                            }
                        });

    }
    /**
     * Shows a centred dialog over a dimmed background. Confirm opens
     * ManufacturingEnterpriseZHActivity carrying the entered form data as extras, and both buttons
     * dismiss the dialog.
     */
    private void showPopZhaoHui(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_zhaohui_enterprise, null);
        TextView view1 = contentView.findViewById(R.id.Context_TextView);
        TextView CancelTextView = contentView.findViewById(R.id.Cancel_TextView);
        TextView ConfirmTextView = contentView.findViewById(R.id.Confirm_TextView);
        final CustomPopWindow mCancelWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.Confirm_TextView:
                        // Some extra keys differ from the field names: the credit code goes out as
                        // "epcreditcode" and the legal representative as "eplegaler".
                        startActivity(new Intent(ImproveCertificationActivity.this,ManufacturingEnterpriseZHActivity.class)
                                .putExtra("realname",realname)
                                .putExtra("eplicensepicurl",eplicensepicurl)
                                .putExtra("epcreditcode",sheHuixinyongDaima)
                                .putExtra("provinceid",provinceid)
                                .putExtra("cityid",cityid)
                                .putExtra("areaid",areaid)
                                .putExtra("epaddress",epaddress)
                                .putExtra("addressMsg",addressMsg)
                                .putExtra("moreimgURLresult",moreimgURLresult)
                                .putExtra("eplegaler",qiyefarenxingming)

                        );
                        break;
                }
                mCancelWindow.dissmiss();
            }
        };
        CancelTextView.setOnClickListener(onClickListener);
        ConfirmTextView.setOnClickListener(onClickListener);
    }

    //EventBus订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddressEvent event) {

      // Runs on the main thread, so the address label is updated directly. It fills the five
      // address fields that the submit check requires; a later event overwrites all of them.
      addressMsg = event.getAddressMsg();
        Log.d("---------->addressMsg", addressMsg);
        tvGongsizhucidizhi.setText(addressMsg);

        provinceid = event.getProvinceid();
        cityid = event.getCityid();
        areaid = event.getAreaid();
        epaddress = event.getEpaddress();
        L.e("xxxxxxdsda",addressMsg + "#" + provinceid + "#" + cityid+"#" + areaid + "#" + epaddress);
    }

    //EventBus获取其他资质地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only type 6, the type sent to OpenImgActivity above, is handled. The first URL in the
        // list is previewed; for example, "a.jpg;b.jpg" shows a.jpg.
        if (event.getType() == 6) {
            moreimgURLresult = event.getResult();
            List<String> imgdata = Arrays.asList(moreimgURLresult.split(";"));
            if (imgdata != null && imgdata.size() > 0) {
                Glide.with(this).load(imgdata.get(0)).into(ivQitazizhishangchuan);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // This reverses the collector registration and the EventBus registration made in onCreate.
        super.onDestroy();
        ZHActivityCollector.removeActivity(ImproveCertificationActivity.this);
        EventBus.getDefault().unregister(this);


    }



    /**
     * Builds the RAA code by turning every "P" into "RAA", for example "P0050" into "RAA0050".
     * Only the 0040, 0050, 0060 and 0070 codes submit. The 0050 code first relabels the form with
     * shop wording; any other code, such as P0020, sends nothing.
     */
    private void dynamicChange(String precode) {
        String prappaddcode = new String(precode).replace("P","RAA");
        if(prappaddcode.equals("RAA0040")){
            uploadPrise(moreimgURLresult,prappaddcode);
        }else if(prappaddcode.equals("RAA0050")){
            tvFarendaibiao.setText("法人代表：");
            tvShangddianname.setText("商店名称");
            tvShangdianname.setText("商店地址");
            uploadPrise(moreimgURLresult,prappaddcode);
        }else if(prappaddcode.equals("RAA0060")){
            uploadPrise(moreimgURLresult,prappaddcode);

        }else if(prappaddcode.equals("RAA0070")){
            uploadPrise(moreimgURLresult,prappaddcode);
        }

    }
    /**
     * Applies the same shop relabelling at start-up for RAA0050, so a shop sees the right labels
     * before submitting.
     */
    private void viewChang() {
        String prappaddcode = new String(precode).replace("P","RAA");
        if (prappaddcode.equals("RAA0050")){
            tvFarendaibiao.setText("法人代表：");
            tvShangddianname.setText("商店名称");
            tvShangdianname.setText("商店地址");
        }
    }

    /**
     * Shows the loading dialog and posts the file and a fixed condition parameter. It then parses
     * the JSON reply into UploadImg and stores the returned URL in the slot chosen by Tag when the
     * reply arrives.
     */
    private void uploadImg(String path) {
        dialog.show();
        final Gson gson = new Gson();
        //注意:这里的字符串参数必须和服务器要求的字段一样,否则服务器收不到该字段
        PostRequest<String> postRequest = OkGo.post(UrlUtils.upLoadImg);
        //注意:file后面是服务器要求的字段
        postRequest.params("file", new File(path));
        postRequest.params("conditionParam", "{\"picid\":D002}", new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //上传成功,服务器会返回一些信息,例如文件路径
                dialog.dismiss();
                String result = response.body();
                L.e("---------->", result);
                // The reply body must parse into UploadImg, because its getResult value becomes
                // the stored image URL.
                UploadImg uploadImg = gson.fromJson(result, UploadImg.class);
                uploadImg.getResult();
                // Tag is read when the upload response arrives, not when the request was sent.
                // Whichever slot was tapped last at that moment receives the URL: 0 is the licence
                // image (eplicensepicurl), 1 the emblem side (epnationalpicurl), 2 the portrait
                // side (epheaderpicurl).
                switch (Tag) {
                    case 0:
                        eplicensepicurl = uploadImg.getResult();
                        Glide.with(ImproveCertificationActivity.this).load(eplicensepicurl).into(ivJiaoshizheng);
                        break;
                    case 1:
                        epnationalpicurl = uploadImg.getResult();
                        Glide.with(ImproveCertificationActivity.this).load(epnationalpicurl).into(ivShenfenzhengguohumian);
                        break;
                    case 2:
                        epheaderpicurl = uploadImg.getResult();
                        Glide.with(ImproveCertificationActivity.this).load(epheaderpicurl).into(ivShenfenzhengtouxiangmian);
                        break;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure the slot's URL stays unchanged, so a slot that never uploaded stays
                // null and still blocks submitting.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> maddimglsit = PictureSelector.obtainMultipleResult(data);
                    // Logs the current Tag.
                    L.e("Tag","" + Tag);

                    switch (Tag) {
                        case 0:
                            String path1 = maddimglsit.get(0).getPath();
                            uploadImg(path1);
                            break;
                        case 1:
                            String path2 = maddimglsit.get(0).getPath();
                            uploadImg(path2);
                            break;
                        case 2:
                            String path3 = maddimglsit.get(0).getPath();
                            uploadImg(path3);
                            break;
                    }

                    break;
            }
        }
        switch (resultCode) {
            case 40 :
                // data must be non-null and carry "images", because both are used without checks
                // on this path.
                List<String> imgdata = Arrays.asList(data.getStringExtra("images").split(";"));
                if (imgdata != null && imgdata.size() > 0) {
                    Glide.with(ImproveCertificationActivity.this).load(imgdata.get(0)).into(ivQitazizhishangchuan);
                }

                break;
        }

    }

    /**
     * Reloads the token first, because the share requests send the menttoken field. The click
     * handlers are wired before the popup is shown, and customPopWindow is assigned so those
     * handlers can dismiss it.
     */
    private void share() {
        menttoken = SpUtils.getString(this, "menttoken");
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//弹出位置

    }

    /**
     * Each of the four entries starts its share request and then dismisses the popup at once. The
     * request is asynchronous, so the popup closes before the server replies.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tvBiaoti = view.findViewById(R.id.tv_biaoti);
        // Sets the popup heading text.
        tvBiaoti.setText("分享赚资源");

        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信
                chatFenxiang();
                customPopWindow.dissmiss();
            }
        });//微信接口
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pyqFenxiang();
                customPopWindow.dissmiss();
            }
        });//朋友圈接口
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sinaFenxiang();
                customPopWindow.dissmiss();
            }
        });//新浪微博接口
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqFenxiang();
                customPopWindow.dissmiss();
            }
        });//qq的接口
    }

    //封装的朋友圈的接口
    private void pyqFenxiang() {
        // Fetches share content for Moments with the token. If error is 1, it shares a web page
        // with URL, text, image and title to WechatMoments. If error is 9, it deletes the stored
        // token, shows the message and opens PsdloginActivity with "isTiaozhuan" set to "-2". Any
        // other code only shows the message.
        final HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("authParam", menttoken);
        L.e("xxxxxhahaha", stringHashMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxShare, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(shareurl);
                    sp.setText(stcontent);
                    sp.setImageUrl(stpicurl);
                    sp.setTitle(sttitle);
                    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoments.share(sp);
                } else if (response.body().error == 9){
                    SpUtils.remove(ImproveCertificationActivity.this, "menttoken");
                    Toast.makeText(ImproveCertificationActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ImproveCertificationActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan","-2"));

                } else {
                    Toast.makeText(ImproveCertificationActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //封装的微信接口
    private void chatFenxiang() {
        // Follows the same flow as the Moments share but uses its own endpoint and the Wechat
        // platform. Its action listener callbacks all do nothing, so the share outcome is not
        // reported here.
        final HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("authParam", menttoken);
        L.e("xxxxxhahaha", stringHashMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxZF, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    sp.setUrl(shareurl);
                    sp.setText(stcontent);
                    sp.setImageUrl(stpicurl);
                    sp.setTitle(sttitle);
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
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
                    wechat.share(sp);
                } else if (response.body().error == 9){
                    SpUtils.remove(ImproveCertificationActivity.this, "menttoken");
                    Toast.makeText(ImproveCertificationActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ImproveCertificationActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan","-2"));

                } else {
                    Toast.makeText(ImproveCertificationActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //封装的qq接口
    private void qqFenxiang() {
        // Follows the same server flow for QQ. The link goes through setTitleUrl rather than
        // setUrl, and no share type is set.
        final HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("authParam", menttoken);
        L.e("xxxxxhahaha", stringHashMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByQQ, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(sttitle);
                    sp.setTitleUrl(shareurl);
                    sp.setText(stcontent);
                    sp.setImageUrl(stpicurl);
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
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
                } else if (response.body().error == 9){
                    SpUtils.remove(ImproveCertificationActivity.this, "menttoken");
                    Toast.makeText(ImproveCertificationActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ImproveCertificationActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan","-2"));

                } else {
                    Toast.makeText(ImproveCertificationActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    //封装新浪微博的接口
    private void sinaFenxiang() {
        // Follows the same server flow for Weibo. Title, content and link are joined into one text
        // with no separators; for example, "T", "C" and "u" give "TCu".
        final HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("authParam", menttoken);
        L.e("xxxxxhahaha", stringHashMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1BySina, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setText(sttitle + stcontent + shareurl);
                    sp.setImageUrl(stpicurl);
                    Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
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
                } else if (response.body().error == 9){
                    SpUtils.remove(ImproveCertificationActivity.this, "menttoken");
                    Toast.makeText(ImproveCertificationActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                    // This start uses the application context, unlike the other share paths, which
                    // use the activity.
                    startActivity(new Intent(getApplicationContext(), PsdloginActivity.class).putExtra("isTiaozhuan","-2"));

                } else {
                    Toast.makeText(ImproveCertificationActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //关闭软件盘
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, so the keyboard call is
        // skipped then. The decor's token hides the keyboard for the whole window, whichever field
        // has focus.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * For the back key outside "MINE" mode, an existing MainActivity is brought to the front with
     * REORDER_TO_FRONT rather than a new one being created; in "MINE" mode the screen finishes.
     * The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (!"MINE".equals(mine)) {
                startActivity(new Intent(ImproveCertificationActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                finish();
            }
        }

        return false;
    }
}
