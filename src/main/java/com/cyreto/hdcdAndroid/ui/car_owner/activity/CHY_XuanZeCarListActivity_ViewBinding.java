/*
 * Wires the car-list activity's views to the activity's fields. The constructor looks up each
 * required view by resource id under a root view and assigns it to the matching field of the
 * target activity. It also connects two views, the back-button container and the add-car text, to
 * the activity's shared onViewClicked handler. unbind reverses this: it nulls every field and
 * detaches both click listeners, and it may run only once per binding. The activity must have set
 * its content view before construction, because every lookup is required and throws if its id is
 * missing.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_XuanZeCarListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CHY_XuanZeCarListActivity target;

  /**
   * Back-button container, kept so unbind can remove its click listener.
   */
  private View view2131298260;

  /**
   * Add-car text view, kept for the same reason as the back-button container.
   */
  private View view2131296258;

  @UiThread
  public CHY_XuanZeCarListActivity_ViewBinding(CHY_XuanZeCarListActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered. Calling this
    // before setContentView leaves the required views unfound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_XuanZeCarListActivity_ViewBinding(final CHY_XuanZeCarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is fetched untyped first so one reference can be both cast into the field and kept
    // for listener removal. The message names the field and the method, so a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view2131298260 = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one tap does not run
    // onViewClicked twice. Both clickable views share onViewClicked, which must tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.AddCarInfo_TextView, "field 'AddCarInfo_TextView' and method 'onViewClicked'");
    target.AddCarInfo_TextView = Utils.castView(view, R.id.AddCarInfo_TextView, "field 'AddCarInfo_TextView'", TextView.class);
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CarInfoList_RecyclerView = Utils.findRequiredViewAsType(source, R.id.CarInfoList_RecyclerView, "field 'CarInfoList_RecyclerView'", RecyclerView.class);
    target.AddCarInfo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.AddCarInfo_LinearLayout, "field 'AddCarInfo_LinearLayout'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    // Bound as a plain View because no type is checked for it.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_XuanZeCarListActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.AddCarInfo_TextView = null;
    target.CarInfoList_RecyclerView = null;
    target.AddCarInfo_LinearLayout = null;
    target.smart = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.viewbackcolor = null;
    target.WuShuJusmart = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
  }
}
