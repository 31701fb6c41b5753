/*
 * Binds CancelRefund11Fragment to its layout. The constructor finds the cancel, OK and info text
 * views under the given root and stores them in the fragment's fields. It also sends clicks on
 * cancel and OK to the fragment's onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CancelRefund11Fragment and routes its clicks to onViewClicked.
 */
public class CancelRefund11Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private CancelRefund11Fragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View cancelTextView;

  private View oKTextView;

  @UiThread
  public CancelRefund11Fragment_ViewBinding(final CancelRefund11Fragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method when the layout lacks the id, so a
    // renamed id fails as soon as the dialog binds.
    view = Utils.findRequiredView(source, R.id.Cancel_TextView, "field 'Cancel_TextView' and method 'onViewClicked'");
    target.Cancel_TextView = Utils.castView(view, R.id.Cancel_TextView, "field 'Cancel_TextView'", TextView.class);
    cancelTextView = view;
    // The debouncing listener drops a tap that arrives before the main thread moves on, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
    target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
    oKTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info view is only looked up and gets no click handling.
    target.Info_TextView = Utils.findRequiredViewAsType(source, R.id.Info_TextView, "field 'Info_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRefund11Fragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Cancel_TextView = null;
    target.OK_TextView = null;
    target.Info_TextView = null;

    // Removing the listeners stops the views from keeping the fragment alive through the captured
    // target.
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    oKTextView.setOnClickListener(null);
    oKTextView = null;
  }
}
