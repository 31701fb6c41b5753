/*
 * Fills one integral change row per record, showing its name and time plus a label built from the
 * change type, then the number, then the fixed "积分" suffix. The adapter inflates
 * activity_myintegral_details_item for each row and adds no click handling.
 */
package com.cyreto.hdcdAndroid.ui.activity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.IntegralChangeBean;

import java.util.List;

public class MyIntegralDetailsAdapter extends BaseQuickAdapter<IntegralChangeBean.ModelListBean, BaseViewHolder> {

    public MyIntegralDetailsAdapter(@Nullable List<IntegralChangeBean.ModelListBean> data) {
        super(R.layout.activity_myintegral_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralChangeBean.ModelListBean item) {
        helper.setText(R.id.name, item.getItname());
        // The label is getIctype() followed by getIcnum(), then the fixed suffix, in that order.
        helper.setText(R.id.num, item.getIctype() + item.getIcnum() + "积分");
        helper.setText(R.id.time, item.getDotime());
    }
}
