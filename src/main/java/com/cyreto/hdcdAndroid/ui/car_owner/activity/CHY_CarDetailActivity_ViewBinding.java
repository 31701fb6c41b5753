/*
 * Wires the car-detail activity's views into its fields and sends clicks on four of them to its
 * single onViewClicked handler, as a ButterKnife Unbinder. The constructor looks up each id in the
 * source view, casts the view to the field's type and stores it on the target. The clickable views
 * are also kept in this object's own fields. unbind is called once after construction: it nulls
 * every target field and detaches the listeners, and a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Holds the activity and the four clickable views so unbind can reach them; target also marks
 * whether binding is live, since it is null once cleared.
 */
public class CHY_CarDetailActivity_ViewBinding implements Unbinder {
  private CHY_CarDetailActivity target;

  private View ivBackLinearLayoutView;

  private View ivFenxiangView;

  private View lianXiTextViewView;

  private View smsTextViewView;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * full view tree.
   */
  @UiThread
  public CHY_CarDetailActivity_ViewBinding(CHY_CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or, for typed lookups, if the view is of another class,
   * and the description string names the field in that error. Lookups run in order, so a failure
   * leaves the fields bound before it set.
   */
  @UiThread
  public CHY_CarDetailActivity_ViewBinding(final CHY_CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Views with a click handler are fetched untyped and then cast, so the same View can be stored
    // on the target and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener filters rapid repeat taps and passes the tapped view to
    // onViewClicked, which tells the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fenxiang, "field 'ivFenxiang' and method 'onViewClicked'");
    target.ivFenxiang = Utils.castView(view, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    ivFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.SendCarTimeTextView = Utils.findRequiredViewAsType(source, R.id.SendCarTime_TextView, "field 'SendCarTimeTextView'", TextView.class);
    target.NameTextView = Utils.findRequiredViewAsType(source, R.id.Name_TextView, "field 'NameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXiTextView' and method 'onViewClicked'");
    target.LianXiTextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
    lianXiTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danweiRecyclerView = Utils.findRequiredViewAsType(source, R.id.danwei_RecyclerView, "field 'danweiRecyclerView'", RecyclerView.class);
    // SMS_TextView has no target field; only its listener is wired, and the view is kept here so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.SMS_TextView, "method 'onViewClicked'");
    smsTextViewView = view;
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
    // Reading target and then nulling it makes unbind one-shot: a second call finds null and
    // throws.
    CHY_CarDetailActivity target = this.target;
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
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.CarInfoTextView = null;
    target.SendCarTimeTextView = null;
    target.NameTextView = null;
    target.LianXiTextView = null;
    target.danweiRecyclerView = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable after unbind.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    ivFenxiangView.setOnClickListener(null);
    ivFenxiangView = null;
    lianXiTextViewView.setOnClickListener(null);
    lianXiTextViewView = null;
    smsTextViewView.setOnClickListener(null);
    smsTextViewView = null;
  }
}
