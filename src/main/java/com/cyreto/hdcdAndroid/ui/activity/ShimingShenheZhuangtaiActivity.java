/*
 * Shows the state of a real-name review and lets the user leave it or go back to resubmitting.
 * onCreate reads the memcheckflag string from the launching intent and labels the second button
 * from it. It then posts a status request with the stored menttoken, and the success callback sets
 * the icon and texts for flag "-1" or "0". The same flag decides whether the second button returns
 * to MainActivity or fetches resubmission data and opens ShimingRenzhengActivity. The title bar is
 * made transparent under the status bar on API 23 and above.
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

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.JieguoModel;
import com.cyreto.hdcdAndroid.bean.TshShimingModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class ShimingShenheZhuangtaiActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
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
    /**
     * Read once in onCreate and then shared by the label setup, the status callback and the click
     * handler; only "0" and "-1" are handled specially.
     */
    String memcheckflag;
    /**
     * Filled by the status callback and read only inside that callback.
     */
    JieguoModel result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiming_shenhe_zhuangtai);
        // Must follow setContentView, since binding looks up views in the window, and must come
        // before btnBackmine is used below.
        ButterKnife.bind(this);
        memcheckflag = getIntent().getStringExtra("memcheckflag");
        // Flag "0" gets one button label and every other value gets the other, which matches the
        // branch in onViewClicked.
        if (memcheckflag.equals("0")) {
            btnBackmine.setText("返回我的");
        } else {
            btnBackmine.setText("返回认证");
        }
        // The request is asynchronous, so initTitleBar runs right away and the status texts change
        // later, when the response arrives.
        findAuthenStatus();
        initTitleBar();
    }
    private void findAuthenStatus() {
        // The token is taken from the app's stored preferences under the key "menttoken" and
        // passed to the request as its auth value.
        final String menttoken = SpUtils.getString(this, "menttoken");
        Map<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.findAuthenStatus, menttoken, null, new CHYJsonCallback<LzyResponse<JieguoModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<JieguoModel>> response) {
                result = response.body().result;
                // Flag "-1" shows the rejection icon and the review note from the result after a
                // fixed prefix; any flag other than "-1" or "0" leaves the layout's own icon and
                // texts.
                if (memcheckflag.equals("-1")) {//未通过
                    ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.nopass));
                    tvShenhefail.setText("拒绝原因："+ result.getEpreviewnote());
                } else if (memcheckflag.equals("0")) {//审核中
                    // Flag "0" shows the in-review icon and texts and colours the first line with
                    // the theme colour.
                    ivIstongguo.setImageDrawable(getResources().getDrawable(R.drawable.view));
                    tvShenhefail.setText("审核中");
                    tvShenhefail.setTextColor(getResources().getColor(R.color.ThemeColor));
                    tvIstonguo.setText("认证信息已上传");
                    tvRenzheng.setText("系统正在审核");
                }
            }
        });
    }
    @OnClick({R.id.btn_backhome, R.id.iv_back_LinearLayout,R.id.btn_backmine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // finish only marks the activity for closing, so startActivity still runs with this
            // activity as the context.
            case R.id.btn_backhome:
                finish();
                startActivity(new Intent(ShimingShenheZhuangtaiActivity.this, MainActivity.class));
                break;
            case R.id.btn_backmine:
                if (memcheckflag.equals("0")) {
                    // REORDER_TO_FRONT brings an existing MainActivity in the task to the front
                    // instead of stacking a new one; INDEX 4 is passed for it to read.
                    startActivity(new Intent(this, MainActivity.class).putExtra("INDEX",4).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                    // The break inside the if keeps flag "0" from going on to the resubmission
                    // request.
                    break;
                }
                // For any flag other than "0", fetches the earlier submission and opens the form,
                // while this activity stays on the back stack.
                findAuthUnpass();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;

        }
    }
    private void initTitleBar() {
        title.setText("审核状态");
        // The light status bar flag needs API 23, so earlier versions keep the default bar styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout-fullscreen flag lets content draw under the status bar, and the light
            // flag switches the status bar icons to a dark colour for a light background.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Top padding equal to the status bar height keeps the toolbar contents below the now
            // transparent bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        // Applied on every API level, unlike the bar styling above.
        title.setTextColor(Color.parseColor("#333333"));
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such resource, so the height stays 0
        // and no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    //重新认证
    private void findAuthUnpass() {
        final String menttoken = SpUtils.getString(this, "menttoken");
        Map<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        // The map built above is not passed; the request sends the token directly and no body.
        OkGoUtil.postRequestCHY(UrlUtils.findAuthUnpass, menttoken, null, new CHYJsonCallback<LzyResponse<TshShimingModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TshShimingModel>> response) {
                // Logs the whole response as JSON before using it.
                L.e("dasdsa",new Gson().toJson(response.body()));
                Intent intent=new Intent(ShimingShenheZhuangtaiActivity.this,ShimingRenzhengActivity.class);
                // The model goes as an intent extra, which works only if its type is Serializable
                // or Parcelable.
                intent.putExtra("TshShimingModel", response.body().result);
                startActivity(intent);
            }
        });
    }
}
