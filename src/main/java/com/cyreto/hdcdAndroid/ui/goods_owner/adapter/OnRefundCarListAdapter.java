/*
 * Fills rows of the item_carroures_addcar layout with vehicle entries from a
 * CHY_OnRefundBean.CarPicsBean list. Each row gets a numbered label, type and width, phone number
 * and a three-column photo grid, plus a second block with reason, type, phone and photos when the
 * entry has children. BaseQuickAdapter calls convert for each row it binds, passing a ViewHolder
 * whose fields ButterKnife filled in its constructor. Holders are reused across positions, so
 * convert first hides every optional part and only then reveals the children block for entries
 * that have one.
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
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnRefundBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnRefundCarListAdapter extends BaseQuickAdapter<CHY_OnRefundBean.CarPicsBean,OnRefundCarListAdapter.ViewHolder> {
    private Activity activity;
    private String menttoken;
    private String GoodsID;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * The layout id and list go to the base adapter, which holds the data. The activity is kept as
     * the context for the photo grids and their adapters.
     */
    public OnRefundCarListAdapter(Activity activity,String menttoken,String GoodsID, @Nullable List<CHY_OnRefundBean.CarPicsBean>  data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken =menttoken;
        this.GoodsID =GoodsID;
    }
    @Override
    protected void convert(final ViewHolder helper, final CHY_OnRefundBean.CarPicsBean item) {
        // Reset first: a recycled holder may still show the reason and children blocks from an
        // earlier entry, and the branch below only ever turns them on.
        helper.EditTextView.setVisibility(View.INVISIBLE);
        helper.Reason_LinearLayout.setVisibility(View.GONE);
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        // Numbering is adapter position plus one, so the first row reads "车辆信息1" and the third
        // "车辆信息3".
        helper.CarInfoNum.setText("车辆信息"+(helper.getPosition()+1));
        // A width of 0 is shown as "不限", and any other width is followed by "米". A type T with
        // width 0 reads "T/不限".
        helper.CarInfoTextView.setText(item.getCartype()+"/"+(item.getCarwidth() == 0 ? "不限":item.getCarwidth()+"米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // A new layout manager and photo adapter are attached on every bind, replacing whatever
        // the recycled grid held before.
        helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // One grid cell per comma-separated URL in a three-column grid. "a.jpg,b.jpg" gives two
        // cells, and an empty string gives none.
        List<String> split = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
        PhotoAdapter adapter = new PhotoAdapter(activity,split);
        helper.PhotoRecyclerView.setAdapter(adapter);
        // Only a non-null children object reveals the second block. Its text and photos use the
        // same width format and comma-splitting rule as the main entry.
        if (item.getChildren()!=null){
            helper.EditTextView.setVisibility(View.INVISIBLE);
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype()+"/"+(item.getChildren().getCarwidth() == 0 ?"不限":item.getChildren().getCarwidth()+"米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());
            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> shipaisplit = item.getChildren().getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            PhotoAdapter shipaiadapter = new PhotoAdapter(activity,shipaisplit);
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        }
    }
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
