/*
 * Shows one system notice. The id extra from the list screen is sent to the notice-detail endpoint
 * with the stored menttoken, and the response fills three text views and a WebView. initTitleBar
 * sets up a light, fullscreen status bar and pads the toolbar by the status bar height. Only the
 * back icon does anything when clicked.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.XiangqingModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.HtmlFormat;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

public class XitongxiaoxiDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xitongxiaoxi_detail);
        ButterKnife.bind(this);
        // getStringExtra returns null if the id extra was put with a type other than String.
        L.e("xxxxx", getIntent().getStringExtra("id"));
        initTitleBar();
        findNoticeById();
    }

    private void initTitleBar() {
        title.setText("通知详情");
        // API 23 and up only. A light status bar with fullscreen layout, so the toolbar padding
        // below keeps the title clear of the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // INVISIBLE rather than GONE keeps the publish text's space in the toolbar layout.
        tvFabu.setVisibility(View.INVISIBLE);
        tvFabu.setTextColor(Color.WHITE);
        title.setTextColor(Color.BLACK);
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * This is the same lookup as on the list screen: the pixel size of the platform
     * status_bar_height dimen, or 0 when that resource is missing.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void findNoticeById() {
        HashMap<String, String> strMap = new HashMap<>();
        // The request body is just the id under the key id; the token is passed as a separate
        // argument and is empty when menttoken was never stored.
        strMap.put("id", getIntent().getStringExtra("id"));
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strMap);
        HashMap<String, String> map = new HashMap<>();
        String token = SpUtils.getString(this, "menttoken", "");
        map.put("conditionParam", conditionParam);
        map.put("authParam", SpUtils.getString(this, "menttoken", ""));
        L.e("xxxxx", conditionParam + "##" + SpUtils.getString(this, "menttoken", ""));
        OkGoUtil.postRequestCHY(UrlUtils.findNoticeById, token, strMap, new CHYJsonCallback<LzyResponse<XiangqingModel>>
                (this) {
            @Override
            public void onSuccess(Response<LzyResponse<XiangqingModel>> response) {
                // The WebView is set up on each success, just before loading, with JavaScript
                // turned on and the zoom buttons hidden.
                WebSettings webSettings = web.getSettings();
                webSettings.setDisplayZoomControls(false);
                webSettings.setJavaScriptEnabled(true);
                // Returning true for every URL means link taps count as handled, so nothing is
                // navigated inside the WebView.
                web.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }

                });
                // The notice body is HTML that goes through HtmlFormat.getNewContent and is loaded
                // with a null base URL as UTF-8 text/html.
                web.loadDataWithBaseURL(null, HtmlFormat.getNewContent(response.body().result.getNtcontent()),
                        "text/html", "UTF-8", null);
                tv1.setText(response.body().result.getNttitle());
                tv2.setText(response.body().result.getNtrealeasetime());
                // The view-count line puts the ntispush value between the two fixed strings.
                tv3.setText("浏览" + response.body().result.getNtispush() + "次数");
            }
        });
    }

    /**
     * This is bound to both the back icon and tv_fabu, but only the back icon has a case; tv_fabu
     * is also hidden in initTitleBar.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
