/*
 * Binds eleven clickable views of RegisterIntentActivity, plus the etv text view. Each click goes
 * to the single onViewClicked, which tells the views apart by id. Each clickable view is also
 * saved in a private field, so unbind can detach its listener after the activity's fields are
 * nulled. unbind runs once and throws if repeated.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;
import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * Binds RegisterIntentActivity's views and clicks; written by hand in the form ButterKnife generates.
 */
public class RegisterIntentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind is detected.
   */
  private RegisterIntentActivity target;

  /**
   * This and the ten View fields below each keep one clickable view, for the sole purpose of
   * removing its listener in unbind.
   */
  private View tvMemberView;

  private View btnMashangliaojieView;

  private View bianhaoView;

  private View tvGohomeView;

  private View tvShitishangdianView;

  private View tvShangmaogongsiView;

  private View tvWuliugongsiView;

  private View tvZhizhaoqiyeView;

  private View tvJigongView;

  private View tvHuochesijiView;

  private View tvShareView;

  @UiThread
  public RegisterIntentActivity_ViewBinding(RegisterIntentActivity target) {
    // For an activity, the decor view is the source, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterIntentActivity_ViewBinding(final RegisterIntentActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps. It is found by id (which throws if missing),
    // cast to the field's type, saved for unbind, and given a debouncing listener that calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    tvGohomeView = view;
    // The listener reaches the activity through the captured final target. Removing it in unbind
    // breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mashangliaojie, "field 'btnMashangliaojie' and method 'onViewClicked'");
    target.btnMashangliaojie = Utils.castView(view, R.id.btn_mashangliaojie, "field 'btnMashangliaojie'", TextView.class);
    btnMashangliaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvZhizhaoqiye is a LinearLayout despite its prefix. castView throws if the layout declares
    // another type under this id.
    view = Utils.findRequiredView(source, R.id.tv_zhizhaoqiye, "field 'tvZhizhaoqiye' and method 'onViewClicked'");
    target.tvZhizhaoqiye = Utils.castView(view, R.id.tv_zhizhaoqiye, "field 'tvZhizhaoqiye'", LinearLayout.class);
    tvZhizhaoqiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_jigong, tv_huochesiji, tv_shangmaogongsi, tv_wuliugongsi and tv_shitishangdian are
    // LinearLayout rows as well.
    view = Utils.findRequiredView(source, R.id.tv_jigong, "field 'tvJigong' and method 'onViewClicked'");
    target.tvJigong = Utils.castView(view, R.id.tv_jigong, "field 'tvJigong'", LinearLayout.class);
    tvJigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huochesiji, "field 'tvHuochesiji' and method 'onViewClicked'");
    target.tvHuochesiji = Utils.castView(view, R.id.tv_huochesiji, "field 'tvHuochesiji'", LinearLayout.class);
    tvHuochesijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangmaogongsi, "field 'tvShangmaogongsi' and method 'onViewClicked'");
    target.tvShangmaogongsi = Utils.castView(view, R.id.tv_shangmaogongsi, "field 'tvShangmaogongsi'", LinearLayout.class);
    tvShangmaogongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShare and bianhao are TextViews that take clicks too, so the layout must keep them
    // clickable views of that type.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianhao, "field 'bianhao' and method 'onViewClicked'");
    target.bianhao = Utils.castView(view, R.id.bianhao, "field 'bianhao'", TextView.class);
    bianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wuliugongsi, "field 'tvWuliugongsi' and method 'onViewClicked'");
    target.tvWuliugongsi = Utils.castView(view, R.id.tv_wuliugongsi, "field 'tvWuliugongsi'", LinearLayout.class);
    tvWuliugongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shitishangdian, "field 'tvShitishangdian' and method 'onViewClicked'");
    target.tvShitishangdian = Utils.castView(view, R.id.tv_shitishangdian, "field 'tvShitishangdian'", LinearLayout.class);
    tvShitishangdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMember is the last clickable view. Any click not matched by id in onViewClicked gets no
    // handling here.
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etv is the only view bound without a listener. It must be a library ExpandableTextView, or
    // the typed lookup throws.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterIntentActivity target = this.target;
    // Fails fast on a second call instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so it stops referring to the views.
    target.tvGohome = null;
    target.btnMashangliaojie = null;
    target.tvZhizhaoqiye = null;
    target.tvJigong = null;
    target.tvHuochesiji = null;
    target.tvShangmaogongsi = null;
    target.tvShare = null;
    target.bianhao = null;
    target.tvWuliugongsi = null;
    target.tvShitishangdian = null;
    target.tvMember = null;
    target.etv = null;

    // Listeners are removed through the saved views in an order unrelated to binding. Each removal
    // is independent, so the order does not matter.
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    btnMashangliaojieView.setOnClickListener(null);
    btnMashangliaojieView = null;
    bianhaoView.setOnClickListener(null);
    bianhaoView = null;
    tvGohomeView.setOnClickListener(null);
    tvGohomeView = null;
    tvShitishangdianView.setOnClickListener(null);
    tvShitishangdianView = null;
    tvShangmaogongsiView.setOnClickListener(null);
    tvShangmaogongsiView = null;
    tvWuliugongsiView.setOnClickListener(null);
    tvWuliugongsiView = null;
    tvZhizhaoqiyeView.setOnClickListener(null);
    tvZhizhaoqiyeView = null;
    tvJigongView.setOnClickListener(null);
    tvJigongView = null;
    tvHuochesijiView.setOnClickListener(null);
    tvHuochesijiView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
