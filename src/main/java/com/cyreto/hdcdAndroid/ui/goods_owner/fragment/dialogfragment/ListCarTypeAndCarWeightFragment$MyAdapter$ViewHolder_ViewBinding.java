/*
 * Connects a ListCarTypeAndCarWeightFragment.MyAdapter.ViewHolder to its row view. The constructor
 * looks up R.id.TransportType_TextView in the source view and stores it in the holder's field, and
 * fails if that view is absent or is not a TextView. unbind() clears both that field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class ListCarTypeAndCarWeightFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCarTypeAndCarWeightFragment.MyAdapter.ViewHolder target;

  @UiThread
  public ListCarTypeAndCarWeightFragment$MyAdapter$ViewHolder_ViewBinding(
      ListCarTypeAndCarWeightFragment.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.TransportType_TextView = Utils.findRequiredViewAsType(source, R.id.TransportType_TextView, "field 'TransportType_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCarTypeAndCarWeightFragment.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TransportType_TextView = null;
  }
}
