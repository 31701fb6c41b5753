/*
 * Lists the goods owner's intention car sources in a paged, pull-to-refresh list. initData posts
 * one page request with the stored menttoken. Each successful reply appends that page's rows to
 * the shared list, then either creates the adapter or hands it the grown list, and switches
 * between the list and an empty-data view. Both SmartRefreshLayouts share the page counter:
 * refresh clears the list and reloads page 1, and load-more requests the next page while it does
 * not exceed the server's total page count. The adapter can also start a full reload through its
 * update callback.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

import com.google.gson.Gson;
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
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.IntentionCarSourceAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.IntentionCarSourceBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_IntentionCarSourceActivity extends AppCompatActivity {


    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout AddCarInfoLinearLayout;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoList_RecyclerView;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfoTextView;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    private Intent intent;
    /**
     * totalPageNum comes from the last successful reply; page is the next page to request and
     * starts at 2 because onCreate loads page 1.
     */
    int totalPageNum, page = 2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Holds the rows of all pages loaded so far; it is created on the first successful reply and
     * cleared before each reload from page 1.
     */
    private List<IntentionCarSourceBean.ModelListBean> list;
    /**
     * Shown instead of smart when nothing is loaded, and it has its own refresh listener, so the
     * user can still pull to reload on the empty view.
     */
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    @BindView(R.id.tv_wushuju)
    TextView tvWushuju;
    private IntentionCarSourceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_mycarinfo);
        ButterKnife.bind(this);
        intent = getIntent();
        // Read before initData because every request and the adapter use this token; an empty
        // string is used when none is stored.
        menttoken = SpUtils.getString(this, "menttoken", "");
        initView();
        AddCarInfoTextView.setVisibility(View.GONE);
        tvWushuju.setText("暂无数据");
        // Loads the first page only; later pages come from load-more on the refresh layouts.
        initData(1);
    }

    private HashMap<String, String> strmap;
    private String menttoken;

    private void initData(int currentPage) {
        // A fresh map on each call carries only currentPage as the paging parameter.
        strmap = new HashMap<>();
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsToCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<IntentionCarSourceBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<IntentionCarSourceBean>> response) {
                // Only error == 1 is treated as success. Any other value switches to the empty
                // view when no rows are loaded, and leaves list as it was.
                if (response.body().error == 1) {
                    MyLogUtil.e("11111111111111意向车源列表", new Gson().toJson(response.body()));
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Rows are appended rather than replaced, which is what makes paging work:
                    // with 10 rows per page, pages 1 and 2 give 20 rows. A reload must therefore
                    // clear the list first, or the rows would appear twice.
                    totalPageNum = response.body().result.getTotalPageNum();
                    list.addAll(response.body().result.getModelList());
                    if (list != null) {
                        if (list.size() > 0) {
                            smart.setVisibility(View.VISIBLE);
                            WuShuJusmart.setVisibility(View.GONE);
                            if (adapter == null) {
                                // The adapter is built only once; later replies reuse it through
                                // setNewData.
                                adapter = new IntentionCarSourceAdapter(CHY_IntentionCarSourceActivity.this, menttoken, list);
                                // When the adapter reports a change, the list is emptied and
                                // paging restarts from page 1, with page reset to 2.
                                adapter.setOnUpDataListener(new IntentionCarSourceAdapter.OnUpDataListener() {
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
                                CarInfoList_RecyclerView.setAdapter(adapter);
                            } else {
                                adapter.setNewData(list);
                            }
                        } else {
                            smart.setVisibility(View.GONE);
                            WuShuJusmart.setVisibility(View.VISIBLE);
                        }
                    } else {
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                } else if (list == null || list.isEmpty()) {
                    smart.setVisibility(View.GONE);
                    WuShuJusmart.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    private void initView() {


        // SDK_INT > LOLLIPOP means API 22 and above, where the fullscreen-layout flag set below
        // lets content draw under the status bar, so the toolbar's top padding equals the status
        // bar height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        //标题栏背景设置绿色
        toolbarTitle.setBackgroundColor(Color.parseColor("#19b374"));
        //返回键设为白色
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("意向车源");
        //版本大于21执行以下代码，否则不执行
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // No light-status-bar flag is set here, so the status icons keep their default light
            // color over the green toolbar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        CarInfoList_RecyclerView.setLayoutManager(new LinearLayoutManager(this));


        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with totalPageNum 3, load-more requests page 2 and then page 3,
                // leaving page at 4; after that, further pulls only close the indicator. page is
                // incremented as soon as the request is sent, not when it succeeds.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // The load-more indicator closes after a 2000 ms delay, whenever the reply
                    // arrives.
                    refreshlayout.finishLoadMore(2000);
                } else {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the request, so old rows are
                // not shown while page 1 reloads.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // finishRefresh is called immediately, so the refresh header closes before the
                // reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(this));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshlayout.finishLoadMore(2000);
                } else {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Applies the same reset as the list's refresh: empty the rows and restart paging
                // from page 1.
                if (list != null) {
                    list.clear();
                }
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();
            }
        });
    }


    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A resource id of 0 means the dimension was not found; the method then returns 0 and the
        // toolbar gets no top padding.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, so this switch just closes the screen.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;

        }
    }
}
