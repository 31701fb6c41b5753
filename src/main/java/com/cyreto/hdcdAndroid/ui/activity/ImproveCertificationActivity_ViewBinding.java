/*
 * Binds the certification screen's views to its activity's fields and wires click handling,
 * covering text inputs, an address row, ID and other upload rows, a submit button, a recycler
 * list, a scroll view and go-home, share and learn-more links. Construction finds each view by
 * resource id under a root view, assigns it to the activity, and for the clickable ones stores the
 * raw view and attaches a debounced listener. All of those listeners call the activity's one
 * onViewClicked method, which receives the clicked view and must branch on its id. unbind nulls
 * every assigned field and then detaches every listener, and it rejects a second call.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.cyreto.hdcdAndroid.view.ObservableScrollView;

public class ImproveCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null between construction and unbind, and the null check on it is what
   * makes unbind callable only once.
   */
  private ImproveCertificationActivity target;

  /**
   * One untyped reference per view given a click listener, held so unbind can clear the listener
   * after the activity's own typed fields are already null.
   */
  private View rlJiaoshizhengView;
  private View rlGongsizhucedizhiView;
  private View rlShenfenzhengguohuimianView;
  private View rlShenfenzhengtouxiangmianView;
  private View rlQitazizhishangchuanView;
  private View quedingbingdengdaishenheView;
  private View tvGohomeView;
  private View tvShareView;
  private View ivBackLinearLayoutView;
  private View tvMashangliaojieView;

  /**
   * Convenience entry point: the decor view is the search root, so the activity's layout must
   * already be inflated into its window when this is called.
   */
  @UiThread
  public ImproveCertificationActivity_ViewBinding(ImproveCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If any required id is missing or has an unexpected type, an
   * exception stops construction there, so earlier fields and listeners are set while later ones
   * are not.
   */
  @UiThread
  public ImproveCertificationActivity_ViewBinding(final ImproveCertificationActivity target,
      View source) {
    this.target = target;

    // Shared temporary for each clickable view; it is reassigned before every lookup, so its value
    // only matters within one block.
    View view;
    // Required lookup with a type check; the quoted text appears only in the exception message
    // when the view is absent or mistyped.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", EditText.class);
    target.ivJiaoshizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng, "field 'ivJiaoshizheng'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    // Untyped lookup first, with a description naming the field and the handler method, so a
    // failure message points to both the field and its listener.
    view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng' and method 'onViewClicked'");
    target.rlJiaoshizheng = Utils.castView(view, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng'", RelativeLayout.class);
    rlJiaoshizhengView = view;
    // Debouncing ignores rapid repeat clicks, which keeps a fast double tap from invoking the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields are only assigned, with no listener; reading their text is left to the
    // activity.
    target.editShehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima, "field 'editShehuixinyongdaima'", EditText.class);
    target.editQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.edit_qyefarenzhenshixingming, "field 'editQyefarenzhenshixingming'", EditText.class);
    target.tvGongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.tv_gongsizhucidizhi, "field 'tvGongsizhucidizhi'", TextView.class);
    target.ivJiantou8 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou8, "field 'ivJiantou8'", ImageView.class);
    // The address row is one of the clickable rows. The view is cast to RelativeLayout for the
    // activity field, and the same object is saved untyped for later listener removal.
    view = Utils.findRequiredView(source, R.id.rl_gongsizhucedizhi, "field 'rlGongsizhucedizhi' and method 'onViewClicked'");
    target.rlGongsizhucedizhi = Utils.castView(view, R.id.rl_gongsizhucedizhi, "field 'rlGongsizhucedizhi'", RelativeLayout.class);
    rlGongsizhucedizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShenfenzhengguohumian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian'", ImageView.class);
    target.ivJiantou1 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou1, "field 'ivJiantou1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian' and method 'onViewClicked'");
    target.rlShenfenzhengguohuimian = Utils.castView(view, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian'", RelativeLayout.class);
    rlShenfenzhengguohuimianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShenfenzhengtouxiangmian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian'", ImageView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian' and method 'onViewClicked'");
    target.rlShenfenzhengtouxiangmian = Utils.castView(view, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian'", RelativeLayout.class);
    rlShenfenzhengtouxiangmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan'", ImageView.class);
    target.ivJiantou3 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou3, "field 'ivJiantou3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan' and method 'onViewClicked'");
    target.rlQitazizhishangchuan = Utils.castView(view, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan'", RelativeLayout.class);
    rlQitazizhishangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe' and method 'onViewClicked'");
    target.quedingbingdengdaishenhe = Utils.castView(view, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe'", Button.class);
    quedingbingdengdaishenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only located here; its adapter and layout manager are not set by this binding.
    target.icaRecycler = Utils.findRequiredViewAsType(source, R.id.ica_recycler, "field 'icaRecycler'", RecyclerView.class);
    // Text views can be clickable too: go-home, share and learn-more use the same
    // store-then-listen pattern as the layout rows.
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    tvGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Scroll view class from the app's own view package; the typed lookup throws if the layout
    // uses a plain ScrollView at this id.
    target.obserscroll = Utils.findRequiredViewAsType(source, R.id.obserscroll, "field 'obserscroll'", ObservableScrollView.class);
    target.tvShangddianname = Utils.findRequiredViewAsType(source, R.id.tv_shangddianname, "field 'tvShangddianname'", TextView.class);
    target.tvFarendaibiao = Utils.findRequiredViewAsType(source, R.id.tv_farendaibiao, "field 'tvFarendaibiao'", TextView.class);
    target.tvShangdianname = Utils.findRequiredViewAsType(source, R.id.tv_shangdianname, "field 'tvShangdianname'", TextView.class);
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
    // Assigned as a generic View without a cast, so the layout may place any widget type at this
    // id.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.tvBianma = Utils.findRequiredViewAsType(source, R.id.tv_bianma, "field 'tvBianma'", TextView.class);
    // Last clickable view; if construction reached this point, all ten listener fields are
    // populated, which unbind relies on when it dereferences them.
    view = Utils.findRequiredView(source, R.id.tv_mashangliaojie, "field 'tvMashangliaojie' and method 'onViewClicked'");
    target.tvMashangliaojie = Utils.castView(view, R.id.tv_mashangliaojie, "field 'tvMashangliaojie'", TextView.class);
    tvMashangliaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like every listener here, it forwards the clicked view unchanged; the activity
        // identifies the source from the view's id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires subclasses that override this to invoke it, or the field and listener
   * cleanup is skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImproveCertificationActivity target = this.target;
    // Calling unbind twice is an error, not a no-op, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so the binding stops referencing the activity
    // even if a later line throws.
    this.target = null;

    // The activity's view fields are nulled in declaration order; code in the activity that
    // touches them after unbind will see null.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.editRealnamenum = null;
    target.ivJiaoshizheng = null;
    target.ivJiantou = null;
    target.rlJiaoshizheng = null;
    target.editShehuixinyongdaima = null;
    target.editQyefarenzhenshixingming = null;
    target.tvGongsizhucidizhi = null;
    target.ivJiantou8 = null;
    target.rlGongsizhucedizhi = null;
    target.ivShenfenzhengguohumian = null;
    target.ivJiantou1 = null;
    target.rlShenfenzhengguohuimian = null;
    target.ivShenfenzhengtouxiangmian = null;
    target.ivJiantou2 = null;
    target.rlShenfenzhengtouxiangmian = null;
    target.ivQitazizhishangchuan = null;
    target.ivJiantou3 = null;
    target.rlQitazizhishangchuan = null;
    target.quedingbingdengdaishenhe = null;
    target.icaRecycler = null;
    target.tvGohome = null;
    target.tvShare = null;
    target.obserscroll = null;
    target.tvShangddianname = null;
    target.tvFarendaibiao = null;
    target.tvShangdianname = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.FenXiangLinearLayout = null;
    target.tvBianma = null;
    target.tvMashangliaojie = null;

    // Each saved view has its listener removed and is then dropped. These calls assume
    // construction completed, since any field left null by a failed constructor would throw here.
    rlJiaoshizhengView.setOnClickListener(null);
    rlJiaoshizhengView = null;
    rlGongsizhucedizhiView.setOnClickListener(null);
    rlGongsizhucedizhiView = null;
    rlShenfenzhengguohuimianView.setOnClickListener(null);
    rlShenfenzhengguohuimianView = null;
    rlShenfenzhengtouxiangmianView.setOnClickListener(null);
    rlShenfenzhengtouxiangmianView = null;
    rlQitazizhishangchuanView.setOnClickListener(null);
    rlQitazizhishangchuanView = null;
    quedingbingdengdaishenheView.setOnClickListener(null);
    quedingbingdengdaishenheView = null;
    tvGohomeView.setOnClickListener(null);
    tvGohomeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    tvMashangliaojieView.setOnClickListener(null);
    tvMashangliaojieView = null;
  }
}
