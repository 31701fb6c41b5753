/*
 * Fetches a list for the record whose id arrives in the arguments and shows it in a titleless
 * dialog, or shows the empty-state text when the server returns no entries. onCreateView binds the
 * views, gives the list a vertical layout manager and posts the id under "recid" with the token
 * from "menttoken". The reply callback fills the list only while this fragment is resumed. The OK
 * text dismisses the dialog, and onDismiss then releases the bindings, so the view fields are null
 * from then on.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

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

public class FaHuoTiXingFragmentDialog extends DialogFragment {
    @BindView(R.id.fahuotixing_RecyclerView)
    RecyclerView fahuotixing_RecyclerView;
    private Unbinder unbinder;
    private FaHuoTiXiAdapter adapter;
    private Bundle bundle;
    @BindView(R.id.OK_TextView)
    TextView OK_TextView;
    @BindView(R.id.ZanWuShuJu_TextView)
    TextView ZanWuShuJu_TextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns; requesting it later throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fahuotixing, container);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        fahuotixing_RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without arguments no request is sent, so the list stays empty and the empty-state text
        // stays hidden.
        if (bundle != null) {
            Log.e("1111", "1111" + bundle.getString("id"));
            HashMap<String, String> strmap = new HashMap<>();
            strmap.put("recid", bundle.getString("id"));
            OkGoUtil.postRequestCHY(UrlUtils.findLogisRemindList, bundle.getString("menttoken"), strmap, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoTiXiBean>>>(getActivity()) {
                @Override
                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoTiXiBean>>> response) {
                    // A reply that arrives after the dialog paused or was dismissed is dropped, so
                    // views that onDismiss has already nulled are never touched.
                    if (FaHuoTiXingFragmentDialog.this.isResumed()) {

                        List<CHY_FaHuoTiXiBean> list = new ArrayList<>();
                        // Only error == 1 counts as a usable reply; any other value leaves both
                        // the list and the empty-state text unchanged.
                        if (response.body().error == 1) {
                            list.addAll(response.body().result);
                            if (list.size() > 0) {
                                // The adapter is built once and reused if another reply arrives.
                                if (adapter == null) {
                                    adapter = new FaHuoTiXiAdapter(FaHuoTiXingFragmentDialog.this.getActivity(), response.body().result);
                                }
                                fahuotixing_RecyclerView.setAdapter(adapter);
                            } else {
                                // Reached when the server reports success with zero entries.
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

    /**
     * unbind may run only once per bind; a second call throws IllegalStateException, so this must
     * stay the only place that releases the bindings.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        unbinder.unbind();
    }
}
