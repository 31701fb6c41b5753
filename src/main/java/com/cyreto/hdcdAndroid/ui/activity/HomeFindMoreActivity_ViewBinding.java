/*
 * Binds HomeFindMoreActivity's views by layout id into its fields and routes clicks on nine views
 * to the activity's single onViewClicked, which tells them apart by id. Eight clickable views are
 * stored both in an activity field and in a field here. The back area has no activity field and is
 * reachable only through the field kept here. The constructor does every lookup and attaches the
 * listeners. unbind may run only once: it clears the activity's fields, then detaches every
 * listener that was set.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.cyreto.hdcdAndroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills HomeFindMoreActivity's view fields from the layout and hands its clicks on.
 */
public class HomeFindMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private HomeFindMoreActivity target;

  /**
   * This field and the eight like it below keep each clicked view, so unbind can remove its
   * listener without going through the activity's fields.
   */
  private View patternImageViewView;

  private View seeCarSourceImageViewView;

  private View seekCarButtonView;

  private View seekGoodsButtonView;

  private View shaixuanTextViewView;

  private View tvStartAddresView;

  private View tvEndAddresView;

  private View tshIvFenxiangView;

  private View ivBackLinearLayoutView;

  @UiThread
  public HomeFindMoreActivity_ViewBinding(HomeFindMoreActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView; otherwise each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeFindMoreActivity_ViewBinding(final HomeFindMoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no such id, and castView then throws if the view
    // is not an ImageView. The quoted text names the field and the method in those errors.
    view = Utils.findRequiredView(source, R.id.Pattern_ImageView, "field 'PatternImageView' and method 'onViewClicked'");
    target.PatternImageView = Utils.castView(view, R.id.Pattern_ImageView, "field 'PatternImageView'", ImageView.class);
    patternImageViewView = view;
    // Every listener here forwards to the same onViewClicked. Debouncing drops a click that comes
    // while an earlier debounced click, on any of these views, is still pending before the main
    // thread runs its queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one step.
    target.CarOwnerListPattern = Utils.findRequiredViewAsType(source, R.id.Car_Owner_ListPattern, "field 'CarOwnerListPattern'", LinearLayout.class);
    target.CarOwnerMapPattern = Utils.findRequiredViewAsType(source, R.id.Car_Owner_MapPattern, "field 'CarOwnerMapPattern'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.Setting = Utils.findRequiredViewAsType(source, R.id.Setting, "field 'Setting'", LinearLayout.class);
    target.TitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.Title_LinearLayout, "field 'TitleLinearLayout'", RelativeLayout.class);
    // The Baidu map view is bound like any other view. Nothing here calls its lifecycle methods.
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_Map, "field 'baiduMap'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.SeeCarSource_ImageView, "field 'SeeCarSourceImageView' and method 'onViewClicked'");
    target.SeeCarSourceImageView = Utils.castView(view, R.id.SeeCarSource_ImageView, "field 'SeeCarSourceImageView'", ImageView.class);
    seeCarSourceImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeekCar_Button, "field 'SeekCarButton' and method 'onViewClicked'");
    target.SeekCarButton = Utils.castView(view, R.id.SeekCar_Button, "field 'SeekCarButton'", Button.class);
    seekCarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SeekGoods_Button, "field 'SeekGoodsButton' and method 'onViewClicked'");
    target.SeekGoodsButton = Utils.castView(view, R.id.SeekGoods_Button, "field 'SeekGoodsButton'", Button.class);
    seekGoodsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_TextView, "field 'shaixuanTextView' and method 'onViewClicked'");
    target.shaixuanTextView = Utils.castView(view, R.id.shaixuan_TextView, "field 'shaixuanTextView'", TextView.class);
    shaixuanTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoodsSourceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsSourceList_RecyclerView, "field 'GoodsSourceListRecyclerView'", RecyclerView.class);
    target.ZanWuShuJuTextView = Utils.findRequiredViewAsType(source, R.id.ZanWuShuJu_TextView, "field 'ZanWuShuJuTextView'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_addres, "field 'tvStartAddres' and method 'onViewClicked'");
    target.tvStartAddres = Utils.castView(view, R.id.tv_start_addres, "field 'tvStartAddres'", TextView.class);
    tvStartAddresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addresDiv is taken as a plain View, so no class check applies.
    target.addresDiv = Utils.findRequiredView(source, R.id.addres_div, "field 'addresDiv'");
    view = Utils.findRequiredView(source, R.id.tv_end_addres, "field 'tvEndAddres' and method 'onViewClicked'");
    target.tvEndAddres = Utils.castView(view, R.id.tv_end_addres, "field 'tvEndAddres'", TextView.class);
    tvEndAddresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsh_iv_fenxiang, "field 'tshIvFenxiang' and method 'onViewClicked'");
    target.tshIvFenxiang = Utils.castView(view, R.id.tsh_iv_fenxiang, "field 'tshIvFenxiang'", ImageView.class);
    tshIvFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fanweiTextView = Utils.findRequiredViewAsType(source, R.id.fanwei_TextView, "field 'fanweiTextView'", TextView.class);
    // For the back area only the listener is wanted. The view is kept in ivBackLinearLayoutView
    // but not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "method 'onViewClicked'");
    ivBackLinearLayoutView = view;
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
    HomeFindMoreActivity target = this.target;
    // Fails on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat call is rejected even if clearing stops
    // partway.
    this.target = null;

    // Clearing these fields on the activity stops it from holding the views.
    target.PatternImageView = null;
    target.CarOwnerListPattern = null;
    target.CarOwnerMapPattern = null;
    target.title = null;
    target.ivBack = null;
    target.Setting = null;
    target.TitleLinearLayout = null;
    target.baiduMap = null;
    target.SeeCarSourceImageView = null;
    target.SeekCarButton = null;
    target.SeekGoodsButton = null;
    target.shaixuanTextView = null;
    target.GoodsSourceListRecyclerView = null;
    target.ZanWuShuJuTextView = null;
    target.smart = null;
    target.tvStartAddres = null;
    target.addresDiv = null;
    target.tvEndAddres = null;
    target.tshIvFenxiang = null;
    target.fanweiTextView = null;

    // Each stored view loses its listener, which had captured the activity, and then the stored
    // reference is dropped. The back area is handled here as well, even though the activity never
    // had a field for it.
    patternImageViewView.setOnClickListener(null);
    patternImageViewView = null;
    seeCarSourceImageViewView.setOnClickListener(null);
    seeCarSourceImageViewView = null;
    seekCarButtonView.setOnClickListener(null);
    seekCarButtonView = null;
    seekGoodsButtonView.setOnClickListener(null);
    seekGoodsButtonView = null;
    shaixuanTextViewView.setOnClickListener(null);
    shaixuanTextViewView = null;
    tvStartAddresView.setOnClickListener(null);
    tvStartAddresView = null;
    tvEndAddresView.setOnClickListener(null);
    tvEndAddresView = null;
    tshIvFenxiangView.setOnClickListener(null);
    tshIvFenxiangView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
  }
}
