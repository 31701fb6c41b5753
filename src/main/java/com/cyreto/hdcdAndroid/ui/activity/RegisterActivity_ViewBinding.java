/*
 * Connects RegisterActivity's view fields to the views in its layout, and sends taps on eight of
 * those views to the activity's onViewClicked. The constructor looks up each view by id and
 * assigns it to the matching field on the target. For the eight clickable views it also attaches a
 * debouncing click listener and keeps its own reference to the view. unbind may run only once
 * after construction. It clears every target field, then detaches and drops the listeners it
 * attached.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity by the constructor and set back to null by unbind. A null value
   * means the bindings are already cleared.
   */
  private RegisterActivity target;

  /**
   * This and the seven View fields below keep the clickable views after unbind nulls the
   * activity's fields. unbind still needs them to remove the click listeners.
   */
  private View btnSendyanzhengmaView;

  private View btnRegisterView;

  private View ivEnterView;

  private View rvRegistPopView;

  private View tvXieyiView;

  private View ivBackLinearLayoutView;

  private View FaBuLinearLayoutView;

  private View XieYiLinearLayoutView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every lookup. The activity's content must
    // already be inflated, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View between the lookup, the cast, the
    // retained field and the listener attachment.
    View view;
    // findRequiredViewAsType throws if the id is missing from the tree or the view has the wrong
    // class. The quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.inputPhonenum = Utils.findRequiredViewAsType(source, R.id.input_phonenum, "field 'inputPhonenum'", EditText.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    // Clickable views take two steps, a plain lookup and then castView. This lets the same View
    // object fill the typed field, the retained field and get the listener. The description names
    // both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma' and method 'onViewClicked'");
    target.btnSendyanzhengma = Utils.castView(view, R.id.btn_sendyanzhengma, "field 'btnSendyanzhengma'", Button.class);
    btnSendyanzhengmaView = view;
    // DebouncingOnClickListener ignores a click that comes before its posted re-enable has run. So
    // a quick double tap, or taps on two debounced views at once, reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method. onViewClicked must tell the sources apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eidtInputPsd = Utils.findRequiredViewAsType(source, R.id.eidt_input_psd, "field 'eidtInputPsd'", EditText.class);
    target.editQuerenPsd = Utils.findRequiredViewAsType(source, R.id.edit_queren_psd, "field 'editQuerenPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onViewClicked'");
    target.ivEnter = Utils.castView(view, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    ivEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linePartent = Utils.findRequiredViewAsType(source, R.id.line_partent, "field 'linePartent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_regist_pop, "field 'rvRegistPop' and method 'onViewClicked'");
    target.rvRegistPop = Utils.castView(view, R.id.rv_regist_pop, "field 'rvRegistPop'", RelativeLayout.class);
    rvRegistPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.ivRegisterSelect = Utils.findRequiredViewAsType(source, R.id.iv_register_select, "field 'ivRegisterSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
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
    view = Utils.findRequiredView(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout' and method 'onViewClicked'");
    target.FaBuLinearLayout = Utils.castView(view, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    FaBuLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.XieYi_LinearLayout, "field 'XieYiLinearLayout' and method 'onViewClicked'");
    target.XieYiLinearLayout = Utils.castView(view, R.id.XieYi_LinearLayout, "field 'XieYiLinearLayout'", LinearLayout.class);
    XieYiLinearLayoutView = view;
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
    RegisterActivity target = this.target;
    // A second unbind, or one after the target is gone, fails fast here instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's fields are nulled. Even if a later step throws, the
    // binding already counts as cleared.
    this.target = null;

    // Nulling each bound field lets the activity stop referencing its views. Any use of these
    // fields after unbind hits null.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.inputPhonenum = null;
    target.editYanzhengma = null;
    target.btnSendyanzhengma = null;
    target.btnRegister = null;
    target.eidtInputPsd = null;
    target.editQuerenPsd = null;
    target.ivEnter = null;
    target.linePartent = null;
    target.rvRegistPop = null;
    target.tvShenfen = null;
    target.ivRegisterSelect = null;
    target.tvXieyi = null;
    target.viewbackcolor = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.XieYiLinearLayout = null;

    // The anonymous listeners capture the activity. Removing them from the retained views cuts
    // that reference, and nulling the retained fields drops the views too.
    btnSendyanzhengmaView.setOnClickListener(null);
    btnSendyanzhengmaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivEnterView.setOnClickListener(null);
    ivEnterView = null;
    rvRegistPopView.setOnClickListener(null);
    rvRegistPopView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    FaBuLinearLayoutView.setOnClickListener(null);
    FaBuLinearLayoutView = null;
    XieYiLinearLayoutView.setOnClickListener(null);
    XieYiLinearLayoutView = null;
  }
}
