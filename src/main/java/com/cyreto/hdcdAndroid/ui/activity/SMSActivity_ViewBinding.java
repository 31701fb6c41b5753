/*
 * Connects SMSActivity to its layout through ButterKnife. The constructor looks up five views into
 * the activity's fields and attaches debounced click listeners to three more views, addsms, title
 * and tixingzl, all of which forward to the activity's onViewClicked(View). Those listeners
 * capture the activity, so unbind clears the activity's fields and then detaches every listener.
 * After that, the binding cannot be used again.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SMSActivity_ViewBinding implements Unbinder {
  private SMSActivity target;

  /**
   * These three views are held only so unbind can detach their listeners, since the activity keeps
   * no field for any of them.
   */
  private View clickAddsms;
  private View clickTitle;
  private View clickTixingzl;

  @UiThread
  public SMSActivity_ViewBinding(SMSActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set, or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSActivity_ViewBinding(final SMSActivity target, View source) {
    this.target = target;

    View view;
    target.lastSmsNum = Utils.findRequiredViewAsType(source, R.id.last_sms_num, "field 'lastSmsNum'", TextView.class);
    target.depleteSmsNum = Utils.findRequiredViewAsType(source, R.id.deplete_sms_num, "field 'depleteSmsNum'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.wushujuSmart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushujuSmart'", SmartRefreshLayout.class);
    // addsms, title and tixingzl all call the same onViewClicked(View), so the activity can tell
    // them apart only by the view it is handed.
    view = Utils.findRequiredView(source, R.id.addsms, "method 'onViewClicked'");
    clickAddsms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onViewClicked'");
    clickTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixingzl, "method 'onViewClicked'");
    clickTixingzl = view;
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
    SMSActivity target = this.target;
    // A second call fails here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastSmsNum = null;
    target.depleteSmsNum = null;
    target.myRecycler = null;
    target.smart = null;
    target.wushujuSmart = null;

    // Removing the listeners drops their captured reference to the activity, so a view that
    // outlives the screen no longer keeps the activity reachable.
    clickAddsms.setOnClickListener(null);
    clickAddsms = null;
    clickTitle.setOnClickListener(null);
    clickTitle = null;
    clickTixingzl.setOnClickListener(null);
    clickTixingzl = null;
  }
}
