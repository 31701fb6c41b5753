package com.cyreto.hdcdAndroid.ui.goods_owner.util;

import com.baidu.mapapi.model.LatLng;

/**
 * Straight-line distance between two map points.
 */
public class JuLiUtils {

    private static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * Great-circle distance in kilometres (the unit the freight quote asks for), rounded to two
     * decimals.
     */
    public static double getDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
        return Math.round(km * 100) / 100.0;
    }
}
