/*
 * Binds the row views of a MyGoodsSourceInfoAdapter.ViewHolder. The constructor finds each of the
 * holder's seventeen view fields in the given root view by resource id and stores it on the
 * holder. unbind clears those fields again. ButterKnife.bind in the ViewHolder constructor looks
 * this class up by the holder's class name, so the fields are filled before the adapter's convert
 * uses them. The one shared state is the holder reference kept between the constructor and unbind.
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

public class MyGoodsSourceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private MyGoodsSourceInfoAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because every lookup reads the live view tree under source.
   */
  @UiThread
  public MyGoodsSourceInfoAdapter$ViewHolder_ViewBinding(MyGoodsSourceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type,
    // and the quoted field name goes into that error message.
    target.Edit_TextView = Utils.findRequiredViewAsType(source, R.id.Edit_TextView, "field 'Edit_TextView'", TextView.class);
    target.BeginName_TextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginName_TextView'", TextView.class);
    target.OverName_TextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.Width_TextView = Utils.findRequiredViewAsType(source, R.id.Width_TextView, "field 'Width_TextView'", TextView.class);
    target.CarNum_TextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNum_TextView'", TextView.class);
    target.MaxNum_TextView = Utils.findRequiredViewAsType(source, R.id.MaxNum_TextView, "field 'MaxNum_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.GoodsDetail_LinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsDetail_LinearLayout, "field 'GoodsDetail_LinearLayout'", LinearLayout.class);
    target.CarStatus_TextView = Utils.findRequiredViewAsType(source, R.id.CarStatus_TextView, "field 'CarStatus_TextView'", TextView.class);
    target.Freight_TextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'Freight_TextView'", TextView.class);
    target.PayType_TextView = Utils.findRequiredViewAsType(source, R.id.PayType_TextView, "field 'PayType_TextView'", TextView.class);
    target.item_LinearLayout = Utils.findRequiredViewAsType(source, R.id.item_LinearLayout, "field 'item_LinearLayout'", LinearLayout.class);
    target.JieDanStatus_TextView = Utils.findRequiredViewAsType(source, R.id.JieDanStatus_TextView, "field 'JieDanStatus_TextView'", TextView.class);
    target.Open_TextView = Utils.findRequiredViewAsType(source, R.id.Open_TextView, "field 'Open_TextView'", TextView.class);
    target.Deletet_TextView = Utils.findRequiredViewAsType(source, R.id.Deletet_TextView, "field 'Deletet_TextView'", TextView.class);
    // The field name and the id differ here: RefreshTextView is bound to Refresh_TextView, so
    // renaming one side means changing the other as well.
    target.RefreshTextView = Utils.findRequiredViewAsType(source, R.id.Refresh_TextView, "field 'RefreshTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsSourceInfoAdapter.ViewHolder target = this.target;
    // A second unbind is an error, not a no-op. target is cleared before the fields so that any
    // later call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, and each one must match a
    // field assigned in the constructor.
    target.Edit_TextView = null;
    target.BeginName_TextView = null;
    target.OverName_TextView = null;
    target.CarInfo_TextView = null;
    target.Width_TextView = null;
    target.CarNum_TextView = null;
    target.MaxNum_TextView = null;
    target.GoTime_TextView = null;
    target.GoodsDetail_LinearLayout = null;
    target.CarStatus_TextView = null;
    target.Freight_TextView = null;
    target.PayType_TextView = null;
    target.item_LinearLayout = null;
    target.JieDanStatus_TextView = null;
    target.Open_TextView = null;
    target.Deletet_TextView = null;
    target.RefreshTextView = null;
  }
}
