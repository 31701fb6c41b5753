/*
 * Binds each car-source entry into the shared release-item row: a route line, a car-type summary
 * built from the entry and its targets, and a departure-time line. The summary view is hidden at
 * the start of each bind, before its text is set.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.VisitCarSourceBean;

import java.util.List;

public class VisitCarSourceAdapter extends BaseQuickAdapter<VisitCarSourceBean.ModelListBean, BaseViewHolder> {


    public VisitCarSourceAdapter(@Nullable List<VisitCarSourceBean.ModelListBean> data) {
        super(R.layout.fragment_release_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitCarSourceBean.ModelListBean item) {

        helper.getView(R.id.limited).setVisibility(View.GONE);
        // An empty end address is shown as 全国 (nationwide), so an entry from A with no end reads
        // "A — 全国".
        helper.setText(R.id.address, item.getCsstartaddress() + " — " + (item.getCsendaddress().isEmpty() ? "全国" : item.getCsendaddress()));
        String targets = "";
        // Each target adds "/ " + value + unit name. For example, targets (10, t) and (2, m) give
        // "/ 10t/ 2m". No targets leaves the suffix empty.
        for (VisitCarSourceBean.ModelListBean.TargetsBean bean : item.getTargets()) {
            targets = targets + "/ " + bean.getCtvalue() + bean.getUtenname();
        }
        helper.setText(R.id.limited, item.getCartype() + " / "
                + (item.getCarwidth() == 0 ? "不限" : item.getCarwidth() + "m") + targets);
        // An empty send time shows 不限 (unrestricted) instead of a deadline.
        if (item.getCssendtime().isEmpty()) {
            helper.setText(R.id.time, "发车时间：不限");
        } else {
            helper.setText(R.id.time, "发车时间：" + item.getCssendtime() + "前");
        }

    }
}
