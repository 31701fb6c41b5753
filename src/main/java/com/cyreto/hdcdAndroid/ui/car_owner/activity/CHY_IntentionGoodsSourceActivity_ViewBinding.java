/*
 * Binds the intention goods source activity's fields to views in its layout and gives the back
 * container a debounced click listener that calls onViewClicked. The one-argument constructor
 * searches the window decor view, so it works only after the content view is set, as onCreate does
 * before ButterKnife.bind. unbind nulls every bound field and removes that one listener, and a
 * second call throws IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_IntentionGoodsSourceActivity_ViewBinding implements Unbinder {
  private CHY_IntentionGoodsSourceActivity target;

  /**
   * The one view that gets a listener, kept so unbind can detach it.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_IntentionGoodsSourceActivity_ViewBinding(
      CHY_IntentionGoodsSourceActivity target) {
    // The decor view covers the whole window, so the toolbar and the list views are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_IntentionGoodsSourceActivity_ViewBinding(
      final CHY_IntentionGoodsSourceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found and cast in two steps, so the same reference is assigned, stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    // The RecyclerView and both refresh layouts are required, so a layout missing any of them
    // makes binding throw.
    target.CarInfoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.CarInfoList_RecyclerView, "field 'CarInfoListRecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_IntentionGoodsSourceActivity target = this.target;
    // Guards against running unbind twice.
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
    target.CarInfoListRecyclerView = null;
    target.smart = null;
    target.WuShuJusmart = null;

    // Detaching the listener stops the view from holding the anonymous listener, which holds the
    // activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
