/*
 * Shows the signed-in user's goods sources as a server-paged list, with a button to add one.
 * onCreate binds views, reads the stored token, builds the loading dialog and refresh handlers in
 * initView, then requests page 1. Two pull-to-refresh layouts share one set of state: list, which
 * holds every loaded row and is handed to the adapter; page, the next page for load-more; and
 * totalPageNum, taken from the last reply. A pull-to-refresh, the adapter's update callback and a
 * result code of 0 from a child screen all do the same thing: they clear list, set page back to 2
 * and reload page 1. Replies decide which of the two layouts is visible: the list layout when rows
 * exist, the empty-state layout when none do.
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
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.MyGoodsSourceInfoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_MyHuoSourceListAvtivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_LinearLayout)
    LinearLayout titleLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.HuoInfoList_RecyclerView)
    RecyclerView HuoInfoList_RecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.AddGoodsInfo_TextView)
    TextView AddGoodsInfoTextView;
    @BindView(R.id.NeedNumber_TextView)
    TextView NeedNumberTextView;
    @BindView(R.id.ZanWuShuJu_TextView)
    TextView ZanWuShuJuTextView;
    /**
     * The launching intent, later reused to start the add screen, so any extras it arrived with
     * are passed on as well.
     */
    private Intent intent;
    /**
     * Sent with every list request and passed to both the adapter and the add screen.
     */
    private  String menttoken;
    private MyGoodsSourceInfoAdapter adapter;
    private ZLoadingDialog dialog;
    /**
     * Created on the first successful reply; the same reference is passed to the adapter.
     */
    private List<CHY_HuoListBean.ModelListBean> list;
    private HashMap<String, String> strmap;
    /**
     * Next page that load-more will request; it starts at 2 because onCreate already loads page 1.
     */
    int page=2;
    /**
     * Stays 0 until a reply arrives, so an early load-more fails the check 2 <= 0 and only
     * finishes the footer.
     */
    int totalPageNum;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoowner_myhuosourcelist);
        ButterKnife.bind(this);
        ExpressActivityCollector.addActivity(this);
        intent=getIntent();
        menttoken=SpUtils.getString(this,"menttoken","");
        // initView must run first because initData shows the dialog that initView creates.
        initView();
        initData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, and 0 equals RESULT_CANCELED, so a child screen
        // that finishes without setting a result also triggers this reload.
        switch (resultCode){
            case 0://刷新回来
                if (list!=null){
                    list.clear();
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
                // Page 1 is fetched just below, so load-more continues from 2.
                page=2;
                initData(1);
                break;
        }
    }

    /**
     * Requests page currentPage and appends its rows to list. Callers that restart from page 1
     * must clear list first, or rows repeat.
     */
    private void initData(int currentPage) {
        dialog.show();
        strmap=new HashMap<>();
        // The page number is sent as a string form value.
        strmap.put("currentPage",currentPage+"");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisGoodsSourceList, menttoken, null,strmap,
                new CHYJsonCallback<LzyResponse<CHY_HuoListBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_HuoListBean>> response) {
                        // Dismissed before the error check, so the dialog closes on any reply.
                        dialog.dismiss();
                        if (list==null){
                            list=new ArrayList<>();
                        }
                        // Only error == 1 updates the count, the rows and the layouts; any other
                        // reply just closes the dialog.
                        if(response.body().error==1){
                            NeedNumberTextView.setText(""+response.body().result.getTotalCount());
                            list.addAll(response.body().result.getModelList());
                            // Decided by the accumulated list, not by this page alone; for
                            // example, an empty page 3 after 20 loaded rows still shows the list
                            // layout.
                            if (list.size()>0){
                                smart.setVisibility(View.VISIBLE);
                                WuShuJusmart.setVisibility(View.GONE);
                            }else {
                                smart.setVisibility(View.GONE);
                                WuShuJusmart.setVisibility(View.VISIBLE);
                            }
                            // Refreshed on every reply and used as the upper bound for load-more.
                            totalPageNum=response.body().result.getTotalPageNum();
                            // The first success creates and attaches the adapter; later successes
                            // hand it the grown list through setNewData.
                            if (adapter==null){
                                adapter=new MyGoodsSourceInfoAdapter(CHY_MyHuoSourceListAvtivity.this,menttoken,list);
                                HuoInfoList_RecyclerView.setAdapter(adapter);
                                // When the adapter reports a change, the whole list reloads from
                                // page 1, the same as a pull-to-refresh.
                                adapter.setOnUpDataListener(new MyGoodsSourceInfoAdapter.OnUpDataListener() {
                                    @Override
                                    public void onUpData() {
                                        if(list!=null){
                                            list.clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                        page=2;
                                        initData(1);
                                    }
                                });
                            }else {
                                adapter.setNewData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CHY_HuoListBean>> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

    }

    private void initView() {
        dialog=new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // On API levels above Lollipop (strictly greater), content is laid out behind the status
        // bar, so the toolbar is padded down by that bar's height.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this),0,0);//通过代码方式设置Toolbar的paddingTop距离
        }
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0,getStatusBarHeight(this),0,0);
        }
        title.setText("我的货源");
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            // These flags draw the layout under the status and navigation bars, which are then
            // made transparent.
            int  option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        HuoInfoList_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced when the request is sent, not when it returns; for example,
                // with totalPageNum 3, pages 2 and 3 are requested, then page is 4 and further
                // load-more calls only finish the footer.
                if (page<=totalPageNum){
                    initData(page);
                    page++;
                    // The footer closes 2000 ms later whether or not the reply has arrived.
                    refreshLayout.finishLoadMore(2000);
                }else {
                    refreshLayout.finishLoadMore(2000);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (list!=null){
                    list.clear();
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
                page=2;
                initData(1);
                // The header closes immediately; the loading dialog covers the fetch instead.
                refreshLayout.finishRefresh();
            }
        });
        // The empty-state layout gets the same handlers, so pulling on it retries the load.
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(this));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page<=totalPageNum){
                    initData(page);
                    page++;
                    refreshLayout.finishLoadMore(2000);
                }else {
                    refreshLayout.finishLoadMore(2000);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (list!=null){
                    list.clear();
                }
                page=2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar height by resource name; if it isn't found, 0 is
        // returned and no padding is applied.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if(resourceId > 0)
        {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.AddGoodsInfo_TextView, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back area just closes this screen.
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.AddGoodsInfo_TextView:
                // Started for a result so that returning here can trigger the resultCode reload in
                // onActivityResult.
                intent.setClass(CHY_MyHuoSourceListAvtivity.this,CHY_AddHuoSourceActivity.class);
                intent.putExtra("menttoken",menttoken);
                startActivityForResult(intent,0);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors addActivity in onCreate so the collector does not keep a destroyed activity.
        ExpressActivityCollector.removeActivity(this);
    }
}
