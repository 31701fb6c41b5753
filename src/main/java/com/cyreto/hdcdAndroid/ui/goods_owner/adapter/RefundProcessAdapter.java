/*
 * Shows the steps of a refund process as a vertical timeline in item_cainiaoexpress rows, one
 * LiuchengBean per row. The constructor precomputes a map that marks the first and last index.
 * convert uses that map with the row position to hide the connector above the first row and the
 * one below the last, then styles each row by its status. The map is sized from the list given to
 * the constructor, and convert looks up every bound position in it.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_RefundProcessDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundProcessAdapter extends BaseQuickAdapter<CHY_RefundProcessDetailBean.LiuchengBean,RefundProcessAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Index-to-flag map: true only at index 0 and at the last index.
     */
    private Map<Integer,Boolean> map;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    public RefundProcessAdapter(Activity activity, @Nullable List<CHY_RefundProcessDetailBean.LiuchengBean>  data) {
        super(R.layout.item_cainiaoexpress, data);
        this.activity = activity;
        map =new HashMap<>();
        // data must be non-null here because its size is read. For 4 entries the map is
        // {0:true,1:false,2:false,3:true}; for one entry it is {0:true}.
        for (int i =0;i<data.size();i++){
            if (i==0||i==data.size()-1){
                map.put(i,true);
            }else {
                map.put(i,false);
            }
        }
    }
    @Override
    protected void convert(final ViewHolder helper, final CHY_RefundProcessDetailBean.LiuchengBean item) {
        // Hidden up front; the status branch below decides whether the time is finally shown.
        helper.time_TextView.setVisibility(View.INVISIBLE);
        helper.detail_TextView.setText(item.getSpname());
        helper.time_TextView.setText(item.getGssendtime());
        // Only the first row hides over_fengexian, and only the last row hides begin_fengexian and
        // shows OverLine_TextView. A single-entry list meets both tests.
        if (map.get(helper.getPosition())&&helper.getPosition()==0){
            helper.over_fengexian.setVisibility(View.INVISIBLE);
        }else {
            helper.over_fengexian.setVisibility(View.VISIBLE);
        }
        if (map.get(helper.getPosition())&&helper.getPosition()==mData.size()-1){
            helper.begin_fengexian.setVisibility(View.INVISIBLE);
            helper.OverLine_TextView.setVisibility(View.VISIBLE);
        }else {
            helper.begin_fengexian.setVisibility(View.VISIBLE);
            helper.OverLine_TextView.setVisibility(View.INVISIBLE);
        }
        // Status 1 shows the check image, the time and theme-coloured text. Any other status shows
        // round_dian, hides the time and uses the default text colour.
        if (item.getStatus()==1){
            helper.detail_TextView.setTextColor(activity.getResources().getColor(R.color.ThemeColor));
            helper.time_TextView.setTextColor(activity.getResources().getColor(R.color.ThemeColor));
            helper.time_TextView.setVisibility(View.VISIBLE);
            helper.complete_ImageView.setVisibility(View.VISIBLE);
            helper.round_dian.setVisibility(View.GONE);
        }else {
            helper.time_TextView.setVisibility(View.INVISIBLE);
            helper.complete_ImageView.setVisibility(View.GONE);
            helper.round_dian.setVisibility(View.VISIBLE);
            helper.detail_TextView.setTextColor(activity.getResources().getColor(R.color.defult_textView));
            helper.time_TextView.setTextColor(activity.getResources().getColor(R.color.defult_textView));
        }
    }
    static class ViewHolder extends BaseViewHolder {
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
}
