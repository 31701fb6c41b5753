/*
 * Builds the sign-in reward dialog entirely in code, with no layout file. onCreate stacks a title,
 * the points line and a close button in a white rounded column, and newText gives all three texts
 * one centred style. The points text is shown as given between "+" and "积分", so "5" reads "+5积分".
 */
package com.cyreto.hdcdAndroid.view.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.utils.DensityUtils;

/**
 * The sign-in reward: "签到成功" with the points that today's sign-in earned (signnum), and a
 * button that closes it.
 */
public class CheckInDialog extends Dialog {

    private final Context context;
    private final String signnum;

    public CheckInDialog(Context context, String signnum) {
        super(context);
        this.context = context;
        this.signnum = signnum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and before setContentView, as window features must be
        // asked for before the content is set; it drops the default title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // 16 dp converted to pixels once, then reused as the column's padding on every side and as
        // the gap above the button.
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dp2px(context, 10));
        root.setBackground(background);

        root.addView(newText("签到成功", "#333333", 17));
        root.addView(newText("+" + signnum + "积分", "#ff8f00", 28));

        // The close button is a text view with a blue pill background: a 20 dp corner radius on a
        // 40 dp tall view fully rounds its ends.
        TextView ok = newText("知道了", "#ffffff", 16);
        GradientDrawable okBackground = new GradientDrawable();
        okBackground.setColor(Color.parseColor("#1E88E5"));
        okBackground.setCornerRadius(DensityUtils.dp2px(context, 20));
        ok.setBackground(okBackground);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40));
        okParams.topMargin = padding;
        root.addView(ok, okParams);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets only the rounded white column show, without
            // the default dialog frame. The width is 70% of the screen, e.g. 756 px on a 1080 px
            // wide display.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView newText(String text, String color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, DensityUtils.dp2px(context, 6), 0, DensityUtils.dp2px(context, 6));
        return view;
    }
}
