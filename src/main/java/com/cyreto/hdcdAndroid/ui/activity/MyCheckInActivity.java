/*
 * Shows the signed-in member's points page. On init it reads the stored token and role code, then
 * requests today's check-in status, the point balance, a seven-day check-in record and a list of
 * point-earning task types shown in a RecyclerView. The check-in button sends a request only after
 * the status reply has set canSignin. A successful check-in reruns initData so every panel
 * refreshes, then shows a dialog with the returned count. The seven-day record sets which day
 * icons and connector views are visible through the shared visible flag and isInvisible. Each task
 * row's button opens another screen or a share popup; the popup's four targets first fetch share
 * content from the server, then post it through ShareSDK.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.ByHdcdBean;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.IntegralByMemidBean;
import com.cyreto.hdcdAndroid.bean.IntegralTypeBean;
import com.cyreto.hdcdAndroid.bean.SigninByHdcdBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.CheckInDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCheckInActivity extends BaseActivityZQ {


    /**
     * Session token read from preferences through SpUtils and sent with every request; initData
     * and getInfo both reread it, and the share methods read their own local copy.
     */
    private String menttoken;
    /**
     * Role code read in initData; the IT0002 row checks this field, while the IT0005 row rereads
     * the value from preferences instead.
     */
    private String precode;
    /**
     * Value of the "type" extra, 0 when absent; when it is nonzero and today is already signed,
     * getInfo shows a CheckInDialog with this number as its text.
     */
    private int oldType;
    private TextView check_in;
    private TextView integral;
    private RecyclerView my_recycler;
    /**
     * Starts false, so taps on the check-in button are ignored until the status reply sets it
     * true; a tap before that reply, or after a reply of 1, does nothing.
     */
    private boolean canSignin = false;
    /**
     * Seven day icon ids; index i matches entry i of the seven-day record.
     */
    private int[] imgs = {R.id.img_chengse1, R.id.img_chengse2, R.id.img_chengse3, R.id.img_chengse4, R.id.img_chengse5, R.id.img_chengse6, R.id.img_chengse7};
    /**
     * Connector ids, where views[i] sits between day i-1 and day i; index 0 holds 0 because the
     * first day has no connector, and setSigninBY skips i == 0, so that 0 is never looked up.
     */
    private int[] views = {0, R.id.views1, R.id.views2, R.id.views3, R.id.views4, R.id.views5, R.id.views6};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_checkin;
    }

    @Override
    public void initView() {
        super.initView();
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "我的积分");
        // Read once here; getInfo compares it with 0 on every status reply.
        oldType = getIntent().getIntExtra("type", 0);
        check_in = findViewById(R.id.check_in);
        integral = findViewById(R.id.integral);
        my_recycler = findViewById(R.id.my_recycler);
        // A RecyclerView lays out no items until it has a layout manager, so this is set before
        // any adapter arrives from initData.
        my_recycler.setLayoutManager(new LinearLayoutManager(this));
        //立即签到
        findViewById(R.id.check_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped unless the latest status reply allowed signing.
                if (canSignin)
                    checkIn();
            }
        });
        //头像
        CircleImageView mineTouxiang = findViewById(R.id.mine_touxiang);
        // Avatar URL saved in preferences, or an empty string when none is stored.
        String memimageurl = SpUtils.getString(this, "Memimageurl", "");
        // The error drawable is shown whenever the load fails, including an empty URL; skipping
        // the memory cache makes Glide load again from disk or network on each open.
        RequestOptions options = new RequestOptions().error(R.drawable.monkey).skipMemoryCache(true);
        Glide.with(this).load(memimageurl).apply(options).into(mineTouxiang);
        //积分明细
        final Intent intent = new Intent(this, MyIntegralDetailsActivity.class);
        findViewById(R.id.ll_jifen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        findViewById(R.id.text_jifen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }


    /**
     * Shared state between setSigninBY and isInvisible: it holds the value the next isInvisible
     * call applies, and after setSigninBY ends it holds the last day's state.
     */
    private boolean visible = false;

    @Override
    public void initData() {
        super.initData();
        // Both values are read before getInfo so its three requests and the task request carry the
        // current token.
        menttoken = SpUtils.getString(this, "menttoken", "");
        precode = SpUtils.getString(this, "precode", "");
        getInfo();
        // Sends no parameters beyond the token; each success builds a new adapter, so rerunning
        // initData after a check-in replaces the whole task list.
        OkGoUtil.postRequestCHY(UrlUtils.findIntegralType, menttoken, null, new CHYJsonCallback<LzyResponse<List<IntegralTypeBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<IntegralTypeBean>>> response) {
                // A body error code of 1 marks success across these requests; any other value
                // leaves the list as it was, with no message.
                if (response.body().error == 1) {
                    List<IntegralTypeBean> mImntypesList = response.body().result;
                    IntegralTypeAdapter adapter = new IntegralTypeAdapter(mImntypesList);
                    my_recycler.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Only acts on a record of exactly seven entries; any other size, including empty, leaves
     * every icon and connector as it was.
     */
    public void setSigninBY(List<SigninByHdcdBean> mSigninByTimeLim) {
        int size = mSigninByTimeLim.size();
        // Example with isSignin 1,1,0,1: day 0 sets visible true and shows its icon; day 1 shows
        // its connector while visible is still true, then its icon; day 2 sets visible false and
        // hides both icon and connector; day 3 hides its connector because visible is still false,
        // then sets it true and shows its icon.
        if (size == 7) {
            for (int i = 0; i < size; i++) {
                final SigninByHdcdBean bean = mSigninByTimeLim.get(i);
                if (bean.getIsSignin() == 1) {
                    // This runs before visible is set to true, so the connector takes the previous
                    // day's state.
                    if (i != 0) {
                        if (visible)
                            isInvisible(views[i]);
                        else {
                            isInvisible(views[i]);
                        }
                    }
                    visible = true;
                    isInvisible(imgs[i]);
                } else {
                    // An unsigned day hides its icon and its connector whatever the previous day
                    // was.
                    visible = false;
                    isInvisible(imgs[i]);
                    if (i != 0)
                        isInvisible(views[i]);
                }
            }
        }
    }

    /**
     * Hides the view when the visible field is false and shows it when true. Callers must set
     * visible first. The id must exist in this layout, or findViewById returns null.
     */
    public void isInvisible(int rid) {
        // Uses findViewById on the activity, so only ids from imgs and views in this layout are
        // expected here.
        if (!visible)
            findViewById(rid).setVisibility(View.INVISIBLE);
        else
            findViewById(rid).setVisibility(View.VISIBLE);
    }

    //签到信息
    public void getInfo() {
        // Reread on each call, so the refresh that follows a check-in uses whatever token is
        // stored at that moment.
        menttoken = SpUtils.getString(this, "menttoken", "");
        //findTodaySinginByHdcd
        OkGoUtil.postRequestCHY(UrlUtils.findTodaySinginByHdcd, menttoken, null, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Here a code of 1 means today is already signed: the button is disabled and
                // relabelled; any other code enables signing and sets the prompt label.
                if (response.body().error == 1) {
                    canSignin = false;
                    check_in.setText("今日已签到");
                    if (oldType != 0) {
                        // The dialog text is the oldType number turned into a string, for example
                        // type 5 gives "5".
                        CheckInDialog dialog = new CheckInDialog(MyCheckInActivity.this, "" + oldType);
                        dialog.show();
                    }
                } else {
                    canSignin = true;
                    check_in.setText("签到领积分");
                }
            }
        });
        //findIntegralByMemid
        OkGoUtil.postRequestCHY(UrlUtils.findIntegralByMemid, menttoken, null, new CHYJsonCallback<LzyResponse<IntegralByMemidBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<IntegralByMemidBean>> response) {
                if (response.body().error == 1) {
                    // Balance text comes straight from getImnum of the result.
                    integral.setText(response.body().result.getImnum());
                }
            }
        });
        //findSigninByHdcd
        OkGoUtil.postRequestCHY(UrlUtils.findSigninByHdcd, menttoken, null, new CHYJsonCallback<LzyResponse<List<SigninByHdcdBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<SigninByHdcdBean>>> response) {
                if (response.body().error == 1) {
                    // The record goes to setSigninBY, which ignores it unless it has seven
                    // entries.
                    setSigninBY(response.body().result);
                }
            }
        });
    }

    //签到
    private void checkIn() {
        // Sends only the token; nothing changes on screen unless the reply code is 1.
        OkGoUtil.postRequestCHY(UrlUtils.signinByHdcd, menttoken, null, new CHYJsonCallback<LzyResponse<ByHdcdBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ByHdcdBean>> response) {
                if (response.body().error == 1) {
                    // initData reruns the status, balance, record and task requests, so the button
                    // state, balance, day icons and task list all refresh; the dialog is shown
                    // right away with getSignnum from this reply, before those refreshes return.
                    initData();
                    CheckInDialog dialog = new CheckInDialog(MyCheckInActivity.this, "" + response.body().result.getSignnum());
                    dialog.show();
                }
            }
        });
    }

    //Adapter
    public class IntegralTypeAdapter extends BaseQuickAdapter<IntegralTypeBean, BaseViewHolder> {

        /**
         * Binds each IntegralTypeBean to one activity_my_checkin_item row.
         */
        public IntegralTypeAdapter(@Nullable List<IntegralTypeBean> data) {
            super(R.layout.activity_my_checkin_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralTypeBean item) {
            // Note and name are set on every row; the button label and its click action depend on
            // the item code.
            helper.setText(R.id.note, item.getItnote());
            helper.setText(R.id.name, item.getItname());
            // Switching on a String throws NullPointerException when getItcode returns null.
            switch (item.getItcode()) {
                case "IT0001":
                    helper.setText(R.id.tobutton, "去签到");
                    // Clearing the listener keeps a recycled row view from keeping a click action
                    // bound for another code; signing itself goes through the header button.
                    helper.getView(R.id.tobutton).setOnClickListener(null);
                    break;
                case "IT0002":
                    helper.setText(R.id.tobutton, "去开通");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the precode field read in initData; only P0030 or P0040 opens
                            // the VIP screen, and any other code, including an empty one, shows a
                            // toast instead.
                            if ("P0030".equals(precode) || "P0040".equals(precode)) {
                                Intent intent = new Intent(mContext, AddVIPActivity.class);
                                intent.putExtra("title", "VIP开通");
                                mContext.startActivity(intent);
                            } else {
                                toast("司机身份方能开通VIP");
                            }
                        }
                    });
                    break;
                case "IT0003":
                    helper.setText(R.id.tobutton, "去续费");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the IT0002 row, this row opens the same screen with no role
                            // check, only a different title extra.
                            Intent intent = new Intent(mContext, AddVIPActivity.class);
                            intent.putExtra("title", "VIP续费");
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case "IT0004":
                    helper.setText(R.id.tobutton, "去发布");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running MainActivity
                            // instance forward instead of starting a new one; the INDEX extra of 2
                            // goes with it, and this activity then finishes.
                            Intent intent = new Intent(mContext, MainActivity.class).putExtra("INDEX", 2).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();
                        }
                    });
                    break;
                case "IT0005":
                    helper.setText(R.id.tobutton, "去交易");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads precode again from preferences, shadowing the field; P0040 or
                            // P0030 opens the list with key "goodslist", any other value,
                            // including empty, with "carlist".
                            String precode = SpUtils.getString(mContext, "precode", "");
                            Intent intent;
                            if ("P0040".equals(precode) || "P0030".equals(precode)) {
                                intent = new Intent(mContext, HomeFindMoreActivity.class);
                                intent.putExtra("key", "goodslist");
                            } else {
                                intent = new Intent(mContext, HomeFindMoreActivity.class);
                                intent.putExtra("key", "carlist");
                            }
                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();

                        }
                    });
                    break;
                case "IT0006":
                    helper.setText(R.id.tobutton, "去分享");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the share screen and finishes this activity, unlike the IT0007
                            // row, which stays here.
                            mContext.startActivity(new Intent(mContext, ShareActivity.class));
                            ((Activity) mContext).finish();

                        }
                    });
                    break;
                case "IT0007":
                    helper.setText(R.id.tobutton, "去邀请");
                    helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the share popup over this activity without leaving it.
                            share();
                        }
                    });
                    break;
                // Codes not listed here get no label or listener set by this method.
                default:
                    break;
            }
        }

        /**
         * Set by share() and dismissed by each target's click handler; it stays null until the
         * first popup is shown.
         */
        CustomPopWindow sharePopupWindow;
        /**
         * Request parameters shared by all four share calls; sharehandleView puts the same key
         * each time, so the map keeps a single "ladapp" entry.
         */
        Map<String, String> strMap = new HashMap<>();

        private void share() {
            // Inflated with no parent, so its size comes from the builder's size() call below.
            View contentViews = LayoutInflater.from(mContext).inflate(R.layout.popu_fenxiang, null);
            // Listeners are attached before the popup is built; they read sharePopupWindow only
            // when tapped, by which time this method has assigned it.
            sharehandleView(contentViews);
            // Full width and content height, background dimmed to 0.7 alpha, shown at the bottom
            // of the activity's decor view.
            sharePopupWindow = new CustomPopWindow.PopupWindowBuilder(MyCheckInActivity.this)
                    .setView(contentViews)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create()
                    .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        private void sharehandleView(View view) {
            strMap.put("ladapp", "2");
            LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
            LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
            LinearLayout sina = view.findViewById(R.id.sina);
            LinearLayout line_qq = view.findViewById(R.id.line_qq);
            TextView tv_biaoti = view.findViewById(R.id.tv_biaoti);
            // Sets the popup heading; the title and content actually shared come later from the
            // server reply.
            tv_biaoti.setText("分享赚资源");
            //微信分享
            line_weixn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler starts its request and dismisses the popup at once; the share
                    // itself happens later in the request callback.
                    chatFenxiang();
                    sharePopupWindow.dissmiss();
                }
            });
            //朋友圈分享
            line_pengyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pyqFenxiang();
                    sharePopupWindow.dissmiss();
                }
            });
            //新浪
            sina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sinaFenxiang();
                    sharePopupWindow.dissmiss();
                }
            });
            //qq分享
            line_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qqFenxiang();
                    sharePopupWindow.dissmiss();
                }
            });
        }

        /**
         * 朋友圈分享
         */
        private void pyqFenxiang() {
            // Each share method posts strMap and the token to its own endpoint; on a code of 1 it
            // copies title, content, picture URL and share URL from FenxiangModel into ShareParams
            // and hands them to one platform.
            String menttoken = SpUtils.getString(MyCheckInActivity.this, "menttoken", "");
            OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWxShare, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MyCheckInActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                    // The result is read before the code check but is used only inside the success
                    // branch.
                    FenxiangModel mFenxiangModel = response.body().result;
                    if (response.body().error == 1) {
                        // Logs the share URL and title before the share is built.
                        L.e("xxxxxhahaha", mFenxiangModel.getShareurl() + "###" + mFenxiangModel.getSttitle());
                        String title = mFenxiangModel.getSttitle();
                        String text = mFenxiangModel.getStcontent();
                        String imageurl = mFenxiangModel.getStpicurl();
                        String url = mFenxiangModel.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Web page type makes the URL, text, image and title form one link card.
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(url);//微信分享的URL链接
                        sp.setText(text);//内容
                        sp.setImageUrl(imageurl);//网络图片
                        sp.setTitle(title);//分享标题
                        // No action listener is set for Moments, so its share result is not
                        // observed.
                        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechatMoments.share(sp);
                    }
                }
            });
        }

        /**
         * 微信分享
         */
        private void chatFenxiang() {
            String menttoken = SpUtils.getString(MyCheckInActivity.this, "menttoken", "");
            // Same parameters as the Moments share but a different endpoint and platform.
            OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByWXZF, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MyCheckInActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                    FenxiangModel mFenxiangModel = response.body().result;
                    if (response.body().error == 1) {
                        L.e("xxxxxhahaha", mFenxiangModel.getShareurl() + "###" + mFenxiangModel.getSttitle());
                        String title = mFenxiangModel.getSttitle();
                        String text = mFenxiangModel.getStcontent();
                        String imageurl = mFenxiangModel.getStpicurl();
                        String url = mFenxiangModel.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setUrl(url);//微信分享的URL链接
                        sp.setText(text);//内容
                        sp.setImageUrl(imageurl);//网络图片
                        sp.setTitle(title);//分享标题
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        // All three callbacks are empty, so completion, error and cancel are
                        // ignored.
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
                        });//回调信息，可以在这里获取详细的分享信息
                        wechat.share(sp);
                    }
                }
            });
        }

        /**
         * QQ分享
         */
        private void qqFenxiang() {
            String menttoken = SpUtils.getString(MyCheckInActivity.this, "menttoken", "");
            // The QQ share sets no share type and uses setTitleUrl instead of setUrl to attach the
            // link.
            OkGoUtil.postRequestCHY(UrlUtils.shareRegisterByQQ, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MyCheckInActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                    FenxiangModel mFenxiangModel = response.body().result;
                    if (response.body().error == 1) {
                        L.e("xxxxxhahaha", mFenxiangModel.getShareurl() + "###" + mFenxiangModel.getSttitle());
                        String title = mFenxiangModel.getSttitle();
                        String text = mFenxiangModel.getStcontent();
                        String imageurl = mFenxiangModel.getStpicurl();
                        String url = mFenxiangModel.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setTitle(title);
                        sp.setTitleUrl(url); //标题链接
                        sp.setText(text);   //分享文本
                        sp.setImageUrl(imageurl);//网络图片rul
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
                        });//回调信息，可以在这里获取详细的分享信息
                        qq.share(sp);
                    }
                }
            });
        }

        //新浪分享
        private void sinaFenxiang() {
            String menttoken = SpUtils.getString(MyCheckInActivity.this, "menttoken", "");
            OkGoUtil.postRequestCHY(UrlUtils.shareRegisterBySina, menttoken, strMap, new CHYJsonCallback<LzyResponse<FenxiangModel>>(MyCheckInActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                    FenxiangModel mFenxiangModel = response.body().result;
                    if (response.body().error == 1) {
                        L.e("xxxxxhahaha", mFenxiangModel.getShareurl() + "###" + mFenxiangModel.getSttitle());
                        String title = mFenxiangModel.getSttitle();
                        String text = mFenxiangModel.getStcontent();
                        String imageurl = mFenxiangModel.getStpicurl();
                        String url = mFenxiangModel.getShareurl();
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Weibo gets one text made by joining title, content and URL with no
                        // separators; for example title "A", content "B" and URL "u" give "ABu".
                        sp.setText(title + text + url);   //分享文本
                        sp.setImageUrl(imageurl);//网络图片rul
                        // The image URL is still passed, but the link survives only inside that
                        // joined text.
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
                        });//回调信息，可以在这里获取详细的分享信息
                        weibo.share(sp);
                    }
                }
            });
        }
    }
}
