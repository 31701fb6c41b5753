// Stand-in for the navigation SDK's geographic point (the SDK can't be had): longitude and latitude
// in degrees times 1e5.
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
    public final int longitudeE5;
    public final int latitudeE5;

    public GeoPoint(int longitudeE5, int latitudeE5) {
        this.longitudeE5 = longitudeE5;
        this.latitudeE5 = latitudeE5;
    }
}
