/*
 * Shows a bottom sheet with two rows. Tapping a row passes that row's current label text to the
 * listener and closes the sheet. Tapping the dismiss area closes it without a callback. onStart
 * reshapes the dialog window to span the width at the bottom. The listener is read at tap time, so
 * it can be set any time before a row is tapped.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;

/**
 * Bottom sheet for the pay type of a goods source: "在线支付" or "货到付款". The chosen label goes
 * to the listener as it is shown, since the publish screens compare those exact texts.
 */
public class PayTypeFragment extends DialogFragment {

    private OnSelectListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set in code rather than taken from the layout, so this layout can be
        // shared.
        View view = inflater.inflate(R.layout.dialogfragment_paytype, container, false);
        ((TextView) view.findViewById(R.id.title)).setText("支付方式");
        view.findViewById(R.id.Dismiss_LinearLayout).setOnClickListener(v -> dismiss());
        bindChoice(view, R.id.OnLinePay_LinearLayout, (TextView) view.findViewById(R.id.OnLinePay_TextView));
        bindChoice(view, R.id.HuoDaoPay_LinearLayout, (TextView) view.findViewById(R.id.HuoDaoPay_TextView));
        return view;
    }

    /**
     * The label is read when the tap happens, not at bind time. If the TextView's text changes
     * later, the new text is what the listener gets.
     */
    private void bindChoice(View view, int rowId, final TextView label) {
        view.findViewById(rowId).setOnClickListener(v -> {
            // With no listener set, the tap still closes the sheet but reports nothing.
            if (mListener != null) {
                mListener.onSelect(label.getText().toString());
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = win.getAttributes();
        // Pins the sheet to the bottom edge at full width, with its height following the content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed params take effect only once they are written back to the window.
        win.setAttributes(params);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /** Receives the chosen pay type label. */
    public interface OnSelectListener {
        void onSelect(String method);
    }
}
