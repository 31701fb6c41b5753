/*
 * Fetches pages of CHY_AllMyGoodsBean rows from the findLogisReceiptToMyGoodsRefund endpoint and
 * shows them in a RecyclerView inside the smart layout, or shows wushuju_smart when the list is
 * empty. Every reload path clears the list, resets page to 2 and calls initData(1):
 * pull-to-refresh, the adapter's onUpData callback, an OrderRefreshEvent of 0, result code 6 and a
 * resume after a pause. Load-more requests the next page and appends. onDestroyView resets the
 * state these paths share with the network callback.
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

public class CHY_TuiFragment extends Fragment {


    /**
     * Set by ButterKnife.bind in onCreateView. Its unbind in onDestroyView nulls the bound views,
     * and onSuccess checks for that before touching them.
     */
    Unbinder unbinder;
    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Read from SpUtils under the key "menttoken" (default "") when the view is created, then sent
     * with each list request and passed to the adapter.
     */
    private String menttoken;
    /**
     * Request parameters shared by every initData call, which overwrites currentPage before each
     * send.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    private AllMyGoodsListAdapter allMyGoodsListAdapter;
    /**
     * Rows gathered across pages. It is null before the first applied reply and after
     * onDestroyView. The adapter holds this same list, so clearing it and notifying empties the
     * screen.
     */
    private List<CHY_AllMyGoodsBean.ModelListBean> result;
    /**
     * Page count from the last applied reply. It stays 0 until page 1 arrives, so an earlier
     * load-more sees 2 <= 0 fail and requests nothing.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;

    private int page = 2;
    /**
     * Set false in onPause, and onResume reloads page 1 only while it is false. onActivityResult
     * sets it true after reloading, and the result arrives before onResume, so that resume skips a
     * second load.
     */
    private boolean isGetData = true;
    /**
     * Built in Loading, shown at the start of each request, dismissed in both callbacks and also
     * handed to the adapter.
     */
    private ZLoadingDialog dialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initView creates the dialog through Loading, and initData shows it immediately, so this
        // order must hold.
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
                // With totalPageNum 2, the first load-more requests page 2 and page becomes 3. The
                // next one sees 3 > 2 and only closes the footer. page advances as soon as the
                // request is sent.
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
                // The list is cleared in place, so result stays non-null.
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

    //加载dialog
    private void Loading() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Besides building the dialog, this configures wushuju_smart, the layout shown instead of
        // smart when no rows exist.
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });

    }

    /*
  *货主退单
  * */
    private void initData(int page) {
        // Page 1 starts a new generation and other pages keep the current one. A load-more sent
        // under generation 5 is dropped if a refresh has since raised it to 6. The parameter page
        // shadows the field here.
        final int generation = page == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage", page + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyGoodsRefund, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyGoodsBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                // Closed before the checks so that dropped replies also dismiss the dialog.
                dialog.dismiss();
                // All_RecyclerView is null once unbind has run, and updating the views then would
                // throw.
                if (All_RecyclerView == null || generation != loadGeneration) {
                    return;
                }
                // Only a body whose error field is 1 is applied; any other value changes nothing.
                if (response.body().error == 1) {
                    if (result == null) {
                        result = new ArrayList<CHY_AllMyGoodsBean.ModelListBean>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();
                    // Rows from each response are appended; a reply older than the latest page-1
                    // load was dropped above.
                    result.addAll(response.body().result.getModelList());
                    // The adapter is created once per view, over result; later replies hand it the
                    // same list through setNewData.
                    if (allMyGoodsListAdapter == null) {
                        allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(), CHY_TuiFragment.this, menttoken,dialog, result);
                        // When the adapter calls onUpData, the list is cleared, page is reset and
                        // page 1 is loaded, as in the other reload paths. The listener is attached
                        // only when a new adapter is built.
                        allMyGoodsListAdapter.setUpDataClickListener(new AllMyGoodsListAdapter.UpDataListener() {
                            @Override
                            public void onUpData() {
                                if (result != null) {
                                    result.clear();
                                }
                                if (allMyGoodsListAdapter != null) {
                                    allMyGoodsListAdapter.notifyDataSetChanged();
                                }
                                // The qualified name reaches the field, because the initData
                                // parameter page shadows it inside this method.
                                CHY_TuiFragment.this.page = 2;
                                initData(1);

                            }
                        });
                        All_RecyclerView.setAdapter(allMyGoodsListAdapter);
                    } else {
                        allMyGoodsListAdapter.setNewData(result);
                    }
                    // Exactly one layout is visible: smart when rows exist, wushuju_smart when the
                    // list is empty.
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
        // Only result code 6 triggers a reload, regardless of requestCode; other codes are
        // ignored.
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
                isGetData = true;
                break;
        }
    }

    //订阅订单刷新消息,在主线程中响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent orderRefreshEvent) {
        // Only value 0 reloads. The MAIN thread mode lets this handler update the views directly.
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
        //反注册EventBus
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
