/*
 * ButterKnife binder that copies four TextViews from the layout into WXPayEntryActivity's fields
 * and sets them back to null on unbind. It must be constructed after the content view exists, and
 * unbind may be called only once.
 */
package com.cyreto.hdcdAndroid.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and it
    // names the field from this description string in the error message.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.smsPayFailureMsg = Utils.findRequiredViewAsType(source, R.id.sms_pay_failure_msg, "field 'smsPayFailureMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binder no longer holds
    // the activity.
    this.target = null;

    target.orderNo = null;
    target.payType = null;
    target.payPrice = null;
    target.smsPayFailureMsg = null;
  }
}
