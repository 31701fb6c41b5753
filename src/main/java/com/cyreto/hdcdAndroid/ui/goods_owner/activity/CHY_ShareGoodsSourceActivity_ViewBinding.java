/*
 * Looks up the share-goods-source screen's views by resource id and stores them in the activity's
 * fields. It also wires the back-button layout and the add-goods text view to the activity's
 * onViewClicked through debouncing click listeners. Every lookup is required, so the constructor
 * fails if the layout lacks any listed id and must run after the content view is set. unbind
 * reverses the work by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

public class CHY_ShareGoodsSourceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind, which marks the
   * binding as cleared.
   */
  private CHY_ShareGoodsSourceActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View ivBackLinearLayoutView;

  private View addGoodsInfoView;

  @UiThread
  public CHY_ShareGoodsSourceActivity_ViewBinding(CHY_ShareGoodsSourceActivity target) {
    // Searching from the decor view covers the whole window hierarchy, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_ShareGoodsSourceActivity_ViewBinding(final CHY_ShareGoodsSourceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched as a plain View first because it is both a field and a click source; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click sources call the same handler with the clicked view, so onViewClicked must
        // tell them apart itself.
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound as a plain View, so no type check is made.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.NeedNumberTextView = Utils.findRequiredViewAsType(source, R.id.NeedNumber_TextView, "field 'NeedNumberTextView'", TextView.class);
    target.titleLinearLayout = Utils.findRequiredViewAsType(source, R.id.title_LinearLayout, "field 'titleLinearLayout'", LinearLayout.class);
    target.HuoInfoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.HuoInfoList_RecyclerView, "field 'HuoInfoListRecyclerView'", RecyclerView.class);
    target.ZanWuShuJuTextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJuTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AddGoodsInfo_TextView, "field 'AddGoodsInfoTextView' and method 'onViewClicked'");
    target.AddGoodsInfoTextView = Utils.castView(view, R.id.AddGoodsInfo_TextView, "field 'AddGoodsInfoTextView'", TextView.class);
    addGoodsInfoView = view;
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
    CHY_ShareGoodsSourceActivity target = this.target;
    // A second unbind throws instead of returning quietly.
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
    target.NeedNumberTextView = null;
    target.titleLinearLayout = null;
    target.HuoInfoListRecyclerView = null;
    target.ZanWuShuJuTextView = null;
    target.AddGoodsInfoTextView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    addGoodsInfoView.setOnClickListener(null);
    addGoodsInfoView = null;
  }
}
