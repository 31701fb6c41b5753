// Stand-in for the unserved ZLoading library (com.zyao89.view.zloading): a small dialog with a
// spinning progress indicator above a hint text, shown while a request runs.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a plain Dialog holding a platform ProgressBar above a hint text; unlike the library, which
 * draws its own animation for each Z_TYPE, this stub always shows the same platform spinner.
 */
public class ZLoadingDialog {

    private final Dialog mDialog;
    private final ProgressBar mProgress;
    private final TextView mHint;

    public ZLoadingDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        content.addView(mProgress);
        mHint = new TextView(context);
        mHint.setGravity(Gravity.CENTER);
        mHint.setPadding(0, padding / 2, 0, 0);
        content.addView(mHint);
        mDialog.setContentView(content);
    }

    /**
     * Chooses the animation. DOUBLE_CIRCLE, the only kind, is the spinning circle already shown.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type argument is ignored here.
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mProgress.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHint.setText(text);
        return this;
    }

    /** Size in sp. */
    public ZLoadingDialog setHintTextSize(float size) {
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mHint.setTextColor(color);
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
