/*
 * Shows a titleless two-button prompt. OK opens CHY_AddCarInfoActivity with the "menttoken" from
 * the arguments and then closes; Cancel just closes. The activity is started through the host
 * activity's startActivityForResult with request code 0, so the result is delivered to the host
 * activity's onActivityResult and not to this dialog. Views are bound in onCreateView and unbound
 * in onDismiss.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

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
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_AddCarInfoActivity;

public class CarInfoListTiXingFragment extends DialogFragment {

    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;

    private Unbinder unbinder;

    private Intent intent;
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);

        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // One Intent is made per view and reused; setClass and putExtra overwrite its target and
        // token on each OK click.
        intent = new Intent();
        return view;
    }

    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                dismiss();
                break;
            case R.id.OK_TextView:
                intent.setClass(getActivity(), CHY_AddCarInfoActivity.class);
                intent.putExtra("menttoken", bundle.getString("menttoken"));
                // getActivity must be non-null here, since the host activity, not this fragment,
                // starts the screen and receives the result for code 0.
                getActivity().startActivityForResult(intent, 0);
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each dismissal unbinds once, clearing both TextView fields.
        unbinder.unbind();
    }
}
