// Stand-in for the unserved Baidu map SDK: a marker on a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final int zIndex;
    final float anchorX;
    final float anchorY;
    BitmapDescriptor icon;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        zIndex = options.zIndex;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.redraw();
    }
}
