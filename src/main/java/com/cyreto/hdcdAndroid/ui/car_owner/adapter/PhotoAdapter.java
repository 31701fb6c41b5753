/*
 * Loads each url in the list into one grid cell with Glide; this adapter handles no clicks.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;

import java.util.List;

/**
 * A read-only grid of photos by url (car documents, loading bills, unloading proofs).
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public PhotoAdapter(Context context, List<String> data) {
        super(R.layout.item_photo, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.Photo_ImageView);
        // Glide is tied to the stored context, so its requests follow that context's lifecycle.
        Glide.with(context).load(item).into(image);
    }
}
