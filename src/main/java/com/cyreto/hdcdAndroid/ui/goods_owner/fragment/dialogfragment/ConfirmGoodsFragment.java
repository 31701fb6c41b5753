/*
 * Shows a dialog with no title that asks whether to confirm unloading. On OK it posts the
 * "goodsid" argument, with the "menttoken" argument as the token, to the unload-receipt endpoint.
 * A response with error 1 broadcasts an OrderRefreshEvent(0), finishes the host activity and
 * dismisses. Any other response only shows its message and leaves the dialog open. The isClick
 * flag stops a second request while one is pending, and onDismiss releases the views bound in
 * onCreateView.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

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
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能   确认卸货
 */

public class ConfirmGoodsFragment extends DialogFragment {
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    private  Bundle bundle;
    private Unbinder unbinder;
    /**
     * Guards against sending the unload confirmation twice: cleared before the request goes out,
     * and set true again in onSuccess or onError.
     */
    private boolean isClick=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);

        unbinder = ButterKnife.bind(this, view);
        // Confrim reads "goodsid" and "menttoken" from this bundle, so the dialog must be given
        // arguments before it is shown.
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
                // The flag is cleared before the request starts, so a second tap on OK before a
                // response arrives sends nothing.
                if(isClick) {
                    isClick=false;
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
                isClick=true;
                // The response can arrive after the dialog has been detached. isClick is reset
                // above before this return, so a later instance is not blocked.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                // The server's message is toasted whatever the outcome, but only error == 1 counts
                // as success here. Any other value leaves the dialog up so the user can tap OK
                // again.
                if (response.body().error == 1) {
                    EventBus.getDefault().post(new OrderRefreshEvent(0));
                    // Finishing the host activity happens before dismiss, so the screen behind the
                    // dialog closes too once the order is refreshed.
                    getActivity().finish();
                    dismiss();
                }

            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                isClick=true;
            }
        });
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unbinding here instead of in onDestroyView means a late callback finds the bound views
        // already cleared.
        unbinder.unbind();
    }
}
