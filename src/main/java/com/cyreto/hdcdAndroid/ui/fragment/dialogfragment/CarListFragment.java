/*
 * Shows a bottom sheet–style dialog listing goods sources near a coordinate. onCreateView reads
 * longitude, latitude and token from the arguments, and initData requests the first page. The
 * reply fills a MapMarkerAdapter, which is given this fragment. onStart makes the window
 * transparent, full width and anchored to the bottom. Closing the dialog always calls the
 * registered OnDismissListener, so the host must set it first.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.content.DialogInterface;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.adapter.MapMarkerAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_MapMarkerTanChuangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListFragment extends DialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    /**
     * Arguments holding "longitude", "latitude" and "menttoken". All three are read in initData.
     */
    private Bundle bundle;
    private int i = 1;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_markerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
        return view;
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        // The doubles are sent as text. If a key is missing, getDouble yields 0.0, so "0.0" is
        // sent.
        strmap.put("gsstartlongitude", bundle.getDouble("longitude") + "");
        strmap.put("gsstartlatitude", bundle.getDouble("latitude") + "");
        Map<String, String> pageParam = new HashMap<>();
        // Only page 1 is requested. There is no paging beyond it in this dialog.
        pageParam.put("currentPage", "1");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsSourceByLatitude, bundle.getString("menttoken"), strmap, pageParam, new CHYJsonCallback<LzyResponse<CHY_MapMarkerTanChuangBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MapMarkerTanChuangBean>> response) {
                List<CHY_MapMarkerTanChuangBean.ModelListBean> listBeans = new ArrayList<>();
                // The response may arrive after the dialog is hidden or destroyed. Skipping it
                // then avoids touching unbound views.
                if (CarListFragment.this.isVisible()) {
                    if (response.body().error == 1) {
                        // On a success code the whole first page replaces any list view content by
                        // installing a new adapter. Other codes leave the list empty.
                        listBeans.addAll(response.body().result.getModelList());
                        //调用适配器
                        MapMarkerAdapter mapMarkerAdapter = new MapMarkerAdapter(getActivity(),bundle.getString("menttoken"), CarListFragment.this, listBeans);
                        recyclerView.setAdapter(mapMarkerAdapter);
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
        // super.onStart shows the dialog, so its window exists by the time the attributes below
        // are applied.
        super.onStart();
        //设置宽度为屏宽
        Window win = getDialog().getWindow();
        //设置背景为透明
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the list sit as a
        // full-width panel along the screen's bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    @OnClick(R.id.Dismiss_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dismiss area is the only click target bound here.
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called without a null check, so setOnDismissListener must be called before the dialog
        // can close.
        mListener.onDismiss();
    }

    /**
     * 提供给外部的接口，在弹窗关闭时回调
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The host's callback for when this dialog closes, set via setOnDismissListener.
     */
    private OnDismissListener mListener;

    /**
     * 设置dismiss事件的监听者
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

}
