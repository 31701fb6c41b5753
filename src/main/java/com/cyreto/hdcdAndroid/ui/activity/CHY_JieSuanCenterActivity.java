/*
 * Shows a settlement screen that lists orders in a date range under one of two tabs: unsettled
 * orders when type is 1 and settled orders when type is 2. onCreate sets a default range from one
 * month ago to today, builds the views, then calls initData. initData requests the range totals,
 * then one page of orders for the current tab, and appends that page to the shared list. Tab taps,
 * date picks, pull-to-refresh and adapter callbacks reset page to 1 and clear list before calling
 * initData again. Load-more raises page while it stays below totalPageNum.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.adapter.CHY_ErShouJieSuanCenterAdapter;
import com.cyreto.hdcdAndroid.adapter.CHY_ErShouJieSuanCenterCompleteAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_JieSuanCenterBean;
import com.cyreto.hdcdAndroid.bean.CHY_JieSuanCenterTotalBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.DividerGridItemDecoration;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CHY_JieSuanCenterActivity extends AppCompatActivity {

    @BindView(R.id.ErShouDuoDuo_TextView)
    TextView ErShouDuoDuoTextView;
    @BindView(R.id.MaiDuoMaiDuo_TextView)
    TextView MaiDuoMaiDuoTextView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ErShouDuoDuo_View)
    View ErShouDuoDuoView;
    @BindView(R.id.iv_back_ImageView)
    ImageView ivBackImageView;
    @BindView(R.id.StartTime_TextView)
    TextView StartTimeTextView;
    @BindView(R.id.EndTime_TextView)
    TextView EndTimeTextView;
    @BindView(R.id.OrderCount_TextView)
    TextView OrderCountTextView;
    @BindView(R.id.FaBu_TextView)
    TextView FaBuTextView;
    @BindView(R.id.SouSuo_ImageView)
    ImageView SouSuoImageView;

    @BindView(R.id.toolbarTitle)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.SouSuo_LinearLayout)
    LinearLayout SouSuoLinearLayout;
    @BindView(R.id.Order_RecyclerView)
    RecyclerView OrderRecyclerView;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.JieSuanTotalMoney_TextView)
    TextView JieSuanTotalMoneyTextView;
    @BindView(R.id.JieSuanOrderNum_TextView)
    TextView JieSuanOrderNumTextView;
    @BindView(R.id.MaiDuoMaiDuo_View)
    View MaiDuoMaiDuoView;
    @BindView(R.id.ErShouDuoDuo_LinearLayout)
    LinearLayout ErShouDuoDuoLinearLayout;
    @BindView(R.id.MaiDuoMaiDuo_LinearLayout)
    LinearLayout MaiDuoMaiDuoLinearLayout;
    /**
     * Fixed lower bound for the start-date picker; onCreate sets it and nothing changes it
     * afterwards.
     */
    private Calendar startDate;
    /**
     * Holds the chosen end date; it is the start picker's upper bound and is updated when an end
     * date is picked.
     */
    private Calendar endDate;
    /**
     * Holds the chosen start date (one month ago by default); it is also the lower bound of the
     * end picker, so the end cannot be set before the start.
     */
    private Calendar center;
    private String startTimeStr;
    private String endTimeStr;
    private String menttoken;
    /**
     * One list is shared by both adapters and changed in place: pages are appended to it and it is
     * cleared on every reset, so whichever adapter is attached sees the same rows.
     */
    private List<CHY_JieSuanCenterBean.PageBean.ModelListBean> list;
    /**
     * Page count from the latest list response; load-more compares page against it.
     */
    private int totalPageNum = 1;
    /**
     * 1-based page number sent as currentPage; reset to 1 whenever list is cleared.
     */
    private int page = 1;
    /**
     * Selects the endpoint: 1 asks for unsettled orders and 2 for settled ones.
     */
    private int type = 1;
    private CHY_ErShouJieSuanCenterAdapter chyErShouJieSuanCenterAdapter;
    private CHY_ErShouJieSuanCenterCompleteAdapter chyErShouJieSuanCenterCompleteAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiesuancenter);
        ButterKnife.bind(this);
        // Token saved in preferences; it is passed with every request and to both adapters. If no
        // token was saved it defaults to "".
        menttoken = SpUtils.getString(this, "menttoken", "");
        startDate = Calendar.getInstance();
        center = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 gives 1 February 1970 as the picker's
        // lower bound.
        startDate.set(1970, 1, 1);
        center.setTime(new Date());
        // Steps back one calendar month, and Calendar clamps the day if needed: on the 31st of a
        // month whose previous month has 30 days, the result is the 30th.
        center.add(Calendar.MONTH, -1);
        // Both strings are yyyy-MM-dd, the same form the date pickers later write back, so
        // requests and labels always get one format.
        startTimeStr = getTime(center.getTime());
        endTimeStr = getTime(endDate.getTime());
        StartTimeTextView.setText(startTimeStr);
        EndTimeTextView.setText(endTimeStr);
        initView();
        initData(startTimeStr, endTimeStr, page);
    }

    /**
     * Sends two independent asynchronous POSTs. Their callbacks run in whatever order the
     * responses arrive, and each callback reads the activity's fields, not the arguments given
     * here.
     */
    private void initData(String starTime, String endTime, int page) {
        MyLogUtil.e("111111111", starTime + "#####" + endTime);

        Map<String, String> Totalmap = new HashMap<>();
        Totalmap.put("starttime", starTime);
        Totalmap.put("endtime", endTime);
        // Fetches the count and total price for the whole range. This does not depend on type, so
        // it refreshes on every call, including each load-more.
        OkGoUtil.postRequestCHY(UrlUtils.findSettleCount, menttoken, Totalmap, new CHYJsonCallback<LzyResponse<CHY_JieSuanCenterTotalBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_JieSuanCenterTotalBean>> response) {
                // Labels change only when error is 1. Any other code leaves the previous totals
                // shown.
                if (response.body().error == 1) {
                    OrderCountTextView.setText("总单数:  " + response.body().result.getCount());
                    TotalMoneyTextView.setText("总交易额:  ¥ " + response.body().result.getTotalprice());
                }
            }
        });

        // Both branches are the same except for the endpoint, the label text and which adapter is
        // used.
        if (type == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("starttime", starTime);
            map.put("endtime", endTime);
            Map<String, String> strmap = new HashMap<>();
            strmap.put("currentPage", page + "");
            // Range fields go in the first map and the page number in the second.
            // postRequestCHYWithPage receives them as separate arguments.
            OkGoUtil.postRequestCHYWithPage(UrlUtils.findUnsettleOrder, menttoken, map, strmap, new CHYJsonCallback<LzyResponse<CHY_JieSuanCenterBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_JieSuanCenterBean>> response) {
                    MyLogUtil.e("11111111111", new Gson().toJson(response.body()));
                    if (response.body().error == 1) {
                        // list is created lazily on the first success, so resets elsewhere check
                        // it for null before clearing it.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        totalPageNum = response.body().result.getPage().getTotalPageNum();
                        // Rounds the total half-up to two decimals for display. For example,
                        // 12.345 shows as 12.35 and 7 shows as 7.00.
                        JieSuanTotalMoneyTextView.setText("未结算金额: ¥ " + new BigDecimal(response.body().result.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP));
                        JieSuanOrderNumTextView.setText("订单数: " + response.body().result.getPage().getTotalCount());

                        if (response.body().result != null)
                            list.addAll(response.body().result.getPage().getModelList());
                        // Switches between the list layout and the empty-state layout. Each has
                        // its own refresh listeners.
                        if (list.size() > 0) {
                            smart.setVisibility(View.VISIBLE);
                            WuShuJusmart.setVisibility(View.GONE);
                        } else {
                            smart.setVisibility(View.GONE);
                            WuShuJusmart.setVisibility(View.VISIBLE);
                        }
                        // The adapter is built once, over the shared list. Later responses reuse
                        // it.
                        if (chyErShouJieSuanCenterAdapter == null) {
                            chyErShouJieSuanCenterAdapter = new CHY_ErShouJieSuanCenterAdapter(CHY_JieSuanCenterActivity.this, menttoken, list);
                            chyErShouJieSuanCenterAdapter.setOnUpDataListener(new CHY_ErShouJieSuanCenterAdapter.OnUpDataListener() {
                                @Override
                                public void onUpData() {
                                    if (list != null) {
                                        list.clear();
                                    }
                                    CHY_JieSuanCenterActivity.this.page = 1;
                                    initData(startTimeStr, endTimeStr, CHY_JieSuanCenterActivity.this.page);
                                }
                            });
                            OrderRecyclerView.setAdapter(chyErShouJieSuanCenterAdapter);
                        } else {
                            // Passes list again and reattaches the adapter. This also restores it
                            // after the other tab's adapter was attached.
                            chyErShouJieSuanCenterAdapter.setNewData(list);
                            OrderRecyclerView.setAdapter(chyErShouJieSuanCenterAdapter);
                        }
                    } else if (response.body().error == 2) {
                        JieSuanTotalMoneyTextView.setText("未结算金额: ¥ 0.00");
                        JieSuanOrderNumTextView.setText("订单数: 0");
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("starttime", starTime);
            map.put("endtime", endTime);
            Map<String, String> strmap = new HashMap<>();
            strmap.put("currentPage", page + "");
            // Settled-order request; its callback mirrors the unsettled one and feeds the complete
            // adapter.
            OkGoUtil.postRequestCHYWithPage(UrlUtils.findSettledOrder, menttoken, map, strmap, new CHYJsonCallback<LzyResponse<CHY_JieSuanCenterBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_JieSuanCenterBean>> response) {
                    MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                    if (response.body().error == 1) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        totalPageNum = response.body().result.getPage().getTotalPageNum();
                        JieSuanTotalMoneyTextView.setText("已结算金额: ¥ " + new BigDecimal(response.body().result.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP));
                        JieSuanOrderNumTextView.setText("订单数: " + response.body().result.getPage().getTotalCount());
                        list.addAll(response.body().result.getPage().getModelList());
                        if (list.size() > 0) {
                            smart.setVisibility(View.VISIBLE);
                            WuShuJusmart.setVisibility(View.GONE);
                        } else {
                            smart.setVisibility(View.GONE);
                            WuShuJusmart.setVisibility(View.VISIBLE);
                        }
                        // The complete adapter is built with the same list instance, so both
                        // adapters share one data source.
                        if (chyErShouJieSuanCenterCompleteAdapter == null) {
                            chyErShouJieSuanCenterCompleteAdapter = new CHY_ErShouJieSuanCenterCompleteAdapter(CHY_JieSuanCenterActivity.this, menttoken, list);
                            chyErShouJieSuanCenterCompleteAdapter.setOnUpDataListener(new CHY_ErShouJieSuanCenterCompleteAdapter.OnUpDataListener() {
                                @Override
                                public void onUpData() {
                                    if (list != null) {
                                        list.clear();
                                    }
                                    CHY_JieSuanCenterActivity.this.page = 1;
                                    initData(startTimeStr, endTimeStr, CHY_JieSuanCenterActivity.this.page);
                                }
                            });
                            OrderRecyclerView.setAdapter(chyErShouJieSuanCenterCompleteAdapter);
                        } else {
                            chyErShouJieSuanCenterCompleteAdapter.setNewData(list);
                            OrderRecyclerView.setAdapter(chyErShouJieSuanCenterCompleteAdapter);
                        }
                    } else if (response.body().error == 2) {
                        JieSuanTotalMoneyTextView.setText("已结算金额: ¥ 0.00");
                        JieSuanOrderNumTextView.setText("订单数: 0");
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Must run before initData so the RecyclerView has a layout manager by the time the first
     * response sets an adapter.
     */
    private void initView() {
        title.setText("结算中心");
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        // Strictly greater than LOLLIPOP, so API 21 itself keeps the default bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //将状态栏设置为透明
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
            View decorView = getWindow().getDecorView();
            // Lets content draw under the status and navigation bars. The toolbar's top padding
            // keeps its title clear of the status bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Hidden with INVISIBLE, not GONE, so it keeps its space in the toolbar layout.
        SouSuoLinearLayout.setVisibility(View.INVISIBLE);
        OrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // DividerGridItemDecoration is given 2 and a color resource.
        OrderRecyclerView.addItemDecoration(new DividerGridItemDecoration(this, 2, R.color.color_f1f1f1));

        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        // Listeners on the list layout, used while there are rows to show.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches only while pages remain. For example, with totalPageNum 3 and page 3
                // nothing is requested and the footer simply closes.
                if (page < totalPageNum) {
                    page++;
                    initData(startTimeStr, endTimeStr, page);
                    // Closes the footer after a 2000 ms delay without waiting for the response.
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears and notifies before reloading so old rows vanish at once and are not
                // mixed with the fresh page 1.
                if (list != null) {
                    list.clear();
                    if (OrderRecyclerView.getAdapter() != null) {
                        OrderRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                page = 1;
                initData(startTimeStr, endTimeStr, page);
                // Ends the refresh animation immediately; the new data arrives later through
                // initData's callback.
                refreshLayout.finishRefresh();
            }
        });

        WuShuJusmart.setRefreshHeader(new ClassicsHeader(this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(this));
        // The empty-state layout uses the same paging rules. It has no adapter to notify because
        // list is empty or hidden there.
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page < totalPageNum) {
                    page++;
                    initData(startTimeStr, endTimeStr, page);
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (list != null)
                    list.clear();
                page = 1;
                initData(startTimeStr, endTimeStr, page);
                refreshLayout.finishRefresh();
            }
        });

    }


    /**
     * One handler serves the back button, both tabs and both date fields, dispatched by view id.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.EndTime_TextView, R.id.ErShouDuoDuo_LinearLayout, R.id.MaiDuoMaiDuo_LinearLayout, R.id.StartTime_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ErShouDuoDuo_LinearLayout:
                // The guard makes a tap on the active tab do nothing, so no reload is sent.
                if (type != 2) {
                    type = 2;
                    MaiDuoMaiDuoTextView.setTextColor(getResources().getColor(R.color.defult_textView));
                    MaiDuoMaiDuoView.setBackgroundColor(getResources().getColor(R.color.color_cdcdcd));
                    ErShouDuoDuoTextView.setTextColor(getResources().getColor(R.color.ThemeColor));
                    ErShouDuoDuoView.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
                    // Reset order matters: page goes to 1 and list is emptied before initData,
                    // otherwise the new tab's first page would be appended to the old tab's rows.
                    page = 1;
                    if (list != null) {
                        list.clear();
                        if (OrderRecyclerView.getAdapter() != null) {
                            OrderRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    initData(startTimeStr, endTimeStr, page);
                }
                break;
            // Selects type 1 and restyles both tabs the other way, with the same reset sequence.
            case R.id.MaiDuoMaiDuo_LinearLayout:
                if (type != 1) {
                    type = 1;
                    MaiDuoMaiDuoTextView.setTextColor(getResources().getColor(R.color.ThemeColor));
                    MaiDuoMaiDuoView.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
                    ErShouDuoDuoTextView.setTextColor(getResources().getColor(R.color.defult_textView));
                    ErShouDuoDuoView.setBackgroundColor(getResources().getColor(R.color.color_cdcdcd));
                    page = 1;
                    if (list != null) {
                        list.clear();
                        if (OrderRecyclerView.getAdapter() != null) {
                            OrderRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    initData(startTimeStr, endTimeStr, page);
                }

                break;

            case R.id.iv_back_LinearLayout:
                finish();
                break;
            // The picker shows only year, month and day. It opens on the current start date,
            // limited to startDate through the chosen end date.
            case R.id.StartTime_TextView:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Updating center also moves the end picker's lower bound, so a later end
                        // date cannot come before this start.
                        center.setTime(date);
                        startTimeStr = getTime(date);
                        StartTimeTextView.setText(startTimeStr);
                        page = 1;
                        if (list != null) {
                            list.clear();
                            if (OrderRecyclerView.getAdapter() != null) {
                                OrderRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                        // Reloads with the new start and the existing end, beginning again from
                        // page 1.
                        initData(startTimeStr, endTimeStr, page);
                    }
                })
                        .setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(center)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                pvTime.show();
                break;

            // The end picker opens on the chosen end date. Its range runs from the chosen start
            // date up to a Calendar taken when the picker is built.
            case R.id.EndTime_TextView:
                TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // endDate is the start picker's upper bound, so a later start date cannot
                        // be set after this end.
                        endDate.setTime(date);
                        endTimeStr = getTime(date);
                        EndTimeTextView.setText(endTimeStr);
                        page = 1;
                        if (list != null) {
                            list.clear();
                            if (OrderRecyclerView.getAdapter() != null) {
                                OrderRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                        initData(startTimeStr, endTimeStr, page);
                    }
                })
                        .setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(endDate)
                        .setRangDate(center, Calendar.getInstance())
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                pvTime1.show();
                break;
        }
    }

    /**
     * Reads the platform dimen status_bar_height. getIdentifier returns 0 when it is not found,
     * which leaves 0 and so adds no toolbar padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private String getTime(Date date) {
        // A new SimpleDateFormat is made per call, using the default locale and time zone. A Date
        // at any time of day gives only its calendar day, such as 2019-05-07.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
