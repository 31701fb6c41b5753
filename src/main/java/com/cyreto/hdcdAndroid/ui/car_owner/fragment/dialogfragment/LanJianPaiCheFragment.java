/*
 * Shows a confirmation dialog for dispatching a vehicle for a goods order. Pressing OK posts the
 * "goodsid" argument as "id", with the "menttoken" token, to the dispatch endpoint. On success,
 * the integer argument "type" chooses the follow-up. When type is 1, an order-refresh event is
 * posted and the host activity is finished. Any other type calls the refresh listener instead, and
 * the dialog then closes. A failure reply shows the server message as a toast.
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

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LanJianPaiCheFragment extends DialogFragment {

    /**
     * Arguments read in onCreateView and used later by the dispatch request.
     */
    private Bundle bundle;


    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;


    /**
     * Binding from onCreateView; onDismiss releases it, so views are only valid until dismissal.
     */
    private Unbinder unbinder;

    private OnUpDataListener mListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is requested off before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();

        Info_TextView.setText("是否派车?");
        return view;
    }


    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                LanJianPaiCheFragment.this.dismiss();
                break;
            case R.id.OK_TextView:
                PaiChe();
                break;
        }
    }


    /**
     * 派车
     */
    private void PaiChe() {
        Map<String, String> strmap = new HashMap<>();
        // The goods id from the arguments is sent under the request key "id".
        strmap.put("id", bundle.getString("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptLJPC, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // The sent parameters are logged as JSON at error level on every reply, before the
                // result is checked.
                MyLogUtil.e("111111111", new Gson().toJson(strmap));
                if (response.body().error == 1) {
                    // Bundle.getInt gives 0 when "type" is missing, so such a dialog takes the
                    // listener branch.
                    if (bundle.getInt("type") == 1) {
                        // Subscribers of the default EventBus get an OrderRefreshEvent built with
                        // 0 before the host screen closes.
                        EventBus.getDefault().post(new OrderRefreshEvent(0));
                        // If the activity is already gone, the method returns here, so the dismiss
                        // below is skipped for type 1.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().finish();
                    } else {
                        // Every type other than 1 relies on this listener being set before OK is
                        // pressed.
                        mListener.onUpData();
                    }

                    // Reached on success after either branch, unless the early return above was
                    // taken.
                    LanJianPaiCheFragment.this.dismiss();
                } else if (getActivity() != null) {
                    // A failure toast appears only while an activity is still attached.
                    Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    //销毁时候的回调
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        unbinder.unbind();
    }


    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }

    public interface OnUpDataListener {
        void onUpData();
    }
}
