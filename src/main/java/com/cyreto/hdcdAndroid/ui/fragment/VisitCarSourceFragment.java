/*
 * Shows a paged list of visited car sources and opens a car's detail screen when a row is tapped
 * and a login token is stored. The list comes from a POST to UrlUtils.findVisitCarSource that
 * carries the token and a time-sort flag. initData, the sort toggle in setListener, and
 * pull-to-refresh on either pull layout all request page 1 through initData(int); load-more on the
 * list layout requests the next page through it. The fields page, totalPageNum, result and isRise
 * are shared between those callers and the response callback. That callback drops late responses,
 * merges the page into the list, and switches between the list layout and the empty-state layout.
 * initData(int) uses dialog and the views, so initView must have run first.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseFragment;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.VisitCarSourceBean;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.VisitCarSourceAdapter;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitCarSourceFragment extends BaseFragment {
    /**
     * Backing list shared by the adapter and the row click handler; null until the first accepted
     * response, which creates it together with the adapter.
     */
    private List<VisitCarSourceBean.ModelListBean> result;
    private RecyclerView All_RecyclerView;
    private VisitCarSourceAdapter visitCarSourceAdapter;
    private ZLoadingDialog dialog;
    /**
     * Next page for load-more: set to 2 whenever a page-1 request starts, and to the received page
     * plus one when a page is accepted.
     */
    private int page = 2;
    /**
     * Page count from the latest accepted response; while it is 0, load-more requests nothing
     * because page starts at 2.
     */
    private int totalPageNum;
    private SmartRefreshLayout smart;
    /**
     * Pull layout shown instead of smart when the list is empty, so the user can still pull to
     * reload.
     */
    private SmartRefreshLayout wushuju_smart;
    /**
     * Token read from preferences in initView and sent with every list request; the row click
     * handler re-reads it and stores it back here.
     */
    private String menttoken;
    private ImageView img_orderbytime;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_release_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置文字颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))//设置字体
                .setHintTextSize(14.0F) // 设置字体大小 dp
        ;
        img_orderbytime = mRootView.findViewById(R.id.img_orderbytime);
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        All_RecyclerView = mRootView.findViewById(R.id.mrecyclerView);
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        smart = mRootView.findViewById(R.id.smart);
        wushuju_smart = mRootView.findViewById(R.id.wushuju_smart);
        //无数据界面刷新
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The empty state has nothing to append, so load-more only ends the footer
                // animation after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull animation ends at once rather than when the response arrives; the
                // loading dialog covers the wait.
                refreshLayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
            }
        });
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageNum 3, page becomes 4 once page 3 is accepted, so the
                // else branch only ends the footer animation.
                if (page <= totalPageNum) {
                    // page advances when the page arrives, so a failed page is asked for again.
                    initData(page);
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // result and the adapter are created in the same success callback, so a non-null
                // result means the adapter exists and can redraw the emptied list.
                if (result != null) {
                    result.clear();
                    visitCarSourceAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Resetting before the request makes a late load-more response for an older page fail the
        // page check in the callback.
        page = 2;
        initData(1);
    }

    /**
     * Sort state: true sends orderbytime 1, false sends it empty; only the sort button flips it.
     */
    private boolean isRise = true;

    private void initData(int currentPage) {
        dialog.show();
        // Captured at request time so the callback can tell whether the order was toggled while
        // this page was in flight.
        final boolean rise = isRise;
        HashMap<String, String> pageParams = new HashMap<>();
        pageParams.put("currentPage", "" + currentPage);
        HashMap<String, String> sortParams = new HashMap<>();
        if (isRise) {
            sortParams.put("orderbytime", "1");

        } else {
            sortParams.put("orderbytime", "");
        }
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findVisitCarSource,
                menttoken,
                sortParams,
                pageParams,
                new CHYJsonCallback<LzyResponse<VisitCarSourceBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VisitCarSourceBean>> response) {
                        // Closed before the checks, so the dialog also closes for dropped
                        // responses and for ones whose error is not 1.
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            // A page asked for in the other order, or a load-more page other than
                            // the next one, is late and dropped.
                            if (rise != isRise || (currentPage != 1 && currentPage != page)) {
                                return;
                            }
                            // Example: page is 4 when a refresh resets it to 2, and then the old
                            // page-4 response arrives; 4 is neither 1 nor 2, so it was dropped
                            // above. The page-1 response is accepted and sets page to 2. Two
                            // load-mores for page 3 behave the same way: the first sets page to 4,
                            // and the second then fails 3 != 4.
                            page = currentPage + 1;
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            totalPageNum = response.body().result.getTotalPageNum();
                            // Page 1 replaces the list; the sort toggle does not clear result
                            // beforehand, so this is where its old rows go.
                            if (currentPage == 1) {
                                result.clear();
                            }
                            result.addAll(response.body().result.getModelList());
                            if (visitCarSourceAdapter == null) {
                                visitCarSourceAdapter = new VisitCarSourceAdapter(result);
                                All_RecyclerView.setAdapter(visitCarSourceAdapter);
                            } else {
                                visitCarSourceAdapter.setNewData(result);
                            }

                            // Registered again on every accepted page; the handler indexes the
                            // shared result list, so position follows the merged list.
                            visitCarSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent();
                                    // Read at click time so a login made after loading is seen,
                                    // and kept in the field for later list requests.
                                    menttoken = SpUtils.getString(mActivity, "menttoken", "");
                                    if (!menttoken.isEmpty()) {
                                        intent.setClass(mActivity, CHY_CarDetailActivity.class);
                                        intent.putExtra("carid", result.get(position).getId());
                                        mActivity.startActivity(intent);
                                    } else {
                                        toast(mActivity.getResources().getString(R.string.WeiDengLu));
                                    }

                                }
                            });


                            // An empty first page shows the empty-state layout, whose refresh
                            // reloads page 1.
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
                    public void onError(Response<LzyResponse<VisitCarSourceBean>> response) {
                        super.onError(response);
                        // Errors only close the dialog; the list and totalPageNum keep their
                        // values.
                        dialog.dismiss();
                    }
                });

    }

    @Override
    protected void setListener() {
        super.setListener();
        mRootView.findViewById(R.id.ll_orderbytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRise) {
                    isRise = false;
                } else {
                    isRise = true;
                }
                // The old rows stay until the page-1 response replaces them, and a page still in
                // flight under the old order is dropped by the rise check.
                page = 2;
                initData(1);
                if (isRise) {
                    img_orderbytime.setImageResource(R.mipmap.red_gray);
                } else {
                    img_orderbytime.setImageResource(R.mipmap.gray_red);
                }

            }
        });
    }


}
