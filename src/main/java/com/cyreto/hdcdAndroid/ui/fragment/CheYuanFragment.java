/*
 * Shows a paged list of vehicle-source entries fetched from the server, with pull-to-refresh,
 * load-more and a share popup for each item. onCreateView binds the views, styles the refresh
 * layout, requests page 1 and installs the refresh/load-more listener. Each reply that is still
 * current and succeeds is appended to list, and initRecy then installs or refreshes the adapter.
 * The fields page, totalPageNum, loadGen and list are shared between the paging calls. Tapping an
 * item's tv7 stores its car id in spID and opens the popup. Each platform button there posts spID
 * to its own endpoint and shares the content the server returns.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CheyuanModel;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheYuanFragment extends Fragment {

    /**
     * Car id of the item whose tv7 was tapped last; the four share requests read it when a popup
     * button is pressed, so they share that item. Empty until the first tap.
     */
    String spID = "";
    /**
     * Released in onDestroyView; unbinding clears the bound view fields, and the recy null check
     * in the page callback relies on that.
     */
    Unbinder unbinder;
    /**
     * One-based page of the latest list request; load-more raises it before sending, and a failed
     * request lowers it again.
     */
    int page = 1;
    /**
     * Page count from the last successful reply; it stays 0 until one arrives, so load-more never
     * requests a page before then (1 < 0 is false).
     */
    int totalPageNum;
    /**
     * Raised by each refresh, so that answers to requests sent before it are dropped.
     */
    int loadGen;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Items from every page loaded since the last refresh, in arrival order; the adapter holds
     * this same list, so changing it and notifying is enough to redraw.
     */
    List<CheyuanModel.ModelListBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before shuaXinStyle and smart, which both use the bound smart
        // field.
        View view = inflater.inflate(R.layout.cheyuan_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        shuaXinStyle();
        initdata();
        smart();

        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind, callbacks still in flight see recy as null and return without touching
        // views.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Requests the current page; only the token and strmap with currentPage reach the call, and
     * the reply is handled asynchronously in the callback.
     */
    private void initdata() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");

        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("currentPage", page + "");
        String pageParam = new Gson().toJson(strmap);
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        map.put("pageParam", pageParam);

        // Captures the refresh generation. If the user refreshes while, say, page 3 is loading,
        // loadGen goes from 0 to 1, and the page 3 reply (gen 0) is dropped instead of being
        // appended to the fresh page 1 list.
        final int gen = loadGen;
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findYQCarSources,
                menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CheyuanModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheyuanModel>> response) {
                        // Drops stale replies and replies that arrive after the view is gone.
                        if (gen != loadGen || recy == null) {
                            return;
                        }
                        L.e("xxxxxxxx", response.body().msg);
                        // The server message is toasted for every current reply, whether or not it
                        // succeeded.
                        Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                        // Only error == 1 counts as success; any other value leaves list and
                        // totalPageNum unchanged.
                        if (response.body().error == 1) {

                            //加入集合里面
                            totalPageNum = response.body().result.getTotalPageNum();
                            // Appends rather than replaces, so after pages 1 and 2 the list holds
                            // both pages' items in order.
                            for (int i = 0; i < response.body().result.getModelList().size(); i++) {
                                list.add(response.body().result.getModelList().get(i));
                            }

                            // The first successful page installs the layout manager and adapter
                            // over the accumulated list; later pages refresh that adapter.
                            initRecy(list);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CheyuanModel>> response) {
                        super.onError(response);
                        // Rolls page back so the next load-more asks for the same page again: page
                        // 2 becomes 3, the request fails, page returns to 2, and the next
                        // load-more requests 3 again. Stale failures are ignored because a refresh
                        // has already reset page to 1, and page 1 never drops to 0.
                        if (gen == loadGen && page > 1) {
                            page--;
                        }
                        L.e("xxxxxxxx", response.getException().getMessage());
                    }
                });

    }

    /**
     * The parameter is the list field itself, so the adapter created on the first call keeps
     * following later appends and clears; later calls only notify.
     */
    private void initRecy(List<CheyuanModel.ModelListBean> list) {
        if (recy.getAdapter() != null) {
            recy.getAdapter().notifyDataSetChanged();
            return;
        }
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<CheyuanModel.ModelListBean> commonAdapter = new CommonAdapter<CheyuanModel.ModelListBean>
                (getContext(), R.layout.cheyuan_item, list) {
            @Override
            protected void convert(ViewHolder holder, final CheyuanModel.ModelListBean o, int position) {

                // Route shown as start city --> end city.
                holder.setText(R.id.tv1, o.getCsstartcityname() + " --> " + o.getCsendcityname());
                // A width of 0 is shown as 不限; any other value gets the 米 suffix, so 5 shows as
                // 车长：5米.
                holder.setText(R.id.tv2, "车长：" + (0 == o.getCarwidth() ? "不限" : o.getCarwidth() + "米"));
                holder.setText(R.id.tv3, "车型：" + o.getCartype());
                // Reads the first target only, so each item must carry at least one target; an
                // empty targets list makes get(0) throw.
                holder.setText(R.id.tv4, "最大载量：" + o.getTargets().get(0).getCtvalue() + "/" +
                        o.getTargets().get(0).getUtenname());
                holder.setText(R.id.tv5, "发车时间：" + o.getCssendtime() + "前");

                holder.getView(R.id.tv6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                holder.getView(R.id.tv7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The id has to be stored before the popup opens, because the popup's
                        // buttons run later and read spID rather than the item.
                        spID = o.getCarid();

                        share();


                    }
                });

            }
        };

        recy.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Called from onCreateView after binding; classic header and footer for pull-to-refresh and
     * load-more.
     */
    private void shuaXinStyle() {
        //设置 Header 为 经典 样式
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置 Footer 为 经典 样式
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /**
     * Both gestures drive initdata through the shared page and loadGen fields.
     */
    private void smart() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances only while pages remain: on page 2 of 3 it requests page 3; on page 3
                // it just closes the footer.
                if (page < totalPageNum) {
                    page++;
                    // Closes the footer after 2000 ms whether or not the request has finished.
                    refreshlayout.finishLoadMore(2000);
                    initdata();
                } else {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying right away keeps the adapter consistent with the empty
                // list until page 1 arrives.
                list.clear();
                if (recy.getAdapter() != null) {
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Raised before initdata so the new request captures the new generation and older
                // replies are recognised as stale.
                loadGen++;
                page = 1;
                initdata();
                // The header closes at once; it does not wait for the page 1 reply.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Builds a popup from popu_fenxiang, wires its four buttons, and shows it at the bottom of the
     * activity window, full width, with the background dimmed to 0.7.
     */
    private void share() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create();

        popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Maps each popup row to its platform share method: WeChat chat, Moments, Weibo and QQ.
     */
    private void sharehandleView(View contentView) {
        LinearLayout line_weixn = contentView.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = contentView.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = contentView.findViewById(R.id.sina);
        LinearLayout line_qq = contentView.findViewById(R.id.line_qq);

        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chatFenxiang();


            }
        });

        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pyqFenxiang();



            }
        });

        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sinaFenxiang();
            }
        });

        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqFenxiang();


            }
        });


    }

    /**
     * Asks the Moments share endpoint for share content for spID and shares it to WeChat Moments
     * as a web page.
     */
    private void pyqFenxiang() {

        String menttoken = SpUtils.getString(getContext(), "menttoken", "");

        HashMap<String, String> strMap = new HashMap<>();
        // Each of the four share requests sends the same two fields, the stored car id and ladapp
        // "2"; only the endpoint differs.
        strMap.put("ladfkid", spID);
        strMap.put("ladapp", "2");

        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWXZF,
                menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        // A reply without a result is reported through its message, and nothing is
                        // shared.
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());


                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();

                        // Web-page share: the link opens shareurl, with stcontent as text,
                        // stpicurl as thumbnail and sttitle as heading.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);
                        sp.setTitle(sttitle);

                        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

                        // 执行图文分享
                        wechatMoments.share(sp);


                    }
                });


    }

    /**
     * Same request as pyqFenxiang but against the WeChat share endpoint, and the content goes to a
     * WeChat chat.
     */
    private void chatFenxiang() {

        String menttoken = SpUtils.getString(getContext(), "menttoken", "");

        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", spID);
        strMap.put("ladapp", "2");

        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByWxShare,
                menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());


                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();

                        // The parameters are built exactly as for Moments; only the target
                        // platform differs.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);
                        sp.setTitle(sttitle);

                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

                        wechat.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        }); // 设置分享事件回调
                        // 执行图文分享
                        wechat.share(sp);


                    }
                });


    }

    /**
     * QQ variant: the same request against the QQ endpoint.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");

        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", spID);
        strMap.put("ladapp", "2");

        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceByQQ,
                menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());


                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();

                        // QQ takes the link through setTitleUrl and sets no share type, unlike the
                        // WeChat paths.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setTitle(sttitle);
                        sp.setTitleUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);

                        Platform qq = ShareSDK.getPlatform(QQ.NAME);

                        qq.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        }); // 设置分享事件回调
                        // 执行图文分享
                        qq.share(sp);


                    }
                });


    }


    /**
     * Weibo variant: the same request against the Sina endpoint.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");

        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("ladfkid", spID);
        strMap.put("ladapp", "2");

        OkGoUtil.postRequestCHY(UrlUtils.shareCarSourceBySina,
                menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());


                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();

                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Weibo gets one text made of title, content and link joined without
                        // separators, so title "A", content "B" and link "u" give "ABu", plus the
                        // image.
                        sp.setText(sttitle + stcontent + shareurl);
                        sp.setImageUrl(stpicurl);

                        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);

                        weibo.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        }); // 设置分享事件回调
                        // 执行图文分享
                        weibo.share(sp);


                    }
                });


    }

}
