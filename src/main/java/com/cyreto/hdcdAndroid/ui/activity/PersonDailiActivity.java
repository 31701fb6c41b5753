/*
 * Shows a menu screen with a title bar and a list of rows, each opening another screen. onCreate
 * sets the layout, lets ButterKnife fill the @BindView fields and wire onViewClicked, then calls
 * initTitleBar. On API 23 and up the title bar sits under a transparent status bar, so it is
 * padded down by the height that getStatusBarHeight returns. Clicks go through one switch on the
 * view id: back finishes, three rows open ProtocolActivity with different extras, and the rest
 * start their own activities.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.IMUrlUtils;
import com.cyreto.hdcdAndroid.R;

public class PersonDailiActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rv_renduohuoduo)
    RelativeLayout rvRenduohuoduo;
    @BindView(R.id.rv_huoduocheduo)
    RelativeLayout rvHuoduocheduo;
    @BindView(R.id.rv_maiduomaiduo)
    RelativeLayout rvMaiduomaiduo;
    @BindView(R.id.MyVip_RelativeLayout)
    RelativeLayout MyVipRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up each id in the
        // content view and fails on a required view it cannot find.
        setContentView(R.layout.activity_person_daili);
        ButterKnife.bind(this);
        // initTitleBar reads title and toolbarTitle, so it has to run after bind.
        initTitleBar();
    }

    private void initTitleBar() {
        title.setText("人人代理");
        // Runs only on API 23 and up. It lets the layout draw under a transparent
        // status bar and navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LIGHT_STATUS_BAR
            // draws the status bar icons dark so they stay visible on a light background.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // This uses the same API 23 check as above, because only then does the layout reach under
        // the status bar and the toolbar need moving down by the bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }


    /**
     * Looks up the platform dimen "status_bar_height" by name. getIdentifier returns 0 when no
     * such resource exists, so the result stays 0 and no padding is added. Example: a 24dp dimen
     * at density 3.0 gives 72 px.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.rv_zulinduoduo, R.id.rv_zhiduopinduo,R.id.rv_ershouduoduo,R.id.rv_renduohuoduo, R.id.rv_huoduocheduo, R.id.rv_maiduomaiduo,R.id.MyVip_RelativeLayout})
    public void onViewClicked(View view) {
        // An id that matches no case falls through and does nothing.
        switch (view.getId()) {
            case R.id.MyVip_RelativeLayout:
                startActivity(new Intent(this, MyVipActivity.class));
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.rv_zulinduoduo:
                // These three rows differ only in the "url" and "title" extras. A renamed key must
                // also match wherever ProtocolActivity reads it.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("url", IMUrlUtils.zlddPage).putExtra("title", "租赁多多"));
                break;
            case R.id.rv_zhiduopinduo:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("url", IMUrlUtils.zdpdPage).putExtra("title", "职多聘多"));
                break;
            case R.id.rv_ershouduoduo:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("url",  IMUrlUtils.esddPage).putExtra("title", "二手多多"));
                break;
            case R.id.rv_renduohuoduo:
                startActivity(new Intent(this, RenduohuoduoActivity.class));
                break;
            case R.id.rv_huoduocheduo:
                startActivity(new Intent(this, HuoduoCheduoActivity.class));
                break;
            case R.id.rv_maiduomaiduo:
                startActivity(new Intent(this, YaoqingShangjiaActivity.class));
                break;
        }
    }

}
