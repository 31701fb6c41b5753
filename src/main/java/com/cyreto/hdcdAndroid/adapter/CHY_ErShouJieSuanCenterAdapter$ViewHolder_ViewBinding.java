/*
 * Binds the four TextView fields of the settlement-list ViewHolder to their views by id and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this binding, so the
 * holder's fields are set before the adapter's convert writes text into them.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_ErShouJieSuanCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CHY_ErShouJieSuanCenterAdapter.ViewHolder target;

  @UiThread
  public CHY_ErShouJieSuanCenterAdapter$ViewHolder_ViewBinding(
      CHY_ErShouJieSuanCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view is not a TextView.
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.JiaoYiContentTextView = Utils.findRequiredViewAsType(source, R.id.JiaoYiContent_TextView, "field 'JiaoYiContentTextView'", TextView.class);
    target.JiaoYiTimeTextView = Utils.findRequiredViewAsType(source, R.id.JiaoYiTime_TextView, "field 'JiaoYiTimeTextView'", TextView.class);
    target.UnPayPriceTextView = Utils.findRequiredViewAsType(source, R.id.UnPayPrice_TextView, "field 'UnPayPriceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it means a second unbind finds null and throws
    // IllegalStateException.
    CHY_ErShouJieSuanCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderCodeTextView = null;
    target.JiaoYiContentTextView = null;
    target.JiaoYiTimeTextView = null;
    target.UnPayPriceTextView = null;
  }
}
