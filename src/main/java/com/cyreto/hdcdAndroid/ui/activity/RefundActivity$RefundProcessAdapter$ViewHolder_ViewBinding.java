/*
 * Binds RefundActivity's RefundProcessAdapter.ViewHolder to its item layout. The constructor looks
 * up seven required views in source and stores them in the holder's fields. unbind nulls those
 * same fields and drops target, so the binding can be used once; a second unbind throws
 * IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class RefundActivity$RefundProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundActivity.RefundProcessAdapter.ViewHolder target;

  @UiThread
  public RefundActivity$RefundProcessAdapter$ViewHolder_ViewBinding(
      RefundActivity.RefundProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type; the quoted field
    // name is used in that error message.
    target.over_fengexian = Utils.findRequiredViewAsType(source, R.id.over_fengexian, "field 'over_fengexian'", TextView.class);
    target.round_dian = Utils.findRequiredViewAsType(source, R.id.round_dian, "field 'round_dian'", TextView.class);
    target.begin_fengexian = Utils.findRequiredViewAsType(source, R.id.begin_fengexian, "field 'begin_fengexian'", TextView.class);
    target.detail_TextView = Utils.findRequiredViewAsType(source, R.id.detail_TextView, "field 'detail_TextView'", TextView.class);
    target.time_TextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'time_TextView'", TextView.class);
    target.OverLine_TextView = Utils.findRequiredViewAsType(source, R.id.OverLine_TextView, "field 'OverLine_TextView'", TextView.class);
    target.complete_ImageView = Utils.findRequiredViewAsType(source, R.id.complete_ImageView, "field 'complete_ImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity.RefundProcessAdapter.ViewHolder target = this.target;
    // target is the "already unbound" marker; it is cleared before the fields so that a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.over_fengexian = null;
    target.round_dian = null;
    target.begin_fengexian = null;
    target.detail_TextView = null;
    target.time_TextView = null;
    target.OverLine_TextView = null;
    target.complete_ImageView = null;
  }
}
