/*
 * Looks up the views of CHY_FaBuCarInfoActivity in a root view and stores each one in the
 * activity's matching field. Taps on seven of those views all go to the activity's single
 * onViewClicked, which tells them apart by the view it receives. The constructor must run after
 * the activity's layout is in place, or the required lookups fail. unbind reverses the work and
 * may run only once: it nulls the activity's fields, then detaches the listeners through the views
 * kept in this class.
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

/**
 * Binds the views of CHY_FaBuCarInfoActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_FaBuCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private CHY_FaBuCarInfoActivity target;

  /**
   * Each View field like this one keeps a clickable view, so unbind can still detach its listener
   * after the activity's own field has been nulled.
   */
  private View ivBackLinearLayoutView;

  private View CarTypeEditTextView;

  private View AddCarInfo_TextViewView;

  private View CarWeightEditTextView;

  private View SelectData_TextViewView;

  private View CarGo_LinearLayoutView;

  private View CarOver_LinearLayoutView;

  /**
   * Passes the window's decor view as the search root, so any view in the activity's window can be
   * found, the toolbar included.
   */
  @UiThread
  public CHY_FaBuCarInfoActivity_ViewBinding(CHY_FaBuCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. A required lookup throws IllegalStateException naming the field
   * when the id is missing. castView throws when the found view is not of the declared class. So a
   * layout change fails here instead of as a later NullPointerException.
   */
  @UiThread
  public CHY_FaBuCarInfoActivity_ViewBinding(final CHY_FaBuCarInfoActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the found view just long enough to cast it, keep
    // it for unbind and attach the listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and onViewClicked, so the exception message says which
    // binding needed the missing view.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // A debouncing listener ignores repeated taps that arrive before the first one is handled.
    // Each clickable view passes itself on, so the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CarOver_TextView = Utils.findRequiredViewAsType(source, R.id.CarOver_TextView, "field 'CarOver_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CarType_EditText, "field 'CarTypeEditText' and method 'onViewClicked'");
    // Stored as a TextView; taps on it reach onViewClicked like the other clickable rows.
    target.CarTypeEditText = Utils.castView(view, R.id.CarType_EditText, "field 'CarTypeEditText'", TextView.class);
    CarTypeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PhoneEditText = Utils.findRequiredViewAsType(source, R.id.Phone_EditText, "field 'PhoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.AddCarInfo_TextView, "field 'AddCarInfo_TextView' and method 'onViewClicked'");
    target.AddCarInfo_TextView = Utils.castView(view, R.id.AddCarInfo_TextView, "field 'AddCarInfo_TextView'", TextView.class);
    AddCarInfo_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danwei_RecyclerView = Utils.findRequiredViewAsType(source, R.id.danwei_RecyclerView, "field 'danwei_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CarWeight_EditText, "field 'CarWeightEditText' and method 'onViewClicked'");
    target.CarWeightEditText = Utils.castView(view, R.id.CarWeight_EditText, "field 'CarWeightEditText'", TextView.class);
    CarWeightEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.GoTo_TextView = Utils.findRequiredViewAsType(source, R.id.GoTo_TextView, "field 'GoTo_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SelectData_TextView, "field 'SelectData_TextView' and method 'onViewClicked'");
    target.SelectData_TextView = Utils.castView(view, R.id.SelectData_TextView, "field 'SelectData_TextView'", TextView.class);
    SelectData_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CarGo_LinearLayout, "field 'CarGo_LinearLayout' and method 'onViewClicked'");
    target.CarGo_LinearLayout = Utils.castView(view, R.id.CarGo_LinearLayout, "field 'CarGo_LinearLayout'", LinearLayout.class);
    CarGo_LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CarOver_LinearLayout, "field 'CarOver_LinearLayout' and method 'onViewClicked'");
    target.CarOver_LinearLayout = Utils.castView(view, R.id.CarOver_LinearLayout, "field 'CarOver_LinearLayout'", LinearLayout.class);
    CarOver_LinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Gotitle = Utils.findRequiredViewAsType(source, R.id.Gotitle, "field 'Gotitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_FaBuCarInfoActivity target = this.target;
    // A second unbind throws instead of quietly working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding reads as unbound from this point on.
    this.target = null;

    // After this, the activity's view fields are null, so any use of them after unbind fails with
    // a NullPointerException.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.title = null;
    target.ivBackLinearLayout = null;
    target.CarOver_TextView = null;
    target.CarTypeEditText = null;
    target.PhoneEditText = null;
    target.AddCarInfo_TextView = null;
    target.danwei_RecyclerView = null;
    target.CarWeightEditText = null;
    target.GoTo_TextView = null;
    target.SelectData_TextView = null;
    target.CarGo_LinearLayout = null;
    target.CarOver_LinearLayout = null;
    target.Gotitle = null;

    // Listeners are removed through the kept views because the activity's fields are already null.
    // This also stops a late tap from reaching the activity.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    CarTypeEditTextView.setOnClickListener(null);
    CarTypeEditTextView = null;
    AddCarInfo_TextViewView.setOnClickListener(null);
    AddCarInfo_TextViewView = null;
    CarWeightEditTextView.setOnClickListener(null);
    CarWeightEditTextView = null;
    SelectData_TextViewView.setOnClickListener(null);
    SelectData_TextViewView = null;
    CarGo_LinearLayoutView.setOnClickListener(null);
    CarGo_LinearLayoutView = null;
    CarOver_LinearLayoutView.setOnClickListener(null);
    CarOver_LinearLayoutView = null;
  }
}
