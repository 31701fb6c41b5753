/*
 * Binds ten views of the refund detail screen: a process RecyclerView, the refund code, cause,
 * money and process TextViews, the title, the toolbar and a detail TextView, plus two clickable
 * views. The back LinearLayout and CancelRefund_TextView each get a listener that forwards to the
 * same onViewClicked(View), which must branch on the view it receives. The activity constructor
 * roots all lookups at the decor view, so the content must be set first.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CHY_RefundProcessDetail and routes its clicks to onViewClicked.
 */
public class CHY_RefundProcessDetail_ViewBinding implements Unbinder {
  private CHY_RefundProcessDetail target;

  /**
   * Kept so unbind can detach the back listener after the activity's field is nulled.
   */
  private View ivBackLinearLayoutView;

  private View cancelRefundTextView;

  @UiThread
  public CHY_RefundProcessDetail_ViewBinding(CHY_RefundProcessDetail target) {
    // Delegates with the window's decor view as the root. Any id missing from the content throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_RefundProcessDetail_ViewBinding(final CHY_RefundProcessDetail target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is only looked up here; adapter and layout manager are not set by this
    // binding.
    target.RefundProcessRecyclerView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_RecyclerView, "field 'RefundProcessRecyclerView'", RecyclerView.class);
    target.RefundCodeTextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCodeTextView'", TextView.class);
    target.RefundCauseTextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCauseTextView'", TextView.class);
    target.RefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoneyTextView'", TextView.class);
    target.RefundProcessTextView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_TextView, "field 'RefundProcessTextView'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing id
    // explains why the view was required.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // Debounced: clicks that arrive before the listener's posted re-enable runs are dropped, so a
    // double tap cancels only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound after title and toolbarTitle. A failed lookup before this point leaves the cancel
    // listener unattached.
    view = Utils.findRequiredView(source, R.id.CancelRefund_TextView, "field 'CancelRefundTextView' and method 'onViewClicked'");
    target.CancelRefundTextView = Utils.castView(view, R.id.CancelRefund_TextView, "field 'CancelRefundTextView'", TextView.class);
    cancelRefundTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its underscore name, RefundProcessDetail_TextView, which the description
    // string must match.
    target.RefundProcessDetail_TextView = Utils.findRequiredViewAsType(source, R.id.RefundProcessDetail_TextView, "field 'RefundProcessDetail_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_RefundProcessDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.RefundProcessRecyclerView = null;
    target.RefundCodeTextView = null;
    target.RefundCauseTextView = null;
    target.RefundMoneyTextView = null;
    target.RefundProcessTextView = null;
    target.ivBackLinearLayout = null;
    target.title = null;
    target.toolbarTitle = null;
    target.CancelRefundTextView = null;
    target.RefundProcessDetail_TextView = null;

    // Clearing both listeners drops the views' references to the activity through the listeners'
    // captured target.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    cancelRefundTextView.setOnClickListener(null);
    cancelRefundTextView = null;
  }
}
