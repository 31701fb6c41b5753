/*
 * Lists the members returned by the findYQMember endpoint in a paged RecyclerView, with
 * pull-to-refresh, load-more and an empty-state view. onCreate binds the views, reads the stored
 * "menttoken", builds the loading dialog and toolbar in initView, then requests page 1. Each
 * initData call shows the dialog, and its success callback dismisses it, appends the page to list
 * and swaps the visibility of the list and ll_wushuju. Refresh empties list and resets page before
 * requesting page 1, because the callback never clears. On API 23 and up the toolbar is padded by
 * the status bar height so it sits below a transparent status bar.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cyreto.hdcdAndroid.adapter.MyVipListAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_MyVipBan;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVipActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;

    /**
     * Created together with the adapter in the first successful callback, so onRefresh can call
     * adapter.notifyDataSetChanged whenever list is non-null.
     */
    private List<CHY_MyVipBan.ModelListBean> list;
    private MyVipListAdapter adapter;
    private ZLoadingDialog dialog;
    /**
     * Read once in onCreate, then passed to every page request and to the adapter.
     */
    private String menttoken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvip);
        // Binding must happen before initView, which uses toolbarTitle, title, recyclerView and
        // smart.
        ButterKnife.bind(this);
        menttoken = SpUtils.getString(MyVipActivity.this, "menttoken", "");
        // initView must run before initData(1), because initData calls dialog.show() and dialog is
        // created only in initView.
        initView();
        initData(1);

    }

    /**
     * Page count from the latest successful response; it stays 0 until then, which keeps load-more
     * from sending requests.
     */
    int totalPageNum;
    /**
     * Next page to request on load-more; it starts at 2 because page 1 comes from onCreate and
     * from each refresh.
     */
    int page = 2;

    private void initData(int currentPage) {

        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", currentPage + "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findYQMember, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_MyVipBan>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyVipBan>> response) {
                // Dismissed before the error check so the dialog closes whatever the error value
                // is; onError closes it when the request fails.
                dialog.dismiss();
                if (response.body().error == 1) {

                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Pages are always appended here, so replacing the rows on refresh depends on
                    // onRefresh clearing list first.
                    list.addAll(response.body().result.getModelList());
                    totalPageNum = response.body().result.getTotalPageNum();
                    if (adapter == null) {
                        adapter = new MyVipListAdapter(MyVipActivity.this, menttoken, list);
                        recyclerView.setAdapter(adapter);
                    }else{

                        adapter.setNewData(list);
                    }

                    // list is already non-null here, so only its size decides; an empty first page
                    // shows ll_wushuju instead of the list.
                    if (list == null || list.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        findViewById(R.id.ll_wushuju).setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_wushuju).setVisibility(View.GONE);
                    }
                } else {

                    // Any error value other than 1 shows the server's msg text and leaves the list
                    // as it was.
                    Toast.makeText(MyVipActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MyVipBan>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });


    }


    private void initView() {
        //加载框loading
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);// 设置字体大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Pads the top of the toolbar by the status bar height so its content clears the
            // transparent status bar set below.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("我的会员");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // Only API 23 and up, so API 22 and below keep the default system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            //内容延伸到状态栏和导航栏下方
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            //状态栏和导航栏设为透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            // This call replaces the flags set above rather than adding to them, so the final
            // state is LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR, which draws dark status bar icons
            // and itself needs API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // With totalPageNum 2, the first load-more requests page 2 and sets page to 3; the
                // next one fails the check and only closes the footer after 2000 ms. page advances
                // when the request is sent, whatever its outcome.
                if (page <= totalPageNum) {
                    initData(page);

                    page++;
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                if (list != null) {

                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);

                refreshLayout.finishRefresh();

            }
        });

    }

    /**
     * Looks up the framework dimension status_bar_height; getIdentifier returns 0 when it is
     * absent, so the method returns 0 and no padding is added.
     */
    private int getStatusBarHeight(Context context) {

        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {

            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @OnClick({R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The back area closes this screen.
            case R.id.iv_back_LinearLayout:

                finish();
                break;


        }
    }
}
