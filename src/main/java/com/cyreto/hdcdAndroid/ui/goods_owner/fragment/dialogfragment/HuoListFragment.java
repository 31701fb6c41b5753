/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a fixed title, that lists
 * entries found near one coordinate. initData posts the "longitude" and "latitude" arguments, the
 * "menttoken" token and page 1 to the lookup endpoint. A response with error 1 fills the
 * RecyclerView through HuoMapMarkerAdapter, which is also handed this fragment and the token.
 * Every dismissal calls the listener stored by setOnDismissListener, so a caller must set one
 * before the dialog closes. The bindings are released in onDestroyView.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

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
import android.widget.ImageView;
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
    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    private Bundle bundle;
    Unbinder unbinder;
    /**
     * Lets the host react when this dialog closes, whether by the dismiss area or by any other
     * dismissal.
     */
    public interface OnDismissListener {
        public void onDismiss();
    }

    /**
     * This field is null until setOnDismissListener runs, and onDismiss calls it without a check.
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

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        // Coordinates become strings by concatenation, so 116.4 is sent as "116.4". A missing key
        // sends "0.0".
        strmap.put("csstartlongitude", bundle.getDouble("longitude") + "");
        strmap.put("csstartlatitude", bundle.getDouble("latitude") + "");

        Map<String, String> pageParammap = new HashMap<>();

        // Only the first page is requested, and nothing here asks for further pages.
        pageParammap.put("currentPage", "1");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsCarByLatitude, bundle.getString("menttoken"), strmap, pageParammap, new CHYJsonCallback<LzyResponse<CHY_HuoMapMarkerTanChuangBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_HuoMapMarkerTanChuangBean>> response) {
                // The response can arrive after onDestroyView has unbound the views. In that case
                // it is dropped.
                if (recyclerView == null) {
                    return;
                }
                List<CHY_HuoMapMarkerTanChuangBean.ModelListBean> listBeans = new ArrayList<>();
                // For any error value other than 1, the list stays empty and no message is shown.
                if (response.body().error == 1) {
                    listBeans.addAll(response.body().result.getModelList());
                    // A new adapter is built on each successful load from a copy of the model
                    // list, and it receives this fragment along with the token.
                    HuoMapMarkerAdapter adapter = new HuoMapMarkerAdapter(getActivity(), bundle.getString("menttoken"), HuoListFragment.this, listBeans);
                    recyclerView.setAdapter(adapter);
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
        // 一定要设置Background，如果不设置，window属性设置无效
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the dialog to the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        //让 Dialog 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height follows the list's content, while the width set above spans the screen.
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including ones started outside onViewClicked. It fails if no
        // listener was set.
        mListener.onDismiss();
    }

    /**
     * This must be called before the dialog can be dismissed, because onDismiss uses the stored
     * listener unconditionally.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }
}
