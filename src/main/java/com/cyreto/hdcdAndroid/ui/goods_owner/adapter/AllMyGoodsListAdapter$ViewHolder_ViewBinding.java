/*
 * Binds and releases the view fields of the list row holder AllMyGoodsListAdapter.ViewHolder. The
 * constructor looks up each field by resource id in the row's root view, checks its type and
 * assigns it. unbind later sets the same fields back to null, so the holder no longer refers to
 * the row's views. The two steps pair up: bind once through the constructor and unbind once,
 * because a second unbind throws.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Holds the bound holder in target until unbind runs. A null target marks a binding that has
 * already been released.
 */
public class AllMyGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind call. unbind reads this field to
     * tell a live binding from a cleared one.
     */
    private AllMyGoodsListAdapter.ViewHolder target;

    /**
     * Runs on the UI thread, as the annotation requires, because it touches views. Each
     * Utils.findRequiredViewAsType call throws if source holds no view with that id, or if the
     * view is not of the given class. The quoted field description is placed in that error
     * message.
     */
    @UiThread
    public AllMyGoodsListAdapter$ViewHolder_ViewBinding(AllMyGoodsListAdapter.ViewHolder target, View source) {
        // Saved before any lookup so that unbind can later reach the same holder.
        this.target = target;

        // Lookups run in order, so a failure on one id stops binding there and leaves the later
        // fields unset. Every id named here must exist in the row layout.
        target.PayMoneyNameTextView = Utils.findRequiredViewAsType(source, R.id.PayMoneyName_TextView, "field 'PayMoneyNameTextView'", TextView.class);
        target.AddressTextView = Utils.findRequiredViewAsType(source, R.id.Address_TextView, "field 'AddressTextView'", TextView.class);
        target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
        target.GoodsInfoTextView = Utils.findRequiredViewAsType(source, R.id.GoodsInfo_TextView, "field 'GoodsInfoTextView'", TextView.class);
        target.StatusTextView = Utils.findRequiredViewAsType(source, R.id.Status_TextView, "field 'StatusTextView'", TextView.class);
        target.PayPrice_TextView = Utils.findRequiredViewAsType(source, R.id.PayPrice_TextView, "field 'PayPrice_TextView'", TextView.class);
        target.PayMethod_TextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethod_TextView'", TextView.class);
        target.RefundCause_TextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCause_TextView'", TextView.class);
        target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
        target.TiXingLinearLayout = Utils.findRequiredViewAsType(source, R.id.TiXing_LinearLayout, "field 'TiXingLinearLayout'", LinearLayout.class);
        target.CancelRefund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.CancelRefund_LinearLayout, "field 'CancelRefund_LinearLayout'", LinearLayout.class);
        target.CarInfo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.CarInfo_LinearLayout, "field 'CarInfo_LinearLayout'", LinearLayout.class);
        target.Button_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Button_LinearLayout, "field 'Button_LinearLayout'", LinearLayout.class);
        target.ConfirmPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmPay_LinearLayout, "field 'ConfirmPay_LinearLayout'", LinearLayout.class);
        target.ComfirmArrive_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ComfirmArrive_LinearLayout, "field 'ComfirmArrive_LinearLayout'", LinearLayout.class);
        target.Refund_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Refund_LinearLayout, "field 'Refund_LinearLayout'", LinearLayout.class);
        target.ComfirmFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ComfirmFaHuo_LinearLayout, "field 'ComfirmFaHuo_LinearLayout'", LinearLayout.class);
        target.RefundCause_LinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundCause_LinearLayout, "field 'RefundCause_LinearLayout'", LinearLayout.class);
        target.PayTiXing_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PayTiXing_LinearLayout, "field 'PayTiXing_LinearLayout'", LinearLayout.class);
        target.PayMethod_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethod_LinearLayout'", LinearLayout.class);
        target.PayPrice_LinearLayout = Utils.findRequiredViewAsType(source, R.id.PayPrice_LinearLayout, "field 'PayPrice_LinearLayout'", LinearLayout.class);
        // fahuotixing, tixing and queren are TextViews even though they sit among the layout
        // lookups. The class argument must match the type of each field in the holder.
        target.fahuotixing = Utils.findRequiredViewAsType(source, R.id.fahuotixing, "field 'fahuotixing'", TextView.class);
        target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
        target.tixing = Utils.findRequiredViewAsType(source, R.id.tixing, "field 'tixing'", TextView.class);
        target.queren = Utils.findRequiredViewAsType(source, R.id.queren, "field 'queren'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMyGoodsListAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails with IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields, using the local copy, so the binding counts
        // as released from this point on.
        this.target = null;

        // Every field assigned in the constructor is cleared here. A field added there must also
        // be added to this list, or the holder keeps holding that view.
        target.PayMoneyNameTextView = null;
        target.AddressTextView = null;
        target.CarInfoTextView = null;
        target.GoodsInfoTextView = null;
        target.StatusTextView = null;
        target.PayPrice_TextView = null;
        target.PayMethod_TextView = null;
        target.RefundCause_TextView = null;
        target.GoodsDetailLinearLayout = null;
        target.TiXingLinearLayout = null;
        target.CancelRefund_LinearLayout = null;
        target.CarInfo_LinearLayout = null;
        target.Button_LinearLayout = null;
        target.ConfirmPay_LinearLayout = null;
        target.ComfirmArrive_LinearLayout = null;
        target.Refund_LinearLayout = null;
        target.ComfirmFaHuo_LinearLayout = null;
        target.RefundCause_LinearLayout = null;
        target.PayTiXing_LinearLayout = null;
        target.PayMethod_LinearLayout = null;
        target.PayPrice_LinearLayout = null;
        target.fahuotixing = null;
        target.LianXi_LinearLayout = null;
        target.tixing = null;
        target.queren = null;
    }
}
