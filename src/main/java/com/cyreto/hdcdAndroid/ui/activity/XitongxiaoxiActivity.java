/*
 * Shows a paged list of system notices. onCreate styles the title bar, requests page 1 and
 * attaches an adapter that wraps the shared list field. Each successful response is stored in
 * result, its items are appended to list, and a Handler message makes the adapter redraw.
 * Pull-to-refresh clears list and starts again at page 1, while load-more asks for the next page
 * only while page is below result's total page count. Tapping a row opens
 * XitongxiaoxiDetailActivity with that row's id.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.XitonggongaoModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XitongxiaoxiActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * This is the one list the adapter shows: refresh clears it and each response appends to it,
     * so it must stay the same object for the adapter to see the changes.
     */
    List<XitonggongaoModel.ModelListBean> list = new ArrayList<>();
    /**
     * Holds the model from the last successful response, kept for its total page count; it is null
     * until the first success, so load-more does nothing before then.
     */
    XitonggongaoModel result;
    List<XitonggongaoModel.ModelListBean> modelList;
    CommonAdapter<XitonggongaoModel.ModelListBean> commonAdapter;
    /**
     * The highest page requested so far, starting at 1 and reset to 1 on refresh.
     */
    int page = 1;
    /**
     * Redraws the list whatever the message's what value is; it dereferences commonAdapter, so
     * initView must have run before any message is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            commonAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xitongxiaoxi);
        ButterKnife.bind(this);
        initTitleBar();
        // The request is asynchronous; its callback appends to list and posts to mHandler, and
        // mHandler needs the adapter that initView creates on the next line.
        findNoticeList(1);
        initView(list);
        LoadMore();
        //更改刷新样式
        shuaXinStyle();
    }

    private void LoadMore() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with a totalPageNum of 3, load-more moves page from 1 to 2, then from 2
                // to 3, and the next pull only closes the footer.
                if (result != null && page < result.getTotalPageNum()) {
                    page++;
                    findNoticeList(page);
                    // finishLoadMore(2000) closes the footer after a fixed delay of 2000 ms, not
                    // when the response arrives; page has already been incremented even if the
                    // request then fails.
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified at once so no old rows stay on
                // screen, because page 1 is appended to this same list.
                list.clear();
                commonAdapter.notifyDataSetChanged();
                page = 1;
                findNoticeList(page);
                // The header closes right away, before the response for page 1 has arrived.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void shuaXinStyle() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
    }

    /**
     * This parameter shadows the field page, and callers pass the page to fetch; it is sent as the
     * string value of currentPage.
     */
    private void findNoticeList(int page) {
        Map<String, String> strMap = new HashMap<>();
        strMap.put("currentPage", page + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findNoticeListHdcd, "", null, strMap, new CHYJsonCallback<LzyResponse
                <XitonggongaoModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<XitonggongaoModel>> response) {
                result = response.body().result;
                modelList = response.body().result.getModelList();
                L.e("xxxxx", modelList.size() + "");
                // Items are appended in response order, after whatever earlier pages have left in
                // list.
                for (int i = 0; i < modelList.size(); i++) {
                    list.add(modelList.get(i));
                }
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Response<LzyResponse<XitonggongaoModel>> response) {
                super.onError(response);
                // Failures are only logged, and list keeps its current rows.
                L.e("xxxxx", response.getException().getMessage());
            }
        });
    }

    /**
     * The argument is the list field itself, so the adapter's rows follow every clear and every
     * append on that field.
     */
    private void initView(List<XitonggongaoModel.ModelListBean> list) {
        recy.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<XitonggongaoModel.ModelListBean>(this, R.layout.item_xiaoxi, list) {
            @Override
            protected void convert(ViewHolder holder, final XitonggongaoModel.ModelListBean modelListBean, int position) {
                holder.setText(R.id.tv_hah, modelListBean.getNttitle());
                holder.setText(R.id.tv_time, modelListBean.getNtrealeasetime());
                // A new listener is set on each bind, so a recycled row opens the notice it
                // currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen reads this extra back with getStringExtra("id").
                        startActivity(new Intent(XitongxiaoxiActivity.this, XitongxiaoxiDetailActivity.class)
                                .putExtra("id", modelListBean.getId()));
                    }
                });
            }
        };
        recy.setAdapter(commonAdapter);
    }

    private void initTitleBar() {
        // Runs on API 23 and up. The second setSystemUiVisibility call replaces the first, so the
        // flags that stay are light status bar plus fullscreen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        title.setTextColor(Color.parseColor("#333333"));
        title.setText("系统通知");
        ivBack.setVisibility(View.VISIBLE);
        // The toolbar's top padding equals the status bar height, so its contents sit below the
        // transparent status bar; the identical call below leaves the same padding in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        toolbarTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimen status_bar_height and returns its size in pixels; getIdentifier
     * returns 0 when no such resource exists, and the result is then 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
