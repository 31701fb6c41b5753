/*
 * Runs the home screen of a freight app: banner ads, a rolling notice strip, a grid of service
 * icons, and two location-based lists. The top strip holds the user's own posted cars or goods,
 * and a paged list below holds nearby goods or cars. initData reads the login token and cached
 * coordinates, asks the server for the user's identity, and initGone uses that identity to pick
 * the layout and which lists to load. The query fields (dataLongitude/dataLatitude, staid/endid,
 * page, isTitleSelected) are shared by every loader. Tapping a top-strip item rewrites them and
 * reloads the bottom list; the location button, tab switches and refresh set them back to the
 * device location. The share buttons fetch share content from the server and pass it to ShareSDK
 * for the chosen platform.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseFragment;
import com.cyreto.hdcdAndroid.bean.BannersBean;
import com.cyreto.hdcdAndroid.bean.CHY_SelectSFInfo;
import com.cyreto.hdcdAndroid.bean.DriverServiceBean;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.IsVipBean;
import com.cyreto.hdcdAndroid.bean.NoticeListBean;
import com.cyreto.hdcdAndroid.bean.SummaryBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.AddSMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.AddVIPActivity;
import com.cyreto.hdcdAndroid.ui.activity.CarDaoHangActivity;
import com.cyreto.hdcdAndroid.ui.activity.HomeActivity;
import com.cyreto.hdcdAndroid.ui.activity.HomeFindMoreActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyCheckInActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.VipDetailsActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.DriverServiceAdapter;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.HomeAdapter1;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.HomeAdapter11;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.HomeAdapter2;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.HomeAdapter22;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.utils.BDLocationUtils;
import com.cyreto.hdcdAndroid.utils.GlideImageLoader;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.PrivacyDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页——货源，车源，需求，我的信息
 */
public class NewHomeFrament extends BaseFragment implements View.OnClickListener {
    private ViewFlipper flipper;
    private ImageView mycar_img2;
    private TextView mycar2;
    /**
     * Each adapter is tied to one backing list. HomeAdapter1 shows myCarModelList and
     * HomeAdapter11 shows myGoodsModelList in the top strip; HomeAdapter2 shows goodsModelList and
     * HomeAdapter22 shows carsModelList in the bottom list.
     */
    private HomeAdapter1 homeAdapter1;
    private HomeAdapter11 homeAdapter11;
    private HomeAdapter2 homeAdapter2;
    private HomeAdapter22 homeAdapter22;
    /**
     * myRecyclerView1 is the horizontal strip of the user's own postings and myRecyclerView2 is
     * the vertical nearby list. Each swaps between two adapters depending on the active tab.
     */
    private RecyclerView myRecyclerView1, myRecyclerView2;
    /**
     * Login token read from preferences. An empty value is treated as logged out, and the value is
     * sent with the user-specific requests.
     */
    private String menttoken;
    private TextView list1_title, list2_title;
    private ImageView mygoods_img, mycar_img, iv_fenxiang, no_data;
    private TextView mycar, mygoods;
    private View line2, line1;
    /**
     * Loading dialog shared by tab switches and the VIP check. It is dismissed from the success
     * and error callbacks of the list, identity and VIP requests.
     */
    private ZLoadingDialog dialog;
    private SmartRefreshLayout smart;
    /**
     * page is the 1-based page of the bottom list. totalPageNum is only refreshed when a page-1
     * response arrives and stays 0 until then.
     */
    private int page = 1, totalPageNum;
    /**
     * myLongitude/myLatitude hold the device position read from preferences.
     * dataLongitude/dataLatitude are what list queries actually send: either the device position,
     * or the start point of the item selected in the top strip.
     */
    private String myLatitude, myLongitude, dataLongitude, dataLatitude; //经度，纬度，请求传值经度，纬度
    //司机服务数据
    private RecyclerView myRecyclDriverService;
    private DriverServiceAdapter driverServiceAdapter;
    /**
     * Backing list for driverServiceAdapter. It is cleared and refilled in place so the adapter,
     * which keeps this same list, sees the new data after notifyDataSetChanged.
     */
    private ArrayList<DriverServiceBean> driverData = new ArrayList<>();
    /**
     * precode is the identity code, cached in preferences under "precode"; district is the place
     * name shown beside the location icon.
     */
    private String precode, district;
    private ImageView dingwei_icon;
    private TextView dingwei_text;
    private Banner banner;

    /**
     * These four lists are handed to adapters by reference. The loaders therefore clear and refill
     * them instead of assigning new lists.
     */
    private List<CHY_MyCarInfoBean.ModelListBean> myCarModelList = new ArrayList<>();
    private List<CHY_HuoListBean.ModelListBean> myGoodsModelList = new ArrayList<>();  //货主货源列表
    private List<CHY_HuoListBean.ModelListBean> goodsModelList = new ArrayList<>();    //货源列表
    private List<CHY_MyCarInfoBean.ModelListBean> carsModelList = new ArrayList<>();    //车源列表

    /**
     * True when the bottom list shows goods (top strip shows the user's cars); false when it shows
     * cars (top strip shows the user's goods). Load-more, the map and list buttons, and the
     * location button all branch on it.
     */
    private boolean isTitleSelected = true;
    /**
     * Index of the selected item in the top strip, or -1 when nothing is selected. It is reset to
     * -1 whenever a new top adapter is installed, the tab changes, or the location button clears
     * the selection.
     */
    private int oldPosition = -1;
    /**
     * Guards setUserVisibleHint: the first call only clears this flag, and every later call reruns
     * initData.
     */
    private boolean isOne = true;

