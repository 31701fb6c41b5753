/*
 * Connects the views of a detail screen's layout to fields of CHY_WeiPayDetailActivity, wires
 * their clicks, and later undoes both. Binding runs once, in a constructor. Each view is looked up
 * by resource id under a root view, checked against the field's declared type and stored on the
 * activity. Nine of these views also get a click listener that forwards to the activity's single
 * onViewClicked method. Those nine are kept in this object's own fields as well, because unbind
 * clears the activity's fields first and still needs the views to detach the listeners. The object
 * is single-use: unbind may run once, and afterwards the activity's view fields are null.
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

public class CHY_WeiPayDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set in the constructor and cleared by unbind, which
     * uses a null here to detect a second call.
     */
    private CHY_WeiPayDetailActivity target;
    /**
     * Raw references to the nine clickable views, kept apart from the activity's fields so unbind
     * can still reach them to remove listeners after those fields are nulled. Each one is assigned
     * right after its lookup.
     */
    private View viewIvBackLinearLayout;
    private View viewCancelOrderTextView;
    private View viewConfrimTextView;
    private View viewPayTextView;
    private View viewTransportOrderIamgesTextView;
    private View viewLianXi1TextView;
    private View viewLianXi2TextView;
    private View viewLianXiLinearLayout;
    private View viewConfirmSignature;

    @UiThread
    public CHY_WeiPayDetailActivity_ViewBinding(CHY_WeiPayDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all binding in one pass over the source view. An id that is absent, or whose view has
     * another type, stops construction with an IllegalStateException whose message includes the
     * description string, such as "field 'title'". A layout change that drops or retypes a view
     * therefore shows up here rather than as a later null pointer. Lookups run in source order, so
     * a failure partway leaves the fields and listeners set before it in place.
     */
    @UiThread
    public CHY_WeiPayDetailActivity_ViewBinding(CHY_WeiPayDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Shared temporary for the clickable lookups. Each assignment expression stores the uncast
        // View here before castView checks its type, and the following line copies it into the
        // matching binding field.
        View view;
        // For clickable views, findRequiredView and castView are split because the uncast View is
        // needed for the listener. The longer description names both the field and the handler
        // method, so an error message shows the view is required for either purpose.
        target.ivBackLinearLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'"), R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        viewIvBackLinearLayout = view;
        // DebouncingOnClickListener sits between the platform click and doClick and drops a click
        // that comes too quickly after another, so a double tap does not run the handler twice.
        // The anonymous class captures the constructor's target parameter rather than the field,
        // so it still points at the activity after unbind nulls this.target; that is why unbind
        // removes the listener itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is the only argument, and nine different views end up here, so
                // onViewClicked can tell the sources apart only through the view it receives.
                target.onViewClicked(view);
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
        // RecyclerView fields are only located here; nothing in this binding sets an adapter or
        // layout manager on them.
        target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
        // Same pattern as the back row: look up, check the type, keep the raw view, then attach a
        // debounced forwarder.
        target.CancelOrderTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView' and method 'onViewClicked'"), R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
        viewCancelOrderTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.NoPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPayLinearLayout'", LinearLayout.class);
        target.NoLanJianLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoLanJian_LinearLayout, "field 'NoLanJianLinearLayout'", LinearLayout.class);
        target.ConfrimTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.Confrim_TextView, "field 'ConfrimTextView' and method 'onViewClicked'"), R.id.Confrim_TextView, "field 'ConfrimTextView'", TextView.class);
        viewConfrimTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.Confrim_LinearLayout, "field 'ConfrimLinearLayout'", LinearLayout.class);
        // The field on the activity is Pay_TextView, while the retained copy here is
        // viewPayTextView. Unbind uses the latter, so the two names must stay paired.
        target.Pay_TextView = Utils.castView(view = Utils.findRequiredView(source, R.id.Pay_TextView, "field 'Pay_TextView' and method 'onViewClicked'"), R.id.Pay_TextView, "field 'Pay_TextView'", TextView.class);
        viewPayTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.TransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamges_LinearLayout'", LinearLayout.class);
        // Unlike the layout and recycler beside it, this text view is clickable, so it is the only
        // one of the three retained for listener removal.
        target.TransportOrderIamges_TextView = Utils.castView(view = Utils.findRequiredView(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView' and method 'onViewClicked'"), R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView'", TextView.class);
        viewTransportOrderIamgesTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.TransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamges_RecyclerView'", RecyclerView.class);
        target.SeeTransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamges_LinearLayout'", LinearLayout.class);
        target.SeeTransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamges_RecyclerView'", RecyclerView.class);
        // LianXi1_TextView and LianXi2_TextView get separate listener objects but the same
        // handler, so inside onViewClicked the two differ only by the view passed in.
        target.LianXi1_TextView = Utils.castView(view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'"), R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
        viewLianXi1TextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.LianXi2_TextView = Utils.castView(view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "field 'LianXi2_TextView' and method 'onViewClicked'"), R.id.LianXi2_TextView, "field 'LianXi2_TextView'", TextView.class);
        viewLianXi2TextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        // Bound with findRequiredView alone, so it is checked for presence but not type and is
        // stored as a plain View.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.RefundProcessTextView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_TextView, "field 'RefundProcessTextView'", TextView.class);
        target.RefundProcessDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcessDetail_LinearLayout, "field 'RefundProcessDetailLinearLayout'", LinearLayout.class);
        target.RefundCauseTextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCauseTextView'", TextView.class);
        target.RefundTimeTextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTimeTextView'", TextView.class);
        target.RefundCodeTextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCodeTextView'", TextView.class);
        target.OnRefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.OnRefundMoney_TextView, "field 'OnRefundMoneyTextView'", TextView.class);
        target.RefundProcessLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcess_LinearLayout, "field 'RefundProcessLinearLayout'", LinearLayout.class);
        target.RefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoneyTextView'", TextView.class);
        target.RefundCauseEditText = Utils.findRequiredViewAsType(source, R.id.RefundCause_EditText, "field 'RefundCauseEditText'", EditText.class);
        target.OnRefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefundLinearLayout'", LinearLayout.class);
        target.PayMethodLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethodLinearLayout'", LinearLayout.class);
        target.PaiChe1TextView = Utils.findRequiredViewAsType(source, R.id.PaiChe1_TextView, "field 'PaiChe1TextView'", TextView.class);
        target.PaiCheLinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiCheLinearLayout'", LinearLayout.class);
        // A LinearLayout rather than a text view is made clickable here, so a tap anywhere on the
        // row forwards to onViewClicked. It is the eighth view retained for listener removal.
        target.LianXiLinearLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout' and method 'onViewClicked'"), R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout'", LinearLayout.class);
        viewLianXiLinearLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ExplainLinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'ExplainLinearLayout'", LinearLayout.class);
        target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
        target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
        target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
        target.WeiConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfrim_LinearLayout, "field 'WeiConfrimLinearLayout'", LinearLayout.class);
        target.RefundTextView = Utils.findRequiredViewAsType(source, R.id.Refund_TextView, "field 'RefundTextView'", TextView.class);
        target.RefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'RefundLinearLayout'", LinearLayout.class);
        target.LianXiPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXiPhone_LinearLayout, "field 'LianXiPhoneLinearLayout'", LinearLayout.class);
        // Last clickable view. The description string copies the field name exactly, including its
        // lower-case start, so error messages match the activity's declaration.
        target.confirmSignature = Utils.castView(view = Utils.findRequiredView(source, R.id.confirm_signature, "field 'confirmSignature' and method 'onViewClicked'"), R.id.confirm_signature, "field 'confirmSignature'", TextView.class);
        viewConfirmSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Final lookup. Adding a view to the activity needs a lookup here and a matching null in
        // unbind; a clickable one also needs a retained field and a listener removal.
        target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CHY_WeiPayDetailActivity target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing, so callers must ensure unbind runs at most once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work so the object records that it has been unbound. The local
        // copy keeps the activity reachable for the rest of this method.
        this.target = null;

        // Nulling each field drops the activity's references into the view tree, so the views can
        // be released with the layout instead of living as long as the activity. Activity code
        // that reads these fields after unbind gets null.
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
        target.LianXi1_TextView = null;
        target.LianXi2_TextView = null;
        target.shezhi = null;
        target.msg = null;
        target.tvFabu = null;
        target.FaBuLinearLayout = null;
        target.ivFenxiang = null;
        target.viewbackcolor = null;
        target.RefundProcessTextView = null;
        target.RefundProcessDetailLinearLayout = null;
        target.RefundCauseTextView = null;
        target.RefundTimeTextView = null;
        target.RefundCodeTextView = null;
        target.OnRefundMoneyTextView = null;
        target.RefundProcessLinearLayout = null;
        target.RefundMoneyTextView = null;
        target.RefundCauseEditText = null;
        target.OnRefundLinearLayout = null;
        target.PayMethodLinearLayout = null;
        target.PaiChe1TextView = null;
        target.PaiCheLinearLayout = null;
        target.LianXiLinearLayout = null;
        target.ExplainLinearLayout = null;
        target.GoodsImagesRecyclerView = null;
        target.WeiConfirmLinearLayout = null;
        target.ConfirmXieHuoTextView = null;
        target.WeiConfrimLinearLayout = null;
        target.RefundTextView = null;
        target.RefundLinearLayout = null;
        target.LianXiPhoneLinearLayout = null;
        target.confirmSignature = null;
        target.Deposit_TextView = null;

        // Listeners are removed through the retained raw views, not the activity's fields nulled
        // above. This stops any later click from calling onViewClicked on an activity whose view
        // fields are now null.
        viewIvBackLinearLayout.setOnClickListener(null);
        viewIvBackLinearLayout = null;
        viewCancelOrderTextView.setOnClickListener(null);
        viewCancelOrderTextView = null;
        viewConfrimTextView.setOnClickListener(null);
        viewConfrimTextView = null;
        viewPayTextView.setOnClickListener(null);
        viewPayTextView = null;
        viewTransportOrderIamgesTextView.setOnClickListener(null);
        viewTransportOrderIamgesTextView = null;
        viewLianXi1TextView.setOnClickListener(null);
        viewLianXi1TextView = null;
        viewLianXi2TextView.setOnClickListener(null);
        viewLianXi2TextView = null;
        viewLianXiLinearLayout.setOnClickListener(null);
        viewLianXiLinearLayout = null;
        // Last of the nine retained views. Each setOnClickListener(null) here pairs with one
        // listener installed in the constructor. A clickable view left out of this list would keep
        // a listener that references the activity.
        viewConfirmSignature.setOnClickListener(null);
        viewConfirmSignature = null;
    }
}
