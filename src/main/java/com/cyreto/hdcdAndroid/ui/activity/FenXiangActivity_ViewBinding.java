/*
 * Binds FenXiangActivity's views by layout id into its fields and sends clicks on the back area
 * and the share text to its onViewClicked. The constructor does every lookup and attaches the two
 * listeners. unbind may run only once: it clears the fields and detaches those listeners through
 * the views stored here.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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
import com.ryan.rv_gallery.GalleryRecyclerView;

/**
 * Fills FenXiangActivity's view fields from the layout and hands its clicks on.
 */
public class FenXiangActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind finds it null and throws.
   */
  private FenXiangActivity target;

  /**
   * This field and tvShareView keep the clickable views, so unbind can remove their listeners.
   */
  private View ivBackLinearLayoutView;

  private View tvShareView;

  @UiThread
  public FenXiangActivity_ViewBinding(FenXiangActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiangActivity_ViewBinding(final FenXiangActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id. castView then checks that the view is a LinearLayout,
    // and the quoted field name appears in either error.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // Drops a click that arrives before the main thread has finished with an earlier debounced
    // click, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    // ivBack is only bound, with no listener. The back click comes from the LinearLayout bound
    // above.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", GalleryRecyclerView.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.ivBackLinearLayout = null;
    target.FaBuLinearLayout = null;
    target.toolbarTitle = null;
    target.tvShare = null;
    target.shezhi = null;
    target.ivBack = null;
    target.tvFabu = null;
    target.title = null;
    target.msg = null;
    target.recy = null;
    target.viewbackcolor = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
