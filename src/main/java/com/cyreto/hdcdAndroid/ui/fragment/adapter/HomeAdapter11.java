/*
 * Renders each CHY_HuoListBean.ModelListBean into the same fragment_home_item1 card that
 * HomeAdapter1 uses. The start and end lines each join three name parts, and a slash-separated
 * limits line and a departure-time line follow. The selected flag drives the same two-way styling
 * as HomeAdapter1, reapplied in full on every bind so a reused holder shows only the current
 * item's look.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;

import java.util.List;

public class HomeAdapter11 extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean,BaseViewHolder> {
    public HomeAdapter11(@Nullable List<CHY_HuoListBean.ModelListBean> data) {
        super(R.layout.fragment_home_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CHY_HuoListBean.ModelListBean item) {
        // The three name parts are concatenated with no separator, so "A", "B" and "C" show as
        // "ABC". The end line at the next step works the same way.
        helper.setText(R.id.address,item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());
        helper.setText(R.id.range,item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
        // Fields are joined with "/" and no spaces, and a zero width prints "不限". For example,
        // type "T", width 0, unit value 5 and unit name "t" give "T/不限/5t".
        helper.setText(R.id.limited,item.getGscartype()+"/"+ (item.getGscarwidth()==0?"不限":item.getGscarwidth()+"m")+"/"+item.getGsunitvalue()+item.getUtenname());
        // There is no empty check here, so an empty send time still renders as "发车时间：前".
        helper.setText(R.id.time,"发车时间："+item.getGssendtime()+"前");
        // Each branch sets the content background, all four text colours and the R.id.view
        // background, matching the selected and unselected looks of HomeAdapter1.
        if(item.isSelected()){
            helper.getView(R.id.content).setBackgroundResource(R.drawable.chy_blue_frame_shixinbai_r5);
            ((TextView)helper.getView(R.id.address)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
            ((TextView)helper.getView(R.id.range)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
            ((TextView)helper.getView(R.id.limited)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
            ((TextView)helper.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
            helper.getView(R.id.view).setBackgroundResource(R.color.ThemeColor);
        }else {
            helper.getView(R.id.content).setBackgroundResource(R.drawable.newhome_round_bg);
            ((TextView)helper.getView(R.id.address)).setTextColor(mContext.getResources().getColor(R.color.black));
            ((TextView)helper.getView(R.id.range)).setTextColor(mContext.getResources().getColor(R.color.black));
            ((TextView)helper.getView(R.id.limited)).setTextColor(mContext.getResources().getColor(R.color.color35));
            ((TextView)helper.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.color35));
            helper.getView(R.id.view).setBackgroundResource(R.color.black);
        }

    }


}
