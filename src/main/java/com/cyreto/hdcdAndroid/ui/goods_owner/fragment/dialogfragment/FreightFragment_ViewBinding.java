/*
 * Wires FreightFragment's views: the constructor stores the dismiss area, the text field and the
 * price text in the fragment's fields. Clicks on the dismiss area are routed to the fragment's
 * onViewClicked. unbind nulls those fields and detaches the listener, and a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class FreightFragment_ViewBinding implements Unbinder {
  private FreightFragment target;

  /**
   * The dismiss area is kept here so unbind can remove its click listener.
   */
  private View view2131296351;

  @UiThread
  public FreightFragment_ViewBinding(final FreightFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time with the quoted name if the layout lacks this id or the view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout' and method 'onViewClicked'");
    target.Dismiss_LinearLayout = Utils.castView(view, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout'", LinearLayout.class);
    view2131296351 = view;
    // The debouncing listener ignores repeat taps until it re-enables on the main thread, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CarNum_EditText = Utils.findRequiredViewAsType(source, R.id.CarNum_EditText, "field 'CarNum_EditText'", EditText.class);
    target.Freight_TextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'Freight_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightFragment target = this.target;
    // Nulling target before clearing the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Dismiss_LinearLayout = null;
    target.CarNum_EditText = null;
    target.Freight_TextView = null;

    // Removing the listener stops a tap arriving after unbind from calling into a fragment whose
    // views are gone.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
