/*
 * Binds the views of a CHY_WeiConfrimDetailActivity layout into that activity's fields and
 * connects four clickable views to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under one root view and casts it to the field's
 * declared type. It also keeps the four click-bound views in its own fields so unbind can detach
 * their listeners later. The target reference is the shared state: it is set at construction and
 * cleared by the first unbind, and a null target is what makes a second unbind fail. Both
 * constructors are marked for the UI thread, and binding only succeeds once the layout holding
 * every listed id has been inflated under the root.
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
 * Implements ButterKnife's Unbinder, so whoever creates this object can release every binding
 * through the single unbind call.
 */
public class CHY_WeiConfrimDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is non-null from construction until the first
     * unbind, and null afterwards marks the bindings as already cleared.
     */
    private CHY_WeiConfrimDetailActivity target;

    /**
     * Holds the four views that get click listeners, because unbind must reach them to remove
     * those listeners after the target's own fields have been nulled; views without listeners need
     * no handle here.
     */
    private View ivBackLinearLayoutView;
    private View lianXi1TextViewView;
    private View confirmXieHuoTextViewView;
    private View lianXi2TextViewView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity
     * window, including the toolbar area; the content view must already be set or the lookups
     * fail.
     */
    @UiThread
    public CHY_WeiConfrimDetailActivity_ViewBinding(CHY_WeiConfrimDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CHY_WeiConfrimDetailActivity_ViewBinding(final CHY_WeiConfrimDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class; the quoted description is used only to build the error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // One reused local holds the raw view for each click-bound id between its lookup, its cast
        // into the target field and the listener attachment.
        View view;
        // The lookup and the cast are separate here because the same raw View is both stored in
        // the typed field and given a listener; the description names the method too, so a failure
        // points at the click handler as well.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        // Kept so unbind can clear this view's listener even after target.ivBackLinearLayout has
        // been set to null.
        ivBackLinearLayoutView = view;
        // ButterKnife's debouncing listener drops further clicks until a re-enable posted on the
        // view runs, so a rapid double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, and the same handler serves all
                // four click-bound views, so onViewClicked has to tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
        // Bound as a plain View with no cast, so any view type at this id satisfies the binding.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.RefundProcessTextView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_TextView, "field 'RefundProcessTextView'", TextView.class);
        target.RefundProcessDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcessDetail_LinearLayout, "field 'RefundProcessDetailLinearLayout'", LinearLayout.class);
        target.RefundCauseTextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCauseTextView'", TextView.class);
        target.RefundTimeTextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTimeTextView'", TextView.class);
        target.RefundCodeTextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCodeTextView'", TextView.class);
        target.OnRefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.OnRefundMoney_TextView, "field 'OnRefundMoneyTextView'", TextView.class);
        target.RefundProcessLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcess_LinearLayout, "field 'RefundProcessLinearLayout'", LinearLayout.class);
        target.RefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoneyTextView'", TextView.class);
        // The only EditText in the binding; it is bound like the text fields, and nothing here
        // reads or watches its contents.
        target.RefundCauseEditText = Utils.findRequiredViewAsType(source, R.id.RefundCause_EditText, "field 'RefundCauseEditText'", EditText.class);
        target.OnRefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefundLinearLayout'", LinearLayout.class);
        target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
        target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
        target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
        target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
        target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
        target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
        target.PayMoneyTextView = Utils.findRequiredViewAsType(source, R.id.PayMoney_TextView, "field 'PayMoneyTextView'", TextView.class);
        target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
        target.PayMethodLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethodLinearLayout'", LinearLayout.class);
        target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
        target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
        target.CarOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.CarOwnerName_TextView, "field 'CarOwnerNameTextView'", TextView.class);
        target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
        target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
        target.PaiChe1TextView = Utils.findRequiredViewAsType(source, R.id.PaiChe1_TextView, "field 'PaiChe1TextView'", TextView.class);
        target.PaiCheTextView = Utils.findRequiredViewAsType(source, R.id.PaiChe_TextView, "field 'PaiCheTextView'", TextView.class);
        target.PaiCheLinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiCheLinearLayout'", LinearLayout.class);
        // The RecyclerViews are only located here; no adapter or layout manager is attached, so
        // the activity has to set those before they show anything.
        target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
        target.TransportOrderIamgesTextView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamgesTextView'", TextView.class);
        target.TransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamgesRecyclerView'", RecyclerView.class);
        target.TransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamgesLinearLayout'", LinearLayout.class);
        target.ExplainLinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'ExplainLinearLayout'", LinearLayout.class);
        target.SeeTransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamgesRecyclerView'", RecyclerView.class);
        target.SeeTransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamgesLinearLayout'", LinearLayout.class);
        target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
        target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
        target.CancelOrderTextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
        target.PayTextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'PayTextView'", TextView.class);
        target.NoPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPayLinearLayout'", LinearLayout.class);
        // Second click-bound view, handled the same way as the back layout: the raw view is looked
        // up, cast, stored for unbind, and given a debounced listener.
        view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1TextView' and method 'onViewClicked'");
        target.LianXi1TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1TextView'", TextView.class);
        lianXi1TextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third click-bound view; its clicks also reach onViewClicked, not a separate handler.
        view = Utils.findRequiredView(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView' and method 'onViewClicked'");
        target.ConfirmXieHuoTextView = Utils.castView(view, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
        confirmXieHuoTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.WeiConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfrim_LinearLayout, "field 'WeiConfrimLinearLayout'", LinearLayout.class);
        // Fourth and last click-bound view; it is bound after WeiConfrimLinearLayout, following
        // the order of the assignments in this constructor.
        view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "field 'LianXi2TextView' and method 'onViewClicked'");
        target.LianXi2TextView = Utils.castView(view, R.id.LianXi2_TextView, "field 'LianXi2TextView'", TextView.class);
        lianXi2TextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.NoLanJianLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoLanJian_LinearLayout, "field 'NoLanJianLinearLayout'", LinearLayout.class);
        target.RefundTextView = Utils.findRequiredViewAsType(source, R.id.Refund_TextView, "field 'RefundTextView'", TextView.class);
        target.RefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'RefundLinearLayout'", LinearLayout.class);
        target.ConfrimTextView = Utils.findRequiredViewAsType(source, R.id.Confrim_TextView, "field 'ConfrimTextView'", TextView.class);
        target.ConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.Confrim_LinearLayout, "field 'ConfrimLinearLayout'", LinearLayout.class);
        // Last lookup; if construction gets this far, every field listed in unbind has been
        // assigned.
        target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the instance field can be cleared at once while the local is
        // still used to null the activity's fields.
        CHY_WeiConfrimDetailActivity target = this.target;
        // A null target here means unbind already ran, because the first call sets the field to
        // null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field means the activity no longer holds references to its views
        // once they are unbound.
        target.title = null;
        target.shezhi = null;
        target.msg = null;
        target.ivBack = null;
        target.ivBackLinearLayout = null;
        target.tvFabu = null;
        target.FaBuLinearLayout = null;
        target.ivFenxiang = null;
        target.toolbarTitle = null;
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
        target.OrderCodeTextView = null;
        target.GoodsNameTextView = null;
        target.GoodsWeightTextView = null;
        target.FreightTextView = null;
        target.CarNumTextView = null;
        target.TotalMoneyTextView = null;
        target.PayMoneyTextView = null;
        target.PayMethodTextView = null;
        target.PayMethodLinearLayout = null;
        target.BeginNameTextView = null;
        target.OverNameTextView = null;
        target.CarOwnerNameTextView = null;
        target.PhoneTextView = null;
        target.NoteTextView = null;
        target.PaiChe1TextView = null;
        target.PaiCheTextView = null;
        target.PaiCheLinearLayout = null;
        target.CarRecyclerView = null;
        target.TransportOrderIamgesTextView = null;
        target.TransportOrderIamgesRecyclerView = null;
        target.TransportOrderIamgesLinearLayout = null;
        target.ExplainLinearLayout = null;
        target.SeeTransportOrderIamgesRecyclerView = null;
        target.SeeTransportOrderIamgesLinearLayout = null;
        target.GoodsImagesRecyclerView = null;
        target.WeiConfirmLinearLayout = null;
        target.CancelOrderTextView = null;
        target.PayTextView = null;
        target.NoPayLinearLayout = null;
        target.LianXi1TextView = null;
        target.ConfirmXieHuoTextView = null;
        target.WeiConfrimLinearLayout = null;
        target.LianXi2TextView = null;
        target.NoLanJianLinearLayout = null;
        target.RefundTextView = null;
        target.RefundLinearLayout = null;
        target.ConfrimTextView = null;
        target.ConfrimLinearLayout = null;
        target.Deposit_TextView = null;

        // Each anonymous listener captured the final target, so removing the listeners breaks the
        // reference from these views back to the activity; the stored view fields are needed
        // because the target's own fields were already nulled above.
        ivBackLinearLayoutView.setOnClickListener(null);
        ivBackLinearLayoutView = null;
        lianXi1TextViewView.setOnClickListener(null);
        lianXi1TextViewView = null;
        confirmXieHuoTextViewView.setOnClickListener(null);
        confirmXieHuoTextViewView = null;
        lianXi2TextViewView.setOnClickListener(null);
        lianXi2TextViewView = null;
    }
}
