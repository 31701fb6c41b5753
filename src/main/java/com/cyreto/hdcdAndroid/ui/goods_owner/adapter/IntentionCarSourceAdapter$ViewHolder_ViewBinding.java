/*
 * Binds the six view fields of an IntentionCarSourceAdapter.ViewHolder to views found by id inside
 * one row view, and later clears them. The constructor does every lookup at once, so a missing or
 * mistyped view fails when the row is bound, not later when the field is used. unbind() may run
 * only once per binding.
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

public class IntentionCarSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(). Null here means the bindings were already cleared.
   */
  private IntentionCarSourceAdapter.ViewHolder target;

  @UiThread
  public IntentionCarSourceAdapter$ViewHolder_ViewBinding(IntentionCarSourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is only used in that error message.
    target.DiZhi_TextView = Utils.findRequiredViewAsType(source, R.id.DiZhi_TextView, "field 'DiZhi_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.LianXiCarOwner_TextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwner_TextView'", LinearLayout.class);
    target.All_item_LinearLayout = Utils.findRequiredViewAsType(source, R.id.All_item_LinearLayout, "field 'All_item_LinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionCarSourceAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder's views are released
    // even though the holder itself may live on.
    this.target = null;

    target.DiZhi_TextView = null;
    target.CarInfo_TextView = null;
    target.GoTime_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.LianXiCarOwner_TextView = null;
    target.All_item_LinearLayout = null;
  }
}
