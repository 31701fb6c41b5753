/*
 * Fills SplashActivity's image, skip text and root layout fields from its window. A debouncing
 * listener on mTvSkip sends taps to onViewClicked. unbind nulls the three fields and the listener,
 * and throws if called again.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills SplashActivity's view fields from the layout. A click on mTvSkip goes to onViewClicked.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View mTvSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the lookup root, which covers all content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    // mTvSkip is required. If it is missing, or is not a TextView, binding throws before rvSplash
    // is reached.
    view = Utils.findRequiredView(source, R.id.mTvSkip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.mTvSkip, "field 'mTvSkip'", TextView.class);
    mTvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvSplash must be a RelativeLayout, or castView throws and reports the field name.
    target.rvSplash = Utils.findRequiredViewAsType(source, R.id.rv_splash, "field 'rvSplash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target becomes null on the first unbind, so a second one lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.mTvSkip = null;
    target.rvSplash = null;

    // The saved view is used because target.mTvSkip was nulled just above.
    mTvSkipView.setOnClickListener(null);
    mTvSkipView = null;
  }
}
