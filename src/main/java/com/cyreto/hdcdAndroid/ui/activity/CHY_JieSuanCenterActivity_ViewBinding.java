/*
 * Looks up the views of a CHY_JieSuanCenterActivity layout by resource id, stores them in the
 * activity's fields, and routes clicks on five of them to the activity's single onViewClicked
 * method. Each constructor does all lookups and listener wiring at once, on the UI thread. A
 * missing or wrongly typed view makes construction fail. unbind undoes everything in reverse: it
 * clears the activity's view fields, then detaches the five listeners this object kept references
 * to. unbind may run only once per instance.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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

public class CHY_JieSuanCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It doubles as the bound/unbound flag: null means unbind
   * already ran.
   */
  private CHY_JieSuanCenterActivity target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners; the other
   * looked-up views need no such reference.
   */
  private View ivBackLinearLayoutView;
  private View startTimeView;
  private View endTimeView;
  private View maiDuoMaiDuoLinearLayoutView;
  private View erShouDuoDuoLinearLayoutView;

  @UiThread
  public CHY_JieSuanCenterActivity_ViewBinding(CHY_JieSuanCenterActivity target) {
    // For an activity the whole window's decor view is the search root, so any id in its content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_JieSuanCenterActivity_ViewBinding(final CHY_JieSuanCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted description is only used in that error message.
    target.ivBackImageView = Utils.findRequiredViewAsType(source, R.id.iv_back_ImageView, "field 'ivBackImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The listener captures target, so the view holds the activity alive until unbind clears it.
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart, for example by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.SouSuoImageView = Utils.findRequiredViewAsType(source, R.id.SouSuo_ImageView, "field 'SouSuoImageView'", ImageView.class);
    target.FaBuTextView = Utils.findRequiredViewAsType(source, R.id.FaBu_TextView, "field 'FaBuTextView'", TextView.class);
    target.SouSuoLinearLayout = Utils.findRequiredViewAsType(source, R.id.SouSuo_LinearLayout, "field 'SouSuoLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", Toolbar.class);
    // Both time text views are clickable and share onViewClicked with the back button and the two
    // LinearLayout rows below.
    view = Utils.findRequiredView(source, R.id.StartTime_TextView, "field 'StartTimeTextView' and method 'onViewClicked'");
    target.StartTimeTextView = Utils.castView(view, R.id.StartTime_TextView, "field 'StartTimeTextView'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EndTime_TextView, "field 'EndTimeTextView' and method 'onViewClicked'");
    target.EndTimeTextView = Utils.castView(view, R.id.EndTime_TextView, "field 'EndTimeTextView'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.OrderCountTextView = Utils.findRequiredViewAsType(source, R.id.OrderCount_TextView, "field 'OrderCountTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.MaiDuoMaiDuoTextView = Utils.findRequiredViewAsType(source, R.id.MaiDuoMaiDuo_TextView, "field 'MaiDuoMaiDuoTextView'", TextView.class);
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.MaiDuoMaiDuoView = Utils.findRequiredView(source, R.id.MaiDuoMaiDuo_View, "field 'MaiDuoMaiDuoView'");
    view = Utils.findRequiredView(source, R.id.MaiDuoMaiDuo_LinearLayout, "field 'MaiDuoMaiDuoLinearLayout' and method 'onViewClicked'");
    target.MaiDuoMaiDuoLinearLayout = Utils.castView(view, R.id.MaiDuoMaiDuo_LinearLayout, "field 'MaiDuoMaiDuoLinearLayout'", LinearLayout.class);
    maiDuoMaiDuoLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ErShouDuoDuoTextView = Utils.findRequiredViewAsType(source, R.id.ErShouDuoDuo_TextView, "field 'ErShouDuoDuoTextView'", TextView.class);
    target.ErShouDuoDuoView = Utils.findRequiredView(source, R.id.ErShouDuoDuo_View, "field 'ErShouDuoDuoView'");
    view = Utils.findRequiredView(source, R.id.ErShouDuoDuo_LinearLayout, "field 'ErShouDuoDuoLinearLayout' and method 'onViewClicked'");
    target.ErShouDuoDuoLinearLayout = Utils.castView(view, R.id.ErShouDuoDuo_LinearLayout, "field 'ErShouDuoDuoLinearLayout'", LinearLayout.class);
    erShouDuoDuoLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.JieSuanTotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.JieSuanTotalMoney_TextView, "field 'JieSuanTotalMoneyTextView'", TextView.class);
    target.JieSuanOrderNumTextView = Utils.findRequiredViewAsType(source, R.id.JieSuanOrderNum_TextView, "field 'JieSuanOrderNumTextView'", TextView.class);
    target.OrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.Order_RecyclerView, "field 'OrderRecyclerView'", RecyclerView.class);
    // Two separate SmartRefreshLayout ids are bound. Both must exist in the layout, or
    // construction fails on whichever is missing.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_JieSuanCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call fails even if a later line in this method
    // throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object itself
    // is still referenced afterwards.
    target.ivBackImageView = null;
    target.ivBackLinearLayout = null;
    target.title = null;
    target.SouSuoImageView = null;
    target.FaBuTextView = null;
    target.SouSuoLinearLayout = null;
    target.toolbarTitle = null;
    target.StartTimeTextView = null;
    target.EndTimeTextView = null;
    target.OrderCountTextView = null;
    target.TotalMoneyTextView = null;
    target.MaiDuoMaiDuoTextView = null;
    target.MaiDuoMaiDuoView = null;
    target.MaiDuoMaiDuoLinearLayout = null;
    target.ErShouDuoDuoTextView = null;
    target.ErShouDuoDuoView = null;
    target.ErShouDuoDuoLinearLayout = null;
    target.JieSuanTotalMoneyTextView = null;
    target.JieSuanOrderNumTextView = null;
    target.OrderRecyclerView = null;
    target.smart = null;
    target.WuShuJusmart = null;

    // Removing the listener breaks the view-to-activity reference held by the captured target.
    // Dropping the stored view alone would not do that.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    maiDuoMaiDuoLinearLayoutView.setOnClickListener(null);
    maiDuoMaiDuoLinearLayoutView = null;
    erShouDuoDuoLinearLayoutView.setOnClickListener(null);
    erShouDuoDuoLinearLayoutView = null;
  }
}
