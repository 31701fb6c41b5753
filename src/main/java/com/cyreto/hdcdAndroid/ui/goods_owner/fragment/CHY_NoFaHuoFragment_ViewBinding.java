/*
 * Copies the three views the fragment uses out of its inflated layout into the fragment's fields
 * by id. unbind sets those fields back to null. ButterKnife.bind in the fragment's onCreateView
 * creates it, and onDestroyView calls unbind through the stored Unbinder.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_NoFaHuoFragment_ViewBinding implements Unbinder {
  private CHY_NoFaHuoFragment target;

  @UiThread
  public CHY_NoFaHuoFragment_ViewBinding(CHY_NoFaHuoFragment target, View source) {
    this.target = target;

    target.All_RecyclerView = Utils.findRequiredViewAsType(source, R.id.All_RecyclerView, "field 'All_RecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.wushuju_smart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushuju_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_NoFaHuoFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.All_RecyclerView = null;
    target.smart = null;
    target.wushuju_smart = null;
  }
}
