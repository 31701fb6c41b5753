/*
 * Shows the detail of one car source, fetched from the server by the id passed in the launch
 * intent, and offers contact, SMS and share actions on it. onCreate reads the login token and
 * share mode from preferences, builds the views and loading dialog in initView, then initData
 * posts the id. When the response reports error 1, initData fills the views from the returned
 * bean. That bean is kept in a field and gates the contact and SMS actions, which do nothing until
 * the load has succeeded. Sharing either opens a separate share screen or shows a bottom popup
 * whose four rows each request share content from the server for one platform and hand it to
 * ShareSDK.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.FenXiangActivity;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.EditTimeDanWeiAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;

public class CHY_CarDetailActivity extends BaseActivity {


    @BindView(R.id.SendCarTime_TextView)
    TextView SendCarTimeTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.danwei_RecyclerView)
    RecyclerView danweiRecyclerView;
    @BindView(R.id.Name_TextView)
    TextView NameTextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.LianXi_TextView)
    TextView LianXiTextView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    CustomPopWindow customPopWindow;
    private Intent intent;
    /**
     * Login token read once in onCreate from preferences with an empty default; it is sent with
     * the detail and SMS requests, and the share and SMS handlers treat an empty value as not
     * logged in.
     */
    private String menttoken;
    /**
     * Car source id from the launch extra "carid"; it is the key for the detail request and for
     * every share request.
     */
    private String carid;
    /**
     * Created in initView and shown by initData, so initView has to run first.
     */
    private ZLoadingDialog dialog;
    /**
     * Null until the detail request returns a result with error 1; the contact and SMS handlers
     * return early while it is null.
     */
    private CHY_MyCarInfoDetailBean bean;
    /**
     * Share mode read from preferences: "2" opens the share screen, "1" shows the share popup, and
     * any other value makes the share icon do nothing.
     */
    private String sharetype;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_cardetail);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        sharetype = SpUtils.getString(this, "sharetype", "");
        // A missing extra leaves carid null, and that null is then put into the request map as it
        // is.
        carid = intent.getStringExtra("carid");
        // initView must come before initData, because initData calls dialog.show() and the dialog
        // is only created in initView; swapping the two calls would throw a NullPointerException.
        initView();
        initData();
    }

    /**
     * Shows the loading dialog and posts the car id with a fixed vltype of "3"; the views are
     * filled only when the response's error equals 1, and otherwise the server message is toasted.
     */
    private void initData() {
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", carid);
        strmap.put("vltype","3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                // The dialog is dismissed before the error check, so both the filled-view branch
                // and the server-error branch close it.
                dialog.dismiss();
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (null != bean) {
                        // An empty send time shows the no-limit text "不限"; otherwise "前" (before)
                        // is appended, so "18:00" becomes "18:00前".
                        if ("".equals(bean.getCssendtime())) {
                            SendCarTimeTextView.setText("不限");
                        } else {
                            SendCarTimeTextView.setText(bean.getCssendtime() + "前");
                        }
                        // An empty destination shows "全国" (nationwide) instead of a blank field.
                        if (bean.getCsendaddress().equals("")) {
                            OverNameTextView.setText("全国");
                        } else {
                            OverNameTextView.setText(bean.getCsendaddress());
                        }

                        BeginNameTextView.setText(bean.getCsstartaddress());
                        // Type and width are joined with a slash, and a width of exactly 0.0 means
                        // no limit: type "X" with width 4.2 gives "X/4.2米", and with width 0.0 it
                        // gives "X/不限".
                        CarInfoTextView.setText(bean.getCartype() + "/" + ((0.0 == bean.getCarwidth()) ? "不限" : (bean.getCarwidth() + "米")));
                        // The target list is laid out by the two-column grid manager set in
                        // initView.
                        EditTimeDanWeiAdapter danWeiAdapter = new EditTimeDanWeiAdapter(bean.getTargets());
                        danweiRecyclerView.setAdapter(danWeiAdapter);

                        NameTextView.setText(bean.getMemname());
                    }
                } else {
                    Toast.makeText(CHY_CarDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the loading dialog and styles the toolbar and system bars; initData depends on the
     * dialog created here.
     */
    private void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
       // The layout is drawn under the status bar, so the toolbar is padded down by the status bar
       // height to keep the title visible. The padding follows the version check below.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
       }
        title.setText("车源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The share icon is made visible here, and its taps are routed by onViewClicked to the
        // share screen or the popup.
        ivFenxiang.setVisibility(View.VISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang_black));
        // The transparent status and navigation bars are only set from API 23, so API 22 and
        // below keep the default system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This second setSystemUiVisibility call replaces the flags set above rather than
            // adding to them. The flags left in force are layout-fullscreen and light-status-bar,
            // which draws dark status icons over the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Two columns for the target list filled in initData; nested scrolling is turned off so
        // the list does not run its own nested scroll inside the page.
        danweiRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        danweiRecyclerView.setNestedScrollingEnabled(false);
    }
    /**
     * Reads the system's status_bar_height dimension in pixels. getIdentifier returns 0 when that
     * resource is missing, in which case the method returns 0 and the toolbar gets no top padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Routes taps on the back area, contact text, SMS text and share icon; contact requires the
     * loaded bean, SMS goes through sms(), and share requires a non-empty token.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.LianXi_TextView, R.id.SMS_TextView, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.LianXi_TextView:
                // Before the detail request succeeds, bean is null and the tap is ignored;
                // afterwards, the bean's own id and member id are passed rather than the launch
                // extra.
                if (null != bean) {
                    Intent intent = new Intent();
                    intent.setClass(this, CHY_ShareGoodsSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("carid", bean.getId());
                    intent.putExtra("memid", bean.getMemid());
                    startActivity(intent);
                }
                break;
            case R.id.SMS_TextView://短信
                sms();
                break;
            case R.id.iv_fenxiang:
                // The token defaults to an empty string in onCreate, so isEmpty is the
                // not-logged-in test; in that case a login-to-share message is toasted.
                if (!menttoken.isEmpty()) {
                    // With sharetype "2", FenXiangActivity receives the car id and TYPE 2 instead
                    // of the popup being shown.
                    if ("2".equals(sharetype)) {
                        Intent intent = new Intent(CHY_CarDetailActivity.this, FenXiangActivity.class);
                        intent.putExtra("id", carid);
                        intent.putExtra("TYPE", 2);
                        startActivity(intent);
                    } else if ("1".equals(sharetype)) {
                        share();
                    }

                } else {
                    Toast.makeText(CHY_CarDetailActivity.this, getResources().getString(R.string.DengLuFenXiang), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Inflates the share layout, wires its four rows, and shows the popup full width at the bottom
     * of the window with the background dimmed to alpha 0.7.
     */
    private void share() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the popup heading and binds each of the four rows to one platform method; each of those
     * methods sends its own server request only when its row is tapped.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tvBiaoti = view.findViewById(R.id.tv_biaoti);
        tvBiaoti.setText("分享赚资源,更赚返利");
        tvBiaoti.setTextColor(Color.parseColor("#333333"));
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

    /**
     * Moments share: posts the car id to the forwarding endpoint and, when a result comes back,
     * builds webpage share params from the returned title, content, image and link. A null result
     * shows the server message and stops. No action listener is set here, unlike the other three
     * share methods.
     */
    private void pyqFenxiang() {
        // Reads the token from preferences again into a local that shadows the field, so a login
        // stored after onCreate is picked up here.
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        // Uses the carid field, while the other three share methods read the "carid" extra from
        // the launch intent; both come from that same extra.
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (null == result) {
                    toast(response.body().msg);
                    return;
                }
                // Logs the returned link and title before sharing.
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
            }
        });
    }

    /**
     * WeChat friend share: sends the same request shape as the moments share to the WeChat share
     * endpoint and builds the same webpage params. Its attached listener is empty, so completion,
     * error and cancel are all ignored.
     */
    private void chatFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", intent.getStringExtra("carid"));
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (null == result) {
                    toast(response.body().msg);
                    return;
                }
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
            }
        });
    }

    /**
     * QQ share: passes the link through setTitleUrl and sets no share type, unlike the WeChat
     * shares, which use SHARE_WEBPAGE with setUrl; its listener is empty as well.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", intent.getStringExtra("carid"));
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (null == result) {
                    toast(response.body().msg);
                    return;
                }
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
            }
        });
    }

    /**
     * Weibo share: sets no separate title or link field. Title, content and link are joined with
     * no separator into the text, so title "T", content "C" and link "U" give "TCU"; the image is
     * set separately.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", intent.getStringExtra("carid"));
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (null == result) {
                    toast(response.body().msg);
                    return;
                }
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
            }
        });
    }

    /**
     * Checks login first and toasts if it is missing, then returns without a message if the detail
     * has not loaded; the quota request sends no parameters, only the token.
     */
    private void sms() {
        if (TextUtils.isEmpty(menttoken)) {
            toast("请先登录");
            return;
        }
        if (null == bean) {
            return;
        }

        OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                if (response.body().error == 1) {
                    // A positive remaining count opens SendSmsActivity with the car's id, the type
                    // "car" and the owner's member id; a count of zero or less toasts a prompt to
                    // buy SMS.
                    if (response.body().result.getSmnonum() > 0) {
                        final Intent intent = new Intent();
                        intent.setClass(CHY_CarDetailActivity.this, SendSmsActivity.class);
                        intent.putExtra("senddataid", bean.getId());
                        intent.putExtra("Type", "car");
                        intent.putExtra("revicememid", bean.getMemid());
                        startActivity(intent);
                    } else {
                        toast("请先购买短信");
                    }
                } else {
                    // This toast shows response.body().msg, as initData() does.
                    toast(response.body().msg);
                }
            }
        });
    }

    /**
     * 吐司方法
     */
    public void toast(String s) {
        // Short toast on this activity, used by the share and SMS callbacks to show prompts and
        // server messages.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
