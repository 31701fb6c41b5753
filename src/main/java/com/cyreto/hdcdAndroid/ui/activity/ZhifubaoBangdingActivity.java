/*
 * Lets the signed-in member bind an Alipay account, or edit an existing binding when a JujueModel
 * arrives in the launching Intent. onCreate prefills the form from that model and then fetches the
 * member's phone number. The code button starts a 60-second countdown and requests a verification
 * code. The submit button checks that the code, account and name are all non-empty, then shows a
 * confirmation popup. Confirming sends either an add or a modify request, chosen by whether
 * jujueModel is null, and a response whose error field is 1 returns result code 1 with the phone
 * number before finishing. All four requests carry the token stored under menttoken in SpUtils.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ChaxunPhoneModel;
import com.cyreto.hdcdAndroid.bean.JujueModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

public class ZhifubaoBangdingActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    @BindView(R.id.edit_shuruzhanghu)
    EditText editShuruzhanghu;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.edit_shuruname)
    EditText editShuruname;
    /**
     * Assigned in showPop only after the popup is built; the popup's button listener reads it at
     * click time to dismiss it.
     */
    CustomPopWindow mCustomPopWindow;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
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
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    /**
     * Phone number from findMemberMobile; sent back as the number extra when a bind or modify
     * succeeds, so it is still null if that lookup has not answered yet.
     */
    String memmobile;
    /**
     * Filled from the form in onClick; the popup's confirm button sends this field and the two
     * below, not the strings passed to showPop.
     */
    String code;
    /**
     * Non-null means edit mode: it prefills the form, keeps the server name from overwriting it,
     * and routes confirmation to modifyPayMent with its id.
     */
    JujueModel jujueModel;
    /**
     * Starts as the model's values in edit mode and is overwritten with the form text on each
     * submit click.
     */
    String tpaccount;
    String tpname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifubao_bangding);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the Intent has no extra under this key, which is
        // the add case.
        jujueModel = (JujueModel) getIntent().getSerializableExtra("JujueModel");
        if (jujueModel != null) {
            tpaccount = jujueModel.getTpaccount();
            tpname = jujueModel.getTpname();
            editShuruname.setText(tpname);
            editShuruzhanghu.setText(tpaccount);
            // The submit label is changed only in edit mode.
            tvTijiao.setText("提交");
        }
        initTitleBar();
        // Runs after the prefill so that its success handler can see jujueModel and leave the
        // prefilled name alone.
        findMemberMobile();
    }

    //点击事件
    @OnClick(R.id.iv_back_LinearLayout)
    public void onViewClicked(View view) {
        // Reached through the view binding for the back area; finishing without setResult leaves
        // the caller the default canceled result.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    private void initTitleBar() {
        title.setText("支付宝绑定");
        //设置状态栏透明
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Only on API levels above LOLLIPOP: these flags let content draw under the status and
            // navigation bars, and both bars are made transparent.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        //状态栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Because content now draws under the status bar, the toolbar is pushed down by that
            // bar's height; the same version check keeps the padding tied to the flags above.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        // onClick handles exactly these two ids; sendBindCode and addPayMentByAlipay detach and
        // reattach these listeners while their requests run.
        tvTijiao.setOnClickListener(this);
        tvHuoquyanzhengma.setOnClickListener(this);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks the platform dimension up by name; getIdentifier returns 0 when it is not found,
        // so the result stays 0 and no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void findMemberMobile() {
        final String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("authParam", menttoken);
        // The token is passed as its own argument and the parameter map argument is null.
        OkGoUtil.postRequestCHY(UrlUtils.findMemberMobile, menttoken, null, new CHYJsonCallback<LzyResponse<ChaxunPhoneModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChaxunPhoneModel>> response) {
                ChaxunPhoneModel data = response.body().result;
                memmobile = data.getMemmobile();
                tvPhone.setText(memmobile);
                // In edit mode the name prefilled from jujueModel is kept; otherwise the member's
                // name from the server fills the field.
                if (jujueModel == null) {
                    editShuruname.setText(data.getMemname());
                }

            }

            @Override
            public void onError(Response<LzyResponse<ChaxunPhoneModel>> response) {
                super.onError(response);
            }
        });
    }

    public void sendBindCode() {
        // Detaching the listener stops further code requests until this one answers; both
        // callbacks reattach it.
        tvHuoquyanzhengma.setOnClickListener(null);
        final String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.sendBindCode, menttoken, null, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                tvHuoquyanzhengma.setOnClickListener(ZhifubaoBangdingActivity.this);
                // The server's msg is shown whatever the result.
                String msg = response.body().msg;
                Toast.makeText(ZhifubaoBangdingActivity.this, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                tvHuoquyanzhengma.setOnClickListener(ZhifubaoBangdingActivity.this);
                MyLogUtil.e("111111111", response.getException().toString());
            }
        });
    }

    /**
     * Only strMap is sent with the request. The JSON string conditionParam and the map holding it
     * are only logged.
     */
    public void addPayMentByAlipay(String code, String zhanghao, String tpname) {
        // Same pattern as sendBindCode: submit is disabled until the add request answers.
        tvTijiao.setOnClickListener(null);
        final String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("code", code);
        strMap.put("tpaccount", zhanghao);
        strMap.put("tpname", tpname);
        String conditionParam = new Gson().toJson(strMap);
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        map.put("conditionParam", conditionParam);
        L.e("xxxdsdasda", conditionParam);
        // strMap carries code, tpaccount and tpname as the request parameters.
        OkGoUtil.postRequestCHY(UrlUtils.addPayMentByAlipay, menttoken, strMap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                tvTijiao.setOnClickListener(ZhifubaoBangdingActivity.this);
                String msg = response.body().msg;
                Toast.makeText(ZhifubaoBangdingActivity.this, msg, Toast.LENGTH_SHORT).show();
                // An error value of 1 is treated as success: result code 1 goes back to the caller
                // with the phone number and the activity closes. Any other value leaves the form
                // open with submit re-enabled.
                if (response.body().error == 1) {
                    Intent intent = new Intent(ZhifubaoBangdingActivity.this, GerenBangdingActivity.class);
                    intent.putExtra("number", memmobile);
                    setResult(1, intent);
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                tvTijiao.setOnClickListener(ZhifubaoBangdingActivity.this);
                MyLogUtil.e("111111111", response.getException().toString());
            }
        });
    }

    /**
     * Drives the label on the code button during the wait after a code request.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvHuoquyanzhengma.setClickable(false);
            // Integer division: with 59500 ms left the label shows 59s.
            tvHuoquyanzhengma.setText(millisUntilFinished / 1000 + "s");
        }


        @Override
        public void onFinish() {
            // Restores the original label and lets the button be clicked again.
            tvHuoquyanzhengma.setText("获取验证码");
            tvHuoquyanzhengma.setClickable(true);
        }
    }

    /**
     * 60000 ms in 1000 ms steps gives about one tick per second for a minute; this single instance
     * serves every code request.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_huoquyanzhengma:
                // The countdown starts before the request and does not depend on its outcome.
                myCountDownTimer.start();
                sendBindCode();
                break;
            case R.id.tv_tijiao:
                // The values are saved in fields because the popup's confirm button reads them
                // later. Both branches apply the same check: if any of the three is empty, nothing
                // happens and no message is shown.
                code = editYanzhengma.getText().toString();
                tpaccount = editShuruzhanghu.getText().toString();
                tpname = editShuruname.getText().toString();
                if (jujueModel == null) {
                    if (!code.isEmpty() && !tpaccount.isEmpty() && !tpname.isEmpty()) {
                        showPop(tpname, tpaccount);
                    }
                } else {
                    if (!code.isEmpty() && !tpaccount.isEmpty() && !tpname.isEmpty()) {
                        showPop(tpname, tpaccount);
                    }
                }
                break;
        }
    }

    public void showPop(String name, String zhanghao) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.bingding_alipay, null);
        handleLogic(contentView, name, zhanghao);
        // Shown centered over the window with the background dimmed to 0.7 alpha; mCustomPopWindow
        // is set here, before any popup button can be clicked.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setView(contentView).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void handleLogic(View contentView, String name, String zhanghao) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button first dismisses the popup.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.tv_queding:
                        // Sends the values saved in onClick; jujueModel decides between adding a
                        // new binding and modifying the existing one.
                        if (jujueModel == null) {
                            addPayMentByAlipay(code, tpaccount, tpname);
                        } else {
                            modifyPayMent(code, tpaccount, tpname);
                        }
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_queding).setOnClickListener(listener);
        TextView tvzhifubaoname = contentView.findViewById(R.id.tv_zhifubao_name);
        TextView tvzhifubaozhanghao = contentView.findViewById(R.id.tv_zhifubao_zhanghao);
        // The labels echo the name and account the user is about to confirm.
        tvzhifubaoname.setText("支付宝姓名:" + name);
        tvzhifubaozhanghao.setText("支付宝账号:" + zhanghao);
        TextView tvTishi = contentView.findViewById(R.id.tv_tishi);
        tvTishi.setText("提示：您输入的姓名确保与支付宝的实名认证\n姓名一致");
        LinearLayout layout = contentView.findViewById(R.id.line_delete);
    }

    private void modifyPayMent(String code, String zhanghao, String tpname) {
        final String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("tpaccount", zhanghao);
        map.put("tpname", tpname);
        // The id of the existing binding tells the server which record to change; this method runs
        // only in edit mode, so jujueModel is set here.
        map.put("id", jujueModel.getId());
        OkGoUtil.postRequestCHY(UrlUtils.modifyPayMent, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                super.onSuccess(response);
                String msg = response.body().msg;
                Toast.makeText(ZhifubaoBangdingActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Uses the same outcome rule as the add request: 1 returns result code 1 with the
                // phone number and finishes.
                if (response.body().error == 1) {
                    Intent intent = new Intent(ZhifubaoBangdingActivity.this, GerenBangdingActivity.class);
                    intent.putExtra("number", memmobile);
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }
}
