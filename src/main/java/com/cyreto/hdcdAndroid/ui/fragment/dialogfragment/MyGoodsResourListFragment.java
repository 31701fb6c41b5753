/*
 * Shows a bottom-anchored dialog that lists the user's goods sources, loaded page by page from the
 * server, so the user can pick one. onCreateView binds the views and requests page 1. Two refresh
 * layouts share the same refresh and load-more logic, and the page and totalPageNum fields decide
 * whether another page is fetched. initData appends each accepted page to listBeans, advances
 * page, rebuilds the adapter and switches between the list layout and the empty layout. A picked
 * item is reported through OnLocationListener1, and the home icon through OnLocationListener.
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
 * 选择我的货源的弹窗
 */

public class MyGoodsResourListFragment extends DialogFragment {
    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.Home_ImageView)
    ImageView HomeImageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout DismissLinearLayout;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    /**
     * Fragment arguments. They must hold "menttoken", which every page request sends as its token.
     */
    private Bundle bundle;
    /**
     * Rows gathered across every accepted page. It is created on the first successful reply and
     * emptied on refresh.
     */
    private List<CHY_HuoListBean.ModelListBean> listBeans;
    /**
     * The page whose reply is awaited: only that reply is taken, and it advances the counter.
     * Page 1 is loaded when the view is created and on refresh, so this starts at 1 and is reset
     * to 1.
     */
    int page = 1;
    /**
     * Total page count from the last accepted reply. It starts at 0, so a load-more before any
     * reply finds 1 <= 0 false and fetches nothing.
     */
    int totalPageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_cargoodslist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must not be null, because initData reads the token from it.
        bundle = getArguments();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        title.setText("选择我的货源");
        initView();
        initData(1);

        return view;
    }

    /**
     * Gives both refresh layouts identical handlers. Either one can be on screen, the list or the
     * empty state, so the user can refresh or load more from whichever is shown.
     */
    private void initView () {
        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageNum 3, pages 1 to 3 have raised page to 4, so 4 <= 3 is
                // false and load-more only closes its footer.
                if (page<=totalPageNum){
                    initData(page);
                    // The footer is closed after a 2000 ms delay whether or not the reply has
                    // arrived yet.
                    refreshLayout.finishLoadMore(2000);
                }else {
                    refreshLayout.finishLoadMore(2000);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first means the page 1 reply fills an empty list instead of appending
                // to stale rows, and the notify removes those rows from view at once.
                if (listBeans != null) {
                    listBeans.clear();
                }
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                // Resetting to 1 lets the reply to initData(1) pass the pageNum == page check in
                // onSuccess.
                page = 1;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });


        // Same setup as smart; this layout is the one shown when the list is empty.
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(getActivity()));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(getActivity()));
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page<=totalPageNum){
                    initData(page);
                    refreshLayout.finishLoadMore(2000);
                }else {
                    refreshLayout.finishLoadMore(2000);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listBeans != null) {
                    listBeans.clear();
                }
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                page = 1;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });


    }
    /**
     * Posts currentPage to the goods source list endpoint. The reply is used only if it still
     * matches the awaited page.
     */
    private void initData(final int pageNum) {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", "" + pageNum);

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisGoodsSourceList, bundle.getString("menttoken"),null
				,strmap, new CHYJsonCallback<LzyResponse<CHY_HuoListBean>>(getActivity()) {
			@Override
			public void onSuccess(Response<LzyResponse<CHY_HuoListBean>> response) {
				if (listBeans == null) {
					listBeans = new ArrayList<>();
				}
				// Results are dropped while the dialog is not visible, and so is a reply to any page
				// but the awaited one.
				if (isVisible() && pageNum == page) {
					// Only error == 1 counts as success; any other value leaves the list, page and
					// layouts unchanged.
					if (response.body().error==1){
					    totalPageNum = response.body().result.getTotalPageNum();
                        listBeans.addAll(response.body().result.getModelList());
                        // Advancing here means load-more asks for the next page; a reply that
                        // never arrives leaves page where it was.
                        page++;
                        // The adapter is rebuilt over the full accumulated list.
                        TanChuangMyGoodsInfoAdapter adapter = new TanChuangMyGoodsInfoAdapter(listBeans);
                        adapter.setOnLocationListener(new TanChuangMyGoodsInfoAdapter.OnLocationListener() {
                            @Override
                            public void onUpData(String startProvName, String startCityArea, int position) {
                                // Forwards the picked row's province and city/area and drops the
                                // position. mListener1 must be set before the user picks a row.
                                mListener1.onLocation(startProvName, startCityArea);
                            }
                        });
                        recyclerView.setAdapter(adapter);

						// Shows the list layout when there are rows and the empty-state layout
						// otherwise. Both carry the same handlers.
						if (listBeans.size()>0){
							smart.setVisibility(View.VISIBLE);
							WuShuJusmart.setVisibility(View.GONE);
						}else {
							smart.setVisibility(View.GONE);
							WuShuJusmart.setVisibility(View.VISIBLE);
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
        // Makes the dialog window transparent, pinned to the bottom, full width and as tall as its
        // content; this runs on every start.
        final Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Called to reset width
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Called to reset height
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }


    /**
     * The home icon calls mListener, which must be set beforehand; the close icon dismisses the
     * dialog.
     */
    @OnClick({R.id.Home_ImageView, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Home_ImageView:
                mListener.onLocation();
                break;
            case R.id.guanbi:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Set by the host through the two setters below.
     */
    private OnLocationListener1 mListener1;
    private OnLocationListener mListener;

    public interface OnLocationListener {
        void onLocation();

    }

    public interface OnLocationListener1 {
        void onLocation(String one, String two);

    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.mListener = listener;
    }

    public void setOnLocationListener1(OnLocationListener1 listener1) {
        this.mListener1 = listener1;
    }
}
