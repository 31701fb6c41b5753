/*
 * Asks the user to confirm unloading and, on OK, posts the confirmation for the goods id in the
 * arguments using the token from the arguments. A flag blocks repeat taps while a request is in
 * flight and is cleared on both success and error. On a success code the host gets result 6 and
 * finishes. The server message is toasted first in every attached case.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfirmGoodsFragment extends DialogFragment {
    private Unbinder unbinder;
    private Bundle bundle;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    /**
     * True when no confirmation request is pending. It is cleared before sending and restored when
     * the request completes either way.
     */
    private boolean isClick = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        Info_TextView.setText("是否确认卸货?");
        return view;
    }

    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                dismiss();
                break;
            case R.id.OK_TextView:
                // A second tap before the reply arrives is ignored, so only one confirmation
                // request is in flight at a time.
                if (isClick) {
                    isClick = false;
                    Confrim();
                }

                break;
        }
    }

    private void Confrim() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", bundle.getString("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByQRSH, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Reset before the attachment check, so the button works again even if the reply
                // arrives while the fragment is detached.
                isClick = true;
                if (getActivity() == null) {
                    return;
                }
                // Toasted before checking the code, so both success and failure messages appear.
                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                // Code 1 closes the flow: result 6, then the host finishes and the dialog is
                // dismissed.
                if (response.body().error == 1) {
                    getActivity().setResult(6);
                    getActivity().finish();
                    dismiss();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                // After a transport or parse error the flag is cleared so the user can tap OK
                // again.
                isClick = true;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
