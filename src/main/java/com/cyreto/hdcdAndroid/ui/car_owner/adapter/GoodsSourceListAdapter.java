/*
 * Fills goods-source list rows through BaseQuickAdapter and gives each row three actions: open the
 * goods detail screen, open the take-order screen, or contact the goods owner. All three need the
 * token given at construction, and with an empty token they only show a toast. Contacting chains
 * up to three OkGo requests: a first page of cars, a post to addCarWilller with the goods and
 * owner ids, then a chat session that starts ChatActivity. With two or more cars it opens a car
 * selection screen instead. One loading dialog, built in the constructor, covers the whole chain.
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
import com.cyreto.hdcdAndroid.bean.CHY_MapHuoMarkerBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the custom ViewHolder instead of BaseViewHolder so that convert can reach the Butter Knife
 * fields directly.
 */
public class GoodsSourceListAdapter extends BaseQuickAdapter<CHY_MapHuoMarkerBean, GoodsSourceListAdapter.ViewHolder> {

    /**
     * The context for toasts, the dialog, resources, intents and every request callback.
     */
    private Activity activity;
    /**
     * Sent with every request and forwarded to the detail and take-order screens. An empty value
     * makes all three click handlers show the R.string.WeiDengLu toast instead of acting.
     */
    private String menttoken;
    /**
     * Created once and used only by the detail click. Each click overwrites the same menttoken and
     * goodsid extras before starting the screen.
     */
    private Intent intent;
    /**
     * One dialog per adapter, shared by every row's contact chain. Touching outside it cannot
     * close it, so every exit of that chain dismisses it.
     */
    private final ZLoadingDialog dialog;

    public GoodsSourceListAdapter(Activity activity,String menttoken, @Nullable List<CHY_MapHuoMarkerBean> data) {
        // The base adapter inflates R.layout.item_mapmarker for each row. data is marked @Nullable
        // and is passed on as is.
        super(R.layout.item_mapmarker, data);
        this.activity=activity;
        this.menttoken=menttoken;
        intent=new Intent();
        dialog = new ZLoadingDialog(activity);
        // Only configured here, with the theme color and the loading string resource. A contact
        // click shows it first.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小 dp


    }

    /**
     * Delegates to the base adapter and adds nothing to its result.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The base adapter calls this each time a row is bound, recycled holders included. The texts
     * and all three listeners are replaced on every call, and the listeners capture the current
     * item, which must be final for that.
     */
    @Override
    protected void convert(ViewHolder helper, final CHY_MapHuoMarkerBean item) {

        // The three start name fields are joined in order with no separator. The same join is
        // repeated for the chat and car-selection extras below.
        helper.BeginName_TextView.setText(item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());  // 起始地
        helper.OverName_TextView.setText(item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());  // 目的地
        // A width of exactly 0.0 shows 不限. Any other width gets 米 appended, so a width printed as
        // 2.5 gives type/2.5米.
        helper.CarInfo_TextView.setText(item.getGscartype()+"/"+(0.0==item.getGscarwidth()?"不限":item.getGscarwidth()+"米"));  // 车宽
        // Produces name/valueunit, with no space between the unit value and the unit name.
        helper.GoodsInfo_TextView.setText(item.getGsname()+"/"+item.getGsunitvalue()+item.getUtname());  // 货物 名称/重量体积
        helper.CarNumInfo_TextView.setText(item.getModename());  // 用车方式
        // The leading empty string turns the fee into text, so a fee printed as 800 shows as
        // 800/车.
        helper.Price_TextView.setText(""+item.getGsonecarfee()+"/车");

        // Only the exact empty string counts as no time given. Any other value is shown with 前
        // appended.
        if ("".equals(item.getGssendtime())){
            helper.GoTime_TextView.setText("不限");
        }else{
            helper.GoTime_TextView.setText(item.getGssendtime() + "前");//发车时间
        }
        // The same pay type value is forwarded as the Gspaytype extra by the take-order click.
        if (item.getGspaytype()==1){
            helper.PayMethod_TextView.setText("在线支付");
        }else{
            helper.PayMethod_TextView.setText("货到付款");//支付方式(1=在线，其他=货到付款）
        }


        //        点击货源信息，进入货物详情界面
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!menttoken.isEmpty()){
                    intent.setClass(activity, CHY_GoodsDetailActivity.class);
                    intent.putExtra("menttoken",menttoken);
                    // The item's id goes out as goodsid here, as id on the take-order screen and
                    // as goodsid in the contact requests.
                    intent.putExtra("goodsid",item.getId());
                    activity.startActivity(intent);
                }else{
                    Toast mToast;
                    // The toast is created without text, and the text is set afterwards from
                    // resources. The same three steps recur in each handler's else branch.
                    mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }


            }
        });


