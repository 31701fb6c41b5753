/*
 * Looks up each view that AddressActivity declares by its layout id, stores it in the activity's
 * field, and sends clicks on the commit button, the back icon and the region row to the activity's
 * onViewClicked. The constructor fills the fields and attaches the listeners. unbind reverses both
 * and may be called only once. The three clickable views are also kept here, so unbind can still
 * detach their listeners after the activity's fields have been cleared.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills AddressActivity's view fields from the layout. Clicks on the commit button, the back
 * icon and the region row go to onViewClicked.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private AddressActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can remove the listener it set
   * on each.
   */
  private View btnCommitView;

  private View ivBackView;

  private View rvSelectaddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the root to search, so it must run after setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view is not of the given
    // class. The quoted text names the field in that error.
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.tvQiyeregisterdiqu = Utils.findRequiredViewAsType(source, R.id.tv_qiyeregisterdiqu, "field 'tvQiyeregisterdiqu'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.tvQiyeregistershi = Utils.findRequiredViewAsType(source, R.id.tv_qiyeregistershi, "field 'tvQiyeregistershi'", TextView.class);
    target.tvQiyeregisterxianqu = Utils.findRequiredViewAsType(source, R.id.tv_qiyeregisterxianqu, "field 'tvQiyeregisterxianqu'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    // Fetched as a plain View first, so the same instance serves the field cast, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops any click that arrives while an earlier debounced click is
    // still being handled, before the main thread runs its queued re-enable. So one quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'lineDetail'", LinearLayout.class);
    target.tvSelec = Utils.findRequiredViewAsType(source, R.id.tv_selec, "field 'tvSelec'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_selectaddress, "field 'rvSelectaddress' and method 'onViewClicked'");
    target.rvSelectaddress = Utils.castView(view, R.id.rv_selectaddress, "field 'rvSelectaddress'", RelativeLayout.class);
    rvSelectaddressView = view;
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
    AddressActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is still rejected above even if a later step
    // fails.
    this.target = null;

    // Nulling the activity's view fields stops the activity object from holding the views after
    // unbinding.
    target.tvFabu = null;
    target.tvQiyeregisterdiqu = null;
    target.ivJiantou = null;
    target.tvQiyeregistershi = null;
    target.tvQiyeregisterxianqu = null;
    target.ivFenxiang = null;
    target.ln = null;
    target.FaBuLinearLayout = null;
    target.ivBackLinearLayout = null;
    target.editAddress = null;
    target.btnCommit = null;
    target.shezhi = null;
    target.viewbackcolor = null;
    target.title = null;
    target.lineDetail = null;
    target.tvSelec = null;
    target.toolbarTitle = null;
    target.ivBack = null;
    target.msg = null;
    target.rvSelectaddress = null;

    // Each listener captured the activity, so removing it drops the view's hold on the activity.
    // The stored reference is then released.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rvSelectaddressView.setOnClickListener(null);
    rvSelectaddressView = null;
  }
}
