package com.cyreto.hdcdAndroid.ui.util;

import android.app.Activity;

/**
 * Second name of utils.ExpressActivityCollector: every call goes to that class, so screens
 * registered under either name are closed by finishAll from either name.
 */
public class ExpressActivityCollector {

    public static void addActivity(Activity activity) {
        com.cyreto.hdcdAndroid.utils.ExpressActivityCollector.addActivity(activity);
    }

    public static void removeActivity(Activity activity) {
        com.cyreto.hdcdAndroid.utils.ExpressActivityCollector.removeActivity(activity);
    }

    public static void finishAll() {
        com.cyreto.hdcdAndroid.utils.ExpressActivityCollector.finishAll();
    }
}
