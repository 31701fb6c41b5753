/*
 * Looks up the fragment's views by id in the inflated root and stores them in its fields. It also
 * sends clicks on the home image and the guanbi image to the fragment's onViewClicked. The
 * constructor runs once against that root. unbind must follow exactly once: it clears every bound
 * field, detaches the two click listeners, and throws on a second call.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MyGoodsResourListFragment and routes its clicks to onViewClicked.
 */
public class MyGoodsResourListFragment_ViewBinding implements Unbinder {
  private MyGoodsResourListFragment target;

  /**
   * Kept apart from target.HomeImageView so that unbind can still reach the view to remove its
   * listener.
   */
  private View homeImageView;

  private View guanbiView;

  @UiThread
  public MyGoodsResourListFragment_ViewBinding(final MyGoodsResourListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.Home_ImageView, "field 'HomeImageView' and method 'onViewClicked'");
    target.HomeImageView = Utils.castView(view, R.id.Home_ImageView, "field 'HomeImageView'", ImageView.class);
    homeImageView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener here, so unbind just nulls it.
    target.DismissLinearLayout = Utils.findRequiredViewAsType(source, R.id.Dismiss_LinearLayout, "field 'DismissLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'guanbi' and method 'onViewClicked'");
    target.guanbi = Utils.castView(view, R.id.guanbi, "field 'guanbi'", ImageView.class);
    guanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // smart and WuShuJusmart are two separate SmartRefreshLayouts under different ids, and both
    // must exist in the layout.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsResourListFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeImageView = null;
    target.DismissLinearLayout = null;
    target.guanbi = null;
    target.title = null;
    target.recyclerView = null;
    target.smart = null;
    target.WuShuJusmart = null;

    // Listeners are removed through the kept views, since the target's own fields were nulled just
    // above.
    homeImageView.setOnClickListener(null);
    homeImageView = null;
    guanbiView.setOnClickListener(null);
    guanbiView = null;
  }
}
