/*
 * Shows a paged list of goods-source records fetched from the server and gives each row actions:
 * open the detail screen, start a chat, phone the poster, take the order, or send an SMS. The two
 * pull-to-refresh layouts are swapped by the first-page result: smart wraps the list and
 * wushuju_smart is the empty-state view. Their listeners and the sort toggle all go through
 * initData(int), whose callback is the only place that advances page, stores totalPageNum and
 * fills result. The result list is the same object the adapter displays, so clearing it empties
 * the adapter's data too. The message button chains up to three requests before opening a chat or
 * a car-selection screen.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseFragment;
import com.cyreto.hdcdAndroid.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.bean.VisitGoodsSourceBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paging state is kept across callbacks: page is the next page load-more will request, and
 * totalPageNum is the page count from the last accepted response.
 */
public class VisitGoodsSourceFragment2 extends BaseFragment {
    private RecyclerView All_RecyclerView;
    private SmartRefreshLayout smart;
    /**
     * Created on the first accepted response and reused afterwards, so a null value means no page
     * has arrived yet.
     */
    private List<VisitGoodsSourceBean.ModelListBean> result;
    /**
     * Starts at 2 because initData() already requests page 1; every reload resets it to 2 before
     * asking for page 1 again.
     */
    private int page = 2;
    /**
     * Stays 0 until a response is accepted, so load-more requests nothing before the first page
     * has arrived.
     */
    private int totalPageNum;
    /**
     * Read once in initView; most row actions test this copy, while the detail button reads the
     * stored value again on each click.
     */
    private String menttoken;
    private ZLoadingDialog dialog;//加载动画
    private VisitGoodsSourceAdapter visitGoodsSourceAdapter;
    private SmartRefreshLayout wushuju_smart;
    /**
     * Sort flag that is flipped by the orderbytime row and sent with every list request; responses
     * are only used while it still matches the value sent.
     */
    private boolean isRise = true;
    private ImageView img_orderbytime;

    @Override
    protected int setLayoutId() {
        // The same layout holds the list layout, the empty-state layout and the sort row.
        return R.layout.fragment_release_fragment;
    }

