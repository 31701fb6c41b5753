/*
 * Connects CHY_YRefundDetailActivity's annotated fields to views in its layout and sends the back
 * area's clicks to onViewClicked. The constructor looks up each view by id under a root view,
 * failing at once if one is missing or of the wrong type, and keeps the back view so its listener
 * can be detached later. unbind reverses this and may run only once, clearing every view field on
 * the activity along with the stored listener. ButterKnife.bind(this) in the activity constructs
 * this class with the activity as target.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

public class CHY_YRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CHY_YRefundDetailActivity target;

  /**
   * Back area view kept only so unbind can detach its click listener.
   */
  private View view7f0907d4;

  /**
   * Searches from the activity window's decor view, so the layout must already be set, which is
   * why the activity binds after setContentView.
   */
  @UiThread
  public CHY_YRefundDetailActivity_ViewBinding(CHY_YRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_YRefundDetailActivity_ViewBinding(final CHY_YRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, using the given description, if the id is absent
    // under source or the view is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back area is fetched once as a plain View so the same instance can be cast into the
    // field and also receive the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view7f0907d4 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked only once.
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
    // viewbackcolor is declared as a plain View, so no type check or cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.RefundCodeTextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.CarTypeTextView = Utils.findRequiredViewAsType(source, R.id.CarType_TextView, "field 'CarTypeTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMoneyTextView = Utils.findRequiredViewAsType(source, R.id.PayMoney_TextView, "field 'PayMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.RefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoneyTextView'", TextView.class);
    target.CarOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.CarOwnerName_TextView, "field 'CarOwnerNameTextView'", TextView.class);
    target.PaiChe1TextView = Utils.findRequiredViewAsType(source, R.id.PaiChe1_TextView, "field 'PaiChe1TextView'", TextView.class);
    target.RefundTimeTextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTimeTextView'", TextView.class);
    target.RefundNoteTextView = Utils.findRequiredViewAsType(source, R.id.RefundNote_TextView, "field 'RefundNoteTextView'", TextView.class);
    target.RefundSMTextView = Utils.findRequiredViewAsType(source, R.id.RefundSM_TextView, "field 'RefundSMTextView'", TextView.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
  }

  /**
   * Must be called at most once; a second call finds target null and throws. Nulling the fields
   * stops the activity from holding its views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_YRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so any later call hits the exception above.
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
    target.OrderCodeTextView = null;
    target.RefundCodeTextView = null;
    target.GoodsNameTextView = null;
    target.CarTypeTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.TotalMoneyTextView = null;
    target.PayMoneyTextView = null;
    target.PayMethodTextView = null;
    target.RefundMoneyTextView = null;
    target.CarOwnerNameTextView = null;
    target.PaiChe1TextView = null;
    target.RefundTimeTextView = null;
    target.RefundNoteTextView = null;
    target.RefundSMTextView = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    view7f0907d4.setOnClickListener(null);
    view7f0907d4 = null;
  }
}
