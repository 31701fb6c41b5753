/*
 * Fills one read-only row per saved target of a car source, with the text built from the target's
 * name, value and unit.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;

import java.util.List;

/**
 * The load capacity of a car source, read-only: one "name: value unit" row per target.
 */
public class EditTimeDanWeiAdapter extends BaseQuickAdapter<CHY_MyCarInfoDetailBean.TargetsBean, BaseViewHolder> {

    public EditTimeDanWeiAdapter(@Nullable List<CHY_MyCarInfoDetailBean.TargetsBean> data) {
        super(R.layout.item_edittime_danwei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CHY_MyCarInfoDetailBean.TargetsBean item) {
        // For example, name A, value 10 and unit B give "A: 10B", with no space before the unit. A
        // null part is printed as the word null.
        helper.setText(R.id.DanWei_TextView, item.getUtname() + ": " + item.getCtvalue() + item.getUtenname());
    }
}
