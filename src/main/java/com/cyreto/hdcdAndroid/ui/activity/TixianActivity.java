/*
 * Shows the wallet balance passed in by the caller and lets the user request a withdrawal to their
 * bound payment account. On create, the screen fetches the member's checked payment account, and
 * the button handler uses that result. A successful lookup stores the account id and shows its
 * name. A failed lookup hides the method row and sets toa, which blocks withdrawals. A withdrawal
 * is sent only when an account id exists, the amount field is not empty and ivselect is toggled to
 * its chosen state; on success the screen returns result code 2 and closes.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

public class TixianActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;

    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.ivselect)
    ImageView ivselect;
    @BindView(R.id.tv_shenqingtixian)
    TextView tvShenqingtixian;
    @BindView(R.id.tvzhifubaohao)
    TextView tvzhifubaohao;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_tixian_fangshi)
    LinearLayout llTixianFangshi;

    /**
     * 1 while ivselect shows circle_small and 0 while it shows choose_small; the withdrawal
     * request is only sent when this is 0.
     */
    int tag = 1;
    /**
     * Balance from the launching screen; -0.01 when the "mwmoney" extra is absent, so the label
     * would then read "¥:-0.01".
     */
    double mwmoney;
    /**
     * Non-empty only after the payment lookup answers with an error code other than 1; id holds
     * the account id later sent as "paymentid", and is null until the lookup succeeds.
     */
    String toa = "";
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        initTitleBar();
        mwmoney = getIntent().getDoubleExtra("mwmoney", -0.01);
        tvMoney.setText("¥:"+mwmoney);
        findWalletDetailJS();
    }


    /**
     * On API 23 and up the window draws behind a transparent status bar with dark icons, so the
     * toolbar is padded down by the status bar height to keep the title visible.
     */
    private void initTitleBar() {
        title.setText("我的钱包");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            //两个属性 顾名思义
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);//设置底部导航栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置顶部状态栏背景 ，覆盖了android:statusBarBackground
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Reads the platform dimen "status_bar_height"; when the lookup returns id 0 (not found) the
     * result stays 0 and no padding is added.
     */
    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Posts with the stored "menttoken" and no parameters; error code 1 means an account exists
     * and the first list entry supplies both the label text and id.
     */
    private void findWalletDetailJS() {
        String menttoken = SpUtils.getString(TixianActivity.this, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.findCheckedPaymentByMemid, menttoken, null, new CHYJsonCallback<LzyResponse<List<ZhifubaoModel>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZhifubaoModel>>> response) {
                super.onSuccess(response);
                if(response.body().error == 1){
                    tvzhifubaohao.setText(response.body().result.get(0).getName());
                    id=response.body().result.get(0).getId();
                }else {
                    llTixianFangshi.setVisibility(View.GONE);
                    toa = "请先绑定收款账号";
                }
            }
        });
    }
    private void withdrawMoney(String money){
        String menttoken = SpUtils.getString(TixianActivity.this, "menttoken", "");
        HashMap<String,String> map= new HashMap<>();
        map.put("wdcmoney",money);
        map.put("paymentid",id);
        OkGoUtil.postRequestCHY(UrlUtils.withdrawMoneyByHdcd, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                super.onSuccess(response);
                L.e("xxxxxxx=", response.body().msg);
                // Only error code 1 shows the server message, reports result code 2 to the
                // launching activity and closes; any other reply leaves the screen open with no
                // message.
                if(response.body().error == 1){
                    Toast.makeText(TixianActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    setResult(2);
                    finish();
                }
            }
        });
    }
    @OnClick({R.id.iv_back_LinearLayout, R.id.ivselect,R.id.tv_shenqingtixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout://返回
                finish();
                break;
            case R.id.ivselect:
                if (tag == 1) {
                    ivselect.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                    tag = 0;
                } else if (tag == 0) {
                    ivselect.setImageDrawable(getResources().getDrawable(R.drawable.circle_small));
                    tag = 1;
                }
                break;
            case R.id.tv_shenqingtixian://申请提现
                // Also catches taps made before the lookup response arrives, because id is still
                // null then and TextUtils.isEmpty treats null as empty.
                if(!TextUtils.isEmpty(toa) || TextUtils.isEmpty(id)){
                    Toast.makeText(TixianActivity.this, "请先绑定收款账号", Toast.LENGTH_SHORT).show();
                }else {
                    // The amount goes to the server exactly as typed, without parsing; an empty
                    // field, or tag still 1, makes the tap do nothing and show nothing.
                    String money = edit.getText().toString();
                    if(!money.equals("")){
                        if(tag == 0){
                            withdrawMoney(money);
                        }
                    }
                }
                break;
        }
    }
}
