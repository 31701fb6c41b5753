/*
 * Fills each order row from a MycarBean item: the route, vehicle, goods, payment method and a
 * status label. The label comes from rpstatus and from the process-status code, and only the
 * action buttons that status allows are shown. Tapping the row opens the detail activity chosen
 * for that status. The other buttons post requests through OkGoUtil with the token given to the
 * constructor, open the chat, navigation or photo screens, or show dialog fragments. Every dialog
 * and the payment flow report back through the one OnUpDataListener, so the owner must set it
 * before any of those buttons is tapped.
 */
package com.cyreto.hdcdAndroid.adapter;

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
import com.cyreto.hdcdAndroid.bean.CHY_HomeOrderBean;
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
 * The second type argument makes the adapter hand ViewHolder, with its bound fields, to convert
 * for every row of the single item_allmycar layout.
 */
public class AllMyCarListAdapter extends BaseQuickAdapter<CHY_HomeOrderBean.MycarBean, AllMyCarListAdapter.ViewHolder> {

    /**
     * Token sent with the requests this adapter makes and copied into each dialog's arguments.
     * getReceiptByNoPayDingCar reads its own copy from SpUtils instead.
     */
    private String menttoken;
    /**
     * Receives the row-tap detail result with request code 6. The confirm-arrive button reports to
     * activity instead.
     */
    private Fragment fragment;

