// Stand-in for the navigation SDK's nearby search helpers (the SDK can't be had): hands a search
// engine's answer (message 1005) to the registered listeners.
package com.baidu.navisdk.module.nearbysearch.utils;

import android.os.Message;

import com.baidu.navisdk.module.nearbysearch.interfaces.NearbySearchListener;
import com.baidu.navisdk.module.nearbysearch.poisearch.model.PoiSearchListenerRegistry;
import com.baidu.navisdk.util.common.LogUtil;

public class NearbySearchUtils {
    public static void onSearchStart() {
        LogUtil.e("NearbySearch", "search start");
    }

    public static void handleMessage(Message msg) {
        for (NearbySearchListener listener : PoiSearchListenerRegistry.getInstance().getListeners()) {
            listener.onSearchResult(msg.obj, msg.obj != null);
        }
    }
}
