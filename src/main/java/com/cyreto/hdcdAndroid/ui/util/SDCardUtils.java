/*
 * Absolute path of the primary external storage directory.
 */
package com.cyreto.hdcdAndroid.ui.util;

import android.os.Environment;

public class SDCardUtils {

    public static String getRootDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
