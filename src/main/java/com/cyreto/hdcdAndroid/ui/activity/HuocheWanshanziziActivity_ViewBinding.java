/*
 * Binds the activity's layout views to its fields and routes clicks to its handler, for a screen
 * with ID-card, licence and other upload rows, a region row and a submit button. The constructor
 * looks up each view by resource id from a root view, writes it into the activity's fields, and
 * attaches a debounced click listener to each clickable one. Each listener forwards to the single
 * onViewClicked method, so the activity must tell views apart by id. unbind reverses this: it
 * nulls the activity's fields and detaches every listener, and it may run only once per binding.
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class HuocheWanshanziziActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; it stays non-null from construction until unbind, which
   * uses a null value to detect a second call.
   */
  private HuocheWanshanziziActivity target;

  /**
   * Raw references to the views that got click listeners. They are kept separately so unbind can
   * still detach listeners after it has already nulled the activity's typed fields.
   */
  private View rlJiaoshizhengView;
  private View rlShenfenzhengguohuimianView;
  private View rlShenfenzhengtouxiangmianView;
  private View rlQitazizhishangchuanView;
  private View quedingbingdengdaishenheView;
  private View ivBackLinearLayoutView;
  private View rvSuoshuquyuView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's content hierarchy; the content view has to be set before this runs.
   */
  @UiThread
  public HuocheWanshanziziActivity_ViewBinding(HuocheWanshanziziActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order. A missing id or wrong widget type throws partway through,
   * leaving earlier fields assigned and later ones still null, with listeners attached only to
   * views processed before the failure.
   */
  @UiThread
  public HuocheWanshanziziActivity_ViewBinding(final HuocheWanshanziziActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // The quoted description is only used in the error message when the id is not found or the
    // view is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", EditText.class);
    target.ivJiaoshizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng, "field 'ivJiaoshizheng'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    // Clickable views take two steps: an untyped lookup, whose description names both the field
    // and the handler for error reporting, then a cast.
    view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng' and method 'onViewClicked'");
    target.rlJiaoshizheng = Utils.castView(view, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng'", RelativeLayout.class);
    // Keeps the untyped view so unbind can remove its listener independently of the activity
    // field.
    rlJiaoshizhengView = view;
    // The debouncing listener drops extra clicks arriving in quick succession, so a double tap on
    // an upload row triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the anonymous class, so each
        // listener holds a reference to the activity until it is detached in unbind.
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
    // The expandable text widget comes from an external library; if the layout declares a
    // different class at this id, the typed lookup throws.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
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
    // Bound as a plain View with no type check, so any widget at this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_qitazizhishangchuan, "field 'tvQitazizhishangchuan'", TextView.class);
    target.ivJiantou4 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou4, "field 'ivJiantou4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_suoshuquyu, "field 'rvSuoshuquyu' and method 'onViewClicked'");
    target.rvSuoshuquyu = Utils.castView(view, R.id.rv_suoshuquyu, "field 'rvSuoshuquyu'", RelativeLayout.class);
    rvSuoshuquyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFails = Utils.findRequiredViewAsType(source, R.id.tv_fails, "field 'tvFails'", TextView.class);
  }

  /**
   * Marked CallSuper: a subclass overriding it must call this version, otherwise fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuocheWanshanziziActivity target = this.target;
    // A second call fails fast instead of nulling fields of an activity that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so that even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the activity does
    // not hold views after unbinding.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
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
    target.etv = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.tvQitazizhishangchuan = null;
    target.ivJiantou4 = null;
    target.rvSuoshuquyu = null;
    target.tvFails = null;

    // Listeners are detached through the saved raw views because the typed activity fields were
    // nulled above; removing them breaks the listener-to-activity reference.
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
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    rvSuoshuquyuView.setOnClickListener(null);
    rvSuoshuquyuView = null;
  }
}
