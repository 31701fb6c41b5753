/*
 * Assigns and releases the three views CHY_TuiFragment marks with @BindView. The constructor finds
 * each one by id in the inflated layout and stores it in the fragment's field, and unbind sets
 * those fields back to null. The fragment creates it through ButterKnife.bind and keeps it as
 * unbinder.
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

public class CHY_TuiFragment_ViewBinding implements Unbinder {
  private CHY_TuiFragment target;

  /**
   * The lookups are required, so the layout must provide all three ids with the declared view
   * types.
   */
  @UiThread
  public CHY_TuiFragment_ViewBinding(CHY_TuiFragment target, View source) {
    this.target = target;

    target.All_RecyclerView = Utils.findRequiredViewAsType(source, R.id.All_RecyclerView, "field 'All_RecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.wushuju_smart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushuju_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_TuiFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws and the fragment is no
    // longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.All_RecyclerView = null;
    target.smart = null;
    target.wushuju_smart = null;
  }
}
