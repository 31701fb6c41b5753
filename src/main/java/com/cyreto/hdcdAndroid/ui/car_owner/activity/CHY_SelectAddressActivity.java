/*
 * Lets the user pick a province, city and district from lists the server supplies, shows the
 * chosen place on a Baidu map, and hands the selection back to the activity that launched it. Each
 * level's list arrives from a POST request and is shown in the same RecyclerView. A row click
 * records that row's id, fills the matching header text view, may start a geocode of the chosen
 * names, and fetches the next level. The geocoder listener drops a marker and recenters the map,
 * and the map-status listener stores the final center in centerLatlng, which becomes the returned
 * coordinates. The confirm bar copies names, ids, detail text and coordinates into the launching
 * intent and sets a result code taken from its "title" extra.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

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
 * Views are injected by ButterKnife in onCreate, so every bound field stays null until that bind
 * call has run.
 */
public class CHY_SelectAddressActivity extends AppCompatActivity{
    @BindView(R.id.Province_TextView)
    TextView ProvinceTextView;
    @BindView(R.id.City_TextView)
    TextView CityTextView;
    @BindView(R.id.Area_TextView)
    TextView AreaTextView;
    @BindView(R.id.SelectAddress_RecyclerView)
    RecyclerView SelectAddressRecyclerView;
    @BindView(R.id.baidu_Map)
    MapView baiduMap;
    @BindView(R.id.DetailsAdress_EditText)
    EditText DetailsAdressEditText;
    @BindView(R.id.DetailsAdress_LinearLayout)
    LinearLayout DetailsAdressLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBu_LinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.DingWei_ImageView)
    ImageView DingWei_ImageView;
    @BindView(R.id.SouSuo_TextView)
    TextView SouSuo_TextView;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    /**
     * Taken from the bound MapView in initMap; the geocode listener, the location listener and the
     * map-status listener all draw on it.
     */
    private BaiduMap mBaiduMap = null;
    private BitmapDescriptor bitmap;
    private LatLng latLng;
    private LocationClient mLocationClient;
    /**
     * Province list from the first request; kept as a field because the City header handler reads
     * list.get(mPosttion) to re-query the cities of the chosen province.
     */
    private List<ProvinceBean> list;
    //重写BDLocationListener接口
    private BDLocationListener myListener = new MyLocationListener();
    /**
     * Only the first location fix recenters the map; later fixes just move the location dot.
     */
    private boolean isFirstLoc = true;
    private double latitude;
    private double longitude;
    /**
     * Shared zoom level for the first-fix recenter and for every geocode recenter.
     */
    private float Zoom = 16;
    /**
     * The launching intent; it is read for the "type" and "title" extras and later reused as the
     * result intent.
     */
    private Intent intent;
    /**
     * Shared request-parameter map; each request clears it and then puts a single "id" before
     * posting.
     */
    private HashMap strmap = new HashMap();
    private SelectAddressAdapter provinceadapter;
    private SelectAddressAdapter cityadapter;
    private SelectAddressAdapter areaadapter;
    /**
     * Index in the province list of the last clicked province; stays -1 until a province row is
     * clicked.
     */
    private int mPosttion=-1;
    /**
     * An empty id means that level is not chosen; the confirm handler refuses to return while any
     * of the three is empty.
     */
    private String provinceID="";
    private String cityID="";
    private String areaID="";
    /**
     * Set both by each geocode result and by the end of every map move, so it holds whichever came
     * last; its rounded values are returned as longitude and latitude.
     */
    private LatLng centerLatlng;
    private GeoCoder mSearch;
    /**
     * True while the map is being recentered on a geocode result, so that move is not treated as
     * a user drag.
     */
    private boolean mGeoRecenter = false;

    /**
     * The order matters: bind views first, store the intent, then initView (which creates the
     * geocoder) before initData (whose click handlers use it).
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectaddress);
        ButterKnife.bind(this);
        intent=getIntent();
        initView();
        initData();
    }

    /**
     * Only a "type" extra of 1 makes the detail-address row visible; a missing extra falls back to
     * 66, which leaves the layout's own visibility.
     */
    private void initData() {
        if(intent.getIntExtra("type",66)==1){
            DetailsAdressLinearLayout.setVisibility(View.VISIBLE);
        }
        // The province request sends no parameters; an error field of 1 is the success case, and
        // any other value leaves the list empty and no adapter set.
        OkGoUtil.postRequestCHY(UrlUtils.findProvinceArea,"",null,new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
               // The field is replaced, not a local, so provinceadapter and the City header
               // handler both see this same list.
               list = new ArrayList<>();
                if(response.body().error==1){
                    list.addAll(response.body().result);
                    provinceadapter = new SelectAddressAdapter(list);
                    SelectAddressRecyclerView.setAdapter(provinceadapter);
                    provinceadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                            // Saved so a later tap on the City header can re-query the cities of
                            // this province.
                            mPosttion=position;
                            ProvinceTextView.setText(list.get(position).getArename());
                            provinceID=list.get(position).getId();
                            // The province name is both the city scope and the address, so the map
                            // centers on the province as a whole.
                            mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString()).address(ProvinceTextView.getText().toString()));
                            CityTextView.setVisibility(View.VISIBLE);
                            strmap.clear();
                            strmap.put("id",list.get(position).getId());
                            OkGoUtil.postRequestCHY(UrlUtils.findCityArea,"",strmap,new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                @Override
                                public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                    // This local list shadows the field; each nested click
                                    // listener closes over its own level's list, leaving the
                                    // province field untouched.
                                    final List<ProvinceBean> list = new ArrayList<>();
                                    if(response.body().error==1){
                                        list.addAll(response.body().result);
                                        cityadapter = new SelectAddressAdapter(list);
                                        SelectAddressRecyclerView.setAdapter(cityadapter);
                                        cityadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                                                CityTextView.setText(list.get(position).getArename());
                                                cityID=list.get(position).getId();
                                                String provinceName = ProvinceTextView.getText().toString();
                                                String cityName = CityTextView.getText().toString();
                                                // Geocodes the city name within the province scope,
                                                // e.g. province P and city C give
                                                // city(P).address(C).
                                                mSearch.geocode(new GeoCodeOption().city(provinceName).address(cityName));
                                                AreaTextView.setVisibility(View.VISIBLE);
                                                strmap.clear();
                                                strmap.put("id",list.get(position).getId());
                                                // District request for the clicked city, reusing the
                                                // cleared parameter map with the city id.
                                                OkGoUtil.postRequestCHY(UrlUtils.findArea,"",strmap,new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                                        final List<ProvinceBean> list = new ArrayList<>();
                                                        if(response.body().error==1){
                                                            list.clear();
                                                            list.addAll(response.body().result);
                                                            areaadapter = new SelectAddressAdapter(list);
                                                            SelectAddressRecyclerView.setAdapter(areaadapter);
                                                            areaadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                                @Override
                                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                    AreaTextView.setText(list.get(position).getArename());
                                                                    areaID=list.get(position).getId();
                                                                    // The address joins city and district names with no
                                                                    // separator, e.g. city C and district D give "CD",
                                                                    // searched within province P.
                                                                    mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString()).address(CityTextView.getText().toString()+AreaTextView.getText().toString()));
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
     * Sets up the confirm label, the title and the edge-to-edge window, then the list and the map;
     * the map setup must run here because initData's click handlers geocode through mSearch.
     */
    private void initView() {
        tvFabu.setVisibility(View.VISIBLE);
        tvFabu.setTextColor(getResources().getColor(R.color.wenziheise));
        tvFabu.setTextSize(14);
        tvFabu.setText("确定");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the layout is drawn under the status bar, so the toolbar is
            // pushed down by the status bar's height.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("选择地址");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This applies only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, so the window ends with a full-screen
            // layout and dark status-bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout manager must be in place before initData's callbacks attach adapters.
        SelectAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initMap();
    }

    /**
     * Creates the location client, starts locating, creates the geocoder and watches map moves to
     * track the map's center point.
     */
    private void initMap() {
        mBaiduMap = baiduMap.getMap();
        // One marker image, reused for each geocode marker.
        bitmap=BitmapDescriptorFactory.fromResource(R.drawable.dingweilogo);//创建地图标识
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类实例并配置定位参数
        // Options must be set on the client before start so the first fix uses them.
        initLocation();
        mLocationClient.registerLocationListener(myListener);//注册监听函数
        mLocationClient.start();//开始定位SDK

        mLocationClient.requestLocation();//请求定位
        mSearch = GeoCoder.newInstance();
        // The listener field is an instance initializer, so it already exists when onCreate
        // reaches this line.
        mSearch.setOnGetGeoCodeResultListener(listener);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Moves started by a geocode recenter are skipped; a drag by the user shows the
                // center pin image and removes the geocode marker, because the center no longer
                // matches it.
                if (mGeoRecenter) {
                    return;
                }
                DingWei_ImageView.setVisibility(View.VISIBLE);
                mBaiduMap.clear();
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The flag is reset when any move ends, so the next gesture counts as the user's;
                // the center is recorded for both kinds of move.
                mGeoRecenter = false;
                centerLatlng = mapStatus.target;
            }
        });
    }

    /**
     * Handles forward-geocode results by placing a marker and recentering the map on the found
     * point.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A null or failed result leaves the map, marker and centerLatlng unchanged.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // The marker takes over from the center pin, so the pin is hidden.
            DingWei_ImageView.setVisibility(View.INVISIBLE);
            LatLng cenpt = new LatLng(result.getLocation().latitude,result.getLocation().longitude);
            centerLatlng = cenpt;
            // Drop-animated marker at the found point with a 400 period.
            OverlayOptions option = new MarkerOptions().position(cenpt).icon(bitmap).title("").animateType(MarkerOptions.MarkerAnimateType.drop).period(400);
            // Clearing first keeps only one marker on the map.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(option);
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(Zoom).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // Raised before the status change so the move-start callback it triggers does not
            // treat the move as a drag.
            mGeoRecenter = true;
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            LatLng location = result.getLocation();
            Log.e("1111111111111",location.toString());

        }
    };
    /**
     * Configures a high-accuracy, GPS-enabled client returning bd09ll coordinates, the Baidu map's
     * own latitude/longitude system, plus address, location description and nearby places.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//选择精度高
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * The location client, the map view and the geocoder are released along with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        baiduMap.onDestroy();
        mSearch.destroy();
    }

    /**
     * Looks up the platform's status_bar_height dimension; when the id lookup returns 0 the height
     * stays 0, so no padding is added.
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
     * One ButterKnife click handler for back, the three headers, search and confirm.
     */
    @OnClick({R.id.City_TextView, R.id.Area_TextView,R.id.Province_TextView,R.id.iv_back_LinearLayout,R.id.SouSuo_TextView,R.id.FaBu_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                this.finish();
                break;
            // Going back to the province level puts the province list back and resets all three
            // ids and header texts, so a new choice must be made at every level.
            case R.id.Province_TextView:
                SelectAddressRecyclerView.setAdapter(provinceadapter);
             CityTextView.setVisibility(View.GONE);
                AreaTextView.setVisibility(View.GONE);
                provinceID="";
                cityID="";
                areaID="";
                ProvinceTextView.setText("请选择省份");
                CityTextView.setText("请选择市区");
                AreaTextView.setText("请选择区县");
                break;
            // Clears the city and district choice and re-fetches the cities of the province at
            // mPosttion; in this flow a city click does not geocode, only a district click does.
            case R.id.City_TextView:
                CityTextView.setText("请选择市区");
                AreaTextView.setVisibility(View.GONE);
                areaID="";
                cityID="";
                AreaTextView.setText("请选择区县");
                strmap.clear();
                // Needs mPosttion from an earlier province click, since it indexes the province
                // list field.
                strmap.put("id",list.get(mPosttion).getId());
                OkGoUtil.postRequestCHY(UrlUtils.findCityArea,"",strmap,new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                        // Same shadowing as in initData: the nested listeners use this level's
                        // list.
                        final List<ProvinceBean> list = new ArrayList<>();
                        if(response.body().error==1){
                            list.addAll(response.body().result);
                            cityadapter = new SelectAddressAdapter(list);
                            SelectAddressRecyclerView.setAdapter(cityadapter);
                            cityadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                                    CityTextView.setText(list.get(position).getArename());
                                    cityID=list.get(position).getId();
                                    AreaTextView.setVisibility(View.VISIBLE);
                                    strmap.clear();
                                    strmap.put("id",list.get(position).getId());
                                    OkGoUtil.postRequestCHY(UrlUtils.findArea,"",strmap,new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(CHY_SelectAddressActivity.this) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                                            final List<ProvinceBean> list = new ArrayList<>();
                                            if(response.body().error==1){
                                                list.clear();
                                                list.addAll(response.body().result);
                                                areaadapter = new SelectAddressAdapter(list);
                                                SelectAddressRecyclerView.setAdapter(areaadapter);
                                                areaadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                        AreaTextView.setText(list.get(position).getArename());
                                                        areaID=list.get(position).getId();
                                                        // Same address form as initData: city and district
                                                        // names joined, within the province.
                                                        mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString()).address(CityTextView.getText().toString()+AreaTextView.getText().toString()));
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
            // Geocodes the full address only when detail text is present, e.g. province P, city C,
            // district D and detail X give city(P).address("CDX").
            case R.id.SouSuo_TextView:
                if(!DetailsAdressEditText.getText().toString().isEmpty()) {
                    mSearch.geocode(new GeoCodeOption().city(ProvinceTextView.getText().toString()).address(CityTextView.getText().toString() + AreaTextView.getText().toString() + DetailsAdressEditText.getText().toString()));
                }
                break;
            case R.id.FaBu_LinearLayout:
                // All three levels must be chosen before anything is returned.
                if(provinceID.isEmpty()||cityID.isEmpty()||areaID.isEmpty()){
                    Toast.makeText(this,"请选择正确省市区信息",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!DetailsAdressEditText.getText().toString().isEmpty()&&intent.getIntExtra("type",66)==1||intent.getIntExtra("type",66)!=1){
                 intent.putExtra("Province",ProvinceTextView.getText().toString());
                    intent.putExtra("ProvinceID",provinceID);
                    intent.putExtra("City",CityTextView.getText().toString());
                    intent.putExtra("CityID",cityID);
                 intent.putExtra("Area",AreaTextView.getText().toString());
                    intent.putExtra("AreaID",areaID);
                    intent.putExtra("DetailsAdress",DetailsAdressEditText.getText().toString());
                    // ROUND_DOWN at scale 6 truncates toward zero, e.g. 116.3974589 becomes
                    // 116.397458; this overwrites the fields last set by the location listener.
                    BigDecimal longitudeDecimal = new BigDecimal(centerLatlng.longitude);
                     longitude = longitudeDecimal.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                    BigDecimal latitudeDecimal = new BigDecimal(centerLatlng.latitude);
                    latitude = latitudeDecimal.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                 intent.putExtra("longitude",longitude);
                    intent.putExtra("latitude",latitude);
                 // Guards on the header texts; after the id check they normally hold chosen names
                 // or the prompt text.
                 if(AreaTextView.getText().toString().isEmpty()||CityTextView.getText().toString().isEmpty()){
                     return;
                 }else if(intent.getIntExtra("title",-1)==1){
                     setResult(1,intent);
                     finish();
                 }else if(intent.getIntExtra("title",-1)==2){
                     setResult(2,intent);
                     finish();
                 }
                }else if(DetailsAdressEditText.getText().toString().isEmpty()){
                    Toast.makeText(this,"请在最下方输入您的车源详细地址",Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 实现定位回调监听
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Each fix stores the coordinates and updates the location dot with the reported accuracy
         * and a fixed direction of 100; only the first fix also recenters and reports.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            latitude =location.getLatitude();
            longitude =location.getLongitude();
            latLng = new LatLng(latitude, longitude);
            //更新地图中当前位置图标
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//更新定位数据
                    .direction(100).latitude(location.getLatitude())//更新经纬度
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);//地图中显示当前位置信息
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(Zoom);
                // Centers on the first fix at the shared zoom and hides the center pin.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                DingWei_ImageView.setVisibility(View.INVISIBLE);
                // GPS, network and offline fixes show the address and location description;
                // server, network and airplane-mode failures show an error message instead; other
                // types show nothing.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {//判断当前定位方式
                    Toast.makeText(CHY_SelectAddressActivity.this,location.getAddrStr()+"\n"+location.getLocationDescribe(),Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    Toast.makeText(CHY_SelectAddressActivity.this,location.getAddrStr()+"\n"+location.getLocationDescribe(),Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    Toast.makeText(CHY_SelectAddressActivity.this,location.getAddrStr()+"\n"+location.getLocationDescribe(),Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(CHY_SelectAddressActivity.this,"服务器错误，请检查",Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(CHY_SelectAddressActivity.this,"网络错误，请检查",Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(CHY_SelectAddressActivity.this,"手机模式错误，请检查是否飞行",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
