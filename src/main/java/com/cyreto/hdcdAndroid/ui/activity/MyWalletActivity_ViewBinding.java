/*
 * Binds sixteen views of MyWalletActivity into its fields and connects the back row,
 * FaBuLinearLayout and the iv image to onViewClicked through debounced listeners. The constructor
 * does all lookups at once and throws on the first view it cannot find or cast, so it must run
 * after the activity's layout is set. The three click views are also kept in this class so that
 * unbind can remove the listeners that hold the activity. unbind runs once and throws on a second
 * call.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so whoever creates it can release the activity's views through unbind.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null afterwards marks the binding as spent.
   */
  private MyWalletActivity target;

  /**
   * The views that got listeners, kept so unbind can detach them; each anonymous listener captures
   * target.
   */
  private View clickIvBackLinearLayout;
  private View clickFaBuLinearLayout;
  private View clickIv;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Convenience form that searches the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    clickIvBackLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    // FaBuLinearLayout is clickable here, so it takes the find-then-cast path to keep the raw view
    // for its listener.
    view = Utils.findRequiredView(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout' and method 'onViewClicked'");
    target.FaBuLinearLayout = Utils.castView(view, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    clickFaBuLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // iv is both a field and a click source; onViewClicked receives the clicked view and must tell
    // it apart from the back and FaBu rows.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    clickIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lineNodata = Utils.findRequiredViewAsType(source, R.id.line_nodata, "field 'lineNodata'", LinearLayout.class);
    // No type argument is given, so viewbackcolor stays a plain View.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.recy = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.title = null;
    target.smart = null;
    target.iv = null;
    target.tvMoney = null;
    target.lineNodata = null;
    target.viewbackcolor = null;

    // The three listeners are removed so the views no longer reach the activity through them.
    clickIvBackLinearLayout.setOnClickListener(null);
    clickIvBackLinearLayout = null;
    clickFaBuLinearLayout.setOnClickListener(null);
    clickFaBuLinearLayout = null;
    clickIv.setOnClickListener(null);
    clickIv = null;
  }
}
