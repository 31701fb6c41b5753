/*
 * Fetches a paged list from UrlUtils.findLogisReceiptToMyCarDaiPay into a RecyclerView, or shows
 * an empty-state refresh layout when nothing came back. Every page-1 reload first empties the
 * shared list, sets page back to 2 and calls initData(1). The triggers are pull to refresh, the
 * adapter's callback, result code 6, an OrderRefreshEvent of 0 and a resume after a pause. Load
 * more requests page and then advances it up to totalPageNum. loadGeneration lets only replies
 * belonging to the newest page-1 load change the list.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment;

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
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.AllMyCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_AllMyCarBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CHY_NoPayFragment extends Fragment {

    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    /**
     * Holds the binding made in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    /**
     * Read from SpUtils on each onCreateView, with an empty default; sent with every request.
     */
    private String menttoken;
    /**
     * The same object the adapter displays; null before the first success and after onDestroyView.
     */
    private List<CHY_AllMyCarBean.ModelListBean> result;
    private AllMyCarListAdapter allMyCarListAdapter;
    /**
     * Shared by all requests; only currentPage is written, by initData.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    /**
     * Starts at 2 because page 1 is fetched separately. With totalPageNum 2, one load more fetches
     * page 2; the next finds page 3 too large.
     */
    private int page = 2;
    /**
     * Set by every successful response.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    /**
     * onPause clears it so the following onResume reloads; it is reset by that reload, by result
     * code 6 and by onDestroyView.
     */
    private boolean isGetData = true;
    private ZLoadingDialog dialog;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unregistered in onDestroyView, so this registration lasts only as long as the view.
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs first because it builds the dialog that initData shows.
        initView();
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
                // Before any successful reply totalPageNum is 0, so this branch is skipped.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // The footer closes after 1000 ms regardless of when the reply comes.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // Closes the header without waiting; the list is refilled when the reply arrives.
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
                .setHintTextSize(14);  // 设置字体大小

        // The empty-state layout refreshes page 1 on pull; its load more only closes the footer.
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
                result.clear();
                page = 2;
                initData(1);
            }
        });
    }

    private void initData(int currentPage) {
        // Each page-1 call takes a new number; other pages share the current one. After refresh
        // (4), load more of page 2 (4) and another refresh (5), replies tagged 4 no longer match
        // and are skipped.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyCarDaiPay, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyCarBean>>(getActivity()) {
            @Override
            public void onError(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                // Closes the dialog even for a reply that is about to be skipped.
                dialog.dismiss();
                // getView() is null once the view is destroyed, so a late reply stops here.
                if (getView() == null || generation != loadGeneration) {
                    return;
                }
                // Any value other than 1 changes nothing on screen.
                if (response.body().error == 1) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();

                    // Appends without clearing; each caller of initData(1) empties the list before
                    // the request.
                    result.addAll(response.body().result.getModelList());
                    // One adapter per view, built on the shared list; later replies call
                    // setNewData with that list.
                    if (allMyCarListAdapter == null) {
                        allMyCarListAdapter = new AllMyCarListAdapter(getActivity(), CHY_NoPayFragment.this, menttoken, result);
                        All_RecyclerView.setAdapter(allMyCarListAdapter);
                        // An update reported by the adapter empties the list and loads page 1
                        // again.
                        allMyCarListAdapter.setOnUpDataListener(new AllMyCarListAdapter.OnUpDataListener() {
                            @Override
                            public void onUpData() {

                                if (result != null) {
                                    result.clear();
                                    if (allMyCarListAdapter != null) {
                                        allMyCarListAdapter.notifyDataSetChanged();
                                    }
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                    } else {
                        allMyCarListAdapter.setNewData(result);
                    }

                    // A non-empty list shows smart; an empty one swaps in wushuju_smart.
                    if (result.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        wushuju_smart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        wushuju_smart.setVisibility(View.VISIBLE);
                    }

                }


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 6 triggers a reload, whatever the requestCode.
        switch (resultCode) {
            case 6:
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The host delivers this result before resuming, so the onResume that follows
                // skips its own reload.
                isGetData = true;
                break;
            default:
                break;
        }
    }

    /**
     * Called on the main thread; only the value 0 causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent orderRefreshEvent) {

        switch (orderRefreshEvent.getIsRefresh()) {
            case 0:
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // The next view gets a new adapter and list, starting from page 1 again; its onCreateView
        // loads that page, so the next resume does not.
        allMyCarListAdapter = null;
        result = null;
        page = 2;
        isGetData = true;
    }

    @Override
    public void onResume() {
        // Only a resume that follows onPause reloads; the first resume after onCreateView does
        // not.
        if (!isGetData) {
            if (result != null) {
                result.clear();
                if (allMyCarListAdapter != null) {
                    allMyCarListAdapter.notifyDataSetChanged();
                }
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

        // Makes the next onResume reload page 1.
        isGetData = false;
    }
}
