/*
 * Connects the goods-detail activity's view fields to views in its layout and sends clicks on six
 * views to the activity's single onViewClicked handler. Lookups go through ButterKnife's Utils,
 * and each click goes through a DebouncingOnClickListener. The one-argument constructor searches
 * the window decor view, so the content view must already be set when it runs. Each view that gets
 * a listener is also kept in a field here, so unbind can detach every listener later. unbind
 * clears the activity fields and those listeners once, and any later call throws.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private CHY_GoodsDetailActivity target;

  /**
   * This view and the five below are kept only so unbind can remove their click listeners.
   */
  private View ivBackLinearLayoutView;

  private View jieDanTextView;

  private View ivFenxiangView;

  private View lianXiGoodsOwnerTextView;

  private View pointView;

  /**
   * The sms view has no matching activity field; this reference is the only handle unbind has on
   * it.
   */
  private View smsView;

  @UiThread
  public CHY_GoodsDetailActivity_ViewBinding(CHY_GoodsDetailActivity target) {
    // The decor view is the root of the whole window, so every id from the content layout, the
    // toolbar included, can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_GoodsDetailActivity_ViewBinding(final CHY_GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are found and cast in two steps, so the same reference is assigned to the
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click ends in this one handler, which must tell the sources apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.GoodsName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoodsWeight_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeight_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.Price_TextView = Utils.findRequiredViewAsType(source, R.id.Price_TextView, "field 'Price_TextView'", TextView.class);
    target.SendName_TextView = Utils.findRequiredViewAsType(source, R.id.SendName_TextView, "field 'SendName_TextView'", TextView.class);
    target.GoodsShouMing_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsShouMing_TextView, "field 'GoodsShouMing_TextView'", TextView.class);
    target.method_TextView = Utils.findRequiredViewAsType(source, R.id.method_TextView, "field 'method_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.JieDan_TextView, "field 'JieDan_TextView' and method 'onViewClicked'");
    target.JieDan_TextView = Utils.castView(view, R.id.JieDan_TextView, "field 'JieDan_TextView'", TextView.class);
    jieDanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Paymethod_TextView = Utils.findRequiredViewAsType(source, R.id.Paymethod_TextView, "field 'Paymethod_TextView'", TextView.class);
    target.Goods_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Goods_LinearLayout, "field 'Goods_LinearLayout'", LinearLayout.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fenxiang, "field 'ivFenxiang' and method 'onViewClicked'");
    target.ivFenxiang = Utils.castView(view, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    ivFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check or cast is applied.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    view = Utils.findRequiredView(source, R.id.LianXiGoodsOwner_TextView, "field 'LianXiGoodsOwnerTextView' and method 'onViewClicked'");
    target.LianXiGoodsOwnerTextView = Utils.castView(view, R.id.LianXiGoodsOwner_TextView, "field 'LianXiGoodsOwnerTextView'", TextView.class);
    lianXiGoodsOwnerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SendPhone_TextView = Utils.findRequiredViewAsType(source, R.id.SendPhone_TextView, "field 'SendPhone_TextView'", TextView.class);
    target.gsdepositTextView = Utils.findRequiredViewAsType(source, R.id.gsdeposit_TextView, "field 'gsdepositTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point, "field 'point' and method 'onViewClicked'");
    target.point = Utils.castView(view, R.id.point, "field 'point'", ImageView.class);
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sms is bound only for its click; the activity has no field for it, so unbind only removes
    // its listener.
    view = Utils.findRequiredView(source, R.id.sms, "method 'onViewClicked'");
    smsView = view;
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
    CHY_GoodsDetailActivity target = this.target;
    // Throws IllegalStateException on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even a partly completed unbind still counts as done.
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.GoodsName_TextView = null;
    target.CarInfo_TextView = null;
    target.GoodsWeight_TextView = null;
    target.GoTime_TextView = null;
    target.Price_TextView = null;
    target.SendName_TextView = null;
    target.GoodsShouMing_TextView = null;
    target.method_TextView = null;
    target.JieDan_TextView = null;
    target.Paymethod_TextView = null;
    target.Goods_LinearLayout = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.LianXiGoodsOwnerTextView = null;
    target.SendPhone_TextView = null;
    target.gsdepositTextView = null;
    target.point = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    jieDanTextView.setOnClickListener(null);
    jieDanTextView = null;
    ivFenxiangView.setOnClickListener(null);
    ivFenxiangView = null;
    lianXiGoodsOwnerTextView.setOnClickListener(null);
    lianXiGoodsOwnerTextView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    smsView.setOnClickListener(null);
    smsView = null;
  }
}
