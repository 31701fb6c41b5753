/*
 * Asks the user to confirm cancelling an order, with a required reason. goodsid and menttoken come
 * from the arguments bundle. On a success reply it posts OrderRefreshEvent(0) so subscribed lists
 * reload, finishes the host activity and dismisses itself. The Cancel button only dismisses.
 * Bindings made in onCreateView are released in onDismiss.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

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

public class CancelOrderFragment extends DialogFragment {

    @BindView(R.id.et_cancel)
    EditText et_cancel;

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
        // Removes the dialog's title bar; this is requested before the view is built and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_carinfolisttixing2, container);
        unbinder = ButterKnife.bind(this, inflate);
        bundle = getArguments();
        Info_TextView.setText("确定取消本次订单?");
        return inflate;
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
        // goodsid is read from the arguments on each OK click, not cached at creation.
        strmap.put("id", bundle.getString("goodsid"));
        String prlnote = et_cancel.getText().toString().trim();
        // A reason that is empty after trimming only shows a toast; no request is sent.
        if (TextUtils.isEmpty(prlnote)) {
            Toast.makeText(getActivity(), "请输入取消原因", Toast.LENGTH_SHORT).show();
            return;
        }
        strmap.put("prlnote", prlnote);
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByGoodsCancle20190702, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                if (response.body().error == 1) {
                    // The event is posted before the attachment check, so subscribers reload even
                    // when this dialog is no longer attached.
                    EventBus.getDefault().post(new OrderRefreshEvent(0));
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                    dismiss();
                }
                // The server's msg is toasted for both success and failure replies, provided an
                // activity is still attached.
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
        // Pairs with ButterKnife.bind in onCreateView; each dismiss releases that binding.
        unbinder.unbind();
    }
}
