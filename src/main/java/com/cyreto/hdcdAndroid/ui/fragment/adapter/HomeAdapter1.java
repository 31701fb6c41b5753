/*
 * Renders each CHY_MyCarInfoBean.ModelListBean as a card in fragment_home_item1, with four lines:
 * the start address, the end range, a limits line built from car type, width and the item's
 * targets, and a departure-time line. The item's selected flag alone switches the card between a
 * ThemeColor highlight and a black and color35 look. Both branches set the content background, the
 * R.id.view background and all four text colours on every bind, so a reused row never keeps the
 * previous item's styling.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;

import java.util.List;

public class HomeAdapter1 extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean,BaseViewHolder> {
    public HomeAdapter1(@Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
        super(R.layout.fragment_home_item1, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CHY_MyCarInfoBean.ModelListBean item) {
        helper.setText(R.id.address,item.getCsstartaddress());
        // An empty end address shows the literal "全国" instead of a blank range.
        if(item.getCsendaddress().isEmpty()){
            helper.setText(R.id.range,"全国");
        }else {
            helper.setText(R.id.range,item.getCsendaddress());
        }
        StringBuilder builder=new StringBuilder();
        // Each target appends "/ " plus its value and unit name. For example, targets (10, "t")
        // and (5, "kg") give "/ 10t/ 5kg". With no targets the builder stays empty, and the line
        // ends after the width part.
        for (CHY_MyCarInfoBean.ModelListBean.TargetsBean targetsBean:item.getTargets()){
            builder.append("/ "+ targetsBean.getCtvalue()+targetsBean.getUtenname());
        }
        // A zero width prints "不限", and any other width prints the width followed by "m". For
        // example, type "T", width 0 and one target (10, "t") give "T / 不限/ 10t".
        helper.setText(R.id.limited,item.getCartype()+" / "+(item.getCarwidth()==0?"不限":item.getCarwidth()+"m")+builder.toString());
        // An empty send time gives the fixed text "发车时间：不限". Otherwise the time is wrapped as
        // "发车时间：" + time + "前".
        if(item.getCssendtime().isEmpty()){
            helper.setText(R.id.time,"发车时间：不限");
        }else {
            helper.setText(R.id.time,"发车时间："+item.getCssendtime()+"前");
        }
        // Selected rows get the chy_blue_frame_shixinbai_r5 background and ThemeColor on all four
        // texts and on R.id.view. Unselected rows go back to newhome_round_bg, with black address
        // and range, color35 for limits and time, and a black R.id.view.
        if(item.isSelected()){
                helper.getView(R.id.content).setBackgroundResource(R.drawable.chy_blue_frame_shixinbai_r5);
               ((TextView)helper.getView(R.id.address)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
               ((TextView)helper.getView(R.id.range)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
               ((TextView)helper.getView(R.id.limited)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
               ((TextView)helper.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.ThemeColor));
                helper.getView(R.id.content).setBackgroundResource(R.drawable.chy_blue_frame_shixinbai_r5);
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
