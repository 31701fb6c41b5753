/*
 * Connects CHY_AddHuoSourceActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field with the declared type, and attaches debounced click
 * listeners that all forward to the activity's single onViewClicked handler. Views that take
 * clicks are also kept in private fields here so unbind can detach their listeners. unbind
 * reverses the work, nulling every assigned activity field and clearing each stored listener, and
 * it may succeed only once per binding. The constructor must run after the activity's content view
 * is set, since each required lookup throws when its id cannot be found.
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

public class CHY_AddHuoSourceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CHY_AddHuoSourceActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener; the
   * activity's own field for the same view is nulled separately.
   */
  private View ivBackLinearLayoutView;
  private View goodsGoLinearLayoutView;
  private View goodsOverLinearLayoutView;
  private View carWeightEditTextView;
  private View carTypeEditTextView;
  private View freightImageView;
  private View tiQuNameTextView;
  private View addLogisGoodsSourceTextView;
  private View transportTypeTextView;
  private View privacyFaBuTextView;
  private View gongkaiFaBuTextView;
  private View pointView;
  /**
   * Bound for clicks only, with no matching activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View llPayTypeTextView;

  @UiThread
  public CHY_AddHuoSourceActivity_ViewBinding(CHY_AddHuoSourceActivity target) {
    // Searches from the window's decor view, which holds the whole content layout; binding in
    // onCreate after setContentView finds every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_AddHuoSourceActivity_ViewBinding(final CHY_AddHuoSourceActivity target, View source) {
    // Saved for unbind; the listeners below capture the final parameter rather than this field, so
    // they keep forwarding clicks for as long as they stay attached.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Reused for every view that gets both a field and a click listener, so each such view is
    // looked up once and then cast.
    View view;
    // The description names both the field and the handler, so an error for a missing id reports
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    // castView throws with the field's name if the view found above is not a LinearLayout.
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    // Kept so unbind can clear the listener set on the next line.
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method with itself as the argument, so the
        // activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.Gotitle = Utils.findRequiredViewAsType(source, R.id.Gotitle, "field 'Gotitle'", TextView.class);
    target.GoToTextView = Utils.findRequiredViewAsType(source, R.id.GoTo_TextView, "field 'GoToTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GoodsGo_LinearLayout, "field 'GoodsGo_LinearLayout' and method 'onViewClicked'");
    target.GoodsGo_LinearLayout = Utils.castView(view, R.id.GoodsGo_LinearLayout, "field 'GoodsGo_LinearLayout'", LinearLayout.class);
    goodsGoLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoodsOver_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOver_TextView, "field 'GoodsOver_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GoodsOver_LinearLayout, "field 'GoodsOver_LinearLayout' and method 'onViewClicked'");
    target.GoodsOver_LinearLayout = Utils.castView(view, R.id.GoodsOver_LinearLayout, "field 'GoodsOver_LinearLayout'", LinearLayout.class);
    goodsOverLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MaxNumEditText = Utils.findRequiredViewAsType(source, R.id.MaxNum_EditText, "field 'MaxNumEditText'", EditText.class);
    target.danweiRecyclerView = Utils.findRequiredViewAsType(source, R.id.danwei_RecyclerView, "field 'danweiRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CarWeight_EditText, "field 'CarWeightEditText' and method 'onViewClicked'");
    // Cast to TextView to match the activity's field type; this view also forwards clicks to
    // onViewClicked.
    target.CarWeightEditText = Utils.castView(view, R.id.CarWeight_EditText, "field 'CarWeightEditText'", TextView.class);
    carWeightEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CarType_EditText, "field 'CarTypeEditText' and method 'onViewClicked'");
    target.CarTypeEditText = Utils.castView(view, R.id.CarType_EditText, "field 'CarTypeEditText'", TextView.class);
    carTypeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SelectDataTextView = Utils.findRequiredViewAsType(source, R.id.SelectData_TextView, "field 'SelectDataTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Freight_ImageView, "field 'Freight_ImageView' and method 'onViewClicked'");
    target.Freight_ImageView = Utils.castView(view, R.id.Freight_ImageView, "field 'Freight_ImageView'", ImageView.class);
    freightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; the separate ll_PayType_TextView view near the end is the
    // one wired to onViewClicked.
    target.PayType_TextView = Utils.findRequiredViewAsType(source, R.id.PayType_TextView, "field 'PayType_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TiQuName_TextView, "field 'TiQuName_TextView' and method 'onViewClicked'");
    target.TiQuName_TextView = Utils.castView(view, R.id.TiQuName_TextView, "field 'TiQuName_TextView'", TextView.class);
    tiQuNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MyName_EditText = Utils.findRequiredViewAsType(source, R.id.MyName_EditText, "field 'MyName_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.AddLogisGoodsSource_TextView, "field 'AddLogisGoodsSource_TextView' and method 'onViewClicked'");
    target.AddLogisGoodsSource_TextView = Utils.castView(view, R.id.AddLogisGoodsSource_TextView, "field 'AddLogisGoodsSource_TextView'", TextView.class);
    addLogisGoodsSourceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, so the layout may hold a TextView or any subclass of it, such as
    // EditText.
    target.ShouHuoPhone_EditText = Utils.findRequiredViewAsType(source, R.id.ShouHuoPhone_EditText, "field 'ShouHuoPhone_EditText'", TextView.class);
    target.FaHuoPhone_EditText = Utils.findRequiredViewAsType(source, R.id.FaHuoPhone_EditText, "field 'FaHuoPhone_EditText'", TextView.class);
    target.GoodsBeiZhu_EditText = Utils.findRequiredViewAsType(source, R.id.GoodsBeiZhu_EditText, "field 'GoodsBeiZhu_EditText'", EditText.class);
    target.Freight_EditText = Utils.findRequiredViewAsType(source, R.id.Freight_EditText, "field 'Freight_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.TransportType_TextView, "field 'TransportType_TextView' and method 'onViewClicked'");
    target.TransportType_TextView = Utils.castView(view, R.id.TransportType_TextView, "field 'TransportType_TextView'", TextView.class);
    transportTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoodsName_EditText = Utils.findRequiredViewAsType(source, R.id.GoodsName_EditText, "field 'GoodsName_EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.PrivacyFaBu_TextView, "field 'PrivacyFaBu_TextView' and method 'onViewClicked'");
    target.PrivacyFaBu_TextView = Utils.castView(view, R.id.PrivacyFaBu_TextView, "field 'PrivacyFaBu_TextView'", TextView.class);
    privacyFaBuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.YinSiAdd_LinearLayout = Utils.findRequiredViewAsType(source, R.id.YinSiAdd_LinearLayout, "field 'YinSiAdd_LinearLayout'", LinearLayout.class);
    target.FaBu_LinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBu_LinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.GongkaiFaBu_TextView, "field 'GongkaiFaBu_TextView' and method 'onViewClicked'");
    target.GongkaiFaBu_TextView = Utils.castView(view, R.id.GongkaiFaBu_TextView, "field 'GongkaiFaBu_TextView'", TextView.class);
    gongkaiFaBuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only; none of them forwards clicks.
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // No class is given here, so any View type in the layout is accepted and no cast check
    // happens.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.HanHuaTextView = Utils.findRequiredViewAsType(source, R.id.HanHua_TextView, "field 'HanHuaTextView'", TextView.class);
    target.GoodsCodeTextView = Utils.findRequiredViewAsType(source, R.id.GoodsCode_TextView, "field 'GoodsCodeTextView'", TextView.class);
    target.GoodsCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.GoodsCode_LinearLayout, "field 'GoodsCodeLinearLayout'", LinearLayout.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", EditText.class);
    // Follows the same look-up, cast and listener pattern as the other clickable views, with the
    // field typed as ImageView.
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
    // Only the method is named in the description because there is no field; the view is kept
    // solely in llPayTypeTextView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_PayType_TextView, "method 'onViewClicked'");
    llPayTypeTextView = view;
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
    CHY_AddHuoSourceActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; activity code that
    // runs after unbind sees null in each of them.
    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.Gotitle = null;
    target.GoToTextView = null;
    target.GoodsGo_LinearLayout = null;
    target.GoodsOver_TextView = null;
    target.GoodsOver_LinearLayout = null;
    target.MaxNumEditText = null;
    target.danweiRecyclerView = null;
    target.CarWeightEditText = null;
    target.CarTypeEditText = null;
    target.SelectDataTextView = null;
    target.Freight_ImageView = null;
    target.PayType_TextView = null;
    target.TiQuName_TextView = null;
    target.MyName_EditText = null;
    target.AddLogisGoodsSource_TextView = null;
    target.ShouHuoPhone_EditText = null;
    target.FaHuoPhone_EditText = null;
    target.GoodsBeiZhu_EditText = null;
    target.Freight_EditText = null;
    target.TransportType_TextView = null;
    target.GoodsName_EditText = null;
    target.PrivacyFaBu_TextView = null;
    target.YinSiAdd_LinearLayout = null;
    target.FaBu_LinearLayout = null;
    target.GongkaiFaBu_TextView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.HanHuaTextView = null;
    target.GoodsCodeTextView = null;
    target.GoodsCodeLinearLayout = null;
    target.deposit = null;
    target.point = null;
    target.tv_time = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity; the views could otherwise keep the activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    goodsGoLinearLayoutView.setOnClickListener(null);
    goodsGoLinearLayoutView = null;
    goodsOverLinearLayoutView.setOnClickListener(null);
    goodsOverLinearLayoutView = null;
    carWeightEditTextView.setOnClickListener(null);
    carWeightEditTextView = null;
    carTypeEditTextView.setOnClickListener(null);
    carTypeEditTextView = null;
    freightImageView.setOnClickListener(null);
    freightImageView = null;
    tiQuNameTextView.setOnClickListener(null);
    tiQuNameTextView = null;
    addLogisGoodsSourceTextView.setOnClickListener(null);
    addLogisGoodsSourceTextView = null;
    transportTypeTextView.setOnClickListener(null);
    transportTypeTextView = null;
    privacyFaBuTextView.setOnClickListener(null);
    privacyFaBuTextView = null;
    gongkaiFaBuTextView.setOnClickListener(null);
    gongkaiFaBuTextView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    // The field-less view is released here like the others, through the reference saved when its
    // listener was attached.
    llPayTypeTextView.setOnClickListener(null);
    llPayTypeTextView = null;
  }
}
