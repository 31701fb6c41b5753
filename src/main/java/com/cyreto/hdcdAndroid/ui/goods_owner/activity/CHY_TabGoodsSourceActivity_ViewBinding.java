/*
 * Binds the tabbed goods-source screen's title, toolbar, tab layout, view pager and container
 * views to the activity's fields by resource id. Only the back-button layout gets a click
 * listener, routed to onViewClicked with debouncing. unbind nulls every bound field and detaches
 * that listener, and it throws if called a second time.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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
  private CHY_TabGoodsSourceActivity target;

  /**
   * The only view given a listener, kept so unbind can detach it.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_TabGoodsSourceActivity_ViewBinding(CHY_TabGoodsSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_TabGoodsSourceActivity_ViewBinding(final CHY_TabGoodsSourceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_fabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // If this or any later required id is missing, the fields set before it stay assigned while
    // the constructor throws.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // Repeat taps within the debounce window reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // The field name differs from the id; the lookup throws unless the view is a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_lev, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_lev, "field 'viewPager'", ViewPager.class);
    target.All_LinearLayout = Utils.findRequiredViewAsType(source, R.id.All_LinearLayout, "field 'All_LinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_TabGoodsSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.tv_fabu = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.All_LinearLayout = null;

    // Detaching the listener releases its captured reference to the activity after the fields are
    // cleared.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
