/*
 * Shows a paged list of cars fetched from the server, and passes the goods details from the
 * launching Intent on to the list adapter. onCreate reads the Intent extras and a stored token,
 * builds the views in initView, then asks initData for page 1. Later pages come from pull-up
 * load-more on either refresh layout. Pull-down refresh, or coming back with RESULT_CANCELED,
 * clears the list and starts again from page 1. Every successful response appends to the shared
 * list field, and the page counter compared with totalPageNum from the latest response decides
 * whether load-more sends another request.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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
import com.cyreto.hdcdAndroid.adapter.XuanZeMyCarInfoAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_XuanZeCarListActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfo_TextView;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoList_RecyclerView;
    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout AddCarInfo_LinearLayout;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;

    private Intent intent;
    private String gsname;
    /**
     * Holds the items of every page loaded so far. It is created by the first successful response
     * and handed to the adapter on each success, so clearing it and notifying the adapter empties
     * the screen.
     */
    private List<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean> list;
    private HashMap<String, String> strmap;
    /**
     * Login token sent with every list request; it is read from preferences under the key
     * "menttoken" with an empty-string default.
     */
    private String menttoken;
    private ZLoadingDialog dialog;
    private XuanZeMyCarInfoAdapter adapter;
    /**
     * Extras from the launching Intent, passed unchanged to the adapter; any extra that is absent
     * stays null.
     */
    private String goodsid, goodsmemid, startAddress, sendAddress, sendtime, modename;
    /**
     * Page count from the latest successful response. It stays 0 until then, so a load-more before
     * the first answer sends nothing, because 2 <= 0 is false.
     */
    int totalPageNum;
    /**
     * Next page for load-more. It starts at 2 because onCreate already requests page 1, and every
     * full reload resets it to 2.
     */
    int page = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycarinfo);
        ButterKnife.bind(this);
        ExpressActivityCollector.addActivity(this);//添加到Activity堆栈管理工具类中。
        intent = getIntent();
        goodsid = intent.getStringExtra("goodsid");
        goodsmemid = intent.getStringExtra("goodsmemid");
        startAddress = intent.getStringExtra("StartAddress");

        sendAddress = intent.getStringExtra("SendAddress");
        gsname = intent.getStringExtra("Gsname");
        sendtime = intent.getStringExtra("Sendtime");
        modename = intent.getStringExtra("Modename");
        menttoken = SpUtils.getString(this, "menttoken", "");

        // initView must run before initData, because initData shows the dialog that initView
        // creates; in the other order dialog is still null.
        initView();

        initData(1);
    }

    /**
     * Requests page currentPage of the car list. The loading dialog stays up until the success or
     * error callback dismisses it.
     */
    private void initData(int currentPage) {
        dialog.show();
        strmap = new HashMap<>();

        // The page number is sent as a string, so page 3 goes out as "3".
        strmap.put("currentPage", currentPage + "");

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                dialog.dismiss();

                if (list == null) {
                    list = new ArrayList<>();
                }
                // Only error == 1 counts as success. Any other code leaves the list untouched, but
                // the dialog has already been dismissed above.
                if (response.body().error == 1) {
                    // Appends rather than replaces, so a first page of 10 items followed by a
                    // second page of 10 gives 20 rows.
                    list.addAll(response.body().result.getCarlist().getModelList());
                    totalPageNum = response.body().result.getCarlist().getTotalPageNum();
                    // Exactly one of the two refresh layouts is visible: the list layout when
                    // there are items, the empty layout otherwise.
                    if (list.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        WuShuJusmart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                    // The first success builds the adapter with the Intent extras and the token;
                    // later responses only pass the grown list to setNewData.
                    if (adapter == null) {
                        adapter = new XuanZeMyCarInfoAdapter(CHY_XuanZeCarListActivity.this, menttoken, goodsid, goodsmemid, startAddress, sendAddress, sendtime, gsname, modename, list);
                        CarInfoList_RecyclerView.setAdapter(adapter);
                    } else {
                        adapter.setNewData(list);
                    }


                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                super.onError(response);
                // Dismissing the dialog on failure as well keeps it from staying on screen after a
                // failed request.
                dialog.dismiss();
            }

        });


    }

    private void initView() {
        dialog = new ZLoadingDialog(CHY_XuanZeCarListActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Above API 21 the window is laid out under the status bar (see the flags below), so the
        // toolbar is padded by the status bar height to keep its content visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("车源信息");
        //透状态栏和NavigationBar的解决方案
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let the content draw behind the status bar and the navigation bar while
            // keeping the layout stable; the bars are then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);//设置NavigationBar颜色透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色透明
        }

        CarInfoList_RecyclerView.setLayoutManager(new LinearLayoutManager(this));

        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageNum 3, the first load-more requests page 2, the next requests page
                // 3, and after that page is 4, which is greater than 3, so no request is sent. The
                // counter goes up as soon as the request is sent, not when it succeeds.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // Ends the load-more animation after a delay of 2000 ms, whether or not the
                    // response has arrived by then.
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are cleared and the adapter is notified before the reload, so page 1 is
                // not appended after the stale items.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The refresh animation ends at once; the loading dialog covers the wait for the
                // response.
                refreshlayout.finishRefresh();
            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(this));
        // This layout is shown instead of the list when the list is empty, and it pages and
        // reloads through the same page and list fields.
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
     * Looks up the framework dimension "status_bar_height" by name. If it is not found, resId is 0
     * and the method returns 0, so no padding is added.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.AddCarInfo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back area closes this screen.
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any activity started from here that
        // returns RESULT_CANCELED triggers the reload.
        switch (resultCode) {
            // Returning with RESULT_CANCELED reloads the list from page 1.
            case RESULT_CANCELED:
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, so the collector stops holding this
        // finished activity.
        ExpressActivityCollector.removeActivity(CHY_XuanZeCarListActivity.this);

    }
}
