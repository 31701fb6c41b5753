/*
 * Looks up the RecyclerView and both SmartRefreshLayouts by id in the inflated view and assigns
 * them to the fragment's fields. ButterKnife.bind in the fragment's onCreateView constructs this
 * object; unbind, called from onDestroyView, nulls those fields.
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

public class CHY_NoPayFragment_ViewBinding implements Unbinder {
  private CHY_NoPayFragment target;

  @UiThread
  public CHY_NoPayFragment_ViewBinding(CHY_NoPayFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is absent or the view is of another
    // type.
    target.All_RecyclerView = Utils.findRequiredViewAsType(source, R.id.All_RecyclerView, "field 'All_RecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.wushuju_smart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushuju_smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_NoPayFragment target = this.target;
    // A second call throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.All_RecyclerView = null;
    target.smart = null;
    target.wushuju_smart = null;
  }
}
