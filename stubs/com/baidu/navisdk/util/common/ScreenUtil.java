// Stand-in for the navigation SDK's screen metrics (the SDK can't be had): sizes from the host's
// display metrics and the platform's status bar dimension.
package com.baidu.navisdk.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.baidu.navisdk.framework.AppContextHolder;

public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    /** A device without a hardware menu key shows the navigation bar. */
    public boolean isNavibarShown() {
        return !ViewConfiguration.get(context()).hasPermanentMenuKey();
    }

    /** The usable height (without the navigation bar). */
    public int getHeightPixels() {
        return context().getResources().getDisplayMetrics().heightPixels;
    }

    /** The whole screen's height. */
    public int getAbsoluteHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public int dip2px(int dip) {
        return (int) (dip * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getStatusBarHeight(Activity activity) {
        Resources res = activity != null ? activity.getResources() : context().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
