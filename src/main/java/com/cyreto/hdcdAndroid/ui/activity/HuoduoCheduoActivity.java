package com.cyreto.hdcdAndroid.ui.activity;

import com.hyphenate.easeui.utils.IMUrlUtils;

/**
 * The agent hub's "货多车多" row: the page on the agent's commission rebates
 * (IMUrlUtils.jmdlPage).
 */
public class HuoduoCheduoActivity extends ProtocolActivity {

    @Override
    protected String pageTitle() {
        return "货多车多";
    }

    @Override
    protected String pageUrl() {
        return IMUrlUtils.jmdlPage;
    }
}
