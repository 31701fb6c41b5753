/*
 * Shows the signed-in user's transport orders and freight orders as two lists under a custom
 * toolbar, fetching both from one server request. onCreateView binds the views, sets up the
 * toolbar and list layout managers, then calls initData, which posts the stored token and fills
 * each list or its empty-state text from the response. Adapters call back into initData to reload
 * both lists, and onPause/onResume use a flag so that returning to the fragment reloads the lists.
 * Tapping either section header opens the order screen with a section-specific code, or the login
 * screen when no token is stored.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.adapter.AllMyCarListAdapter;
import com.cyreto.hdcdAndroid.adapter.AllMyGoodsListAdapter;
import com.cyreto.hdcdAndroid.bean.CHY_HomeOrderBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

public class CHY_OrderFragment extends Fragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.huoyunOrder_LinearLayout)
    LinearLayout huoyunOrderLinearLayout;
    @BindView(R.id.YunShuOrder_RecyclerView)
    RecyclerView YunShuOrderRecyclerView;
    @BindView(R.id.ZanWuShuJu_TextView)
    TextView ZanWuShuJuTextView;
    @BindView(R.id.yunshuOrder_LinearLayout)
    LinearLayout yunshuOrderLinearLayout;
    @BindView(R.id.huoyunOrder_RecyclerView)
    RecyclerView huoyunOrderRecyclerView;
    @BindView(R.id.ZanWuShuJu1_TextView)
    TextView ZanWuShuJu1TextView;
    /**
     * Set in onCreateView and released in onDestroyView; after that every bound view field is
     * null.
     */
    Unbinder unbinder;
    /**
     * Empty string means no login; it is read again on each initData call and is then used by
     * onViewClicked and handed to both adapters.
     */
    private String menttoken;
    /**
     * Starts true so the first onResume does not repeat the load that onCreateView already
     * started; onPause clears it so the next resume reloads.
     */
    private boolean isGetData=true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come first because initTitleBar and the response callback use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // Runs before initData so both RecyclerViews have layout managers before any adapter is
        // attached.
        initTitleBar();
        initData();
        return view;
    }

    private void initData() {
        // Read from preferences each time, so a login made elsewhere is picked up on the next
        // resume.
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        // With no token no request is sent, and both sections keep the visibility set in the
        // layout.
        if(!TextUtils.isEmpty(menttoken)) {
            OkGoUtil.postRequestCHY(UrlUtils.findLogisReceipt, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_HomeOrderBean>>(getActivity()) {
                @Override
                public void onError(Response<LzyResponse<CHY_HomeOrderBean>> response) {
                    // Errors are left to the shared callback; the lists keep whatever they showed
                    // before.
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<LzyResponse<CHY_HomeOrderBean>> response) {
                    super.onSuccess(response);
                    // An error value of 1 is treated as success. The null check skips updates when
                    // the response arrives after onDestroyView, since unbind clears all view
                    // fields together.
                    if (response.body().error == 1 && YunShuOrderRecyclerView != null) {
                        // A null list and an empty list both lead to the same placeholder text.
                        if(response.body().result.getMycar()!=null){
                        if (response.body().result.getMycar().size() > 0) {
                            // Detaching the old adapter first makes a reload replace the list
                            // rather than reuse its state.
                            YunShuOrderRecyclerView.setAdapter(null);
                            YunShuOrderRecyclerView.setVisibility(View.VISIBLE);
                            ZanWuShuJuTextView.setVisibility(View.GONE);
                            AllMyCarListAdapter allMyCarListAdapter = new AllMyCarListAdapter(getActivity(), CHY_OrderFragment.this, menttoken, response.body().result.getMycar());
                            YunShuOrderRecyclerView.setAdapter(allMyCarListAdapter);
                            // The adapter fires this after changing an order, and the whole
                            // request runs again, rebuilding both lists.
                            allMyCarListAdapter.setOnUpDataListener(new AllMyCarListAdapter.OnUpDataListener() {
                                @Override
                                public void onUpData() {
                                    initData();
                                }
                            });
                        } else {
                            ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                            YunShuOrderRecyclerView.setVisibility(View.GONE);
                        }
                        }else {
                            ZanWuShuJuTextView.setVisibility(View.VISIBLE);
                            YunShuOrderRecyclerView.setVisibility(View.GONE);
                        }

                        // Handled independently of the transport section, so one list can be empty
                        // while the other shows rows.
                        if(response.body().result.getMygoods()!=null){
                        if (response.body().result.getMygoods().size() > 0) {
                            huoyunOrderRecyclerView.setVisibility(View.VISIBLE);
                            huoyunOrderRecyclerView.setAdapter(null);
                            ZanWuShuJu1TextView.setVisibility(View.GONE);
                            AllMyGoodsListAdapter allMyGoodsListAdapter = new AllMyGoodsListAdapter(getActivity(), CHY_OrderFragment.this, menttoken, response.body().result.getMygoods());
                            huoyunOrderRecyclerView.setAdapter(allMyGoodsListAdapter);
                            allMyGoodsListAdapter.setUpDataClickListener(new AllMyGoodsListAdapter.UpDataListener() {
                                @Override
                                public void onUpData() {
                                    initData();
                                }
                            });
                        } else {
                            ZanWuShuJu1TextView.setVisibility(View.VISIBLE);
                            huoyunOrderRecyclerView.setVisibility(View.GONE);
                        }
                        }else {
                            ZanWuShuJu1TextView.setVisibility(View.VISIBLE);
                            huoyunOrderRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }


    private void initTitleBar() {
        // Only API levels above LOLLIPOP (22 and up) get the transparent system bars; on older
        // devices the toolbar keeps its layout padding.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The flags below let content draw under the status bar, so the toolbar is padded down
            // by the bar's height to keep its contents visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
            toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(option);
            getActivity().getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setText("订单");
        ivBack.setVisibility(View.GONE);
        // Nested scrolling is turned off on both lists so they scroll together with their parent
        // instead of on their own.
        YunShuOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        YunShuOrderRecyclerView.setNestedScrollingEnabled(false);
        huoyunOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        huoyunOrderRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Looks up the platform dimension by name and returns 0 if it is not found; for example, a
     * 24dp bar at density 3.0 yields 72 pixels.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so that callbacks arriving after the view is gone can test
        // them for null.
        unbinder.unbind();
    }

    @OnClick({R.id.huoyunOrder_LinearLayout, R.id.yunshuOrder_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huoyunOrder_LinearLayout://货运订单
                // menttoken was set by initData during onCreateView, so this check sees the value
                // from the last load or resume.
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CHY_TabGoodsSourceActivity.class);
                    // Both sections open the same activity; only this precode extra tells it which
                    // order type to show.
                    intent.putExtra("precode", "P0010");
                    startActivity(intent);
                }
                break;
            case R.id.yunshuOrder_LinearLayout://运输单
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CHY_TabGoodsSourceActivity.class);
                    intent.putExtra("precode", "P0030");
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads before calling super, and only when onPause ran since the last load.
        if(!isGetData){
            initData();
            isGetData=true;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the fragment left the screen so the next onResume reloads.
        isGetData=false;
    }
}
