/*
 * Lists car sources as rows showing a route, a car description and a departure time, with two
 * clickable areas per row. convert fills a ViewHolder from one CHY_CarSourceBean and sets both
 * click listeners. Each listener reads menttoken, which the constructor stores for the adapter's
 * whole life. With a non-empty token, the detail area opens CHY_CarDetailActivity and the contact
 * area opens CHY_ShareGoodsSourceActivity, both passing the item's id and memid. With an empty
 * token, both areas show the WeiDengLu string as a toast instead.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_CarSourceBean;

import java.util.List;

public class GoodsSourceListAdapter extends BaseQuickAdapter<CHY_CarSourceBean, GoodsSourceListAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Token passed in once at construction. An empty string sends both click handlers to the toast
     * branch, and a non-empty one is forwarded as the "menttoken" extra to the share screen.
     */
    private String menttoken;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public GoodsSourceListAdapter(Activity activity, String menttoken, @Nullable List<CHY_CarSourceBean> data) {
        super(R.layout.item_huomapmarker, data);
        this.activity = activity;
        this.menttoken = menttoken;
    }

    @Override
    protected void convert(ViewHolder helper, CHY_CarSourceBean item) {
        // An empty end address is shown as "全国". For example, start "A" gives "A  >  全国", because
        // the concatenated pieces put two spaces on each side of the arrow.
        if (item.getCsendaddress().isEmpty()){
            helper.DiZhi_TextView.setText(item.getCsstartaddress()+" "+" > "+" "+"全国");
        }else {
            helper.DiZhi_TextView.setText(item.getCsstartaddress()+" "+" > "+" "+item.getCsendaddress());
        }

        // Each target appends "/ " followed by its value and unit with no separator. For example,
        // targets (5, t) and (10, m3) give "/ 5t/ 10m3", and an empty target list adds nothing.
        String targetsStr = "";
        for (CHY_CarSourceBean.TargetsBean target : item.getTargets()){
            String ctvalue = target.getCtvalue();
            String utname = target.getUtname();
            targetsStr += "/"+" "+ctvalue+utname;
        }

        // A car width of exactly 0.0 shows "不限"; any other width is shown followed by "米". With
        // cartype "X", width 4.2 and the targets above, the line reads "X / 4.2米/ 5t/ 10m3".
        helper.CarInfoTextView.setText(item.getCartype()+" / "+(0.0==item.getCarwidth() ? "不限" : item.getCarwidth()+"米")+targetsStr);
        if (item.getTime1().isEmpty()){
            helper.GoTimeTextView.setText("不限");
        }else {
            helper.GoTimeTextView.setText(item.getTime1()+"前");
        }

        // Listeners are set again on every bind, and each captures the current item. A recycled
        // row therefore always opens the item it now shows.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()){
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_CarDetailActivity.class);
                    intent.putExtra("carid",item.getId());
                    intent.putExtra("memid",item.getMemid());
                    activity.startActivity(intent);
                }else {
                    Toast toast = Toast.makeText(activity,null,Toast.LENGTH_SHORT);
                    toast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    toast.show();
                }

            }
        });
        helper.LianXiCarOwnerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()){
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_ShareGoodsSourceActivity.class);
                    intent.putExtra("menttoken",menttoken);
                    intent.putExtra("carid",item.getId());
                    intent.putExtra("memid",item.getMemid());
                    activity.startActivity(intent);
                }else {
                    Toast toast = Toast.makeText(activity,null,Toast.LENGTH_SHORT);
                    toast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    toast.show();
                }
            }
        });
    }
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.DiZhi_TextView)
        TextView DiZhi_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTimeTextView;

        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetailLinearLayout;
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwnerTextView;
        @BindView(R.id.All_item_LinearLayout)
        LinearLayout AllItemLinearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
