/*
 * Shows a paged, pull-to-refresh list of goods records posted from
 * UrlUtils.findLogisReceiptToMyGoods with the saved menttoken. It switches between the list layout
 * smart and the empty layout wushuju_smart depending on whether any rows loaded. Every reload path
 * clears result, resets page to 2 and requests page 1: either layout's pull-down, the adapter's
 * update callback, an OrderRefreshEvent with value 0, and a resume after a pause. Load-more then
 * requests page after page up to totalPageNum, appending into the one result list that is also
 * handed to the adapter. initView must run before initData, because initData shows the dialog that
 * Loading builds.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class CHY_AllMyGoodsFragment extends Fragment {
    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;
    /**
     * Built in Loading and passed to the adapter; each request shows it and each reply or error
     * dismisses it.
     */
    private ZLoadingDialog dialog;
    /**
     * Reused by every request; only currentPage is written, overwritten with each request's page
     * number.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    /**
     * Next page that load-more asks for; page 1 comes from onCreateView and every reload, so each
     * reset puts this back at 2.
     */
    private int page = 2;//页数
    private String menttoken;
    /**
     * Page count from the latest accepted reply; it stays 0 until one arrives, so load-more
     * requests nothing before then.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    /**
     * Null until the first accepted reply of a view; the adapter is given this same list.
     */
    private List<CHY_AllMyGoodsBean.ModelListBean> result;
    private AllMyGoodsListAdapter allMyGoodsListAdapter;
    Unbinder unbinder;
    /**
     * While true, onResume skips its reload; onPause clears it so a later resume fetches page 1
     * again.
     */
    private boolean isGetData = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container, false);
        // Views must be bound before initView configures smart and wushuju_smart.
        unbinder = ButterKnife.bind(this, view);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Read from shared preferences, empty when none is stored; sent with every request and to
        // the adapter.
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initView();
        // Page 1 is requested here, so the first onResume, with isGetData still true, does not
        // request it again.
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
                // E.g. with totalPageNum 3, pages 2 and 3 are requested; page is then 4, and
                // further pulls only close the footer.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // The footer closes after 1000 ms without waiting for the reply.
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared and page reset before the request, so page 1's reply fills an
                // empty list instead of appending after old rows.
                if (result != null)
                    result.clear();
                if (allMyGoodsListAdapter != null) {
                    allMyGoodsListAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                // The header closes at once; the data arrives later through initData's callback.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Must run before any initData, which shows the dialog built here; it also wires the empty
     * layout, where only pull-down does anything.
     */
    private void Loading() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The empty layout has nothing further to page through, so load-more just closes.
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (result != null)
                    result.clear();
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();
            }
        });
    }

    private void initData(int PageNum) {
        // Each page-1 load takes a new generation, while load-more pages reuse the current one, so
        // a later reload makes their replies stale too. E.g. a refresh moves it from 3 to 4, and a
        // reply tagged 3 that lands afterwards is dropped.
        final int generation = PageNum == 1 ? ++loadGeneration : loadGeneration;
        dialog.show();
        strmap.put("currentPage", "" + PageNum);//页数
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyGoods, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyGoodsBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                // Dismissed before the stale check, so a dropped reply still closes the dialog.
                dialog.dismiss();
                // A null view field means unbind has run in onDestroyView, leaving no views to
                // update.
                if (All_RecyclerView == null || generation != loadGeneration) {
                    return;
                }
                // Only error 1 is treated as success; any other value shows the reply's msg as a
                // toast.
                if (response.body().error == 1) {
                    // The list is created on the first successful response after the view is
                    // made; totalPageNum is read from every one.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();
                    result.addAll(response.body().result.getModelList());
                    // One adapter per view holds the result list; later pages hand it the grown
                    // list through setNewData.
                    if(allMyGoodsListAdapter == null){
                        allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(),CHY_AllMyGoodsFragment.this,menttoken,dialog,result);
                        All_RecyclerView.setAdapter(allMyGoodsListAdapter);
                        allMyGoodsListAdapter.setUpDataClickListener(new AllMyGoodsListAdapter.UpDataListener() {
                            @Override
                            public void onUpData() {
                                if (result != null)
                                    result.clear();
                                if (allMyGoodsListAdapter != null) {
                                    allMyGoodsListAdapter.notifyDataSetChanged();
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                    }else {
                        allMyGoodsListAdapter.setNewData(result);
                    }
                    // An empty first page hides the list and shows the empty layout, whose own
                    // pull-down can reload.
                    if (result.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        wushuju_smart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        wushuju_smart.setVisibility(View.VISIBLE);
                    }
                }else {
                    Toast.makeText(getActivity(),response.body().msg,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_AllMyGoodsBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }

        });
    }

    //订阅刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent event) {
        // Only value 0 triggers a reload; other values are ignored.
        switch (event.getIsRefresh()) {
            case 0:
                if (result != null)
                    result.clear();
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
        // Pairs with the register in onCreateView, so a recreated view registers once again.
        EventBus.getDefault().unregister(this);//反注册EventBus
        // Unbinding sets the view fields to null, which the reply handler checks before touching
        // views.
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
        // isGetData is false only after onPause, so returning from a pause reloads page 1 while
        // the resume right after view creation does not.
        if (!isGetData) {
            if (result != null)
                result.clear();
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
