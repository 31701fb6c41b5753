/*
 * Binds car listings (CHY_MyCarInfoBean.ModelListBean) to rows of the fragment_home_item4 layout
 * and wires each row's detail, contact and SMS buttons. The contact and SMS actions use the
 * menttoken read once from SpUtils in the constructor, while the detail click reads it again on
 * every tap. An empty token makes any of the three show a not-logged-in toast instead. The SMS
 * action first asks the server whether the user has SMS left before opening the send screen.
 */
package com.cyreto.hdcdAndroid.ui.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.List;

public class HomeAdapter22 extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, BaseViewHolder> {
    private String menttoken;
    private Activity mActivity;
    private ZLoadingDialog dialog;

    public HomeAdapter22(@Nullable List<CHY_MyCarInfoBean.ModelListBean> data, Activity mActivity) {
        super(R.layout.fragment_home_item4, data);
        dialog = new ZLoadingDialog(mActivity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(mActivity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(mActivity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(mActivity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Read once here; the contact and SMS handlers keep this copy for the adapter's lifetime.
        menttoken = SpUtils.getString(mActivity, "menttoken", "");
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CHY_MyCarInfoBean.ModelListBean item) {
        // An empty end address prints 全国 in its place, so start A with no end gives A — 全国.
        helper.setText(R.id.address, item.getCsstartaddress() + " — " + (item.getCsendaddress().isEmpty() ? "全国" : item.getCsendaddress()));
        String targets = "";
        // Each target adds a slash, a space, then its value and unit. Targets 10 with unit t and 5
        // with unit m give "/ 10t/ 5m" after the width, and an empty list adds nothing.
        for (CHY_MyCarInfoBean.ModelListBean.TargetsBean bean : item.getTargets()) {
            targets=targets+"/ " + bean.getCtvalue() + bean.getUtenname();
        }

        // As on cargo rows, width 0 prints 不限 and other widths get 米.
        helper.setText(R.id.limited, item.getCartype() + "/" + (0 == item.getCarwidth() ? "不限" : (item.getCarwidth() + "米")) + targets);
        // The fee view in this layout is hidden; car rows set no fee text.
        helper.getView(R.id.sum).setVisibility(View.GONE);
        // A null or empty time1 prints 不限; any other value gets a 前 suffix.
        helper.setText(R.id.time, "发车时间： " + (TextUtils.isEmpty(item.getTime1())?"不限":(item.getTime1() + "前")));

        /*车源详情*/
        helper.getView(R.id.to_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reread at click time, so a login after the adapter was built is seen by this
                // button.
                String menttoken = SpUtils.getString(mContext, "menttoken", "");
                if (!menttoken.isEmpty()) {
                    intent.setClass(mContext, CHY_CarDetailActivity.class);
                    intent.putExtra("carid", item.getId());
                    mContext.startActivity(intent);
                } else {
                    toast(mContext.getResources().getString(R.string.WeiDengLu));
                }
            }
        });

        /*货主联系*/
        helper.getView(R.id.message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the share screen with the token, this car's id and its owner's memid.
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CHY_ShareGoodsSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("carid", item.getId());
                    intent.putExtra("memid", item.getMemid());
                    mContext.startActivity(intent);

                } else {
                    toast("您还未登录，请登录后查看");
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
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(mActivity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            if (response.body().error == 1) {
                                // A positive smnonum opens the send screen with Type car and this
                                // car's id and owner. Zero or less asks the user to buy SMS first.
                                if (response.body().result.getSmnonum() > 0) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SendSmsActivity.class);
                                    intent.putExtra("senddataid", item.getId());
                                    intent.putExtra("name", item.getMemnickname());
                                    intent.putExtra("Type", "car");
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
     * Short toast on the adapter's mContext, used for login notices and server messages.
     */
    public void toast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

}
