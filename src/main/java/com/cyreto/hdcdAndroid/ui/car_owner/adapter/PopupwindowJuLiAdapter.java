/*
 * Shows a list of distance ranges, one item_express_popupwindow row per CHY_MapJuliBean. Each row
 * prints the bean's getDisspace value followed by "km内", so a value of 5 reads "5km内". ButterKnife
 * fills the holder's single text view when the holder is built.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_MapJuliBean;

import java.util.List;

public class PopupwindowJuLiAdapter extends BaseQuickAdapter<CHY_MapJuliBean, PopupwindowJuLiAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * data may be null; every row uses the same layout.
     */
    public PopupwindowJuLiAdapter(@Nullable List<CHY_MapJuliBean> data) {
        super(R.layout.item_express_popupwindow, data);
    }

    @Override
    protected void convert(final ViewHolder helper, CHY_MapJuliBean item) {
        //设置距离范围
        helper.ExpressCode_TextView.setText(item.getDisspace()+"km内");

    }


    /**
     * Holds the row's one text view, filled by ButterKnife.bind through the generated binding
     * class.
     */
    static class ViewHolder extends BaseViewHolder {
        //距离范围
        @BindView(R.id.ExpressCode_TextView)
        TextView ExpressCode_TextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
