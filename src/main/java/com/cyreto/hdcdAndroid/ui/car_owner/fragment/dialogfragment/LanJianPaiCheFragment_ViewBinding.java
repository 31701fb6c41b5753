/*
 * Finds LanJianPaiCheFragment's Info text view and its Cancel and OK text views; the latter two
 * send clicks to onViewClicked. unbind nulls all three fields and both listeners, and it is valid
 * only once.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of LanJianPaiCheFragment by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class LanJianPaiCheFragment_ViewBinding implements Unbinder {
  private LanJianPaiCheFragment target;

  /**
   * Saved view for listener removal in unbind, independent of the fragment field.
   */
  private View Cancel_TextViewView;

  private View OK_TextViewView;

  @UiThread
  public LanJianPaiCheFragment_ViewBinding(final LanJianPaiCheFragment target, View source) {
    this.target = target;

    View view;
    // Field-only binding with no click handler.
    target.Info_TextView = Utils.findRequiredViewAsType(source, R.id.Info_TextView, "field 'Info_TextView'", TextView.class);
    // The description string is what a missing or wrongly typed view reports in its
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.Cancel_TextView, "field 'Cancel_TextView' and method 'onViewClicked'");
    target.Cancel_TextView = Utils.castView(view, R.id.Cancel_TextView, "field 'Cancel_TextView'", TextView.class);
    Cancel_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel and OK share this handler, which receives the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
    target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
    OK_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanJianPaiCheFragment target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Info_TextView = null;
    target.Cancel_TextView = null;
    target.OK_TextView = null;

    // Removing the listener releases the fragment captured by the anonymous class.
    Cancel_TextViewView.setOnClickListener(null);
    Cancel_TextViewView = null;
    OK_TextViewView.setOnClickListener(null);
    OK_TextViewView = null;
  }
}
