/*
 * Shows a titled screen whose WebView loads UrlUtils.renrendaili, with JavaScript enabled. A back
 * row closes the screen. ButterKnife fills the fields and routes clicks after the layout is set.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;

/**
 * 马上了解: the page on sharing and agency rewards (UrlUtils.renrendaili) in a WebView.
 */
public class MashangliaojieActivity extends AppCompatActivity {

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
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mashangliaojie);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call installs.
        ButterKnife.bind(this);
        title.setText("马上了解");
        title.setTextColor(Color.parseColor("#333333"));
        // JavaScript is off by default in a WebView. Pages that depend on scripts need this line.
        wv.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl(UrlUtils.renrendaili);
    }

    /**
     * A tap on tv_fabu reaches this method but matches no case, so only the back row has an
     * effect.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
