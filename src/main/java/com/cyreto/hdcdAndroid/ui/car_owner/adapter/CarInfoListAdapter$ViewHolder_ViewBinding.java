/*
 * Fills the five row fields of the editable car-info ViewHolder from its item view, and clears
 * them again on unbind. Every lookup is required, so the row layout must contain all five ids or
 * construction throws. No click listeners are set here, so unbind only has to null the fields.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CarInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarInfoListAdapter.ViewHolder target;

  @UiThread
  public CarInfoListAdapter$ViewHolder_ViewBinding(CarInfoListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; it is null after unbind.
    this.target = target;

    target.CarInfoNum = Utils.findRequiredViewAsType(source, R.id.CarInfoNum, "field 'CarInfoNum'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.EditTextView = Utils.findRequiredViewAsType(source, R.id.Edit_TextView, "field 'EditTextView'", TextView.class);
    target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    target.PhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.Photo_RecyclerView, "field 'PhotoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CarInfoNum = null;
    target.CarInfoTextView = null;
    target.EditTextView = null;
    target.PhoneTextView = null;
    target.PhotoRecyclerView = null;
  }
}
