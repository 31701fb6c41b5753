/*
 * Looks up views in a layout by id, stores them in fields of the activity, and gives the
 * back-button layout a click handler that calls the activity's onViewClicked. Either constructor
 * does all binding at once. unbind reverses it by nulling each bound field and removing the click
 * listener. The target and the clickable view are kept between the two calls. unbind may run only
 * once per binding.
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

public class CHY_CancleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private CHY_CancleOrderDetailActivity target;

  /**
   * Kept separately from the activity field because unbind nulls that field before it detaches the
   * listener, and it still needs this exact view.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_CancleOrderDetailActivity_ViewBinding(CHY_CancleOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_CancleOrderDetailActivity_ViewBinding(final CHY_CancleOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Fetched as a plain View first so one reference can serve the typed field, the saved listener
    // view and the listener registration.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarTypeTextView = Utils.findRequiredViewAsType(source, R.id.CarType_TextView, "field 'CarTypeTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.GoodsOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerNameTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.CancelTimeTextView = Utils.findRequiredViewAsType(source, R.id.CancelTime_TextView, "field 'CancelTimeTextView'", TextView.class);
    target.OwnerTextView = Utils.findRequiredViewAsType(source, R.id.Owner_TextView, "field 'OwnerTextView'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound without a type check, so any view class at this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.ServicePriceTextView = Utils.findRequiredViewAsType(source, R.id.ServicePrice_TextView, "field 'ServicePriceTextView'", TextView.class);
    target.ServicePriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.ServicePrice_LinearLayout, "field 'ServicePriceLinearLayout'", LinearLayout.class);
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.refund_title = Utils.findRequiredViewAsType(source, R.id.refund_title, "field 'refund_title'", TextView.class);
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still reach the
    // activity.
    CHY_CancleOrderDetailActivity target = this.target;
    // A second unbind, or an unbind after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.OrderCodeTextView = null;
    target.GoodsNameTextView = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarTypeTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.TotalMoneyTextView = null;
    target.GoodsOwnerNameTextView = null;
    target.PayMethodTextView = null;
    target.CancelTimeTextView = null;
    target.OwnerTextView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.ServicePriceTextView = null;
    target.ServicePriceLinearLayout = null;
    target.ll_refund = null;
    target.refund_title = null;
    target.Deposit_TextView = null;

    // The anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable after unbind.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
