/*
 * Connects FaHuoTiXingFragmentDialog's bound fields to views in its inflated layout and sends taps
 * on the OK text to its onViewClicked. The constructor looks up each view by id and fails at once
 * if one is missing or has the wrong type. It also keeps the clickable view so that unbind can
 * detach its listener later. unbind nulls the target's view fields and that listener and works
 * only once.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class FaHuoTiXingFragmentDialog_ViewBinding implements Unbinder {
  private FaHuoTiXingFragmentDialog target;

  /**
   * The OK view, kept only so unbind can remove its click listener.
   */
  private View view2131296468;

  @UiThread
  public FaHuoTiXingFragmentDialog_ViewBinding(FaHuoTiXingFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.fahuotixing_RecyclerView = Utils.findRequiredViewAsType(source, R.id.fahuotixing_RecyclerView, "field 'fahuotixing_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
    target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
    view2131296468 = view;
    // The debouncing listener ignores a second tap that follows the first too quickly, so dismiss
    // is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ZanWuShuJu_TextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJu_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuoTiXingFragmentDialog target = this.target;
    // A null target means unbind already ran, which is treated as a usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fahuotixing_RecyclerView = null;
    target.OK_TextView = null;
    target.ZanWuShuJu_TextView = null;

    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
