/*
 * Shows the same reason-and-confirm dialog as a cancel prompt, with its message text set in code,
 * and sends the cancel request for the order in "goodsid", using the "menttoken" from the
 * arguments. A blank trimmed reason stops with a toast; otherwise id and prlnote are posted. On a
 * reply whose error is 1, the Bundle's "type" picks the follow-up. A type of 1 posts an
 * OrderRefreshEvent and finishes the host activity, and any other value calls the
 * OnUpDataListener; both paths then dismiss. Other replies show the server's msg.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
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
 * 车主取消订单提醒
 */

public class CancelPayOrderFragment extends DialogFragment {

    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;

    private Unbinder unbinder;

    private Bundle bundle;
    @BindView(R.id.et_cancel)
    EditText et_cancel;
    /**
     * Set through setOnUpDataListener. The success path calls it directly whenever "type" is not
     * 1, so the host must set it before OK can be pressed.
     */
    private OnUpDataListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing2, container);

        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // This replaces the layout's message and can only run after bind, because Info_TextView is
        // null until then.
        Info_TextView.setText("确定取消本次订单?");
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

    private void Cancel() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", bundle.getString("goodsid"));
        String prlnote = et_cancel.getText().toString().trim();
        // Whitespace-only input trims to "" and is rejected, so prlnote is never blank when it is
        // sent.
        if (TextUtils.isEmpty(prlnote)) {
            Toast.makeText(getActivity(), "请输入取消原因", Toast.LENGTH_SHORT).show();
            return;
        } else {
            strmap.put("prlnote", prlnote);
        }

        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarCancle20190701, bundle.getString("menttoken"),
                strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (response.body().error == 1) {
                            // getInt returns 0 for a missing key, so a Bundle without "type" takes
                            // the listener branch, the same as type 2.
                            if (bundle.getInt("type") == 1) {
                                EventBus.getDefault().post(new OrderRefreshEvent(0));
                                // When the reply arrives after detachment, returning here skips
                                // both finish and dismiss, although the refresh event has already
                                // been posted.
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().finish();
                                dismiss();
                            } else {
                                // The host is told to refresh, and the dialog closes without
                                // finishing the activity.
                                mListener.onUpData();
                                dismiss();
                            }
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unbinds once per dismissal; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Must be called before the user confirms whenever "type" is not 1.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }

    public interface OnUpDataListener {
        void onUpData();
    }
}
