// Stand-in for the unserved Baidu search SDK: the result type of a reverse geocode, which the
// stand-in GeoCoder never runs (the code asks for none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
