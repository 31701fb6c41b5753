/*
 * Binds the views of ShenhejieguoActivity into its fields and sends clicks on three of them to the
 * activity's onViewClicked, then undoes all of that in unbind. The two-argument constructor looks
 * up each required view under the given root, casts it where a type is named, and writes it into
 * the target's field. The three clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class ShenhejieguoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is what marks the bindings as cleared.
   */
  private ShenhejieguoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon; the next two fields do
   * the same for the two buttons.
   */
  private View view2131298258;

  private View view2131297624;

  private View view2131297625;

  @UiThread
  public ShenhejieguoActivity_ViewBinding(ShenhejieguoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenhejieguoActivity_ViewBinding(final ShenhejieguoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298258 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view through, so onViewClicked has to tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_backhome, "field 'btnBackhome' and method 'onViewClicked'");
    target.btnBackhome = Utils.castView(view, R.id.btn_backhome, "field 'btnBackhome'", Button.class);
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backmine, "field 'btnBackmine' and method 'onViewClicked'");
    target.btnBackmine = Utils.castView(view, R.id.btn_backmine, "field 'btnBackmine'", Button.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is done.
    target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
    target.tvZizhishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_zizhishangchuan, "field 'tvZizhishangchuan'", TextView.class);
    target.tvShenhezhong = Utils.findRequiredViewAsType(source, R.id.tv_shenhezhong, "field 'tvShenhezhong'", TextView.class);
    target.tvShenhejieguo = Utils.findRequiredViewAsType(source, R.id.tv_shenhejieguo, "field 'tvShenhejieguo'", TextView.class);
    target.lineImgbackground = Utils.findRequiredViewAsType(source, R.id.line_imgbackground, "field 'lineImgbackground'", LinearLayout.class);
    target.ivIstongguo = Utils.findRequiredViewAsType(source, R.id.iv_istongguo, "field 'ivIstongguo'", ImageView.class);
    target.tvShenhefail = Utils.findRequiredViewAsType(source, R.id.tv_shenhefail, "field 'tvShenhefail'", TextView.class);
    target.tvIstonguo = Utils.findRequiredViewAsType(source, R.id.tv_istonguo, "field 'tvIstonguo'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenhejieguoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
    target.title = null;
    target.shezhi = null;
    target.msg = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.btnBackhome = null;
    target.btnBackmine = null;
    target.viewbackcolor = null;
    target.tvZizhishangchuan = null;
    target.tvShenhezhong = null;
    target.tvShenhejieguo = null;
    target.lineImgbackground = null;
    target.ivIstongguo = null;
    target.tvShenhefail = null;
    target.tvIstonguo = null;
    target.tvRenzheng = null;

    // Removing the listeners drops the anonymous classes that captured the final target reference.
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
