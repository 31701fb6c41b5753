/*
 * Connects a ShareGoodsSourceInfoAdapter.ViewHolder to its row view. The constructor looks up
 * twelve views by id in the given source view and stores each one in the matching holder field.
 * unbind later nulls those same fields and drops the holder. The adapter's ViewHolder reaches this
 * class through ButterKnife.bind, so the fields set here must match its @BindView fields one for
 * one.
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

public class ShareGoodsSourceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is what the second-call
   * guard in unbind checks.
   */
  private ShareGoodsSourceInfoAdapter.ViewHolder target;

  @UiThread
  public ShareGoodsSourceInfoAdapter$ViewHolder_ViewBinding(ShareGoodsSourceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given type. The quoted text names the
    // field in the exception raised when it does not, so a layout mismatch fails at bind time
    // rather than at first use.
    target.BeginName_TextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginName_TextView'", TextView.class);
    target.OverName_TextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.CarNum_TextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNum_TextView'", TextView.class);
    target.MaxNum_TextView = Utils.findRequiredViewAsType(source, R.id.MaxNum_TextView, "field 'MaxNum_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.Freight_TextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'Freight_TextView'", TextView.class);
    target.item_LinearLayout = Utils.findRequiredViewAsType(source, R.id.item_LinearLayout, "field 'item_LinearLayout'", LinearLayout.class);
    target.Open_TextView = Utils.findRequiredViewAsType(source, R.id.Open_TextView, "field 'Open_TextView'", TextView.class);
    target.Deletet_TextView = Utils.findRequiredViewAsType(source, R.id.Deletet_TextView, "field 'Deletet_TextView'", TextView.class);
    // Typed as LinearLayout despite its name, so the view with this id in the row layout must be a
    // LinearLayout or the lookup fails.
    target.LianXiCarOwner_TextView = Utils.findRequiredViewAsType(source, R.id.LianXiCarOwner_TextView, "field 'LianXiCarOwner_TextView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsSourceInfoAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null here and throws rather
    // than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BeginName_TextView = null;
    target.OverName_TextView = null;
    target.CarInfo_TextView = null;
    target.CarNum_TextView = null;
    target.MaxNum_TextView = null;
    target.GoTime_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.Freight_TextView = null;
    target.item_LinearLayout = null;
    target.Open_TextView = null;
    target.Deletet_TextView = null;
    target.LianXiCarOwner_TextView = null;
  }
}
