/*
 * Shows a screen that lists the entries of an UpShenfen passed in the intent and lets the user
 * share a registration link. onCreate reads the stored token, the current code and the serialized
 * entry list. It then builds the entry grid, styles the title bar and fills the expandable text
 * according to the current code. Tapping an entry opens the activity mapped to its code. The share
 * button opens a bottom popup whose four entries each post the token to a share endpoint and, on
 * success, hand the returned title, text, image and link to ShareSDK for WeChat, WeChat Moments,
 * QQ or Sina Weibo.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.UpShenfen;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.NavigationBarUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.TaoLinear;

import java.util.HashMap;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class MineUpActivity extends AppCompatActivity {

    @BindView(R.id.btn_mashangfenxiang)
    Button btnMashangfenxiang;
    @BindView(R.id.btn_qushouye)
    Button btnQushouye;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    /**
     * Entry grid; both its layout manager and its adapter are chosen in initRecy from the number
     * of entries.
     */
    @BindView(R.id.recyler_shengji)
    RecyclerView recylerShengji;
    /**
     * Receives the text chosen by getInitData; it keeps its inflated content when the current code
     * matches none of the cases there.
     */
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.msg)
    TextView msg;

    /**
     * Code passed as the "MinePrecode" extra; getInitData compares it with string literals such as
     * "P0010" to pick the text.
     */
    String minePrecode;
    /**
     * Token read from SpUtils under "menttoken", with an empty string when nothing is stored;
     * every share request sends it, and share() rereads it because a response with error 9 removes
     * it from storage.
     */
    String menttoken;
    /**
     * Deserialized from the "upShenfen_data" extra in initRecy; its uppresences list is what the
     * grid adapter binds.
     */
    UpShenfen upShenfen_data;
    /**
     * Popup built in share(); the click handlers from sharehandleView dismiss it through this
     * field, which is already set by the time the popup is visible and tappable.
     */
    CustomPopWindow customPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_up);
        // Binding has to follow setContentView, because ButterKnife looks the annotated ids up in
        // the inflated layout.
        ButterKnife.bind(this);
        // The content view is adjusted only when the device reports a navigation bar.
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.initActivity(findViewById(android.R.id.content));
        }
        // An absent token yields the empty string default rather than null.
        menttoken = SpUtils.getString(this, "menttoken", "");
        minePrecode = getIntent().getStringExtra("MinePrecode");
        L.e("minePrecode", minePrecode);
        // initRecy, initTitleBar and getInitData each touch only their own bound views, so all
        // three just need to run after the bind above.
        initRecy();
