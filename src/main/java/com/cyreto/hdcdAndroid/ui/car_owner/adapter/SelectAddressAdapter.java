/*
 * Lists ProvinceBean entries for address selection, one item_selectaddress row each. Each row
 * shows only the bean's getArename text. The holder's single text view is filled by ButterKnife
 * when the holder is created.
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.ProvinceBean;

import java.util.List;

/**
 * 地址选择
 */

public class SelectAddressAdapter extends BaseQuickAdapter<ProvinceBean, SelectAddressAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * data may be null; all rows share one layout.
     */
    public SelectAddressAdapter(@Nullable List<ProvinceBean> data) {
        super(R.layout.item_selectaddress, data);
    }

    @Override
    protected void convert(final ViewHolder helper, ProvinceBean item) {
        //设置地区名称
        helper.ExpressCode_TextView.setText(item.getArename());
    }



    /**
     * Its one field is filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        //地区名称
        @BindView(R.id.ExpressCode_TextView)
        TextView ExpressCode_TextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
