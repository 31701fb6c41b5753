/*
 * Binds the views of ShimingShenheZhuangtaiActivity's layout into that activity's fields and
 * routes clicks on its back area and its two buttons to onViewClicked. The constructor finds each
 * view by id under a root, checks its type and assigns it. For the three clickable views it also
 * keeps a reference here and attaches a debouncing listener. unbind clears the target's fields,
 * then detaches those listeners through the kept references, and it fails if it is called twice.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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
 * One instance serves one activity instance, held in target until unbind.
 */
public class ShimingShenheZhuangtaiActivity_ViewBinding implements Unbinder {
  private ShimingShenheZhuangtaiActivity target;

  /**
   * Kept separately so that unbind can still remove these listeners after the activity's own
   * fields are nulled.
   */
  private View ivBackLinearLayoutView;

  private View btnBackhomeView;

  private View btnBackmineView;

  @UiThread
  public ShimingShenheZhuangtaiActivity_ViewBinding(ShimingShenheZhuangtaiActivity target) {
    // Takes the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShimingShenheZhuangtaiActivity_ViewBinding(final ShimingShenheZhuangtaiActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The message names both the field and the method, so a missing id reports both uses of the
    // view.
    View view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The click is forwarded to onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound without a type check, so any view under this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.ivIstongguo = Utils.findRequiredViewAsType(source, R.id.iv_istongguo, "field 'ivIstongguo'", ImageView.class);
    target.tvShenhefail = Utils.findRequiredViewAsType(source, R.id.tv_shenhefail, "field 'tvShenhefail'", TextView.class);
    target.tvIstonguo = Utils.findRequiredViewAsType(source, R.id.tv_istonguo, "field 'tvIstonguo'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    // Both buttons must be Button instances; a different widget type under these ids makes the
    // cast throw during binding.
    view = Utils.findRequiredView(source, R.id.btn_backhome, "field 'btnBackhome' and method 'onViewClicked'");
    target.btnBackhome = Utils.castView(view, R.id.btn_backhome, "field 'btnBackhome'", Button.class);
    btnBackhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backmine, "field 'btnBackmine' and method 'onViewClicked'");
    target.btnBackmine = Utils.castView(view, R.id.btn_backmine, "field 'btnBackmine'", Button.class);
    btnBackmineView = view;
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
    ShimingShenheZhuangtaiActivity target = this.target;
    // Once target has been nulled, a repeated call fails here instead of clearing the views again.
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
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.ivIstongguo = null;
    target.tvShenhefail = null;
    target.tvIstonguo = null;
    target.tvRenzheng = null;
    target.btnBackhome = null;
    target.btnBackmine = null;

    // Detaching the listeners drops their hold on the activity through the target reference they
    // capture.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    btnBackhomeView.setOnClickListener(null);
    btnBackhomeView = null;
    btnBackmineView.setOnClickListener(null);
    btnBackmineView = null;
  }
}
