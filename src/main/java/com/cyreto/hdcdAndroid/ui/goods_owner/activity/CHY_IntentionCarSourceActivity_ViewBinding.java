/*
 * Binds the views of the intention car source screen's layout to fields on the activity and routes
 * clicks on the back-button container to the activity's onViewClicked. Binding happens once per
 * activity, either against the window's decor view or against a root view the caller supplies.
 * Each required lookup throws if its id is absent or has the wrong type. unbind clears every field
 * set here and the click listener; a second call throws IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

/**
 * 意向车源
 */
public class CHY_IntentionCarSourceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private CHY_IntentionCarSourceActivity target;

  /**
   * Keeps the clickable container separately so unbind can still detach its listener after the
   * activity's fields are nulled.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_IntentionCarSourceActivity_ViewBinding(CHY_IntentionCarSourceActivity target) {
    // Uses the decor view as root so lookups search the whole window, which means the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_IntentionCarSourceActivity_ViewBinding(final CHY_IntentionCarSourceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Fetched as a plain View first so one reference serves the typed field, the stored listener
    // holder and the listener registration.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.CarInfoList_RecyclerView = Utils.findRequiredViewAsType(source, R.id.CarInfoList_RecyclerView, "field 'CarInfoList_RecyclerView'", RecyclerView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // No type is given here, so this field receives the view as a plain View.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.AddCarInfoTextView = Utils.findRequiredViewAsType(source, R.id.AddCarInfo_TextView, "field 'AddCarInfoTextView'", TextView.class);
    target.AddCarInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.AddCarInfo_LinearLayout, "field 'AddCarInfoLinearLayout'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
    target.tvWushuju = Utils.findRequiredViewAsType(source, R.id.tv_wushuju, "field 'tvWushuju'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_IntentionCarSourceActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the nulled stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding stops referencing the activity.
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.CarInfoList_RecyclerView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.AddCarInfoTextView = null;
    target.AddCarInfoLinearLayout = null;
    target.smart = null;
    target.FenXiangLinearLayout = null;
    target.WuShuJusmart = null;
    target.tvWushuju = null;

    // Detaching the anonymous listener matters because it captures target and would keep the
    // activity reachable through the view.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
