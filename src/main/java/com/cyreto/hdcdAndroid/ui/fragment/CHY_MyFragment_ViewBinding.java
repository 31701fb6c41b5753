/*
 * Finds CHY_MyFragment's profile header, login and register texts, scroll view and menu rows and
 * stores them in the fragment's fields. Every clickable view forwards its click to the fragment's
 * one onViewClicked method. Some rows get a listener but no field, so the fragment can react to
 * them without holding them. unbind nulls the twenty-three fields and detaches the twenty-one
 * listeners, and it may run only once.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.allen.library.CircleImageView;
import com.cyreto.hdcdAndroid.view.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Fills the view fields of CHY_MyFragment from the inflated layout and wires its clicks. unbind
 * reverses this and may be called only once.
 */
public class CHY_MyFragment_ViewBinding implements Unbinder {
  private CHY_MyFragment target;

  /**
   * One saved view per clickable item. unbind needs these to remove listeners, including for items
   * that have no fragment field.
   */
  private View viewMineLogin;

  private View viewSetting;

  private View viewTvWallet;

  private View viewTvSettlementCenter;

  private View viewLineShimingrenzheng;

  private View viewTvCarSource;

  private View viewTvGoodsSource;

  private View viewLlCarSource;

  private View viewLlGoodsSource;

  private View viewLlAgent;

  private View viewLlBinding;

  private View viewLlShengJi;

  private View viewLlVisionUpData;

  private View viewLlKeFu;

  private View viewLlIntegral;

  private View viewMessageNum;

  private View viewMyFramentAddvip;

  private View viewErweima;

  private View viewCheckIn;

  private View viewLlMyBrowse;

  private View viewLlMyData;

