/*
 * Fills list rows, one CHY_HuoMapMarkerTanChuangBean.ModelListBean per row, with a route, a car
 * description and a send time, and wires three actions per row. convert writes the texts, then
 * sets click listeners on the sms view, the contact area and the detail area, all gated on the
 * token from the constructor. The sms action first asks the server whether the member has SMS
 * credit and opens SendSmsActivity only if so. The contact and detail actions open their screens
 * at once, passing the item's id and memid.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoMapMarkerTanChuangBean;

import java.util.List;

public class HuoMapMarkerAdapter extends BaseQuickAdapter<CHY_HuoMapMarkerTanChuangBean.ModelListBean, HuoMapMarkerAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Token checked by every action here. An empty value shows a please-log-in toast; otherwise
     * the token is sent with the sms lookup request and passed as an extra to the share screen.
     */
    private String menttoken;
    private DialogFragment fragment;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public HuoMapMarkerAdapter(Activity activity, String menttoken, DialogFragment fragment, @Nullable List<CHY_HuoMapMarkerTanChuangBean.ModelListBean> data) {
        super(R.layout.item_huomapmarker2, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder helper, CHY_HuoMapMarkerTanChuangBean.ModelListBean item) {
        // An empty end address becomes "全国", so start "A" gives "A  >  全国".
        if (item.getCsendaddress().isEmpty()) {
            helper.DiZhi_TextView.setText(item.getCsstartaddress() + "  >  " + "全国");
        } else {
            helper.DiZhi_TextView.setText(item.getCsstartaddress() + "  >  " + item.getCsendaddress());
        }

        String targetsStr = "";
        // Builds a suffix of "/ " plus value and unit for each target. For example, one target (5,
        // t) gives "/ 5t", and no targets leave it empty.
        for (CHY_HuoMapMarkerTanChuangBean.ModelListBean.TargetsBean target : item.getTargets()) {
            String ctvalue = target.getCtvalue();
            String utname = target.getUtname();
            targetsStr += "/" + " " + ctvalue + utname;
        }

        // A width of exactly 0.0 prints "不限"; any other width is printed followed by "米". So
        // cartype "X", width 0.0 and the target above yield "X / 不限/ 5t".
        helper.CarInfo_TextView.setText(item.getCartype() + " / " + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米") + targetsStr);

        // The departure text comes from cssendtime. An empty value shows "不限"; otherwise "前" is
        // appended.
        if (item.getCssendtime().isEmpty()) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getCssendtime() + "前");
        }


        // The sms view is found by id on each bind rather than held in a holder field.
        // TextUtils.isEmpty also treats a null token as empty, which leads to the please-log-in
        // toast.
        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(menttoken)) {
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    // Posts to findMemberHasSms with the token and no parameters. CHYJsonCallback
                    // is built with the activity, and onSuccess receives the parsed LzyResponse.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null,
                            new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                                    // Here error == 1 leads to the credit check. A positive
                                    // smnonum opens SendSmsActivity, zero or less shows a
                                    // buy-SMS-first toast, and any other error value shows the
                                    // server's msg.
                                    if (response.body().error == 1) {
                                        if (response.body().result.getSmnonum() > 0) {
                                            Intent intent = new Intent();
                                            // The intent uses the adapter's mContext, while the
                                            // toasts use activity. Its extras carry the item id,
                                            // the nickname, the fixed type "car" and the
                                            // receiver's memid.
                                            intent.setClass(HuoMapMarkerAdapter.this.mContext, SendSmsActivity.class);
                                            intent.putExtra("senddataid", item.getId());
                                            intent.putExtra("name", item.getMemnickname());
                                            intent.putExtra("Type", "car");
                                            intent.putExtra("revicememid", item.getMemid());
                                            HuoMapMarkerAdapter.this.mContext.startActivity(intent);
                                        } else {
                                            Toast.makeText(activity, "请先购买短信", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            });
                }

            }
        });

        // Listeners are reassigned on every bind, so a recycled row acts on the item it currently
        // shows.
        helper.LianXiCarOwner_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_ShareGoodsSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("carid", item.getId());
                    intent.putExtra("memid", item.getMemid());
                    activity.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    toast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    toast.show();
                }
            }
        });
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_CarDetailActivity.class);
                    intent.putExtra("carid", item.getId());
                    intent.putExtra("memid", item.getMemid());
                    activity.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    toast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    toast.show();
                }
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.DiZhi_TextView)
        TextView DiZhi_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;

        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwner_TextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
