/*
 * Shows the detail of one goods source, identified by the "goodsid" extra, and lets the user share
 * it. onCreate reads the token and share mode from SpUtils, builds the loading dialog and window
 * styling in initView, then initData posts one request and copies the returned
 * CHY_MapGoodsDetailBean into the bound text views. The share icon either opens FenXiangActivity
 * or shows a bottom popup with four targets. Each target posts goodsid to its own endpoint and
 * passes the returned title, text, image and link to ShareSDK. The detail request and the share
 * requests do not depend on each other.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MapGoodsDetailBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;

public class CHY_MyGoodsDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.SourceCode_TextView)
    TextView SourceCodeTextView;
    @BindView(R.id.GoAddress_TextView)
    TextView GoAddressTextView;
    @BindView(R.id.OverAddress_TextView)
    TextView OverAddressTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.AllWeight_TextView)
    TextView AllWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerNameTextView;
    @BindView(R.id.GoodsOwnerPhone_TextView)
    TextView GoodsOwnerPhoneTextView;
    @BindView(R.id.ShouHuoPhone_TextView)
    TextView ShouHuoPhoneTextView;
    @BindView(R.id.gsdeposit_TextView)
    TextView gsdepositTextView;
    @BindView(R.id.GoodsStatus_TextView)
    TextView GoodsStatusTextView;
    @BindView(R.id.GoodsNote_TextView)
    TextView GoodsNoteTextView;
    @BindView(R.id.TransportType_TextView)
    TextView TransportTypeTextView;
    @BindView(R.id.FaHuoTime_TextView)
    TextView FaHuoTimeTextView;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;

    /**
     * Holds the last detail response body, assigned even when the server reports an error.
     */
    private CHY_MapGoodsDetailBean bean;
    private Intent intent;
    /**
     * Taken from the "goodsid" intent extra; it is null if the caller did not supply it, and it is
     * sent as-is to every request.
     */
    private String goodsid;
    /**
     * Read once in onCreate with "" as default; onViewClicked treats the empty string as the case
     * in which sharing is refused.
     */
    private String menttoken;
    /**
     * Selects the share path in onViewClicked: "2" opens FenXiangActivity, "1" opens the popup,
     * and any other value makes the icon do nothing.
     */
    private String sharetype;
    /**
     * Created in initView; initData uses it right away, so initView must run first.
     */
    private ZLoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_goodsdetail);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        sharetype = SpUtils.getString(this, "sharetype", "");
        // The extra is read before initData because the request body needs it.
        goodsid = intent.getStringExtra("goodsid");
        // Must precede initData: initData calls dialog.show(), and dialog is only assigned inside
        // initView.
        initView();
        initData();
    }

    /**
     * Loads the goods-source detail for goodsid with vltype "3" and fills the text views. The
     * dialog is shown before the request and dismissed in onSuccess or onError.
     */
    private void initData() {

        // Shown before the post; both callbacks dismiss it, so it stays up until the server
        // answers or the request fails.
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsid);
        // Sent as a fixed value alongside the id for this screen.
        strmap.put("vltype", "3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MapGoodsDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                dialog.dismiss();
                // Stored before the error check, so the field holds whatever result the server
                // sent even when error is not 1.
                bean = response.body().result;
                // Only error == 1 fills the views; any other code shows the server's msg instead,
                // and a null bean with error 1 leaves every view unchanged.
                if (response.body().error == 1) {
                    if (bean != null) {
                        // A width of exactly 0.0 shows "不限" (no limit) in place of a number: type
                        // "厢式", width 0.0 gives "厢式 / 不限", while width 9.6 gives "厢式 / 9.6米".
                        CarInfoTextView.setText(
                                bean.getGscartype() + " / " + (bean.getGscarwidth() == 0.0 ? "不限" : bean.getGscarwidth() + "米")
                        );
                        SourceCodeTextView.setText(bean.getGscode());
                        // The province, city, county and street parts are joined with no
                        // separator; Java string concatenation renders any null part as the text
                        // "null".
                        GoAddressTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());
                        OverAddressTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                        GoodsNameTextView.setText(bean.getGsname());
                        // Weight value and unit name are joined directly, so 30 and "吨" give
                        // "30吨".
                        AllWeightTextView.setText(bean.getGsunitvalue() + bean.getUtenname());
                        // Shown as "¥" + fee + "/车", so a fee of 800 reads "¥800/车".
                        FreightTextView.setText("¥" + bean.getGsonecarfee() + "/车");
                        // Only pay types 1 (online) and 2 (on delivery) set a label; any other
                        // value leaves the layout's default text.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        GoodsOwnerNameTextView.setText(bean.getGschargemen());
                        GoodsOwnerPhoneTextView.setText(bean.getGschargephone());
                        ShouHuoPhoneTextView.setText(bean.getGsrevicephone());
                        gsdepositTextView.setText("¥" + bean.getGsdeposit());
                        // A supervise status of -1 takes priority: the view reads "已冻结" (frozen)
                        // and gsstatus is not consulted.
                        if (bean.getGssupervisestatus() == -1) {
                            GoodsStatusTextView.setText("已冻结");
                        } else {
                            // Maps -2, -1, 1 and 2 to off-shelf, deleted, publishing and expired;
                            // any other status leaves the view unchanged.
                            switch (bean.getGsstatus()
                                    ) {
                                case -2:
                                    GoodsStatusTextView.setText("已下架");
                                    break;
                                case -1:
                                    GoodsStatusTextView.setText("已删除");
                                    break;
                                case 1:
                                    GoodsStatusTextView.setText("发布中");
                                    break;
                                case 2:
                                    GoodsStatusTextView.setText("已过期");
                                    break;
                            }
                        }
                        GoodsNoteTextView.setText(bean.getGsnote());
                        TransportTypeTextView.setText(bean.getModename());
                        FaHuoTimeTextView.setText(bean.getGssendtime());
                    }
                } else {
                    // Non-success codes are reported through the server's msg text only; the views
                    // keep their layout defaults.
                    Toast.makeText(CHY_MyGoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                // The base callback's error handling runs first, then the dialog is closed so the
                // screen is not blocked.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    private void initView() {
        // Built here, and not in initData, so it exists before the first show(); it uses the theme
        // colour for both spinner and hint.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // The top padding equals the status bar height, so the toolbar content sits below the
        // status bar when the window is laid out fullscreen. It is applied under the same version
        // check as the block below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        // Fixed title for this screen; the colour resource is set in code.
        title.setText("货源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This branch runs on API 23 and above only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flags set on the next two lines are replaced by the call on 218, because
            // setSystemUiVisibility sets the whole flag set; the final flags are LAYOUT_FULLSCREEN
            // and LIGHT_STATUS_BAR.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, which is why this block shares
            // the M check; it draws dark status-bar icons over the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The share icon is made visible and swapped to the black drawable here; its click is
        // handled in onViewClicked.
        ivFenxiang.setVisibility(View.VISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang_black));
    }

    // 获取状态栏高度
    private int getStatusBarHeight(Context mContext) {
        int result = 0;
        // Looks up the platform's own "status_bar_height" dimension; getIdentifier returns 0 when
        // no such resource exists.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // With no resource found the height stays 0, so the toolbar gets no extra top padding.
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * ButterKnife routes clicks on the back area and the share icon here.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                this.finish();
                break;
            case R.id.iv_fenxiang:
                // An empty token, the default when the preference is missing, blocks both share
                // paths and shows the DengLuFenXiang string.
                if (!menttoken.isEmpty()) {
                    if ("2".equals(sharetype)) {
                        // This local intent shadows the field of the same name; it passes goodsid
                        // as "id" and a fixed TYPE of 3.
                        Intent intent = new Intent(this, FenXiangActivity.class);
                        intent.putExtra("id", goodsid);
                        intent.putExtra("TYPE", 3);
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

    /**
     * Handlers are wired by sharehandleView before the popup is created, and the popup is shown
     * full width at the bottom of the decor view with the background dimmed to 0.7 alpha.
     */
    private void share() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create();
        customPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Each of the four rows starts its own share request; none of these handlers dismisses the
     * popup.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tvBiaoti = view.findViewById(R.id.tv_biaoti);
        tvBiaoti.setText("分享赚资源,更赚返利");
        // Sets the heading text and colour in code on top of the popup_fenxiang layout.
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
     * Re-reads the token from SpUtils and does not use the field; it posts ladapp "2" and goodsid
     * as ladfkid to the WxZF endpoint and shares the result to WechatMoments.
     */
    private void pyqFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", goodsid);
        OkGoUtil.postRequestCHY(
                UrlUtils.shareGoodsSourceByWxZF,
                menttoken,
                strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        // Only a null result is treated as failure here; the body's error code is
                        // not checked, and the server's msg is shown.
                        if (result == null) {
                            Toast.makeText(CHY_MyGoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Logs the returned link and title before they are used.
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Webpage type, so WechatMoments gets a link card built from shareurl,
                        // title, text and image.
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);
                        sp.setTitle(sttitle);
                        // No PlatformActionListener is set on this platform, so the outcome of
                        // this share is not observed.
                        Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);
                        pyq.share(sp);
                    }
                }
        );
    }

    /**
     * Same request shape as pyqFenxiang, posted to the WxShare endpoint, with the result sent to
     * the Wechat platform.
     */
    private void chatFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", goodsid);
        OkGoUtil.postRequestCHY(
                UrlUtils.shareGoodsSourceByWxShare,
                menttoken,
                strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(CHY_MyGoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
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
                        Platform weixan = ShareSDK.getPlatform(Wechat.NAME);
                        // The three callbacks have empty bodies, so success, failure and cancel
                        // all leave the screen as it is.
                        weixan.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                //分享成功
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                //分享失败
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                //分享取消
                            }
                        });// 设置分享事件回调
                        // 执行图文分享
                        weixan.share(sp);
                    }
                }
        );
    }

    /**
     * Posts the same parameters to the QQ endpoint; unlike the two WeChat paths, it sets no share
     * type and passes the link through setTitleUrl.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", goodsid);
        OkGoUtil.postRequestCHY(
                UrlUtils.shareGoodsSourceByQQ,
                menttoken,
                strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(CHY_MyGoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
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
                        // Empty callbacks, as in chatFenxiang: no outcome of the QQ share is
                        // reported to the user.
                        qq.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                //分享成功
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                //分享失败
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                //分享取消
                            }
                        });// 设置分享事件回调

                        qq.share(sp);
                    }
                }
        );
    }

    /**
     * Posts the same parameters to the Sina endpoint and sends one plain text block with an image.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", goodsid);
        OkGoUtil.postRequestCHY(
                UrlUtils.shareGoodsSourceBySina,
                menttoken,
                strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(CHY_MyGoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Logs the server message as well as the link and title on this path only.
                        L.e("xxxxxhahaha", response.body().msg);
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Title, content and link are joined with no separator: "A", "B" and "u"
                        // give "ABu".
                        sp.setText(sttitle + stcontent + shareurl);
                        sp.setImageUrl(stpicurl);
                        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                        // Callbacks are empty, so the result of the Weibo share is not shown.
                        sina.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                //分享成功
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                //分享失败
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                //分享取消

                            }
                        });// 设置分享事件回调

                        sina.share(sp);
                    }
                }
        );
    }
}
