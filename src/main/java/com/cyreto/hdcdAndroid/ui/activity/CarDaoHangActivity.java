/*
 * Shows a Baidu map centred on a position read from stored preferences, marks that point as the
 * user's location, and labels it with the stored district. If either coordinate is missing, the
 * screen shows a toast and returns, leaving the map at its default view.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

/**
 * The home tab's "车导航" service: a map centred on the driver's stored position (myLatitude,
 * myLongitude and district, written by BDLocationUtils).
 */
public class CarDaoHangActivity extends BaseActivity {
    /**
     * Kept so onDestroy can release the map view.
     */
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_daohang);
        ((TextView) findViewById(R.id.title)).setText("车导航");
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = findViewById(R.id.daohang_map);
        TextView place = findViewById(R.id.daohang_place);
        String latitude = SpUtils.getString(this, "myLatitude");
        String longitude = SpUtils.getString(this, "myLongitude");
        // Both strings must be non-empty before parsing. A stored value that is not a decimal
        // number would make parseDouble throw.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            Toast.makeText(this, "未获取到位置，请开启定位权限", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng me = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        BaiduMap map = mapView.getMap();
        // Location display must be on for the location data set on the next line to be drawn.
        map.setMyLocationEnabled(true);
        map.setMyLocationData(new MyLocationData.Builder().latitude(me.latitude).longitude(me.longitude).build());
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(me));
        place.setText("当前位置：" + SpUtils.getString(this, "district"));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. This also runs when onCreate returned early without a
        // position.
        mapView.onDestroy();
        super.onDestroy();
    }
}
