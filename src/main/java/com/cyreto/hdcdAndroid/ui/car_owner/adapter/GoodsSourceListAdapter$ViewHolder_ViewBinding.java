/*
 * Connects the views of one GoodsSourceListAdapter.ViewHolder row to that holder's fields, and
 * later disconnects them. The constructor looks up eleven views in the row by id and assigns each
 * to its field. unbind clears the same eleven fields and the stored target, and it may run only
 * once.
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

public class GoodsSourceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null after it, which is how a second unbind call is detected.
   */
  private GoodsSourceListAdapter.ViewHolder target;

  @UiThread
  public GoodsSourceListAdapter$ViewHolder_ViewBinding(GoodsSourceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view is of another
    // class. A layout edit that drops an id therefore fails here, when the row is bound.
    target.BeginName_TextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginName_TextView'", TextView.class);
    target.OverName_TextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoodsInfo_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsInfo_TextView, "field 'GoodsInfo_TextView'", TextView.class);
    target.CarNumInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarNumInfo_TextView, "field 'CarNumInfo_TextView'", TextView.class);
    target.Price_TextView = Utils.findRequiredViewAsType(source, R.id.Price_TextView, "field 'Price_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.PayMethod_TextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethod_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.JieDan_LinearLayout = Utils.findRequiredViewAsType(source, R.id.JieDan_LinearLayout, "field 'JieDan_LinearLayout'", LinearLayout.class);
    target.LianXiGoodsOwner_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXiGoodsOwner_LinearLayout, "field 'LianXiGoodsOwner_LinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourceListAdapter.ViewHolder target = this.target;
    // A second call lands here because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the check above even if clearing the
    // fields were to fail.
    this.target = null;

    target.BeginName_TextView = null;
    target.OverName_TextView = null;
    target.CarInfo_TextView = null;
    target.GoodsInfo_TextView = null;
    target.CarNumInfo_TextView = null;
    target.Price_TextView = null;
    target.GoTime_TextView = null;
    target.PayMethod_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.JieDan_LinearLayout = null;
    target.LianXiGoodsOwner_LinearLayout = null;
  }
}
