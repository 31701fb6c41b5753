/*
 * Shows a dialog at the bottom of the screen listing goods sources near a point. onCreateView
 * binds views, reads the arguments and calls initData. initData posts the longitude and latitude
 * with currentPage 1, and on a reply with error 1 that arrives while the dialog is visible it
 * fills the list with a MapMarkerAdapter. onStart makes the window transparent, full width and
 * pinned to the bottom. Views are unbound in onDestroyView, and every dismissal is reported to the
 * OnDismissListener. Unlike the other dialogs here, it uses the support-library DialogFragment.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_MapMarkerTanChuangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.MapMarkerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarListFragment extends DialogFragment {
    private Bundle bundle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    private int i = 1;

    /**
     * onDismiss calls this directly, so setOnDismissListener must be called before the dialog can
     * be dismissed.
     */
    private OnDismissListener mListener;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the view is returned unattached and the dialog adds it.
        View view = inflater.inflate(R.layout.dialogfragment_markerlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();

        // The layout manager is set before initData so the adapter attached later in the callback
        // can lay out its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();

        return view;
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        // String concatenation turns a double such as 120.5 into "120.5". A missing key makes
        // getDouble return 0.0, which is sent as "0.0".
        strmap.put("gsstartlongitude", "" + bundle.getDouble("longitude"));
        strmap.put("gsstartlatitude", "" + bundle.getDouble("latitude"));
        Map<String, String> pageParam = new HashMap<>();
        // Only the first page is ever requested; there is no paging past page 1.
        pageParam.put("currentPage", "1");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findGoodsSourceByLatitude, bundle.getString("menttoken"), strmap, pageParam,
                new CHYJsonCallback<LzyResponse<CHY_MapMarkerTanChuangBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_MapMarkerTanChuangBean>> response) {
                        // A fresh list is built for each reply, so the adapter never shares a list
                        // with an earlier request.
                        List<CHY_MapMarkerTanChuangBean.ModelListBean> listBeans = new ArrayList<>();
                        // The visibility check skips the views when the reply arrives after the
                        // dialog is hidden or destroyed. At that point unbind may already have
                        // nulled recyclerView.
                        if (isVisible() && response.body().error == 1) {
                            listBeans.addAll(response.body().result.getModelList());
                            // The adapter receives the token and this fragment along with the
                            // rows.
                            MapMarkerAdapter adapter = new MapMarkerAdapter(getActivity(), bundle.getString("menttoken"), CarListFragment.this, listBeans);
                            recyclerView.setAdapter(adapter);
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDismiss keeps the view fields tied to the view's
        // lifetime; the isVisible check in initData's callback keeps late replies away from them.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        // Window attributes are applied in onStart because the dialog's window exists and has its
        // content by then, so earlier values would be overwritten.
        super.onStart();
        //获取对话框窗体
        Window win = getDialog().getWindow();
        // 设置背景透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //用于存放手机分辨率宽度高度信息
        DisplayMetrics dm = new DisplayMetrics();
        //进行获取手机分辨率的宽度参数，并存放在dm中
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        //获取对话框窗体参数，
        WindowManager.LayoutParams params = win.getAttributes();
        //位置在底部显示
        params.gravity = Gravity.BOTTOM;
        //宽度铺满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only once they are written back to the window.
        win.setAttributes(params);
    }

    //按钮响应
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
        // Every dismissal reaches the listener, whether it comes from Dismiss_LinearLayout or
        // another close.
        mListener.onDismiss();
    }

    /**
     * Needs to be called before the dialog is shown, because onDismiss has no other path.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
