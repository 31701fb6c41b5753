/*
 * Shows a paged list of goods-order records from the server and reloads it whenever something
 * signals a change. initData posts the requested page number, and each successful reply appends
 * its rows to the shared result list and stores totalPageNum. On the first reply for a view it
 * creates the adapter; on later replies it passes the list to the existing adapter. Every reset
 * path clears the list, sets page back to 2 and reloads page 1: pull-to-refresh on either layout,
 * the adapter's update callback, result code 6, OrderRefreshEvent 0 and a resume after a pause.
 * Two refresh layouts swap visibility: smart when rows exist, wushuju_smart when the list is
 * empty.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.AllMyGoodsListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AllMyGoodsBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus only between onCreateView and onDestroyView, so
 * ViewPagerIndex receives events only while a view exists.
 */
public class CHY_WeiConfirmFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;

    /**
     * Reused for every request; only the currentPage key is put, so each call overwrites the page
     * number left by the previous call.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    /**
     * Backs the adapter; null until the first successful reply and again after onDestroyView, and
     * cleared in place on each reset rather than replaced.
     */
    private List<CHY_AllMyGoodsBean.ModelListBean> result;
    private String menttoken;
    /**
     * Next page that load-more will request; it starts at 2 because page 1 is fetched by
     * onCreateView and by every reset.
     */
    private int page = 2;
    /**
     * False after onPause; onResume reloads page 1 only while it is false. It starts true, so the
     * first resume does not repeat the load from onCreateView.
     */
    private boolean isGetData = true;
    private ZLoadingDialog dialog;
    /**
     * Stays 0 until the first reply, so load-more before then requests nothing (2 <= 0 is false).
     */
    private int totalPageNum;
    private AllMyGoodsListAdapter allMyGoodsListAdapter;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initView();
        // initView must run first because it creates the dialog (in Loading) that initData shows.
        initData(1);
        return view;
    }

    private void initView() {
        Loading();
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override

            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageNum 3, load-more requests page 2 and then page 3; afterwards page
                // is 4 and only the footer is finished. page advances when the request is sent,
                // not on success, so a failed page is not asked for again.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the reload keeps the page-1 reply from being appended after the
                // old rows; the notify stops the list from showing rows that were just removed.
                if (result != null) {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();

            }
        });
    }

    private void Loading() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14.0f);// 设置字体大小 dp

        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
            }
        });
    }

    private void initData(int currentPage) {
        // Only page-1 loads bump the counter; other pages reuse the current value. Example: a
        // page-2 request is sent with 4, then a refresh raises the counter to 5, so the page-2
        // reply no longer matches and is dropped.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        // Each request shows the dialog; both onSuccess and onError dismiss it.
        dialog.show();
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyGoodsDaiConfirm, menttoken, null, strmap,new CHYJsonCallback<LzyResponse<CHY_AllMyGoodsBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                dialog.dismiss();
                // A null RecyclerView means the view has been unbound, so a late reply changes
                // nothing.
                if (All_RecyclerView == null || generation != loadGeneration) {
                    return;
                }
                // Only error == 1 updates the list; any other value leaves the rows and visibility
                // as they were.
                if (response.body().error == 1) {
                    // totalPageNum is read from every successful response.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();
                    result.addAll(response.body().result.getModelList());
                    // The adapter is created once per view and receives this fragment, the token
                    // and the shared dialog; its update callback performs the same reset as
                    // pull-to-refresh.
                    if (allMyGoodsListAdapter == null) {
                        allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(), CHY_WeiConfirmFragment.this, menttoken, dialog, result);
                        allMyGoodsListAdapter.setUpDataClickListener(new AllMyGoodsListAdapter.UpDataListener() {
                            @Override
                            public void onUpData() {
                                if (result != null) {
                                    result.clear();
                                }
                                if (allMyGoodsListAdapter != null) {
                                    allMyGoodsListAdapter.notifyDataSetChanged();
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                        All_RecyclerView.setAdapter(allMyGoodsListAdapter);
                    } else {
                        allMyGoodsListAdapter.setNewData(result);
                    }
                    if (result.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        wushuju_smart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        wushuju_smart.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. 6 is the code CancelRefund11Fragment sets on
        // its host activity after a successful refund cancellation.
        switch (resultCode) {
            case 6:
                if (result != null) {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                // onActivityResult runs before onResume, so setting the flag here stops onResume
                // from loading page 1 a second time.
                isGetData = true;
                break;
        }
    }

    /**
     * Runs on the main thread. 0 is the value CancelOrderFragment posts after a successful cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent orderRefreshEvent) {
        switch (orderRefreshEvent.getIsRefresh()) {
            case 0:
                if (result != null) {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; a later view registers again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // The next view gets a new adapter and list, starting from page 1 again; its onCreateView
        // loads that page, so the next resume does not.
        allMyGoodsListAdapter = null;
        result = null;
        page = 2;
        isGetData = true;
    }

    @Override
    public void onResume() {
        // The flag is true here only after a reload has already been triggered, or before any
        // pause.
        if (!isGetData) {
            if (result != null) {
                result.clear();
            }
            if (allMyGoodsListAdapter != null) {
                allMyGoodsListAdapter.notifyDataSetChanged();
            }
            page = 2;
            initData(1);
            isGetData = true;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

}
