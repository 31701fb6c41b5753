/*
 * Shows the result screen after an online order payment. onCreate caches the launch extras and a
 * stored token, registers the screen with CarOwnerCollector, then has initView fill in the order
 * code, price, time and note and choose which optional views appear. Every click arrives in
 * onViewClicked. Depending on the button, it closes the screens held by the collector, reopens the
 * source form with the same extras, or acts on the contact label that initView chose. With the
 * chat label it asks the server for chat details and opens ChatActivity. onDestroy takes the
 * screen back out of the collector, pairing with the registration in onCreate.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.CarOwnerCollector;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

public class CHY_OnLinePaySuccessActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.PayPrice_TextView)
    TextView PayPriceTextView;
    @BindView(R.id.PaiCheTime_TextView)
    TextView PaiCheTimeTextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXiTextView;
    @BindView(R.id.TextView3)
    TextView TextView3;
    @BindView(R.id.Back_TextView)
    TextView BackTextView;
    @BindView(R.id.FaBu_TextView)
    TextView FaBuTextView;
    @BindView(R.id.Cars_LinearLayout)
    LinearLayout CarsLinearLayout;
    @BindView(R.id.TiShi_TextView)
    TextView TiShiTextView;
    /**
     * Holds the same Intent object that getIntent returned. The FaBu click later retargets and
     * reuses it, so all launch extras travel on to the next screen.
     */
    private Intent intent;
    /**
     * Login token read from SpUtils, with "" as the fallback when nothing is stored. It is sent
     * along with the chat request.
     */
    private String menttoken;
    /**
     * toid through shenfen are launch extras read once in onCreate. toid goes into the chat
     * request; id, code, address, gsname and value are forwarded to ChatActivity; shenfen decides
     * the contact label.
     */
    private String toid;
    private String id;
    private String code;
    private String address;
    private String gsname;
    private String value;
    private String shenfen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_onlinepaysuccess);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        toid = intent.getStringExtra("toid");
        id = intent.getStringExtra("id");
        code = intent.getStringExtra("code");
        address = intent.getStringExtra("address");
        gsname = intent.getStringExtra("gsname");
        value = intent.getStringExtra("value");
        shenfen = intent.getStringExtra("shenfen");
        // Registration happens before any click can arrive, because the back and FaBu buttons
        // close screens through this same collector.
        CarOwnerCollector.addActivity(this);
        initView();
    }

    private void initView() {
        // The caller must set the shenfen extra, since equals is called on it directly. "1" gives
        // the label that onViewClicked treats as "start a chat"; any other value gives the label
        // that only closes this screen.
        if(shenfen.equals("1")){
            LianXiTextView.setText("联系货主");
        }else {
            LianXiTextView.setText("查看");
        }
        title.setText("订单支付");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Pushes the toolbar content below the status bar, because the block below lets the
            // layout draw behind it. If the height lookup fails, the padding is 0.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setTextColor(this.getResources().getColor(R.color.wenziheise));
        // This runs only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set two lines above instead of adding to them. The
            // window ends with light-status-bar icons and fullscreen layout, but without
            // LAYOUT_STABLE or HIDE_NAVIGATION.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        OrderCodeTextView.setText(intent.getStringExtra("code"));
        // Prefixes the price with a currency sign and two spaces: rdprice "120" shows "¥  120". A
        // missing extra is concatenated as "null".
        PayPriceTextView.setText("¥  " + intent.getStringExtra("rdprice"));
        // The -1 default means a missing paytype matches neither branch. In that case the car
        // list, the tip and the contact button keep the visibility the layout gives them.
        int paytype = intent.getIntExtra("paytype",-1);
        if (paytype == 1) {
            String modecode = intent.getStringExtra("modecode");
            // The constant comes first, so a missing modecode simply fails the check instead of
            // throwing.
            if ("LM001".equals(modecode)) {
                CarsLinearLayout.setVisibility(View.VISIBLE);
                TiShiTextView.setVisibility(View.VISIBLE);
            }
        } else if(paytype == 2){
            LianXiTextView.setVisibility(View.VISIBLE);
        }
        PaiCheTimeTextView.setText(intent.getStringExtra("time1"));
        NoteTextView.setText(intent.getStringExtra("rpcarnote"));


    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when no
     * such resource exists, so result stays 0.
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
     * One handler serves four views and dispatches on the clicked view's id. The binding class
     * attaches the listeners that call it.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.FaBu_TextView, R.id.Back_TextView, R.id.LianXi_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                // The top-bar back area and the Back text take the same path: every screen
                // registered with the collector is finished.
                CarOwnerCollector.finishAll();
                break;
            case R.id.Back_TextView:
                CarOwnerCollector.finishAll();
                break;
            case R.id.FaBu_TextView:
                // Retargets the launch intent, so every original extra plus capyAdd=1 reaches
                // CHY_CopyAddHuoSourceActivity. The id line re-puts the value that is already
                // there. startActivity runs before finishAll, so the new screen is launched while
                // this activity is still alive.
                intent.setClass(CHY_OnLinePaySuccessActivity.this, CHY_CopyAddHuoSourceActivity.class);
                intent.putExtra("capyAdd", 1);
                intent.putExtra("id",intent.getStringExtra("id"));
                startActivity(intent);
                CarOwnerCollector.finishAll();
                break;
            case R.id.LianXi_TextView:
                // Branches on the label text set in initView. Changing either label string there
                // requires changing the matching literal here.
                if("联系货主".equals(LianXiTextView.getText().toString())){
                    HashMap<String, String> strmap = new HashMap<>();
                    strmap.put("toid", toid);
                    // Posts toid with menttoken to chatWithCustom. The callback runs later, after
                    // the response arrives.
                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {

                        @Override
                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                            // An error value of 1 is treated as success. Any other value shows the
                            // server's msg as a toast.
                            if (1 == response.body().error) {
                                // This local Intent shadows the field, so none of the launch
                                // extras leak into the chat screen.
                                Intent intent = new Intent();
                                intent.setClass(CHY_OnLinePaySuccessActivity.this, ChatActivity.class);
                                intent.putExtra("userId", response.body().result.getUsername());
                                intent.putExtra("chatType", 1);
                                intent.putExtra("cstourl", response.body().result.getCstourl());
                                intent.putExtra("cstonick", response.body().result.getCstonick());
                                intent.putExtra("cstoid", response.body().result.getCstoid());
                                intent.putExtra("sessionid", response.body().result.getSessionid());
                                intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                                // Order details cached in onCreate are attached for the chat
                                // screen, alongside the chat identity fields taken from the
                                // response.
                                intent.putExtra("ZNZ_HX_TRANSPORTID", id);
                                intent.putExtra("ZNZ_HX_TRANSPORTADS", address);
                                intent.putExtra("ZNZ_HX_TRANSPORTNAME", gsname);
                                intent.putExtra("ZNZ_HX_TRANSPORTNUM", code);
                                intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", value);
                                intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", "LG602101");
                                Log.e("xxxx", intent.getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX"));
                                intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "1");
                                intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", "2");
                                intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH","ZNZ_HX_TRANSPORT_SJ");
                                intent.putExtra("TYPE", "12");
                                startActivity(intent);
                            } else {
                                Toast.makeText(CHY_OnLinePaySuccessActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else if("查看".equals(LianXiTextView.getText().toString())){
                    // This label closes only this screen; the collector's other screens stay open.
                    finish();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate, so the collector does not keep a destroyed
        // screen.
        CarOwnerCollector.removeActivity(this);
    }
}
