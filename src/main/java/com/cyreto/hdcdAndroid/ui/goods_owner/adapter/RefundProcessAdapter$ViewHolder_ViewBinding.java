/*
 * Connects the seven views of a RefundProcessAdapter.ViewHolder to their ids in a row view, and
 * releases them in unbind. The constructor must bind before unbind is called, and unbind refuses a
 * second call with IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class RefundProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind; a null value marks the bindings as already cleared.
   */
  private RefundProcessAdapter.ViewHolder target;

  @UiThread
  public RefundProcessAdapter$ViewHolder_ViewBinding(RefundProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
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
    RefundProcessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from referencing the row's views after unbind.
    target.over_fengexian = null;
    target.round_dian = null;
    target.begin_fengexian = null;
    target.detail_TextView = null;
    target.time_TextView = null;
    target.OverLine_TextView = null;
    target.complete_ImageView = null;
  }
}
