/*
 * Shows the progress of one refund. initView reads a RefundmapBean from the "pricemap" extra,
 * reverses its process list in place, and fills the name, code and amount views. It then lists the
 * steps through RefundProcessAdapter, which draws each row as a timeline node. The first row hides
 * its upper line, and the last row hides its lower line and shows the end line. Steps with status
 * 1 get the theme color, a visible time and a check image; other steps show a plain dot.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundActivity extends BaseActivityZQ {
    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcessTextView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.RefundProcess_RecyclerView)
    RecyclerView RefundProcessRecyclerView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * Set once in initView; the adapter shares its process list, not a copy.
     */
    private CHY_OnRefundBean.RefundmapBean bean;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "退款进度详情");

        // Requires extras that hold a RefundmapBean under "pricemap".
        bean = (CHY_OnRefundBean.RefundmapBean) getIntent().getExtras().getSerializable("pricemap");
        List<CHY_OnRefundBean.RefundmapBean.ProcessBean> process = bean.getProcess();
        // Reverses the bean's own list, so the adapter shows the steps in the opposite order from
        // how they arrived.
        Collections.reverse(process);
        RefundProcessTextView.setText(bean.getSpname());
        RefundCodeTextView.setText(bean.getRrcode());
        // The amount is shown after a "￥" prefix.
        RefundMoneyTextView.setText("￥" + bean.getRramount());

        RefundProcessRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RefundProcessRecyclerView.setAdapter(new RefundProcessAdapter(this, process));
    }

    class RefundProcessAdapter extends BaseQuickAdapter<CHY_OnRefundBean.RefundmapBean.ProcessBean, RefundProcessAdapter.ViewHolder> {
        private Activity activity;
        /**
         * Maps each row position to whether it is the first or last row, fixed when the adapter is
         * built.
         */
        private Map<Integer, Boolean> map;

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the generated
         * ViewHolder binding class.
         */
        class ViewHolder extends BaseViewHolder {
            @BindView(R.id.over_fengexian)
            TextView over_fengexian;
            @BindView(R.id.round_dian)
            TextView round_dian;
            @BindView(R.id.begin_fengexian)
            TextView begin_fengexian;
            @BindView(R.id.detail_TextView)
            TextView detail_TextView;
            @BindView(R.id.time_TextView)
            TextView time_TextView;
            @BindView(R.id.OverLine_TextView)
            TextView OverLine_TextView;
            @BindView(R.id.complete_ImageView)
            ImageView complete_ImageView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public RefundProcessAdapter(Activity activity, @Nullable List<CHY_OnRefundBean.RefundmapBean.ProcessBean> data) {
            super(R.layout.item_cainiaoexpress, data);
            this.activity = activity;

            map = new HashMap<>();
            // Example: 3 items give {0: true, 1: false, 2: true}; a single item gives {0: true},
            // so that row counts as both first and last.
            for (int i = 0; i < data.size(); i++) {
                if (i == 0 || i == data.size() - 1) {
                    map.put(i, true);
                } else {
                    map.put(i, false);
                }
            }
        }

        @Override
        protected void convert(ViewHolder helper, CHY_OnRefundBean.RefundmapBean.ProcessBean item) {
            helper.time_TextView.setVisibility(View.INVISIBLE);
            helper.detail_TextView.setText(item.getSpname());
            helper.time_TextView.setText(item.getGssendtime());
            // Only row 0 passes, so only the top node hides the line above it.
            if (map.get(helper.getPosition()) && helper.getPosition() == 0) {
                helper.over_fengexian.setVisibility(View.INVISIBLE);
            } else {
                helper.over_fengexian.setVisibility(View.VISIBLE);
            }
            // Only the last row passes; with one item, row 0 also hides its lower line and shows
            // OverLine_TextView.
            if (map.get(helper.getPosition()) && helper.getPosition() == mData.size() - 1) {
                helper.begin_fengexian.setVisibility(View.INVISIBLE);
                helper.OverLine_TextView.setVisibility(View.VISIBLE);
            } else {
                helper.begin_fengexian.setVisibility(View.VISIBLE);
                helper.OverLine_TextView.setVisibility(View.INVISIBLE);
            }
            // Status 1 steps are drawn as done. Every other status shows the dot in the default
            // text color and keeps the time hidden.
            if (item.getStatus() == 1) {
                helper.detail_TextView.setTextColor(activity.getResources().getColor(R.color.ThemeColor));
                helper.time_TextView.setTextColor(activity.getResources().getColor(R.color.ThemeColor));
                helper.time_TextView.setVisibility(View.VISIBLE);
                helper.complete_ImageView.setVisibility(View.VISIBLE);
                helper.round_dian.setVisibility(View.GONE);
            } else {
                helper.time_TextView.setVisibility(View.INVISIBLE);
                helper.complete_ImageView.setVisibility(View.GONE);
                helper.round_dian.setVisibility(View.VISIBLE);
                helper.detail_TextView.setTextColor(activity.getResources().getColor(R.color.defult_textView));
                helper.time_TextView.setTextColor(activity.getResources().getColor(R.color.defult_textView));
            }
        }
    }
}
