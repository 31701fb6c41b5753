/*
 * Shows goods sources or car sources near a point, both as Baidu map markers and as a paged list,
 * and lets the user narrow the search. Control starts in onCreate and initView, passes through the
 * location-permission check to initMap, and reaches the first location fix, whose handler calls
 * setData to pick the mode and run the first query. getMapMarker is the single query path: it
 * fills the shared strmap from the current coordinates, distance, vehicle type and width, route
 * ids and area ids, then posts an unpaged marker request (when isList) and a paged list request.
 * The filter dialog, address dialogs, distance popup, mode buttons and the own-source geocode
 * listener each update those fields and then call getMapMarker again. The share buttons fetch
 * share content from the server and hand it to a ShareSDK platform.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.adapter.CarSourceListAdapter;
import com.cyreto.hdcdAndroid.adapter.GoodsSourceListAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_CarSourceBean;
import com.cyreto.hdcdAndroid.bean.CHY_MapHuoMarkerBean;
import com.cyreto.hdcdAndroid.bean.CHY_MapJuliBean;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PopupwindowJuLiAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CarListFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.MyCarListFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.HuoListFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.MyGoodsResourListFragment;
import com.cyreto.hdcdAndroid.ui.util.ScreenUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.AddresFragment;
import com.cyreto.hdcdAndroid.view.myDialog.FilterDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MapMarkerType selects everything mode-dependent here: request URLs, parameter names, marker
 * icons, which fragment opens on a marker click, and which of the user's own lists the source
 * button opens. The list RecyclerView is shared by the goods adapter and the car adapter.
 */
