/*
 * Shows the cars attached to an unpaid goods order, one item_carroures_addcar row per car. Each
 * row gets a numbered header, a type and width line, a phone number and a three-column photo grid
 * built from a comma-separated URL string. When an item carries a child record, a second block
 * with its reason, car info, phone and photos is shown under the first. Hidden sections are reset
 * on every bind because rows are reused.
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
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoPayFaHuoCarListAdapter extends BaseQuickAdapter<CHY_WeiPayBean.CarPicsBean, NoPayFaHuoCarListAdapter.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private Activity activity;
    private String menttoken;
    private String GoodsID;//货源Id


    /**
     * Rows inflate item_carroures_addcar; data may be null, as the annotation allows.
     */
    public NoPayFaHuoCarListAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<CHY_WeiPayBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
    }

    @Override
    protected void convert(ViewHolder helper, CHY_WeiPayBean.CarPicsBean item) {


        // Resets the optional sections first, so a recycled row that showed a child block does not
        // keep it for an item without one.
        helper.EditTextView.setVisibility(View.INVISIBLE);
        helper.Reason_LinearLayout.setVisibility(View.GONE);
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);

        // Numbers rows from 1, so the third row reads "车辆信息3".
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // A width of exactly 0.0 shows "不限"; otherwise the width plus "米", e.g. type "T" and 4.2
        // gives "T/4.2米".
        helper.CarInfoTextView.setText(item.getCartype() + "/" + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米"));
        helper.PhoneTextView.setText(item.getCarmobile());

        // A new three-column layout manager and a new PhotoAdapter are attached on every bind,
        // replacing whatever the recycled row held.
        helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // pdcompressurl is a comma-separated list of image URLs: "a,b" gives two photos. An empty
        // string yields none.
        List<String> imagelist = item.getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getPdcompressurl().split(","));
        PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
        helper.PhotoRecyclerView.setAdapter(adapter);


        // Only a non-null child record shows the second block; its text and photos use the same
        // formats as the main car.
        if (item.getChildren() != null) {
            helper.EditTextView.setVisibility(View.INVISIBLE);
            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_LinearLayout.setVisibility(View.VISIBLE);
            helper.Reason_TextView.setText(item.getChildren().getCarreason());

            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + (0.0 == item.getChildren().getCarwidth() ? "不限" : item.getChildren().getCarwidth() + "米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());

            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // Same split rule as the main photos: an empty string yields an empty grid.
            List<String> shipaiimagelist = item.getChildren().getPdcompressurl().isEmpty() ? new ArrayList<String>() : Arrays.asList(item.getChildren().getPdcompressurl().split(","));
            PhotoAdapter shipaiadapter = new PhotoAdapter(activity, shipaiimagelist);
            helper.ShiPaiImages_RecyclerView.setAdapter(shipaiadapter);


            helper.Reason_TextView.setText(item.getChildren().getCarreason());
        }
    }

    /**
     * BaseQuickAdapter creates this holder per row; ButterKnife.bind fills the fields through the
     * generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.CarInfoNum)
        TextView CarInfoNum;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.Edit_TextView)
        TextView EditTextView;
        @BindView(R.id.Phone_TextView)
        TextView PhoneTextView;
        @BindView(R.id.Photo_RecyclerView)
        RecyclerView PhotoRecyclerView;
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
