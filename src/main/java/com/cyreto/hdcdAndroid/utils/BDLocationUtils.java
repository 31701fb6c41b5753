/*
 * Asks the Baidu location client for one high-accuracy fix in bd09ll coordinates, with the address
 * included. When the fix comes from GPS, the network or offline data, it writes the latitude,
 * longitude and district into the SpUtils preferences. doLocation only sets the options and
 * registers a listener, so the caller must start mLocationClient afterwards. The listener stops
 * the client on its first callback, whether or not the fix was usable.
 */
package com.cyreto.hdcdAndroid.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location fix through the Baidu location client; stores "myLatitude", "myLongitude" and
 * "district" for the screens that list what is near. The caller starts mLocationClient.
 */
public class BDLocationUtils {
    private final Context context;
    public LocationClient mLocationClient;

    public BDLocationUtils(Context context) {
        // The application context is kept, so this object and its listener hold no reference to an
        // activity that was passed in.
        this.context = context.getApplicationContext();
        mLocationClient = new LocationClient(this.context);
    }

    public void doLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        // Each call registers one more listener on the same client.
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int locType = location.getLocType();
                // Any other location type is a failed fix: the client stops and the previously
                // stored coordinates stay as they were.
                if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation) {
                    mLocationClient.stop();
                    return;
                }
                SpUtils.putString(context, "myLatitude", String.valueOf(location.getLatitude()));
                SpUtils.putString(context, "myLongitude", String.valueOf(location.getLongitude()));
                SpUtils.putString(context, "district", location.getDistrict());
                mLocationClient.stop();
            }
        });
    }
}
