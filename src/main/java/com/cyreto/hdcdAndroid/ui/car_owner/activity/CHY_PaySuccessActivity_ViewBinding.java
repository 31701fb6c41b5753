/*
 * Binds CHY_PaySuccessActivity's views by id into its fields. Only the back row is clickable, and
 * its taps go to the activity's onViewClicked. unbind may be called once; it nulls the six fields
 * and detaches that one listener.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CHY_PaySuccessActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  private CHY_PaySuccessActivity target;

  /**
   * Kept so unbind can detach the back row's listener after the activity's field is cleared.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_PaySuccessActivity_ViewBinding(CHY_PaySuccessActivity target) {
    // The decor view is the search root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_PaySuccessActivity_ViewBinding(final CHY_PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has the wrong class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.LianXiTextView = Utils.findRequiredViewAsType(source, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // Debounced: repeated taps that come before the first one is handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.text = null;
    target.LianXiTextView = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;

    // Removing the listener stops taps after unbind from reaching the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
