/*
 * Binds the views of the unloading-photo confirmation screen to fields of
 * CHY_ConfirmXieHuoPhotoActivity and sends taps on two of them to that activity's onViewClicked.
 * The constructor looks up each view by resource id, casts it to the field's type and stores it on
 * the activity. For the back area and the confirm text it also keeps its own reference and
 * attaches a debouncing click listener. unbind reverses this: it nulls every activity field,
 * detaches both listeners and allows only one call per binding.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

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

public class CHY_ConfirmXieHuoPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private CHY_ConfirmXieHuoPhotoActivity target;

    /**
     * Clickable views are held here as well as on the activity, so unbind can still reach them to
     * detach listeners after the activity's fields are cleared.
     */
    private View ivBackLinearLayoutView;
    private View confirmXieHuoView;

    @UiThread
    public CHY_ConfirmXieHuoPhotoActivity_ViewBinding(CHY_ConfirmXieHuoPhotoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CHY_ConfirmXieHuoPhotoActivity_ViewBinding(final CHY_ConfirmXieHuoPhotoActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // The description names both the field and the handler, so an error for a missing view
        // mentions both.
        view = Utils.findRequiredView(source, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout' and method 'onViewClicked'");
        target.ivBackLinearLayout = Utils.castView(view, R.id.iv_back_LinearLayout, "field 'ivBackLinearLayout'", LinearLayout.class);
        ivBackLinearLayoutView = view;
        // The debouncing listener ignores rapid repeat taps and passes the tapped view on, so
        // onViewClicked can tell the two clickable views apart by id.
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
        target.viewbackcolor = Utils.findRequiredView(source, R.id.viewbackcolor, "field 'viewbackcolor'");
        target.GoodsImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsImage_RecyclerView, "field 'GoodsImageRecyclerView'", RecyclerView.class);
        target.TransportProveLinearLayout = Utils.findRequiredViewAsType(source, R.id.TransportProve_LinearLayout, "field 'TransportProveLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView' and method 'onViewClicked'");
        target.ConfirmXieHuoTextView = Utils.castView(view, R.id.ConfirmXieHuo_TextView, "field 'ConfirmXieHuoTextView'", TextView.class);
        confirmXieHuoView = view;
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
        CHY_ConfirmXieHuoPhotoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because this.target is nulled
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.GoodsImageRecyclerView = null;
        target.TransportProveLinearLayout = null;
        target.ConfirmXieHuoTextView = null;

        // Removing the listener drops the view's hold on the anonymous listener, which keeps a
        // reference to the activity.
        ivBackLinearLayoutView.setOnClickListener(null);
        ivBackLinearLayoutView = null;
        confirmXieHuoView.setOnClickListener(null);
        confirmXieHuoView = null;
    }
}
