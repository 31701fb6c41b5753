/*
 * Shows each CHY_TransportTypeBean as a one-line row holding its mode name, inflated from
 * item_transporttype. This class sets no click handling of its own.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_TransportTypeBean;

import java.util.List;

public class TransportTypeAdapter extends BaseQuickAdapter<CHY_TransportTypeBean, TransportTypeAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private DialogFragment fragment;

    public TransportTypeAdapter(DialogFragment fragment, @Nullable List<CHY_TransportTypeBean> data) {
        super(R.layout.item_transporttype, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(final ViewHolder helper, final CHY_TransportTypeBean item) {
        // The text is set on every bind, so a recycled row always shows the current bean's mode
        // name.
        helper.TransportType_TextView.setText(item.getModename());
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.TransportType_TextView)
        TextView TransportType_TextView;

        ViewHolder(View view) {
            super(view);
            // Fills TransportType_TextView through TransportTypeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
