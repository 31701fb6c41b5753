/*
 * Connects CHY_ZHShenhejieguoActivity's annotated fields to views found under a source view, and
 * routes clicks on ivBack, btnBackhome and btnBackmine to its onViewClicked. Each required lookup
 * fails with an exception naming the field if the id is missing or the view has the wrong type.
 * The three click sources are also kept here so unbind can detach their listeners after clearing
 * the activity's fields; unbind may run only once.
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

public class CHY_ZHShenhejieguoActivity_ViewBinding implements Unbinder {
  private CHY_ZHShenhejieguoActivity target;

  private View ivBackView;
  private View btnBackhomeView;
  private View btnBackmineView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found; setContentView must have run first.
   */
  @UiThread
  public CHY_ZHShenhejieguoActivity_ViewBinding(CHY_ZHShenhejieguoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_ZHShenhejieguoActivity_ViewBinding(final CHY_ZHShenhejieguoActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // The message names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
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
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvZizhishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_zizhishangchuan, "field 'tvZizhishangchuan'", TextView.class);
    target.tvShenhezhong = Utils.findRequiredViewAsType(source, R.id.tv_shenhezhong, "field 'tvShenhezhong'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.lineImgbackground = Utils.findRequiredViewAsType(source, R.id.line_imgbackground, "field 'lineImgbackground'", LinearLayout.class);
    target.ivIstongguo = Utils.findRequiredViewAsType(source, R.id.iv_istongguo, "field 'ivIstongguo'", ImageView.class);
    target.tvShenhefail = Utils.findRequiredViewAsType(source, R.id.tv_shenhefail, "field 'tvShenhefail'", TextView.class);
    target.tvIstonguo = Utils.findRequiredViewAsType(source, R.id.tv_istonguo, "field 'tvIstonguo'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
  }

  /**
   * Clears the activity's view fields and detaches the three click listeners so the views no
   * longer hold the activity. target is set to null first, so a second call finds it null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_ZHShenhejieguoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.btnBackhome = null;
    target.btnBackmine = null;
    target.viewbackcolor = null;
    target.tvZizhishangchuan = null;
    target.tvShenhezhong = null;
    target.tvShenhejieguo = null;
    target.lineImgbackground = null;
    target.ivIstongguo = null;
    target.tvShenhefail = null;
    target.tvIstonguo = null;
    target.tvRenzheng = null;

    // The saved view references are needed here because the activity's fields were already nulled
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBackhomeView.setOnClickListener(null);
    btnBackhomeView = null;
    btnBackmineView.setOnClickListener(null);
    btnBackmineView = null;
  }
}
