/*
 * Looks up the views of CHY_JieDanActivity's layout, among them EditText inputs, a RecyclerView
 * and clickable ImageViews, and assigns them to 46 fields of that activity. It routes clicks on
 * five of those views to the activity's onViewClicked method. The two-argument constructor finds
 * each view under a root, casts it to the field's declared type and keeps the clickable ones here.
 * unbind nulls every field the constructor filled and detaches the five listeners, and a second
 * call on the same instance throws.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_JieDanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private CHY_JieDanActivity target;

  /**
   * Click-bound views kept for unbind. unbind nulls the matching activity fields before it clears
   * listeners, so these references are what it uses to reach the views afterwards.
   */
  private View ivBackLinearLayoutView;
  private View sendTimeView;
  private View addCarInfoView;
  private View signatureView;
  private View pointView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the first required lookup throws.
   */
  @UiThread
  public CHY_JieDanActivity_ViewBinding(CHY_JieDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_JieDanActivity_ViewBinding(final CHY_JieDanActivity target, View source) {
    // Stored first, because unbind later reads it to find the fields to clear. If any lookup below
    // throws, construction fails and no instance exists to unbind.
    this.target = target;

    // A missing id or a view of another class stops binding with an error naming the quoted field.
    // Every view listed here must therefore be present in the same layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // One local reused for each view that is both a field and a click source, so a single lookup
    // feeds the cast, the kept reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a fast
    // double tap runs the handler once. All five click sources share onViewClicked and pass the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.CarInfoTextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfoTextView'", TextView.class);
    target.PriceTextView = Utils.findRequiredViewAsType(source, R.id.Price_TextView, "field 'PriceTextView'", TextView.class);
    target.TransportMethodTextView = Utils.findRequiredViewAsType(source, R.id.TransportMethod_TextView, "field 'TransportMethodTextView'", TextView.class);
    target.SendNameTextView = Utils.findRequiredViewAsType(source, R.id.SendName_TextView, "field 'SendNameTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    // For AllWeight, CarNum, Freight, SendPhone and Note the layout holds both an EditText bound
    // here and a TextView bound further down. Both views of each pair must exist for binding to
    // succeed.
    target.AllWeightEditText = Utils.findRequiredViewAsType(source, R.id.AllWeight_EditText, "field 'AllWeightEditText'", EditText.class);
    target.CarNumEditText = Utils.findRequiredViewAsType(source, R.id.CarNum_EditText, "field 'CarNumEditText'", EditText.class);
    target.FreightEditText = Utils.findRequiredViewAsType(source, R.id.Freight_EditText, "field 'FreightEditText'", EditText.class);
    // Cast to TextView yet bound for clicks. It is a different view from R.id.SendTime, which is
    // bound later as a plain field.
    view = Utils.findRequiredView(source, R.id.SendTime_TextView, "field 'SendTimeTextView' and method 'onViewClicked'");
    target.SendTimeTextView = Utils.castView(view, R.id.SendTime_TextView, "field 'SendTimeTextView'", TextView.class);
    sendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.SendPhoneEditText = Utils.findRequiredViewAsType(source, R.id.SendPhone_EditText, "field 'SendPhoneEditText'", EditText.class);
    target.NoteEditText = Utils.findRequiredViewAsType(source, R.id.Note_EditText, "field 'NoteEditText'", EditText.class);
    target.TransportPartyTextView = Utils.findRequiredViewAsType(source, R.id.TransportParty_TextView, "field 'TransportPartyTextView'", TextView.class);
    // Only the view is bound here; nothing in this class sets its adapter or layout manager.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.AddCarInfo_TextView, "field 'AddCarInfoTextView' and method 'onViewClicked'");
    target.AddCarInfoTextView = Utils.castView(view, R.id.AddCarInfo_TextView, "field 'AddCarInfoTextView'", TextView.class);
    addCarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.AllWeightLinearLayout = Utils.findRequiredViewAsType(source, R.id.AllWeight_LinearLayout, "field 'AllWeightLinearLayout'", LinearLayout.class);
    target.AllPriceTextView = Utils.findRequiredViewAsType(source, R.id.AllPrice_TextView, "field 'AllPriceTextView'", TextView.class);
    target.AllPrice_tilte = Utils.findRequiredViewAsType(source, R.id.AllPrice_tilte, "field 'AllPrice_tilte'", TextView.class);
    target.ServicePrice_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ServicePrice_LinearLayout, "field 'ServicePrice_LinearLayout'", LinearLayout.class);
    target.ServicePrice_TextView = Utils.findRequiredViewAsType(source, R.id.ServicePrice_TextView, "field 'ServicePrice_TextView'", TextView.class);
    target.TotalWeight = Utils.findRequiredViewAsType(source, R.id.TotalWeight, "field 'TotalWeight'", TextView.class);
    target.utenname_TextView = Utils.findRequiredViewAsType(source, R.id.utenname_TextView, "field 'utenname_TextView'", TextView.class);
    target.AllLinearLayout = Utils.findRequiredViewAsType(source, R.id.AllLinearLayout, "field 'AllLinearLayout'", LinearLayout.class);
    target.AllWeightTextView = Utils.findRequiredViewAsType(source, R.id.AllWeight_TextView, "field 'AllWeightTextView'", TextView.class);
    target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.SendTime = Utils.findRequiredViewAsType(source, R.id.SendTime, "field 'SendTime'", TextView.class);
    target.SendPhoneTextView = Utils.findRequiredViewAsType(source, R.id.SendPhone_TextView, "field 'SendPhoneTextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.AddCarInfo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.AddCarInfo_LinearLayout, "field 'AddCarInfo_LinearLayout'", LinearLayout.class);
    target.ZongZhongliang_TextView = Utils.findRequiredViewAsType(source, R.id.ZongZhongliang_TextView, "field 'ZongZhongliang_TextView'", TextView.class);
    target.GoodssumweightTextView = Utils.findRequiredViewAsType(source, R.id.Goodssumweight_TextView, "field 'GoodssumweightTextView'", TextView.class);
    target.yuanServiceOrder = Utils.findRequiredViewAsType(source, R.id.yuan_service_order, "field 'yuanServiceOrder'", TextView.class);
    target.ServiceOrder = Utils.findRequiredViewAsType(source, R.id.service_order, "field 'ServiceOrder'", TextView.class);
    target.gsdepositTextView = Utils.findRequiredViewAsType(source, R.id.gsdeposit_TextView, "field 'gsdepositTextView'", TextView.class);
    // signature and point are both ImageView fields and click sources, so each is cast and given a
    // listener from one lookup.
    view = Utils.findRequiredView(source, R.id.signature, "field 'signature' and method 'onViewClicked'");
    target.signature = Utils.castView(view, R.id.signature, "field 'signature'", ImageView.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.point, "field 'point' and method 'onViewClicked'");
    target.point = Utils.castView(view, R.id.point, "field 'point'", ImageView.class);
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are plain fields with no click handling.
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", LinearLayout.class);
    target.DIngJin_TextView = Utils.findRequiredViewAsType(source, R.id.DIngJin_TextView, "field 'DIngJin_TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_JieDanActivity target = this.target;
    // Clearing target right after the check makes any later call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments in the same order. Adding a bound field means adding
    // its null assignment here too.
    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.GoodsNameTextView = null;
    target.CarInfoTextView = null;
    target.PriceTextView = null;
    target.TransportMethodTextView = null;
    target.SendNameTextView = null;
    target.PayMethodTextView = null;
    target.AllWeightEditText = null;
    target.CarNumEditText = null;
    target.FreightEditText = null;
    target.SendTimeTextView = null;
    target.SendPhoneEditText = null;
    target.NoteEditText = null;
    target.TransportPartyTextView = null;
    target.CarRecyclerView = null;
    target.AddCarInfoTextView = null;
    target.AllWeightLinearLayout = null;
    target.AllPriceTextView = null;
    target.AllPrice_tilte = null;
    target.ServicePrice_LinearLayout = null;
    target.ServicePrice_TextView = null;
    target.TotalWeight = null;
    target.utenname_TextView = null;
    target.AllLinearLayout = null;
    target.AllWeightTextView = null;
    target.CarNumTextView = null;
    target.FreightTextView = null;
    target.SendTime = null;
    target.SendPhoneTextView = null;
    target.NoteTextView = null;
    target.AddCarInfo_LinearLayout = null;
    target.ZongZhongliang_TextView = null;
    target.GoodssumweightTextView = null;
    target.yuanServiceOrder = null;
    target.ServiceOrder = null;
    target.gsdepositTextView = null;
    target.signature = null;
    target.point = null;
    target.protocol = null;
    target.dingjin = null;
    target.DIngJin_TextView = null;

    // Each listener captures the activity, so detaching it removes the view's reference back to
    // the activity. A new click-bound view needs its own pair of lines here.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    sendTimeView.setOnClickListener(null);
    sendTimeView = null;
    addCarInfoView.setOnClickListener(null);
    addCarInfoView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    pointView.setOnClickListener(null);
    pointView = null;
  }
}
