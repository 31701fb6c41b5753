/*
 * Shows a paged list of rows fetched from the findJGCards endpoint inside a pull-to-refresh
 * layout, and lets each row be shared to WeChat, WeChat Moments, Weibo or QQ. A pull-down refresh
 * clears the list, resets page to 1 and raises loadGen. A pull-up load advances page while it is
 * below the server's totalPageNum, and initdata appends each accepted page to the shared list
 * field. The adapter is created on the first accepted page and only notified after that. A row's
 * share button stores its id in spID and opens a bottom popup whose four buttons each post that id
 * to a share endpoint, then hand the returned title, text, image and link to the matching ShareSDK
 * platform.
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
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.JigongModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JigongFragment extends Fragment {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;
    /**
     * Next page to request, starting at 1; onLoadMore raises it before requesting, onRefresh
     * resets it, and a failed request lowers it again.
     */
    int page=1;
    /**
     * Page count from the last accepted response; it stays 0 until one arrives, so load-more
     * requests nothing before the first page lands.
     */
    int totalPageNum;
    /**
     * Every row accepted since the last refresh, in page order; refresh clears it in place rather
     * than replacing it.
     */
    List<JigongModel.ModelListBean> list=new ArrayList<>();
    /**
     * Raised by each refresh, so that answers to requests sent before it are dropped.
     */
    int loadGen;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jigong_fragment, container, false);
        // Views must be bound before the request and the style and listener setup below, all of
        // which use recy and smart.
        unbinder = ButterKnife.bind(this, view);
        // The first request starts here; its answer arrives asynchronously, after the header,
        // footer and listener below are in place.
        initdata();
        shuaXinStyle();
        smart();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound fields, which is why the response handler checks
        // recy for null before touching the list.
        unbinder.unbind();
    }

    /**
     * Requests the page held in page. On success it appends that page's rows and refreshes the
     * adapter over the whole list. An empty string is sent as the token when none is stored.
     */
    private void initdata() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strmap = new HashMap<>();
        // The page is sent as a string, so page 3 becomes "3".
        strmap.put("currentPage", page + "");
        new Gson().toJson(strmap);
        // Captures the generation this request belongs to; a refresh that runs before the answer
        // arrives raises loadGen and makes this answer stale.
        final int gen = loadGen;

        OkGoUtil.postRequestCHYWithPage(UrlUtils.findJGCards, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<JigongModel>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<JigongModel>> response) {
                // Drops two kinds of answer: those sent before the latest refresh, which would
                // otherwise append an old page to the freshly cleared list, and those arriving
                // after the view has been torn down.
                if (gen != loadGen || recy == null) {
                    return;
                }
                // Only error == 1 is treated as a usable answer; any other value leaves the list,
                // page and totalPageNum unchanged.
                if(response.body().error==1){
                    L.e("xxxxxxxx",response.body().msg+"DSA###"+response.body().result.getModelList().size());
                    Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                    // Updated on every accepted page so onLoadMore compares against the newest
                    // count.
                    totalPageNum = response.body().result.getTotalPageNum();
                    for (int i=0;i<response.body().result.getModelList().size();i++){
                        list.add(response.body().result.getModelList().get(i));
                    }

                    // Passes the whole accumulated list rather than only this page's rows.
                    initRecy(list);
                }
            }

            @Override
            public void onError(Response<LzyResponse<JigongModel>> response) {
                super.onError(response);
                // Undoes onLoadMore's increment so the next pull retries the page that failed: if
                // page 2 fails, page goes back to 1 and the next load asks for 2 again. This is
                // skipped when a refresh has run since the request, because refresh has already
                // set page to 1, and it never lowers page below 1.
                if (gen == loadGen && page > 1) {
                    page--;
                }
                L.e("xxxxxxxxError",response.getException().getMessage());

            }
        });
    }

    /**
     * The first call installs a layout manager and adapter over the given list; later calls only
     * notify that adapter.
     */
    private void initRecy(List<JigongModel.ModelListBean> list) {
        // After the first call the adapter already exists, so the rows only need redrawing.
        if (recy.getAdapter() != null) {
            recy.getAdapter().notifyDataSetChanged();
            return;
        }
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<JigongModel.ModelListBean> commonAdapter = new CommonAdapter<JigongModel.ModelListBean>(getContext(), R.layout.jigong_item, list) {

            @Override
            protected void convert(ViewHolder holder, final JigongModel.ModelListBean o, int position) {
                // Each text view shows a fixed label followed by the matching field of the row.
                holder.setText(R.id.tv1,"昵称："+o.getMemnickname());
                holder.setText(R.id.tv2,"职称："+o.getMectoptitle());
                holder.setText(R.id.tv3,"维保类型："+o.getAwtname());
                holder.setText(R.id.tv4,"个人简介："+o.getMecdesc());
                holder.getView(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Stores this row's id before opening the popup, because the share methods read
                // spID when a platform button is clicked, not when the popup opens.
                holder.getView(R.id.tv6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享
                        spID=o.getId();
                        share();


                    }
                });
            }
        };
        recy.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }
    private void shuaXinStyle() {
        //设置样式
        smart.setRefreshHeader(new ClassicsHeader(getContext()));
        smart.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void smart() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageNum 3, pulls at pages 1 and 2 request pages 2 and 3; a pull at
                // page 3 only closes the footer.
                if (page < totalPageNum) {
                    page++;

                    // Closes the footer after a 2000 ms delay, whether or not the page has arrived
                    // by then.
                    refreshLayout.finishLoadMore(2000);
                    initdata();
                } else {
                    refreshLayout.finishLoadMore(2000);

                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears and redraws before requesting so old rows are neither shown nor mixed
                // with the new first page.
                list.clear();
                if (recy.getAdapter() != null) {
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Raised before initdata so the new request captures the new generation while
                // every older request still in flight becomes stale.
                loadGen++;
                page = 1;
                initdata();
                // Ends the refresh animation at once, without waiting for the answer.
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Id of the row whose share button was pressed last; it is empty until one is pressed and is
     * used by every share request made from the popup.
     */
    String spID="";
    private void share() {
//分享
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_fenxiang, null);
        // Click handlers are attached before the popup is built and shown at the bottom of the
        // activity window over a darkened background.
        sharehandleView(contentView);
        //创建并显示popWindow
        new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)//设置背景透明度
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup's four buttons, each to a method that fetches share content for the current
     * spID and then shares it to one platform.
     */
    private void sharehandleView(View contentView) {
//微信
        LinearLayout line_weixn = contentView.findViewById(R.id.line_weixn);
        //朋友圈
        LinearLayout line_pengyouquan = contentView.findViewById(R.id.line_pengyouquan);
        //sina
        LinearLayout sina = contentView.findViewById(R.id.sina);
        //qq
        LinearLayout line_qq = contentView.findViewById(R.id.line_qq);
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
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
                //sina
                sinaFenxiang();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ


                qqFenxiang();

            }
        });
    }
    /**
     * Shares the current row to WeChat Moments as a web page. The id goes in the request body
     * under aadfkid along with the stored token. A null result shows the server's message and
     * shares nothing. No platform listener is set here, so the outcome of the share is not
     * reported back.
     */
    private void pyqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid", spID);
        map.put("conditionParam", new Gson().toJson(strMap));
        OkGoUtil.postRequestCHY(UrlUtils.shareCardByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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
                // Shared as a web page described by the four fields the server returned.
                sp.setShareType(Platform.SHARE_WEBPAGE);

                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.share(sp);


            }
        });
    }


    /**
     * Follows the same request-and-share sequence as pyqFenxiang, but against shareCardByWxShare,
     * sending to a WeChat chat with a listener whose callbacks are all empty.
     */
    private void chatFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid", spID);
        map.put("conditionParam", new Gson().toJson(strMap));
        OkGoUtil.postRequestCHY(UrlUtils.shareCardByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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

                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareurl);
                sp.setText(stcontent);
                sp.setImageUrl(stpicurl);
                sp.setTitle(sttitle);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener is attached before share is called so its callbacks are in place
                // for the result.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享完成回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享出错回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
