/*
 * Shows the member's remaining and used SMS counts plus a paged SMS log list with pull-to-refresh
 * and load-more. initData first requests the counts and page 1; the refresh and load-more
 * callbacks set up in initView then drive later pages. Those callbacks share the page cursor,
 * totalPageNum, the accumulated result list and the adapter with the log response handler, which
 * updates all of them. The list area switches between the list layout and an empty-state layout
 * based on how many rows have arrived. Tapping the add control opens AddSMSActivity.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.bean.SmsLogByHdcdBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SMSActivity extends BaseActivityZQ {

    @BindView(R.id.last_sms_num)
    TextView lastSmsNum;
    @BindView(R.id.deplete_sms_num)
    TextView depleteSmsNum;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushujuSmart;
    /**
     * Created on the first successful log response and reused after that, when only its data is
     * replaced.
     */
    private MyAdapter myAdapter;
    /**
     * Rows gathered from every page loaded so far. It is null until the first successful log
     * response, which is the same callback that creates myAdapter. So a non-null result means
     * myAdapter is non-null too.
     */
    private List<SmsLogByHdcdBean.ModelListBean> result;
    private String menttoken;
    /**
     * Stays 0 until a log response arrives, so load-more before then only closes the footer.
     */
    private int totalPageNum;
    /**
     * Next page for load-more to request. It starts at 2 because initData already asks for page 1.
     */
    private int page=2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sms;

    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageNum = 3, the first load-more requests page 2 and sets page to 3.
                // The next requests page 3 and sets page to 4. After that 4 > 3, so the footer
                // just closes. The cursor moves forward when the request is sent, not when it
                // returns.
                if (page<=totalPageNum){
                    getSmsLog(page);
                    page++;
                    // Closes the footer after a fixed 1000 ms delay, whether or not the page has
                    // arrived yet.
                    refreshLayout.finishLoadMore(1000);
                }else{
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The null check is enough to guard myAdapter, since both are set in the same
                // callback. Clearing and notifying empties the list on screen right away, before
                // page 1 comes back.
                if(result!=null){
                    result.clear();
                    myAdapter.notifyDataSetChanged();
                }
                // Resets the load-more cursor so paging starts again after page 1.
                page=2;
                getSmsLog(1);
                // Closes the header at once, without waiting for the request just sent.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "短信");
        getData();
        getSmsLog(1);
    }

    private void getData() {
        // The token is read again from SpUtils under "menttoken", with an empty default, and sent
        // with the request.
        menttoken = SpUtils.getString(this,"menttoken","");
        OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(this){

            @Override
            public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                // Only error == 1 updates the counts. Any other value leaves the text views as
                // they were.
                if (response.body().error==1){
                    MemberHasSmsBean result = response.body().result;
                    lastSmsNum.setText(""+result.getSmnonum());
                    depleteSmsNum.setText(""+result.getSmyesnum());
                }
            }
        });
    }

    private void getSmsLog(final int currentPage) {
        // The token is re-read before every page request, so the latest stored value is sent.
        menttoken = SpUtils.getString(this,"menttoken","");
        HashMap<String, String> strmap = new HashMap<>();
        // The page number travels as a string under the currentPage key.
        strmap.put("currentPage",""+currentPage);
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findSmsLogByHdcd,menttoken, null,strmap,new CHYJsonCallback<LzyResponse<SmsLogByHdcdBean>>(this){

            @Override
            public void onSuccess(Response<LzyResponse<SmsLogByHdcdBean>> response) {
                if (response.body().error==1){
                        List<SmsLogByHdcdBean.ModelListBean> modelList = response.body().result.getModelList();
                        //如果结果集是空，则为其实例化
                        if (result==null){
                            result=new ArrayList<>();
                        }
                        // Read on every successful response, so pages added since the first
                        // load are counted.
                        totalPageNum = response.body().result.getTotalPageNum();
                        // Page 1 replaces the accumulated rows and later pages append to them.
                        // Both initData and onRefresh therefore start a fresh list.
                        if (currentPage==1){
                            result.clear();
                        }
                        //将本页集合添加到总集合中
                        result.addAll(modelList==null?new ArrayList<SmsLogByHdcdBean.ModelListBean>():modelList);
                        //刷新数据
                        if (myAdapter==null){
                            myAdapter=new MyAdapter(result);
                            myRecycler.setAdapter(myAdapter);
                        }else{
                            myAdapter.setNewData(result);
                        }
                        // An empty result shows the wushujuSmart layout in place of the list. Any
                        // rows swap back to the list layout.
                        if (result.size()>0){
                            smart.setVisibility(View.VISIBLE);
                            wushujuSmart.setVisibility(View.GONE);
                        }else{
                            smart.setVisibility(View.GONE);
                            wushujuSmart.setVisibility(View.VISIBLE);
                        }

                }
            }
        });
    }

    /**
     * Bound to three ids, but only addsms does anything. Taps on the other two fall through the
     * switch.
     */
    @OnClick({R.id.addsms, R.id.title, R.id.tixingzl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addsms:
                startActivity(new Intent(this,AddSMSActivity.class));
                break;
        }
    }

    /**
     * Fills each row of item_activity_sms with the sender nickname, message content and send time
     * from one log entry.
     */
    private class MyAdapter extends BaseQuickAdapter<SmsLogByHdcdBean.ModelListBean, BaseViewHolder>{

        public MyAdapter(@Nullable List<SmsLogByHdcdBean.ModelListBean> data) {
            super(R.layout.item_activity_sms, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SmsLogByHdcdBean.ModelListBean item) {
            helper.setText(R.id.name,item.getMemnickname());
            helper.setText(R.id.context,item.getSendcontent());
            helper.setText(R.id.time,item.getSendtime());
        }
    }
}
