/*
 * Resolves each annotated view of the activity by id into its field, failing immediately if a
 * required view is missing or has the wrong type. It attaches debounced click listeners to the
 * back area, the code button and the rebind submit button. All three listeners forward to
 * onViewClicked. The three clicked views are also kept here so unbind can detach their listeners
 * after nulling every field.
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

public class GonghuBangdingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GonghuBangdingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackLinearLayoutView;

  private View tvHuoquyanzhengmaView;

  private View tvBangdingtijiaoView;

  @UiThread
  public GonghuBangdingActivity_ViewBinding(GonghuBangdingActivity target) {
    // The decor view is the search root, so setContentView must run before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GonghuBangdingActivity_ViewBinding(final GonghuBangdingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string names both the field and the method, for use in the error raised when
    // the view is absent. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a burst of
    // clicks calls onViewClicked once.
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
    // Looked up as a plain View, so no type cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.editDanwei = Utils.findRequiredViewAsType(source, R.id.edit_danwei, "field 'editDanwei'", EditText.class);
    target.editKaihuhang = Utils.findRequiredViewAsType(source, R.id.edit_kaihuhang, "field 'editKaihuhang'", EditText.class);
    target.editKaihuhangaddress = Utils.findRequiredViewAsType(source, R.id.edit_kaihuhangaddress, "field 'editKaihuhangaddress'", EditText.class);
    target.editBankzhanghao = Utils.findRequiredViewAsType(source, R.id.edit_bankzhanghao, "field 'editBankzhanghao'", EditText.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = Utils.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    tvHuoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bangdingtijiao, "field 'tvBangdingtijiao' and method 'onViewClicked'");
    target.tvBangdingtijiao = Utils.castView(view, R.id.tv_bangdingtijiao, "field 'tvBangdingtijiao'", TextView.class);
    tvBangdingtijiaoView = view;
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
    GonghuBangdingActivity target = this.target;
    // A second unbind call throws here instead of repeating the cleanup.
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
    target.editDanwei = null;
    target.editKaihuhang = null;
    target.editKaihuhangaddress = null;
    target.editBankzhanghao = null;
    target.tvTijiao = null;
    target.tvPhone = null;
    target.editYanzhengma = null;
    target.tvHuoquyanzhengma = null;
    target.FenXiangLinearLayout = null;
    target.tvBangdingtijiao = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    tvHuoquyanzhengmaView.setOnClickListener(null);
    tvHuoquyanzhengmaView = null;
    tvBangdingtijiaoView.setOnClickListener(null);
    tvBangdingtijiaoView = null;
  }
}
