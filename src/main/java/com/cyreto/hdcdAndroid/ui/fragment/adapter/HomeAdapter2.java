/*
 * Binds cargo listings (CHY_HuoListBean.ModelListBean) to rows of the fragment_home_item3 layout.
 * It wires each row's buttons to the actions a user can take on that cargo: view details, contact
 * the shipper through chat, phone, take the order or send an SMS. The detail, contact, order and
 * SMS actions treat an empty menttoken from SpUtils as logged out and show a toast instead. The
 * contact and SMS actions chain OkGoUtil requests, each callback starting the next step, and the
 * shared ZLoadingDialog covers the contact chain until it ends. The call method builds the phone
 * prompt behind the call button.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one Activity: the loading dialog, the token and the Activity are fixed in
 * the constructor and shared by every row this adapter binds.
 */
public class HomeAdapter2 extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean, BaseViewHolder> {
    /**
     * Login token read once in the constructor and sent with every request here. The contact,
     * order, SMS and call paths use this copy for the adapter's lifetime, while the detail click
     * rereads SpUtils on each tap.
     */
    private String menttoken;
    /**
     * Used wherever an Activity is needed rather than the adapter's mContext: request callbacks,
     * the permission request and the prompt dialog.
     */
    private Activity mActivity;
    /**
     * A single dialog for all rows. It is shown at the start of the contact flow and dismissed on
     * each of that flow's end paths.
     */
    private ZLoadingDialog dialog;

