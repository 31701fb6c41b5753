/*
 * Fills the view fields of a ModifyActivity from a view tree, wires click handling, and undoes
 * both in unbind. The constructor looks up each id under source, casts the view to the field's
 * type and stores it on the target. Ten views also get a debounced listener that forwards to
 * target.onViewClicked, so that one method receives clicks from all of them and must tell them
 * apart by the clicked view. This object keeps those ten views so unbind can detach their
 * listeners, and unbind may be called only once per binding.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ModifyActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's llZhizhao field refers to
   * the same view instance.
   */
  private View llZhizhaoView;

  private View llGongsizhucedizhiView;

  private View qitaView;

  private View xiugaiView;

  /**
   * This view and the ones below have no field on the activity, so this reference is the only way
   * unbind can reach them to detach their listeners.
   */
  private View llShenfenzhengtouxiangmianView;

  private View llShenfenzhengguohumianView;

  private View toHomeView;

  private View toMyView;

  private View toMy2View;

  private View toUpLoadView;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // Searches the whole window through its decor view, so any id in the activity's layout,
    // including the toolbar, can be found. The content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the quoted description names the field in that error. Fields assigned before a
    // failing lookup stay set on target.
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
    // viewbackcolor is used only as a plain View, so no cast is done.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", EditText.class);
    target.llRealnamenum = Utils.findRequiredViewAsType(source, R.id.ll_realnamenum, "field 'llRealnamenum'", LinearLayout.class);
    target.tvZhizhao = Utils.findRequiredViewAsType(source, R.id.tv_zhizhao, "field 'tvZhizhao'", TextView.class);
    target.ivZhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'ivZhizhao'", ImageView.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field and reused for the listener, so both refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.ll_zhizhao, "field 'llZhizhao' and method 'onViewClicked'");
    target.llZhizhao = Utils.castView(view, R.id.ll_zhizhao, "field 'llZhizhao'", LinearLayout.class);
    llZhizhaoView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before it
    // calls doClick. The anonymous class captures target, which is why unbind must clear the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view. Each
        // button gets its own action only through the handler's branching on that view.
        target.onViewClicked(p0);
      }
    });
    target.editShehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima, "field 'editShehuixinyongdaima'", EditText.class);
    target.editEpcardcode = Utils.findRequiredViewAsType(source, R.id.edit_epcardcode, "field 'editEpcardcode'", EditText.class);
    target.shehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.shehuixinyongdaima, "field 'shehuixinyongdaima'", LinearLayout.class);
    target.tvQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.tv_qyefarenzhenshixingming, "field 'tvQyefarenzhenshixingming'", TextView.class);
    target.editQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.edit_qyefarenzhenshixingming, "field 'editQyefarenzhenshixingming'", EditText.class);
    target.llQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.ll_qyefarenzhenshixingming, "field 'llQyefarenzhenshixingming'", LinearLayout.class);
    target.tvGongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.tv_gongsizhucidizhi, "field 'tvGongsizhucidizhi'", TextView.class);
    target.gongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.gongsizhucidizhi, "field 'gongsizhucidizhi'", TextView.class);
    // Reuses the local view variable. The previous view is already saved in llZhizhaoView, so
    // overwriting the variable here loses nothing.
    view = Utils.findRequiredView(source, R.id.ll_gongsizhucedizhi, "field 'llGongsizhucedizhi' and method 'onViewClicked'");
    target.llGongsizhucedizhi = Utils.castView(view, R.id.ll_gongsizhucedizhi, "field 'llGongsizhucedizhi'", LinearLayout.class);
    llGongsizhucedizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShenfenzhengguohumian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian'", ImageView.class);
    target.ivShenfenzhengtouxiangmian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian'", ImageView.class);
    target.ivQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qita, "field 'qita' and method 'onViewClicked'");
    target.qita = Utils.castView(view, R.id.qita, "field 'qita'", LinearLayout.class);
    qitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xiugai is cast to TextView, not LinearLayout, to match its field type on the activity.
    view = Utils.findRequiredView(source, R.id.xiugai, "field 'xiugai' and method 'onViewClicked'");
    target.xiugai = Utils.castView(view, R.id.xiugai, "field 'xiugai'", TextView.class);
    xiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.scroll1 = Utils.findRequiredViewAsType(source, R.id.scroll_1, "field 'scroll1'", ScrollView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // Only the method is bound here, so the description mentions no field and no cast happens.
    view = Utils.findRequiredView(source, R.id.ll_shenfenzhengtouxiangmian, "method 'onViewClicked'");
    llShenfenzhengtouxiangmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenfenzhengguohumian, "method 'onViewClicked'");
    llShenfenzhengguohumianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // to_home, to_my, to_my2 and to_up_load follow the same pattern and also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.to_home, "method 'onViewClicked'");
    toHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_my, "method 'onViewClicked'");
    toMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_my2, "method 'onViewClicked'");
    toMy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_up_load, "method 'onViewClicked'");
    toUpLoadView = view;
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
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the activity's fields.
    ModifyActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree. Any activity code
    // that reads them afterwards gets null.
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
    target.editEpcardcode = null;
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
    target.qita = null;
    target.xiugai = null;
    target.llStatus = null;
    target.scroll1 = null;
    target.ll2 = null;
    target.ll3 = null;

    // Removing each listener releases the anonymous listener and, through it, the captured
    // activity, and each view is then dropped from this binding. These ten must match the ten
    // listeners set in the constructor.
    llZhizhaoView.setOnClickListener(null);
    llZhizhaoView = null;
    llGongsizhucedizhiView.setOnClickListener(null);
    llGongsizhucedizhiView = null;
    qitaView.setOnClickListener(null);
    qitaView = null;
    xiugaiView.setOnClickListener(null);
    xiugaiView = null;
    llShenfenzhengtouxiangmianView.setOnClickListener(null);
    llShenfenzhengtouxiangmianView = null;
    llShenfenzhengguohumianView.setOnClickListener(null);
    llShenfenzhengguohumianView = null;
    toHomeView.setOnClickListener(null);
    toHomeView = null;
    toMyView.setOnClickListener(null);
    toMyView = null;
    toMy2View.setOnClickListener(null);
    toMy2View = null;
    toUpLoadView.setOnClickListener(null);
    toUpLoadView = null;
  }
}
