/*
 * Binds views in the layout to fields of MashangliaojieActivity, Butter Knife style. The
 * constructor looks up each id under the source view and assigns the result to the target's
 * fields. It wires two clickable views to target.onViewClicked through debouncing listeners.
 * unbind reverses all of this by nulling the fields, detaching the listeners and dropping the
 * target.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class MashangliaojieActivity_ViewBinding implements Unbinder {
  private MashangliaojieActivity target;

  private View ivBackLayoutView;
  private View tvFabuView;

  @UiThread
  public MashangliaojieActivity_ViewBinding(MashangliaojieActivity target) {
    // Uses the activity's decor view as the lookup root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MashangliaojieActivity_ViewBinding(final MashangliaojieActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if the id is absent or has the wrong type. The
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    // The view is looked up once and cast for the field. It is also kept in ivBackLayoutView so
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLayoutView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the clicked view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    // Both clickable views share onViewClicked, which gets the clicked view and so can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MashangliaojieActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.wv = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    ivBackLayoutView.setOnClickListener(null);
    ivBackLayoutView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
