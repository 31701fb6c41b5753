/*
 * Binds AddSMSActivity's five annotated fields to views found under a root, and routes clicks on
 * gift and buy to target.onViewClicked through debounced listeners. unbind() clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class AddSMSActivity_ViewBinding implements Unbinder {
  private AddSMSActivity target;

  /**
   * These hold the gift and buy views themselves, so unbind() can remove their listeners after the
   * activity's fields are nulled.
   */
  private View clickGift;
  private View clickBuy;

  @UiThread
  public AddSMSActivity_ViewBinding(AddSMSActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSMSActivity_ViewBinding(final AddSMSActivity target, View source) {
    this.target = target;

    View view;
    target.univalent = Utils.findRequiredViewAsType(source, R.id.univalent, "field 'univalent'", TextView.class);
    // A missing id throws with this message, which names both the field and onViewClicked because
    // both need this view.
    view = Utils.findRequiredView(source, R.id.gift, "field 'gift' and method 'onViewClicked'");
    target.gift = Utils.castView(view, R.id.gift, "field 'gift'", TextView.class);
    clickGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    clickBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showPrice = Utils.findRequiredViewAsType(source, R.id.show_price, "field 'showPrice'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.univalent = null;
    target.gift = null;
    target.buy = null;
    target.showPrice = null;
    target.myRecycler = null;

    // The listeners capture target, so detaching them keeps the views from referencing the
    // activity.
    clickGift.setOnClickListener(null);
    clickGift = null;
    clickBuy.setOnClickListener(null);
    clickBuy = null;
  }
}
