// Stand-in for the navigation SDK's route result page manager (the SDK can't be had): the page's
// activity (as the host set it) and its models.
package com.baidu.navisdk.module.routeresult;

import android.app.Activity;

import com.baidu.navisdk.module.routeresult.model.PageModelManager;

public class RouteResultManager {
    private static final RouteResultManager INSTANCE = new RouteResultManager();
    private final PageModelManager pageModelManager = new PageModelManager();
    private Activity activity;

    public static RouteResultManager getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public PageModelManager getPageModelManager() {
        return pageModelManager;
    }
}