//点击接单，跳转接单界面
        helper.JieDan_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()){
                    // A new Intent, separate from the shared field used for details, so extras
                    // meant for one screen never reach the other.
                    Intent jieDanIntent = new Intent();
                    jieDanIntent.setClass(activity, CHY_JieDanActivity.class);
                    jieDanIntent.putExtra("menttoken", menttoken);
                    jieDanIntent.putExtra("id", item.getId());//返回的gs货物id
                    jieDanIntent.putExtra("Gspaytype", item.getGspaytype());//支付方式，1是线上
                    activity.startActivity(jieDanIntent);
                }else{
                    Toast mToast;
                    mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }

            }
        });


        helper.LianXiGoodsOwner_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menttoken.isEmpty()){
                    // The one shared dialog is shown before the first request. It is dismissed on
                    // an error of any request, in the final chat callback or in the many-cars
                    // branch.
                    dialog.show();
                    // Only page 1 is requested. The branch below goes by the returned count, and
                    // the one-car case reads element 0 of the returned model list.
                    Map<String,String> strmap = new HashMap<String,String>();
                    strmap.put("currentPage","1");         //当前页码
                    // First request of the chain. Its result decides whether a second and third
                    // request follow or the car selection screen opens.
                    OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar,menttoken,null,strmap,new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(activity) {
                        @Override


                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            // An error value of 1 counts as success at every step of this chain.
                            // Any other value closes the dialog and shows the server's msg.
                            if (response.body().error == 1) {
                                // 按车辆数量：无车直接联系，一辆车带上车辆id，多辆车进入选车界面
                                if (response.body().result.getCount() == 0) {
                                    // Count 0: a new map holds only goodsid and wlgoodsmemid, with
                                    // no carid. The page map above is not reused.
                                    Map<String,String> strmap = new HashMap<String,String>();
                                    strmap.put("goodsid",item.getId());
                                    strmap.put("wlgoodsmemid",item.getMemid());       // 货主memid
                                    // Second request. Only a success with error 1 leads to the
                                    // chat request, so a rejected post never opens a chat.
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller,menttoken,strmap,new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                // toid is the same owner memid sent as wlgoodsmemid,
                                                // so the chat session opens with that goods owner.
                                                HashMap<String,String> strmap = new HashMap<String,String>();
                                                strmap.put("toid",item.getMemid());          // 货主memid
                                                // Third request. Its result supplies the username,
                                                // cstourl, cstonick, cstoid and sessionid extras.
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom,menttoken,strmap,new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        // Dismissed before the error check, so the dialog
                                                        // closes whether the chat opens or a toast is shown.
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            // The chat peer comes from the response and the
                                                            // goods fields come from the captured item. The
                                                            // one-car branch below puts the same extras.
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);// 设置聊天类型，两个人还是群组
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            // The route text joins the three start names, an
                                                            // arrow and the three end names. For example, start
                                                            // parts P, C, D and end parts Q, E, F give PCD→QEF.
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            // The send time goes under ZNZ_HX_TRANSPORTNUM and
                                                            // the mode name under ZNZ_HX_TRANSPORTWIDTH. The
                                                            // selection screen gets these same values as
                                                            // Sendtime and Modename.
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            activity.startActivity(intent);

                                                        } else {
                                                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                        // The base handling runs first, then the dialog
                                                        // closes. Without this dismiss, a failed chat
                                                        // request would leave the dialog up, since outside
                                                        // touches cannot close it.
                                                        super.onError(response);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                // The second request was answered with an error
                                                // other than 1. The chain stops here and the
                                                // server's msg is shown.
                                                dialog.dismiss();
                                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            // Failure of the second request. The dialog is the
                                            // only state to undo.
                                            dialog.dismiss();
                                        }
                                    });
                                } else if (response.body().result.getCount() == 1) {
                                    // Count 1: the same as the no-car branch except that carid is
                                    // added. Any change to the chat extras must be made in both
                                    // branches.
                                    Map<String,String> strmap = new HashMap<String,String>();
                                    strmap.put("goodsid",item.getId());
                                    strmap.put("wlgoodsmemid",item.getMemid());             // 货主memid
                                    // Takes the id of element 0 of the car list, relying on the
                                    // count of 1 to mean the list holds that car.
                                    strmap.put("carid", response.body().result.getCarlist().getModelList().get(     0).getId());
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller,menttoken,strmap,new CHYJsonCallback<LzyResponse<Object>>(activity) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String,String> strmap = new HashMap<String,String>();
                                                strmap.put("toid",item.getMemid());               // 货主memid
                                                // The same chat request as in the no-car branch,
                                                // with the same owner memid as toid.
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom,menttoken,strmap,new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        // Closed before the error check, as in the no-car
                                                        // branch.
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(activity, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);// 设置聊天类型，两个人还是群组
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getModename());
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
                                                        // Failure of the chat request in the one-car branch.
                                                        // Only the dialog needs closing.
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                // The one-car post was rejected, so no chat request
                                                // is sent.
                                                dialog.dismiss();
                                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            // Failure of the one-car post. The dialog is closed
                                            // and nothing else follows.
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    // Any other count, such as 2 or more. No further request is
                                    // sent here, so the dialog closes at once and the choice of
                                    // car moves to CHY_XuanZeCarListActivity.
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, CHY_XuanZeCarListActivity.class);
                                    // The goods id, the owner memid and the texts shown on this
                                    // row are passed on, under names that differ from the chat
                                    // extras.
                                    intent.putExtra("goodsid", item.getId());
                                    intent.putExtra("goodsmemid", item.getMemid());
                                    intent.putExtra("StartAddress", item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname());
                                    intent.putExtra("SendAddress", item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                    intent.putExtra("Gsname", item.getGsname());
                                    intent.putExtra("Sendtime", item.getGssendtime());
                                    intent.putExtra("Modename", item.getModename());
                                    activity.startActivity(intent);
                                }
                            } else {
                                // The first request was answered with an error other than 1.
                                // Nothing else is sent.
                                dialog.dismiss();
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }


                        @Override
                        public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            // Failure of the first request. The dialog is the only state to undo.
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }else{
                    Toast mToast;
                    mToast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
                    mToast.setText(activity.getResources().getString(R.string.WeiDengLu));
                    mToast.show();
                }
            }
        });

    }

    /**
     * The fields are package-private because GoodsSourceListAdapter$ViewHolder_ViewBinding assigns
     * and clears them directly.
     */
    static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView ;  // 起始地
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView ;  // 目的地
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView ;  // 车宽
        @BindView(R.id.GoodsInfo_TextView)
        TextView GoodsInfo_TextView ;  // 货物 名称/重量体积
        @BindView(R.id.CarNumInfo_TextView)
        TextView CarNumInfo_TextView ;  // 用车方式
        @BindView(R.id.Price_TextView)
        TextView Price_TextView ;  // 每车价格
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView ;  // 出发时间
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethod_TextView ;  // 支付方式

        /**
         * Java accepts the space after the dot. This resolves to the same
         * R.id.GoodsDetail_LinearLayout that the binding class looks up.
         */
        @BindView(R.id. GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout ;  // 货源信息详情(除按钮)
        @BindView(R.id.JieDan_LinearLayout)
        LinearLayout JieDan_LinearLayout ;  // 接单按钮
        @BindView(R.id.LianXiGoodsOwner_LinearLayout)
        LinearLayout LianXiGoodsOwner_LinearLayout ;  // 联系货主按钮


        /**
         * The base adapter builds this holder from the inflated row through this View constructor.
         * ButterKnife.bind then fills every annotated field through
         * GoodsSourceListAdapter$ViewHolder_ViewBinding and throws if any id is missing from the
         * row.
         */
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
