/*
 * Fills and clears the view fields of an AllMyCarListAdapter.ViewHolder. ButterKnife.bind in the
 * holder's constructor creates this binder with the row's root view. The constructor looks up each
 * view id under that root and casts it to the field's type, then stores it on the holder. unbind
 * later nulls the same fields and clears its own target, so a second unbind fails instead of
 * running twice.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Keeps the holder it filled so that unbind can reach the same fields later; while the binder is
 * alive, the holder and its views stay reachable through it.
 */
public class AllMyCarListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, which is also how unbind detects a repeated call.
     */
    private AllMyCarListAdapter.ViewHolder target;

    /**
     * Must run on the UI thread because it reads the view tree. source is the row root passed from
     * the ViewHolder constructor, and every id below must exist under it or construction stops at
     * the first missing one.
     */
    @UiThread
    public AllMyCarListAdapter$ViewHolder_ViewBinding(AllMyCarListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description is used only in the error that findRequiredViewAsType
        // raises when the id is absent or the view has another type.
        target.OrderCodeNameTextView = Utils.findRequiredViewAsType(source, R.id.OrderCodeName_TextView, "field 'OrderCodeNameTextView'", TextView.class);
        target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
        target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
        target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
        target.GoodsInfoTextView = Utils.findRequiredViewAsType(source, R.id.GoodsInfo_TextView, "field 'GoodsInfoTextView'", TextView.class);
        // Each LinearLayout container is bound separately from the TextView inside it, because
        // convert toggles the container's visibility and writes the text into the TextView.
        target.CarInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.CarInfo_LinearLayout, "field 'CarInfoLinearLayout'", LinearLayout.class);
        target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
        target.PayMethodLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayMethod_LinearLayout, "field 'PayMethodLinearLayout'", LinearLayout.class);
        target.PayPriceTextView = Utils.findRequiredViewAsType(source, R.id.PayPrice_TextView, "field 'PayPriceTextView'", TextView.class);
        target.PayPriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.PayPrice_LinearLayout, "field 'PayPriceLinearLayout'", LinearLayout.class);
        target.StatusTextView = Utils.findRequiredViewAsType(source, R.id.Status_TextView, "field 'StatusTextView'", TextView.class);
        target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
        target.OrderCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.OrderCode_LinearLayout, "field 'OrderCodeLinearLayout'", LinearLayout.class);
        target.JieDanNoteTextView = Utils.findRequiredViewAsType(source, R.id.JieDanNote_TextView, "field 'JieDanNoteTextView'", TextView.class);
        target.JieDanNoteLinearLayout = Utils.findRequiredViewAsType(source, R.id.JieDanNote_LinearLayout, "field 'JieDanNoteLinearLayout'", LinearLayout.class);
        target.RefundNoteTextView = Utils.findRequiredViewAsType(source, R.id.RefundNote_TextView, "field 'RefundNoteTextView'", TextView.class);
        target.RefundNoteLinearLayout = Utils.findRequiredViewAsType(source, R.id.RefundNote_LinearLayout, "field 'RefundNoteLinearLayout'", LinearLayout.class);
        target.PriceCarTextView = Utils.findRequiredViewAsType(source, R.id.PriceCar_TextView, "field 'PriceCarTextView'", TextView.class);
        target.OverTimeTextView = Utils.findRequiredViewAsType(source, R.id.OverTime_TextView, "field 'OverTimeTextView'", TextView.class);
        // This field name keeps its underscore, and its description string repeats that name as
        // written.
        target.NoOnlineCancelPay_TextView = Utils.findRequiredViewAsType(source, R.id.NoOnlineCancelPay_TextView, "field 'NoOnlineCancelPay_TextView'", TextView.class);
        target.TimeAndMoneyLinearLayout = Utils.findRequiredViewAsType(source, R.id.TimeAndMoney_LinearLayout, "field 'TimeAndMoneyLinearLayout'", LinearLayout.class);
        target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
        target.LianXiLinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXiLinearLayout'", LinearLayout.class);
        target.SeeMapLinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeMap_LinearLayout, "field 'SeeMapLinearLayout'", LinearLayout.class);
        target.TiXingLinearLayout = Utils.findRequiredViewAsType(source, R.id.TiXing_LinearLayout, "field 'TiXingLinearLayout'", LinearLayout.class);
        target.PaiCheLinearLayout = Utils.findRequiredViewAsType(source, R.id.PaiChe_LinearLayout, "field 'PaiCheLinearLayout'", LinearLayout.class);
        target.ConfirmRefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmRefund_LinearLayout, "field 'ConfirmRefundLinearLayout'", LinearLayout.class);
        target.ConfirmPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmPay_LinearLayout, "field 'ConfirmPayLinearLayout'", LinearLayout.class);
        target.CancelPayLinearLayout = Utils.findRequiredViewAsType(source, R.id.CancelPay_LinearLayout, "field 'CancelPayLinearLayout'", LinearLayout.class);
        target.ComfirmArriveLinearLayout = Utils.findRequiredViewAsType(source, R.id.ComfirmArrive_LinearLayout, "field 'ComfirmArriveLinearLayout'", LinearLayout.class);
        // This container wraps the row's action buttons; convert hides the whole group for
        // cancelled, refunded and completed orders.
        target.ButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.Button_LinearLayout, "field 'ButtonLinearLayout'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version, or the holder's view fields stay
     * set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the holder reachable for the nulling below after the field itself has
        // been cleared.
        AllMyCarListAdapter.ViewHolder target = this.target;
        // A second unbind, or one after a failed clear, throws here instead of writing nulls into
        // a holder that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views. This list mirrors
        // the constructor, so a field added there must be nulled here as well.
        target.OrderCodeNameTextView = null;
        target.BeginNameTextView = null;
        target.OverNameTextView = null;
        target.CarInfoTextView = null;
        target.GoodsInfoTextView = null;
        target.CarInfoLinearLayout = null;
        target.PayMethodTextView = null;
        target.PayMethodLinearLayout = null;
        target.PayPriceTextView = null;
        target.PayPriceLinearLayout = null;
        target.StatusTextView = null;
        target.OrderCodeTextView = null;
        target.OrderCodeLinearLayout = null;
        target.JieDanNoteTextView = null;
        target.JieDanNoteLinearLayout = null;
        target.RefundNoteTextView = null;
        target.RefundNoteLinearLayout = null;
        target.PriceCarTextView = null;
        target.OverTimeTextView = null;
        target.NoOnlineCancelPay_TextView = null;
        target.TimeAndMoneyLinearLayout = null;
        target.GoodsDetailLinearLayout = null;
        target.LianXiLinearLayout = null;
        target.SeeMapLinearLayout = null;
        target.TiXingLinearLayout = null;
        target.PaiCheLinearLayout = null;
        target.ConfirmRefundLinearLayout = null;
        target.ConfirmPayLinearLayout = null;
        target.CancelPayLinearLayout = null;
        target.ComfirmArriveLinearLayout = null;
        target.ButtonLinearLayout = null;
    }
}
