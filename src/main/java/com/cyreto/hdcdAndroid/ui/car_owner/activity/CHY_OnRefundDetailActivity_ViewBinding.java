/*
 * Connects the views of a layout to fields of CHY_OnRefundDetailActivity and sends clicks on five
 * of those views to the activity's onViewClicked, then undoes all of it in unbind. Construction
 * looks up each required view by id under a root view, casts it to the field's type and stores it
 * on the target. For the five clickable views it also keeps the raw View in a private field so
 * unbind can detach the listener later. The binding must be built once the layout is in place, and
 * unbind may run only once, because a second call throws.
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
 * Callers hold this object as an Unbinder and call unbind when the activity's views are no longer
 * needed, which drops every reference the activity holds to them.
 */
public class CHY_OnRefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so a null here is the marker that
     * the bindings were already cleared.
     */
    private CHY_OnRefundDetailActivity target;

    /**
     * The five clickable views are kept here apart from the activity's fields because unbind nulls
     * the activity's fields before it detaches listeners, and it still needs these references to
     * do so.
     */
    private View ivBackLinearLayoutView;
    private View goodsOwnerPhoneView;
    private View collectGoodsPhoneView;
    private View confirmRefundView;
    private View lianXi4View;

    /**
     * Convenience form for an activity: it searches the whole window, so setContentView must
     * already have run or the first lookup finds nothing and throws.
     */
    @UiThread
    public CHY_OnRefundDetailActivity_ViewBinding(CHY_OnRefundDetailActivity target) {
        // The decor view is the window's top view, so every id in the activity's layout lies
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CHY_OnRefundDetailActivity_ViewBinding(CHY_OnRefundDetailActivity target, View source) {
        this.target = target;

        // Finds the view and casts it in one step. The quoted description is used only to build
        // the error message when the id is absent or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Click-bound views are looked up and cast in two steps, so the untyped View can also be
        // stored for the listener. The description names both the field and the handler so an
        // error points at both.
        View view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        // Stored so unbind can remove this listener; without it the view would keep its listener,
        // and through it the activity.
        ivBackLinearLayoutView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been released back on the main thread, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five clickable views call the same handler with the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(view);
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
        target.GoodsOwnerName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerName_TextView'", TextView.class);
        target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
        target.JieDanTextView = Utils.findRequiredViewAsType(source, R.id.JieDan_TextView, "field 'JieDanTextView'", TextView.class);
        // A RecyclerView in the layout is required here. If that id holds another widget type, the
        // cast check throws instead of binding it.
        target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
        target.CancelOrder_TextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
        target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
        target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
        target.LanJianPaiChe_TextView = Utils.findRequiredViewAsType(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
        target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
        // The same local variable is reused for each click-bound view. It is reassigned before
        // each listener is set, so each anonymous listener only receives its own view through
        // doClick.
        view = Utils.findRequiredView(source, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView' and method 'onViewClicked'");
        target.GoodsOwnerPhone_TextView = Utils.castView(view, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView'", TextView.class);
        goodsOwnerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Same pattern as the phone view above: the view is cast, kept in collectGoodsPhoneView
        // and given a debounced listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView' and method 'onViewClicked'");
        target.CollectGoodsPhone_TextView = Utils.castView(view, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView'", TextView.class);
        collectGoodsPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.JieDanName_TextView = Utils.findRequiredViewAsType(source, R.id.JieDanName_TextView, "field 'JieDanName_TextView'", TextView.class);
        target.RefundCause_TextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCause_TextView'", TextView.class);
        // The confirm-refund view follows the same path. Its clicks reach onViewClicked with this
        // view as the argument.
        view = Utils.findRequiredView(source, R.id.ConfirmRefund_TextView, "field 'ConfirmRefund_TextView' and method 'onViewClicked'");
        target.ConfirmRefund_TextView = Utils.castView(view, R.id.ConfirmRefund_TextView, "field 'ConfirmRefund_TextView'", TextView.class);
        confirmRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.RefundTime_TextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTime_TextView'", TextView.class);
        target.OnRefund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefund_LinearLayout'", LinearLayout.class);
        target.OnRefund_LinearLayout_Cause = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout_Cause, "field 'OnRefund_LinearLayout_Cause'", LinearLayout.class);
        target.JieDan_LinearLayout = Utils.findRequiredViewAsType(source, R.id.JieDan_LinearLayout, "field 'JieDan_LinearLayout'", LinearLayout.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        // These two fields are plain View, so only presence is checked and no cast is made.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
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
        target.LianXiTextView = Utils.findRequiredViewAsType(source, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
        target.LianXi1TextView = Utils.findRequiredViewAsType(source, R.id.LianXi1_TextView, "field 'LianXi1TextView'", TextView.class);
        target.LianXi3TextView = Utils.findRequiredViewAsType(source, R.id.LianXi3_TextView, "field 'LianXi3TextView'", TextView.class);
        target.ConfirmXieHuoTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
        target.ConfirmXieHuoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_LinearLayout, "field 'ConfirmXieHuoLinearLayout'", LinearLayout.class);
        // The fifth and last clickable view. Its raw reference goes to lianXi4View, which pairs
        // with the final listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.LianXi4_TextView, "field 'LianXi4TextView' and method 'onViewClicked'");
        target.LianXi4TextView = Utils.castView(view, R.id.LianXi4_TextView, "field 'LianXi4TextView'", TextView.class);
        lianXi4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The last three bindings are non-clickable, so nothing about them needs undoing beyond
        // nulling the field.
        target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
        target.refund_title = Utils.findRequiredViewAsType(source, R.id.refund_title, "field 'refund_title'", TextView.class);
        target.Deposit_TextView = Utils.findRequiredViewAsType(source, R.id.Deposit_TextView, "field 'Deposit_TextView'", TextView.class);
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this version, or the activity's
     * view fields and listeners are left in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        CHY_OnRefundDetailActivity target = this.target;
        // A second unbind finds target already null and fails here with a clear message rather
        // than a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step threw, a repeat call would still
        // stop at the guard above.
        this.target = null;

        // Every field set in the constructor is nulled, so the activity keeps no references to
        // views that belong to a layout being discarded.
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
        target.GoodsOwnerPhone_TextView = null;
        target.CollectGoodsPhone_TextView = null;
        target.JieDanName_TextView = null;
        target.RefundCause_TextView = null;
        target.ConfirmRefund_TextView = null;
        target.RefundTime_TextView = null;
        target.OnRefund_LinearLayout = null;
        target.OnRefund_LinearLayout_Cause = null;
        target.JieDan_LinearLayout = null;
        target.shezhi = null;
        target.msg = null;
        target.tvFabu = null;
        target.FaBuLinearLayout = null;
        target.ivFenxiang = null;
        target.viewbackcolor = null;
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
        target.LianXiTextView = null;
        target.LianXi1TextView = null;
        target.LianXi3TextView = null;
        target.ConfirmXieHuoTextView = null;
        target.ConfirmXieHuoLinearLayout = null;
        target.LianXi4TextView = null;
        target.ll_refund = null;
        target.refund_title = null;
        target.Deposit_TextView = null;

        // The anonymous listeners capture the activity, so each clickable view is detached from
        // its listener before the reference is dropped. This order depends on the five private
        // fields, since the activity's own fields are already null by now.
        ivBackLinearLayoutView.setOnClickListener(null);
        ivBackLinearLayoutView = null;
        goodsOwnerPhoneView.setOnClickListener(null);
        goodsOwnerPhoneView = null;
        collectGoodsPhoneView.setOnClickListener(null);
        collectGoodsPhoneView = null;
        confirmRefundView.setOnClickListener(null);
        confirmRefundView = null;
        lianXi4View.setOnClickListener(null);
        lianXi4View = null;
    }
}
