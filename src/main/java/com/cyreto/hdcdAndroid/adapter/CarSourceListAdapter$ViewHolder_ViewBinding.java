/*
 * Binds the car-source row's three TextViews and three LinearLayouts to their views by id and
 * nulls them all on unbind. ButterKnife.bind in the holder's constructor creates this binding, so
 * the fields are ready when convert sets text and click listeners.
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

public class CarSourceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSourceListAdapter.ViewHolder target;

  @UiThread
  public CarSourceListAdapter$ViewHolder_ViewBinding(CarSourceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.DiZhi_TextView = Utils.findRequiredViewAsType(source, R.id.DiZhi_TextView, "field 'DiZhi_TextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.GoTimeTextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTimeTextView'", TextView.class);
    target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
    // LianXiCarOwnerTextView is looked up as a LinearLayout, matching its declared type in the
    // holder. A view of another class under that id would make the lookup throw.
    target.LianXiCarOwnerTextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwnerTextView'", LinearLayout.class);
    target.AllItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.All_item_LinearLayout, "field 'AllItemLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields means a second unbind finds null and throws
    // IllegalStateException.
    CarSourceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DiZhi_TextView = null;
    target.CarInfoTextView = null;
    target.GoTimeTextView = null;
    target.GoodsDetailLinearLayout = null;
    target.LianXiCarOwnerTextView = null;
    target.AllItemLinearLayout = null;
  }
}
