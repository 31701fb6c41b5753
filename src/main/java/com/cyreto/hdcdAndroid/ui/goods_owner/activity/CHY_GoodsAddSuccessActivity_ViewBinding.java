/*
 * Binds thirteen views of the activity's layout and makes three of them clickable: ContinueAdd,
 * SeekGoods and the back LinearLayout. Each of the three forwards to the activity's single
 * onViewClicked(View). The one-argument constructor uses the window's decor view as the root, so
 * it has to run after the content view is set. The two-argument form accepts any root. Each
 * clickable view is also held in a private field, so unbind can remove its listener after nulling
 * the activity's fields.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

/**
 * Binds the views of CHY_GoodsAddSuccessActivity and routes its clicks to onViewClicked.
 */
public class CHY_GoodsAddSuccessActivity_ViewBinding implements Unbinder {
  private CHY_GoodsAddSuccessActivity target;

  /**
   * Holds for unbind the view whose listener it must clear. The activity's own field is already
   * null by then.
   */
  private View ivBackLinearLayoutView;

  private View continueAddTextView;

  private View seekGoodsTextView;

  @UiThread
  public CHY_GoodsAddSuccessActivity_ViewBinding(CHY_GoodsAddSuccessActivity target) {
    // The decor view is the window's top view, so lookups search the whole activity. If
    // setContentView has not run yet, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_GoodsAddSuccessActivity_ViewBinding(final CHY_GoodsAddSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Every id here is required. One absent from the layout throws IllegalStateException naming
    // the field, and the constructor stops with the earlier fields and listeners already set.
    view = Utils.findRequiredView(source, R.id.ContinueAdd_TextView, "field 'ContinueAddTextView' and method 'onViewClicked'");
    target.ContinueAddTextView = Utils.castView(view, R.id.ContinueAdd_TextView, "field 'ContinueAddTextView'", TextView.class);
    continueAddTextView = view;
    // The debouncing listener ignores a second click that comes before its posted re-enable runs,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeekGoods_TextView, "field 'SeekGoodsTextView' and method 'onViewClicked'");
    target.SeekGoodsTextView = Utils.castView(view, R.id.SeekGoods_TextView, "field 'SeekGoodsTextView'", TextView.class);
    seekGoodsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain field with no listener, unlike the back LinearLayout bound next.
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // No type argument, so this field takes whatever View sits under viewbackcolor.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_GoodsAddSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind throws instead of touching null views.
    this.target = null;

    target.ContinueAddTextView = null;
    target.SeekGoodsTextView = null;
    target.FaBuLinearLayout = null;
    target.ivBackLinearLayout = null;
    target.ivBack = null;
    target.title = null;
    target.msg = null;
    target.ivFenxiang = null;
    target.tvFabu = null;
    target.shezhi = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.text = null;

    // These three holders are non-null here: the constructor either set all of them or threw, and
    // a constructor that throws gives no instance to unbind.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    continueAddTextView.setOnClickListener(null);
    continueAddTextView = null;
    seekGoodsTextView.setOnClickListener(null);
    seekGoodsTextView = null;
  }
}
