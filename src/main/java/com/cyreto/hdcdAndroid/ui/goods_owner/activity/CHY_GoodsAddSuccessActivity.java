/*
 * Shows the screen displayed after goods information has been published, with transparent
 * edge-to-edge system bars and three actions. The activity registers with ExpressActivityCollector
 * in onCreate and unregisters in onDestroy. That makes it one of the activities the SeekGoods
 * action asks finishAll to close. Back closes only this screen, and the continue action opens the
 * add-source screen and then closes this one.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.eventbus.ViewPagerBean;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;

import org.greenrobot.eventbus.EventBus;

public class CHY_GoodsAddSuccessActivity extends AppCompatActivity {

    @BindView(R.id.ContinueAdd_TextView)
    TextView ContinueAddTextView;
    @BindView(R.id.SeekGoods_TextView)
    TextView SeekGoodsTextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.text)
    TextView text;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_carsuccess);
        // ButterKnife.bind must run before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        ExpressActivityCollector.addActivity(this);
        intent=getIntent();
        initView();
    }

    private void initView() {
        // Top padding equals the status bar height because the layout is drawn under the status
        // bar on SDK >= 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("发布成功");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        //版本大于等于23执行以下代码，否则不执行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On SDK 23 and above the second setSystemUiVisibility call replaces these flags. The
            // window therefore ends with a fullscreen layout and a light status bar (dark icons),
            // while both system bars are transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        text.setText("您已经成功发布货源信息");
        SeekGoodsTextView.setText("寻找车源");
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension; if that id is not found (0),
        // result stays 0 and no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.ContinueAdd_TextView, R.id.SeekGoods_TextView})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch; any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.ContinueAdd_TextView://继续添加
                startActivity(new Intent(this, CHY_AddHuoSourceActivity.class));
                finish();
                break;
            case R.id.SeekGoods_TextView:
                // Posts ViewPagerBean(0) to subscribers of the default EventBus and then asks the
                // collector to finish every registered activity; this branch does not call finish
                // itself.
                EventBus.getDefault().post(new ViewPagerBean(0));

                ExpressActivityCollector.finishAll();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that the collector no longer holds this destroyed activity.
        ExpressActivityCollector.removeActivity(this);
    }
}
