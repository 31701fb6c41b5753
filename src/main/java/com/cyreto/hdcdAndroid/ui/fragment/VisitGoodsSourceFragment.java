/*
 * Shows a paged, sortable list of goods sources fetched from the server, with pull-to-refresh and
 * load-more. initData(int) posts a page request with the stored menttoken and sort flag, and its
 * success callback merges that page into the shared result list, binds the list to the adapter and
 * picks which of two refresh layouts is shown. The page and totalPageNum fields track load-more
 * progress, and isRise picks the sort order. Refresh, load-more and the sort toggle each set these
 * fields before calling initData, so that replies matching neither the current order nor the
 * expected page can be told apart and dropped.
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
import com.cyreto.hdcdAndroid.bean.VisitGoodsSourceBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.fragment.adapter.VisitGoodsSourceAdapter;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitGoodsSourceFragment extends BaseFragment {

    private ZLoadingDialog dialog;
    /**
     * smart wraps the list and is shown when results exist; wushuju_smart is shown instead when
     * the result is empty, so the user can still pull to refresh.
     */
    private SmartRefreshLayout wushuju_smart, smart;
    private RecyclerView All_RecyclerView;
    private VisitGoodsSourceAdapter visitGoodsSourceAdapter;
    private List<VisitGoodsSourceBean.ModelListBean> result;
    /**
     * Holds the next page a load-more asks for; it starts at 2 because page 1 is loaded when the
     * fragment starts.
     */
    private int page = 2;///网络请求页面数
    /**
     * Stays 0 until the first reply, so a load-more before then fetches nothing (2 <= 0 is false).
     */
    private int totalPageNum;//总页数
    private String menttoken;//需要调用“用户登录”接口获取有效的menttoken
    private ImageView img_orderbytime;
    /**
     * When true, requests send orderbytime=1; otherwise they send an empty string.
     */
    private boolean isRise = true;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_release_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        img_orderbytime = mRootView.findViewById(R.id.img_orderbytime);

        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        All_RecyclerView = mRootView.findViewById(R.id.mrecyclerView);
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        wushuju_smart = mRootView.findViewById(R.id.wushuju_smart);
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // This layout only appears with an empty list, so load-more fetches nothing and
                // just ends the footer animation after 1000 ms.
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();//传入false表示刷新失败
                if (result != null) {
                    result.clear();
                }
                // Resetting to 2 makes late replies for older pages fail the pageNum != page
                // check: with page at 4 before a refresh, a late page-3 reply is dropped.
                page = 2;
                initData(1);
            }
        });

        smart = mRootView.findViewById(R.id.smart);
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current page; page advances when it arrives, so a failed page is
                // asked for again. With totalPageNum 3, loads fetch 2 and 3, then stop.
                if (page <= totalPageNum) {
                    initData(page);
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (result != null) {
                    result.clear();
                    // result is only created in the same callback that creates the adapter, so the
                    // adapter is non-null here and the cleared list is shown at once.
                    visitGoodsSourceAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                // The header is closed straight away; the loading dialog shows progress until the
                // reply arrives.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // First load at startup; page stays 2, so the first load-more asks for page 2.
        initData(1);
    }

    private void initData(final int pageNum) {
        dialog.show();
        // Captures the order in use for this request so the reply can be checked against any
        // toggle made in the meantime.
        final boolean rise = isRise;
        HashMap<String, String> pageMap = new HashMap<>();
        pageMap.put("currentPage", pageNum + "");

        HashMap<String, String> orderMap = new HashMap<>();
        if (isRise) {
            orderMap.put("orderbytime", 1 + "");
        } else {
            orderMap.put("orderbytime", "" + "");
        }

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findVisitGoodsSource,
                menttoken, orderMap, pageMap, new CHYJsonCallback<LzyResponse<VisitGoodsSourceBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<VisitGoodsSourceBean>> response) {
                // Dismissed before any checks, so the dialog also closes for replies that are
                // dropped or not successful.
                dialog.dismiss();
                /**
                 * error 1：数据请求成功
                 */
                if (response.body().error == 1) {
                    // A page asked for in the other order, or a load-more page other than the
                    // next one, is late and dropped.
                    if (rise != isRise || (pageNum != 1 && pageNum != page)) {
                        return;
                    }
                    // Advancing only on an accepted reply keeps page one past the last page
                    // actually shown: after page 2 arrives, page becomes 3.
                    page = pageNum + 1;
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    // Refreshed on every reply, so the load-more limit follows the server's latest
                    // count.
                    totalPageNum = response.body().result.getTotalPageNum();
                    if (pageNum == 1) {
                        // Page 1 replaces the list rather than appending, which covers a refresh
                        // or sort toggle whose old rows are still in result.
                        result.clear();
                    }
                    result.addAll(response.body().result.getModelList());
                    if (visitGoodsSourceAdapter == null) {
                        visitGoodsSourceAdapter = new VisitGoodsSourceAdapter(result);
                        All_RecyclerView.setAdapter(visitGoodsSourceAdapter);
                    } else {
                        // The adapter is re-bound to the same result list so it redraws after the
                        // append.
                        visitGoodsSourceAdapter.setNewData(result);
                    }

                    // Re-attached on each accepted reply; it reads result by position, so a click
                    // maps to the row currently in the shared list.
                    visitGoodsSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            // Read again on each click so a login made after the list loaded is
                            // used; with no token, a toast is shown instead of opening the detail
                            // page.
                            menttoken = SpUtils.getString(mActivity, "menttoken", "");
                            if (!menttoken.isEmpty()) {
                                intent.setClass(mActivity, CHY_GoodsDetailActivity.class);
                                intent.putExtra("menttoken", menttoken);
                                intent.putExtra("goodsid", result.get(position).getId());
                                mActivity.startActivity(intent);
                            } else {
                                toast(mActivity.getResources().getString(R.string.WeiDengLu));
                            }

                        }
                    });

                    // Decides which refresh layout is visible from the merged list size, not from
                    // this page's size.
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
            public void onError(Response<LzyResponse<VisitGoodsSourceBean>> response) {
                // page and result are left unchanged.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Toggling the order restarts from page 1 in the new order; old rows stay until that reply
        // clears them, and replies still pending in the old order are dropped by the rise check.
        mRootView.findViewById(R.id.ll_orderbytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRise) {
                    isRise = false;
                } else {
                    isRise = true;
                }
                page = 2;
                initData(1);

                // The icon is set from the new isRise value, after the request has been started.
                if (isRise) {
                    img_orderbytime.setImageResource(R.mipmap.red_gray);

                } else {
                    img_orderbytime.setImageResource(R.mipmap.gray_red);
                }
            }
        });
    }
}
