// Stand-in for the navigation SDK's POI search (its search engine can't be had): a request with a
// keyword is accepted while searches are not cancelled; with no engine here, no answer comes back.
package com.baidu.navisdk.module.nearbysearch.poisearch;

import android.text.TextUtils;

import com.baidu.navisdk.module.nearbysearch.model.NearbySearchInfo;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.loop.LooperThread;

public class PoiSearchRequester {
    private static volatile boolean canceled;

    public static void setCanceled(boolean isCanceled) {
        canceled = isCanceled;
    }

    public static boolean searchNearby(NearbySearchInfo info, int pageSize, int mode, int pageSource,
                                       LooperThread worker) {
        if (canceled || info == null || TextUtils.isEmpty(info.getKeyword()) || worker == null) {
            return false;
        }
        LogUtil.e("PoiSearch", "nearby " + info.getKeyword() + " size " + pageSize + " mode " + mode + " from " + pageSource);
        return true;
    }
}
