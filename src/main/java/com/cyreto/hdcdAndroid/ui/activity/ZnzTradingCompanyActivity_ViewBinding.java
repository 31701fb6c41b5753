/*
 * Binds the views of ZnzTradingCompanyActivity's layout into the activity's fields and connects
 * seven clickable views to its single onViewClicked handler. The two-argument constructor does all
 * the lookups, and unbind undoes them. Each lookup fails at bind time if the id is missing from
 * the layout or the view has the wrong type, so layout and fields must change together. The seven
 * listener-bearing views are also kept in this object's own fields so that unbind can detach their
 * listeners. The target reference doubles as a flag: it is non-null while bound and null once
 * unbind has run.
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class ZnzTradingCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; while it is null, any further unbind call is
     * rejected.
     */
    private ZnzTradingCompanyActivity target;

    /**
     * The seven fields below each hold a view whose click listener was set in the constructor, so
     * unbind can remove those listeners even after the activity's own fields are nulled.
     */
    private View view2131299159;
    private View view2131299157;
    private View view2131299171;
    private View view2131299172;
    private View view2131299170;
    private View view2131299093;
    private View view2131298260;

    @UiThread
    public ZnzTradingCompanyActivity_ViewBinding(ZnzTradingCompanyActivity target) {
        // Looks up the views under the window's decor view, so the activity must have called
        // setContentView before this constructor runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZnzTradingCompanyActivity_ViewBinding(final ZnzTradingCompanyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class. The quoted field description is used only to build that error
        // message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
        target.editRealnamenum = Utils.findRequiredViewAsType(source, R.id.edit_realnamenum, "field 'editRealnamenum'", EditText.class);
        target.ivJiaoshizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiaoshizheng, "field 'ivJiaoshizheng'", ImageView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        // Clickable views are fetched as a plain View first and then cast, because the same uncast
        // reference is needed both for the listener and for the field used by unbind.
        View view = Utils.findRequiredView(source, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng' and method 'onViewClicked'");
        target.rlJiaoshizheng = Utils.castView(view, R.id.rl_jiaoshizheng, "field 'rlJiaoshizheng'", RelativeLayout.class);
        view2131299159 = view;
        // Every bound click routes to the same target.onViewClicked, so the activity must tell the
        // seven sources apart by the clicked view it receives. Butter Knife's
        // DebouncingOnClickListener drops a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editShehuixinyongdaima = Utils.findRequiredViewAsType(source, R.id.edit_shehuixinyongdaima, "field 'editShehuixinyongdaima'", EditText.class);
        target.editQyefarenzhenshixingming = Utils.findRequiredViewAsType(source, R.id.edit_qyefarenzhenshixingming, "field 'editQyefarenzhenshixingming'", EditText.class);
        target.tvGongsizhucidizhi = Utils.findRequiredViewAsType(source, R.id.tv_gongsizhucidizhi, "field 'tvGongsizhucidizhi'", TextView.class);
        target.ivJiantou8 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou8, "field 'ivJiantou8'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_gongsizhucedizhi, "field 'rlGongsizhucedizhi' and method 'onViewClicked'");
        target.rlGongsizhucedizhi = Utils.castView(view, R.id.rl_gongsizhucedizhi, "field 'rlGongsizhucedizhi'", RelativeLayout.class);
        view2131299157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShenfenzhengguohumian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengguohumian, "field 'ivShenfenzhengguohumian'", ImageView.class);
        target.ivJiantou1 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou1, "field 'ivJiantou1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian' and method 'onViewClicked'");
        target.rlShenfenzhengguohuimian = Utils.castView(view, R.id.rl_shenfenzhengguohuimian, "field 'rlShenfenzhengguohuimian'", RelativeLayout.class);
        view2131299171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShenfenzhengtouxiangmian = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzhengtouxiangmian, "field 'ivShenfenzhengtouxiangmian'", ImageView.class);
        target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian' and method 'onViewClicked'");
        target.rlShenfenzhengtouxiangmian = Utils.castView(view, R.id.rl_shenfenzhengtouxiangmian, "field 'rlShenfenzhengtouxiangmian'", RelativeLayout.class);
        view2131299172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivQitazizhishangchuan = Utils.findRequiredViewAsType(source, R.id.iv_qitazizhishangchuan, "field 'ivQitazizhishangchuan'", ImageView.class);
        target.ivJiantou3 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou3, "field 'ivJiantou3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan' and method 'onViewClicked'");
        target.rlQitazizhishangchuan = Utils.castView(view, R.id.rl_qitazizhishangchuan, "field 'rlQitazizhishangchuan'", RelativeLayout.class);
        view2131299170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This button is wired to onViewClicked in the same way as the row layouts above, rather
        // than through a listener of its own.
        view = Utils.findRequiredView(source, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe' and method 'onViewClicked'");
        target.quedingbingdengdaishenhe = Utils.castView(view, R.id.quedingbingdengdaishenhe, "field 'quedingbingdengdaishenhe'", Button.class);
        view2131299093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
        // The back container is clickable, while ivBack inside it is bound with no listener, so
        // taps reach onViewClicked through this layout.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        view2131298260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        // Bound as a plain View with no type check beyond existence, so any view class in the
        // layout satisfies it.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.tvFails = Utils.findRequiredViewAsType(source, R.id.tv_fails, "field 'tvFails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZnzTradingCompanyActivity target = this.target;
        // A second unbind on the same instance throws here, because target was nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the instance reference before touching the fields, so the binding no longer keeps
        // the activity reachable.
        this.target = null;

        // Nulling each bound field drops the activity's references to views of a layout that may
        // be going away.
        target.title = null;
        target.shezhi = null;
        target.msg = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.editRealnamenum = null;
        target.ivJiaoshizheng = null;
        target.ivJiantou = null;
        target.rlJiaoshizheng = null;
        target.editShehuixinyongdaima = null;
        target.editQyefarenzhenshixingming = null;
        target.tvGongsizhucidizhi = null;
        target.ivJiantou8 = null;
        target.rlGongsizhucedizhi = null;
        target.ivShenfenzhengguohumian = null;
        target.ivJiantou1 = null;
        target.rlShenfenzhengguohuimian = null;
        target.ivShenfenzhengtouxiangmian = null;
        target.ivJiantou2 = null;
        target.rlShenfenzhengtouxiangmian = null;
        target.ivQitazizhishangchuan = null;
        target.ivJiantou3 = null;
        target.rlQitazizhishangchuan = null;
        target.quedingbingdengdaishenhe = null;
        target.etv = null;
        target.ivBackLinearLayout = null;
        target.tvFabu = null;
        target.FaBuLinearLayout = null;
        target.ivFenxiang = null;
        target.viewbackcolor = null;
        target.tvFails = null;

        // Removing each listener drops the anonymous listener, which captures target, so the views
        // no longer reference the activity.
        view2131299159.setOnClickListener(null);
        view2131299159 = null;
        view2131299157.setOnClickListener(null);
        view2131299157 = null;
        view2131299171.setOnClickListener(null);
        view2131299171 = null;
        view2131299172.setOnClickListener(null);
        view2131299172 = null;
        view2131299170.setOnClickListener(null);
        view2131299170 = null;
        view2131299093.setOnClickListener(null);
        view2131299093 = null;
        view2131298260.setOnClickListener(null);
        view2131298260 = null;
    }
}
