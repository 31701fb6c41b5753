/*
 * All setup happens once in onCreate. The only choice made is which WebView load to use, and
 * nothing is reloaded afterwards.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.utils.HtmlFormat;

/**
 * A rule or explanation page: the title "rulename", and the page at "web_url" or else the HTML in
 * "ruledetail".
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra("rulename"));
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("web_url");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank web_url falls
        // through to the HTML branch.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With a null base URL the page loads as about:blank, so relative links and resources
            // in the detail HTML cannot resolve.
            webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(getIntent().getStringExtra("ruledetail")),
                    "text/html", "utf-8", null);
        }
    }
}
