/*
 * Connects CHY_TabGoodsSourceActivity's view fields to the views in its layout and routes clicks
 * on two of them to its onViewClicked method. The constructors look up each id under a root view,
 * fill the target's fields, and keep the two clickable views so that unbind can detach their
 * listeners. unbind then clears every field and both listeners and may be called only once. The
 * target reference records whether the bindings are still live.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_TabGoodsSourceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as the already-cleared marker.
   */
  private CHY_TabGoodsSourceActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View ivBackLinearLayoutView;

  private View tvFabuView;

  @UiThread
  public CHY_TabGoodsSourceActivity_ViewBinding(CHY_TabGoodsSourceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_TabGoodsSourceActivity_ViewBinding(final CHY_TabGoodsSourceActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, and the quoted field text appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Found as a plain View first, so the same object can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_lev, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_lev, "field 'viewPager'", ViewPager.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound without a type argument, unlike the other required lookups.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.AllLinearLayout = Utils.findRequiredViewAsType(source, R.id.All_LinearLayout, "field 'AllLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_TabGoodsSourceActivity target = this.target;
    // A second unbind call fails here because the first call nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.AllLinearLayout = null;

    // The listeners are removed so these views no longer hold the anonymous listeners that
    // reference the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
