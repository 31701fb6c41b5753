/*
 * Binds three views of MyErWeiMaActivity and routes clicks on the back row and the share view to
 * its onViewClicked; unbind clears both again, and it may run only once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills MyErWeiMaActivity's view fields from the layout and hands its clicks on.
 */
public class MyErWeiMaActivity_ViewBinding implements Unbinder {
  private MyErWeiMaActivity target;

  /**
   * The back row and the share view get no field in the activity, so these references are the only
   * way unbind can reach them to drop their listeners.
   */
  private View ivBackLinearLayoutView;

  private View shareView;

  @UiThread
  public MyErWeiMaActivity_ViewBinding(MyErWeiMaActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyErWeiMaActivity_ViewBinding(final MyErWeiMaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.erWeiMa = Utils.findRequiredViewAsType(source, R.id.er_wei_ma, "field 'erWeiMa'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // Found only for the click: there is no castView, since no activity field takes this view.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "method 'onViewClicked'");
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyErWeiMaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.erWeiMa = null;
    target.icon = null;

    // Removing the listeners releases the target that the anonymous listeners captured.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
