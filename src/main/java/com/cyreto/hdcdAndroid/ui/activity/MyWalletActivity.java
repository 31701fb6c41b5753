/*
 * Shows the user's wallet: a balance from findMyWalletMoney and a paged ledger for one month from
 * findMyWallet, whose rows are appended to modelList and drawn by commonAdapter. The month string
 * in time and the page counter are shared by pull-to-refresh, load-more, the month picker and
 * onActivityResult. Every path except load-more resets page to 1 and clears modelList before
 * requesting again; load-more only increments page and appends. Both requests send the token
 * stored under the key menttoken. Tapping a ledger row or the title-bar action opens another
 * screen with request code 1.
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
import android.text.TextUtils;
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
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.HuiyuanModel;
import com.cyreto.hdcdAndroid.bean.MoneylistModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyWalletActivity extends AppCompatActivity {

    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.line_nodata)
    LinearLayout lineNodata;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;

    /**
     * Bounds of the month picker: endDate is the moment onCreate ran and is also the picker's
     * first selection, while startDate is set to the first day of month index 0 of 1970.
     */
    Calendar startDate, endDate;//开始结束日期
    /**
     * Month filter sent as the month parameter, built by getTime as a four-digit year, a dash and
     * a two-digit month; it starts as the current month.
     */
    String time;

    /**
     * Last balance from findMyWalletMoney; it stays 0.0 until that call succeeds, and it is handed
     * to TixianActivity.
     */
    double mwmoney;

    CommonAdapter commonAdapter;
    /**
     * 1-based number of the ledger page last requested; load-more compares it with totalPageNum.
     */
    int page = 1;
    /**
     * Page count from the latest successful ledger response; it is 0 before any arrive, so
     * load-more fetches nothing until the first page has loaded.
     */
    int totalPageNum;
    /**
     * Backing list that commonAdapter holds by reference, so it is cleared and appended to in
     * place, never replaced.
     */
    List<MoneylistModel.ModelListBean> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        initTitleBar();
        //初始化日期 获取年月
        endDate=Calendar.getInstance();
        time=getTime(endDate.getTime());
        // handleMessage uses commonAdapter, which initView creates further down this method; this
        // works because responses are delivered on the main thread after onCreate has returned.
        findMyWalletMoney();
        findMyWallet(page, time);
        initView();
        startDate = Calendar.getInstance();
        startDate.set(1970,0,1);



        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches only while pages remain; with totalPageNum 3 and page 3 nothing is
                // requested. Both branches end the footer animation after 2000 ms, however long
                // the response takes.
                if (page < totalPageNum) {
                    page++;
                    findMyWallet(page, time);
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter told before the request, so old rows never
                // show beside the new page 1 of the same month.
                page = 1;
                modelList.clear();
                commonAdapter.notifyDataSetChanged();
                findMyWallet(page, time);
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Uses the pattern yyyy-MM in the default locale and time zone, so day and time are dropped
     * and any date inside a month yields the same filter.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * On API 23+ the window draws behind a transparent status bar with dark icons, so the toolbar
     * is padded down by the status bar height to keep its content below that bar.
     */
    private void initTitleBar() {
        title.setText("我的钱包");
        tvFabu.setText("提现");
        tvFabu.setTextColor(Color.parseColor("#333333"));
        tvFabu.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0后改变状态栏字体颜色
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }
    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void findMyWalletMoney() {
        HashMap<String, String> map = new HashMap<>();
        String menttoken = SpUtils.getString(this, "menttoken", "");
        // Only the token is sent. Error code 1 counts as success: the balance is stored and shown
        // after a currency prefix. Any other code leaves the old text and mwmoney unchanged.
        OkGoUtil.postRequestCHY(UrlUtils.findMyWalletMoney, menttoken, null, new CHYJsonCallback<LzyResponse<HuiyuanModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<HuiyuanModel>> response) {
                super.onSuccess(response);
                if (response.body().error == 1) {
                    mwmoney=response.body().result.getMwmoney();
                    tvMoney.setText("¥:"+mwmoney);

                }
            }
        });

    }

    /**
     * The parameter page shadows the field; callers pass the field. The month and currentPage go
     * in two separate maps to postRequestCHYWithPage.
     */
    private void findMyWallet(int page, String time) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> maptime = new HashMap<>();
        String menttoken = SpUtils.getString(this, "menttoken", "");
        map.put("currentPage", page + "");
        maptime.put("month",time);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findMyWallet, menttoken, maptime,map, new CHYJsonCallback<LzyResponse<MoneylistModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<MoneylistModel>> response) {
                super.onSuccess(response);
                if (response.body().error == 1) {
                    // On success the page's rows are appended and mHandler is asked to redraw the
                    // list, with the list shown and the empty view hidden.
                    totalPageNum = response.body().result.getTotalPageNum();
                    modelList.addAll(response.body().result.getModelList());
                    Message message=new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    lineNodata.setVisibility(View.GONE);
                    recy.setVisibility(View.VISIBLE);
                }else {
                    // On failure the empty view replaces the list only when nothing has loaded
                    // yet, so a failed later page keeps the rows already shown.
                    if (modelList.size() == 0){
                        lineNodata.setVisibility(View.VISIBLE);
                        recy.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Any message, whatever its what value, redraws the whole list. The handler is created while
     * the activity is constructed on the main thread, so the adapter is notified there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            commonAdapter.notifyDataSetChanged();
        }
    };

    private void initView() {
        commonAdapter = new CommonAdapter<MoneylistModel.ModelListBean>(this, R.layout.item_money_my, modelList) {
            @Override
            protected void convert(ViewHolder holder, MoneylistModel.ModelListBean modelListBean, int position) {
                // Each row shows title, time, the calculation value written directly before the
                // currency sign and amount, and the balance after the entry.
                holder.setText(R.id.tv_qianbaotixian, modelListBean.getMdtitle());
                holder.setText(R.id.tv_timequxian, modelListBean.getPaytime());
                holder.setText(R.id.tv_money, "" + modelListBean.getMdcalculation() + "¥"+ modelListBean.getMdmoney());
                holder.setText(R.id.tv_yuqian,"账户余额：¥" +modelListBean.getMdaftermoney());
                // The listener is set again on every bind. The amount is read from modelList at
                // the bound position and the id from the bound item. TixianDetailActivity opens
                // with request code 1, so a result code 2 from it also reloads here.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyWalletActivity.this, TixianDetailActivity.class);
                        intent.putExtra("Mdmoney", modelList.get(position).getMdmoney());
                        intent.putExtra("id", modelListBean.getId());
                        startActivityForResult(intent, 1);
                    }
                });
            }
        };
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(commonAdapter);

    }

    /** TixianActivity answers 2 when the server accepted a withdrawal: balance and ledger load again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so either screen opened with request code 1 that returns 2
        // causes a reload of the balance and of page 1 for the current month.
        if (resultCode == 2) {
            findMyWalletMoney();
            page = 1;
            modelList.clear();
            commonAdapter.notifyDataSetChanged();
            findMyWallet(page, time);
        }
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.FaBu_LinearLayout, R.id.iv})
    public void onViewClicked(View view) {
        // The token is read on every click. Only the action branch uses it: an empty token opens
        // PsdloginActivity and closes this screen.
        String menttoken = SpUtils.getString(this, "menttoken", "");
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.FaBu_LinearLayout:
                if (TextUtils.isEmpty(menttoken)) {
                    startActivity(new Intent(this, PsdloginActivity.class));
                    finish();
                    return;
                }
                Intent intent = new Intent(MyWalletActivity.this, TixianActivity.class);
                // Passes the last loaded balance, or 0.0 if findMyWalletMoney has not yet
                // succeeded.
                intent.putExtra("mwmoney",mwmoney);
                startActivityForResult(intent, 1);
                break;

            case R.id.iv:
                // Only the year and month columns are shown, per the first two flags of setType.
                // The picker starts at endDate and is limited to the range startDate to endDate.
                // Picking a month stores it in time, so later refreshes and load-mores keep that
                // month, and the list restarts from page 1.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        time=getTime(date);
                        page = 1;
                        modelList.clear();
                        commonAdapter.notifyDataSetChanged();
                        findMyWallet(page,time);
                    }
                }).setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setDate(endDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                pvTime.show();
                break;
        }
    }
}
