/*
 * Shows a bottom-anchored dialog that lists the user's goods sources page by page and reports a
 * chosen source's locations to the host. onCreateView binds the views and asks for page 1.
 * initData posts a page number; its callback appends each accepted page to listBeans, stores
 * totalPageNum, advances page and rebuilds the adapter. Two SmartRefreshLayout containers share
 * page, totalPageNum and listBeans: smart is shown when the list has items and WuShuJusmart when
 * it is empty. Row taps reach OnLocationListener1, and the home icon calls OnLocationListener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.TanChuangMyGoodsInfoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的货源列表
 */

public class MyGoodsResourListFragment extends DialogFragment {
    @BindView(R.id.Home_ImageView)
    ImageView HomeImageView;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout DismissLinearLayout;
    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    /**
     * Arguments from the host; initData reads the "menttoken" key from them on every request.
     */
    private Bundle bundle;
    private OnLocationListener mListener;
    private OnLocationListener1 mListener1;
    /**
     * Every item accepted so far across pages. It is created on the first reply and cleared on
     * refresh, and each rebuilt adapter wraps this same list, so adapter positions index it
     * directly.
     */
    private List<CHY_HuoListBean.ModelListBean> listBeans;
    Unbinder unbinder;
    /**
     * The page whose reply is awaited: only that reply is taken, and it advances the counter.
     * Page 1 is requested at creation and on refresh, so this starts at 1 and is reset to 1.
     */
    int page = 1;
    /**
     * Page count from the latest accepted reply. It stays 0 until then, so a load-more before the
     * first reply sends nothing, because page 1 is greater than 0.
     */
    int totalPageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_cargoodslist, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        title.setText("选择我的货源");
        initView();
        initData(1);
        return view;
    }

    private void initView() {
        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageNum 3, successive load-mores request pages 2 and 3 and then stop.
                // page advances when the reply is taken, not when the request is sent.
                if (page <= totalPageNum) {
                    initData(page);
                    // The 2000 delays the end of the load-more animation by 2000 ms; it does not
                    // wait for the reply.
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and redraws the current adapter before page 1 is asked for. The
                // page 1 reply then starts a fresh list instead of appending to the old pages.
                if (listBeans != null) {
                    listBeans.clear();
                }
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                initData(1);
                // Ends the header animation at once; the data arrives later through the callback.
                refreshLayout.finishRefresh();
            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(getActivity()));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(getActivity()));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same paging rule as smart's listener, for the container that is shown while the
                // list is empty.
                if (page <= totalPageNum) {
                    initData(page);
                    refreshLayout.finishLoadMore(2000);
                } else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 with a cleared list; no adapter is redrawn here.
                if (listBeans != null) {
                    listBeans.clear();
                }
                page = 1;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initData(final int currentPage) {
        Map<String, String> strmap = new HashMap<>();
        // The page number goes out as a decimal string, e.g. currentPage 2 becomes "2".
        strmap.put("currentPage", "" + currentPage);//当前页数
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisGoodsSourceList, bundle.getString("menttoken"), null, strmap,
                new CHYJsonCallback<LzyResponse<CHY_HuoListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_HuoListBean>> response) {
                        if (listBeans == null) {
                            listBeans = new ArrayList<>();
                        }
                        // Responses arriving after dismissal are dropped because the views are
                        // already unbound, and so is a reply to any page but the awaited one. The
                        // list itself is still created first.
                        if (!isVisible() || currentPage != page) {
                            return;
                        }
                        if (response.body().error == 1) {
                            // Taking page 2 of 3: its items are appended after page 1's, page
                            // becomes 3, and the next load-more asks for page 3.
                            totalPageNum = response.body().result.getTotalPageNum();
                            listBeans.addAll(response.body().result.getModelList());
                            page++;
                            // The check uses the accumulated total, not this page alone, so an
                            // empty later page still leaves smart showing.
                            if (listBeans.size() > 0) {
                                smart.setVisibility(View.VISIBLE);
                                WuShuJusmart.setVisibility(View.GONE);
                            } else {
                                smart.setVisibility(View.GONE);
                                WuShuJusmart.setVisibility(View.VISIBLE);
                            }
                            // A new adapter over the whole list replaces the previous one on every
                            // accepted reply.
                            TanChuangMyGoodsInfoAdapter adapter = new TanChuangMyGoodsInfoAdapter(listBeans);
                            adapter.setOnLocationListener(new TanChuangMyGoodsInfoAdapter.OnLocationListener() {
                                @Override
                                public void onUpData(String mCity, String address, int position) {
                                    // The city and address come from the adapter, and the start
                                    // and end country ids come from the bean at that row.
                                    mListener1.onLocation(mCity, address, listBeans.get(position).getGsstartcountryid(), listBeans.get(position).getGsendcountryid());
                                }
                            });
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
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 设置Dialog的属性
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;//可以灵活设置弹出的位置
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height wraps the content, width fills the screen, and the window sits at the bottom;
        // this is reapplied each time the dialog starts.
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    @OnClick({R.id.Home_ImageView, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanbi:
                dismiss();
                break;
            case R.id.Home_ImageView:
                // Notifies the host with no data and leaves the dialog open.
                mListener.onLocation();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.mListener = listener;
    }

    public void setOnLocationListener1(OnLocationListener1 listener) {
        this.mListener1 = listener;
    }

    public interface OnLocationListener {
        void onLocation();

    }

    public interface OnLocationListener1 {
        void onLocation(String mCity, String address, String startCountryId, String endCountryId);
    }
}
