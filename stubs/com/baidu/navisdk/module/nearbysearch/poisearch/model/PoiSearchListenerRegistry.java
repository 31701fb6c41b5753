// Stand-in for the navigation SDK's POI search listener registry (the SDK can't be had).
package com.baidu.navisdk.module.nearbysearch.poisearch.model;

import com.baidu.navisdk.module.nearbysearch.interfaces.NearbySearchListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PoiSearchListenerRegistry {
    private static final PoiSearchListenerRegistry INSTANCE = new PoiSearchListenerRegistry();
    private final List<NearbySearchListener> listeners = new CopyOnWriteArrayList<>();

    public static PoiSearchListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(NearbySearchListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<NearbySearchListener> getListeners() {
        return listeners;
    }
}
