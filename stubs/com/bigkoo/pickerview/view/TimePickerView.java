// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): a bottom dialog
// with one NumberPicker column per shown unit; confirming hands the picked Date, kept inside the
// range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog mDialog;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final String[] mLabels;
    private final boolean mCenterLabel;
    private final Calendar mStart;
    private final Calendar mEnd;
    /** The picked date; columns that are not shown keep the value of the initial date. */
    private final Calendar mSelected;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type,
                          String[] labels, boolean centerLabel, int dividerColor, int cancelColor,
                          Calendar date, Calendar startDate, Calendar endDate) {
        mLabels = labels;
        mCenterLabel = centerLabel;
        mStart = startDate != null ? (Calendar) startDate.clone() : dateOf(1900, 0, 1);
        mEnd = endDate != null ? (Calendar) endDate.clone() : dateOf(2100, 11, 31);
        mSelected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clampSelected();

        int padding = dp(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setPadding(padding, padding, padding, padding);
        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 1)));

        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
                clampSelected();
                updatePickers();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            // A platform NumberPicker stands in for the library's own wheel view. The divider
            // colour therefore only paints the line under the button bar, not the selection lines
            // of each wheel as in the library.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(onChange);
            mPickers[i] = picker;
            columns.addView(picker);
            if (mCenterLabel && mLabels[i] != null && !mLabels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(mLabels[i]);
                label.setPadding(0, 0, padding, 0);
                columns.addView(label);
            }
        }
        root.addView(columns);
        updatePickers();

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readPickers();
                clampSelected();
                mDialog.dismiss();
                if (listener != null) {
                    // The library passes the view given to show(View) here, or null after a plain
                    // show(), not the confirm button; this stub has only show() and always passes
                    // the confirm TextView.
                    listener.onTimeSelect(mSelected.getTime(), confirm);
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    private void readPickers() {
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] == null) {
                continue;
            }
            int value = mPickers[i].getValue();
            if (i == 1) {
                // Keeps the day inside the new month, e.g. 31 March to April gives 30 April.
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(Calendar.MONTH, value - 1);
            } else if (i == 0) {
                int day = mSelected.get(Calendar.DAY_OF_MONTH);
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(Calendar.YEAR, value);
                mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                mSelected.set(FIELDS[i], Math.min(value, mSelected.getActualMaximum(FIELDS[i])));
            }
        }
    }

    private void clampSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    private void updatePickers() {
        // Only the year column is narrowed to the range. The library also limits the months and
        // days it offers in the first and last years. Here every month and day stays selectable,
        // and clampSelected snaps an out-of-range pick to the nearer bound.
        setColumn(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mSelected.get(Calendar.YEAR));
        setColumn(1, 1, 12, mSelected.get(Calendar.MONTH) + 1);
        setColumn(2, 1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
        setColumn(3, 0, 23, mSelected.get(Calendar.HOUR_OF_DAY));
        setColumn(4, 0, 59, mSelected.get(Calendar.MINUTE));
        setColumn(5, 0, 59, mSelected.get(Calendar.SECOND));
    }

    private void setColumn(int index, int min, int max, int value) {
        NumberPicker picker = mPickers[index];
        if (picker == null) {
            return;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (!mCenterLabel) {
            String label = mLabels[index] == null ? "" : mLabels[index];
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                shown[v - min] = v + label;
            }
            picker.setDisplayedValues(shown);
        }
        picker.setValue(value);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
