/*
 * Fills each row of a list of goods entries with start and end places, vehicle, cargo, price, send
 * time and payment text, and wires the row's buttons to screens or server requests. The
 * constructor stores the activity, a login token, a dialog fragment and one themed loading dialog,
 * and every row's click handlers share these. convert runs for each bound row and attaches fresh
 * listeners that capture that row's item. A non-empty token gates the detail, JieDan and
 * LianXiGoodsOwner buttons, and the last two also need a stored memcheckflag of "1".
 * LianXiGoodsOwner first fetches the user's cars and branches on their count: with zero or one car
 * it chains an interest request and a chat request, and with more it opens a car list screen.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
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
import com.cyreto.hdcdAndroid.bean.CHY_MapMarkerTanChuangBean;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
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
 * Every row uses the single layout item_mapmarker2 and is bound into the ViewHolder below, whose
 * fields convert reads directly.
 */
public class MapMarkerAdapter extends BaseQuickAdapter<CHY_MapMarkerTanChuangBean.ModelListBean, MapMarkerAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Login token sent with each request. An empty value makes the login-gated buttons show a
     * toast instead of acting.
     */
    private String menttoken;
    /**
     * One Intent reused by every row's detail click. Each click overwrites its target class and
     * goodsid extra before starting it.
     */
    private Intent intent;
    /**
     * Dismissed right after the detail screen or the JieDan screen is started.
     */
    private DialogFragment fragment;
    /**
     * Single loading dialog shared by all rows. The LianXiGoodsOwner flow shows it, and each
     * success or error branch of that flow dismisses it.
     */
    private final ZLoadingDialog dialog;

    @Override
    public int getItemViewType(int position) {
        // Delegates unchanged, so all rows report the base adapter's view type.
        return super.getItemViewType(position);
    }

    public MapMarkerAdapter(Activity activity, String menttoken, DialogFragment fragment, @Nullable List<CHY_MapMarkerTanChuangBean.ModelListBean> data) {
        // data may be null and is passed to the base adapter together with the row layout.
        super(R.layout.item_mapmarker2, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.fragment = fragment;
        intent = new Intent();
        // The loading dialog is built once and reused across clicks. Touching outside does not
        // cancel it, so the request callbacks close it.
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Runs each time a row is bound. The listeners are replaced on every bind and capture this
     * call's item, so a reused holder acts on the item it now shows.
     */
    @Override
    protected void convert(ViewHolder helper, final CHY_MapMarkerTanChuangBean.ModelListBean item) {
        // Start and end places are three name parts joined with no separator. For example, parts
        // A, B and C display as ABC.
        helper.BeginName_TextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverName_TextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A car width of exactly "0" shows the fixed text instead of a width. Any other width gets
        // the metre suffix: type T with width "4.2" shows T/4.2米.
        helper.CarInfo_TextView.setText(item.getGscartype() + "/" + ("0".equals(item.getGscarwidth()) ? "不限" : item.getGscarwidth() + "米"));
        helper.GoodsInfo_TextView.setText(item.getGsname() + "/" + item.getGsunitvalue() + item.getUtenname());
        helper.CarNumInfo_TextView.setText(item.getModename());
        // Price and send time are shown as returned, with a fixed per-car suffix on the price and
        // a fixed suffix on the time.
        helper.Price_TextView.setText(item.getGsonecarfee() + "/车");
        helper.GoTime_TextView.setText(item.getGssendtime() + "前");
        // Pay types 1 and 2 pick the two fixed texts. Any other value sets no payment text during
        // this bind.
        if (item.getGspaytype() == 1) {
            helper.PayMethod_TextView.setText("在线支付");
        } else if (item.getGspaytype()==2){
            helper.PayMethod_TextView.setText("货到付款");
        }

        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token decides login. When logged in, the goods id goes through the shared
                // intent and the fragment is then dismissed.
                if (!menttoken.isEmpty()) {
                    intent.setClass(activity, CHY_GoodsDetailActivity.class);
                    intent.putExtra("goodsid", item.getId());
                    activity.startActivity(intent);
                    fragment.dismiss();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The call button is shown only when the item has a phone, and hidden otherwise.
        if (!TextUtils.isEmpty(item.getGschargephone())){
            //显示电话按钮
            helper.getView(R.id.call).setVisibility(View.VISIBLE);
            // The phone number, plus a map holding the owner member id and goods id, goes to call,
            // which shows the confirm sheet and sends the map before dialing.
            helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("wlgoodsmemid", item.getMemid());
                    map.put("goodsid", item.getId());
                    call(item.getGschargephone(), map);
                }
            });
        } else {
            // Both branches set the visibility on every bind, so a reused holder never keeps the
            // previous row's button state.
            helper.getView(R.id.call).setVisibility(View.GONE);
        }

        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and an empty token as not logged in.
                if (TextUtils.isEmpty(menttoken)){
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    // Asks the server about the member's message balance. No body parameters are
                    // sent, only the token.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            // An error value of 1 marks success for every request in this adapter.
                            // Any other value toasts the server's msg.
                            if (response.body().error == 1) {
                                // Only a positive balance opens the send screen, passing this
                                // item's id, the owner's nickname, the owner member id and the
                                // type "goods". A zero or negative balance shows a toast.
                                if (response.body().result.getSmnonum() > 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SendSmsActivity.class);
                                    intent.putExtra("senddataid", item.getId());
                                    intent.putExtra("name", item.getMemnickname());
                                    intent.putExtra("Type", "goods");
                                    intent.putExtra("revicememid", item.getMemid());
                                    mContext.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "请先购买短信", Toast.LENGTH_SHORT).show();
                                }
                            }  else {
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        //抢单
        helper.JieDan_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否验证通过
                String memcheckflag = SpUtils.getString(activity, "memcheckflag", "");
                if (!"1".equals(memcheckflag)) {
                    Toast.makeText(activity, "暂未完善资质", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Passes the token, goods id and pay type to the JieDan screen, then dismisses the
                // fragment.
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_JieDanActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("Gspaytype",item.getGspaytype());
                    activity.startActivity(intent);
                    fragment.dismiss();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                }

            }
        });

        //联系货主
        helper.LianXiGoodsOwner_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here login is checked before memcheckflag, the reverse of the order used by the
                // JieDan button.
                if (!menttoken.isEmpty()) {

                    //是否验证通过
                    String memcheckflag = SpUtils.getString(activity, "memcheckflag", "");
                    if (!"1".equals(memcheckflag)) {
                        Toast.makeText(activity, "暂未完善资质", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Shown before the first request. From this point each branch below must
                    // dismiss it, because touching outside cannot.
                    dialog.show();

                    HashMap<String, String> strmap = new HashMap<String, String>();
                    // Only the first page of the user's cars is requested. The returned count, not
                    // the page size, selects the branch.
                    strmap.put("currentPage", "1");
                    OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {

                            if (response.body().error == 1) {

                                // With no car, interest is registered with only the goods id and
                                // the owner member id, and no carid is sent.
                                if (response.body().result.getCount() == 0) {//没有车辆
                                    final Map<String, String> strmap = new HashMap<String, String>();
                                    strmap.put("goodsid", item.getId());
                                    strmap.put("wlgoodsmemid", item.getMemid());

                                    // The steps run strictly in order: addCarWilller, then
                                    // chatWithCustom only if it succeeded, then the chat screen. A
                                    // failure at any step closes the dialog and stops the chain.
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {

                                                final HashMap<String, String> strmap = new HashMap<String, String>();
                                                strmap.put("toid", item.getMemid());
                                                // Opens a conversation with the goods owner,
                                                // identified by their member id as toid.
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {

                                                        // Dismissed before the result is checked, so both
                                                        // success and error codes close the dialog.
                                                        dialog.dismiss();

                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            // The chat screen gets the peer's ids, avatar URL,
                                                            // nickname and session from the response, plus a
                                                            // summary of this item. The summary holds its id,
                                                            // the route joined by an arrow, the goods name, the
                                                            // send time and the mode name.
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);//单聊聊天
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

                                                            // Fixed marker values sent alongside the summary.
                                                            // This branch always sends the same literals.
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
                                                // A rejected interest request closes the dialog and
                                                // shows the server's msg, and no chat request is
                                                // made.
                                                dialog.dismiss();
                                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            dialog.dismiss();
                                        }
                                    });
                                } else if (response.body().result.getCount() == 1) {//一辆车
                                    final Map<String, String> strmap = new HashMap<String, String>();
                                    strmap.put("goodsid", item.getId());
                                    strmap.put("wlgoodsmemid", item.getMemid());
                                    // Takes the first entry of the returned car list, which must
                                    // hold at least one model when the count is 1.
                                    strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());

                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {

                                                final HashMap<String, String> strmap = new HashMap<String, String>();
                                                strmap.put("toid", item.getMemid());
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {

                                                        dialog.dismiss();

                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);//单聊聊天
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
                                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            dialog.dismiss();
                                        }
                                    });
                                } else {//多辆车选择车辆
                                    // No request follows in this branch, so the dialog closes
                                    // before the screen starts.
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, CHY_XuanZeCarListActivity.class);
                                    intent.putExtra("goodsid", item.getId());
                                    intent.putExtra("goodsmemid", item.getMemid());
                                    intent.putExtra("StartAddress", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
                                    intent.putExtra("SendAddress", item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                    intent.putExtra("Gsname", item.getGsname());
                                    intent.putExtra("Sendtime", item.getGssendtime());
                                    intent.putExtra("Modename", item.getModename());
                                    activity.startActivity(intent);
                                }
                            } else {
                                // A failed car lookup closes the dialog and shows the server's
                                // msg.
                                dialog.dismiss();
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            // Transport failures run the base callback's own handling first and
                            // then close the dialog.
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Shows an action sheet with a cancel button, a red dial button and the phone number. The dial
     * button first checks the CALL_PHONE permission, then posts the map to addCarWilllerPhone, and
     * it opens the dialer only after that request reports success.
     */
    private void call(final String Phone, final Map<String, String> map) {
        PromptDialog promptDialog = new PromptDialog(activity);
        PromptButton cancle = new PromptButton("取消", null);
        PromptButton title = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {

            }
        });
        title.setTextSize(16);

        PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission, it only requests it with request code 1 and returns.
                    // The user must tap dial again after granting.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }

                OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // ACTION_DIAL only fills the number into the dialer, and the user places
                        // the call. For example, phone 123 becomes the URI tel:123.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        Uri data = Uri.parse("tel:" + Phone);
                        intent.setData(data);
                        activity.startActivity(intent);
                    }

                });
            }
        });
        // The dial button alone gets a red text color. The number button uses a larger text size
        // and does nothing when tapped.
        promptButton.setTextColor(Color.parseColor("#ff3e3f"));
        promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, title);
    }

    /**
     * Field names must match the ids used by the binding in
     * MapMarkerAdapter$ViewHolder_ViewBinding. The call and sms buttons are not fields and are
     * looked up by id on each bind.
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
            // Binding happens in the constructor, so if item_mapmarker2 lacks one of these views,
            // creating the holder fails before convert runs.
            ButterKnife.bind(this, view);
        }
    }
}
