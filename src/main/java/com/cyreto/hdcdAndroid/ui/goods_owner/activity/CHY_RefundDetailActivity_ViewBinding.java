/*
 * Connects the refund-detail activity's fields to the views in its layout and routes three of
 * those views' clicks to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. The back area, the
 * phone text and the refund-process-detail area also get a click listener and are kept in this
 * object's own fields. unbind reverses this: it nulls every target field and removes those three
 * listeners. It may run only once after construction, because a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind to release the
 * activity's view references.
 */
public class CHY_RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null here means the bindings were already cleared, and unbind
   * checks for that.
   */
  private CHY_RefundDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view and clear its
   * listener after the field is set to null.
   */
  private View ivBackLinearLayoutView;

  /**
   * Held for the same reason as ivBackLinearLayoutView: unbind uses it to remove the phone text's
   * listener.
   */
  private View phoneTextViewView;

  /**
   * Held so unbind can remove the listener on the refund-process-detail area.
   */
  private View refundProcessDetailLinearLayoutView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found. The activity's content view must already be set, or the lookups below fail.
   */
  @UiThread
  public CHY_RefundDetailActivity_ViewBinding(CHY_RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Sets each field in the order listed. Each findRequired call throws IllegalStateException when
   * the id is missing under source. Its quoted description, such as "field 'title'", names the
   * failing binding in that message.
   */
  @UiThread
  public CHY_RefundDetailActivity_ViewBinding(final CHY_RefundDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three views that need both a field and a click listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up as a plain View first because the same instance must also be cast for the field
    // and given a listener. The description names both the field and the method, so an error names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not a LinearLayout, rather than
    // failing later with a ClassCastException in the activity.
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    // Stored here so unbind can detach the listener set on the next line.
    ivBackLinearLayoutView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives in quick succession,
    // so a double tap on the back area does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked and pass the clicked view. The handler
        // can tell them apart only through that view, for example by its id.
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
    // Same three-step pattern as the back area: look up, cast to TextView, then attach a listener.
    view = Utils.findRequiredView(source, R.id.Phone_TextView, "field 'PhoneTextView' and method 'onViewClicked'");
    target.PhoneTextView = Utils.castView(view, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    phoneTextViewView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the activity
    // reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    // The RecyclerView is only assigned here. This class sets no layout manager or adapter on it.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    target.Explain_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'Explain_LinearLayout'", LinearLayout.class);
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.Refund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'Refund_LinearLayout'", LinearLayout.class);
    target.Refund_TextView = Utils.findRequiredViewAsType(source, R.id.Refund_TextView, "field 'Refund_TextView'", TextView.class);
    target.OnRefund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefund_LinearLayout'", LinearLayout.class);
    target.RefundMoney_TextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoney_TextView'", TextView.class);
    // The only EditText bound here. Any text the user types in it is read through this field until
    // unbind.
    target.RefundCause_EditText = Utils.findRequiredViewAsType(source, R.id.RefundCause_EditText, "field 'RefundCause_EditText'", EditText.class);
    target.PayMethod_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethod_LinearLayout'", LinearLayout.class);
    target.PaiChe_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiChe_LinearLayout'", LinearLayout.class);
    target.RefundProcess_LinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcess_LinearLayout, "field 'RefundProcess_LinearLayout'", LinearLayout.class);
    target.RefundProcess_TextView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_TextView, "field 'RefundProcess_TextView'", TextView.class);
    target.RefundCause_TextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCause_TextView'", TextView.class);
    target.RefundTime_TextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTime_TextView'", TextView.class);
    target.RefundCode_TextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCode_TextView'", TextView.class);
    target.OnRefundMoney_TextView = Utils.findRequiredViewAsType(source, R.id.OnRefundMoney_TextView, "field 'OnRefundMoney_TextView'", TextView.class);
    // The third and last view bound with a click handler. Every view after it is a plain field
    // binding.
    view = Utils.findRequiredView(source, R.id.RefundProcessDetail_LinearLayout, "field 'RefundProcessDetail_LinearLayout' and method 'onViewClicked'");
    target.RefundProcessDetail_LinearLayout = Utils.castView(view, R.id.RefundProcessDetail_LinearLayout, "field 'RefundProcessDetail_LinearLayout'", LinearLayout.class);
    refundProcessDetailLinearLayoutView = view;
    // Forwards to the same onViewClicked as the back area and the phone text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound with findRequiredView and no type, so no cast is done and any view type at this id is
    // accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.PaiChe1TextView = Utils.findRequiredViewAsType(source, R.id.PaiChe1_TextView, "field 'PaiChe1TextView'", TextView.class);
    target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
    target.TransportOrderIamgesTextView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamgesTextView'", TextView.class);
    // One of the three image-list RecyclerViews bound here. Each is looked up separately by its
    // own id.
    target.TransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamgesRecyclerView'", RecyclerView.class);
    target.TransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamgesLinearLayout'", LinearLayout.class);
    target.LianXiLinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamgesRecyclerView'", RecyclerView.class);
    target.SeeTransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamgesLinearLayout'", LinearLayout.class);
    target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
    target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
    target.LianXICarOwnerTextView = Utils.findRequiredViewAsType(source, R.id.LianXICarOwner_TextView, "field 'LianXICarOwnerTextView'", TextView.class);
    target.CancelRefundTextView = Utils.findRequiredViewAsType(source, R.id.CancelRefund_TextView, "field 'CancelRefundTextView'", TextView.class);
    target.OnRefundButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefundButton_LinearLayout, "field 'OnRefundButtonLinearLayout'", LinearLayout.class);
    target.CancelOrderTextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
    target.PayTextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'PayTextView'", TextView.class);
    target.LianXi1TextView = Utils.findRequiredViewAsType(source, R.id.LianXi1_TextView, "field 'LianXi1TextView'", TextView.class);
    target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
    target.WeiConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfrim_LinearLayout, "field 'WeiConfrimLinearLayout'", LinearLayout.class);
    target.LianXi2TextView = Utils.findRequiredViewAsType(source, R.id.LianXi2_TextView, "field 'LianXi2TextView'", TextView.class);
    target.NoLanJianLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoLanJian_LinearLayout, "field 'NoLanJianLinearLayout'", LinearLayout.class);
    target.ConfrimTextView = Utils.findRequiredViewAsType(source, R.id.Confrim_TextView, "field 'ConfrimTextView'", TextView.class);
    // The last binding. If any earlier lookup threw, the fields after it stay unset, and this
    // object is never returned to call unbind on.
    target.ConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.Confrim_LinearLayout, "field 'ConfrimLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the field can be cleared before the activity's fields are nulled
    // through the local.
    CHY_RefundDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that still reads any bound field gets null. Such
    // reads must not happen after unbind.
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
    target.CarRecyclerView = null;
    target.Explain_LinearLayout = null;
    target.NoPay_LinearLayout = null;
    target.Refund_LinearLayout = null;
    target.Refund_TextView = null;
    target.OnRefund_LinearLayout = null;
    target.RefundMoney_TextView = null;
    target.RefundCause_EditText = null;
    target.PayMethod_LinearLayout = null;
    target.PaiChe_LinearLayout = null;
    target.RefundProcess_LinearLayout = null;
    target.RefundProcess_TextView = null;
    target.RefundCause_TextView = null;
    target.RefundTime_TextView = null;
    target.RefundCode_TextView = null;
    target.OnRefundMoney_TextView = null;
    target.RefundProcessDetail_LinearLayout = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.PaiChe1TextView = null;
    target.PaiCheTextView = null;
    target.TransportOrderIamgesTextView = null;
    target.TransportOrderIamgesRecyclerView = null;
    target.TransportOrderIamgesLinearLayout = null;
    target.LianXiLinearLayout = null;
    target.SeeTransportOrderIamgesRecyclerView = null;
    target.SeeTransportOrderIamgesLinearLayout = null;
    target.GoodsImagesRecyclerView = null;
    target.WeiConfirmLinearLayout = null;
    target.LianXICarOwnerTextView = null;
    target.CancelRefundTextView = null;
    target.OnRefundButtonLinearLayout = null;
    target.CancelOrderTextView = null;
    target.PayTextView = null;
    target.LianXi1TextView = null;
    target.ConfirmXieHuoTextView = null;
    target.WeiConfrimLinearLayout = null;
    target.LianXi2TextView = null;
    target.NoLanJianLinearLayout = null;
    target.ConfrimTextView = null;
    target.ConfrimLinearLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. The view itself is then released.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    phoneTextViewView.setOnClickListener(null);
    phoneTextViewView = null;
    refundProcessDetailLinearLayoutView.setOnClickListener(null);
    refundProcessDetailLinearLayoutView = null;
  }
}
