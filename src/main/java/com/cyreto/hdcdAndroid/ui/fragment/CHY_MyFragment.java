/*
 * Builds the member's "mine" page: `onCreateView` binds the views, `initView` prepares the loading
 * dialog and a transparent status bar, and `initData` loads the page from the stored login token
 * "menttoken". An empty token gives the guest layout; otherwise parallel requests fetch member
 * status, VIP state, sign-in state, points and SMS count, and the member-status reply decides
 * which entries are visible by its precode. `onViewClicked` routes every tapped entry either to
 * the login screen or to a target screen, sometimes after asking the server for qualification or
 * review status first. The update check runs `initUpDate`, then a version dialog, an optional
 * storage permission request, `showDownloadDialog`, a background `downloadAPK`, and progress
 * messages to `mUpdateProgressHandler`; it ends with `installAPK`, which installs only a package
 * signed like the running app. Several flows share the fields `menttoken`, `mineMsgModel` (null
 * until member status arrives) and the single loading dialog.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ByHdcdBean;
import com.cyreto.hdcdAndroid.bean.CHY_SelectSFInfo;
import com.cyreto.hdcdAndroid.bean.CHY_UpdateBean;
import com.cyreto.hdcdAndroid.bean.IntegralByMemidBean;
import com.cyreto.hdcdAndroid.bean.IsVipBean;
import com.cyreto.hdcdAndroid.bean.IsZizhiRenzhengModel;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.bean.MineMsgModel;
import com.cyreto.hdcdAndroid.bean.ShenheZhuangtai;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.bean.UpShenfen;
import com.cyreto.hdcdAndroid.bean.VersionInfo;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.AddVIPActivity;
import com.cyreto.hdcdAndroid.ui.activity.CHY_JieSuanCenterActivity;
import com.cyreto.hdcdAndroid.ui.activity.GerenBangdingActivity;
import com.cyreto.hdcdAndroid.ui.activity.ImproveCertificationActivity;
import com.cyreto.hdcdAndroid.ui.activity.MineUpActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyBrowseActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyCheckInActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyErWeiMaActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyWalletActivity;
import com.cyreto.hdcdAndroid.ui.activity.OldDriverAndPimpActivity;
import com.cyreto.hdcdAndroid.ui.activity.PersonDailiActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.SMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.SettingOneActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShenheZhongActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShenhejieguoActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShimingRenzhengActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShimingShenheZhuangtaiActivity;
import com.cyreto.hdcdAndroid.ui.activity.VipDetailsActivity;
import com.cyreto.hdcdAndroid.ui.activity.WodeZizhiActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_IntentionGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_MyCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_IntentionCarSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_MyHuoSourceListAvtivity;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.utils.UpdateVersionUtil;
import com.cyreto.hdcdAndroid.view.ObservableScrollView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CHY_MyFragment extends Fragment {


    @BindView(R.id.mine_login)
    LinearLayout mineLogin;
    @BindView(R.id.mine_touxiang)
    CircleImageView mineTouxiang;
    @BindView(R.id.Setting)
    ImageView Setting;
    @BindView(R.id.tv_Wallet)
    TextView tvWallet;
    @BindView(R.id.tv_SettlementCenter)
    TextView tvSettlementCenter;
    @BindView(R.id.tv_main_topContent)
    RelativeLayout tvMainTopContent;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.main_denglu)
    TextView mainDenglu;
    @BindView(R.id.main_register)
    TextView mainRegister;
    /**
     * Returned by `ButterKnife.bind` and released in `onDestroyView`; bound views should not be
     * touched after that call.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_mine_membername)
    TextView tvMineMembername;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.line_shimingrenzheng)
    LinearLayout lineShimingrenzheng;
    @BindView(R.id.tv_CarSource)
    TextView tvCarSource;
    @BindView(R.id.tv_GoodsSource)
    TextView tvGoodsSource;
    @BindView(R.id.line_mine_member)
    LinearLayout lineMineMember;
    @BindView(R.id.ll_CarSource)
    LinearLayout llCarSource;
    @BindView(R.id.ll_GoodsSource)
    LinearLayout llGoodsSource;
    @BindView(R.id.ll_Agent)
    LinearLayout llAgent;
    @BindView(R.id.ll_Binding)
    LinearLayout llBinding;
    @BindView(R.id.ll_ShengJi)
    LinearLayout llShengJi;
    @BindView(R.id.ll_VisionUpData)
    LinearLayout llVisionUpData;
    @BindView(R.id.ll_KeFu)
    LinearLayout llKeFu;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    private TextView message_num;
    private TextView integral;
    private View ll_integral;
    private TextView check_in;
    /**
     * Set to true by the download dialog's cancel button and read by the download thread once per
     * buffer; `downloadAPK` resets it to false before each new download.
     */
    private boolean mIsCancel = false;
    /**
     * True only after the today-sign-in request reports the member has not signed in; until that
     * reply arrives it stays false, so a tap on check_in opens the check-in page instead of
     * signing in.
     */
    private boolean canCheckin = false;
    /**
     * Single shared loading dialog, created in `initView`, shown before most requests and
     * dismissed in their success and error callbacks.
     */
    private ZLoadingDialog dialog;
    /**
     * Message code the download thread sends after each buffer read, so the handler redraws the
     * progress bar from `mProgress`.
     */
    private static final int UPDATE = 1;
    /**
     * Message code sent once the stream reports end of data; the handler then closes the download
     * dialog and starts installation.
     */
    private static final int DOWN_O = 2;
    /**
     * Percentage written on the download thread and read on the main thread by
     * `mUpdateProgressHandler`.
     */
    private int mProgress;
    private ProgressBar mProgressBar;
    private Dialog mDownloadDialog;
    /**
     * Download folder chosen on the download thread; `installAPK` rebuilds the file path from it,
     * so both must use the same folder and file name.
     */
    private String mSavePath;
    /**
     * The version the user accepted in the update dialog; `downloadAPK` reads its download URL,
     * and the permission result shows the dialog again from it.
     */
    private VersionInfo VersionInfo;
    /**
     * Login token read from SpUtils; the empty string is treated as "not logged in" everywhere in
     * this class, and most flows re-read it before use so a token changed by another screen is
     * picked up.
     */
    private String menttoken;
    /**
     * Member data from the findMemberStatus reply; it stays null until that reply succeeds, so
     * branches that need precode, memisauthent or memupstatus depend on that request having
     * finished.
     */
    private MineMsgModel mineMsgModel;
    private View my_frament_addvip;
    private View my_frament_showvip;
    private TextView my_frament_viptime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Logged for debugging and read again at the start of `initData`.
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        MyLogUtil.e("++++++++++++++++menttoken:", menttoken);
        message_num = view.findViewById(R.id.message_num);
        integral = view.findViewById(R.id.integral);
        ll_integral = view.findViewById(R.id.ll_integral);
        check_in = view.findViewById(R.id.check_in);
        my_frament_addvip = view.findViewById(R.id.my_frament_addvip);
        my_frament_showvip = view.findViewById(R.id.my_frament_showvip);
        my_frament_viptime = view.findViewById(R.id.my_frament_viptime);

        // `initView` must run before `initData`, because `initData` may call `isVIP`, which shows
        // the dialog that `initView` creates.
        initView();
        initData();
        return view;
    }

    /**
     * True until the first `initData` run; after that, `onResume` and `onHiddenChanged` call
     * `initData` again to refresh the page.
     */
    private boolean oneGetData = true;


    /**
     * Resets the page for the current token: either the guest layout, or a logged-in layout whose
     * parts are filled in as each parallel request returns.
     */
    private void initData() {
        oneGetData = false;
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        // Hidden up front; only the `isVIP` reply may show the open-VIP entry again.
        my_frament_addvip.setVisibility(View.GONE);
        // Guest case: default avatar, the login block shown, and the points, member and VIP
        // sections hidden.
        if (menttoken.equals("")) {
            //一开始使用游客的默认身份 默认头像
            Glide.with(getActivity()).load(R.drawable.monkey).into(mineTouxiang);
            mineLogin.setVisibility(View.VISIBLE);
            llJifen.setVisibility(View.GONE);
            lineMineMember.setVisibility(View.GONE);
            my_frament_showvip.setVisibility(View.GONE);
        } else {
            llJifen.setVisibility(View.VISIBLE);
            my_frament_showvip.setVisibility(View.VISIBLE);
            // `isIntegral` and `isVIP` start alongside the member-status request and may finish in
            // any order. Both this callback and `isVIP` therefore apply the rule that the VIP
            // sections are shown only for precodes P0030 and P0040.
            isIntegral();
            isVIP();

            // Any error value other than 1 in the body sends the user to the password login
            // screen.
            OkGoUtil.postRequestCHY(UrlUtils.findMemberStatus, menttoken, null, new CHYJsonCallback<LzyResponse<MineMsgModel>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<MineMsgModel>> response) {
                    // In the bodies this class reads, error == 1 marks a successful reply carrying
                    // a result.
                    if (response.body().error == 1) {
                        mineLogin.setVisibility(View.GONE);
                        lineMineMember.setVisibility(View.VISIBLE);
                        // From here on, the member-dependent branches in `onViewClicked` can act,
                        // because `mineMsgModel` is no longer null.
                        mineMsgModel = response.body().result;

                        if (tvMineMembername != null || tvDengji != null) {
                            tvMineMembername.setText(response.body().result.getMemnickname());
                            tvDengji.setText(response.body().result.getPrename());
                        }
                        //头像处理
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.monkey)
                                .skipMemoryCache(true);
                        // The avatar URL, nickname and precode are saved in SpUtils so they can be
                        // read back without this reply.
                        SpUtils.putString(getActivity(), "Memimageurl", response.body().result.getMemimageurl());
                        if (mineTouxiang != null) {
                            // skipMemoryCache makes Glide reload the image instead of using the
                            // copy held in memory, and the monkey drawable is shown when loading
                            // fails.
                            Glide.with(getActivity()).load(response.body().result.getMemimageurl()).apply(options).into(mineTouxiang);
                        }

                        SpUtils.putString(getActivity(), "userName", mineMsgModel.getMemnickname());
                        SpUtils.putString(getActivity(), "precode", mineMsgModel.getPrecode());

                        // This repeats the VIP rule from the `isVIP` callback, in case the VIP
                        // reply arrived before this one and showed a VIP section.
                        if (!mineMsgModel.getPrecode().equals("P0030") && !mineMsgModel.getPrecode().equals("P0040")) {
                            my_frament_showvip.setVisibility(View.GONE);
                            my_frament_addvip.setVisibility(View.GONE);
                        }


                        // Picks the entries by precode. P0030 shows my car source, wallet and
                        // settlement, plus the intention-goods row. P0040 shows all of them. Every
                        // other code shows my goods source, wallet and the intention-car row.
                        switch (mineMsgModel.getPrecode()) {
                            case "P0030"://货主
                                tvCarSource.setVisibility(View.VISIBLE);
                                tvGoodsSource.setVisibility(View.GONE);
                                tvWallet.setVisibility(View.VISIBLE);

                                tvSettlementCenter.setVisibility(View.VISIBLE);
                                llCarSource.setVisibility(View.GONE);
                                llGoodsSource.setVisibility(View.VISIBLE);
                                break;
                            case "P0040"://货车主
                                tvCarSource.setVisibility(View.VISIBLE);
                                tvGoodsSource.setVisibility(View.VISIBLE);
                                tvWallet.setVisibility(View.VISIBLE);

                                tvSettlementCenter.setVisibility(View.VISIBLE);
                                llCarSource.setVisibility(View.VISIBLE);
                                llGoodsSource.setVisibility(View.VISIBLE);
                                break;
                            // Every precode other than P0030 and P0040 lands here. Only P0010 also
                            // gets the real-name entry, and this method never hides that entry
                            // again.
                            default:
                                if (mineMsgModel.getPrecode().equals("P0010")) {//个人用户显示实名认证入口
                                    lineShimingrenzheng.setVisibility(View.VISIBLE);
                                }
                                tvCarSource.setVisibility(View.GONE);
                                tvGoodsSource.setVisibility(View.VISIBLE);
                                tvWallet.setVisibility(View.VISIBLE);

                                tvSettlementCenter.setVisibility(View.GONE);
                                llCarSource.setVisibility(View.VISIBLE);
                                llGoodsSource.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        startActivity(new Intent(getContext(), PsdloginActivity.class));
                    }

                }
            });
        }

    }

    /**
     * 看看是不是VIP
     */
    private void isVIP() {
        // The dialog is dismissed in both onSuccess and onError, so the spinner clears whichever
        // way the request ends.
        dialog.show();
        OkGoUtil.postRequestCHY(UrlUtils.findMemberIsVip, menttoken, null, new CHYJsonCallback<LzyResponse<IsVipBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<IsVipBean>> response) {
                dialog.dismiss();
                // The VIP card is shown only when the call succeeded and hasVip equals 1; any
                // other outcome, including a failed call, shows the open-VIP entry instead.
                if (response.body().error == 1 && response.body().result.getHasVip() == 1) {
                    IsVipBean result = response.body().result;
                    my_frament_showvip.setVisibility(View.VISIBLE);
                    my_frament_addvip.setVisibility(View.GONE);
                    // The expiry text is the server's mvendtime string with the "到期" suffix added,
                    // shown as it arrives.
                    my_frament_viptime.setText(response.body().result.getMvendtime() + "到期");
                    // The listener is set again on each successful VIP reply. A tap re-reads the
                    // token and opens VIP details only if `findEnterpriseStatus2` finds review
                    // status "2".
                    my_frament_showvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menttoken = SpUtils.getString(getContext(), "menttoken", "");
                            Intent intent = new Intent(getActivity(), VipDetailsActivity.class);
                            findEnterpriseStatus2(intent);
                        }
                    });
                } else {
                    my_frament_showvip.setVisibility(View.GONE);
                    my_frament_addvip.setVisibility(View.VISIBLE);
                }
                //判断是不是货主/货车主
                if (mineMsgModel != null && (!mineMsgModel.getPrecode().equals("P0030") && !mineMsgModel.getPrecode().equals("P0040"))) {
                    my_frament_showvip.setVisibility(View.GONE);
                    my_frament_addvip.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response<LzyResponse<IsVipBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the loading dialog and, on newer systems, draws the page under a transparent status
     * bar and navigation bar.
     */
    private void initView() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Strictly greater than LOLLIPOP, so API 21 itself keeps the default bars and only API 22
        // and up get the transparent layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到透明的状态栏下，顶部留出状态栏高度
            tvMainTopContent.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
            // These flags and colours go on the host activity's window, so they also affect every
            // other fragment that activity shows.
            View decorView = getActivity().getWindow().getDecorView();
            // The LAYOUT_* flags let content extend under both system bars without hiding them;
            // LAYOUT_STABLE keeps the insets fixed when the bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);

            getActivity().getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    //    获取状态栏高度
    private int getStatusBarHeight(Context context) {
        // Looks up the platform dimension "status_bar_height" by name; if the resource is not
        // found the identifier is 0 and the method returns 0, so no padding is added.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.Setting, R.id.line_shimingrenzheng, R.id.ll_integral,
            R.id.message_num, R.id.my_frament_addvip, R.id.ll_KeFu, R.id.ll_VisionUpData, R.id.ll_CarSource, R.id.ll_GoodsSource,
            R.id.erweima, R.id.check_in, R.id.ll_Agent, R.id.ll_Binding, R.id.ll_my_browse, R.id.ll_my_data,
            R.id.tv_SettlementCenter, R.id.tv_GoodsSource, R.id.ll_ShengJi, R.id.tv_CarSource, R.id.tv_Wallet, R.id.mine_login})
    public void onViewClicked(View view) {
        // Re-read on every tap so that a login or logout done on another screen takes effect
        // without reloading the page.
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");

        // Almost every case opens the login screen when the token is empty, and otherwise opens
        // the target screen or first asks the server where to go.
        switch (view.getId()) {
            case R.id.ll_my_browse:     //我的浏览
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyBrowseActivity.class));
                }
                break;
            case R.id.message_num:       //查看短信
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SMSActivity.class));
                }
                break;
            case R.id.ll_CarSource:      //意向车源
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CHY_IntentionCarSourceActivity.class));
                }
                break;
            case R.id.ll_GoodsSource:    //意向货源
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CHY_IntentionGoodsSourceActivity.class));
                }
                break;
            case R.id.ll_integral:      //积分
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyCheckInActivity.class));
                }
                break;
            case R.id.check_in:      //签到
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // canCheckin true means today's sign-in is still open, so the tap signs in.
                    // Otherwise it opens the check-in page.
                    if (canCheckin) {
                        checkIn();
                    } else {
                        startActivity(new Intent(getActivity(), MyCheckInActivity.class));
                    }
                }
                break;
            case R.id.erweima:       //二维码
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyErWeiMaActivity.class));
                }
                break;
            // For a logged-in member this tap does nothing, because the header then shows the
            // member block instead.
            case R.id.mine_login:    //头像登录
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                }
                break;
            case R.id.Setting:       //设置
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingOneActivity.class));
                }
                break;
            case R.id.tv_Wallet:     //我的钱包
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                }
                break;
            case R.id.tv_SettlementCenter://结算中心
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CHY_JieSuanCenterActivity.class));
                }
                break;
            case R.id.tv_GoodsSource:      //我的货源
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CHY_MyHuoSourceListAvtivity.class));
                }
                break;
            case R.id.tv_CarSource:      //我的车源
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CHY_MyCarInfoActivity.class));
                }
                break;
            case R.id.ll_my_data:    //我的资质
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else if (mineMsgModel != null) {
                    // Needs mineMsgModel from the member-status response; until it has arrived
                    // the tap does nothing. P0010 routes by
                    // memisauthent: "0" goes to real-name entry, "1" to its review state, "2" to
                    // the qualification screen. Any other value does nothing.
                    if ("P0010".equals(mineMsgModel.getPrecode())) {   //用户注册资质为个人
                        // Here memisauthent comes from the cached member reply, not from a fresh
                        // request, so it reflects the state when the page last loaded.
                        if (mineMsgModel.getMemisauthent().equals("0")) {
                            startActivity(new Intent(getContext(), ShimingRenzhengActivity.class));
                        } else if (mineMsgModel.getMemisauthent().equals("1")) {
                            getContext().startActivity(new Intent(getContext(), ShimingShenheZhuangtaiActivity.class).putExtra("memcheckflag", mineMsgModel.getMemcheckflag()));
                        } else if (mineMsgModel.getMemisauthent().equals("2")) {
                            startActivity(new Intent(getActivity(), WodeZizhiActivity.class)
                                    .putExtra("Precode", mineMsgModel.getPrecode()));
                        }
                    } else {
                        // Non-P0010 members need the server's current qualification status;
                        // `findTokenToIdentity` fetches it and routes from it.
                        findTokenToIdentity();
                    }
                }
                break;
            // Binding a payout account depends on the qualification status from
            // findMemberWanshanStatus; `selectWanshanZizhi` either opens the binding screen or
            // explains what is missing.
            case R.id.ll_Binding:         //账号绑定
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // The token is re-read just before the request, right after the check above.
                    menttoken = SpUtils.getString(getContext(), "menttoken", "");
                    dialog.show();
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberWanshanStatus, menttoken, null, new CHYJsonCallback<LzyResponse<IsZizhiRenzhengModel>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<IsZizhiRenzhengModel>> response) {
                            super.onSuccess(response);
                            dialog.dismiss();
                            if (response.body().error == 1) {
                                String precode = response.body().result.getPrecode();
                                int status = response.body().result.getStatus();
                                selectWanshanZizhi(precode, status);
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<IsZizhiRenzhengModel>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });

                }
                break;
            case R.id.ll_Agent:           //个人代理
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonDailiActivity.class));
                }
                break;
            // Identity upgrade runs only once `mineMsgModel` has loaded; the route mixes a fresh
            // server status with the cached memisauthent and memupstatus.
            case R.id.ll_ShengJi:         //身份升级
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else if (mineMsgModel != null) {
                    menttoken = SpUtils.getString(getContext(), "menttoken", "");
                    dialog.show();
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberWanshanStatus, menttoken, null, new CHYJsonCallback<LzyResponse<IsZizhiRenzhengModel>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<IsZizhiRenzhengModel>> response) {
                            super.onSuccess(response);
                            dialog.dismiss();
                            if (response.body().error == 1) {
                                String precode = response.body().result.getPrecode();
                                int status = response.body().result.getStatus();
                                // precode here is the one in this reply, while memisauthent and
                                // memupstatus come from the cached member model.
                                if ("P0010".equals(precode)) {//用户注册资质为个人
                                    if (mineMsgModel.getMemisauthent().equals("1")) { //有未审核的则审核结果
                                        getContext().startActivity(new Intent(getContext(), ShimingShenheZhuangtaiActivity.class).putExtra("memcheckflag", mineMsgModel.getMemcheckflag()));
                                    } else {
                                        // When status is 1 the review-in-progress screen opens,
                                        // and the memupstatus check below still runs because there
                                        // is no return in between.
                                        if (status == 1) {//审核结果
                                            startActivity(new Intent(getActivity(), ShenheZhongActivity.class));
                                        }
                                        // memupstatus 1 shows the enterprise review result, 0 asks
                                        // the server for upgrade options, and any other value adds
                                        // nothing.
                                        if (mineMsgModel.getMemupstatus() == 1) {
                                            findEnterpriseStatus();
                                        } else if (mineMsgModel.getMemupstatus() == 0) {
                                            findUppresence();
                                        }
                                    }
                                } else {//用户注册资质为车主货主物流之一
                                    // For non-P0010 precodes: -1 shows the review result, 0 opens
                                    // the matching form for filling in qualifications, 2 routes by
                                    // memupstatus, and 1 shows the review-in-progress screen.
                                    if (status == -1) {//完善资质未通过
                                        if ("P0020".equals(precode) || "P0030".equals(precode)) {
                                            findEnterpriseStatus();//去派单
                                        } else {
                                            if ("P0010".equals(precode)) {
                                                //未通过，去实名认证
                                            } else {
                                                findEnterpriseStatus();//去派单
                                            }
                                        }
                                    } else if (status == 0) {//未完善资质
                                        // P0020 and P0030 use the OldDriverAndPimpActivity form;
                                        // other precodes use ImproveCertificationActivity. Both
                                        // get the extra "MINE" so they know they were opened from
                                        // this page.
                                        if ("P0020".equals(precode) || "P0030".equals(precode)) {
                                            startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).
                                                    putExtra("precode", precode).putExtra("MINE", "MINE"));
                                        } else {
                                            if ("P0010".equals(precode)) {
                                                //未完善资质，去实名认证
                                            } else {
                                                startActivity(new Intent(getContext(), ImproveCertificationActivity.class).
                                                        putExtra("precode", precode).putExtra("MINE", "MINE")); //企业实名认证（审核未通过时不用实名认证）
                                            }
                                        }
                                    } else if (status == 2) {//完善资质已通过
                                        if (mineMsgModel.getMemupstatus() == 1) {
                                            findEnterpriseStatus();//去派单
                                        } else if (mineMsgModel.getMemupstatus() == 0) {
                                            findUppresence();
                                        }
                                    } else if (status == 1) {//审核结果
                                        startActivity(new Intent(getActivity(), ShenheZhongActivity.class));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<IsZizhiRenzhengModel>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            // Real-name entry, shown only to P0010 members by `initData`. It reads `mineMsgModel`
            // directly.
            case R.id.line_shimingrenzheng:
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // There is no return after this call, so the memisauthent routing below also
                    // runs when memupstatus is 1.
                    if (mineMsgModel.getMemupstatus() == 1) {
                        findEnterpriseStatus();
                    }
                    // memisauthent "0" opens real-name entry, "1" opens the review status screen
                    // with memcheckflag, and "2" only shows a toast; other values do nothing.
                    if (mineMsgModel.getMemisauthent().equals("0")) {
                        startActivity(new Intent(getContext(), ShimingRenzhengActivity.class));
                    } else if (mineMsgModel.getMemisauthent().equals("1")) {
                        getContext().startActivity(new Intent(getContext(), ShimingShenheZhuangtaiActivity.class).putExtra("memcheckflag", mineMsgModel.getMemcheckflag()));
                    } else if (mineMsgModel.getMemisauthent().equals("2")) {
                        Toast.makeText(getContext(), "实名认证已通过", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // No login is needed; the version request is sent with an empty token.
            case R.id.ll_VisionUpData:    //检查更新
                initUpDate();
                break;
            case R.id.ll_KeFu:           //客服
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // Only the token argument of postRequestCHY goes with this request; strmap is
                    // built but not passed.
                    dialog.show();
                    Map<String, String> strmap = new HashMap<>();
                    strmap.put("authParam", menttoken);
                    strmap.put("conditionParam", "{}");
                    OkGoUtil.postRequestCHY(UrlUtils.chatWithService, menttoken, null, new CHYJsonCallback<LzyResponse<TouxiangBean>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                            dialog.dismiss();
                            MyLogUtil.e("111111110", new Gson().toJson(response.body()));
                            // error 1 opens a one-to-one chat with the support agent from the
                            // reply. error 9 shows the server message and deletes the stored
                            // token, so later taps treat the user as a guest. Other codes only
                            // show the message.
                            if (response.body().error == 1) {
                                Intent intent1 = new Intent();
                                intent1.setClass(getContext(), ChatActivity.class);
                                intent1.putExtra("userId", response.body().result.getUsername()); // 名字
                                intent1.putExtra("chatType", 1); // 单聊
                                intent1.putExtra("cstourl", response.body().result.getCstourl());//客服个人头像
                                intent1.putExtra("cstonick", response.body().result.getCstonick());//客服昵称
                                intent1.putExtra("cstoid", response.body().result.getCstoid());//客服id
                                intent1.putExtra("sessionid", response.body().result.getSessionid());//会话Id
                                // "TYPE" and "znz_Service" are flags read by ChatActivity to tell
                                // a support session from an ordinary chat.
                                intent1.putExtra("TYPE", "23");//普通客服的动作类型
                                intent1.putExtra("znz_Service", "znz_Service");
                                getActivity().startActivity(intent1);
                            } else if (response.body().error == 9) {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                SpUtils.remove(getActivity(), "menttoken");
                            } else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<TouxiangBean>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });

                }
                break;
            // AddVIPActivity is reached only through `findEnterpriseStatus2`, which starts it when
            // the enterprise review status is "2" and shows the review result otherwise.
            case R.id.my_frament_addvip:     //开通vip
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    menttoken = SpUtils.getString(getContext(), "menttoken", "");
                    // This show is followed by another show inside `findEnterpriseStatus2`; the
                    // dismiss in that method's callbacks clears the dialog.
                    dialog.show();
                    Intent intent = new Intent(getActivity(), AddVIPActivity.class);
                    intent.putExtra("title", "VIP开通");
                    findEnterpriseStatus2(intent);
                }
                break;
        }

    }

    /**
     * 看看自己的车源还是货源
     */
    private void findTokenToIdentity() {
        // No dialog.show happens here; the dismiss calls below close the dialog only if another
        // caller had shown it.
        OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                dialog.dismiss();
                // precode, status and memcheckflag from the reply are saved to SpUtils before
                // routing, so other screens can read them.
                if (response.body().error == 1) {
                    //获取服务器端返回的precode
                    SpUtils.putString(getActivity(), "precode", response.body().result.getPrecode());
                    //获取服务器端返回的status    -1表示完善资质审核没有通过； 0表示还未完善资质；1表示资质正在审核中;2表示资质审核已经通过且以使用；
                    int status = response.body().result.getStatus();
                    SpUtils.putInt(getActivity(), "Status", status);
                    SpUtils.putString(getActivity(), "memcheckflag", response.body().result.getMemcheckflag() + "");
                    // Routing uses the cached member precode, not the precode just saved from this
                    // reply.
                    String precode = mineMsgModel.getPrecode();
                    // -1 and non-P0010 show the review result; 0 opens the qualification form for
                    // the precode; 1 shows review in progress; 2 opens the qualification view with
                    // the precode.
                    if (status == -1) {//完善资质未通过
                        if ("P0020".equals(precode) || "P0030".equals(precode)) {
                            findEnterpriseStatus();//去派单
                        } else {
                            if ("P0010".equals(precode)) {
                                //未通过，去实名认证
                            } else {
                                findEnterpriseStatus();//去派单
                            }
                        }

                    } else if (status == 0) {//未完善资质
                        if ("P0020".equals(precode) || "P0030".equals(precode)) {
                            startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).
                                    putExtra("precode", precode).putExtra("MINE", "MINE"));
                        } else {
                            if ("P0010".equals(precode)) {
                                //未完善资质，去实名认证
                            } else {
                                startActivity(new Intent(getContext(), ImproveCertificationActivity.class).
                                        putExtra("precode", precode).putExtra("MINE", "MINE")); //企业实名认证（审核未通过时不用实名认证)
                            }
                        }
                    } else if (status == 1) {//审核结果
                        startActivity(new Intent(getActivity(), ShenheZhongActivity.class));
                    } else if (status == 2) {//完善资质已通过
                        // Only for status 2 does this path reach the member's qualification
                        // screen, passing the precode under the key "Precode".
                        startActivity(new Intent(getActivity(), WodeZizhiActivity.class)
                                .putExtra("Precode", mineMsgModel.getPrecode()));
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the latest version record, then compares it with the installed version on a
     * background thread through `UpdateVersionUtil.localCheckedVersion`.
     */
    private void initUpDate() {
        OkGoUtil.postRequestCHY(UrlUtils.findVerAn, "", null, new CHYJsonCallback<LzyResponse<CHY_UpdateBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_UpdateBean>> response) {
                MyLogUtil.e("11111111updata", new Gson().toJson(response.body()));

                // A missing result counts as "nothing to do": no toast or dialog appears.
                if (response.body().error == 1 && response.body().result != null) {
                    //检测更新
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            VersionInfo mVersionInfo = new VersionInfo();
                            mVersionInfo.setDownloadUrl(response.body().result.getApurl());          //最新版的下载地址
                            mVersionInfo.setVersionDesc(response.body().result.getApcontent());      //最新版的描述
                            mVersionInfo.setVersionName(response.body().result.getApnum());          //最新版的版本号
                            mVersionInfo.setIsQiangZhi(response.body().result.getAppisupdate());    //是否强制更新
                            // Fields are copied from the reply into a new VersionInfo; the util
                            // then reports a status code that the switch below turns into
                            // feedback.
                            UpdateVersionUtil.localCheckedVersion(getActivity(), mVersionInfo, new UpdateVersionUtil.UpdateListener() {

                                @Override
                                public void onUpdateReturned(int updateStatus, final VersionInfo versionInfo) {
                                    // Code 2 is the only one that leads to a download; -1, 1, 3
                                    // and 4 each just show a toast, and any other code does
                                    // nothing.
                                    switch (updateStatus) {
                                        case -1://出错了
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(), "检测失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            break;
                                        case 1://已经是最新版
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(), "已经是最新版本了!", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            break;
                                        case 2://不是最新版
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    UpdateVersionUtil.showDialog(getActivity(), versionInfo, new UpdateVersionUtil.DialogListener() {
                                                        @Override
                                                        public void getListener(VersionInfo versionInfo) {
                                                            // Kept in the field because downloadAPK reads the
                                                            // download URL from it on another thread, and the
                                                            // permission result shows it again.
                                                            VersionInfo = versionInfo;
                                                            // The download writes to external storage, so the
                                                            // permission is needed first. Without it, the
                                                            // request uses code 333 and
                                                            // `onRequestPermissionsResult` carries on from
                                                            // there.
                                                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                                                ActivityCompat.requestPermissions(getActivity(), permissions, 333);
                                                            } else {
                                                                showDownloadDialog();
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                            break;
                                        case 3://超时
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(), "链接超时，请检查网络设置!", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            break;
                                        case 4:
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(), "只有在wifi下更新！", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            break;
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }

        });
    }

    /**
     * Shows a progress dialog and then starts the download. `mProgressBar` must be set before
     * `downloadAPK`, because the handler updates it as soon as messages arrive.
     */
    protected void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("下载中");

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress,
                null);
        mProgressBar = v.findViewById(R.id.id_progress);

        builder.setView(v);

        /**
         * 取消更新
         */
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Cancelling only closes the dialog and sets the flag; the worker stops at its
                // next check, and the bytes already written stay in the file.
                dialog.dismiss();
                mIsCancel = true;

            }
        });

        mDownloadDialog = builder.create();
        mDownloadDialog.show();

        /**
         * 下载文件
         */
        downloadAPK();

    }

    /**
     * Streams the APK in 1024-byte reads into a fixed file under external storage, reporting
     * progress to the main-thread handler.
     */
    private void downloadAPK() {
        // A download cancelled before does not stop this one.
        mIsCancel = false;
        /**
         * 子线程,去下载文件
         */
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    // When external storage is not mounted, the thread ends without writing or
                    // sending any message.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        String sdPath = Environment.getExternalStorageDirectory() + "/";
                        mSavePath = sdPath + "ZNZdownload";

                        File dir = new File(mSavePath);

                        if (!dir.exists()) {
                            // mkdir creates only the last folder; this works because the parent is
                            // the storage root.
                            dir.mkdir();
                        }

                        // The URL comes from the VersionInfo field set by the update dialog
                        // callback, so that callback must have run first.
                        URL url = new URL(VersionInfo.getDownloadUrl());

                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();

                        conn.connect();

                        InputStream is = conn.getInputStream();

                        // Content length from the response header, used only to compute the
                        // percentage.
                        int length = conn.getContentLength();

                        // Fixed file name without an extension; `installAPK` looks up exactly this
                        // name, so the two must match.
                        File apkFile = new File(mSavePath, "znzhdcdAndroid");

                        FileOutputStream fos = new FileOutputStream(apkFile);

                        int count = 0;

                        byte buf[] = new byte[1024];

                        // Each pass reads up to 1024 bytes and posts UPDATE. For example, with
                        // count 512000 and length 2048000, mProgress becomes (512000 / 2048000) ×
                        // 100 = 25.
                        while (!mIsCancel) {

                            int numread = is.read(buf);

                            count += numread;

                            mProgress = (int) (((float) count / length) * 100);

                            mUpdateProgressHandler.sendEmptyMessage(UPDATE);

                            // A negative read marks the end of the stream: DOWN_O triggers
                            // installation, and the loop exits before writing.
                            if (numread < 0) {
                                mUpdateProgressHandler.sendEmptyMessage(DOWN_O);
                                break;
                            }
                            fos.write(buf, 0, numread);

                        }

                        // The streams are closed on both the finished and the cancelled exits of
                        // the loop. If an exception is thrown earlier, the catch below only prints
                        // it.
                        fos.close();
                        is.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Installs the downloaded file only if it is present and passes the signature check; otherwise
     * it deletes the file and shows a toast.
     */
    protected void installAPK() {

        File apkFile = new File(mSavePath, "znzhdcdAndroid");

        if (apkFile.exists()) {
            if (!isSignedLikeThisApp(apkFile)) {
                apkFile.delete();
                Toast.makeText(getActivity(), "安装包校验失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // On N and up the file is shared through the FileProvider authority
            // "com.cyreto.hdcdAndroid.provider" with read permission granted. Below N,
            // `openAPKFile` takes its plain file-URI branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0以上
                //通过FileProvide 将一个文件转换成一个Uri
                Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.cyreto.hdcdAndroid.provider", apkFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                getActivity().startActivity(intent);
            } else {
                //7.0以下
                openAPKFile(getActivity(), apkFile.toString());
            }
        }
    }

    /**
     * True only if the archive parses, carries signatures, declares this app's package name, and
     * its signature array equals the installed app's, element by element and in order.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        // A null archive means the package manager could not parse the file, so it is rejected
        // before any comparison.
        if (archive == null || archive.signatures == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for an APK path. On N and up it uses a content URI, and on O and
     * up it first requires permission to install unknown apps.
     */
    public void openAPKFile(Activity mContext, String fileUri) {
        try {
            if (fileUri == null)
                return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File apkFile = new File(fileUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //授予临时读取权限
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority here is the package name plus ".fileProvider", which differs from
                // the authority used in `installAPK`.
                Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName()+".fileProvider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0新特性
                    boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                    // Without the install permission, a toast is shown and system settings are
                    // opened; installation does not resume by itself afterwards.
                    if (!hasInstallPermission) {  //如果没有权限，去申请，如有有，直接下一步
                        Toast.makeText(mContext, "请在系统中允许安装未知来源应用进行升级", Toast.LENGTH_LONG).show();
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The intent is started only if some activity can handle it; otherwise nothing
            // happens, and any exception is only printed.
            if (mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                mContext.startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system screen for allowing this app to install unknown apps; the only caller
     * reaches it inside the API 26 check.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * `new Handler()` binds to the Looper of the thread that constructs the fragment, so messages
     * from the download thread are handled on that thread.
     */
    private Handler mUpdateProgressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case UPDATE://更新进度条

                    // Reads `mProgress`, which the download thread has already updated before
                    // sending the message.
                    mProgressBar.setProgress(mProgress);
                    break;

                case DOWN_O:
                    //下载完成,取消下载对话框显示,安装程序
                    mDownloadDialog.dismiss();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            installAPK();
                        }
                    });
                    break;

                default:

                    break;
            }
        }
    };

    /**
     * 根据资质状态决定绑定收款账号或提示先完善资质/实名认证
     *
     * @param precode
     * @param status
     */
    private void selectWanshanZizhi(String precode, int status) {
        if (!"P0010".equals(precode)) {//用户注册资质不为个人
            if (status == -1 || status == 0) {   //资质未通过或未完善，弹框提示
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.logo);
                builder.setTitle("温馨提示");
                builder.setMessage("尊敬的用户:" + "\n    " + "完善资质后方能绑定收款账号");
                // The positive button's label and target depend on status: -1 offers to redo the
                // form and 0 offers to fill it in, both opening the form that matches the precode.
                if (status == -1) { //重新完善
                    builder.setPositiveButton("重新完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if ("P0020".equals(precode) || "P0030".equals(precode)) {
                                startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode", precode).putExtra("MINE", "MINE"));
                            } else {
                                if ("P0010".equals(precode)) {
                                    //未完善资质，去实名认证
                                } else {
                                    startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode", precode).putExtra("MINE", "MINE")); //企业实名认证（审核未通过时不用实名认证)
                                }
                            }
                        }
                    });
                } else if (status == 0) {
                    builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if ("P0020".equals(precode) || "P0030".equals(precode)) {
                                startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode", precode).putExtra("MINE", "MINE"));
                            } else {
                                if ("P0010".equals(precode)) {
                                    //未完善资质，去实名认证
                                } else {
                                    startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode", precode).putExtra("MINE", "MINE")); //企业实名认证（审核未通过时不用实名认证)
                                }
                            }
                        }
                    });

                }
                // The negative button has an empty handler, so it only closes the dialog.
                builder.setNegativeButton("暂不完善", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            } else if (status == 2) {   //status==2代表已经完善资质
                Intent intent = new Intent(getContext(), GerenBangdingActivity.class);
                startActivity(intent);
            }
        } else {    //用户注册资质为个人
            // For P0010 both -1 and 0 lead to real-name entry with the precode passed along; only
            // the dialog text differs between the two branches.
            if (status == -1 || status == 0) {   //未实名认证，弹框提示
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.logo);
                builder.setTitle("温馨提示");
                builder.setMessage("尊敬的用户:" + "\n    " + "实名认证后方能绑定收款账号");

                if (status == -1) { //去实名认证
                    builder.setPositiveButton("去实名认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if ("P0010".equals(precode)) {
                                startActivity(new Intent(getContext(), ShimingRenzhengActivity.class).putExtra("precode", precode));
                            }
                        }
                    });
                } else if (status == 0) {
                    builder.setPositiveButton("去实名认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(getContext(), ShimingRenzhengActivity.class).putExtra("precode", precode));
                        }
                    });
                }
                builder.setNegativeButton("暂不实名认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            } else if (status == 2) {   //状态为2代表已完成实名认证
                Intent intent = new Intent(getContext(), GerenBangdingActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 审核结果(2已通过1正在审核0不通过)
     * 1. 已通过 //不能再次查看，可以修改（即重新提交）
     * 2. 正在审核中 //可以查看提交的资质，不能操作
     * 3. 不通过 // 就该为可以查看提交的资质，且能重新提交
     */
    private void findEnterpriseStatus() {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        if (menttoken != null && !menttoken.equals("")) {
            map.put("authParam", menttoken);
            OkGoUtil.postRequestCHY(UrlUtils.findEnterpriseStatus, menttoken, null, new CHYJsonCallback<LzyResponse<ShenheZhuangtai>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<ShenheZhuangtai>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {
                        ShenheZhuangtai shenheZhuangtai = response.body().result;
                        String epreviewstatus = shenheZhuangtai.getEpreviewstatus();
                        Intent intent = new Intent(getContext(), ShenhejieguoActivity.class);
                        // The whole ShenheZhuangtai object travels in the intent, so it must stay
                        // Serializable or Parcelable for this putExtra call to compile.
                        intent.putExtra("status", shenheZhuangtai);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(Response<LzyResponse<ShenheZhuangtai>> response) {
                    super.onError(response);
                    dialog.dismiss();
                    // This logs the exception message from the failed response.
                    L.e(response.getException().getMessage());
                }
            });
        }
    }

    /**
     * Runs the same review lookup as `findEnterpriseStatus`, but starts the caller's intent when
     * epreviewstatus is "2". Any other status shows the review result, and a non-1 error asks the
     * member to complete qualifications first.
     */
    private void findEnterpriseStatus2(Intent intent) {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        if (menttoken != null && !menttoken.equals("")) {
            map.put("authParam", menttoken);
            OkGoUtil.postRequestCHY(UrlUtils.findEnterpriseStatus, menttoken, null, new CHYJsonCallback<LzyResponse<ShenheZhuangtai>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<ShenheZhuangtai>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {
                        ShenheZhuangtai shenheZhuangtai = response.body().result;
                        String epreviewstatus = shenheZhuangtai.getEpreviewstatus();
                        // epreviewstatus is compared as a string, so the server must send "2" as
                        // text for the intent to start.
                        if (epreviewstatus.equals("2")) {
                            startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(getContext(), ShenhejieguoActivity.class);
                            intent2.putExtra("status", shenheZhuangtai);
                            startActivity(intent2);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先完善资质", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<ShenheZhuangtai>> response) {
                    super.onError(response);
                    dialog.dismiss();
                    L.e(response.getException().getMessage());
                }
            });
        }
    }

    /**
     * 升级
     * 1. 已通过升级提示
     * 2. 正在审核中 不能操作
     * 3. 不通过 或未完善资质 // 就该为可以查看提交的资质，且能重新提交
     */
    private void findUppresence() {
        // Asks which upgrade is available. Error 1 opens MineUpActivity with the full result and
        // the current precode; error 2 shows the server's message; any other code only clears the
        // dialog.
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.findUppresence, menttoken, null, new CHYJsonCallback<LzyResponse<UpShenfen>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<UpShenfen>> response) {
                super.onSuccess(response);
                dialog.dismiss();
                if (response.body().error == 1) {
                    Intent intent = new Intent(getContext(), MineUpActivity.class);
                    intent.putExtra("upShenfen_data", response.body().result);
                    // getCurrpresence must be present in a successful reply, because its precode
                    // is read directly.
                    intent.putExtra("MinePrecode", response.body().result.getCurrpresence().getPrecode());
                    startActivity(intent);
                } else if (response.body().error == 2) {//error=2代表 需要先完善资质，再去认证
                    Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response<LzyResponse<UpShenfen>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取现在的积分
     */
    public void isIntegral() {
        //检查是否签到
        OkGoUtil.postRequestCHY(UrlUtils.findTodaySinginByHdcd, menttoken, null, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // error 1 here means the member has already signed in today; any other value is
                // treated as "not yet", which enables sign-in on the next tap.
                if (response.body().error == 1) {   //今天已签到
                    canCheckin = false;
                    check_in.setText("做任务领积分");
                } else {//今天未签到
                    canCheckin = true;
                    check_in.setText("签到领积分");
                }
            }
        });
        //获取积分
        OkGoUtil.postRequestCHY(UrlUtils.findIntegralByMemid, menttoken, null, new CHYJsonCallback<LzyResponse<IntegralByMemidBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<IntegralByMemidBean>> response) {
                if (response.body().error == 1) {   //接口请求成功
                    integral.setText(response.body().result.getImnum());
                }
            }
        });
        //获取短信
        OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                if (response.body().error == 1) {  //接口请求成功
                    // The count sits inside a red font tag that `Html.fromHtml` turns into
                    // coloured text, with the labels on either side.
                    String html = "短信：<font color='#FF0000'  style='font-size:30sp'><small>" + response.body().result.getSmnonum() + "</small></font>条";
                    message_num.setText(Html.fromHtml(html));
                }
            }
        });
    }

    /**
     * Signs in, and on success refreshes the sign-in state and points through `isIntegral`, then
     * opens the check-in page with the reply's signnum under the key "type".
     */
    private void checkIn() {
        //签到
        OkGoUtil.postRequestCHY(UrlUtils.signinByHdcd, menttoken, null, new CHYJsonCallback<LzyResponse<ByHdcdBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<ByHdcdBean>> response) {
                if (response.body().error == 1) {  //接口请求成功
                    isIntegral();
                    startActivity(new Intent(getActivity(), MyCheckInActivity.class).putExtra("type", response.body().result.getSignnum()));
                }
            }
        });
    }

    /**
     * 这个方法只有当你用replace或add添加Fragment时以及调用这个Fragment的show()和hide();时才会被调用
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refreshes only when the fragment becomes visible again after the first load, so
        // switching back to this tab picks up changes made elsewhere.
        super.onHiddenChanged(hidden);
        //刷新
        if (!oneGetData && !hidden)
            initData();
    }

    @Override
    public void onResume() {
        // Refreshes on every resume after the first `initData` run, for example when returning
        // from login or from a screen that changed member data.
        super.onResume();
        //刷新
        if (!oneGetData)
            initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 333 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The branch is chosen by `shouldShowRequestPermissionRationale` alone; grantResults
            // is not read. With a false result, the update dialog is shown again from the stored
            // VersionInfo and can start the download.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//选择了“始终允许”
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateVersionUtil.showDialog(getActivity(), VersionInfo, new UpdateVersionUtil.DialogListener() {
                            @Override
                            public void getListener(VersionInfo versionInfo) {
                                showDownloadDialog();
                            }
                        });
                    }
                });
            } else {
                //没有允许
                Toast.makeText(getActivity(), "请手动打开文件读取权限", Toast.LENGTH_SHORT).show();
                // With a rationale pending, the user gets a toast and the whole update check
                // restarts, which leads back to the permission request if the version is still
                // newer.
                initUpDate();
            }
        }
    }
}
