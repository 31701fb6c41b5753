/*
 * Shows shared goods sources as RecyclerView rows and turns taps on a row into server requests or
 * screen changes. BaseQuickAdapter calls convert for each bound row, and convert fills the
 * ViewHolder's texts from the ShareGoodsSourceBean and attaches four click handlers. The delete
 * and open handlers post the item id with the stored token. When the reply has error == 1, they
 * show the server message and ask the registered OnUpDataListener to reload. The contact handler
 * chains two requests and opens the chat screen only if both report error == 1, while the detail
 * handler starts the goods detail screen directly.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.ShareGoodsSourceBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareGoodsSourceInfoAdapter extends BaseQuickAdapter<ShareGoodsSourceBean, ShareGoodsSourceInfoAdapter.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private OnUpDataListener mListener;
    private Activity activity;
    /**
     * Sent with every request this adapter makes, and passed on to the detail screen.
     */
    private String menttoken;
    /**
     * carid and memid are read only by the contact handler. memid is sent both as wlcarmemid and
     * as the chat target toid.
     */
    private String carid;
    private String memid;

    public ShareGoodsSourceInfoAdapter(Activity activity, String menttoken, String carid, String memid, @Nullable List<ShareGoodsSourceBean> data) {
        // The layout id given to BaseQuickAdapter is the row layout each ViewHolder wraps; the
        // list may be null.
        super(R.layout.item_sharegoodsinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.carid = carid;
        this.memid = memid;
    }

    @Override
    protected void convert(final ViewHolder helper, final ShareGoodsSourceBean item) {
        // The start and end lines join province, city and county with no separator, so parts A, B
        // and C show as ABC.
        helper.BeginName_TextView.setText(item.getGsstartprovname() +
                item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverName_TextView.setText(item.getGsendprovname() +
                item.getGsendcityname() + item.getGsendcountryname());
        // A width of exactly 0.0 shows the fixed 不限 label in place of a number. For type T, width
        // 4.2 gives T/4.2米 and width 0 gives T/不限.
        helper.CarInfo_TextView.setText(item.getGscartype() + "/"
                + (0.0 == item.getGscarwidth() ? "不限" : (item.getGscarwidth() + "米")));
        // Name, a slash, then value and unit with no space: name A, value 30 and unit U give
        // A/30U.
        helper.MaxNum_TextView.setText(item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname());

        helper.CarNum_TextView.setText(item.getModename());
        // Privacy 1 hides the open and delete actions and privacy 2 shows them. Any other value
        // changes neither view.
        if (item.getGsisprivacy() == 1) {
            helper.Open_TextView.setVisibility(View.GONE);
            helper.Deletet_TextView.setVisibility(View.GONE);
        } else if (item.getGsisprivacy() == 2) {
            helper.Open_TextView.setVisibility(View.VISIBLE);
            helper.Deletet_TextView.setVisibility(View.VISIBLE);
        }
        // An empty send time shows the same 不限 label; otherwise time T shows as T followed by 前.
        if (item.getGssendtime().isEmpty()) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getGssendtime() + "前");
        }

        // A fee of F shows as F/车, so 500 becomes 500/车.
        helper.Freight_TextView.setText(item.getGsonecarfee() + "/车");


        // Handlers are set again on every convert call, replacing those of the view's previous
        // row, so each tap acts on the item now bound. item is final so the anonymous classes can
        // capture it.
        helper.Deletet_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> strmap = new HashMap<>();
                strmap.put("id", item.getId());
                // The id and a status of -1 form the delete payload. The row only leaves the list
                // when the listener reloads the data.
                strmap.put("gsstatus", "-1");
                OkGoUtil.postRequestCHY(UrlUtils.deleteLogisGoodsSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Only error == 1 counts as success, and any other reply does nothing
                        // visible here. mListener is called without a null check, so
                        // setOnUpDataListener must run before a delete or open can succeed.
                        if (response.body().error == 1) {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            mListener.onUpData();
                        }
                    }
                });
            }
        });
        helper.Open_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("id", item.getId());
                // Posts only the id, and the reply is handled the same way as for delete.
                OkGoUtil.postRequestCHY(UrlUtils.updateLogisGoodsSourceConceal, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body().error == 1) {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            mListener.onUpData();
                        }
                    }
                });
            }
        });
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the detail screen directly, with no request, carrying the token, the
                // fixed type 1 and this item's id.
                Intent intent = new Intent();
                intent.setClass(activity, CHY_GoodsDetailActivity.class);
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("type", 1);
                intent.putExtra("goodsid", item.getId());
                activity.startActivity(intent);
            }
        });

        helper.LianXiCarOwner_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsid", item.getId());
                map.put("wlcarmemid", memid);
                map.put("carid", carid);
                // The first request sends the goods id, memid and carid. The chat lookup below
                // runs only if it returns error == 1; otherwise its message is shown and the flow
                // stops.
                OkGoUtil.postRequestCHY(UrlUtils.addGoodsWilller, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        if (response.body().error == 1) {
                            Map<String, String> strmap = new HashMap<>();
                            strmap.put("toid", memid);
                            // The second request sends memid as toid. The result's getUsername,
                            // getCstourl, getCstonick, getCstoid and getSessionid values fill the
                            // chat intent.
                            OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                    if (response.body().error == 1) {
                                        Intent intent = new Intent();
                                        intent.setClass(activity, ChatActivity.class);
                                        intent.putExtra("userId", response.body().result.getUsername());
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("cstourl", response.body().result.getCstourl());
                                        intent.putExtra("cstonick", response.body().result.getCstonick());
                                        intent.putExtra("cstoid", response.body().result.getCstoid());
                                        intent.putExtra("sessionid", response.body().result.getSessionid());
                                        // The remaining extras use fixed keys, and their values
                                        // are constants or fields of this item rather than of the
                                        // response.
                                        intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                        intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                        // The route text is the joined start parts, an arrow, then
                                        // the joined end parts, so A, B, C and D, E, F give
                                        // ABC→DEF.
                                        intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname()+"→"+item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                        intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                        intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                        intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                        intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                                        intent.putExtra("TYPE", "11");
                                        activity.startActivity(intent);
                                    } else {
                                        // A failed chat lookup shows the server message, as does a
                                        // failed first request below.
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.CarNum_TextView)
        TextView CarNum_TextView;
        @BindView(R.id.MaxNum_TextView)
        TextView MaxNum_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.Freight_TextView)
        TextView Freight_TextView;
        @BindView(R.id.item_LinearLayout)
        LinearLayout item_LinearLayout;
        @BindView(R.id.Open_TextView)
        TextView Open_TextView;
        @BindView(R.id.Deletet_TextView)
        TextView Deletet_TextView;
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwner_TextView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 刷新数据监听
     */
    public interface OnUpDataListener {
        /**
         * Called after a delete or open request returns error == 1.
         */
        public void onUpData();
    }

    /**
     * 刷新数据监听
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        // Only one listener is held, and a later call replaces the earlier one.
        mListener = listener;
    }
}
