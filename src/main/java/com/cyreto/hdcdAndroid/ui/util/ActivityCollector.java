package com.cyreto.hdcdAndroid.ui.util;

/**
 * Second name of utils.ActivityCollector, where BaseActivity registers every screen. finishAll
 * closes that same list.
 */
public class ActivityCollector {

    public static void finishAll() {
        com.cyreto.hdcdAndroid.utils.ActivityCollector.finishAll();
    }
}
