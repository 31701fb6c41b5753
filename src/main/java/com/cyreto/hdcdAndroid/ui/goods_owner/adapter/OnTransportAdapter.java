/*
 * Binds CHY_OnTransportBean.CarPicsBean entries to rows of item_carroures_addcar, one vehicle per
 * row. Each row shows a numbered heading, type and width text, phone number and a three-column
 * photo grid, with a second block for the entry's children when present. The base adapter calls
 * convert with a ViewHolder already filled by ButterKnife. convert resets the optional views at
 * its start because holders move between positions.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnTransportBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnTransportAdapter extends BaseQuickAdapter<CHY_OnTransportBean.CarPicsBean, OnTransportAdapter.ViewHolder> {
    private Activity activity;
    private String menttoken;
    private String GoodsID;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The base adapter keeps the layout id and the list. The activity serves as context for every
     * grid and photo adapter built in convert.
     */
    public OnTransportAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<CHY_OnTransportBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
    }

    @Override
    protected void convert(final ViewHolder helper, final CHY_OnTransportBean.CarPicsBean item) {
        // These three resets must come before the children check, which only makes views visible.
        // Without them a reused row could keep a previous entry's reason or children block.
        helper.EditTextView.setVisibility(View.INVISIBLE);
        helper.Reason_LinearLayout.setVisibility(View.GONE);
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        // The heading number is adapter position + 1, so position 0 shows "车辆信息1".
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // Width 0 becomes "不限"; otherwise the width is followed by "米". For example, type T with
        // width 0 gives "T/不限".
        helper.CarInfoTextView.setText(item.getCartype() + "/" + (item.getCarwidth() == 0 ? "不限" : item.getCarwidth() + "米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // Each bind installs a fresh layout manager and photo adapter, discarding whatever the
        // recycled grid was showing.
        helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Each comma-separated entry becomes one cell of a three-column grid. "x,y,z" fills one
        // row, and an empty string yields none.
        List<String> split = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
        PhotoAdapter adapter = new PhotoAdapter(activity, split);
        helper.PhotoRecyclerView.setAdapter(adapter);
        // A non-null children object turns on the reason and the second info block. They are
        // filled with the same width format and comma split as the main entry.
        if (item.getChildren() != null) {
            helper.EditTextView.setVisibility(View.INVISIBLE);
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + (item.getChildren().getCarwidth() == 0 ? "不限" : item.getChildren().getCarwidth() + "米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> shipaisplit = item.getChildren().getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            PhotoAdapter shipaiadapter = new PhotoAdapter(activity, shipaisplit);
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        }
    }

    /**
     * Row views bound by ButterKnife.bind in the constructor, so every field is set before convert
     * first reads it.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
        @BindView(R.id.Photo_RecyclerView)
        RecyclerView PhotoRecyclerView;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
        @BindView(R.id.Reason_LinearLayout)
        LinearLayout Reason_LinearLayout;
        @BindView(R.id.Reason_TextView)
        TextView Reason_TextView;
        @BindView(R.id.ShiPaiInfo_LinearLayout)
        LinearLayout ShiPaiInfo_LinearLayout;
        @BindView(R.id.ShiPaiCarInfo_TextView)
        TextView ShiPaiCarInfo_TextView;
        @BindView(R.id.ShiPaiPhone_TextView)
        TextView ShiPaiPhone_TextView;
        @BindView(R.id.ShiPaiImages_RecyclerView)
        RecyclerView ShiPaiImages_RecyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
