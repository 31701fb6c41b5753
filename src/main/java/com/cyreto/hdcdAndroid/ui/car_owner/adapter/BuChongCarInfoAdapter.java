package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;

/**
 * A car's supplementary photos inside an order: those already sent to the server, and an add
 * tile for more. Sent photos are not deleted from here, so they show no delete mark.
 */
public class BuChongCarInfoAdapter extends AddImageGridImageAdapter {

    public BuChongCarInfoAdapter(Activity activity, onAddPicClickListener addPicClickListener) {
        super(activity, addPicClickListener);
        deletable = false;
    }
}
