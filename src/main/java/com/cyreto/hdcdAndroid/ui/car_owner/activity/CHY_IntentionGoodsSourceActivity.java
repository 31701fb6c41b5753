/*
 * Shows a paged, pull-to-refresh list of goods entries fetched from UrlUtils.findCarToGoods with
 * the stored token. onCreate binds views, reads the token, styles the toolbar in initView and
 * requests page 1 through initData. Two SmartRefreshLayouts share page, totalPageNum and list:
 * smart is shown when the list has items and WuShuJusmart when it is empty. Refresh on either
 * layout restarts from page 1, and load-more asks for the next page. A successful response appends
 * to list and then creates the adapter or hands the list back to it, while loadGeneration drops
 * responses from loads that an earlier page-1 request has overtaken.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.IntentionGoodsSourceAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYIntentionGoodsSourceBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_IntentionGoodsSourceActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoListRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Read once in onCreate, then sent with every request and passed to the adapter.
     */
    private String menttoken;
    private Intent intent;
    /**
     * Rebuilt on every request and holds only the currentPage parameter.
     */
    private HashMap<String, String> strmap;
    /**
     * Null until the first successful response; it then holds items from every page loaded so far
     * and is emptied on refresh.
     */
    private List<CHYIntentionGoodsSourceBean.ModelListBean> list;
    /**
     * Next page for load-more to request; it starts at 2 because onCreate has already asked for
     * page 1.
     */
    private int page = 2;
    /**
     * Stays 0 until a successful response arrives, so load-more before then requests nothing.
     */
    private int totalPageNum;
    /**
     * Raised by each page-1 load; callbacks compare against it to find responses that are out of
     * date.
     */
    private int loadGeneration;
    private IntentionGoodsSourceAdapter adapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_intentiongoodssource);
        ButterKnife.bind(this);
        intent = getIntent();
        // Falls back to an empty string when nothing is stored under the key.
        menttoken = SpUtils.getString(this, "menttoken", "");
        initView();
        initData(1);
    }

    private void initData(int currentPage) {
        // A page-1 request opens a new generation, and later pages reuse the current one so their
        // responses are still accepted.
        if (currentPage == 1) {
            loadGeneration++;
        }
        // Captured by the callback, so each response knows which generation it belongs to.
        final int generation = loadGeneration;
        strmap = new HashMap<>();
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findCarToGoods, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHYIntentionGoodsSourceBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHYIntentionGoodsSourceBean>> response) {
                // Example: a page 3 request starts in generation 1, then a refresh raises
                // loadGeneration to 2; when page 3 answers, 1 != 2, so it is dropped instead of
                // being added to the just-cleared list.
                if (generation != loadGeneration) {
                    return;
                }
                // Only error == 1 updates anything; any other value leaves the list, the
                // visibility and the adapter unchanged.
                if (response.body().error == 1) {
                    if (list == null) {
                        list = new ArrayList<CHYIntentionGoodsSourceBean.ModelListBean>();
                    }
                    // Appends, so items build up in the order the responses arrive.
                    list.addAll(response.body().result.getModelList());
                    totalPageNum = response.body().result.getTotalPageNum();
                    // The empty-state layout takes the place of the list layout when nothing has
                    // been loaded.
                    if (list.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        WuShuJusmart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                    // The first success creates the adapter with this same list instance; later
                    // successes take the else branch.
                    if (adapter == null) {
                        adapter = new IntentionGoodsSourceAdapter(CHY_IntentionGoodsSourceActivity.this, menttoken, list);
                        adapter.setOnUpDataListener(new IntentionGoodsSourceAdapter.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                if (list != null) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                page = 2;
                                initData(1);
                            }
                        });
                        CarInfoListRecyclerView.setAdapter(adapter);
                    } else {
                        // Later responses pass the accumulated list to the adapter again.
                        adapter.setNewData(list);
                    }
                }
            }
        });
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the window draws behind the status bar, so the toolbar is padded
            // down by that bar's height.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        toolbarTitle.setBackgroundColor(Color.parseColor("#19b374"));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("意向货源");
        //全透状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let the content lay out behind the status and navigation bars, and the
            // two bars are then made transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        CarInfoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageNum 3 and page 2, load-more requests 2 and page becomes
                // 3, then 3 and page becomes 4, and the next pull only closes the footer.
                // finishLoadMore(1000) closes it after 1000 ms whether or not the response has
                // come back.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter told at once, so old rows vanish before the
                // page-1 response fills the list again.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The header closes right away instead of waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(this));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Shares page and totalPageNum with smart, so paging continues from the same point
                // on either layout.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This layout clears only the list and does not notify the adapter.
                if (list != null) {
                    list.clear();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * getIdentifier returns 0 when the system dimension is not found, and in that case the method
     * returns 0, which leaves the toolbar without extra top padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Only the back container is routed here, and a click on it closes the activity.
     */
    @OnClick(R.id.iv_back_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
