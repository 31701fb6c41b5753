/*
 * onCreate reads the token and ID extras and wires the back, date and submit views. Only then does
 * it start the detail request, whose callback fills the labels. The date label holds the state
 * shared by the three steps: the load writes the stored send time or a no-limit placeholder, the
 * picker overwrites it, and submit sends its text. A server error value of 1 counts as success
 * everywhere, and any other value only shows the returned message.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.EditTimeDanWeiAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.TimeUtils;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 延长车源时间: shows one of my car sources read-only (extra CarInfoId) and posts a new send time
 * for it. Result code 0 on success, as the other car-source screens answer.
 */
public class CHY_EditTimeCarInfoActivity extends AppCompatActivity {

    /**
     * Token from the intent, passed unchanged to both requests.
     */
    private String menttoken;
    /**
     * ID of the car source, sent as "id" both when loading and when updating.
     */
    private String carInfoId;
    /**
     * Kept as a field because the load callback, the picker and submit all read or write it.
     */
    private TextView SelectData_TextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_edittime);
        menttoken = getIntent().getStringExtra("menttoken");
        carInfoId = getIntent().getStringExtra("CarInfoId");
        ((TextView) findViewById(R.id.title)).setText("延长时间");
        SelectData_TextView = findViewById(R.id.SelectData_TextView);
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SelectData_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime();
            }
        });
        findViewById(R.id.Submit_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The load runs asynchronously, so the labels keep their laid-out content until the
        // callback runs.
        initData();
    }

    private void initData() {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", carInfoId);
        strmap.put("vltype", "3");
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                // On failure the toast shows the server message, and the screen keeps its laid-out
                // labels with no list adapter.
                if (response.body().error != 1) {
                    Toast.makeText(CHY_EditTimeCarInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null or empty destination shows 全国, and a width of 0.0 shows 不限. For example,
                // a width of 4.2 gives "<type> / 4.2米".
                CHY_MyCarInfoDetailBean bean = response.body().result;
                ((TextView) findViewById(R.id.BeginName_TextView)).setText(bean.getCsstartaddress());
                ((TextView) findViewById(R.id.OverName_TextView)).setText(bean.getCsendaddress() == null || bean.getCsendaddress().isEmpty() ? "全国" : bean.getCsendaddress());
                ((TextView) findViewById(R.id.CarInfo_TextView)).setText(bean.getCartype() + " / " + (0.0 == bean.getCarwidth() ? "不限" : bean.getCarwidth() + "米"));
                ((TextView) findViewById(R.id.Phone_TextView)).setText(bean.getCschargephone());
                // A null or empty send time becomes 不限, which submit rejects, so the user then has
                // to pick a time before saving.
                SelectData_TextView.setText(bean.getCssendtime() == null || bean.getCssendtime().isEmpty() ? "不限" : bean.getCssendtime());
                RecyclerView danwei = findViewById(R.id.danwei_RecyclerView);
                danwei.setLayoutManager(new GridLayoutManager(CHY_EditTimeCarInfoActivity.this, 2));
                danwei.setAdapter(new EditTimeDanWeiAdapter(bean.getTargets()));
            }
        });
    }

    /**
     * The picker range starts at the current moment, so only times from now up to the fixed end
     * bound can be chosen.
     */
    private void pickTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2028, Calendar.DECEMBER, 31);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // TimeUtils.getTime turns the picked date into text, and that text is what submit
                // later sends.
                SelectData_TextView.setText(TimeUtils.getTime(date));
            }
        })
                .setCancelColor(getResources().getColor(R.color.divider))
                .setDividerColor(getResources().getColor(R.color.ThemeColor))
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    private void submit() {
        String time = SelectData_TextView.getText().toString().trim();
        // Rejects an empty label and the 不限 placeholder from initData. A send time loaded from the
        // server passes unchanged, so submitting without picking resends it.
        if (time.isEmpty() || "不限".equals(time)) {
            Toast.makeText(this, "请选择发车时间", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", carInfoId);
        strmap.put("cssendtime", time);
        // The update sends only the ID and the label text as cssendtime.
        OkGoUtil.postRequestCHY(UrlUtils.updateOverTimeLogisCarSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // The message is shown for both outcomes, but only error 1 sets the result and
                // closes the screen.
                Toast.makeText(CHY_EditTimeCarInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    // 0 is the value of Activity.RESULT_CANCELED, so a caller watching for this
                    // result compares against 0, not RESULT_OK.
                    setResult(0);
                    finish();
                }
            }
        });
    }
}
