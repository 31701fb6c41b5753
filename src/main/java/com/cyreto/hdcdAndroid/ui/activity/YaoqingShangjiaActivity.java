/*
 * Shows a paged list of invited merchants, each with its store name, a second name and a logo, and
 * loads further pages by pull-up and a fresh first page by pull-down. onCreate binds the views,
 * styles the title bar, requests page 1 and attaches an adapter to the shared list. chakanDianpu
 * posts the page number with the saved token and appends accepted rows to that list. A handler
 * message then redraws the adapter. The fields page, totalPageNum, requestSeq and loading are
 * shared by the request code and the refresh listener, and decide which responses count and when
 * another page may be asked for.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.YaoqingDianpuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YaoqingShangjiaActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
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
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Built in initRecy over the same list instance that responses append to, so
     * notifyDataSetChanged alone shows new rows.
     */
    CommonAdapter commonAdapter;
    /**
     * 1-based page number sent as currentPage; load-more increments it and refresh resets it to 1.
     */
    int page = 1;
    /**
     * Page count from the last accepted response; it stays 0 until one arrives, so load-more sends
     * nothing before then.
     */
    int totalPageNum;
    /**
     * Incremented once per request; a response is used only if its captured number still equals
     * this value.
     */
    int requestSeq;
    /**
     * True while the latest request is in flight; load-more refuses to start another page
     * meanwhile.
     */
    boolean loading;
    List<YaoqingDianpuModel.ModelListBean> list = new ArrayList<YaoqingDianpuModel.ModelListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqing_shangjia);

        ButterKnife.bind(this);
        initTitleBar();
        chakanDianpu();


        initRecy(list);
        shuaXinStyle();
        smart();
    }


    private void initTitleBar() {
        title.setText("邀请的商家");
        // Only API 22 and above get the transparent edge-to-edge bars. On older versions the
        // toolbar is not padded.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lay the content out behind transparent status and navigation bars
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Reads the platform dimen resource "status_bar_height" by name and returns its pixel size, or
     * 0 when the resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Requests the page held in page. Only a response to the latest request with error == 1
     * updates totalPageNum and appends rows.
     */
    private void chakanDianpu() {
        // The request is sent with an empty token when none has been saved under "menttoken".
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", page + "");
        // A refresh that starts while a load-more is pending makes, for example, seq 4 while the
        // older call holds 3. The older response is then dropped and cannot append stale rows
        // after the clear.
        final int seq = ++requestSeq;
        loading = true;
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findShareStore,
                menttoken,
                null,
                strmap,
                new CHYJsonCallback<LzyResponse<YaoqingDianpuModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<YaoqingDianpuModel>> response) {
                        L.e("xxxxxxxx", response.body().msg);
                        Toast.makeText(YaoqingShangjiaActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();

                        // The toast above shows for every response, but rows and page count change
                        // only for the newest request with error == 1.
                        if (seq == requestSeq && response.body().error == 1) {
                            totalPageNum = response.body().result.getTotalPageNum();
                            for (int i = 0; i < response.body().result.getModelList().size(); i++) {
                                list.add(response.body().result.getModelList().get(i));
                            }


                            // Redrawing goes through mHandler with what == 1 rather than calling
                            // the adapter here.
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Only the newest request clears loading, so a stale call finishing cannot
                        // reopen load-more while the current one is still pending.
                        if (seq == requestSeq) {
                            loading = false;
                        }
                    }
                });
    }


    /**
     * Handles only what == 1 by redrawing the list; other message codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                commonAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initRecy(List<YaoqingDianpuModel.ModelListBean> result) {
        recy.setLayoutManager(new LinearLayoutManager(YaoqingShangjiaActivity.this));
        // convert fills each row from one ModelListBean: the store name goes to tv_name, the
        // second name to tv_mianfei, and the logo URL is loaded into iv by Glide.
        commonAdapter = new CommonAdapter<YaoqingDianpuModel.ModelListBean>(this, R.layout.item_yaoqing, result) {
            @Override
            protected void convert(ViewHolder holder, YaoqingDianpuModel.ModelListBean dianpu, int position) {

                holder.setText(R.id.tv_name, dianpu.getStorename());
                holder.setText(R.id.tv_mianfei, dianpu.getStname());
                L.e("xxxcsdad", dianpu.getStapplogourl());
                Glide.with(YaoqingShangjiaActivity.this).load(dianpu.getStapplogourl()).into((ImageView) holder.getView(R.id.iv));
                holder.getView(R.id.tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


            }

        };
        recy.setAdapter(commonAdapter);
    }

    private void shuaXinStyle() {


        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));

    }

    private void smart() {

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // With totalPageNum 3 and page 2, the call moves to page 3 and requests it. At
                // page 3, or while a request is pending, nothing is sent.
                if (page < totalPageNum && !loading) {
                    page++;
                    // Both branches close the footer after a 2000 ms delay, whether or not a page
                    // was requested.
                    refreshlayout.finishLoadMore(2000);
                    chakanDianpu();
                } else {

                    refreshlayout.finishLoadMore(2000);
                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新列表
                list.clear();
                // The adapter is told about the empty list at once, so rows already shown are
                // cleared before page 1 comes back.
                commonAdapter.notifyDataSetChanged();
                page = 1;
                chakanDianpu();
                // The header closes right away without waiting for the response; rows appear later
                // through mHandler.
                refreshlayout.finishRefresh();
            }
        });


    }



    /**
     * Back closes the activity. The share icon is bound and receives the click, but its case does
     * nothing.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.iv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:

                finish();
                break;
            case R.id.iv_fenxiang:



                break;
        }
    }

}
