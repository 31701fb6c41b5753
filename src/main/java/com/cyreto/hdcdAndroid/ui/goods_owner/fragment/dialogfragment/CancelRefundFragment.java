/*
 * Sends the same cancel-refund request as CancelRefund11Fragment, but reports success through an
 * UpDataListener instead of closing the host activity. The owner must call setUpDataClickListener
 * before a success reply arrives, because onSuccess calls the listener without a null check. The
 * server's msg is toasted afterwards if an activity is still attached. The Cancel button only
 * dismisses; bindings are released in onDismiss.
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

public class CancelRefundFragment extends DialogFragment {

    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;

    private Unbinder unbinder;
    private Bundle bundle;
    /**
     * Null until setUpDataClickListener is called; it is invoked only on a reply with error == 1.
     */
    protected UpDataListener mUpDataListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, inflate);
        bundle = getArguments();
        Info_TextView.setText("确定取消退款申请?");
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
        strmap.put("id", bundle.getString("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptQXTK, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (response.body().error == 1) {
                    // The listener runs before dismiss, so the caller's reload starts while the
                    // dialog is still showing.
                    mUpDataListener.onUpData();
                    dismiss();
                }
                // On success the toast still follows the dismiss, as long as the fragment is
                // attached to an activity.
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
        unbinder.unbind();
    }

    public void setUpDataClickListener(UpDataListener listener) {
        this.mUpDataListener = listener;
    }

    /**
     * Single no-argument callback that signals a successful refund cancellation; implementations
     * typically reload their data.
     */
    public interface UpDataListener {
        void onUpData();
    }
}
