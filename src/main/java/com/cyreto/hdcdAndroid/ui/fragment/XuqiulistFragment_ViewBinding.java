/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout from its root view. It uses the same
 * ids, recy and smart, as the other list-fragment bindings in this package, so each of those
 * layouts must contain both.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills the view fields of XuqiulistFragment from the inflated layout. unbind
 * reverses this and may be called only once.
 */
public class XuqiulistFragment_ViewBinding implements Unbinder {
  private XuqiulistFragment target;

  @UiThread
  public XuqiulistFragment_ViewBinding(XuqiulistFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // Bound after recy; if recy's lookup throws, this field stays unset.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuqiulistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field be nulled before the fragment's views, so a second call
    // throws.
    this.target = null;

    target.recy = null;
    target.smart = null;
  }
}
