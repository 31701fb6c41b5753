package com.cyreto.hdcdAndroid.utils;

import android.util.Log;

/**
 * Debug log. Messages go through String.valueOf, so a null message logs "null".
 */
public class L {
    private static final String TAG = "hdcd";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
