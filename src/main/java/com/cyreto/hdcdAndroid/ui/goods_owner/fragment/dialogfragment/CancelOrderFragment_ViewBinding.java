/*
 * Assigns the dialog's four view fields and routes clicks on both buttons to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The two clickable views are kept in
 * their own fields so unbind can detach their listeners after the target's fields are cleared.
 * Missing or mistyped ids make the constructor throw.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CancelOrderFragment_ViewBinding implements Unbinder {
  private CancelOrderFragment target;

  /**
   * Kept separately from the target's field so its listener can still be removed in unbind after
   * that field is set to null.
   */
  private View cancelTextView;

  private View okTextView;

  @UiThread
  public CancelOrderFragment_ViewBinding(final CancelOrderFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.Cancel_TextView, "field 'Cancel_TextView' and method 'onViewClicked'");
    target.Cancel_TextView = Utils.castView(view, R.id.Cancel_TextView, "field 'Cancel_TextView'", TextView.class);
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
    target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
    okTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Info_TextView = Utils.findRequiredViewAsType(source, R.id.Info_TextView, "field 'Info_TextView'", TextView.class);
    target.et_cancel = Utils.findRequiredViewAsType(source, R.id.et_cancel, "field 'et_cancel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Cancel_TextView = null;
    target.OK_TextView = null;
    target.Info_TextView = null;
    target.et_cancel = null;

    // Detaching the listeners stops the views from calling back into a fragment whose fields are
    // already null.
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    okTextView.setOnClickListener(null);
    okTextView = null;
  }
}
