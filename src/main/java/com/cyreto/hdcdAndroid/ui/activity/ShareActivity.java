/*
 * Shows a horizontally paged list of freight cards (nearby car sources, nearby goods sources, or
 * the user's own cars or goods) and lets the user share any card to WeChat, WeChat Moments, QQ or
 * Sina Weibo. On start, initData reads the token, precode and coordinates from SpUtils, and
 * initGone hides some tabs by precode, picks the selected tab and fetches its list. A tab click
 * goes through onViewClicked, which unhighlights the old tab with setGone, swaps selectedView,
 * highlights the new one with setVISIBLE and runs one of four fetch methods; each fetch either
 * installs a fresh adapter on myRecycler or shows the empty view. A card's share button sets
 * isGoods and opens a bottom popup. Each platform button there posts the card id to a goods or car
 * share endpoint, chosen by isGoods, and hands the returned title, text, image and link to
 * ShareSDK.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.VisitAndNearCarSource;
import com.cyreto.hdcdAndroid.bean.VisitAndNearGoodsSource;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivity extends BaseActivityZQ {

    @BindView(R.id.ll_wushuju)
    LinearLayout llWushuju;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.view_my)
    View viewMy;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;
    @BindView(R.id.view_goods)
    View viewGoods;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.view_car)
    View viewCar;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.mydivider)
    View mydivider;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.tv_mycar1)
    TextView tvMycar1;
    @BindView(R.id.view_mycar1)
    View viewMycar1;
    @BindView(R.id.rl_mycar1)
    RelativeLayout rlMycar1;
    @BindView(R.id.tv_mygoods1)
    TextView tvMygoods1;
    @BindView(R.id.view_mygoods1)
    View viewMygoods1;
    @BindView(R.id.rl_mygoods1)
    RelativeLayout rlMygoods1;
    @BindView(R.id.tv_mycar2)
    TextView tvMycar2;
    @BindView(R.id.rl_mycar2)
    RelativeLayout rlMycar2;
    @BindView(R.id.tv_mygoods2)
    TextView tvMygoods2;
    @BindView(R.id.rl_mygoods2)
    RelativeLayout rlMygoods2;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.my_item)
    LinearLayout myItem;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    /**
     * Sent as the token argument of the four list requests; the share methods read it again from
     * SpUtils into a local of the same name instead of using this field.
     */
    private String menttoken;
    /**
     * Read in initData and used only by initGone to decide which tabs exist and which list loads
     * first.
     */
    private String precode;
    /**
     * The currently highlighted top tab. setGone and setVISIBLE switch on its id, and
     * onViewClicked compares clicks against it, so it must be non-null before any click; initGone
     * always assigns it.
     */
    private View selectedView;
    /**
     * The highlighted sub-tab (rlMycar2 or rlMygoods2) under the "my" tab. It stays null until
     * setVISIBLE runs for rlMy. The own-car and own-goods adapters add side padding only once it
     * is non-null.
     */
    private View selectedView2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initToolBar(toolbarTitle, true, "分享");
        // PagerSnapHelper with a horizontal LinearLayoutManager makes the list settle on one card
        // per swipe instead of scrolling freely.
        new PagerSnapHelper().attachToRecyclerView(myRecycler);
        myRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One loading dialog shared by all four fetch methods. Each fetch shows it before posting,
        // and its callbacks dismiss it. It cannot be touched away, so a request left without a
        // callback that dismisses would keep it on screen.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(
                        R.color.ThemeColor)).setHintTextColor(
                getResources().getColor(
                        R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    @Override
    public void initData() {
        super.initData();
        // All four values default to "" when absent. The coordinates are sent unchanged as the
        // start longitude and latitude of the nearby-source requests.
        menttoken = SpUtils.getString(this, "menttoken", "");
        precode = SpUtils.getString(this, "precode", "");
        myLongitude= SpUtils.getString(this, "myLongitude", "");
        myLatitude= SpUtils.getString(this, "myLatitude", "");
        // initGone starts a fetch that uses dialog, which initView creates, so initView must have
        // run before this point.
        initGone();
    }

    private void initGone() {
        // Each branch hides the tabs that do not apply, picks the starting tab and loads its list.
        // For example, precode "P0040" keeps rlCar, rlGoods and rlMy and opens on nearby cars.
        switch (precode) {
            // setGone is called with selectedView already equal to the new tab, so it only resets
            // that same tab before setVISIBLE highlights it. This leaves the tab's text and
            // underline in a known state.
            case "P0040":
                rlMycar1.setVisibility(View.GONE);
                rlMygoods1.setVisibility(View.GONE);
                selectedView = rlCar;
                getCarsData();
                setGone();
                setVISIBLE();
                break;
            // Only rlGoods and rlMycar1 stay visible here. The screen opens on the nearby goods
            // list, and rlMycar1 loads the user's own cars.
            case "P0030":
                rlCar.setVisibility(View.GONE);
                rlMy.setVisibility(View.GONE);
                rlMygoods1.setVisibility(View.GONE);
                selectedView = rlGoods;
                getGoodsData();
                setGone();
                setVISIBLE();
                break;
            // Any other precode, including the "" default, keeps rlCar and rlMygoods1. The screen
            // opens on nearby cars, and rlMygoods1 loads the user's own goods.
            default:
                rlGoods.setVisibility(View.GONE);
                rlMy.setVisibility(View.GONE);
                rlMycar1.setVisibility(View.GONE);
                selectedView = rlCar;
                getCarsData();
                setGone();
                setVISIBLE();
                break;
        }
    }

    private String myLatitude;
    private String myLongitude;
    private ZLoadingDialog dialog;

    @OnClick({R.id.rl_car, R.id.rl_goods, R.id.rl_my, R.id.rl_mycar1, R.id.rl_mygoods1, R.id.rl_mycar2, R.id.rl_mygoods2})
    public void onViewClicked(View view) {
        // Tapping the tab that is already selected does nothing, so the current list is not
        // fetched again.
        if (selectedView.getId() == view.getId()) return;
        switch (view.getId()) {
            case R.id.rl_car:
                // setGone reads selectedView, so it has to run before selectedView is reassigned;
                // otherwise the old tab would stay highlighted.
                setGone();
                selectedView = rlCar;
                setVISIBLE();
                getCarsData();
                break;
            case R.id.rl_goods:
                setGone();
                selectedView = rlGoods;
                setVISIBLE();
                getGoodsData();
                break;
            case R.id.rl_my:
                setGone();
                selectedView = rlMy;
                setVISIBLE();
                // Entering the "my" tab always starts on own cars: setVISIBLE resets selectedView2
                // to rlMycar2, and this call loads the matching list.
                getMyCarsData();
                break;
            case R.id.rl_mycar1:
                setGone();
                selectedView = rlMycar1;
                setVISIBLE();
                getMyCarsData();
                break;
            case R.id.rl_mycar2:
                // The sub-tabs change only selectedView2 and the two sub-tab colours. The top tab
                // and selectedView stay as they are, so setGone and setVISIBLE are not called.
                if (selectedView2.getId() == view.getId()) return;
                selectedView2 = rlMycar2;
                tvMycar2.setTextColor(getResources().getColor(R.color.ThemeColor));
                tvMygoods2.setTextColor(getResources().getColor(R.color.black));
                getMyCarsData();
                break;
            case R.id.rl_mygoods1:
                setGone();
                selectedView = rlMygoods1;
                setVISIBLE();
                getMyGoodsData();
                break;
            case R.id.rl_mygoods2:
                if (selectedView2.getId() == view.getId()) return;
                selectedView2 = rlMygoods2;
                tvMycar2.setTextColor(getResources().getColor(R.color.black));
                tvMygoods2.setTextColor(getResources().getColor(R.color.ThemeColor));
                getMyGoodsData();
                break;
        }
    }

    /**
     * Reverts the tab named by selectedView to black text and hides its underline. For rlMy it
     * also hides the sub-tab row and its divider. An id outside these cases changes nothing.
     */
    private void setGone() {
        switch (selectedView.getId()) {
            case R.id.rl_car:
                tvCar.setTextColor(getResources().getColor(R.color.black));
                viewCar.setVisibility(View.GONE);
                break;
            case R.id.rl_goods:
                tvGoods.setTextColor(getResources().getColor(R.color.black));
                viewGoods.setVisibility(View.GONE);
                break;
            case R.id.rl_my:
                tvMy.setTextColor(getResources().getColor(R.color.black));
                viewMy.setVisibility(View.GONE);
                myItem.setVisibility(View.GONE);
                mydivider.setVisibility(View.GONE);
                break;
            case R.id.rl_mycar1:
                tvMycar1.setTextColor(getResources().getColor(R.color.black));
                viewMycar1.setVisibility(View.GONE);
                break;
            case R.id.rl_mygoods1:
                tvMygoods1.setTextColor(getResources().getColor(R.color.black));
                viewMygoods1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Highlights the tab named by selectedView in the theme colour and shows its underline. For
     * rlMy it also shows the sub-tab row and resets the sub-tabs to "own cars" selected.
     */
    private void setVISIBLE() {
        switch (selectedView.getId()) {
            case R.id.rl_car:
                tvCar.setTextColor(getResources().getColor(R.color.ThemeColor));
                viewCar.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_goods:
                tvGoods.setTextColor(getResources().getColor(R.color.ThemeColor));
                viewGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_my:
                tvMy.setTextColor(getResources().getColor(R.color.ThemeColor));
                viewMy.setVisibility(View.VISIBLE);
                myItem.setVisibility(View.VISIBLE);
                mydivider.setVisibility(View.VISIBLE);
                tvMycar2.setTextColor(getResources().getColor(R.color.ThemeColor));
                tvMygoods2.setTextColor(getResources().getColor(R.color.black));
                // This is the only place selectedView2 changes outside the sub-tab clicks, so the
                // padding in MyGoodsAdapter and MyCarAdapter applies only after the "my" tab has
                // been shown once.
                selectedView2=rlMycar2;
                break;
            case R.id.rl_mycar1:
                tvMycar1.setTextColor(getResources().getColor(R.color.ThemeColor));
                viewMycar1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_mygoods1:
                tvMygoods1.setTextColor(getResources().getColor(R.color.ThemeColor));
                viewMygoods1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads car sources near the stored coordinates into myRecycler with CarAdapter.
     */
    public void getCarsData() {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        // Both keys carry the user's position as the search start point; empty strings are sent
        // when nothing was stored.
        map.put("gsstartlongitude", myLongitude);
        map.put("gsstartlatitude",myLatitude);
        OkGoUtil.postRequestCHY(UrlUtils.findVisitAndNearCarSource, menttoken,map, new CHYJsonCallback<LzyResponse<List<VisitAndNearCarSource>>>(ShareActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<VisitAndNearCarSource>>> response) {
                // Only error == 1 updates the list. Any other value keeps the previous adapter and
                // visibility, and the dialog is still dismissed below.
                if (response.body().error == 1) {
                    // Clearing the adapter first drops the old adapter, which may be of another
                    // type, before a new one is built from this response.
                    myRecycler.setAdapter(null);
                    myRecycler.setAdapter(new CarAdapter(response.body().result));
                    // A null or empty result swaps the list for the llWushuju placeholder; a
                    // non-empty one does the reverse, so exactly one of the two shows.
                    if (response.body().result == null || response.body().result.size() == 0) {
                        llWushuju.setVisibility(View.VISIBLE);
                        myRecycler.setVisibility(View.GONE);
                    } else {
                        llWushuju.setVisibility(View.GONE);
                        myRecycler.setVisibility(View.VISIBLE);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Response<LzyResponse<List<VisitAndNearCarSource>>> response) {
                super.onError(response);
                dialog.dismiss();
                llWushuju.setVisibility(View.VISIBLE);
                myRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads goods sources near the stored coordinates into myRecycler with GoodsAdapter. The
     * request parameters are the same as in getCarsData.
     */
    public void getGoodsData() {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("gsstartlongitude",myLongitude);
        map.put("gsstartlatitude",myLatitude);
        OkGoUtil.postRequestCHY(UrlUtils.findVisitAndNearGoodsSource, menttoken,map, new CHYJsonCallback<LzyResponse<List<VisitAndNearGoodsSource>>>(ShareActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<VisitAndNearGoodsSource>>> response) {
                if (response.body().error == 1) {
                    myRecycler.setAdapter(null);
                    myRecycler.setAdapter(new GoodsAdapter(response.body().result));
                    if (response.body().result == null || response.body().result.size() == 0) {
                        llWushuju.setVisibility(View.VISIBLE);
                        myRecycler.setVisibility(View.GONE);
                    } else {
                        llWushuju.setVisibility(View.GONE);
                        myRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Unlike getCarsData, a non-1 error code here also switches to the empty
                    // placeholder.
                    llWushuju.setVisibility(View.VISIBLE);
                    myRecycler.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Response<LzyResponse<List<VisitAndNearGoodsSource>>> response) {
                // A failed request only dismisses the dialog, so the views keep whatever the
                // previous tab showed.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the user's own car sources without paging. The null parameter map leaves the token as
     * the only request input.
     */
    public void getMyCarsData() {
        dialog.show();
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceListNoPage, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>> response) {
                if (response.body().error == 1) {
                    // Writes the whole response, serialized by Gson, to the log under the tag
                    // shown.
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    List<CHY_MyCarInfoBean.ModelListBean> itemList = response.body().result;
                    myRecycler.setAdapter(null);
                    myRecycler.setAdapter(new MyCarAdapter(itemList));
                    if (response.body().result == null || response.body().result.size() == 0) {
                        llWushuju.setVisibility(View.VISIBLE);
                        myRecycler.setVisibility(View.GONE);
                    } else {
                        llWushuju.setVisibility(View.GONE);
                        myRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    llWushuju.setVisibility(View.VISIBLE);
                    myRecycler.setVisibility(View.GONE);
                    // On a non-1 code the server's msg is shown as a toast in addition to the
                    // empty placeholder.
                    toast(response.body().msg);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Response<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the user's own goods sources without paging and shows them with MyGoodsAdapter. Its
     * handling of success, server error and failure mirrors getMyCarsData, except that a failed
     * request also shows the empty view.
     */
    public void getMyGoodsData() {
        dialog.show();
        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceListNoPage, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_HuoListBean.ModelListBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_HuoListBean.ModelListBean>>> response) {
                if (response.body().error == 1) {
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    List<CHY_HuoListBean.ModelListBean> itemList = response.body().result;
                    myRecycler.setAdapter(null);
                    myRecycler.setAdapter(new MyGoodsAdapter(itemList));
                    if (response.body().result == null || response.body().result.size() == 0) {
                        llWushuju.setVisibility(View.VISIBLE);
                        myRecycler.setVisibility(View.GONE);
                    } else {
                        llWushuju.setVisibility(View.GONE);
                        myRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    llWushuju.setVisibility(View.VISIBLE);
                    myRecycler.setVisibility(View.GONE);
                    toast(response.body().msg);
                }
                dialog.dismiss();
            }

            @Override
            public void onError(Response<LzyResponse<List<CHY_HuoListBean.ModelListBean>>> response) {
                super.onError(response);
                dialog.dismiss();
                llWushuju.setVisibility(View.VISIBLE);
                myRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared flag that tells the four platform share methods whether the last card tapped was
     * goods (true) or car (false). Each adapter's share button sets it just before calling share,
     * so the most recent tap decides which endpoint is used.
     */
    private boolean isGoods = false;

    /**
     * Binds the user's own goods sources to the goods card layout. The fields match GoodsAdapter,
     * plus extra side padding once the "my" sub-tabs exist.
     */
    private class MyGoodsAdapter extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean, BaseViewHolder> {

        public MyGoodsAdapter(@Nullable List<CHY_HuoListBean.ModelListBean> data) {
            super(R.layout.activity_share_goodsdetail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CHY_HuoListBean.ModelListBean item) {
            // 140 goes through DensityUtils.px2dp, and the result, truncated to int, becomes the
            // left and right padding. Top and bottom are set to 0.
            if (selectedView2 != null) {
                float v = DensityUtils.px2dp(ShareActivity.this, 140);
                helper.itemView.setPadding((int) v, 0, (int) v, 0);
            }
            // Start and end each join province, city and county with no separator, and the two are
            // linked by an arrow.
            helper.setText(R.id.address, item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + " → " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
            helper.setText(R.id.name, "发车时间：" + item.getGssendtime() + "前");
            // A car width of 0 shows 不限; any other value is followed by "m". For example, width 0
            // gives "<type>/不限".
            helper.setText(R.id.car_type, item.getGscartype() + "/" + (item.getGscarwidth() == 0 ? "不限" : item.getGscarwidth() + "m"));
            helper.setText(R.id.goods_weight, item.getGsunitvalue() + item.getUtenname());
            helper.setText(R.id.time, item.getGssendtime() + "前");
            helper.setText(R.id.fare, "￥" + item.getGsonecarfee() + "/车");
            helper.setText(R.id.sender_name, item.getMemnickname());
            helper.setText(R.id.description, item.getGsnote());
            // Pay type 1 shows 在线支付; every other value, including 0, shows 货到付款.
            if (1 == item.getGspaytype()) {
                helper.setText(R.id.pay_manner, "在线支付");
            } else {
                helper.setText(R.id.pay_manner, "货到付款");
            }
            helper.setText(R.id.transport_manner, item.getModename());
            // The listener captures this item, so tapping share on any card shares that card's id.
            helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGoods = true;
                    share(item.getId());
                }
            });
        }
    }

    /**
     * Binds the user's own car sources to the car card layout. Rendering matches CarAdapter, plus
     * the same padding as MyGoodsAdapter.
     */
    private class MyCarAdapter extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, BaseViewHolder> {

        public MyCarAdapter(@Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
            super(R.layout.activity_share_cardetail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CHY_MyCarInfoBean.ModelListBean item) {
            if (selectedView2 != null) {
                float v = DensityUtils.px2dp(ShareActivity.this, 140);
                helper.itemView.setPadding((int) v, 0, (int) v, 0);
            }
            // An empty or null end address shows 全国 in its place.
            helper.setText(R.id.address, item.getCsstartaddress() + " → " + (TextUtils.isEmpty(item.getCsendaddress()) ? "全国" : item.getCsendaddress()));
            helper.setText(R.id.car_type, item.getCartype() + " / " + (item.getCarwidth() == 0 ? "不限" : item.getCarwidth() + "m"));
            // An empty send time shows 发车时间：不限; otherwise the time is followed by 前.
            if (item.getCssendtime().isEmpty()) {
                helper.setText(R.id.time, "发车时间：不限");
            } else {
                helper.setText(R.id.time, item.getCssendtime() + "前");
            }
            // Joins each target's value and unit name, with "/ " between entries. For example,
            // targets (5, "a") and (3, "b") give "5a/ 3b". No separator is added while the text
            // built so far is still empty, so an empty first entry produces no leading "/ ".
            String targets = "";
            for (CHY_MyCarInfoBean.ModelListBean.TargetsBean bean : item.getTargets()) {
                if (TextUtils.isEmpty(targets)) {
                    targets += bean.getCtvalue() + bean.getUtname();
                } else {
                    targets += "/ " + bean.getCtvalue() + bean.getUtname();
                }
            }
            helper.setText(R.id.ctvalue, targets);
            helper.setText(R.id.name, item.getMemnickname());
            helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGoods = false;
                    share(item.getId());
                }
            });

        }
    }

    /**
     * Binds nearby goods sources to the goods card layout. Tapping share on a card sets isGoods to
     * true and opens the share popup for that card's id.
     */
    private class GoodsAdapter extends BaseQuickAdapter<VisitAndNearGoodsSource, BaseViewHolder> {

        public GoodsAdapter(@Nullable List<VisitAndNearGoodsSource> data) {
            super(R.layout.activity_share_goodsdetail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VisitAndNearGoodsSource item) {
            helper.setText(R.id.address, item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + " → " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
            helper.setText(R.id.name, "发车时间：" + item.getGssendtime() + "前");
            helper.setText(R.id.car_type, item.getGscartype() + "/" + (item.getGscarwidth() == 0 ? "不限" : item.getGscarwidth() + "m"));
            helper.setText(R.id.goods_weight, item.getGsunitvalue() + item.getUtenname());
            helper.setText(R.id.time, item.getGssendtime() + "前");
            helper.setText(R.id.fare, "￥" + item.getGsonecarfee() + "/车");
            helper.setText(R.id.sender_name, item.getMemnickname());
            helper.setText(R.id.description, item.getGsnote());
            if (1 == item.getGspaytype()) {
                helper.setText(R.id.pay_manner, "在线支付");
            } else {
                helper.setText(R.id.pay_manner, "货到付款");
            }
            helper.setText(R.id.transport_manner, item.getModename());
            helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGoods = true;
                    share(item.getId());
                }
            });
        }
    }


    /**
     * Binds nearby car sources to the car card layout. Tapping share on a card sets isGoods to
     * false and opens the share popup. The address, width, time and target formatting are the same
     * as in MyCarAdapter.
     */
    private class CarAdapter extends BaseQuickAdapter<VisitAndNearCarSource, BaseViewHolder> {

        public CarAdapter(@Nullable List<VisitAndNearCarSource> data) {
            super(R.layout.activity_share_cardetail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VisitAndNearCarSource item) {
            helper.setText(R.id.address, item.getCsstartaddress() + " → " + (TextUtils.isEmpty(item.getCsendaddress()) ? "全国" : item.getCsendaddress()));
            helper.setText(R.id.car_type, item.getCartype() + " / " + (item.getCarwidth() == 0 ? "不限" : item.getCarwidth() + "m"));
            if (item.getCssendtime().isEmpty()) {
                helper.setText(R.id.time, "发车时间：不限");
            } else {
                helper.setText(R.id.time, item.getCssendtime() + "前");
            }
            String targets = "";
            for (VisitAndNearCarSource.TargetsBean bean : item.getTargets()) {
                if (TextUtils.isEmpty(targets)) {
                    targets += bean.getCtvalue() + bean.getUtname();
                } else {
                    targets += "/ " + bean.getCtvalue() + bean.getUtname();
                }
            }
            helper.setText(R.id.ctvalue, targets);
            helper.setText(R.id.name, item.getMemnickname());
            helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGoods = false;
                    share(item.getId());
                }
            });

        }
    }

    /**
     * Opens a full-width bottom popup of platform buttons for the card with the given id. The
     * buttons are wired before the popup is built, so they work as soon as it appears.
     */
    private void share(String id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        //处理popWindow 显示内容
        sharehandleView(contentView, id);
        //创建并显示popWindow
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Sets the popup heading and binds each of the four platform buttons to its share method, each
     * passing the same card id.
     */
    private void sharehandleView(View contentView, final String id) {

        LinearLayout line_weixn = contentView.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = contentView.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = contentView.findViewById(R.id.sina);
        LinearLayout line_qq = contentView.findViewById(R.id.line_qq);

        TextView tvBiaoti = contentView.findViewById(R.id.tv_biaoti);
        tvBiaoti.setText("分享赚资源,更赚返利");
        tvBiaoti.setTextColor(Color.parseColor("#333333"));
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                chatFenxiang(id);

            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                pyqFenxiang(id);
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新浪
                sinaFenxiang(id);
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ
                qqFenxiang(id);
            }
        });
    }

    /**
     * Shares to WeChat Moments. It posts the id as ladfkid to the goods or car endpoint chosen by
     * isGoods and builds webpage share parameters from the returned model.
     */
    private void pyqFenxiang(String id) {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", id);
        String url;
        if (isGoods)
            url = UrlUtils.shareGoodsSourceByWxZF;
        else
            url = UrlUtils.shareCarSourceByWXZF;
        OkGoUtil.postRequestCHY(url, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel fenxiangModel = response.body().result;
                // A null result means nothing can be shared, so the server msg is toasted and no
                // share starts.
                if (fenxiangModel == null) {
                    toast(response.body().msg);
                    return;
                }
                L.e("xxxxxhahaha", fenxiangModel.getShareurl() + "###" + fenxiangModel.getSttitle());
                String sttitle = fenxiangModel.getSttitle();
                String stcontent = fenxiangModel.getStcontent();
                String stpicurl = fenxiangModel.getStpicurl();
                String shareurl = fenxiangModel.getShareurl();
                // SHARE_WEBPAGE sends the title, text and image as a link card that opens
                // shareurl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                // No action listener is set for this platform, so success, failure and cancel are
                // not reported here.
                Platform WECHAT_PYQ = ShareSDK.getPlatform(WechatMoments.NAME);
                WECHAT_PYQ.share(sp);
            }
        });
    }

    /**
     * Shares to WeChat friends. The request, null check and parameters are the same as
     * pyqFenxiang, with a different pair of endpoints.
     */
    private void chatFenxiang(String id) {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", id);
        String url;
        if (isGoods)
            url = UrlUtils.shareGoodsSourceByWxShare;
        else
            url = UrlUtils.shareCarSourceByWxShare;
        OkGoUtil.postRequestCHY(url, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel fenxiangModel = response.body().result;
                if (fenxiangModel == null) {
                    toast(response.body().msg);
                    return;
                }
                L.e("xxxxxhahaha", fenxiangModel.getShareurl() + "###" + fenxiangModel.getSttitle());
                String sttitle = fenxiangModel.getSttitle();
                String stcontent = fenxiangModel.getStcontent();
                String stpicurl = fenxiangModel.getStpicurl();
                String shareurl = fenxiangModel.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform WECHAT = ShareSDK.getPlatform(Wechat.NAME);
                // The listener's three callbacks have empty bodies, so the outcome of the share
                // does not change this screen.
                WECHAT.setPlatformActionListener(new PlatformActionListener() {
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
                WECHAT.share(sp);
            }
        });
    }

    /**
     * Shares to QQ. It uses the QQ goods or car endpoint and puts the link in titleUrl, with no
     * share type set.
     */
    private void qqFenxiang(String id) {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", id);
        String url;
        if (isGoods)
            url = UrlUtils.shareGoodsSourceByQQ;
        else
            url = UrlUtils.shareCarSourceByQQ;
        OkGoUtil.postRequestCHY(url, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel fenxiangModel = response.body().result;
                if (fenxiangModel == null) {
                    toast(response.body().msg);
                    return;
                }
                L.e("xxxxxhahaha", fenxiangModel.getShareurl() + "###" + fenxiangModel.getSttitle());
                String sttitle = fenxiangModel.getSttitle();
                String stcontent = fenxiangModel.getStcontent();
                String stpicurl = fenxiangModel.getStpicurl();
                String shareurl = fenxiangModel.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(sttitle);
                sp.setTitleUrl(shareurl);  //网友点进链接后，可以看到分享的详情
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
        });
    }

    /**
     * Shares to Sina Weibo, which gets only a text and an image URL instead of separate title and
     * link fields.
     */
    private void sinaFenxiang(String id) {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", id);
        String url;
        if (isGoods)
            url = UrlUtils.shareGoodsSourceBySina;
        else
            url = UrlUtils.shareCarSourceBySina;
        OkGoUtil.postRequestCHY(url, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel fenxiangModel = response.body().result;
                if (fenxiangModel == null) {
                    toast(response.body().msg);
                    return;
                }
                L.e("xxxxxhahaha", fenxiangModel.getShareurl() + "###" + fenxiangModel.getSttitle());
                String sttitle = fenxiangModel.getSttitle();
                String stcontent = fenxiangModel.getStcontent();
                String stpicurl = fenxiangModel.getStpicurl();
                String shareurl = fenxiangModel.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // Title, content and link are joined with no separators. For example, "T", "C" and
                // "U" become "TCU".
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
        });
    }
}
