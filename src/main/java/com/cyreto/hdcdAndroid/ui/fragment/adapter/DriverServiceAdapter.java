/*
 * Binds each DriverServiceBean to a fragment_home_driveritem row of a BaseQuickAdapter list,
 * loading its icon image and showing its name.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DriverServiceBean;
import com.cyreto.hdcdAndroid.utils.GlideUtils;

import java.util.List;

public class DriverServiceAdapter extends BaseQuickAdapter<DriverServiceBean,BaseViewHolder> {
    public DriverServiceAdapter(@Nullable List<DriverServiceBean> data) {
        super(R.layout.fragment_home_driveritem, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DriverServiceBean item) {
        ImageView view=((ImageView)helper.getView(R.id.icon));
        // mContext is the context held by BaseQuickAdapter; the icon value, the row's ImageView
        // and R.drawable.no_img all go to GlideUtils.loadImage, which decides how they are used.
        GlideUtils.loadImage(mContext,item.getDsicon(),view,R.drawable.no_img);
       helper.setText(R.id.name,item.getDsname());

    }

}