    /**
     * Hands the result straight back from BaseQuickAdapter, so this override changes nothing about
     * view types.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * data is marked Nullable and passed through as it is. Every row uses item_allmycar.
     */
    public AllMyCarListAdapter(Activity activity, Fragment fragment, String menttoken, @Nullable List<CHY_HomeOrderBean.MycarBean> data) {
        super(R.layout.item_allmycar, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.fragment = fragment;
    }

    /**
     * Used to start screens, show toasts, show dialogs through its fragment manager and build the
     * network callbacks.
     */
    private Activity activity;

    /**
     * Rows are recycled, so every visibility or label that any status branch touches is reset
     * first, and the switch then turns on only what that status needs. One Intent is shared with
     * the row-tap listener, so whichever setClass runs last decides which screen opens.
     */
    @Override
    protected void convert(final ViewHolder helper, final CHY_HomeOrderBean.MycarBean item) {
        // 点击列表项时用于启动对应详情页面的intent
        final Intent intent = new Intent();

        // Defaults: the chat button, order code, note, car info and payment method are visible.
        // Every other action button, the refund note and the price line are hidden, and the status
        // text is empty.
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
        // Reset on every bind because the refunded branch relabels this row to a refund number.
        helper.OrderCodeNameTextView.setText("订单编号:  ");

        helper.BeginNameTextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverNameTextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());

        // The width text "0.0" shows as unrestricted (不限). Any other value gets a metre suffix, so
        // "4.2" becomes "4.2米". The test compares text, so "0" or "0.00" still gets the suffix.
        helper.CarInfoTextView.setText(item.getGscartype() + "/" + ("0.0".equals(item.getGscarwidth()) ? "不限" : item.getGscarwidth() + "米"));
        helper.GoodsInfoTextView.setText(item.getGsname() + "/" + item.getRpunitvalue() + item.getUtname());

        helper.OrderCodeTextView.setText(item.getRpcode());
        helper.JieDanNoteTextView.setText(item.getRpcarnote());


        // 1.在线支付 2.货到付款
        if (item.getGspaytype() == 1) {
            helper.PayMethodTextView.setText("在线支付");
            helper.PayPriceTextView.setText("¥" + item.getRpknotcost());
        } else if (item.getGspaytype() == 2) {
            helper.PayMethodTextView.setText("货到付款");
            helper.PayPriceTextView.setText("¥" + item.getRdprice());
        }

        // rpstatus 2 or -1 shows the order as cancelled whatever its process code. The switch is
        // skipped, and the row opens the cancelled-order screen.
        if (item.getRpstatus() == 2 || item.getRpstatus() == -1) {
            helper.StatusTextView.setText("已取消");
            intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
            helper.CarInfoLinearLayout.setVisibility(View.GONE);
            helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
            helper.ButtonLinearLayout.setVisibility(View.GONE);
        } else {
            helper.CarInfoLinearLayout.setVisibility(View.VISIBLE);
            helper.JieDanNoteLinearLayout.setVisibility(View.VISIBLE);
            helper.ButtonLinearLayout.setVisibility(View.VISIBLE);

            Log.e("1111111111", item.getRpprocessstatus() + "\n" + item.getId());

            // Each case sets the label, the buttons it allows and the detail screen. A code not
            // listed falls to default, which leaves the label empty and the Intent with no class,
            // so tapping the row does nothing.
            switch (item.getRpprocessstatus()) {
                case "LG601101":
                    helper.StatusTextView.setText("未支付");
                    helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                    // 未支付详情页面
                    intent.setClass(activity, CHY_OrderNoPayDetailActivity.class);
                    break;
                case "LG602101":
                    helper.StatusTextView.setText("待确认");
                    helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_OrderNoPayDetailActivity.class);
                    // 未支付详情页面
                    break;
                // Same treatment as LG60110101: confirm-pay is shown, cancel-pay stays hidden, and
                // the row opens CHY_NoOnlinePayDetailActivity.
                case "LG602100":
                    helper.StatusTextView.setText("待支付");
                    helper.ConfirmPayLinearLayout.setVisibility(View.VISIBLE);
                    helper.CancelPayLinearLayout.setVisibility(View.GONE);
                    helper.LianXiLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_NoOnlinePayDetailActivity.class);
                    break;
                // Both codes offer the dispatch (PaiChe) button. LG60111002 offers the map
                // instead, though it opens the same detail screen.
                case "LG601110":
                case "LG60111001":
                    helper.StatusTextView.setText("未发货");
                    helper.PaiCheLinearLayout.setVisibility(View.VISIBLE);
                    // 未发货详情页面
                    intent.setClass(activity, CHY_OrderWeiFaHuoDetailActivity.class);
                    break;
                case "LG60111002":
                    helper.StatusTextView.setText("未发货");
                    helper.SeeMapLinearLayout.setVisibility(View.VISIBLE);
                    // 未发货详情页面
                    intent.setClass(activity, CHY_OrderWeiFaHuoDetailActivity.class);
                    break;
                case "LG601120":
                    helper.StatusTextView.setText("运输中");
                    // 运输中详情页面
                    helper.SeeMapLinearLayout.setVisibility(View.VISIBLE);
                    helper.ComfirmArriveLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_OrderOnTransportDetailActivity.class);
                    break;
                case "LG601130":
                    helper.StatusTextView.setText("未确认");
                    // 未确认详情页面
                    intent.setClass(activity, CHY_OrderWeiConfirmoDetailActivity.class);
                    break;
                // These four codes share the completed label. The row hides buttons, car info,
                // order code and note, and shows the price line instead.
                case "LG601140":
                case "LG602110":
                case "LG103150":
                case "LG602140":
                    helper.StatusTextView.setText("已完成");
                    intent.setClass(activity, CHY_OrderCompleteDetailActivity.class);
                    // 已完成详情页面
                    helper.ButtonLinearLayout.setVisibility(View.GONE);
                    helper.CarInfoLinearLayout.setVisibility(View.GONE);
                    helper.OrderCodeLinearLayout.setVisibility(View.GONE);
                    helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                    helper.PayPriceLinearLayout.setVisibility(View.VISIBLE);
                    // Online payment, and cash on delivery when getAddtime().getDay() is above 15,
                    // open CHY_OrderCompleteDetailActivity. Other cash-on-delivery rows open
                    // CHY_NoLineCompleteDetailActivity. Any other paytype keeps the class set just
                    // above.
                    if (item.getGspaytype() == 1) {
                        // 已完成详情页面
                        intent.setClass(activity, CHY_OrderCompleteDetailActivity.class);
                    } else if (item.getGspaytype() == 2) {

                        if (item.getAddtime().getDay() > 15) {
                            // 已完成详情页面
                            intent.setClass(activity, CHY_OrderCompleteDetailActivity.class);
                        } else {
                            // 已完成详情页面
                            intent.setClass(activity, CHY_NoLineCompleteDetailActivity.class);
                        }
                    }
                    helper.ButtonLinearLayout.setVisibility(View.GONE);
                    break;
                // Refund-in-progress rows show prlnote in the refund note line, offer
                // confirm-refund, and keep the order code visible with the price hidden.
                case "LG102101":
                case "LG101101":
                case "LG101110":
                    helper.StatusTextView.setText("退款中");
                    helper.ConfirmRefundLinearLayout.setVisibility(View.VISIBLE);
                    helper.RefundNoteLinearLayout.setVisibility(View.VISIBLE);
                    helper.OrderCodeLinearLayout.setVisibility(View.VISIBLE);
                    helper.PayPriceLinearLayout.setVisibility(View.GONE);
                    helper.RefundNoteTextView.setText(item.getPrlnote());
                    // 退款中详情页面
                    intent.setClass(activity, CHY_OnRefundDetailActivity.class);
                    break;
                case "LG10312011":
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
                    // For this set of codes, online payment shows as refunded and cash on delivery
                    // as cancelled. Any other paytype leaves the label empty and sets no screen,
                    // so the row tap does nothing.
                    if (item.getGspaytype() == 1) {
                        // 退款详情页面
                        helper.StatusTextView.setText("已退款");
                        helper.CarInfoLinearLayout.setVisibility(View.GONE);
                        helper.OrderCodeLinearLayout.setVisibility(View.GONE);
                        helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                        helper.PayPriceLinearLayout.setVisibility(View.GONE);
                        // Relabels the code row even though it is hidden just above. The reset at
                        // the top of convert puts the normal label back when the row is reused.
                        helper.OrderCodeNameTextView.setText("退款单号:  ");
                        intent.setClass(activity, CHY_OrderRefundDetailActivity.class);

                        helper.ButtonLinearLayout.setVisibility(View.GONE);
                    } else if (item.getGspaytype() == 2) {
                        helper.StatusTextView.setText("已取消");
                        helper.CarInfoLinearLayout.setVisibility(View.GONE);
                        helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                        helper.ButtonLinearLayout.setVisibility(View.GONE);
                        intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
                    }
                    break;
                // These codes count as cancelled whatever rpstatus says, with the same layout and
                // screen as the rpstatus cancelled branch.
                case "LG103102":
                case "LG601001":
                case "LG601000":
                case "LG103101":
                    helper.StatusTextView.setText("已取消");
                    helper.CarInfoLinearLayout.setVisibility(View.GONE);
                    helper.JieDanNoteLinearLayout.setVisibility(View.GONE);
                    helper.ButtonLinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
                    break;
                // Same layout and screen as LG602100.
                case "LG60110101":
                    helper.StatusTextView.setText("待支付");
                    // 待支付详情页面
                    helper.ConfirmPayLinearLayout.setVisibility(View.VISIBLE);
                    helper.CancelPayLinearLayout.setVisibility(View.GONE);
                    helper.LianXiLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_NoOnlinePayDetailActivity.class);
                    break;
                // Uses the remind button and the unpaid detail screen, like LG601101, but with its
                // own label.
                case "LG60110102":
                    helper.StatusTextView.setText("待签协议");
                    helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_OrderNoPayDetailActivity.class);
                    break;
                case "LG60110103":
                    helper.StatusTextView.setText("待支付");
                    helper.TiXingLinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_OrderNoPayDetailActivity.class);
                    break;
                default:
                    break;
            }
        }

        // Opens whichever page the switch chose. Extras are added at tap time, and the result
        // returns to the fragment with request code 6. If no class was set, the tap does nothing.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on each tap and writes the current item's values into the shared Intent,
                // replacing any earlier ones. gspaytype is sent as text.
                intent.putExtra("isCars", true);
                intent.putExtra("Rpprocessstatus", item.getRpprocessstatus());
                intent.putExtra("gspaytype", item.getGspaytype() + "");
                intent.putExtra("goodsid", item.getId());
                intent.putExtra("isCars", true);
                if (intent.getComponent() == null) {
                    return;
                }
                fragment.startActivityForResult(intent, 6);
            }
        });

        // Posts the row id as recid to addLogisRemind and toasts whatever message the server
        // returns. The row itself does not change.
        helper.TiXingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> strmap = new HashMap<>();
                strmap.put("recid", item.getId());
                OkGoUtil.postRequestCHY(UrlUtils.addLogisRemind, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Opens the dispatch dialog with type 2 and the order id. When the dialog reports an
        // update, the call is forwarded to mListener so the owner can reload.
        helper.PaiCheLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanJianPaiCheFragment lanJianPaiCheFragment = new LanJianPaiCheFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putInt("type", 2);
                bundle.putString("goodsid", item.getId());
                lanJianPaiCheFragment.setArguments(bundle);
                lanJianPaiCheFragment.show(activity.getFragmentManager(), "LanJianPaiCheFragment");
                lanJianPaiCheFragment.setOnUpDataListener(new LanJianPaiCheFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mListener.onUpData();
                    }
                });
            }
        });
        // Uses its own Intent, not the shared one, and passes start and end place names as
        // separate extras to the navigation screen.
        helper.SeeMapLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_NavigationActivity.class);
                intent.putExtra("beginprovname", item.getGsstartprovname());
                intent.putExtra("begincityname", item.getGsstartcityname());
                intent.putExtra("begincountryname", item.getGsstartcountryname());

                intent.putExtra("overprovname", item.getGsendprovname());
                intent.putExtra("overcityname", item.getGsendcityname());
                intent.putExtra("overcountryname", item.getGsendcountryname());
                activity.startActivity(intent);

            }
        });

        // Asks chatWithCustom for the other party's chat identity, with toid taken from rpgsmemid.
        // error 1 opens ChatActivity with that identity plus an order summary in the ZNZ_HX_*
        // extras. Any other value only toasts msg.
        helper.LianXiLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> strmap = new HashMap<String, String>();
                strmap.put("toid", item.getRpgsmemid());
                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        if (response.body().error == 1) {
                            Intent intent = new Intent();
                            intent.setClass(activity, ChatActivity.class);
                            intent.putExtra("userId", response.body().result.getUsername());
                            intent.putExtra("chatType", 1);
                            intent.putExtra("cstourl", response.body().result.getCstourl());
                            intent.putExtra("cstonick", response.body().result.getCstonick());
                            intent.putExtra("cstoid", response.body().result.getCstoid());
                            intent.putExtra("sessionid", response.body().result.getSessionid());

                            // im系统传递消息的参数
                            intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                            intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                            // Joins the start and end names with an arrow, the same format the pay
                            // dialog's address uses.
                            intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getRpcode());
                            // Uses utenname, while the row's goods text uses utname.
                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getRpunitvalue() + "/" + item.getUtenname());
                            intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", item.getRpprocessstatus());
                            Log.e("xxxx", intent.getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX"));
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", item.getRpisknot() + "");
                            intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", item.getRpisknot() + "");
                            intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", item.getGspaytype() + "");
                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                            intent.putExtra("TYPE", "12");
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        // The cancel-pay dialog gets gspaytype as an int, whereas the row tap sends it as text.
        helper.NoOnlineCancelPay_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelPayOrderFragment cancelPayOrderFragment = new CancelPayOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putInt("type", 2);
                bundle.putString("goodsid", item.getId());
                bundle.putInt("gspaytype", item.getGspaytype());
                cancelPayOrderFragment.setArguments(bundle);
                cancelPayOrderFragment.show(activity.getFragmentManager(), "CancelPayOrderFragment");
                cancelPayOrderFragment.setOnUpDataListener(new CancelPayOrderFragment.OnUpDataListener() {
                    @Override
                    public void onUpData() {
                        mListener.onUpData();
                    }
                });
            }
        });

        // The pay arguments are built here, but isNoPay decides after a server round trip whether
        // the pay dialog appears at all. The bundle is captured by the callback and gets the
        // receipt id added at that point.
        helper.ConfirmPayLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("shenfen", "1");
                bundle.putString("menttoken", menttoken);
                bundle.putInt("type", 2);
                bundle.putString("address", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                bundle.putString("rdprice", item.getRdprice() + "");
                bundle.putString("toid", item.getRpgsmemid());
                bundle.putString("gsname", item.getGsname());
                bundle.putString("value", item.getRpunitvalue() + "/" + item.getUtenname());
                bundle.putString("note", item.getRpcarnote());

                isNoPay(item.getId(), bundle);
            }
        });

        // Starts the unload-photo screen with the order id. The result comes back to activity with
        // code 6, not to fragment as with the row tap.
        helper.ComfirmArriveLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_ConfirmXieHuoPhotoActivity.class);
                intent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(intent, 6);
            }
        });
        // Opens the confirm-refund dialog with type 2 and the order id, and forwards its update to
        // mListener.
        helper.ConfirmRefundLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmRefundFragment confirmRefundFragment = new ConfirmRefundFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putInt("type", 2);
                bundle.putString("goodsid", item.getId());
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
     * ButterKnife.bind fills every annotated field when the holder is built, so an id missing from
     * item_allmycar fails then, not in convert.
     */
    static class ViewHolder extends BaseViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * One listener shared by every row and dialog. It is called directly from the callbacks, so it
     * must be set before an action completes.
     */
    private OnUpDataListener mListener;

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        this.mListener = listener;
    }

    /**
     * Called after an action changes an order, so the owner can refresh the list.
     */
    public interface OnUpDataListener {
        void onUpData();
    }


    /**
     * Asks findLogisReceiptNeedPay whether the order still needs payment. needpay 1 adds the
     * returned receipt id to the bundle and shows PayFragment. needpay 0 settles the order at once
     * through getReceiptByNoPayDingCar. Any other value does nothing.
     */
    private void isNoPay(String id, final Bundle bundle) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptNeedPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_ConfirmJieDanBean>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                // res is the same object read again through response.body().result below.
                CHY_ConfirmJieDanBean res = response.body().result;
                if (res.getNeedpay() == 1) {
                    bundle.putString("id", response.body().result.getId());
                    PayFragment payMethodFragment = new PayFragment();
                    payMethodFragment.setArguments(bundle);
                    payMethodFragment.show(activity.getFragmentManager(), "CarPayFragment");
                    payMethodFragment.setOnUpDataListener(new PayFragment.OnUpDataListener() {
                        @Override
                        public void onUpData() {
                            mListener.onUpData();
                        }
                    });
                } else if (res.getNeedpay() == 0) {
                    // 0, 不用再支付
                    getReceiptByNoPayDingCar(response.body().result.getId());
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_ConfirmJieDanBean>> response) {
                // The base error handling runs first, then the exception is logged.
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }

    /**
     * Marks the receipt as settled with no payment, using the token stored under menttoken in
     * SpUtils rather than the constructor's. error 1 calls mListener to refresh. Any other value
     * shows the server message as a long toast.
     */
    public void getReceiptByNoPayDingCar(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        String menttoken = SpUtils.getString(activity, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptByCarPayWithNoPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_AliPaySuccessBean>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                int error = response.body().error;
                String messge = response.body().msg;
                if (error == 1) {
                    mListener.onUpData();
                } else {
                    Toast.makeText(activity, messge, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_AliPaySuccessBean>> response) {
                // Same pattern as isNoPay: the base handling runs first, then the exception is
                // logged.
                super.onError(response);
                MyLogUtil.e("dasda", response.getException().toString());
            }
        });
    }
}
