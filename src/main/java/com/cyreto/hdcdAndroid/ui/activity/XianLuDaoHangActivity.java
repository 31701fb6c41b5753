/*
 * Shows a Baidu map with the device's own position. onCreate configures a LocationClient for a
 * high-accuracy fix with an address, in bd09ll coordinates. The listener either reports failure or
 * moves the map and fills in the address text. The client is stopped after the first result either
 * way and again in onDestroy, where the MapView is also destroyed.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.cyreto.hdcdAndroid.R;

/**
 * 线路导航 with no order given: the map centred on the device's position, with its address.
 */
public class XianLuDaoHangActivity extends AppCompatActivity {

    /**
     * Both objects are kept as fields so onDestroy can release them.
     */
    private MapView mapView;
    private LocationClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianludaohang);
        ((TextView) findViewById(R.id.title)).setText("线路导航");
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView location = findViewById(R.id.Location_TextView);
        mapView = findViewById(R.id.bmapView);
        final BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is the coordinate type the Baidu map uses, so the fix can be placed on the map
        // without conversion.
        option.setCoorType("bd09ll");
        // Without this option the fix carries no address, and getAddrStr would have nothing to
        // show.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only GPS, network and offline fixes count as success. Any other result code
                // shows 定位失败 and ends locating.
                if (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                        && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                        && bdLocation.getLocType() != BDLocation.TypeOffLineLocation) {
                    location.setText("定位失败");
                    locationClient.stop();
                    return;
                }
                baiduMap.setMyLocationData(new MyLocationData.Builder().latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).accuracy(bdLocation.getRadius()).build());
                // setMyLocationData above only draws the position marker. This call is what moves
                // the camera, centring it on the fix at zoom level 15.
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())).zoom(15).build()));
                location.setText(bdLocation.getAddrStr());
                // Stopping after the first good fix makes this a one-shot lookup rather than
                // continuous tracking.
                locationClient.stop();
            }
        });
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping again here covers an activity that closes before any result has arrived.
        locationClient.stop();
        mapView.onDestroy();
        super.onDestroy();
    }
}
