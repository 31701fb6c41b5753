/*
 * Lists the vehicles returned by findXuanZeCar page by page and passes the goods order details
 * from the launching intent to each row's adapter. onCreate copies those extras, reads the token
 * through SpUtils and calls initView, which creates the loading dialog and sets up two
 * pull-to-refresh layouts. onCreate then loads page 1. Each load posts currentPage, appends the
 * returned modelList to the shared list, records totalPageNum and shows either the list layout or
 * the empty layout. Pull-to-refresh, load-more and a return from the add-vehicle screen all call
 * initData again, and page tracks the next page to request.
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
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.XuanZeMyCarInfoAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_XuanZeCarListActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoList_RecyclerView;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfo_TextView;
    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout AddCarInfo_LinearLayout;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    /**
     * Read through SpUtils and passed to every request and to the adapter.
     */
    private String menttoken;
    /**
     * Single list shared with the adapter; pages are appended to it, and the refresh paths clear
     * it in place.
     */
    private List<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean> list;
    private XuanZeMyCarInfoAdapter adapter;
    private Intent intent;
    /**
     * Total page count from the latest successful response; it stays 0 until the first reply, so
     * load-more requests nothing before then.
     */
    int totalPageNum;
    /**
     * Next page to request. onCreate loads page 1, so load-more starts at 2, and each reset sets
     * this back to 2.
     */
    int page = 2;
    private ZLoadingDialog dialog;
    private HashMap<String, String> strmap;
    /**
     * Order fields copied from the launching intent. They are only handed to the adapter
     * constructor, so later changes do not reach an adapter that already exists.
     */
    private String goodsid;
    private String goodsmemid;
    private String startAddress;
    private String sendAddress;
    private String gsname;
    private String sendtime;
    private String modename;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_mycarinfo);
        ButterKnife.bind(this);
        ExpressActivityCollector.addActivity(this);
        intent = getIntent();
        goodsid = intent.getStringExtra("goodsid");
        goodsmemid = intent.getStringExtra("goodsmemid");
        startAddress = intent.getStringExtra("StartAddress");
        sendAddress = intent.getStringExtra("SendAddress");
        gsname = intent.getStringExtra("Gsname");
        sendtime = intent.getStringExtra("Sendtime");
        modename = intent.getStringExtra("Modename");
        menttoken = SpUtils.getString(CHY_XuanZeCarListActivity.this, "menttoken", "");
        // initView must run before initData because it creates the dialog that initData shows.
        initView();
        initData(1);

    }

    private void initData(int currentPage) {
        // Dismissed again in onSuccess or onError.
        dialog.show();
        strmap = new HashMap<>();
        strmap.put("currentPage", "" + currentPage);
        // menttoken is sent as the token and the page number is the only body field; the null
        // argument is passed on as given.
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(CHY_XuanZeCarListActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                dialog.dismiss();
                // Later pages are appended to the list the adapter holds; a reload clears it
                // first.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // When error is not 1, the dialog is closed but the list, layouts and adapter stay
                // as they were, and no message is shown.
                if (response.body().error == 1) {
                    list.addAll(response.body().result.getCarlist().getModelList());
                    totalPageNum = response.body().result.getCarlist().getTotalPageNum();
                    // Visibility depends on the accumulated list, so an empty later page does not
                    // switch to the empty layout once earlier pages have returned rows.
                    if (list.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        WuShuJusmart.setVisibility(View.GONE);
                    } else {
                        smart.setVisibility(View.GONE);
                        WuShuJusmart.setVisibility(View.VISIBLE);
                    }
                    // The adapter is created on the first successful load with the order fields
                    // and the list; later loads only hand it the same list again.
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
                dialog.dismiss();
            }
        });
    }

    private void initView() {
        dialog = new ZLoadingDialog(CHY_XuanZeCarListActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字的颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);// 设置字的大小
        // LOLLIPOP is API 21, so these branches run on API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_XuanZeCarListActivity.this), 0, 0);
        }
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(CHY_XuanZeCarListActivity.this), 0, 0);
        }
        title.setText("车源信息");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏透明
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Layout-fullscreen lets content draw under the transparent status bar, which is why
            // the toolbar gets top padding equal to the status bar height.
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        CarInfoList_RecyclerView.setLayoutManager(new LinearLayoutManager(CHY_XuanZeCarListActivity.this));
        smart.setRefreshHeader(new ClassicsHeader(CHY_XuanZeCarListActivity.this));
        smart.setRefreshFooter(new ClassicsFooter(CHY_XuanZeCarListActivity.this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPageNum 3, load-more requests page 2, then page 3; the next pull only
                // ends the animation, because page is then 4.
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    // The footer animation ends after a fixed 2000 ms delay whether or not the
                    // request has returned. page is advanced before the reply arrives, so the next
                    // pull does not request a failed page again.
                    refreshlayout.finishLoadMore(2000);
                } else {
                    refreshlayout.finishLoadMore(2000);

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared in place and the adapter is notified before reloading, so
                // rows from earlier pages are not shown while page 1 is fetched.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();
            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(CHY_XuanZeCarListActivity.this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(CHY_XuanZeCarListActivity.this));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The empty layout uses the same paging logic, so a pull on it loads or reloads
                // just as a pull on the list layout does.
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
                // Unlike the list layout's refresh, this one does not notify the adapter after
                // clearing the list.
                if (list != null) {
                    list.clear();
                }
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();
            }
        });
    }

    //状态栏高度
    private int getStatusBarHeight(Context activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.AddCarInfo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                // Only this activity is finished here; the other activities in
                // ExpressActivityCollector stay open.
                finish();
                break;
            case R.id.AddCarInfo_TextView:
                // The launching intent is reused, so its extras (goodsid, goodsmemid, addresses
                // and so on) also reach CHY_FaBuCarInfoActivity. Its result reloads the list.
                intent.setClass(CHY_XuanZeCarListActivity.this, CHY_FaBuCarInfoActivity.class);
                // Adds the token read through SpUtils to the forwarded extras.
                intent.putExtra("menttoken", menttoken);
                // Request code 0 is never checked on return; onActivityResult switches on
                // resultCode alone.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 equals Activity.RESULT_CANCELED, so leaving the add screen without setting
        // a result also reloads the list from page 1; any other code does nothing.
        switch (resultCode) {
            case 0:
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
        // Pairs with addActivity in onCreate.
        ExpressActivityCollector.removeActivity(this);
    }
}
