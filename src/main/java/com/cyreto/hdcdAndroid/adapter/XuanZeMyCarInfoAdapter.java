/*
 * Lists the user's own cars, one row per CarlistBean.ModelListBean, so one can be offered for a
 * given goods listing and its owner contacted. Each row shows the start and end names, car type
 * and width, and send time. Tapping the row opens the car's detail screen. Tapping the contact
 * view posts goodsid, the goods owner id and the car id to addCarWilller, and only if that returns
 * error code 1 does it post the owner id to chatWithCustom and open ChatActivity with the goods
 * details attached.
 */
package com.cyreto.hdcdAndroid.adapter;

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
import com.cyreto.hdcdAndroid.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.CHY_MyCarSourceDetailActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanZeMyCarInfoAdapter extends BaseQuickAdapter<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean, XuanZeMyCarInfoAdapter.ViewHolder> {
    private String menttoken;
    private Activity activity;
    private OnUpDataListener mListener;
    /**
     * A single loading dialog is shared by all rows. It stays visible across both chained requests
     * and is dismissed at the end of the chain or on a failure.
     */
    private final ZLoadingDialog dialog;
    /**
     * These goods-listing values come from the caller and are not used to render rows. They are
     * only sent with the requests or copied into the chat extras.
     */
    private String goodsid;
    private String goodsmemid;
    private String startAddress;
    private String sendAddress;
    private String sendtime;
    private String gsname;
    private String modename;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Each goods value is stored exactly as given, and the same values serve every row's contact
     * request.
     */
    public XuanZeMyCarInfoAdapter(Activity activity, String menttoken, String goodsid, String goodsmemid, String startAddress, String sendAddress, String sendtime, String gsname, String modename, @Nullable List<CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean> data) {
        super(R.layout.item_xuanzemycarinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.goodsid = goodsid;
        this.goodsmemid = goodsmemid;
        this.startAddress = startAddress;
        this.sendAddress = sendAddress;
        this.sendtime = sendtime;
        this.gsname = gsname;
        this.modename = modename;
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(true)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);
    }


    @Override
    protected void convert(ViewHolder helper, CHY_LianXiXuanZeCarBean.CarlistBean.ModelListBean item) {
        // Joins the three start-name parts with no separator, so "A" + "B" + "C" becomes "ABC".
        helper.BeginNameTextView.setText(item.getCsstartprovname() + item.getCsstartcityname() + item.getCsstartcountryname());
        String address = item.getCsendprovname() + item.getCsendcityname() + item.getCsendcountryname();
        // The joined end text is empty only when all three parts are empty strings. In that case
        // the row reads 全国 (nationwide) instead of staying blank.
        if (address.isEmpty()) {
            helper.OverNameTextView.setText("全国");
        } else {
            helper.OverNameTextView.setText(address);
        }


        // A width that parses to 0.0, such as 0, shows 不限 (no limit). A width of 9.6 shows "<car
        // type> / 9.6米".
        helper.CarInfoTextView.setText(item.getCartype() + " / " + ((Double.valueOf(item.getCarwidth()).equals(0.0)) ? "不限" : item.getCarwidth() + "米"));

        // An empty send time reads 不限. Otherwise 前 is appended, so "T" becomes "T前", meaning
        // before T.
        if (item.getCssendtime().isEmpty()) {
            helper.GoTimeTextView.setText("不限");
        } else {
            helper.GoTimeTextView.setText(item.getCssendtime() + "前");
        }

        // 查看车辆详情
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

        // 点击联系车主
        helper.LianXiCarOwnerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the first request. On the success path it is
                // dismissed only inside the second request's callbacks, so it covers both round
                // trips.
                dialog.show();
                Map<String, String> strmap = new HashMap<>();
                // Links this row's car to the goods listing held by the adapter; goodsmemid is
                // sent under the wlgoodsmemid key.
                strmap.put("goodsid", goodsid);
                strmap.put("wlgoodsmemid", goodsmemid);
                strmap.put("carid", item.getId());
                OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Only error code 1 moves on to the chat request. Any other code dismisses
                        // the dialog and shows the server's message, so no chat opens.
                        if (response.body().error == 1) {
                            // 跳转到与货主的聊天
                            Map<String, String> strmap = new HashMap<>();
                            strmap.put("toid", goodsmemid);
                            OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                    dialog.dismiss();
                                    if (response.body().error == 1) {
                                        Intent intent = new Intent();
                                        intent.setClass(activity, ChatActivity.class);
                                        intent.putExtra("userId", response.body().result.getUsername());
                                        // 1--单聊
                                        intent.putExtra("chatType", 1);

                                        intent.putExtra("cstourl", response.body().result.getCstourl());
                                        intent.putExtra("cstonick", response.body().result.getCstonick());
                                        intent.putExtra("cstoid", response.body().result.getCstoid());
                                        intent.putExtra("sessionid", response.body().result.getSessionid());
                                        // The remaining extras describe the goods listing, not
                                        // this row: its id, the start and send addresses joined
                                        // with an arrow (for example "A→B"), its name, the send
                                        // time under the NUM key, the mode name under the WIDTH
                                        // key, and fixed marker strings.
                                        intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                        intent.putExtra("ZNZ_HX_TRANSPORTID", goodsid);
                                        intent.putExtra("ZNZ_HX_TRANSPORTADS", startAddress + "→" + sendAddress);
                                        intent.putExtra("ZNZ_HX_TRANSPORTNAME", gsname);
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
                        // A failure of the first request dismisses the dialog after the base
                        // handling, and in that case the chat request is never sent.
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Row holder that ButterKnife.bind fills from the annotated ids. The contact field is typed
     * LinearLayout to match the class the binding requests.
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
     * Callback type a caller can register through setOnUpDataListener; the adapter keeps it in
     * mListener.
     */
    public interface OnUpDataListener {
        void onUpData();
    }

    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }
}