  /**
   * Must run on the UI thread. Every lookup below throws IllegalStateException, quoting its
   * description, when an id is missing or its view has the wrong type, so the first such view
   * stops binding.
   */
  @UiThread
  public CHY_MyFragment_ViewBinding(final CHY_MyFragment target, View source) {
    this.target = target;

    View view;
    // Clickable and stored: the same View becomes both the fragment field and the saved reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'onViewClicked'");
    target.mineLogin = Utils.castView(view, R.id.mine_login, "field 'mineLogin'", LinearLayout.class);
    viewMineLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class makes the same call with the clicked view, so the fragment
        // distinguishes all twenty-one sources only by that view.
        target.onViewClicked(p0);
      }
    });
    // The layout's view must be the library's CircleImageView or a subclass, or castView throws.
    target.mineTouxiang = Utils.findRequiredViewAsType(source, R.id.mine_touxiang, "field 'mineTouxiang'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.Setting, "field 'Setting' and method 'onViewClicked'");
    target.Setting = Utils.castView(view, R.id.Setting, "field 'Setting'", ImageView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_Wallet, "field 'tvWallet'", TextView.class);
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SettlementCenter, "field 'tvSettlementCenter' and method 'onViewClicked'");
    target.tvSettlementCenter = Utils.castView(view, R.id.tv_SettlementCenter, "field 'tvSettlementCenter'", TextView.class);
    viewTvSettlementCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Starts a run of display-only views that get fields and no listeners.
    target.tvMainTopContent = Utils.findRequiredViewAsType(source, R.id.tv_main_topContent, "field 'tvMainTopContent'", RelativeLayout.class);
    // Typed as the app's ObservableScrollView, so a plain ScrollView under this id fails at bind
    // time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.mainDenglu = Utils.findRequiredViewAsType(source, R.id.main_denglu, "field 'mainDenglu'", TextView.class);
    target.mainRegister = Utils.findRequiredViewAsType(source, R.id.main_register, "field 'mainRegister'", TextView.class);
    target.tvMineMembername = Utils.findRequiredViewAsType(source, R.id.tv_mine_membername, "field 'tvMineMembername'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    // Clickable LinearLayout rows work like the text buttons: each click goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_shimingrenzheng, "field 'lineShimingrenzheng' and method 'onViewClicked'");
    target.lineShimingrenzheng = Utils.castView(view, R.id.line_shimingrenzheng, "field 'lineShimingrenzheng'", LinearLayout.class);
    viewLineShimingrenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The car-source and goods-source texts and the matching ll_ rows below are four separate
    // clickable views, each with its own saved reference.
    view = Utils.findRequiredView(source, R.id.tv_CarSource, "field 'tvCarSource' and method 'onViewClicked'");
    target.tvCarSource = Utils.castView(view, R.id.tv_CarSource, "field 'tvCarSource'", TextView.class);
    viewTvCarSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_GoodsSource, "field 'tvGoodsSource' and method 'onViewClicked'");
    target.tvGoodsSource = Utils.castView(view, R.id.tv_GoodsSource, "field 'tvGoodsSource'", TextView.class);
    viewTvGoodsSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only container between the clickable rows; it gets a field but no saved view.
    target.lineMineMember = Utils.findRequiredViewAsType(source, R.id.line_mine_member, "field 'lineMineMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_CarSource, "field 'llCarSource' and method 'onViewClicked'");
    target.llCarSource = Utils.castView(view, R.id.ll_CarSource, "field 'llCarSource'", LinearLayout.class);
    viewLlCarSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_GoodsSource, "field 'llGoodsSource' and method 'onViewClicked'");
    target.llGoodsSource = Utils.castView(view, R.id.ll_GoodsSource, "field 'llGoodsSource'", LinearLayout.class);
    viewLlGoodsSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Agent, "field 'llAgent' and method 'onViewClicked'");
    target.llAgent = Utils.castView(view, R.id.ll_Agent, "field 'llAgent'", LinearLayout.class);
    viewLlAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Binding, "field 'llBinding' and method 'onViewClicked'");
    target.llBinding = Utils.castView(view, R.id.ll_Binding, "field 'llBinding'", LinearLayout.class);
    viewLlBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ShengJi, "field 'llShengJi' and method 'onViewClicked'");
    target.llShengJi = Utils.castView(view, R.id.ll_ShengJi, "field 'llShengJi'", LinearLayout.class);
    viewLlShengJi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_VisionUpData, "field 'llVisionUpData' and method 'onViewClicked'");
    target.llVisionUpData = Utils.castView(view, R.id.ll_VisionUpData, "field 'llVisionUpData'", LinearLayout.class);
    viewLlVisionUpData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_KeFu, "field 'llKeFu' and method 'onViewClicked'");
    target.llKeFu = Utils.castView(view, R.id.ll_KeFu, "field 'llKeFu'", LinearLayout.class);
    viewLlKeFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llJifen is bound for display only, while ll_integral next is click-only. They are two
    // distinct ids, each with its own binding.
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    // The description mentions only the method: this view is not stored in the fragment, just
    // wired for clicks and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    viewLlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following click-only items follow the same pattern: the fragment sees them only as the
    // argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.message_num, "method 'onViewClicked'");
    viewMessageNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_frament_addvip, "method 'onViewClicked'");
    viewMyFramentAddvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erweima, "method 'onViewClicked'");
    viewErweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_in, "method 'onViewClicked'");
    viewCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse, "method 'onViewClicked'");
    viewLlMyBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if any earlier lookup threw, this listener and the rest were never set.
    view = Utils.findRequiredView(source, R.id.ll_my_data, "method 'onViewClicked'");
    viewLlMyData = view;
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
    CHY_MyFragment target = this.target;
    // A repeat call throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the twenty-three views that have fragment fields; the seven click-only views have
    // none to clear.
    target.mineLogin = null;
    target.mineTouxiang = null;
    target.Setting = null;
    target.tvWallet = null;
    target.tvSettlementCenter = null;
    target.tvMainTopContent = null;
    target.scrollView = null;
    target.mainDenglu = null;
    target.mainRegister = null;
    target.tvMineMembername = null;
    target.tvDengji = null;
    target.lineShimingrenzheng = null;
    target.tvCarSource = null;
    target.tvGoodsSource = null;
    target.lineMineMember = null;
    target.llCarSource = null;
    target.llGoodsSource = null;
    target.llAgent = null;
    target.llBinding = null;
    target.llShengJi = null;
    target.llVisionUpData = null;
    target.llKeFu = null;
    // Last field cleared; the click-only ll_integral has no matching line here.
    target.llJifen = null;

    // Every saved view loses its listener, so no view keeps a path back to the fragment through a
    // captured target.
    viewMineLogin.setOnClickListener(null);
    viewMineLogin = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvSettlementCenter.setOnClickListener(null);
    viewTvSettlementCenter = null;
    viewLineShimingrenzheng.setOnClickListener(null);
    viewLineShimingrenzheng = null;
    viewTvCarSource.setOnClickListener(null);
    viewTvCarSource = null;
    viewTvGoodsSource.setOnClickListener(null);
    viewTvGoodsSource = null;
    viewLlCarSource.setOnClickListener(null);
    viewLlCarSource = null;
    viewLlGoodsSource.setOnClickListener(null);
    viewLlGoodsSource = null;
    viewLlAgent.setOnClickListener(null);
    viewLlAgent = null;
    viewLlBinding.setOnClickListener(null);
    viewLlBinding = null;
    viewLlShengJi.setOnClickListener(null);
    viewLlShengJi = null;
    viewLlVisionUpData.setOnClickListener(null);
    viewLlVisionUpData = null;
    viewLlKeFu.setOnClickListener(null);
    viewLlKeFu = null;
    // From here the listeners belong to click-only views, which are reachable only through these
    // saved references.
    viewLlIntegral.setOnClickListener(null);
    viewLlIntegral = null;
    viewMessageNum.setOnClickListener(null);
    viewMessageNum = null;
    viewMyFramentAddvip.setOnClickListener(null);
    viewMyFramentAddvip = null;
    viewErweima.setOnClickListener(null);
    viewErweima = null;
    viewCheckIn.setOnClickListener(null);
    viewCheckIn = null;
    viewLlMyBrowse.setOnClickListener(null);
    viewLlMyBrowse = null;
    viewLlMyData.setOnClickListener(null);
    viewLlMyData = null;
  }
}
