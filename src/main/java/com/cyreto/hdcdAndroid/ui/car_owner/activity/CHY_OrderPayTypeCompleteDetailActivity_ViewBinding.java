/*
 * Connects the order detail activity's annotated fields to the views in its layout and routes
 * clicks on the back area to onViewClicked. The one-argument constructor uses the activity's decor
 * view as the search root. The two-argument constructor fills each bound field in turn and fails
 * with an exception if a required view is missing or has the wrong type. unbind clears those
 * fields and the back click listener so the activity no longer holds its views, and may run only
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

public class CHY_OrderPayTypeCompleteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CHY_OrderPayTypeCompleteDetailActivity target;

  /**
   * The back-area view, kept so unbind can remove the click listener set on it.
   */
  private View view2131298260;

  @UiThread
  public CHY_OrderPayTypeCompleteDetailActivity_ViewBinding(
      CHY_OrderPayTypeCompleteDetailActivity target) {
    // Delegates with the decor view, so lookups search the whole window content, not a single
    // sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_OrderPayTypeCompleteDetailActivity_ViewBinding(
      final CHY_OrderPayTypeCompleteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back area is looked up once as a plain View so that one reference can be cast to the
    // field type, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view2131298260 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so quick
    // repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.GoodsOwnerName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerName_TextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.JieDanTextView = Utils.findRequiredViewAsType(source, R.id.JieDan_TextView, "field 'JieDanTextView'", TextView.class);
    target.CancelOrder_TextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
    target.LanJianPaiChe_TextView = Utils.findRequiredViewAsType(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
    target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
    target.WeiConfirm_LinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirm_LinearLayout'", LinearLayout.class);
    target.GoodsOwnerPhone_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView'", TextView.class);
    target.CollectGoodsPhone_TextView = Utils.findRequiredViewAsType(source, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView'", TextView.class);
    target.JieDan_LinearLayout = Utils.findRequiredViewAsType(source, R.id.JieDan_LinearLayout, "field 'JieDan_LinearLayout'", LinearLayout.class);
    // View_big is declared as a plain View, so it is looked up without a type cast.
    target.View_big = Utils.findRequiredView(source, R.id.View_big, "field 'View_big'");
    target.TiShi_TextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShi_TextView'", TextView.class);
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.refund_title = Utils.findRequiredViewAsType(source, R.id.refund_title, "field 'refund_title'", TextView.class);
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  /**
   * Must be called after the views are no longer needed; it nulls every field it set and detaches
   * the back listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_OrderPayTypeCompleteDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.OrderCodeTextView = null;
    target.GoodsNameTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.CarNumTextView = null;
    target.TotalMoneyTextView = null;
    target.PayMethodTextView = null;
    target.GoodsOwnerName_TextView = null;
    target.NoteTextView = null;
    target.JieDanTextView = null;
    target.CancelOrder_TextView = null;
    target.NoPay_LinearLayout = null;
    target.NoFaHuo_LinearLayout = null;
    target.LanJianPaiChe_TextView = null;
    target.LianXi_LinearLayout = null;
    target.WeiConfirm_LinearLayout = null;
    target.GoodsOwnerPhone_TextView = null;
    target.CollectGoodsPhone_TextView = null;
    target.JieDan_LinearLayout = null;
    target.View_big = null;
    target.TiShi_TextView = null;
    target.ll_refund = null;
    target.refund_title = null;
    target.Deposit_TextView = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // view reference itself is cleared.
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
  }
}
