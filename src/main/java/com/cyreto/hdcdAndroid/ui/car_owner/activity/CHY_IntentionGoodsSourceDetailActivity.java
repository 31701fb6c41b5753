/*
 * Shows one goods-source record, fetched by the "goodsid" extra, and lets the car owner take the
 * order, phone or chat with the goods owner, send an SMS, or open a rule page. onCreate reads the
 * saved "menttoken", initView builds the loading dialog and window style, and initData posts the
 * id and fills the views from the reply. The loaded record is kept in the bean field, which the
 * take-order, contact and SMS handlers check and read later. The contact action chains requests:
 * it fetches the user's cars, registers interest with or without a car id depending on the car
 * count, opens a chat session and then launches ChatActivity; with several cars it opens a car
 * picker instead.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.MemberHasSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.activity.WebActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_LianXiXuanZeCarBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MapGoodsDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;

/**
 * Field order does not matter to ButterKnife; each view is bound by id when ButterKnife.bind runs
 * in onCreate, so the fields are null before that call.
 */
public class CHY_IntentionGoodsSourceDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDan_TextView;
    @BindView(R.id.Goods_LinearLayout)
    LinearLayout GoodsLinearLayout;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsName_TextView;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfo_TextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeight_TextView;
    @BindView(R.id.GoTime_TextView)
    TextView GoTime_TextView;
    @BindView(R.id.Price_TextView)
    TextView Price_TextView;
    @BindView(R.id.SendName_TextView)
    TextView SendName_TextView;
    @BindView(R.id.SendPhone_TextView)
    TextView SendPhoneTextView;
    @BindView(R.id.GoodsShouMing_TextView)
    TextView GoodsShouMing_TextView;
    @BindView(R.id.method_TextView)
    TextView method_TextView;
    @BindView(R.id.Paymethod_TextView)
    TextView Paymethod_TextView;
    @BindView(R.id.LianXiGoodsOwner_TextView)
    TextView LianXiGoodsOwnerTextView;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.divider_phone)
    View dividerPhone;
    /**
     * Null until initData gets a reply with error == 1, so the click handlers that use it first
     * test it for null and do nothing while it is unset.
     */
    private CHY_MapGoodsDetailBean bean;
    /**
     * Created in initView and shared by every request in this screen: shown before a request chain
     * starts and dismissed in its callbacks.
     */
    private ZLoadingDialog dialog;
    /**
     * Login token read from SpUtils with an empty-string default and sent with every request;
     * sms() treats an empty value as not logged in.
     */
    private String menttoken;
    /**
     * The launching intent, kept so initData can read "goodsid" and the take-order click can reuse
     * it.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_goodsdetail);
        ButterKnife.bind(this);
        intent = getIntent();
        // The token must be read before initData, which sends it with the first request.
        menttoken = SpUtils.getString(this, "menttoken", "");
        // initView must run before initData, because initData calls dialog.show() and the dialog
        // is only created in initView.
        initView();
        initData();
    }

    private void initData() {
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        // getStringExtra gives null when the launcher set no "goodsid", and that null is then sent
        // as the id.
        strmap.put("id", intent.getStringExtra("goodsid"));
        OkGoUtil.postRequestCHY(UrlUtils.findCarToGoodsById, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MapGoodsDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                // Dismissed before checking the result, so the spinner closes on both good and
                // error replies.
                dialog.dismiss();
                // error == 1 is this code's success marker; any other value leaves the layout's
                // default texts and keeps bean null, which disables the take-order and contact
                // actions.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    // Province, city and county names are joined with no separator, e.g. "A" + "B"
                    // + "C" gives "ABC".
                    BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                    OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    GoodsName_TextView.setText(bean.getGsname());
                    CarInfo_TextView.setText(bean.getGscartype());
                    // Quantity and unit name are joined with no space, e.g. 30 and a unit name
                    // give "30" followed by the unit.
                    GoodsWeight_TextView.setText(bean.getGsunitvalue() + bean.getUtenname());
                    // The send time is shown with a fixed suffix appended, and the price below
                    // with a currency sign before it and a per-car suffix after it.
                    GoTime_TextView.setText(bean.getGssendtime() + "前");
                    Price_TextView.setText("¥" + bean.getGsonecarfee() + "/车");
                    SendName_TextView.setText(bean.getMemname());
                    GoodsShouMing_TextView.setText(bean.getGsnote());
                    method_TextView.setText(bean.getModename());
                    // Only pay types 1 and 2 have a label; any other value leaves the view's
                    // layout text unchanged.
                    if (bean.getGspaytype() == 1) {
                        Paymethod_TextView.setText("在线支付");
                    } else if (bean.getGspaytype() == 2) {
                        Paymethod_TextView.setText("货到付款");
                    }
                    //GschargephoneTextView
                    if (TextUtils.isEmpty(bean.getGschargephone())) {
                        // With no phone number the row shows a placeholder and its click listener
                        // is cleared, so tapping the row does nothing.
                        SendPhoneTextView.setText("VIP可见");
                        findViewById(R.id.ll_phone).setOnClickListener(null);
                    } else {
                        SendPhoneTextView.setText(bean.getGschargephone());
                        // A number is shown in the theme colour and the row opens an action sheet
                        // offering to dial it.
                        SendPhoneTextView.setTextColor(getResources().getColor(R.color.ThemeColor));
                        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PromptDialog promptDialog = new PromptDialog(CHY_IntentionGoodsSourceDetailActivity.this);
                                PromptButton cancle = new PromptButton("取消", null);
                                // This button only displays the number; its listener is empty, so
                                // tapping it does nothing.
                                PromptButton phoneButton = new PromptButton(bean.getGschargephone(), new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {

                                    }
                                });
                                phoneButton.setTextSize(16);
                                PromptButton promptButton = new PromptButton("拨打电话", new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {
                                        // Without CALL_PHONE this branch only requests it with
                                        // request code 1 and returns; dialing happens on a later
                                        // tap once it is granted.
                                        if (ContextCompat.checkSelfPermission(CHY_IntentionGoodsSourceDetailActivity.this,
                                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(CHY_IntentionGoodsSourceDetailActivity.this,
                                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        } else {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("wlgoodsmemid", bean.getMemid());
                                            map.put("goodsid", bean.getId());
                                            // The call is recorded on the server with the goods
                                            // owner's member id and the goods id first; the dialer
                                            // opens only in onSuccess, so a failed request means
                                            // no dialer.
                                            OkGoUtil.postRequestCHY(UrlUtils.addCarWilllerPhone, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(CHY_IntentionGoodsSourceDetailActivity.this) {
                                                @Override
                                                public void onSuccess(Response<LzyResponse<Object>> response) {
                                                    //打开拨号界面
                                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                                    // ACTION_DIAL with a tel: URI opens the dialer with
                                                    // the number filled in; the user still has to press
                                                    // call.
                                                    Uri datas = Uri.parse("tel:" + bean.getGschargephone());
                                                    intent.setData(datas);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                                });
                                // The dial button is coloured red so it stands out from the cancel
                                // and number buttons.
                                promptButton.setTextColor(Color.parseColor("#ff3e3f"));
                                // The buttons are passed as cancel, dial, then the number; the
                                // true flag is passed through to PromptDialog.
                                promptDialog.showAlertSheet("电话联系", true, cancle, promptButton, phoneButton);
                            }
                        });

                    }

                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MapGoodsDetailBean>> response) {
                // The spinner must also close on network failure, otherwise it would stay up since
                // it cannot be cancelled by touching outside.
                super.onError(response);
                dialog.dismiss();
            }
        });
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The window is laid out under the status bar below, so the toolbar is pushed down by
            // the bar's height to keep its content visible.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("货源详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // The test needs API 23, so API 22 and below keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            View decorView = getWindow().getDecorView();
            // These flags are replaced by the call at the end of this block, because
            // setSystemUiVisibility sets the whole flag set rather than adding to it.
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            //设置状态栏背景颜色和导航栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Final flags are fullscreen layout plus light status bar, which draws dark status
            // icons on the now transparent bar; HIDE_NAVIGATION and STABLE from the earlier call
            // do not remain.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Built once and reused; touching outside does not cancel it, so every request path has to
        // dismiss it.
        dialog = new ZLoadingDialog(CHY_IntentionGoodsSourceDetailActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name and returns its pixel size, or 0
     * when the resource is not found, in which case the toolbar gets no top padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One handler for the back, take-order, contact, SMS and rule-page views, dispatched on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.JieDan_TextView, R.id.LianXiGoodsOwner_TextView, R.id.sms, R.id.point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.JieDan_TextView:
                if (bean != null) {
                    // The launching intent is re-targeted rather than a new one built, so its
                    // original extras such as "goodsid" also reach CHY_JieDanActivity.
                    intent.setClass(this, CHY_JieDanActivity.class);
                    // The "menttoken" extra is read from and written back to the same intent, so
                    // it carries whatever the launcher put there, not the token loaded from
                    // SpUtils.
                    intent.putExtra("menttoken", intent.getStringExtra("menttoken"));
                    intent.putExtra("id", bean.getId());
                    // Gspaytype is passed as an int, matching the 1 or 2 values that initData
                    // labels.
                    intent.putExtra("Gspaytype", bean.getGspaytype());
                    startActivity(intent);
                }
                break;
            case R.id.LianXiGoodsOwner_TextView:
                if (bean != null) {
                    dialog.show();
                    Map<String, String> pageParam = new HashMap<>();
                    // Only the first page of the user's cars is requested; the branch below is
                    // chosen from the count the server returns.
                    pageParam.put("currentPage", "1");

                    OkGoUtil.postRequestCHYWithPage(UrlUtils.findXuanZeCar, menttoken, null, pageParam, new CHYJsonCallback<LzyResponse<CHY_LianXiXuanZeCarBean>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            if (response.body().error == 1) {
                                // Count 0: register interest without a car id. Count 1: register
                                // with that single car's id. Any other count: let the user pick a
                                // car on another screen.
                                if (response.body().result.getCount() == 0) {
                                    HashMap<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", bean.getId());
                                    strmap.put("wlgoodsmemid", bean.getMemid());
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_IntentionGoodsSourceDetailActivity.this) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            // In this branch the spinner closes as soon as
                                            // registration succeeds, before the chat request
                                            // starts, so the chat request runs with no spinner.
                                            dialog.dismiss();
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                // The chat session is opened with the goods owner as
                                                // "toid"; the reply supplies the chat user name,
                                                // avatar, nickname, ids and session used below.
                                                strmap.put("toid", bean.getMemid());
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_IntentionGoodsSourceDetailActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(CHY_IntentionGoodsSourceDetailActivity.this, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            // The fixed tag strings and the route, goods name,
                                                            // send time and mode below describe the goods so
                                                            // ChatActivity can show them; the route joins start
                                                            // and end addresses with an arrow.
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            startActivity(intent);
                                                        } else {
                                                            Toast.makeText(CHY_IntentionGoodsSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            dialog.dismiss();
                                        }
                                    });
                                } else if (response.body().result.getCount() == 1) {
                                    Map<String, String> strmap = new HashMap<>();
                                    strmap.put("goodsid", bean.getId());
                                    strmap.put("wlgoodsmemid", bean.getMemid());
                                    // Takes the first car in the list, relying on a count of 1
                                    // meaning the list holds exactly that car.
                                    strmap.put("carid", response.body().result.getCarlist().getModelList().get(0).getId());
                                    OkGoUtil.postRequestCHY(UrlUtils.addCarWilller, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(CHY_IntentionGoodsSourceDetailActivity.this) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            if (response.body().error == 1) {
                                                HashMap<String, String> strmap = new HashMap<>();
                                                strmap.put("toid", bean.getMemid());
                                                OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_IntentionGoodsSourceDetailActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                                                        // Here the spinner stays up across both requests and
                                                        // closes only once the chat request returns, whether
                                                        // it succeeds or fails.
                                                        dialog.dismiss();
                                                        if (response.body().error == 1) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(CHY_IntentionGoodsSourceDetailActivity.this, ChatActivity.class);
                                                            intent.putExtra("userId", response.body().result.getUsername());
                                                            intent.putExtra("chatType", 1);
                                                            intent.putExtra("cstourl", response.body().result.getCstourl());
                                                            intent.putExtra("cstonick", response.body().result.getCstonick());
                                                            intent.putExtra("cstoid", response.body().result.getCstoid());
                                                            intent.putExtra("sessionid", response.body().result.getSessionid());
                                                            intent.putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS");
                                                            intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getGssendtime());
                                                            intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getModename());
                                                            intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                                            intent.putExtra("TYPE", "11");
                                                            startActivity(intent);
                                                        } else {
                                                            Toast.makeText(CHY_IntentionGoodsSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<LzyResponse<TouxiangBean>> response) {
                                                        super.onError(response);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                // A registration error closes the spinner and shows
                                                // the server's message; no chat request is made.
                                                dialog.dismiss();
                                                Toast.makeText(CHY_IntentionGoodsSourceDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Response<LzyResponse<Object>> response) {
                                            super.onError(response);
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    // Any count other than 0 or 1 ends here: the spinner closes
                                    // and the goods id, owner id, addresses, name, send time and
                                    // mode are handed to CHY_XuanZeCarListActivity.
                                    dialog.dismiss();
                                    Intent intent = new Intent(CHY_IntentionGoodsSourceDetailActivity.this, CHY_XuanZeCarListActivity.class);
                                    intent.putExtra("goodsid", bean.getId());
                                    intent.putExtra("goodsmemid", bean.getMemid());
                                    intent.putExtra("StartAddress", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                                    intent.putExtra("SendAddress", bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                    intent.putExtra("Gsname", bean.getGsname());
                                    intent.putExtra("Sendtime", bean.getGssendtime());
                                    intent.putExtra("Modename", bean.getModename());
                                    startActivity(intent);
                                }
                            } else {
                                // An error reply to the car-list request only closes the spinner;
                                // no message is shown.
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<CHY_LianXiXuanZeCarBean>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.point:
                // Opens WebActivity with a fixed title, an empty "ruledetail" and the rule page
                // URL from UrlUtils.
                startActivity(new Intent(this, WebActivity.class).putExtra("rulename", "货到付款说明").putExtra("ruledetail","").putExtra("web_url", UrlUtils.huodaofukuan));
                break;
            case R.id.sms:
                // SMS sending goes through sms(), which checks login and the SMS balance before
                // leaving this screen.
                sms();
                break;
            default:
                break;
        }
    }
    //发送短信
    private void sms() {
        // An empty token means not logged in, so a prompt is shown; if logged in but the goods
        // record has not loaded, nothing happens.
        if (TextUtils.isEmpty(menttoken)) {
            toast("请先登录");
        } else if (bean != null) {
            // No parameters are sent; the server is asked only for the current member's SMS
            // balance.
            OkGoUtil.postRequestCHY(UrlUtils.findMemberHasSms, menttoken, null, new CHYJsonCallback<LzyResponse<MemberHasSmsBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<MemberHasSmsBean>> response) {
                    if (response.body().error == 1) {
                        // Only a positive balance opens SendSmsActivity with the goods id, the
                        // "goods" type and the goods owner as recipient; 0 or less shows a prompt
                        // to buy SMS instead.
                        if (response.body().result.getSmnonum() > 0) {
                            Intent intent = new Intent();
                            intent.setClass(CHY_IntentionGoodsSourceDetailActivity.this, SendSmsActivity.class);
                            intent.putExtra("senddataid", bean.getId());
                            intent.putExtra("Type", "goods");
                            intent.putExtra("revicememid", bean.getMemid());
                            startActivity(intent);
                        } else {
                            toast("请先购买短信");
                        }
                    } else {
                        // A non-success reply shows the server's message as given.
                        toast(response.body().msg);
                    }
                }
            });
        }
    }
    /**
     * Short-toast helper used by the SMS flow.
     */
    public void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
