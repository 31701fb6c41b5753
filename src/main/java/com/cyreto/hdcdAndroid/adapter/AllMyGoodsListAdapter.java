/*
 * Fills each goods-order row of a list from a CHY_HomeOrderBean.MygoodsBean, choosing its status
 * text, visible action buttons and detail screen from rpstatus and the rpprocessstatus code.
 * convert first resets the optional sections, then writes the route, vehicle, goods and price
 * text, then runs a switch on the status code. That switch turns sections on and sets the class of
 * one Intent. The click handlers attached afterwards read that Intent, or the labels the switch
 * wrote, so they must be attached after the switch. The contact and confirm actions post network
 * requests with the stored token and share one loading dialog. Payment and refund-cancel dialogs
 * report back through the listener the host registers.
 */
package com.cyreto.hdcdAndroid.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_HomeOrderBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CancleOrderDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_ConfirmSeePhotoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_CompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ConfirmXieHuoPhotoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ConfrimFaHuoDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_NoLineCompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OnTransportDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OrderSignatureDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_WeiConfrimDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_WeiPayDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_YRefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelRefundFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.FaHuoTiXingFragmentDialog;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.PayFragment;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;

/**
 * 全部货源
 */

public class AllMyGoodsListAdapter extends BaseQuickAdapter<CHY_HomeOrderBean.MygoodsBean
        , AllMyGoodsListAdapter.ViewHolder> {
    /**
     * Used as the context for the dialogs, the toasts and every screen launched from a row.
     */
    private Activity activity;
    /**
     * Called when the payment dialog or the cancel-refund dialog reports an update; it must be set
     * through setUpDataClickListener before either dialog can report.
     */
    protected AllMyGoodsListAdapter.UpDataListener mUpDataListener;
    /**
     * Passed to every request, dialog and screen started from a row.
     */
    private String menttoken;
    /**
     * One loading indicator shared by the contact and confirm requests; it is shown before each
     * request and dismissed in both its success and error callbacks.
     */
    private ZLoadingDialog dialog;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Rows use the item_allmygoods layout. The loading dialog is built and styled once here, so
     * convert and queRen can reuse it.
     */
    public AllMyGoodsListAdapter(Activity activity, Fragment fragment, String menttoken, @Nullable List<CHY_HomeOrderBean.MygoodsBean> data) {
        super(R.layout.item_allmygoods, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))  // 设置提示文字
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);  // 设置字体大小
    }

    /**
     * Runs for every row bind, including rows that are reused. It resets the state, fills in the
     * text, chooses the status case, and only then attaches listeners that depend on that choice.
     */
    @Override
    protected void convert(AllMyGoodsListAdapter.ViewHolder helper, CHY_HomeOrderBean.MygoodsBean item) {
        // Only its target class is set, and only inside the switch. When rpstatus is 2 or -1, or
        // the code matches no case, it stays without a target.
        final Intent intent = new Intent();
        // Reused rows keep their previous visibility and text, so every optional section is set
        // back to a base state before the status switch turns parts on.
        helper.StatusTextView.setText("");
        helper.PayPrice_LinearLayout.setVisibility(View.VISIBLE);
        helper.TiXingLinearLayout.setVisibility(View.GONE);
        helper.CancelRefund_LinearLayout.setVisibility(View.GONE);
        helper.ConfirmPay_LinearLayout.setVisibility(View.GONE);
        helper.ComfirmArrive_LinearLayout.setVisibility(View.GONE);
        helper.PayTiXing_LinearLayout.setVisibility(View.GONE);
        helper.ComfirmFaHuo_LinearLayout.setVisibility(View.GONE);
        helper.Refund_LinearLayout.setVisibility(View.GONE);
        helper.RefundCause_LinearLayout.setVisibility(View.GONE);
        helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
        helper.TiXingLinearLayout.setVisibility(View.GONE);
        helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
        helper.RefundCause_TextView.setText(item.getPrlnote());
        // Province, city and county names are joined without separators, and the start is joined
        // to the end with "  >  ".
        helper.AddressTextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname()+
                "  >  "+item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A width of exactly "0.0" shows 不限 instead of a size. For example, type "T" with width
        // "4.2" gives "T/4.2米", and with "0.0" gives "T/不限".
        helper.CarInfoTextView.setText(item.getGscartype() + "/" +
                (("0.0".equals(item.getGscarwidth()) ? "不限" : item.getGscarwidth() + "米")));
        // Name, then quantity followed directly by the unit name; for example, name "A", value
        // "20" and unit "t" give "A/20t".
        helper.GoodsInfoTextView.setText(item.getGsname() + "/" + item.getRpunitvalue() + item.getUtname());
        helper.PayPrice_TextView.setText("¥" + item.getRppaycost());
        // Pay type 1 is labelled online payment and pay type 2 cash on delivery. For type 2 the
        // amount is labelled as a deposit.
        if (item.getGspaytype() == 1) {
            helper.PayMethod_TextView.setText("在线支付");
            helper.PayMoneyNameTextView.setText("支付费用:  ");
        } else if (item.getGspaytype() == 2) {
            helper.PayMethod_TextView.setText("货到付款");
            helper.PayMoneyNameTextView.setText("定金金额:  ");
        }
        helper.fahuotixing.setText(item.getCount()+"");
        // A count above zero gets the red badge; zero or below gets the grey one.
        if(item.getCount()>0){
            helper.fahuotixing.setBackground(activity.getResources().getDrawable(R.drawable.fahuotixing_red));
        }else{
            helper.fahuotixing.setBackground(activity.getResources().getDrawable(R.drawable.fahuotixing_hui));
        }
        // A top-level status of 2 or -1 overrides the process code. The row shows as cancelled
        // without its action buttons, and the switch is skipped, so tapping the row opens nothing.
        if (item.getRpstatus() == 2 || item.getRpstatus() == -1) {
            helper.StatusTextView.setText("已取消");
            helper.CarInfo_LinearLayout.setVisibility(View.GONE);
            helper.Button_LinearLayout.setVisibility(View.GONE);
        } else {
            helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Button_LinearLayout.setVisibility(View.VISIBLE);
            MyLogUtil.e("1111111111", item.getRpprocessstatus() + "\n" + item.getId());
            // Switching on a String needs a non-null code, because a null code throws
            // NullPointerException. A code that matches no case keeps the reset state from above.
            switch (item.getRpprocessstatus()) {
                // Cancelled codes keep the vehicle info but hide every action button.
                case "LG601000":
                case "LG601001":
                case "LG103101"://已取消
                    helper.StatusTextView.setText("已取消");
                    helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
                    break;
                // The status text stays empty in this case, because the reset above cleared it and
                // nothing here sets it.
                case "LG601101"://待支付
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);//待支付
                    break;
                // Waiting for shipment shows only the refund button. LG60111002 below also shows
                // the confirm-shipment button, which opens the photo confirmation screen.
                case "LG601110"://待发货
                case "LG60111001"://待发货
                    helper.StatusTextView.setText("待发货");
                    helper.Refund_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_ConfrimFaHuoDetailActivity.class);//待发货
                    break;
                case "LG60111002"://待发货
                    helper.StatusTextView.setText("待发货");
                    helper.Refund_LinearLayout.setVisibility(View.VISIBLE);
                    helper.ComfirmFaHuo_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_ConfrimFaHuoDetailActivity.class);//待发货
                    break;
                // In transit adds no buttons; only the contact button from the reset remains.
                case "LG601120"://运输中
                    helper.StatusTextView.setText("运输中");
                    intent.setClass(activity, CHY_OnTransportDetailActivity.class);//运输中
                    break;
                // Waiting for confirmation shows the confirm-arrival button, which opens the
                // unloading-photo screen.
                case "LG601130"://待确认
                    helper.StatusTextView.setText("待确认");
                    helper.ComfirmArrive_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiConfrimDetailActivity.class);//待确认
                    break;
                // Waiting to sign shows the confirm and reminder buttons and relabels them. The
                // confirm handler below checks for the label "签订协议" to open the signature screen
                // instead of the payment flow.
                case "LG602101"://待签订
                    helper.ConfirmPay_LinearLayout.setVisibility(View.VISIBLE);
                    helper.PayTiXing_LinearLayout.setVisibility(View.VISIBLE);
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);//待签订
                    helper.StatusTextView.setText("待签协议");
                    helper.tixing.setText("签订提醒");
                    helper.queren.setText("签订协议");
                    break;
                // Completed orders hide the buttons. Pay type 1 always opens the full completion
                // screen. Pay type 2 picks one of two completion screens from the item's add time,
                // and any other pay type leaves the Intent without a target.
                case "LG601140"://已完成
                case "LG602110"://已完成
                case "LG602140"://已完成
                    helper.StatusTextView.setText("已完成");
                    if (item.getGspaytype() == 1) {
                        intent.setClass(activity, CHY_CompleteDetailActivity.class);//已完成
                    } else if (item.getGspaytype() == 2) {
                        if(item.getAddtime().getDay()>15) {
                            intent.setClass(activity, CHY_CompleteDetailActivity.class);//已完成
                        }else{
                            intent.setClass(activity, CHY_NoLineCompleteDetailActivity.class);//已完成
                        }
                    }
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    break;
                // Only this refund code shows the refund reason and the cancel-refund button; the
                // codes below show the refund status with every button hidden.
                case "LG101101"://退款中
                    helper.StatusTextView.setText("退款中");
                    helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                    helper.RefundCause_LinearLayout.setVisibility(View.VISIBLE);
                    helper.CancelRefund_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_RefundDetailActivity.class);
                    break;
                case "LG10111001":
                case "LG101110":
                case "LG10111011":
                case "LG101120":
                case "LG10112001":
                case "LG10112011":
                case "LG101130":
                case "LG102120":
                case "LG10212001":
                case "LG102130":
                case "LG10113011":
                case "LG102101":
                case "LG10212011":
                case "LG10213011":
                case "LG103120":
                case "LG10312001":
                case "LG10312011":
                case "LG103130":
                case "LG10313011":
                    helper.StatusTextView.setText("退款中");//退款中
                    helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_RefundDetailActivity.class);
                    break;
                // Refunded codes depend on pay type. Type 1 shows the refund result with its
                // reason and cancel-refund section, and type 2 is shown as cancelled.
                case "LG103150":
                case "LG10113001":
                case "LG10213001":
                case "LG101150":
                case "LG102150":
                case "LG10313001":
                    if (item.getGspaytype() == 1) {
                        helper.StatusTextView.setText("已退款");
                        helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                        helper.RefundCause_LinearLayout.setVisibility(View.VISIBLE);
                        helper.CancelRefund_LinearLayout.setVisibility(View.VISIBLE);
                        intent.setClass(activity, CHY_YRefundDetailActivity.class);
                        helper.Button_LinearLayout.setVisibility(View.GONE);
                    } else if (item.getGspaytype() == 2) {
                        helper.StatusTextView.setText("已取消");
                        helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
                        helper.Button_LinearLayout.setVisibility(View.GONE);
                        intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
                    }
                    break;
                case "LG60110101"://未支付
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    helper.StatusTextView.setText("待支付");
                    break;
                case "LG60110102"://未签署协议
                    helper.ConfirmPay_LinearLayout.setVisibility(View.VISIBLE);
                    helper.PayTiXing_LinearLayout.setVisibility(View.VISIBLE);
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    helper.StatusTextView.setText("待签协议");
                    helper.tixing.setText("签订提醒");
                    helper.queren.setText("签订协议");
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    break;
                // The labels depend on pay type. Type 1 shows "支付", so the confirm button opens
                // the payment dialog. Type 2 shows "签订协议", so the same button opens the signature
                // screen.
                case "LG60110103":
                    helper.ConfirmPay_LinearLayout.setVisibility(View.VISIBLE);
                    helper.PayTiXing_LinearLayout.setVisibility(View.VISIBLE);
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    if (item.getGspaytype() == 1) {
                        helper.StatusTextView.setText("未支付");
                        helper.tixing.setText("支付提醒");
                        helper.queren.setText("支付");
                    } else if (item.getGspaytype() == 2) {
                        helper.StatusTextView.setText("待签协议");
                        helper.tixing.setText("签订提醒");
                        helper.queren.setText("签订协议");
                    }
                    break;
            }
        }
        // The reminder section is visible only in the signing and unpaid cases above (LG602101,
        // LG60110102, LG60110103). Its tap opens the reminder dialog with the order id and token.
        if(helper.PayTiXing_LinearLayout.getVisibility()== View.VISIBLE){
            helper.PayTiXing_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FaHuoTiXingFragmentDialog dialog = new FaHuoTiXingFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putString("menttoken", menttoken);
                    dialog.setArguments(bundle);
                    dialog.show(activity.getFragmentManager(), "FaHuoTiXingFragmentDialog");
                }
            });
        }

        // The detail and ConfirmPay handlers start from this one Intent. Extras are added at tap
        // time, and the signing branch below uses its own copy with the signature screen as target.
        final Intent intent1 = intent;
        // A row tap adds the token, status code, pay type and order id to the switch's Intent
        // before launching it.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent1.putExtra("menttoken", menttoken);
                intent1.putExtra("Rpprocessstatus", item.getRpprocessstatus());
                intent1.putExtra("gspaytype", item.getGspaytype() + "");
                intent1.putExtra("goodsid", item.getId());
                // Checked after the extras are added, so a row whose status gave no target, for
                // example rpstatus 2, ignores the tap.
                if (intent1.getComponent() == null) {
                    return;
                }
                // Request code 6 is used for every screen launched from a row, so the hosting
                // activity's onActivityResult cannot tell them apart by code.
                activity.startActivityForResult(intent1, 6);
                MyLogUtil.e("11111111111", item.getRpprocessstatus());
            }
        });
        helper.ConfirmPay_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice rests on the label the switch wrote, not on the status code itself.
                // "签订协议" opens the signature screen; otherwise pay type 1 opens the payment dialog
                // and pay type 2 asks for confirmation.
                if ("签订协议".equals(helper.queren.getText().toString().trim())) {
                    // Copying keeps the extras already put on the shared Intent while changing its
                    // target to the signature screen.
                    Intent signIntent = new Intent(intent1);
                    signIntent.putExtra("gspaytype", item.getGspaytype() + "");
                    signIntent.putExtra("goodsid", item.getId());
                    signIntent.setClass(activity, CHY_OrderSignatureDetailActivity.class);
                    activity.startActivityForResult(signIntent, 6);
                } else {
                    if (item.getGspaytype() == 1) {
                        // type 2 and shenfen "2" are fixed values sent with every payment from
                        // this list; the other arguments come from the item.
                        PayFragment payFragment = new PayFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("menttoken", menttoken);
                        bundle.putString("Rppaycost", item.getRppaycost());
                        bundle.putInt("type", 2);
                        bundle.putInt("paytype", item.getGspaytype());
                        bundle.putString("Gsname", item.getGsname());
                        bundle.putString("id", item.getId());
                        bundle.putString("rdprice",item.getRdprice()+"");
                        bundle.putString("modecode",item.getModecode());
                        bundle.putString("shenfen","2");
                        payFragment.setArguments(bundle);
                        payFragment.show(activity.getFragmentManager(), "GoodsPayFragment");
                        // The payment dialog's update is forwarded to the host listener so the
                        // host can react after a payment.
                        payFragment.setOnUpDataListener(new PayFragment.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                mUpDataListener.onUpData();
                            }
                        });
                    } else if (item.getGspaytype() == 2) {//二次确认弹框
                        // Pay type 2 has no online payment here. Confirming in the dialog calls
                        // queRen with the order id, and cancelling only closes the dialog.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                .setTitle("提示").setMessage("是否确认订单")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                queRen(item.getId());
                            }
                        }).create();
                        alertDialog.show();
                        // The buttons are fetched after show(), since the dialog creates its
                        // buttons only when shown.
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

                    }
                }
            }
        });
        // Opens the refund request screen with the token, pay type and order id.
        helper.Refund_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_RefundActivity.class);
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("gspaytype", item.getGspaytype() + "");
                intent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(intent, 6);

            }
        });
        // The cancel-refund dialog gets the token and order id, and its update is passed on to the
        // host listener.
        helper.CancelRefund_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelRefundFragment mCancelRefundFragment = new CancelRefundFragment();
                mCancelRefundFragment.setUpDataClickListener(new CancelRefundFragment.UpDataListener() {
                    @Override
                    public void onUpData() {
                        mUpDataListener.onUpData();
                    }
                });
                Bundle bundle1 = new Bundle();
                bundle1.putString("menttoken", menttoken);
                bundle1.putString("goodsid", item.getId());
                mCancelRefundFragment.setArguments(bundle1);
                mCancelRefundFragment.show(activity.getFragmentManager(), "CancelRefundFragment");
            }
        });
        // Asks the server for a chat session with the item's car member id, then opens the chat
        // screen with that session and this order's details.
        helper.LianXi_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("toid", item.getRpcarmemid());
                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap,
                        new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                            @Override
                            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                dialog.dismiss();
                                // An error value of 1 is treated as success. Any other value shows
                                // the server's msg as a toast and opens nothing.
                                if (response.body().error == 1) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, ChatActivity.class);
                                    intent.putExtra("userId", response.body().result.getUsername());
                                    intent.putExtra("chatType", 1);
                                    intent.putExtra("cstourl", response.body().result.getCstourl());
                                    intent.putExtra("cstonick", response.body().result.getCstonick());
                                    intent.putExtra("cstoid", response.body().result.getCstoid());
                                    intent.putExtra("sessionid", response.body().result.getSessionid());
                                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                                    intent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                                    // The route here uses "→" between start and end, unlike the
                                    // row text.
                                    intent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname()+item.getGsstartcityname()+item.getGsstartcountryname()
                                            + "→" + item.getGsendprovname()+item.getGsendcityname()+item.getGsendcountryname());
                                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getRpcode());
                                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getRpunitvalue() + "/" + item.getUtenname());
                                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", item.getRpprocessstatus());
                                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", item.getGspaytype() + "");
                                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                                    intent.putExtra("TYPE", "12");
                                    activity.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                }
                            }

                            // The base error handling runs first, then the loading dialog is
                            // dismissed so it does not stay on screen.
                            @Override
                            public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                super.onError(response);
                                dialog.dismiss();
                            }
                        });
            }
        });
        // Opens the shipment photo confirmation screen for this order; it is shown only for
        // LG60111002.
        helper.ComfirmFaHuo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_ConfirmSeePhotoActivity.class);
                intent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(intent, 6);
            }
        });
        // Opens the unloading photo confirmation screen; it is shown only for the
        // waiting-for-confirmation status.
        helper.ComfirmArrive_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_ConfirmXieHuoPhotoActivity.class);
                intent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(intent, 6);

            }
        });
    }

    /**
     * Confirms a cash-on-delivery order by posting its id with the token. On success it returns to
     * MainActivity with INDEX 1.
     */
    private void queRen(String id) {
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.updateHuodaoWanchengByGoods, menttoken, strmap,
                new CHYJsonCallback<LzyResponse<Object>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        dialog.dismiss();
                        // An error value of 1 means the order was confirmed; any other value shows
                        // the server's msg.
                        if (response.body().error == 1) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("INDEX", 1);
                            // REORDER_TO_FRONT brings an existing MainActivity forward instead of
                            // stacking a new one, and INDEX 1 is passed to it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Must be called before any payment or cancel-refund update arrives, because those callbacks
     * call this listener directly.
     */
    public void setUpDataClickListener(UpDataListener listener) {
        this.mUpDataListener = listener;
    }


    /**
     * Implemented by the host so it can react after the payment or refund-cancel dialogs report an
     * update.
     */
    public interface UpDataListener {
        void onUpData();
    }

    /**
     * Row holder whose fields are filled when it is created; convert reads and changes them on
     * every bind.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.PayMoneyName_TextView)
        TextView PayMoneyNameTextView;
        @BindView(R.id.Address_TextView)
        TextView AddressTextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfoTextView;
        @BindView(R.id.GoodsInfo_TextView)
        TextView GoodsInfoTextView;
        @BindView(R.id.Status_TextView)
        TextView StatusTextView;
        @BindView(R.id.PayPrice_TextView)
        TextView PayPrice_TextView;
        @BindView(R.id.PayMethod_TextView)
        TextView PayMethod_TextView;
        @BindView(R.id.RefundCause_TextView)
        TextView RefundCause_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetailLinearLayout;
        @BindView(R.id.TiXing_LinearLayout)
        LinearLayout TiXingLinearLayout;
        @BindView(R.id.CancelRefund_LinearLayout)
        LinearLayout CancelRefund_LinearLayout;
        @BindView(R.id.CarInfo_LinearLayout)
        LinearLayout CarInfo_LinearLayout;
        @BindView(R.id.Button_LinearLayout)
        LinearLayout Button_LinearLayout;
        @BindView(R.id.ConfirmPay_LinearLayout)
        LinearLayout ConfirmPay_LinearLayout;
        @BindView(R.id.ComfirmArrive_LinearLayout)
        LinearLayout ComfirmArrive_LinearLayout;
        @BindView(R.id.Refund_LinearLayout)
        LinearLayout Refund_LinearLayout;
        @BindView(R.id.ComfirmFaHuo_LinearLayout)
        LinearLayout ComfirmFaHuo_LinearLayout;
        @BindView(R.id.RefundCause_LinearLayout)
        LinearLayout RefundCause_LinearLayout;
        @BindView(R.id.PayTiXing_LinearLayout)
        LinearLayout PayTiXing_LinearLayout;
        @BindView(R.id.PayMethod_LinearLayout)
        LinearLayout PayMethod_LinearLayout;
        @BindView(R.id.PayPrice_LinearLayout)
        LinearLayout PayPrice_LinearLayout;
        @BindView(R.id.fahuotixing)
        TextView fahuotixing;
        @BindView(R.id.LianXi_LinearLayout)
        LinearLayout LianXi_LinearLayout;
        @BindView(R.id.tixing)
        TextView tixing;
        @BindView(R.id.queren)
        TextView queren;
        /**
         * Binding happens once per holder, so each field is set before convert first uses it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
