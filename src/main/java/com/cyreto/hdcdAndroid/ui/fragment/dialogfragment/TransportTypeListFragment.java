/*
 * Shows the available transport modes in a dialog pinned to the bottom of the screen and hands the
 * chosen mode back to the caller. onCreateView binds the layout, reads the arguments bundle and
 * starts a network request whose callback fills the list. onStart then widens and anchors the
 * dialog window, and onDestroyView releases the bindings. The arguments must carry a "menttoken"
 * string. A listener must be registered through setOnClickListener before the user taps a row,
 * because the row handler calls it directly and then closes the dialog.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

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
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can clear the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;

    /**
     * Captured once in onCreateView; initData reads the token from it.
     */
    private Bundle bundle;
    /**
     * Receives the selected mode's name and code; it is set from outside through
     * setOnClickListener.
     */
    private OnClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_transporttype, container, false);
        // Binding must come before title and recyclerView are used below, since those fields stay
        // null until bound.
        unbinder = ButterKnife.bind(this, view);

        bundle = getArguments();
        title.setText("运输方式");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request is asynchronous, so the view is returned with an empty list and rows appear
        // only when the response arrives.
        initData();
        return view;
    }

    private void initData() {

        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("authParam", bundle.getString("menttoken"));
        strmap.put("conditionParam", "{}");
        // Posts to the transport-mode endpoint with the token from the arguments; the callback's
        // generic type makes the response parse into a list of CHY_TransportTypeBean.
        OkGoUtil.postRequestCHY(UrlUtils.findILogisMode, bundle.getString("menttoken"), null, new CHYJsonCallback<LzyResponse<List<CHY_TransportTypeBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_TransportTypeBean>>> response) {
                List<CHY_TransportTypeBean> listBeans = new ArrayList<CHY_TransportTypeBean>();
                // Only error == 1 counts as success here; any other value leaves the list empty
                // and shows nothing.
                if (response.body().error == 1) {
                    listBeans.addAll(response.body().result);
                    // The response can arrive after onDestroyView has unbound the views, which
                    // sets recyclerView to null, so the adapter is attached only while the view
                    // still exists. An empty result also attaches no adapter.
                    if (listBeans.size() > 0 && recyclerView != null) {
                        TransportTypeAdapter adapter = new TransportTypeAdapter(TransportTypeListFragment.this, listBeans);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes listBeans, the same list the adapter was built
                                // from, so the tapped row picks its own mode; tapping the second
                                // row sends item 1's name and code.
                                mListener.onClick(listBeans.get(position).getModename(), listBeans.get(position).getModecode());
                                dismiss();
                            }
                        });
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
        // onStart runs after the dialog exists, so its window can be adjusted here rather than in
        // onCreateView.
        Window win = getDialog().getWindow();
        // 透明背景
        win.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Changes to the attributes object take effect only once written back to the window.
        win.setAttributes(params);
    }

    @OnClick({R.id.Dismiss_LinearLayout})
    public void onViewClicked(View view) {
        // Only the dismiss area is wired to this handler, so any click that reaches it closes the
        // dialog.
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onClick(String modeName, String modeCode);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
