/*
 * Shows a paged list from findLogisReceiptToMyCarWan in a RecyclerView, using the same layout,
 * bean and adapter as CHY_AllMyCarFragment, and swaps to wushuju_smart when nothing is loaded.
 * Page 1 is loaded when the view is created and again on pull-to-refresh, on an OrderRefreshEvent
 * with value 0, on the adapter's update callback, and on any resume that follows a pause;
 * load-more appends later pages. The isGetData flag links onPause to onResume, and onDestroyView
 * resets paging, list and flag together so a new view starts from page 1.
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

public class CHY_CompleteFragment extends Fragment{

    Unbinder unbinder;
    @BindView(R.id.All_RecyclerView)
    RecyclerView All_RecyclerView;
    /**
     * Read from SpUtils under the key "menttoken" when the view is created; passed to each request
     * and to the adapter.
     */
    private String menttoken;
    /**
     * Request parameters, rebuilt by each initData call to hold only currentPage.
     */
    private HashMap<String, String> strmap = new HashMap<>();
    /**
     * Next page for load-more; set to 2 by every reset because page 1 is loaded by the reset
     * itself.
     */
    private int page = 2;
    /**
     * From the latest successful reply; 0 until then, so load-more sends nothing before the first
     * reply.
     */
    private int totalPageNum;
    /** Counts the page-1 loads; a reply to a request made before the latest one is dropped. */
    private int loadGeneration;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * This one list is shared with the adapter. It is cleared in place, and replaced only
     * when the view is destroyed.
     */
    private List<CHY_AllMyCarBean.ModelListBean> result;
    private AllMyCarListAdapter allMyCarListAdapter;
    /**
     * Created in Loading, which must run before initData shows it.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushuju_smart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alltabfragment, container,false);
        unbinder = ButterKnife.bind(this, view);
        // Registered once per view, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initView creates the dialog, so it must come before initData(1).
        initView();
        initData(1);
        return view;
    }

    private void initView() {
        Loading();   //加载和没有数据的时候
        smart.setRefreshHeader(new ClassicsHeader(getContext()));//下拉刷新头部
        smart.setRefreshFooter(new ClassicsFooter(getContext()));//上拉加载底部
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉刷新
                // Example with totalPageNum 2: the first call requests page 2 and sets page to 3;
                // every later call only ends the animation.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // The indicator ends after 1000 ms, whether or not the reply has come.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // result stays null until the first successful reply, hence the check.
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The refresh indicator ends at once; the dialog shows progress instead.
                refreshLayout.finishRefresh();
            }
        });
    }

    //初始化加载动画和无数据刷新
    private void Loading() {
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14); // 设置字体大小
        // On the empty-state layout only refresh loads anything.
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));//下拉刷新头部
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));//上拉加载底部
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉刷新
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                refreshLayout.finishRefresh();
                // Cleared so the page-1 reply starts a fresh list.
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
            }
        });
    }

    private void initData(int currentPage) {
        // Example: the page-1 load on view creation gets generation 5; a resume reload then gets
        // 6, so the reply still due for 5 is ignored.
        final int generation = currentPage == 1 ? ++loadGeneration : loadGeneration;
        // The dialog is dismissed in onSuccess and onError.
        dialog.show();
        strmap.clear();
        strmap.put("currentPage", "" + currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisReceiptToMyCarWan, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_AllMyCarBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AllMyCarBean>> response) {
                // Hidden first, so even an ignored reply hides the dialog.
                dialog.dismiss();
                // unbind sets All_RecyclerView to null, so a reply after the view is gone is
                // ignored.
                if (All_RecyclerView == null || generation != loadGeneration) {
                    return;
                }
                // Only a body whose error field equals 1 changes anything.
                if (1 == response.body().error) {
                    // totalPageNum is taken from every successful response.
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();
                    result.addAll(response.body().result.getModelList());
                    // The first successful reply in a view creates the adapter around result,
                    // attaches it and sets its reload callback.
                    if (allMyCarListAdapter == null) {
                        allMyCarListAdapter = new AllMyCarListAdapter(getActivity(),CHY_CompleteFragment.this, menttoken, result);
                        All_RecyclerView.setAdapter(allMyCarListAdapter);
                        allMyCarListAdapter.setOnUpDataListener(new AllMyCarListAdapter.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                // The same reset steps as pull-to-refresh: clear, notify, page
                                // back to 2, load page 1.
                                result.clear();
                                if (allMyCarListAdapter != null) {
                                    allMyCarListAdapter.notifyDataSetChanged();
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                    } else {
                        // Later replies hand over the same list, which now holds the appended
                        // rows.
                        allMyCarListAdapter.setNewData(result);
                    }
                    // Visibility depends on the whole list, not just the latest page.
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
                // A failed reply changes no list or paging fields here; only the dialog is hidden.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ViewPagerIndex(OrderRefreshEvent orderRefreshEvent) {
        // Value 0 reloads from page 1; 1 and any other value are ignored.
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
            case 1:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in onCreateView, so a new view can register again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // The next view gets a new adapter and list, starting from page 1 again; its onCreateView
        // loads that page, so the next resume does not.
        allMyCarListAdapter = null;
        result = null;
        page = 2;
        isGetData = true;
    }
    /**
     * Starts true so the resume right after the first onCreateView does not load page 1 a second
     * time.
     */
    private boolean isGetData=true;//为false时onResume重新加载数据
    @Override
    public void onResume() {
            // Example: opening another screen pauses this one and sets the flag to false; on
            // return this block clears the list, reloads page 1 and sets the flag back, so a
            // resume with no pause before it reloads nothing.
            if(isGetData==false){
                if (result != null) {
                    result.clear();
                    if (allMyCarListAdapter != null) {
                        allMyCarListAdapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                isGetData=true;
            }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause marks the data for reload on the next resume, including pauses that the view
        // survives.
        isGetData=false;
    }
}
