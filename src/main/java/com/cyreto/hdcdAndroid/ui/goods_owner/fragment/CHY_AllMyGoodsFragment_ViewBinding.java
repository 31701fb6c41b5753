/*
 * Binds the fragment's list and two refresh-layout fields to views found by id in the inflated
 * layout. unbind sets them back to null, which lets the fragment's reply handler detect a
 * destroyed view.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;

public class CHY_AllMyGoodsFragment_ViewBinding implements Unbinder {
    private CHY_AllMyGoodsFragment target;

    @UiThread
    public CHY_AllMyGoodsFragment_ViewBinding(CHY_AllMyGoodsFragment target, View source) {
        this.target = target;

        target.All_RecyclerView = Utils.findRequiredViewAsType(source, R.id.All_RecyclerView, "field 'All_RecyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.wushuju_smart = Utils.findRequiredViewAsType(source, R.id.wushuju_smart, "field 'wushuju_smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CHY_AllMyGoodsFragment target = this.target;
        // A second unbind throws IllegalStateException, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding stops referring to the fragment
        // even as its fields are cleared.
        this.target = null;

        target.All_RecyclerView = null;
        target.smart = null;
        target.wushuju_smart = null;
    }
}
