/*
 * Binds each freight order in a car owner's order list to one row of item_allmycar. For each row,
 * convert first resets every section and button to a default visibility and fills the text from
 * the bean. It then maps rpstatus and the rpprocessstatus code to a status label, a set of visible
 * action buttons and the detail screen that a tap opens. Each action either starts a screen, posts
 * a request through OkGoUtil carrying menttoken, or shows a dialog fragment whose update callback
 * is forwarded to OnUpDataListener. Confirm-pay goes through isNoPay, which leads either to
 * PayFragment or to getReceiptByNoPayDingCar. mListener is called without a null check, so
 * setOnUpDataListener must run before any of those callbacks fire.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.XianLuDaoHangActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CancleOrderDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_ConfirmXieHuoPhotoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_NavigationActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_NoLineCompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_NoOnlinePayDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OnRefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderCompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderNoPayDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderOnTransportDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderRefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderWeiConfirmoDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderWeiFaHuoDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_AllMyCarBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_ConfirmJieDanBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelPayOrderFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.ConfirmRefundFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.LanJianPaiCheFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.PayFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The second type argument makes BaseQuickAdapter build rows as this adapter's ViewHolder, so
 * convert can use the bound fields directly.
 */
public class AllMyCarListAdapter extends BaseQuickAdapter<CHY_AllMyCarBean.ModelListBean,AllMyCarListAdapter.ViewHolder> {
    /**
     * Token sent with every request this adapter posts, except getReceiptByNoPayDingCar, which
     * reads its own token from SpUtils.
     */
    private String menttoken;
    /**
     * Context for toasts, request callbacks, starting screens and the platform FragmentManager
     * that hosts the dialogs.
     */
    private Activity activity;
    /**
     * Used only to start the goods-detail screen, so that screen's result returns to this fragment
     * with request code 6.
     */
    private Fragment fragment;
    /**
     * Refresh callback that is called after a dialog reports an update or a no-pay receipt update
     * succeeds. It stays null until setOnUpDataListener is called.
     */
    private OnUpDataListener mListener;


