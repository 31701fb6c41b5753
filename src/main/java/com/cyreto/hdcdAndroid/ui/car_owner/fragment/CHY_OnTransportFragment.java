/*
 * Shows one server-side list of orders page by page in a RecyclerView, wrapped in a
 * pull-to-refresh layout, and shows a second refresh layout instead when the list comes back
 * empty. onCreateView binds the views, builds the loading dialog through initView and Loading,
 * then asks for page 1; initData must not run before Loading, because it shows that dialog. Each
 * reload path clears the shared result list, resets page to 2 and requests page 1, while load-more
 * requests page and then advances it. Replies are appended to result, which the adapter holds, and
 * loadGeneration drops replies overtaken by a newer page-1 request.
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

public class CHY_OnTransportFragment extends Fragment {

    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Session token read from shared preferences under "menttoken", empty when absent; it is sent
     * with each request and handed to the adapter.
     */
    private String menttoken;
    private AllMyCarListAdapter allMyCarListAdapter;
    /**
     * Rows shown by the adapter; null until the first successful reply, then cleared and refilled
     * in place so the adapter keeps the same list object.
     */
    private List<CHY_AllMyCarBean.ModelListBean> result;
    /**
     * Request parameters; only currentPage is ever put, so each put replaces the previous page
     * number.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    /**
     * Next page for load-more; it restarts at 2 because every reload has just asked for page 1.
     */
    private int page = 2;
    private ZLoadingDialog dialog;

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
                // totalPageNum is 0 until a reply arrives, so load-more fetches nothing before
                // that. With 3 pages, two pulls request pages 2 and 3, and the third only closes
                // the footer. page advances as soon as the request is sent, not when its reply
                // returns.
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
                // Clearing and notifying first empties the screen at once, so page 1 is not
                // appended below the old rows.
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The header closes right after the request is sent, before the reply; the loading
                // dialog covers the wait.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * 加载
     */
    private void Loading() {
        // Builds the dialog that initData shows and that every reply dismisses.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);


        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        // Listeners on the empty-state layout: pulling down reloads page 1, and load-more has
        // nothing to fetch, so it only closes the footer.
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
        // Page-1 requests take a new generation, and later pages reuse the current one. With
        // loadGeneration at 3, a page-2 request holds 3; a refresh before its reply raises the
        // count to 4, so the page-2 reply is dropped instead of being appended to the fresh list.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage", "" + currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyCarYun, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyCarBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                // Dismissed before the checks, so the dialog closes even for a reply that is then
                // ignored.
                dialog.dismiss();
                // Unbind sets All_RecyclerView to null, so a reply that arrives after the view is
                // destroyed stops here.
                if (All_RecyclerView == null || generation != loadGeneration) {
                    return;
                }
                // Any error value other than 1 leaves the list and the visible layout unchanged.
                if (response.body().error == 1) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    // The page count is read from every response, so it follows changes in the
                    // number of orders.
                    totalPageNum = response.body().result.getTotalPageNum();
                    result.addAll(response.body().result.getModelList());
                    if (allMyCarListAdapter == null) {
                        // The adapter is built once per view with this same list object, and later loads
                        // pass it again through setNewData.
                        allMyCarListAdapter = new AllMyCarListAdapter(getActivity(), CHY_OnTransportFragment.this, menttoken, result);
                        All_RecyclerView.setAdapter(allMyCarListAdapter);

                        // The adapter calls back here to have the list reloaded from page 1, the
                        // same way a pull-down does.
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
                    // Shows the list layout when rows exist, and the empty-state layout otherwise.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any started activity that returns 6 triggers
        // a reload; other codes are ignored.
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
                // Set to true so the onResume that follows this result does not load page 1 a
                // second time.
                isGetData = true;
                break;
            default:

                break;
        }
    }


    /**
     * Runs on the main thread for each posted OrderRefreshEvent while the view exists; only the
     * value 0 reloads page 1.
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
        // Unregisters here because onCreateView registers; a recreated view registers again.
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
        // onPause sets isGetData to false, so every return to this fragment after a pause reloads
        // page 1. The first resume after onCreateView is skipped, because that page was already
        // loaded.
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
