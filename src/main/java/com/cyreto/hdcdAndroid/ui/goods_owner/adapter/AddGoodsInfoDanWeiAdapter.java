package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_FaHuoCarInfoDanWeiBean;

import java.util.List;

/**
 * The freight units as a row of chips with one selected. The caller moves the selection in its
 * item click listener through getmPosition/setmPosition and the beans' selected flags.
 */
public class AddGoodsInfoDanWeiAdapter extends BaseQuickAdapter<CHY_FaHuoCarInfoDanWeiBean, BaseViewHolder> {

    private Activity activity;
    /** Position of the selected unit. */
    private int mPosition;

    /**
     * Selects the unit whose name is utenname (the unit of a loaded source), else the first unit,
     * so that a publish always sends a unit.
     */
    public AddGoodsInfoDanWeiAdapter(Activity activity, String utenname, @Nullable List<CHY_FaHuoCarInfoDanWeiBean> data) {
        super(R.layout.item_goodsinfo_danwei, data);
        this.activity = activity;
        for (int i = 0; i < mData.size(); i++) {
            if (utenname != null && utenname.equals(mData.get(i).getUtenname())) {
                mPosition = i;
            }
            mData.get(i).setSelected(false);
        }
        if (!mData.isEmpty()) {
            mData.get(mPosition).setSelected(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CHY_FaHuoCarInfoDanWeiBean item) {
        TextView name = helper.getView(R.id.DanWei_TextView);
        name.setText(item.getUtenname());
        name.setSelected(item.isSelected());
        name.setTextColor(activity.getResources().getColor(item.isSelected() ? R.color.white : R.color.wenziheise));
        name.setBackgroundColor(activity.getResources().getColor(item.isSelected() ? R.color.ThemeColor : R.color.color_f1f1f1));
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
