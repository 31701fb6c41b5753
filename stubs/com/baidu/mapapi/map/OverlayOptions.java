// Stand-in for the unserved Baidu map SDK: the description of something to put on a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
