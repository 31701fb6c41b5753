// Stand-in for the navigation SDK's route result data source (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.interfaces;

import android.util.SparseArray;

public interface RouteDataProvider {
    /** Tip texts by route index. */
    SparseArray<String> getRouteTips();
}
