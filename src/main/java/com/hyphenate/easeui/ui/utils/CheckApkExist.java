/*
 * Reports whether an app is installed by asking the package manager for its application info. The
 * two shortcut methods check fixed package names through the same lookup.
 */
package com.hyphenate.easeui.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class CheckApkExist {

    private static String ShopPkgName = "com.dg.compass";

    private static String RdhdPkgName = "com.cyreto.rdhdAndroid";

    /**
     * 根据包名判断app是否已安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        boolean hasInstalled = false;
        // A null or empty name skips the lookup and returns false.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // The returned info is discarded; only whether the call succeeds matters, and
                // NameNotFoundException means not installed.
                context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                hasInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                hasInstalled = false;
            }
        }
        return hasInstalled;
    }

    public static boolean checkRdhdExist(Context context) {
        return checkApkExist(context, RdhdPkgName);
    }

    public static boolean checkShopExist(Context context) {
        return checkApkExist(context, ShopPkgName);
    }
}