public class HomeFindMoreActivity extends AppCompatActivity {
    @BindView(R.id.Pattern_ImageView)
    ImageView PatternImageView;
    @BindView(R.id.Car_Owner_ListPattern)
    LinearLayout CarOwnerListPattern;
    @BindView(R.id.Car_Owner_MapPattern)
    RelativeLayout CarOwnerMapPattern;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.Setting)
    LinearLayout Setting;
    @BindView(R.id.Title_LinearLayout)
    RelativeLayout TitleLinearLayout;
    @BindView(R.id.baidu_Map)
    TextureMapView baiduMap;
    @BindView(R.id.SeeCarSource_ImageView)
    ImageView SeeCarSourceImageView;
    @BindView(R.id.SeekCar_Button)
    Button SeekCarButton;
    @BindView(R.id.SeekGoods_Button)
    Button SeekGoodsButton;
    @BindView(R.id.shaixuan_TextView)
    TextView shaixuanTextView;
    @BindView(R.id.GoodsSourceList_RecyclerView)
    RecyclerView GoodsSourceListRecyclerView;
    @BindView(R.id.ZanWuShuJu_TextView)
    TextView ZanWuShuJuTextView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_start_addres)
    TextView tvStartAddres;
    @BindView(R.id.addres_div)
    View addresDiv;
    @BindView(R.id.tv_end_addres)
    TextView tvEndAddres;
    @BindView(R.id.tsh_iv_fenxiang)
    ImageView tshIvFenxiang;
    @BindView(R.id.fanwei_TextView)
    TextView fanweiTextView;
    /**
     * Loading dialog shown at the start of every getMapMarker call and dismissed in the success
     * and error callbacks of both its requests.
     */
    private ZLoadingDialog dialog;
    /**
     * Login token read once in onCreate and passed to every list and marker request, to both list
     * adapters and to the fragments opened from markers; the share methods read it again from
     * SpUtils instead of using this field.
     */
    private  String menttoken;
    private String memcheckflag;

    Unbinder unbinder;
    private BaiduMap mBaiduMap;
    //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
    private LocationClient mLocationClient;
    private LatLng latLng;
    private GeoCoder mSearch;
    /**
     * Only the first location fix moves the camera; later fixes update the info window and
     * coordinates without moving the view.
     */
    private boolean isFirstLoc = true;
    /**
     * Zoom level used by the first-fix camera move and by the geocode result; the distance popup
     * changes it according to the chosen radius.
     */
    private float Zoom = 14;
    /**
     * Centre of every query, sent as myLat and myLng. Both are 0 until the first location fix.
     * Each finished map pan overwrites them with the map centre truncated to six decimals, and a
     * successful geocode also overwrites them, so a query uses wherever the map was last left.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Options for the user's own marker built in the geocode listener; the marker callbacks re-add
     * it after mBaiduMap.clear(), and the mode buttons set it to null so it is not redrawn.
     */
    private OverlayOptions myoption;
    /**
     * Search radius in km, kept as a string. It is sent as "space", shown in the fanwei text, and
     * replaced by the filter dialog or by the distance popup.
     */
    private String disspace = "300";
    /**
     * 1 means goods sources and 2 means car sources, matching the getMapMarker javadoc; onCreate,
     * setData and the two mode buttons change it.
     */
    private int MapMarkerType = 1;
    /**
     * Request code for the runtime location-permission request; onRequestPermissionsResult acts
     * only on this code.
     */
    private final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Request code that onActivityResult answers by running the permission check again.
     */
    private final int PRIVATE_CODE = 1315;
    /**
     * Both location permissions are requested together, but showGPSContacts checks only the fine
     * one and onRequestPermissionsResult looks only at the first result.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private TranslateAnimation animation;
    /**
     * Word placed at the end of the fanwei summary text; it is replaced whenever the mode changes.
     */
    private String Source = "活源";
    private PopupWindow popupWindow;
    private LocationManager lm;
    /**
     * Stays true until the first getMapMarker call. The location listener calls setData only while
     * it is true, so a later fix cannot reset the mode or the search after any query has run.
     */
    private boolean isFirstLocation = true;
    /**
     * Start and end area ids with the parameter names that the address dialogs supply.
     * getMapMarker adds each id under its key only when the id is non-empty. The mode buttons
     * clear the ids but leave the keys.
     */
    private String areaID1 = "";
    private String areaID2 = "";
    private String areaID1Kay = "";
    private String areaID2Kay = "";
    private CustomPopWindow sharePopupWindow;
    /**
     * Route ids set by the own-source dialogs just before a geocode; every other filter action
     * resets both to "" before it queries.
     */
    private String startcountryid;
    private String endcountryid;
    private AddresFragment dialog1;
    private AddresFragment dialog2;
    private FilterDialog filterDialog;
    /**
     * Both start as 不限. When the width is 不限, getMapMarker sends "0" in its place, while the type
     * is sent as it stands.
     */
    private String carWidth = "不限";
    private String carType = "不限";
    /**
     * 1-based page of the paged list request; onLoadMore raises it and onRefresh and the unpaged
     * branch reset it to 1.
     */
    private int page = 1;
    /**
     * Distance options from initData, used by the popup in getView. It stays null until the first
     * successful response and is replaced by a new list on each success.
     */
    private List<CHY_MapJuliBean> list;
    private String precode;
    private ArrayList<CHY_HuoListBean.ModelListBean> goodsModelList = new ArrayList<>();
    private List<CHY_MyCarInfoBean.ModelListBean> carModelList = new ArrayList<>();
    private CarSourceListAdapter carSourceListAdapter;
    private GoodsSourceListAdapter goodsSourceListAdapter;
    /**
     * Page count taken from the first page of each paged response; onLoadMore stops advancing once
     * page reaches it.
     */
    private int totalPageNum;
    /**
     * Besides marking the first page, true also makes getMapMarker send the unpaged marker
     * request. onLoadMore sets it to false so a load-more fetches only the next page, and
     * getMapMarker sets it back to true right after it checks the flag.
     */
    boolean isList = true; //默认为true,true为第一页列表


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);
        ButterKnife.bind(this);
        // Token read once here; if an error-9 response later removes it from SpUtils, this copy
        // keeps its old value.
        menttoken = SpUtils.getString(this,"menttoken", "");
        // Only "carlist" and "goodslist" change the UI here, showing the list view at once; for
        // "car" and "goods" the layout stays as inflated until setData reads the key again on the
        // first location fix.
        String key = getIntent().getStringExtra("key");
        switch (key) {
            case "carlist":
                setCarOwnerListPatternVISIBLE();
                title.setText("我找车");
                Source = "车源";
                MapMarkerType = 2;
                break;
            case "goodslist":
                setCarOwnerListPatternVISIBLE();
                title.setText("我找货");
                Source = "货源";
                MapMarkerType = 1;
                break;
        }
        // initView must run first because it creates the loading dialog, the refresh listener and
        // the map handle that later calls use.
        initView();
        initData();
    }

    private void initView() {
        // The same loading dialog instance is reused by every query.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances only while it is below totalPageNum, which the paged
                // callback takes from the first page's response. finishLoadMore(1000) ends the
                // footer animation after 1000 ms whether or not the response has arrived.
                if(page<totalPageNum){
                    page++;
                    isList = false;
                    getMapMarker(MapMarkerType, startcountryid, endcountryid);
                    refreshLayout.finishLoadMore(1000);
                }else{
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps isList as it is, normally true, so it redraws the markers as well
                // as reloading page 1; finishRefresh returns at once without waiting for the
                // responses.
                page = 1;
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                refreshLayout.finishRefresh();
            }
        });
        // mBaiduMap is the controller behind the view; markers, camera and listeners all go
        // through it.
        mBaiduMap = baiduMap.getMap();
        // Only on API levels above LOLLIPOP is the window drawn under a transparent status bar.
        // The title bar is padded by the status-bar height so it is not covered.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            TitleLinearLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // One vertical RecyclerView holds whichever list is active; the adapters are attached
        // later by the paged callbacks.
        GoodsSourceListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts the permission check; the first query comes only after permission is granted and
        // the first location fix arrives.
        showGPSContacts();
        // Two address dialogs are kept for the whole activity, one for the start area and one for
        // the end area, so each keeps its own state between openings.
        dialog1 = new AddresFragment(this);
        dialog2 = new AddresFragment(this);
        // The filter dialog is created with the starting type, width and distance values.
        filterDialog = new FilterDialog(this,carType,carWidth,disspace);
    }

    /**
     * Icons for the current mode: bitmap for sources flagged as examples, bitmap2 for the rest.
     * getMapMarker reassigns both on every call.
     */
    private BitmapDescriptor bitmap;
    private BitmapDescriptor bitmap2;
    /**
     * Raw map of the current query's parameters; both getMapMarker requests and its error logging
     * read it, and it is cleared at the start of each call.
     */
    private HashMap strmap = new HashMap<>();
    /**
     * Parameters for the share requests; sharehandleView puts ladapp=2 into it.
     */
    Map<String, String> strMap = new HashMap<>();

    /**
     * 请求标记  Marker
     * 1:货源
     * 2:车源
     */
    private void getMapMarker(int mapMarkerType, String staid, String endid) {
        dialog.show();
        isFirstLocation = false;
        // With the defaults (disspace "300", both filters 不限, Source 货源) this reads
        // "已为您显示附近300km、车长不限、车型不限的货源".
        fanweiTextView.setText("已为您显示附近" + disspace + "km、车长" + carWidth + "、车型" + carType + "的" + Source);
        // Goods mode sends gscartype and gscarwidth, while car mode below sends cartype and
        // carwidth; the other parameters are the same.
        if (mapMarkerType == 1) {
            bitmap = BitmapDescriptorFactory.fromResource(R.drawable.huowuxiao);
            bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.wjhuowuhui);
            strmap.clear();
            if (!TextUtils.isEmpty(staid)) {
                strmap.put("startcountryid", staid);
            }
            if (!TextUtils.isEmpty(endid)) {
                strmap.put("endcountryid", endid);
            }
            // The coordinates go in as doubles, which is why strmap is a raw HashMap rather than
            // Map<String, String>.
            strmap.put("myLng", longitude);
            strmap.put("myLat", latitude);
            strmap.put("space", disspace);
            strmap.put("gscartype", carType);
            // Example: a width of "4.2" is sent as "4.2", and 不限 is sent as "0".
            strmap.put("gscarwidth", "不限".equals(carWidth)?"0":carWidth);
            // Area ids are sent under whatever key the address dialog returned, so the parameter
            // name can differ between selections.
            if (!TextUtils.isEmpty(areaID1)) {
                strmap.put(areaID1Kay, areaID1);
            }

            if (!TextUtils.isEmpty(areaID2)) {
                strmap.put(areaID2Kay, areaID2);
            }
            // The unpaged request supplies the map markers; page is reset here so the paged
            // request below also fetches page 1.
            if(isList){
                page = 1;
                OkGoUtil.postRequestCHY(UrlUtils.findGoodsByLatitudeRange, menttoken, strmap, new CHYJsonCallback<LzyResponse<List<CHY_MapHuoMarkerBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CHY_MapHuoMarkerBean>>> response) {
                        dialog.dismiss();
                        List<CHY_MapHuoMarkerBean> list = new ArrayList<CHY_MapHuoMarkerBean>();
                        list.clear();
                        if (response.body().error == 1) {//成功
                            // The nested loop removes later entries whose start latitude and
                            // longitude exactly match an earlier entry, keeping the first. j
                            // counts down so removals do not shift entries not yet compared.
                            // Example: [A(1,2), B(3,4), C(1,2)] gives i=0, j=2, C removed, leaving
                            // [A, B].
                            list.addAll(response.body().result);
                            //去除重复
                            for (int i = 0; i < list.size() - 1; i++) {

                                for (int j = list.size() - 1; j > i; j--) {//j=2,已经去掉遍历过的值，所有j的下表就是list.size()-1
                                    if ((list.get(j).getGsstartlatitude() == list.get(i).getGsstartlatitude()) && (list.get(j).getGsstartlongitude() == list.get(i).getGsstartlongitude())) {
                                        list.remove(j);
                                    }

                                }

                            }
                            // clear() removes every overlay, then the "my" marker drawn from a
                            // geocode result is put back before the new markers go on.
                            mBaiduMap.clear();
                            if (myoption != null) {
                                mBaiduMap.addOverlay(myoption);
                            }
                            if (list.size() > 0) {
                                ZanWuShuJuTextView.setVisibility(View.GONE);
                                List<OverlayOptions> options = new ArrayList<>();
                                for (CHY_MapHuoMarkerBean bean : list) {
                                    LatLng point = new LatLng(bean.getGsstartlatitude(), bean.getGsstartlongitude());
                                    OverlayOptions option = null;
                                    // Example sources get the first icon and zIndex 1, the others
                                    // the second icon and zIndex 0. The marker-click handler reads
                                    // that zIndex back to restore the right small icon. The marker
                                    // title carries the source id.
                                    if (bean.getGsisexample() == 1) {
                                        option = new MarkerOptions()
                                                .position(point)
                                                .icon(bitmap)
                                                .title(bean.getId())
                                                .zIndex(1)
                                                .animateType(MarkerOptions.MarkerAnimateType.grow);
                                    } else {
                                        option = new MarkerOptions()
                                                .position(point)
                                                .icon(bitmap2)
                                                .title(bean.getId())
                                                .zIndex(0)
                                                .animateType(MarkerOptions.MarkerAnimateType.grow);
                                    }
                                    options.add(option);
                                }
                                // 添加Marker覆盖物
                                mBaiduMap.addOverlays(options);
                            } else {
                                // Only goods mode shows a toast when no sources come back; car
                                // mode leaves the map empty without a message.
                                Toast.makeText(HomeFindMoreActivity.this, "暂无货源", Toast.LENGTH_LONG).show();
                            }
                        } else if (response.body().error == 9) {//token 失效
                            // Error 9 removes the stored token; the activity's menttoken field
                            // keeps the old value.
                            SpUtils.remove(HomeFindMoreActivity.this, "menttoken");
                            MyLogUtil.e("111111111111getMapMarker", new Gson().toJson(strmap));
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        } else {
                            MyLogUtil.e("111111111111getMapMarker", new Gson().toJson(strmap));
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CHY_MapHuoMarkerBean>>> response) {
                        super.onError(response);
                        GoodsSourceListRecyclerView.setVisibility(View.GONE);
                        ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                        if (response.body() != null) {
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                    }
                });
            }

            // Restores the default so the next call from a refresh or a filter change also redraws
            // the markers.
            isList = true;
            Map<String, String> strmap2 = new HashMap<>();
            // currentPage goes in a separate map from the filters; page already holds 1 here
            // unless onLoadMore advanced it.
            strmap2.put("currentPage", page + "");
            // Runs on every call, including load-more, where it is the only request sent.
            OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsByLatitudeRangePage, menttoken, strmap,strmap2, new CHYJsonCallback<LzyResponse<CHY_HuoListBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_HuoListBean>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {//成功
                        CHY_HuoListBean result = response.body().result;
                        List<CHY_HuoListBean.ModelListBean> modelList = result.getModelList();
                        // Page 1 replaces the list and takes the total page count from the
                        // response; later pages append. The adapter is created on the first
                        // response, attached again if the other list is showing, and otherwise
                        // only refreshed.
                        if (page == 1) {
                            totalPageNum = response.body().result.getTotalPageNum();
                            goodsModelList.clear();
                            goodsModelList.addAll(modelList);
                            if (goodsSourceListAdapter == null) {
                                goodsSourceListAdapter = new GoodsSourceListAdapter(HomeFindMoreActivity.this,menttoken, goodsModelList);
                                GoodsSourceListRecyclerView.setAdapter(goodsSourceListAdapter);
                            } else if (GoodsSourceListRecyclerView.getAdapter() != goodsSourceListAdapter) {
                                GoodsSourceListRecyclerView.setAdapter(goodsSourceListAdapter);
                            } else {
                                goodsSourceListAdapter.notifyDataSetChanged();
                            }
                            if (modelList.size() == 0) {
                                GoodsSourceListRecyclerView.setVisibility(View.GONE);
                                ZanWuShuJuTextView.setVisibility(View.VISIBLE);

                            } else {
                                GoodsSourceListRecyclerView.setVisibility(View.VISIBLE);
                                ZanWuShuJuTextView.setVisibility(View.GONE);
                            }
                        } else {
                            // Later pages append to the shared list. The adapter must already
                            // exist from page 1, since this branch only notifies it.
                            goodsModelList.addAll(modelList);
                            goodsSourceListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any non-success code hides the list, so a failed later page also hides
                        // the rows already loaded.
                        GoodsSourceListRecyclerView.setVisibility(View.GONE);
                        ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                        Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<CHY_HuoListBean>> response) {
                    super.onError(response);
                    GoodsSourceListRecyclerView.setVisibility(View.GONE);
                    ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                    if (response.body() != null) {
                        Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
            });
        } else if (mapMarkerType == 2) {
            // Car mode uses truck icons. Unlike goods mode, it adds the route ids after the
            // filters, but map order does not affect the request.
            bitmap = BitmapDescriptorFactory.fromResource(R.drawable.kachexiao);
            bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.wjhuochehui);

            strmap.clear();
            strmap.put("myLng", longitude);
            strmap.put("myLat", latitude);
            strmap.put("space", disspace);
            strmap.put("cartype", carType);
            strmap.put("carwidth", "不限".equals(carWidth)?"0":carWidth);

            if (!TextUtils.isEmpty(staid)) {
                strmap.put("startcountryid", staid);
            }
            if (!TextUtils.isEmpty(endid)) {
                strmap.put("endcountryid", endid);
            }
            if (!TextUtils.isEmpty(areaID1)) {
                strmap.put(areaID1Kay, areaID1);
            }

            if (!TextUtils.isEmpty(areaID2)) {
                strmap.put(areaID2Kay, areaID2);
            }
            if(isList){
                page = 1;
                // Car markers are drawn without the duplicate-coordinate removal used for goods.
                OkGoUtil.postRequestCHY(UrlUtils.findCarByLatitudeRange, menttoken, strmap, new CHYJsonCallback<LzyResponse<List<CHY_CarSourceBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CHY_CarSourceBean>>> response) {
                        dialog.dismiss();
                        List<OverlayOptions> options = new ArrayList<>();
                        List<CHY_CarSourceBean> list = new ArrayList<CHY_CarSourceBean>();
                        list.clear();
                        if (response.body().error == 1) {//成功
                            list.addAll(response.body().result);
                            mBaiduMap.clear();
                            if (myoption != null) {
                                mBaiduMap.addOverlay(myoption);
                            }
                            if (list.size() > 0) {
                                ZanWuShuJuTextView.setVisibility(View.GONE);
                                for (CHY_CarSourceBean bean : list) {
                                    LatLng point = new LatLng(bean.getCsstartlatitude(), bean.getCsstartlongitude());

                                    OverlayOptions option = null;
                                    // Same rule as goods: csisexample 1 gives the first icon and
                                    // zIndex 1, which the click handler later reads.
                                    if (bean.getCsisexample() == 1) {
                                        option = new MarkerOptions()
                                                .position(point)
                                                .icon(bitmap)
                                                .title(bean.getId())
                                                .zIndex(1)
                                                .animateType(MarkerOptions.MarkerAnimateType.grow);
                                    } else {
                                        option = new MarkerOptions()
                                                .position(point)
                                                .icon(bitmap2)
                                                .title(bean.getId())
                                                .zIndex(0)
                                                .animateType(MarkerOptions.MarkerAnimateType.grow);
                                    }
                                    options.add(option);
                                }
                                // 添加Marker覆盖物
                                mBaiduMap.addOverlays(options);
                            }
                        } else if (response.body().error == 9) {//token 失效
                            SpUtils.remove(HomeFindMoreActivity.this, "menttoken");
                            MyLogUtil.e("111111111111getMapMarker", new Gson().toJson(strmap));
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        } else {
                            MyLogUtil.e("111111111111getMapMarker", new Gson().toJson(strmap));
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CHY_CarSourceBean>>> response) {
                        super.onError(response);
                        if (response.body() != null) {
                            Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                    }
                });
            }

            isList = true;
            Map<String, String> strmap2 = new HashMap<>();
            strmap2.put("currentPage", page + "");
            // Paged car list; it mirrors the goods branch but fills carModelList and swaps in
            // carSourceListAdapter.
            OkGoUtil.postRequestCHYWithPage(UrlUtils.findCarByLatitudeRangePage, menttoken, strmap, strmap2,new CHYJsonCallback<LzyResponse<CHY_MyCarInfoBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {
                        CHY_MyCarInfoBean result = response.body().result;
                        List<CHY_MyCarInfoBean.ModelListBean> modelList = result.getModelList();
                        if (page == 1) {
                            totalPageNum = response.body().result.getTotalPageNum();
                            carModelList.clear();
                            carModelList.addAll(modelList);

                            if (carSourceListAdapter == null) {
                                carSourceListAdapter = new CarSourceListAdapter(HomeFindMoreActivity.this,menttoken, carModelList);
                                GoodsSourceListRecyclerView.setAdapter(carSourceListAdapter);
                            } else if (GoodsSourceListRecyclerView.getAdapter() != carSourceListAdapter) {
                                GoodsSourceListRecyclerView.setAdapter(carSourceListAdapter);
                            } else {
                                carSourceListAdapter.notifyDataSetChanged();
                            }

                            if (modelList.size() == 0) {
                                GoodsSourceListRecyclerView.setVisibility(View.GONE);
                                ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                            } else {
                                GoodsSourceListRecyclerView.setVisibility(View.VISIBLE);
                                ZanWuShuJuTextView.setVisibility(View.GONE);
                            }
                        } else {
                            carModelList.addAll(modelList);
                            carSourceListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        GoodsSourceListRecyclerView.setVisibility(View.GONE);
                        ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                        Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                    super.onError(response);
                    GoodsSourceListRecyclerView.setVisibility(View.GONE);
                    ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                    if (response.body() != null) {
                        Toast.makeText(HomeFindMoreActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * Handles each fix from the location client: it stores the position, stops the client so each
     * start gives a single fix, and runs setData on the first fix. It also shows the address
     * description in an info window and centres the camera on the first fix.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            latLng = new LatLng(latitude, longitude);
            // Stopping here makes location one-shot; nothing in this activity starts the client
            // again after initMap.
            mLocationClient.stop();
            // Only a fix that arrives before any getMapMarker call triggers setData and the
            // initial query.
            if (isFirstLocation) {
                setData();
            }

            // Accuracy comes from the fix, but the direction is fixed at 100 degrees rather than
            // taken from a sensor.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            View view = View.inflate(HomeFindMoreActivity.this, R.layout.infowindow_location, null);
            TextView info_TextView = view.findViewById(R.id.info_TextView);
            info_TextView.setText(location.getLocationDescribe());
            // The info window sits 47 pixels above the point.
            InfoWindow mInfoWindows = new InfoWindow(view, latLng, -47);
            mBaiduMap.showInfoWindow(mInfoWindows);
            // latLng keeps the device position for the recentre buttons, while latitude and
            // longitude follow later map pans.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                //定义地图状态
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(Zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
            // Replaces the listener set in initMap with one that behaves the same, so pans keep
            // updating the query centre.
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                //            当地图状态改变开始时，回调此方法。
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                //                当地图状态改变时，回调此方法。
                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                }

                //                地图状态改变结束后，回调此方法。
                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // new BigDecimal(double) takes the exact binary value, and ROUND_DOWN
                    // truncates toward zero: 30.1234567 becomes 30.123456 and -30.1234567 becomes
                    // -30.123456.
                    BigDecimal bg = new BigDecimal(mapStatus.target.latitude);
                    latitude = bg.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                    BigDecimal bg1 = new BigDecimal(mapStatus.target.longitude);
                    longitude = bg1.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                }
            });
        }
    }

    private void initData() {
        // Clears the shared query map, though this request sends null parameters instead of
        // strmap.
        strmap.clear();
        OkGoUtil.postRequestCHY(UrlUtils.findLogisDistance, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_MapJuliBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_MapJuliBean>>> response) {
                // A fresh list is created even when the response reports an error, so after any
                // success response the popup sees a list that may be empty.
                list = new ArrayList<>();
                if (response.body().error == 1) {//成功
                    list.addAll(response.body().result);
                }
            }
        });
    }

    //    定位SDK监听函数
    private BDLocationListener myListener = new MyLocationListener();

    public void showGPSContacts() {
        // Runtime permissions exist from API 23; below that the permission is granted at install
        // and the map starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // When not granted, the request is sent and this method returns;
            // onRequestPermissionsResult later calls initMap on a grant.
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(HomeFindMoreActivity.this, permissions/*权限组*/, BAIDU_READ_PHONE_STATE/*自己定义一个大于等于0的整型值*/);
                return;
            } else {
                initMap();
            }
        } else {
            initMap();
        }
    }

    private void initMap() {
        // Preset to the truck icon, though getMapMarker reassigns it before any marker is drawn.
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.kachexiao);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // initLocation must run after the client is created and before start, because it applies
        // its options to mLocationClient.
        initLocation();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        mLocationClient.requestLocation();

        // The geocoder exists only after initMap, and the own-source dialogs rely on it through
        // mSearch.geocode.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);

        // Each finished pan or zoom moves the query centre to the map centre, truncated as in the
        // location listener; the next query searches around it.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //            当地图状态改变开始时，回调此方法。
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            //                当地图状态改变时，回调此方法。
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            //                地图状态改变结束后，回调此方法。
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                BigDecimal bg = new BigDecimal(mapStatus.target.latitude);
                latitude = bg.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                BigDecimal bg1 = new BigDecimal(mapStatus.target.longitude);
                longitude = bg1.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
            }
        });
