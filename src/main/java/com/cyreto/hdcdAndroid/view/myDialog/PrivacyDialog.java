/*
 * Builds the consent dialog in code: a title, the summary in a height-capped scroll area, a
 * divider and two equal buttons side by side. Only the agree path writes anything. It stores the
 * flag, sends the consent log through addPrivacyPolicyLog, then closes. Disagree just closes.
 */
package com.cyreto.hdcdAndroid.view.myDialog;

import android.app.Activity;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the privacy policy summary (findSummary) with "不同意" and "同意". Agreeing stores
 * "first_open2" = true, so the summary is not asked again, and logs the consent to
 * addPrivacyPolicyLog with the summary's id. Either button closes the dialog; callers read
 * "first_open2" in their dismiss listener to tell the two apart.
 */
public class PrivacyDialog extends Dialog {

    private final Context context;
    private final String summary;
    private final String id;

    public PrivacyDialog(Context context, String summary, String id) {
        super(context);
        this.context = context;
        this.summary = summary;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Touching outside does not close the dialog. Cancelable is left unchanged, so the back
        // key can still cancel it, which leaves "first_open2" as it was, as disagree does.
        setCanceledOnTouchOutside(false);

        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dp2px(context, 10));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("隐私政策");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        // Only half the padding goes below the title, because the summary under it has no top
        // padding.
        title.setPadding(padding, padding, padding, padding / 2);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The summary scrolls inside at most 60% of the screen height.
        final int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
        // The height the parent offers is replaced with AT_MOST maxHeight. A short summary keeps
        // its own height; a long one stops at the cap. On a 2000 px tall screen the cap is 1200
        // px, and the rest scrolls.
        ScrollView scrollView = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        TextView content = new TextView(context);
        content.setText(summary);
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setLineSpacing(0, 1.2f);
        content.setPadding(padding, 0, padding, padding);
        scrollView.addView(content);
        root.addView(scrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView disagree = newButton("不同意", Color.parseColor("#999999"));
        TextView agree = newButton("同意", Color.parseColor("#ff3e3f"));
        // Zero width with weight 1 on both buttons splits the width left after the 1 px divider
        // equally between them; each button is 48 dp tall.
        buttons.addView(disagree, new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 48), 1));
        View middle = new View(context);
        middle.setBackgroundColor(Color.parseColor("#e5e5e5"));
        buttons.addView(middle, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before dismiss is called, so a dismiss listener that reads
                // "first_open2" already sees true.
                SpUtils.putBoolean(context, "first_open2", true);
                addPrivacyPolicyLog();
                dismiss();
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is 85% of the screen width, e.g. 918 px on a 1080 px wide display; the
            // transparent background lets the rounded corners show.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView newButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Records the consent to the summary with this id. The reply is not used; CHYJsonCallback
     * needs an Activity, so nothing is sent from another kind of Context.
     */
    private void addPrivacyPolicyLog() {
        // For any other Context this returns before a request is built, so the consent is stored
        // locally but not logged.
        if (!(context instanceof Activity)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The summary id from the constructor is the only map entry; the stored "menttoken" value
        // is passed with the request as the second argument.
        map.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.addPrivacyPolicyLog, SpUtils.getString(context, "menttoken"), map,
                new CHYJsonCallback<LzyResponse<Object>>((Activity) context) {
                });
    }
}
