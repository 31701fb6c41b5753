/*
 * Shows the user's goods sources that are on offer, so that one of them can be offered to a car.
 * onCreate works out the member token and builds the adapter from it and from the "carid" and
 * "memid" extras. It then calls initData, which posts the token to the service and refills the one
 * list the adapter also holds. initData runs again in three cases: when the adapter reports a
 * change, when any started screen returns, and after the add screen closes. The adapter must exist
 * before the first initData, because the reply updates it.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.ShareGoodsSourceInfoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.ShareGoodsSourceBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * My goods sources, to offer one of them to a car: each row's contact button registers the
 * interest (car "carid" of member "memid", the extras) and opens the chat with the car's owner.
 * "Add" publishes a new source, and the list reloads when that screen closes.
 */
public class CHY_ShareGoodsSourceActivity extends AppCompatActivity {

    /**
     * Views filled by ButterKnife.bind in onCreate; the code uses them only after that call.
     */
    TextView title;
    TextView shezhi;
    TextView msg;
    ImageView ivBack;
    LinearLayout ivBackLinearLayout;
    TextView tvFabu;
    LinearLayout FaBuLinearLayout;
    ImageView ivFenxiang;
    Toolbar toolbarTitle;
    View viewbackcolor;
    TextView NeedNumberTextView;
    LinearLayout titleLinearLayout;
    RecyclerView HuoInfoListRecyclerView;
    TextView ZanWuShuJuTextView;
    TextView AddGoodsInfoTextView;

    /**
     * Sent with the list request and handed to the adapter, so both act for the same member.
     */
    private String menttoken;
    /**
     * The one list instance that is shared with the adapter. initData clears and refills it in
     * place, so the adapter's reference always stays current.
     */
    private final List<ShareGoodsSourceBean> list = new ArrayList<>();
    private ShareGoodsSourceInfoAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_sharegoodssource);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        menttoken = intent.getStringExtra("menttoken");
        // Null only when the extra is absent. The saved preference is used then, and if that is
        // also missing the token is the empty string.
        if (menttoken == null) {
            menttoken = SpUtils.getString(this, "menttoken", "");
        }
        title.setText("选择货源");
        HuoInfoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the carid and memid extras as they arrived, which is null for any extra
        // that was not passed.
        adapter = new ShareGoodsSourceInfoAdapter(this, menttoken, intent.getStringExtra("carid"), intent.getStringExtra("memid"), list);
        // Lets the adapter trigger a reload after a row's action, so the list and the count stay
        // in step with the service.
        adapter.setOnUpDataListener(this::initData);
        HuoInfoListRecyclerView.setAdapter(adapter);
        // Must follow setAdapter, because onSuccess calls adapter.setNewData.
        initData();
    }

    /** Loads my sources that are on offer. */
    private void initData() {
        // Posts with the token and no other parameters.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceListNoPage, menttoken, null, new CHYJsonCallback<LzyResponse<List<ShareGoodsSourceBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ShareGoodsSourceBean>>> response) {
                // An error value of 1 means success here. Any other value shows the service's
                // message and leaves the previous rows on screen.
                if (response.body().error == 1) {
                    list.clear();
                    list.addAll(response.body().result);
                    adapter.setNewData(list);
                    // For example, 3 sources show "3". With none it shows "0", the list is hidden
                    // and the empty-state text is shown instead.
                    NeedNumberTextView.setText(String.valueOf(list.size()));
                    HuoInfoListRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    ZanWuShuJuTextView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Toast.makeText(CHY_ShareGoodsSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code, including a cancelled add.
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.AddGoodsInfo_TextView:
                // Request code 0 is not checked, because onActivityResult reloads on every return.
                startActivityForResult(new Intent(this, CHY_AddHuoSourceActivity.class), 0);
                break;
        }
    }
}
