/*
 * Binds the views of CHY_OrderOnTransportDetailActivity's layout to that activity's fields, wires
 * ten of them to its single onViewClicked handler, and undoes all of it on request. Construction
 * looks up each view by resource id in a source view, casts it to the field's type and stores it
 * directly on the activity, so those fields cannot be private. For each clickable view the binding
 * also keeps its own reference, which unbind later uses to detach the listener. Bind once after
 * the layout is inflated, and call unbind only once, since a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release every bound
 * view reference through one unbind call.
 */
public class CHY_OrderOnTransportDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared to null at the
   * start of unbind, where null marks bindings that are already gone.
   */
  private CHY_OrderOnTransportDetailActivity target;

  /**
   * The ten fields below hold the clickable views apart from the activity's fields, so unbind can
   * remove their listeners after it has nulled the activity's references. Each anonymous listener
   * captures the activity, so a listener left attached would keep the activity reachable from the
   * view.
   */
  private View ivBackLinearLayoutView;
  private View signProveImageView;
  private View signProveDeleteImageView;
  private View confirmXieHuoTextView;
  private View goodsOwnerPhoneTextView;
  private View collectGoodsPhoneTextView;
  private View lianXiTextView;
  private View lianXi1TextView;
  private View lianXi3TextView;
  private View lianXi4TextView;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after setContentView. Before
   * that, the required-view lookups find nothing and throw. It must be called on the main thread.
   */
  @UiThread
  public CHY_OrderOnTransportDetailActivity_ViewBinding(CHY_OrderOnTransportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure. If an id is absent from source, or the
   * view found is not of the requested class, ButterKnife's Utils throws IllegalStateException
   * with the quoted field description in its message, and the fields assigned before that point
   * stay assigned.
   */
  @UiThread
  public CHY_OrderOnTransportDetailActivity_ViewBinding(final CHY_OrderOnTransportDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // A view with no click handler takes one call: findRequiredViewAsType does the lookup and the
    // cast together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A clickable view takes two steps. findRequiredView returns a plain View, castView then
    // narrows it for the activity field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
    target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    ivBackLinearLayoutView = view;
    // All ten listeners forward to the same onViewClicked, so that method has to tell the sources
    // apart, for example by clickedView.getId(). DebouncingOnClickListener drops clicks that
    // arrive in quick succession, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the view that received the click, the same object stored in
        // ivBackLinearLayoutView.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.BeginNameTextView = Utils.findRequiredViewAsType(source, R.id.BeginName_TextView, "field 'BeginNameTextView'", TextView.class);
    target.OverNameTextView = Utils.findRequiredViewAsType(source, R.id.OverName_TextView, "field 'OverNameTextView'", TextView.class);
    target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
    target.GoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.GoodsName_TextView, "field 'GoodsNameTextView'", TextView.class);
    target.GoodsWeightTextView = Utils.findRequiredViewAsType(source, R.id.GoodsWeight_TextView, "field 'GoodsWeightTextView'", TextView.class);
    target.FreightTextView = Utils.findRequiredViewAsType(source, R.id.Freight_TextView, "field 'FreightTextView'", TextView.class);
    target.CarNumTextView = Utils.findRequiredViewAsType(source, R.id.CarNum_TextView, "field 'CarNumTextView'", TextView.class);
    target.TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.TotalMoney_TextView, "field 'TotalMoneyTextView'", TextView.class);
    target.PayMethodTextView = Utils.findRequiredViewAsType(source, R.id.PayMethod_TextView, "field 'PayMethodTextView'", TextView.class);
    target.GoodsOwnerName_TextView = Utils.findRequiredViewAsType(source, R.id.GoodsOwnerName_TextView, "field 'GoodsOwnerName_TextView'", TextView.class);
    target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
    target.JieDanTextView = Utils.findRequiredViewAsType(source, R.id.JieDan_TextView, "field 'JieDanTextView'", TextView.class);
    // RecyclerView fields are only looked up here. Adapters and layout managers are left for the
    // activity to set.
    target.CarRecyclerView = Utils.findRequiredViewAsType(source, R.id.Car_RecyclerView, "field 'CarRecyclerView'", RecyclerView.class);
    target.CancelOrder_TextView = Utils.findRequiredViewAsType(source, R.id.CancelOrder_TextView, "field 'CancelOrder_TextView'", TextView.class);
    target.NoPay_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoPay_LinearLayout, "field 'NoPay_LinearLayout'", LinearLayout.class);
    target.NoFaHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.NoFaHuo_LinearLayout, "field 'NoFaHuo_LinearLayout'", LinearLayout.class);
    target.LanJianPaiChe_TextView = Utils.findRequiredViewAsType(source, R.id.LanJianPaiChe_TextView, "field 'LanJianPaiChe_TextView'", TextView.class);
    target.LianXi_LinearLayout = Utils.findRequiredViewAsType(source, R.id.LianXi_LinearLayout, "field 'LianXi_LinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamges_LinearLayout = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_LinearLayout, "field 'SeeTransportOrderIamges_LinearLayout'", LinearLayout.class);
    target.SeeTransportOrderIamges_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SeeTransportOrderIamges_RecyclerView, "field 'SeeTransportOrderIamges_RecyclerView'", RecyclerView.class);
    target.ConfirmXieHuo_LinearLayout = Utils.findRequiredViewAsType(source, R.id.ConfirmXieHuo_LinearLayout, "field 'ConfirmXieHuo_LinearLayout'", LinearLayout.class);
    target.TransportProve_LinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportProve_LinearLayout, "field 'TransportProve_LinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.SignProve_ImageView, "field 'SignProve_ImageView' and method 'onViewClicked'");
    target.SignProve_ImageView = Utils.castView(view, R.id.SignProve_ImageView, "field 'SignProve_ImageView'", ImageView.class);
    signProveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.SignProveDelete_ImageView, "field 'SignProveDelete_ImageView' and method 'onViewClicked'");
    target.SignProveDelete_ImageView = Utils.castView(view, R.id.SignProveDelete_ImageView, "field 'SignProveDelete_ImageView'", ImageView.class);
    signProveDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // GoodsImage_RecyclerView here and GoodsImagesRecyclerView further down use two distinct ids
    // and fill two distinct fields, and the layout must contain both.
    target.GoodsImage_RecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImage_RecyclerView, "field 'GoodsImage_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuo_TextView' and method 'onViewClicked'");
    target.ConfirmXieHuo_TextView = Utils.castView(view, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuo_TextView'", TextView.class);
    confirmXieHuoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView' and method 'onViewClicked'");
    target.GoodsOwnerPhone_TextView = Utils.castView(view, R.id.GoodsOwnerPhone_TextView, "field 'GoodsOwnerPhone_TextView'", TextView.class);
    goodsOwnerPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView' and method 'onViewClicked'");
    target.CollectGoodsPhone_TextView = Utils.castView(view, R.id.CollectGoodsPhone_TextView, "field 'CollectGoodsPhone_TextView'", TextView.class);
    collectGoodsPhoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXi_TextView' and method 'onViewClicked'");
    target.LianXi_TextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXi_TextView'", TextView.class);
    lianXiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi1_TextView, "field 'LianXi1_TextView' and method 'onViewClicked'");
    target.LianXi1_TextView = Utils.castView(view, R.id.LianXi1_TextView, "field 'LianXi1_TextView'", TextView.class);
    lianXi1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi3_TextView, "field 'LianXi3_TextView' and method 'onViewClicked'");
    target.LianXi3_TextView = Utils.castView(view, R.id.LianXi3_TextView, "field 'LianXi3_TextView'", TextView.class);
    lianXi3TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.LianXi4_TextView, "field 'LianXi4_TextView' and method 'onViewClicked'");
    target.LianXi4_TextView = Utils.castView(view, R.id.LianXi4_TextView, "field 'LianXi4_TextView'", TextView.class);
    lianXi4TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups only fill fields. Clicks on these views are not routed through this
    // binding.
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    // viewbackcolor and ViewBig are bound without a type check, so the activity fields must be
    // declared as View, and any view with these ids satisfies the lookup.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.RefundCauseTextView = Utils.findRequiredViewAsType(source, R.id.RefundCause_TextView, "field 'RefundCauseTextView'", TextView.class);
    target.RefundTimeTextView = Utils.findRequiredViewAsType(source, R.id.RefundTime_TextView, "field 'RefundTimeTextView'", TextView.class);
    // OnRefund_LinearLayout_Cause and OnRefund_LinearLayout below are separate ids. Both must be
    // present, or the constructor throws.
    target.OnRefundLinearLayoutCause = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout_Cause, "field 'OnRefundLinearLayoutCause'", LinearLayout.class);
    target.JieDanNameTextView = Utils.findRequiredViewAsType(source, R.id.JieDanName_TextView, "field 'JieDanNameTextView'", TextView.class);
    target.ViewBig = Utils.findRequiredView(source, R.id.View_big, "field 'ViewBig'");
    target.JieDanLinearLayout = Utils.findRequiredViewAsType(source, R.id.JieDan_LinearLayout, "field 'JieDanLinearLayout'", LinearLayout.class);
    target.TiShiTextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShiTextView'", TextView.class);
    target.GoodsImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImages_RecyclerView, "field 'GoodsImagesRecyclerView'", RecyclerView.class);
    target.WeiConfirmLinearLayout = Utils.findRequiredViewAsType(source, R.id.WeiConfirm_LinearLayout, "field 'WeiConfirmLinearLayout'", LinearLayout.class);
    target.ConfirmRefundTextView = Utils.findRequiredViewAsType(source, R.id.ConfirmRefund_TextView, "field 'ConfirmRefundTextView'", TextView.class);
    target.OnRefundLinearLayout = Utils.findRequiredViewAsType(source, R.id.OnRefund_LinearLayout, "field 'OnRefundLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHY_OrderOnTransportDetailActivity target = this.target;
    // The reference is copied into a local and the field is nulled before any other work. A
    // repeated call therefore fails here with a clear message instead of dereferencing listener
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be collected even if the activity object
    // outlives it. After this, any activity code that reads these fields sees null.
    target.title = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.toolbarTitle = null;
    target.BeginNameTextView = null;
    target.OverNameTextView = null;
    target.OrderCodeTextView = null;
    target.GoodsNameTextView = null;
    target.GoodsWeightTextView = null;
    target.FreightTextView = null;
    target.CarNumTextView = null;
    target.TotalMoneyTextView = null;
    target.PayMethodTextView = null;
    target.GoodsOwnerName_TextView = null;
    target.NoteTextView = null;
    target.JieDanTextView = null;
    target.CarRecyclerView = null;
    target.CancelOrder_TextView = null;
    target.NoPay_LinearLayout = null;
    target.NoFaHuo_LinearLayout = null;
    target.LanJianPaiChe_TextView = null;
    target.LianXi_LinearLayout = null;
    target.SeeTransportOrderIamges_LinearLayout = null;
    target.SeeTransportOrderIamges_RecyclerView = null;
    target.ConfirmXieHuo_LinearLayout = null;
    target.TransportProve_LinearLayout = null;
    target.SignProve_ImageView = null;
    target.SignProveDelete_ImageView = null;
    target.GoodsImage_RecyclerView = null;
    target.ConfirmXieHuo_TextView = null;
    target.GoodsOwnerPhone_TextView = null;
    target.CollectGoodsPhone_TextView = null;
    target.LianXi_TextView = null;
    target.LianXi1_TextView = null;
    target.LianXi3_TextView = null;
    target.LianXi4_TextView = null;
    target.shezhi = null;
    target.msg = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.viewbackcolor = null;
    target.RefundCauseTextView = null;
    target.RefundTimeTextView = null;
    target.OnRefundLinearLayoutCause = null;
    target.JieDanNameTextView = null;
    target.ViewBig = null;
    target.JieDanLinearLayout = null;
    target.TiShiTextView = null;
    target.GoodsImagesRecyclerView = null;
    target.WeiConfirmLinearLayout = null;
    target.ConfirmRefundTextView = null;
    target.OnRefundLinearLayout = null;

    // Listeners are removed through the retained views, not through the activity fields, which
    // were nulled above. Setting each listener to null drops its captured reference to the
    // activity before the retained view reference itself is cleared.
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    signProveImageView.setOnClickListener(null);
    signProveImageView = null;
    signProveDeleteImageView.setOnClickListener(null);
    signProveDeleteImageView = null;
    confirmXieHuoTextView.setOnClickListener(null);
    confirmXieHuoTextView = null;
    goodsOwnerPhoneTextView.setOnClickListener(null);
    goodsOwnerPhoneTextView = null;
    collectGoodsPhoneTextView.setOnClickListener(null);
    collectGoodsPhoneTextView = null;
    lianXiTextView.setOnClickListener(null);
    lianXiTextView = null;
    lianXi1TextView.setOnClickListener(null);
    lianXi1TextView = null;
    lianXi3TextView.setOnClickListener(null);
    lianXi3TextView = null;
    // These ten pairs mirror the ten setOnClickListener calls in the constructor. A clickable view
    // added there needs a matching field and pair here, or its listener stays attached.
    lianXi4TextView.setOnClickListener(null);
    lianXi4TextView = null;
  }
}
