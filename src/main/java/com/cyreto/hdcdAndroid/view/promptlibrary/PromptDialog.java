package com.cyreto.hdcdAndroid.view.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.utils.DensityUtils;

/**
 * Action sheets at the bottom of the screen, built in code.
 */
public class PromptDialog {

    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a sheet with the title (none when empty) over the buttons. The first button is the
     * cancel entry, drawn apart at the bottom; the others are stacked above it from the last one
     * down to the second, so (cancel, dial, number) shows number, dial, then cancel. A tap closes
     * the sheet and then calls the button's listener, if any. cancelable lets the back key and a
     * tap outside close it.
     */
    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        int gap = DensityUtils.dp2px(activity, 8);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap, gap, gap, gap);

        LinearLayout group = newGroup();
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor("#999999"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            titleView.setGravity(Gravity.CENTER);
            titleView.setMinHeight(DensityUtils.dp2px(activity, 44));
            group.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (int i = buttons.length - 1; i >= 1; i--) {
            if (group.getChildCount() > 0) {
                group.addView(newLine());
            }
            group.addView(newButtonView(dialog, buttons[i]));
        }
        if (group.getChildCount() > 0) {
            root.addView(group);
        }
        if (buttons.length > 0) {
            LinearLayout cancelGroup = newGroup();
            TextView cancelView = newButtonView(dialog, buttons[0]);
            cancelView.setTypeface(Typeface.DEFAULT_BOLD);
            cancelGroup.addView(cancelView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (group.getChildCount() > 0) {
                params.topMargin = gap;
            }
            root.addView(cancelGroup, params);
        }
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private LinearLayout newGroup() {
        LinearLayout group = new LinearLayout(activity);
        group.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dp2px(activity, 10));
        group.setBackground(background);
        return group;
    }

    private View newLine() {
        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private TextView newButtonView(final Dialog dialog, final PromptButton button) {
        TextView view = new TextView(activity);
        view.setText(button.getText());
        view.setTextColor(button.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, button.getTextSize());
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(DensityUtils.dp2px(activity, 50));
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (button.getListener() != null) {
                    button.getListener().onClick(button);
                }
            }
        });
        return view;
    }
}
