package com.cyreto.hdcdAndroid.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.DriverServiceBean;

/**
 * One driver service from the home tab's grid (extra "data", a DriverServiceBean): its name as
 * the title and its page (dsurl) in a web view.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_service);
        DriverServiceBean service = (DriverServiceBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.title)).setText(service.getDsname());
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView web = findViewById(R.id.service_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(service.getDsurl());
    }
}
