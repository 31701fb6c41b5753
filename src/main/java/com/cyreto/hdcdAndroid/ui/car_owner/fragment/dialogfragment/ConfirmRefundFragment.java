/*
 * Asks the car owner to confirm a refund that also cancels the order. On confirm it posts the
 * order's "goodsid" and a fixed prlnote to the refund-confirm endpoint with the "menttoken" from
 * the arguments. No reason field is bound, so nothing is typed or checked before sending. On a
 * reply whose error is 1, a "type" of 1 posts an OrderRefreshEvent and finishes the host activity,
 * and any other value calls the OnUpDataListener; the dialog is then dismissed. Other replies show
 * the server's msg.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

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
 * 车主确认退款提醒
 */

public class ConfirmRefundFragment extends DialogFragment {

    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;

    private Unbinder unbinder;

    private Bundle bundle;
    /**
     * Set through setOnUpDataListener and called directly on success when "type" is not 1, so it
     * must be set before the user confirms in that case.
     */
    private OnUpDataListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);

        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // Runs after bind, because Info_TextView is null before it; this replaces the layout's
        // message.
        Info_TextView.setText("退款后将取消订单,是否确定?");
        return view;
    }

    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                dismiss();
                break;
            case R.id.OK_TextView:
                ConfirmRefund();
                break;
        }
    }

    private void ConfirmRefund() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", bundle.getString("goodsid"));
        // The cancel note is a constant string here rather than user input, sent under the same
        // prlnote key as the cancel dialogs.
        strmap.put("prlnote", "取消订单原因：货主取消");
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarQRTK, bundle.getString("menttoken"),
                strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (response.body().error == 1) {
                            // A Bundle without "type" gives 0 from getInt and so takes the
                            // listener branch.
                            if (bundle.getInt("type") == 1) {
                                EventBus.getDefault().post(new OrderRefreshEvent(0));
                                // Returning when detached skips finish and the shared dismiss
                                // below, though the refresh event has already gone out.
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().finish();
                            } else {
                                mListener.onUpData();
                            }
                            // Both branches share this dismiss, so the dialog closes whether the
                            // activity was finished or the listener was called.
                            dismiss();
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unbinding clears the three bound TextViews; a second unbind on this binding would throw.
        unbinder.unbind();
    }

    /**
     * Required before confirming whenever "type" is not 1.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }

    public interface OnUpDataListener {
        void onUpData();
    }
}
