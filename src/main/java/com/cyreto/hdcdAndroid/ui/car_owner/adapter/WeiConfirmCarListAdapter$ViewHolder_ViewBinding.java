/*
 * Binds the row views of WeiConfirmCarListAdapter.ViewHolder by id and clears them again.
 * ButterKnife.bind in the holder's constructor creates this class, and its constructor fills every
 * field from the inflated row. unbind then nulls the same fields and drops the holder reference,
 * so it can run only once per binding.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class WeiConfirmCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private WeiConfirmCarListAdapter.ViewHolder target;

  @UiThread
  public WeiConfirmCarListAdapter$ViewHolder_ViewBinding(WeiConfirmCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the requested class. The quoted field name only appears in that error message.
    target.CarInfoNum = Utils.findRequiredViewAsType(source, R.id.CarInfoNum, "field 'CarInfoNum'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.EditTextView = Utils.findRequiredViewAsType(source, R.id.Edit_TextView, "field 'EditTextView'", TextView.class);
    target.PhoneTextView = Utils.findRequiredViewAsType(source, R.id.Phone_TextView, "field 'PhoneTextView'", TextView.class);
    target.PhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.Photo_RecyclerView, "field 'PhotoRecyclerView'", RecyclerView.class);
    target.Reason_LinearLayout = Utils.findRequiredViewAsType(source, R.id.Reason_LinearLayout, "field 'Reason_LinearLayout'", LinearLayout.class);
    target.Reason_TextView = Utils.findRequiredViewAsType(source, R.id.Reason_TextView, "field 'Reason_TextView'", TextView.class);
    target.ShiPaiInfo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ShiPaiInfo_LinearLayout, "field 'ShiPaiInfo_LinearLayout'", LinearLayout.class);
    target.ShiPaiCarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.ShiPaiCarInfo_TextView, "field 'ShiPaiCarInfo_TextView'", TextView.class);
    target.ShiPaiPhone_TextView = Utils.findRequiredViewAsType(source, R.id.ShiPaiPhone_TextView, "field 'ShiPaiPhone_TextView'", TextView.class);
    target.ShiPaiImages_RecyclerView = Utils.findRequiredViewAsType(source, R.id.ShiPaiImages_RecyclerView, "field 'ShiPaiImages_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiConfirmCarListAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields the constructor filled, releasing the holder's links to the
    // row's views.
    target.CarInfoNum = null;
    target.CarInfoTextView = null;
    target.EditTextView = null;
    target.PhoneTextView = null;
    target.PhotoRecyclerView = null;
    target.Reason_LinearLayout = null;
    target.Reason_TextView = null;
    target.ShiPaiInfo_LinearLayout = null;
    target.ShiPaiCarInfo_TextView = null;
    target.ShiPaiPhone_TextView = null;
    target.ShiPaiImages_RecyclerView = null;
  }
}
