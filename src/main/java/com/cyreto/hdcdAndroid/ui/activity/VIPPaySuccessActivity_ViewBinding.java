/*
 * Binds the four TextViews that VIPPaySuccessActivity declares with @BindView to their ids, and
 * clears them on unbind(). The one-argument constructor searches the activity's decor view; the
 * two-argument one searches whatever root it is given.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class VIPPaySuccessActivity_ViewBinding implements Unbinder {
  private VIPPaySuccessActivity target;

  @UiThread
  public VIPPaySuccessActivity_ViewBinding(VIPPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPPaySuccessActivity_ViewBinding(VIPPaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not a TextView.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.smsPayFailureMsg = Utils.findRequiredViewAsType(source, R.id.sms_pay_failure_msg, "field 'smsPayFailureMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPPaySuccessActivity target = this.target;
    // target doubles as the bound flag, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNo = null;
    target.payType = null;
    target.payPrice = null;
    target.smsPayFailureMsg = null;
  }
}
