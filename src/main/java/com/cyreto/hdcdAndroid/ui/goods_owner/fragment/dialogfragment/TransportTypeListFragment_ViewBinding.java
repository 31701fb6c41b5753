/*
 * Binds TransportTypeListFragment's title, list and dismiss row from its layout. Only the dismiss
 * row gets a click listener, which calls onViewClicked. unbind clears the three fields and that
 * listener, and throws if it is called twice.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of TransportTypeListFragment and routes its clicks to onViewClicked.
 */
public class TransportTypeListFragment_ViewBinding implements Unbinder {
  private TransportTypeListFragment target;

  /**
   * Keeps the dismiss row so unbind can remove its listener once the target's field is null.
   */
  private View dismissLinearLayoutView;

  @UiThread
  public TransportTypeListFragment_ViewBinding(final TransportTypeListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout' and method 'onViewClicked'");
    target.Dismiss_LinearLayout = Utils.castView(view, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout'", LinearLayout.class);
    dismissLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The RecyclerView is bound only. Its adapter and layout manager are not set in this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportTypeListFragment target = this.target;
    // The check blocks a second unbind, since the target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Dismiss_LinearLayout = null;
    target.title = null;
    target.recyclerView = null;

    // The listener is detached from the saved view, so the row no longer holds the fragment.
    dismissLinearLayoutView.setOnClickListener(null);
    dismissLinearLayoutView = null;
  }
}
