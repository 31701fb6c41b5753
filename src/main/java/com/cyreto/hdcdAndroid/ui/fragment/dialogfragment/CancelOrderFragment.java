/*
 * Asks the user to confirm cancelling an order and, on OK, posts the cancellation to the server.
 * The host passes the goods id, pay type and token as arguments, which are read in onCreateView
 * and used when OK is pressed. A successful reply sets result 6 on the host activity and finishes
 * it. The server message is toasted either way.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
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

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderFragment extends DialogFragment {
    private Unbinder unbinder;
    /**
     * Holds the fragment arguments. Cancel reads "goodsid", "gspaytype" and "menttoken" from it,
     * so the host must supply them before the dialog is shown.
     */
    private Bundle bundle;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so this comes
        // first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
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
        // The int pay type is sent as text. If the key is absent, Bundle.getInt yields 0, which is
        // sent as "0".
        strmap.put("gspaytype", bundle.getInt("gspaytype") + "");
        // Logs the outgoing parameters as JSON under a fixed tag.
        Log.e("1111111111", new Gson().toJson(strmap));
        OkGoUtil.postRequestCHY(UrlUtils.deleteLogisReceiptByGoods, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // The reply arrives asynchronously, so the fragment may already be detached. In
                // that case nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                // error == 1 is the success code here. The host gets result 6, then finishes, and
                // the dialog closes.
                if (response.body().error == 1) {
                    getActivity().setResult(6);
                    getActivity().finish();
                    dismiss();
                }
                // Runs on both outcomes, so a failed cancellation still shows the server message
                // while the dialog stays open.
                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the ButterKnife view bindings made in onCreateView when the dialog goes away.
        unbinder.unbind();
    }
}
