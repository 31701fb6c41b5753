/*
 * Binds the views of one order-detail screen to the fields of CHY_NoOnlinePayDetailActivity and
 * sends clicks on seven of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by resource id under a root view, checks its type and stores it
 * into the activity field. For each clickable view it also keeps its own reference, so that unbind
 * can later detach the listener. unbind reverses all of this once: it nulls every bound field,
 * drops the listeners and marks the binding as spent.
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

public class CHY_NoOnlinePayDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value marks the binding as already cleared, and unbind checks it to
   * refuse a second call.
   */
  private CHY_NoOnlinePayDetailActivity target;

  /**
   * These seven references exist only so unbind can remove the click listeners. The activity's own
   * fields are nulled before that step, so they can't be used for it.
   */
  private View ivBackLinearLayoutView;
  private View cancelOrderView;
  private View lianXiView;
  private View lianXi1View;
  private View lianXi3View;
  private View payView;
  private View cancelPayView;

  @UiThread
  public CHY_NoOnlinePayDetailActivity_ViewBinding(CHY_NoOnlinePayDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id below must be present
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_NoOnlinePayDetailActivity_ViewBinding(final CHY_NoOnlinePayDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error, so a layout mismatch fails here, at bind
    // time, rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are found first as plain Views, then cast in a separate step. The same View
    // object is then stored in two places: in the activity field and in the listener reference
    // used by unbind.
    View view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // Every clickable view gets a debouncing listener, so a rapid second tap on any of them is
    // dropped and not delivered again. All of them call the same method, so onViewClicked must
    // tell the views apart by the View passed in, for example by its id.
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
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
    target.GoodsOwnerName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerName_TextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.JieDanTextView = Utils.findRequiredViewAsType(source, R.id.JieDan_TextView, "field 'JieDanTextView'", TextView.class);
    // Only the reference is bound here; the RecyclerView's adapter and layout manager are not set
    // here.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    // Same pattern as the back button: one lookup, one cast, one stored reference and one
    // listener. The layouts fetched between these clickable views get no listener.
    view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView' and method 'onViewClicked'");
    target.CancelOrder_TextView = Utils.castView(view, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    cancelOrderView = view;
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
    view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXi_TextView' and method 'onViewClicked'");
    target.LianXi_TextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXi_TextView'", TextView.class);
    lianXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    lianXi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi3_TextView, "field 'LianXi3_TextView' and method 'onViewClicked'");
    target.LianXi3_TextView = Utils.castView(view, R.id.LianXi3_TextView, "field 'LianXi3_TextView'", TextView.class);
    lianXi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is bound without a listener; only the Pay and CancelPay text views inside the
    // sequence below take clicks.
    target.NoOnlinePay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoOnlinePay_LinearLayout, "field 'NoOnlinePay_LinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Pay_TextView, "field 'Pay_TextView' and method 'onViewClicked'");
    target.Pay_TextView = Utils.castView(view, R.id.Pay_TextView, "field 'Pay_TextView'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CancelPay_TextView, "field 'CancelPay_TextView' and method 'onViewClicked'");
    target.CancelPay_TextView = Utils.castView(view, R.id.CancelPay_TextView, "field 'CancelPay_TextView'", TextView.class);
    cancelPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. If any earlier required view is missing, the constructor throws before
    // reaching here, and fields bound before that point stay set.
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  /**
   * Subclasses that override this must call super.unbind(), so these fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_NoOnlinePayDetailActivity target = this.target;
    // A second call to unbind fails here instead of running on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step throws, this
    // binding still counts as cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds its views
    // after unbind. Adding a binding in the constructor needs a matching line here.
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
    target.NoOnlinePay_LinearLayout = null;
    target.Pay_TextView = null;
    target.CancelPay_TextView = null;
    target.Deposit_TextView = null;

    // Each of the seven clickable views loses its listener, so that later clicks no longer reach
    // the activity. Each reference is then dropped. Each listener added in the constructor needs a
    // matching pair of lines here.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    lianXiView.setOnClickListener(null);
    lianXiView = null;
    lianXi1View.setOnClickListener(null);
    lianXi1View = null;
    lianXi3View.setOnClickListener(null);
    lianXi3View = null;
    payView.setOnClickListener(null);
    payView = null;
    // This is the last of the seven listener views. After this pair of lines, no reference held by
    // this binding points to the activity or its views.
    cancelPayView.setOnClickListener(null);
    cancelPayView = null;
  }
}
