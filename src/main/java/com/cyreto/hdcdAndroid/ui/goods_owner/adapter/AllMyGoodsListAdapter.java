/*
 * Shows the goods owner's shipping orders as rows built from item_allmygoods and gives each row
 * its actions. For every row, convert first resets the row's views to defaults and fills the
 * route, vehicle, goods and price text from a CHY_AllMyGoodsBean.ModelListBean item. It then picks
 * a status label, the visible buttons and the detail screen from getRpstatus and the
 * getRpprocessstatus code. The click handlers open detail, refund, signature and photo screens
 * with request code 6, or show payment, reminder and cancel-refund dialogs. Other handlers start a
 * chat after a server call or post an order confirmation through queRen. Every request uses the
 * menttoken string and the shared ZLoadingDialog passed to the constructor. The listener set
 * through setUpDataClickListener runs when the payment or cancel-refund dialog reports a change.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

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
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AllMyGoodsBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelRefundFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.FaHuoTiXingFragmentDialog;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.PayFragment;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Every row uses the same layout and the ViewHolder declared below. The only per-row state is what
 * each convert call captures in its click handlers.
 */
public class AllMyGoodsListAdapter extends BaseQuickAdapter<CHY_AllMyGoodsBean.ModelListBean, AllMyGoodsListAdapter.ViewHolder> {
    /**
     * Serves as the context for intents, resources, dialogs and fragment managers. Every screen
     * started with startActivityForResult returns its result to this activity.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Sent with every server request and passed to started screens and dialogs under the key
     * "menttoken".
     */
    private String menttoken;
    /**
     * Shared loading indicator. It is shown before each request and dismissed in both onSuccess
     * and onError, so it does not stay on screen after a failed request.
     */
    private ZLoadingDialog dialog;

