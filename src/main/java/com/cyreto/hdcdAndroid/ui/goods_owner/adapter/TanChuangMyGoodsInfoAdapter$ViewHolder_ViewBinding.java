/*
 * Fills the six fields of TanChuangMyGoodsInfoAdapter.ViewHolder with views found by id in the row
 * view, and clears them again in unbind. Most field names drop the underscore that their ids
 * carry, so this list must be kept in step with the @BindView list by field name, not by id text.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class TanChuangMyGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TanChuangMyGoodsInfoAdapter.ViewHolder target;

  @UiThread
  public TanChuangMyGoodsInfoAdapter$ViewHolder_ViewBinding(TanChuangMyGoodsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception whose text names the field, so a
    // layout mismatch shows at bind time.
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.GoodsTypeTextView = Utils.findRequiredViewAsType(source, R.id.GoodsType_TextView, "field 'GoodsTypeTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.SeeLocation = Utils.findRequiredViewAsType(source, R.id.SeeLocation, "field 'SeeLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TanChuangMyGoodsInfoAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.GoodsTypeTextView = null;
    target.GoodsWeightTextView = null;
    target.PayMethodTextView = null;
    target.SeeLocation = null;
  }
}
