/*
 * Shows the result of a qualification review and sends the user onward. onCreate binds the views
 * and insets the title bar. It then calls getIntentData, which reads a ShenheZhuangtai from the
 * "status" extra, stores its status code and fills the icon and texts; the button labels are set
 * afterwards from the same field, so that order must hold. Clicks reach onViewClicked. Back closes
 * the screen, the home button reopens MainActivity with INDEX 0, and the other button calls
 * findEnterPrise. findEnterPrise posts the stored "menttoken" and chooses where to go from the
 * returned precode together with the status.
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
import com.cyreto.hdcdAndroid.bean.ChongxinShenhe;
import com.cyreto.hdcdAndroid.bean.ShenheZhuangtai;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

public class ShenhejieguoActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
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
    @BindView(R.id.btn_backhome)
    Button btnBackhome;
    @BindView(R.id.btn_backmine)
    Button btnBackmine;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * 1、3:审核中
     * 2:审核通过
     * -1:审核不通过
     */
    String epreviewstatus ;
    /**
     * Written only on the "-1" paths of findEnterPrise, just before the re-upload screen is
     * started.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhejieguo);
        ButterKnife.bind(this);
        initTitleBar();
        // Must run before the branches below, because they read epreviewstatus and getIntentData
        // is what sets it.
        getIntentData();
        // For "-1" only the home label is set, so the other button keeps whatever text the layout
        // gives it; any code outside the four listed leaves both labels untouched.
        if (epreviewstatus.equals("1")||epreviewstatus.equals("3")) {
            btnBackmine.setText("返回我的");
            btnBackhome.setText("返回首页");
        }else if(epreviewstatus.equals("2")){
            btnBackhome.setText("返回首页");
            btnBackmine.setText("返回我的");
        }else if(epreviewstatus.equals("-1")){
            btnBackhome.setText("返回首页");
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_backhome, R.id.btn_backmine})
    public void onViewClicked(View view) {
        // The ids match the @OnClick list above; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_backhome:
                // REORDER_TO_FRONT brings an existing MainActivity instance forward rather than
                // stacking a new one, and INDEX 0 is passed for it to read.
                startActivity(new Intent(this, MainActivity.class).putExtra("INDEX",0 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.btn_backmine:
                // Where this button leads depends on a server reply, so navigation happens later
                // in the callback, not here.
                findEnterPrise();
                break;
        }
    }

    private void initTitleBar() {
        title.setText("审核状态");
        // The test is strictly greater than LOLLIPOP, so API 21 itself keeps the default bars and
        // gets no padding below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the content draw behind the status and navigation bars; both bars
            // are then made transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // This padding applies only when the layout flags above are set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Reads the platform's "status_bar_height" dimension by name; getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0. For example, 24dp at density 3 gives 72
     * px.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void getIntentData() {
        // The cast and the reads below expect the starting Intent to carry a ShenheZhuangtai under
        // "status" whose status code is non-null.
        ShenheZhuangtai status = (ShenheZhuangtai) getIntent().getSerializableExtra("status");
        epreviewstatus = status.getEpreviewstatus();
        String epreviewnote = status.getEpreviewnote();
        // Each branch sets the icon, status word and its color, and the hint line; only "-1" shows
        // the note, as the stated reason.
        if (epreviewstatus.equals("-1")) {
             ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.nopass));
            tvIstonguo.setText("抱歉，您的审核未通过，原因："+epreviewnote);
            tvRenzheng.setText("您可以返回资质上传页面重新上传资质");
            tvShenhefail.setText("审核失败");
            tvShenhefail.setTextColor(Color.parseColor("#d5181d"));
        } else if (epreviewstatus.equals("2")) {
            ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.pass));
            tvShenhefail.setText("审核通过");
            tvShenhefail.setTextColor(Color.parseColor("#238eff"));
            tvRenzheng.setText("您可以获得认证后的权限");
        } else if (epreviewstatus.equals("1")||epreviewstatus.equals("3")) {
            // The in-review case also recolors the step strip: the blue middle background, a white
            // middle step and a grey result step.
            ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.shenhe_shenhezhong));
            tvShenhefail.setText("审核中");
            tvShenhefail.setTextColor(Color.parseColor("#238eff"));
            tvRenzheng.setText("系统正在进行审核");
            tvIstonguo.setText("您的资质已上传成功");
            lineImgbackground.setBackground(getResources().getDrawable(R.drawable.bg_blue_middle));
            tvShenhezhong.setTextColor(Color.WHITE);
            tvShenhejieguo.setTextColor(Color.parseColor("#A7A7A7"));

        }
    }

    //重新上传逻辑
    private void findEnterPrise() {
        // The token is read back under the key "menttoken" and sent as the request's token
        // argument with no extra parameters.
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findEnterPrise, menttoken, null, new CHYJsonCallback<LzyResponse<ChongxinShenhe>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<ChongxinShenhe>> response) {
                // A null result skips the precode switch and goes to MainActivity with INDEX 4,
                // the same as the branch at the end.
                ChongxinShenhe data = response.body().result;
                if (data!=null) {
                    //企业类型
                    String precode = data.getPrecode();
                    L.e("precode===",precode);
                    // Each listed precode pairs with its own upload screen: a "-1" status opens
                    // that screen so the user can upload again, while "1", "3" and "2" all open
                    // MainActivity with INDEX 4. For example, "P0030" with status "-1" opens
                    // HuocheWanshanziziActivity. A precode not listed here, or a status outside
                    // these four, starts nothing.
                    switch (precode) {

                        case "P0020":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, PimpWorkActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                // The in-review and approved branches start the same Intent, so
                                // they differ only in which status values select them.
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0030":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, HuocheWanshanziziActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0040":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, LogisticscompanyActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0050":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, ActualShopsActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0060":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, ZnzTradingCompanyActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                        case "P0070":
                            if (epreviewstatus.equals("-1")) {
                                //点击重新上传跳转
                                intent = new Intent(ShenhejieguoActivity.this, ManufacturingEnterpriseActivity.class);
                                startActivity(intent);
                            }else if(epreviewstatus.equals("1")||epreviewstatus.equals("3")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if(epreviewstatus.equals("2")){
                                startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                            break;
                    }
                }
                else {
                    // Reached only when the reply has no result, i.e. when no enterprise data
                    // comes back.
                    startActivity(new Intent(ShenhejieguoActivity.this, MainActivity.class).putExtra("INDEX",4 ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        });
    }
}
