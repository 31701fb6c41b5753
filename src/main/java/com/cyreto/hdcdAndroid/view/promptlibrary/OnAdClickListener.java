/*
 * Callback contract for a click on an ad banner.
 */
package com.cyreto.hdcdAndroid.view.promptlibrary;

/**
 * func:广告条点击事件接口
 */
public interface OnAdClickListener {

    void onAdClick();

}
