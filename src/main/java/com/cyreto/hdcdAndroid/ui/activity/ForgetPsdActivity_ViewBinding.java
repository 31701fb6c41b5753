/*
 * Binds ForgetPsdActivity's annotated fields to views found under a root view and sends taps on
 * the back, send-code and submit views to onViewClicked. Each lookup is a required one, so the
 * layout must contain every id. The three clickable views are also kept here so that unbind can
 * detach their listeners after clearing the activity's fields. The target field is nulled on
 * unbind, so a second call throws.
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

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks that the bindings are already cleared.
   */
  private ForgetPsdActivity target;

  private View ivBackView;
  private View btnSendyanzhengmaView;
  private View btnRegisterView;

  @UiThread
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    // Uses the window's decor view as the root so every content view can be found; the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    View view;
    // Clickable views are found as plain Views and then cast, because the uncast View is needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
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
    target.eidtInputPsd = Utils.findRequiredViewAsType(source, R.id.eidt_input_psd, "field 'eidtInputPsd'", EditText.class);
    target.editQuerenPsd = Utils.findRequiredViewAsType(source, R.id.edit_queren_psd, "field 'editQuerenPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePartent = Utils.findRequiredViewAsType(source, R.id.line_partent, "field 'linePartent'", LinearLayout.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // The field is typed View, so no cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.inputPhonenum = null;
    target.editYanzhengma = null;
    target.btnSendyanzhengma = null;
    target.eidtInputPsd = null;
    target.editQuerenPsd = null;
    target.btnRegister = null;
    target.linePartent = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;

    // Clearing the listeners drops their references to the activity, held through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSendyanzhengmaView.setOnClickListener(null);
    btnSendyanzhengmaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
