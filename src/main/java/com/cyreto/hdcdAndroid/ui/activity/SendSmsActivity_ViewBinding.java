/*
 * Connects SendSmsActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's matching field, and attaches a click listener on the send button that calls
 * onViewClicked. unbind reverses this, clearing those fields and the listener, and can run only
 * once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class SendSmsActivity_ViewBinding implements Unbinder {
  private SendSmsActivity target;

  private View sendSmsView;

  @UiThread
  public SendSmsActivity_ViewBinding(SendSmsActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSmsActivity_ViewBinding(SendSmsActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is missing or of another type, so
    // a layout mismatch shows up here rather than as a later null.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.yesTextnum = Utils.findRequiredViewAsType(source, R.id.yes_textnum, "field 'yesTextnum'", TextView.class);
    target.textnum = Utils.findRequiredViewAsType(source, R.id.textnum, "field 'textnum'", TextView.class);
    target.showSms = Utils.findRequiredViewAsType(source, R.id.show_sms, "field 'showSms'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_sms, "method 'onViewClicked'");
    sendSmsView = view;
    // The debouncing listener filters rapid repeat taps on the send button before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSmsActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.yesTextnum = null;
    target.textnum = null;
    target.showSms = null;
    target.toolbarTitle = null;

    // Removing the listener drops the reference it holds to the activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
  }
}
