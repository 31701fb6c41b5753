/*
 * Looks up views in CHY_IntentionGoodsSourceDetailActivity's layout and stores them in the
 * activity's fields. It also routes clicks on five views to the activity's onViewClicked method.
 * The two-argument constructor does all the work: it finds each view by resource id under a root
 * view, casts it to the field's declared type and, for clickable views, also keeps the view here.
 * unbind undoes this by clearing the activity's fields and detaching each kept listener, and it
 * can run only once per instance.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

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

public class CHY_IntentionGoodsSourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and a null here is how a repeated
   * unbind is detected.
   */
  private CHY_IntentionGoodsSourceDetailActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. point and sms have no
   * activity field, so these are their only references here.
   */
  private View ivBackLinearLayoutView;
  private View jieDanTextViewView;
  private View lianXiGoodsOwnerView;
  private View pointView;
  private View smsView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set. A
   * required id missing from that hierarchy makes the lookup throw.
   */
  @UiThread
  public CHY_IntentionGoodsSourceDetailActivity_ViewBinding(
      CHY_IntentionGoodsSourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_IntentionGoodsSourceDetailActivity_ViewBinding(
      final CHY_IntentionGoodsSourceDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view is not of the requested class. So layout ids and field types must agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Reused for every view that is both a field and a click source, so one lookup serves the
    // cast, the stored reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a quick
    // double tap does not run the handler twice. Every clickable view calls this same method and
    // passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.GoodsName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsName_TextView'", TextView.class);
    target.CarInfo_TextView = Utils.findRequiredViewAsType(source, R.id.CarInfo_TextView, "field 'CarInfo_TextView'", TextView.class);
    target.GoodsWeight_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeight_TextView'", TextView.class);
    target.GoTime_TextView = Utils.findRequiredViewAsType(source, R.id.GoTime_TextView, "field 'GoTime_TextView'", TextView.class);
    target.Price_TextView = Utils.findRequiredViewAsType(source, R.id.Price_TextView, "field 'Price_TextView'", TextView.class);
    target.SendName_TextView = Utils.findRequiredViewAsType(source, R.id.SendName_TextView, "field 'SendName_TextView'", TextView.class);
    target.GoodsShouMing_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsShouMing_TextView, "field 'GoodsShouMing_TextView'", TextView.class);
    target.method_TextView = Utils.findRequiredViewAsType(source, R.id.method_TextView, "field 'method_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.JieDan_TextView, "field 'JieDan_TextView' and method 'onViewClicked'");
    target.JieDan_TextView = Utils.castView(view, R.id.JieDan_TextView, "field 'JieDan_TextView'", TextView.class);
    jieDanTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.Paymethod_TextView = Utils.findRequiredViewAsType(source, R.id.Paymethod_TextView, "field 'Paymethod_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LianXiGoodsOwner_TextView, "field 'LianXiGoodsOwnerTextView' and method 'onViewClicked'");
    target.LianXiGoodsOwnerTextView = Utils.castView(view, R.id.LianXiGoodsOwner_TextView, "field 'LianXiGoodsOwnerTextView'", TextView.class);
    lianXiGoodsOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.SendPhoneTextView = Utils.findRequiredViewAsType(source, R.id.SendPhone_TextView, "field 'SendPhoneTextView'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // Found without a cast because the field only needs a plain View.
    target.dividerPhone = Utils.findRequiredView(source, R.id.divider_phone, "field 'dividerPhone'");
    target.GoodsLinearLayout = Utils.findRequiredViewAsType(source, R.id.Goods_LinearLayout, "field 'GoodsLinearLayout'", LinearLayout.class);
    // Bound for clicks only, so the error text names just the method. No activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.point, "method 'onViewClicked'");
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'onViewClicked'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_IntentionGoodsSourceDetailActivity target = this.target;
    // Clearing target right after the check makes a second call throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views.
    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.GoodsName_TextView = null;
    target.CarInfo_TextView = null;
    target.GoodsWeight_TextView = null;
    target.GoTime_TextView = null;
    target.Price_TextView = null;
    target.SendName_TextView = null;
    target.GoodsShouMing_TextView = null;
    target.method_TextView = null;
    target.JieDan_TextView = null;
    target.Paymethod_TextView = null;
    target.LianXiGoodsOwnerTextView = null;
    target.SendPhoneTextView = null;
    target.llPhone = null;
    target.dividerPhone = null;
    target.GoodsLinearLayout = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    jieDanTextViewView.setOnClickListener(null);
    jieDanTextViewView = null;
    lianXiGoodsOwnerView.setOnClickListener(null);
    lianXiGoodsOwnerView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    smsView.setOnClickListener(null);
    smsView = null;
  }
}
