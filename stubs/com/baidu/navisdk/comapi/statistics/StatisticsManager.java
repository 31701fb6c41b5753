// Stand-in for the navigation SDK's statistics manager (the SDK can't be had): the statistics
// addresses (on the statistics host, which the back-end stand-in answers), the parameters every
// statistics post carries, and event logging (to the log only: there is no statistics service).
package com.baidu.navisdk.comapi.statistics;

import android.content.Context;
import android.os.Build;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpStringParam;

import java.util.List;

public class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static String requestUrl = "http://statistics.service.example/navistat/stat";
    public static String abTestUrl = "http://statistics.service.example/navistat/abtest";

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    /** The parameters that stay the same for the whole run. */
    public static void fillCommonParams(List<HttpParam> params) {
        params.add(new HttpStringParam("os", "android"));
        params.add(new HttpStringParam("osv", String.valueOf(Build.VERSION.SDK_INT)));
        params.add(new HttpStringParam("mb", String.valueOf(Build.MODEL)));
    }

    /** The parameters of this moment; the list is refilled, not added to. */
    public static void fillDynamicParams(List<HttpParam> params) {
        params.clear();
        params.add(new HttpStringParam("tm", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    public void onEvent(Context context, String eventId, String label) {
        LogUtil.e("Statistics", "event " + eventId + ": " + label);
    }
}
