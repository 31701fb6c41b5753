/*
 * Looks up the views of the bound-accounts screen in a view hierarchy and stores them in the
 * fields of a GerenBangdingActivity, and sends clicks on seven of those views to the activity's
 * onViewClicked. The constructor does every lookup and listener setup, while unbind undoes them.
 * The two share the target field and the seven View fields that hold the clickable views.
 * Construction must come before unbind, and unbind works only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

/**
 * Implements the Unbinder contract, so the owner keeps this object after binding and calls unbind
 * when the views should be released.
 */
public class GerenBangdingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value means the bindings have
     * already been released.
     */
    private GerenBangdingActivity target;
    /**
     * The seven clickable views are held here as well as in the activity, because unbind nulls the
     * activity's fields first and still needs these references to detach the click listeners.
     */
    private View ivBackLinearLayoutView;
    private View tvBangdingGonghuView;
    private View tvGonghuYanzhengqianView;
    private View tvZhifubaoBangdingView;
    private View tvYanzhengqianView;
    private View btnChongxinbangdingView;
    private View tvGonghuChongxinbangdingView;

    @UiThread
    public GerenBangdingActivity_ViewBinding(GerenBangdingActivity target) {
        // Uses the window's decor view as the root for every lookup. The activity's content must
        // already be set when this runs, or each required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GerenBangdingActivity_ViewBinding(GerenBangdingActivity target, View source) {
        // Stored before any lookup so that unbind can later find the activity and see that the
        // bindings are live.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view has the wrong class. The quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // A clickable view is fetched untyped first and then cast, because the same reference is
        // also kept for the listener. The description names both the field and the method, so a
        // missing view reports both.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        // Kept so unbind can clear this view's listener after the activity field is nulled.
        ivBackLinearLayoutView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before it re-enables
        // on the main thread. The same gate is shared across these listeners, so a fast double tap
        // on two of the seven views runs only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so one activity method serves all
                // seven clickable views.
                target.onViewClicked(p0);
            }
        });
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.FaBuLinearLayout = Utils.findRequiredViewAsType(source, R.id.FaBu_LinearLayout, "field 'FaBuLinearLayout'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.tvGonghuzhanghu = Utils.findRequiredViewAsType(source, R.id.tv_gonghuzhanghu, "field 'tvGonghuzhanghu'", TextView.class);
        // Like the back area, this view is stored both as a typed field and as an untyped
        // reference for listener cleanup.
        view = Utils.findRequiredView(source, R.id.tv_bangding_gonghu, "field 'tvBangdingGonghu' and method 'onViewClicked'");
        target.tvBangdingGonghu = Utils.castView(view, R.id.tv_bangding_gonghu, "field 'tvBangdingGonghu'", TextView.class);
        tvBangdingGonghuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYibangdingGonghu = Utils.findRequiredViewAsType(source, R.id.tv_yibangding_gonghu, "field 'tvYibangdingGonghu'", TextView.class);
        target.lineGonghu = Utils.findRequiredViewAsType(source, R.id.line_gonghu, "field 'lineGonghu'", LinearLayout.class);
        target.tvGonghuZhangtai = Utils.findRequiredViewAsType(source, R.id.tv_gonghu_zhangtai, "field 'tvGonghuZhangtai'", TextView.class);
        target.tvGonghuWenzi = Utils.findRequiredViewAsType(source, R.id.tv_gonghu_wenzi, "field 'tvGonghuWenzi'", TextView.class);
        // The two EditText fields are bound for reading input only. No listener is attached to
        // them here.
        target.editGonghuShuru = Utils.findRequiredViewAsType(source, R.id.edit_gonghu_shuru, "field 'editGonghuShuru'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gonghu_yanzhengqian, "field 'tvGonghuYanzhengqian' and method 'onViewClicked'");
        target.tvGonghuYanzhengqian = Utils.castView(view, R.id.tv_gonghu_yanzhengqian, "field 'tvGonghuYanzhengqian'", TextView.class);
        tvGonghuYanzhengqianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.BindGongHuStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.BindGongHu_Status_LinearLayout, "field 'BindGongHuStatusLinearLayout'", LinearLayout.class);
        target.BindGongHuLinearLayout = Utils.findRequiredViewAsType(source, R.id.BindGongHu_LinearLayout, "field 'BindGongHuLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_zhifubao_bangding, "field 'tvZhifubaoBangding' and method 'onViewClicked'");
        target.tvZhifubaoBangding = Utils.castView(view, R.id.tv_zhifubao_bangding, "field 'tvZhifubaoBangding'", TextView.class);
        tvZhifubaoBangdingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZhifubaoYibangding = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_yibangding, "field 'tvZhifubaoYibangding'", TextView.class);
        target.lineBangding = Utils.findRequiredViewAsType(source, R.id.line_bangding, "field 'lineBangding'", LinearLayout.class);
        target.lineZhifubao = Utils.findRequiredViewAsType(source, R.id.line_zhifubao, "field 'lineZhifubao'", LinearLayout.class);
        target.tvZhangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhangtai, "field 'tvZhangtai'", TextView.class);
        target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.tv_wenzi, "field 'tvWenzi'", TextView.class);
        target.editShuru = Utils.findRequiredViewAsType(source, R.id.edit_shuru, "field 'editShuru'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yanzhengqian, "field 'tvYanzhengqian' and method 'onViewClicked'");
        target.tvYanzhengqian = Utils.castView(view, R.id.tv_yanzhengqian, "field 'tvYanzhengqian'", TextView.class);
        tvYanzhengqianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhifubaoStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.zhifubao_status_LinearLayout, "field 'zhifubaoStatusLinearLayout'", LinearLayout.class);
        target.BindALiLinearLayout = Utils.findRequiredViewAsType(source, R.id.BindALi_LinearLayout, "field 'BindALiLinearLayout'", LinearLayout.class);
        target.AliNumberTextView = Utils.findRequiredViewAsType(source, R.id.AliNumber_TextView, "field 'AliNumberTextView'", TextView.class);
        target.YanZhengJinELinearLayout = Utils.findRequiredViewAsType(source, R.id.YanZhengJinE_LinearLayout, "field 'YanZhengJinELinearLayout'", LinearLayout.class);
        target.zhifubaoyibangding = Utils.findRequiredViewAsType(source, R.id.zhifubaoyibangding, "field 'zhifubaoyibangding'", TextView.class);
        target.YanZhengGongHuJinELinearLayout = Utils.findRequiredViewAsType(source, R.id.YanZhengGongHuJinE_LinearLayout, "field 'YanZhengGongHuJinELinearLayout'", LinearLayout.class);
        target.gonghuyibangding = Utils.findRequiredViewAsType(source, R.id.gonghuyibangding, "field 'gonghuyibangding'", TextView.class);
        target.tvZhangtaiNo = Utils.findRequiredViewAsType(source, R.id.tv_zhangtaiNo, "field 'tvZhangtaiNo'", TextView.class);
        target.FenXiangLinearLayout = Utils.findRequiredViewAsType(source, R.id.FenXiang_LinearLayout, "field 'FenXiangLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_chongxinbangding, "field 'btnChongxinbangding' and method 'onViewClicked'");
        // The layout must declare a Button, or a subclass of it, at btn_chongxinbangding, or
        // castView throws at bind time.
        target.btnChongxinbangding = Utils.castView(view, R.id.btn_chongxinbangding, "field 'btnChongxinbangding'", Button.class);
        btnChongxinbangdingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGonghuzhuangtaiNo = Utils.findRequiredViewAsType(source, R.id.tv_gonghuzhuangtaiNo, "field 'tvGonghuzhuangtaiNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gonghu_chongxinbangding, "field 'tvGonghuChongxinbangding' and method 'onViewClicked'");
        // Cast to Button even though the field name starts with tv. The view at
        // tv_gonghu_chongxinbangding must therefore be a Button, or binding fails with
        // IllegalStateException.
        target.tvGonghuChongxinbangding = Utils.castView(view, R.id.tv_gonghu_chongxinbangding, "field 'tvGonghuChongxinbangding'", Button.class);
        tvGonghuChongxinbangdingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last lookup. If any earlier required view was missing, construction already threw and
        // none of the later fields or listeners were set.
        target.lineBtnGonghuchongxinbangding = Utils.findRequiredViewAsType(source, R.id.line_btn_gonghuchongxinbangding, "field 'lineBtnGonghuchongxinbangding'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GerenBangdingActivity target = this.target;
        // Calling unbind a second time finds target already null and throws, so each binding can
        // be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the bindings count as released from this point on.
        this.target = null;

        // Every view field on the activity is reset to null. Activity code that touches these
        // views after unbind sees null and not a stale view.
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
        target.tvGonghuzhanghu = null;
        target.tvBangdingGonghu = null;
        target.tvYibangdingGonghu = null;
        target.lineGonghu = null;
        target.tvGonghuZhangtai = null;
        target.tvGonghuWenzi = null;
        target.editGonghuShuru = null;
        target.tvGonghuYanzhengqian = null;
        target.BindGongHuStatusLinearLayout = null;
        target.BindGongHuLinearLayout = null;
        target.tvZhifubaoBangding = null;
        target.tvZhifubaoYibangding = null;
        target.lineBangding = null;
        target.lineZhifubao = null;
        target.tvZhangtai = null;
        target.tvWenzi = null;
        target.editShuru = null;
        target.tvYanzhengqian = null;
        target.zhifubaoStatusLinearLayout = null;
        target.BindALiLinearLayout = null;
        target.AliNumberTextView = null;
        target.YanZhengJinELinearLayout = null;
        target.zhifubaoyibangding = null;
        target.YanZhengGongHuJinELinearLayout = null;
        target.gonghuyibangding = null;
        target.tvZhangtaiNo = null;
        target.FenXiangLinearLayout = null;
        target.btnChongxinbangding = null;
        target.tvGonghuzhuangtaiNo = null;
        target.tvGonghuChongxinbangding = null;
        target.lineBtnGonghuchongxinbangding = null;

        // Each listener captured the activity through the constructor's target parameter. Removing
        // it from the view drops that reference, so the views no longer point back to the
        // activity. Nulling the stored reference then drops this binding's hold on the view.
        ivBackLinearLayoutView.setOnClickListener(null);
        ivBackLinearLayoutView = null;
        tvBangdingGonghuView.setOnClickListener(null);
        tvBangdingGonghuView = null;
        tvGonghuYanzhengqianView.setOnClickListener(null);
        tvGonghuYanzhengqianView = null;
        tvZhifubaoBangdingView.setOnClickListener(null);
        tvZhifubaoBangdingView = null;
        tvYanzhengqianView.setOnClickListener(null);
        tvYanzhengqianView = null;
        btnChongxinbangdingView.setOnClickListener(null);
        btnChongxinbangdingView = null;
        // Cleared last, in the same order the listeners were attached in the constructor.
        tvGonghuChongxinbangdingView.setOnClickListener(null);
        tvGonghuChongxinbangdingView = null;
    }
}
