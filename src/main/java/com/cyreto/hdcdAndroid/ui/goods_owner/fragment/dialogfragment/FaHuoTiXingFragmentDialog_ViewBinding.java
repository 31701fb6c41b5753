/*
 * Wires FaHuoTiXingFragmentDialog's views: the constructor looks up the list, OK and no-data views
 * in the inflated layout and stores them in the fragment's fields. Clicks on OK are routed to the
 * fragment's onViewClicked. unbind undoes all of this, and it may run only once, because a second
 * call finds target cleared and throws IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class FaHuoTiXingFragmentDialog_ViewBinding implements Unbinder {
  private FaHuoTiXingFragmentDialog target;

  /**
   * The OK view is kept here so unbind can detach its click listener after the fragment's fields
   * are nulled.
   */
  private View view2131296468;

  @UiThread
  public FaHuoTiXingFragmentDialog_ViewBinding(final FaHuoTiXingFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time with the quoted field name if the layout lacks the id
    // or the view has another type.
    target.fahuotixing_RecyclerView = Utils.findRequiredViewAsType(source, R.id.fahuotixing_RecyclerView, "field 'fahuotixing_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
    target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
    view2131296468 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ZanWuShuJu_TextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJu_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuoTiXingFragmentDialog target = this.target;
    // Clearing target first makes any second unbind throw, instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fahuotixing_RecyclerView = null;
    target.OK_TextView = null;
    target.ZanWuShuJu_TextView = null;

    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
