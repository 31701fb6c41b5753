/*
 * Shows a dialog with no title about GPS that an outside touch cannot close. Cancel dismisses it.
 * OK launches the system location-source settings screen through startActivityForResult with
 * request code 1315 and leaves the dialog showing. The views bound in onCreateView are released in
 * onDismiss.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyreto.hdcdAndroid.R;

/**
 * 功能   gps
 */

public class GPSDialogFragment extends DialogFragment {
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    private Unbinder unbinder;
    /**
     * The request code is passed with the settings intent so its result can be told apart from
     * other requests made by this fragment.
     */
    private final int PRIVATE_CODE = 1315;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are blocked, so the back key can still cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_gps_iskai, container);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                dismiss();
                break;
            case R.id.OK_TextView:
                // The dialog is not dismissed here, so it is still showing when the user returns
                // from settings.
                OpenLocationSettings();
                break;
        }
    }

    private void OpenLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting the activity from the fragment rather than the activity sends the result to
        // this fragment, tagged with PRIVATE_CODE.
        startActivityForResult(intent, PRIVATE_CODE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        unbinder.unbind();
    }
}
