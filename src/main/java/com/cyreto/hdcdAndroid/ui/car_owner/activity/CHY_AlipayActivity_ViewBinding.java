/*
 * Binds the Alipay screen's views from a root view into the activity. Two of them, the Alipay row
 * and the pay button, get a debouncing listener that passes the clicked view to onViewClicked.
 * Build it on the UI thread after the layout is set, and call unbind once, because a second call
 * throws.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CHY_AlipayActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_AlipayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind nulls it, and that null marks the binding as already
   * cleared.
   */
  private CHY_AlipayActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View lineAlipayView;

  private View btnZhifuView;

  @UiThread
  public CHY_AlipayActivity_ViewBinding(CHY_AlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_AlipayActivity_ViewBinding(final CHY_AlipayActivity target, View source) {
    this.target = target;

    View view;
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // viewbackcolor is bound as a plain View with no cast, so any widget type under that ID is
    // accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.line_alipay, "field 'lineAlipay' and method 'onViewClicked'");
    target.lineAlipay = Utils.castView(view, R.id.line_alipay, "field 'lineAlipay'", LinearLayout.class);
    lineAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1Alpay = Utils.findRequiredViewAsType(source, R.id.iv1_alpay, "field 'iv1Alpay'", ImageView.class);
    // The pay button shares onViewClicked with the Alipay row. The activity tells them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_zhifu, "field 'btnZhifu' and method 'onViewClicked'");
    target.btnZhifu = Utils.castView(view, R.id.btn_zhifu, "field 'btnZhifu'", Button.class);
    btnZhifuView = view;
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
    CHY_AlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shezhi = null;
    target.ivBack = null;
    target.tvFabu = null;
    target.ivFenxiang = null;
    target.title = null;
    target.msg = null;
    target.viewbackcolor = null;
    target.toolbarTitle = null;
    target.lineAlipay = null;
    target.iv1Alpay = null;
    target.btnZhifu = null;

    // Each listener holds the activity through the captured target. Removing them lets the
    // activity be collected even if these views live on.
    lineAlipayView.setOnClickListener(null);
    lineAlipayView = null;
    btnZhifuView.setOnClickListener(null);
    btnZhifuView = null;
  }
}
