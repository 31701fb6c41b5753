/*
 * Titleless dialog with two actions: Cancel simply dismisses it, and OK opens the system
 * location-source settings screen through startActivityForResult, leaving the dialog shown.
 * Tapping outside does not close it. The bindings are released when the dialog is dismissed.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

public class GPSDialogFragment extends DialogFragment {
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    private Unbinder unbinder;
    /**
     * Request code sent with the settings intent so that the returning result can be matched to
     * this request.
     */
    private final int PRIVATE_CODE = 1315;// 开启GPS设置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog closes only through its own buttons or the back key, not by tapping outside
        // it.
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
                Cancel();
                break;
        }
    }

    /**
     * Called from the OK action; it opens the system location settings and does not dismiss the
     * dialog.
     */
    private void Cancel() {
        // 转到手机设置界面，用户设置GPS
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, PRIVATE_CODE); // 设置完成后返回到原来的界面
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The bindings are released on dismiss; unbind throws if it runs twice for the same bind.
        unbinder.unbind();

    }
}
