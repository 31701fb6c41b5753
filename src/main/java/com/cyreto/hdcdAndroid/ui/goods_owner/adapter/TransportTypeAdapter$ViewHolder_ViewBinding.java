/*
 * Binds the single TextView of TransportTypeAdapter.ViewHolder by id and clears it on unbind. A
 * missing or mistyped view raises an exception that names the field. A second unbind throws
 * because target is already null.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class TransportTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportTypeAdapter.ViewHolder target;

  @UiThread
  public TransportTypeAdapter$ViewHolder_ViewBinding(TransportTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TransportType_TextView = Utils.findRequiredViewAsType(source, R.id.TransportType_TextView, "field 'TransportType_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TransportType_TextView = null;
  }
}
