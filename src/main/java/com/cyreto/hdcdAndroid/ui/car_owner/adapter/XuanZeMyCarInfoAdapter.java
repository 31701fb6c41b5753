/*
 * Fills each row of a list of car entries with the route, car type and width, and departure time,
 * and wires two taps per row. Tapping the row opens a car detail screen with the token and the car
 * id. Tapping the contact view runs two chained POST requests and then opens a chat screen. The
 * constructor stores the token, the goods id, the goods owner id and five goods description
 * strings, which only the requests and the chat screen use. It also builds one loading dialog that
 * every row shares.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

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
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_MyCarSourceDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanZeMyCarInfoAdapter extends BaseQuickAdapter<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean, XuanZeMyCarInfoAdapter.ViewHolder> {
    /**
     * Built once in the constructor and shared by all rows; each contact tap shows it and every
     * callback path closes it.
     */
    private final ZLoadingDialog dialog;
    private Activity activity;
    /**
     * Sent to the detail screen and passed as the token argument of both requests.
     */
    private String menttoken;
    private String goodsid;
    private String goodsmemid;
    /**
     * These only feed extras of the chat screen intent; startAddress and sendAddress are joined
     * there with an arrow.
     */
    private String startAddress, sendAddress, sendtime, gsname, modename;
    private OnUpDataListener mListener;

    /**
     * Returns the base value unchanged, so the adapter adds no row types of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface OnUpDataListener {
        void onUpData();
    }

    /**
     * data may be null, as the annotation allows; every row inflates item_xuanzemycarinfo.
     */
    public XuanZeMyCarInfoAdapter(Activity activity, String token, String goodsid, String goodsmemid, String startAddress, String sendAddress, String sendtime, String gsname, String modename, @Nullable List<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean> data) {
        super(R.layout.item_xuanzemycarinfo, data);
        this.activity = activity;
        this.menttoken = token;
        this.goodsid = goodsid;
        this.goodsmemid = goodsmemid;
        this.startAddress = startAddress;
        this.sendAddress = sendAddress;
        this.sendtime = sendtime;
        this.gsname = gsname;
        this.modename = modename;

        // The last setCanceledOnTouchOutside call passes false, so a touch outside the dialog does
        // not close it during a request.
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(true)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);

    }


    @Override
    protected void convert(ViewHolder helper, final CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean item) {
        // Joins province, city and county with no separator, so a start of 河北, 石家庄 and an empty
        // county shows 河北石家庄.
        helper.BeginNameTextView.setText(item.getCsstartprovname() + item.getCsstartcityname() + item.getCsstartcountryname());
        String address = item.getCsendprovname() + item.getCsendcityname() + item.getCsendcountryname();
        // Empty only when all three end parts are empty strings; in that case the row shows the
        // fixed label instead of a place.
        if (address.isEmpty()) {
            helper.OverNameTextView.setText("全国");
        } else {
            helper.OverNameTextView.setText(address);
        }

        // The initial value is always replaced below: a width of 0 shows the fixed label, and any
        // other width shows the number as text.
        String width = item.getCarwidth() + "";
        if (item.getCarwidth() == 0) {
            width = "不限";
        } else {
            width = item.getCarwidth() + "";
        }

        // For example, car type 平板 with width 0 shows "平板 / 不限".
        helper.CarInfoTextView.setText(item.getCartype() + " / " + width);
        // An empty send time shows the fixed label; otherwise the time is followed by the suffix
        // 前.
        if (item.getCssendtime().isEmpty()) {
            helper.GoTimeTextView.setText("不限");
        } else {
            helper.GoTimeTextView.setText(item.getCssendtime() + "前");
        }

        // The listener is set again on every convert, so a recycled row always opens the item it
        // currently shows.
        helper.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_MyCarSourceDetailActivity.class);
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("carid", item.getId());
                activity.startActivity(intent);

            }
        });


        // There are two chained requests. The first, addCarWilller, registers this car against the
        // goods; only if it succeeds is a chat session with the goods owner requested. The dialog
        // closes when the second request answers or fails, or when the first fails or returns an
        // error code.
        helper.LianXiCarOwnerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows before the first request starts, so the user cannot tap again
                // while the requests run.
                dialog.show();
                // The first request sends the goods id, the goods owner id and this row's car id.
                Map<String, String> strmap = new HashMap<>();
                strmap.put("goodsid", goodsid);
                strmap.put("wlgoodsmemid", goodsmemid);
                strmap.put("carid", item.getId());

                OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // An error value of 1 counts as success and starts the chat request; any
                        // other value closes the dialog and shows the server's msg.
                        if (response.body().error == 1) {
                            // This map shadows the outer one and carries only the goods owner id,
                            // as the chat partner.
                            HashMap<String, String> strmap = new HashMap<>();
                            strmap.put("toid", goodsmemid);
                            OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                    // The dialog closes before the code is checked, so it closes
                                    // on both the success and the failure branch.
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
                                        intent.putExtra("ZNZ_HX_TRANSPORTID", goodsid);
                                        // For example, a start of 石家庄 and an end of 郑州 give
                                        // "石家庄→郑州".
                                        intent.putExtra("ZNZ_HX_TRANSPORTADS", startAddress + "→" + sendAddress);
                                        intent.putExtra("ZNZ_HX_TRANSPORTNAME", gsname);
                                        // sendtime goes under the _NUM key and modename under the
                                        // _WIDTH key.
                                        intent.putExtra("ZNZ_HX_TRANSPORTNUM", sendtime);
                                        intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", modename);
                                        intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                        intent.putExtra("TYPE", "11");
                                        activity.startActivity(intent);
                                    } else {
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                    // The base handler runs first, and then the dialog closes.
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
                        // If the first request fails, no chat request is made.
                        super.onError(response);
                        dialog.dismiss();

                    }
                });


            }
        });


    }

    /**
     * The constructor calls ButterKnife.bind, so each annotated field is filled when the holder is
     * created, or binding throws.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.BeginName_TextView)
        TextView BeginNameTextView;
        @BindView(R.id.OverName_TextView)
        TextView OverNameTextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTimeTextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetailLinearLayout;
        /**
         * The contact tap listener in convert is attached to this view.
         */
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwnerTextView;
        @BindView(R.id.item_LinearLayout)
        LinearLayout itemLinearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; a null value is stored as given.
     */
    public void setOnUpDataListener(OnUpDataListener onUpDataListener) {
        mListener = onUpDataListener;
    }
}
