/*
 * Binds twelve views of MyVipActivity into its fields and sends clicks on ivBackLinearLayout, its
 * only clickable view here, to onViewClicked. All lookups happen in the constructor, so the layout
 * must already be set, and any missing or wrongly typed view throws there. unbind nulls the fields
 * and the one listener, and may be called only once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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

import com.cyreto.hdcdAndroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills MyVipActivity's view fields from the layout and hands its clicks on.
 */
public class MyVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null here to detect a repeat call.
   */
  private MyVipActivity target;

  /**
   * Held so unbind can detach the listener, which keeps a reference to target.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Uses the decor view as root, so views outside the content area, such as the toolbar, are
    // found as well.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The untyped view is fetched first because it is needed both for the LinearLayout field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // smart is cast to SmartRefreshLayout; a layout using another view type fails here, at binding
    // time.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.ivFenxiang = null;
    target.shezhi = null;
    target.recyclerView = null;
    target.ivBackLinearLayout = null;
    target.msg = null;
    target.smart = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;

    // Detaching after the fields are nulled still works, since this reference belongs to the
    // binding itself.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
