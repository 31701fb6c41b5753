/*
 * Reads two string extras from the launching intent, sets the toolbar title from one and loads the
 * other into a WebView. Layout, view setup and data loading run through the BaseActivityZQ hooks
 * setLayoutId, initView and initData.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;

/**
 * A titled web page: shows the page at the "url" extra under the "title" extra. Links open in
 * the same view.
 */
public class ProtocolActivity extends BaseActivityZQ {

    protected WebView web;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, pageTitle());
        web = findViewById(R.id.web);
        WebSettings settings = web.getSettings();
        // JavaScript and DOM storage are switched on for pages that rely on scripts or local
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        super.initData();
        String url = pageUrl();
        // A missing or empty url loads nothing and leaves the view blank.
        if (url != null && !url.isEmpty()) {
            web.loadUrl(url);
        }
    }

    protected String pageTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty string, so the toolbar never receives null.
        return title == null ? "" : title;
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when no history
        // remains.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
