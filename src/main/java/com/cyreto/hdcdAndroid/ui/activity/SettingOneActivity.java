/*
 * Settings screen: onCreate binds the views, shows a version label picked by UrlUtils.runType,
 * styles the status bar and fills tvCache with the current cache size. onViewClicked sends each
 * row tap to another activity, to the cache popup or to logout. The cache path runs showPop, which
 * wires the popup's buttons through handleLogic and then stores the shown window in
 * mCustomPopWindow so the shared listener can dismiss it. Confirming clears the cache and writes
 * the new size into tvCache. Logout clears the stored tokens, restarts MainActivity and posts a
 * logout request whose success leads to an EMClient logout.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.util.ApkUtils;
import com.cyreto.hdcdAndroid.utils.ActivityCollector;
import com.cyreto.hdcdAndroid.utils.CleanMessageUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * 设置页面
 */
public class SettingOneActivity extends BaseActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.line_changpsd)
    LinearLayout lineChangpsd;
    @BindView(R.id.line_baseziliao)
    LinearLayout lineBaseziliao;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_clean)
    LinearLayout lineClean;
    /**
     * 退出登录
     */
    @BindView(R.id.btn_exitLogin)
    Button btnExitLogin;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv1_back1)
    ImageView iv1Back1;
    @BindView(R.id.line_tousu)
    LinearLayout lineTousu;
    @BindView(R.id.iv1_back3)
    ImageView iv1Back3;
    @BindView(R.id.iv1_back4)
    ImageView iv1Back4;
    @BindView(R.id.iv1_back5)
    ImageView iv1Back5;
    @BindView(R.id.iv1_back6)
    ImageView iv1Back6;
    @BindView(R.id.rv_tousu)
    RelativeLayout rvTousu;
    /**
     * Loading dialog built and styled in initTitleBar, so it stays null until onCreate has run
     * that method.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.tv_cache)
    TextView tvCache;//缓存
    /**
     * Popup from the latest showPop call. The listener built in handleLogic reads it to dismiss
     * the window, and each new showPop call replaces it.
     */
    CustomPopWindow mCustomPopWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_one);
        ButterKnife.bind(this);
        // The label is the version name after a tag picked from UrlUtils.runType: runType 3 with
        // version name V gives "(CSNC)  vV". Any runType other than 1, 3 or 6 leaves tvBanben with
        // its layout text.
        String ClientversionName = ApkUtils.getVersionName(this);
        if (UrlUtils.runType == 1) {
            tvBanben.setText("(NC)  v" + ClientversionName);
        } else if (UrlUtils.runType == 3) {
            tvBanben.setText("(CSNC)  v" + ClientversionName);
        } else if (UrlUtils.runType == 6) {
            tvBanben.setText("(ZS)  v" + ClientversionName);
        }
        // initTitleBar uses the bound title and toolbarTitle fields, so it must run after
        // ButterKnife.bind.
        initTitleBar();
        // If the size lookup throws, the stack trace is printed and tvCache keeps whatever text
        // the layout gave it.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 设置状态栏背景状态
     */
    private void initTitleBar() {
        //loading加载框属性设置
        dialog = new ZLoadingDialog(this);
        // The chain's return value is dropped. The calls configure the dialog held in the field,
        // giving the spinner and the hint text the theme color.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14); // 设置字体大小

        title.setText("设置");
        //设置状态栏和title 标题

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs only on API 23 and up. LAYOUT_FULLSCREEN lets content draw under the transparent
            // status bar, which is why the toolbar gets top padding below. LIGHT_STATUS_BAR
            // switches the status icons to dark.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // The padding uses the same API 23 check that made the status bar transparent. On older
        // versions content does not draw under the status bar, so no padding is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

    }

    /**
     * Looks up the framework dimension status_bar_height by name. getIdentifier returns 0 when the
     * resource is absent, and the method then returns 0, so the toolbar gets no top padding. The
     * value is in pixels: a 24dp height at density 3 gives 72.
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
     * One handler for every bound click, chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.line_changpsd, R.id.line_baseziliao, R.id.line_clean, R.id.btn_exitLogin, R.id.guanyu,
            R.id.line_tousu, R.id.iv1_back1, R.id.iv1_back3, R.id.iv1_back4, R.id.iv1_back5, R.id.iv1_back6,
            R.id.tv_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.line_changpsd:
                startActivity(new Intent(SettingOneActivity.this, ForgetPsdActivity.class));
                break;
            case R.id.line_baseziliao:
                startActivity(new Intent(SettingOneActivity.this, SettingActivity.class));
                break;
            case R.id.line_clean:
                showPop();
                break;
            case R.id.btn_exitLogin:

                editLogin();

                break;
            case R.id.guanyu:
                Intent intent1 = new Intent(this, GuanYuActivity.class);
                startActivity(intent1);
                break;
            case R.id.line_tousu:
                Intent intent3 = new Intent(this, ComplaintsActivity.class);
                startActivity(intent3);
                break;
        }
    }
    /**
     * Both values are read before anything is removed, so memtToken still holds the old token when
     * it is sent in the logout request below.
     */
    private void editLogin() {
        String memtToken = SpUtils.getString(this, "menttoken", "");
        String preCode = SpUtils.getString(this, "precode", "");
        // Local cleanup runs only with a non-empty token. It removes precode when present, removes
        // menttoken, calls ActivityCollector.finishAll() and starts MainActivity with INDEX 4.
        // With an empty token none of this runs, but the request below is still posted.
        if (!memtToken.equals("")) {
            if (!"".equals(preCode)) {
                SpUtils.remove(this, "precode");
            }
            SpUtils.remove(this, "menttoken");
            ActivityCollector.finishAll();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("INDEX", 4);
            startActivity(intent);
        }
        // Stays disabled while the request is pending. onSuccess or onError enables it again.
        btnExitLogin.setEnabled(false);
        // The server logout is posted in both cases, with memtToken passed as the token argument.
        OkGoUtil.postRequestCHY(UrlUtils.logoutMember,memtToken, null, new CHYJsonCallback<LzyResponse<String>>(this) {

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                // The base class's error handling runs before the button is enabled again.
                super.onError(response);
                btnExitLogin.setEnabled(true);
            }

            @Override
            public void onSuccess(final Response<LzyResponse<String>> response) {
                btnExitLogin.setEnabled(true);
                // Only a body whose error field equals 1 leads to the EMClient logout. Any other
                // value leaves the chat session as it is. The callbacks below are empty, so the
                // result of that logout is not acted on.
                if (response.body().error == 1) {
                    EMClient.getInstance().logout(true, new EMCallBack() {
                        @Override
                        public void onSuccess() {

                        }


                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                }
            }
        });
    }
    /**
     * 清除缓存确认弹窗
     */
    public void showPop() {

        // Inflated with no parent, so the layout's root size params are ignored. The size comes
        // from size() instead.
        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_sousuo_pop, null);
        //处理popWindow 显示内容
        handleLogic(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    //处理弹出显示内容、点击事件等逻辑
    private void handleLogic(View contentView) {
        // Both popup buttons share this listener. Any click first dismisses the window, and only
        // tv_queding goes on to clear the cache. mCustomPopWindow is assigned in showPop after
        // this method returns, so the null check covers a click while the field is still unset.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //v.getId()获取当前控件id
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();

                }

                //处理popWindow 显示内容和点击事件逻辑
                switch (v.getId()) {
                    case R.id.tv_queding:
                        // After clearing, the size is read again so tvCache shows what is left. If
                        // that read throws, the old size stays on screen.
                        CleanMessageUtil.clearAllCache(getApplicationContext());
                        try {
                            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
                            tvCache.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    default:

                        break;
                }
            }
        };

        // tv_cancel has no case in the switch, so a tap on it only dismisses the popup.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_queding).setOnClickListener(listener);
        // These texts replace the popup layout's own, turning it into a cache-clear prompt with a
        // confirm button labelled 清除.
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        tv_delete.setText("是否清除缓存");
        TextView tv_queding = contentView.findViewById(R.id.tv_queding);
        tv_queding.setText("清除");
        LinearLayout linearLayout = contentView.findViewById(R.id.line_delete);

    }
}
