/*
 * Lets the user pick one VIP fee option from a horizontal list loaded from the server and apply
 * for it. initView builds the list and the submit button handler, then getData fetches the options
 * with the saved token into feelistBeans, the list the adapter renders. Taps move a single
 * selection held in mPosition. Submitting sends the chosen option's ids and price through
 * addVipApply. That call then opens a success screen when the order needs no money, or the payment
 * screen with the order amount and id, and closes this screen in both cases.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.AddVipBean;
import com.cyreto.hdcdAndroid.bean.VipOrderBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVIPActivity extends BaseActivityZQ {

    /**
     * -1 means nothing is chosen; otherwise it is the index in feelistBeans of the one item whose
     * select flag is set.
     */
    private int mPosition = -1;
    private TextView vipnote;
    private RecyclerView recycler;
    private MyAdapter myAdapter;
    private List<AddVipBean.FeelistBean> feelistBeans;
    /**
     * Read in getData and reused by addVipApply; getData runs at the end of initView, so the token
     * is set before any submit click.
     */
    private String menttoken;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_addvip;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar_title);
        initToolBar(toolbar, true, title);
        vipnote = findViewById(R.id.vipnote);
        recycler = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter keeps this same list instance, so getData changes it in place with clear and
        // addAll instead of assigning a new list, which would leave the adapter showing stale
        // rows.
        feelistBeans = new ArrayList<>();
        recycler.setLayoutManager(layoutManager);
        myAdapter = new MyAdapter(feelistBeans);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first tap selects a row. A later tap on a different row clears the old flag,
                // sets the new one and redraws both rows. Tapping the selected row again does
                // nothing, so a choice can be changed but not removed. Example: with mPosition 2,
                // tapping row 0 sets item 2 false and item 0 true, redraws rows 2 and 0, and sets
                // mPosition to 0.
                if (mPosition == -1) {
                    feelistBeans.get(position).setSelect(true);
                    mPosition = position;
                    adapter.notifyItemChanged(mPosition);
                } else {
                    if (mPosition != position) {
                        feelistBeans.get(mPosition).setSelect(false);
                        feelistBeans.get(position).setSelect(true);
                        adapter.notifyItemChanged(mPosition);
                        adapter.notifyItemChanged(position);
                        mPosition = position;
                    }
                }
            }
        });
        recycler.setAdapter(myAdapter);

        findViewById(R.id.quite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection no request is sent and the user is only shown a toast.
                if (mPosition != -1) {
                    Map stringMap = new HashMap();
                    AddVipBean.FeelistBean feelistBean = feelistBeans.get(mPosition);
                    stringMap.put("actid", feelistBean.getActid());
                    stringMap.put("ftid", feelistBean.getFeeid());
                    // This is the same check convert uses, so the price sent is the one displayed:
                    // ratefee when the option has a rate name, otherwise ftfee.
                    if (TextUtils.isEmpty(feelistBean.getVaratename())) {
                        stringMap.put("vapayprice", feelistBean.getFtfee());
                    } else {
                        stringMap.put("vapayprice", feelistBean.getRatefee());
                    }
                    addVipApply(stringMap);
                } else {
                    toast("请选择开通时间");
                }

            }
        });
        getData();
    }

    /**
     * The request is sent with no parameters; the token alone identifies the caller.
     */
    private void getData() {
        menttoken = SpUtils.getString(this, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisVipFeeWithNoPay, menttoken, null, new CHYJsonCallback<LzyResponse<AddVipBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<AddVipBean>> response) {
                // An error value of 1 marks success; any other value leaves the list and note
                // unchanged.
                if (1 == response.body().error) {
                    vipnote.setText(response.body().result.getVipnote());
                    feelistBeans.clear();
                    feelistBeans.addAll(response.body().result.getFeelist());
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addVipApply(Map map) {
        OkGoUtil.postRequestCHY(UrlUtils.addVipApply, menttoken, map, new CHYJsonCallback<LzyResponse<VipOrderBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<VipOrderBean>> response) {
                if (1 == response.body().error) {
                    // An ftismoney of 0 means there is nothing to pay. The success screen is given
                    // a hand-built response whose error field is 1, the same success marker, so it
                    // shows success without a payment call.
                    if (response.body().result.getFtismoney() == 0) {
                        LzyResponse<CHY_AliPaySuccessBean> errorBean = new LzyResponse<>();
                        errorBean.error = 1;
                        startActivity(new Intent(AddVIPActivity.this, VIPPaySuccessActivity.class).putExtra("error", errorBean).putExtra("payCode", "1"));
                        finish();
                    } else {
                        // The payment screen gets the amount to pay and the order id from this
                        // response, plus payCode "1", the same code the success branch passes.
                        Intent paintent = new Intent(AddVIPActivity.this, PayActivity.class);
                        paintent.putExtra("payCode", "1");
                        paintent.putExtra("reamount", response.body().result.getReamount());
                        paintent.putExtra("mmbdataid", response.body().result.getMmbdataid());
                        startActivity(paintent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Uses activity_addvip_item for each row; convert fills one row from one FeelistBean each time
     * a row is bound.
     */
    private class MyAdapter extends BaseQuickAdapter<AddVipBean.FeelistBean, BaseViewHolder> {

        public MyAdapter(@Nullable List<AddVipBean.FeelistBean> data) {
            super(R.layout.activity_addvip_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddVipBean.FeelistBean item) {
            View context = helper.getView(R.id.context);
            TextView ftfee = helper.getView(R.id.ftfee);
            TextView renminbi = helper.getView(R.id.renminbi);
            TextView varate = helper.getView(R.id.varate);
            // Both branches set the background and both text colours, because row views are reused
            // and would otherwise keep the previous item's highlight.
            if (item.isSelect()) {
                context.setBackground(this.mContext.getResources().getDrawable(R.drawable.addvipbg_true));
                ftfee.setTextColor(mContext.getResources().getColor(R.color.orange));
                renminbi.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {
                context.setBackground(this.mContext.getResources().getDrawable(R.drawable.chy_frame_bantouming));
                ftfee.setTextColor(mContext.getResources().getColor(R.color.textcolor_1));
                renminbi.setTextColor(mContext.getResources().getColor(R.color.textcolor_1));
            }
            // With no rate name, the rate label, vip_index and the struck-through price are
            // hidden, and ftfee is the shown price. With a rate name, ratefee is the shown price
            // and ftfee appears crossed out beside it.
            if (TextUtils.isEmpty(item.getVaratename())) {
                helper.getView(R.id.varatename).setVisibility(View.GONE);
                helper.getView(R.id.vip_index).setVisibility(View.GONE);
                ftfee.setText(item.getFtfee());
                varate.setVisibility(View.GONE);
            } else {
                helper.getView(R.id.varatename).setVisibility(View.VISIBLE);
                helper.getView(R.id.vip_index).setVisibility(View.VISIBLE);
                ftfee.setText(item.getRatefee());
                varate.setVisibility(View.VISIBLE);
                helper.setText(R.id.varatename, item.getVaratename());
            }
            helper.setText(R.id.ftname, item.getFtname());
            // original price shown struck through
            varate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            varate.setText(item.getFtfee());

        }
    }

}
