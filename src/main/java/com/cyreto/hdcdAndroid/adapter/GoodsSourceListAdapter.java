/*
 * Shows goods-source rows in a list and wires each row's buttons to the screens and server
 * requests behind them. convert fills the row's texts from one ModelListBean and attaches click
 * listeners that capture that item. Every action except the phone call first checks the login
 * token passed to the constructor. The contact-owner action chains up to three posts (list the
 * user's cars, register a car against the goods, open a chat session), all sharing the adapter's
 * single loading dialog, and each branch dismisses that dialog where it stops. The phone action
 * goes through call, which shows a confirmation sheet and checks the call permission before
 * posting and opening the dialer.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注释：货源列表
 */
public class GoodsSourceListAdapter extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean, GoodsSourceListAdapter.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Login token. An empty value means no user is signed in, and the click handlers then show the
     * not-logged-in message instead of acting. Every server request in this adapter sends it.
     */
    private String menttoken;
    private Activity activity;
    /**
     * Reused by the goods-detail click for every row. Each click overwrites the same two extras
     * before starting the activity, so no values from an earlier row carry over.
     */
    private Intent intent;
    /**
     * One loading dialog is shared by every row. Only the contact-owner flow shows it. Its
     * callbacks dismiss it when the flow ends or stops early.
     */
    private final ZLoadingDialog dialog;

    /**
     * Every row inflates item_goodsmarker. The activity is kept for starting screens, building
     * dialogs and requesting permissions.
     */
    public GoodsSourceListAdapter(Activity activity, String menttoken, @Nullable List<CHY_HuoListBean.ModelListBean> data) {
        super(R.layout.item_goodsmarker, data);
        this.activity = activity;
        this.menttoken = menttoken;
        intent = new Intent();
        //初始化加载的等待框
        dialog = new ZLoadingDialog(activity);
        // Built once here so every row's contact flow reuses the same dialog. Touching outside
        // does not close it, so the request callbacks are what close it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Runs each time a row is bound or rebound. Every listener set here captures the current item
     * and replaces the one left by the row's previous item.
     */
    @Override
    protected void convert(ViewHolder helper, CHY_HuoListBean.ModelListBean item) {
        //起始地市区
        helper.BeginName_TextView.setText(item.getGsstartprovname()+item.getGsstartcityname() + item.getGsstartcountryname());
        //目的地市区
        helper.OverName_TextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        //要求车型与车宽
        helper.CarInfo_TextView.setText(item.getGscartype() + "/" + ("0.0".equals(String.valueOf(item.getGscarwidth())) ? "不限" : item.getGscarwidth() + "m"));
        //货物名称
        helper.GoodsInfo_TextView.setText(item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname());
        //要求车型车长
        helper.CarNumInfo_TextView.setText(item.getModename());
        //价格
        helper.Price_TextView.setText(item.getGsonecarfee() + "/车");
        //要求时间
        if ("".equals(item.getGssendtime())) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getGssendtime() + "前");
        }
        //支付方式
        if (item.getGspaytype() == 1) {
            helper.PayMethod_TextView.setText("在线支付");
        } else {
            helper.PayMethod_TextView.setText("货到付款");
        }
        //查看业务详情
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty token opens the detail screen, with the goods id sent as the
                // goodsid extra.
                if (!(menttoken.isEmpty())) {
                    intent.setClass(activity, CHY_GoodsDetailActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("goodsid", item.getId());
                    activity.startActivity(intent);
                } else {
                    // The toast is created with null text and then filled from the WeiDengLu
                    // string resource.
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }
            }
        });

        //立即捷单
        helper.JieDan_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(menttoken.isEmpty())) {
                    // Unlike the detail click, this builds a fresh intent, carrying the goods id
                    // as id plus the row's pay type.
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_JieDanActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("Gspaytype", item.getGspaytype());
                    activity.startActivity(intent);
                } else {
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();

                }
            }
        });
        // The call button shows only when the row has a contact phone. Hiding it in the else
        // branch matters because rows are recycled: a row that once held a phone would otherwise
        // keep its visible button.
        if(!TextUtils.isEmpty(item.getGschargephone())) {
            helper.getView(R.id.call).setVisibility(View.VISIBLE);
            helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The owner's member id and the goods id go to call, which posts them before
                    // dialing.
                    Map<String, String> map = new HashMap<>();
                    map.put("wlgoodsmemid", item.getMemid());
                    map.put("goodsid", item.getId());
                    call(item.getGschargephone(),map);
                }
            });
        } else {
            helper.getView(R.id.call).setVisibility(View.GONE);
        }

        helper.getView(R.id.sms).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // TextUtils.isEmpty treats both null and "" as not logged in.
                        if (TextUtils.isEmpty(menttoken)) {
                            toast("请先登录");
                        } else {
                            // Asks the server for the user's remaining message count before
                            // opening the composer.
                            OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken , null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                                    // In these responses, error == 1 marks success; any other
                                    // value shows the server's msg.
                                    if (response.body().error == 1) {
                                        // Only a positive count opens SendSmsActivity, addressed
                                        // to this goods row and its owner. A count of zero asks
                                        // the user to buy messages first.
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

        //联系货主
        helper.LianXiGoodsOwner_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(menttoken.isEmpty())) {
                    // Shown before the first request. Each error callback, each failed error code
                    // and each final branch below dismisses it.
                    dialog.show();
                    //查询选择车
                    Map<String, String> strmap = new HashMap<>();
                    // Only the first page is requested. The flow needs just the count and, when
                    // there is one car, that car's id.
                    strmap.put("currentPage", "1");
                    OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            if (response.body().error == 1) {
                                //为空时候，添加车信息
                                if (response.body().result.getCount() == 0) {
                                    Map<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", item.getId());
                                    strmap.put("wlgoodsmemid", item.getMemid());
                                    // addCarWilller must return error 1 before the chat request is
                                    // sent. Any other code stops the chain, closes the dialog and
                                    // shows msg.
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                strmap.put("toid", item.getMemid());//货主id
                                                // toid is the goods owner's member id. The reply
                                                // supplies the user name, cstoid, cstonick, cstourl
                                                // and session id passed on to ChatActivity.
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        // Dismissed before the result is checked, so the
                                                        // dialog closes whether the chat opens or a toast
                                                        // shows.
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            // The ZNZ_ extras describe the goods inside the
                                                            // chat. The address extra is start province + city +
                                                            // county, then →, then end province + city + county,
                                                            // the same strings the row shows.
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname()
                                                                    + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname()
                                                                    + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            activity.startActivity(intent);
                                                        } else {
                                                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                        // super.onError runs the shared callback's own error
                                                        // handling before the dialog is closed.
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

                                    //等于1时候
                                } else if (response.body().result.getCount() == 1) {
                                    //直接添加车信息
                                    Map<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", item.getId());
                                    strmap.put("wlgoodsmemid", item.getMemid());//人员ID
                                    strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());//车ID
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                strmap.put("toid", item.getMemid());//货主id
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname()
                                                                    + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname()
                                                                    + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            activity.startActivity(intent);
                                                        } else {
                                                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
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
                                    //大于1时，车比较多，进入选择车列表
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, CHY_XuanZeCarListActivity.class);
                                    intent.putExtra("goodsid", item.getId());
                                    intent.putExtra("goodsmemid", item.getMemid());
                                    intent.putExtra("StartAddress", item.getGsstartprovname() + item.getGsstartcityname()
                                            + item.getGsstartcountryname());
                                    intent.putExtra("SendAddress", item.getGsendprovname() + item.getGsendcityname()
                                            + item.getGsendcountryname());
                                    intent.putExtra("Gsname", item.getGsname());
                                    intent.putExtra("Sendtime", item.getGssendtime());
                                    intent.putExtra("Modename", item.getModename());
                                    activity.startActivity(intent);

                                }
                            } else {
                                // The car query returned a non-success code; the flow stops and
                                // shows the server message.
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
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }
            }
        });
    }

    /**
     * Shows an action sheet with the phone number as a label, a red 拨打电话 button and 取消. map
     * carries wlgoodsmemid and goodsid from the row.
     */
    private void call(String Phone,Map<String,String> map) {
        PromptDialog promptDialog = new PromptDialog(activity);
        PromptButton cancle = new PromptButton("取消", null);
        // The number is shown as a button with an empty listener, so tapping it does nothing.
        PromptButton title = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {

            }
        });
        title.setTextSize(16);
        PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // When CALL_PHONE is not granted, this tap only requests it, with request code 1,
                // and does nothing else. The user must tap again after granting.
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //申请拨打电话权限
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CALL_PHONE},
                            1);
                } else {
                    // Posts the ids to addCarWilllerPhone first. The dialer opens on any
                    // successful reply, because onSuccess does not check error.
                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // ACTION_DIAL fills the number into the dialer; the user still presses
                            // call there.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Phone);
                            intent.setData(data);
                            activity.startActivity(intent);
                        }
                    });
                }
            }
        });
        promptButton.setTextColor(Color.parseColor("#ff3e3f"));
        promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, title);
    }

    /**
     * Short toast on BaseQuickAdapter's mContext, used for login prompts and server messages.
     */
    public void toast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * ButterKnife.bind in the constructor fills each annotated field through the matching view
     * binding, and convert reads them afterwards. The call and sms buttons are not fields; convert
     * fetches them with getView.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.GoodsInfo_TextView)
        TextView GoodsInfo_TextView;
        @BindView(R.id.CarNumInfo_TextView)
        TextView CarNumInfo_TextView;
        @BindView(R.id.Price_TextView)
        TextView Price_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethod_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.JieDan_LinearLayout)
        LinearLayout JieDan_LinearLayout;
        @BindView(R.id.LianXiGoodsOwner_LinearLayout)
        LinearLayout LianXiGoodsOwner_LinearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
