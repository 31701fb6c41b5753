/*
 * Shows one car source's details. onCreate reads the login token and share mode from SpUtils and
 * the car id from the Intent, styles the toolbar, then posts the id to the detail endpoint and
 * fills the labels from the reply. The share icon either opens FenXiangActivity or shows a bottom
 * popup. Each of the popup's four rows posts the car id to its own share endpoint and hands the
 * returned title, text, picture and link to ShareSDK. Every request sends the menttoken read once
 * in onCreate, and the dialog created in initView is shared with initData.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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
import com.cyreto.hdcdAndroid.bean.CHY_MyCarInfoDetailBean;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车源详情
 */

public class CHY_MyCarSourceDetailActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.CarWidth_TextView)
    TextView CarWidthTextView;
    @BindView(R.id.CarType_TextView)
    TextView CarTypeTextView;
    @BindView(R.id.ZaiZhong_TextView)
    TextView ZaiZhongTextView;
    @BindView(R.id.SendCarTime_TextView)
    TextView SendCarTimeTextView;
    @BindView(R.id.CarStatus_TextView)
    TextView CarStatusTextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.CarCode_TextView)
    TextView CarCodeTextView;
    /**
     * Loading overlay built in initView. initData shows it and both of its callbacks dismiss it,
     * so it must exist before initData runs.
     */
    private ZLoadingDialog dialog;
    private Intent intent;
    /**
     * Car source id from the Intent extra "carid". It is sent as "id" to the detail call and as
     * "ladfkid" to every share call, and it is passed on to FenXiangActivity as "id".
     */
    private String carid;
    /**
     * Login token from SpUtils, or an empty string when unset. An empty value blocks sharing in
     * onViewClicked, but the detail request still sends it.
     */
    private String menttoken;
    /**
     * Share mode from SpUtils. "2" opens FenXiangActivity, "1" opens the share popup, and any
     * other value, including the empty default, makes the share icon do nothing.
     */
    private String sharetype;
    /**
     * Holds the result of the last detail reply whose error was 1 and whose result was non-null.
     */
    private CHY_MyCarInfoDetailBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_mycardetail);
        ButterKnife.bind(this);
        // The token, share mode and id are read before initData, which sends them. initView must
        // also run before initData, because initData calls dialog.show() on the dialog that
        // initView creates.
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        sharetype = SpUtils.getString(this, "sharetype", "");
        carid = intent.getStringExtra("carid");
        initView();
        initData();
    }

    /**
     * Loads the car source by carid and fills the labels. The dialog is dismissed on every
     * response before error is checked, and on a failed request. Only error == 1 counts as
     * success; any other value shows the server msg as a toast.
     */
    private void initData() {
        dialog.show();
        // Request body: the car id plus a fixed vltype of "3", posted with the token through
        // OkGoUtil.
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", carid);
        strmap.put("vltype", "3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoDetailBean>>(this) {
            @Override
            public void onError(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null) {
                        // An empty send time shows 不限 and an empty end address shows 全国. Other
                        // values are shown as received, and the start address is always shown as
                        // received.
                        if ("".equals(bean.getCssendtime())) {
                            SendCarTimeTextView.setText("不限");
                        } else {
                            SendCarTimeTextView.setText(bean.getCssendtime());
                        }
                        if (bean.getCsendaddress().equals("")) {
                            OverNameTextView.setText("全国");
                        } else {
                            OverNameTextView.setText(bean.getCsendaddress());
                        }
                        BeginNameTextView.setText(bean.getCsstartaddress());
                        // A supervise status of -1 takes precedence over csstatus and shows 已冻结.
                        // In that branch only the status label is set, so the phone, code, width,
                        // type and load labels are left unchanged.
                        if (bean.getCssupervisestatus() == -1){
                            CarStatusTextView.setText("已冻结");
                        }else{
                            // csstatus -1, -2, 1 and 2 map to 已删除, 已下架, 发布中 and 已过期. Any other
                            // value leaves the status label unchanged.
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
                            // The width gets 米 appended, so a carwidth of 4.2 shows 4.2米.
                            CarWidthTextView.setText(bean.getCarwidth() + "米");
                            CarTypeTextView.setText(bean.getCartype());
                            // Builds the load text from each target's value followed by its unit,
                            // with / between entries. hasFirst keeps the separator off the first
                            // entry. For example, targets (5, t) and (20, m³) give 5t/20m³, and an
                            // empty list leaves the label empty.
                            boolean hasFirst = false;
                            String zaiZhong = "";
                            List<CHY_MyCarInfoDetailBean.TargetsBean> targets = bean.getTargets();
                            for (CHY_MyCarInfoDetailBean.TargetsBean target : targets) {
                                if (!hasFirst) {
                                    hasFirst = true;
                                    zaiZhong = target.getCtvalue() + target.getUtenname();
                                } else {
                                    zaiZhong = zaiZhong + "/" + target.getCtvalue() + target.getUtenname();
                                }
                            }
                            ZaiZhongTextView.setText(zaiZhong);
                        }
                    }
                } else {
                    // Any error other than 1 shows the server's msg as a short toast and leaves
                    // every label untouched.
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView() {
        // Loading dialog with a double-circle animation, and its colour and hint text taken from
        // the theme resources.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // From API 23 the window is laid out full screen under a transparent status bar (set
        // further below). The toolbar is therefore padded by the status bar height to keep its
        // content out from under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("车源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The second setSystemUiVisibility replaces the flags set two lines above. Only
        // LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR stay in force, which gives dark status bar icons
        // over the transparent bar. This block runs only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Shows the share icon with its black drawable. Taps on it are handled by onViewClicked.
        ivFenxiang.setVisibility(View.VISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang_black));
    }

    //获取状态栏高度
    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimen by name. A lookup that finds nothing
        // returns 0, so the method returns 0 and the toolbar gets no top padding.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * Back finishes the activity. Share needs a non-empty menttoken, otherwise a login toast
     * appears. With a token, sharetype "2" opens FenXiangActivity with the car id and TYPE 2, and
     * "1" opens the share popup.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.iv_fenxiang:
                if (!menttoken.isEmpty()) {
                    if ("2".equals(sharetype)) {
                        Intent intent = new Intent(this, FenXiangActivity.class);
                        intent.putExtra("id", carid);
                        intent.putExtra("TYPE", 2);
                        startActivity(intent);
                    } else if ("1".equals(sharetype)) {
                        share();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.DengLuFenXiang), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //分享
    private void share() {
        // sharehandleView wires the inflated view before the window is built, so every row already
        // has its click handler when the popup appears. The popup fills the screen width at the
        // bottom, and the rest of the screen is darkened with alpha 0.7.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the popup heading and binds the WeChat, Moments, Weibo and QQ rows to their share
     * methods. Each tap starts a fresh request, and nothing here closes the popup after a tap.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tvBiaoti = view.findViewById(R.id.tv_biaoti);
        tvBiaoti.setText("分享赚资源,更赚返利");
        tvBiaoti.setTextColor(Color.parseColor("#333333"));
        //微信
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatFenxiang();
            }
        });
        //朋友圈
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pyqFenxiang();
            }
        });
        //微博
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sinaFenxiang();
            }
        });
        //QQ
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqFenxiang();
            }
        });
    }

    /**
     * Moments share. It posts carid as ladfkid with ladapp "2" to the Moments endpoint. If the
     * reply's error is not 1 or its result is null, the server msg is shown and nothing is shared.
     * Otherwise the title, text, picture and link are shared as a web page, and no action listener
     * is set for this platform.
     */
    private void pyqFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error != 1 || result == null) {
                    Toast.makeText(CHY_MyCarSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Debug log of the returned link and title, joined by ###.
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                //url
                sp.setUrl(shareurl);
                //内容
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                //标题
                sp.setTitle(sttitle);
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.share(sp);
            }
        });
    }

    /**
     * Sends the same request body as the Moments share, but to the WeChat share endpoint, and the
     * web page goes to WeChat friends. The listener's three callbacks have empty bodies, so this
     * class takes no action on completion, error or cancel.
     */
    private void chatFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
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
                sp.setShareType(Platform.SHARE_WEBPAGE);
                //url
                sp.setUrl(shareurl);
                //内容
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                //标题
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
     * QQ share. After the same error and null check, the link goes through setTitleUrl instead of
     * setUrl, and no share type is set before handing the params to the QQ platform.
     */
    private void qqFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", carid);
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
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
                //标题
                sp.setTitle(sttitle);
                //网址
                sp.setTitleUrl(shareurl);
                //内容
                sp.setText(stcontent);
                //图片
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
     * Weibo share. The request body is the same as for the other share methods, only put in a
     * different order.
     */
    private void sinaFenxiang() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", carid);
        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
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
                //内容
                sp.setText(sttitle + stcontent + shareurl);
                //图片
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
}
