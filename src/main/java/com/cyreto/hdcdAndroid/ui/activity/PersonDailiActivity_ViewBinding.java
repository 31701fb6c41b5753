/*
 * Connects a PersonDailiActivity to its layout. The constructor looks up sixteen ids, stores
 * thirteen of the views in the activity's fields, and routes clicks from eight views to the
 * activity's onViewClicked; unbind reverses both. Each view that gets a click listener is also
 * kept in a field of this object. The last three clickable views have no field on the activity, so
 * these fields are how unbind reaches them. Binding must happen after the activity's content view
 * is set, and unbind may run only once; a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills PersonDailiActivity's view fields from the layout and hands its clicks on.
 */
public class PersonDailiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PersonDailiActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view also sits in the activity's
   * ivBackLinearLayout field.
   */
  private View ivBackLinearLayoutView;

  private View rvRenduohuoduoView;

  private View rvHuoduocheduoView;

  private View rvMaiduomaiduoView;

  private View myVipRelativeLayoutView;

  /**
   * This view and the next two have no matching field on the activity, so these fields are the
   * only references unbind can use to detach their listeners.
   */
  private View rvZulinduoduoView;

  private View rvZhiduopinduoView;

  private View rvErshouduoduoView;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's content are found;
   * call it after setContentView or the lookups fail.
   */
  @UiThread
  public PersonDailiActivity_ViewBinding(PersonDailiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
   * given field or method when the id is absent, and castView throws when the view has another
   * type. So a layout change that drops or retypes one of these ids stops binding at that step and
   * leaves the later fields unset.
   */
  @UiThread
  public PersonDailiActivity_ViewBinding(final PersonDailiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // calling the activity until unbind removes it. DebouncingOnClickListener ignores further
    // clicks until the re-enable message it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through tvFabu get no listener, so the typed lookup alone finds and
    // casts them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_renduohuoduo, "field 'rvRenduohuoduo' and method 'onViewClicked'");
    target.rvRenduohuoduo = Utils.castView(view, R.id.rv_renduohuoduo, "field 'rvRenduohuoduo'", RelativeLayout.class);
    rvRenduohuoduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_huoduocheduo, "field 'rvHuoduocheduo' and method 'onViewClicked'");
    target.rvHuoduocheduo = Utils.castView(view, R.id.rv_huoduocheduo, "field 'rvHuoduocheduo'", RelativeLayout.class);
    rvHuoduocheduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_maiduomaiduo, "field 'rvMaiduomaiduo' and method 'onViewClicked'");
    target.rvMaiduomaiduo = Utils.castView(view, R.id.rv_maiduomaiduo, "field 'rvMaiduomaiduo'", RelativeLayout.class);
    rvMaiduomaiduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyVip_RelativeLayout, "field 'MyVipRelativeLayout' and method 'onViewClicked'");
    target.MyVipRelativeLayout = Utils.castView(view, R.id.MyVip_RelativeLayout, "field 'MyVipRelativeLayout'", RelativeLayout.class);
    myVipRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rv_zulinduoduo, "method 'onViewClicked'");
    rvZulinduoduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_zhiduopinduo, "method 'onViewClicked'");
    rvZhiduopinduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_ershouduoduo, "method 'onViewClicked'");
    rvErshouduoduoView = view;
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
    PersonDailiActivity target = this.target;
    // Reading and clearing this.target first makes a second call fail here, before it can reach
    // the listener fields below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbinding.
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.tvFabu = null;
    target.rvRenduohuoduo = null;
    target.rvHuoduocheduo = null;
    target.rvMaiduomaiduo = null;
    target.MyVipRelativeLayout = null;

    // Removing each listener drops the view's reference to its anonymous listener and, through it,
    // to the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    rvRenduohuoduoView.setOnClickListener(null);
    rvRenduohuoduoView = null;
    rvHuoduocheduoView.setOnClickListener(null);
    rvHuoduocheduoView = null;
    rvMaiduomaiduoView.setOnClickListener(null);
    rvMaiduomaiduoView = null;
    myVipRelativeLayoutView.setOnClickListener(null);
    myVipRelativeLayoutView = null;
    rvZulinduoduoView.setOnClickListener(null);
    rvZulinduoduoView = null;
    rvZhiduopinduoView.setOnClickListener(null);
    rvZhiduopinduoView = null;
    rvErshouduoduoView.setOnClickListener(null);
    rvErshouduoduoView = null;
  }
}
