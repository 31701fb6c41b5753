/*
 * Asks the user to confirm cancelling a refund request and sends only goodsid, with menttoken, to
 * the cancel-refund endpoint. It has no listener: success goes to the host activity through its
 * result code, the code CHY_WeiConfirmFragment.onActivityResult treats as a reason to reload page
 * 1. The Cancel button only dismisses, and bindings are released in onDismiss.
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
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消退款申请，成功后以结果码 6 关闭当前页面
 */
public class CancelRefund11Fragment extends DialogFragment {

    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;

    private Unbinder unbinder;
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, inflate);
        bundle = getArguments();
        Info_TextView.setText("确定取消退款申请?");
        // Relabels the confirm button; the other dialogs leave the layout's label unchanged.
        OK_TextView.setText("取消退款");
        return inflate;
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
        // goodsid is read from the arguments bundle each time the request is sent.
        strmap.put("id", bundle.getString("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQXTK, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // A reply that arrives after the dialog has detached does nothing: no result, no
                // finish, no toast.
                if (getActivity() == null) {
                    return;
                }
                if (response.body().error == 1) {
                    // The result has to be set before finish so it is returned to the activity
                    // that started the host.
                    getActivity().setResult(6);
                    getActivity().finish();
                    dismiss();
                }
                // Runs for every reply, so the server's msg is shown on both success and failure.
                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        unbinder.unbind();
    }
}
