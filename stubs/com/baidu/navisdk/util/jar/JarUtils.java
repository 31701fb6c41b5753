// Stand-in for the navigation SDK's resource access (the SDK can't be had): its strings and layouts
// live in the host's resources (com.baidu.navisdk.R is generated with the app's).
package com.baidu.navisdk.util.jar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.AppContextHolder;

public class JarUtils {

    public static Resources getResources() {
        return AppContextHolder.getInstance().getApplicationContext().getResources();
    }

    public static View inflate(Activity activity, int layoutId, ViewGroup root) {
        return LayoutInflater.from(activity).inflate(layoutId, root);
    }
}
