/*
 * Connects the list activity to its layout. The constructor looks up each view by id under a root
 * view, casts it and stores it in the matching activity field. It also gives ivBackLinearLayout
 * and AddGoodsInfoTextView click listeners that both forward to the activity's onViewClicked. A
 * lookup throws an exception naming the field when an id is absent or the view has another type.
 * unbind later nulls every field and clears both listeners through references kept here, and it
 * may run only once per binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_MyHuoSourceListAvtivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CHY_MyHuoSourceListAvtivity target;

  /**
   * Kept apart from the activity field so that unbind can still remove the listener after the
   * activity fields are nulled.
   */
  private View ivBackLinearLayoutView;

  private View addGoodsInfoTextViewView;

  @UiThread
  public CHY_MyHuoSourceListAvtivity_ViewBinding(CHY_MyHuoSourceListAvtivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // hierarchy. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_MyHuoSourceListAvtivity_ViewBinding(final CHY_MyHuoSourceListAvtivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched as a plain View first because it serves both as a field and as a click target. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same method, so the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.HuoInfoList_RecyclerView = Utils.findRequiredViewAsType(source, R.id.HuoInfoList_RecyclerView, "field 'HuoInfoList_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.AddGoodsInfo_TextView, "field 'AddGoodsInfoTextView' and method 'onViewClicked'");
    target.AddGoodsInfoTextView = Utils.castView(view, R.id.AddGoodsInfo_TextView, "field 'AddGoodsInfoTextView'", TextView.class);
    addGoodsInfoTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.NeedNumberTextView = Utils.findRequiredViewAsType(source, R.id.NeedNumber_TextView, "field 'NeedNumberTextView'", TextView.class);
    target.titleLinearLayout = Utils.findRequiredViewAsType(source, R.id.title_LinearLayout, "field 'titleLinearLayout'", LinearLayout.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.ZanWuShuJuTextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJuTextView'", TextView.class);
    target.WuShuJusmart = Utils.findRequiredViewAsType(source, R.id.WuShuJusmart, "field 'WuShuJusmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_MyHuoSourceListAvtivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind sees null and throws.
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.HuoInfoList_RecyclerView = null;
    target.AddGoodsInfoTextView = null;
    target.smart = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.NeedNumberTextView = null;
    target.titleLinearLayout = null;
    target.FenXiangLinearLayout = null;
    target.ZanWuShuJuTextView = null;
    target.WuShuJusmart = null;

    // Goes through the stored reference because target.ivBackLinearLayout was nulled above.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    addGoodsInfoTextViewView.setOnClickListener(null);
    addGoodsInfoTextViewView = null;
  }
}
