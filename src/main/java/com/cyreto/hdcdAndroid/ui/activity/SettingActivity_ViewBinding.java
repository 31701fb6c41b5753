/*
 * Binds SettingActivity's views and click handlers, and later releases them. The constructor looks
 * up each id in the source view, which is the window's decor view by default, casts it to the
 * field's type and stores it on the target. For the six clickable ids it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps the view so unbind can
 * detach it. unbind works once: it nulls the target's fields and listeners, and a second call
 * throws.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.cyreto.hdcdAndroid.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target's own
   * fields have already been nulled.
   */
  private View ivBackLinearLayoutView;
  private View tvFabuView;
  private View rvNameView;
  private View lineTouxiangView;
  private View lineSexView;
  private View lineTimeView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // This shortcut searches the whole window, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or the view has another
    // type, so layout and field declarations must match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is declared as a plain View, so no cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.iv1Back = Utils.findRequiredViewAsType(source, R.id.iv1_back, "field 'iv1Back'", ImageView.class);
    target.iv1Back2 = Utils.findRequiredViewAsType(source, R.id.iv1_back2, "field 'iv1Back2'", ImageView.class);
    target.iv1Back3 = Utils.findRequiredViewAsType(source, R.id.iv1_back3, "field 'iv1Back3'", ImageView.class);
    target.iv1Back4 = Utils.findRequiredViewAsType(source, R.id.iv1_back4, "field 'iv1Back4'", ImageView.class);
    target.iv1Back5 = Utils.findRequiredViewAsType(source, R.id.iv1_back5, "field 'iv1Back5'", ImageView.class);
    target.ivSettouxiang = Utils.findRequiredViewAsType(source, R.id.iv_settouxiang, "field 'ivSettouxiang'", CircleImageView.class);
    target.tvSetname = Utils.findRequiredViewAsType(source, R.id.tv_setname, "field 'tvSetname'", TextView.class);
    target.tvSetsex = Utils.findRequiredViewAsType(source, R.id.tv_setsex, "field 'tvSetsex'", TextView.class);
    target.tvSetshengri = Utils.findRequiredViewAsType(source, R.id.tv_setshengri, "field 'tvSetshengri'", TextView.class);
    target.tvBianma = Utils.findRequiredViewAsType(source, R.id.tv_bianma, "field 'tvBianma'", TextView.class);
    // A clickable id is found once, cast into its field and reused as the listener host; the
    // description names both the field and onViewClicked for error messages.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing wrapper collapses rapid repeated taps, and onViewClicked then dispatches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views between the clickable ones are plain field bindings with no listener.
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_name, "field 'rvName' and method 'onViewClicked'");
    target.rvName = Utils.castView(view, R.id.rv_name, "field 'rvName'", RelativeLayout.class);
    rvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_touxiang, "field 'lineTouxiang' and method 'onViewClicked'");
    target.lineTouxiang = Utils.castView(view, R.id.line_touxiang, "field 'lineTouxiang'", LinearLayout.class);
    lineTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_sex, "field 'lineSex' and method 'onViewClicked'");
    target.lineSex = Utils.castView(view, R.id.line_sex, "field 'lineSex'", LinearLayout.class);
    lineSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_time, "field 'lineTime' and method 'onViewClicked'");
    target.lineTime = Utils.castView(view, R.id.line_time, "field 'lineTime'", LinearLayout.class);
    lineTimeView = view;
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
    SettingActivity target = this.target;
    // Reading and then clearing target makes a repeat call find null and throw, instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds the views after unbinding.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.iv1Back = null;
    target.iv1Back2 = null;
    target.iv1Back3 = null;
    target.iv1Back4 = null;
    target.iv1Back5 = null;
    target.ivSettouxiang = null;
    target.tvSetname = null;
    target.tvSetsex = null;
    target.tvSetshengri = null;
    target.tvBianma = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.rvName = null;
    target.lineTouxiang = null;
    target.lineSex = null;
    target.lineTime = null;

    // Each stored view loses its listener, which refers to the target, and then the stored
    // reference itself is dropped.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    rvNameView.setOnClickListener(null);
    rvNameView = null;
    lineTouxiangView.setOnClickListener(null);
    lineTouxiangView = null;
    lineSexView.setOnClickListener(null);
    lineSexView = null;
    lineTimeView.setOnClickListener(null);
    lineTimeView = null;
  }
}
