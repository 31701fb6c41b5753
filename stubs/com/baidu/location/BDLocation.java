// Stand-in for the unserved Baidu location SDK: one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final String district;
    private final String addrStr;
    private final int locType;

    public BDLocation(double latitude, double longitude, String district, String addrStr, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.district = district;
        this.addrStr = addrStr;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return addrStr;
    }

    /**
     * Always 0 here, unlike Baidu's SDK, which gives the fix's accuracy radius in meters.
     */
    public float getRadius() {
        return 0f;
    }

    public int getLocType() {
        return locType;
    }
}
