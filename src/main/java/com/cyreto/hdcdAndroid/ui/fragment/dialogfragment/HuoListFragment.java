/*
 * Bottom-anchored dialog that lists entries near a position passed in its arguments. onCreateView
 * sets the title text and a vertical layout manager, then initData posts the longitude, latitude
 * and token together with page 1. A reply with error == 1 that arrives while the views are still
 * bound fills the list through a HuoMapMarkerAdapter, which also receives this fragment.
 * Dismissing calls the listener registered through setOnDismissListener.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.content.DialogInterface;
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

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.HuoMapMarkerAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoMapMarkerTanChuangBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuoListFragment extends DialogFragment {
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.title)
    TextView title;

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Bundle bundle;
    /**
     * Called on every dismiss with no null check, so setOnDismissListener must run before the
     * dialog can be dismissed.
     */
    private OnDismissListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_markerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        title.setText("车源列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
        return view;
    }

    /**
     * Needs non-null arguments; a missing coordinate key is sent as "0.0".
     */
    private void initData() {
        //当前位置经纬度参数： csstartlatitude	纬度
        // csstartlongitude经度
        Map<String, String> strmap = new HashMap<>();
        strmap.put("csstartlongitude", bundle.getDouble("longitude") + "");
        strmap.put("csstartlatitude", bundle.getDouble("latitude") + "");
        Map<String, String> pageParammap = new HashMap<>();
        // Only the first page is ever requested; there is no paging beyond it.
        pageParammap.put("currentPage", "1");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsCarByLatitude, bundle.getString("menttoken"), strmap, pageParammap, new CHYJsonCallback<LzyResponse<CHY_HuoMapMarkerTanChuangBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_HuoMapMarkerTanChuangBean>> response) {
                List<CHY_HuoMapMarkerTanChuangBean.ModelListBean> listBeans = new ArrayList<>();
                // A null recyclerView means onDestroyView already unbound the views, so a late
                // reply is dropped.
                if (response.body().error == 1 && recyclerView != null) {
                    listBeans.addAll(response.body().result.getModelList());
                    // A new adapter is built on every reply; it gets this fragment and the token
                    // so its rows can act on the dialog.
                    HuoMapMarkerAdapter adapter = new HuoMapMarkerAdapter(HuoListFragment.this.getActivity(), bundle.getString("menttoken"), HuoListFragment.this, listBeans);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the reply callback above checks recyclerView for exactly this
        // state.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only from onStart on, so it is styled here: transparent
        // background, bottom gravity and full width.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    @OnClick({R.id.Dismiss_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss to the host through the registered listener.
        mListener.onDismiss();
    }

    /**
     * Should be called right after the dialog is created, before it is shown.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    /**
     * Callback for the host, taking no arguments and fired once per dismiss.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
