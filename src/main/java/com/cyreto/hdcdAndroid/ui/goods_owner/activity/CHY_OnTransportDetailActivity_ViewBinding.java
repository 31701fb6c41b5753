/*
 * Looks up the views of the activity's layout by id, stores each one in a field of the target
 * activity, and gives three of them (the back row and the two LianXi text views) click listeners
 * that all call the activity's onViewClicked. The constructor must run once the activity's layout
 * is in place, because every lookup is required and fails if its id is missing. unbind reverses
 * the work by nulling every field it set and detaching the three listeners. It may be called only
 * once, and a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

public class CHY_OnTransportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private CHY_OnTransportDetailActivity target;

  /**
   * The clickable back row is kept so unbind can remove its listener without looking it up again.
   */
  private View viewSource;

  /**
   * Same role as viewSource, for LianXi1_TextView. viewSource2 does the same for LianXi2_TextView.
   */
  private View viewSource1;

  private View viewSource2;

  /**
   * Uses the window's decor view as the search root, so this only works after the activity's
   * content view has been set; before that the required lookups fail.
   */
  @UiThread
  public CHY_OnTransportDetailActivity_ViewBinding(CHY_OnTransportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the ids can be found inside a view other than the decor view. Each
   * descriptive string is used only in the error raised when a view is missing or has the wrong
   * type.
   */
  @UiThread
  public CHY_OnTransportDetailActivity_ViewBinding(final CHY_OnTransportDetailActivity target,
                                                   View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field and a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A single lookup serves both the field and the listener. castView then checks that the found
    // view really is a LinearLayout and fails otherwise.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    // Recorded here because the listener set below must be removed in unbind.
    viewSource = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same method, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMoneyTextView = Utils.findRequiredViewAsType(source, R.id.PayMoney_TextView, "field 'PayMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.CarOwnerName_TextView, "field 'CarOwnerNameTextView'", TextView.class);
    target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    target.CancelOrderTextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
    target.NoPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPayLinearLayout'", LinearLayout.class);
    target.NoLanJianLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoLanJian_LinearLayout, "field 'NoLanJianLinearLayout'", LinearLayout.class);
    target.ConfrimTextView = Utils.findRequiredViewAsType(source, R.id.Confrim_TextView, "field 'ConfrimTextView'", TextView.class);
    target.ConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.Confrim_LinearLayout, "field 'ConfrimLinearLayout'", LinearLayout.class);
    target.Pay_TextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'Pay_TextView'", TextView.class);
    target.TransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamges_LinearLayout'", LinearLayout.class);
    target.TransportOrderIamges_TextView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView'", TextView.class);
    target.TransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamges_RecyclerView'", RecyclerView.class);
    target.SeeTransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamges_LinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamges_RecyclerView'", RecyclerView.class);
    target.Explain_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'Explain_LinearLayout'", LinearLayout.class);
    // Same bind-then-listen pattern as the back row, this time casting to TextView.
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "field 'LianXi2_TextView' and method 'onViewClicked'");
    target.LianXi2_TextView = Utils.castView(view, R.id.LianXi2_TextView, "field 'LianXi2_TextView'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in source order. If one fails partway through, the fields before it are already
    // set and the listeners above are already attached.
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled, so any later call
    // hits the exception above.
    CHY_OnTransportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the activity object itself is
    // still referenced.
    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.OrderCodeTextView = null;
    target.GoodsNameTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.CarNumTextView = null;
    target.TotalMoneyTextView = null;
    target.PayMoneyTextView = null;
    target.PayMethodTextView = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarOwnerNameTextView = null;
    target.PhoneTextView = null;
    target.NoteTextView = null;
    target.PaiCheTextView = null;
    target.CarRecyclerView = null;
    target.CancelOrderTextView = null;
    target.NoPayLinearLayout = null;
    target.NoLanJianLinearLayout = null;
    target.ConfrimTextView = null;
    target.ConfrimLinearLayout = null;
    target.Pay_TextView = null;
    target.TransportOrderIamges_LinearLayout = null;
    target.TransportOrderIamges_TextView = null;
    target.TransportOrderIamges_RecyclerView = null;
    target.SeeTransportOrderIamges_LinearLayout = null;
    target.SeeTransportOrderIamges_RecyclerView = null;
    target.Explain_LinearLayout = null;
    target.LianXi1_TextView = null;
    target.LianXi2_TextView = null;
    target.Deposit_TextView = null;

    // The three saved views are always set by the constructor, so they are non-null on the first
    // call. Clearing their listeners removes the anonymous classes that capture target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
