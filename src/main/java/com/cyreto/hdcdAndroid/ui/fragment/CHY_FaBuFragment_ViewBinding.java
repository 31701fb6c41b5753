/*
 * Finds CHY_FaBuFragment's toolbar pieces and its publish-car and publish-goods text views and
 * stores them in the fragment. Only the two publish views forward clicks, both to onViewClicked.
 * unbind nulls all twelve fields and the two listeners.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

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
 * Fills the view fields of CHY_FaBuFragment from the inflated layout and wires its clicks. unbind
 * reverses this and may be called only once.
 */
public class CHY_FaBuFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a second unbind throw.
   */
  private CHY_FaBuFragment target;

  /**
   * Saved clickable views so unbind can remove their listeners independently of the fragment
   * fields.
   */
  private View viewTvFabuCar;

  private View viewTvFabuGoods;

  @UiThread
  public CHY_FaBuFragment_ViewBinding(final CHY_FaBuFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so layout edits surface when the view is bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    // The field named for a title is typed as a Toolbar, so the layout's view with this id must be
    // a Toolbar or subclass.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // First clickable view: the same View is both stored in the fragment and kept locally for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_fabuCar, "field 'tvFabuCar' and method 'onViewClicked'");
    target.tvFabuCar = Utils.castView(view, R.id.tv_fabuCar, "field 'tvFabuCar'", TextView.class);
    viewTvFabuCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Car and goods publishing share one handler, which receives the clicked view to decide
        // which flow to start.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabuGoods, "field 'tvFabuGoods' and method 'onViewClicked'");
    target.tvFabuGoods = Utils.castView(view, R.id.tv_fabuGoods, "field 'tvFabuGoods'", TextView.class);
    viewTvFabuGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last and without listeners; only fields are set.
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_FaBuFragment target = this.target;
    // Fails fast on a second call instead of nulling fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.tvFabuCar = null;
    target.tvFabuGoods = null;
    target.msg = null;
    target.title = null;
    target.shezhi = null;

    // Removing the listeners drops the reference each handler holds to the fragment.
    viewTvFabuCar.setOnClickListener(null);
    viewTvFabuCar = null;
    viewTvFabuGoods.setOnClickListener(null);
    viewTvFabuGoods = null;
  }
}