//          点击标记
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Marker clicks are ignored until the first location fix has set latLng.
                if (latLng == null) {

                } else {
                    if (MapMarkerType == 1) {
//                    货源
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.huowudatu));
                        // In goods mode a marker opens CarListFragment at the marker's position
                        // and swaps in the large icon. In car mode it opens HuoListFragment with a
                        // truck icon. On dismiss the small icon returns, chosen by zIndex, so
                        // example markers (zIndex 1) get their own icon back.
                        CarListFragment carListFragment = new CarListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("latitude", marker.getPosition().latitude);
                        bundle.putDouble("longitude", marker.getPosition().longitude);
                        bundle.putString("menttoken", menttoken);
                        carListFragment.setArguments(bundle);
                        carListFragment.setOnDismissListener(new CarListFragment.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (marker.getZIndex() == 1) {
                                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.huowuxiao));
                                } else {
                                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.wjhuowuhui));
                                }
                            }
                        });
                        carListFragment.show(getSupportFragmentManager(), "CarListFragment");
                    } else if (MapMarkerType == 2) {
//                    车源
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.kachedatu));
                        HuoListFragment huoListFragment = new HuoListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("latitude", marker.getPosition().latitude);
                        bundle.putDouble("longitude", marker.getPosition().longitude);
                        bundle.putString("menttoken", menttoken);
                        huoListFragment.setArguments(bundle);
                        huoListFragment.setOnDismissListener(new HuoListFragment.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (marker.getZIndex() == 1) {
                                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.kachexiao));
                                } else {
                                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.wjhuochehui));
                                }
                            }
                        });
                        huoListFragment.show(getSupportFragmentManager(), "HuoListFragment");
                    }
                }
                // Returning false leaves the click unconsumed for the map's own marker handling.
                return false;
            }
        });
        baiduMap.showScaleControl(false);
        baiduMap.showZoomControls(false);
    }

    /**
     * 返回后重新检查定位权限
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only PRIVATE_CODE is handled; returning from it runs the whole permission check again.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PRIVATE_CODE:
                showGPSContacts();
                break;
        }
    }

    /**
     * 设置定位参数包括：定位模式（高精度定位模式，低功耗定位模式和仅用设备定位模式），
     * 返回坐标类型，是否打开GPS，是否当GPS无效时采用网络定位，发起定位请求的时间间隔，
     * 定位监听者
     */
    private void initLocation() {
        // Requests high-accuracy fixes in Baidu bd09ll coordinates with an address and location
        // description; the description is what the info window shows.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要

        option.setOpenGps(true);
        //可选，默认false,设置是否使用gps

        option.setLocationNotify(true);
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”

        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        option.setIgnoreKillProcess(false);
        //可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.setOpenGps(true);
        //可选，默认false，设置是否开启Gps定位

        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否手输人的非法定位错误收集缓存的cache

        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤Gps仿真结果，默认需要

        mLocationClient.setLocOption(option);
    }

    @OnClick({R.id.Pattern_ImageView, R.id.SeeCarSource_ImageView, R.id.SeekGoods_Button, R.id.SeekCar_Button, R.id.iv_back_LinearLayout,
            R.id.shaixuan_TextView, R.id.tsh_iv_fenxiang, R.id.tv_start_addres, R.id.tv_end_addres})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Pattern_ImageView:
                // Toggles between list and map. Map mode gets a white title bar with dark text and
                // icons, and list mode gets the theme-coloured bar with white text, matching
                // setCarOwnerListPatternVISIBLE.
                if (CarOwnerListPattern.getVisibility() == View.VISIBLE) {
                    CarOwnerListPattern.setVisibility(View.GONE);
                    CarOwnerMapPattern.setVisibility(View.VISIBLE);
                    PatternImageView.setImageResource(R.drawable.liebiao_biao);
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    TitleLinearLayout.setBackgroundResource(R.color.color_ffffff);
                    title.setTextColor(getResources().getColor(R.color.wenziheise));
                    ivBack.setImageResource(R.drawable.activity_back);
                    shaixuanTextView.setTextColor(getResources().getColor(R.color.wenziheise));
                    Drawable drawable = getResources().getDrawable(R.drawable.shaixuan);/// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shaixuanTextView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    CarOwnerListPattern.setVisibility(View.VISIBLE);
                    CarOwnerMapPattern.setVisibility(View.GONE);
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    PatternImageView.setImageResource(R.drawable.dituqiehuan);
                    TitleLinearLayout.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
                    title.setTextColor(getResources().getColor(R.color.color_ffffff));
                    ivBack.setImageResource(R.drawable.return_white_big);
                    shaixuanTextView.setTextColor(getResources().getColor(R.color.color_ffffff));
                    Drawable drawable = getResources().getDrawable(R.drawable.shaixuan_white);/// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    shaixuanTextView.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.SeeCarSource_ImageView:
                // Goods mode opens the user's own car list and car mode opens the user's own goods
                // list. One callback recentres on the device position; the other geocodes a chosen
                // address and stores its route ids.
                if (MapMarkerType == 1) {
                    MyCarListFragment myCarListFragment = new MyCarListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("menttoken", menttoken);
                    myCarListFragment.setArguments(bundle);
                    myCarListFragment.setOnLocationListener(new MyCarListFragment.OnLocationListener() {
                        @Override
                        public void onLocation() {
                            MapStatusUpdate mapstatus = MapStatusUpdateFactory.newLatLng(latLng);
                            mBaiduMap.animateMapStatus(mapstatus);
                        }
                    });
                    myCarListFragment.setOnLocationListener1(new MyCarListFragment.OnLocationListener1() {
                        @Override
                        public void onLocation(String mCity, String address, String staid, String endid) {
                            // Geocoding is asynchronous, so the ids set on the next lines are in
                            // place by the time the geocode listener calls getMapMarker with them.
                            mSearch.geocode(new GeoCodeOption().city(mCity).address(address));
                            startcountryid = staid;
                            endcountryid = endid;
                        }
                    });
                    myCarListFragment.show(getSupportFragmentManager(), "MyCarListFragment");
                } else if (MapMarkerType == 2) {
                    MyGoodsResourListFragment myGoodsResourListFragment = new MyGoodsResourListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("menttoken", menttoken);
                    myGoodsResourListFragment.setArguments(bundle);
                    myGoodsResourListFragment.setOnLocationListener(new MyGoodsResourListFragment.OnLocationListener() {
                        @Override
                        public void onLocation() {
                            MapStatusUpdate mapstatus = MapStatusUpdateFactory.newLatLng(latLng);
                            mBaiduMap.animateMapStatus(mapstatus);
                        }
                    });
                    myGoodsResourListFragment.setOnLocationListener1(new MyGoodsResourListFragment.OnLocationListener1() {
                        @Override
                        public void onLocation(String mCity, String address, String staid, String endid) {
                            mSearch.geocode(new GeoCodeOption().city(mCity).address(address));
                            startcountryid = staid;
                            endcountryid = endid;
                        }
                    });
                    myGoodsResourListFragment.show(getSupportFragmentManager(), "MyGoodsResourListFragment");
                }
                break;
            case R.id.SeekCar_Button:
                // Switching modes acts only when the mode actually changes. It keeps the distance,
                // type and width filters but clears the areas, route ids, map overlays and own
                // marker before querying.
                if (MapMarkerType != 2) {
                    areaID1 = "";
                    areaID2 = "";
                    tvStartAddres.setText("");
                    tvEndAddres.setText("");
                    MapMarkerType = 2;
                    title.setText("我找车");
                    Source = "车源";
                    SeekCarButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_shixin_frame_r5));
                    SeekCarButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                    SeekGoodsButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_frame_shixinbai_r5));
                    SeekGoodsButton.setTextColor(getResources().getColor(R.color.ThemeColor));
                    // Clearing the map and dropping myoption together keeps the other mode's own
                    // marker from being redrawn by later callbacks.
                    mBaiduMap.clear();
                    myoption = null;
                    startcountryid = "";
                    endcountryid = "";
                    getMapMarker(MapMarkerType, startcountryid, endcountryid);

                }
                break;
            case R.id.SeekGoods_Button:
                if (MapMarkerType != 1) {
                    areaID1 = "";
                    areaID2 = "";
                    tvStartAddres.setText("");
                    tvEndAddres.setText("");
                    MapMarkerType = 1;
                    title.setText("我找货");
                    Source = "货源";
                    SeekGoodsButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_shixin_frame_r5));
                    SeekGoodsButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                    SeekCarButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_frame_shixinbai_r5));
                    SeekCarButton.setTextColor(getResources().getColor(R.color.ThemeColor));
                    mBaiduMap.clear();
                    myoption = null;
                    startcountryid = "";
                    endcountryid = "";
                    getMapMarker(MapMarkerType, startcountryid, endcountryid);

                }
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.shaixuan_TextView:
                // The data listener is set again on every click; the dialog's values replace the
                // filters, and the route ids are cleared before the query.
                filterDialog.show();
                filterDialog.setOnDismissDataListener(new FilterDialog.OnDialogDataListener() {
                    @Override
                    public void onData(String cartype, String carwidth, String carDistance) {
                        disspace = carDistance;
                        carWidth = carwidth;
                        carType = cartype;
                        startcountryid = "";
                        endcountryid = "";
                        getMapMarker(MapMarkerType, startcountryid, endcountryid);
                    }
                });
                break;
            case R.id.tsh_iv_fenxiang:

                share();

                break;
            case R.id.tv_start_addres:
                // The first flag marks the start dialog, where the end dialog passes false; the
                // second is true only in goods mode. The chosen id and its parameter key are
                // stored, the label is shown, and the route ids are cleared before querying.
                dialog1.setData(true, MapMarkerType==1?true:false);
                dialog1.show();
                dialog1.setOnDismissDataListener(new AddresFragment.OnDialogDataListener() {
                    @Override
                    public void onData(String areaID, String name, String areaIDKay) {
                        areaID1 = areaID;
                        areaID1Kay = areaIDKay;
                        tvStartAddres.setText(name);
                        startcountryid = "";
                        endcountryid = "";
                        getMapMarker(MapMarkerType, startcountryid, endcountryid);
                    }
                });
                break;

            case R.id.tv_end_addres:
                // Mirrors the start-address case but fills areaID2 and its key from the end
                // dialog.
                dialog2.setData(false, MapMarkerType==1?true:false);
                dialog2.show();
                dialog2.setOnDismissDataListener(new AddresFragment.OnDialogDataListener() {
                    @Override
                    public void onData(String areaID, String name, String areaIDKay) {
                        areaID2 = areaID;
                        areaID2Kay = areaIDKay;
                        tvEndAddres.setText(name);
                        startcountryid = "";
                        endcountryid = "";
                        getMapMarker(MapMarkerType, startcountryid, endcountryid);
                    }
                });
                break;
        }
    }


    private void setData() {
        // Reads the launch key again because it runs from the location callback, after the first
        // fix, to start the initial query in the right mode.
        String key = getIntent().getStringExtra("key");
        precode = SpUtils.getString(this, "precode", "");
        int Status = SpUtils.getInt(this, "Status", 0);
        // Any Status other than 2 forces precode to "0", so the two mode buttons become visible
        // only when Status is 2 and the stored precode is "P0040".
        if (Status != 2) {
            precode = "0";
        }
        switch (key) {
            case "car":
                // The car keys also style the car button as selected. The goods keys leave the
                // button styles as the layout sets them.
                if ("P0040".equals(precode)) {
                    SeekGoodsButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_shixin_frame_r5));
                    SeekCarButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                    SeekGoodsButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_frame_shixinbai_r5));
                    SeekGoodsButton.setTextColor(getResources().getColor(R.color.ThemeColor));
                }
                title.setText("我找车");
                Source = "车源";
                MapMarkerType = 2;
                // Only the map-mode keys clear existing overlays; the list keys go straight to the
                // query.
                mBaiduMap.clear();
                startcountryid = "";
                endcountryid = "";
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                break;
            case "goods":
                if ("P0040".equals(precode)) {
                    SeekGoodsButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setVisibility(View.VISIBLE);
                }
                title.setText("我找货");
                Source = "货源";
                MapMarkerType = 1;
                mBaiduMap.clear();
                startcountryid = "";
                endcountryid = "";
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                break;
            case "carlist":
                // Shows the list view again, although onCreate has already done so for this key.
                setCarOwnerListPatternVISIBLE();
                if ("P0040".equals(precode)) {
                    SeekGoodsButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_shixin_frame_r5));
                    SeekCarButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                    SeekGoodsButton.setBackground(getResources().getDrawable(R.drawable.chy_blue_frame_shixinbai_r5));
                    SeekGoodsButton.setTextColor(getResources().getColor(R.color.ThemeColor));
                }
                title.setText("我找车");
                Source = "车源";
                MapMarkerType = 2;
                startcountryid = "";
                endcountryid = "";
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                break;
            case "goodslist":
                setCarOwnerListPatternVISIBLE();
                if ("P0040".equals(precode)) {
                    SeekGoodsButton.setVisibility(View.VISIBLE);
                    SeekCarButton.setVisibility(View.VISIBLE);
                }
                title.setText("我找货");
                Source = "货源";
                MapMarkerType = 1;
                startcountryid = "";
                endcountryid = "";
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                break;
        }

    }


    private void setCarOwnerListPatternVISIBLE() {
        // Same list-mode styling as the toggle in onViewClicked; the drawable needs bounds before
        // setCompoundDrawables will draw it.
        CarOwnerListPattern.setVisibility(View.VISIBLE);
        CarOwnerMapPattern.setVisibility(View.GONE);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        PatternImageView.setImageResource(R.drawable.dituqiehuan);
        TitleLinearLayout.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        title.setTextColor(getResources().getColor(R.color.color_ffffff));
        ivBack.setImageResource(R.drawable.return_white_big);
        shaixuanTextView.setTextColor(getResources().getColor(R.color.color_ffffff));
        Drawable drawable = getResources().getDrawable(R.drawable.shaixuan_white);/// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        shaixuanTextView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        super.onResume();
        // The TextureMapView must follow the activity's resume, pause and destroy for the map to
        // render and release its resources.
        baiduMap.onResume();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        super.onPause();
        baiduMap.onPause();
    }

    /**
     * 显示popupWindow
     */
    private void showPopWindow(View view, int X) {
        try {
            // Creates the window at the content's own size and positions it with
            // calculatePopWindowPos, anchored to the filter text. Any exception while showing it
            // is printed and the popup is skipped.
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] location = calculatePopWindowPos(shaixuanTextView, view);
            // The window appears X pixels left of the right-aligned position.
            location[0] = location[0] - X;
            // Focusable and outside-touchable, with a transparent background so a touch outside
            // the window closes it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable cd = new ColorDrawable(0x00ffffff);
            popupWindow.setBackgroundDrawable(cd);
            int[] anchorLocation = new int[2];
            shaixuanTextView.getLocationOnScreen(anchorLocation);
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            popupWindow.showAtLocation(shaixuanTextView, Gravity.START | Gravity.TOP,
                    location[0], location[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public View getView() {
        // Builds the distance-choice popup from the list loaded by initData. Picking a row sets
        // the zoom and search radius from that row, clears the route ids and requeries. The
        // popupWindow field must hold the window showing this view, because the handler dismisses
        // it.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_chy_expresscenter, null);

        RecyclerView recyclerView = view.findViewById(R.id.popupwindow_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopupwindowJuLiAdapter adapter = new PopupwindowJuLiAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map is cleared here without re-adding myoption; getMapMarker's marker
                // callback adds it back when it redraws.
                mBaiduMap.clear();
                int juli = 0;
                try {
                    juli = Integer.parseInt(list.get(position).getDisspace());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Zoom follows the chosen distance: up to 50 km gives 14, up to 100 gives 12, up
                // to 200 gives 10, and anything larger gives 8. For example, "150" gives 10. An
                // unparseable value leaves juli at 0 and so gives 14, while disspace below still
                // takes the raw string.
                if (juli <= 50) {
                    Zoom = 14;
                } else if (juli <= 100) {
                    Zoom = 12;
                } else if (juli <= 200) {
                    Zoom = 10;
                } else {
                    Zoom = 8;
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(Zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // The raw string is stored even when it failed to parse, so the query and summary
                // text use it unchanged.
                disspace = list.get(position).getDisspace();
                startcountryid = "";
                endcountryid = "";
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
                popupWindow.dismiss();
            }
        });
        return view;
    }

    /**
     * 计算出来的位置，y方向就在anchorView的上面和下面对齐显示，x方向就是与屏幕右边对齐显示
     * 如果anchorView的位置有变化，就可以适当自己额外加入偏移来修正
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @return window显示的左上角的xOff, yOff坐标
     */
    private static int[] calculatePopWindowPos(View anchorView, View contentView) {
        // Always right-aligns the window with the screen and places it under the anchor, or above
        // it if the space below is too small. Example: screen 1080x1920, anchor top 1800 and
        // height 60, window 300x200: 1920-1800-60=60 is under 200, so x=780 and y=1600.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        //      测量contentView 高宽
        contentView.measure(0, 0); //若不测量则高宽为0
        // measure(0, 0) measures with unspecified constraints, giving the content's natural size
        // before it is shown.
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Turns an address from the own-source dialogs into a map point. It centres the map there at
     * the current zoom, clears the overlays and moves the query centre to that point. It then
     * draws the user's own marker and runs getMapMarker. A failed geocode leaves the map and the
     * query centre unchanged.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        //            获取经纬度
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //未找到相关结果
            } else {
                //获取地理编码结果
                LatLng cenpt = new LatLng(result.getLocation().latitude, result.getLocation().longitude);
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom(Zoom)
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                // Clearing before adding the new own marker drops the previous one and the old
                // search markers together.
                mBaiduMap.clear();
                BigDecimal bg = new BigDecimal(result.getLocation().latitude);
                latitude = bg.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                BigDecimal bg1 = new BigDecimal(result.getLocation().longitude);
                longitude = bg1.setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
                LatLng point = new LatLng(latitude, longitude);
                //定义Maker坐标点

                View view = LayoutInflater.from(HomeFindMoreActivity.this).inflate(R.layout.icon_mechanic, null);
                ImageView Image_ImageView = view.findViewById(R.id.Image_ImageView);
                TextView Text_TextView = view.findViewById(R.id.Text_TextView);
                // The own marker is the opposite kind of the mode: in goods mode (1) it is the
                // user's truck labelled 我的车源, and in car mode it is the user's goods labelled
                // 我的货源.
                if (MapMarkerType == 1) {
                    Image_ImageView.setImageResource(R.drawable.kachedatu);
                    Text_TextView.setText("我的车源");
                } else {
                    Image_ImageView.setImageResource(R.drawable.huowudatu);
                    Text_TextView.setText("我的货源");
                }

                // The marker is drawn from the inflated view, and myoption is kept so later marker
                // redraws can restore it after clearing the map.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                //构建MarkerOption，用于在地图上添加Marker
                myoption = new MarkerOptions()
                        .position(point).anchor(0.5f, 0.5f)
                        .icon(bitmap)
                        .title("my");
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(myoption);
                //货源或者车源
                getMapMarker(MapMarkerType, startcountryid, endcountryid);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //未找到相关结果
            }
            Log.e("1111111111111", result.getLocation().toString());
        }
    };

    private void share() {
        // The click handlers are wired before the popup is created; they only read
        // sharePopupWindow when tapped, by which time this method has assigned it.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(view);

        // Shows a full-width sheet at the bottom of the window and dims the rest to 0.7 alpha.
        sharePopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)                     //显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)        //设置CustomPopWindow的宽高
                .enableBackgroundDark(true)  //设置背景是否昏暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tvBianti = view.findViewById(R.id.tv_biaoti);
        tvBianti.setText("分享赚资源");
        // Every share request sends ladapp=2 from strMap.
        strMap.put("ladapp","2");
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                微信分享
                chatFenxiang();
                sharePopupWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                朋友圈分享
                pyqFenxiang();
                sharePopupWindow.dissmiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sinaFenxiang();
                sharePopupWindow.dissmiss();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqFenxiang();
                sharePopupWindow.dissmiss();
            }
        });

    }

    private void pyqFenxiang() {
        // Reads the token from SpUtils for each share rather than the field, so a token removed
        // after an error 9 is not sent here.
        String menttoken = SpUtils.getString(this,"menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                // Any code other than 1 ends the share without a message; otherwise title, text,
                // image and link are sent to WeChat Moments as a webpage share.
                if (response.body().error != 1) {
                    return;
                }
                L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
//                    进行分享;
//                分享：title，url，picurl

                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();

                // A webpage share to WeChat needs the share type set to SHARE_WEBPAGE along with
                // the URL.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);

                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);


// 执行分享
                wechatMoments.share(sp);
            }
        });
    }

    private void chatFenxiang() {
        String menttoken = SpUtils.getString(this,"menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error != 1) {
                    return;
                }
                L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
//                    进行分享;
//                分享：title，url，picurl

                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();

                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);

                // Same content as the Moments share, sent to a WeChat friend; the action listener
                // ignores every outcome.
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });

