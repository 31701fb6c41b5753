/*
 * Connects the goods-source copy activity to its layout by looking up each view by resource id and
 * storing it in the activity's fields. Nine views also get click listeners, and all of them
 * forward to the activity's single onViewClicked method. The second constructor does all the
 * lookups against a root view. The first constructor supplies the window's decor view as that
 * root. Calling unbind reverses the work by clearing the activity fields and detaching every
 * listener, and it may run only once per binding.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

public class CHY_CopyAddHuoSourceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether this binding is still active.
   */
  private CHY_CopyAddHuoSourceActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them;
   * llPayTypeTextViewView has no matching activity field, so this is its only reference.
   */
  private View ivBackLinearLayoutView;
  private View goodsGoLinearLayoutView;
  private View goodsOverLinearLayoutView;
  private View carTypeEditTextView;
  private View carWeightEditTextView;
  private View transportTypeTextViewView;
  private View gongkaiFaBuTextViewView;
  private View pointView;
  private View llPayTypeTextViewView;

  @UiThread
  public CHY_CopyAddHuoSourceActivity_ViewBinding(CHY_CopyAddHuoSourceActivity target) {
    // Searches ids across the whole window, so it only works once the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_CopyAddHuoSourceActivity_ViewBinding(final CHY_CopyAddHuoSourceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing from the layout or the view has the wrong class; layout and binding must
    // change together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Each clickable view follows the same order: look it up, cast it into the activity field,
    // keep a reference for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the next frame after another
    // one; every listener here passes the clicked view to the same onViewClicked, which must tell
    // the sources apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.GoodsCodeTextView = Utils.findRequiredViewAsType(source, R.id.GoodsCode_TextView, "field 'GoodsCodeTextView'", TextView.class);
    target.GoodsCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsCode_LinearLayout, "field 'GoodsCodeLinearLayout'", LinearLayout.class);
    target.Gotitle = Utils.findRequiredViewAsType(source, R.id.Gotitle, "field 'Gotitle'", TextView.class);
    target.GoToTextView = Utils.findRequiredViewAsType(source, R.id.GoTo_TextView, "field 'GoToTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GoodsGo_LinearLayout, "field 'GoodsGoLinearLayout' and method 'onViewClicked'");
    target.GoodsGoLinearLayout = Utils.castView(view, R.id.GoodsGo_LinearLayout, "field 'GoodsGoLinearLayout'", LinearLayout.class);
    goodsGoLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoodsOverTextView = Utils.findRequiredViewAsType(source, R.id.GoodsOver_TextView, "field 'GoodsOverTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GoodsOver_LinearLayout, "field 'GoodsOverLinearLayout' and method 'onViewClicked'");
    target.GoodsOverLinearLayout = Utils.castView(view, R.id.GoodsOver_LinearLayout, "field 'GoodsOverLinearLayout'", LinearLayout.class);
    goodsOverLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoodsNameEditText = Utils.findRequiredViewAsType(source, R.id.GoodsName_EditText, "field 'GoodsNameEditText'", EditText.class);
    target.MaxNumEditText = Utils.findRequiredViewAsType(source, R.id.MaxNum_EditText, "field 'MaxNumEditText'", EditText.class);
    target.danweiRecyclerView = Utils.findRequiredViewAsType(source, R.id.danwei_RecyclerView, "field 'danweiRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CarType_EditText, "field 'CarTypeEditText' and method 'onViewClicked'");
    // Although the id names an edit text, the field type is TextView, so any TextView subclass in
    // the layout passes the cast.
    target.CarTypeEditText = Utils.castView(view, R.id.CarType_EditText, "field 'CarTypeEditText'", TextView.class);
    carTypeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CarWeight_EditText, "field 'CarWeightEditText' and method 'onViewClicked'");
    target.CarWeightEditText = Utils.castView(view, R.id.CarWeight_EditText, "field 'CarWeightEditText'", TextView.class);
    carWeightEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FreightEditText = Utils.findRequiredViewAsType(source, R.id.Freight_EditText, "field 'FreightEditText'", EditText.class);
    target.MyNameEditText = Utils.findRequiredViewAsType(source, R.id.MyName_EditText, "field 'MyNameEditText'", EditText.class);
    target.FaHuoPhoneEditText = Utils.findRequiredViewAsType(source, R.id.FaHuoPhone_EditText, "field 'FaHuoPhoneEditText'", EditText.class);
    target.ShouHuoPhoneEditText = Utils.findRequiredViewAsType(source, R.id.ShouHuoPhone_EditText, "field 'ShouHuoPhoneEditText'", EditText.class);
    target.GoodsBeiZhuEditText = Utils.findRequiredViewAsType(source, R.id.GoodsBeiZhu_EditText, "field 'GoodsBeiZhuEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.TransportType_TextView, "field 'TransportTypeTextView' and method 'onViewClicked'");
    target.TransportTypeTextView = Utils.castView(view, R.id.TransportType_TextView, "field 'TransportTypeTextView'", TextView.class);
    transportTypeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This cast needs an EditText, or a subclass of it, in the layout; a plain TextView at this id
    // makes binding throw.
    target.SelectDataTextView = Utils.findRequiredViewAsType(source, R.id.SelectData_TextView, "field 'SelectDataTextView'", EditText.class);
    target.PayTypeTextView = Utils.findRequiredViewAsType(source, R.id.PayType_TextView, "field 'PayTypeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GongkaiFaBu_TextView, "field 'GongkaiFaBuTextView' and method 'onViewClicked'");
    target.GongkaiFaBuTextView = Utils.castView(view, R.id.GongkaiFaBu_TextView, "field 'GongkaiFaBuTextView'", TextView.class);
    gongkaiFaBuTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.point, "field 'point' and method 'onViewClicked'");
    target.point = Utils.castView(view, R.id.point, "field 'point'", ImageView.class);
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Bound for clicks only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_PayType_TextView, "method 'onViewClicked'");
    llPayTypeTextViewView = view;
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
    CHY_CopyAddHuoSourceActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that touches them after unbind
    // gets a NullPointerException rather than a stale view.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.GoodsCodeTextView = null;
    target.GoodsCodeLinearLayout = null;
    target.Gotitle = null;
    target.GoToTextView = null;
    target.GoodsGoLinearLayout = null;
    target.GoodsOverTextView = null;
    target.GoodsOverLinearLayout = null;
    target.GoodsNameEditText = null;
    target.MaxNumEditText = null;
    target.danweiRecyclerView = null;
    target.CarTypeEditText = null;
    target.CarWeightEditText = null;
    target.FreightEditText = null;
    target.MyNameEditText = null;
    target.FaHuoPhoneEditText = null;
    target.ShouHuoPhoneEditText = null;
    target.GoodsBeiZhuEditText = null;
    target.TransportTypeTextView = null;
    target.SelectDataTextView = null;
    target.PayTypeTextView = null;
    target.GongkaiFaBuTextView = null;
    target.FaBuLinearLayout = null;
    target.deposit = null;
    target.point = null;
    target.tv_time = null;

    // The anonymous listeners capture the final target parameter, so removing them is what stops
    // the views from still reaching the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    goodsGoLinearLayoutView.setOnClickListener(null);
    goodsGoLinearLayoutView = null;
    goodsOverLinearLayoutView.setOnClickListener(null);
    goodsOverLinearLayoutView = null;
    carTypeEditTextView.setOnClickListener(null);
    carTypeEditTextView = null;
    carWeightEditTextView.setOnClickListener(null);
    carWeightEditTextView = null;
    transportTypeTextViewView.setOnClickListener(null);
    transportTypeTextViewView = null;
    gongkaiFaBuTextViewView.setOnClickListener(null);
    gongkaiFaBuTextViewView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    llPayTypeTextViewView.setOnClickListener(null);
    llPayTypeTextViewView = null;
  }
}
