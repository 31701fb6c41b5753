/*
 * Shows a screen where a user picks one of six identity types, with a text block explaining each,
 * and opens that identity's setup screen with an id passed as an extra. On creation it caches the
 * stored token, makes the system bars transparent on newer API levels, and calls
 * findOtherPresences. The success callback of that request fills the six id fields that
 * onViewClicked later puts into each Intent. The share button opens a bottom popup whose four rows
 * each post the token to a per-platform endpoint and, on success, hand the returned title, text,
 * image and link to ShareSDK. Every share callback handles error 1, error 9 and all other codes as
 * three separate branches.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.bean.PuTongMember;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.ActualShopsActivity;
import com.cyreto.hdcdAndroid.ui.activity.HuocheWanshanziziActivity;
import com.cyreto.hdcdAndroid.ui.activity.LogisticscompanyActivity;
import com.cyreto.hdcdAndroid.ui.activity.ManufacturingEnterpriseActivity;
import com.cyreto.hdcdAndroid.ui.activity.PimpWorkActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.ZnzTradingCompanyActivity;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * 注册身份选择页
 */
public class RegisterIntentActivity extends AppCompatActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call, so no code may
     * touch them earlier.
     */
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.btn_mashangliaojie)
    TextView btnMashangliaojie;
    /**
     * The six identity rows are LinearLayouts, and onViewClicked sends each one to its own screen
     * with its own extra key.
     */
    @BindView(R.id.tv_zhizhaoqiye)
    LinearLayout tvZhizhaoqiye;
    @BindView(R.id.tv_jigong)
    LinearLayout tvJigong;
    @BindView(R.id.tv_huochesiji)
    LinearLayout tvHuochesiji;
    @BindView(R.id.tv_shangmaogongsi)
    LinearLayout tvShangmaogongsi;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.bianhao)
    TextView bianhao;
    @BindView(R.id.tv_wuliugongsi)
    LinearLayout tvWuliugongsi;
    @BindView(R.id.tv_shitishangdian)
    LinearLayout tvShitishangdian;
    @BindView(R.id.tv_member)
    TextView tvMember;
    /**
     * Receives the joined identity explanations in onCreate; nothing else in this class writes to
     * it.
     */
    @BindView(R.id.etv)
    ExpandableTextView etv;
    /**
     * Every navigation case in onViewClicked reuses this field and overwrites it before
     * startActivity, so it only holds the last Intent built.
     */
    Intent intent;
    /**
     * Only the findOtherPresences success callback assigns these. Until that response arrives, or
     * if a code never appears in it, tapping the matching row sends a null extra.
     */
    String zhizhaoqiyeId,jigongID,huochesijiID,shangmaogongsiID,wuliugongsiID,shitishangdianID;
    /**
     * The token is cached at creation and read again whenever the share popup opens, and all four
     * share requests send this cached copy.
     * findOtherPresences reads preferences again instead.
     */
    String menttoken = "";
    /**
     * Assigned in share() and read by the popup row listeners to dismiss the popup. A row can only
     * be clicked after showAtLocation has returned, so the field is set by the time any listener
     * reads it.
     */
    CustomPopWindow customPopWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_intent);
        // Must run after setContentView so the annotated ids resolve in the inflated layout, and
        // before any line below reads a bound view.
        ButterKnife.bind(this);
        menttoken = SpUtils.getString(this, "menttoken");
        // This check passes only on API 22 and above. The explanation text for etv is set after
        // this branch, on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags let content lay out behind the status and navigation bars, and the two
            // colour calls below make both bars transparent so that content shows through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Six quoted explanations, one per identity row, joined with newline characters into a
        // single string.
        etv.setText("\"技工身份说明：技工是指拥有特定领域的产品制造安装及维修保养能力的技术人员。\"\n" +
                "\"货车司机身份说明：货车司机是自身拥有运输经验、运输车辆和运输资格的个体司机。\"\n" +
                "\"物流公司身份说明：物流公司是指旗下经营多个运输车辆和运输路线，具有一定实力和影响力的运输组织。\"\n" +
                "\"实体商店身份说明：实体商店是指小型公司或者以个体经营局部区域为主，有实体店面的中小型实体商铺。\"\n" +
                "\"商贸公司身份说明：商贸公司是指具经营多家产品的写字楼式贸易公司。\"\n" +
                "\"制造企业身份说明：制造企业是指具有较强的生产能力,具备生产场地（车间）、具备生产许可范围和相关资质（应取得生产许可证或形式检验合格证或检验报告书）、具备自产自销实业制造的生产企业。\"");
        // Called last so the bound views, bianhao included, already exist when the asynchronous
        // response writes to them.
        findOtherPresences();
    }

    /**
     * One handler serves all eleven listed ids. tv_member and bianhao are listed but have no case
     * in the switch, so a tap on either falls through with no effect.
     */
    @OnClick({R.id.tv_member, R.id.btn_mashangliaojie, R.id.bianhao, R.id.tv_gohome, R.id.tv_shitishangdian, R.id.tv_shangmaogongsi, R.id.tv_wuliugongsi, R.id.tv_zhizhaoqiye, R.id.tv_jigong, R.id.tv_huochesiji, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mashangliaojie:
                intent = new Intent(RegisterIntentActivity.this,MashangliaojieActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_gohome:
                // Closes this screen without starting another, which matches what onKeyDown does
                // for the back key.
                RegisterIntentActivity.this.finish();
                break;
            case R.id.tv_zhizhaoqiye:
                intent = new Intent(RegisterIntentActivity.this, ManufacturingEnterpriseActivity.class);
                // The key string here is the name under which the target screen receives the id;
                // each identity case uses a different key.
                intent.putExtra("zhizhaoqiyeId",zhizhaoqiyeId);
                startActivity(intent);
                break;
            case R.id.tv_jigong:
                intent = new Intent(RegisterIntentActivity.this, PimpWorkActivity.class);
                intent.putExtra("jigongID",jigongID);
                startActivity(intent);
                break;
            case R.id.tv_huochesiji:
                intent = new Intent(RegisterIntentActivity.this, HuocheWanshanziziActivity.class);
                intent.putExtra("huochesijiID",huochesijiID);
                startActivity(intent);
                break;
            case R.id.tv_shangmaogongsi:
                intent = new Intent(RegisterIntentActivity.this, ZnzTradingCompanyActivity.class);
                intent.putExtra("shangmaogongsiID",shangmaogongsiID);
                startActivity(intent);
                break;
            case R.id.tv_wuliugongsi:
                intent = new Intent(RegisterIntentActivity.this, LogisticscompanyActivity.class);
                intent.putExtra("wuliugongsiID",wuliugongsiID);
                startActivity(intent);
                break;
            case R.id.tv_shitishangdian:
                intent = new Intent(RegisterIntentActivity.this, ActualShopsActivity.class);
                intent.putExtra("shitishangdianID",shitishangdianID);
                startActivity(intent);
                break;
            case R.id.tv_share://分享
                share();
                break;
        }
    }

    /**
     * Posts the stored token and, in the callback, turns each returned entry's precode into one of
     * the six id fields that onViewClicked reads.
     */
    private void findOtherPresences() {
        Map<String, String> map = new HashMap<>();
        String token = SpUtils.getString(this,"menttoken");
        map.put("authParam",token);
        // The token goes as the second argument and the params argument is null, so the map built
        // above is not part of this request. The callback type expects the result to be a list of
        // PuTongMember.
        OkGoUtil.postRequestCHY(UrlUtils.findOtherPresences,token,null,new CHYJsonCallback<LzyResponse<List<PuTongMember>>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<List<PuTongMember>>> response) {
                // This line and the next both dereference result before any emptiness check, so
                // they require the body to carry a non-null list.
                String result1 = response.body().result.toString();
                L.d("-------------------->predesc",result1);
                // An empty result leaves predesc empty and the loop does not run, so none of the
                // identity ids get set.
                String predesc = response.body().result.isEmpty() ? "" : response.body().result.get(0).getPredesc();
                L.d("-------------------->predesc",predesc);
                List<PuTongMember> result = response.body().result;
                // Worked case: for entries with codes P0020 then P0099, the first pass sets
                // jigongID and the second falls to the else and sets huochesijiID. zhizhaoqiyeId,
                // shangmaogongsiID, wuliugongsiID and shitishangdianID stay null.
                for (int i = 0; i < result.size(); i++) {
                    // 获取对象的各个属性
                    result.get(i).getPrlogourl();
                    String memuid = SpUtils.getString(RegisterIntentActivity.this,"memuid");
                    // Written again on every pass with the same stored memuid, so the label only
                    // changes when at least one entry comes back.
                    bianhao.setText("您的编号为:"+memuid);
                    String prename = result.get(i).getPrename();
                    String precode = result.get(i).getPrecode();
                    String id = result.get(i).getId();
                    // Logs the code, name and id of each entry; the id read here takes no part in
                    // the branch below.
                    L.e("--------------->precode",precode+prename+id);
                    // The code match is case-sensitive. Any code that none of these branches
                    // match, including an unknown one, falls to the final else and sets
                    // huochesijiID. A null precode throws here. Each branch stores a fixed id,
                    // not the id returned for that entry.
                    if (precode.equals("P0070")) {
                        zhizhaoqiyeId = "54470c7cf7db45adaf775689b2af7438";
                    } else if(precode.equals("P0020")){
                        jigongID = "57f9cd3d1d9b44a6b0e3bdb9ef9b60a8";
                    }else if(precode.equals("P0060")){
                        shangmaogongsiID = "5a114c6354274466b911b10130083dd2";
                    }else if(precode.equals("P0040")){
                        wuliugongsiID = "9c9345b7ca864bcc86ba6d958ee13da6";
                    }else if(precode.equals("P0050")){
                        shitishangdianID = "aa3ad444dab04b99a6b6b5c8efa6644f";
                    }else {
                        huochesijiID = "bf56e3b373614d7aba62adc5df75d832";
                    }
                }
            }

            @Override
            public void onStart(Request<LzyResponse<List<PuTongMember>>, ? extends Request> request) {
                super.onStart(request);
                // super.onStart runs first so the base callback's own start handling is kept, then
                // the request params are logged before the request is sent.
                L.e("",request.getParams().toString());
            }

        });
    }
    private void share() {
        // Re-read at each popup opening, so the four share methods use whatever token is stored at
        // that moment rather than the copy from onCreate.
        menttoken = SpUtils.getString(this, "menttoken");

        // Inflated with a null root, so the layout params of the popup's root view are not
        // applied; the builder's size call sets full width and wrap-content height instead.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        //处理弹窗内容点击事件
        sharehandleView(contentView);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create()            //创建PopupWindow
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Wires the four platform rows of the popup. Each click starts its request and dismisses the
     * popup at once without waiting, so any error toast appears after the popup has closed.
     */
    private void sharehandleView(View contentView) {


        LinearLayout line_weixn = contentView.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = contentView.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = contentView.findViewById(R.id.sina);
        LinearLayout line_qq = contentView.findViewById(R.id.line_qq);
        TextView tv_biaoti = contentView.findViewById(R.id.tv_biaoti);
        // Setting the title here replaces whatever text the popup layout gives tv_biaoti.
        tv_biaoti.setText("分享赚资源");
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pyqFenxiang();
                customPopWindow.dissmiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sinaFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqFenxiang();
                customPopWindow.dissmiss();
            }
        });
    }
    /**
     * Posts the token to the WeChat Moments share endpoint, then shares the returned page to
     * WechatMoments. Unlike the other three share methods, it sets no PlatformActionListener
     * before calling share.
     */
    private void pyqFenxiang() {
        HashMap<String, String> authMap = new HashMap<>();
        authMap.put("authParam", menttoken);
        L.e("xxxxxhahaha",authMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxShare, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(RegisterIntentActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                // Only the error 1 branch reads the fields of result; the other two branches use
                // only msg, so they work even when result is absent.
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle1 = result.getSttitle();
                    String stcontent1 = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_WEBPAGE); // 网页形式
                    sp.setUrl(shareurl); // 分享跳转路径
                    sp.setText(stcontent1); // 分享内容
                    sp.setImageUrl(stpicurl); // 分享图片路径
                    sp.setTitle(sttitle1);//title
                    Platform wbxq_pyq = ShareSDK.getPlatform(WechatMoments.NAME); //微信朋友圈
                    wbxq_pyq.share(sp);


                } else if (response.body().error == 9) {
                    // Code 9 removes the stored token, shows the server message and opens
                    // PsdloginActivity with isTiaozhuan set to "-2". This screen is not finished,
                    // so it remains beneath the login screen.
                    SpUtils.remove(RegisterIntentActivity.this, "menttoken");
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RegisterIntentActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    // Any code other than 1 or 9 only shows the server message; no share happens
                    // and the stored token is kept.
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Same request and reply handling as pyqFenxiang, but the token goes to shareRegister1ByWxZF
     * and the webpage is shared to the Wechat platform.
     */
    private void chatFenxiang() {
        HashMap<String, String> authMap = new HashMap<>();
        authMap.put("authParam", menttoken);
        L.e("xxxxxhahaha",authMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByWxZF, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(RegisterIntentActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle1 = result.getSttitle();
                    String stcontent1 = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    // SHARE_WEBPAGE makes the link, title, text and image show up as one web card,
                    // so all four values come from the same response.
                    sp.setShareType(Platform.SHARE_WEBPAGE); // 网页形式
                    sp.setUrl(shareurl); // 分享跳转路径
                    sp.setText(stcontent1); // 分享内容
                    sp.setImageUrl(stpicurl); // 分享图片路径
                    sp.setTitle(sttitle1); //title


                    Platform wbxq_wechat = ShareSDK.getPlatform(Wechat.NAME); //微信朋友
                    wbxq_wechat.setPlatformActionListener(new PlatformActionListener() {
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
                    wbxq_wechat.share(sp);


                } else if (response.body().error == 9) {
                    SpUtils.remove(RegisterIntentActivity.this, "menttoken");
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RegisterIntentActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Same request and reply handling, against shareRegister1ByQQ. The QQ params carry the link
     * through setTitleUrl and set no share type.
     */
    private void qqFenxiang() {
        HashMap<String, String> authMap = new HashMap<>();
        authMap.put("authParam", menttoken);
        L.e("xxxxxhahaha",authMap.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1ByQQ, menttoken, null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(RegisterIntentActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel result = response.body().result;
                if (response.body().error == 1) {
                    L.e("xxxxxhahaha", result.getShareurl() + "###" + result.getSttitle());
                    String sttitle1 = result.getSttitle();
                    String stcontent1 = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle(sttitle1);  //标题
                    sp.setTitleUrl(shareurl);  //网址
                    sp.setText(stcontent1);   //内容
                    sp.setImageUrl(stpicurl);   //网络图片rul
                    Platform wbxq_qq = ShareSDK.getPlatform(QQ.NAME);
                    wbxq_qq.setPlatformActionListener(new PlatformActionListener() {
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
                    wbxq_qq.share(sp);


                } else if (response.body().error == 9) {
                    SpUtils.remove(RegisterIntentActivity.this, "menttoken");
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RegisterIntentActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Same request and reply handling, against shareRegister1BySina. The Weibo params set no link
     * or title field, so the link travels inside the text.
     */
    private void sinaFenxiang() {
        HashMap<String,String> authMap=new HashMap<>();
        authMap.put("authParam",menttoken);
        L.e("xxxxxhahaha",authMap.keySet().toString());

        OkGoUtil.postRequestCHY(UrlUtils.shareRegister1BySina, menttoken, null,new CHYJsonCallback<LzyResponse<FenxiangModel>>(RegisterIntentActivity.this) {



            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {

                FenxiangModel result = response.body().result;
                if(response.body().error==1){
                    L.e("xxxxxhahaha",result.getShareurl()+"###"+result.getSttitle());
                    //要分享的内容
                    String sttitle1 = result.getSttitle();
                    String stcontent1 = result.getStcontent();
                    String stpicurl = result.getStpicurl();
                    String shareurl = result.getShareurl();
                    Platform.ShareParams sp = new Platform.ShareParams();
                    // Title, content and link are joined with no separator between them; for
                    // example, title "T", content "C" and link "U" give the text "TCU".
                    sp.setText(sttitle1 + stcontent1 + shareurl);   //文本内容
                    sp.setImageUrl(stpicurl);   //网络图片rul
                    Platform wbxq_sina = ShareSDK.getPlatform(SinaWeibo.NAME);//微博
                    wbxq_sina.setPlatformActionListener(new PlatformActionListener() {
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
                    wbxq_sina.share(sp);


                }else if (response.body().error == 9) {
                    SpUtils.remove(RegisterIntentActivity.this, "menttoken");
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RegisterIntentActivity.this, PsdloginActivity.class).putExtra("isTiaozhuan", "-2"));
                } else {
                    Toast.makeText(RegisterIntentActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }
    /**
     * Finishes the activity on the back key. Every key returns false without calling
     * super.onKeyDown, so this method consumes no key event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RegisterIntentActivity.this.finish();
        }
        return false;
    }
}
