/*
 * Renders one row per integral task type, using each item's note and name and choosing the action
 * button's label and click target from the item's code. Each button that navigates starts another
 * activity from the adapter's context and then finishes that context as an Activity, so the
 * adapter must be attached to an Activity-backed list. The buy-or-renew, publish, trade, share and
 * invite codes each have their own target. For the trade code, the target also depends on a value
 * stored through SpUtils.
 */
package com.cyreto.hdcdAndroid.ui.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.IntegralTypeBean;
import com.cyreto.hdcdAndroid.ui.activity.AddVIPActivity;
import com.cyreto.hdcdAndroid.ui.activity.HomeFindMoreActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShareActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.List;

public class IntegralTypeAdapter extends BaseQuickAdapter<IntegralTypeBean, BaseViewHolder> {

    public IntegralTypeAdapter(@Nullable List<IntegralTypeBean> data) {
        // Rows inflate activity_my_checkin_item. BaseQuickAdapter treats a null list as an empty
        // one, so a null argument shows no rows.
        super(R.layout.activity_my_checkin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTypeBean item) {
        // Note and name are set for every item before the switch, whatever its code.
        helper.setText(R.id.note, item.getItnote());
        helper.setText(R.id.name, item.getItname());
        // The item code must be non-null, since a switch on a String calls hashCode on it.
        switch (item.getItcode()) {
            case "IT0001":
                helper.setText(R.id.tobutton, "去签到");
                // Rows are recycled, so the listener is explicitly cleared here. Without this, a
                // row reused from another code would keep that code's navigation.
                helper.getView(R.id.tobutton).setOnClickListener(null);
                break;
            case "IT0002":
                helper.setText(R.id.tobutton, "去开通");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the new screen first and then finishes the current one, so back
                        // does not return to this list.
                        Intent intent = new Intent(mContext, AddVIPActivity.class);
                        // The open and renew cases differ only in this title extra and the button
                        // label, and both lead to AddVIPActivity.
                        intent.putExtra("title", "VIP开通");
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case "IT0003":
                helper.setText(R.id.tobutton, "去续费");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AddVIPActivity.class);
                        intent.putExtra("title", "VIP续费");
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case "IT0004":
                helper.setText(R.id.tobutton, "去发布");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes INDEX 2 and adds FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
                        // MainActivity in the task is brought forward instead of a new one being
                        // created.
                        Intent intent = new Intent(mContext, MainActivity.class).putExtra("INDEX", 2).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case "IT0005":
                helper.setText(R.id.tobutton, "去交易");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // If no precode is stored, the empty default matches neither code, and the
                        // else branch sends "carlist" as the key.
                        String precode = SpUtils.getString(mContext, "precode", "");
                        // Calling equals on the literal keeps the comparison free of a
                        // NullPointerException whatever precode holds.
                        if ("P0040".equals(precode)||"P0030".equals(precode)){
                            intent = new Intent(mContext, HomeFindMoreActivity.class);
                            intent.putExtra("key","goodslist");
                        }else {
                            intent = new Intent(mContext, HomeFindMoreActivity.class);
                            intent.putExtra("key","carlist");
                        }
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case "IT0006":
                helper.setText(R.id.tobutton, "去分享");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ShareActivity with no extras.
                        mContext.startActivity(new Intent(mContext, ShareActivity.class));
                        ((Activity) mContext).finish();
                    }
                });
                break;
            case "IT0007":
                helper.setText(R.id.tobutton, "去邀请");
                helper.getView(R.id.tobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Identical to the previous case apart from the button label, so both
                        // codes land on the same screen.
                        mContext.startActivity(new Intent(mContext, ShareActivity.class));
                        ((Activity) mContext).finish();
                    }
                });
                break;
        }
    }
}
