/*
 * Fills the activity's toolbar, title and content fields from a root view. Four of those views
 * (the back area, the sign-proof image, its delete icon and the confirm text) are wired to
 * onViewClicked through debouncing listeners. Each wired view is also kept in a private field so
 * unbind can detach its listener after the activity's fields are cleared. A missing ID or a wrong
 * widget type throws during construction, and unbind may run only once.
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
 * Binds the views of CHY_ConfirmXieHuoPhotoActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_ConfirmXieHuoPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind nulls it, and that null is how a repeated unbind
   * is rejected.
   */
  private CHY_ConfirmXieHuoPhotoActivity target;

  /**
   * These four fields exist only for unbind, which still needs the views after it has nulled the
   * activity's references.
   */
  private View ivBackLinearLayoutView;

  private View SignProveImageViewView;

  private View ConfirmXieHuoTextViewView;

  private View SignProveDeleteImageViewView;

  @UiThread
  public CHY_ConfirmXieHuoPhotoActivity_ViewBinding(CHY_ConfirmXieHuoPhotoActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onViewClicked.
   */
  @UiThread
  public CHY_ConfirmXieHuoPhotoActivity_ViewBinding(final CHY_ConfirmXieHuoPhotoActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup like this one throws, naming the quoted field, if the ID is not in the
    // layout. It also checks the cast to the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is taken as a bare View, so no type check applies to it.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    // The back area is both assigned to the activity and given a listener, and its private copy is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.TransportProveLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportProve_LinearLayout, "field 'TransportProveLinearLayout'", LinearLayout.class);
    // Tapping the sign-proof image and tapping its delete icon both reach onViewClicked, which has
    // to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.SignProve_ImageView, "field 'SignProveImageView' and method 'onViewClicked'");
    target.SignProveImageView = Utils.castView(view, R.id.SignProve_ImageView, "field 'SignProveImageView'", ImageView.class);
    SignProveImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods image list is bound without a listener, so unbind only nulls it.
    target.GoodsImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImage_RecyclerView, "field 'GoodsImageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView' and method 'onViewClicked'");
    target.ConfirmXieHuoTextView = Utils.castView(view, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
    ConfirmXieHuoTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SignProveDelete_ImageView, "field 'SignProveDeleteImageView' and method 'onViewClicked'");
    target.SignProveDeleteImageView = Utils.castView(view, R.id.SignProveDelete_ImageView, "field 'SignProveDeleteImageView'", ImageView.class);
    SignProveDeleteImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all fifteen activity fields, then removes the four listeners and drops the private
   * copies.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_ConfirmXieHuoPhotoActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivFenxiang = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.ivBackLinearLayout = null;
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.FaBuLinearLayout = null;
    target.tvFabu = null;
    target.TransportProveLinearLayout = null;
    target.SignProveImageView = null;
    target.GoodsImageRecyclerView = null;
    target.ConfirmXieHuoTextView = null;
    target.SignProveDeleteImageView = null;

    // Detaching the listeners releases the captured activity. Otherwise a view kept alive
    // elsewhere would keep the finished activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    SignProveImageViewView.setOnClickListener(null);
    SignProveImageViewView = null;
    ConfirmXieHuoTextViewView.setOnClickListener(null);
    ConfirmXieHuoTextViewView = null;
    SignProveDeleteImageViewView.setOnClickListener(null);
    SignProveDeleteImageViewView = null;
  }
}
