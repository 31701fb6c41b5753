/*
 * Shows the details of one car-source listing and lets a logged-in user share it. onCreate binds
 * the views and reads the saved token and share mode from SpUtils and the car id from the intent.
 * initView then builds the loading dialog and the toolbar, and initData posts the id to the detail
 * endpoint and fills the text views from the returned bean. The share icon either opens
 * FenXiangActivity or, in the other share mode, shows a bottom popup. Each of the popup's four
 * entries posts the car id to a platform-specific share endpoint and hands the returned title,
 * text, image and link to the matching ShareSDK platform. The token and car id read in onCreate go
 * into every request this screen sends.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.FenXiangActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;

public class CHY_MyCarSourceDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.CarStatus_TextView)
    TextView CarStatusTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;

    @BindView(R.id.CarCode_TextView)
    TextView CarCodeTextView;
    @BindView(R.id.CarWidth_TextView)
    TextView CarWidthTextView;
    @BindView(R.id.CarType_TextView)
    TextView CarTypeTextView;
    @BindView(R.id.ZaiZhong_TextView)
    TextView ZaiZhongTextView;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.SendCarTime_TextView)
    TextView SendCarTimeTextView;
    private Intent intent;
    /**
     * Detail bean from the last successful load; it stays null while the request is pending or if
     * the server returned no result.
     */
    private CHY_MyCarInfoDetailBean bean;
    /**
     * Login token read in onCreate; it is sent with every request, and an empty value blocks
     * sharing.
     */
    private String menttoken;
    /**
     * Car id from the launching intent; it goes out as "id" in the detail request and as "ladfkid"
     * in each share request.
     */
    private String carid;
    /**
     * Share mode from preferences: "2" opens FenXiangActivity and "1" shows the share popup.
     */
    private String sharetype;
    /**
     * Created in initView; initData shows it as soon as it starts, so it must exist first.
     */
    private ZLoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_mycardetail);
        ButterKnife.bind(this);
        intent = getIntent();
        // The empty-string default lets onViewClicked treat a missing token as logged out through
        // isEmpty, without a null check.
        menttoken = SpUtils.getString(CHY_MyCarSourceDetailActivity.this, "menttoken", "");
        sharetype = SpUtils.getString(CHY_MyCarSourceDetailActivity.this, "sharetype", "");
        // getStringExtra returns null when the extra is absent, and the requests then carry that
        // value unchanged.
        carid = intent.getStringExtra("carid");
        // The order matters: initView must run before initData, because initData calls show() on
        // the dialog that initView creates.
        initView();
        initData();

    }

    private void initData() {
        // The loading dialog is dismissed in onSuccess or onError.
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", carid);
        strmap.put("vltype", "3");

        // The token travels as a separate argument to postRequestCHY, while the map supplies the
        // form fields.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoDetailBean>>(CHY_MyCarSourceDetailActivity.this) {
            @Override
            public void onError(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                dialog.dismiss();
                // An error value of 1 is the success code here; any other value only shows the
                // server's msg as a toast, and the views keep their layout text.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    // When a success response carries no result, nothing is filled and the screen
                    // keeps its layout defaults.
                    if (bean != null) {

                        // An empty send time is shown as 不限 (unlimited) instead of a blank label.
                        if ("".equals(bean.getCssendtime())) {
                            SendCarTimeTextView.setText("不限");
                        } else {
                            SendCarTimeTextView.setText(bean.getCssendtime());
                        }

                        // An empty destination is shown as 全国 (nationwide).
                        if (bean.getCsendaddress().equals("")) {
                            OverNameTextView.setText("全国");
                        } else {
                            OverNameTextView.setText(bean.getCsendaddress());
                        }
                        BeginNameTextView.setText(bean.getCsstartaddress());
                        // A supervise status of -1 overrides the listing status and shows 已冻结
                        // (frozen). In that branch the phone, code, width, type and load fields
                        // are left unfilled.
                        if (bean.getCssupervisestatus() == -1) {
                            CarStatusTextView.setText("已冻结");
                        } else {
                            // Only statuses -1, -2, 1 and 2 have labels; any other value leaves
                            // the status text as the layout set it.
                            switch (bean.getCsstatus()) {
                                case -1:
                                    CarStatusTextView.setText("已删除");
                                    break;
                                case -2:
                                    CarStatusTextView.setText("已下架");
                                    break;
                                case 1:
                                    CarStatusTextView.setText("发布中");
                                    break;
                                case 2:
                                    CarStatusTextView.setText("已过期");
                                    break;
                            }
                            PhoneTextView.setText(bean.getCschargephone());
                            CarCodeTextView.setText(bean.getCscode());
                            // A width of 0 shows 不限; any other width is shown with the 米 (metre)
                            // suffix appended.
                            CarWidthTextView.setText(0 == bean.getCarwidth() ? "不限" : bean.getCarwidth() + "米");
                            CarTypeTextView.setText(bean.getCartype());

                            // hasFirst keeps the first entry free of a leading slash. For example,
                            // entries reading A, B and C join to "A/B/C", and an empty targets
                            // list leaves the text empty.
                            boolean hasFirst = false;
                            String zaiZhong = "";
                            for (CHY_MyCarInfoDetailBean.TargetsBean target : bean.getTargets()) {
                                if (!hasFirst) {
                                    zaiZhong = target.getCtvalue()+ target.getUtenname();
                                    hasFirst = true;
                                } else {
                                    zaiZhong = zaiZhong + "/" + target.getCtvalue()+target.getUtenname();
                                }
                            }
                            ZaiZhongTextView.setText(zaiZhong);

                        }
                    }
                } else {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {
        // Built once and reused for the detail request; the share requests do not use it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // On API 23+ the layout is drawn full screen below, so the toolbar is padded down by the
        // status bar height to keep it out from under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("车源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));

        // Runs only from API 23 up, where the light status bar flag takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = this.getWindow().getDecorView();
            //布局内容全屏显示，显示系统UI
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            this.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            //设置状态栏为透明色
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置为白底黑字
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The share icon is made visible here in its black variant, which suits the white bar set
        // up above.
        ivFenxiang.setVisibility(View.VISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang_black));
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // The status bar height is looked up by name among the platform's dimension resources;
        // getIdentifier returns 0 when no such resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the lookup fails the result stays 0, so the toolbar gets no top padding.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        // The back container and the share icon both arrive here through @OnClick and are told
        // apart by id.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.iv_fenxiang:
                // With no saved token the tap shows a log-in-to-share toast instead of sharing.
                if (!menttoken.isEmpty()) {
                    // Only the values "2" and "1" are handled; any other share mode makes the tap
                    // do nothing.
                    if ("2".equals(sharetype)) {
                        Intent intent = new Intent(CHY_MyCarSourceDetailActivity.this, FenXiangActivity.class);
                        intent.putExtra("id", carid);
                        // The extra TYPE 2 is passed along with the car id to FenXiangActivity.
                        intent.putExtra("TYPE", 2);
                        startActivity(intent);
                    } else if ("1".equals(sharetype)) {
                        share();
                    }
                } else {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, getResources().getString(R.string.DengLuFenXiang), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //分享信息显示
    private void share() {
        // The view is inflated with no parent, so its root layout size is ignored and the size
        // comes from the popup builder below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        // Each tap builds a new popup that spans the screen width at the bottom and dims the rest
        // of the window to 0.7 alpha.
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void sharehandleView(View view) {
        // These ids must exist in popu_fenxiang, because findViewById results are used without
        // null checks.
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setText("分享赚资源,更赚返利");
        tv_biaoti.setTextColor(Color.parseColor("#333333"));
        // Each entry starts its own request when tapped; these listeners do not close the popup.
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatFenxiang();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pyqFenxiang();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sinaFenxiang();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                qqFenxiang();
            }
        });
    }

    //朋友圈分享
    private void pyqFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        // Every share request sends the car id as ladfkid and a fixed ladapp of "2"; only the
        // endpoint changes from platform to platform.
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(CHY_MyCarSourceDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                // A non-1 error code or a missing result shows the server message and stops before
                // anything is shared.
                if (response.body().error != 1 || result == null) {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // WeChat Moments gets a web-page share: the link, the text, the image URL and the
                // title from the server.
                sp.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);

                // No action listener is attached here, so the share outcome is not observed.
                final Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                weChatMoments.share(sp);
            }
        });
    }

    //微信分享
    private void chatFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        // Same request and checks as the Moments share, but sent to the WeChat-chat endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(CHY_MyCarSourceDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error != 1 || result == null) {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);

                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener's callbacks are empty, so completion, failure and cancellation are
                // all ignored.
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
            }
        });
    }

    //qq分享
    private void qqFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(CHY_MyCarSourceDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error != 1 || result == null) {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // QQ carries the link through setTitleUrl and sets no share type, unlike the
                // WeChat shares.
                sp.setTitle(sttitle);
                sp.setTitleUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // As with WeChat, the empty listener leaves the outcome of the QQ share unhandled.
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
            }
        });
    }

    //新浪微博分享
    private void sinaFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", carid);
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(CHY_MyCarSourceDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error != 1 || result == null) {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // Weibo gets the title, content and link joined into one text with no separators,
                // plus the image. For example, title T, content C and link U give "TCU".
                sp.setText(sttitle + stcontent + shareurl);
                sp.setImageUrl(stpicurl);
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                // The empty callbacks mean a failed or cancelled Weibo share gives the user no
                // feedback.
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
            }
        });
    }
}
