/*
 * Renders a list of car entries from CHY_WeiConfirmBean.CarPicsBean items. BaseQuickAdapter
 * inflates item_carroures_addcar for each row, builds a ViewHolder whose constructor binds the
 * row's views through ButterKnife, and calls convert to fill them from one bean. Each row shows a
 * numbered heading, car type and width, phone number and a three-column photo grid. When the bean
 * carries a child record, a second block with that record's car details and photos is shown, along
 * with the reason text. The Activity is used only as the context for the grid layouts and photo
 * adapters.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiConfirmBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 定义一个适配器
public class WeiConfirmFaHuoCarListAdapter extends BaseQuickAdapter<CHY_WeiConfirmBean.CarPicsBean, WeiConfirmFaHuoCarListAdapter.ViewHolder> {
    private Activity activity;

    private String menttoken,GoodsID;
    private Intent intent;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public WeiConfirmFaHuoCarListAdapter(Activity activity, String menttoken  ,String GoodsID, @Nullable List<CHY_WeiConfirmBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
        intent = new Intent();
    }

    @Override
    protected void convert(ViewHolder helper, CHY_WeiConfirmBean.CarPicsBean item) {
        // Rows are recycled, so the optional blocks are hidden first on every bind; otherwise a
        // row that once showed a child record would keep showing it for a bean without one.
        helper.EditTextView.setVisibility(View.INVISIBLE);
        helper.Reason_LinearLayout.setVisibility(View.GONE);
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        // Numbering is one-based: the holder at adapter position 0 reads 车辆信息1, and position 4
        // reads 车辆信息5.
        helper.CarInfoNum.setText("车辆信息" +(helper.getPosition()+1));
        // A width equal to 0.0 prints 不限 in place of a size; any other value, say 2.5, prints as
        // 2.5米 after the car type and a slash.
        helper.CarInfoTextView.setText(item.getCartype()+"/"+(0.0 == item.getCarwidth() ? "不限" : item.getCarwidth()+"米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // A fresh three-column grid and photo adapter are attached on every bind, so seven URLs
        // fill three rows of 3, 3 and 1 cells.
        helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        // Photo URLs arrive comma-separated: "a.jpg,b.jpg" gives two cells, an empty string gives
        // none, and a null value throws here.
        List<String> imagelist = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
        PhotoAdapter adapter = new PhotoAdapter(activity,imagelist);
        helper.PhotoRecyclerView.setAdapter(adapter);

        // The child block is shown only when a nested record exists. It uses the same type/width
        // format, comparing the width with 0, and the same comma split, which throws if the
        // child's URL string is null.
        if (item.getChildren() !=null){
            helper.EditTextView.setVisibility(View.INVISIBLE);
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);

            helper.Reason_TextView.setText(item.getChildren().getCarreason());
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype()+"/"+(item.getChildren().getCarwidth() == 0 ? "不限": item.getChildren().getCarwidth()+"米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            List<String> shipaiimagelist = item.getChildren().getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            PhotoAdapter shipaiadapter = new PhotoAdapter(activity,shipaiimagelist);
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
        @BindView(R.id.Photo_RecyclerView)
        RecyclerView PhotoRecyclerView;
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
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
            //初始化View
            ButterKnife.bind(this, view);
        }
    }
}
