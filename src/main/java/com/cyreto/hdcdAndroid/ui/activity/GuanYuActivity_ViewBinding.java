/*
 * Looks up a GuanYuActivity's view fields by id in a root view, hooks two views to the activity's
 * onViewClicked, and later undoes all of it. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content must already be set. The two-argument constructor
 * fills each field in turn, and a missing id or wrong view type fails with an exception naming the
 * field. unbind then nulls those fields and detaches the listeners; it works once and throws if
 * called again.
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

public class GuanYuActivity_ViewBinding implements Unbinder {
  private GuanYuActivity target;

  /**
   * Held only so unbind can remove the click listeners, since llVersionView has no matching field
   * on the activity.
   */
  private View llXieyiView;
  private View llVersionView;

  @UiThread
  public GuanYuActivity_ViewBinding(GuanYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanYuActivity_ViewBinding(final GuanYuActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    View view;
    // The view is fetched once and then cast, because it serves as both a field and a click
    // target; the description names both so a lookup failure mentions each use.
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call, and the
    // handler receives the clicked view so the activity can tell ll_xieyi from ll_version.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionNumber'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.banquan = Utils.findRequiredViewAsType(source, R.id.banquan, "field 'banquan'", TextView.class);
    // Bound only as a click target, so there is no cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    llVersionView = view;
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
    GuanYuActivity target = this.target;
    // Nulling target right after this check makes any second unbind fail here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.llXieyi = null;
    target.version = null;
    target.versionNumber = null;
    target.myRecycler = null;
    target.banquan = null;

    // Clearing the listeners drops the anonymous handlers, which each hold the activity through
    // the captured target.
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
  }
}
