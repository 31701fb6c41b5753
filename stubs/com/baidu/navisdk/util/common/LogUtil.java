// Stand-in for the navigation SDK's logger (the SDK can't be had): writes to android.util.Log.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
