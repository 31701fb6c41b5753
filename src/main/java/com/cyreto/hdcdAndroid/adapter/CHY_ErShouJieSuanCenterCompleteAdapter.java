/*
 * Shows completed settlement records, one row per ModelListBean, in the
 * item_ershou_jiesuancenter_complete layout. It follows the same path as
 * CHY_ErShouJieSuanCenterAdapter: the base adapter creates each ViewHolder, whose constructor
 * binds six TextViews through ButterKnife, and then calls convert to fill them. Unlike that list,
 * each row here shows a platform service price, a settlement price and a settlement time alongside
 * the order code, goods name and pay time.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_JieSuanCenterBean;

import java.util.List;

public class CHY_ErShouJieSuanCenterCompleteAdapter extends BaseQuickAdapter<CHY_JieSuanCenterBean.PageBean.ModelListBean, CHY_ErShouJieSuanCenterCompleteAdapter.ViewHolder> {

    private String menttoken;

    private Activity activity;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * data may be null, in which case the base adapter starts with an empty list.
     */
    public CHY_ErShouJieSuanCenterCompleteAdapter(Activity activity,String menttoken,@Nullable List<CHY_JieSuanCenterBean.PageBean.ModelListBean> data) {
        super(R.layout.item_ershou_jiesuancenter_complete, data);
        this.activity=activity;
        this.menttoken=menttoken;
    }


    @Override
    protected void convert(ViewHolder helper, final CHY_JieSuanCenterBean.PageBean.ModelListBean item) {

        helper.OrderCodeTextView.setText(item.getOicode());
        helper.JiaoYiContentTextView.setText(item.getOggoodsname());
        // Both amounts use the "¥  " prefix, so a platprice of 3 and a settlement price of 97 show
        // as "¥  3" and "¥  97".
        helper.ServicePriceTextView.setText("¥  "+item.getPlatprice());
        helper.JieSuanPriceTextView.setText("¥  "+item.getOiettlementprice());
        // Both times are shown exactly as the bean returns them, with no formatting.
        helper.JiaoYiTimeTextView.setText(item.getPaytime());
        helper.JieSuanTimeTextView.setText(item.getSettletime());
    }

    public void setOnUpDataListener(OnUpDataListener upDataListener) {
        mUpDataListener = upDataListener;
    }

    private OnUpDataListener mUpDataListener;

    public interface OnUpDataListener {
        void onUpData();
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.OrderCode_TextView)
        TextView OrderCodeTextView;
        @BindView(R.id.JiaoYiContent_TextView)
        TextView JiaoYiContentTextView;
        @BindView(R.id.ServicePrice_TextView)
        TextView ServicePriceTextView;
        @BindView(R.id.JieSuanPrice_TextView)
        TextView JieSuanPriceTextView;
        @BindView(R.id.JiaoYiTime_TextView)
        TextView JiaoYiTimeTextView;
        @BindView(R.id.JieSuanTime_TextView)
        TextView JieSuanTimeTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
