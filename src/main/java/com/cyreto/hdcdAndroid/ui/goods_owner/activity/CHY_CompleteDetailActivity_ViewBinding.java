/*
 * Connects CHY_CompleteDetailActivity to its layout. The constructor finds each view by id under a
 * root view, checks its type and stores it in the activity's matching field. It also wires the
 * back area's click to the activity's onViewClicked. unbind reverses this by nulling every field
 * and removing that listener, and the stored target acts as a guard so a binding can be cleared
 * only once.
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

public class CHY_CompleteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private CHY_CompleteDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View ivBackLinearLayoutView;

  @UiThread
  public CHY_CompleteDetailActivity_ViewBinding(CHY_CompleteDetailActivity target) {
    // Binds against the window's decor view, so every id is searched through the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_CompleteDetailActivity_ViewBinding(final CHY_CompleteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into that message. A layout that drops one of these views therefore
    // fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back area is first fetched as a plain View, because the same view both fills a field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread runs
    // its reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.TransportNameTextView = Utils.findRequiredViewAsType(source, R.id.TransportName_TextView, "field 'TransportNameTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.ServicePriceTextView = Utils.findRequiredViewAsType(source, R.id.ServicePrice_TextView, "field 'ServicePriceTextView'", TextView.class);
    target.ServicePriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.ServicePrice_LinearLayout, "field 'ServicePriceLinearLayout'", LinearLayout.class);
    target.XieHuoTimeTextView = Utils.findRequiredViewAsType(source, R.id.XieHuoTime_TextView, "field 'XieHuoTimeTextView'", TextView.class);
    target.ConfirmXieHuoTimeTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuoTime_TextView, "field 'ConfirmXieHuoTimeTextView'", TextView.class);
    target.OnLineCompleteLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnLineComplete_LinearLayout, "field 'OnLineCompleteLinearLayout'", LinearLayout.class);
    target.TiShiTextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShiTextView'", TextView.class);
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_CompleteDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above fires on any later call.
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.OrderCodeTextView = null;
    target.GoodsNameTextView = null;
    target.CarInfoTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.TransportNameTextView = null;
    target.TotalMoneyTextView = null;
    target.PayMethodTextView = null;
    target.ServicePriceTextView = null;
    target.ServicePriceLinearLayout = null;
    target.XieHuoTimeTextView = null;
    target.ConfirmXieHuoTimeTextView = null;
    target.OnLineCompleteLinearLayout = null;
    target.TiShiTextView = null;
    target.Deposit_TextView = null;

    // Removes the anonymous listener, which captures the activity, so the view stops holding a
    // reference to it.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