// 执行分享
                weChat.share(sp);
            }
        });
    }

    private void qqFenxiang() {
        String menttoken = SpUtils.getString(this,"menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByQQ, menttoken, strMap,//              接口
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(HomeFindMoreActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (response.body().error == 1) {
                            L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
//                    进行分享;
//                分享：title，url，picurl

                            String sttitle = result.getSttitle();
                            String stcontent = result.getStcontent();
                            String stpicurl = result.getStpicurl();
                            String shareurl = result.getShareurl();

                            Platform.ShareParams sp = new Platform.ShareParams();
                            // QQ takes the link through setTitleUrl and no share type is set,
                            // unlike the WeChat methods.
                            sp.setTitle(sttitle);  //标题
                            sp.setTitleUrl(shareurl); // 标题的超链接
                            sp.setText(stcontent);
                            sp.setImageUrl(stpicurl);


                            Platform qq = ShareSDK.getPlatform(QQ.NAME);
                            qq.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(Platform platform, int i) {

                                }
                            });
                            // 执行分享
                            qq.share(sp);
                        }
                    }
                });
    }


    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(this,"menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterBySina, menttoken, strMap,//              接口
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(HomeFindMoreActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (response.body().error == 1) {
                            L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
//                    进行分享;
//                分享：title，url，picurl

                            String sttitle = result.getSttitle();
                            String stcontent = result.getStcontent();
                            String stpicurl = result.getStpicurl();
                            String shareurl = result.getShareurl();

                            Platform.ShareParams sp = new Platform.ShareParams();
                            // Weibo receives one text with title, content and link joined with no
                            // separators, plus the image; example: "Title" + "Body" + a link gives
                            // "TitleBody" followed by the link.
                            sp.setText(sttitle+stcontent+shareurl);
                            sp.setImageUrl(stpicurl);


                            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                            weibo.setPlatformActionListener(new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(Platform platform, int i) {

                                }
                            });

                            weibo.share(sp);
                        }
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, only the first result is checked before initMap runs; any other request code
        // is ignored.
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // A denial leaves the map and location client unstarted rather than asking again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap();
                } else {
                    Toast.makeText(HomeFindMoreActivity.this, "未获得定位权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    public int getStatusBarHeight(Context context) {
        // Returns 0 when the platform has no status_bar_height dimension, so the title then gets
        // no top padding.
        int result = 0;
        int resourceId =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView. onDestroy ()，实现地图生命周期管理
        super.onDestroy();
        // The null checks matter because initMap never runs when permission is denied, leaving the
        // geocoder and location client unset.
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        baiduMap.onDestroy();
    }


}
