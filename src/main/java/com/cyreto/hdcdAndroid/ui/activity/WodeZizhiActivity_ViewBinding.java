/*
 * Binds WodeZizhiActivity's annotated view fields and click handlers. The constructor looks up
 * each view id under a root view, casts it to the field's type, assigns it on the activity, and
 * attaches debounced listeners that forward to onViewClicked for the five clickable views. It
 * keeps the activity and those five views so unbind can later null every field on the activity and
 * detach the listeners. ButterKnife.bind(this) in the activity's initView creates this binding,
 * and unbind may succeed only once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class WodeZizhiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks bindings already cleared.
   */
  private WodeZizhiActivity target;

  /**
   * The five views that received click listeners, kept so unbind can remove them; the other bound
   * views need no such handle.
   */
  private View ivZhizhaoView;
  private View ivShenfenzhengguohumianView;
  private View ivShenfenzhengtouxiangmianView;
  private View ivQitazizhishangchuanView;
  private View xiugaiView;

  /**
   * Activity form: uses the window's decor view as the search root, so every id must exist in the
   * activity's inflated content.
   */
  @UiThread
  public WodeZizhiActivity_ViewBinding(WodeZizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing under source or the view has another type; the
   * quoted string names the field or method in that error.
   */
  @UiThread
  public WodeZizhiActivity_ViewBinding(final WodeZizhiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is declared as a plain View, so no cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", TextView.class);
    target.llRealnamenum = Utils.findRequiredViewAsType(source, R.id.ll_realnamenum, "field 'llRealnamenum'", LinearLayout.class);
    target.tvZhizhao = Utils.findRequiredViewAsType(source, R.id.tv_zhizhao, "field 'tvZhizhao'", TextView.class);
    View view;
    // Clickable views are fetched once, cast for the field, remembered for unbind, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'ivZhizhao' and method 'onViewClicked'");
    target.ivZhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'ivZhizhao'", ImageView.class);
    ivZhizhaoView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next message runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.llZhizhao = Utils.findRequiredViewAsType(source, R.id.ll_zhizhao, "field 'llZhizhao'", LinearLayout.class);
    target.editShehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima, "field 'editShehuixinyongdaima'", TextView.class);
    target.shehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.shehuixinyongdaima, "field 'shehuixinyongdaima'", LinearLayout.class);
    target.tvQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.tv_qyefarenzhenshixingming, "field 'tvQyefarenzhenshixingming'", TextView.class);
    target.editQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.edit_qyefarenzhenshixingming, "field 'editQyefarenzhenshixingming'", TextView.class);
    target.llQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.ll_qyefarenzhenshixingming, "field 'llQyefarenzhenshixingming'", LinearLayout.class);
    target.tvGongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.tv_gongsizhucidizhi, "field 'tvGongsizhucidizhi'", TextView.class);
    target.gongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.gongsizhucidizhi, "field 'gongsizhucidizhi'", TextView.class);
    target.llGongsizhucedizhi = Utils.findRequiredViewAsType(source, R.id.ll_gongsizhucedizhi, "field 'llGongsizhucedizhi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian' and method 'onViewClicked'");
    target.ivShenfenzhengguohumian = Utils.castView(view, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian'", ImageView.class);
    ivShenfenzhengguohumianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian' and method 'onViewClicked'");
    target.ivShenfenzhengtouxiangmian = Utils.castView(view, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian'", ImageView.class);
    ivShenfenzhengtouxiangmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan' and method 'onViewClicked'");
    target.ivQitazizhishangchuan = Utils.castView(view, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan'", ImageView.class);
    ivQitazizhishangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai, "field 'xiugai' and method 'onViewClicked'");
    target.xiugai = Utils.castView(view, R.id.xiugai, "field 'xiugai'", TextView.class);
    xiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeZizhiActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any repeat call.
    this.target = null;

    // Nulls each bound field so the activity keeps no view references after unbinding.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.tvName = null;
    target.editRealnamenum = null;
    target.llRealnamenum = null;
    target.tvZhizhao = null;
    target.ivZhizhao = null;
    target.llZhizhao = null;
    target.editShehuixinyongdaima = null;
    target.shehuixinyongdaima = null;
    target.tvQyefarenzhenshixingming = null;
    target.editQyefarenzhenshixingming = null;
    target.llQyefarenzhenshixingming = null;
    target.tvGongsizhucidizhi = null;
    target.gongsizhucidizhi = null;
    target.llGongsizhucedizhi = null;
    target.ivShenfenzhengguohumian = null;
    target.ivShenfenzhengtouxiangmian = null;
    target.ivQitazizhishangchuan = null;
    target.xiugai = null;
    target.etv = null;

    // Listeners come off the saved views, since the activity fields are already null and each
    // anonymous listener still references target.
    ivZhizhaoView.setOnClickListener(null);
    ivZhizhaoView = null;
    ivShenfenzhengguohumianView.setOnClickListener(null);
    ivShenfenzhengguohumianView = null;
    ivShenfenzhengtouxiangmianView.setOnClickListener(null);
    ivShenfenzhengtouxiangmianView = null;
    ivQitazizhishangchuanView.setOnClickListener(null);
    ivQitazizhishangchuanView = null;
    xiugaiView.setOnClickListener(null);
    xiugaiView = null;
  }
}
