/*
 * Shows a bottom sheet that lists the user's own vehicle sources, loaded page by page from the
 * car-source list endpoint. Two refresh layouts share the same counter, total and row list. One
 * holds the recycler, and the other is shown instead while no rows have arrived. Their refresh and
 * load-more handlers call initData. Each reply it accepts adds rows, moves the page counter
 * forward and rebuilds the adapter. Tapping a row's location passes its city, address, start id
 * and end id to the second listener. The home icon calls the first listener, and the close icon
 * dismisses the sheet.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.TanChuangMyCarInfoAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCarListFragment extends DialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout DismissLinearLayout;
    @BindView(R.id.Home_ImageView)
    ImageView HomeImageView;


    private Bundle bundle;
    /**
     * Rows from every accepted page, in arrival order. It stays null until the first reply, so
     * refresh checks for null before clearing it.
     */
    private List<CHY_MyCarInfoBean.ModelListBean> list;
    /**
     * Total page count taken from the latest accepted reply; load-more compares the page counter
     * against it.
     */
    int totalPageNum;
    /**
     * This is the page whose reply is awaited; only that reply is taken, and it advances the
     * counter. Page 1 is loaded from onCreateView and on refresh, so the counter starts at 1.
     */
    int page = 1;
    /**
     * Called with no arguments when the home icon is tapped.
     */
    private OnLocationListener mListener;
    /**
     * Receives the location data of a tapped row.
     */
    private OnLocationListener1 mListener1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the dialog installs it
        // as its content.
        View view = inflater.inflate(R.layout.dialogfragment_cargoodslist, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        title.setText("选择我的车源");

        initView();

        // The first request asks for page 1, which matches the counter's starting value.
        initData(1);

        return view;
    }


    /**
     * 初始化
     */
    private void initView() {
        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPageNum stays 0 until the first successful reply, so load-more does nothing
                // before that. For example, with 3 pages, pages 2 and 3 are requested, page
                // becomes 4 once their replies are in, and later pulls stop. The footer closes
                // after 2000 ms whether or not the reply has come back.
                if (page <= totalPageNum) {
                    initData(page);
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the accumulated rows, resets the counter to 1, and fetches page 1
                // again.
                if (list != null)
                    list.clear();
                // The recycler is told its list changed straight after clearing, so no old rows
                // remain on screen while page 1 reloads.
                if (recyclerView.getAdapter() != null)
                    recyclerView.getAdapter().notifyDataSetChanged();
                page = 1;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });


        WuShuJusmart.setRefreshHeader(new ClassicsHeader(getActivity()));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(getActivity()));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page <= totalPageNum) {
                    initData(page);
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (list != null)
                    list.clear();
                page = 1;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });


    }


    /**
     * 初始化请求数据
     */
    private void initData(final int currentPage) {
        Map<String, String> strmap = new HashMap<>();
        // The page number is sent as a decimal string under "currentPage".
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisCarSourceList, bundle.getString("menttoken"), null, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                // The list is created on the first reply of any kind, even one that is then
                // dropped.
                if (list == null)
                    list = new ArrayList<>();
                // A reply that arrives after the sheet is hidden or closed is dropped, so the
                // views are not touched, and so is a reply to any page but the awaited one.
                if (isVisible() && currentPage == page) {
                    if (response.body().error == 1) {
                        // The total is refreshed on each accepted reply, so a change on the server
                        // shows up in the next load-more check.
                        totalPageNum = response.body().result.getTotalPageNum();
                        list.addAll(response.body().result.getModelList());
                        // The counter moves forward only after a reply is accepted. A second pull
                        // before the reply arrives asks for the same page again, and the check
                        // above drops the duplicate reply.
                        page++;

                        // For example, if page 1 comes back with an empty model list and nothing
                        // was stored before, the list is shown hidden and the empty-state layout
                        // is shown.
                        if (list.size() > 0) {
                            smart.setVisibility(View.VISIBLE);
                            WuShuJusmart.setVisibility(View.GONE);
                        } else {
                            smart.setVisibility(View.GONE);
                            WuShuJusmart.setVisibility(View.VISIBLE);
                        }

                        // Each accepted reply builds a new adapter over the whole stored list
                        // instead of appending to the old one.
                        TanChuangMyCarInfoAdapter adapter = new TanChuangMyCarInfoAdapter(list);
                        adapter.setOnLocationListener(new TanChuangMyCarInfoAdapter.OnLocationListener() {
                            @Override
                            public void onUpData(String mCity, String address, int position) {
                                // The adapter's position is used to read that row's start and end
                                // ids from the same list, together with the city and address it
                                // reports.
                                mListener1.onLocation(mCity, address,list.get(position).getCsstartcountryid(),list.get(position).getCsendcountryid());

                            }
                        });

                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        });

    }

    //销毁时候的回调
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound when the fragment's view is destroyed, so replies arriving later must
        // not reach the bound fields; the visibility check in initData drops them.
        unbinder.unbind();
    }


    //从底部弹出,宽度铺满
    @Override
    public void onStart() {
        super.onStart();
        // 获取DialogFragment的窗口
        Window win = getDialog().getWindow();
        // 去除默认背景
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取dm
        WindowManager.LayoutParams params = win.getAttributes();
        // Gravity, full width and wrap-content height place the sheet along the bottom edge across
        // the whole screen.
        params.gravity = Gravity.BOTTOM;
        //宽度也就可以修改了
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度也能修改了
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed parameters only take effect once written back to the window.
        win.setAttributes(params);
    }

    @OnClick({R.id.Home_ImageView, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Home_ImageView:

                mListener.onLocation();
                break;
            case R.id.guanbi://关闭
                dismiss();
                break;
        }
    }

    //销毁时候的回调
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    //对外部暴露一个方法 将当前的监听器 通过这个方法传递出去
    public void setOnLocationListener(OnLocationListener listener) {
        mListener = listener;
    }


    public void setOnLocationListener1(OnLocationListener1 listener1) {
        mListener1 = listener1;
    }

    // 监听器 他的生命周期跟着当前的DialogFragment 所以只要
    // 创建一个普通接口 类似于Fragment或Activity 中定义的监听器接口一样
    // 在调用时 通过调用 setOnLocationListener 来创建监听器
    public interface OnLocationListener {
        void onLocation();
    }

    public interface OnLocationListener1 {
        void onLocation(String mCity,String address,String startId,String endId);
    }

}
