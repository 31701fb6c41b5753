/*
 * Binds the five views of a HuoMapMarkerAdapter.ViewHolder from a row view by resource id, and
 * clears them in unbind, which may run only once.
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

public class HuoMapMarkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuoMapMarkerAdapter.ViewHolder target;

  /**
   * All five ids must be present under source, because findRequiredViewAsType throws otherwise.
   * GoodsDetail_LinearLayout and LianXiCarOwner_TextView are both looked up as LinearLayout,
   * matching the holder's field types.
   */
  @UiThread
  public HuoMapMarkerAdapter$ViewHolder_ViewBinding(HuoMapMarkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.DiZhi_TextView = Utils.findRequiredViewAsType(source, R.id.DiZhi_TextView, "field 'DiZhi_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.LianXiCarOwner_TextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwner_TextView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first turns a repeated unbind into an
    // IllegalStateException.
    HuoMapMarkerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DiZhi_TextView = null;
    target.CarInfo_TextView = null;
    target.GoTime_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.LianXiCarOwner_TextView = null;
  }
}
