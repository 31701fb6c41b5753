/*
 * Asks the user to confirm withdrawing a refund request and posts the same request as the other
 * refund dialog. Instead of finishing the host, it reports success through an UpDataListener,
 * which the caller registers with setUpDataClickListener before the dialog can succeed. Arguments
 * supply "goodsid" and "menttoken".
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

public class CancelRefundFragment extends DialogFragment {
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    private Unbinder unbinder;
    private Bundle bundle;
    /**
     * Receives onUpData after a successful withdrawal. It is called without a null check, so it
     * must be set before the OK button can complete.
     */
    protected UpDataListener mUpDataListener;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the layout is inflated into the dialog, as window features must precede
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        Info_TextView.setText("确定取消退款申请?");
        return view;
    }

    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                dismiss();
                break;
            case R.id.OK_TextView:
                CancelRefund();
                break;
        }
    }

    private void CancelRefund() {
        Map<String, String> strmap = new HashMap<>();
        // Only the goods id goes into the body. The token is passed separately to the request
        // helper.
        strmap.put("id", bundle.getString("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQXTK, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // On success the listener is told first and then the dialog closes. The server
                // message is toasted in every case while the fragment still has its activity.
                if (response.body().error == 1) {
                    mUpDataListener.onUpData();
                    dismiss();
                }
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the ButterKnife bindings when the dialog closes, whether by Cancel or after
        // success.
        unbinder.unbind();
    }

    /**
     * Registers the callback that CancelRefund invokes on a successful reply.
     */
    public void setUpDataClickListener(UpDataListener upDataListener) {
        mUpDataListener = upDataListener;
    }

    /**
     * Implemented by the host to refresh its data after the refund request is withdrawn.
     */
    public interface UpDataListener {
        void onUpData();
    }
}
