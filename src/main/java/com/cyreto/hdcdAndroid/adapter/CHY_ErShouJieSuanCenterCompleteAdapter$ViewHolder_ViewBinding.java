/*
 * Binds the six TextView fields of the completed-settlement ViewHolder to their views by id and
 * nulls them all on unbind. The holder's constructor triggers it through ButterKnife.bind, so
 * every field is set before the adapter's convert fills them.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_ErShouJieSuanCenterCompleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CHY_ErShouJieSuanCenterCompleteAdapter.ViewHolder target;

  @UiThread
  public CHY_ErShouJieSuanCenterCompleteAdapter$ViewHolder_ViewBinding(
      CHY_ErShouJieSuanCenterCompleteAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in its message.
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.JiaoYiContentTextView = Utils.findRequiredViewAsType(source, R.id.JiaoYiContent_TextView, "field 'JiaoYiContentTextView'", TextView.class);
    target.ServicePriceTextView = Utils.findRequiredViewAsType(source, R.id.ServicePrice_TextView, "field 'ServicePriceTextView'", TextView.class);
    target.JieSuanPriceTextView = Utils.findRequiredViewAsType(source, R.id.JieSuanPrice_TextView, "field 'JieSuanPriceTextView'", TextView.class);
    target.JiaoYiTimeTextView = Utils.findRequiredViewAsType(source, R.id.JiaoYiTime_TextView, "field 'JiaoYiTimeTextView'", TextView.class);
    target.JieSuanTimeTextView = Utils.findRequiredViewAsType(source, R.id.JieSuanTime_TextView, "field 'JieSuanTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is dropped before the fields are cleared, so a repeated unbind reaches
    // the null check and throws IllegalStateException.
    CHY_ErShouJieSuanCenterCompleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderCodeTextView = null;
    target.JiaoYiContentTextView = null;
    target.ServicePriceTextView = null;
    target.JieSuanPriceTextView = null;
    target.JiaoYiTimeTextView = null;
    target.JieSuanTimeTextView = null;
  }
}
