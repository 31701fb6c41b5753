/*
 * Fills the seven view fields of XuanZeMyCarInfoAdapter.ViewHolder from a car-info row and clears
 * them on unbind. Each id is looked up in the row view and checked against the declared class. The
 * contact-owner view is read as a LinearLayout despite its field name, so the layout must use a
 * LinearLayout for that id. unbind may run once; a second call throws because the holder reference
 * is already null.
 */
package com.cyreto.hdcdAndroid.adapter;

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

    // A missing id or a view of another class makes the lookup fail during construction, before
    // any later field is set.
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.GoTimeTextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTimeTextView'", TextView.class);
    target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
    target.LianXiCarOwnerTextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwnerTextView'", LinearLayout.class);
    target.itemLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_LinearLayout, "field 'itemLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeMyCarInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder.
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarInfoTextView = null;
    target.GoTimeTextView = null;
    target.GoodsDetailLinearLayout = null;
    target.LianXiCarOwnerTextView = null;
    target.itemLinearLayout = null;
  }
}
