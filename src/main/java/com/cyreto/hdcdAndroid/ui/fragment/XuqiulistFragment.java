/*
 * Shows a paged, pull-to-refresh list of work entries from the server, and lets the user share any
 * entry to WeChat friends, WeChat Moments, QQ or Sina Weibo. initData posts the current page
 * number, appends the returned rows to modelList and then calls initRecy, which builds the row
 * adapter once and afterwards only notifies it. The refresh listener resets page and modelList and
 * raises loadGen so that late answers are ignored. Load-more advances page until totalPageNum is
 * reached. A row's share button stores its id in spID and opens a bottom popup, and each popup
 * option asks the server for share content for that id and passes it to ShareSDK.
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
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;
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
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.XuqiuModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.TaoLinear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XuqiulistFragment extends Fragment {

    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields read null.
     */
    Unbinder unbinder;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * One-based page number sent as currentPage. Load-more raises it, refresh resets it to 1, and
     * a failed request that is not stale lowers it again.
     */
    int page=1;
    /**
     * Page count from the last successful response. It stays 0 until one arrives, so load-more
     * sends nothing before then.
     */
    int totalPageNum;
    /**
     * Id of the row whose share button was tapped last. Every share method sends it as aadfkid, so
     * it must be set before the popup opens.
     */
    String spID="";
    /**
     * Rows from every page loaded since the last refresh, in arrival order. The row adapter is
     * built over this list.
     */
    List<XuqiuModel.ModelListBean> modelList = new ArrayList<>();
    /**
     * Raised by each refresh, so that answers to requests sent before it are dropped.
     */
    int loadGen;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.xuqiulist_fragment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Binding comes first because initData's callback reads recy. The first page is requested
        // before the refresh listener is attached, and its answer arrives asynchronously.
        initData();
        shuaXinStyle();
        smart();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recy and smart, which is why initData's callback checks recy before it
        // touches the list.
        unbinder.unbind();
    }




    private void initData() {
        // The saved login token goes with the request, or an empty string if none is stored.
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strmap=new HashMap<>();
        strmap.put("currentPage",""+page);
        // Generation captured when the request is sent. If a refresh raises loadGen before the
        // answer returns, onSuccess and onError both treat the answer as stale.
        final int gen = loadGen;
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findYQWorkSources,menttoken,null,strmap,new CHYJsonCallback<LzyResponse<XuqiuModel>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<XuqiuModel>> response) {
                L.e("xxxxxxxx",response.body().msg);
                // Drops stale answers. It also drops answers that arrive after the fragment is
                // detached (getContext is null) or after its view is gone (recy is null).
                if (gen != loadGen || getContext() == null || recy == null) {
                    return;
                }
                Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                // Only error code 1 carries rows. Other codes leave the list as it is, but
                // initRecy still runs, so the list gets its adapter either way.
                if (response.body().error==1){
                    totalPageNum=response.body().result.getTotalPageNum();

                    // Rows are appended, not replaced: after page 1 and then page 2 load, page 1's
                    // rows come first.
                    for (int i = 0; i < response.body().result.getModelList().size(); i++) {
                        modelList.add(response.body().result.getModelList().get(i));
                    }
                }
                initRecy();
            }

            @Override
            public void onError(Response<LzyResponse<XuqiuModel>> response) {
                super.onError(response);
                // A failed load-more gives back its page step, so the next pull asks for the same
                // page again. For example, moving from page 2 to 3 and failing leaves page at 2.
                // Page 1 is never lowered, and a stale failure leaves page alone because the
                // refresh has already reset it.
                if (gen == loadGen && page > 1) {
                    page--;
                }
            }
        });
    }

    private void initRecy() {
        // After the first load the adapter already exists, so later pages and refreshes only
        // signal that modelList changed.
        if (recy.getAdapter() != null) {
            recy.getAdapter().notifyDataSetChanged();
            return;
        }
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row binds its entry's fields to the text views and builds its own image list.
        CommonAdapter<XuqiuModel.ModelListBean> commonAdapter = new CommonAdapter<XuqiuModel.ModelListBean>(getContext(),R.layout.xuqiu_item,modelList) {
            @Override
            protected void convert(ViewHolder holder, XuqiuModel.ModelListBean o, int position) {
                // A fixed label, then the province, city, country and street address joined with
                // no separator.
                holder.setText(R.id.tv1,"地址信息："+o.getWsstartprovname()+o.getWsstartcityname()+o.getWsstartcountryname()+o.getWsstartaddress());
                holder.setText(R.id.tv2,o.getAwtname());
                holder.setText(R.id.tv3,o.getWsname());
                holder.setText(R.id.tv4,o.getWsnote());
                holder.getView(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.getView(R.id.tv6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is kept in a field because the share happens later, on a popup
                        // click, not here.
                        spID=o.getId();
                        //点击分享
                        share();
                    }
                });
                RecyclerView imgrecy = holder.getView(R.id.recy_img);
                // The row's images are laid out by TaoLinear with 3 as its second argument. A new
                // image adapter is set each time the row is bound, so a recycled row shows the
                // pictures of its new entry.
                imgrecy.setLayoutManager(new TaoLinear(getContext(), 3));
                CommonAdapter<XuqiuModel.ModelListBean.PicsBean> imgadapter = new CommonAdapter<XuqiuModel.ModelListBean.PicsBean>(getContext(), R.layout.img_item, o.getPics()) {
                    @Override
                    protected void convert(ViewHolder holder, XuqiuModel.ModelListBean.PicsBean o, int position) {
                        ImageView view = holder.getView(R.id.iv);
                        // Glide ties this image load to the host activity's lifecycle.
                        Glide.with(getActivity()).load(o.getAwpdurl()).into(view);
                    }
                };
                imgrecy.setAdapter(imgadapter);
            }
        };
        recy.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    private void shuaXinStyle() {
        // Classic header and footer give the pull-to-refresh and load-more gestures their
        // indicators.
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void smart() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist only while page is below totalPageNum. With 3 pages, page 2
                // moves to 3 and requests it, while page 3 only ends the footer animation.
                if(page<totalPageNum){
                    ++page;
                    // The footer animation is set to end after a 2000 ms delay, whatever the
                    // request's outcome.
                    refreshLayout.finishLoadMore(2000);
                    initData();
                }else {
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first shows an empty list at once, instead of old rows
                // during the reload.
                modelList.clear();
                if (recy.getAdapter()!=null){
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Raising the generation marks any page request still in flight as stale, so its
                // rows cannot mix into the fresh list.
                loadGen++;
                page=1;
                initData();
                // The header closes right away; the first page fills in when its answer arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void share() {
        // The popup's content is inflated without a parent and wired to its handlers before the
        // window is built.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        // The popup is full width and as tall as its content, pinned to the bottom of the
        // activity's decor view, with the background dimmed to alpha 0.7.
        new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void sharehandleView(View view) {
        // Four options, each calling the share method for one platform. All of them act on the
        // current spID.
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);

        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友
                chatFenxiang();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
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
    private void pyqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        // The body posted is strMap, which holds the chosen row's id under aadfkid.
        strMap.put("aadfkid",spID);
        map.put("conditionParam",new Gson().toJson(strMap));
        // Asks the WeChat Moments share endpoint for the title, text, image and link to share.
        OkGoUtil.postRequestCHY(UrlUtils.shareRepairByWxZF, menttoken,strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        // A missing result means there is nothing to share, so only the server
                        // message is shown.
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Shared as a web page, using the link, text, image and title from the
                        // server response.
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);
                        sp.setTitle(sttitle);
                        // The Moments platform shares directly, with no action listener set here.
                        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechatMoments.share(sp);
                    }
                });

    }

    private void chatFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid",spID);
        map.put("conditionParam",new Gson().toJson(strMap));
        // Same request as the Moments share, but sent to the WeChat friends endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRepairByWxShare, menttoken,strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        // Without a result, only the server message is shown and no share starts.
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Uses the same web-page parameters as the Moments share, so both WeChat
                        // targets receive identical content.
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(shareurl);
                        sp.setText(stcontent);
                        sp.setImageUrl(stpicurl);
                        sp.setTitle(sttitle);
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        // The listener is attached before share is called, so it is in place for
                        // that share's callbacks.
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
                        });
                        wechat.share(sp);
                    }
                });

    }

    private void qqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid",spID);
        map.put("conditionParam",new Gson().toJson(strMap));
        // Same request body, sent to the QQ share endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRepairByQQ, menttoken,strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // QQ takes the link through setTitleUrl, and no share type is set here,
                        // unlike the two WeChat shares.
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
                        });
                        // Started only after the parameters and listener are set on the QQ
                        // platform.
                        qq.share(sp);
                    }
                });

    }

    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid",spID);
        map.put("conditionParam",new Gson().toJson(strMap));
        // Same request body, sent to the Sina Weibo share endpoint.
        OkGoUtil.postRequestCHY(UrlUtils.shareRepairBySina, menttoken,strMap,
                new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                        FenxiangModel result = response.body().result;
                        if (result == null) {
                            Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                        String sttitle = result.getSttitle();
                        String stcontent = result.getStcontent();
                        String stpicurl = result.getStpicurl();
                        String shareurl = result.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Weibo gets a single text made of title, content and link joined
                        // directly: title T, content C and link U give TCU. The image URL goes
                        // with it.
                        sp.setText(sttitle + stcontent + shareurl);
                        sp.setImageUrl(stpicurl);
                        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                        sina.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                        // The Weibo share starts only after a non-null result has been turned into
                        // parameters.
                        sina.share(sp);
                    }
                });
    }

}
