/*
 * Shows a bottom-anchored dialog that loads the transport modes from findILogisMode and lists
 * them, one row per mode. initData runs from onCreateView. When the list arrives, it builds a
 * TransportTypeAdapter whose item click hands the chosen mode's name and code to the
 * OnClickListener and closes the dialog. The listener must be registered through
 * setOnClickListener before the user taps a row.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.TransportTypeAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_TransportTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransportTypeListFragment extends DialogFragment {


    Unbinder unbinder;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Bundle bundle;
    /**
     * Called from the item click without a null check.
     */
    private OnClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_transporttype, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry "menttoken", which this dialog uses only as the request token.
        bundle = getArguments();
        title.setText("运输方式");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
        return view;
    }


    private void initData() {
        final HashMap<String, String> strmap = new HashMap<>();
        strmap.put("authParam", bundle.getString("menttoken"));
        strmap.put("conditionParam", "{}");
        // The request sends no parameters beyond the token.
        OkGoUtil.postRequestCHY(UrlUtils.findILogisMode, bundle.getString("menttoken"), null, new CHYJsonCallback<LzyResponse<List<CHY_TransportTypeBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_TransportTypeBean>>> response) {
                final List<CHY_TransportTypeBean> listBeans = new ArrayList<>();

                // Rows appear only when error == 1 and the list is not empty. Otherwise the list
                // stays blank and no message is shown.
                if (response.body().error == 1) {
                    listBeans.addAll(response.body().result);
                    if (listBeans.size() > 0) {
                        // If the dialog was dismissed before the reply arrived, it is no longer
                        // visible and the adapter is never attached to the released views.
                        if (TransportTypeListFragment.this.isVisible()) {
                            TransportTypeAdapter adapter = new TransportTypeAdapter(TransportTypeListFragment.this, listBeans);
                            recyclerView.setAdapter(adapter);

                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The mode name goes to the listener as name, and the mode
                                    // code as id.
                                    mListener.onClick(listBeans.get(position).getModename(),listBeans.get(position).getModecode());
                                    dismiss();

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // A transparent background, bottom gravity, full width and wrapped height make the dialog
        // sit like a bottom sheet.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);
    }

    @OnClick(R.id.Dismiss_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }

    /**
     * Receives the chosen mode's name and code, in that order.
     */
    public static interface OnClickListener {
        public void onClick(String name,String id);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
