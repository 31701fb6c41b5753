/*
 * Requests one page at a time from a server endpoint and shows the records in a RecyclerView
 * through AllMyGoodsListAdapter. An empty list makes the layout wushuju_smart replace smart. Six
 * paths restart from page 1: pull-to-refresh on either layout, the adapter's update callback,
 * result code 6, an OrderRefreshEvent of 0, and a resume following a pause. Each empties the
 * shared result list, sets page to 2 and calls initData(1), while load-more walks forward until
 * page exceeds totalPageNum. onCreateView reaches Loading through initView before its first
 * initData, because initData shows the dialog.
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

public class CHY_NoPayFragment extends Fragment{

    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    private ZLoadingDialog dialog;
    private String menttoken;
    /**
     * One map for all requests; initData only rewrites "currentPage", so the previous page number
     * is always replaced.
     */
    private HashMap<String,String> strmap = new HashMap<>();
    private AllMyGoodsListAdapter allMyGoodsListAdapter;
    /**
     * Holds the rows the adapter shows; stays null until a view's first good reply, and reloads
     * empty it without swapping the instance.
     */
    private List<CHY_AllMyGoodsBean.ModelListBean> result;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Page the next load-more requests; it is reset to 2 whenever page 1 is reloaded.
     */
    private int page = 2;
    /**
     * Set from every successful response.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    Unbinder unbinder;
    /**
     * onPause clears it and the next onResume reloads page 1, so only resumes after a pause
     * refetch.
     */
    private boolean isGetData = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Matched by the unregister in onDestroyView, keeping one subscription per view lifetime.
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initView();
        initData(1);
        return view;
    }


    /**
     * 上啦加载，下拉刷新
     */
    private void initView() {
        Loading();
        //配置下拉刷新
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        //配置上拉加载
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新监听
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: totalPageNum 2 and page 2 gives a request for page 2 and page 3; the
                // next pull sees 3 > 2 and only closes the footer. While no reply has set
                // totalPageNum it is 0, so load-more never requests.
                if (page<=totalPageNum){
                    initData(page);
                    page++;
                    refreshLayout.finishLoadMore(1000);
                }else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request drops the old rows immediately.
                if (result!=null)
                {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page=2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Creates the dialog initData depends on and wires the empty-state layout: its refresh reloads
     * page 1, its load-more only ends the footer animation.
     */
    private void Loading() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        //配置上拉加载
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新监听
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (result!=null)
                {
                    result.clear();
                }
                page=2;
                initData(1);
            }
        });
    }
    private void initData(int currentPage) {
        // A page-1 call advances loadGeneration; other pages tag themselves with the current
        // value. Example: refreshes tagged 3 then 4 both in flight; the reply for 3 finds
        // loadGeneration at 4 and is ignored, and a load-more started before a refresh is ignored
        // the same way.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage",""+currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyGoodsDaiPay, menttoken,
                null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyGoodsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                        dialog.dismiss();
                        // After onDestroyView the unbinder has nulled All_RecyclerView, so late
                        // replies stop here once the dialog is closed.
                        if (All_RecyclerView == null || generation != loadGeneration) {
                            return;
                        }
                        // Replies whose error field is not 1 are skipped, leaving list and layouts
                        // as they were.
                        if (response.body().error == 1) {
                            // Created once per view. Reloads clear the list.
                            if (result==null){
                                result = new ArrayList<>();
                            }
                            totalPageNum = response.body().result.getTotalPageNum();
                            result.addAll(response.body().result.getModelList());
                            // Builds and attaches the adapter only once per view; afterwards the
                            // same list is handed back with setNewData.
                            if (allMyGoodsListAdapter == null) {
                                allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(),CHY_NoPayFragment.this,menttoken,dialog,result);
                                All_RecyclerView.setAdapter(allMyGoodsListAdapter);
                                allMyGoodsListAdapter.setUpDataClickListener(new AllMyGoodsListAdapter.UpDataListener() {
                                    @Override
                                    public void onUpData() {
                                        if (result!=null)
                                        {
                                            result.clear();
                                        }
                                        if (allMyGoodsListAdapter != null) {
                                            allMyGoodsListAdapter.notifyDataSetChanged();
                                        }
                                        page=2;
                                        initData(1);
                                    }
                                });
                            } else {
                                allMyGoodsListAdapter.setNewData(result);
                            }
                            // With no rows, wushuju_smart is shown instead of smart so the user
                            // can still pull to reload.
                            if (!(result.size()>0)){
                                smart.setVisibility(View.GONE);
                                wushuju_smart.setVisibility(View.VISIBLE);
                            }else {
                                smart.setVisibility(View.VISIBLE);
                                wushuju_smart.setVisibility(View.GONE);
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
        // Only result code 6 reloads, whatever requestCode is; other codes do nothing.
        switch (resultCode) {
            case 6:
                if (result!=null)
                {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                // Prevents the onResume that follows the returning activity from reloading page 1
                // again.
                isGetData = true;
                break;
        }
    }

    /**
     * Delivered on the main thread; an event with getIsRefresh() of 0 reloads, any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent event) {
        switch (event.getIsRefresh()) {
            case 0:
                if (result!=null)
                {
                    result.clear();
                }
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page=2;
                initData(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields that onSuccess tests to discard replies arriving later.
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
        // Checked before super.onResume; false only if onPause ran since the last load.
        if (!isGetData){
            if (result!=null)
            {
                result.clear();
            }
            if (allMyGoodsListAdapter != null) {
                allMyGoodsListAdapter.notifyDataSetChanged();
            }
            page=2;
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
