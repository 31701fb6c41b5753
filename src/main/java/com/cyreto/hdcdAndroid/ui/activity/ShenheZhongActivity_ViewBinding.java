/*
 * Binds the views of a ShenheZhongActivity to its fields and hooks up click handling, then undoes
 * both on unbind. The two-argument constructor looks up each widget by id under a source view and
 * stores it on the target, checking its type where the field is typed. Four of those views also
 * get a debouncing listener that forwards every click to target.onViewClicked. Those four views
 * are also kept in this object's own fields so unbind can detach their listeners later.
 * Construction must come first, and unbind may run only once.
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

public class ShenheZhongActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ShenheZhongActivity target;

  /**
   * Kept only so unbind can clear the listener set on ivBackLinearLayout; the next three fields do
   * the same for tvFabu, btnBackhome and btnBackmine.
   */
  private View view2131298260;

  private View view2131299662;

  private View view2131297624;

  private View view2131297625;

  @UiThread
  public ShenheZhongActivity_ViewBinding(ShenheZhongActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenheZhongActivity_ViewBinding(final ShenheZhongActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup fail with an error that quotes the
    // description string, so a layout change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched untyped first because the same view is needed both for the field and as the click
    // source; castView then checks it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view2131298260 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view2131299662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvZizhishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_zizhishangchuan, "field 'tvZizhishangchuan'", TextView.class);
    target.tvShenhezhong = Utils.findRequiredViewAsType(source, R.id.tv_shenhezhong, "field 'tvShenhezhong'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.lineImgbackground = Utils.findRequiredViewAsType(source, R.id.line_imgbackground, "field 'lineImgbackground'", LinearLayout.class);
    target.ivIstongguo = Utils.findRequiredViewAsType(source, R.id.iv_istongguo, "field 'ivIstongguo'", ImageView.class);
    target.tvShenhefail = Utils.findRequiredViewAsType(source, R.id.tv_shenhefail, "field 'tvShenhefail'", TextView.class);
    target.tvIstonguo = Utils.findRequiredViewAsType(source, R.id.tv_istonguo, "field 'tvIstonguo'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_backhome, "field 'btnBackhome' and method 'onViewClicked'");
    target.btnBackhome = Utils.castView(view, R.id.btn_backhome, "field 'btnBackhome'", Button.class);
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backmine, "field 'btnBackmine' and method 'onViewClicked'");
    target.btnBackmine = Utils.castView(view, R.id.btn_backmine, "field 'btnBackmine'", Button.class);
    view2131297625 = view;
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
    ShenheZhongActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding no longer refers to the activity
    // whatever happens below.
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
    target.tvZizhishangchuan = null;
    target.tvShenhezhong = null;
    target.tvShenhejieguo = null;
    target.lineImgbackground = null;
    target.ivIstongguo = null;
    target.tvShenhefail = null;
    target.tvIstonguo = null;
    target.tvRenzheng = null;
    target.btnBackhome = null;
    target.btnBackmine = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
    view2131299662.setOnClickListener(null);
    view2131299662 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
