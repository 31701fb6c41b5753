/*
 * Binds the views of a CHY_EditGoodsTimeActivity layout to that activity's fields and wires two
 * clickable views to its onViewClicked method. The constructor looks up every view under a root
 * view, which is either the activity's decor view or a view passed in. It also stores the two
 * clickable views so that unbind can detach their listeners later. unbind must run at most once
 * after construction: it clears the target's view fields and both listeners, and a second call
 * throws because target is already null.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CHY_EditGoodsTimeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private CHY_EditGoodsTimeActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View ivBackLinearLayoutView;

  private View addLogisGoodsSourceView;

  @UiThread
  public CHY_EditGoodsTimeActivity_ViewBinding(CHY_EditGoodsTimeActivity target) {
    // Uses the window's decor view as the root, so every id below is searched for in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_EditGoodsTimeActivity_ViewBinding(final CHY_EditGoodsTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is looked up untyped first, so the same reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.GoToTextView = Utils.findRequiredViewAsType(source, R.id.GoTo_TextView, "field 'GoToTextView'", TextView.class);
    target.GoodsGoLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsGo_LinearLayout, "field 'GoodsGoLinearLayout'", LinearLayout.class);
    target.GoodsOverTextView = Utils.findRequiredViewAsType(source, R.id.GoodsOver_TextView, "field 'GoodsOverTextView'", TextView.class);
    target.GoodsOverLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsOver_LinearLayout, "field 'GoodsOverLinearLayout'", LinearLayout.class);
    target.GoodsNameEditText = Utils.findRequiredViewAsType(source, R.id.GoodsName_EditText, "field 'GoodsNameEditText'", TextView.class);
    target.MaxNumEditText = Utils.findRequiredViewAsType(source, R.id.MaxNum_EditText, "field 'MaxNumEditText'", TextView.class);
    target.CarWeightEditText = Utils.findRequiredViewAsType(source, R.id.CarWeight_EditText, "field 'CarWeightEditText'", TextView.class);
    target.MyNameEditText = Utils.findRequiredViewAsType(source, R.id.MyName_EditText, "field 'MyNameEditText'", TextView.class);
    target.FaHuoPhoneEditText = Utils.findRequiredViewAsType(source, R.id.FaHuoPhone_EditText, "field 'FaHuoPhoneEditText'", TextView.class);
    target.ShouHuoPhoneEditText = Utils.findRequiredViewAsType(source, R.id.ShouHuoPhone_EditText, "field 'ShouHuoPhoneEditText'", TextView.class);
    target.GoodsBeiZhuEditText = Utils.findRequiredViewAsType(source, R.id.GoodsBeiZhu_EditText, "field 'GoodsBeiZhuEditText'", TextView.class);
    target.TransportTypeTextView = Utils.findRequiredViewAsType(source, R.id.TransportType_TextView, "field 'TransportTypeTextView'", TextView.class);
    // The field is filled through an EditText cast even though its name ends in TextView, so the
    // view with this id in the layout must be an EditText.
    target.SelectDataTextView = Utils.findRequiredViewAsType(source, R.id.SelectData_TextView, "field 'SelectDataTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.AddLogisGoodsSource_TextView, "field 'AddLogisGoodsSourceTextView' and method 'onViewClicked'");
    target.AddLogisGoodsSourceTextView = Utils.castView(view, R.id.AddLogisGoodsSource_TextView, "field 'AddLogisGoodsSourceTextView'", TextView.class);
    addLogisGoodsSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PayTypeTextView = Utils.findRequiredViewAsType(source, R.id.PayTypeTextView, "field 'PayTypeTextView'", TextView.class);
    target.FreightEditText = Utils.findRequiredViewAsType(source, R.id.FreightEditText, "field 'FreightEditText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_EditGoodsTimeActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.GoToTextView = null;
    target.GoodsGoLinearLayout = null;
    target.GoodsOverTextView = null;
    target.GoodsOverLinearLayout = null;
    target.GoodsNameEditText = null;
    target.MaxNumEditText = null;
    target.CarWeightEditText = null;
    target.MyNameEditText = null;
    target.FaHuoPhoneEditText = null;
    target.ShouHuoPhoneEditText = null;
    target.GoodsBeiZhuEditText = null;
    target.TransportTypeTextView = null;
    target.SelectDataTextView = null;
    target.AddLogisGoodsSourceTextView = null;
    target.PayTypeTextView = null;
    target.FreightEditText = null;

    // The listeners are detached after the fields are cleared, so the stored views stop holding
    // the anonymous listeners that reference target.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    addLogisGoodsSourceView.setOnClickListener(null);
    addLogisGoodsSourceView = null;
  }
}
