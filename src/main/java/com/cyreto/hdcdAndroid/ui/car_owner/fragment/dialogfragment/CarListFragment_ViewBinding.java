/*
 * Binds a CarListFragment's RecyclerView and dismiss area to its fields and routes dismiss clicks
 * to onViewClicked. unbind reverses this once.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CarListFragment by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CarListFragment_ViewBinding implements Unbinder {
  private CarListFragment target;

  private View Dismiss_LinearLayoutView;

  @UiThread
  public CarListFragment_ViewBinding(final CarListFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a field only; no listener is set, so unbind has nothing to detach for it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout' and method 'onViewClicked'");
    target.Dismiss_LinearLayout = Utils.castView(view, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout'", LinearLayout.class);
    Dismiss_LinearLayoutView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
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
    CarListFragment target = this.target;
    // Guard against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.Dismiss_LinearLayout = null;

    // Without this step the view would keep the listener and, through it, the fragment.
    Dismiss_LinearLayoutView.setOnClickListener(null);
    Dismiss_LinearLayoutView = null;
  }
}