    /**
     * Each row is inflated from R.layout.item_allmygoods. The data list may be null, as the
     * annotation marks, and rows can be supplied later through the base adapter.
     */
    public AllMyGoodsListAdapter(Activity activity, Fragment fragment, String menttoken, ZLoadingDialog dialog, @Nullable List<CHY_AllMyGoodsBean.ModelListBean> data) {
        super(R.layout.item_allmygoods, data);
        this.activity = activity;
        this.menttoken = menttoken;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Returns the base adapter's type unchanged, so every row keeps the single layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Runs each time a holder is bound to an item, and the holder may still show an earlier item.
     * The visibility reset at the top, the status switch and the listeners set at the end must all
     * run on every call.
     */
    @Override
    protected void convert(ViewHolder helper, CHY_AllMyGoodsBean.ModelListBean item) {
        // One intent per bind. Only its target class is set here, from the status below. Extras
        // are added when the row is tapped, and the signature button copies it.
        Intent intent = new Intent();
        // Holders are recycled, so every view that a later branch changes is first put back to its
        // default. Without this, a row could keep the label or buttons of the item it showed
        // before.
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
        // Start province, city and county are joined with no spaces, then "  >  ", then the end
        // province, city and county.
        helper.AddressTextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname() + "  >  " + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A width of "0" shows the vehicle type followed by "/不限" (no limit). A width of "9.6"
        // shows the type followed by "/9.6米".
        helper.CarInfoTextView.setText(item.getGscartype() + "/" + ("0".equals(item.getGscarwidth()) ? "不限" : item.getGscarwidth() + "米"));
        // The unit value and the unit name are joined with no separator, so a value of 20 sits
        // directly against getUtname().
        helper.GoodsInfoTextView.setText(item.getGsname() + "/" + item.getRpunitvalue() + item.getUtname());
        helper.PayPrice_TextView.setText("¥" + item.getRppaycost());
        // Pay type 1 labels the row as online payment ("在线支付") and the amount as a payment fee.
        // Pay type 2 labels it as cash on delivery ("货到付款") and the amount as a deposit ("定金金额").
        if (item.getGspaytype() == 1) {
            helper.PayMethod_TextView.setText("在线支付");
            helper.PayMoneyNameTextView.setText("支付费用:  ");
        } else if (item.getGspaytype() == 2) {
            helper.PayMethod_TextView.setText("货到付款");
            helper.PayMoneyNameTextView.setText("定金金额:  ");
        }
        // The count is turned into a String first, because setText(int) would treat the number as
        // a string resource id.
        helper.fahuotixing.setText("" + item.getCount());
        // A count above zero picks the fahuotixing_red background, and zero or less picks
        // fahuotixing_hui.
        if (item.getCount() > 0) {
            helper.fahuotixing.setBackground(activity.getResources().getDrawable(R.drawable.fahuotixing_red));
        } else {
            helper.fahuotixing.setBackground(activity.getResources().getDrawable(R.drawable.fahuotixing_hui));
        }
        // An rpstatus of 2 or -1 skips the process switch entirely. The intent then never gets a
        // class, so tapping the row's detail area does nothing.
        if ((item.getRpstatus() == 2) || (item.getRpstatus() == -1)) {
            helper.StatusTextView.setText("已取消");
            helper.CarInfo_LinearLayout.setVisibility(View.GONE);
            helper.Button_LinearLayout.setVisibility(View.GONE);
        } else {
            helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
            helper.Button_LinearLayout.setVisibility(View.VISIBLE);
            MyLogUtil.e("1111111111", item.getRpprocessstatus() + "\n" + item.getId());
            // A switch on a String throws NullPointerException if getRpprocessstatus() returns
            // null. A code with no matching case keeps the reset defaults with an empty status
            // label, and its detail tap is ignored.
            switch (item.getRpprocessstatus()) {
                // These four codes show the cancelled label ("已取消"). Vehicle info stays visible,
                // the action buttons are hidden, and tapping opens the cancelled-order detail.
                case "LG601000":
                case "LG103101":
                case "LG103102":
                case "LG601001":
                    helper.StatusTextView.setText("已取消");
                    helper.CarInfo_LinearLayout.setVisibility(View.VISIBLE);
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_CancleOrderDetailActivity.class);
                    break;
                // Sets no status text, so the label stays empty from the reset, but the detail tap
                // still opens the unpaid-order screen.
                case "LG601101":
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    break;
                case "LG60110101"://待支付
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    helper.StatusTextView.setText("待支付");
                    break;
                // Shows the confirm and reminder buttons. queren reads "签订协议", so a tap on
                // ConfirmPay_LinearLayout goes to the signature screen instead of payment.
                case "LG60110102":
                    helper.ConfirmPay_LinearLayout.setVisibility(View.VISIBLE);
                    helper.PayTiXing_LinearLayout.setVisibility(View.VISIBLE);
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    helper.StatusTextView.setText("待签协议");
                    helper.tixing.setText("签订提醒");
                    helper.queren.setText("签订协议");
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    break;
                // The button labels depend on the pay type. Type 1 sets queren to "支付", so the
                // ConfirmPay tap opens PayFragment. Type 2 sets it to "签订协议", which leads to
                // signing instead.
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
                // These two codes offer only the refund button. LG60111002 below also shows
                // ComfirmFaHuo_LinearLayout, which opens the shipping-photo screen.
                case "LG60111001"://待发货
                case "LG601110"://待发货
                    helper.StatusTextView.setText("待发货");
                    helper.Refund_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_ConfrimFaHuoDetailActivity.class);
                    break;
                case "LG60111002": //待发货
                    helper.StatusTextView.setText("待发货");
                    helper.Refund_LinearLayout.setVisibility(View.VISIBLE);
                    helper.ComfirmFaHuo_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_ConfrimFaHuoDetailActivity.class);
                    break;
                // Shows the in-transit label and no extra buttons.
                case "LG601120"://运输中
                    helper.StatusTextView.setText("运输中");
                    intent.setClass(activity, CHY_OnTransportDetailActivity.class);
                    break;
                // Shows the confirm-arrival button, which opens the unloading-photo screen.
                case "LG601130"://待确认
                    helper.StatusTextView.setText("待确认");
                    helper.ComfirmArrive_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiConfrimDetailActivity.class);
                    break;
                // Matches LG60110102: the sign-agreement texts and the same three buttons and
                // detail screen.
                case "LG602101"://待签协议
                    helper.StatusTextView.setText("待签协议");
                    helper.tixing.setText("签订提醒");
                    helper.queren.setText("签订协议");
                    helper.ConfirmPay_LinearLayout.setVisibility(View.VISIBLE);
                    helper.PayTiXing_LinearLayout.setVisibility(View.VISIBLE);
                    helper.LianXi_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_WeiPayDetailActivity.class);
                    break;
                // All three codes show the completed label ("已完成") and hide the buttons. Pay type
                // 1 opens CHY_CompleteDetailActivity. For pay type 2, the screen depends on
                // whether getAddtime().getDay() is above 15. Any other pay type leaves the intent
                // with no class.
                case "LG601140":
                case "LG602140": //已完成
                case "LG602110": {
                    helper.StatusTextView.setText("已完成");
                    if (item.getGspaytype() == 1) {
                        intent.setClass(activity, CHY_CompleteDetailActivity.class);
                    } else if (item.getGspaytype() == 2) {
                        if (item.getAddtime().getDay() > 15) {
                            intent.setClass(activity, CHY_CompleteDetailActivity.class);
                        } else {
                            intent.setClass(activity, CHY_NoLineCompleteDetailActivity.class);
                        }
                    }
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    break;
                }
                // Refund in progress: the price is hidden and the refund cause and cancel-refund
                // button are shown instead. This is the only in-progress code that offers
                // cancellation.
                case "LG101101":
                    helper.StatusTextView.setText("退款中");
                    helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                    helper.RefundCause_LinearLayout.setVisibility(View.VISIBLE);
                    helper.CancelRefund_LinearLayout.setVisibility(View.VISIBLE);
                    intent.setClass(activity, CHY_RefundDetailActivity.class);
                    break;
                // Pay type 1 shows a refunded row with its cause and opens the refunded-order
                // detail. Pay type 2 treats the same codes as cancelled.
                case "LG103150":
                case "LG10313001":
                case "LG10113001":
                case "LG10213001":
                case "LG101150":
                case "LG102150":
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
                // This group and the next one are handled the same way. Each shows the
                // refund-in-progress label, hides the price and the buttons, and opens the refund
                // detail.
                case "LG10112001":
                case "LG10212001":
                case "LG10312001":
                case "LG10111011":
                case "LG101120":
                case "LG102120":
                case "LG103120":
                case "LG10312011":
                case "LG10112011":
                case "LG10212011":
                    helper.StatusTextView.setText("退款中");
                    helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_RefundDetailActivity.class);
                    break;
                case "LG101130":
                case "LG102130":
                case "LG103130":
                case "LG10313011":
                case "LG10113011":
                case "LG10213011":
                case "LG101110":
                case "LG102101":
                case "LG10111001":
                    helper.StatusTextView.setText("退款中");
                    helper.PayPrice_LinearLayout.setVisibility(View.GONE);
                    helper.Button_LinearLayout.setVisibility(View.GONE);
                    intent.setClass(activity, CHY_RefundDetailActivity.class);
                    break;
            }

        }

        // The reminder handler is attached only when the status branch showed the button.
        if (helper.PayTiXing_LinearLayout.getVisibility() == View.VISIBLE) {
            helper.PayTiXing_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reminder dialog gets the order id and menttoken through its arguments
                    // and is shown on the activity's framework FragmentManager.
                    FaHuoTiXingFragmentDialog faHuoTiXingDialog = new FaHuoTiXingFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putString("menttoken", menttoken);
                    faHuoTiXingDialog.setArguments(bundle);
                    faHuoTiXingDialog.show(activity.getFragmentManager(), "FaHuoTiXingFragmentDialog");
                }
            });
        }
        // Extras are added when the row is tapped, on the intent shared by this bind. Repeated
        // taps overwrite the same keys.
        helper.GoodsDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("Rpprocessstatus", item.getRpprocessstatus());
                intent.putExtra("gspaytype", "" + item.getGspaytype());
                intent.putExtra("goodsid", item.getId());
                // Statuses that never set a class, such as cancelled rows or unknown codes, stop
                // here. Without this check, starting the intent would fail.
                if (intent.getComponent() == null) {
                    return;
                }
                // Request code 6 routes the result to the activity's onActivityResult, the same as
                // the other screens started here.
                activity.startActivityForResult(intent, 6);
                MyLogUtil.e("11111111111", item.getRpprocessstatus());
            }
        });
        helper.ConfirmPay_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses between signing and paying by reading the label set in convert, trimmed,
                // rather than the status code.
                if ("签订协议".equals(helper.queren.getText().toString().trim())) {
                    // Works on a copy, so the shared detail intent keeps its own target class.
                    Intent signIntent = new Intent(intent);
                    signIntent.putExtra("goodsid", item.getId());
                    signIntent.putExtra("gspaytype", "" + item.getGspaytype());
                    signIntent.setClass(activity, CHY_OrderSignatureDetailActivity.class);
                    activity.startActivityForResult(signIntent, 6);
                } else {
                    // Pay type 1 opens the payment dialog and pay type 2 asks for confirmation.
                    // Any other pay type does nothing.
                    if (item.getGspaytype() == 1) {
                        PayFragment payFragment = new PayFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("menttoken", menttoken);
                        bundle1.putString("Rppaycost", "" + item.getRppaycost());
                        bundle1.putInt("type", 2);
                        bundle1.putInt("paytype", item.getGspaytype());
                        bundle1.putString("Gsname", item.getGsname());
                        bundle1.putString("id", item.getId());
                        bundle1.putString("rdprice", "" + item.getRdprice());
                        bundle1.putString("modecode", item.getModecode());
                        bundle1.putString("shenfen", "2");
                        payFragment.setArguments(bundle1);
                        payFragment.show(activity.getFragmentManager(), "GoodsPayFragment");
                        // Forwards the payment dialog's update to the adapter's listener, which
                        // must already be set.
                        payFragment.setOnUpDataListener(new PayFragment.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                mUpDataListener.onUpData();
                            }
                        });
                    } else if (item.getGspaytype() == 2) {
                        // Cancel only closes the dialog. Confirm posts the order id through
                        // queRen.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("是否确认订单")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        queRen(item.getId());
                                    }
                                })
                                .create();
                        alertDialog.show();
                        // The colours are set after show(), because the dialog's buttons are only
                        // created once it has been shown.
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                    }
                }
            }
        });
        // Opens the refund request screen with the token, the pay type as a String and the order
        // id.
        helper.Refund_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refundIntent = new Intent();
                refundIntent.setClass(activity, CHY_RefundActivity.class);
                refundIntent.putExtra("menttoken", menttoken);
                refundIntent.putExtra("gspaytype", "" + item.getGspaytype());
                refundIntent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(refundIntent, 6);
            }
        });
        // The cancel-refund dialog reports completion through the adapter's listener. It receives
        // the token and order id as arguments.
        helper.CancelRefund_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelRefundFragment mCancelRefundFragment = new CancelRefundFragment();
                mCancelRefundFragment.setUpDataClickListener(new CancelRefundFragment.UpDataListener() {
                    @Override
                    public void onUpData() {
                        mUpDataListener.onUpData();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putString("goodsid", item.getId());
                mCancelRefundFragment.setArguments(bundle);
                mCancelRefundFragment.show(activity.getFragmentManager(), "CancelRefundFragment");
            }
        });
        helper.LianXi_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until the chat request answers. Both callbacks
                // dismiss it.
                dialog.show();
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("toid", item.getRpcarmemid());
                // Sends the vehicle owner's member id as "toid" and expects a TouxiangBean with
                // the chat user's details.
                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                        dialog.dismiss();
                        // Only error == 1 opens the chat. Any other value shows the server's msg
                        // in a toast.
                        if (response.body().error == 1) {
                            Intent chatIntent = new Intent();
                            chatIntent.setClass(activity, ChatActivity.class);
                            chatIntent.putExtra("userId", response.body().result.getUsername());
                            chatIntent.putExtra("chatType", 1);
                            chatIntent.putExtra("cstourl", response.body().result.getCstourl());
                            chatIntent.putExtra("cstonick", response.body().result.getCstonick());
                            chatIntent.putExtra("cstoid", response.body().result.getCstoid());
                            chatIntent.putExtra("sessionid", response.body().result.getSessionid());
                            // The extras below describe the order for the chat screen: id, route,
                            // goods name, order code, quantity and unit, process status and pay
                            // type.
                            chatIntent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTID", item.getId());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTADS", item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname()
                                    + "→" + item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTNAME", item.getGsname());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTNUM", item.getRpcode());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTWIDTH", item.getRpunitvalue() + "/" + item.getUtenname());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", item.getRpprocessstatus());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                            chatIntent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", "" + item.getGspaytype());
                            chatIntent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                            chatIntent.putExtra("TYPE","12");
                            activity.startActivity(chatIntent);
                        } else {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Opens the shipping-photo screen for this order and returns its result under request code
        // 6.
        helper.ComfirmFaHuo_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent seePhotoIntent = new Intent();
                seePhotoIntent.setClass(activity, CHY_ConfirmSeePhotoActivity.class);
                seePhotoIntent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(seePhotoIntent, 6);
            }
        });
        // Opens the unloading-photo screen for this order and returns its result under request
        // code 6.
        helper.ComfirmArrive_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent xieHuoPhotoIntent = new Intent();
                xieHuoPhotoIntent.setClass(activity, CHY_ConfirmXieHuoPhotoActivity.class);
                xieHuoPhotoIntent.putExtra("goodsid", item.getId());
                activity.startActivityForResult(xieHuoPhotoIntent, 6);
            }
        });
    }

    /**
     * Posts the order id to updateHuodaoWanchengByGoods while the loading dialog shows. Any
     * response dismisses the dialog.
     */
    private void queRen(String id) {
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.updateHuodaoWanchengByGoods, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    // On error == 1, MainActivity opens with INDEX 1.
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running MainActivity
                    // forward instead of stacking a new one. Other values only show the server's
                    // msg.
                    Intent intent = new Intent(mContext, MainActivity.class).putExtra("INDEX", 1).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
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
     * The fields are not private because ButterKnife's binding assigns them directly.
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

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view. It throws if an id is missing or has
            // the wrong view type.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps a single listener, and each call replaces the previous one. The payment and
     * cancel-refund handlers call it without a null check, so it must be set before those dialogs
     * can report.
     */
    public void setUpDataClickListener(UpDataListener listener) {
        mUpDataListener = listener;
    }

    protected UpDataListener mUpDataListener;

    /**
     * Called with no arguments. The owner of the adapter decides what to reload when a dialog
     * reports a change.
     */
    public interface UpDataListener {
        void onUpData();
    }

}
