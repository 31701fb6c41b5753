/*
 * Shows an order's start and end places on a map. It reads the six place-name extras, writes them
 * into the two text lines, then geocodes the start; the end is geocoded only once that answer
 * arrives. The single geocoder and the looking flag form a two-step chain. The listener knows
 * which place an answer belongs to only because the second request waits until the first answer is
 * handled. Each place gets its own marker icon, and a failed lookup appends a note to that place's
 * line instead of adding a marker.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyreto.hdcdAndroid.R;

/**
 * 查看地图 of an order: its start and end places (extras beginprovname, begincityname,
 * begincountryname, overprovname, overcityname, overcountryname), each looked up with the Baidu
 * geocoder and marked on the map, start first; the map centres on the start.
 */
public class CHY_NavigationActivity extends AppCompatActivity {

    private MapView mapView;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private TextView beginText;
    private TextView overText;
    /** Which place the pending lookup is for: 0 start, 1 end. */
    private int looking;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_navigation);
        ((TextView) findViewById(R.id.title)).setText("查看地图");
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Missing extras become empty strings through text. The labels and geocode addresses
        // therefore never contain the word null. For example, with only begincityname set, the
        // start address is just that city.
        final String[] begin = {text(intent, "beginprovname"), text(intent, "begincityname"), text(intent, "begincountryname")};
        final String[] over = {text(intent, "overprovname"), text(intent, "overcityname"), text(intent, "overcountryname")};
        beginText = findViewById(R.id.Begin_TextView);
        overText = findViewById(R.id.Over_TextView);
        beginText.setText("起点: " + begin[0] + begin[1] + begin[2]);
        overText.setText("终点: " + over[0] + over[1] + over[2]);
        mapView = findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Picked before the error check, so a failed lookup is still reported on the right
                // line.
                TextView place = looking == 0 ? beginText : overText;
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    place.append(" (未找到位置)");
                } else {
                    baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                            .icon(BitmapDescriptorFactory.fromResource(looking == 0 ? R.drawable.dingweilogo : R.drawable.choose_small)));
                    if (looking == 0) {
                        // Only the start centres the map, at zoom level 8; the end is marked
                        // without moving the view.
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(result.getLocation()).zoom(8).build()));
                    }
                }
                // Runs whether the start lookup succeeded or failed, so the end is looked up
                // exactly once. After that, looking stays 1 and no further request is sent.
                if (looking == 0) {
                    looking = 1;
                    // The city is given as a hint to narrow the search. The address is province,
                    // city and district joined with no separators.
                    geoCoder.geocode(new GeoCodeOption().city(over[1]).address(over[0] + over[1] + over[2]));
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
        // Starts the chain. looking is 0 here by default, so the first answer is treated as the
        // start.
        geoCoder.geocode(new GeoCodeOption().city(begin[1]).address(begin[0] + begin[1] + begin[2]));
    }

    private static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder and the map view's resources before the activity itself is
        // destroyed.
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
