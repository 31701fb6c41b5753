/*
 * Binds the views of the delivery-order detail screen to fields of CHY_ConfrimFaHuoDetailActivity,
 * covering order and goods details, payment, dispatch, transport images, refund state and contact
 * actions. The constructor finds each view in the given root by resource id, casts it to the
 * field's type and assigns it to the activity. For seven views it also keeps a private reference
 * and attaches a debouncing click listener that forwards to the activity's single onViewClicked
 * method. unbind must run at most once: it clears every bound field, then detaches and drops the
 * seven listener views.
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

public class CHY_ConfrimFaHuoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which makes a repeated unbind throw.
     */
    private CHY_ConfrimFaHuoDetailActivity target;

    /**
     * One private field per clickable view, kept so unbind can remove each listener independently
     * of the activity's fields, which are nulled first.
     */
    private View ivBackLinearLayoutView;
    private View cancelOrderView;
    private View confrimView;
    private View transportOrderIamgesView;
    private View lianXi1View;
    private View lianXi2View;
    private View lianXiLinearLayoutView;

    @UiThread
    public CHY_ConfrimFaHuoDetailActivity_ViewBinding(CHY_ConfrimFaHuoDetailActivity target) {
        // Searches from the decor view, so the activity must have set its content view before this
        // runs, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CHY_ConfrimFaHuoDetailActivity_ViewBinding(final CHY_ConfrimFaHuoDetailActivity target, View source) {
        this.target = target;

        // Every lookup here is required: if any id is missing from the layout, or the view is not
        // of the expected class, construction stops with an exception naming the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // Clickable views are found untyped first, then cast. The same view object is stored on
        // the activity, kept in a private field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        ivBackLinearLayoutView = view;
        // Debounced so a quick double tap triggers onViewClicked once. The tapped view is passed
        // through, so the handler must dispatch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // The car list is only bound here; its adapter and contents are set up elsewhere in the
        // activity.
        target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
        // The cancel-order, confirm, transport-images, both contact text views and the contact row
        // all share the same onViewClicked handler as the back area.
        view = Utils.findRequiredView(source, R.id.CancelOrder_TextView, "field 'CancelOrderTextView' and method 'onViewClicked'");
        target.CancelOrderTextView = Utils.castView(view, R.id.CancelOrder_TextView, "field 'CancelOrderTextView'", TextView.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The unpaid and not-yet-picked-up rows are bound without listeners; only their visibility
        // or content can be changed through these fields.
        target.NoPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPayLinearLayout'", LinearLayout.class);
        target.NoLanJianLinearLayout = Utils.findRequiredViewAsType(source, R.id.NoLanJian_LinearLayout, "field 'NoLanJianLinearLayout'", LinearLayout.class);
        // Confirm button wired the same way; its tap reaches the same handler as cancel, so
        // order-state checks belong in onViewClicked.
        view = Utils.findRequiredView(source, R.id.Confrim_TextView, "field 'ConfrimTextView' and method 'onViewClicked'");
        target.ConfrimTextView = Utils.castView(view, R.id.Confrim_TextView, "field 'ConfrimTextView'", TextView.class);
        confrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.Confrim_LinearLayout, "field 'ConfrimLinearLayout'", LinearLayout.class);
        target.Pay_TextView = Utils.findRequiredViewAsType(source, R.id.Pay_TextView, "field 'Pay_TextView'", TextView.class);
        target.TransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamges_LinearLayout'", LinearLayout.class);
        // The transport-images text view is clickable, while the surrounding row and the recycler
        // views below are bound without listeners.
        view = Utils.findRequiredView(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView' and method 'onViewClicked'");
        target.TransportOrderIamges_TextView = Utils.castView(view, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamges_TextView'", TextView.class);
        transportOrderIamgesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.TransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamges_RecyclerView'", RecyclerView.class);
        target.SeeTransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamges_LinearLayout'", LinearLayout.class);
        target.SeeTransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamges_RecyclerView'", RecyclerView.class);
        target.Explain_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Explain_LinearLayout, "field 'Explain_LinearLayout'", LinearLayout.class);
        // The two contact text views have separate private fields so each listener can be detached
        // on its own in unbind.
        view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
        target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
        lianXi1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.LianXi2_TextView, "field 'LianXi2_TextView' and method 'onViewClicked'");
        target.LianXi2_TextView = Utils.castView(view, R.id.LianXi2_TextView, "field 'LianXi2_TextView'", TextView.class);
        lianXi2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These toolbar views are bound after the content fields, but lookup order does not matter
        // since all come from the same root.
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        // Bound as a plain View with no cast, so the layout may use any view class for this id.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        // Refund-related views are bound without listeners; any refund action has to be triggered
        // through another view.
        target.RefundProcessTextView = Utils.findRequiredViewAsType(source, R.id.RefundProcess_TextView, "field 'RefundProcessTextView'", TextView.class);
        target.RefundProcessDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcessDetail_LinearLayout, "field 'RefundProcessDetailLinearLayout'", LinearLayout.class);
        target.RefundCauseTextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCauseTextView'", TextView.class);
        target.RefundTimeTextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTimeTextView'", TextView.class);
        target.RefundCodeTextView = Utils.findRequiredViewAsType(source, R.id.RefundCode_TextView, "field 'RefundCodeTextView'", TextView.class);
        target.OnRefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.OnRefundMoney_TextView, "field 'OnRefundMoneyTextView'", TextView.class);
        target.RefundProcessLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundProcess_LinearLayout, "field 'RefundProcessLinearLayout'", LinearLayout.class);
        target.RefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.RefundMoney_TextView, "field 'RefundMoneyTextView'", TextView.class);
        // The refund-cause field is the only editable view bound in this class.
        target.RefundCauseEditText = Utils.findRequiredViewAsType(source, R.id.RefundCause_EditText, "field 'RefundCauseEditText'", EditText.class);
        target.OnRefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefundLinearLayout'", LinearLayout.class);
        target.PayMethodLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethodLinearLayout'", LinearLayout.class);
        target.PaiChe1TextView = Utils.findRequiredViewAsType(source, R.id.PaiChe1_TextView, "field 'PaiChe1TextView'", TextView.class);
        target.PaiCheLinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiCheLinearLayout'", LinearLayout.class);
        // The contact row is clickable in addition to the two contact text views, so a tap may
        // arrive with any of those ids.
        view = Utils.findRequiredView(source, R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout' and method 'onViewClicked'");
        target.LianXiLinearLayout = Utils.castView(view, R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout'", LinearLayout.class);
        lianXiLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
        target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
        // Unlike on the photo confirmation screen, this view is bound without a click listener, so
        // taps on it do not reach onViewClicked through this binding.
        target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
        target.WeiConfrimLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfrim_LinearLayout, "field 'WeiConfrimLinearLayout'", LinearLayout.class);
        target.RefundTextView = Utils.findRequiredViewAsType(source, R.id.Refund_TextView, "field 'RefundTextView'", TextView.class);
        target.RefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'RefundLinearLayout'", LinearLayout.class);
        target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CHY_ConfrimFaHuoDetailActivity target = this.target;
        // Guards against double unbind: the target is read into a local and the field nulled, so a
        // second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity drop its references to the view tree. Every field
        // assigned in the constructor has a matching line here.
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
        target.GoodsImagesRecyclerView = null;
        target.WeiConfirmLinearLayout = null;
        target.ConfirmXieHuoTextView = null;
        target.WeiConfrimLinearLayout = null;
        target.RefundTextView = null;
        target.RefundLinearLayout = null;
        target.Deposit_TextView = null;

        // The listeners are detached after the fields are cleared, using the private copies. Each
        // listener holds the activity, so leaving one attached would keep the activity reachable
        // through its view.
        ivBackLinearLayoutView.setOnClickListener(null);
        ivBackLinearLayoutView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        confrimView.setOnClickListener(null);
        confrimView = null;
        transportOrderIamgesView.setOnClickListener(null);
        transportOrderIamgesView = null;
        lianXi1View.setOnClickListener(null);
        lianXi1View = null;
        lianXi2View.setOnClickListener(null);
        lianXi2View = null;
        // Last of the seven clickable views. If a new clickable binding is added to the
        // constructor, it also needs a private field and a matching detach here.
        lianXiLinearLayoutView.setOnClickListener(null);
        lianXiLinearLayoutView = null;
    }
}
