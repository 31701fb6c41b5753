/*
 * Looks up seven views of one list row by id and stores them in the matching fields of an
 * XuanZeMyCarInfoAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * fills every field before the holder is used, and unbind may run only once per binding.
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

public class XuanZeMyCarInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XuanZeMyCarInfoAdapter.ViewHolder target;

  @UiThread
  public XuanZeMyCarInfoAdapter$ViewHolder_ViewBinding(XuanZeMyCarInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // requested class; the quoted field name appears in that error message.
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.GoTimeTextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTimeTextView'", TextView.class);
    target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
    // The requested class is LinearLayout, the type the holder declares for this field, so the
    // layout must hold a LinearLayout under this id.
    target.LianXiCarOwnerTextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwnerTextView'", LinearLayout.class);
    target.itemLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_LinearLayout, "field 'itemLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeMyCarInfoAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this call the guard against repeated unbinds.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbinding.
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarInfoTextView = null;
    target.GoTimeTextView = null;
    target.GoodsDetailLinearLayout = null;
    target.LianXiCarOwnerTextView = null;
    target.itemLinearLayout = null;
  }
}
