/*
 * Shows a small untitled dialog that asks whether to delete a saved goods source. Pressing OK
 * sends the record id and token from the arguments to the delete endpoint. A success reply
 * notifies the refresh listener and closes the dialog. Any other reply shows the server's message
 * as a toast. Each close, whether from Cancel or after success, releases the bound views and calls
 * the close listener, so that listener has to be set before the dialog can be dismissed.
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
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.HashMap;
import java.util.Map;

public class DeleteIntentionGoodsSourceFragment extends DialogFragment {
    @BindView(R.id.Info_TextView)
    TextView Info_TextView;
    @BindView(R.id.Cancel_TextView)
    TextView Cancel_TextView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;


    /**
     * Holds the ButterKnife binding made in onCreateView; onDismiss releases it.
     */
    private Unbinder unbinder;

    /**
     * Arguments read in onCreateView; the delete call reads the "willid" and "menttoken" keys from
     * them.
     */
    private Bundle bundle;

    private OnCloseListener mListener;

    private OnUpDataListener mUpDataListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed while the view is created, before the dialog's window content
        // is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_carinfolisttixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();

        // The shared layout's prompt text is replaced with this dialog's delete question.
        Info_TextView.setText("是否删除该货源?");
        return view;
    }


    @OnClick({R.id.Cancel_TextView, R.id.OK_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Cancel_TextView:
                DeleteIntentionGoodsSourceFragment.this.dismiss();
                break;
            case R.id.OK_TextView:
                DeleteIntentionGoodsSource();
                break;
        }
    }


    /**
     * 删除心仪的货源
     */
    private void DeleteIntentionGoodsSource() {
        Map<String, String> strmap = new HashMap<>();
        // The stored record id goes out under the request key "id".
        strmap.put("id",bundle.getString("willid"));
        // The "menttoken" argument is passed as the request token, and the activity is handed to
        // the callback.
        OkGoUtil.postRequestCHY(UrlUtils.deleteWiller,bundle.getString("menttoken"),strmap,new CHYJsonCallback<LzyResponse<Object>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // An error field of 1 means success here; only then is the refresh listener told
                // and the dialog closed.
                if (response.body().error==1){
                    mUpDataListener.onUpData();
                    DeleteIntentionGoodsSourceFragment.this.dismiss();
                }else if (getActivity() != null) {
                    Toast.makeText(getActivity(),response.body().msg,Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    //销毁时候的回调
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unbinding here means no bound view may be used after any dismissal.
        unbinder.unbind();
        // This runs on every dismissal, including Cancel and after a successful delete.
        mListener.onClose();
    }

    //对外部暴露一个方法 将当前的监听器 通过这个方法传递出去
    public void setOnCloseListener(OnCloseListener listener) {
        mListener = listener;
    }

    public void setOnUpDataListener(OnUpDataListener listener) {
        mUpDataListener = listener;
    }
// 监听器 他的生命周期跟着当前的DialogFragment 所以只要
// 创建一个普通接口 类似于Fragment或Activity 中定义的监听器接口一样
// 在调用时 通过调用 setOnCloseListener 来创建监听器

    public interface OnCloseListener {
        void onClose();
    }

    //刷新
    public interface OnUpDataListener {
        void onUpData();
    }
}
