/*
 * Resolves thirteen views of the fragment's layout by id into its fields and attaches click
 * listeners to two LinearLayouts, wuliuxiaoxi and xitongxiaoxi. Both listeners call the same
 * onViewClicked(View), so that method has to tell them apart by the view it receives. The two
 * clickable views are also kept in this object's own fields, so unbind can still remove their
 * listeners after it has nulled the fragment's fields.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills the view fields of MessageFragment from the inflated layout and wires its clicks. unbind
 * reverses this and may be called only once.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept apart from target.wuliuxiaoxi because unbind nulls the fragment's field before it removes
   * this view's listener.
   */
  private View viewWuliuxiaoxi;

  private View viewXitongxiaoxi;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    // Looked up once as a View and then cast. The description names both the field and the click
    // method, so an error for a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.wuliuxiaoxi, "field 'wuliuxiaoxi' and method 'onViewClicked'");
    target.wuliuxiaoxi = Utils.castView(view, R.id.wuliuxiaoxi, "field 'wuliuxiaoxi'", LinearLayout.class);
    viewWuliuxiaoxi = view;
    // A debouncing listener drops further clicks on bound views until a runnable it posts to the
    // clicked view has run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitongxiaoxi, "field 'xitongxiaoxi' and method 'onViewClicked'");
    target.xitongxiaoxi = Utils.castView(view, R.id.xitongxiaoxi, "field 'xitongxiaoxi'", LinearLayout.class);
    viewXitongxiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. If any earlier required lookup throws, this field and both click listeners stay
    // unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.title = null;
    target.viewbackcolor = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.ivFenxiang = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.msg = null;
    target.shezhi = null;
    target.wuliuxiaoxi = null;
    target.xitongxiaoxi = null;
    target.toolbarTitle = null;

    // Removing the listeners lets go of the anonymous listeners that hold the fragment through the
    // final target parameter.
    viewWuliuxiaoxi.setOnClickListener(null);
    viewWuliuxiaoxi = null;
    viewXitongxiaoxi.setOnClickListener(null);
    viewXitongxiaoxi = null;
  }
}
