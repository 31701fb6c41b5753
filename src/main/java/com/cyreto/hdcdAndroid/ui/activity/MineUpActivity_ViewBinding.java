/*
 * Binds MineUpActivity to its layout: each required view is found in the source view, cast and
 * written into the activity's field, and the four clickable ones get debounced listeners that pass
 * the view to onViewClicked. unbind reverses this once: it nulls every field, then detaches the
 * four listeners, and a second call throws IllegalStateException. The constructor must run after
 * setContentView, since any view it cannot find makes findRequiredView throw.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * Fills MineUpActivity's view fields from the layout. Clicks on the back icon, shezhi and the two
 * buttons go to onViewClicked.
 */
public class MineUpActivity_ViewBinding implements Unbinder {
  private MineUpActivity target;

  /**
   * These four references to the clickable views are held only so unbind can remove their
   * listeners, which capture target.
   */
  private View ivBackView;

  private View shezhiView;

  private View btnMashangfenxiangView;

  private View btnQushouyeView;

  @UiThread
  public MineUpActivity_ViewBinding(MineUpActivity target) {
    // Uses the decor view as the search root so the whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUpActivity_ViewBinding(final MineUpActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view is reported with both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_mashangfenxiang, "field 'btnMashangfenxiang' and method 'onViewClicked'");
    target.btnMashangfenxiang = Utils.castView(view, R.id.btn_mashangfenxiang, "field 'btnMashangfenxiang'", Button.class);
    btnMashangfenxiangView = view;
    // The clicked view is passed through, so onViewClicked can tell the two buttons, the back icon
    // and shezhi apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qushouye, "field 'btnQushouye' and method 'onViewClicked'");
    target.btnQushouye = Utils.castView(view, R.id.btn_qushouye, "field 'btnQushouye'", Button.class);
    btnQushouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", TextView.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type is given, so viewbackcolor is bound as a plain View without a cast check.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.recylerShengji = Utils.findRequiredViewAsType(source, R.id.recyler_shengji, "field 'recylerShengji'", RecyclerView.class);
    // The cast to ExpandableTextView fails at binding time if the layout holds a different view
    // under etv.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first makes any later unbind hit the guard
    // and throw.
    MineUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMashangfenxiang = null;
    target.btnQushouye = null;
    target.ivBack = null;
    target.title = null;
    target.shezhi = null;
    target.viewbackcolor = null;
    target.toolbarTitle = null;
    target.recylerShengji = null;
    target.etv = null;
    target.msg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    btnMashangfenxiangView.setOnClickListener(null);
    btnMashangfenxiangView = null;
    btnQushouyeView.setOnClickListener(null);
    btnQushouyeView = null;
  }
}
