/*
 * Shows one row per CHY_HuoListBean.ModelListBean. convert writes the route, car type, weight and
 * pay method, then wires the SeeLocation link. Tapping that link hands three values to the
 * registered OnLocationListener: the start province, the start city and county joined together,
 * and the row position.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;

import java.util.List;

public class TanChuangMyGoodsInfoAdapter extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean, TanChuangMyGoodsInfoAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private OnLocationListener mListener;

    public TanChuangMyGoodsInfoAdapter(@Nullable List<CHY_HuoListBean.ModelListBean> data) {
        // Rows are inflated from item_tanchuangmygoodsinfo, and the list may be null.
        super(R.layout.item_tanchuangmygoodsinfo, data);
    }

    @Override
    protected void convert(final ViewHolder helper, final CHY_HuoListBean.ModelListBean item) {
        helper.BeginNameTextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverNameTextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        helper.GoodsTypeTextView.setText(item.getGscartype());
        // Value and unit are joined directly, so value 30 with unit U shows 30U.
        helper.GoodsWeightTextView.setText(item.getGsunitvalue()+item.getUtenname());
        // Only pay types 1 and 2 set a label. Other values clear the recycled view's previous text.
        if (item.getGspaytype() == 1) {
            helper.PayMethodTextView.setText("在线支付");
        } else if (item.getGspaytype() == 2) {
            helper.PayMethodTextView.setText("货到付款");
        } else {
            helper.PayMethodTextView.setText("");
        }
        // Replaced on each convert, so the tap reports the item currently bound to this row.
        helper.SeeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, so it is the
                // holder's place at click time. The listener is called without a null check and
                // must be set before any tap.
                mListener.onUpData(item.getGsstartprovname(), item.getGsstartcityname() + item.getGsstartcountryname(), helper.getPosition());
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.BeginName_TextView)
        TextView BeginNameTextView;
        @BindView(R.id.OverName_TextView)
        TextView OverNameTextView;
        @BindView(R.id.GoodsType_TextView)
        TextView GoodsTypeTextView;
        @BindView(R.id.GoodsWeight_TextView)
        TextView GoodsWeightTextView;
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethodTextView;
        @BindView(R.id.SeeLocation)
        TextView SeeLocation;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 查看起点位置监听
     */
    public interface OnLocationListener {
        /**
         * startCityArea is the city and county joined with no separator, so B and C give BC.
         */
        public void onUpData(String startProvName, String startCityArea, int position);
    }

    /**
     * 查看起点位置监听
     */
    public void setOnLocationListener(OnLocationListener listener) {
        // Holds a single listener, and a later call replaces it.
        mListener = listener;
    }
}
