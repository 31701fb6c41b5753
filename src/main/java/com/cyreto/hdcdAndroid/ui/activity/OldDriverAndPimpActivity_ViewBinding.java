/*
 * Connects OldDriverAndPimpActivity's view fields to the views in its layout and sends clicks on
 * ten of those views to the activity's one onViewClicked method. The constructor looks up each id
 * under a root view and fails if a required view is absent or of the wrong class. For every
 * clickable view it also keeps a private reference, so that unbind can later detach the listener.
 * The activity holds its views only between the constructor and unbind; unbind may run once, and
 * it clears both the fields and the listeners.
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

public class OldDriverAndPimpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OldDriverAndPimpActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners. These references stay set
   * until unbind, independent of the activity's own fields.
   */
  private View rlJiaoshizhengView;
  private View rlShenfenzhengguohuimianView;
  private View rlShenfenzhengtouxiangmianView;
  private View rlQitazizhishangchuanView;
  private View quedingbingdengdaishenheView;
  private View tvGohomeView;
  private View tvShareView;
  private View ivBackLinearLayoutView;
  private View rvSuoshuquyuView;
  private View tvMashangliaojieView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the first required lookup fails.
   */
  @UiThread
  public OldDriverAndPimpActivity_ViewBinding(OldDriverAndPimpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Plain fields use findRequiredViewAsType, which finds and casts in
   * one step. A missing id or wrong class for any of these fields makes the whole binding throw,
   * with a message built from the description string.
   */
  @UiThread
  public OldDriverAndPimpActivity_ViewBinding(final OldDriverAndPimpActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.tvShangddianname = Utils.findRequiredViewAsType(source, R.id.tv_shangddianname, "field 'tvShangddianname'", TextView.class);
    target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", EditText.class);
    target.ivJiaoshizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng, "field 'ivJiaoshizheng'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    // Clickable views take four steps. The lookup result is held in the local view, cast into the
    // activity field, saved for unbind, and given a listener. The description names both the field
    // and onViewClicked, so a missing id reports either use.
    View view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng' and method 'onViewClicked'");
    target.rlJiaoshizheng = Utils.castView(view, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng'", RelativeLayout.class);
    rlJiaoshizhengView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable is
    // still posted. That flag is shared by all such listeners, so near-simultaneous taps on two of
    // these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call this same method, so onViewClicked has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.ivShenfenzhengguohumian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian'", ImageView.class);
    target.ivJiantou1 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou1, "field 'ivJiantou1'", ImageView.class);
    // The local view is reused for each clickable view. Its value is saved into the matching field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian' and method 'onViewClicked'");
    target.rlShenfenzhengguohuimian = Utils.castView(view, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian'", RelativeLayout.class);
    rlShenfenzhengguohuimianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShenfenzhengtouxiangmian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian'", ImageView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian' and method 'onViewClicked'");
    target.rlShenfenzhengtouxiangmian = Utils.castView(view, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian'", RelativeLayout.class);
    rlShenfenzhengtouxiangmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan'", ImageView.class);
    target.ivJiantou3 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou3, "field 'ivJiantou3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan' and method 'onViewClicked'");
    target.rlQitazizhishangchuan = Utils.castView(view, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan'", RelativeLayout.class);
    rlQitazizhishangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The button follows the same four steps but is cast to Button; a different widget at this id
    // in the layout makes the cast throw.
    view = Utils.findRequiredView(source, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe' and method 'onViewClicked'");
    target.quedingbingdengdaishenhe = Utils.castView(view, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe'", Button.class);
    quedingbingdengdaishenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Not clickable, so no reference is kept here and unbind only nulls the activity field.
    target.icaRecycler = Utils.findRequiredViewAsType(source, R.id.ica_recycler, "field 'icaRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    tvGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast checks only that the view is an ObservableScrollView instance, so a subclass in the
    // layout is also accepted.
    target.obserscroll = Utils.findRequiredViewAsType(source, R.id.obserscroll, "field 'obserscroll'", ObservableScrollView.class);
    target.tvJiashizheng = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng, "field 'tvJiashizheng'", TextView.class);
    // The back area is the one title-bar container that gets a click listener here. The action and
    // share containers further down are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    // Bound without a listener, so taps on this container never reach onViewClicked through this
    // class.
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound as a plain View, so no type check happens beyond the lookup itself.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_qitazizhishangchuan, "field 'tvQitazizhishangchuan'", TextView.class);
    target.ivJiantou4 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou4, "field 'ivJiantou4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_suoshuquyu, "field 'rvSuoshuquyu' and method 'onViewClicked'");
    target.rvSuoshuquyu = Utils.castView(view, R.id.rv_suoshuquyu, "field 'rvSuoshuquyu'", RelativeLayout.class);
    rvSuoshuquyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also bound without a listener, like FaBuLinearLayout above.
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mashangliaojie, "field 'tvMashangliaojie' and method 'onViewClicked'");
    target.tvMashangliaojie = Utils.castView(view, R.id.tv_mashangliaojie, "field 'tvMashangliaojie'", TextView.class);
    tvMashangliaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.JiGongZheng = Utils.findRequiredViewAsType(source, R.id.JiGongZheng, "field 'JiGongZheng'", TextView.class);
  }

  /**
   * Must run at most once: target is cleared before any other work, so a second call sees null and
   * throws. Subclasses that override this have to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldDriverAndPimpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 activity fields set in the constructor, so the activity keeps no reference to
    // its views after unbinding.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvShangddianname = null;
    target.editRealnamenum = null;
    target.ivJiaoshizheng = null;
    target.ivJiantou = null;
    target.rlJiaoshizheng = null;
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
    target.tvJiashizheng = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.tvQitazizhishangchuan = null;
    target.ivJiantou4 = null;
    target.rvSuoshuquyu = null;
    target.FenXiangLinearLayout = null;
    target.tvBianhao = null;
    target.tvMashangliaojie = null;
    target.JiGongZheng = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // nulled just above. Clearing them also drops each listener's captured reference to the
    // activity.
    rlJiaoshizhengView.setOnClickListener(null);
    rlJiaoshizhengView = null;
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
    rvSuoshuquyuView.setOnClickListener(null);
    rvSuoshuquyuView = null;
    tvMashangliaojieView.setOnClickListener(null);
    tvMashangliaojieView = null;
  }
}
