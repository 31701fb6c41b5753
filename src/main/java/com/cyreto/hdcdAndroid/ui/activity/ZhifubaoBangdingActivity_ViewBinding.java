/*
 * Connects ZhifubaoBangdingActivity's fields to views in its layout and wires the back area's
 * click, following ButterKnife's Unbinder contract. The constructor looks up each view by id under
 * a root view and assigns it to the matching field. unbind reverses this by nulling those fields
 * and detaching the click listener. The submit and code buttons get their listeners from the
 * activity itself, not from this class.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class ZhifubaoBangdingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private ZhifubaoBangdingActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back area.
   */
  private View view2131298260;

  @UiThread
  public ZhifubaoBangdingActivity_ViewBinding(ZhifubaoBangdingActivity target) {
    // The activity form searches the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhifubaoBangdingActivity_ViewBinding(final ZhifubaoBangdingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back area needs both a field and a listener, so it is first found untyped and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view2131298260 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, then
    // forwards each accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is a plain View, so no type check is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    target.tvHuoquyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    target.editShuruzhanghu = Utils.findRequiredViewAsType(source, R.id.edit_shuruzhanghu, "field 'editShuruzhanghu'", EditText.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.editShuruname = Utils.findRequiredViewAsType(source, R.id.edit_shuruname, "field 'editShuruname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhifubaoBangdingActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.tvPhone = null;
    target.editYanzhengma = null;
    target.tvHuoquyanzhengma = null;
    target.editShuruzhanghu = null;
    target.tvTijiao = null;
    target.FenXiangLinearLayout = null;
    target.editShuruname = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
  }
}
