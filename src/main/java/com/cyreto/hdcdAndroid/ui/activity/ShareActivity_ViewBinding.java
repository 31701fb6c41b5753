/*
 * Binds the views of ShareActivity's layout to the activity's fields and routes clicks on seven
 * rows to its onViewClicked. The constructor looks each id up in the given source view and casts
 * it where a typed field needs that. For each clickable row it also keeps the View in a private
 * field. unbind later nulls the activity's fields and uses those kept Views to remove the click
 * listeners, so it must follow the constructor and can succeed only once.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from the rl_car row. The other rl*View
   * fields do the same for their own rows.
   */
  private View rlCarView;

  private View rlGoodsView;

  private View rlMycar1View;

  private View rlMygoods1View;

  private View rlMyView;

  private View rlMycar2View;

  private View rlMygoods2View;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Without an explicit source, the window's whole decor view is searched, so the activity's
    // content view must already hold these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type. The quoted
    // string names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBackLinearLayout = Utils.findRequiredViewAsType(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // viewbackcolor is declared as a plain View, so it is bound without a cast.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.viewCar = Utils.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    // A clickable row is looked up once, cast into the target field and kept in rlCarView. The
    // same local variable is reused for each later row.
    View view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, then passes the
    // view to target.onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.viewGoods = Utils.findRequiredView(source, R.id.view_goods, "field 'viewGoods'");
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMycar1 = Utils.findRequiredViewAsType(source, R.id.tv_mycar1, "field 'tvMycar1'", TextView.class);
    target.viewMycar1 = Utils.findRequiredView(source, R.id.view_mycar1, "field 'viewMycar1'");
    view = Utils.findRequiredView(source, R.id.rl_mycar1, "field 'rlMycar1' and method 'onViewClicked'");
    target.rlMycar1 = Utils.castView(view, R.id.rl_mycar1, "field 'rlMycar1'", RelativeLayout.class);
    rlMycar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMygoods1 = Utils.findRequiredViewAsType(source, R.id.tv_mygoods1, "field 'tvMygoods1'", TextView.class);
    target.viewMygoods1 = Utils.findRequiredView(source, R.id.view_mygoods1, "field 'viewMygoods1'");
    view = Utils.findRequiredView(source, R.id.rl_mygoods1, "field 'rlMygoods1' and method 'onViewClicked'");
    target.rlMygoods1 = Utils.castView(view, R.id.rl_mygoods1, "field 'rlMygoods1'", RelativeLayout.class);
    rlMygoods1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.viewMy = Utils.findRequiredView(source, R.id.view_my, "field 'viewMy'");
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onViewClicked'");
    target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mydivider = Utils.findRequiredView(source, R.id.mydivider, "field 'mydivider'");
    target.tvMycar2 = Utils.findRequiredViewAsType(source, R.id.tv_mycar2, "field 'tvMycar2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mycar2, "field 'rlMycar2' and method 'onViewClicked'");
    target.rlMycar2 = Utils.castView(view, R.id.rl_mycar2, "field 'rlMycar2'", RelativeLayout.class);
    rlMycar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMygoods2 = Utils.findRequiredViewAsType(source, R.id.tv_mygoods2, "field 'tvMygoods2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mygoods2, "field 'rlMygoods2' and method 'onViewClicked'");
    target.rlMygoods2 = Utils.castView(view, R.id.rl_mygoods2, "field 'rlMygoods2'", RelativeLayout.class);
    rlMygoods2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields are plain lookups with no click handling, so no View is kept for them.
    target.myItem = Utils.findRequiredViewAsType(source, R.id.my_item, "field 'myItem'", LinearLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.llWushuju = Utils.findRequiredViewAsType(source, R.id.ll_wushuju, "field 'llWushuju'", LinearLayout.class);
  }

  /**
   * Undoes everything the constructor set. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.FenXiangLinearLayout = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.tvCar = null;
    target.viewCar = null;
    target.rlCar = null;
    target.tvGoods = null;
    target.viewGoods = null;
    target.rlGoods = null;
    target.tvMycar1 = null;
    target.viewMycar1 = null;
    target.rlMycar1 = null;
    target.tvMygoods1 = null;
    target.viewMygoods1 = null;
    target.rlMygoods1 = null;
    target.tvMy = null;
    target.viewMy = null;
    target.rlMy = null;
    target.mydivider = null;
    target.tvMycar2 = null;
    target.rlMycar2 = null;
    target.tvMygoods2 = null;
    target.rlMygoods2 = null;
    target.myItem = null;
    target.myRecycler = null;
    target.llWushuju = null;

    // The kept row Views lose their listeners so the anonymous listeners, which capture target, no
    // longer tie those Views to the activity.
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    rlMycar1View.setOnClickListener(null);
    rlMycar1View = null;
    rlMygoods1View.setOnClickListener(null);
    rlMygoods1View = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlMycar2View.setOnClickListener(null);
    rlMycar2View = null;
    rlMygoods2View.setOnClickListener(null);
    rlMygoods2View = null;
  }
}
