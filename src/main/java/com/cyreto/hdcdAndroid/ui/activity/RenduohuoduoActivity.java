package com.cyreto.hdcdAndroid.ui.activity;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;

/**
 * The agent hub's "人多货多" row: the everyone-an-agent page (UrlUtils.renrendaili).
 */
public class RenduohuoduoActivity extends ProtocolActivity {

    @Override
    protected String pageTitle() {
        return "人多货多";
    }

    @Override
    protected String pageUrl() {
        return UrlUtils.renrendaili;
    }
}