    @Override
    protected int setLayoutId() {
        // Layout inflated into mRootView, which every findViewById below searches.
        return R.layout.fragment_newhome;
    }


    @SuppressLint("CutPasteId")
    @Override
    protected void initView() {
        // Binds views and sets up the service grid, the bottom-list layout managers, the loading
        // dialog and the refresh listener. No network data is loaded here.
        super.initView();
        initToolBar(true, "货多车多");
        // Starts from the cached identity; the identity response in initData overwrites it.
        precode = SpUtils.getString(mActivity, "precode", "");
        dingwei_icon = mRootView.findViewById(R.id.dingwei_icon);
        dingwei_text = mRootView.findViewById(R.id.dingwei_text);
        banner = mRootView.findViewById(R.id.home_banner);
        flipper = mRootView.findViewById(R.id.flipper);
        mycar_img2 = mRootView.findViewById(R.id.mycar_img2);
        mycar2 = mRootView.findViewById(R.id.mycar2);
        list1_title = mRootView.findViewById(R.id.list1_title);
        list2_title = mRootView.findViewById(R.id.list2_title);
        mygoods_img = mRootView.findViewById(R.id.mygoods_img);
        mycar_img = mRootView.findViewById(R.id.mycar_img);
        mycar = mRootView.findViewById(R.id.mycar);
        mygoods = mRootView.findViewById(R.id.mygoods);
        line1 = mRootView.findViewById(R.id.line1);
        line2 = mRootView.findViewById(R.id.line2);
        no_data = mRootView.findViewById(R.id.no_data);
        iv_fenxiang = mRootView.findViewById(R.id.iv_fenxiang);
        // The share icon is made visible here; whether sharing is allowed is checked on click
        // against the login token.
        iv_fenxiang.setVisibility(View.VISIBLE);

        // no_data doubles as a button: logged-out users go to login, logged-in users go to the
        // profile tab.
        no_data.setOnClickListener(this);

        //点击地图定位
        mRootView.findViewById(R.id.ll_dingwei).setOnClickListener(this);
        //首页右边通知跳转
        mRootView.findViewById(R.id.newsdata).setOnClickListener(this);

        //司机服务
        myRecyclDriverService = mRootView.findViewById(R.id.recycler_icon);
        // Service icons are laid out four per row.
        myRecyclDriverService.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // The adapter starts on the empty driverData list; setDriverService fills it later.
        driverServiceAdapter = new DriverServiceAdapter(driverData);
        myRecyclDriverService.setAdapter(driverServiceAdapter);
        //司机服务点击事件
        driverServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes driverData directly, and positions 0 and 7 are
                // special-cased by index alone. So the order of the server's list decides which
                // icon opens the goods list or car navigation. Every other icon opens HomeActivity
                // with its bean.
                DriverServiceBean driverServiceBean = driverData.get(position);
                switch (position) {
                    case 0:      //货行天下
                        openActivity("key", "goodslist", HomeFindMoreActivity.class);
                        break;
                    case 7:    //车导航
                        startActivity(new Intent(getActivity(), CarDaoHangActivity.class));
                        break;
                    default:    //其他服务
                        openActivity(driverServiceBean, HomeActivity.class);
                        break;
                }
            }
        });

        //首页车源货源切换列表
        myRecyclerView1 = mRootView.findViewById(R.id.my_recycler1);
        // The top strip scrolls horizontally because it holds the user's own postings as
        // selectable cards.
        myRecyclerView1.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        myRecyclerView2 = mRootView.findViewById(R.id.my_recycler2);
        myRecyclerView2.setLayoutManager(new LinearLayoutManager(mActivity));

        // This adapter is never attached; setGoodsData builds and attaches a fresh one when page 1
        // arrives.
        homeAdapter2 = new HomeAdapter2(goodsModelList, getActivity());

        // Loading dialog styled in the theme colour with a 14sp hint.
        dialog = new ZLoadingDialog(mActivity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14f);

        //刷新控件
        smart = mRootView.findViewById(R.id.smart);
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only asks for a further page while one remains. With totalPageNum 3: at page 2
                // it moves to 3 and requests it; at page 3 it requests nothing. Before any page-1
                // response totalPageNum is 0, so nothing loads.
                if (page < totalPageNum) {
                    page++;
                    // The active tab decides whether goods or cars are appended.
                    if (isTitleSelected) {
                        setGoodsData();   //请求数据
                    } else {
                        setCarData();   //请求数据
                    }
                    // The footer closes after a fixed 1000 ms delay, whether or not the page
                    // request has returned.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset first so the lists that initData loads again (through the identity
                // callback and initGone) start from page 1.
                page = 1;
                //请求数据
                initData();
                // The header closes as soon as the requests are sent; it does not wait for their
                // responses.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Wires the two tab headers, the map-view and list-view buttons, and the share icon to
        // onClick.
        mRootView.findViewById(R.id.ll_title1_relative1).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_title1_relative2).setOnClickListener(this);
        mRootView.findViewById(R.id.dituqiehuan).setOnClickListener(this);
        mRootView.findViewById(R.id.getlist).setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Runs every loader for the screen; it is called again on refresh, on later visibility
        // changes and after the location permission is granted.
        super.initData();
        // Starts location or asks for permission. The coordinates used further down come from
        // preferences, not from this call.
        getWeiZhi();
        // The token is reread on every run, so a login or logout since the last run changes which
        // branch below is taken.
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        setNoticeData();      //获取滚动文字数据;
        setBanner();  //获取banner图片
        setDriverService();  //获取司机服务信息
        // May show the privacy summary dialog on the first visit.
        isOne();//判断是否是第一次
        district = SpUtils.getString(mActivity, "district", "");
        if (TextUtils.isEmpty(district)) {
            // When no district is cached, a single space is shown instead.
            dingwei_text.setText(" ");
        } else {
            dingwei_text.setText(district);
        }

        myLongitude = SpUtils.getString(mActivity, "myLongitude", "");
        myLatitude = SpUtils.getString(mActivity, "myLatitude", "");
        //拿到不同用户身份
        if (!TextUtils.isEmpty(menttoken)) {  //调取首页接口，判断哪些不显示
            OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {
                        // Identity code, status and the memcheckflag value are all cached in
                        // preferences before the status drives initGone.
                        precode = response.body().result.getPrecode();  //身份
                        SpUtils.putString(mActivity, "precode", precode);

                        int status = response.body().result.getStatus();
                        SpUtils.putInt(mActivity, "Status", status);
                        // memcheckflag is stored as a string by concatenating it onto an empty
                        // string.
                        SpUtils.putString(getActivity(), "memcheckflag", "" + response.body().result.getMemcheckflag());
                        initGone(status);
                    } else {
                        Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                    super.onError(response);
                    dialog.dismiss();
                }
            });
        } else {    //还未登陆
            // Logged-out path: the identity is cleared, and status 10 makes initGone take its ""
            // case.
            precode = "";
            SpUtils.putString(mActivity, "precode", "");//未登录身份为  "" ，可找车可找货
            initGone(10);
        }

    }

    public void isOne() {
        // The flag is set to -1 as soon as it is seen as 0, so this block runs at most once while
        // that stored value stays.
        int isHomeOne2 = SpUtils.getInt(mActivity, "isHomeOne2");
        //第一次进入首页，执行方法
        if (isHomeOne2 == 0) {
            SpUtils.putInt(mActivity, "isHomeOne2", -1);
            // The summary is only requested when "first_open2" is false.
            boolean isFirstOpen = SpUtils.getBoolean(mActivity, "first_open2");
            if (!isFirstOpen) {
                Map<String, String> map = new HashMap<>();
                // The summary to fetch is selected by the "ppcsyscode" parameter.
                map.put("ppcsyscode", "SYS004");
                // grandParam is chosen by UrlUtils.runType; for any runType other than 1, 3 or 6
                // it stays "".
                String grandParam = "";
                if (UrlUtils.runType == 1) {
                    grandParam = "6e0cb5fa029411ea9063f44d30eeae2e";
                } else if (UrlUtils.runType == 3) {
                    grandParam = "86ce7855046411ea9e11f44d30eeb120";
                } else if (UrlUtils.runType == 6) {
                    grandParam = "e32c8d98046411ea9e11f44d30eeb120";
                }
                OkGoUtil.postRequestCHYS(UrlUtils.findSummary, "", grandParam, map, new CHYJsonCallback<LzyResponse<SummaryBean>>(mActivity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SummaryBean>> response) {
                        if (response.body().error == 1) {
                            // Shows the fetched summary text together with its id in a
                            // PrivacyDialog; nothing is shown on an error reply.
                            PrivacyDialog privacyDialog = new PrivacyDialog(mActivity, response.body().result.getPpcsummary(), response.body().result.getId());
                            privacyDialog.show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads all data on every visibility change after the first, whether the fragment is
        // becoming visible or hidden.
        if (!isOne) {
            initData();
        } else {
            isOne = false;
        }
    }
    //得到身份后，根据身份获取不同处理
    private void initGone(int Status) {

        // The location indicator is set to its highlighted look because every list loaded below is
        // centred on the device position.
        dingwei_icon.setImageResource(R.mipmap.weizhi);
        dingwei_text.setTextColor(getResources().getColor(R.color.ThemeColor));

        // With no cached longitude, only a toast appears: no list is requested and the header
        // views keep their current state.
        if (TextUtils.isEmpty(myLongitude)) {

            toast("未获取到位置，请开启定位权限");

        } else {
            // Only status 2 keeps the real identity code; 10 (the logged-out path) maps to "" and
            // any other status maps to "0". For example, status 1 with code P0040 gives "0" and
            // takes the default case.
            String precode1 = Status == 2 ? precode : Status == 10 ? "" : "0";
            page = 1;
            // Each case sets the header layout and titles, picks one of the user's own lists for
            // the top strip, and loads the matching nearby list at the device position.
            switch (precode1) {
                //为司机
                case "P0040":
                    // P0040: the two-tab header ll_title1 is shown, starting on the goods tab. The
                    // user's cars go on top and nearby goods below.
                    myRecyclDriverService.setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.ll_title1).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.ll_title2).setVisibility(View.GONE);
                    list1_title.setText("我的车源");
                    list2_title.setText("货源列表");
                    setMyCarData();
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    // Empty area ids leave the start and end area filters out of the query.
                    staid = "";
                    endid = "";
                    setGoodsData();
                    isTitleSelected = true;
                    line1.setBackgroundResource(R.color.ThemeColor);
                    mygoods.setTextColor(getResources().getColor(R.color.ThemeColor));
                    mygoods_img.setImageResource(R.mipmap.huowu);
                    page = 1;
                    line2.setBackgroundResource(R.color.black);
                    mycar.setTextColor(getResources().getColor(R.color.black));
                    mycar_img.setImageResource(R.mipmap.huochehei);
                    break;
                //为货主
                case "P0030":
                    // P0030: loads the same pair of lists as P0040 (own cars on top, goods below),
                    // but under the single header ll_title2 instead of the tabs.
                    myRecyclDriverService.setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.ll_title1).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.ll_title2).setVisibility(View.VISIBLE);
                    mycar_img2.setImageResource(R.mipmap.huowu);
                    mycar2.setText("我找货");
                    list1_title.setText("我的车源");
                    list2_title.setText("货源列表");
                    setMyCarData();
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    isTitleSelected = true;
                    staid = "";
                    endid = "";
                    setGoodsData();
                    break;
                //未登陆和未选择，默认为可 货源 车源的
                case "":
                    // "" (logged out): the service grid and the top strip are hidden. no_data
                    // shows in the strip's place, and tapping it opens login because the token is
                    // empty.
                    myRecyclDriverService.setVisibility(View.GONE);
                    mRootView.findViewById(R.id.ll_title1).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.ll_title2).setVisibility(View.VISIBLE);
                    mycar_img2.setImageResource(R.mipmap.huowu);
                    mycar2.setText("我找车");
                    list1_title.setText("我的货源");
                    list2_title.setText("车源列表");
                    isTitleSelected = false;
                    myRecyclerView1.setVisibility(View.GONE);
                    no_data.setImageResource(R.mipmap.wjweidenglu);
                    no_data.setVisibility(View.VISIBLE);
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    staid = "";
                    endid = "";
                    setCarData();
                    break;
                //其他身份
                default:
                    // Any other identity code, including "0": own goods on top and nearby cars
                    // below, under the single header.
                    myRecyclDriverService.setVisibility(View.GONE);
                    mRootView.findViewById(R.id.ll_title1).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.ll_title2).setVisibility(View.VISIBLE);
                    mycar_img2.setImageResource(R.mipmap.huowu);
                    mycar2.setText("我找车");
                    list1_title.setText("我的货源");
                    list2_title.setText("车源列表");
                    isTitleSelected = false;
                    // Own goods are requested before the query fields are reset, but only
                    // setCarData below reads them.
                    setMyGoodsData();
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    staid = "";
                    endid = "";
                    setCarData();
                    break;
            }
        }
    }

    //创建Flipper视图
    private void setFlipper(final List<NoticeListBean> modelList) {
        // Rebuilds the flipper from scratch, one inflated row per notice in list order.
        flipper.removeAllViews();
        int count = modelList.size();
        for (int i = 0; i < count; i++) {
            View ll_content = View.inflate(mActivity, R.layout.fragment_home_item2, null);
            TextView title = ll_content.findViewById(R.id.title);
            title.setText(modelList.get(i).getNttitle());
            // A final copy of i is needed for the click listener. Each title opens the detail
            // screen with its own notice id.
            final int finalI1 = i;
            ll_content.findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), XitongxiaoxiDetailActivity.class)
                            .putExtra("id", modelList.get(finalI1).getId()));
                }
            });
            // Each call replaces the flipper's views with one view per notice.
            flipper.addView(ll_content);
        }
    }


    //货源查找和列表
    private void setGoodsData() {
        // Query for nearby goods: a fixed "space" of "300" plus the current query coordinates.
        Map<String, String> strmap = new HashMap();
        strmap.put("space", "300");
        strmap.put("myLng", dataLongitude);
        strmap.put("myLat", dataLatitude);
        // Area ids are only added when non-empty, so after a reset the query filters by
        // coordinates alone.
        if (!TextUtils.isEmpty(staid)) {
            strmap.put("startcountryid", staid);
        }
        if (!TextUtils.isEmpty(endid)) {
            strmap.put("endcountryid", endid);
        }

        // The page number travels in a separate map from the filter fields.
        Map<String, String> strmap2 = new HashMap();
        strmap2.put("currentPage", "" + page);

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsByLatitudeRangePage, menttoken
                , strmap, strmap2, new CHYJsonCallback<LzyResponse<CHY_HuoListBean>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_HuoListBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    CHY_HuoListBean result = response.body().result;
                    List<CHY_HuoListBean.ModelListBean> modelList = result.getModelList();
                    // The page is read when the response arrives, not when the request was made.
                    // Page 1 refreshes totalPageNum, replaces the list contents and installs a
                    // fresh HomeAdapter2; later pages are appended.
                    if (page == 1) {
                        totalPageNum = response.body().result.getTotalPageNum();
                        goodsModelList.clear();
                        goodsModelList.addAll(modelList);
                        homeAdapter2 = null;
                        // A new adapter is attached because myRecyclerView2 may currently hold
                        // HomeAdapter22 from the car tab; only notifying homeAdapter2 would not
                        // bring it back.
                        homeAdapter2 = new HomeAdapter2(goodsModelList, getActivity());
                        myRecyclerView2.setAdapter(homeAdapter2);
                    } else {
                        goodsModelList.addAll(modelList);
                        // Appended pages refresh the whole adapter rather than just the inserted
                        // range.
                        homeAdapter2.notifyDataSetChanged();
                    }
                } else {
                    toast(response.body().msg);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_HuoListBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Start and end area ids of the selected top-strip item. "" means no area filter is sent.
     */
    String staid, endid;

    //车源查找和列表
    private void setCarData() {
        // Mirror of setGoodsData for nearby cars, filling carsModelList and myRecyclerView2
        // through HomeAdapter22.
        Map<String, String> strmap = new HashMap<String, String>();
        strmap.put("myLng", dataLongitude);
        strmap.put("myLat", dataLatitude);
        strmap.put("space", "300");
        if (!TextUtils.isEmpty(staid)) {
            strmap.put("startcountryid", staid);
        }
        if (!TextUtils.isEmpty(endid)) {
            strmap.put("endcountryid", endid);
        }
        Map<String, String> strmap2 = new HashMap<String, String>();
        strmap2.put("currentPage", "" + page);

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findCarByLatitudeRangePage, menttoken
                , strmap, strmap2, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoBean>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    CHY_MyCarInfoBean result = response.body().result;
                    List<CHY_MyCarInfoBean.ModelListBean> modelList = result.getModelList();
                    if (page == 1) {
                        // Page 1 replaces the car list and swaps HomeAdapter22 in; later pages
                        // append and refresh.
                        totalPageNum = response.body().result.getTotalPageNum();
                        carsModelList.clear();
                        carsModelList.addAll(modelList);
                        homeAdapter22 = null;
                        homeAdapter22 = new HomeAdapter22(carsModelList, getActivity());
                        myRecyclerView2.setAdapter(homeAdapter22);
                    } else {
                        carsModelList.addAll(modelList);
                        homeAdapter22.notifyDataSetChanged();
                    }
                } else {
                    toast(response.body().msg);
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }


    /**
     * Loads the user's own goods postings (unpaged) into the top strip. A tap on a card re-centres
     * the car list on that posting.
     */
    private void setMyGoodsData() {    //        可找车人 我的货源列表

        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceListNoPage, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_HuoListBean.ModelListBean>>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_HuoListBean.ModelListBean>>> response) {
                if (response.body().error == 1) {
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    List<CHY_HuoListBean.ModelListBean> result = response.body().result;
                    // A null or empty reply hides the strip and shows the no-data image instead.
                    if (result == null || result.size() == 0) {
                        no_data.setVisibility(View.VISIBLE);
                        myRecyclerView1.setVisibility(View.GONE);
                        no_data.setImageResource(R.mipmap.wjweifabu);
                    } else {
                        myRecyclerView1.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                        myGoodsModelList.clear();
                        myGoodsModelList.addAll(result);
                        homeAdapter11 = null;
                        homeAdapter11 = new HomeAdapter11(myGoodsModelList);
                        // The strip is detached while the new adapter gets its listener, and
                        // reattached only after oldPosition is reset. That way an old selection
                        // index never points into the new list.
                        myRecyclerView1.setAdapter(null);
                        homeAdapter11.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Greying the location indicator shows that the bottom list is no
                                // longer centred on the device.
                                dingwei_icon.setImageResource(R.mipmap.weizhihei);
                                dingwei_text.setTextColor(getResources().getColor(R.color.black));
                                // Tapping the selected card again does nothing. For example, with
                                // card 2 selected, tapping card 5 clears 2, marks 5, stores 5 and
                                // reloads cars from card 5's start point and area ids.
                                if (oldPosition != position) {
                                    if (oldPosition != -1) {
                                        myGoodsModelList.get(oldPosition).setSelected(false);
                                        homeAdapter11.notifyItemChanged(oldPosition);
                                    }
                                    myGoodsModelList.get(position).setSelected(true);
                                    oldPosition = position;
                                    homeAdapter11.notifyItemChanged(position);
                                    // Start coordinates are turned into strings by concatenation
                                    // before being sent.
                                    dataLongitude = myGoodsModelList.get(position).getGsstartlongitude() + "";
                                    dataLatitude = myGoodsModelList.get(position).getGsstartlatitude() + "";
                                    staid = myGoodsModelList.get(position).getGsstartcountryid();
                                    endid = myGoodsModelList.get(position).getGsendcountryid();
                                    //请求找车数据
                                    setCarData();
                                }
                            }
                        });
                        oldPosition = -1;
                        myRecyclerView1.setAdapter(homeAdapter11);
                    }
                } else {
                    // On an error reply, a toast appears only if own goods are already listed;
                    // otherwise the no-data image is shown.
                    if (myGoodsModelList != null && myGoodsModelList.size() != 0) {
                        toast(response.body().msg);
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                        myRecyclerView1.setVisibility(View.GONE);
                        no_data.setImageResource(R.mipmap.wjweifabucheyuan);
                    }
                }
            }
        });

    }

    /**
     * Fills the service icon grid. Click handling in initView depends on the order of this list.
     */
    private void setDriverService() {    //        司机服务列表

        OkGoUtil.postRequestCHY(UrlUtils.findDriverService, menttoken, null, new CHYJsonCallback<LzyResponse<List<DriverServiceBean>>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<DriverServiceBean>>> response) {
                if (response.body().error == 1) {
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    List<DriverServiceBean> result = response.body().result;
                    // The list is refilled in place because the adapter keeps this same list.
                    driverData.clear();
                    driverData.addAll(result);
                    //更新界面
                    driverServiceAdapter.notifyDataSetChanged();
                } else {
                    toast(response.body().msg);
                }
            }
        });

    }

    /**
     * Mirror of setMyGoodsData for the user's own cars. A tap on a card re-centres the goods list
     * on that car's start point.
     */
    private void setMyCarData() {    //        可找车人 我的车源列表

        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceListNoPage, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>> response) {
                if (response.body().error == 1) {
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    List<CHY_MyCarInfoBean.ModelListBean> result = response.body().result;
                    // A null or empty reply hides the strip and shows the no-data image.
                    if (result == null || result.size() == 0) {
                        no_data.setVisibility(View.VISIBLE);
                        myRecyclerView1.setVisibility(View.GONE);
                        no_data.setImageResource(R.mipmap.wjweifabucheyuan);
                    } else {
                        myRecyclerView1.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                        myCarModelList.clear();
                        myCarModelList.addAll(result);
                        homeAdapter1 = null;
                        homeAdapter1 = new HomeAdapter1(myCarModelList);
                        // The strip is detached until oldPosition is reset and the listener is
                        // set, then reattached below.
                        myRecyclerView1.setAdapter(null);
                        homeAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                dingwei_icon.setImageResource(R.mipmap.weizhihei);
                                dingwei_text.setTextColor(getResources().getColor(R.color.black));
                                // Same selection rules as the goods strip, but the selected car
                                // drives setGoodsData.
                                if (oldPosition != position) {
                                    if (oldPosition != -1) {
                                        myCarModelList.get(oldPosition).setSelected(false);
                                        homeAdapter1.notifyItemChanged(oldPosition);
                                    }
                                    myCarModelList.get(position).setSelected(true);
                                    oldPosition = position;
                                    homeAdapter1.notifyItemChanged(position);
                                    dataLongitude = myCarModelList.get(position).getCsstartlongitude() + "";
                                    dataLatitude = myCarModelList.get(position).getCsstartlatitude() + "";
                                    staid = myCarModelList.get(position).getCsstartcountryid();
                                    endid = myCarModelList.get(position).getCsendcountryid();
                                    //请求找货数据
                                    setGoodsData();
                                }
                            }
                        });
                        oldPosition = -1;
                        myRecyclerView1.setAdapter(homeAdapter1);
                    }
                } else {
                    // A toast appears only if cars are already listed; otherwise the no-data image
                    // replaces the strip.
                    if (myCarModelList != null && myCarModelList.size() != 0) {
                        toast(response.body().msg);
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                        myRecyclerView1.setVisibility(View.GONE);
                        no_data.setImageResource(R.mipmap.wjweifabucheyuan);
                    }
                }
            }
        });

    }

    public void setBanner() {
        // Banner ads are requested without a token, so they load for logged-out users too.
        OkGoUtil.postRequestCHY(UrlUtils.findFirstPageAdvert, "", null, new CHYJsonCallback<LzyResponse<BannersBean>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<BannersBean>> response) {
                if (response.body().error == 1) {
                    List<String> viewList = new ArrayList<>();
                    final List<BannersBean.BannerBean> banner = response.body().result.getBanner();
                    // Image URLs are collected in server order, so the click position indexes the
                    // same bean list.
                    for (int i = 0; i < banner.size(); i++) {
                        viewList.add(banner.get(i).getAcpicurl());
                    }
                    // The outer reference is required because the local list named banner hides
                    // the field.
                    NewHomeFrament.this.banner.setImages(viewList).setImageLoader(new GlideImageLoader())
                            .setDelayTime(5000)
                            .start();
                    NewHomeFrament.this.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Only target type 1 triggers an in-app action, and it needs a login.
                            // The token is reread because the user may have logged in since
                            // initData ran.
                            if (banner.get(position).getActargettype() == 1) {
                                menttoken = SpUtils.getString(getContext(), "menttoken", "");
                                if (TextUtils.isEmpty(menttoken)) {
                                    precode = "";
                                    SpUtils.putString(mActivity, "precode", "");
                                    toast("请先登录");
                                } else {
                                    String acappurl = banner.get(position).getAcappurl();
                                    // The banner's app code selects the action: VIP, SMS or
                                    // check-in; any other code does nothing.
                                    switch (acappurl) {
                                        case "HDCDT001":  //vip办理
                                            // The dialog is dismissed by the identity callback, or
                                            // again by isVIP when that follows.
                                            dialog.show();
                                            OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                                    dialog.dismiss();
                                                    if (response.body().error == 1) {
                                                        precode = response.body().result.getPrecode();  //身份
                                                        SpUtils.putString(mActivity, "precode", precode);
                                                        // The VIP flow opens only for status 2 with identity
                                                        // P0030 or P0040; everyone else gets a toast.
                                                        if (response.body().result.getStatus() == 2 && (response.body().result.getPrecode().equals("P0030") || response.body().result.getPrecode().equals("P0040"))) {
                                                            isVIP();
                                                        }else {
                                                            toast("成为物流公司或司机方可享受此福利");
                                                        }

                                                    } else {
                                                        Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                                    super.onError(response);
                                                    dialog.dismiss();
                                                }
                                            });
                                            break;
                                        case "HDCDT002":  //添加短信
                                            openActivity(AddSMSActivity.class);
                                            break;
                                        case "HDCDT003":  //进入到签到页面
                                            startActivity(new Intent(getActivity(), MyCheckInActivity.class));
                                            break;
                                        default:
                                            break;
                                    }
                                }

                            } else if (banner.get(position).getActargettype() == 2) {

                            }
                        }
                    });
                } else {
                    toast(response.body().msg);
                }
            }
        });
    }
    private void isVIP() {
        // A reply with hasVip 1 opens the VIP details. Any other reply, including an error reply,
        // opens the VIP sign-up screen.
        OkGoUtil.postRequestCHY(UrlUtils.findMemberIsVip, menttoken, null, new CHYJsonCallback<LzyResponse<IsVipBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<IsVipBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1 && response.body().result.getHasVip() == 1) {
                    openActivity(VipDetailsActivity.class);
                } else {
                    openActivity(AddVIPActivity.class);
                }
            }

            @Override
            public void onError(Response<LzyResponse<IsVipBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    //    系统消息
    private void setNoticeData() {
        // Notices are requested without a token, and the reply drives setFlipper.
        OkGoUtil.postRequestCHY(UrlUtils.findNoticeListIndexHdcd, "", null, new CHYJsonCallback<LzyResponse<List<NoticeListBean>>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<NoticeListBean>>> response) {
                if (response.body().error == 1) {
                    MyLogUtil.e("CHY_MyCarInfoActivity333", new Gson().toJson(response.body()));
                    List<NoticeListBean> modelList = response.body().result;
                    setFlipper(modelList);

                } else {
                    toast(response.body().msg);
                }
            }
        });
    }

    /**
     * Both location permissions are requested together; the result handler checks only the second.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code matched in onRequestPermissionsResult to rerun initData once permission is
     * granted.
     */
    private final int BAIDU_READ_PHONE_STATE = 100;

    //获取定位
    public void getWeiZhi() {
        // Runtime permissions exist only from API 23. Below that, location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fine location is checked; when it is missing, both permissions are requested
            // and location does not start in this call.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(getActivity(),
                        permissions, BAIDU_READ_PHONE_STATE);
            } else {//已授权，直接定位
                // A new BDLocationUtils is built on every call and its client is started right
                // after doLocation.
                BDLocationUtils bdLocationUtils = new BDLocationUtils(getActivity());
                bdLocationUtils.doLocation();
                bdLocationUtils.mLocationClient.start();//开始定位
            }
        } else {
            BDLocationUtils bdLocationUtils = new BDLocationUtils(getActivity());
            bdLocationUtils.doLocation();
            bdLocationUtils.mLocationClient.start();//开始定位
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the map view of goods or cars depending on the active tab.
            case R.id.dituqiehuan: //切换数据为地图方式
                if (isTitleSelected) {
                    openActivity("key", "goods", HomeFindMoreActivity.class);
                } else {
                    openActivity("key", "car", HomeFindMoreActivity.class);
                }
                break;

            // Opens the list view, again chosen by the active tab.
            case R.id.getlist: //切换数据为列表方式
                if (isTitleSelected) {
                    openActivity("key", "goodslist", HomeFindMoreActivity.class);  //空车配货（车找货） 我的车源
                } else {
                    openActivity("key", "carlist", HomeFindMoreActivity.class);   //车源列表，货主找车
                }
                break;
            case R.id.no_data:  //点击跳转到我的页面
                if (TextUtils.isEmpty(menttoken)) {  //未登录状态
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // Reorder-to-front with INDEX 2 brings an existing MainActivity forward on its
                    // third tab instead of stacking a new one.
                    startActivity(new Intent(getContext(), MainActivity.class).putExtra("INDEX", 2).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                break;

            case R.id.iv_fenxiang:  //点击分享微信群
                // Sharing needs a login because the share content is fetched with the token.
                if (TextUtils.isEmpty(menttoken)) {
                    toast("请先登录");
                } else {
                    share();
                }
                break;

            case R.id.ll_title1_relative1: //车找货列表点击事件
                // Acts only when leaving the car tab. It repeats the P0040 setup from initGone,
                // clears the selection and re-centres the goods list on the device.
                if (!isTitleSelected) {

                    dialog.show();
                    list1_title.setText("我的车源");
                    list2_title.setText("货源列表");
                    isTitleSelected = true;
                    line1.setBackgroundResource(R.color.ThemeColor);
                    mygoods.setTextColor(getResources().getColor(R.color.ThemeColor));
                    mygoods_img.setImageResource(R.mipmap.huowu);
                    page = 1;
                    line2.setBackgroundResource(R.color.black);
                    mycar.setTextColor(getResources().getColor(R.color.black));
                    mycar_img.setImageResource(R.mipmap.huochehei);
                    oldPosition = -1;
                    setMyCarData();
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    staid = "";
                    endid = "";
                    setGoodsData();
                    dingwei_icon.setImageResource(R.mipmap.weizhi);
                    dingwei_text.setTextColor(getResources().getColor(R.color.ThemeColor));
                }
                break;

            case R.id.ll_title1_relative2:   //货找车列表点击事件
                // Acts only when leaving the goods tab. It loads own goods on top and nearby cars
                // below at the device position.
                if (isTitleSelected) {

                    dialog.show();
                    list1_title.setText("我的货源");
                    list2_title.setText("车源列表");
                    isTitleSelected = false;
                    line2.setBackgroundResource(R.color.ThemeColor);
                    mycar.setTextColor(getResources().getColor(R.color.ThemeColor));
                    mycar_img.setImageResource(R.mipmap.huoche);
                    page = 1;
                    line1.setBackgroundResource(R.color.black);
                    mygoods.setTextColor(getResources().getColor(R.color.black));
                    mygoods_img.setImageResource(R.mipmap.huowuhei);
                    oldPosition = -1;
                    setMyGoodsData();
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    staid = "";
                    endid = "";
                    setCarData();
                    dingwei_icon.setImageResource(R.mipmap.weizhi);
                    dingwei_text.setTextColor(getResources().getColor(R.color.ThemeColor));
                }
                break;
            case R.id.ll_dingwei:  //点击定位
                // Only acts when a top-strip card is selected. It clears that selection and
                // reloads the bottom list at the device position.
                if (oldPosition != -1) {
                    dataLongitude = myLongitude;
                    dataLatitude = myLatitude;
                    staid = "";
                    endid = "";
                    dingwei_icon.setImageResource(R.mipmap.weizhi);
                    dingwei_text.setTextColor(getResources().getColor(R.color.ThemeColor));
                    if (isTitleSelected) { //true为车源列表
                        // The active tab tells which own list holds the selection: cars when true,
                        // goods when false.
                        myCarModelList.get(oldPosition).setSelected(false);
                        homeAdapter1.notifyItemChanged(oldPosition);
                        //更换请求找货数据
                        setGoodsData();

                    } else {  //货源列表
                        myGoodsModelList.get(oldPosition).setSelected(false);
                        homeAdapter11.notifyItemChanged(oldPosition);
                        //请求找车数据
                        setCarData();

                    }
                    oldPosition = -1;
                }
                break;
            case R.id.newsdata:  //点击进入系统消息
                startActivity(new Intent(getActivity(), XitongxiaoxiActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the superclass before handling this fragment's own request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Only the second entry is checked, and that is ACCESS_FINE_LOCATION, the second
                // permission in the array.
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Rerunning initData calls getWeiZhi again, which now starts location because
                    // permission is held.
                    initData();
                } else {//权限申请失败

                    Toast.makeText(getActivity(), "没有权限将无法正常加载数据", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /***********************************************************************分享微信群*************************************************************************************/

    CustomPopWindow sharePopupWindow;
    /**
     * Request parameters shared by all four share calls; "ladapp" is put again on each popup open
     * under the same key.
     */
    Map<String, String> strMap = new HashMap<>();

    /**
     * Builds and shows the share popup; each platform button fetches content and shares it.
     */
    private void share() {


        View contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.popu_fenxiang, null);

        // Click handlers are wired before the popup exists. They read sharePopupWindow only on
        // click, after the assignment below has run.
        sharehandleView(contentView);

        // Full-width, content-height popup anchored to the bottom of the window, dimming the
        // screen behind it to 0.7 alpha.
        sharePopupWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    private void sharehandleView(View view) {
        // Sent unchanged with every share request.
        strMap.put("ladapp", "2");
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
        TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
        tv_biaoti.setText("分享赚资源");
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share request runs asynchronously, so the popup closes before any share
                // content returns.
                chatFenxiang();
                sharePopupWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The token is reread into a local that hides the field, so a login since initData is
        // used.
        String menttoken = SpUtils.getString(mActivity, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {

                // The result is read before the error check but used only after the check passes.
                FenxiangModel result = response.body().result;
                if (response.body().error != 1) {
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                // WeChat Moments gets a webpage share: link, text, image and title.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.share(sp);

            }
        });


    }

    private void chatFenxiang() {
        // Same flow as the Moments share, but against the WeChat-friends endpoint and platform.
        String menttoken = SpUtils.getString(mActivity, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {

                FenxiangModel result = response.body().result;
                if (response.body().error != 1) {
                    return;
                }
                L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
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
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener attached here takes no action on completion, error or cancel.
                wechat.setPlatformActionListener(new PlatformActionListener() {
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
                wechat.share(sp);

            }
        });


    }

    private void qqFenxiang() {
        // QQ share with the same fetched fields as the WeChat shares.
        String menttoken = SpUtils.getString(mActivity, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(sttitle);
                    // QQ takes the link as a title URL, and no share type is set here.
                    sp.setTitleUrl(shareurl);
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
                    qq.share(sp);
                }

            }
        });
    }

    private void sinaFenxiang() {
        // Weibo share built from the same fetched fields.
        String menttoken = SpUtils.getString(mActivity, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(mActivity) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle = result.getSttitle();
                    String stcontent = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    // Title, content and link are joined with no separators; title "A", content
                    // "B" and link "u" give "ABu".
                    sp.setText(sttitle + stcontent + shareurl);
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


}
