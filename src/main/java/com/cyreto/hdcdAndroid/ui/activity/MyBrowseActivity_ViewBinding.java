/*
 * Assigns the view fields of a MyBrowseActivity from a view tree and clears them again in unbind.
 * Each field is found by id under source and cast to its declared type. No click listeners are
 * set, so unbind has only fields to null.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class MyBrowseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null so a repeated call can be
   * detected.
   */
  private MyBrowseActivity target;

  @UiThread
  public MyBrowseActivity_ViewBinding(MyBrowseActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrowseActivity_ViewBinding(MyBrowseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an error that names the field from the
    // description string. Fields assigned before the failure keep their values.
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
    // viewbackcolor and releaseDivider are bound as plain View, so no cast is involved.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.releaseDivider = Utils.findRequiredView(source, R.id.release_divider, "field 'releaseDivider'");
    target.tablayoutLev = Utils.findRequiredViewAsType(source, R.id.tablayout_lev, "field 'tablayoutLev'", TabLayout.class);
    target.viewpagerLev = Utils.findRequiredViewAsType(source, R.id.viewpager_lev, "field 'viewpagerLev'", ViewPager.class);
    target.myFrament = Utils.findRequiredViewAsType(source, R.id.my_frament, "field 'myFrament'", FrameLayout.class);
    // wushujuSmart is a SmartRefreshLayout, and its cast is checked the same way as the framework
    // widgets.
    target.wushujuSmart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushujuSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrowseActivity target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code such as initGone would fail if run
    // after unbind.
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
    target.tvRelease = null;
    target.releaseDivider = null;
    target.tablayoutLev = null;
    target.viewpagerLev = null;
    target.myFrament = null;
    target.wushujuSmart = null;
  }
}
