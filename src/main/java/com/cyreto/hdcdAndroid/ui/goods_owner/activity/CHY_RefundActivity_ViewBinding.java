/*
 * Binds the views of the refund screen's layout into fields of CHY_RefundActivity and sends clicks
 * from four of them to its onViewClicked method. The two-argument constructor looks up each view
 * by resource id under the source view, casts it to the field's type, stores it on the activity
 * and attaches debounced click listeners. The one-argument constructor uses the activity's window
 * decor view as the source. unbind later clears every field and detaches the listeners, so it must
 * follow construction and may run only once.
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

public class CHY_RefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private CHY_RefundActivity target;

  /**
   * Keeps the untyped views that received click listeners, separate from the activity's typed
   * fields, so unbind can remove those listeners.
   */
  private View ivBackLinearLayoutView;
  private View Refund_TextView;
  private View LianXi1_TextView;
  private View LianXi2_TextView;

  @UiThread
  public CHY_RefundActivity_ViewBinding(CHY_RefundActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the activity's
    // entire view tree. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_RefundActivity_ViewBinding(final CHY_RefundActivity target, View source) {
    this.target = target;


    // findRequiredViewAsType finds and casts in one call; the quoted text names the field in the
    // error thrown when the id is missing or the type does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);

    View view;
    // Finding and casting are done as separate steps here so the plain View can be kept for unbind
    // and given a listener, while the activity field receives the cast LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid repeat click until the pending
    // one has been handled, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back area and the refund and two LianXi text views all call this same handler with
        // the clicked view, and the activity has to tell them apart from that view.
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
    // Only the view itself is bound; no adapter or layout manager is set here.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    target.Explain_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'Explain_LinearLayout'", LinearLayout.class);
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.Refund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'Refund_LinearLayout'", LinearLayout.class);

    // Same pattern as the back area: the view is kept for unbind and its click goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.Refund_TextView, "field 'Refund_TextView' and method 'onViewClicked'");
    target.Refund_TextView = Utils.castView(view, R.id.Refund_TextView, "field 'Refund_TextView'", TextView.class);
    Refund_TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.OnRefund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefund_LinearLayout'", LinearLayout.class);
    target.RefundMoney_TextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoney_TextView'", TextView.class);
    target.RefundCause_EditText = Utils.findRequiredViewAsType(source, R.id.RefundCause_EditText, "field 'RefundCause_EditText'", EditText.class);

    // LianXi1 and LianXi2 are wired identically and share one handler.
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    LianXi1_TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "field 'LianXi2_TextView' and method 'onViewClicked'");
    target.LianXi2_TextView = Utils.castView(view, R.id.LianXi2_TextView, "field 'LianXi2_TextView'", TextView.class);
    LianXi2_TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled before the activity's fields are cleared.
    CHY_RefundActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means any repeated call is rejected at the check above, even if a later
    // step here throws.
    this.target = null;

    // Each view reference the constructor assigned on the activity is set back to null, so these
    // fields no longer hold the view hierarchy.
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
    target.Explain_LinearLayout = null;
    target.NoPay_LinearLayout = null;
    target.Refund_LinearLayout = null;
    target.Refund_TextView = null;
    target.OnRefund_LinearLayout = null;
    target.RefundMoney_TextView = null;
    target.RefundCause_EditText = null;
    target.LianXi1_TextView = null;
    target.LianXi2_TextView = null;

    // Each listener has to be detached before its field is nulled, or the field would be null when
    // setOnClickListener is called. The anonymous listeners capture target, so detaching them also
    // stops the views from keeping the activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    Refund_TextView.setOnClickListener(null);
    Refund_TextView = null;
    LianXi1_TextView.setOnClickListener(null);
    LianXi1_TextView = null;
    LianXi2_TextView.setOnClickListener(null);
    LianXi2_TextView = null;
  }
}
