/*
 * Fills the five row fields of the read-only car-info ViewHolder from its item view, and clears
 * them on unbind. Each lookup is required, so a missing id throws during construction. The edit
 * view is still bound even though the adapter only hides it. With no listeners to detach, unbind
 * just nulls the fields.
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

public class CarInfoListNoModifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarInfoListNoModifyAdapter.ViewHolder target;

  @UiThread
  public CarInfoListNoModifyAdapter$ViewHolder_ViewBinding(
      CarInfoListNoModifyAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the holder. Clearing it to null marks the binding as spent.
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
    CarInfoListNoModifyAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CarInfoNum = null;
    target.CarInfoTextView = null;
    target.EditTextView = null;
    target.PhoneTextView = null;
    target.PhotoRecyclerView = null;
  }
}
