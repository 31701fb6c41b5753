/*
 * Fills the view fields of one MyCarInfoAdapter.ViewHolder from its inflated row and clears them
 * again. The constructor looks up each view by resource id and stores it in the holder. unbind
 * sets the same fields to null and drops the stored target, so it can succeed only once.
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

public class MyCarInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is kept until unbind sets it to null, which
   * also marks the binding as used.
   */
  private MyCarInfoAdapter.ViewHolder target;

  @UiThread
  public MyCarInfoAdapter$ViewHolder_ViewBinding(MyCarInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description is the field name that Butter Knife puts in the exception it throws
    // when the row layout lacks this id or the view has another type.
    target.Edit_TextView = Utils.findRequiredViewAsType(source, R.id.Edit_TextView, "field 'Edit_TextView'", TextView.class);
    target.BeginName_TextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginName_TextView'", TextView.class);
    target.OverName_TextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.CarStatus_TextView = Utils.findRequiredViewAsType(source, R.id.CarStatus_TextView, "field 'CarStatus_TextView'", TextView.class);
    target.item_LinearLayout = Utils.findRequiredViewAsType(source, R.id.item_LinearLayout, "field 'item_LinearLayout'", LinearLayout.class);
    // The field name RefreshTextView differs from the layout id Refresh_TextView, so the two must
    // be kept matched by hand.
    target.RefreshTextView = Utils.findRequiredViewAsType(source, R.id.Refresh_TextView, "field 'RefreshTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarInfoAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Edit_TextView = null;
    target.BeginName_TextView = null;
    target.OverName_TextView = null;
    target.CarInfo_TextView = null;
    target.GoTime_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.CarStatus_TextView = null;
    target.item_LinearLayout = null;
    target.RefreshTextView = null;
  }
}
