/*
 * Binds and clears the four text views of a TanChuangMyCarInfoAdapter row: start address, end
 * address, car info and the SeeLocation button. The constructor looks each view up by id and casts
 * it to TextView, failing if any is missing. unbind nulls all four fields and drops the holder.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class TanChuangMyCarInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TanChuangMyCarInfoAdapter.ViewHolder target;

  @UiThread
  public TanChuangMyCarInfoAdapter$ViewHolder_ViewBinding(TanChuangMyCarInfoAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can later null exactly the fields set below.
    this.target = target;

    target.BeginName_TextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginName_TextView'", TextView.class);
    target.OverName_TextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.SeeLocation = Utils.findRequiredViewAsType(source, R.id.SeeLocation, "field 'SeeLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanChuangMyCarInfoAdapter.ViewHolder target = this.target;
    // After the first unbind the holder is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BeginName_TextView = null;
    target.OverName_TextView = null;
    target.CarInfo_TextView = null;
    target.SeeLocation = null;
  }
}
