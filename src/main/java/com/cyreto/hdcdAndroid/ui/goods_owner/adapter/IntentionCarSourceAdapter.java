/*
 * Renders a list of intended car sources into rows of item_huomapmarker2, building route, vehicle
 * and send-time text from each item. Every bind wires four row actions: a contact view that opens
 * the share screen, a tap that opens car details, a long press that opens a delete dialog, and an
 * SMS button that first asks the server for the member's SMS quota. A deletion in the dialog is
 * reported up through OnUpDataListener, so the host refreshes the list. The menttoken from the
 * constructor goes into each screen, dialog and request.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.DeleteIntentionGoodsSourceFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ShareGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.IntentionCarSourceBean;

import java.util.List;

public class IntentionCarSourceAdapter extends BaseQuickAdapter<IntentionCarSourceBean.ModelListBean, IntentionCarSourceAdapter.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Used as the context for intents, colour resources, toasts and the fragment manager.
     */
    private Activity activity;
    /**
     * Passed to every screen, dialog and request the rows open; an empty value blocks the SMS
     * action.
     */
    private String menttoken;

    /**
     * Called from the delete dialog's update callback with no null check, so the host must set it
     * before a deletion can report back.
     */
    private OnUpDataListener mUpDataListener;

    public IntentionCarSourceAdapter(Activity activity, String menttoken, @Nullable List<IntentionCarSourceBean.ModelListBean> data) {
        // Each row inflates item_huomapmarker2; data may be null, as the annotation allows.
        super(R.layout.item_huomapmarker2, data);
        this.activity = activity;
        this.menttoken = menttoken;
    }

    @Override
    protected void convert(ViewHolder helper, final IntentionCarSourceBean.ModelListBean item) {
        String address = item.getCsendprovname()
                + item.getCsendcityname()
                + item.getCsendcountryname();
        // Destination is the concatenated province, city and county; when all three are empty the
        // route ends in "全国". Example: start parts "A","B","C" with empty destination gives "ABC
        // >  全国".
        if (address.isEmpty()) {
            helper.DiZhi_TextView.setText(item.getCsstartprovname()
                    + item.getCsstartcityname()
                    + item.getCsstartcountryname()
                    + "  >  " + "全国");
        } else {
            helper.DiZhi_TextView.setText(item.getCsstartprovname()
                    + item.getCsstartcityname()
                    + item.getCsstartcountryname()
                    + "  >  " + address);
        }
        String targetsText = "";
        // Each target adds "/ " + value + unit, so targets ("5","x") and ("2","y") give "/ 5x/
        // 2y"; an empty list adds nothing.
        for (IntentionCarSourceBean.ModelListBean.TargetsBean bean : item.getTargets()
                ) {
            targetsText += "/ " + bean.getCtvalue() + bean.getUtname();
        }
        // A width of exactly 0.0 shows "不限", otherwise the width plus "米". Example: type "T",
        // width 4.2, targets "/ 5x" gives "T / 4.2米/ 5x".
        helper.CarInfo_TextView.setText(item.getCartype() + " / "
                + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米")
                + targetsText);

        // An empty send time shows "不限"; otherwise the time is followed by "前".
        if (item.getCssendtime().isEmpty()) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getCssendtime() + "前");
        }

        // Opens the share screen with the token, this item's car id and its member id.
        helper.LianXiCarOwner_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_ShareGoodsSourceActivity.class);
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("carid", item.getId());
                intent.putExtra("memid", item.getMemid());
                activity.startActivity(intent);
            }
        });


        // A tap on the detail area opens the car detail screen keyed only by the car id.
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CHY_CarDetailActivity.class);
                intent.putExtra("carid", item.getId());
                activity.startActivity(intent);
            }
        });

        helper.GoodsDetail_LinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Greys the whole row while the dialog is open; the close callback below restores
                // white.
                helper.All_item_LinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_f1f1f1));

                DeleteIntentionGoodsSourceFragment deleteIntentionGoodsSourceFragment = new DeleteIntentionGoodsSourceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                // The dialog deletes by willid, not by the car id used by the other actions.
                bundle.putString("willid", item.getWillid());
                deleteIntentionGoodsSourceFragment.setArguments(bundle);
                deleteIntentionGoodsSourceFragment.setOnCloseListener(new DeleteIntentionGoodsSourceFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        helper.All_item_LinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_ffffff));
                    }
                });
                // Forwards the dialog's update so the host can reload after a deletion.
                deleteIntentionGoodsSourceFragment.setOnUpDataListener(new DeleteIntentionGoodsSourceFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mUpDataListener.onUpData();
                    }
                });
                // Uses the platform FragmentManager of the activity, not a support one.
                deleteIntentionGoodsSourceFragment.show(activity.getFragmentManager(), "DeleteIntentionGoodsSourceFragment");

                // Returning true consumes the long press, so the click listener on the same view
                // does not also fire.
                return true;
            }
        });

        // The SMS button is looked up by id on each bind rather than bound as a field.
        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token only the "请先登录" toast is shown and no request is sent.
                if (TextUtils.isEmpty(menttoken)) {
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    // Posts with no parameters; the server identifies the member from the token.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {

                        @Override
                        public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                            // error == 1 is the success code here; any other code shows the
                            // server's msg. On success a positive smnonum opens the SMS screen,
                            // while zero or less shows "请先购买短信".
                            if (response.body().error == 1) {
                                if (response.body().result.getSmnonum() > 0) {
                                    Intent intent = new Intent();
                                    // mContext is the adapter's own context from BaseQuickAdapter.
                                    intent.setClass(mContext, SendSmsActivity.class);
                                    intent.putExtra("senddataid", item.getId());
                                    // Type "car" tells the SMS screen that senddataid refers to a
                                    // car source.
                                    intent.putExtra("Type", "car");
                                    intent.putExtra("revicememid", item.getMemid());
                                    mContext.startActivity(intent);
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
    }

    public void setOnUpDataListener(OnUpDataListener listener) {
        mUpDataListener = listener;
    }

    public interface OnUpDataListener {
        void onUpData();
    }

    /**
     * BaseQuickAdapter creates this holder for each row; ButterKnife.bind fills the fields through
     * the generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.DiZhi_TextView)
        TextView DiZhi_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        /**
         * Declared as a LinearLayout, so the view with this id in the layout must be a
         * LinearLayout or binding fails.
         */
        @BindView(R.id.LianXiCarOwner_TextView)
        LinearLayout LianXiCarOwner_TextView;
        @BindView(R.id.All_item_LinearLayout)
        LinearLayout All_item_LinearLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



}
