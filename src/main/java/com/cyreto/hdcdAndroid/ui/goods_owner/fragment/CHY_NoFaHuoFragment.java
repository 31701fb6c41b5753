/*
 * Loads a paged list of goods records from one server endpoint and shows it in a RecyclerView
 * through AllMyGoodsListAdapter. It switches to the layout wushuju_smart whenever the list ends up
 * empty. Every reload path clears the shared result list, resets page to 2 and requests page 1
 * through initData: pull-to-refresh on either layout, the adapter's update callback, result code
 * 6, an OrderRefreshEvent of 0, and a resume after a pause. Load-more asks for later pages while
 * page does not pass totalPageNum. initData needs the dialog, so onCreateView runs initView, which
 * calls Loading, before the first load.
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

public class CHY_NoFaHuoFragment extends Fragment{

    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    private ZLoadingDialog dialog;
    private String menttoken;
    /**
     * Parameters reused by every request; only the "currentPage" entry is written, so each call
     * overwrites the page number sent before it.
     */
    private HashMap<String,String> strmap = new HashMap<>();
    private AllMyGoodsListAdapter allMyGoodsListAdapter;
    /**
     * Backing list for the adapter. It is null until the first good reply for a view, then emptied
     * in place on reloads rather than replaced.
     */
    private List<CHY_AllMyGoodsBean.ModelListBean> result;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Next page load-more will ask for; page 1 comes from creation or a reload, so this restarts
     * at 2 each time.
     */
    private int page = 2;
    /**
     * Read from every successful response.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    Unbinder unbinder;
    /**
     * Becomes false in onPause; onResume then reloads page 1 and sets it back, so the first resume
     * after creation loads nothing extra.
     */
    private boolean isGetData = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each view lifetime holds one
        // subscription.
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
                // Example: with totalPageNum 3 and page 2, a pull requests page 2 and page becomes
                // 3, the next requests 3 and page becomes 4, and after that only the footer
                // closes. Before any reply totalPageNum is 0, so nothing is requested.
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
                if (result!=null)
                {
                    // Emptying and notifying first removes the old rows at once, before page 1
                    // returns.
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
     * Builds the dialog that initData shows and sets up the empty-state layout, whose
     * pull-to-refresh reloads page 1 and whose load-more just closes its footer.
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
        // Only page-1 loads start a new generation; later pages reuse the current one, so a
        // refresh after a load-more also makes that page stale. Example: two quick refreshes get 1
        // and 2, and the reply tagged 1 no longer matches loadGeneration and is dropped.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage",""+currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyGoodsDaiSend
                , menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyGoodsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                        dialog.dismiss();
                        // unbind in onDestroyView nulls All_RecyclerView, so a reply reaching a
                        // destroyed view does nothing beyond closing the dialog.
                        if (All_RecyclerView == null || generation != loadGeneration) {
                            return;
                        }
                        // Only a body whose error field equals 1 is applied; any other value
                        // leaves the list and both layouts unchanged.
                        if (response.body().error == 1) {
                            // The list is created once per view. Later reloads clear it.
                            if (result==null){
                                result = new ArrayList<>();
                            }
                            totalPageNum = response.body().result.getTotalPageNum();
                            result.addAll(response.body().result.getModelList());
                            // The first good reply for a view builds and attaches the adapter;
                            // later replies pass it the same list through setNewData.
                            if (allMyGoodsListAdapter == null) {
                                allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(),CHY_NoFaHuoFragment.this,menttoken,dialog,result);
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
                                All_RecyclerView.setAdapter(allMyGoodsListAdapter);
                            } else {
                                allMyGoodsListAdapter.setNewData(result);
                            }
                            // An empty list hides smart and shows wushuju_smart, which can still
                            // be pulled to reload.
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
        // requestCode is not checked; only result code 6 reloads, every other code is ignored.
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
                // Set so the onResume that follows the returning activity does not load page 1 a
                // second time.
                isGetData = true;
                break;
        }
    }


    /**
     * Runs on the main thread, so the list and adapter are touched only there; only getIsRefresh()
     * equal to 0 reloads, other values are ignored.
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
        // Nulls the bound views, which onSuccess checks to drop replies arriving after this point.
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
