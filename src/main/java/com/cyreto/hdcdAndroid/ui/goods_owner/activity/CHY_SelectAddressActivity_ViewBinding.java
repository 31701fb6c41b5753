/*
 * Binds fourteen fields of the address picker, among them a MapView, a detail-address EditText and
 * a results RecyclerView. Six views get click listeners: back, Province, City, Area, SouSuo and
 * FaBu_LinearLayout. All six call the same onViewClicked(View), so that method has to tell them
 * apart by the view passed in. A private holder field is kept for each clickable view, so unbind
 * can still remove the listener after the activity's fields are nulled. The one-argument
 * constructor looks everything up under the decor view and needs the content view already set.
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

import com.baidu.mapapi.map.MapView;
import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CHY_SelectAddressActivity and routes its clicks to onViewClicked.
 */
public class CHY_SelectAddressActivity_ViewBinding implements Unbinder {
  private CHY_SelectAddressActivity target;

  /**
   * Each of the six holder fields pairs with one setOnClickListener call below and one removal in
   * unbind.
   */
  private View ivBackLinearLayoutView;

  private View provinceTextView;

  private View cityTextView;

  private View areaTextView;

  private View faBuLinearLayoutView;

  private View souSuoTextView;

  @UiThread
  public CHY_SelectAddressActivity_ViewBinding(CHY_SelectAddressActivity target) {
    // Uses the window's decor view as the lookup root. If the content view is not set yet, the
    // first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHY_SelectAddressActivity_ViewBinding(final CHY_SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Every id here is required. The first one missing throws and stops the constructor, leaving
    // later fields unset and later listeners unattached.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // The debouncing listener drops a second click that comes before its posted re-enable runs, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Province, City and Area are bound the same way, each with its own listener, all sharing the
    // one handler.
    view = Utils.findRequiredView(source, R.id.Province_TextView, "field 'ProvinceTextView' and method 'onViewClicked'");
    target.ProvinceTextView = Utils.castView(view, R.id.Province_TextView, "field 'ProvinceTextView'", TextView.class);
    provinceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.City_TextView, "field 'CityTextView' and method 'onViewClicked'");
    target.CityTextView = Utils.castView(view, R.id.City_TextView, "field 'CityTextView'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Area_TextView, "field 'AreaTextView' and method 'onViewClicked'");
    target.AreaTextView = Utils.castView(view, R.id.Area_TextView, "field 'AreaTextView'", TextView.class);
    areaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps the underscore name SouSuo_TextView, and the description string quotes it
    // exactly.
    view = Utils.findRequiredView(source, R.id.SouSuo_TextView, "field 'SouSuo_TextView' and method 'onViewClicked'");
    target.SouSuo_TextView = Utils.castView(view, R.id.SouSuo_TextView, "field 'SouSuo_TextView'", TextView.class);
    souSuoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SelectAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectAddress_RecyclerView, "field 'SelectAddressRecyclerView'", RecyclerView.class);
    // EditText and LinearLayout fields from here on are only looked up, with no listeners.
    target.DetailsAdressEditText = Utils.findRequiredViewAsType(source, R.id.DetailsAdress_EditText, "field 'DetailsAdressEditText'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.DetailsAdressLinearLayout = Utils.findRequiredViewAsType(source, R.id.DetailsAdress_LinearLayout, "field 'DetailsAdressLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // The MapView is stored like any other view; this binding makes no lifecycle calls on it.
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_Map, "field 'baiduMap'", MapView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    // Bound last, after tvFabu. If any earlier lookup throws, this view gets no listener.
    view = Utils.findRequiredView(source, R.id.FaBu_LinearLayout, "field 'FaBu_LinearLayout' and method 'onViewClicked'");
    target.FaBu_LinearLayout = Utils.castView(view, R.id.FaBu_LinearLayout, "field 'FaBu_LinearLayout'", LinearLayout.class);
    faBuLinearLayoutView = view;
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
    CHY_SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind is rejected by the check above.
    this.target = null;

    target.ivBackLinearLayout = null;
    target.ProvinceTextView = null;
    target.CityTextView = null;
    target.AreaTextView = null;
    target.SouSuo_TextView = null;
    target.SelectAddressRecyclerView = null;
    target.DetailsAdressEditText = null;
    target.ivBack = null;
    target.title = null;
    target.DetailsAdressLinearLayout = null;
    target.toolbarTitle = null;
    target.baiduMap = null;
    target.tvFabu = null;
    target.FaBu_LinearLayout = null;

    // Adding a clickable view means adding a holder field, a registration in the constructor and a
    // removal here. Without the removal the view's listener would keep the activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    provinceTextView.setOnClickListener(null);
    provinceTextView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    areaTextView.setOnClickListener(null);
    areaTextView = null;
    faBuLinearLayoutView.setOnClickListener(null);
    faBuLinearLayoutView = null;
    souSuoTextView.setOnClickListener(null);
    souSuoTextView = null;
  }
}
