/*
 * Connects CHY_OrderFragment's annotated fields and click handler to the views of its inflated
 * layout. The constructor finds each view by ID in the source view, casts it to the field's type
 * and assigns it, and the two section layouts get click listeners that forward to onViewClicked.
 * The clickable views are kept in their own fields so that unbind, which the fragment calls from
 * onDestroyView, can remove those listeners and null every reference. The fragment calls unbind
 * once per binding; a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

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

public class CHY_OrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private CHY_OrderFragment target;

  /**
   * Kept only so unbind can detach the listener from the freight-order section layout.
   */
  private View view2131298093;

  /**
   * Kept only so unbind can detach the listener from the transport-order section layout.
   */
  private View view2131300206;

  @UiThread
  public CHY_OrderFragment_ViewBinding(final CHY_OrderFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the ID is missing from the
    // layout, so layout and fields must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // This field is typed as plain View, so no cast is needed.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    // Found once and then used both as the field value and as the click source, which is why it is
    // kept in a local.
    View view = Utils.findRequiredView(source, R.id.huoyunOrder_LinearLayout, "field 'huoyunOrderLinearLayout' and method 'onViewClicked'");
    target.huoyunOrderLinearLayout = Utils.castView(view, R.id.huoyunOrder_LinearLayout, "field 'huoyunOrderLinearLayout'", LinearLayout.class);
    view2131298093 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.YunShuOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.YunShuOrder_RecyclerView, "field 'YunShuOrderRecyclerView'", RecyclerView.class);
    target.ZanWuShuJuTextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJuTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yunshuOrder_LinearLayout, "field 'yunshuOrderLinearLayout' and method 'onViewClicked'");
    target.yunshuOrderLinearLayout = Utils.castView(view, R.id.yunshuOrder_LinearLayout, "field 'yunshuOrderLinearLayout'", LinearLayout.class);
    view2131300206 = view;
    // Both sections forward to the same handler, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huoyunOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.huoyunOrder_RecyclerView, "field 'huoyunOrderRecyclerView'", RecyclerView.class);
    target.ZanWuShuJu1TextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu1_TextView, "field 'ZanWuShuJu1TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_OrderFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that the binding itself no longer refers to the fragment.
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.huoyunOrderLinearLayout = null;
    target.YunShuOrderRecyclerView = null;
    target.ZanWuShuJuTextView = null;
    target.yunshuOrderLinearLayout = null;
    target.huoyunOrderRecyclerView = null;
    target.ZanWuShuJu1TextView = null;

    // Removing the listeners stops them from holding the target after the fragment's view is
    // destroyed.
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131300206.setOnClickListener(null);
    view2131300206 = null;
  }
}
