/*
 * Looks up the views of the order signature detail screen by resource id, stores them in the
 * activity's fields, and routes clicks on eleven of them to the activity's single onViewClicked
 * method. The constructor does all lookups and listener wiring in one pass, and unbind later
 * undoes both. The binding holds the activity and the clickable views between those two calls, and
 * unbind may run only once. Every clickable view shares one handler, so the activity tells the
 * clicks apart by the clicked view's id.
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

/**
 * Keeps the link between one activity instance and its views. Create it once the layout is in
 * place, and call unbind when the activity is done with its views.
 */
public class CHY_OrderSignatureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings are already
   * cleared, which unbind uses to reject a second call.
   */
  private CHY_OrderSignatureDetailActivity target;

  /**
   * The views that got click listeners are kept here, separate from the activity's fields, because
   * four of them have no activity field. Without these, unbind could not reach them to detach
   * their listeners.
   */
  private View ivBackLinearLayoutView;
  private View payTextViewView;
  private View confirmSignatureView;
  private View signatureView;
  private View transportOrderIamgesTextViewView;
  private View cancelOrderTextViewView;
  private View protocolView;
  private View lianXiLinearLayoutView;
  private View lianXi1TextViewView;
  private View lianXi2TextViewView;
  private View confrimTextViewView;

  @UiThread
  public CHY_OrderSignatureDetailActivity_ViewBinding(CHY_OrderSignatureDetailActivity target) {
    // Searches the whole window's decor view, so any id in the activity's layout can be found.
    // This needs setContentView to have run first, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_OrderSignatureDetailActivity_ViewBinding(final CHY_OrderSignatureDetailActivity target, View source) {
    // The target is stored before any lookup, so unbind can later find the activity whose fields
    // it must clear.
    this.target = target;

    // One scratch variable is reused for each clickable view. The same view is cast for the
    // activity field, kept for unbind, and given a listener.
    View view;
    // Each required lookup throws an IllegalStateException if the id is absent from the source
    // hierarchy. The quoted field name is used only in that error message. The typed variant also
    // casts, so a view of the wrong class fails here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The lookup and the cast are split because this view needs three things: the activity field,
    // the listener, and the kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled. In ButterKnife the enabled flag is shared by all such listeners, so a double tap on
    // two buttons in the same frame runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Hands the clicked view itself over, so onViewClicked can branch on its id. The same
        // holds for every other listener below.
        target.onViewClicked(clickedView);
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
    // Bound only as a field with no listener. Filling the list with an adapter is left to the
    // activity.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    // The error text names both the field and the method, so a missing view says which binding it
    // broke.
    view = Utils.findRequiredView(source, R.id.Pay_TextView, "field 'Pay_TextView' and method 'onViewClicked'");
    target.Pay_TextView = Utils.castView(view, R.id.Pay_TextView, "field 'Pay_TextView'", TextView.class);
    payTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_signature, "field 'confirmSignature' and method 'onViewClicked'");
    target.confirmSignature = Utils.castView(view, R.id.confirm_signature, "field 'confirmSignature'", TextView.class);
    confirmSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A display-only field placed among the clickable ones. The order of lookups doesn't matter as
    // long as each id exists.
    target.gsdepositTextView = Utils.findRequiredViewAsType(source, R.id.gsdeposit_TextView, "field 'gsdepositTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signature, "field 'signature' and method 'onViewClicked'");
    target.signature = Utils.castView(view, R.id.signature, "field 'signature'", ImageView.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.carSignature = Utils.findRequiredViewAsType(source, R.id.car_signature, "field 'carSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView' and method 'onViewClicked'");
    target.TransportOrderIamges_TextView = Utils.castView(view, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView'", TextView.class);
    transportOrderIamgesTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.TransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamges_RecyclerView'", RecyclerView.class);
    target.LianXiPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXiPhone_LinearLayout, "field 'LianXiPhoneLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView' and method 'onViewClicked'");
    target.CancelOrderTextView = Utils.castView(view, R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
    cancelOrderTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The next five views get only a listener and no activity field. The kept reference in this
    // class is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi_LinearLayout, "method 'onViewClicked'");
    lianXiLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "method 'onViewClicked'");
    lianXi1TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "method 'onViewClicked'");
    lianXi2TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last listener wired here. All eleven listeners call the same method, so adding a
    // clickable view means adding its id to that method's branching too.
    view = Utils.findRequiredView(source, R.id.Confrim_TextView, "method 'onViewClicked'");
    confrimTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then meets null and throws instead of clearing twice.
    CHY_OrderSignatureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbind. Reading any
    // of these fields afterwards gives null.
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
    target.Pay_TextView = null;
    target.confirmSignature = null;
    target.gsdepositTextView = null;
    target.signature = null;
    target.carSignature = null;
    target.TransportOrderIamges_TextView = null;
    target.TransportOrderIamges_RecyclerView = null;
    target.LianXiPhoneLinearLayout = null;
    target.CancelOrderTextView = null;

    // Each anonymous listener refers back to the target. Removing the listeners lets the activity
    // be freed even if a view outlives this binding, and it stops late clicks from reaching an
    // activity whose fields are already null.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    payTextViewView.setOnClickListener(null);
    payTextViewView = null;
    confirmSignatureView.setOnClickListener(null);
    confirmSignatureView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    transportOrderIamgesTextViewView.setOnClickListener(null);
    transportOrderIamgesTextViewView = null;
    cancelOrderTextViewView.setOnClickListener(null);
    cancelOrderTextViewView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    lianXiLinearLayoutView.setOnClickListener(null);
    lianXiLinearLayoutView = null;
    lianXi1TextViewView.setOnClickListener(null);
    lianXi1TextViewView = null;
    lianXi2TextViewView.setOnClickListener(null);
    lianXi2TextViewView = null;
    // Detaching the last kept view leaves no listener set by this class and no view reference held
    // by it.
    confrimTextViewView.setOnClickListener(null);
    confrimTextViewView = null;
  }
}
