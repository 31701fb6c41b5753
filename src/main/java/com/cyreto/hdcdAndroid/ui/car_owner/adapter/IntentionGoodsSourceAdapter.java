/*
 * Renders a list of goods-source items into rows of layout item_mapmarker2 and wires each row's
 * buttons. convert fills the holder's text views from one item and attaches listeners that capture
 * that item. A tap opens a detail or JieDan screen, and a long press opens a delete dialog
 * fragment whose update callback is forwarded to the listener set through setOnUpDataListener. The
 * contact button runs a chain of requests that ends in a chat screen or a car-pick screen, and the
 * call and sms buttons record or check with the server before dialing or opening the sms screen.
 * One loading dialog is shared by all rows; it is shown when the contact chain starts and
 * dismissed at each place the chain stops.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_IntentionGoodsSourceDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHYIntentionGoodsSourceBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.DeleteIntentionGoodsSourceFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is typed with its own ViewHolder, so convert reads the ButterKnife-bound fields
 * directly instead of looking views up by id.
 */
public class IntentionGoodsSourceAdapter extends BaseQuickAdapter<CHYIntentionGoodsSourceBean.ModelListBean, IntentionGoodsSourceAdapter.ViewHolder> {
    /**
     * The activity serves as the source of resources and strings, the starter of every new screen,
     * the target of permission checks, and the context given to each request callback.
     */
    private Activity activity;
    /**
     * A single Intent shared by every row's detail click. Each click resets its class and its
     * "goodsid" extra before starting the activity.
     */
    private Intent intent;
    /**
     * menttoken is passed unchanged to every OkGoUtil request and to the delete fragment. The sms
     * button treats an empty value as not logged in.
     */
    private String menttoken;
    /**
     * One dialog serves the whole adapter, so contact requests started from different rows show
     * and dismiss the same instance.
     */
    private final ZLoadingDialog dialog;
    /**
     * This listener stays null until setOnUpDataListener is called. It is invoked when a delete
     * dialog reports an update.
     */
    private OnUpDataListener mUpDataListener;

