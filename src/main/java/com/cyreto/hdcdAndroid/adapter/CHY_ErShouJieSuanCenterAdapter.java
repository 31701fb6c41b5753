/*
 * Shows a list of settlement records, one row per ModelListBean, in the item_ershou_jiesuancenter
 * layout. The base adapter builds each ViewHolder from that layout, and the holder's constructor
 * binds its TextViews through ButterKnife. The base adapter then calls convert for each position
 * to fill the order code, goods name, pay time and unpaid amount from the bean. A listener can be
 * registered through setOnUpDataListener and is kept in mUpDataListener.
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

public class CHY_ErShouJieSuanCenterAdapter extends BaseQuickAdapter<CHY_JieSuanCenterBean.PageBean.ModelListBean, CHY_ErShouJieSuanCenterAdapter.ViewHolder> {

    private String menttoken;

    private Activity activity;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * A null data list is accepted, and the base adapter then starts with an empty list.
     */
    public CHY_ErShouJieSuanCenterAdapter(Activity activity,String menttoken,@Nullable List<CHY_JieSuanCenterBean.PageBean.ModelListBean> data) {
        super(R.layout.item_ershou_jiesuancenter, data);
        this.activity=activity;
        this.menttoken=menttoken;
    }


    @Override
    protected void convert(ViewHolder helper, final CHY_JieSuanCenterBean.PageBean.ModelListBean item) {

        helper.OrderCodeTextView.setText(item.getOicode());
        helper.JiaoYiContentTextView.setText(item.getOggoodsname());
        helper.JiaoYiTimeTextView.setText(item.getPaytime());
        // The amount gets a "¥  " prefix with two spaces, so a price of 12.5 shows as "¥  12.5".
        helper.UnPayPriceTextView.setText("¥  "+item.getOipayprice());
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
        @BindView(R.id.JiaoYiTime_TextView)
        TextView JiaoYiTimeTextView;
        @BindView(R.id.UnPayPrice_TextView)
        TextView UnPayPriceTextView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
