/*
 * Looks up AddresFragment's views in source, failing with an exception when a view is missing or
 * has the wrong type. It stores the recycler view and three text views in the target's fields.
 * Clicks on the province, city, close, confirm and delete views all go to target.onViewClicked,
 * which tells them apart by the view it receives. unbind nulls those fields, removes the
 * listeners, and may run only once.
 */
package com.cyreto.hdcdAndroid.view.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Binds AddresFragment's views and clicks; written by hand in the form ButterKnife generates.
 */
public class AddresFragment_ViewBinding implements Unbinder {
  private AddresFragment target;

  private View ProvinceTextViewView;

  private View shutDownView;

  private View CityTextViewView;

  private View determineView;

  private View deleteView;

  @UiThread
  public AddresFragment_ViewBinding(AddresFragment target) {
    // The one-argument form searches from the decor view of the target's window, so that window
    // must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddresFragment_ViewBinding(final AddresFragment target, View source) {
    this.target = target;

    View view;
    target.SelectAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectAddress_RecyclerView, "field 'SelectAddressRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Province_TextView, "field 'ProvinceTextView' and method 'onViewClicked'");
    target.ProvinceTextView = Utils.castView(view, R.id.Province_TextView, "field 'ProvinceTextView'", TextView.class);
    // The view is kept only so that unbind can remove its listener.
    ProvinceTextViewView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // handled the current one, so a quick double tap calls onViewClicked once.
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
    // The area view gets only its field; it has no click listener.
    target.AreaTextView = Utils.findRequiredViewAsType(source, R.id.Area_TextView, "field 'AreaTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shut_down, "method 'onViewClicked'");
    shutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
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
    AddresFragment target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from reaching views of a layout that is gone.
    target.SelectAddressRecyclerView = null;
    target.ProvinceTextView = null;
    target.CityTextView = null;
    target.AreaTextView = null;

    // Each anonymous listener holds the target, so removing it lets the view drop the fragment.
    ProvinceTextViewView.setOnClickListener(null);
    ProvinceTextViewView = null;
    shutDownView.setOnClickListener(null);
    shutDownView = null;
    CityTextViewView.setOnClickListener(null);
    CityTextViewView = null;
    determineView.setOnClickListener(null);
    determineView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
