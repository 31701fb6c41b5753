/*
 * Fills the fragment's three bound view fields by id from the inflated view, and sets them back to
 * null on unbind. findRequiredViewAsType fails when an id is missing or its view has another type,
 * so the layout must contain all three.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_AllMyCarFragment_ViewBinding implements Unbinder {
  private CHY_AllMyCarFragment target;

  @UiThread
  public CHY_AllMyCarFragment_ViewBinding(CHY_AllMyCarFragment target, View source) {
    this.target = target;

    target.All_RecyclerView = Utils.findRequiredViewAsType(source, R.id.All_RecyclerView, "field 'All_RecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.wushuju_smart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushuju_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_AllMyCarFragment target = this.target;
    // A second unbind throws; target is cleared first, so the fields are set to null only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.All_RecyclerView = null;
    target.smart = null;
    target.wushuju_smart = null;
  }
}
