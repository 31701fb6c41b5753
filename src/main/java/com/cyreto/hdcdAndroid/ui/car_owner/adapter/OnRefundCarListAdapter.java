/*
 * Renders each car entry as a card showing type and width, phone, and a three-column photo grid.
 * When an item carries a children record, convert also shows the children's car details, their
 * photos through a second grid, and a reason. Otherwise only the item's own data appears. No
 * control in a row starts a photo pick or an edit, and the edit link is always hidden.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;

import java.util.Arrays;
import java.util.List;

public class OnRefundCarListAdapter extends BaseQuickAdapter<CHY_OnRefundBean.CarPicsBean, OnRefundCarListAdapter.ViewHolder> {

    /**
     * Context for the grid layout managers and the PhotoAdapter instances.
     */
    private Activity activity;
    private String menttoken;
    private String GoodsID;

    protected CarIDListener mCarIDListener;

    /**
     * Delegates unchanged, so all rows use the one layout given to the constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public OnRefundCarListAdapter(Activity activity, String menttoken, String GoodsID, @Nullable List<CHY_OnRefundBean.CarPicsBean> data) {
        super(R.layout.item_carroures_addcar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.GoodsID = GoodsID;
    }

    @Override
    protected void convert(final ViewHolder helper, final CHY_OnRefundBean.CarPicsBean item) {

        // Both views are hidden before binding because rows are recycled. The edit link is never
        // shown again in this adapter, and the children block reappears only when a children
        // record exists.
        helper.ShiPaiInfo_LinearLayout.setVisibility(View.GONE);
        helper.EditTextView.setVisibility(View.GONE);

        // The label is 1-based, so position 2 reads "车辆信息3".
        helper.CarInfoNum.setText("车辆信息" + (helper.getPosition() + 1));
        // A width of 0.0 shows "不限"; any other width is followed by "米", e.g. "X/2.5米".
        helper.CarInfoTextView.setText(item.getCartype() + "/" + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米"));
        helper.PhoneTextView.setText(item.getCarmobile());
        // Children branch: the children block is shown, both photo grids are filled, and the
        // reason text is set.
        if (item.getChildren() != null) {

            helper.ShiPaiInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.ShiPaiCarInfo_TextView.setText(item.getChildren().getCartype() + "/" + (0.0 == item.getChildren().getCarwidth() ? "不限" : item.getChildren().getCarwidth() + "米"));
            helper.ShiPaiPhone_TextView.setText(item.getChildren().getCarmobile());

            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            // Comma-separated urls give one grid cell each, so "a,b" shows two photos.
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));
            PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);


            helper.ShiPaiImages_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> shipaiimagelist = Arrays.asList(item.getChildren().getPdcompressurl().split(","));

            // The children's photos use the same PhotoAdapter as the item's own photos.
            PhotoAdapter ShiPaiadapter = new PhotoAdapter(activity, shipaiimagelist);
            helper.ShiPaiImages_RecyclerView.setAdapter(ShiPaiadapter);

            helper.Reason_TextView.setText(item.getChildren().getCarreason());

        } else {
            // Without children, only the item's own photos are set. The children block stays
            // hidden from the reset at the top.
            helper.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            List<String> imagelist = Arrays.asList(item.getPdcompressurl().split(","));

            PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
            helper.PhotoRecyclerView.setAdapter(adapter);
        }


    }

    /**
     * Holds the same eleven bound views as the other car list holder. ButterKnife.bind fills them
     * in the constructor before convert reads them.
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


    public interface CarIDListener {
        void getCarID(String carid);
    }

    public void setCarIDListener(CarIDListener listener) {
        this.mCarIDListener = listener;
    }
}
