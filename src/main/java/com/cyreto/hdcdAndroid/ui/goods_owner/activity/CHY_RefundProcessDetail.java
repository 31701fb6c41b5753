/*
 * Shows the refund progress for one order. Views are bound, the token, goods id and refund bean
 * are read from the launching Intent, and the window and list are set up. The refund code, cause
 * and amount are filled from the bean. The goods id is then posted to the refund-process endpoint,
 * and on success the two status texts and the step list are filled, with the cancel button hidden
 * when more than one step has status 1. The network load runs only when the Intent carried the
 * bean. The back area finishes the screen, and the cancel text opens a dialog fragment that
 * receives the token and goods id.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_RefundProcessDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.RefundProcessAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelRefund11Fragment;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款进度
 */
public class CHY_RefundProcessDetail extends AppCompatActivity {

    private Intent intent;
    /**
     * Read from the "menttoken" extra. It is sent with the request and passed on to the cancel
     * dialog.
     */
    private String menttoken;
    /**
     * Null when the Intent has no "OnRefundBean" extra. In that case nothing is filled or
     * requested.
     */
    private CHY_OnRefundBean bean;
    /**
     * Read from the "goodsid" extra. It is sent as "id" in the request and passed to the cancel
     * dialog.
     */
    private String goodsID;
    @BindView(R.id.RefundProcess_RecyclerView)
    RecyclerView RefundProcessRecyclerView;
    @BindView(R.id.RefundCode_TextView)
    TextView RefundCodeTextView;
    @BindView(R.id.RefundCause_TextView)
    TextView RefundCauseTextView;
    @BindView(R.id.RefundMoney_TextView)
    TextView RefundMoneyTextView;
    @BindView(R.id.RefundProcess_TextView)
    TextView RefundProcessTextView;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.CancelRefund_TextView)
    TextView CancelRefundTextView;
    private ZLoadingDialog dialog;
    @BindView(R.id.RefundProcessDetail_TextView)
    TextView RefundProcessDetail_TextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_refunddetail);
        // Must follow setContentView, since binding looks the views up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = intent.getStringExtra("menttoken");
        goodsID = intent.getStringExtra("goodsid");
        bean = intent.getParcelableExtra("OnRefundBean");
        // initView must run before initData, because the RecyclerView needs its layout manager
        // before the adapter set in the response callback can lay out any rows.
        initView();
        if (bean != null) {
            initData();
        }
    }

    private void initData() {
        RefundCodeTextView.setText(bean.getRrcode());
        RefundCauseTextView.setText(bean.getPrlnote());
        // Prepends the yuan sign to the amount as received. A value of 120.00 shows as "¥120.00".
        RefundMoneyTextView.setText("¥" + bean.getRppaycost());
        Map<String, String> strmap = new HashMap<>();
        // The goods id is null if the "goodsid" extra was missing, and it is sent as is.
        strmap.put("id", goodsID);
        OkGoUtil.postRequestCHY(UrlUtils.findRefundProcess, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_RefundProcessDetailBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_RefundProcessDetailBean>> response) {
                // Only error == 1 is handled as success. Any other code shows the server's msg in
                // a short toast and leaves the list empty.
                if (response.body().error == 1) {
                    // This local shadows the bean field, so the calls below read the server
                    // response, not the Intent extra.
                    CHY_RefundProcessDetailBean bean = response.body().result;
                    List<CHY_RefundProcessDetailBean.LiuchengBean> beanList = new ArrayList<CHY_RefundProcessDetailBean.LiuchengBean>();
                    if(bean!=null){
                        RefundProcessTextView.setText(bean.getReson());
                        RefundProcessDetail_TextView.setText(bean.getReson1());
                        beanList.addAll(bean.getLiucheng());
                        // The steps are shown in the reverse of the server's order: [a, b, c] is
                        // listed as c, b, a.
                        Collections.reverse(beanList);
                        // A new adapter is built for each successful response and replaces any
                        // previous one.
                        RefundProcessAdapter adapter = new RefundProcessAdapter(CHY_RefundProcessDetail.this, beanList);
                        RefundProcessRecyclerView.setAdapter(adapter);
                        // Hide the cancel button once more than one step is completed
                        for (CHY_RefundProcessDetailBean.LiuchengBean liuchengBean : beanList) {
                            if (liuchengBean.getStatus() == 1) {
                                doneStepCount++;
                            }
                        }
                        // With step statuses [1, 1, 0], doneStepCount becomes 2 and the cancel
                        // button is hidden. With [1, 0, 0], doneStepCount is 1 and the button
                        // stays. doneStepCount is a field and is not reset, so counts would add up
                        // if this response were handled more than once.
                        if (doneStepCount > 1) {
                            CancelRefundTextView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    Toast.makeText(CHY_RefundProcessDetail.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {

        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Pads the toolbar down by the status bar's height, because the fullscreen layout flags
        // below let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("申请退款");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // Runs only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // These flags lay content out behind the status and navigation bars, which are then
            // made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set. After this call only the light
            // status bar and layout-fullscreen flags are in effect. The light status bar flag
            // needs API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Vertical list. Nested scrolling is turned off, so the list does not take part in nested
        // scrolling with a scrolling parent.
        RefundProcessRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RefundProcessRecyclerView.setNestedScrollingEnabled(false);

    }
    /**
     * Looks up the platform's status_bar_height dimension by name. When the lookup returns id 0,
     * the result stays 0 and no padding is added.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Counts the steps with status 1. It starts at 0 and is increased only inside the response
     * callback.
     */
    private int doneStepCount = 0;

    /**
     * Bound to the back area and the cancel text. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.CancelRefund_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.CancelRefund_TextView:
                // A new dialog fragment is created on every tap. It gets the token and goods id
                // through its argument bundle.
                CancelRefund11Fragment mCancelRefundFragment = new CancelRefund11Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken",menttoken);
                bundle.putString("goodsid",goodsID);
                mCancelRefundFragment.setArguments(bundle);
                // getFragmentManager is the platform manager, not the support one, and
                // "CancelRefund11Fragment" is the tag the dialog is shown under.
                mCancelRefundFragment.show(getFragmentManager(),"CancelRefund11Fragment");
                break;

        }
    }
}
