/*
 * Review status screen: onCreate binds the views, then makes the status bar transparent and pads
 * the toolbar below it. The back arrow just closes the page. The two buttons post a ViewPagerBean
 * on the default EventBus and then finish: 4 leads back to the mine page and 0 to home.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.eventbus.ViewPagerBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核界面
 */
public class ShenheZhongActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_shenhefail)
    TextView tvShenhefail;
    @BindView(R.id.line_imgbackground)
    LinearLayout lineImgbackground;
    @BindView(R.id.btn_backhome)
    Button btnBackhome;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_istongguo)
    ImageView ivIstongguo;
    @BindView(R.id.btn_backmine)
    Button btnBackmine;
    @BindView(R.id.tv_shenhezhong)
    TextView tvShenhezhong;
    @BindView(R.id.tv_istonguo)
    TextView tvIstonguo;
    @BindView(R.id.tv_zizhishangchuan)
    TextView tvZizhishangchuan;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe_zhong);
        ButterKnife.bind(this);
        // initTitleBar uses the bound title and toolbarTitle, so it runs after ButterKnife.bind.
        initTitleBar();
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.btn_backmine, R.id.btn_backhome, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                //关闭当前页面
                finish();
                break;
            case R.id.btn_backmine:
                //通过eventbus返回消息，点击返回我的界面，跳转到我的界面
                EventBus.getDefault().post(new ViewPagerBean(4));
                // The event is posted before finish, so the page switch is requested while this
                // screen is still open.
                finish();
                break;
            case R.id.btn_backhome:
                //通过eventbus返回消息，点击返回按钮返回到首页
                EventBus.getDefault().post(new ViewPagerBean(0));
                finish();
                break;
        }
    }
    private void initTitleBar() {
        title.setText("审核状态");
        //设置状态栏和title 标题

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs on API 21 and above. Unlike SettingOneActivity there is no LIGHT_STATUS_BAR, so
            // status icons keep their default color. LAYOUT_HIDE_NAVIGATION lets content extend
            // behind the navigation bar, and LAYOUT_STABLE keeps insets fixed when bars show or
            // hide.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Here the top padding sits inside the API 21 check, so it is added exactly when the
            // status bar is made transparent.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setTextColor(Color.parseColor("#333333"));

    }

    /**
     * Same lookup as in SettingOneActivity: returns the framework status_bar_height dimension in
     * pixels, or 0 when getIdentifier finds no such resource.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
