// Stand-in for the navigation SDK's holder of the host application's context (the SDK itself can't
// be had). The host hands its context over once with init(); the SDK pieces read it from here.
package com.baidu.navisdk.framework;

import android.content.Context;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }
}
