/*
 * Connects CancelOrderFragment's fields to the views in its inflated layout and routes clicks on
 * the cancel and OK views to onViewClicked. The constructor looks up each required view in source,
 * assigns it to the fragment, and keeps the two clickable views in view2131296299 and
 * view2131296468 so unbind can detach their listeners later. unbind clears the fragment's four
 * view fields and both listeners, and it works only once because it nulls target first.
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

public class CancelOrderFragment_ViewBinding implements Unbinder {
    private CancelOrderFragment target;

    private View view2131296299;
    private View view2131296468;

    @UiThread
    public CancelOrderFragment_ViewBinding(final CancelOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.Cancel_TextView, "field 'Cancel_TextView' and method 'onViewClicked'");
        target.Cancel_TextView = Utils.castView(view, R.id.Cancel_TextView, "field 'Cancel_TextView'", TextView.class);
        view2131296299 = view;
        // DebouncingOnClickListener filters rapid repeated taps before forwarding the view to
        // onViewClicked, which switches on its id.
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
        // Info_TextView and et_cancel have no click handler, so they are only looked up, cast and
        // assigned.
        target.Info_TextView = Utils.findRequiredViewAsType(source, R.id.Info_TextView, "field 'Info_TextView'", TextView.class);
        target.et_cancel = Utils.findRequiredViewAsType(source, R.id.et_cancel, "field 'et_cancel'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderFragment target = this.target;
        // target is nulled before the fields are cleared, so a second call fails here instead of
        // touching views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Cancel_TextView = null;
        target.OK_TextView = null;
        target.Info_TextView = null;
        target.et_cancel = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        view2131296299.setOnClickListener(null);
        view2131296299 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
    }
}
