/*
 * Loads one order's details from the server, fills the read-only fields and the vehicle list, and
 * lets the goods owner enter a reason and submit a refund request. onCreate reads the token and
 * the goods id, then calls initView before initData. initView sets up the loading dialog, the
 * window insets and which panels are visible, and initData then posts the detail request. The
 * returned bean is shared state: the contact handler does nothing until it is set, and a
 * successful refund passes it on to the prompt screen. After that refund, an OrderRefreshEvent is
 * posted and this screen finishes.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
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
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.WeiFaHuoCarListAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_DaiFaHuoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CHY_RefundActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.RefundCause_EditText)
    EditText RefundCause_EditText;
    @BindView(R.id.Refund_TextView)
    TextView Refund_TextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi2_TextView)
    TextView LianXi2_TextView;
    @BindView(R.id.Phone_TextView)
    TextView PhoneTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;


    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoney_TextView;
    @BindView(R.id.Explain_LinearLayout)
    LinearLayout Explain_LinearLayout;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    /**
     * Read once in onCreate, with an empty-string default, and sent as the token on every request
     * this screen makes.
     */
    private String menttoken;
    /**
     * The launching intent. initData reads gspaytype from it, and LianXi later retargets this same
     * object to open the chat, so the original extras travel with it.
     */
    private Intent intent;
    /**
     * Stays null until the detail request returns error 1 with a non-null result.
     */
    private CHY_DaiFaHuoBean bean;
    @BindView(R.id.Refund_LinearLayout)
    LinearLayout Refund_LinearLayout;
    @BindView(R.id.OnRefund_LinearLayout)
    LinearLayout OnRefund_LinearLayout;
    private ZLoadingDialog dialog;
    /**
     * Order id from the "goodsid" extra. It is sent as "id" for the details, as "rpid" for the
     * refund and as the transport id in the chat extras.
     */
    private String goodsID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_orderdetail);
        // Binding must follow setContentView and precede initView, which touches the bound views.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken","");
        goodsID = intent.getStringExtra("goodsid");

        // initView must run first: it creates the dialog that Refund shows and gives the
        // RecyclerView its layout manager before initData's callback sets the adapter.
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id",goodsID);
        strmap.put("gspaytype",intent.getStringExtra("gspaytype"));

        // Only a body with error 1 fills the screen. Any other code leaves the fields empty
        // without a message.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptGoodsInfoDaiFaHuo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_DaiFaHuoBean>>(CHY_RefundActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_DaiFaHuoBean>> response) {
                if (response.body().error == 1) {
                    bean = response.body().result;
                    if (bean != null){
                        BeginNameTextView.setText(bean.getGsstartprovname()
                                +bean.getGsstartcityname()+bean.getGsstartcountryname()+bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname()
                                +bean.getGsendcityname()+bean.getGsendcountryname()+bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        GoodsWeightTextView.setText(bean.getRpunitvalue()+"/"+bean.getUtenname());
                        FreightTextView.setText("¥"+bean.getCarfreeone()+"/车");
                        CarNumTextView.setText(bean.getRpcarnum()+"辆");
                        // Going through Double.toString gives the exact decimal form of the count.
                        // For example, 3 vehicles become "3.0", and 1200.5 × 3.0 = 3601.50 after
                        // the two-decimal half-up rounding.
                        BigDecimal carNum=new BigDecimal(Double.toString(bean.getRpcarnum()));
                        BigDecimal TotalMoney = bean.getCarfreeone().multiply(carNum).setScale(2,   BigDecimal.ROUND_HALF_UP);
                        TotalMoneyTextView.setText("¥"+TotalMoney);
                        // The refund amount shown is the full amount already paid.
                        PayMoneyTextView.setText("¥"+bean.getRppaycost());
                        RefundMoney_TextView.setText("¥"+bean.getRppaycost());

                        // Pay types other than 1 and 2 leave the pay method text as the layout set
                        // it.
                        if (bean.getGspaytype() == 1){
                            PayMethodTextView.setText("在线支付");
                        }else if (bean.getGspaytype() == 2){
                            PayMethodTextView.setText("货到付款");
                        }
                        CarOwnerNameTextView.setText(bean.getMemname());
                        PhoneTextView.setText(bean.getRpcarphone());
                        NoteTextView.setText(bean.getRpcarnote());
                        PaiCheTextView.setText(bean.getTime1());

                        // The adapter gets the token and order id along with the car pictures, so
                        // it can issue its own requests per vehicle.
                        WeiFaHuoCarListAdapter weiFaHuoCarListAdapter = new WeiFaHuoCarListAdapter(CHY_RefundActivity.this,
                                menttoken,bean.getId(), bean.getCarPics());

                        CarRecyclerView.setAdapter(weiFaHuoCarListAdapter);
                    }
                }
            }
        });


    }

    private void initView() {

        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        // On API 23 and up the content is laid out under a transparent status bar, so the toolbar
        // is pushed down by the bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("申请退款");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This runs only on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above. The window ends with LAYOUT_FULLSCREEN
            // plus LIGHT_STATUS_BAR, which gives dark status icons on the light title.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // Vertical scrolling is turned off, and nested scrolling is disabled below, so the list
        // sizes to its content and scrolls with the outer page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CHY_RefundActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);

        // The layout is shared with the order detail screen. Here the explanation and unpaid
        // panels are hidden and both refund panels are shown.
        Explain_LinearLayout.setVisibility(View.GONE);
        NoPay_LinearLayout.setVisibility(View.GONE);
        Refund_LinearLayout.setVisibility(View.VISIBLE);
        OnRefund_LinearLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when the resource id is not found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
            return result;
        }
        return result;
    }

    /**
     * Both contact links go to the same chat handler. The back area simply finishes the activity.
     */
    @OnClick({R.id.LianXi1_TextView, R.id.LianXi2_TextView, R.id.Refund_TextView, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LianXi1_TextView:
            case R.id.LianXi2_TextView:
                LianXi();
                break;
            case R.id.Refund_TextView:
                Refund();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    private void Refund(){
        // An empty reason does nothing and shows no message. The text is not trimmed, so a reason
        // of only spaces is accepted.
        if (!RefundCause_EditText.getText().toString().isEmpty()){
            // The button stays disabled while the request is in flight so a second tap cannot send
            // the refund twice. The success or error callback enables it again.
            Refund_TextView.setEnabled(false);

            dialog.show();

            HashMap<String, String> strMap = new HashMap<>();
            strMap.put("rpid",goodsID);
            strMap.put("prlnote",RefundCause_EditText.getText().toString());
            // A success with any error code other than 1 shows the server's msg and leaves the
            // user here to retry.
            OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptSQTK, menttoken,strMap,new CHYJsonCallback<LzyResponse<Object>>(CHY_RefundActivity.this) {

                @Override
                public void onError(Response<LzyResponse<Object>> response) {
                    super.onError(response);
                    dialog.dismiss();
                    Refund_TextView.setEnabled(true);
                }

                @Override
                public void onSuccess(Response<LzyResponse<Object>> response) {
                    dialog.dismiss();
                    Refund_TextView.setEnabled(true);
                    if (response.body().error == 1) {

                        // Posted before navigating away so any subscribed order list can reload.
                        EventBus.getDefault().post(new OrderRefreshEvent(0));

                        Intent intent = new Intent();
                        intent.setClass(CHY_RefundActivity.this,CHY_RefundTiShiActivity.class);
                        // The prompt screen receives the bean loaded by initData together with the
                        // token.
                        intent.putExtra("CHY_DaiFaHuoBean",bean);
                        intent.putExtra("menttoken",menttoken);
                        startActivity(intent);

                        // Finishing means that going back from the prompt screen does not return
                        // to this form.
                        finish();
                    }else{
                        Toast.makeText(CHY_RefundActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    private void LianXi(){
        // bean is set only after the detail request succeeds with a non-null result; until then a
        // tap does nothing.
        if (bean == null){
            return;
        }
        Map<String, String> strmap = new HashMap<>();
        // The chat target is the member id taken from the loaded order.
        strmap.put("toid",bean.getRpgsmemid());

        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                if (response.body().error == 1) {
                    // The launch intent is reused here, so extras such as goodsid and gspaytype
                    // are delivered to ChatActivity together with the new ones.
                    intent.setClass(CHY_RefundActivity.this,ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType",1);

                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());

                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", goodsID);
                    // The route summary joins province, city and county for each end with an
                    // arrow. Unlike the text shown on screen, it leaves out the street addresses.
                    intent.putExtra("ZNZ_HX_TRANSPORTADS",
                            bean.getGsstartprovname()
                                    +bean.getGsstartcityname()+bean.getGsstartcountryname()+"→"
                                    +bean.getGsendprovname()
                                    +bean.getGsendcityname()+bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue()+"/"+bean.getUtenname());
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                    // Concatenating with an empty string sends the numeric pay type as a String
                    // extra.
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype()+"");
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_KH");
                    intent.putExtra("TYPE", "12");
                    startActivity(intent);

                }else{
                    Toast.makeText(CHY_RefundActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
