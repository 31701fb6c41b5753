/*
 * Binds CHY_SelectAddressActivity's views by id into its fields, the map view included. Taps on
 * six of them go to the one onViewClicked, which tells them apart by the tapped view: province,
 * city, area, the publish row, the back row and the search text. The constructor must run after
 * the layout is in place. unbind may be called once; it nulls all fifteen fields and detaches the
 * six listeners through the views kept here.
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

import com.baidu.mapapi.map.MapView;
import com.cyreto.hdcdAndroid.R;

/**
 * Binds the views of CHY_SelectAddressActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses this to refuse a second call.
   */
  private CHY_SelectAddressActivity target;

  /**
   * This View field and the ones below keep the clickable views, so unbind can reach them after
   * the activity's fields are nulled.
   */
  private View ProvinceTextViewView;

  private View CityTextViewView;

  private View AreaTextViewView;

  private View FaBu_LinearLayoutView;

  private View ivBackLinearLayoutView;

  private View SouSuo_TextViewView;

  @UiThread
  public CHY_SelectAddressActivity_ViewBinding(CHY_SelectAddressActivity target) {
    // Uses the window's decor view as the root, so the toolbar and the map are found along with
    // the content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException naming the field when an id is missing from the
   * layout. castView throws when the view is of another class.
   */
  @UiThread
  public CHY_SelectAddressActivity_ViewBinding(final CHY_SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Province, city and area are three separate clickable texts. Each passes itself to
    // onViewClicked, so the activity can tell which level was tapped.
    view = Utils.findRequiredView(source, R.id.Province_TextView, "field 'ProvinceTextView' and method 'onViewClicked'");
    target.ProvinceTextView = Utils.castView(view, R.id.Province_TextView, "field 'ProvinceTextView'", TextView.class);
    ProvinceTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.City_TextView, "field 'CityTextView' and method 'onViewClicked'");
    target.CityTextView = Utils.castView(view, R.id.City_TextView, "field 'CityTextView'", TextView.class);
    CityTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Area_TextView, "field 'AreaTextView' and method 'onViewClicked'");
    target.AreaTextView = Utils.castView(view, R.id.Area_TextView, "field 'AreaTextView'", TextView.class);
    AreaTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SelectAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectAddress_RecyclerView, "field 'SelectAddressRecyclerView'", RecyclerView.class);
    // The field named baiduMap holds the MapView itself, not the map object inside it.
    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baidu_Map, "field 'baiduMap'", MapView.class);
    target.DetailsAdressEditText = Utils.findRequiredViewAsType(source, R.id.DetailsAdress_EditText, "field 'DetailsAdressEditText'", EditText.class);
    target.DetailsAdressLinearLayout = Utils.findRequiredViewAsType(source, R.id.DetailsAdress_LinearLayout, "field 'DetailsAdressLinearLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The publish row is clickable, while tvFabu is bound below as a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.FaBu_LinearLayout, "field 'FaBu_LinearLayout' and method 'onViewClicked'");
    target.FaBu_LinearLayout = Utils.castView(view, R.id.FaBu_LinearLayout, "field 'FaBu_LinearLayout'", LinearLayout.class);
    FaBu_LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.DingWei_ImageView = Utils.findRequiredViewAsType(source, R.id.DingWei_ImageView, "field 'DingWei_ImageView'", ImageView.class);
    // Taps on the search text also go to onViewClicked. The text in DetailsAdressEditText is not
    // read here.
    view = Utils.findRequiredView(source, R.id.SouSuo_TextView, "field 'SouSuo_TextView' and method 'onViewClicked'");
    target.SouSuo_TextView = Utils.castView(view, R.id.SouSuo_TextView, "field 'SouSuo_TextView'", TextView.class);
    SouSuo_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_SelectAddressActivity target = this.target;
    // A second unbind throws rather than nulling fields of an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProvinceTextView = null;
    target.CityTextView = null;
    target.AreaTextView = null;
    target.SelectAddressRecyclerView = null;
    // Nulling baiduMap only drops the activity's reference; this class does not drive the map
    // view's lifecycle.
    target.baiduMap = null;
    target.DetailsAdressEditText = null;
    target.DetailsAdressLinearLayout = null;
    target.title = null;
    target.FaBu_LinearLayout = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.DingWei_ImageView = null;
    target.SouSuo_TextView = null;
    target.toolbarTitle = null;

    // Detached through the kept views because the activity's fields were nulled just above.
    ProvinceTextViewView.setOnClickListener(null);
    ProvinceTextViewView = null;
    CityTextViewView.setOnClickListener(null);
    CityTextViewView = null;
    AreaTextViewView.setOnClickListener(null);
    AreaTextViewView = null;
    FaBu_LinearLayoutView.setOnClickListener(null);
    FaBu_LinearLayoutView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    SouSuo_TextViewView.setOnClickListener(null);
    SouSuo_TextViewView = null;
  }
}
