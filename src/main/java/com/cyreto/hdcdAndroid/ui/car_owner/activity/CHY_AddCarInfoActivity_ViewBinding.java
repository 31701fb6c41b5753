/*
 * Looks up every view the add-car screen uses under the given root, casts each one to its declared
 * widget type and writes it into the activity's fields. A missing ID or a wrong widget type fails
 * at bind time. Fourteen of those views also get a debouncing click listener that passes the
 * clicked view to the activity's single onViewClicked. Each of those fourteen is also kept in a
 * private field here so unbind can detach its listener later. The binding has to be built on the
 * UI thread after the layout is set, and unbind may run only once, because a second call throws.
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
 * Binds the views of CHY_AddCarInfoActivity by ID and routes its clicks to onViewClicked; unbind clears them.
 */
public class CHY_AddCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, and
   * that null is how a repeated unbind is detected.
   */
  private CHY_AddCarInfoActivity target;

  /**
   * These private copies of the clickable views exist only so unbind can remove the listeners.
   * Unbind nulls the activity's own fields first, so after that these are the only references
   * left.
   */
  private View ivBackLinearLayoutView;

  private View msgView;

  private View CarWeightEditTextView;

  private View CarTypeEditTextView;

  private View AddCarInfo_TextViewView;

  private View ReplaceCar_TextViewView;

  private View DriverImageViewView;

  private View AddIDNoPositiveImageViewView;

  private View AddIDPositiveImageViewView;

  private View XingCheImageViewView;

  private View DriverDelete_ImageViewView;

  private View AddIDNoPositiveDelete_ImageViewView;

  private View AddIDPositiveDelete_ImageViewView;

  private View XingCheDelete_ImageViewView;

  @UiThread
  public CHY_AddCarInfoActivity_ViewBinding(CHY_AddCarInfoActivity target) {
    // Binding against the window's decor view means the content view must already be set,
    // otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This constructor accepts any root view. target is final because every listener below captures
   * it to call onViewClicked.
   */
  @UiThread
  public CHY_AddCarInfoActivity_ViewBinding(final CHY_AddCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an IllegalStateException that names the field and method from this
    // description string when the ID is absent. A layout that drops this view therefore fails at
    // bind time rather than with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    // The cast is checked against LinearLayout, so a different widget under this ID fails here
    // with the quoted field text.
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    // Kept so unbind can still clear the listener after the activity's field has been nulled.
    ivBackLinearLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another debounced click, on
    // this view or any other. A double tap therefore does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same method with the clicked view, so onViewClicked has
        // to tell them apart by the view it receives, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are only assigned. They get no private copy because unbind has
    // nothing to detach from them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", TextView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is cast to TextView, not EditText, and receives clicks like the buttons. The
    // activity field must accept a TextView for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.CarWeight_EditText, "field 'CarWeightEditText' and method 'onViewClicked'");
    target.CarWeightEditText = Utils.castView(view, R.id.CarWeight_EditText, "field 'CarWeightEditText'", TextView.class);
    CarWeightEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CarType_EditText, "field 'CarTypeEditText' and method 'onViewClicked'");
    target.CarTypeEditText = Utils.castView(view, R.id.CarType_EditText, "field 'CarTypeEditText'", TextView.class);
    CarTypeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is typed as EditText and gets no listener here, so unbind only nulls it.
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
    view = Utils.findRequiredView(source, R.id.ReplaceCar_TextView, "field 'ReplaceCar_TextView' and method 'onViewClicked'");
    target.ReplaceCar_TextView = Utils.castView(view, R.id.ReplaceCar_TextView, "field 'ReplaceCar_TextView'", TextView.class);
    ReplaceCar_TextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to XingCheDelete_ImageView, each image slot and each delete icon is bound the same
    // way, with its own listener that calls the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.Driver_ImageView, "field 'DriverImageView' and method 'onViewClicked'");
    target.DriverImageView = Utils.castView(view, R.id.Driver_ImageView, "field 'DriverImageView'", ImageView.class);
    DriverImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddIDNoPositive_ImageView, "field 'AddIDNoPositiveImageView' and method 'onViewClicked'");
    target.AddIDNoPositiveImageView = Utils.castView(view, R.id.AddIDNoPositive_ImageView, "field 'AddIDNoPositiveImageView'", ImageView.class);
    AddIDNoPositiveImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddIDPositive_ImageView, "field 'AddIDPositiveImageView' and method 'onViewClicked'");
    target.AddIDPositiveImageView = Utils.castView(view, R.id.AddIDPositive_ImageView, "field 'AddIDPositiveImageView'", ImageView.class);
    AddIDPositiveImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.XingChe_ImageView, "field 'XingCheImageView' and method 'onViewClicked'");
    target.XingCheImageView = Utils.castView(view, R.id.XingChe_ImageView, "field 'XingCheImageView'", ImageView.class);
    XingCheImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DriverDelete_ImageView, "field 'DriverDelete_ImageView' and method 'onViewClicked'");
    target.DriverDelete_ImageView = Utils.castView(view, R.id.DriverDelete_ImageView, "field 'DriverDelete_ImageView'", ImageView.class);
    DriverDelete_ImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddIDNoPositiveDelete_ImageView, "field 'AddIDNoPositiveDelete_ImageView' and method 'onViewClicked'");
    target.AddIDNoPositiveDelete_ImageView = Utils.castView(view, R.id.AddIDNoPositiveDelete_ImageView, "field 'AddIDNoPositiveDelete_ImageView'", ImageView.class);
    AddIDNoPositiveDelete_ImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddIDPositiveDelete_ImageView, "field 'AddIDPositiveDelete_ImageView' and method 'onViewClicked'");
    target.AddIDPositiveDelete_ImageView = Utils.castView(view, R.id.AddIDPositiveDelete_ImageView, "field 'AddIDPositiveDelete_ImageView'", ImageView.class);
    AddIDPositiveDelete_ImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.XingCheDelete_ImageView, "field 'XingCheDelete_ImageView' and method 'onViewClicked'");
    target.XingCheDelete_ImageView = Utils.castView(view, R.id.XingCheDelete_ImageView, "field 'XingCheDelete_ImageView'", ImageView.class);
    XingCheDelete_ImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView and the reason field are the last required lookups. They have no click
    // binding, so unbind only nulls them.
    target.QiTaImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.QiTaImage_RecyclerView, "field 'QiTaImageRecyclerView'", RecyclerView.class);
    target.Reason_EditText = Utils.findRequiredViewAsType(source, R.id.Reason_EditText, "field 'Reason_EditText'", EditText.class);
  }

  /**
   * Clears everything in two passes: first the activity's fields, then the click listeners through
   * the private copies.
   */
  @Override
  @CallSuper
  public void unbind() {
    CHY_AddCarInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent before any other field is touched.
    this.target = null;

    target.ivBackLinearLayout = null;
    target.ivBack = null;
    target.title = null;
    target.toolbarTitle = null;
    target.msg = null;
    target.CarWeightEditText = null;
    target.CarTypeEditText = null;
    target.PhoneEditText = null;
    target.AddCarInfo_TextView = null;
    target.ReplaceCar_TextView = null;
    target.DriverImageView = null;
    target.AddIDNoPositiveImageView = null;
    target.AddIDPositiveImageView = null;
    target.XingCheImageView = null;
    target.DriverDelete_ImageView = null;
    target.AddIDNoPositiveDelete_ImageView = null;
    target.AddIDPositiveDelete_ImageView = null;
    target.XingCheDelete_ImageView = null;
    target.QiTaImageRecyclerView = null;
    target.Reason_EditText = null;

    // Each listener captured the activity as target. Removing the listeners stops a view that
    // outlives the activity from keeping that activity reachable.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    CarWeightEditTextView.setOnClickListener(null);
    CarWeightEditTextView = null;
    CarTypeEditTextView.setOnClickListener(null);
    CarTypeEditTextView = null;
    AddCarInfo_TextViewView.setOnClickListener(null);
    AddCarInfo_TextViewView = null;
    ReplaceCar_TextViewView.setOnClickListener(null);
    ReplaceCar_TextViewView = null;
    DriverImageViewView.setOnClickListener(null);
    DriverImageViewView = null;
    AddIDNoPositiveImageViewView.setOnClickListener(null);
    AddIDNoPositiveImageViewView = null;
    AddIDPositiveImageViewView.setOnClickListener(null);
    AddIDPositiveImageViewView = null;
    XingCheImageViewView.setOnClickListener(null);
    XingCheImageViewView = null;
    DriverDelete_ImageViewView.setOnClickListener(null);
    DriverDelete_ImageViewView = null;
    AddIDNoPositiveDelete_ImageViewView.setOnClickListener(null);
    AddIDNoPositiveDelete_ImageViewView = null;
    AddIDPositiveDelete_ImageViewView.setOnClickListener(null);
    AddIDPositiveDelete_ImageViewView = null;
    XingCheDelete_ImageViewView.setOnClickListener(null);
    XingCheDelete_ImageViewView = null;
  }
}
