/*
 * Renders the same car-info rows as CarInfoListAdapter, from the same item layout, but read-only.
 * convert fills in the row number, the type/width summary, the phone number and the photo grid
 * exactly as the editable adapter does. Instead of wiring the edit button, it hides it.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYAddCarInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CarInfoListNoModifyAdapter extends BaseQuickAdapter<CHYAddCarInfoBean, CarInfoListNoModifyAdapter.ViewHolder> {

    private Activity activity;

    private String menttoken;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public CarInfoListNoModifyAdapter(Activity activity, String menttoken, @Nullable List<CHYAddCarInfoBean> data) {
        super(R.layout.item_carroures_addcarinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
    }

    @Override
    protected void convert(ViewHolder holder, final CHYAddCarInfoBean item) {

        // Same one-based label: position 2 reads 车辆信息3.
        holder.CarInfoNum.setText("车辆信息" + (holder.getPosition() + 1));
        // Width 0 shows 不限; any other value is shown with the 米 suffix.
        holder.CarInfoTextView.setText(
                item.getCartype() + "/" + (Double.valueOf(item.getCarwidth()) == 0 ? "不限" : item.getCarwidth() + "米"));
        holder.PhoneTextView.setText(item.getCarmobile());

        // The grid is rebuilt on every bind so recycled rows never keep another item's photos.
        holder.PhotoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The four fixed images come first, then one URL per extra picture, laid out three per
        // row.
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

        // INVISIBLE rather than GONE keeps the button's space, so these rows take the same layout
        // size as editable ones.
        holder.EditTextView.setVisibility(View.INVISIBLE);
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