//        初始化沉浸式Bar
        initTitleBar();
        getInitData();
    }

    /**
     * Back closes this screen, the share button opens the share popup, and the other button starts
     * MainActivity without finishing this one, so this screen stays on the back stack.
     */
    @OnClick({R.id.iv_back, R.id.shezhi, R.id.btn_mashangfenxiang, R.id.btn_qushouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_mashangfenxiang:
                share();
                break;
            case R.id.btn_qushouye:
                Intent qushouye = new Intent(MineUpActivity.this, MainActivity.class);
                startActivity(qushouye);
                break;
        }
    }

    /**
     * Picks the text for the current code: P0020 and P0030 get identical text, and any code
     * outside the four cases leaves etv unchanged.
     */
    private void getInitData() {
        switch (minePrecode) {
            case "P0010":
                // The P0010 text has six quoted paragraphs separated by newlines; the texts for
                // the later codes repeat only its last four (P0020, P0030) or its last two
                // (P0050).
                etv.setText("\"\u6280\u5de5\u8eab\u4efd\u8bf4\u660e\uff1a\u6280\u5de5\u662f\u6307\u62e5\u6709\u7279\u5b9a\u9886\u57df\u7684\u4ea7\u54c1\u5236\u9020\u5b89\u88c5\u53ca\u7ef4\u4fee\u4fdd\u517b\u80fd\u529b\u7684\u6280\u672f\u4eba\u5458\u3002\"\n" +
                        "\"\u8d27\u8f66\u53f8\u673a\u8eab\u4efd\u8bf4\u660e\uff1a\u8d27\u8f66\u53f8\u673a\u662f\u81ea\u8eab\u62e5\u6709\u8fd0\u8f93\u7ecf\u9a8c\u3001\u8fd0\u8f93\u8f66\u8f86\u548c\u8fd0\u8f93\u8d44\u683c\u7684\u4e2a\u4f53\u53f8\u673a\u3002\"\n" +
                        "\"\u7269\u6d41\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u7269\u6d41\u516c\u53f8\u662f\u6307\u65d7\u4e0b\u7ecf\u8425\u591a\u4e2a\u8fd0\u8f93\u8f66\u8f86\u548c\u8fd0\u8f93\u8def\u7ebf\uff0c\u5177\u6709\u4e00\u5b9a\u5b9e\u529b\u548c\u5f71\u54cd\u529b\u7684\u8fd0\u8f93\u7ec4\u7ec7\u3002\"\n" +
                        "\"\u5b9e\u4f53\u5546\u5e97\u8eab\u4efd\u8bf4\u660e\uff1a\u5b9e\u4f53\u5546\u5e97\u662f\u6307\u5c0f\u578b\u516c\u53f8\u6216\u8005\u4ee5\u4e2a\u4f53\u7ecf\u8425\u5c40\u90e8\u533a\u57df\u4e3a\u4e3b\uff0c\u6709\u5b9e\u4f53\u5e97\u9762\u7684\u4e2d\u5c0f\u578b\u5b9e\u4f53\u5546\u94fa\u3002\"\n" +
                        "\"\u5546\u8d38\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u5546\u8d38\u516c\u53f8\u662f\u6307\u5177\u7ecf\u8425\u591a\u5bb6\u4ea7\u54c1\u7684\u5199\u5b57\u697c\u5f0f\u8d38\u6613\u516c\u53f8\u3002\"\n" +
                        "\"\u5236\u9020\u4f01\u4e1a\u8eab\u4efd\u8bf4\u660e\uff1a\u5236\u9020\u4f01\u4e1a\u662f\u6307\u5177\u6709\u8f83\u5f3a\u7684\u751f\u4ea7\u80fd\u529b,\u5177\u5907\u751f\u4ea7\u573a\u5730\uff08\u8f66\u95f4\uff09\u3001\u5177\u5907\u751f\u4ea7\u8bb8\u53ef\u8303\u56f4\u548c\u76f8\u5173\u8d44\u8d28\uff08\u5e94\u53d6\u5f97\u751f\u4ea7\u8bb8\u53ef\u8bc1\u6216\u5f62\u5f0f\u68c0\u9a8c\u5408\u683c\u8bc1\u6216\u68c0\u9a8c\u62a5\u544a\u4e66\uff09\u3001\u5177\u5907\u81ea\u4ea7\u81ea\u9500\u5b9e\u4e1a\u5236\u9020\u7684\u751f\u4ea7\u4f01\u4e1a\u3002\"");
                break;
            case "P0020":
                etv.setText("\"\u7269\u6d41\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u7269\u6d41\u516c\u53f8\u662f\u6307\u65d7\u4e0b\u7ecf\u8425\u591a\u4e2a\u8fd0\u8f93\u8f66\u8f86\u548c\u8fd0\u8f93\u8def\u7ebf\uff0c\u5177\u6709\u4e00\u5b9a\u5b9e\u529b\u548c\u5f71\u54cd\u529b\u7684\u8fd0\u8f93\u7ec4\u7ec7\u3002\"\n" +
                        "\"\u5b9e\u4f53\u5546\u5e97\u8eab\u4efd\u8bf4\u660e\uff1a\u5b9e\u4f53\u5546\u5e97\u662f\u6307\u5c0f\u578b\u516c\u53f8\u6216\u8005\u4ee5\u4e2a\u4f53\u7ecf\u8425\u5c40\u90e8\u533a\u57df\u4e3a\u4e3b\uff0c\u6709\u5b9e\u4f53\u5e97\u9762\u7684\u4e2d\u5c0f\u578b\u5b9e\u4f53\u5546\u94fa\u3002\"\n" +
                        "\"\u5546\u8d38\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u5546\u8d38\u516c\u53f8\u662f\u6307\u5177\u7ecf\u8425\u591a\u5bb6\u4ea7\u54c1\u7684\u5199\u5b57\u697c\u5f0f\u8d38\u6613\u516c\u53f8\u3002\"\n" +
                        "\"\u5236\u9020\u4f01\u4e1a\u8eab\u4efd\u8bf4\u660e\uff1a\u5236\u9020\u4f01\u4e1a\u662f\u6307\u5177\u6709\u8f83\u5f3a\u7684\u751f\u4ea7\u80fd\u529b,\u5177\u5907\u751f\u4ea7\u573a\u5730\uff08\u8f66\u95f4\uff09\u3001\u5177\u5907\u751f\u4ea7\u8bb8\u53ef\u8303\u56f4\u548c\u76f8\u5173\u8d44\u8d28\uff08\u5e94\u53d6\u5f97\u751f\u4ea7\u8bb8\u53ef\u8bc1\u6216\u5f62\u5f0f\u68c0\u9a8c\u5408\u683c\u8bc1\u6216\u68c0\u9a8c\u62a5\u544a\u4e66\uff09\u3001\u5177\u5907\u81ea\u4ea7\u81ea\u9500\u5b9e\u4e1a\u5236\u9020\u7684\u751f\u4ea7\u4f01\u4e1a\u3002\"");
                break;
            case "P0030":
                etv.setText("\"\u7269\u6d41\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u7269\u6d41\u516c\u53f8\u662f\u6307\u65d7\u4e0b\u7ecf\u8425\u591a\u4e2a\u8fd0\u8f93\u8f66\u8f86\u548c\u8fd0\u8f93\u8def\u7ebf\uff0c\u5177\u6709\u4e00\u5b9a\u5b9e\u529b\u548c\u5f71\u54cd\u529b\u7684\u8fd0\u8f93\u7ec4\u7ec7\u3002\"\n" +
                        "\"\u5b9e\u4f53\u5546\u5e97\u8eab\u4efd\u8bf4\u660e\uff1a\u5b9e\u4f53\u5546\u5e97\u662f\u6307\u5c0f\u578b\u516c\u53f8\u6216\u8005\u4ee5\u4e2a\u4f53\u7ecf\u8425\u5c40\u90e8\u533a\u57df\u4e3a\u4e3b\uff0c\u6709\u5b9e\u4f53\u5e97\u9762\u7684\u4e2d\u5c0f\u578b\u5b9e\u4f53\u5546\u94fa\u3002\"\n" +
                        "\"\u5546\u8d38\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u5546\u8d38\u516c\u53f8\u662f\u6307\u5177\u7ecf\u8425\u591a\u5bb6\u4ea7\u54c1\u7684\u5199\u5b57\u697c\u5f0f\u8d38\u6613\u516c\u53f8\u3002\"\n" +
                        "\"\u5236\u9020\u4f01\u4e1a\u8eab\u4efd\u8bf4\u660e\uff1a\u5236\u9020\u4f01\u4e1a\u662f\u6307\u5177\u6709\u8f83\u5f3a\u7684\u751f\u4ea7\u80fd\u529b,\u5177\u5907\u751f\u4ea7\u573a\u5730\uff08\u8f66\u95f4\uff09\u3001\u5177\u5907\u751f\u4ea7\u8bb8\u53ef\u8303\u56f4\u548c\u76f8\u5173\u8d44\u8d28\uff08\u5e94\u53d6\u5f97\u751f\u4ea7\u8bb8\u53ef\u8bc1\u6216\u5f62\u5f0f\u68c0\u9a8c\u5408\u683c\u8bc1\u6216\u68c0\u9a8c\u62a5\u544a\u4e66\uff09\u3001\u5177\u5907\u81ea\u4ea7\u81ea\u9500\u5b9e\u4e1a\u5236\u9020\u7684\u751f\u4ea7\u4f01\u4e1a\u3002\"");
                break;
            case "P0050":
                etv.setText("\"\u5546\u8d38\u516c\u53f8\u8eab\u4efd\u8bf4\u660e\uff1a\u5546\u8d38\u516c\u53f8\u662f\u6307\u5177\u7ecf\u8425\u591a\u5bb6\u4ea7\u54c1\u7684\u5199\u5b57\u697c\u5f0f\u8d38\u6613\u516c\u53f8\u3002\"\n" +
                        "\"\u5236\u9020\u4f01\u4e1a\u8eab\u4efd\u8bf4\u660e\uff1a\u5236\u9020\u4f01\u4e1a\u662f\u6307\u5177\u6709\u8f83\u5f3a\u7684\u751f\u4ea7\u80fd\u529b,\u5177\u5907\u751f\u4ea7\u573a\u5730\uff08\u8f66\u95f4\uff09\u3001\u5177\u5907\u751f\u4ea7\u8bb8\u53ef\u8303\u56f4\u548c\u76f8\u5173\u8d44\u8d28\uff08\u5e94\u53d6\u5f97\u751f\u4ea7\u8bb8\u53ef\u8bc1\u6216\u5f62\u5f0f\u68c0\u9a8c\u5408\u683c\u8bc1\u6216\u68c0\u9a8c\u62a5\u544a\u4e66\uff09\u3001\u5177\u5907\u81ea\u4ea7\u81ea\u9500\u5b9e\u4e1a\u5236\u9020\u7684\u751f\u4ea7\u4f01\u4e1a\u3002\"");
                break;
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initTitleBar() {
        title.setText("我要升级");
        // Only on API 23 and above is the content laid out behind a transparent status bar and
        // navigation bar, with dark status icons for the light title colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The dark title colour is set on every API level; on API 23 and above it sits on the
        // light status bar requested above.
        title.setTextColor(Color.parseColor("#333333"));
        // Pads the toolbar by the status bar height so the title is not drawn under the
        // transparent status bar. The padding is applied only on the API levels where the block
        // above extended the layout under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension named status_bar_height in the android package.
        // getIdentifier returns 0 when there is no such resource, in which case 0 is returned and
        // the toolbar gets no top padding. Otherwise getDimensionPixelSize converts the dimension
        // to whole pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds the grid from the serialized extra. The two branches bind rows the same way and
     * differ only in the count given to TaoLinear and in which codes open a screen on tap.
     */
    private void initRecy() {
        // Cast from the "upShenfen_data" extra, so the starting intent has to carry an UpShenfen
        // under that key.
        upShenfen_data = (UpShenfen) getIntent().getSerializableExtra("upShenfen_data");
        List<UpShenfen.UppresencesBean> uppresences = upShenfen_data.getUppresences();
        // With four or fewer entries TaoLinear gets the entry count itself, for example 2 entries
        // give TaoLinear(this, 2). With five or more it gets the fixed value 3, so 7 entries also
        // give TaoLinear(this, 3).
        if (uppresences.size() <= 4) {
            recylerShengji.setLayoutManager(new TaoLinear(MineUpActivity.this, uppresences.size()));
            recylerShengji.setAdapter(new CommonAdapter<UpShenfen.UppresencesBean>(MineUpActivity.this, R.layout.mine_up_recy_item, uppresences) {
                @Override
                protected void convert(ViewHolder holder, final UpShenfen.UppresencesBean uppresencesBean, int position) {
                    final String precode = uppresencesBean.getPrecode();
                    String prename = uppresencesBean.getPrename();
                    // Android drawable names are lowercase, so every "P" in the code is lowered to
                    // find the icon: "P0040" looks up the drawable p0040.
                    String newprecode = precode.replace("P", "p");

                    holder.setText(R.id.tv_mineup_recyitem, prename);
                    // The icon is decoded by getBitmapByName on every bind, so a recycled row
                    // decodes its bitmap again.
                    holder.setImageBitmap(R.id.tv_mineup_imgrecyitem, getBitmapByName(newprecode));
                    View line_recy = holder.getView(R.id.line_recy);
                    // setOnClickListener replaces any earlier listener, so a recycled row reacts
                    // only to the item it was last bound to.
                    line_recy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In this short-list branch only P0040, P0050, P0060 and P0070 open a
                            // screen; tapping an entry with any other code does nothing.
                            if (precode.equals("P0040")) {
                                Intent intent = new Intent(MineUpActivity.this, LogisticscompanyActivity.class);
                                startActivity(intent);

                            } else if (precode.equals("P0050")) {
                                Intent intent = new Intent(MineUpActivity.this, ActualShopsActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0060")) {
                                Intent intent = new Intent(MineUpActivity.this, ZnzTradingCompanyActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0070")) {
                                Intent intent = new Intent(MineUpActivity.this, ManufacturingEnterpriseActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                }

            });
        } else {
            // More than four entries: the count passed to TaoLinear is fixed at 3 whatever the
            // list size.
            recylerShengji.setLayoutManager(new TaoLinear(MineUpActivity.this, 3));
            recylerShengji.setAdapter(new CommonAdapter<UpShenfen.UppresencesBean>(MineUpActivity.this, R.layout.mine_up_recy_item, uppresences) {
                @Override
                protected void convert(ViewHolder holder, final UpShenfen.UppresencesBean uppresencesBean, int position) {
                    // Row binding matches the short-list branch: name text, icon from the
                    // lowercased code, and a fresh click listener.
                    final String precode = uppresencesBean.getPrecode();
                    String prename = uppresencesBean.getPrename();
                    String newprecode = precode.replace("P", "p");
                    holder.setText(R.id.tv_mineup_recyitem, prename);
                    holder.setImageBitmap(R.id.tv_mineup_imgrecyitem, getBitmapByName(newprecode));
                    View line_recy = holder.getView(R.id.line_recy);
                    line_recy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Besides the four codes handled in the short-list branch, this branch
                            // also opens screens for P0020 and P0030.
                            if (precode.equals("P0040")) {
                                Intent intent = new Intent(MineUpActivity.this, LogisticscompanyActivity.class);
                                startActivity(intent);

                            } else if (precode.equals("P0050")) {
                                Intent intent = new Intent(MineUpActivity.this, ActualShopsActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0060")) {
                                Intent intent = new Intent(MineUpActivity.this, ZnzTradingCompanyActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0070")) {
                                Intent intent = new Intent(MineUpActivity.this, ManufacturingEnterpriseActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0020")) {
                                Intent intent = new Intent(MineUpActivity.this, PimpWorkActivity.class);
                                startActivity(intent);
                            } else if (precode.equals("P0030")) {
                                Intent intent = new Intent(MineUpActivity.this, HuocheWanshanziziActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                }

            });
        }
    }

    /**
     * 通过资源名获取drawable位图 */
    public Bitmap getBitmapByName(String name) {
        // Resolves name as a drawable in this app's own package and decodes it into a new Bitmap
        // through BitmapFactory.decodeResource.
        ApplicationInfo appInfo = getApplicationInfo();
        int resID = getResources().getIdentifier(name, "drawable", appInfo.packageName);
        return BitmapFactory.decodeResource(getResources(), resID);
    }

    /**
     * 弹出分享面板
     */
    private void share() {
        // Reread here rather than reusing the value from onCreate, since a share response with
        // error 9 removes the stored token while the field still holds the old value.
        menttoken = SpUtils.getString(this, "menttoken", "");
        View contentView = LayoutInflater.from(MineUpActivity.this).inflate(com.cyreto.hdcdAndroid.R.layout.popu_fenxiang, null);
        // Handlers are wired before the popup exists; they reach it through customPopWindow, which
        // the builder chain below assigns before the popup is shown.
        sharehandleView(contentView);
        // Full width and content height, shown at the bottom of the window with the background
        // behind it dimmed to alpha 0.7.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(MineUpActivity.this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each of the four entries starts its share request and then dismisses the popup at once,
     * without waiting for the server; the result arrives later in that request's callback.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setText("分享赚资源");
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pyqFenxiang();
                customPopWindow.dissmiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sinaFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqFenxiang();
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * 朋友圈分享
     */
    private void pyqFenxiang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        // Posts the token to the Moments share endpoint; CHYJsonCallback parses the body into
        // LzyResponse<FenxiangModel>, and onSuccess branches on its error code.
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxShare, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MineUpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                // result is read before the error check, but it is dereferenced only in the error
                // == 1 branch.
                FenxiangModel model = response.body().result;
                // Error code 1 is the case in which the server's share content is used.
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", model.getShareurl() + "###" + model.getSttitle());
                    String shareTitel = model.getSttitle();
                    String shareBody = model.getStcontent();
                    String shareImg = model.getStpicurl();
                    String shareUrl = model.getShareurl();
                    // Sent as a web page share: url is the link, text the body, imageUrl a network
                    // image and title the heading, all taken from the server's FenxiangModel.
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                    sp.setUrl(shareUrl);
                    sp.setText(shareBody);   //分享文本
                    sp.setImageUrl(shareImg);//网络图片rul
                    sp.setTitle(shareTitel);
                    // ShareSDK resolves the Moments platform by its NAME constant and performs the
                    // share.
                    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoments.share(sp);
                } else if (response.body().error == 9) {
                    SpUtils.remove(MineUpActivity.this, "menttoken");
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    Intent tologin = new Intent(MineUpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2");
                    startActivity(tologin);
                } else {
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 微信回话分享
     */
    private void chatFenxiang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        // Same request, parsing and error handling as pyqFenxiang, but against the WeChat share
        // endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxZF, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MineUpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel model = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", model.getShareurl() + "###" + model.getSttitle());
                    String shareTitel = model.getSttitle();
                    String shareBody = model.getStcontent();
                    String shareImg = model.getStpicurl();
                    String shareUrl = model.getShareurl();
                    // Built exactly as for Moments, a web page share with link, body, image and
                    // title, but sent to the Wechat platform.
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                    sp.setUrl(shareUrl);
                    sp.setText(shareBody);   //分享文本
                    sp.setImageUrl(shareImg);//网络图片rul
                    sp.setTitle(shareTitel);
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
                } else if (response.body().error == 9) {
                    SpUtils.remove(MineUpActivity.this, "menttoken");
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    Intent tologin = new Intent(MineUpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2");
                    startActivity(tologin);
                } else {
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * QQ好友分享
     */
    private void qqFenxiang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        // Same request and error-code handling as the WeChat methods, against the QQ share
        // endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByQQ, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MineUpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel model = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", model.getShareurl() + "###" + model.getSttitle());
                    String shareTitel = model.getSttitle();
                    String shareBody = model.getStcontent();
                    String shareImg = model.getStpicurl();
                    String shareUrl = model.getShareurl();
                    // No share type is set for QQ, and the link is passed through titleUrl instead
                    // of url.
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(shareTitel);
                    sp.setTitleUrl(shareUrl);
                    sp.setText(shareBody);   //分享文本
                    sp.setImageUrl(shareImg);//网络图片rul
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
                } else if (response.body().error == 9) {
                    SpUtils.remove(MineUpActivity.this, "menttoken");
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    Intent tologin = new Intent(MineUpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2");
                    startActivity(tologin);
                } else {
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 新浪微博分享
     */
    private void sinaFenxiang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha", map.keySet().toString());
        // Same request and error-code handling as the other share methods, against the Sina Weibo
        // endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1BySina, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MineUpActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel model = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", model.getShareurl() + "###" + model.getSttitle());
                    String shareTitel = model.getSttitle();
                    String shareBody = model.getStcontent();
                    String shareImg = model.getStpicurl();
                    String shareUrl = model.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    // Weibo gets a single text built by plain concatenation with no separators, so
                    // title "A", body "B" and link "u" become "ABu". The server's image URL is
                    // attached as well.
                    sp.setText(shareTitel + shareBody + shareUrl);
                    sp.setImageUrl(shareImg);//网络图片rul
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
                } else if (response.body().error == 9) {
                    SpUtils.remove(MineUpActivity.this, "menttoken");
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    Intent tologin = new Intent(MineUpActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2");
                    startActivity(tologin);
                } else {
                    Toast.makeText(MineUpActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

}
