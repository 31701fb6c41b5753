/*
 * Lists car sources, one row per CHY_MyCarInfoBean.ModelListBean, in the item_carmarker layout.
 * convert builds each row's route, car description and departure text from the bean. It then
 * attaches three click handlers that share the menttoken passed to the constructor: car detail,
 * contacting the owner and sending an SMS. Each handler first checks that the token is non-empty
 * and otherwise shows the R.string.WeiDengLu toast. The SMS handler also makes a server round trip
 * through OkGoUtil to check the member's remaining SMS count before opening SendSmsActivity.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;

import java.util.List;

/**
 * 从哪到哪，车辆信息、详情、联系车主、短信
 */

public class CarSourceListAdapter extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, CarSourceListAdapter.ViewHolder> {

    /**
     * The detail and contact clicks call isEmpty on this token, so it must be non-null for them.
     * An empty value blocks all three click actions.
     */
    private String menttoken;

    /**
     * Serves as the Context for the toasts and for most of the Intents started by the click
     * handlers.
     */
    private Activity activity;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public CarSourceListAdapter(Activity activity, String menttoken, @Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
        super(R.layout.item_carmarker, data);
        this.activity = activity;
        this.menttoken = menttoken;
    }

    @Override
    protected void convert(CarSourceListAdapter.ViewHolder helper, final CHY_MyCarInfoBean.ModelListBean item) {
        // An empty end address is shown as "全国", so start "A" with end "" gives "A  >  全国". The
        // getter is expected to return non-null, since isEmpty is called on it.
        if (item.getCsendaddress().isEmpty()) {
            helper.DiZhi_TextView.setText(item.getCsstartaddress() + "  >  " + "全国");
        } else {
            helper.DiZhi_TextView.setText(item.getCsstartaddress() + "  >  " + item.getCsendaddress());
        }

        // Each target adds "/ " followed by its value and unit with no space between them, so
        // targets (2,"x") and (3,"y") yield "/ 2x/ 3y".
        String targets = "";
        for (CHY_MyCarInfoBean.ModelListBean.TargetsBean target : item.getTargets()) {
            targets += "/ " + target.getCtvalue() + target.getUtname();
        }
        // A width of exactly 0.0 prints "不限" in place of a size. For type "T", width 4.2 and
        // targets "/ 2x", the text is "T / 4.2米/ 2x".
        String carinfo = item.getCartype() + " / " + ((0.0 == (item.getCarwidth())) ? "不限" : (item.getCarwidth() + "米")) + targets;
        helper.CarInfoTextView.setText(carinfo);

        // An empty time1 shows "全国" instead of a time. Otherwise "前" is appended to the time.
        if (item.getTime1().isEmpty()) {
            helper.GoTimeTextView.setText("全国");
        } else {
            helper.GoTimeTextView.setText(item.getTime1() + "前");
        }

        // The listeners are set again on every convert, so a recycled row's handlers are replaced
        // and capture the row's current item.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_CarDetailActivity.class);
                    intent.putExtra("carid", item.getId());
                    intent.putExtra("memid", item.getMemid());
                    activity.startActivity(intent);
                } else {
                    // The toast is created with null text and then given the text of the string
                    // resource.
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }
            }
        });

        helper.LianXiCarOwnerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!menttoken.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_ShareGoodsSourceActivity.class);
                    // Unlike the detail screen, this screen also receives the token as an extra,
                    // along with the car id and owner member id.
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("carid", item.getId());
                    intent.putExtra("memid", item.getMemid());
                    activity.startActivity(intent);
                } else {
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }
            }
        });
        // The SMS view is found by id through the base holder's getView, not through a bound
        // field.
        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty also treats a null token as empty, so this handler shows the
                // toast instead of failing on null.
                if (TextUtils.isEmpty(menttoken)) {
                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                } else {
                    // Posts to findMemberHasSms with the token. CHYJsonCallback parses the reply
                    // into LzyResponse<MemberHasSmsBean>, and onSuccess decides the next step from
                    // its error code and remaining SMS count.
                    OkGoUtil.<LzyResponse<MemberHasSmsBean>>postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            // Only error == 1 continues. Any other value shows the server's msg
                            // as a toast.
                            if (response.body().error == 1) {
                                // The SMS screen opens only when the remaining count is above
                                // zero. A count of 0 shows the "请先购买短信" toast instead.
                                if (response.body().result.getSmnonum() > 0) {
                                    Intent intent = new Intent();
                                    // This start uses the base adapter's mContext rather than
                                    // activity. The extras carry the car id, the owner's nickname,
                                    // Type "car" and the owner's member id as the receiver.
                                    intent.setClass(CarSourceListAdapter.this.mContext, SendSmsActivity.class);
                                    intent.putExtra("senddataid", item.getId());
                                    intent.putExtra("name", item.getMemnickname());
                                    intent.putExtra("Type", "car");
                                    intent.putExtra("revicememid", item.getMemid());
                                    CarSourceListAdapter.this.mContext.startActivity(intent);
                                } else {
                                    Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                                    mToast.setText("请先购买短信");
                                    mToast.show();
                                }
                            } else {
                                Toast mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                                mToast.setText(response.body().msg);
                                mToast.show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Holds the row's views, which ButterKnife fills through the matching _ViewBinding class when
     * the base adapter creates the holder.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.DiZhi_TextView)
        TextView DiZhi_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTimeTextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetailLinearLayout;
        /**
         * Declared and bound as a LinearLayout despite the field name. convert attaches the
         * contact-owner click handler to it.
         */
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwnerTextView;
        @BindView(R.id.All_item_LinearLayout)
        LinearLayout AllItemLinearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