    /**
     * The data list may be null, as the annotation allows; it is handed straight to the base
     * adapter together with the row layout.
     */
    public IntentionGoodsSourceAdapter(Activity activity, String menttoken, @Nullable List<CHYIntentionGoodsSourceBean.ModelListBean> data) {
        super(R.layout.item_mapmarker2, data);
        this.activity = activity;
        this.menttoken = menttoken;
        intent = new Intent();
        // The dialog is built once here. It uses the theme colour and cannot be cancelled by
        // touching outside it, so it stays up until a callback dismisses it.
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14); // 设置字体大小 dp
    }

    /**
     * The base adapter calls this for each row as it is bound. Rows are recycled, so every
     * listener is set again on each call to capture the current item instead of the one shown
     * before.
     */
    @Override
    protected void convert(final ViewHolder helper, final CHYIntentionGoodsSourceBean.ModelListBean item) {
        // Province, city and county names are joined with no separator; the end address below is
        // built the same way.
        helper.BeginName_TextView.setText(item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());
        helper.OverName_TextView.setText(item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
        // A width of exactly 0.0 shows "不限". Any other width shows the number followed by "米", so
        // a width of 2.5 gives "<cartype>/2.5米".
        helper.CarInfo_TextView.setText(item.getGscartype()+"/"+(0.0==item.getGscarwidth()?"不限":item.getGscarwidth()+"米"));
        helper.GoodsInfo_TextView.setText(item.getGsname()+"/"+item.getGsunitvalue()+item.getUtname());
        helper.CarNumInfo_TextView.setText(item.getModename());
        // The per-car fee is shown with "/车" appended, so a fee of 800 reads "800/车".
        helper.Price_TextView.setText(item.getGsonecarfee()+"/车");
        helper.GoTime_TextView.setText(item.getGssendtime()+"前");
        // Only pay types 1 and 2 set this text. For any other value the view keeps whatever text
        // it had from its previous binding.
        if(item.getGspaytype()==1){
            helper.PayMethod_TextView.setText("在线支付");
        }else if(item.getGspaytype()==2){
            helper.PayMethod_TextView.setText("货到付款");
        }
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {//跳转到货源详情
            @Override
            public void onClick(View view) {
                intent.setClass(activity, CHY_IntentionGoodsSourceDetailActivity.class);
                intent.putExtra("goodsid",item.getId());
                activity. startActivity(intent);
            }
        });
        // A long press greys the whole row while the delete dialog is open. Returning true
        // consumes the press, so the detail click does not also fire.
        helper.GoodsDetail_LinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                helper.All_item_LinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_f1f1f1));
                DeleteIntentionGoodsSourceFragment deleteIntentionGoodsSourceFragment=new DeleteIntentionGoodsSourceFragment();
                Bundle bundle=new Bundle();
                bundle.putString("menttoken",menttoken);
                // The fragment receives the item's willid rather than its goods id, together with
                // the token.
                bundle.putString("willid",item.getWillid());
                deleteIntentionGoodsSourceFragment.setArguments(bundle);
                // Closing the dialog restores the white row background that the long press
                // replaced.
                deleteIntentionGoodsSourceFragment.setOnCloseListener(new DeleteIntentionGoodsSourceFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        helper.All_item_LinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_ffffff));
                    }
                });
                // The update is forwarded to the adapter's listener, which must already have been
                // set by the time the fragment reports it.
                deleteIntentionGoodsSourceFragment.setOnUpDataListener(new DeleteIntentionGoodsSourceFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mUpDataListener.onUpData();
                    }
                });
                // The fragment is shown through the activity's platform FragmentManager under a
                // fixed tag.
                deleteIntentionGoodsSourceFragment.show(activity.getFragmentManager(),"DeleteIntentionGoodsSourceFragment");
                return true;
            }
        });

        helper.JieDan_LinearLayout.setOnClickListener(new View.OnClickListener() {//跳转到接单页面
            @Override
            public void onClick(View view) {
                // A fresh Intent is created here, unlike the shared detail intent. It also carries
                // the item's pay type to the next screen.
                Intent intent=new Intent();
                intent.setClass(activity,CHY_JieDanActivity.class);
                intent.putExtra("menttoken",menttoken);
                intent.putExtra("id",item.getId());
                intent.putExtra("Gspaytype",item.getGspaytype());
                activity.startActivity(intent);
            }
        });

        // The tap requests page 1 of the user's cars, and the returned count selects the branch. A
        // count of 0 records the contact without a car and then opens chat. A count of 1 records
        // it with that car's id and then opens chat. Any other count opens the car-pick screen.
        helper.LianXiGoodsOwner_LinearLayout.setOnClickListener(new View.OnClickListener() {//联系货主
            @Override
            public void onClick(View view) {
                dialog.show();
                HashMap<String, String> strmap = new HashMap<>();
                // Only the first page is requested. The branch depends on the total count, and
                // only the single-car branch reads the list itself.
                strmap.put("currentPage","1");
                OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null,
                        strmap, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                        // error == 1 marks success in these responses. Any other value dismisses
                        // the dialog and shows the server's msg.
                        if (response.body().error==1){
                            if(response.body().result.getCount()==0){//无车，添加联系记录
                                Map<String, String> strmap = new HashMap<>();
                                strmap.put("goodsid", item.getId());
                                strmap.put("wlgoodsmemid", item.getMemid());

                                // This record request carries goodsid and wlgoodsmemid but no
                                // carid, because the user has no car to attach.
                                OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        if (response.body().error == 1) {
                                            //根据货主ID查询货主的用户名和昵称
                                            HashMap<String, String> strmap = new HashMap<>();
                                            strmap.put("toid", item.getMemid());
                                            // This request asks chatWithCustom with toid set to
                                            // the owner's memid. Its result supplies the chat
                                            // partner's username, nickname, avatar url, id and
                                            // session id for ChatActivity.
                                            OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                    // The dialog is dismissed before the error check, so
                                                    // it closes whether the chat lookup succeeded or
                                                    // failed.
                                                    dialog.dismiss();
                                                    if (response.body().error==1){
                                                        Intent intent = new Intent();
                                                        intent.setClass(activity, ChatActivity.class);
                                                        // 货主的用户名
                                                        intent.putExtra("userId", response.body().result.getUsername());
                                                        intent.putExtra("chatType", 1);
                                                        intent.putExtra("cstourl", response.body().result.getCstourl());
                                                        intent.putExtra("cstonick", response.body().result.getCstonick());
                                                        intent.putExtra("cstoid", response.body().result.getCstoid());
                                                        intent.putExtra("sessionid", response.body().result.getSessionid());
                                                        intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                        intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                        // The route text joins the start address and the end
                                                        // address with "→", using the same concatenation as
                                                        // the row's address views.
                                                        intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname()+"→"+item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                        // This extra and "TYPE" are constant values for this
                                                        // chat entry. The transport extras above describe
                                                        // the goods item being discussed.
                                                        intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                        intent.putExtra("TYPE","11");
                                                        activity.startActivity(intent);
                                                    }else {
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
                                        dialog.dismiss();
                                    }
                                });
                            }else if(response.body().result.getCount()==1){//一辆车的时候直接聊天
                                Map<String, String> strmap = new HashMap<>();
                                strmap.put("goodsid", item.getId());
                                strmap.put("wlgoodsmemid", item.getMemid());
                                // Index 0 exists here because the count is 1 and page 1 was
                                // requested.
                                strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());
                                OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        if (response.body().error == 1) {
                                            //根据货主ID查询货主的用户名和昵称
                                            HashMap<String, String> strmap = new HashMap<>();
                                            strmap.put("toid", item.getMemid());
                                            OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                    dialog.dismiss();
                                                    if (response.body().error==1){
                                                        Intent intent = new Intent();
                                                        intent.setClass(activity, ChatActivity.class);
                                                        // 货主的用户名
                                                        intent.putExtra("userId", response.body().result.getUsername());
                                                        intent.putExtra("chatType", 1);
                                                        intent.putExtra("cstourl", response.body().result.getCstourl());
                                                        intent.putExtra("cstonick", response.body().result.getCstonick());
                                                        intent.putExtra("cstoid", response.body().result.getCstoid());
                                                        intent.putExtra("sessionid", response.body().result.getSessionid());
                                                        intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                        intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname()+"→"+item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                        intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                        intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                        intent.putExtra("TYPE","11");
                                                        activity.startActivity(intent);
                                                    }else {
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
                                        dialog.dismiss();
                                    }
                                });
                            }else {//多辆车的时候选车
                                dialog.dismiss();
                                Intent intent=new Intent(activity, CHY_XuanZeCarListActivity.class);
                                intent.putExtra("goodsid",item.getId());//货源ID
                                intent.putExtra("goodsmemid",item.getMemid());//货主ID
                                intent.putExtra("StartAddress",item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());
                                intent.putExtra("SendAddress",item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                intent.putExtra("Gsname",item.getGsname());
                                intent.putExtra("Sendtime",item.getGssendtime());
                                intent.putExtra("Modename",item.getModename());
                                activity.startActivity(intent);
                            }
                        } else {
                            dialog.dismiss();
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                        // super.onError runs first so the base callback's own error handling is
                        // kept, and only then is the shared dialog dismissed.
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
            }
        });
        // The call button is only made visible when a charge phone exists; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(item.getGschargephone())) {
            helper.getView(R.id.call).setVisibility(View.VISIBLE);
            helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map identifies the goods item and its owner. call posts it before
                    // dialing.
                    Map<String, String> map = new HashMap<>();
                    map.put("wlgoodsmemid", item.getMemid());
                    map.put("goodsid", item.getId());
                    call(item.getGschargephone(), map);
                }
            });
        } else {
            helper.getView(R.id.call).setVisibility(View.GONE);
        }
        // The sms listener is attached on every bind regardless of phone or token. The token check
        // happens only when the button is tapped.
        helper.getView(R.id.sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null token shows "请先登录" and sends no request.
                if (TextUtils.isEmpty(menttoken)) {
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                } else {
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null,
                            new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(activity) {
                                @Override
                                public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                                    if (response.body().error == 1) {
                                        // The sms screen opens only when smnonum is above zero.
                                        // Zero or less shows "请先购买短信" instead.
                                        if (response.body().result.getSmnonum() > 0) {
                                            Intent intent = new Intent();
                                            // The screen is started through the base adapter's
                                            // mContext. It receives the goods id as senddataid,
                                            // "goods" as Type, and the owner's memid as the
                                            // receiver.
                                            intent.setClass(mContext, SendSmsActivity.class);
                                            intent.putExtra("senddataid", item.getId());
                                            intent.putExtra("Type", "goods");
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

    /**
     * Shows an alert sheet with three buttons: a cancel button with no listener, a red "拨打电话"
     * button, and the phone number as a title button whose click does nothing. Dialing needs the
     * CALL_PHONE permission. Without it the tap only requests the permission, so the user has to
     * tap again once it is granted. With it, the contact is recorded through addCarWilllerPhone
     * using the given map, and the dialer opens from that request's success callback.
     */
    private void call(String Phone, final Map<String, String> map) {
        PromptDialog promptDialog = new PromptDialog(activity);
        PromptButton cancle = new PromptButton("取消", null);
        PromptButton title = new PromptButton(Phone, new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
            }
        });
        // The number button gets a 16 text size so it stands out as the sheet's heading.
        title.setTextSize(16);
        PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //申请CALL_PHONE权限
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                            1);//自定义的code
                } else {

                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // ACTION_DIAL opens the dialer with the number filled in from "tel:"
                            // plus the phone. The user still has to confirm the call there.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Phone);
                            intent.setData(data);
                            activity.startActivity(intent);
                        }
                    });

                }
            }
        });
        promptButton.setTextColor(Color.parseColor("#ff3e3f"));
        // The buttons are passed in the order cancel, dial, then number.
        promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, title);
    }

    /**
     * Each call replaces the previous listener. Only the latest one receives updates from delete
     * dialogs.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        mUpDataListener = listener;
    }

    /**
     * Implemented by the adapter's owner to react when a delete dialog started from a row reports
     * an update, for example by reloading the list.
     */
    public interface OnUpDataListener {

        void onUpData();
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor, through the generated
     * IntentionGoodsSourceAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.GoodsInfo_TextView)
        TextView GoodsInfo_TextView;
        @BindView(R.id.CarNumInfo_TextView)
        TextView CarNumInfo_TextView;
        @BindView(R.id.Price_TextView)
        TextView Price_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethod_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.JieDan_LinearLayout)
        LinearLayout JieDan_LinearLayout;
        @BindView(R.id.LianXiGoodsOwner_LinearLayout)
        LinearLayout LianXiGoodsOwner_LinearLayout;
        @BindView(R.id.All_item_LinearLayout)
        LinearLayout All_item_LinearLayout;

        ViewHolder(View view) {
            super(view);
            // Binding runs while the holder is created, so the fields are set before convert reads
            // them. A layout missing any of these ids makes the bind throw.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This only delegates to the base adapter, so rows get the base adapter's view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
