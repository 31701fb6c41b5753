/*
 * Binds each goods-source entry into the shared release-item row: the route, a summary of car
 * type, width, goods and mode, the per-car freight, the send deadline and the payment type.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.VisitGoodsSourceBean;

import java.util.List;

public class VisitGoodsSourceAdapter extends BaseQuickAdapter<VisitGoodsSourceBean.ModelListBean, BaseViewHolder> {


    public VisitGoodsSourceAdapter(@Nullable List<VisitGoodsSourceBean.ModelListBean> data) {
        super(R.layout.fragment_release_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitGoodsSourceBean.ModelListBean item) {
        // The start and end names are joined with no separators, so the three start parts read as
        // one run of text before the dash.
        helper.setText(R.id.address, item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + " — " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // Width is compared as the string "0". "0" shows 不限 (unrestricted), and any other value
        // gets 米 appended, so "4" becomes "4米".
        helper.setText(R.id.limited, item.getGscartype() + "/" + ("0".equals(item.getGscarwidth()) ? "不限" : item.getGscarwidth() + "米") + "—" + item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname() + "—" + item.getModename());
        helper.setText(R.id.sum, "运费： ￥" + item.getGsonecarfee() + "/车");
        helper.setText(R.id.time, "发货时间：" + item.getGssendtime() + "前");
        // Only pay type 1 is online payment. Every other value is shown as 货到付款 (cash on
        // delivery).
        if (1 == item.getGspaytype()) {
            helper.setText(R.id.type, "在线支付");
        } else {
            helper.setText(R.id.type, "货到付款");
        }
    }
}
