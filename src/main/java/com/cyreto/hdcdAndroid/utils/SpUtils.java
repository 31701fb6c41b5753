/*
 * Reads and writes typed keys in the private preferences file "hdcd_config". Every accessor
 * reaches the file through sp(context), so all callers share it whichever context they pass.
 */
package com.cyreto.hdcdAndroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. getString(ctx, key) gives "" when the key is absent.
 */
public class SpUtils {
    private static final String NAME = "hdcd_config";

    /**
     * Each call looks the file up by name; MODE_PRIVATE limits it to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        // A key stored under another type makes this throw ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false.
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // An absent key reads as 0; use the three-argument form when 0 is a real value.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
