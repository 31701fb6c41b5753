/*
 * Shows a paged list of goods sources in a RecyclerView inside a SmartRefreshLayout, and lets the
 * user share any row through WeChat, WeChat Moments, QQ or Sina Weibo. Pages are fetched by
 * initdata, appended to the shared list, and shown by initRecy, whose adapter holds that same
 * list. Pull-to-refresh clears the list, resets page and bumps loadGen so that late answers are
 * ignored; load-more advances page while it is below totalPageNum. Tapping a row's share view
 * stores its id in spID, opens a popup of four targets, and the chosen target asks the server for
 * share content before handing it to ShareSDK.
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
import android.widget.TextView;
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
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.TshHuoyuanModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuoyuanFragment extends Fragment {
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Id of the last row whose share view was tapped; each share request reads it when the target
     * is chosen, not when the popup opened.
     */
    String spID = "";
    /**
     * 1-based page number of the most recent request; load-more raises it and a failed later page
     * lowers it back.
     */
    int page = 1;
    /**
     * Stays 0 until the first successful page, so load-more does nothing before then.
     */
    int totalPageNum;
    /**
     * Raised by each refresh, so that answers to requests sent before it are dropped.
     */
    int loadGen;

    /**
     * The adapter is built over this very list object, so it must be cleared and appended to in
     * place, never replaced.
     */
    List<TshHuoyuanModel.ModelListBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.huouan_fragment, container, false);
        // Binding must come before shuaXinStyle and smart, which both use the bound smart field.
        unbinder = ButterKnife.bind(this, view);
        shuaXinStyle();
        initdata();
        smart();
        return view;
    }

    /**
     * Requests the page held in page and appends the returned rows to list.
     */
    private void initdata() {
        // Falls back to an empty token when none is stored.
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage",page+"");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        HashMap<String,Object> strMap=new HashMap<>();
        strMap.put("pageParam",json);
        // Captures the generation at send time; a refresh in between changes loadGen and makes
        // this answer stale.
        final int gen = loadGen;
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findYQGoodsSources, menttoken, null, map, new CHYJsonCallback<LzyResponse<TshHuoyuanModel>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<TshHuoyuanModel>> response) {
                // recy becomes null once the view is unbound, so answers arriving after
                // onDestroyView are dropped too.
                if (gen != loadGen || recy == null) {
                    return;
                }
                L.e("xxxxxxxx",response.body().msg);
                // The server message is shown for every fresh answer, including successful ones.
                Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                // Only error == 1 is taken as success; any other value leaves list, page and
                // totalPageNum unchanged.
                if (response.body().error==1){
                     totalPageNum = response.body().result.getTotalPageNum();
                    for (int x=0;x<response.body().result.getModelList().size();x++){
                        list.add(response.body().result.getModelList().get(x));
                    }

                    // The adapter over the whole list is refreshed after every successful page, not
                    // just over the new rows.
                    initRecy(list);
                }
            }

            @Override
            public void onError(Response<LzyResponse<TshHuoyuanModel>> response) {
                super.onError(response);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again: page 2 fails, page returns to 1, and the next pull asks for 2 again.
                // Page 1 is never lowered.
                if (gen == loadGen && page > 1) {
                    page--;
                }
                L.e("xxxxxxxx",response.getException().getMessage());
            }
        });
    }

    /**
     * On the first call it builds the adapter over mlist; later calls only notify it, relying on
     * mlist being the same list object.
     */
    private void initRecy(List<TshHuoyuanModel.ModelListBean> mlist) {
        if (recy.getAdapter() != null) {
            recy.getAdapter().notifyDataSetChanged();
            return;
        }
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is laid out with the cheyuan_item layout.
        CommonAdapter<TshHuoyuanModel.ModelListBean> adapter = new CommonAdapter<TshHuoyuanModel.ModelListBean>(getContext(), R.layout.cheyuan_item, mlist) {
            @Override
            protected void convert(ViewHolder holder, TshHuoyuanModel.ModelListBean o, int position) {
                holder.setText(R.id.tv1, o.getGsstartcityname() + " --> " + o.getGsendcityname());
                holder.setText(R.id.tv2, "货物名称：" + o.getGsname());
                // A car width of exactly 0.0 is shown as 不限; any other value is followed by 米, for
                // example 9.6 gives 9.6米.
                holder.setText(R.id.tv3, "车量要求：" + o.getGscartype() + "/" + (0.0 == o.getGscarwidth() ? "不限" : (o.getGscarwidth() + "米")));
                holder.setText(R.id.tv4, "总重量：" + o.getGsunitvalue() + "/" + o.getUtenname());
                holder.setText(R.id.tv5, "发车时间：" + o.getGssendtime() + "前");
                TextView view = holder.getView(R.id.tv8);
                // Set visible on every bind, so a recycled row never keeps another visibility.
                view.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv8, "货源说明：" + o.getGsnote());

                holder.getView(R.id.tv6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                holder.getView(R.id.tv7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records this row's id before the popup opens; the share methods send it
                        // as ladfkid.
                        spID = o.getId();
                        share();
                    }
                });
            }
        };
        recy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void shuaXinStyle() {
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
    }


    /**
     * Connects both gestures to initdata through page, totalPageNum and loadGen.
     */
    private void smart() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPageNum 3, pages 2 and 3 are requested and a pull at page 3 sends
                // nothing.
                if (page < totalPageNum) {
                    page++;
                    // The footer closes after 2000 ms whatever the request's outcome.
                    refreshlayout.finishLoadMore(2000);
                    initdata();
                } else {
                    refreshlayout.finishLoadMore(2000);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is told at once, so it does not keep rows that are no longer in the
                // list while the first page loads.
                list.clear();
                if (recy.getAdapter() != null) {
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Invalidates every request still in flight, so a late load-more answer cannot
                // append to the fresh list.
                loadGen++;
                page = 1;
               initdata();
                // The header closes right away, before the first page arrives.
                refreshlayout.finishRefresh();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the recy check in initdata's callback relies on.
        unbinder.unbind();
    }


    /**
     * Shows the share targets as a full-width popup at the bottom of the activity window, dimming
     * the background to 0.7 alpha.
     */
    private void share() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_fenxiang, null);
        sharehandleView(contentView);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create();

        customPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Wires each of the four target layouts in the popup to its share method.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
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
     * Fetches share content for spID from the shareGoodsSourceByWxZF endpoint and shares it to
     * WeChat Moments as a web page.
     */
    private void pyqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap();
        // The same two fields, ladapp and ladfkid, are sent by all four share methods; only the
        // endpoint differs.
        strMap.put("ladapp","2");
        strMap.put("ladfkid",spID);
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByWxZF,menttoken,strMap,new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                // A missing result shows the server message and shares nothing.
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
                // The web-page type makes the link carried by setUrl the target of the shared
                // card.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform wm = ShareSDK.getPlatform(WechatMoments.NAME);
                wm.share(sp);
            }
        });
    }



    /**
     * Like pyqFenxiang but uses the shareGoodsSourceByWxShare endpoint and shares to a WeChat
     * chat.
     */
    private void chatFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap();
        strMap.put("ladapp","2");
        strMap.put("ladfkid",spID);
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByWxShare,menttoken,strMap,new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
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
                wx.share(sp);
            }
        });
    }



    /**
     * Fetches share content from the shareGoodsSourceByQQ endpoint and shares it to QQ.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap();
        strMap.put("ladapp","2");
        strMap.put("ladfkid",spID);
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceByQQ,menttoken,strMap,new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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
                sp.setTitle(sttitle);
                // QQ takes the link through setTitleUrl, and no share type is set here.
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
                qq.share(sp);
            }
        });
    }



    /**
     * Fetches share content from the shareGoodsSourceBySina endpoint and posts it to Sina Weibo.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap();
        strMap.put("ladapp","2");
        strMap.put("ladfkid",spID);
        OkGoUtil.postRequestCHY(UrlUtils.shareGoodsSourceBySina,menttoken,strMap,new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (result == null) {
                    Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                L.e("xxxxxhahaha",response.body().msg);
                L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                String sttitle = result.getSttitle();
                String stcontent = result.getStcontent();
                String stpicurl = result.getStpicurl();
                String shareurl = result.getShareurl();
                Platform.ShareParams sp = new Platform.ShareParams();
                // Title, content and link are joined with no separator into the single text field;
                // only the image is passed apart from it.
                sp.setText(sttitle+stcontent+shareurl);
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
                });
                weibo.share(sp);
            }
        });
    }

}
