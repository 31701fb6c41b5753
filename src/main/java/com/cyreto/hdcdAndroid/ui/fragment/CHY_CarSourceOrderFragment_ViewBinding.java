/*
 * Connects the fourteen view fields of CHY_CarSourceOrderFragment to the views in its inflated
 * layout by id, then clears them again. The constructor fills all the fields at once, and unbind
 * sets each one back to null and detaches this binding from the fragment. unbind may be called
 * once per binding.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_CarSourceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; its null value marks a binding that has been
   * released.
   */
  private CHY_CarSourceOrderFragment target;

  @UiThread
  public CHY_CarSourceOrderFragment_ViewBinding(CHY_CarSourceOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is of another type, and the
    // quoted field name appears in the error.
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
    // Looked up without a type cast, so any kind of View is accepted here.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tablayoutLev = Utils.findRequiredViewAsType(source, R.id.tablayout_lev, "field 'tablayoutLev'", TabLayout.class);
    target.viewpagerLev = Utils.findRequiredViewAsType(source, R.id.viewpager_lev, "field 'viewpagerLev'", ViewPager.class);
    target.AllLinearLayout = Utils.findRequiredViewAsType(source, R.id.All_LinearLayout, "field 'AllLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the fields below can still be
    // cleared.
    CHY_CarSourceOrderFragment target = this.target;
    // A second call finds target null and throws, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed views.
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
    target.tablayoutLev = null;
    target.viewpagerLev = null;
    target.AllLinearLayout = null;
  }
}
