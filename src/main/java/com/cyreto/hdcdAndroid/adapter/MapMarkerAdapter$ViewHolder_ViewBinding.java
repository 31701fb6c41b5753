/*
 * Binds the eleven views of one map-marker row into the fields of MapMarkerAdapter.ViewHolder, and
 * clears them again. The constructor looks up each view by id under the given root view, checks it
 * against the expected widget class and stores it on the holder. unbind drops the holder and nulls
 * every field, and it may run only once per binding.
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

public class MapMarkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null on unbind, which is how a second
   * unbind call is detected.
   */
  private MapMarkerAdapter.ViewHolder target;

  @UiThread
  public MapMarkerAdapter$ViewHolder_ViewBinding(MapMarkerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised when the view is missing or of another type.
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
    // Copied to a local so the field can be cleared before the holder's views are released.
    MapMarkerAdapter.ViewHolder target = this.target;
    // A repeated unbind finds no target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
