// Stand-in for the navigation SDK's nearby search listener (the SDK can't be had).
package com.baidu.navisdk.module.nearbysearch.interfaces;

public interface NearbySearchListener {

    void onPrepare();

    void onRequestSent();

    /** result is the engine's answer, null when there is none. */
    void onSearchResult(Object result, boolean success);
}
