/*
 * Attaches a PsdloginActivity to its layout. The constructor resolves sixteen ids into the
 * activity's fields and gives eight of those views a click listener that forwards to
 * onViewClicked; unbind undoes both. Each clickable view is also kept in a field here, so its
 * listener can be removed without going through the activity. The two text inputs, input_phonenum
 * and edit_yanzhengma, are among the clickable views, so taps on either also reach onViewClicked.
 * Binding must follow setContentView, and unbind can run once per instance.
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
 * Binds PsdloginActivity's views and clicks; written by hand in the form ButterKnife generates.
 */
public class PsdloginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks bindings that are already
   * released.
   */
  private PsdloginActivity target;

  /**
   * These eight View fields mirror the clickable activity fields and exist only so unbind can
   * detach their listeners.
   */
  private View ivBackLinearLayoutView;

  private View inputPhonenumView;

  private View editYanzhengmaView;

  private View btnSendyanzhengmaView;

  private View btnRegisterView;

  private View znzTvPsdloginLogtinView;

  private View znzTvPsdloginRegisterView;

  private View znzTvForgetpsdView;

  /**
   * Uses the decor view as the search root, covering the whole window content.
   */
  @UiThread
  public PsdloginActivity_ViewBinding(PsdloginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in a fixed sequence, and a missing id or a mismatched type throws at that
   * point, leaving the remaining activity fields null. The order has no other effect, because no
   * lookup reads another's result.
   */
  @UiThread
  public PsdloginActivity_ViewBinding(final PsdloginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain View, so it can both be cast into the field and be kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // Every click goes to the single onViewClicked, which must tell the sources apart by id. The
    // debouncing base class ignores clicks until the re-enable message it posted to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On an EditText, a tap that moves focus into the field does not fire onClick; later taps
    // while it has focus do.
    view = Utils.findRequiredView(source, R.id.edit_yanzhengma, "field 'editYanzhengma' and method 'onViewClicked'");
    target.editYanzhengma = Utils.castView(view, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    editYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma' and method 'onViewClicked'");
    target.btnSendyanzhengma = Utils.castView(view, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma'", Button.class);
    btnSendyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.znz_tv_forgetpsd, "field 'znzTvForgetpsd' and method 'onViewClicked'");
    target.znzTvForgetpsd = Utils.castView(view, R.id.znz_tv_forgetpsd, "field 'znzTvForgetpsd'", TextView.class);
    znzTvForgetpsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_phonenum, "field 'inputPhonenum' and method 'onViewClicked'");
    target.inputPhonenum = Utils.castView(view, R.id.input_phonenum, "field 'inputPhonenum'", EditText.class);
    inputPhonenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.znz_tv_psdlogin_logtin, "field 'znzTvPsdloginLogtin' and method 'onViewClicked'");
    target.znzTvPsdloginLogtin = Utils.castView(view, R.id.znz_tv_psdlogin_logtin, "field 'znzTvPsdloginLogtin'", TextView.class);
    znzTvPsdloginLogtinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.znz_tv_psdlogin_register, "field 'znzTvPsdloginRegister' and method 'onViewClicked'");
    target.znzTvPsdloginRegister = Utils.castView(view, R.id.znz_tv_psdlogin_register, "field 'znzTvPsdloginRegister'", TextView.class);
    znzTvPsdloginRegisterView = view;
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
    // The remaining eight views need no listener, so the typed lookup both finds and casts them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsdloginActivity target = this.target;
    // A repeated call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are nulled, so the activity no longer references these views
    // after unbind.
    target.btnRegister = null;
    target.editYanzhengma = null;
    target.btnSendyanzhengma = null;
    target.znzTvForgetpsd = null;
    target.inputPhonenum = null;
    target.znzTvPsdloginLogtin = null;
    target.znzTvPsdloginRegister = null;
    target.ivBackLinearLayout = null;
    target.title = null;
    target.ivFenxiang = null;
    target.shezhi = null;
    target.FaBuLinearLayout = null;
    target.ivBack = null;
    target.msg = null;
    target.tvFabu = null;
    target.toolbarTitle = null;

    // Clearing each listener breaks the link from the view back through the anonymous listener to
    // the activity; then this object's own reference is dropped.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    inputPhonenumView.setOnClickListener(null);
    inputPhonenumView = null;
    editYanzhengmaView.setOnClickListener(null);
    editYanzhengmaView = null;
    btnSendyanzhengmaView.setOnClickListener(null);
    btnSendyanzhengmaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    znzTvPsdloginLogtinView.setOnClickListener(null);
    znzTvPsdloginLogtinView = null;
    znzTvPsdloginRegisterView.setOnClickListener(null);
    znzTvPsdloginRegisterView = null;
    znzTvForgetpsdView.setOnClickListener(null);
    znzTvForgetpsdView = null;
  }
}
