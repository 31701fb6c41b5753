/*
 * Wires an order-detail activity's views to its fields, attaches one click handler, and later
 * undoes both. Construction looks up each listed view by resource id under a root view and stores
 * it in the matching field of the activity. It also attaches a debounced click listener to the
 * back-button container, which forwards clicks to the activity's onViewClicked. The binder keeps
 * the activity in target and the clicked container in its own field, so unbind can null every view
 * field and detach the listener. unbind may run once after construction; a second call throws
 * because target has already been cleared.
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

import com.cyreto.hdcdAndroid.R;

/**
 * Implementing Unbinder lets a caller hold this object through that interface and release all
 * bindings with a single unbind call.
 */
public class CHY_OrderCompleteDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; non-null from construction until unbind sets it to null,
   * which is also how a repeated unbind is detected.
   */
  private CHY_OrderCompleteDetailActivity target;

  /**
   * Holds the back-button container apart from the activity's field so unbind can still remove its
   * click listener; it is the only view this binder attaches a listener to.
   */
  private View ivBackLinearLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, otherwise the required lookups throw.
   */
  @UiThread
  public CHY_OrderCompleteDetailActivity_ViewBinding(CHY_OrderCompleteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; each required lookup throws IllegalStateException naming
   * the field if its id is absent under source or the view has the wrong type, so a layout missing
   * any one id aborts binding partway through.
   */
  @UiThread
  public CHY_OrderCompleteDetailActivity_ViewBinding(final CHY_OrderCompleteDetailActivity target,
      View source) {
    // Stored first; if a later lookup throws, the fields already assigned on the activity stay
    // set.
    this.target = target;

    // findRequiredViewAsType combines lookup and cast; the quoted string is used only in the
    // exception message to name the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Local reused for the one view that needs both a field and a listener.
    View view;
    // Looked up untyped first because the same view also gets a listener; the description names
    // both the field and the method so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    // castView checks the type as a separate step, throwing if the view under this id is not a
    // LinearLayout.
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    ivBackLinearLayoutView = view;
    // The debouncing listener ignores further clicks until it re-arms on a later main-thread pass,
    // so a rapid double tap on the back container produces one call to onViewClicked rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell which view fired; target here is the
        // final constructor parameter captured by the anonymous class, not the field that unbind
        // clears.
        target.onViewClicked(p0);
      }
    });
    // The view under toolbar_title is bound as a Toolbar, not a TextView, so the layout must
    // declare it with that type or the cast fails.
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
    // Only assigns the RecyclerView; no adapter or layout manager is set here.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    target.CancelOrder_TextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
    target.LanJianPaiChe_TextView = Utils.findRequiredViewAsType(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
    target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
    target.Freight_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Freight_LinearLayout, "field 'Freight_LinearLayout'", LinearLayout.class);
    target.CarNum_LinearLayout = Utils.findRequiredViewAsType(source, R.id.CarNum_LinearLayout, "field 'CarNum_LinearLayout'", LinearLayout.class);
    target.PayMoney_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMoney_LinearLayout, "field 'PayMoney_LinearLayout'", LinearLayout.class);
    target.PayMoney_TextView = Utils.findRequiredViewAsType(source, R.id.PayMoney_TextView, "field 'PayMoney_TextView'", TextView.class);
    target.isPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.isPay_LinearLayout, "field 'isPay_LinearLayout'", LinearLayout.class);
    target.isPay_TextView = Utils.findRequiredViewAsType(source, R.id.isPay_TextView, "field 'isPay_TextView'", TextView.class);
    target.Note_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Note_LinearLayout, "field 'Note_LinearLayout'", LinearLayout.class);
    target.PaiChe_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiChe_LinearLayout'", LinearLayout.class);
    target.JieDanName_TextView = Utils.findRequiredViewAsType(source, R.id.JieDanName_TextView, "field 'JieDanName_TextView'", TextView.class);
    // View_big, and viewbackcolor further down, use findRequiredView without a cast, so any View
    // type under those ids is accepted.
    target.View_big = Utils.findRequiredView(source, R.id.View_big, "field 'View_big'");
    target.TiShi_TextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShi_TextView'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.CarInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.CarInfo_LinearLayout, "field 'CarInfoLinearLayout'", LinearLayout.class);
    target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
    target.SeeTransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamgesRecyclerView'", RecyclerView.class);
    target.SeeTransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamgesLinearLayout'", LinearLayout.class);
    target.SignProveImageView = Utils.findRequiredViewAsType(source, R.id.SignProve_ImageView, "field 'SignProveImageView'", ImageView.class);
    target.SignProveDeleteImageView = Utils.findRequiredViewAsType(source, R.id.SignProveDelete_ImageView, "field 'SignProveDeleteImageView'", ImageView.class);
    target.GoodsImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImage_RecyclerView, "field 'GoodsImageRecyclerView'", RecyclerView.class);
    target.TransportProveLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportProve_LinearLayout, "field 'TransportProveLinearLayout'", LinearLayout.class);
    target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
    target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
    target.LianXiTextView = Utils.findRequiredViewAsType(source, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
    target.CancelPayTextView = Utils.findRequiredViewAsType(source, R.id.CancelPay_TextView, "field 'CancelPayTextView'", TextView.class);
    target.PayTextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'PayTextView'", TextView.class);
    target.NoOnlinePayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoOnlinePay_LinearLayout, "field 'NoOnlinePayLinearLayout'", LinearLayout.class);
    target.LianXi1TextView = Utils.findRequiredViewAsType(source, R.id.LianXi1_TextView, "field 'LianXi1TextView'", TextView.class);
    target.LianXi3TextView = Utils.findRequiredViewAsType(source, R.id.LianXi3_TextView, "field 'LianXi3TextView'", TextView.class);
    target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
    target.ConfirmXieHuoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_LinearLayout, "field 'ConfirmXieHuoLinearLayout'", LinearLayout.class);
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.refund_title = Utils.findRequiredViewAsType(source, R.id.refund_title, "field 'refund_title'", TextView.class);
    // Last binding; a new field needs both a lookup here and a matching null assignment in unbind,
    // or its view reference outlives the binding.
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  /**
   * Releases every view reference held by the activity and detaches the one listener; CallSuper
   * requires any overriding subclass to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the lines below can still reach the
    // activity.
    CHY_OrderCompleteDetailActivity target = this.target;
    // The first call leaves target null, so a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binder itself no longer references the activity.
    this.target = null;

    // Nulling each field drops the activity's references to these views; the activity must not use
    // these fields after unbind or it will hit null.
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
    target.CarRecyclerView = null;
    target.CancelOrder_TextView = null;
    target.NoPay_LinearLayout = null;
    target.NoFaHuo_LinearLayout = null;
    target.LanJianPaiChe_TextView = null;
    target.LianXi_LinearLayout = null;
    target.Freight_LinearLayout = null;
    target.CarNum_LinearLayout = null;
    target.PayMoney_LinearLayout = null;
    target.PayMoney_TextView = null;
    target.isPay_LinearLayout = null;
    target.isPay_TextView = null;
    target.Note_LinearLayout = null;
    target.PaiChe_LinearLayout = null;
    target.JieDanName_TextView = null;
    target.View_big = null;
    target.TiShi_TextView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.CarInfoTextView = null;
    target.CarInfoLinearLayout = null;
    target.PaiCheTextView = null;
    target.SeeTransportOrderIamgesRecyclerView = null;
    target.SeeTransportOrderIamgesLinearLayout = null;
    target.SignProveImageView = null;
    target.SignProveDeleteImageView = null;
    target.GoodsImageRecyclerView = null;
    target.TransportProveLinearLayout = null;
    target.GoodsImagesRecyclerView = null;
    target.WeiConfirmLinearLayout = null;
    target.LianXiTextView = null;
    target.CancelPayTextView = null;
    target.PayTextView = null;
    target.NoOnlinePayLinearLayout = null;
    target.LianXi1TextView = null;
    target.LianXi3TextView = null;
    target.ConfirmXieHuoTextView = null;
    target.ConfirmXieHuoLinearLayout = null;
    target.ll_refund = null;
    target.refund_title = null;
    target.Deposit_TextView = null;

    // The anonymous listener captured the activity, so leaving it attached would keep the activity
    // reachable through the container view.
    ivBackLinearLayoutView.setOnClickListener(null);
    // Drops the binder's own view reference, leaving this object holding no views at all.
    ivBackLinearLayoutView = null;
  }
}
