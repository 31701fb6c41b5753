/*
 * Wires the five views of a VIP list row into the fields of MyVipListAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in the given row view and stores it on the
 * holder. unbind may run only once, because it drops the holder reference and throws on a second
 * call.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class MyVipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MyVipListAdapter.ViewHolder target;

  @UiThread
  public MyVipListAdapter$ViewHolder_ViewBinding(MyVipListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the
    // requested class, so the layout and these types must stay in step.
    target.VipImageImageView = Utils.findRequiredViewAsType(source, R.id.VipImage_ImageView, "field 'VipImageImageView'", ImageView.class);
    target.VipNameTextView = Utils.findRequiredViewAsType(source, R.id.VipName_TextView, "field 'VipNameTextView'", TextView.class);
    target.ShenFenNameTextView = Utils.findRequiredViewAsType(source, R.id.ShenFenName_TextView, "field 'ShenFenNameTextView'", TextView.class);
    target.VipTimeTextView = Utils.findRequiredViewAsType(source, R.id.VipTime_TextView, "field 'VipTimeTextView'", TextView.class);
    target.LianXiTextView = Utils.findRequiredViewAsType(source, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer references the row's views after unbinding.
    target.VipImageImageView = null;
    target.VipNameTextView = null;
    target.ShenFenNameTextView = null;
    target.VipTimeTextView = null;
    target.LianXiTextView = null;
  }
}
