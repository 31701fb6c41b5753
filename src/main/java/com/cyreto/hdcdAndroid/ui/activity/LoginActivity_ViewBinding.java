/*
 * Looks up the views LoginActivity declares, stores them in its fields and sends clicks on five of
 * them to its onViewClicked, then undoes all of that in unbind. The constructor does every lookup
 * at once, so it must run after the activity's content view is set. A missing or wrongly typed
 * view throws straight away, with the field name from the description string. Each clickable view
 * is also kept in a field of this class so that unbind can detach its listener, and unbind may run
 * only once per binding.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds LoginActivity's views and clicks; written by hand in the form ButterKnife generates.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can clear the listener; the anonymous listeners hold target, so a view
   * left with one would keep the activity reachable.
   */
  private View znzTvLoginPsdloginView;

  private View znzTvRegsterView;

  private View btnRegisterView;

  private View btnSendyanzhengmaView;

  private View ivBackLinearLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, which covers the whole window including the toolbar, not
    // only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Uses findRequiredView plus castView rather than findRequiredViewAsType because the untyped
    // view is also needed, for the listener and the kept field.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are enabled again after
    // the previous one, so a double tap reaches onViewClicked once. The clicked view is passed on,
    // so one handler serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPhonenum = Utils.findRequiredViewAsType(source, R.id.input_phonenum, "field 'inputPhonenum'", EditText.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma' and method 'onViewClicked'");
    target.btnSendyanzhengma = Utils.castView(view, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma'", Button.class);
    btnSendyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound as a plain View, so no cast is checked.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    view = Utils.findRequiredView(source, R.id.znz_tv_login_psdlogin, "field 'znzTvLoginPsdlogin' and method 'onViewClicked'");
    target.znzTvLoginPsdlogin = Utils.castView(view, R.id.znz_tv_login_psdlogin, "field 'znzTvLoginPsdlogin'", TextView.class);
    znzTvLoginPsdloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.znz_tv_regster, "field 'znzTvRegster' and method 'onViewClicked'");
    target.znzTvRegster = Utils.castView(view, R.id.znz_tv_regster, "field 'znzTvRegster'", TextView.class);
    znzTvRegsterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shezhi = null;
    target.msg = null;
    target.title = null;
    target.ivBack = null;
    target.btnRegister = null;
    target.inputPhonenum = null;
    target.editYanzhengma = null;
    target.btnSendyanzhengma = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.znzTvLoginPsdlogin = null;
    target.znzTvRegster = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;

    // Listeners are removed after the fields are nulled; the order does not matter, as both steps
    // only drop references.
    znzTvLoginPsdloginView.setOnClickListener(null);
    znzTvLoginPsdloginView = null;
    znzTvRegsterView.setOnClickListener(null);
    znzTvRegsterView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnSendyanzhengmaView.setOnClickListener(null);
    btnSendyanzhengmaView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
