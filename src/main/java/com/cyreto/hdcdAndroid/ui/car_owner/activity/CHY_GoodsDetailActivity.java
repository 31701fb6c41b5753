/*
 * Shows one goods listing to a vehicle owner and offers actions on it: taking the order,
 * contacting the goods owner, calling, texting and sharing. onCreate reads the session token,
 * share mode and qualification flag from SpUtils, and the goods id and HX extra from the launching
 * Intent. initView then builds the toolbar and loading dialog, and initData fetches the listing
 * into the bean field. The click handlers all read this shared state, and actions that need the
 * listing do nothing while bean is still null. Contacting the owner chains up to three server
 * calls and picks the next screen from how many vehicles the user has; each share target fetches
 * its own share text before sharing.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.FenXiangActivity;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.activity.WebActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.CarOwnerCollector;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MapGoodsDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;

/**
 * describe:货源详情界面
 *
 */
public class CHY_GoodsDetailActivity extends AppCompatActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until that call and
     * must not be used before it.
     */
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsName_TextView;
    @BindView(R.id.gsdeposit_TextView)
    TextView gsdepositTextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfo_TextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeight_TextView;
    @BindView(R.id.GoTime_TextView)
    TextView GoTime_TextView;
    @BindView(R.id.Price_TextView)
    TextView Price_TextView;
    @BindView(R.id.SendName_TextView)
    TextView SendName_TextView;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.SendPhone_TextView)
    TextView SendPhone_TextView;
    @BindView(R.id.GoodsShouMing_TextView)
    TextView GoodsShouMing_TextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDan_TextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    /**
     * Goods section that initView hides when the launching Intent carries a type extra of 1.
     */
    @BindView(R.id.Goods_LinearLayout)
    LinearLayout Goods_LinearLayout;
    @BindView(R.id.LianXiGoodsOwner_TextView)
    TextView LianXiGoodsOwnerTextView;
    @BindView(R.id.Paymethod_TextView)
    TextView Paymethod_TextView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.method_TextView)
    TextView method_TextView;
    /**
     * Icon next to the payment method. It is made visible only when the payment type is not
     * online, and tapping it opens the explanation page.
     */
    @BindView(R.id.point)
    ImageView point;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Session token from SpUtils, or the empty string when none is stored. It is sent with every
     * request, and an empty value blocks sharing and SMS.
     */
    private String menttoken;
    /**
     * Loading dialog created in initView. initData calls show on it at once, so initView must run
     * before initData.
     */
    private ZLoadingDialog dialog;
    /**
     * Listing returned by initData. It stays null until a response arrives whose error field is 1,
     * which is why the order, contact and SMS handlers check it first.
     */
    private CHY_MapGoodsDetailBean bean;
    /**
     * Listing id from the goodsid extra. It is sent as the id request parameter and passed on to
     * the order and share screens.
     */
    private String goodsid;
    //货源是否填写完善资料
    private String memcheckflag;
    /**
     * Value of the HX extra. When it is non-null, the contact button only finishes this screen
     * instead of starting the vehicle lookup.
     */
    private String hx;
    /**
     * Launching Intent, kept so initView can read the type extra and the share methods can read
     * goodsid.
     */
    private Intent intent;
    /**
     * Share mode from SpUtils: "2" opens FenXiangActivity, "1" shows the in-app share popup, and
     * any other value makes the share icon do nothing.
     */
    private String sharetype;

    /**
     * Order matters here. Views are bound before any use, the intent field is set before initView
     * reads it, and initView creates the dialog that initData shows.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_goodsdetail);
        ButterKnife.bind(this);
        // Registers this screen with CarOwnerCollector; onDestroy removes it again.
        CarOwnerCollector.addActivity(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        sharetype = SpUtils.getString(this, "sharetype", "");
        hx = intent.getStringExtra("HX");
        goodsid = intent.getStringExtra("goodsid");
        memcheckflag = SpUtils.getString(this, "memcheckflag", "");
        initView();
        initData();
    }


    /**
     * Posts the goods id with a fixed vltype value to the listing endpoint and fills every detail
     * view from the result. The dialog is dismissed on both success and error. A reply whose error
     * field is not 1 leaves the layout unfilled and bean null.
     */
    private void initData() {
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", goodsid);
        strmap.put("vltype", "3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfoFindHuo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MapGoodsDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                dialog.dismiss();
                // Only error code 1 is treated as success. Other codes close the dialog and show
                // nothing further here.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    // Start and end places are the province, city and county names joined with no
                    // separator between them.
                    BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                    OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    GoodsName_TextView.setText(bean.getGsname());
                    // A width of exactly 0.0 means no limit. For example, type "Flatbed" with
                    // width 0.0 shows "Flatbed/不限", while width 4.2 shows "Flatbed/4.2米".
                    CarInfo_TextView.setText(bean.getGscartype() + "/" + (0.0d == bean.getGscarwidth() ? "不限" : bean.getGscarwidth() + "米"));
                    GoodsWeight_TextView.setText(bean.getGsunitvalue() + bean.getUtenname());
                    GoTime_TextView.setText(bean.getGssendtime() + "前");
                    // Per-vehicle price with a currency prefix and unit suffix; a fee of 800 shows
                    // as "¥800/车".
                    Price_TextView.setText("¥" + bean.getGsonecarfee() + "/车");
                    gsdepositTextView.setText("¥" + bean.getGsdeposit());
                    SendName_TextView.setText(bean.getGschargemen());
                    GoodsShouMing_TextView.setText(bean.getGsnote());
                    method_TextView.setText(bean.getModename());
                    //联系电话
                    if (TextUtils.isEmpty(bean.getGschargephone())) {
                        SendPhone_TextView.setText("VIP可见");
                        findViewById(R.id.ll_phone).setOnClickListener(null);
                    } else {
                        SendPhone_TextView.setText(bean.getGschargephone());
                        // When a number is present it is shown in the theme color, and the row
                        // opens an action sheet when tapped.
                        SendPhone_TextView.setTextColor(getResources().getColor(R.color.ThemeColor));
                        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PromptDialog promptDialog = new PromptDialog(CHY_GoodsDetailActivity.this);
                                PromptButton cancle = new PromptButton("取消", null);
                                // This button only displays the number; its listener is empty, so
                                // tapping it just closes the sheet as the dialog library handles
                                // it.
                                PromptButton phoneButton = new PromptButton(bean.getGschargephone(), new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {

                                    }
                                });
                                phoneButton.setTextSize(16);
                                PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {
                                        // If CALL_PHONE has not been granted, the tap only
                                        // requests it with request code 1. No call follows, so the
                                        // user must tap again after granting.
                                        if (ContextCompat.checkSelfPermission(CHY_GoodsDetailActivity.this,
                                                Manifest.permission.CALL_PHONE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(CHY_GoodsDetailActivity.this,
                                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        } else {
                                            // Before dialing, the call is reported to the server
                                            // with the owner's member id and the listing id. The
                                            // dialer opens only from onSuccess, so a failed report
                                            // means no dial.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("wlgoodsmemid", bean.getMemid());
                                            map.put("goodsid",bean.getId());
                                            OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken,map, new CHYJsonCallback<LzyResponse<Object>>(CHY_GoodsDetailActivity.this) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<Object>> response) {
                                                    // ACTION_DIAL pre-fills the dialer with the tel:
                                                    // URI; the user still presses call.
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    Uri datas = Uri.parse("tel:" + bean.getGschargephone());
                                                    intent.setData(datas);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                                });
                                promptButton.setTextColor(Color.parseColor("#ff3e3f"));
                                // The sheet is given the cancel button, then the dial button, then
                                // the number button, under the phone-contact title.
                                promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, phoneButton);
                            }
                        });
                    }
                    //支付方式
                    if (bean.getGspaytype() == 1) {
                        Paymethod_TextView.setText("在线支付");
                    } else {
                        Paymethod_TextView.setText("货到付款");
                        point.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                // Dismissed here as well, so a failed request does not leave the loading dialog on
                // screen.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the toolbar title and share icon, applies the transparent full-screen bars on API 23
     * and up, hides the goods section for type 1, and builds the loading dialog.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Pads the toolbar top by the status bar height, so in the full-screen layout set
            // below the title sits under the status bar rather than behind it.
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_GoodsDetailActivity.this), 0, 0);
        }
        title.setText("货源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        ivFenxiang.setVisibility(View.VISIBLE);
        ivFenxiang.setImageDrawable(getResources().getDrawable(R.drawable.fenxiang_black));
        // This block runs on API 23 and up only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set a few lines above. The flags in force afterwards
            // are layout-fullscreen and light status bar, which gives dark icons on the
            // transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A type extra of 1 hides the goods section. When the extra is absent, the default of -1
        // keeps it visible.
        if (intent.getIntExtra("type", -1) == 1) {
            Goods_LinearLayout.setVisibility(View.GONE);
        }
        // Must exist before initData calls show. Because canceledOnTouchOutside is false, tapping
        // outside does not close it; only the request callbacks do.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform dimen named status_bar_height. If the lookup returns id 0, the
        // result stays 0 and no toolbar padding is added.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }


    /**
     * One handler for six bound views, dispatched by view id. The local intent variable shadows
     * the field of the same name within this method.
     */
    @OnClick({R.id.JieDan_TextView, R.id.point, R.id.sms, R.id.LianXiGoodsOwner_TextView, R.id.iv_back_LinearLayout, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.JieDan_TextView:
                //接单
                if (!"1".equals(memcheckflag)) {
                    Toast.makeText(CHY_GoodsDetailActivity.this, "暂未完善资质", Toast.LENGTH_SHORT).show();
                } else {
                    if (bean != null) {
                        intent = new Intent();
                        intent.setClass(CHY_GoodsDetailActivity.this, CHY_JieDanActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("id", goodsid);
                        // Passes the token, the listing id and the listing's payment type as an
                        // int extra to CHY_JieDanActivity.
                        intent.putExtra("Gspaytype", bean.getGspaytype());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.LianXiGoodsOwner_TextView:
                //联系货主
                if (!"1".equals(memcheckflag)) {
                    Toast.makeText(CHY_GoodsDetailActivity.this, "暂未完善资质", Toast.LENGTH_SHORT).show();
                } else {
                    // With an HX extra present, finishing returns to whichever screen launched
                    // this one, and no vehicle lookup or chat is started.
                    if (hx != null) {
                        finish();
                    } else {
                        //此处判断车辆数量 为0 则 黑车 为1 直接加入到货主 跳到聊天页面 为多个 跳转到选择车辆的 页面
                        if (bean != null) {
                            // The dialog shown here is dismissed along each callback path below,
                            // including the error callbacks.
                            dialog.show();
                            Map<String, String> pageParam = new HashMap<>();
                            // Only the first page of the user's vehicles is requested. The branch
                            // below uses the total count in the result, so page size does not
                            // affect the choice.
                            pageParam.put("currentPage","1");
                            OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, pageParam,
                                    new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(CHY_GoodsDetailActivity.this) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                            if (response.body().error == 1) {
                                                // Zero vehicles: the user joins the listing without
                                                // a carid and then goes to chat.
                                                if (response.body().result.getCount() == 0) {
                                                    //黑车进行建群操作 加入货主群
                                                    HashMap<String, String> strmap = new HashMap<>();
                                                    strmap.put("goodsid", bean.getId());
                                                    strmap.put("wlgoodsmemid",bean.getMemid());
                                                    // Two chained calls follow. addCarWilller registers
                                                    // the user with the listing, then chatWithCustom
                                                    // fetches the partner details ChatActivity needs; a
                                                    // join result other than 1 stops the chain.
                                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_GoodsDetailActivity.this) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                                            // In this branch the dialog closes as soon as the
                                                            // join replies, before the chat lookup starts.
                                                            dialog.dismiss();
                                                            if (response.body().error == 1) {
                                                                //加入成功 则跳转的客服页面
                                                                HashMap<String, String> strmap = new HashMap<>();
                                                                strmap.put("toid", bean.getMemid());
                                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_GoodsDetailActivity.this) {
                                                                    @Override
                                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                                        if (response.body().error == 1) {
                                                                            // ChatActivity gets the partner identity and session
                                                                            // from the chatWithCustom result, plus a listing
                                                                            // summary: id, route as start→end, name, send time
                                                                            // and mode name.
                                                                            Intent intent = new Intent();
                                                                            intent.setClass(CHY_GoodsDetailActivity.this, ChatActivity.class);
                                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                                            intent.putExtra("chatType", 1);
                                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getGssendtime());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getModename());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                                            intent.putExtra("TYPE", "11");
                                                                            startActivity(intent);
                                                                        } else {
                                                                            Toast.makeText(CHY_GoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<LzyResponse<Object>> response) {
                                                            super.onError(response);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else if (response.body().result.getCount() == 1) {
                                                    //单车 进行建群操作 加入货主群
                                                    HashMap<String, String> strmap = new HashMap<>();
                                                    strmap.put("goodsid", bean.getId());
                                                    strmap.put("wlgoodsmemid",bean.getMemid());
                                                    // Takes the first entry of the returned model list;
                                                    // a count of 1 is relied on to mean the first page
                                                    // holds that vehicle.
                                                    strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());
                                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_GoodsDetailActivity.this) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                                            if (response.body().error == 1) {
                                                                //加入成功 则跳转的客服页面
                                                                HashMap<String, String> strmap = new HashMap<>();
                                                                strmap.put("toid", bean.getMemid());
                                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_GoodsDetailActivity.this) {
                                                                    @Override
                                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                                        // In this branch the dialog stays up until the chat
                                                                        // lookup replies. It is also dismissed on a failed
                                                                        // join and on either error callback.
                                                                        dialog.dismiss();
                                                                        if (response.body().error == 1) {
                                                                            Intent intent = new Intent();
                                                                            intent.setClass(CHY_GoodsDetailActivity.this, ChatActivity.class);
                                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                                            intent.putExtra("chatType", 1);
                                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getGssendtime());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getModename());
                                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                                            intent.putExtra("TYPE", "11");
                                                                            startActivity(intent);
                                                                        } else {
                                                                            Toast.makeText(CHY_GoodsDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                                        super.onError(response);
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                            } else {
                                                                dialog.dismiss();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<LzyResponse<Object>> response) {
                                                            super.onError(response);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    // Two or more vehicles: instead of chatting
                                                    // directly, the user picks a vehicle on
                                                    // CHY_XuanZeCarListActivity. That screen receives
                                                    // the listing id, the owner id, both addresses, the
                                                    // name, send time and mode name.
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(CHY_GoodsDetailActivity.this, CHY_XuanZeCarListActivity.class);
                                                    intent.putExtra("goodsid", bean.getId());
                                                    intent.putExtra("goodsmemid", bean.getMemid());
                                                    intent.putExtra("StartAddress", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                                                    intent.putExtra("SendAddress", bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                                    intent.putExtra("Gsname", bean.getGsname());
                                                    intent.putExtra("Sendtime", bean.getGssendtime());
                                                    intent.putExtra("Modename", bean.getModename());
                                                    startActivity(intent);
                                                }
                                            } else {
                                                // A vehicle-list reply other than 1 only closes the
                                                // dialog.
                                                dialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                            super.onError(response);
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }
                }
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.iv_fenxiang:
                // Sharing needs a login token. An empty token shows the login-to-share message and
                // nothing else.
                if (menttoken.isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.DengLuFenXiang), Toast.LENGTH_SHORT).show();
                } else {
                    // sharetype picks the share path. Values other than "1" and "2" make the tap
                    // do nothing.
                    if ("2".equals(sharetype)) {
                        intent = new Intent(this, FenXiangActivity.class);
                        intent.putExtra("id", goodsid);
                        // Passes the listing id and a TYPE of 3 to FenXiangActivity.
                        intent.putExtra("TYPE", 3);
                        startActivity(intent);
                    } else if ("1".equals(sharetype)) {
                        share();
                    }
                }
                break;
            case R.id.point:
                // Opens WebActivity on the cash-on-delivery explanation URL, with a fixed title
                // and an empty detail text.
                startActivity(new Intent(CHY_GoodsDetailActivity.this, WebActivity.class)
                        .putExtra("rulename", "货到付款说明")
                        .putExtra("ruledetail", "")
                        .putExtra("web_url", UrlUtils.huodaofukuan));
                break;
            case R.id.sms:
                sms();
                break;
        }
    }

    /**
     * Inflates the share layout, wires its four targets through sharehandleView, then shows it
     * full width at the bottom of the window with the background dimmed to 0.7 alpha.
     */
    private void share() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create();
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the popup heading and maps each row to one share method. The popup itself is not
     * dismissed here when a row is tapped.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setText("分享赚资源,更赚返利");
        tv_biaoti.setTextColor(Color.parseColor("#333333"));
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
     * Each share method follows the same steps. It reads the token again from SpUtils and posts
     * the listing id with ladapp "2" to its own endpoint. If error is not 1 it stops with a toast
     * of the server message; otherwise it builds ShareParams from the returned title, content,
     * image URL and share URL and hands them to a ShareSDK platform.
     */
    private void pyqFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", intent.getStringExtra("goodsid"));
        strMap.put("ladapp", "2");
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByWxZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                FenxiangModel result = response.body().result;
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // WechatMoments gets a webpage share, so the URL, text, image and title together
                // form a link card.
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
     * Same steps as pyqFenxiang, but posts to the share endpoint for the Wechat platform. A
     * listener is attached whose callbacks are all empty.
     */
    private void chatFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", intent.getStringExtra("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                FenxiangModel result = response.body().result;
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // A webpage share type is set here as well, so the link card uses the same four
                // fields as the moments share.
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
     * Same request pattern as the other share methods, using the QQ endpoint and the QQ platform.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", intent.getStringExtra("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                FenxiangModel result = response.body().result;
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(sttitle);
                // QQ takes the link through setTitleUrl instead of setUrl, and no share type is
                // set.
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
     * Removes this screen from CarOwnerCollector, undoing the add in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CarOwnerCollector.removeActivity(this);
    }

    /**
     * Same request pattern as the other share methods, using the Sina endpoint and the SinaWeibo
     * platform.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladapp", "2");
        strMap.put("ladfkid", intent.getStringExtra("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                if (response.body().error != 1) {
                    toast(response.body().msg);
                    return;
                }
                FenxiangModel result = response.body().result;
                L.e("xxxxxhahaha", response.body().msg);
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // SinaWeibo gets no separate title or URL field. Title, content and link are
                // joined into the text, so title T, content C and link U give "TCU" with no
                // separators.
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


    //发送短信
    private void sms() {
        // Needs a token and a loaded listing; with a token but bean still null, the tap does
        // nothing. The server is first asked for the user's remaining SMS count.
        if (TextUtils.isEmpty(menttoken)) {
            toast("请先登录");
        } else if (bean != null) {
            OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                    if (response.body().error == 1) {
                        // Only a count above zero opens SendSmsActivity with the listing id, the
                        // type "goods" and the owner's member id. A count of zero shows the
                        // buy-SMS message, and a reply other than 1 shows the server message.
                        if (response.body().result.getSmnonum() > 0) {
                            Intent intent = new Intent();
                            intent.setClass(CHY_GoodsDetailActivity.this, SendSmsActivity.class);
                            intent.putExtra("senddataid", bean.getId());
                            intent.putExtra("Type", "goods");
                            intent.putExtra("revicememid", bean.getMemid());
                            startActivity(intent);
                        } else {
                            toast("请先购买短信");
                        }
                    } else {
                        toast(response.body().msg);
                    }

                }
            });
        }
    }

    /**
     * Short-toast helper used by the share and SMS callbacks, always tied to this activity's
     * context.
     */
    public void toast(String s) {
        Toast.makeText(CHY_GoodsDetailActivity.this, s, Toast.LENGTH_SHORT)
                .show();
    }

}
