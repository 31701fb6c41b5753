/*
 * Connects the activity's annotated fields to the views found by id, and routes taps on the back
 * area and the share icon to onViewClicked. The one-argument constructor searches the window's
 * decor view. Each required lookup fails if the view is missing or is not of the declared type.
 * unbind clears every field and both click listeners, and it may run only once.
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

public class CHY_MyCarSourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Once it is null, a second unbind call throws
   * IllegalStateException.
   */
  private CHY_MyCarSourceDetailActivity target;

  /**
   * Kept only so unbind can remove the back area's click listener.
   */
  private View ivBackLinearLayoutView;

  /**
   * Kept only so unbind can remove the share icon's click listener.
   */
  private View ivFenxiangView;

  @UiThread
  public CHY_MyCarSourceDetailActivity_ViewBinding(CHY_MyCarSourceDetailActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_MyCarSourceDetailActivity_ViewBinding(final CHY_MyCarSourceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This view is both a field and a click source. It is found first as a plain View, then cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the last handled one, so a
    // quick double tap on back triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fenxiang, "field 'ivFenxiang' and method 'onViewClicked'");
    target.ivFenxiang = Utils.castView(view, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    ivFenxiangView = view;
    // Same debounced routing for the share icon. Both listeners call the single onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is declared as a plain View, so it needs no typed lookup.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarWidthTextView = Utils.findRequiredViewAsType(source, R.id.CarWidth_TextView, "field 'CarWidthTextView'", TextView.class);
    target.CarTypeTextView = Utils.findRequiredViewAsType(source, R.id.CarType_TextView, "field 'CarTypeTextView'", TextView.class);
    target.ZaiZhongTextView = Utils.findRequiredViewAsType(source, R.id.ZaiZhong_TextView, "field 'ZaiZhongTextView'", TextView.class);
    target.SendCarTimeTextView = Utils.findRequiredViewAsType(source, R.id.SendCarTime_TextView, "field 'SendCarTimeTextView'", TextView.class);
    target.CarStatusTextView = Utils.findRequiredViewAsType(source, R.id.CarStatus_TextView, "field 'CarStatusTextView'", TextView.class);
    target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    target.CarCodeTextView = Utils.findRequiredViewAsType(source, R.id.CarCode_TextView, "field 'CarCodeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_MyCarSourceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call throws even though the
    // fields below are then nulled.
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarWidthTextView = null;
    target.CarTypeTextView = null;
    target.ZaiZhongTextView = null;
    target.SendCarTimeTextView = null;
    target.CarStatusTextView = null;
    target.PhoneTextView = null;
    target.CarCodeTextView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    ivFenxiangView.setOnClickListener(null);
    ivFenxiangView = null;
  }
}
