/*
 * Binds the three views of a FaHuoTiXiAdapter.ViewHolder from a row view by resource id, and
 * clears them again in unbind, which may run only once.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.cyreto.hdcdAndroid.R;

public class FaHuoTiXiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaHuoTiXiAdapter.ViewHolder target;

  /**
   * Looks up each view by id under source and casts it to the field's type.
   * Utils.findRequiredViewAsType throws when a view is missing, so the row layout must contain all
   * three ids.
   */
  @UiThread
  public FaHuoTiXiAdapter$ViewHolder_ViewBinding(FaHuoTiXiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.RemindName_TextView = Utils.findRequiredViewAsType(source, R.id.RemindName_TextView, "field 'RemindName_TextView'", TextView.class);
    target.RemindTime_TextView = Utils.findRequiredViewAsType(source, R.id.RemindTime_TextView, "field 'RemindTime_TextView'", TextView.class);
    target.User_ImageView = Utils.findRequiredViewAsType(source, R.id.User_ImageView, "field 'User_ImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind hit the check and throw.
    FaHuoTiXiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RemindName_TextView = null;
    target.RemindTime_TextView = null;
    target.User_ImageView = null;
  }
}
