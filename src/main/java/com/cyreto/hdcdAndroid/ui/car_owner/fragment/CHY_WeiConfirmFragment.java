/*
 * Lists another server-side set of orders from its own endpoint, page by page, with
 * pull-to-refresh, load-more and an empty-state layout shown when no rows come back. onCreateView
 * binds the views, then initView and Loading build the dialog and the listeners, and only then is
 * page 1 requested, since initData shows that dialog. Pull-down, the adapter's update callback, an
 * OrderRefreshEvent of 0 and a resume after a pause all clear result, reset page to 2 and request
 * page 1. Replies fill the shared result list the adapter holds, and loadGeneration discards
 * replies from requests made before the latest page-1 load.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment;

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

public class CHY_WeiConfirmFragment extends Fragment {
    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Token from shared preferences under "menttoken", empty when absent; it is used for the
     * request and passed to the adapter.
     */
    private String menttoken;
    private AllMyCarListAdapter allMyCarListAdapter;
    /**
     * The adapter's rows; stays null until a successful reply, and is later emptied and refilled
     * in place rather than replaced.
     */
    private List<CHY_AllMyCarBean.ModelListBean> result;
    private HashMap<String, String> strmap = new HashMap<>();
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    private ZLoadingDialog dialog;
    /**
     * Page the next load-more asks for; 2 after each reload, because page 1 has just been
     * requested.
     */
    private int page = 2;

    Unbinder unbinder;

    //跳转前先置false，页面恢复时置true
    private boolean isGetData = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Nothing is fetched until a reply has set totalPageNum. With 2 pages, one pull
                // loads page 2, and further pulls only close the footer; page moves on when the
                // request is sent.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Empties the visible list first so the new page 1 does not land under stale rows.
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * 加载
     */
    private void Loading() {
        // The dialog that every initData call shows and that each reply dismisses.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        // On the empty-state layout, a pull-down reloads page 1, and load-more only closes its
        // footer.
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);

            }
        });
    }

    private void initData(int currentPage) {
        // Only page-1 requests bump the counter. A page-3 request made at generation 5 is
        // discarded if a refresh raises the counter to 6 before the reply comes back.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        // Clearing leaves currentPage as the only parameter sent.
        strmap.clear();
        strmap.put("currentPage", "" + currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyCarDaiConfirm, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyCarBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                // Closed first, so the dialog disappears even for a reply that is then ignored.
                dialog.dismiss();
                // Unbind nulls smart, so a reply that arrives after the view is destroyed is
                // ignored here.
                if (smart == null || generation != loadGeneration) {
                    return;
                }
                // For an error value other than 1, the list and the layouts stay as they were.
                if (response.body().error == 1) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    // The page count is taken from every response, so it follows the server.
                    totalPageNum = response.body().result.getTotalPageNum();
                    result.addAll(response.body().result.getModelList());
                    if (allMyCarListAdapter == null) {
                        allMyCarListAdapter = new AllMyCarListAdapter(getActivity(), CHY_WeiConfirmFragment.this, menttoken, result);
                        All_RecyclerView.setAdapter(allMyCarListAdapter);

                        // The adapter can ask for a full reload from page 1 through this callback.
                        allMyCarListAdapter.setOnUpDataListener(new AllMyCarListAdapter.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                result.clear();
                                if (allMyCarListAdapter != null) {
                                    allMyCarListAdapter.notifyDataSetChanged();
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                    } else {
                        allMyCarListAdapter.setNewData(result);
                    }
                    // With no rows, the list layout is hidden and the empty-state layout is shown
                    // instead.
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
            public void onError(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }


    /**
     * Delivered on the main thread while registered; the value 0 reloads page 1, and any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent event) {
        switch (event.getIsRefresh()) {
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
        // Balances the register in onCreateView; a new view registers again.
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
        // Because onPause clears isGetData, coming back after any pause reloads page 1, while the
        // resume right after onCreateView does not.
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
        isGetData = false;
    }
}
