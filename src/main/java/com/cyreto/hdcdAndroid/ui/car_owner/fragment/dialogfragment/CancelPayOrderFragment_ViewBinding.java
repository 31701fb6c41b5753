/*
 * Connects CancelPayOrderFragment's fields to the views in its inflated layout and sends clicks on
 * the cancel and OK views to onViewClicked. The constructor finds each required view in source and
 * assigns it to the fragment. It keeps the two clickable views in view2131296299 and
 * view2131296468 so their listeners can be removed. unbind clears the four view fields and both
 * listeners, and it can run only once because target is nulled first.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.hdcdAndroid.R;

public class CancelPayOrderFragment_ViewBinding implements Unbinder {
    private CancelPayOrderFragment target;

    private View view2131296299;
    private View view2131296468;

    @UiThread
    public CancelPayOrderFragment_ViewBinding(final CancelPayOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.Cancel_TextView, "field 'Cancel_TextView' and method 'onViewClicked'");
        target.Cancel_TextView = Utils.castView(view, R.id.Cancel_TextView, "field 'Cancel_TextView'", TextView.class);
        view2131296299 = view;
        // DebouncingOnClickListener filters rapid repeated taps before passing the view on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.OK_TextView, "field 'OK_TextView' and method 'onViewClicked'");
        target.OK_TextView = Utils.castView(view, R.id.OK_TextView, "field 'OK_TextView'", TextView.class);
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are only found, cast to their type and assigned.
        target.Info_TextView = Utils.findRequiredViewAsType(source, R.id.Info_TextView, "field 'Info_TextView'", TextView.class);
        target.et_cancel = Utils.findRequiredViewAsType(source, R.id.et_cancel, "field 'et_cancel'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelPayOrderFragment target = this.target;
        // Guards against a second unbind; target is cleared before the fields so a repeat call
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Cancel_TextView = null;
        target.OK_TextView = null;
        target.Info_TextView = null;
        target.et_cancel = null;

        // Listeners are detached so the views stop holding the anonymous classes that reference
        // the fragment.
        view2131296299.setOnClickListener(null);
        view2131296299 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
    }
}
