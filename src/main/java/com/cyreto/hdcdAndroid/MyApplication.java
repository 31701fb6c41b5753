/*
 * Sets up process-wide state at app start: keeps a static handle to itself, initialises OkGo, and
 * creates and registers the WeChat API with the app id from resources.
 */
package com.cyreto.hdcdAndroid;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    private static MyApplication instance;
    public static IWXAPI mWxApi;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
        String wxAppId = getString(R.string.wx_app_id);
        mWxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        mWxApi.registerApp(wxAppId);
    }
}
