package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.content.Context;

/**
 * The grid of goods photos taken on unloading (order in transit), with an add tile.
 */
public class PaiGoodsImageAdapter extends AddImageGridImageAdapter {

    public PaiGoodsImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        super(context, addPicClickListener);
    }
}
