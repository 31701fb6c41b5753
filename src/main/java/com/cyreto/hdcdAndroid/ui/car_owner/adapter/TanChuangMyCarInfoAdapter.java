/*
 * Lists the owner's cars, one item_tanchuangmycarinfo row per ModelListBean, with start address,
 * end address, type and width, and a SeeLocation button. An empty end address is shown as "全国". A
 * tap on SeeLocation passes an empty type, the row's start address and its position to the
 * OnLocationListener, which must be set before any tap.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;

import java.util.List;

public class TanChuangMyCarInfoAdapter extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, TanChuangMyCarInfoAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public TanChuangMyCarInfoAdapter(@Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
        super(R.layout.item_tanchuangmycarinfo, data);
    }

    @Override
    protected void convert(final ViewHolder helper, CHY_MyCarInfoBean.ModelListBean item) {
        //发出地
        helper.BeginName_TextView.setText(item.getCsstartaddress());
        //目的地
        if (item.getCsendaddress().isEmpty()){
            helper.OverName_TextView.setText("全国");
        }else {
            helper.OverName_TextView.setText(item.getCsendaddress());
        }

        // Type and width are joined with spaced separators, so a width of 9.6 reads "<type> / 9.6
        // 米".
        helper.CarInfo_TextView.setText(item.getCartype()+" / "+item.getCarwidth()+" 米");
        helper.SeeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound; mListener
                // has no null check.
                mListener.onUpData("",item.getCsstartaddress(),helper.getPosition());
            }
        });




    }

    /**
     * Null until setOnLocationListener is called.
     */
    private OnLocationListener mListener;
    public void setOnLocationListener(OnLocationListener listener) {
        this.mListener = listener;
    }
    public interface OnLocationListener{
        /**
         * Receives a type string (always empty from this adapter), a location string and the
         * tapped row's position.
         */
        void onUpData(String type, String location, int position);}


    /**
     * Fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        //发出地
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        //目的地
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.SeeLocation)
        TextView SeeLocation;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
