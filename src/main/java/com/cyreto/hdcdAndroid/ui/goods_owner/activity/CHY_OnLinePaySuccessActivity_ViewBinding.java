/*
 * Connects the payment-success activity's annotated fields to views in its layout and routes four
 * views' clicks to onViewClicked. The constructor looks up each view by id in the given root,
 * casts it and stores it on the activity. The four clickable views are also kept here so unbind
 * can detach their listeners. unbind reverses this work once: it nulls the activity's view fields,
 * removes the listeners and refuses a second call.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CHY_OnLinePaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value means the bindings were
     * already released.
     */
    private CHY_OnLinePaySuccessActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners it attached.
     */
    private View viewIvBackLinearLayout;
    private View viewLianXiTextView;
    private View viewBackTextView;
    private View viewFaBuTextView;


    @UiThread
    public CHY_OnLinePaySuccessActivity_ViewBinding(CHY_OnLinePaySuccessActivity target) {
        // Uses the window's decor view as the search root, so this form works only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CHY_OnLinePaySuccessActivity_ViewBinding(final CHY_OnLinePaySuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view has the wrong type. A layout missing any of these views therefore
        // fails at bind time rather than at first use.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // Clickable views are fetched as plain View and then cast, so one reference serves both
        // the field and the listener. The description string also names onViewClicked for the
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        viewIvBackLinearLayout = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap runs onViewClicked once. It passes the clicked view
        // through, so the handler can switch on its id.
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
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.OrderCodeTextView = Utils.findRequiredViewAsType(source, R.id.OrderCode_TextView, "field 'OrderCodeTextView'", TextView.class);
        target.PayPriceTextView = Utils.findRequiredViewAsType(source, R.id.PayPrice_TextView, "field 'PayPriceTextView'", TextView.class);
        target.PaiCheTimeTextView = Utils.findRequiredViewAsType(source, R.id.PaiCheTime_TextView, "field 'PaiCheTimeTextView'", TextView.class);
        target.NoteTextView = Utils.findRequiredViewAsType(source, R.id.Note_TextView, "field 'NoteTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.LianXi_TextView, "field 'LianXiTextView' and method 'onViewClicked'");
        target.LianXiTextView = Utils.castView(view, R.id.LianXi_TextView, "field 'LianXiTextView'", TextView.class);
        viewLianXiTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.TextView3 = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'TextView3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back_TextView, "field 'BackTextView' and method 'onViewClicked'");
        target.BackTextView = Utils.castView(view, R.id.Back_TextView, "field 'BackTextView'", TextView.class);
        viewBackTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.FaBu_TextView, "field 'FaBuTextView' and method 'onViewClicked'");
        target.FaBuTextView = Utils.castView(view, R.id.FaBu_TextView, "field 'FaBuTextView'", TextView.class);
        viewFaBuTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.CarsLinearLayout = Utils.findRequiredViewAsType(source, R.id.Cars_LinearLayout, "field 'CarsLinearLayout'", LinearLayout.class);
        target.TiShiTextView = Utils.findRequiredViewAsType(source, R.id.TiShi_TextView, "field 'TiShiTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CHY_OnLinePaySuccessActivity target = this.target;
        // Reading and then clearing target before anything else makes a second unbind throw
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls every view field so the activity no longer references its views after unbinding.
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
        target.OrderCodeTextView = null;
        target.PayPriceTextView = null;
        target.PaiCheTimeTextView = null;
        target.NoteTextView = null;
        target.LianXiTextView = null;
        target.TextView3 = null;
        target.BackTextView = null;
        target.FaBuTextView = null;
        target.CarsLinearLayout = null;
        target.TiShiTextView = null;

        // The anonymous listeners capture the activity through the final target parameter.
        // Removing them stops the views from keeping the activity reachable.
        viewIvBackLinearLayout.setOnClickListener(null);
        viewIvBackLinearLayout = null;
        viewLianXiTextView.setOnClickListener(null);
        viewLianXiTextView = null;
        viewBackTextView.setOnClickListener(null);
        viewBackTextView = null;
        viewFaBuTextView.setOnClickListener(null);
        viewFaBuTextView = null;
    }
}
