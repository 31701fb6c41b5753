/*
 * Shows the current user's VIP membership and a paged list of contacts with phone numbers.
 * initData() asks the server whether the member is VIP, filling the card fields and a list header
 * on success. Without waiting for that answer it also loads list page 1. Pull-to-refresh reloads
 * page 1 into the emptied list, and load-more fetches the page held in the page field while that
 * page does not exceed totalPageNum from the last response. Tapping a row's phone opens a sheet
 * from which the dialer can be launched once the CALL_PHONE permission is granted.
 */
package com.cyreto.hdcdAndroid.ui.activity;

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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.CarToGoodsPhonBean;
import com.cyreto.hdcdAndroid.bean.IsVipBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipDetailsActivity extends BaseActivityZQ {
    /**
     * Loading dialog shown only around the VIP status request, never around the list requests.
     */
    private ZLoadingDialog dialog;
    private String menttoken;
    private SmartRefreshLayout smart;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Next page for load-more. It starts at 2 because page 1 is always fetched by getData() or by
     * a refresh.
     */
    private int page = 2;//刷新页码
    /**
     * Backing list shared with myAdapter. Responses append to it in place, and the adapter only
     * redraws after a notify call.
     */
    private ArrayList<CarToGoodsPhonBean.ModelListBean> data;
    /**
     * Stays -1 until the first successful list response, so a load-more before then fetches
     * nothing (2 <= -1 is false).
     */
    private int totalPageNum = -1;//总页数


    @Override
    protected int setLayoutId() {
        return R.layout.activity_vipdetails;
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "货多车多VIP");
        String userName = SpUtils.getString(VipDetailsActivity.this, "userName", "");
        setText(R.id.name, userName);
        // Token sent with the VIP status request; getCarToGoodsPhon reads its own copy from
        // preferences.
        menttoken = SpUtils.getString(this, "menttoken", "");
        dialog = new ZLoadingDialog(this);

        // Touching outside does not close the dialog; only the VIP request's callbacks dismiss it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        findViewById(R.id.pay_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddVIPActivity with a title extra, and this screen stays open underneath.
                Intent intent = new Intent(VipDetailsActivity.this, AddVIPActivity.class);
                intent.putExtra("title", "VIP续费");
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        smart = findViewById(R.id.smart);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        myAdapter = new MyAdapter(data);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Without CALL_PHONE, a tap only requests it with request code 1, and the user
                // must tap again after granting. With it, ACTION_CALL places the call to the item
                // at position directly.
                if (ContextCompat.checkSelfPermission(VipDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VipDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + data.get(position).getGschargephone()));
                    //启动
                    VipDetailsActivity.this.startActivity(phoneIntent);
                }
            }
        });
        recyclerView.setAdapter(myAdapter);


        smart.setRefreshHeader(new ClassicsHeader(this));
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with totalPageNum 3: after a refresh page is 2, so load-more fetches 2
                // and then 3, and page becomes 4. The next load-more fails this test and only
                // closes the footer. page advances before the response arrives, so a failed
                // request is not retried.
                if (page <= totalPageNum) {
                    getCarToGoodsPhon(page);
                    page++;
                    // The footer closes after 1000 ms whether or not the request has returned.
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayout.finishLoadMore(1000);//加载完成
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list before page 1 is requested keeps the reload from appending to
                // old rows. Any header view added by addHead stays.
                if (data != null) {
                    data.clear();
                    myAdapter.notifyDataSetChanged();
                }
                page = 2;
                getCarToGoodsPhon(1);
                // The header closes at once, and rows arrive later through the callback.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    public void getData() {
        // Only this request's callbacks dismiss the dialog.
        dialog.show();
        OkGoUtil.postRequestCHY(UrlUtils.findMemberIsVip, menttoken,
                null, new CHYJsonCallback<LzyResponse<IsVipBean>>(this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<IsVipBean>> response) {
                        dialog.dismiss();
                        // Card fields and the header are filled only when the call succeeds and
                        // hasVip is 1; otherwise they keep their layout values.
                        if (response.body().error == 1 && response.body().result.getHasVip() == 1) {
                            IsVipBean isVipBean = response.body().result;
                            setText(R.id.no, "NO." + isVipBean.getMvuid());
                            setText(R.id.vipname, isVipBean.getVipname());
                            setText(R.id.mvendtime, isVipBean.getMvendtime());
                            addHead(isVipBean.getVipnote());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<IsVipBean>> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

        // Fired right after the VIP request without waiting for it, so the two responses can
        // arrive in either order. The header sits above the rows either way.
        getCarToGoodsPhon(1);
    }

    /**
     * The page parameter shadows the field: it is the page being asked for, while the field holds
     * the next page for load-more.
     */
    private void getCarToGoodsPhon(final int page) {

        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", "" + page);
        String menttoken = SpUtils.getString(this, "menttoken", "");
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findCarToGoodsPhon, menttoken,
                null, strmap, new CHYJsonCallback<LzyResponse<CarToGoodsPhonBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CarToGoodsPhonBean>> response) {
                        if (response.body().error == 1) {
                            // totalPageNum is overwritten on every success, so the load-more limit
                            // follows the latest server count.
                            totalPageNum = response.body().result.getTotalPageNum();
                            if (page == 1) {
                                data.addAll(response.body().result.getModelList());
                                // Page 1 always lands in an empty list, at start or after a
                                // refresh, so a full redraw is used.
                                myAdapter.notifyDataSetChanged();
                            } else {
                                int dataSize = data.size();
                                int resultsize = response.body().result.getModelList().size();
                                data.addAll(response.body().result.getModelList());
                                // Adapter positions count header views before rows, so the insert
                                // starts after them. Example: with one header and 10 rows, 10 new
                                // rows give notifyItemRangeInserted(11, 10).
                                myAdapter.notifyItemRangeInserted(dataSize + myAdapter.getHeaderLayoutCount(), resultsize);

                            }
                        } else {
                            // A server-side failure shows msg as a toast, but onLoadMore has
                            // already advanced the page field.
                            Toast.makeText(VipDetailsActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void addHead(String svipnote) {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the view
        // layout params without adding it there. addHeaderView then places it above the rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.vipdetails_recycler_head, (ViewGroup) recyclerView.getParent(), false);
        TextView vipnote = inflate.findViewById(R.id.vipnote);
        vipnote.setText(svipnote);
        myAdapter.addHeaderView(inflate);
    }

    /**
     * Adapter over the shared data list; each row shows the contact name and calls call() when its
     * phone view is tapped.
     */
    class MyAdapter extends BaseQuickAdapter<CarToGoodsPhonBean.ModelListBean, BaseViewHolder> {

        public MyAdapter(@Nullable List<CarToGoodsPhonBean.ModelListBean> data) {
            super(R.layout.vipdetails_recycler_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CarToGoodsPhonBean.ModelListBean item) {
            helper.setText(R.id.name, item.getGschargemen());
            // A new listener is set on every bind, so a recycled row always uses the number of the
            // item it currently shows.
            helper.getView(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(item.getGschargephone());
                }
            });
        }


    }

    /**
     * Shows an action sheet with the number as a label, a dial button and a cancel button.
     */
    private void call(final String Phone) {

        final PromptDialog promptDialog = new PromptDialog(this);
        PromptButton cancle = new PromptButton("取消", null);
        // Tapping the number does nothing; the button only displays it.
        PromptButton title = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
            }
        });
        title.setTextSize(16);
        PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {

                // If CALL_PHONE is missing, it is requested with code 1 and nothing dials. Once it
                // is granted, ACTION_DIAL opens the dialer with the number filled in, and the user
                // still places the call.
                if (ContextCompat.checkSelfPermission(VipDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VipDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri datas = Uri.parse("tel:" + Phone);
                    intent.setData(datas);
                    startActivity(intent);
                }


            }
        });


        promptButton.setTextColor(Color.parseColor("#ff3e3f"));
        promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, title);
    }


}
