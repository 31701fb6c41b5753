/*
 * Ties SettingOneActivity's screen to its layout. Twenty-four views are written into the
 * activity's fields. Thirteen views get debounced click listeners that all forward to
 * onViewClicked(View): twelve of them are among those fields, and the thirteenth is guanyu. Each
 * clickable view is also kept in a private field of this binding, so unbind can detach its
 * listener after the activity's fields have been nulled. Construction must run on the UI thread
 * after the layout is inflated, because a missing id or a wrong widget type throws
 * IllegalStateException at once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds SettingOneActivity's views and clicks; written by hand in the form ButterKnife generates.
 */
public class SettingOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared as the first step of unbind; a null here is how a repeated
   * unbind is detected.
   */
  private SettingOneActivity target;

  /**
   * Each ...View field keeps the view a listener was set on, because unbind still needs it after
   * the matching activity field has been cleared.
   */
  private View ivBackView;

  private View lineChangpsdView;

  private View lineBaseziliaoView;

  private View lineCleanView;

  private View btnExitLoginView;

  private View guanyuView;

  private View lineTousuView;

  private View iv1Back1View;

  private View iv1Back3View;

  private View iv1Back4View;

  private View iv1Back5View;

  private View iv1Back6View;

  private View tvCacheView;

  @UiThread
  public SettingOneActivity_ViewBinding(SettingOneActivity target) {
    // This constructor binds against the window's decor view, so setContentView must have run
    // before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingOneActivity_ViewBinding(final SettingOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view is not the requested class, so a layout change fails here rather
    // than as a later NullPointerException.
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    // Views that are both a field and a click source are looked up once as a plain View, cast for
    // the field, and that same instance gets the listener. The description string names both uses,
    // so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.line_changpsd, "field 'lineChangpsd' and method 'onViewClicked'");
    target.lineChangpsd = Utils.castView(view, R.id.line_changpsd, "field 'lineChangpsd'", LinearLayout.class);
    lineChangpsdView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, which
    // keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_baseziliao, "field 'lineBaseziliao' and method 'onViewClicked'");
    target.lineBaseziliao = Utils.castView(view, R.id.line_baseziliao, "field 'lineBaseziliao'", LinearLayout.class);
    lineBaseziliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views such as title and msg are plain lookups. Their position among the
    // clickable ones does not matter, because each lookup is independent of the others.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_clean, "field 'lineClean' and method 'onViewClicked'");
    target.lineClean = Utils.castView(view, R.id.line_clean, "field 'lineClean'", LinearLayout.class);
    lineCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exitLogin, "field 'btnExitLogin' and method 'onViewClicked'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exitLogin, "field 'btnExitLogin'", Button.class);
    btnExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    // findRequiredView returns an unchecked View, so the activity's viewbackcolor field must be
    // typed as View.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    view = Utils.findRequiredView(source, R.id.iv1_back1, "field 'iv1Back1' and method 'onViewClicked'");
    target.iv1Back1 = Utils.castView(view, R.id.iv1_back1, "field 'iv1Back1'", ImageView.class);
    iv1Back1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_tousu, "field 'lineTousu' and method 'onViewClicked'");
    target.lineTousu = Utils.castView(view, R.id.line_tousu, "field 'lineTousu'", LinearLayout.class);
    lineTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_back3, "field 'iv1Back3' and method 'onViewClicked'");
    target.iv1Back3 = Utils.castView(view, R.id.iv1_back3, "field 'iv1Back3'", ImageView.class);
    iv1Back3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_back4, "field 'iv1Back4' and method 'onViewClicked'");
    target.iv1Back4 = Utils.castView(view, R.id.iv1_back4, "field 'iv1Back4'", ImageView.class);
    iv1Back4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_back5, "field 'iv1Back5' and method 'onViewClicked'");
    target.iv1Back5 = Utils.castView(view, R.id.iv1_back5, "field 'iv1Back5'", ImageView.class);
    iv1Back5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_back6, "field 'iv1Back6' and method 'onViewClicked'");
    target.iv1Back6 = Utils.castView(view, R.id.iv1_back6, "field 'iv1Back6'", ImageView.class);
    iv1Back6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTousu = Utils.findRequiredViewAsType(source, R.id.rv_tousu, "field 'rvTousu'", RelativeLayout.class);
    // tvCache is both a displayed text view and a click source, and it is routed to the same
    // onViewClicked as the setting rows.
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tvCache' and method 'onViewClicked'");
    target.tvCache = Utils.castView(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
    tvCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guanyu is bound for its click only. The activity keeps no field for it, so guanyuView is the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.guanyu, "method 'onViewClicked'");
    guanyuView = view;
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
    // target is cleared before anything else, so a second call stops at the check below instead of
    // touching fields that were already nulled.
    SettingOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views, and any later use of them
    // fails fast with a NullPointerException.
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.tvBanben = null;
    target.lineChangpsd = null;
    target.lineBaseziliao = null;
    target.title = null;
    target.lineClean = null;
    target.btnExitLogin = null;
    target.msg = null;
    target.ivBack = null;
    target.shezhi = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.viewbackcolor = null;
    target.iv1Back1 = null;
    target.lineTousu = null;
    target.iv1Back3 = null;
    target.iv1Back4 = null;
    target.iv1Back5 = null;
    target.iv1Back6 = null;
    target.rvTousu = null;
    target.tvCache = null;

    // The listeners are removed last. Each anonymous listener captured the activity, so a view
    // that outlived the screen would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lineChangpsdView.setOnClickListener(null);
    lineChangpsdView = null;
    lineBaseziliaoView.setOnClickListener(null);
    lineBaseziliaoView = null;
    lineCleanView.setOnClickListener(null);
    lineCleanView = null;
    btnExitLoginView.setOnClickListener(null);
    btnExitLoginView = null;
    guanyuView.setOnClickListener(null);
    guanyuView = null;
    lineTousuView.setOnClickListener(null);
    lineTousuView = null;
    iv1Back1View.setOnClickListener(null);
    iv1Back1View = null;
    iv1Back3View.setOnClickListener(null);
    iv1Back3View = null;
    iv1Back4View.setOnClickListener(null);
    iv1Back4View = null;
    iv1Back5View.setOnClickListener(null);
    iv1Back5View = null;
    iv1Back6View.setOnClickListener(null);
    iv1Back6View = null;
    tvCacheView.setOnClickListener(null);
    tvCacheView = null;
  }
}
