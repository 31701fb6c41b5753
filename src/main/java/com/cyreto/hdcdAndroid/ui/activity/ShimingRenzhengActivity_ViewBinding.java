/*
 * Binds the views of ShimingRenzhengActivity's layout into that activity's fields and sends clicks
 * on five of those views to its onViewClicked method. The constructor looks up each view by id
 * under a root view, checks its type, stores it in the matching target field, and for clickable
 * views also keeps its own reference and attaches a listener. unbind undoes this: it clears the
 * target's fields, then detaches each listener through the references kept here. Binding has to
 * happen after the layout is set, and unbind may run only once per binding.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Each instance is tied to one activity instance, which it holds in target until unbind.
 */
public class ShimingRenzhengActivity_ViewBinding implements Unbinder {
  private ShimingRenzhengActivity target;

  /**
   * The clickable views are also kept here, because unbind nulls the target's fields before it
   * detaches listeners and still needs these views to reach them.
   */
  private View shezhiView;

  private View ivBackLinearLayoutView;

  private View rlJiaoshizhengView;

  private View rlJiaoshizheng2View;

  private View quedingbingdengdaishenheView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public ShimingRenzhengActivity_ViewBinding(ShimingRenzhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShimingRenzhengActivity_ViewBinding(final ShimingRenzhengActivity target, View source) {
    // Storing target is also what lets unbind tell a live binding from one that has already been
    // cleared.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looks up the view and casts it in two separate steps because the same view fills a field and
    // also gets a listener; the message names both uses so that a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", TextView.class);
    shezhiView = view;
    // The listener extends the library's debouncing base class, which drops repeat clicks that
    // arrive before the current one is handled, and forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target method, so onViewClicked has to branch on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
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
    target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    // This view is bound as a plain View with no type check, so any widget type under this id is
    // accepted.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.ivJiaoshizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng, "field 'ivJiaoshizheng'", ImageView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    // The same pattern of lookup, cast, keep and listen is repeated for each clickable view in
    // layout order: shezhi, ivBackLinearLayout, rlJiaoshizheng, rlJiaoshizheng2,
    // quedingbingdengdaishenhe.
    view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng' and method 'onViewClicked'");
    target.rlJiaoshizheng = Utils.castView(view, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng'", RelativeLayout.class);
    rlJiaoshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJiaoshizheng2 = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng2, "field 'ivJiaoshizheng2'", ImageView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng2, "field 'rlJiaoshizheng2' and method 'onViewClicked'");
    target.rlJiaoshizheng2 = Utils.castView(view, R.id.rl_jiaoshizheng2, "field 'rlJiaoshizheng2'", RelativeLayout.class);
    rlJiaoshizheng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both inputs must be EditText; a view of another type under these ids makes the cast throw
    // while binding.
    target.editShehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima, "field 'editShehuixinyongdaima'", EditText.class);
    target.editShehuixinyongdaima2 = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima2, "field 'editShehuixinyongdaima2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe' and method 'onViewClicked'");
    target.quedingbingdengdaishenhe = Utils.castView(view, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe'", Button.class);
    quedingbingdengdaishenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
    target.tvFails = Utils.findRequiredViewAsType(source, R.id.tv_fails, "field 'tvFails'", TextView.class);
  }

  /**
   * Releases every reference this binding created so the activity's views can be garbage collected
   * after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShimingRenzhengActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup means that a call which fails partway still
    // counts as unbound.
    this.target = null;

    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.ivBackLinearLayout = null;
    target.tvFabu = null;
    target.FaBuLinearLayout = null;
    target.ivFenxiang = null;
    target.toolbarTitle = null;
    target.viewbackcolor = null;
    target.ivJiaoshizheng = null;
    target.ivJiantou = null;
    target.rlJiaoshizheng = null;
    target.ivJiaoshizheng2 = null;
    target.ivJiantou2 = null;
    target.rlJiaoshizheng2 = null;
    target.editShehuixinyongdaima = null;
    target.editShehuixinyongdaima2 = null;
    target.quedingbingdengdaishenhe = null;
    target.FenXiangLinearLayout = null;
    target.tvFails = null;

    // Listeners are removed through the views kept by this binding, since the target fields
    // pointing to them were nulled above.
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    ivBackLinearLayoutView.setOnClickListener(null);
    ivBackLinearLayoutView = null;
    rlJiaoshizhengView.setOnClickListener(null);
    rlJiaoshizhengView = null;
    rlJiaoshizheng2View.setOnClickListener(null);
    rlJiaoshizheng2View = null;
    quedingbingdengdaishenheView.setOnClickListener(null);
    quedingbingdengdaishenheView = null;
  }
}
