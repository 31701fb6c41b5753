/*
 * Binds the views of one row of the in-transport car list to the fields of
 * OnTransportCarListAdapter.ViewHolder, and clears them again. The constructor looks up eleven
 * views in the row by resource id. Utils.findRequiredViewAsType casts each view to the widget type
 * of its field, and the quoted field name labels the error if a view is absent or of another type.
 * unbind nulls the same eleven fields and drops the holder, so the binding can be released only
 * once.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class OnTransportCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set in the constructor, and null after unbind marks the bindings as
   * cleared.
   */
  private OnTransportCarListAdapter.ViewHolder target;

  @UiThread
  public OnTransportCarListAdapter$ViewHolder_ViewBinding(OnTransportCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout, or construction fails before the holder is usable.
    target.CarInfoNum = Utils.findRequiredViewAsType(source, R.id.CarInfoNum, "field 'CarInfoNum'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.EditTextView = Utils.findRequiredViewAsType(source, R.id.Edit_TextView, "field 'EditTextView'", TextView.class);
    target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    target.PhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.Photo_RecyclerView, "field 'PhotoRecyclerView'", RecyclerView.class);
    target.Reason_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Reason_LinearLayout, "field 'Reason_LinearLayout'", LinearLayout.class);
    target.Reason_TextView = Utils.findRequiredViewAsType(source, R.id.Reason_TextView, "field 'Reason_TextView'", TextView.class);
    target.ShiPaiInfo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ShiPaiInfo_LinearLayout, "field 'ShiPaiInfo_LinearLayout'", LinearLayout.class);
    target.ShiPaiCarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.ShiPaiCarInfo_TextView, "field 'ShiPaiCarInfo_TextView'", TextView.class);
    target.ShiPaiPhone_TextView = Utils.findRequiredViewAsType(source, R.id.ShiPaiPhone_TextView, "field 'ShiPaiPhone_TextView'", TextView.class);
    target.ShiPaiImages_RecyclerView = Utils.findRequiredViewAsType(source, R.id.ShiPaiImages_RecyclerView, "field 'ShiPaiImages_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnTransportCarListAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already gone and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call hits the
    // guard above.
    this.target = null;

    target.CarInfoNum = null;
    target.CarInfoTextView = null;
    target.EditTextView = null;
    target.PhoneTextView = null;
    target.PhotoRecyclerView = null;
    target.Reason_LinearLayout = null;
    target.Reason_TextView = null;
    target.ShiPaiInfo_LinearLayout = null;
    target.ShiPaiCarInfo_TextView = null;
    target.ShiPaiPhone_TextView = null;
    target.ShiPaiImages_RecyclerView = null;
  }
}
