package com.cyreto.hdcdAndroid.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Keeps content clear of an on-screen navigation bar.
 */
public class NavigationBarUtil {

    /** Whether the device shows a navigation bar on screen. */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** Pads the bottom of the content view by the navigation bar's height. */
    public static void initActivity(View content) {
        Resources res = content.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(),
                content.getPaddingBottom() + height);
    }
}
