/*
 * Registers itself in ExpressActivityCollector on creation and leaves it on destroy. Continuing
 * opens a fresh publish form with the same token. Seeking goods posts tab index 0 on EventBus,
 * then finishes every collected screen, this one included.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.eventbus.ViewPagerBean;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;

import org.greenrobot.eventbus.EventBus;

/**
 * 车源发布成功: publish another car source, or go looking for goods (home tab), which closes the
 * publishing screens collected in ExpressActivityCollector.
 */
public class CHY_FBCarSourceSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_fbsuccess);
        // Added so that finishAll from the seek-goods button closes this screen along with the
        // publishing screens.
        ExpressActivityCollector.addActivity(this);
        ((TextView) findViewById(R.id.title)).setText("发布成功");
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ContinueAdd_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CHY_FBCarSourceSuccessActivity.this, CHY_FaBuCarInfoActivity.class);
                intent.putExtra("menttoken", getIntent().getStringExtra("menttoken"));
                startActivity(intent);
                // Finishing here keeps this screen off the back stack, so pressing back in the new
                // form does not return to it.
                finish();
            }
        });
        findViewById(R.id.SeekGoods_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 goes to whatever subscribes to ViewPagerBean. This screen does not wait
                // for it before closing the collected screens.
                EventBus.getDefault().post(new ViewPagerBean(0));
                ExpressActivityCollector.finishAll();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal keeps the static list from holding a destroyed activity after a plain back
        // press.
        ExpressActivityCollector.removeActivity(this);
    }
}
