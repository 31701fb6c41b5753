/*
 * Shows the result of a qualification review for the status object passed in the "status" extra,
 * and offers ways to leave the screen. onCreate binds the views and styles a transparent
 * full-screen title bar. It then calls getIntentData, which puts the review status and note into
 * the status icon and texts, and uses the same status string to pick the button labels.
 * onViewClicked routes the three clickable views using the status kept in epreviewstatus and the
 * back-to-mine button's current label, so getIntentData must run before any click. The activity
 * registers itself with ZHActivityCollector on creation and removes itself on destruction.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_ZHStatusBean;
import com.cyreto.hdcdAndroid.bean.ChongxinShenhe;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.utils.ZHActivityCollector;

public class CHY_ZHShenhejieguoActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.btn_backhome)
    Button btnBackhome;
    @BindView(R.id.btn_backmine)
    Button btnBackmine;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.tv_zizhishangchuan)
    TextView tvZizhishangchuan;
    @BindView(R.id.tv_shenhezhong)
    TextView tvShenhezhong;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.line_imgbackground)
    LinearLayout lineImgbackground;
    @BindView(R.id.iv_istongguo)
    ImageView ivIstongguo;
    @BindView(R.id.tv_shenhefail)
    TextView tvShenhefail;
    @BindView(R.id.tv_istonguo)
    TextView tvIstonguo;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    /**
     * Status bean read from the launching intent; the back-to-mine button forwards it to
     * ManufacturingEnterpriseZHActivity when it opens the re-upload screen.
     */
    private CHY_ZHStatusBean shenheZhuangtai;
    /**
     * Review status string copied from the bean by getIntentData. The handled values are "1" and
     * "3" (in review), "2" (passed) and "-1" (failed); any other value matches no branch, so the
     * views and buttons keep their layout defaults.
     */
    String epreviewstatus;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhejieguo);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the collector holds this activity only
        // while it is alive.
        ZHActivityCollector.addActivity(this);
        // The "status" extra must be present and carry a non-null review status, because
        // getIntentData and the checks below call equals on that string.
        shenheZhuangtai = (CHY_ZHStatusBean) getIntent().getSerializableExtra("status");
        // Title bar setup comes after ButterKnife.bind, since it writes to the bound title and
        // toolbar views.
        initTitleBar();

        // Must run before the label checks below and before any click, since it is what assigns
        // epreviewstatus.
        getIntentData();

        // In-review and passed give the same two labels. A failed status relabels only the home
        // button to return-to-mine and leaves the other button with its layout text; any other
        // status changes neither label.
        if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
            //认证中
            btnBackmine.setText("返回我的");
            btnBackhome.setText("返回首页");
        } else if (epreviewstatus.equals("2")) {
            //认证通过
            btnBackhome.setText("返回首页");
            btnBackmine.setText("返回我的");
        } else if (epreviewstatus.equals("-1")) {
            //认证失败
            btnBackhome.setText("返回我的");
        }
    }

    /**
     * Single handler for the three views wired up by the binding class; it switches on the clicked
     * view's id.
     */
    @OnClick({R.id.btn_backhome, R.id.iv_back, R.id.btn_backmine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_backhome:
                // Example: with status "-1" the home button, labelled return-to-mine, starts
                // MainActivity with INDEX 4, while with "2" it starts MainActivity with no extra.
                // Both use FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing MainActivity
                // instance in the task to the front instead of stacking a new one.
                if (epreviewstatus.equals("-1")) {
                    startActivity(new Intent(this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

                // Finishing after the start removes this screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_backmine:
                // The re-upload screen opens only when the button text equals that exact label,
                // and this activity stays on the back stack in that case; any other label just
                // finishes the activity.
                if ("重新资质上传".equals(btnBackmine.getText().toString())) {
                    intent = new Intent(this, ManufacturingEnterpriseZHActivity.class);
                    intent.putExtra("status", shenheZhuangtai);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * On API levels above LOLLIPOP the window draws under a transparent status bar and navigation
     * bar, so the toolbar is padded down by the status bar height to keep the title below the
     * system bar.
     */
    private void initTitleBar() {
        title.setText("审核状态");
        // Runs only on API 22 and above; the toolbar padding below follows the same check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION lets content draw
            // behind the status and navigation bars without hiding them.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name. getIdentifier returns 0 when
     * no such resource exists, in which case 0 is returned and the toolbar gets no extra padding;
     * otherwise the dimension is converted to whole pixels for the current screen density.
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
     * Fills the status card from the bean: icon, headline text and color, and the explanatory
     * lines. Only the in-review branch recolors the progress indicator (blue background, white
     * middle step, gray last step). Passed and failed keep the layout's indicator colors, and
     * passed also keeps the layout's text in tvIstonguo.
     */
    private void getIntentData() {
        epreviewstatus = shenheZhuangtai.getEpreviewstatus();
        String epreviewnote = shenheZhuangtai.getEpreviewnote();
        if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
            ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.shenhe_shenhezhong));
            tvShenhefail.setText("审核中");
            tvShenhefail.setTextColor(Color.parseColor("#238eff"));
            tvRenzheng.setText("系统正在进行审核");
            tvIstonguo.setText("您的资质已上传成功");
            lineImgbackground.setBackground(getResources().getDrawable(R.drawable.bg_blue_middle));
            tvShenhezhong.setTextColor(Color.WHITE);
            tvShenhejieguo.setTextColor(Color.parseColor("#A7A7A7"));
        } else if (epreviewstatus.equals("2")) {
            ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.pass));
            tvShenhefail.setText("审核通过");
            tvShenhefail.setTextColor(Color.parseColor("#238eff"));
            tvRenzheng.setText("您可以获得认证后的权限");
        } else if (epreviewstatus.equals("-1")) {
            ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.nopass));
            // The review note is appended as-is; a null note shows as the text "null" through
            // string concatenation.
            tvIstonguo.setText("抱歉，您的审核未通过，原因：" + epreviewnote);
            tvRenzheng.setText("您可以返回资质上传页面重新上传资质");
            tvShenhefail.setText("审核失败");
            tvShenhefail.setTextColor(Color.parseColor("#d5181d"));
        }
    }

    private void findEnterPrise() {
        final String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                ChongxinShenhe chongxinShenhe = response.body().result;
                if (chongxinShenhe != null) {
                    String precode = chongxinShenhe.getPrecode();
                    L.e("precode===", precode);
                    switch (precode) {
                        case "P0020":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, PimpWorkActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0030":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, HuocheWanshanziziActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            }
                            break;
                        case "P0040":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, LogisticscompanyActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            }
                            break;
                        case "P0050":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, ActualShopsActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            }
                            break;
                        case "P0060":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, ZnzTradingCompanyActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            }
                            break;
                        case "P0070":
                            if (epreviewstatus.equals("-1")) {
                                intent = new Intent(CHY_ZHShenhejieguoActivity.this, ManufacturingEnterpriseActivity.class);
                                startActivity(intent);
                            } else if (epreviewstatus.equals("1") || epreviewstatus.equals("3")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            } else if (epreviewstatus.equals("2")) {
                                startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    startActivity(new Intent(CHY_ZHShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX", 4));
                }
            }
        });

    }

    /**
     * Removal follows super.onDestroy, matching the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZHActivityCollector.removeActivity(this);
    }
}
