package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_DaiFaHuoBean;

/**
 * Notice shown once a refund has been applied for: the order and the amount to be refunded (extra
 * "CHY_DaiFaHuoBean", the order as the refund screen loaded it).
 */
public class CHY_RefundTiShiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_refundtishi);
        ((TextView) findViewById(R.id.title)).setText("申请退款");
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(v -> finish());
        findViewById(R.id.Complete_TextView).setOnClickListener(v -> finish());
        CHY_DaiFaHuoBean bean = getIntent().getParcelableExtra("CHY_DaiFaHuoBean");
        if (bean != null) {
            ((TextView) findViewById(R.id.OrderCode_TextView)).setText(bean.getRpcode());
            ((TextView) findViewById(R.id.GoodsName_TextView)).setText(bean.getGsname());
            ((TextView) findViewById(R.id.RefundMoney_TextView)).setText("¥" + bean.getRppaycost());
        }
    }
}
