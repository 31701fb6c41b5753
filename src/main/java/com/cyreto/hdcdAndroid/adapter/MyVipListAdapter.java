/*
 * Shows a list of VIP members, one row per CHY_MyVipBan.ModelListBean, with avatar, nickname,
 * identity name and registration time, and lets the user open a one-to-one chat with a member.
 * Tapping a row's contact view shows the loading dialog and posts the member id with the stored
 * token to the chatWithCustom URL. On error code 1 it starts ChatActivity with the chat details
 * from the reply; any other code shows the reply's message instead. The dialog and the Glide
 * options are shared by every row.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_MyVipBan;
import com.cyreto.hdcdAndroid.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;

public class MyVipListAdapter extends BaseQuickAdapter<CHY_MyVipBan.ModelListBean, MyVipListAdapter.ViewHolder> {
    private String menttoken;
    private RequestOptions options;
    private Activity activity;
    /**
     * One loading dialog is built in the constructor and reused for every row's request, so show
     * and dismiss calls from different rows act on the same instance.
     */
    private final ZLoadingDialog dialog;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Binds rows to the item_vip layout, and data may be null. The token is sent with each chat
     * request made from a row.
     */
    public MyVipListAdapter(Activity activity, String menttoken, @Nullable List<CHY_MyVipBan.ModelListBean> data) {
        super(R.layout.item_vip, data);
        this.activity = activity;
        this.menttoken = menttoken;
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    @Override
    protected void convert(ViewHolder helper, CHY_MyVipBan.ModelListBean item) {
        // The Glide options are built on the first bind and reused for every later row. A failed
        // image load falls back to the monkey drawable, and DiskCacheStrategy.ALL keeps both the
        // fetched data and the decoded result on disk.
        if (options == null) {
            options = new RequestOptions()
                    .error(R.drawable.monkey)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

        }
        Glide.with(activity).load(item.getMemimageurl()).apply(options).into(helper.VipImageImageView);
        // The three texts are fixed Chinese labels followed by the item's values. The labels read
        // member nickname, identity name and registration time.
        helper.VipNameTextView.setText("会员昵称:  " + item.getMemnickname());
        helper.ShenFenNameTextView.setText("身份名称:  " + item.getPrename());
        helper.VipTimeTextView.setText("注册时间:  " + item.getRegtime());

        // The listener is replaced on every bind, so a recycled row always captures the item it
        // currently shows, not the one it showed before.
        helper.LianXiTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                // "toid" carries this row's member id. The server's reply then supplies the
                // partner's user name, session and display data for the chat screen.
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("toid", item.getMemid());
                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        dialog.dismiss();
                        // Error code 1 is the success case. Any other code leaves the user on the
                        // list with the server's message.
                        if (response.body().error == 1) {
                            // 跳转到聊天
                            Intent intent = new Intent();
                            intent.setClass(activity, ChatActivity.class);

                            intent.putExtra("userId", response.body().result.getUsername());
                            // 1--单聊
                            intent.putExtra("chatType", 1);

                            intent.putExtra("cstourl", response.body().result.getCstourl());
                            intent.putExtra("cstonick", response.body().result.getCstonick());
                            intent.putExtra("cstoid", response.body().result.getCstoid());
                            intent.putExtra("sessionid", response.body().result.getSessionid());
                            intent.putExtra("TYPE", "4");
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                        // The dialog is dismissed after the base callback handles the error, so a
                        // failed request does not leave the spinner on screen.
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
            }
        });

    }


    /**
     * Row holder whose fields ButterKnife.bind fills in the constructor from the annotated ids.
     * The fields are package-visible so the binding class can assign them directly.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.VipImage_ImageView)
        ImageView VipImageImageView;
        @BindView(R.id.VipName_TextView)
        TextView VipNameTextView;
        @BindView(R.id.ShenFenName_TextView)
        TextView ShenFenNameTextView;
        @BindView(R.id.VipTime_TextView)
        TextView VipTimeTextView;
        @BindView(R.id.LianXi_TextView)
        TextView LianXiTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