    public HomeAdapter2(List<CHY_HuoListBean.ModelListBean> data, Activity mActivity) {
        super(R.layout.fragment_home_item3, data);
        // Built from the constructor argument, because the field is only assigned at the end.
        // Outside touches cannot close it, so it stays up while the contact requests run.
        dialog = new ZLoadingDialog(mActivity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(mActivity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(mActivity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText("努力加载中,请您稍等")
                .setHintTextSize(14);
        // An empty result here is what the click handlers below treat as not logged in.
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        this.mActivity = mActivity;
    }

    /**
     * Runs for each row as it is bound, including views recycled from another item, so every text,
     * visibility and listener is set again from the current item. setOnClickListener replaces
     * whatever listener the previous item left on the view.
     */
    @Override

    protected void convert(final BaseViewHolder helper, final CHY_HuoListBean.ModelListBean item) {
        // Route text joins the start province, city and county with no separators, then a dash,
        // then the same three parts for the destination.
        helper.setText(R.id.address, item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + " — " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // Width 0 prints 不限 and any other width gets a 米 suffix. For example, type X, width 0,
        // name Y, amount 30, unit Z and mode W give X/不限—Y/30Z—W.
        helper.setText(R.id.limited, item.getGscartype() + "/" + (0 == item.getGscarwidth() ? "不限" : (item.getGscarwidth() + "米")) + "—" + item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname() + "—" + item.getModename());
        helper.setText(R.id.sum, "运费： ￥" + item.getGsonecarfee() + "/车");
        helper.setText(R.id.time, "发货时间:" + item.getGssendtime() + "前");
        // Only pay type 1 shows 在线支付; every other value, including 0 or an unknown code, falls
        // through to the 货到付款 label.
        if (item.getGspaytype() == 1) {
            helper.setText(R.id.type, "在线支付");
        } else {
            helper.setText(R.id.type, "货到付款");
        }
        /*发货详情*/
        helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reading the token at click time means this button reflects a login made after
                // the adapter was built. The token read here is also the one handed to the detail
                // screen.
                String menttoken = SpUtils.getString(mContext, "menttoken", "");
                if (!menttoken.isEmpty()) {
                    intent.setClass(mContext, CHY_GoodsDetailActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("goodsid", item.getId()); //需id货源ID
                    mContext.startActivity(intent);
                } else {
                    toast(mContext.getResources().getString(R.string.WeiDengLu));
                }
            }
        });

        /*联系对方*/
        helper.getView(R.id.message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact flow looks up the user's cars, registers interest in this cargo,
                // then opens a chat with the shipper. The loading dialog stays up until the chat
                // request returns, the car list opens or an earlier step fails.
                if (!menttoken.isEmpty()) {
                    // Shown before the first request. From here every branch must reach a dismiss:
                    // a non-1 error, an onError, the chat response, or just before the car list
                    // opens.
                    dialog.show();
                    Map<String, String> strmap = new HashMap<>();
                    // Only the first page of the user's cars is asked for. The branching below
                    // uses the result's total count, not the size of that page.
                    strmap.put("currentPage", "1");
                    OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            // error == 1 is the success code for these responses. Other values
                            // close the dialog and show the server's msg.
                            if (response.body().error == 1) {
                                // With no cars, interest in this cargo is registered with only the
                                // goods id and shipper id, no carid.
                                if (response.body().result.getCount() == 0) {
                                    Map<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", item.getId()); //需id货源ID
                                    strmap.put("wlgoodsmemid", item.getMemid()); //需id发货人Id
                                    // The chat request is sent only after this one reports error
                                    // 1, so a failed registration ends the flow with the server's
                                    // message and no chat.
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                strmap.put("toid", item.getMemid()); //对方id
                                                // Asks for the chat session with the shipper, whose
                                                // memid is sent as toid. The result's username,
                                                // cstourl, cstonick, cstoid and sessionid go to
                                                // ChatActivity unchanged.
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(mActivity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        // Dismissed before the error check, so the dialog
                                                        // closes whether the chat opens or a message is
                                                        // shown.
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            // The ZNZ_* extras carry this cargo's id, name, send
                                                            // time and mode name, plus the route. The route uses
                                                            // the same parts as the row text but with an arrow
                                                            // in place of the dash.
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            mContext.startActivity(intent);
                                                        } else {
                                                            toast(response.body().msg);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                        // super.onError is kept so the base callback's own
                                                        // error handling still runs before the dialog
                                                        // closes.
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
                                    Map<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", item.getId()); //需id货源ID
                                    strmap.put("wlgoodsmemid", item.getMemid()); //需id发货人Id
                                    // get(0) relies on the first page holding the single car that
                                    // the count reports.
                                    strmap.put( "carid", response.body().result.getCarlist().getModelList().get(0).getId()); //需id车辆id
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                strmap.put("toid", item.getMemid());//对方id
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(mActivity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            mContext.startActivity(intent);
                                                        } else {
                                                            Toast.makeText(mContext, response.body().msg, Toast.LENGTH_SHORT).show();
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
                                    // Any count other than 0 or 1, such as two or more cars, makes
                                    // no further request. It closes the dialog and lets the car
                                    // list screen pick a car, passing the cargo's ids, route
                                    // halves, name, send time and mode.
                                    dialog.dismiss();
                                    Intent intent = new Intent(mContext, CHY_XuanZeCarListActivity.class);
                                    intent.putExtra("goodsid", item.getId());
                                    intent.putExtra("goodsmemid", item.getMemid());
                                    intent.putExtra("StartAddress", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
                                    intent.putExtra("SendAddress", item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                    intent.putExtra("Gsname", item.getGsname());
                                    intent.putExtra("Sendtime", item.getGssendtime());
                                    intent.putExtra("Modename", item.getModename());
                                    mContext.startActivity(intent);
                                }
                            } else {
                                // A non-1 error on the car lookup ends the flow here with the
                                // server's message.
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
        // The call button shows only when the cargo has a contact phone. The else branch must hide
        // it, because a recycled row may still show the button from its previous item.
        if (!TextUtils.isEmpty(item.getGschargephone())) {
            helper.getView(R.id.call).setVisibility(View.VISIBLE);
            helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shipper id and goods id travel with the number so that call() can post
                    // them before the dialer opens.
                    Map<String, String> map = new HashMap<>();
                    map.put("wlgoodsmemid", item.getMemid());
                    map.put("goodsid", item.getId());
                    // No token check happens on this path; call() sends the stored menttoken as it
                    // is.
                    call(item.getGschargephone(), map);
                }
            });
        } else {
            helper.getView(R.id.call).setVisibility(View.GONE);
        }
        /*抢单*/
        helper.getView(R.id.order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the token captured in the constructor. It passes it along with the cargo id
                // and pay type to the order screen.
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CHY_JieDanActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("Gspaytype", item.getGspaytype());
                    mContext.startActivity(intent);
                } else {
                    toast(mContext.getResources().getString(R.string.WeiDengLu));
                }
            }
        });

        /*发送短信*/
        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty also treats a null token as logged out.
                if (TextUtils.isEmpty(menttoken)) {
                    toast("请先登录");
                } else {
                    // No loading dialog is shown for this lookup and no onError is overridden
                    // here, so a failed request only gets the base callback's handling.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            if (response.body().error == 1) {
                                // A positive smnonum opens the send screen for this cargo's id and
                                // owner, with Type goods. Zero or less asks the user to buy SMS
                                // first.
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

    /**
     * Shows an action sheet with the number, a dial button and cancel. Without CALL_PHONE, a dial
     * tap only requests the permission with request code 1, and the user must tap again once it is
     * granted. With it, the map is posted to addCarWilllerPhone and the dialer opens from that
     * request's success callback.
     */
    private void call(final String Phone, final Map<String, String> map) {
        PromptDialog promptDialog = new PromptDialog(mActivity);
        PromptButton cancle = new PromptButton("取消", null);
        // The number is shown as a button with an empty listener, so tapping it does nothing but
        // close the sheet if the prompt library does so.
        PromptButton title = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {

            }
        });
        title.setTextSize(16);
        PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                if (ContextCompat.checkSelfPermission(mActivity,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                } else {
                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // Runs for any response that reaches onSuccess, whatever its error
                            // field holds. ACTION_DIAL only prefills the number in the dialer and
                            // leaves placing the call to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Phone);
                            intent.setData(data);
                            mActivity.startActivity(intent);
                        }
                    });
                }
            }
        });
        promptButton.setTextColor(Color.parseColor("#ff3e3f"));
        promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, title);
    }

    /**
     * Short toast on the adapter's mContext, used for not-logged-in notices and server messages.
     */
    public void toast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }
}
