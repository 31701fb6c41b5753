/*
 * Binds the photo-confirm activity's views into its fields and sends clicks on the back area, the
 * image prompt and the submit text to its onViewClicked, as a ButterKnife Unbinder. The
 * constructor resolves every id in the source view and keeps the three clickable views here.
 * unbind is called once afterwards: it nulls the target fields and detaches those listeners, and a
 * second call throws.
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
 * target is non-null from construction until unbind, and the three view fields let unbind reach
 * the listeners it must remove.
 */
public class CHY_ConfirmSeePhotoActivity_ViewBinding implements Unbinder {
  private CHY_ConfirmSeePhotoActivity target;

  private View ivBackLinearLayoutView;

  private View transportOrderIamgesTextViewView;

  private View tiJiaoFaHuoTextViewView;

  /**
   * Binds against the window's decor view, so every id must exist in the activity's full view
   * tree.
   */
  @UiThread
  public CHY_ConfirmSeePhotoActivity_ViewBinding(CHY_ConfirmSeePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or type mismatch throws an error naming the field. Lookups run in order, so
   * fields bound before a failure stay set.
   */
  @UiThread
  public CHY_ConfirmSeePhotoActivity_ViewBinding(final CHY_ConfirmSeePhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are fetched untyped, then cast for the target field, and the same view is
    // kept here for unbind.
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
    // ivFenxiang is only stored on this screen; no listener is attached to it.
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    view = Utils.findRequiredView(source, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamgesTextView' and method 'onViewClicked'");
    target.TransportOrderIamgesTextView = Utils.castView(view, R.id.TransportOrderIamges_TextView, "field 'TransportOrderIamgesTextView'", TextView.class);
    transportOrderIamgesTextViewView = view;
    // All three listeners pass the tapped view to the same handler, which switches on its id; the
    // debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TransportOrderIamgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_RecyclerView, "field 'TransportOrderIamgesRecyclerView'", RecyclerView.class);
    target.TransportOrderIamgesLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportOrderIamges_LinearLayout, "field 'TransportOrderIamgesLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.TiJiaoFaHuo_TextView, "field 'TiJiaoFaHuoTextView' and method 'onViewClicked'");
    target.TiJiaoFaHuoTextView = Utils.castView(view, R.id.TiJiaoFaHuo_TextView, "field 'TiJiaoFaHuoTextView'", TextView.class);
    tiJiaoFaHuoTextViewView = view;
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
    // Reading target and then nulling it makes a second unbind throw instead of running twice.
    CHY_ConfirmSeePhotoActivity target = this.target;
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
    target.TransportOrderIamgesTextView = null;
    target.TransportOrderIamgesRecyclerView = null;
    target.TransportOrderIamgesLinearLayout = null;
    target.TiJiaoFaHuoTextView = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer keep
    // it reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    transportOrderIamgesTextViewView.setOnClickListener(null);
    transportOrderIamgesTextViewView = null;
    tiJiaoFaHuoTextViewView.setOnClickListener(null);
    tiJiaoFaHuoTextViewView = null;
  }
}
