/*
 * Binds an order-detail activity's layout views into its fields and routes clicks on nine of them
 * to one handler, using ButterKnife's runtime helpers. The constructor looks up each view under a
 * root view, casts it, and stores it on the activity. Click-bound views are also kept in this
 * object's own fields so listeners can be removed later. unbind() then reverses the work: it nulls
 * the activity's view fields and detaches every listener. It may be called only once after
 * construction.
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

public class CHY_OrderWeiConfirmoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs. A null value here is how a second unbind() call
   * is detected.
   */
  private CHY_OrderWeiConfirmoDetailActivity target;

  /**
   * These nine fields keep the click-bound views apart from the activity's fields. unbind() nulls
   * the activity's fields first and can still reach the views through these. Reassigning an
   * activity field also cannot leave a listener attached here.
   */
  private View ivBackLinearLayoutView;
  private View cancelOrderTextView;
  private View lanJianPaiCheTextView;
  private View goodsOwnerPhoneTextView;
  private View collectGoodsPhoneTextView;
  private View lianXiTextView;
  private View lianXi1TextView;
  private View lianXi3TextView;
  private View lianXi4TextView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set
   * when this runs; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public CHY_OrderWeiConfirmoDetailActivity_ViewBinding(CHY_OrderWeiConfirmoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. Each listener
   * therefore keeps the activity reachable until unbind() detaches it.
   */
  @UiThread
  public CHY_OrderWeiConfirmoDetailActivity_ViewBinding(final CHY_OrderWeiConfirmoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent under source or the view has the wrong class. Assignments run in order, so
    // a failure partway leaves the earlier fields set and the later ones untouched.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Views that also take a click are fetched as plain View and cast separately, because the same
    // instance is needed for the listener and for the saved field. The description names both the
    // field and onViewClicked, so the error message shows which binding lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // ButterKnife's debouncing listener calls doClick only while its shared enabled flag is set.
    // It clears that flag and posts a re-enable on the view, so a double tap within that gap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click-bound views call this same method with the clicked view, so the
        // activity's handler receives the source view and must tell the cases apart itself.
        target.onViewClicked(p0);
      }
    });
    // The toolbar and the order text fields below are bound without listeners; the activity fills
    // them in.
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
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    // Same lookup, cast, save and listen sequence as for the back button; a tap on this view goes
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView' and method 'onViewClicked'");
    target.CancelOrder_TextView = Utils.castView(view, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    cancelOrderTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers are bound only as fields, with no click listener attached.
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView' and method 'onViewClicked'");
    target.LanJianPaiChe_TextView = Utils.castView(view, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
    lanJianPaiCheTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamges_LinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamges_RecyclerView'", RecyclerView.class);
    target.WeiConfirm_LinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirm_LinearLayout'", LinearLayout.class);
    target.GoodsImages_RecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImages_RecyclerView'", RecyclerView.class);
    // The two phone text views and the four LianXi views below follow the same clickable pattern,
    // each saved for later removal.
    view = Utils.findRequiredView(source, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView' and method 'onViewClicked'");
    target.GoodsOwnerPhone_TextView = Utils.castView(view, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView'", TextView.class);
    goodsOwnerPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView' and method 'onViewClicked'");
    target.CollectGoodsPhone_TextView = Utils.castView(view, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView'", TextView.class);
    collectGoodsPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXi_TextView' and method 'onViewClicked'");
    target.LianXi_TextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXi_TextView'", TextView.class);
    lianXiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    lianXi1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi3_TextView, "field 'LianXi3_TextView' and method 'onViewClicked'");
    target.LianXi3_TextView = Utils.castView(view, R.id.LianXi3_TextView, "field 'LianXi3_TextView'", TextView.class);
    lianXi3TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi4_TextView, "field 'LianXi4_TextView' and method 'onViewClicked'");
    target.LianXi4_TextView = Utils.castView(view, R.id.LianXi4_TextView, "field 'LianXi4_TextView'", TextView.class);
    lianXi4TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, so it stays unset if any earlier required view is missing.
    target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the remaining steps still
    // reach the activity.
    CHY_OrderWeiConfirmoDetailActivity target = this.target;
    // The guard makes a second call fail instead of silently succeeding. Nulling this.target on
    // the next line is what arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field drops the activity's references to the old view hierarchy.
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
    target.SeeTransportOrderIamges_LinearLayout = null;
    target.SeeTransportOrderIamges_RecyclerView = null;
    target.WeiConfirm_LinearLayout = null;
    target.GoodsImages_RecyclerView = null;
    target.GoodsOwnerPhone_TextView = null;
    target.CollectGoodsPhone_TextView = null;
    target.LianXi_TextView = null;
    target.LianXi1_TextView = null;
    target.LianXi3_TextView = null;
    target.LianXi4_TextView = null;
    target.Deposit_TextView = null;

    // Removing each listener breaks the link from view to listener to activity. This goes through
    // the saved views because the activity's matching fields were nulled above.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    cancelOrderTextView.setOnClickListener(null);
    cancelOrderTextView = null;
    lanJianPaiCheTextView.setOnClickListener(null);
    lanJianPaiCheTextView = null;
    goodsOwnerPhoneTextView.setOnClickListener(null);
    goodsOwnerPhoneTextView = null;
    collectGoodsPhoneTextView.setOnClickListener(null);
    collectGoodsPhoneTextView = null;
    lianXiTextView.setOnClickListener(null);
    lianXiTextView = null;
    lianXi1TextView.setOnClickListener(null);
    lianXi1TextView = null;
    lianXi3TextView.setOnClickListener(null);
    lianXi3TextView = null;
    lianXi4TextView.setOnClickListener(null);
    lianXi4TextView = null;
  }
}
