/*
 * Binds TixianActivity's views. Seventeen lookups fill the activity's fields, and three of those
 * views, ivBackLinearLayout, ivselect and tvShenqingtixian, get debounced listeners that forward
 * to onViewClicked(View). The binding keeps those three views in its own fields so that unbind can
 * strip the listeners after it has nulled the activity's fields. unbind works once; a second call
 * throws IllegalStateException.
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

public class TixianActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first step of unbind; a null here marks the binding
   * as spent.
   */
  private TixianActivity target;

  /**
   * Views that carry listeners are kept apart from the activity's fields, because unbind clears
   * those fields before it detaches the listeners.
   */
  private View clickIvBackLinearLayout;
  private View clickIvselect;
  private View clickTvShenqingtixian;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // This short form binds from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    // viewbackcolor is looked up without a type check, so the activity field receiving it is a
    // plain View.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // The back container takes the click here, not the ivBack image inside it.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    clickIvBackLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // edit is only bound here; reading its text is left to the activity.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // ivselect and tvShenqingtixian share the one onViewClicked(View) with the back container, so
    // that method must dispatch on the view it receives.
    view = Utils.findRequiredView(source, R.id.ivselect, "field 'ivselect' and method 'onViewClicked'");
    target.ivselect = Utils.castView(view, R.id.ivselect, "field 'ivselect'", ImageView.class);
    clickIvselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenqingtixian, "field 'tvShenqingtixian' and method 'onViewClicked'");
    target.tvShenqingtixian = Utils.castView(view, R.id.tv_shenqingtixian, "field 'tvShenqingtixian'", TextView.class);
    clickTvShenqingtixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The constructor assigns as it goes. If any of these last lookups throws, the earlier fields
    // and listeners are already set.
    target.tvzhifubaohao = Utils.findRequiredViewAsType(source, R.id.tvzhifubaohao, "field 'tvzhifubaohao'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llTixianFangshi = Utils.findRequiredViewAsType(source, R.id.ll_tixian_fangshi, "field 'llTixianFangshi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.shezhi = null;
    target.viewbackcolor = null;
    target.toolbarTitle = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.msg = null;
    target.edit = null;
    target.ivselect = null;
    target.tvShenqingtixian = null;
    target.tvzhifubaohao = null;
    target.tvMoney = null;
    target.llTixianFangshi = null;

    // Each listener captured the activity, so leaving one attached would keep the activity
    // reachable from its view.
    clickIvBackLinearLayout.setOnClickListener(null);
    clickIvBackLinearLayout = null;
    clickIvselect.setOnClickListener(null);
    clickIvselect = null;
    clickTvShenqingtixian.setOnClickListener(null);
    clickTvShenqingtixian = null;
  }
}
