/*
 * Renders freight offers (CHY_MapMarkerTanChuangBean.ModelListBean) as item_mapmarker rows showing
 * route, car needs, goods, price, send time and payment type. Each row has three click areas:
 * goods detail, taking the order, and contacting the goods owner. All three need a non-empty
 * token, and the last two also need the stored flag memcheckflag to equal "1". Contacting the
 * owner chains requests: it reads the user's car list, then either registers interest and opens a
 * chat, or opens a car picker. One loading dialog, owned by the adapter and shared by all rows,
 * stays up across that chain.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.cyreto.hdcdAndroid.bean.CHY_MapMarkerTanChuangBean;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are offer beans and rows use the local ViewHolder, so convert gets the bound view fields
 * directly.
 */
public class MapMarkerAdapter extends BaseQuickAdapter<CHY_MapMarkerTanChuangBean.ModelListBean, MapMarkerAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Token sent with every request. An empty string counts as logged out, and every click handler
     * calls isEmpty on it, so it must not be null.
     */
    private String menttoken;
    /**
     * Dialog fragment that hosts this list. It is dismissed after opening goods detail or the
     * order screen, but not after the contact flow.
     */
    private DialogFragment fragment;
    /**
     * One Intent reused by every row's detail click. Each click resets its target class and its
     * goodsid extra before starting, so the last click's values win.
     */
    private Intent intent;
    /**
     * Single loading dialog for all rows. Only the contact flow shows it, and each branch of that
     * flow dismisses it.
     */
    private final ZLoadingDialog dialog;

    /**
     * Returns whatever the base adapter reports; no item-specific view types are added here.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public MapMarkerAdapter(Activity activity, String menttoken, DialogFragment fragment, @Nullable List<CHY_MapMarkerTanChuangBean.ModelListBean> data) {
        // All rows use the one item_mapmarker layout, and data may be null.
        super(R.layout.item_mapmarker, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.fragment = fragment;
        intent = new Intent();
        dialog = new ZLoadingDialog(activity);
        // Configures the shared dialog: theme-colored spinner and hint, hint size 14, and a touch
        // outside does not cancel it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    @Override
    protected void convert(ViewHolder helper, final CHY_MapMarkerTanChuangBean.ModelListBean item) {
        // Province, city and county are joined with no separator, e.g. "A" + "B" + "C" gives
        // "ABC".
        helper.BeginName_TextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverName_TextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A width of "0" shows 不限 (no limit); otherwise the width gets a 米 suffix, e.g. type "T"
        // with width "9.6" shows "T/9.6米".
        helper.CarInfo_TextView.setText(item.getGscartype() + "/" + ("0".equals(item.getGscarwidth()) ? "不限" : (item.getGscarwidth() + "米")));
        // Shows goods name, then the unit value directly followed by the unit name, e.g.
        // "Steel/30" + "吨" gives "Steel/30吨".
        helper.GoodsInfo_TextView.setText(item.getGsname() + "/" + item.getGsunitvalue() + item.getUtenname());
        helper.CarNumInfo_TextView.setText(item.getModename());
        // Fee is shown per car, e.g. "500/车".
        helper.Price_TextView.setText(item.getGsonecarfee() + "/车");
        // The send time gets the suffix 前 ("before").
        helper.GoTime_TextView.setText(item.getGssendtime() + "前");
        // Pay type 1 shows 在线支付 (online) and 2 shows 货到付款 (pay on delivery). Any other value sets
        // nothing, so the view keeps whatever text it already had.
        if (item.getGspaytype() == 1) {
            helper.PayMethod_TextView.setText("在线支付");
        } else if (item.getGspaytype() == 2) {
            helper.PayMethod_TextView.setText("货到付款");
        }
        // Listeners are set again on every bind, replacing the listener of whatever item the
        // recycled row showed before, so each click uses the current item.
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token this shows the WeiDengLu string and does not navigate.
                if (!menttoken.isEmpty()) {
                    // Reuses the shared intent field, so only the class and the goodsid extra are
                    // set for each click.
                    intent.setClass(activity, CHY_GoodsDetailActivity.class);
                    intent.putExtra("goodsid", item.getId());
                    activity.startActivity(intent);
                    fragment.dismiss();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                }
            }
        });
        helper.JieDan_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Qualification is checked before login here, so a logged-out user without the
                // flag sees the qualification toast first.
                final String memcheckflag = SpUtils.getString(activity, "memcheckflag", "");
                // Any value other than "1", including the empty default, shows 暂未完善资质
                // (qualifications not completed) and stops.
                if (!"1".equals(memcheckflag)) {
                    Toast.makeText(activity, "暂未完善资质", Toast.LENGTH_SHORT).show();
                } else {
                    if (!menttoken.isEmpty()) {
                        // A fresh Intent, shadowing the shared field, so the detail click's
                        // goodsid extra is not carried over.
                        Intent intent = new Intent();
                        intent.setClass(activity, CHY_JieDanActivity.class);
                        intent.putExtra("menttoken", menttoken);
                        intent.putExtra("id", item.getId());
                        // Pay type is passed as the raw int from the item, whatever its value.
                        intent.putExtra("Gspaytype", item.getGspaytype());
                        activity.startActivity(intent);
                        fragment.dismiss();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        helper.LianXiGoodsOwner_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order is reversed from the take-order click: login is checked first, then
                // qualification.
                if (!menttoken.isEmpty()) {
                    final String memcheckflag = SpUtils.getString(activity, "memcheckflag", "");
                    if (!"1".equals(memcheckflag)) {
                        Toast.makeText(activity, "暂未完善资质", Toast.LENGTH_SHORT).show();
                    } else {
                        // The loading dialog stays up across the chained requests. It is dismissed
                        // in the chat callback, just before the car list opens, or when a request
                        // fails.
                        dialog.show();
                        // Only page 1 of the user's cars is requested. The branch below uses the
                        // total count in the result, not the size of this page.
                        HashMap<String, String> strmap = new HashMap<>();
                        strmap.put("currentPage", "1");
                        // First step of the chain; the dialog shown above stays open until a later
                        // step ends the flow.
                        OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(activity) {
                            @Override
                            public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                // An error value of 1 means success. Any other value closes the
                                // dialog and shows the message, with no navigation.
                                if (response.body().error == 1) {
                                    // With no cars, interest is registered with goods id and owner
                                    // id only, without a carid.
                                    if (response.body().result.getCount() == 0) {
                                        Map<String, String> strmap = new HashMap<>();
                                        strmap.put("goodsid", item.getId());
                                        strmap.put("wlgoodsmemid", item.getMemid());
                                        // Registers the user on the offer, then opens a chat with
                                        // the goods owner once this succeeds.
                                        OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                            @Override
                                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                                // On a non-1 error the dialog closes and the message
                                                // is shown; the chat request is never sent.
                                                if (response.body().error == 1) {
                                                    HashMap<String, String> strmap = new HashMap<>();
                                                    // The chat peer is the goods owner, identified by
                                                    // the item's memid.
                                                    strmap.put("toid", item.getMemid());
                                                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                            // Closed before the error check, so the dialog ends
                                                            // whether the chat opens or a message is shown.
                                                            dialog.dismiss();
                                                            if (response.body().error == 1) {
                                                                Intent intent = new Intent();
                                                                intent.setClass(activity, ChatActivity.class);
                                                                // Chat identity and avatar fields come from the chat
                                                                // response, while the ZNZ_HX_* extras describe this
                                                                // offer.
                                                                intent.putExtra("userId", response.body().result.getUsername());
                                                                // chatType and the fixed ZNZCSM,
                                                                // ZNZ_HX_TRANSPORT_SJorKH and TYPE values are passed
                                                                // as constants; only the receiving screen reads
                                                                // them.
                                                                intent.putExtra("chatType", 1);
                                                                intent.putExtra("cstourl", response.body().result.getCstourl());
                                                                intent.putExtra("cstonick", response.body().result.getCstonick());
                                                                intent.putExtra("cstoid", response.body().result.getCstoid());
                                                                intent.putExtra("sessionid", response.body().result.getSessionid());
                                                                intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                                intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                                // Route text uses a U+2192 arrow between the joined
                                                                // start and end names, e.g. "ABC→DEF".
                                                                intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "\u2192" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                                intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                                // The mode name is sent under the WIDTH key and the
                                                                // send time under the NUM key, matching the extras
                                                                // the car picker branch gets as Modename and
                                                                // Sendtime.
                                                                intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                                intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                                intent.putExtra("TYPE", "11");
                                                                activity.startActivity(intent);
                                                            } else {
                                                                // Non-1 error: the message is shown and the chat
                                                                // screen is not opened.
                                                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                            // The base callback's error handling runs first,
                                                            // then the dialog is closed so it cannot stay up
                                                            // after a failed request.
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
                                    } else if (response.body().result.getCount() == 1) {
                                        Map<String, String> strmap = new HashMap<>();
                                        strmap.put("goodsid", item.getId());
                                        strmap.put("wlgoodsmemid", item.getMemid());
                                        strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());
                                        // Same register-then-chat sequence as the zero-car branch,
                                        // differing only in the carid parameter.
                                        OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                            @Override
                                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                                if (response.body().error == 1) {
                                                    HashMap<String, String> strmap = new HashMap<>();
                                                    strmap.put("toid", item.getMemid());
                                                    // Same chat request and screen extras as the
                                                    // zero-car branch.
                                                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                        @Override
                                                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                            // Closed before the error check, as in the zero-car
                                                            // branch.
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
                                                                intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "\u2192" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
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
                                                            // The base error handling runs, then the dialog is
                                                            // closed.
                                                            super.onError(response);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    // Registration failed: the dialog closes and the
                                                    // message is shown.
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
                                    } else {
                                        // Any other count, e.g. 3, skips registration and chat;
                                        // the dialog is closed before the picker opens so it does
                                        // not stay over the new screen.
                                        dialog.dismiss();
                                        Intent intent = new Intent(activity, CHY_XuanZeCarListActivity.class);
                                        // The picker gets the goods id, owner id and display
                                        // fields so it can continue the flow with a car the user
                                        // chooses.
                                        intent.putExtra("goodsid", item.getId());
                                        intent.putExtra("goodsmemid", item.getMemid());
                                        intent.putExtra("StartAddress", item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());
                                        intent.putExtra("SendAddress", item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                        intent.putExtra("Gsname",item.getGsname());
                                        intent.putExtra("Sendtime",item.getGssendtime());
                                        intent.putExtra("Modename",item.getModename());
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    // Car-list request answered with an error other than 1: the
                                    // message is shown and nothing opens.
                                    dialog.dismiss();
                                    Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                                // Transport or parse failure of the car-list request: base
                                // handling runs and the dialog closes.
                                super.onError(response);
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.WeiDengLu), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Row holder whose annotated fields are filled when it is built, so convert can use them
     * without further lookups.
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
            // Binding here, in the constructor, fills the fields before the base adapter hands
            // this holder to convert.
            ButterKnife.bind(this, view);
        }
    }

}
