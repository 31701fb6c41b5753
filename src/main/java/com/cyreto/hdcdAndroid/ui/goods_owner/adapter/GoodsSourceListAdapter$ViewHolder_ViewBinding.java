/*
 * Binds the six views of a GoodsSourceListAdapter.ViewHolder by resource id and clears them in
 * unbind. Several field names differ from their ids: for example, CarInfoTextView is taken from
 * R.id.CarInfo_TextView and AllItemLinearLayout from R.id.All_item_LinearLayout.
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

public class GoodsSourceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSourceListAdapter.ViewHolder target;

  /**
   * Every id must exist under source, because findRequiredViewAsType throws when a view is
   * missing. The string argument names the field in that error.
   */
  @UiThread
  public GoodsSourceListAdapter$ViewHolder_ViewBinding(GoodsSourceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.DiZhi_TextView = Utils.findRequiredViewAsType(source, R.id.DiZhi_TextView, "field 'DiZhi_TextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.GoTimeTextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTimeTextView'", TextView.class);
    target.GoodsDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetailLinearLayout'", LinearLayout.class);
    target.LianXiCarOwnerTextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwnerTextView'", LinearLayout.class);
    target.AllItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.All_item_LinearLayout, "field 'AllItemLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind hits the check above and throws
    // IllegalStateException.
    GoodsSourceListAdapter.ViewHolder target = this.target;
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
