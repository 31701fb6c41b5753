/*
 * Binds XitongxiaoxiDetailActivity's views. Fourteen lookups fill the activity's fields, ending
 * with three text views and a WebView. Two of those views, ivBack and tvFabu, get debounced
 * listeners that both forward to onViewClicked(View). Here the ivBack image itself takes the
 * click, while ivBackLinearLayout is bound only as a field. unbind clears all fields, then both
 * listeners, and may be called once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills XitongxiaoxiDetailActivity's view fields from the layout and hands its clicks on.
 */
public class XitongxiaoxiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects that and throws.
   */
  private XitongxiaoxiDetailActivity target;

  /**
   * ivBackView and tvFabuView keep the two clickable views so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvFabuView;

  @UiThread
  public XitongxiaoxiDetailActivity_ViewBinding(XitongxiaoxiDetailActivity target) {
    // Views are looked up under the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XitongxiaoxiDetailActivity_ViewBinding(final XitongxiaoxiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if iv_back is absent, and castView throws if
    // the view is not an ImageView. Both messages carry the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // tvFabu is both a field and a click source. The activity tells it apart from ivBack by the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // web is only bound here; loading content into it is up to the activity.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XitongxiaoxiDetailActivity target = this.target;
    // Fails on a repeated call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.title = null;
    target.shezhi = null;
    target.FaBuLinearLayout = null;
    target.msg = null;
    target.ivFenxiang = null;
    target.tvFabu = null;
    target.viewbackcolor = null;
    target.toolbarTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.web = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
