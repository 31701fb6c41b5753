/*
 * Starts a nearby POI search. The constructor stores the page source, search info and listener,
 * creates a named looper worker, and picks a search mode from the page source. startSearch checks
 * its inputs, logs statistics, clears the cancel flag, notifies the listener and registers it. It
 * then either reports an empty result at once or passes the request and worker to
 * PoiSearchRequester. The worker passes message 1005 to NearbySearchUtils.
 */
package com.baidu.navisdk.module.nearbysearch.model;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.statistics.StatisticsManager;
import com.baidu.navisdk.module.nearbysearch.interfaces.NearbySearchListener;
import com.baidu.navisdk.module.nearbysearch.poisearch.PoiSearchRequester;
import com.baidu.navisdk.module.nearbysearch.poisearch.model.PoiSearchListenerRegistry;
import com.baidu.navisdk.module.nearbysearch.utils.NearbySearchUtils;
import com.baidu.navisdk.util.common.SystemUtils;
import com.baidu.navisdk.util.worker.loop.LooperThread;

/**
 * 调起周边搜索的接口类。
 */
public class NearbySearchLauncher {

    private static class SearchLoopWorker extends LooperThread {

        SearchLoopWorker(String name) {
            super(name);
        }

        @Override
        public void onMessage(Message msg) {
            // Only messages whose what is 1005 are passed on; any other message is ignored.
            switch (msg.what) {
                case 1005:
                    NearbySearchUtils.handleMessage(msg);
                    break;
                default:
                    break;
            }
        }
    }
    private NearbySearchInfo searchInfo;
    private NearbySearchListener resultCallback;
    private SearchLoopWorker searchWorker;
    private int pageSource;
    private int searchMode;
    /**
     * Sent to PoiSearchRequester as the page size of every request.
     */
    private int pageSize = 20;

    public NearbySearchLauncher(int pageSource, NearbySearchInfo info, NearbySearchListener resultCallback){
        searchWorker = new SearchLoopWorker("NearbySearchRequest");
        this.pageSource = pageSource;
        searchInfo = info;
        this.resultCallback = resultCallback;

        initMode();
    }

    private void initMode(){
        // 页面来源 10 使用模式 1, 其余使用模式 0
        if (pageSource == 10) {
            searchMode = 1;
        } else {
            searchMode = 0;
        }
    }

    public boolean startSearch(Context context) {
        boolean requestSent = false;
        // If the info or callback is null or the keyword is empty, nothing is logged or called and
        // false is returned.
        if (searchInfo != null && resultCallback != null && !TextUtils.isEmpty(searchInfo.getKeyword())) {
            StatisticsManager.getInstance().onEvent(context, "410308", "410308");
            StatisticsManager.getInstance().onEvent(context, "410309", searchInfo.getKeyword());
            prepareSearch();

            // The listener is registered before the network and route checks, so it is added even
            // when the search fails at once.
            PoiSearchListenerRegistry.getInstance().addListener(resultCallback);
            // With no network, or while a route is being calculated, the listener gets a null,
            // unsuccessful result and no request is made.
            if (!SystemUtils.isNetworkAvailable(context) || BNRoutePlaner.getInstance().isRouteCalculating()) {
                resultCallback.onSearchResult(null, false);
            } else {
                NearbySearchUtils.onSearchStart();

                // Returns true when the request is sent, which leads to onRequestSent and a true
                // return; otherwise the listener gets a null, unsuccessful result.
                if (PoiSearchRequester.searchNearby(searchInfo, pageSize,
                        searchMode, pageSource, searchWorker)) {
                    resultCallback.onRequestSent();
                    requestSent = true;
                } else {
                    resultCallback.onSearchResult(null, false);
                }
            }
        }

        return requestSent;
    }

    private void prepareSearch() {
        // The cancel flag is cleared before the listener's onPrepare runs.
        PoiSearchRequester.setCanceled(false);
        resultCallback.onPrepare();
    }
}
