/*
 * Writes error and info entries to Android's log under a tag the caller chooses; the tag also goes
 * through String.valueOf, so a null tag logs as "null".
 */
package com.cyreto.hdcdAndroid.utils;

import android.util.Log;

/**
 * Tagged log; null messages log "null".
 */
public class MyLogUtil {

    public static void e(String tag, Object msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }
}
