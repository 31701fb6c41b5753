/*
 * Shows a paged, time-sortable list of visited car sources from UrlUtils.findVisitCarSource, drawn
 * by an inner adapter. Each row's buttons open the car's detail screen, open a share screen, or
 * check the member's SMS balance and then open an SMS screen. initData, the sort toggle,
 * pull-to-refresh on either pull layout, and load-more all go through initData(int). Its callback
 * drops late responses, merges pages into the shared result list, and switches between the list
 * layout and the empty-state layout. The adapter is non-static, so its share and SMS buttons read
 * the fragment's menttoken, which initView loads once.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseFragment;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.VisitCarSourceBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitCarSourceFragment2 extends BaseFragment {
    /**
     * Rows shown by the adapter; null until the first accepted response, which creates it together
     * with the adapter.
     */
    private List<VisitCarSourceBean.ModelListBean> result;
    private RecyclerView All_RecyclerView;
    private VisitCarSourceAdapter visitCarSourceAdapter;
    private ZLoadingDialog dialog;
    /**
     * Next page for load-more: set to 2 when a page-1 request starts, and to the accepted page
     * plus one on success.
     */
    private int page = 2;
    /**
     * Stays 0 until a page is accepted, so load-more requests nothing before then.
     */
    private int totalPageNum;
    private SmartRefreshLayout smart;
    private SmartRefreshLayout wushuju_smart;
    /**
     * Loaded in initView and sent with list requests; the adapter's share and SMS buttons use this
     * value, not a fresh read.
     */
    private String menttoken;
    private ImageView img_orderbytime;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_release_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置文字颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))//设置字体
                .setHintTextSize(14.0F) // 设置字体大小 dp
        ;
        img_orderbytime = mRootView.findViewById(R.id.img_orderbytime);
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        All_RecyclerView = mRootView.findViewById(R.id.mrecyclerView);
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        smart = mRootView.findViewById(R.id.smart);
        wushuju_smart = mRootView.findViewById(R.id.wushuju_smart);
        //无数据界面刷新
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The empty state has nothing to append, so load-more just ends its animation
                // after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                page = 2;
                initData(1);
            }
        });
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of 2 is accepted, page is 3, so load-more only closes the
                // footer.
                if (page <= totalPageNum) {
                    // page advances when the page arrives, so a failed page is asked for again.
                    initData(page);
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is created in the same callback as result, so it is non-null here.
                if (result != null) {
                    result.clear();
                    visitCarSourceAdapter.notifyDataSetChanged();
                }
                page = 2;
                initData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        page = 2;
        initData(1);
    }

    /**
     * Sort state: true sends orderbytime 1, false sends it empty.
     */
    private boolean isRise = true;

    private void initData(int currentPage) {
        dialog.show();
        // Kept so the callback can drop a response requested under the order in use before a
        // toggle.
        final boolean rise = isRise;
        HashMap<String, String> pageParams = new HashMap<>();
        pageParams.put("currentPage", "" + currentPage);
        HashMap<String, String> sortParams = new HashMap<>();
        if (isRise) {
            sortParams.put("orderbytime", "1");

        } else {
            sortParams.put("orderbytime", "");
        }
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findVisitCarSource,
                menttoken,
                sortParams,
                pageParams,
                new CHYJsonCallback<LzyResponse<VisitCarSourceBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VisitCarSourceBean>> response) {
                        // Closed before any check, so dropped and unsuccessful responses also
                        // close the dialog.
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            // A page asked for in the other order, or a load-more page other than
                            // the next one, is late and dropped.
                            if (rise != isRise || (currentPage != 1 && currentPage != page)) {
                                return;
                            }
                            // Example: a refresh sets page to 2 while page 3 is in flight; the
                            // late page-3 response fails 3 != 2 above, and the page-1 response
                            // sets page to 2.
                            page = currentPage + 1;
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            totalPageNum = response.body().result.getTotalPageNum();
                            // Page 1 replaces the list, which also discards rows from the previous
                            // sort order.
                            if (currentPage == 1) {
                                result.clear();
                            }
                            result.addAll(response.body().result.getModelList());
                            if (visitCarSourceAdapter == null) {
                                visitCarSourceAdapter = new VisitCarSourceAdapter(result);
                                All_RecyclerView.setAdapter(visitCarSourceAdapter);
                            } else {
                                visitCarSourceAdapter.setNewData(result);
                            }

                            // An empty list shows wushuju_smart, whose refresh reloads page 1.
                            if (result.size() > 0) {
                                smart.setVisibility(View.VISIBLE);
                                wushuju_smart.setVisibility(View.GONE);
                            } else {
                                smart.setVisibility(View.GONE);
                                wushuju_smart.setVisibility(View.VISIBLE);
                            }


                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<VisitCarSourceBean>> response) {
                        super.onError(response);
                        // On error the list, page and totalPageNum keep their values.
                        dialog.dismiss();
                    }
                });

    }

    @Override
    protected void setListener() {
        super.setListener();
        mRootView.findViewById(R.id.ll_orderbytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRise) {
                    isRise = false;
                } else {
                    isRise = true;
                }
                // Old rows stay until the page-1 response replaces them.
                page = 2;
                initData(1);
                if (isRise) {
                    img_orderbytime.setImageResource(R.mipmap.red_gray);
                } else {
                    img_orderbytime.setImageResource(R.mipmap.gray_red);
                }

            }
        });
    }


    /**
     * Non-static, so toast, mActivity and menttoken below are the fragment's members, while
     * mContext is the context BaseQuickAdapter supplies to the adapter.
     */
    public class VisitCarSourceAdapter extends BaseQuickAdapter<VisitCarSourceBean.ModelListBean, BaseViewHolder> {

        public VisitCarSourceAdapter(@Nullable List<VisitCarSourceBean.ModelListBean> data) {
            super(R.layout.activity_my_browse_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VisitCarSourceBean.ModelListBean item) {
            helper.getView(R.id.ll_goods).setVisibility(View.GONE);
            helper.getView(R.id.limited).setVisibility(View.GONE);
            // Example: start A with an empty end address shows "A — 全国"; getCsendaddress must not
            // return null, since isEmpty is called on it directly.
            helper.setText(R.id.address, item.getCsstartaddress() + " — " + (item.getCsendaddress().isEmpty() ? "全国" : item.getCsendaddress()));
            String targetText = "";
            // Each target adds its own "/ " prefix; an empty list adds nothing, and getTargets
            // must not return null for the loop.
            for (VisitCarSourceBean.ModelListBean.TargetsBean bean : item.getTargets()) {
                targetText = targetText + "/ " + bean.getCtvalue() + bean.getUtenname();
            }
            // Example: cartype Van, width 2.5 and one target with value 10 and unit t give "Van /
            // 2.5m/ 10t"; a width of 0.0 gives 不限 in place of the size.
            helper.setText(R.id.limited, "" + item.getCartype() + " / " + (item.getCarwidth() == 0.0 ? "不限" : item.getCarwidth() + "m") + targetText);
            // The send time must be non-null; an empty one shows 不限.
            if (item.getCssendtime().isEmpty()) {
                helper.setText(R.id.time, "发车时间：不限");
            } else {
                helper.setText(R.id.time, "发车时间：" + item.getCssendtime());
            }

            // Re-reads the token at click time, unlike the share and SMS buttons, which use the
            // fragment field set in initView.
            helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // A local variable, so the fragment's menttoken field is left as it was.
                    String menttoken = SpUtils.getString(mContext, "menttoken", "");
                    if (!menttoken.isEmpty()) {
                        intent.setClass(mContext, CHY_CarDetailActivity.class);
                        intent.putExtra("carid", item.getId());
                        mContext.startActivity(intent);
                    } else {
                        toast(mContext.getResources().getString(R.string.WeiDengLu));
                    }


                }
            });
            // Passes the share screen the token together with this row's car id and member id.
            helper.getView(R.id.message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!menttoken.isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CHY_ShareGoodsSourceActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("carid", item.getId());
                        intent.putExtra("memid", item.getMemid());
                        mContext.startActivity(intent);
                    } else {
                        toast("您还未登录，请登录后查看");
                    }
                }
            });
            helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token no balance request is sent.
                    if (TextUtils.isEmpty(menttoken)) {
                        toast("请先登录");
                        return;
                    }
                    // Passes null for the extra parameters, so the token is the only per-user
                    // value sent from here.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            if (response.body().error == 1) {
                                // Example: a balance of 0 shows the buy-SMS toast; 1 or more opens
                                // SendSmsActivity addressed to this row's member, with Type car
                                // and the row id as senddataid.
                                if (response.body().result.getSmnonum() > 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SendSmsActivity.class);
                                    intent.putExtra("senddataid", item.getId());
                                    intent.putExtra("name", item.getMemnickname());
                                    intent.putExtra("Type", "car");
                                    intent.putExtra("revicememid", item.getMemid());
                                    mContext.startActivity(intent);
                                } else {
                                    toast("请先购买短信");
                                }
                            } else {
                                // Any error other than 1 shows the server's msg.
                                toast(response.body().msg);
                            }
                        }
                    });
                }
            });
        }
    }

}
