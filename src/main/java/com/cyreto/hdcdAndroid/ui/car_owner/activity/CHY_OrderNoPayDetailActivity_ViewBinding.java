/*
 * Connects an order-detail activity to its layout. At construction it looks up each required view
 * by resource id and stores it in the matching field of the activity. It attaches click listeners
 * to five of those views, and each listener forwards to the activity's onViewClicked method. The
 * binding keeps the activity and the five clickable views as state shared between the constructor
 * and unbind. unbind runs once after construction to null every bound field and detach the
 * listeners, and a second call fails.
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
 * Implements Unbinder so the owner can release every view reference and listener through a single
 * unbind call.
 */
public class CHY_OrderNoPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and cleared by unbind,
   * which also uses null here to detect a repeated unbind.
   */
  private CHY_OrderNoPayDetailActivity target;

  /**
   * Raw views that were given click listeners, kept only so unbind can remove those listeners.
   * Each is assigned once in the constructor.
   */
  private View ivBackClickView;
  private View cancelOrderClickView;
  private View lianXiClickView;
  private View lianXi1ClickView;
  private View lianXi3ClickView;

  @UiThread
  public CHY_OrderNoPayDetailActivity_ViewBinding(CHY_OrderNoPayDetailActivity target) {
    // Binds against the activity's window decor view, so every lookup searches the whole window
    // hierarchy. The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_OrderNoPayDetailActivity_ViewBinding(final CHY_OrderNoPayDetailActivity target,
      View source) {
    // Does the actual binding against any root view. Lookups run in a fixed order, and the first
    // missing view throws, leaving the earlier fields of target already assigned.
    this.target = target;

    // Scratch variable reused for each clickable view, which needs the uncast View for its
    // listener and for unbind.
    View view;
    // Throws IllegalStateException if the id is absent from source or the view is not a TextView;
    // the quoted description string only feeds that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are looked up uncast and then cast separately, because the plain View
    // reference is what gets the listener and is stored for unbind. The description names both the
    // field and the method, so a missing view's error reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables clicks on the main
    // thread, so a quick double tap invokes doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target method and pass the clicked view as p0. The
        // activity gets one call per accepted click and can only tell the sources apart from that
        // argument.
        target.onViewClicked(p0);
      }
    });
    // Bound as a Toolbar; a view of another type under this id fails the cast and throws here.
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
    target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
    target.GoodsOwnerName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerName_TextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.JieDanTextView = Utils.findRequiredViewAsType(source, R.id.JieDan_TextView, "field 'JieDanTextView'", TextView.class);
    // RecyclerView fields are only located here; no adapter or layout manager is set by this
    // binding.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    // Second clickable view, handled with the same steps as the back button, with the raw view
    // kept in cancelOrderClickView.
    view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView' and method 'onViewClicked'");
    target.CancelOrder_TextView = Utils.castView(view, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    cancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
    target.LanJianPaiChe_TextView = Utils.findRequiredViewAsType(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
    target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
    // LianXi_TextView, LianXi1_TextView and LianXi3_TextView follow the same three steps. Each
    // keeps its own stored view so unbind can detach it separately.
    view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXi_TextView' and method 'onViewClicked'");
    target.LianXi_TextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXi_TextView'", TextView.class);
    lianXiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    lianXi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi3_TextView, "field 'LianXi3_TextView' and method 'onViewClicked'");
    target.LianXi3_TextView = Utils.castView(view, R.id.LianXi3_TextView, "field 'LianXi3_TextView'", TextView.class);
    lianXi3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners, so this binding gives them no click
    // handling.
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound as a plain View with no class check, so any view type under this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.CarInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.CarInfo_LinearLayout, "field 'CarInfoLinearLayout'", LinearLayout.class);
    target.FreightLinearLayout = Utils.findRequiredViewAsType(source, R.id.Freight_LinearLayout, "field 'FreightLinearLayout'", LinearLayout.class);
    target.CarNumLinearLayout = Utils.findRequiredViewAsType(source, R.id.CarNum_LinearLayout, "field 'CarNumLinearLayout'", LinearLayout.class);
    target.PayMoneyTextView = Utils.findRequiredViewAsType(source, R.id.PayMoney_TextView, "field 'PayMoneyTextView'", TextView.class);
    target.PayMoneyLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMoney_LinearLayout, "field 'PayMoneyLinearLayout'", LinearLayout.class);
    target.isPayTextView = Utils.findRequiredViewAsType(source, R.id.isPay_TextView, "field 'isPayTextView'", TextView.class);
    target.isPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.isPay_LinearLayout, "field 'isPayLinearLayout'", LinearLayout.class);
    target.PaiCheLinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiCheLinearLayout'", LinearLayout.class);
    target.CarOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.CarOwnerName_TextView, "field 'CarOwnerNameTextView'", TextView.class);
    target.CarOwnerNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.CarOwnerName_LinearLayout, "field 'CarOwnerNameLinearLayout'", LinearLayout.class);
    target.NoteLinearLayout = Utils.findRequiredViewAsType(source, R.id.Note_LinearLayout, "field 'NoteLinearLayout'", LinearLayout.class);
    target.JieDanNameTextView = Utils.findRequiredViewAsType(source, R.id.JieDanName_TextView, "field 'JieDanNameTextView'", TextView.class);
    // Like viewbackcolor, ViewBig accepts any view type because no cast is made.
    target.ViewBig = Utils.findRequiredView(source, R.id.View_big, "field 'ViewBig'");
    target.TiShiTextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShiTextView'", TextView.class);
    target.SeeTransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamgesRecyclerView'", RecyclerView.class);
    target.SeeTransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamgesLinearLayout'", LinearLayout.class);
    target.SignProveImageView = Utils.findRequiredViewAsType(source, R.id.SignProve_ImageView, "field 'SignProveImageView'", ImageView.class);
    target.SignProveDeleteImageView = Utils.findRequiredViewAsType(source, R.id.SignProveDelete_ImageView, "field 'SignProveDeleteImageView'", ImageView.class);
    target.GoodsImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImage_RecyclerView, "field 'GoodsImageRecyclerView'", RecyclerView.class);
    target.TransportProveLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportProve_LinearLayout, "field 'TransportProveLinearLayout'", LinearLayout.class);
    target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
    target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
    target.CancelPayTextView = Utils.findRequiredViewAsType(source, R.id.CancelPay_TextView, "field 'CancelPayTextView'", TextView.class);
    target.PayTextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'PayTextView'", TextView.class);
    target.NoOnlinePayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoOnlinePay_LinearLayout, "field 'NoOnlinePayLinearLayout'", LinearLayout.class);
    target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
    target.ConfirmXieHuoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_LinearLayout, "field 'ConfirmXieHuoLinearLayout'", LinearLayout.class);
    // Last lookup. Only once it succeeds are all fields and all five listeners in place.
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_OrderNoPayDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity once
    // unbind returns and the check above catches any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy. Code that
    // reads these fields after unbind sees null.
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
    target.PaiCheTextView = null;
    target.GoodsOwnerName_TextView = null;
    target.NoteTextView = null;
    target.JieDanTextView = null;
    target.CarRecyclerView = null;
    target.CancelOrder_TextView = null;
    target.NoPay_LinearLayout = null;
    target.NoFaHuo_LinearLayout = null;
    target.LanJianPaiChe_TextView = null;
    target.LianXi_LinearLayout = null;
    target.LianXi_TextView = null;
    target.LianXi1_TextView = null;
    target.LianXi3_TextView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.CarInfoTextView = null;
    target.CarInfoLinearLayout = null;
    target.FreightLinearLayout = null;
    target.CarNumLinearLayout = null;
    target.PayMoneyTextView = null;
    target.PayMoneyLinearLayout = null;
    target.isPayTextView = null;
    target.isPayLinearLayout = null;
    target.PaiCheLinearLayout = null;
    target.CarOwnerNameTextView = null;
    target.CarOwnerNameLinearLayout = null;
    target.NoteLinearLayout = null;
    target.JieDanNameTextView = null;
    target.ViewBig = null;
    target.TiShiTextView = null;
    target.SeeTransportOrderIamgesRecyclerView = null;
    target.SeeTransportOrderIamgesLinearLayout = null;
    target.SignProveImageView = null;
    target.SignProveDeleteImageView = null;
    target.GoodsImageRecyclerView = null;
    target.TransportProveLinearLayout = null;
    target.GoodsImagesRecyclerView = null;
    target.WeiConfirmLinearLayout = null;
    target.CancelPayTextView = null;
    target.PayTextView = null;
    target.NoOnlinePayLinearLayout = null;
    target.ConfirmXieHuoTextView = null;
    target.ConfirmXieHuoLinearLayout = null;
    target.Deposit_TextView = null;

    // Listeners are removed because each anonymous listener holds target, and detaching them
    // breaks the path from the views back to the activity. The stored views are non-null here,
    // since the constructor assigns all five before returning.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    cancelOrderClickView.setOnClickListener(null);
    cancelOrderClickView = null;
    lianXiClickView.setOnClickListener(null);
    lianXiClickView = null;
    lianXi1ClickView.setOnClickListener(null);
    lianXi1ClickView = null;
    lianXi3ClickView.setOnClickListener(null);
    // From here on the binding holds no references to the activity or to any view.
    lianXi3ClickView = null;
  }
}
