/*
 * Fills PayFragment's view fields from its layout. Clicks on Dismiss_LinearLayout and
 * HuoDaoPay_LinearLayout go to the fragment's onViewClicked, where the fragment tells them apart
 * by view id. The constructor binds once. unbind clears the fields and both listeners, and refuses
 * a second call.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of PayFragment and routes its clicks to onViewClicked.
 */
public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  /**
   * Holds the clickable view so unbind can detach its listener after target.Dismiss_LinearLayout
   * is nulled.
   */
  private View dismissLinearLayoutView;

  private View huoDaoPayLinearLayoutView;

  @UiThread
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    // The id must be present and the view must be a LinearLayout. Otherwise findRequiredView or
    // castView throws, and the text names the field in the message.
    view = Utils.findRequiredView(source, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout' and method 'onViewClicked'");
    target.Dismiss_LinearLayout = Utils.castView(view, R.id.Dismiss_LinearLayout, "field 'Dismiss_LinearLayout'", LinearLayout.class);
    dismissLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // OnLinePay_LinearLayout is bound without a listener. Only the HuoDaoPay row below gets one in
    // this binding.
    target.OnLinePay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.OnLinePay_LinearLayout, "field 'OnLinePay_LinearLayout'", LinearLayout.class);
    target.OnLinePay_TextView = Utils.findRequiredViewAsType(source, R.id.OnLinePay_TextView, "field 'OnLinePay_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.HuoDaoPay_LinearLayout, "field 'HuoDaoPay_LinearLayout' and method 'onViewClicked'");
    target.HuoDaoPay_LinearLayout = Utils.castView(view, R.id.HuoDaoPay_LinearLayout, "field 'HuoDaoPay_LinearLayout'", LinearLayout.class);
    huoDaoPayLinearLayoutView = view;
    // Both listeners call the same onViewClicked, and rapid repeat taps are filtered before the
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.HuoDaoPay_TextView = Utils.findRequiredViewAsType(source, R.id.HuoDaoPay_TextView, "field 'HuoDaoPay_TextView'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFragment target = this.target;
    // Guards against double unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Dismiss_LinearLayout = null;
    target.title = null;
    target.OnLinePay_LinearLayout = null;
    target.OnLinePay_TextView = null;
    target.HuoDaoPay_LinearLayout = null;
    target.HuoDaoPay_TextView = null;
    target.text_name = null;

    // Listener removal goes through the saved views, because the fragment's fields are already
    // null at this point.
    dismissLinearLayoutView.setOnClickListener(null);
    dismissLinearLayoutView = null;
    huoDaoPayLinearLayoutView.setOnClickListener(null);
    huoDaoPayLinearLayoutView = null;
  }
}
