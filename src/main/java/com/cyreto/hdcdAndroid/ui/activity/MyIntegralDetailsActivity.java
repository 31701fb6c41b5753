/*
 * Shows the user's points balance and a paged list of point changes that can be sorted by time,
 * with pull-to-refresh and load-more. initView wires two refresh layouts, smart around the list
 * and wushuju_smart around the empty view, then requests page 1. The no-argument initData fetches
 * the balance separately. Every page request goes through initData(int), whose callback replaces
 * the rows for page 1, appends them for later pages, and shows whichever layout fits the row
 * count. page and totalPageNum together decide whether load-more sends another request.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.IntegralByMemidBean;
import com.cyreto.hdcdAndroid.bean.IntegralChangeBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.adapter.MyIntegralDetailsAdapter;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyIntegralDetailsActivity extends BaseActivityZQ {

    /**
     * Created in the same success callback that first creates result, so whenever result is
     * non-null the adapter is too, which smart's onRefresh relies on.
     */
    private MyIntegralDetailsAdapter adapter;
    private TextView integral;
    /**
     * Next page for load-more; it starts at 2 because initView, each refresh and each sort change
     * already request page 1.
     */
    private int page = 2;
    private ImageView img_orderbytime;
    private RecyclerView All_RecyclerView;
    private SmartRefreshLayout smart;
    private SmartRefreshLayout wushuju_smart;
    /**
     * Shared backing list: the adapter is built on it, and later pages pass this same list to
     * setNewData.
     */
    private ArrayList<IntegralChangeBean.ModelListBean> result;
    /** totalPageNum is read from every successful response. */
    private int totalPageNum;
    /**
     * Assigned only inside initData(int) from the "menttoken" preference, so the balance request
     * sends whatever value that method last stored.
     */
    private String menttoken;
    /**
     * true sends order=desc and false sends order=asc; the img_orderbytime icon is switched to
     * match this flag.
     */
    private boolean isRise = true;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_myintegral_details;
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "积分明细");
        integral = findViewById(R.id.integral);
        img_orderbytime = findViewById(R.id.img_orderbytime);
        All_RecyclerView = findViewById(R.id.mrecyclerView);
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        smart = findViewById(R.id.smart);
        wushuju_smart = findViewById(R.id.wushuju_smart);
        wushuju_smart.setRefreshHeader(new ClassicsHeader(MyIntegralDetailsActivity.this));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(MyIntegralDetailsActivity.this));
        // The empty-state layout only reloads page 1 on refresh; its load-more just closes the
        // footer after 1000 ms because there are no rows to extend.
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
            }
        });

        smart.setRefreshHeader(new ClassicsHeader(MyIntegralDetailsActivity.this));
        smart.setRefreshFooter(new ClassicsFooter(MyIntegralDetailsActivity.this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any page arrives totalPageNum is 0, so nothing loads. With totalPageNum
                // 3, load-more requests page 2, then page 3, and then page 4 fails the check and
                // only closes the footer. page advances when the request is sent, not when it
                // succeeds.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying empties the screen at once; the page-1 callback clears
                // result again before adding the new rows.
                if (result != null) {
                    result.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
        setListener();
        initData(1);
    }

    @Override
    public void initData() {
        super.initData();
        OkGoUtil.postRequestCHY(UrlUtils.findIntegralByMemid, menttoken, null,
                new CHYJsonCallback<LzyResponse<IntegralByMemidBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IntegralByMemidBean>> response) {
                        if (response.body().error == 1) {
                            integral.setText(response.body().result.getImnum());
                        }
                    }
                });
    }

    private void setListener() {
        findViewById(R.id.ll_orderbytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the sort order and reloads from page 1. The callback clears result because
                // currentPage == 1, so rows in the old order are replaced, not appended to.
                if (isRise) {
                    isRise = false;
                } else {
                    isRise = true;
                }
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


    /**
     * Requests one page of point changes in the current sort order; currentPage is final so the
     * callback can tell page 1, which replaces the rows, from later pages, which append.
     */
    private void initData(final int currentPage) {
        menttoken = SpUtils.getString(MyIntegralDetailsActivity.this, "menttoken", "");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", currentPage + "");
        HashMap<String, String> ordermap = new HashMap<>();
        if (isRise) {
            ordermap.put("order", "desc");
        } else {
            ordermap.put("order", "asc");
        }
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findIntegralChange, menttoken, ordermap, strmap,
                new CHYJsonCallback<LzyResponse<IntegralChangeBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IntegralChangeBean>> response) {
                        if (response.body().error == 1) {
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            totalPageNum = response.body().result.getTotalPageNum();
                            if (currentPage == 1) {
                                result.clear();
                            }
                            result.addAll(response.body().result.getModelList());
                            if (adapter == null) {
                                adapter = new MyIntegralDetailsAdapter(result);
                                All_RecyclerView.setAdapter(adapter);
                            } else {
                                adapter.setNewData(result);
                            }
                            // A non-empty result shows the list layout, and an empty one shows
                            // wushuju_smart so the user can still pull to refresh.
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
}
