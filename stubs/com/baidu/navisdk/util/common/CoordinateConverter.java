// Stand-in for the navigation SDK's coordinate converter (the SDK can't be had): longitude/latitude
// (degrees times 1e5) to spherical Mercator metres, as "MCx" and "MCy".
package com.baidu.navisdk.util.common;

import android.os.Bundle;

public class CoordinateConverter {
    private static final double HALF_WORLD = 20037508.34;

    public static Bundle convertToMc(int x, int y) {
        double lon = x / 1e5;
        double lat = y / 1e5;
        double mcY = Math.log(Math.tan((90 + lat) * Math.PI / 360)) / (Math.PI / 180);
        Bundle bundle = new Bundle();
        bundle.putInt("MCx", (int) (lon * HALF_WORLD / 180));
        bundle.putInt("MCy", (int) (mcY * HALF_WORLD / 180));
        return bundle;
    }
}
