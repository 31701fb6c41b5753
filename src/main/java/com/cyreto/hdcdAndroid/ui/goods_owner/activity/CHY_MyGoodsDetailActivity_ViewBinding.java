/*
 * Connects the detail activity's fields to views found under a root view, and sends taps on two of
 * those views to the activity's onViewClicked. The constructor does all lookups and listener
 * wiring in one pass. unbind is its counterpart: it nulls every field it set and detaches both
 * listeners. A second unbind throws, because the first one cleared the target. Each lookup is
 * "required", so a layout missing any of these ids fails at bind time rather than later.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_MyGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CHY_MyGoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back-button area.
   */
  private View view2131298260;

  /**
   * Kept only so unbind can remove the click listener from the share icon.
   */
  private View view2131298282;

  @UiThread
  public CHY_MyGoodsDetailActivity_ViewBinding(CHY_MyGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_MyGoodsDetailActivity_ViewBinding(final CHY_MyGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup finds the id under source and casts it to the given class; a missing
    // view or wrong type throws, and the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This view is both a field and a click target, so it is fetched untyped first, kept for
    // unbind, cast for the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    view2131298260 = view;
    // The debouncing base class screens out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, so the activity has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fenxiang, "field 'ivFenxiang' and method 'onViewClicked'");
    target.ivFenxiang = Utils.castView(view, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.SourceCodeTextView = Utils.findRequiredViewAsType(source, R.id.SourceCode_TextView, "field 'SourceCodeTextView'", TextView.class);
    target.GoAddressTextView = Utils.findRequiredViewAsType(source, R.id.GoAddress_TextView, "field 'GoAddressTextView'", TextView.class);
    target.OverAddressTextView = Utils.findRequiredViewAsType(source, R.id.OverAddress_TextView, "field 'OverAddressTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.AllWeightTextView = Utils.findRequiredViewAsType(source, R.id.AllWeight_TextView, "field 'AllWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.GoodsOwnerNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerNameTextView'", TextView.class);
    target.GoodsOwnerPhoneTextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhoneTextView'", TextView.class);
    target.ShouHuoPhoneTextView = Utils.findRequiredViewAsType(source, R.id.ShouHuoPhone_TextView, "field 'ShouHuoPhoneTextView'", TextView.class);
    target.GoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.GoodsStatus_TextView, "field 'GoodsStatusTextView'", TextView.class);
    target.GoodsNoteTextView = Utils.findRequiredViewAsType(source, R.id.GoodsNote_TextView, "field 'GoodsNoteTextView'", TextView.class);
    target.TransportTypeTextView = Utils.findRequiredViewAsType(source, R.id.TransportType_TextView, "field 'TransportTypeTextView'", TextView.class);
    target.FaHuoTimeTextView = Utils.findRequiredViewAsType(source, R.id.FaHuoTime_TextView, "field 'FaHuoTimeTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.gsdepositTextView = Utils.findRequiredViewAsType(source, R.id.gsdeposit_TextView, "field 'gsdepositTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_MyGoodsDetailActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binder as spent before the fields are reset.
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
    target.SourceCodeTextView = null;
    target.GoAddressTextView = null;
    target.OverAddressTextView = null;
    target.GoodsNameTextView = null;
    target.AllWeightTextView = null;
    target.FreightTextView = null;
    target.PayMethodTextView = null;
    target.GoodsOwnerNameTextView = null;
    target.GoodsOwnerPhoneTextView = null;
    target.ShouHuoPhoneTextView = null;
    target.GoodsStatusTextView = null;
    target.GoodsNoteTextView = null;
    target.TransportTypeTextView = null;
    target.FaHuoTimeTextView = null;
    target.CarInfoTextView = null;
    target.gsdepositTextView = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    view2131298260.setOnClickListener(null);
    view2131298260 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
  }
}
