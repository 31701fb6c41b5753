/*
 * Shows list rows that each hold a nickname, a reminder time and a round avatar image.
 * BaseQuickAdapter inflates item_fahuotixing for each row and calls convert with that row's
 * ViewHolder, whose views ButterKnife binds in its constructor. convert fills those views from one
 * CHY_FaHuoTiXiBean. The avatar is loaded through Glide with a single RequestOptions shared by all
 * rows.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_FaHuoTiXiBean;

import java.util.List;

public class FaHuoTiXiAdapter extends BaseQuickAdapter<CHY_FaHuoTiXiBean, FaHuoTiXiAdapter.ViewHolder> {
    /**
     * Context for the Glide loads. Glide ties each request to this activity's lifecycle.
     */
    private Activity activity;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public FaHuoTiXiAdapter(Activity activity, @Nullable List<CHY_FaHuoTiXiBean> data) {
        super(R.layout.item_fahuotixing, data);
        this.activity = activity;
    }

    private RequestOptions options;
    @Override
    protected void convert(ViewHolder helper, CHY_FaHuoTiXiBean item) {
        helper.RemindName_TextView.setText(item.getMemnickname());

        // A non-empty remind time is shown; otherwise time1 is shown. Either way every bind
        // overwrites the text that a recycled row still held.
        if(!item.getRemindtime().isEmpty()){
            helper.RemindTime_TextView.setText(item.getRemindtime());
        }else{
            helper.RemindTime_TextView.setText(item.getTime1());
        }

        // Built on the first bind and reused for all later rows. A failed load shows the monkey
        // drawable, and skipMemoryCache(true) keeps these images out of Glide's memory cache.
        if (options==null) {
            options = new RequestOptions();
            options.error(R.drawable.monkey)
                    .skipMemoryCache(true);
        }
        Glide.with(activity).load(item.getMemimageurl()).apply(options).into(helper.User_ImageView);
    }
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.User_ImageView)
        CircleImageView User_ImageView;

        @BindView(R.id.RemindName_TextView)
        TextView RemindName_TextView;
        @BindView(R.id.RemindTime_TextView)
        TextView RemindTime_TextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
