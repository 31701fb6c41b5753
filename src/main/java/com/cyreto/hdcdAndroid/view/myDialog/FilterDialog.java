/*
 * Builds the filter from a layout with three option rows, each filled by fill and highlighted by
 * mark. The current choices live in carType, carWidth and disspace. Option clicks and reset change
 * them, and confirm passes them to the listener. onCreate starts three requests. Each row first
 * shows a placeholder and is rebuilt when its reply arrives, keeping the current choice marked if
 * the new options include it.
 */
package com.cyreto.hdcdAndroid.view.myDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_MapJuliBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle filter of the find goods / find cars map: one choice each of car type, car length
 * and search distance. The choices are the server's car modes, car lengths and distances, with
 * "不限" (any) first for type and length. "确定" hands the three choices to the listener and
 * closes the dialog; "重置" goes back to any type, any length and the first distance.
 */
public class FilterDialog extends Dialog {

    /**
     * Receives type, length and distance in that order, as the option texts: "不限" for any, and the
     * distance without "km".
     */
    public interface OnDialogDataListener {
        void onData(String cartype, String carwidth, String carDistance);
    }

    private static final String ANY = "不限";

    private final Activity activity;
    private String carType;
    private String carWidth;
    private String disspace;
    private OnDialogDataListener listener;
    private LinearLayout typeLayout;
    private LinearLayout widthLayout;
    private LinearLayout distanceLayout;
    /**
     * The distance that reset returns to. It starts as the distance passed in and becomes the
     * first one in the server's list once that list has loaded.
     */
    private String firstDistance;

    public FilterDialog(Activity activity, String carType, String carWidth, String disspace) {
        super(activity);
        this.activity = activity;
        this.carType = carType;
        this.carWidth = carWidth;
        this.disspace = disspace;
        this.firstDistance = disspace;
    }

    /**
     * Optional; while no listener is set, confirm only closes the dialog.
     */
    public void setOnDismissDataListener(OnDialogDataListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_filter);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        typeLayout = findViewById(R.id.filter_type_LinearLayout);
        widthLayout = findViewById(R.id.filter_width_LinearLayout);
        distanceLayout = findViewById(R.id.filter_distance_LinearLayout);
        findViewById(R.id.filter_reset_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carType = ANY;
                carWidth = ANY;
                disspace = firstDistance;
                mark(typeLayout, carType);
                mark(widthLayout, carWidth);
                mark(distanceLayout, disspace);
            }
        });
        findViewById(R.id.filter_confirm_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onData(carType, carWidth, disspace);
                }
                dismiss();
            }
        });
        // The requests run in parallel and their replies can arrive in any order. Each reply
        // touches only its own row and field, and the distance reply also updates firstDistance.
        loadValues(UrlUtils.findAllCarMode, typeLayout, true);
        loadValues(UrlUtils.findAllCarLength, widthLayout, false);
        loadDistances();
    }

    /** Fills a row with "不限" and the csvalue of each car mode or car length the server gives. */
    private void loadValues(String url, final LinearLayout layout, final boolean isType) {
        List<String> values = new ArrayList<>();
        values.add(ANY);
        // Until the reply arrives the row holds only "不限", so it is not empty and any can still be
        // chosen; which is 0 for the type row and 1 for the length row.
        fill(layout, values, isType ? 0 : 1);
        String menttoken = SpUtils.getString(activity, "menttoken", "");
        OkGoUtil.postRequestCHY(url, menttoken, null, new CHYJsonCallback<LzyResponse<List<JsonObject>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<JsonObject>>> response) {
                // A reply whose error is not 1, or that has no result, leaves the placeholder row
                // as it is.
                if (response.body().error != 1 || response.body().result == null) {
                    return;
                }
                List<String> values = new ArrayList<>();
                values.add(ANY);
                for (JsonObject row : response.body().result) {
                    // Rows without csvalue, or with a JSON null there, are skipped. A reply of
                    // three modes with one csvalue missing gives "不限" plus two modes.
                    if (row.has("csvalue") && !row.get("csvalue").isJsonNull()) {
                        values.add(row.get("csvalue").getAsString());
                    }
                }
                fill(layout, values, isType ? 0 : 1);
            }
        });
    }

    private void loadDistances() {
        List<String> values = new ArrayList<>();
        // Until the distances arrive, the row holds only the current distance, e.g. "50" shown as
        // "50km".
        values.add(disspace);
        fill(distanceLayout, values, 2);
        String menttoken = SpUtils.getString(activity, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisDistance, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_MapJuliBean>>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_MapJuliBean>>> response) {
                // An empty list is also refused, because values.get(0) below needs at least one
                // entry.
                if (response.body().error != 1 || response.body().result == null || response.body().result.isEmpty()) {
                    return;
                }
                List<String> values = new ArrayList<>();
                for (CHY_MapJuliBean bean : response.body().result) {
                    values.add(bean.getDisspace());
                }
                firstDistance = values.get(0);
                fill(distanceLayout, values, 2);
            }
        });
    }

    /** One text per value; which = 0 type, 1 length, 2 distance (shown with "km"). */
    private void fill(final LinearLayout layout, List<String> values, final int which) {
        // Old options are removed first, so filling the placeholder and then the reply never
        // doubles the row.
        layout.removeAllViews();
        for (final String value : values) {
            TextView option = (TextView) getLayoutInflater().inflate(R.layout.item_filter_option, layout, false);
            option.setText(which == 2 ? value + "km" : value);
            // The tag holds the raw value without "km"; mark compares it against the chosen field.
            option.setTag(value);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (which == 0) {
                        carType = value;
                    } else if (which == 1) {
                        carWidth = value;
                    } else {
                        disspace = value;
                    }
                    mark(layout, value);
                }
            });
            layout.addView(option);
        }
        // After a rebuild the stored choice is marked again. If no option carries it, none is
        // marked, but the field keeps its value and confirm still sends it.
        mark(layout, which == 0 ? carType : which == 1 ? carWidth : disspace);
    }

    /** Marks the option of the row whose value is chosen. */
    private void mark(LinearLayout layout, String chosen) {
        // Selects each option whose tag equals chosen and clears the rest, so the item layout's
        // selected state shows the current choice of the row.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View option = layout.getChildAt(i);
            option.setSelected(option.getTag().equals(chosen));
        }
    }
}
