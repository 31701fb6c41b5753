/*
 * Shows the order-acceptance confirmation screen, reading the order bean from the launching intent
 * under "JieDanInfo". onCreate binds views, registers the activity with CarOwnerCollector, styles
 * the toolbar and status bar in initView, then in initData fills the message text and wires the
 * contact button. Pressing the contact button posts a chat request with the order's member id and
 * the intent's "menttoken". A successful reply opens ChatActivity with the chat-session fields and
 * a summary of the order. The toolbar back area and the hardware back key both go through
 * CarOwnerCollector.finishAll, and onDestroy unregisters the activity.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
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
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnLinePayBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;

import java.util.HashMap;

public class CHY_PaySuccessActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.LianXi_TextView)
    TextView LianXiTextView;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    /**
     * Launching intent, kept because initData and the click handler read extras from it after
     * onCreate returns.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        ButterKnife.bind(this);
        // Must be assigned before initData runs, since initData dereferences this field.
        intent = getIntent();
        // Registered here and removed in onDestroy, so the collector's finishAll can close this
        // screen along with the others it holds.
        CarOwnerCollector.addActivity(this);
        initView();
        initData();
    }

    private void initData() {
        // A missing extra leaves bean null; the layout's default text then stays and the contact
        // button gets no listener.
        CHY_OnLinePayBean bean = (CHY_OnLinePayBean) intent.getSerializableExtra("JieDanInfo");
        if (bean != null) {
            // The order code is placed between two fixed phrases, with a line break before it.
            text.setText("您已提交接单内容,订单编号为\n" + bean.getCode() + "等待货主支付");
            LianXiTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The only request field is toid, taken from the order's getRpgsmemid.
                    HashMap<String, String> strmap = new HashMap<>();
                    strmap.put("toid", bean.getRpgsmemid());
                    // The token comes from the launching intent, not from stored preferences, so
                    // the caller has to pass "menttoken".
                    OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, intent.getStringExtra("menttoken"), strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(CHY_PaySuccessActivity.this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                            // Only error == 1 counts as success; any other value shows the
                            // server's msg as a toast and opens no chat.
                            if (response.body().error == 1) {
                                // This local Intent shadows the field, so the puts below do not
                                // change the launching intent's extras.
                                Intent intent = new Intent();
                                intent.setClass(CHY_PaySuccessActivity.this, ChatActivity.class);
                                intent.putExtra("userId", response.body().result.getUsername());
                                intent.putExtra("chatType", 1);
                                intent.putExtra("cstourl", response.body().result.getCstourl());
                                intent.putExtra("cstonick", response.body().result.getCstonick());
                                intent.putExtra("cstoid", response.body().result.getCstoid());
                                intent.putExtra("sessionid", response.body().result.getSessionid());
                                intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                                intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                                // The route is the start province, city and county names joined
                                // with no separator, then an arrow, then the end names; string
                                // concatenation turns any null part into the text "null".
                                intent.putExtra("ZNZ_HX_TRANSPORTADS", "" + bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                                intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                                intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getCode());
                                // Joins the two values with a slash: getRpunitvalue() 12.5 and
                                // getUtenname() "t" give "12.5/t".
                                intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", "" + bean.getRpunitvalue() + "/" + bean.getUtenname());
                                intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                                Log.e("xxxx", intent.getStringExtra("ZNZ_HX_TRANSPORTPAGEINDEX"));
                                // String concatenation turns these values into text before they
                                // are stored as extras.
                                intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", "" + bean.getRpisknot());
                                intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", "" + bean.getGspaytype());
                                intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                                intent.putExtra("TYPE", "12");
                                startActivity(intent);
                            } else {
                                Toast.makeText(CHY_PaySuccessActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The toolbar is moved down by the status bar height because the flags set below let
            // content draw under the status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("接单完成");
        title.setTextColor(getResources().getColor(R.color.wenziheise));

        // This branch runs on API 23 and up only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置状态栏字体为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    //状态栏高度
    private int getStatusBarHeight(Context activity) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the method then returns 0 so no padding is added.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick(R.id.iv_back_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                // Closing goes through CarOwnerCollector rather than finish(), the same path the
                // hardware back key takes.
                CarOwnerCollector.finishAll();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is not consumed: after finishAll the call still reaches the default
            // handling below.
            CarOwnerCollector.finishAll();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the collector no longer holds this destroyed activity.
        CarOwnerCollector.removeActivity(this);
    }
}
