/*
 * Shows a dialog with no title that lists shipping reminders. When arguments are present,
 * onCreateView posts the "id" argument as "recid", with the "menttoken" token, to the
 * reminder-list endpoint. A response with error 1 and a non-empty result fills the RecyclerView
 * through FaHuoTiXiAdapter. An empty result reveals the no-data label instead. The single OK
 * button dismisses, and onDismiss releases the bindings.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.FaHuoTiXiAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_FaHuoTiXiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能   发货提醒
 */

public class FaHuoTiXingFragmentDialog extends DialogFragment {
    @BindView(R.id.fahuotixing_RecyclerView)
    RecyclerView fahuotixing_RecyclerView;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.ZanWuShuJu_TextView)
    TextView ZanWuShuJu_TextView;
    private FaHuoTiXiAdapter adapter;
    private Bundle bundle;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fahuotixing, container);

        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        fahuotixing_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without arguments no request is sent, so both the list and the no-data label stay
        // hidden.
        if (bundle != null) {
            Log.e("1111", "1111" + "\n" + bundle.getString("id"));
            HashMap<String, String> strmap = new HashMap<>();
            strmap.put("recid", bundle.getString("id"));
            OkGoUtil.postRequestCHY(UrlUtils.findLogisRemindList, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoTiXiBean>>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoTiXiBean>>> response) {
                    // A response that arrives while the dialog is not resumed is dropped and not
                    // retried. This also keeps the callback away from views cleared by onDismiss.
                    if (isResumed()) {
                        // The result is copied into this local list only to test its size. The
                        // adapter receives response.body().result directly.
                        List<CHY_FaHuoTiXiBean> list = new ArrayList<>();
                        if (response.body().error == 1) {
                            list.addAll(response.body().result);
                            if (list.size() > 0) {
                                // The adapter is built only on the first successful load. If it
                                // already exists, it is reattached as it is.
                                if (adapter==null){
                                    adapter = new FaHuoTiXiAdapter(getActivity(), response.body().result);
                                }
                                fahuotixing_RecyclerView.setAdapter(adapter);
                            }else {
                                // The no-data label appears only for error 1 with zero items. Any
                                // other error value changes nothing on screen.
                                ZanWuShuJu_TextView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }
        return view;
    }

    @OnClick(R.id.OK_TextView)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.OK_TextView:
                dismiss();
                break;
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        unbinder.unbind();
    }

}
