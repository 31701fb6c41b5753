/*
 * Lets the user pick a province, city and district from lists fetched from the server, shows each
 * pick on a Baidu map through forward geocoding, and hands the picked names, ids, optional detail
 * address and map point back to the caller. Three chained POST requests fill one RecyclerView in
 * turn, and each tap stores a name and id, geocodes the label text, then asks for the next level.
 * Every successful geocode moves a single marker and sets centerLatlng. The confirm button needs
 * all three ids plus that point before it writes extras into the launching intent and finishes
 * with result code 1 or 2. A location client centers the map once on the device's first fix.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.SelectAddressAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.ProvinceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreate, so no bound field may be touched before that bind
 * call; the province, city and district ids and centerLatlng are the state that the confirm button
 * checks.
 */
public class CHY_SelectAddressActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.Province_TextView)
    TextView ProvinceTextView;
    @BindView(R.id.City_TextView)
    TextView CityTextView;
    @BindView(R.id.Area_TextView)
    TextView AreaTextView;
    @BindView(R.id.SouSuo_TextView)
    TextView SouSuo_TextView;
    @BindView(R.id.SelectAddress_RecyclerView)
    RecyclerView SelectAddressRecyclerView;
    @BindView(R.id.DetailsAdress_EditText)
    EditText DetailsAdressEditText;
    /**
     * Province rows from the first request; the City label click reads list.get(mPosttion) from it
     * to ask for the same province's cities again.
     */
    private List<ProvinceBean> list;
    private SelectAddressAdapter provinceadapter;
    private SelectAddressAdapter cityadapter;
    private SelectAddressAdapter areaadapter;
    /**
     * The launching intent, kept so initData and the confirm button can read "type" and "title",
     * and then reused as the result intent, so any extras the caller put in travel back with the
     * new ones.
     */
    private Intent intent;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.DetailsAdress_LinearLayout)
    LinearLayout DetailsAdressLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.baidu_Map)
    MapView baiduMap;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBu_LinearLayout;
    /**
     * Marker icon loaded in initMap and used by every successful geocode in the listener below.
     */
    private BitmapDescriptor bitmap;
    /**
     * Overwritten by each location fix, and on confirm overwritten again with the truncated map
     * center that is sent back.
     */
    private double latitude;
    private double longitude;
    private LatLng latLng;
    /**
     * Last point a forward geocode found; it stays null until one succeeds and is what the confirm
     * button returns as longitude and latitude.
     */
    private LatLng centerLatlng;
    /**
     * Created during field initialization, so it already exists when initMap registers it with the
     * location client.
     */
    private BDLocationListener myListener = new MyLocationListener();
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    /**
     * Lets only the first fix move the camera, so later fixes do not pull the map away from a
     * geocoded marker.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Zoom level shared by the first-fix camera move and every geocode camera move.
     */
    private float Zoom = 16f;
    /**
     * One shared request body; each request clears it and puts a single "id" entry, the id of the
     * province or city just tapped.
     */
    private HashMap strmap = new HashMap<String, String>();
    private GeoCoder mSearch;
    /**
     * Index of the last tapped province in list; it stays -1 until a province is tapped.
     */
    private int mPosttion =-1;
    /**
     * An empty string means that level is not chosen yet; taps set these ids and the label clicks
     * clear them again.
     */
    private String provinceID = "";
    private String cityID = "";
     private String areaID = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectaddress);
        // Must run before initView, because initView and everything after it use the injected
        // views.
        ButterKnife.bind(this);
        //获取上个界面传过来的值
        intent = getIntent();
        // initView runs first because initMap inside it creates mSearch, which the list taps set
        // up in initData call.
        initView();
        initData();
    }

    /**
     * Shows the detail address row when asked for, then loads provinces; each tap callback nests
     * the request for the next level, so cities load only after a province tap and districts only
     * after a city tap.
     */
    private void initData() {
        //type 为 1 时显示详细地址输入栏
        if (intent.getIntExtra("type", 66) == 1) {
            DetailsAdressLinearLayout.setVisibility(View.VISIBLE);
        }
        //开始请求省的数据
        OkGoUtil.<LzyResponse<List<ProvinceBean>>>postRequestCHY(UrlUtils.findProvinceArea,
                "", null, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                        // error == 1 is treated as success; any other value leaves list empty and
                        // sets no adapter, so the screen keeps showing nothing.
                        list = new ArrayList<>();
                        if (response.body().error == 1) {
                            list.addAll(response.body().result);
                            // The RecyclerView already has its LinearLayoutManager from initView,
                            // so setting the adapter is enough to show the rows.
                            provinceadapter = new SelectAddressAdapter(list);
                            SelectAddressRecyclerView.setAdapter(provinceadapter);
                            //条目点击事件
                            provinceadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //获取当前点击的位置
                                    mPosttion = position;
                                    // position indexes the same list the adapter was built from,
                                    // so the label and provinceID always come from one row.
                                    ProvinceTextView.setText(list.get(position).getArename());
                                    provinceID = list.get(position).getId();
                                    CityTextView.setVisibility(View.VISIBLE);
                                    // The province name is passed as both the city and the
                                    // address, so the map jumps to the province as soon as it is
                                    // tapped.
                                    mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                            .address(ProvinceTextView.getText().toString()));
                                    // Cleared first so the body holds only this province's id when
                                    // it is sent to the city endpoint.
                                    strmap.clear();
                                    strmap.put("id",list.get(position).getId());
                                    //开始请求市的信息
                                    OkGoUtil.<LzyResponse<List<ProvinceBean>>>postRequestCHY(UrlUtils.findCityArea,
                                            "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                                    // Final and local so the nested click listener keeps
                                                    // this exact response even after later requests
                                                    // replace cityadapter.
                                                    final List<ProvinceBean> cityList = new ArrayList<>();
                                                    if (response.body().error == 1){
                                                        cityList.addAll(response.body().result);
                                                        cityadapter = new SelectAddressAdapter(cityList);
                                                        SelectAddressRecyclerView.setAdapter(cityadapter);
                                                        cityadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                // Sets the city name and id; the district label is
                                                                // shown next, still holding its prompt until a
                                                                // district is tapped.
                                                                CityTextView.setText(cityList.get(position).getArename());
                                                                cityID = cityList.get(position).getId();
                                                                AreaTextView.setVisibility(View.VISIBLE);
                                                                // The city query stays scoped to the province label,
                                                                // with the city name as the address.
                                                                mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                                                        .address(CityTextView.getText().toString()));
                                                                strmap.clear();
                                                                strmap.put("id",cityList.get(position).getId());
                                                                //开始请求区县的信息
                                                                OkGoUtil.<LzyResponse<List<ProvinceBean>>>postRequestCHY(UrlUtils.findArea,
                                                                        "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                                                            @Override
                                                                            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                                                                // A fresh list per response; the clear just after is
                                                                                // a no-op on a new list.
                                                                                List<ProvinceBean> areaList = new ArrayList<>();
                                                                                if (response.body().error == 1){
                                                                                    areaList.clear();
                                                                                    areaList.addAll(response.body().result);
                                                                                    areaadapter = new SelectAddressAdapter(areaList);
                                                                                    SelectAddressRecyclerView.setAdapter(areaadapter);
                                                                                    areaadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                                                        @Override
                                                                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                                            // Choosing a district completes the three ids the
                                                                                            // confirm button checks, but centerLatlng is updated
                                                                                            // only if the geocode below succeeds.
                                                                                            AreaTextView.setText(areaList.get(position).getArename());
                                                                                            AreaTextView.setVisibility(View.VISIBLE);
                                                                                            areaID = areaList.get(position).getId();
                                                                                            // Label texts are joined with no separator: province
                                                                                            // "P", city "C" and district "D" send city "P" and
                                                                                            // address "CD".
                                                                                            mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                                                                                    .address(CityTextView.getText().toString()+AreaTextView.getText().toString()));
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sets up the toolbar, title and status bar look, gives the list a vertical layout, then
     * starts the map and location.
     */
    private void initView() {
        tvFabu.setVisibility(View.VISIBLE);
        tvFabu.setTextColor(getResources().getColor(R.color.wenziheise));
        tvFabu.setTextSize(14);
        tvFabu.setText("确定");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the layout is drawn under the status bar, so the toolbar is padded
            // by that bar's height to stay below it.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("选择地址");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // API 23 and up only, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Lets content extend under the status and navigation bars while keeping the layout
            // stable when the bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility sets the whole flag value, so after this call only
            // LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR stay set; the light flag gives dark status
            // bar icons on the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        SelectAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化地图
        initMap();
    }
    //初始化地图
    private void initMap() {
        // Order matters: the map and marker icon first, then the location client is configured,
        // given its listener and started, then the geocoder that the list taps and the search
        // call.
        mBaiduMap = baiduMap.getMap();
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.dingweilogo);
        mBaiduMap.setMyLocationEnabled(true);
        // The application context is used so the client is not tied to this activity's context.
        mLocationClient = new LocationClient(getApplicationContext());
        //配置定位参数
        initLocation();
        // The listener is registered before start so the first fix, the one that centers the map,
        // is not missed.
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数后开始定位
        mLocationClient.start();
        mLocationClient.requestLocation();
        // The result listener is the field below, already built when the activity was constructed.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
    }
    //百度地图定位配置
    private void initLocation() {
        // Builds the location options; they must be set before mLocationClient.start in initMap so
        // the first fix uses bd09ll coordinates, which are the ones the map takes.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //需要地址信息
        option.setIsNeedAddress(true);
        //使用gps，高精度定位模式下参数必须设置为true
        option.setOpenGps(true);
        //GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //需要位置语义化描述
        option.setIsNeedLocationDescribe(true);
        //需要周边POI列表
        option.setIsNeedLocationPoiList(true);
        //stop的时候杀死定位服务进程
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        //收集Crash信息
        option.SetIgnoreCacheException(false);
        //过滤GPS仿真结果
        option.setEnableSimulateGps(false);
        // Applies the options; the GPS flag set twice above holds the same value both times.
        mLocationClient.setLocOption(option);
    }

    /**
     * Receives the results of every forward geocode this screen starts, from the list taps and
     * from the search button.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On failure nothing changes: the marker, the camera and centerLatlng keep their last
            // values.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没找到这个地址
            } else {
                LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                centerLatlng = cenpt;
                OverlayOptions option = new MarkerOptions()
                        .position(cenpt)  //设置marker的位置
                        .icon(bitmap)  //设置marker的图标
                        .title("")  //设置marker的title（点击后显示的title）
                        .animateType(MarkerOptions.MarkerAnimateType.drop);  //设置marker的出现方式。
                // Clears every overlay first, so at most one geocode marker is ever on the map.
                mBaiduMap.clear();
                mBaiduMap.addOverlay(option);
                // Jumps the camera to the found point at the shared zoom without animation, unlike
                // the first location fix.
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom(Zoom)
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
            Log.e("1111111111111",result.getLocation().toString());
        }
    };
    /**
     * Releases what initMap set up: the location listener and client, the map view and the
     * geocoder.
     */
    @Override
    protected void onDestroy() {
        // 退出时销毁地图和地理编码检索
        super.onDestroy();
        // The location client, map view and geocoder are released here, after super.onDestroy().
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        baiduMap.onDestroy();
        mSearch.destroy();
    }


    /**
     * Receives fixes from the location client; each fix updates the my-location dot, and only the
     * first also moves the camera and shows a toast.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // These fields change on every fix until the confirm button overwrites them with the
            // geocoded center.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            latLng = new LatLng(latitude, longitude);
            // The accuracy circle uses the fix radius, and the heading is a fixed 100 degrees, not
            // a sensor reading.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Cleared before anything else, so a failing toast still never repeats the camera
            // move.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(Zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Successful GPS, network and offline fixes show the address and its description;
                // the three error types show a fixed message, and any other type shows nothing.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    Toast.makeText(CHY_SelectAddressActivity.this, location.getAddrStr() + "\n" +
                            location.getLocationDescribe(), Toast.LENGTH_SHORT).show();// GPS定位结果
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    Toast.makeText(CHY_SelectAddressActivity.this, location.getAddrStr() + "\n" +
                            location.getLocationDescribe(), Toast.LENGTH_SHORT).show();// 网络定位结果
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    Toast.makeText(CHY_SelectAddressActivity.this, location.getAddrStr() + "\n" +
                            location.getLocationDescribe(), Toast.LENGTH_SHORT).show();// 离线定位结果
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(CHY_SelectAddressActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(CHY_SelectAddressActivity.this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(CHY_SelectAddressActivity.this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Looks up the platform dimension by name and returns its pixel size, or 0 when the resource
     * id is not found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One handler for all bound clicks, branching on view id: search, back, the three level labels
     * and confirm.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.Province_TextView, R.id.City_TextView, R.id.Area_TextView
            , R.id.FaBu_LinearLayout,R.id.SouSuo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.SouSuo_TextView:
                // All three labels must hold text; the search then geocodes the district text plus
                // the typed detail.
                if (ProvinceTextView.getText().toString().isEmpty() || CityTextView.getText().toString().isEmpty()||
                AreaTextView.getText().toString().isEmpty()){
                    Toast.makeText(this, "请先选择您的货源所在省市区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is hidden only when the decor view exists; either way the geocode
                // is sent only when detail text is present.
                View view1 = getWindow().peekDecorView();
                if (view1 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    if (!DetailsAdressEditText.getText().toString().isEmpty()){
                        // The address is city label, district label and detail text joined with no
                        // separator, scoped to the province label.
                        mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                .address(CityTextView.getText().toString() + AreaTextView.getText().toString()+
                                        DetailsAdressEditText.getText().toString()));
                    }
                }else {
                    if (!DetailsAdressEditText.getText().toString().isEmpty()){
                        mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                .address(CityTextView.getText().toString() + AreaTextView.getText().toString()+
                                        DetailsAdressEditText.getText().toString()));
                    }
                }
                // Asks to hide the keyboard once more after the geocode request is made.
                View view2 = getWindow().peekDecorView();
                if (view2 != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                break;
            // Closes without calling setResult, so no picked address goes back.
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.Province_TextView:
                // Shows the province list again and resets both lower levels and all three ids,
                // with the labels back to their prompts.
                SelectAddressRecyclerView.setAdapter(provinceadapter);
                CityTextView.setVisibility(View.GONE);
                AreaTextView.setVisibility(View.GONE);
                cityID = "";
                areaID = "";
                provinceID = "";
                ProvinceTextView.setText("请选择省份");
                CityTextView.setText("请选择市区");
                AreaTextView.setText("请选择区县");
                break;
            case R.id.City_TextView:
                AreaTextView.setVisibility(View.GONE);
                areaID = "";
                cityID = "";
                CityTextView.setText("请选择市区");
                AreaTextView.setText("请选择区县");
                strmap.clear();
                // Precondition: mPosttion holds a province index; it is set by the province tap,
                // which is also what makes this label visible.
                strmap.put("id", list.get(mPosttion).getId());
                //开始请求市的信息
                OkGoUtil.<LzyResponse<List<ProvinceBean>>>postRequestCHY(UrlUtils.findCityArea,
                        "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                // Same city request as in initData, except that a city tapped from
                                // here is not geocoded; only the district tap below moves the map.
                                final List<ProvinceBean> cityList = new ArrayList<>();
                                if (response.body().error == 1){
                                    cityList.addAll(response.body().result);
                                    cityadapter = new SelectAddressAdapter(cityList);
                                    SelectAddressRecyclerView.setAdapter(cityadapter);
                                    cityadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            CityTextView.setText(cityList.get(position).getArename());
                                            cityID = cityList.get(position).getId();
                                            AreaTextView.setVisibility(View.VISIBLE);
                                            // Cleared so the district request carries only this
                                            // city's id.
                                            strmap.clear();
                                            strmap.put("id",cityList.get(position).getId());
                                            //开始请求区县的信息
                                            OkGoUtil.<LzyResponse<List<ProvinceBean>>>postRequestCHY(UrlUtils.findArea,
                                                    "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                                            List<ProvinceBean> areaList = new ArrayList<>();
                                                            if (response.body().error == 1){
                                                                areaList.clear();
                                                                areaList.addAll(response.body().result);
                                                                areaadapter = new SelectAddressAdapter(areaList);
                                                                SelectAddressRecyclerView.setAdapter(areaadapter);
                                                                areaadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                                    @Override
                                                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                        // Sets the district name and id, then geocodes the
                                                                        // city and district text scoped to the province, the
                                                                        // same as the initData path.
                                                                        AreaTextView.setText(areaList.get(position).getArename());
                                                                        areaID = areaList.get(position).getId();
                                                                        mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString())
                                                                                .address(CityTextView.getText().toString()+AreaTextView.getText().toString()));
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                            }
                        });
                break;
            case R.id.FaBu_LinearLayout:
                // IDs are checked here, not labels, because labels hold prompt text after a reset.
                // centerLatlng stays null until a geocode of the picked region has succeeded.
                if (provinceID.isEmpty() || cityID.isEmpty()|| areaID.isEmpty() || centerLatlng == null){
                    Toast.makeText(this, "请选择正确省市区信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The detail address is required only when the screen was opened with type 1.
                if (DetailsAdressEditText.getText().toString().isEmpty() && intent.getIntExtra("type", 66) == 1){
                    Toast.makeText(this, "请在最下方输入您的货源详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Labels and ids go into the launching intent, so the caller gets both the display
                // names and the server ids.
                intent.putExtra("Province", ProvinceTextView.getText().toString());
                intent.putExtra("ProvinceID",provinceID);
                intent.putExtra("City", CityTextView.getText().toString());
                intent.putExtra("CityID",cityID);
                intent.putExtra("Area", AreaTextView.getText().toString());
                intent.putExtra("AreaID",areaID);
                intent.putExtra("DetailsAdress", DetailsAdressEditText.getText().toString());
                // new BigDecimal(double) keeps the exact binary value, and ROUND_DOWN cuts toward
                // zero at six places: 116.40432198 becomes 116.404321, and -1.2345679 becomes
                // -1.234567.
                BigDecimal longitudeDecimal = new BigDecimal(centerLatlng.longitude);
                longitude = longitudeDecimal.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                BigDecimal latitudeDecimal = new BigDecimal(centerLatlng.latitude);
                latitude = latitudeDecimal.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                // When either label is empty it returns here without finishing, even though the
                // extras are already set.
                if (AreaTextView.getText().toString().isEmpty() || CityTextView.getText().toString().isEmpty()){
                    return;
                }
                // The result code copies the caller's "title" extra; for any value other than 1 or
                // 2, including a missing extra, the screen stays open and sets no result.
                if (intent.getIntExtra("title", -1)==1){
                    setResult(1, intent);
                    finish();
                }
                else if (intent.getIntExtra("title", -1)==2){
                    setResult(2, intent);
                    finish();
                }

                break;
        }
    }
}