    @Override
    protected void initView() {
        // Builds one loading dialog for the whole fragment; every list request and the message
        // chain show and dismiss this same instance.
        super.initView();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        img_orderbytime = mRootView.findViewById(R.id.img_orderbytime);
        // Missing login yields an empty string rather than null, which is what the isEmpty checks
        // in the adapter depend on.
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        All_RecyclerView = mRootView.findViewById(R.id.mrecyclerView);
        All_RecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        wushuju_smart = mRootView.findViewById(R.id.wushuju_smart);
        // The empty-state layout gets its own header and footer so the user can pull it to reload.
        wushuju_smart.setRefreshHeader(new ClassicsHeader(getContext()));
        wushuju_smart.setRefreshFooter(new ClassicsFooter(getContext()));
        wushuju_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (result != null) {
                    result.clear();
                }
                VisitGoodsSourceFragment2.this.page = 2;
                initData(1);
            }
        });
        smart = mRootView.findViewById(R.id.smart);
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests page; the counter advances when that page arrives. Once page passes
                // totalPageNum, load-more only ends the footer animation.
                if (VisitGoodsSourceFragment2.this.page <= totalPageNum) {
                    initData(VisitGoodsSourceFragment2.this.page);
                    // The footer closes after a fixed 1000 ms whether or not the page has arrived;
                    // the data appears whenever the callback runs.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is built in the same callback that creates result, so a non-null
                // result means the adapter exists as well. Notifying after the clear keeps the
                // RecyclerView in step with the emptied list it shares.
                if (result != null) {
                    result.clear();
                    visitGoodsSourceAdapter.notifyDataSetChanged();
                }
                VisitGoodsSourceFragment2.this.page = 2;
                initData(1);
                // Finishes the refresh animation right after sending the request, without waiting
                // for the response.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Fragment start loads the first page in the current sort order.
        super.initData();
        initData(1);
    }

    /**
     * pageNum is the 1-based page to fetch. The loading dialog is shown before every request and
     * dismissed in both onSuccess and onError.
     */
    private void initData(final int pageNum) {
        dialog.show();
        // Captured so the callback can tell whether the sort order changed while this request was
        // in flight.
        final boolean rise = isRise;
        Map<String,String> strmap=new HashMap<>();
        // The page number travels as a string, and the sort flag goes in a separate map. Both maps
        // are handed to the paged request helper.
        strmap.put("currentPage" , pageNum+"");
        Map<String,String> strmap2=new HashMap<>();
        // Sends orderbytime as "1" while isRise is set and as an empty string otherwise.
        if (isRise == true) {
            strmap2.put("orderbytime", "1");
        } else {
            strmap2.put("orderbytime", "");
        }
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findVisitGoodsSource,menttoken, strmap2, strmap, new CHYJsonCallback<LzyResponse<VisitGoodsSourceBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<VisitGoodsSourceBean>> response) {
                // Dismissed before the error code is checked, so a response with an error code
                // other than 1 closes the dialog and leaves the list unchanged.
                dialog.dismiss();
                if (response.body().error == 1) {
                    // A page asked for in the other order, or a load-more page other than the
                    // next one, is late and dropped.
                    if (rise != isRise || (pageNum != 1 && pageNum != VisitGoodsSourceFragment2.this.page)) {
                        return;
                    }
                    // Example: with 3 pages in total, page 1 sets page to 2, then load-more
                    // fetches 2 (page becomes 3) and 3 (page becomes 4). At that point 4 > 3, so
                    // load-more stops requesting.
                    VisitGoodsSourceFragment2.this.page = pageNum + 1;
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    totalPageNum = response.body().result.getTotalPageNum();
                    // Page 1 replaces the list, which covers reloads where the list was not
                    // cleared beforehand; later pages append.
                    if (pageNum == 1) {
                        result.clear();
                    }
                    result.addAll(response.body().result.getModelList());
                    // The adapter is created once with result; later responses hand it the same
                    // list through setNewData so it redraws.
                    if (visitGoodsSourceAdapter == null) {
                        visitGoodsSourceAdapter = new VisitGoodsSourceAdapter(result);
                        All_RecyclerView.setAdapter(visitGoodsSourceAdapter);
                    } else {
                        visitGoodsSourceAdapter.setNewData(result);
                    }
                    // A first page with no records hides the list layout and shows the empty-state
                    // layout; any record shows the list layout instead.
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
            public void onError(Response<LzyResponse<VisitGoodsSourceBean>> response) {
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each tap flips the sort order, resets paging and reloads page 1. The arrow image is
        // chosen from the new flag value.
        mRootView.findViewById(R.id.ll_orderbytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRise == true) {
                    isRise = false;
                } else {
                    isRise = true;
                }
                VisitGoodsSourceFragment2.this.page = 2;
                initData(1);
                if (isRise == true) {
                    img_orderbytime.setImageResource(R.mipmap.red_gray);
                } else {
                    img_orderbytime.setImageResource(R.mipmap.gray_red);
                }
            }
        });
    }

    /**
     * Binds each record to a row view and wires the row's buttons to the fragment's dialog, token
     * and call().
     */
    public class VisitGoodsSourceAdapter extends BaseQuickAdapter<VisitGoodsSourceBean.ModelListBean, com.chad.library.adapter.base.BaseViewHolder> {

        /**
         * data is the fragment's result list itself, so changes made to result through the
         * fragment are the adapter's data.
         */
        public VisitGoodsSourceAdapter(@Nullable List<VisitGoodsSourceBean.ModelListBean> data) {
            super(R.layout.activity_my_browse_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final VisitGoodsSourceBean.ModelListBean item) {
            // The car section of the shared row layout is always hidden for goods records.
            helper.getView(R.id.ll_car).setVisibility(View.GONE);
            // Route text joins the three start-name fields and then the three end-name fields,
            // with a dash between the two groups.
            helper.setText(R.id.address, item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + " — " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
            // A width of 0 prints a fixed no-limit label instead of a number; for example, width
            // 13 prints 13 followed by the metre unit.
            helper.setText(R.id.limited, item.getGscartype() + "/" + (item.getGscarwidth() == 0 ? "不限" : item.getGscarwidth() + "米") + "—" + item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname() + "—" + item.getModename());
            helper.setText(R.id.sum, "运费： ￥" + item.getGsonecarfee() + "/车");
            helper.setText(R.id.time, "发货时间：" + item.getGssendtime() + "前");
            // A pay type of 1 shows the online-payment label; any other value shows the
            // pay-on-delivery label.
            if (1 == item.getGspaytype()) {
                helper.setText(R.id.type, "在线支付");
            } else {
                helper.setText(R.id.type, "货到付款");
            }
            helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Reads the login token at click time, so logging in after the list loaded
                    // still opens the detail screen.
                    String menttoken = SpUtils.getString(mContext, "menttoken", "");
                    if (!menttoken.isEmpty()) {
                        intent.setClass(mContext, CHY_GoodsDetailActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("goodsid", item.getId());
                        mContext.startActivity(intent);
                    } else {
                        toast(mContext.getResources().getString(R.string.WeiDengLu));
                    }
                }
            });
            helper.getView(R.id.goods_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the token field from initView; when it is empty, only the not-logged-in
                    // message is shown.
                    if (!menttoken.isEmpty()) {
                        dialog.show();
                        Map<String,String> strmap=new HashMap<>();
                        strmap.put("currentPage" , "1");//当前页码（从1开始）
                        // First step: asks for the first page of the user's cars. The count
                        // decides the path: 0 or 1 car registers directly, any other count opens a
                        // picker.
                        OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(mActivity) {
                            @Override
                            public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                if (response.body().error == 1) {
                                    // With no car, addCarWilller is sent without a carid. Once it
                                    // succeeds, chatWithCustom fetches the other party's chat
                                    // details for ChatActivity.
                                    if (response.body().result.getCount() == 0) {
                                        Map<String,String> strmap=new HashMap<>();
                                        strmap.put("goodsid" , item.getId());
                                        strmap.put("wlgoodsmemid" , item.getMemid());
                                        OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken,strmap, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                                            @Override
                                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                                if (response.body().error == 1) {
                                                    HashMap<String,String> strmap=new HashMap<>();
                                                    strmap.put("toid",item.getMemid());

                                                    // Last step of the chain: asks for chat session data
                                                    // for the record's member id.
                                                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken,strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(mActivity) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                            // On success it is dismissed in this innermost callback. The
                                                            // dialog stays up for the whole chain of requests:
                                                            // car lookup, then addCarWilller, then
                                                            // chatWithCustom.
                                                            dialog.dismiss();
                                                            if (response.body().error == 1) {
                                                                Intent intent = new Intent();
                                                                intent.setClass(mContext, ChatActivity.class);
                                                                // Chat identity and session fields come from the
                                                                // chatWithCustom response; the transport extras are
                                                                // copied from the row's record.
                                                                intent.putExtra("userId", response.body().result.getUsername());
                                                                intent.putExtra("chatType",1);
                                                                intent.putExtra("cstourl",response.body().result.getCstourl());
                                                                intent.putExtra("cstonick",response.body().result.getCstonick());
                                                                intent.putExtra("cstoid",response.body().result.getCstoid());
                                                                intent.putExtra("sessionid",response.body().result.getSessionid());
                                                                intent.putExtra("ZNZCSM","ZNZ_HX_SUPPLYGS");
                                                                intent.putExtra("ZNZ_HX_TRANSPORTID",item.getId());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTADS",item.getGsstartprovname()+ item.getGsstartcityname() + item.getGsstartcountryname()+"→"+item.getGsendprovname()+ item.getGsendcityname() + item.getGsendcountryname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNAME",item.getGsname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNUM",item.getGssendtime());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTWIDTH",item.getModename());
                                                                intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");
                                                                intent.putExtra("TYPE","11");
                                                                mContext.startActivity(intent);
                                                            } else {
                                                                toast(response.body().msg);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                            super.onError(response);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    dialog.dismiss();
                                                    toast(response.body().msg);
                                                }
                                            }
                                            @Override
                                            public void onError(Response<LzyResponse<Object>> response) {
                                                super.onError(response);
                                                dialog.dismiss();
                                            }
                                        });
                                    } else if (response.body().result.getCount() == 1) {
                                        Map<String,String> strmap=new HashMap<>();
                                        strmap.put("goodsid" , item.getId());
                                        strmap.put("wlgoodsmemid" , item.getMemid());
                                        strmap.put("carid" , response.body().result.getCarlist().getModelList().get(0).getId());
                                        OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken,strmap, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                                            @Override
                                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                                if (response.body().error == 1) {
                                                    HashMap<String,String> strmap=new HashMap<>();
                                                    strmap.put("toid",item.getMemid());
                                                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken,strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(mActivity) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                            dialog.dismiss();
                                                            if (response.body().error == 1) {
                                                                Intent intent = new Intent();
                                                                intent.setClass(mContext, ChatActivity.class);
                                                                intent.putExtra("userId", response.body().result.getUsername());
                                                                intent.putExtra("chatType",1);
                                                                intent.putExtra("cstourl",response.body().result.getCstourl());
                                                                intent.putExtra("cstonick",response.body().result.getCstonick());
                                                                intent.putExtra("cstoid",response.body().result.getCstoid());
                                                                intent.putExtra("sessionid",response.body().result.getSessionid());
                                                                intent.putExtra("ZNZCSM","ZNZ_HX_SUPPLYGS");
                                                                intent.putExtra("ZNZ_HX_TRANSPORTID",item.getId());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTADS",item.getGsstartprovname()+ item.getGsstartcityname() + item.getGsstartcountryname()+"→"+item.getGsendprovname()+ item.getGsendcityname() + item.getGsendcountryname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNAME",item.getGsname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNUM",item.getGssendtime());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTWIDTH",item.getModename());
                                                                intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");
                                                                intent.putExtra("TYPE","11");
                                                                mContext.startActivity(intent);
                                                            } else {
                                                                // Calls Toast directly instead of the toast helper
                                                                // used in the other branches.
                                                                Toast.makeText(mContext,response.body().msg,Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                            super.onError(response);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    dialog.dismiss();
                                                    toast(response.body().msg);
                                                }
                                            }
                                            @Override
                                            public void onError(Response<LzyResponse<Object>> response) {
                                                super.onError(response);
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        dialog.dismiss();
                                        Intent intent=new Intent(mContext,CHY_XuanZeCarListActivity.class);
                                        intent.putExtra("goodsid",item.getId());
                                        intent.putExtra("goodsmemid",item.getMemid());
                                        intent.putExtra("StartAddress",item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
                                        intent.putExtra("SendAddress",item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                        intent.putExtra("Gsname", item.getGsname());
                                        intent.putExtra("Sendtime", item.getGssendtime());
                                        intent.putExtra("Modename", item.getModename());
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    // Each branch that ends the chain closes the dialog itself,
                                    // including non-1 error codes, network errors and the picker
                                    // branch.
                                    dialog.dismiss();
                                    toast(response.body().msg);
                                }
                            }
                            @Override
                            public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                super.onError(response);
                                dialog.dismiss();
                            }
                        });
                    } else {
                        toast(mContext.getResources().getString(R.string.WeiDengLu));
                    }
                }
            });
            // Visibility is set in both branches because rows are recycled; a reused row must not
            // keep another record's call button.
            if (!TextUtils.isEmpty(item.getGschargephone())) {
                helper.getView(R.id.call).setVisibility(View.VISIBLE);
                helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member id and goods id are passed on so call() can send them with
                        // its request before dialing.
                        Map<String,String> strmap=new HashMap<>();
                        strmap.put("wlgoodsmemid" , item.getMemid());
                        strmap.put("goodsid" , item.getId());
                        call(item.getGschargephone(),strmap);
                    }
                });
            } else {
                helper.getView(R.id.call).setVisibility(View.GONE);
            }
            helper.getView(R.id.order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order screen with the token, the record id and its pay type;
                    // without a token only the login message appears.
                    if (!menttoken.isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CHY_JieDanActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("Gspaytype",item.getGspaytype());
                        mContext.startActivity(intent);
                    } else {
                        toast(mContext.getResources().getString(R.string.WeiDengLu));
                    }
                }
            });
            helper.getView(R.id.goods_sms).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SMS button first checks the user's remaining message count on the server
                    // and opens SendSmsActivity only when it is above zero.
                    if (TextUtils.isEmpty(menttoken)) {
                        toast("请先登录");
                    } else {
                        // No loading dialog is shown for this request and no onError override is
                        // given, so failures go only to the callback's default handling.
                        OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(mActivity) {
                            @Override
                            public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                                if (response.body().error == 1) {
                                    if (response.body().result.getSmnonum() > 0) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, SendSmsActivity.class);
                                        intent.putExtra("senddataid", item.getId());
                                        intent.putExtra("name", item.getMemnickname());
                                        intent.putExtra("Type", "goods");
                                        intent.putExtra("revicememid", item.getMemid());
                                        mContext.startActivity(intent);
                                    } else {
                                        toast("请先购买短信");
                                    }
                                } else {
                                    toast(response.body().msg);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Shows an action sheet with a cancel button, a dial button and a button showing the number.
     * The number button's listener does nothing.
     */
    private void call(final String Phone, final Map<String,String> map) {
        PromptDialog promptDialog = new PromptDialog(mActivity);
        PromptButton promptButton1 = new PromptButton("取消", null);
        PromptButton promptButton2 = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButton) {
            }
        });
        promptButton2.setTextSize(16);
        PromptButton promptButton3 = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButton) {
                // Without the CALL_PHONE permission, a tap only requests it (request code 1) and
                // dials nothing, so the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // The contact is recorded through addCarWilllerPhone first; the dialer opens
                    // only from that request's success callback, so a failed request means no
                    // dial.
                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Phone);
                            intent.setData(data);
                            mActivity.startActivity(intent);
                        }
                    });
                }
            }
        });
        // Colors the dial button to set it apart from the other two.
        promptButton3.setTextColor(Color.parseColor("#ff3e3f"));
        promptDialog.showAlertSheet("电话联系", true, promptButton1, promptButton3, promptButton2);
    }
}