//分享取消回调
                    }
                });
                wechat.share(sp);


            }
        });


    }

    /**
     * QQ variant: it posts to shareCardByQQ and builds its share parameters differently from the
     * WeChat methods.
     */
    private void qqFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid", spID);

        map.put("conditionParam", new Gson().toJson(strMap));
        OkGoUtil.postRequestCHY(UrlUtils.shareCardByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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
                sp.setTitle(sttitle);
                // The link is attached to the title with setTitleUrl, and no share type is set,
                // whereas the WeChat methods use setUrl with SHARE_WEBPAGE.
                sp.setTitleUrl(shareurl);
                sp.setText(stcontent);

                sp.setImageUrl(stpicurl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享完成回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
//分享出错回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
//分享取消回调
                    }
                });
                qq.share(sp);


            }
        });
    }

    /**
     * Weibo variant: it posts to shareCardBySina and sends everything as a single text plus an
     * image.
     */
    private void sinaFenxiang() {
        String menttoken = SpUtils.getString(getContext(), "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        strMap.put("aadfkid", spID);

        map.put("conditionParam", new Gson().toJson(strMap));
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.shareCardBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(getActivity()) {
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
                // Title, content and link are joined with no separator, so title "A", content "B"
                // and link "C" give the text "ABC".
                sp.setText(sttitle + stcontent + shareurl);

                sp.setImageUrl(stpicurl);
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享完成回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
//分享出错回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
//分享取消回调
                    }
                });
                weibo.share(sp);


            }
        });
    }

}
