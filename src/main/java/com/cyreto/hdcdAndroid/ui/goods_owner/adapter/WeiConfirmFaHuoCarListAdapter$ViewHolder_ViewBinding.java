/*
 * Generated ButterKnife binder for the row holder of WeiConfirmFaHuoCarListAdapter. Its
 * constructor looks up each of the row's eleven views in the inflated item view by id and stores
 * them in the holder's fields, and unbind clears them again. ButterKnife.bind in the holder's
 * constructor creates it, so binding happens once per holder, on the UI thread, before convert
 * reads any field.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class WeiConfirmFaHuoCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private WeiConfirmFaHuoCarListAdapter.ViewHolder target;

  @UiThread
  public WeiConfirmFaHuoCarListAdapter$ViewHolder_ViewBinding(WeiConfirmFaHuoCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted field name only labels that error message.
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
    // Reads and clears target before nulling the fields, so a second call finds null and throws
    // instead of silently succeeding.
    WeiConfirmFaHuoCarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable.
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
