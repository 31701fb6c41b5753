/*
 * Shows the outcome of a VIP payment handed over through the launching intent, then routes the
 * user onward. initView() reads a serialized LzyResponse under "error" and a "payCode" string, and
 * response.error picks the success or failure toolbar title. payCode "1" reveals the plain result
 * block and "2" the SMS block, which also shows order details or the failure message. For a
 * successful SMS payment the stored "precode" decides which navigation buttons appear. Each button
 * finishes this activity, most after bringing MainActivity forward with an INDEX extra.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;

public class VIPPaySuccessActivity extends BaseActivityZQ {
    /**
     * Read from shared preferences under "precode". It is an empty string when absent, which falls
     * to the last precode branch below.
     */
    private String precode;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.sms_pay_failure_msg)
    TextView smsPayFailureMsg;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_payvip_success;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the four @BindView TextViews; they are written only after this call.
        ButterKnife.bind(this);
        precode = SpUtils.getString(this, "precode", "");
        // error == 1 selects the success path and any other value the failure path. result is read
        // only on success, msg only on failure.
        LzyResponse<CHY_AliPaySuccessBean> error = (LzyResponse<CHY_AliPaySuccessBean>) getIntent().getSerializableExtra("error");
        String payCode = getIntent().getStringExtra("payCode");
        if (error.error == 1) {
            initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "支付成功");
            // payCode "1" shows only the pay_success block. Any payCode other than "1" or "2"
            // leaves both result blocks hidden, so only the toolbar title tells the outcome.
            if("1".equals(payCode)) {
                findViewById(R.id.pay_success).setVisibility(View.VISIBLE);
            } else if("2".equals(payCode)) {
                findViewById(R.id.sms_pay_success).setVisibility(View.VISIBLE);
                orderNo.setText(error.result.getOrderno());
                payType.setText(error.result.getPaytype());
                payPrice.setText(String.valueOf(error.result.getPayprice()));

                // For example, precode "P0040" shows both shortcuts plus sms_cancel2, and "P0030"
                // shows only the goods shortcut with ll_sms_cancel. Any other value, including the
                // empty default, shows the car shortcut with ll_sms_cancel.
                if("P0040".equals(precode)) {
                    findViewById(R.id.sms_to_goods).setVisibility(View.VISIBLE);
                    findViewById(R.id.sms_to_car).setVisibility(View.VISIBLE);
                    findViewById(R.id.sms_cancel2).setVisibility(View.VISIBLE);
                }else if ("P0030".equals(precode)) {
                    findViewById(R.id.sms_to_goods).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_sms_cancel).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.sms_to_car).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_sms_cancel).setVisibility(View.VISIBLE);
                }
            }
        } else {
            initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "支付失败");
            if("1".equals(payCode)) {
                findViewById(R.id.pay_fail).setVisibility(View.VISIBLE);
            } else if("2".equals(payCode)) {
                findViewById(R.id.sms_pay_failure).setVisibility(View.VISIBLE);
                // The server's msg text is shown as-is as the failure reason.
                smsPayFailureMsg.setText(error.msg);
            }
        }

        // Listeners are attached to every button whether or not its block is visible. Each of
        // these ids must exist in the layout, because findViewById results are used without a null
        // check.
        findViewById(R.id.quite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPPaySuccessActivity.this, MainActivity.class).putExtra("INDEX", 0);
                // REORDER_TO_FRONT brings an existing MainActivity instance forward rather than
                // stacking a new one. The INDEX extra is 0 here and 4 for the cancel buttons
                // below.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });

        // cancel, cancel2, sms_cancel and sms_cancel2 all behave the same: they return to
        // MainActivity with INDEX 4 and close this screen.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPPaySuccessActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }

        });

        findViewById(R.id.cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPPaySuccessActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }

        });

        findViewById(R.id.sms_to_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "key" value, "goodslist" here and "carlist" below, goes with
                // HomeFindMoreActivity to the base class's openActivity. finish() then removes
                // this screen from the back stack.
                openActivity("key", "goodslist", HomeFindMoreActivity.class);
                finish();
            }
        });
        findViewById(R.id.sms_to_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity("key", "carlist", HomeFindMoreActivity.class);
                finish();
            }
        });

        findViewById(R.id.sms_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPPaySuccessActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.sms_cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VIPPaySuccessActivity.this, MainActivity.class).putExtra("INDEX", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.sms_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen, returning to the activity beneath it.
                finish();
            }
        });
    }
}
