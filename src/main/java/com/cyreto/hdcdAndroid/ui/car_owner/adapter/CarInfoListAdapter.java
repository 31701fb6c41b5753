/*
 * Renders each car-info bean as one editable list row. convert fills in the row number, a
 * type/width summary, the phone number and a three-column photo grid. It then wires the edit
 * button to open CHY_AddCarInfoActivity for that row. ButterKnife fills the ViewHolder's fields
 * through the matching binding class, and the edit result returns to the hosting activity under
 * request code 6.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_AddCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYAddCarInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarInfoListAdapter extends BaseQuickAdapter<CHYAddCarInfoBean, CarInfoListAdapter.ViewHolder> {

    private Activity activity;

    private String menttoken;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Every row is inflated from item_carroures_addcarinfo.
     */
    public CarInfoListAdapter(Activity activity, String menttoken, @Nullable List<CHYAddCarInfoBean> data) {
        super(R.layout.item_carroures_addcarinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
    }

    @Override
    protected void convert(ViewHolder holder, final CHYAddCarInfoBean item) {

        // Numbering is one-based: the row at position 0 reads 车辆信息1.
        holder.CarInfoNum.setText("车辆信息" + (holder.getPosition() + 1));
        // A width that parses to 0 shows 不限 in place of a number. Any other width keeps its raw
        // text plus the 米 suffix, so type X with width 2.5 reads X/2.5米.
        holder.CarInfoTextView.setText(
                item.getCartype() + "/" + (Double.valueOf(item.getCarwidth()) == 0 ? "不限" : item.getCarwidth() + "米"));
        holder.PhoneTextView.setText(item.getCarmobile());

        // A new layout manager and photo adapter are set on every bind, because a recycled row may
        // still show another item's photos.
        holder.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The four fixed images always come first, in this order, followed by one compressed URL
        // per extra picture. With two pictures the grid gets six cells, in two rows of three.
        List<String> imagelist = new ArrayList<>();
        imagelist.add(item.getDiver());
        imagelist.add(item.getIDNoPositive());
        imagelist.add(item.getIDPositive());
        imagelist.add(item.getXingChe());
        for (CHYAddCarInfoBean.PicsBean pic : item.getPics()) {
            imagelist.add(pic.getPdcompressurl());
        }

        PhotoAdapter adapter = new PhotoAdapter(activity, imagelist);
        holder.PhotoRecyclerView.setAdapter(adapter);

        // Replacing the listener on each bind keeps a recycled row from opening the item it showed
        // before. The position is read at click time, so it matches the row's current place.
        holder.EditTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_AddCarInfoActivity.class);
                intent.putExtra("Position", holder.getPosition());
                // The receiving screen gets the extras Position, Value and type. Its result comes
                // back to the hosting activity's onActivityResult with request code 6.
                intent.putExtra("Value", (Serializable) mData.get(holder.getPosition()));
                intent.putExtra("type", 1);
                activity.startActivityForResult(intent, 6);
            }
        });
    }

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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