    /**
     * Delegates unchanged, so every row uses the single layout type that the constructor
     * registers.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Registers item_allmycar as the only row layout and hands the list to BaseQuickAdapter. The
     * refresh listener is not set here; it must be supplied afterwards through
     * setOnUpDataListener.
     */
    public AllMyCarListAdapter(Activity activity,Fragment fragment, String menttoken, @Nullable List<CHY_AllMyCarBean.ModelListBean> data) {
        super(R.layout.item_allmycar,data);
        this.activity=activity;
        this.menttoken=menttoken;
        this.fragment=fragment;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. Holders are reused across orders, so
     * every view whose state can change is reset before the branches below adjust it.
     */
    @Override
    protected void convert(ViewHolder helper, CHY_AllMyCarBean.ModelListBean item) {
        // One intent is created per bind and captured by the goods-detail listener. The status
        // branches below give it its target screen; if no branch sets one, it has no component.
        final Intent intent=new Intent();
        // Without this reset, a recycled row would keep the status text and the buttons shown for
        // the previous order.
        helper.LianXiLinearLayout.setVisibility(View.VISIBLE);
        helper.StatusTextView.setText("");
        helper.SeeMapLinearLayout.setVisibility(View.GONE);
        helper.TiXingLinearLayout.setVisibility(View.GONE);
        helper.PaiCheLinearLayout.setVisibility(View.GONE);
        helper.ConfirmRefundLinearLayout.setVisibility(View.GONE);
        helper.ConfirmPayLinearLayout.setVisibility(View.GONE);
        helper.CancelPayLinearLayout.setVisibility(View.GONE);
        helper.ComfirmArriveLinearLayout.setVisibility(View.GONE);
        helper.RefundNoteLinearLayout.setVisibility(View.GONE);
        helper.OrderCodeLinearLayout.setVisibility(View.VISIBLE);
        helper.JieDanNoteLinearLayout.setVisibility(View.VISIBLE);
        helper.PayPriceLinearLayout.setVisibility(View.GONE);
        helper.CarInfoLinearLayout.setVisibility(View.VISIBLE);
        helper.PayMethodLinearLayout.setVisibility(View.VISIBLE);
        helper.OrderCodeLinearLayout.setVisibility(View.VISIBLE);
        helper.JieDanNoteLinearLayout.setVisibility(View.VISIBLE);
        // The order-code label is reset on every bind because the refunded branch relabels it.
        helper.OrderCodeNameTextView.setText("订单编号:  ");
        // Province, city and county are joined without separators, for example 广东省 + 广州市 + 天河区
        // gives 广东省广州市天河区.
        helper.BeginNameTextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverNameTextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A width of exactly "0" shows 不限; any other value gets 米 appended, so "9.6" gives "<car
        // type>/9.6米".
        helper.CarInfoTextView.setText(item.getGscartype() + "/" + ("0".equals(item.getGscarwidth())?"不限":item.getGscarwidth() + "米"));
        // Goods name, then unit value and unit name, for example 钢材, 20 and 吨 give "钢材/20吨".
        helper.GoodsInfoTextView.setText(item.getGsname() + "/" + item.getRpunitvalue() + item.getUtname());
        helper.OrderCodeTextView.setText(item.getRpcode());
        helper.JieDanNoteTextView.setText(item.getRpcarnote());

        //支付方式
        if(item.getGspaytype()==1){
            // For online payment (paytype 1) the price comes from rpknotcost; for cash on delivery
            // (paytype 2) it comes from rdprice. Any other paytype sets neither text. The price
            // row itself stays hidden unless a later branch shows it.
            helper.PayMethodTextView.setText("在线支付");
            helper.PayPriceTextView.setText("¥"+item.getRpknotcost());
        }else if(item.getGspaytype()==2){
            helper.PayMethodTextView.setText("货到付款");
            helper.PayPriceTextView.setText("¥"+item.getRdprice());
        }

    // rpstatus 2 or -1 takes precedence over the process code. The switch is skipped, so the row
    // shows 已取消 and opens the cancelled-order screen.
    if (item.getRpstatus()==2||item.getRpstatus()==-1){//订单取消
        helper.StatusTextView.setText("已取消");
        intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
        helper.CarInfoLinearLayout.setVisibility(View.GONE);
        helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
        helper.ButtonLinearLayout.setVisibility(View.GONE);
    }else {
        // These three sections are restored explicitly because the cancelled branch, here and in
        // the switch, hides them.
        helper.CarInfoLinearLayout.setVisibility(View.VISIBLE);
        helper.JieDanNoteLinearLayout.setVisibility(View.VISIBLE);
        helper.ButtonLinearLayout.setVisibility(View.VISIBLE);
        // Logs the process code and order id for every row that is not cancelled.
        Log.e("1111111111",item.getRpprocessstatus()+"\n"+item.getId());
        // This is a string switch, so a null process code throws NullPointerException. An unlisted
        // code reaches default with an empty status and no target screen, so tapping the goods
        // detail does nothing.
        switch (item.getRpprocessstatus()){
            // Refund in progress: shows the refund note from prlnote and the confirm-refund
            // button.
            case "LG102101":
            case "LG101101":
            case "LG101110":
                helper.StatusTextView.setText("退款中");
                helper.ConfirmRefundLinearLayout.setVisibility(View.VISIBLE);
                helper.RefundNoteLinearLayout.setVisibility(View.VISIBLE);
                helper.OrderCodeLinearLayout.setVisibility(View.VISIBLE);
                helper.PayPriceLinearLayout.setVisibility(View.GONE);
                helper.RefundNoteTextView.setText(item.getPrlnote());
                intent.setClass(activity,CHY_OnRefundDetailActivity.class);
                break;
            // LG103101 has no statements of its own and falls through into the cancelled group
            // below.
            case "LG103101":

            case "LG601000":
            case "LG601001":
            case "LG103102":
                helper.StatusTextView.setText("已取消");
                helper.CarInfoLinearLayout.setVisibility(View.GONE);
                helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                helper.ButtonLinearLayout.setVisibility(View.GONE);
                intent.setClass(activity,CHY_CancleOrderDetailActivity.class);
                break;
            // The break inside the first if keeps paytype 1 from reaching the second check. A
            // paytype other than 1 or 2 sets nothing here, so the row keeps its reset state and
            // has no detail screen.
            case "LG10312011"://在线支付为已退款，货到付款为已取消
            case "LG10313011":
            case "LG10213011":
            case "LG10212011":
            case "LG10113011":
            case "LG10112011":
            case "LG102130":
            case "LG10213001":
            case "LG103120":
            case "LG10312001":
            case "LG10313001":
            case "LG103130":
            case "LG102150":
            case "LG10212001":
            case "LG101120":
            case "LG102120":
            case "LG101150":
            case "LG10113001":
            case "LG101130":
            case "LG10112001":
            case "LG10111001":
                if(item.getGspaytype()==1){
                    helper.StatusTextView.setText("已退款");
                    helper.CarInfoLinearLayout.setVisibility(View.GONE);
                    helper.OrderCodeLinearLayout.setVisibility(View.GONE);
                    helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                    helper.PayPriceLinearLayout.setVisibility(View.GONE);
                    helper.OrderCodeNameTextView.setText("退款单号:  ");
                    intent.setClass(activity,CHY_OrderRefundDetailActivity.class);
                    helper.ButtonLinearLayout.setVisibility(View.GONE);
                    break;
                }
                if(item.getGspaytype()==2){
                    helper.StatusTextView.setText("已取消");
                    helper.CarInfoLinearLayout.setVisibility(View.GONE);
                    helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                    helper.ButtonLinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity,CHY_CancleOrderDetailActivity.class);
                }

                break;
            // LG60110101 and LG602100 produce the same row: status 待支付 with only the confirm-pay
            // button added. Cancel-pay is hidden again and contact is shown again.
            case "LG60110101":
                helper.StatusTextView.setText("待支付");
                helper.ConfirmPayLinearLayout.setVisibility(View.VISIBLE);
                helper.CancelPayLinearLayout.setVisibility(View.GONE);
                helper.LianXiLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_NoOnlinePayDetailActivity.class);
                break;
            // LG602101, LG601101, LG60110102 and LG60110103 all show the remind button and open
            // the same unpaid-detail screen; they differ only in the status label.
            case "LG602101":
                helper.StatusTextView.setText("待确认");
                helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderNoPayDetailActivity.class);
                break;
            case "LG601101":
                helper.StatusTextView.setText("未支付");
                helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderNoPayDetailActivity.class);
                break;
            case "LG602100":
                helper.StatusTextView.setText("待支付");
                helper.ConfirmPayLinearLayout.setVisibility(View.VISIBLE);
                helper.CancelPayLinearLayout.setVisibility(View.GONE);
                helper.LianXiLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_NoOnlinePayDetailActivity.class);
                break;
            // LG601110 and LG60111001 show the dispatch button, while LG60111002 shows the map
            // button instead; all three open the not-shipped detail screen.
            case "LG601110":
                helper.StatusTextView.setText("未发货");
                helper.PaiCheLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderWeiFaHuoDetailActivity.class);
                break;
            case "LG60110102":
                helper.StatusTextView.setText("待签协议");
                helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderNoPayDetailActivity.class);
                break;
            case "LG60110103":
                helper.StatusTextView.setText("待支付");
                helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderNoPayDetailActivity.class);
                break;


            case "LG60111001":
                helper.StatusTextView.setText("未发货");
                helper.PaiCheLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderWeiFaHuoDetailActivity.class);
                break;
            case "LG60111002":
                helper.StatusTextView.setText("未发货");
                helper.SeeMapLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderWeiFaHuoDetailActivity.class);
                break;
            // In transit: shows the map button and the confirm-arrival button.
            case "LG601120"://运输中
                helper.StatusTextView.setText("运输中");
                helper.SeeMapLinearLayout.setVisibility(View.VISIBLE);
                helper.ComfirmArriveLinearLayout.setVisibility(View.VISIBLE);
                intent.setClass(activity,CHY_OrderOnTransportDetailActivity.class);
                break;
            // No action button is added; only the status label and the detail screen change.
            case "LG601130":
                helper.StatusTextView.setText("未确认");
                intent.setClass(activity,CHY_OrderWeiConfirmoDetailActivity.class);
                break;
            // Completed: the car info, order code, note and button sections are hidden and the
            // price row is shown. The detail screen is then chosen by paytype.
            case "LG103150":
            case "LG602110":
            case "LG601140"://已完成
            case "LG602140":
                helper.StatusTextView.setText("已完成");
                intent.setClass(activity,CHY_OrderCompleteDetailActivity.class);
                helper.ButtonLinearLayout.setVisibility(View.GONE);
                helper.CarInfoLinearLayout.setVisibility(View.GONE);
                helper.OrderCodeLinearLayout.setVisibility(View.GONE);
                helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                helper.PayPriceLinearLayout.setVisibility(View.VISIBLE);
                if(item.getGspaytype()==1){
                    intent.setClass(activity,CHY_OrderCompleteDetailActivity.class);
                }else if(item.getGspaytype()==2){
                    if(item.getAddtime().getDay()>15){
                        intent.setClass(activity,CHY_OrderCompleteDetailActivity.class);
                    }else{
                        intent.setClass(activity,CHY_NoLineCompleteDetailActivity.class);
                    }
                }
                helper.ButtonLinearLayout.setVisibility(View.GONE);
                break;
            // Any other code leaves the reset defaults in place and gives the intent no target, so
            // the goods-detail tap returns early.
            default:
                break;
        }

    }



        // Tapping the goods area opens the detail screen that the status branch chose.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are written to the shared intent on every tap and overwrite the earlier
                // values. paytype is sent as text, so 2 becomes "2".
                intent.putExtra("isCars",true);
                intent.putExtra("Rpprocessstatus",item.getRpprocessstatus());
                intent.putExtra("gspaytype",item.getGspaytype()+"");
                intent.putExtra("goodsid",item.getId());
                intent.putExtra("isCars",true);
                // The intent has no component when no branch chose a screen, so the tap does
                // nothing.
                if (intent.getComponent() == null) {
                    return;
                }
                // Starting through the fragment delivers the result to the fragment's
                // onActivityResult with request code 6.
                fragment.startActivityForResult(intent,6);
            }
        });
        // Sends a reminder request for this order, keyed by recid set to the order id.
        helper.TiXingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     Map<String, String> strmap = new HashMap<String, String>();
                     strmap.put("recid",item.getId());
                     OkGoUtil.postRequestCHY(UrlUtils.addLogisRemind, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                         @Override
                         public void onSuccess(Response<LzyResponse<Object>> response) {
                             // Shows the server's msg whatever outcome it reports, since the error
                             // code is not checked here.
                             Toast.makeText(activity,response.body().msg,Toast.LENGTH_SHORT).show();
                         }
                     });
            }
        });
        // Opens the dispatch dialog for this order with type 2; the dialog's update callback is
        // forwarded to mListener so the list can refresh.
        helper.PaiCheLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanJianPaiCheFragment lanJianPaiCheFragment=new LanJianPaiCheFragment();
                Bundle bundle=new Bundle();
                bundle.putString("menttoken",menttoken);
                bundle.putInt("type",2);
                bundle.putString("goodsid",item.getId());
                lanJianPaiCheFragment.setArguments(bundle);
                lanJianPaiCheFragment.show(activity.getFragmentManager(),"LanJianPaiCheFragment");
                lanJianPaiCheFragment.setOnUpDataListener(new LanJianPaiCheFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mListener.onUpData();
                    }
                });
            }
        });
        // Opens the navigation screen with the six region names of the route's two ends.
        helper.SeeMapLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A separate local intent leaves the goods-detail intent unchanged.
                Intent intent=new Intent();
                intent.setClass(activity,CHY_NavigationActivity.class);
                intent.putExtra("beginprovname",item.getGsstartprovname());
                intent.putExtra("begincityname",item.getGsstartcityname());
                intent.putExtra("begincountryname",item.getGsstartcountryname());
                intent.putExtra("overprovname",item.getGsendprovname());
                intent.putExtra("overcityname",item.getGsendcityname());
                intent.putExtra("overcountryname",item.getGsendcountryname());
                activity.startActivity(intent);
            }
        });
        // Asks the server for the chat identity of the goods owner (rpgsmemid), then opens
        // ChatActivity with that identity and this order's summary.
        helper.LianXiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> strmap = new HashMap<String, String>();
                strmap.put("toid",item.getRpgsmemid());
                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {

                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        // An error value of 1 is treated as success here. Any other value only
                        // shows the server's msg.
                        if (response.body().error == 1) {
                            Intent intent=new Intent();
                            intent.setClass(activity,ChatActivity.class);
                            intent.putExtra("userId",response.body().result.getUsername());
                            intent.putExtra("chatType", 1);
                            intent.putExtra("cstourl", response.body().result.getCstourl());
                            intent.putExtra("cstonick", response.body().result.getCstonick());
                            intent.putExtra("cstoid",response.body().result.getCstoid());
                            intent.putExtra("sessionid",response.body().result.getSessionid());
                            intent.putExtra("ZNZCSM","ZNZ_HX_TRANSPORT");
                            intent.putExtra("ZNZ_HX_TRANSPORTID",item.getId());
                            // The route is start and end joined by an arrow (U+2192); the
                            // confirm-pay bundle builds the same string.
                            intent.putExtra("ZNZ_HX_TRANSPORTADS",item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname()+ "\u2192" +item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNAME",item.getGsname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNUM",item.getRpcode());
                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH",item.getRpunitvalue()+"/"+item.getUtenname());
                            intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX",item.getRpprocessstatus());
                            Log.e("xxxx",intent.getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX"));
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT",item.getRpisknot()+"");
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT",item.getRpisknot()+"");
                            intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE",item.getGspaytype()+"");
                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");
                            intent.putExtra("TYPE", "12");
                            activity.startActivity(intent);
                        }else{
                            Toast.makeText(activity,response.body().msg,Toast.LENGTH_SHORT).show();
                        }

                    }

                });
            }
        });

        // The cancel-pay text is never shown or hidden by convert, so its visibility is whatever
        // the layout gives it. Tapping it opens the cancel dialog with the order id and the
        // integer paytype.
        helper.NoOnlineCancelPay_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPayOrderFragment cancelPayOrderFragment=new CancelPayOrderFragment();
                Bundle bundle=new Bundle();
                bundle.putString("menttoken",menttoken);
                bundle.putInt("type",2);
                bundle.putString("goodsid",item.getId());
                bundle.putInt("gspaytype",item.getGspaytype());
                cancelPayOrderFragment.setArguments(bundle);
                cancelPayOrderFragment.show(activity.getFragmentManager(),"CancelPayOrderFragment");
                cancelPayOrderFragment.setOnUpDataListener(new CancelPayOrderFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mListener.onUpData();
                    }
                });
            }
        });

        // Collects the payment details in a bundle first, then hands it to isNoPay. isNoPay asks
        // the server whether payment is needed and either shows PayFragment with this bundle or
        // skips payment.
        helper.ConfirmPayLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1=new Bundle();
                bundle1.putString("shenfen","1");
                bundle1.putString("menttoken",menttoken);
                bundle1.putInt("type",2);
                bundle1.putString("address",item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname()+ "\u2192" +item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                bundle1.putString("rdprice",item.getRdprice()+"");
                bundle1.putString("toid",item.getRpgsmemid());
                bundle1.putString("gsname",item.getGsname());
                bundle1.putString("value",item.getRpunitvalue()+"/"+item.getUtenname());
                bundle1.putString("note",item.getRpcarnote());
                isNoPay(item.getId(),bundle1);
            }
        });

        // Opens the unloading-photo confirmation screen. It is started from the activity, so the
        // result with request code 6 goes to the activity, not the fragment as with goods detail.
        helper.ComfirmArriveLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(activity,CHY_ConfirmXieHuoPhotoActivity.class);
                intent.putExtra("goodsid",item.getId());
                activity.startActivityForResult(intent,6);
            }
        });


        // Opens the confirm-refund dialog for this order with type 2, the same type used by the
        // dispatch and cancel-pay dialogs; its update callback also refreshes through mListener.
        helper.ConfirmRefundLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                           ConfirmRefundFragment confirmRefundFragment=new ConfirmRefundFragment();
                            Bundle bundle=new Bundle();
                            bundle.putString("menttoken",menttoken);
                            bundle.putInt("type",2);
                            bundle.putString("goodsid",item.getId());
                            confirmRefundFragment.setArguments(bundle);
                            confirmRefundFragment.show(activity.getFragmentManager(), "ConfirmRefundFragment");
                            confirmRefundFragment.setOnUpDataListener(new ConfirmRefundFragment.OnUpDataListener() {
                                @Override
                                public void onUpData() {
                                    mListener.onUpData();
                                }
                            });
            }
        });
    }

    /**
     * The row holder. ButterKnife.bind fills every field from
     * AllMyCarListAdapter$ViewHolder_ViewBinding, and convert reads the fields without null
     * checks.
     */
    static class ViewHolder extends BaseViewHolder{

        @BindView(R.id.OrderCodeName_TextView)
        TextView OrderCodeNameTextView;
        @BindView(R.id.BeginName_TextView)
        TextView BeginNameTextView;
        @BindView(R.id.OverName_TextView)
        TextView OverNameTextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.GoodsInfo_TextView)
        TextView GoodsInfoTextView;
        @BindView(R.id.CarInfo_LinearLayout)
        LinearLayout CarInfoLinearLayout;
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethodTextView;
        @BindView(R.id.PayMethod_LinearLayout)
        LinearLayout PayMethodLinearLayout;
        @BindView(R.id.PayPrice_TextView)
        TextView PayPriceTextView;
        @BindView(R.id.PayPrice_LinearLayout)
        LinearLayout PayPriceLinearLayout;
        @BindView(R.id.Status_TextView)
        TextView StatusTextView;
        @BindView(R.id.OrderCode_TextView)
        TextView OrderCodeTextView;
        @BindView(R.id.OrderCode_LinearLayout)
        LinearLayout OrderCodeLinearLayout;
        @BindView(R.id.JieDanNote_TextView)
        TextView JieDanNoteTextView;
        @BindView(R.id.JieDanNote_LinearLayout)
        LinearLayout JieDanNoteLinearLayout;
        @BindView(R.id.RefundNote_TextView)
        TextView RefundNoteTextView;
        @BindView(R.id.RefundNote_LinearLayout)
        LinearLayout RefundNoteLinearLayout;
        @BindView(R.id.PriceCar_TextView)
        TextView PriceCarTextView;
        @BindView(R.id.OverTime_TextView)
        TextView OverTimeTextView;
        @BindView(R.id.NoOnlineCancelPay_TextView)
        TextView NoOnlineCancelPay_TextView;
        @BindView(R.id.TimeAndMoney_LinearLayout)
        LinearLayout TimeAndMoneyLinearLayout;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetailLinearLayout;
        @BindView(R.id.LianXi_LinearLayout)
        LinearLayout LianXiLinearLayout;
        @BindView(R.id.SeeMap_LinearLayout)
        LinearLayout SeeMapLinearLayout;
        @BindView(R.id.TiXing_LinearLayout)
        LinearLayout TiXingLinearLayout;
        @BindView(R.id.PaiChe_LinearLayout)
        LinearLayout PaiCheLinearLayout;
        @BindView(R.id.ConfirmRefund_LinearLayout)
        LinearLayout ConfirmRefundLinearLayout;
        @BindView(R.id.ConfirmPay_LinearLayout)
        LinearLayout ConfirmPayLinearLayout;
        @BindView(R.id.CancelPay_LinearLayout)
        LinearLayout CancelPayLinearLayout;
        @BindView(R.id.ComfirmArrive_LinearLayout)
        LinearLayout ComfirmArriveLinearLayout;
        @BindView(R.id.Button_LinearLayout)
        LinearLayout ButtonLinearLayout;

            /**
             * Binding in the constructor makes the fields ready before BaseQuickAdapter first
             * calls convert with this holder.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
        /**
         * 查询是否需要支付
         * @param id
         */
        private void isNoPay(String id,Bundle bundle1) {
            final Map<String, String> strmap = new HashMap<String, String>();
            strmap.put("id",id);
            OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptNeedPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_ConfirmJieDanBean>>(activity) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                    // A response without a result throws NullPointerException at the needpay
                    // check.
                    CHY_ConfirmJieDanBean bean=response.body().result;
                    if (bean.getNeedpay()==1){//需要支付
                        // The id added to bundle1 comes from the response, not the order id sent
                        // in the request.
                        bundle1.putString("id",response.body().result.getId());
                        PayFragment payMethodFragment = new PayFragment();
                        payMethodFragment.setArguments(bundle1);
                        payMethodFragment.show(activity.getFragmentManager(), "CarPayFragment");
                        payMethodFragment.setOnUpDataListener(new PayFragment.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                mListener.onUpData();

                            }
                        });
                    }else if(bean.getNeedpay()==0){
                        // No payment is needed, so the receipt is updated directly, and a success
                        // refreshes the list.
                        getReceiptByNoPayDingCar(response.body().result.getId());
                    }

                }

                @Override
                public void onError(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                    // Runs the base callback's error handling first, then logs the exception.
                    super.onError(response);
                    MyLogUtil.e("dasda",response.getException().toString());
                }
            });
        }


    /**
     * 无需支付时更新接单
     */
    public void getReceiptByNoPayDingCar(String id) {
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("id",id);
        // This local variable shadows the field, so the request uses the token stored in SpUtils
        // under "menttoken".
        String menttoken = SpUtils.getString(activity, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarPayWithNoPay, menttoken,strmap,
                new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(activity) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                int error = response.body().error;
                String messge = response.body().msg;
                if(error==1){
                    mListener.onUpData();
                }else
                    Toast.makeText(activity,messge, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                super.onError(response);
                MyLogUtil.e("dasda",response.getException().toString());
            }
        });
    }
        /**
         * Must be called before any dialog or the no-pay update reports success, because those
         * paths call mListener directly.
         */
        public void setOnUpDataListener(OnUpDataListener mListener) {
            this.mListener = mListener;
        }

        /**
         * Implemented by the list's owner to reload orders after an action changes one.
         */
        public interface OnUpDataListener {
            void onUpData();
        }
    }
