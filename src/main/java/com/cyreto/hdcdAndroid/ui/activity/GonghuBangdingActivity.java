/*
 * Collects a corporate bank account (unit name, bank, bank address, account number) plus an SMS
 * verification code, shows the values in a confirmation popup, then posts either a new binding or
 * a modification. On create it requests the member's mobile number asynchronously. If a JujueModel
 * extra is present, it prefills the fields and swaps the visible submit button. Both submit paths
 * copy the edit texts into the shared String fields before calling showPop. The popup's confirm
 * button reads those fields and calls addPublicPayMent when jujueModel is null and modifyPayMent
 * otherwise. The code button starts a 60-second countdown and requests the code at the same
 * moment.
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
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

/**
 * Implements OnClickListener so tvTijiao and, after a code request returns, tvHuoquyanzhengma can
 * be routed through onClick instead of the ButterKnife bindings.
 */
public class GonghuBangdingActivity extends AppCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.edit_danwei)
    EditText editDanwei;
    @BindView(R.id.edit_kaihuhang)
    EditText editKaihuhang;
    @BindView(R.id.edit_kaihuhangaddress)
    EditText editKaihuhangaddress;
    @BindView(R.id.edit_bankzhanghao)
    EditText editBankzhanghao;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.tv_huoquyanzhengma)
    TextView tvHuoquyanzhengma;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.tv_bangdingtijiao)
    TextView tvBangdingtijiao;
    /**
     * Holds the most recently built popup so the popup's click listener can dismiss it; it stays
     * null until showPop first runs.
     */
    CustomPopWindow mCustomPopWindow;
    /**
     * A non-null value means edit mode: it decides which request the confirm button sends and
     * supplies the record id to modifyPayMent.
     */
    JujueModel jujueModel;

    //倒计时
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * These fields are written by the submit handlers just before showPop, then read both by
     * handleLogic for display and by the confirm listener as request arguments.
     */
    String tpaddress;
    String tppaymentname;
    String tpaccount;
    String tpname;
    String id;
    String code;
    /**
     * Filled only when the findMemberMobile response arrives; until then it is null and would be
     * passed as null in the modify result intent.
     */
    String memmobile;

    /**
     * Built with 60000 ms total and 1000 ms interval, so the code button counts down whole seconds
     * and stays non-clickable until onFinish restores its label.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvHuoquyanzhengma.setClickable(false);
            // Integer division truncates, e.g. 59400 ms left gives 59 and the label "59s".
            tvHuoquyanzhengma.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvHuoquyanzhengma.setText("获取验证码");
            tvHuoquyanzhengma.setClickable(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonghu_bangding);
        // Binding must run before initTitleBar or any view access, because every @BindView field
        // is null until then.
        ButterKnife.bind(this);
        initTitleBar();
        findMemberMobile();
        // A JujueModel extra switches the screen into edit mode for an existing record.
        jujueModel = (JujueModel) getIntent().getSerializableExtra("JujueModel");
        if (jujueModel != null) {
            // In edit mode tvTijiao is hidden and tv_bangdingtijiao is shown; that button is
            // handled by onViewClicked rather than onClick.
            tvTijiao.setVisibility(View.GONE);
            tvBangdingtijiao.setVisibility(View.VISIBLE);
            tpaddress = jujueModel.getTpaddress();
            tppaymentname = jujueModel.getTppaymentname();
            tpaccount = jujueModel.getTpaccount();
            tpname = jujueModel.getTpname();
            id = jujueModel.getId();

            tpaddress = jujueModel.getTpaddress();
            editDanwei.setText(tpname);
            editBankzhanghao.setText(tpaccount);
            editKaihuhang.setText(tppaymentname);
            editKaihuhangaddress.setText(tpaddress);

        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to views after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * The generated binding class attaches debounced listeners for these three ids that all call
     * this method.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_bangdingtijiao, R.id.tv_huoquyanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.tv_bangdingtijiao:
                // Outside edit mode this button is hidden, and a tap does nothing here.
                if (jujueModel != null) {
                    tpaddress = editKaihuhangaddress.getText().toString();
                    tppaymentname = editKaihuhang.getText().toString();
                    tpaccount = editBankzhanghao.getText().toString();
                    tpname = editDanwei.getText().toString();
                    code = editYanzhengma.getText().toString();
                    // Any empty field enters this branch, but only the first missing one is
                    // reported, in the order address, bank, account, unit name, code. For example,
                    // with both code and address empty, only the address prompt is shown.
                    if (code.equals("") || tpaddress.equals("") || tppaymentname.equals("") || tpaccount.equals("") || tpname.equals("")) {
                        if (tpaddress.equals("")) {
                            Toast.makeText(this, "请输入开户行地址", Toast.LENGTH_SHORT).show();
                        } else if (tppaymentname.equals("")) {
                            Toast.makeText(this, "请输入开户行", Toast.LENGTH_SHORT).show();
                        } else if (tpaccount.equals("")) {
                            Toast.makeText(this, "请输入银行账号", Toast.LENGTH_SHORT).show();
                        } else if (tpname.equals("")) {
                            Toast.makeText(this, "请输入单位名称", Toast.LENGTH_SHORT).show();
                        } else if (code.equals("")) {
                            Toast.makeText(this, "请输入校验码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showPop();
                    }
                }
                break;
            case R.id.tv_huoquyanzhengma:
                //倒记时
                myCountDownTimer.start();
                sendBindCode();
                break;
        }
    }

    private void initTitleBar() {
        title.setText("公户绑定");
        // Runs only on API 23 and up. The second setSystemUiVisibility replaces the first, so the
        // flags left in force are LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        title.setTextColor(getResources().getColor(R.color.color_333));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The content is laid out under the now-transparent status bar, so the toolbar is
            // pushed down by that bar's height.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        // tvTijiao has no ButterKnife click binding, so this activity's onClick handles it.
        tvTijiao.setOnClickListener(this);
    }

    /**
     * Looks up the framework dimension "status_bar_height". getIdentifier returns 0 when no such
     * resource exists, so the method then returns 0 and no padding is added.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /*
       添加公户绑定
    */
    public void addPublicPayMent(String danwei, String kaihuhang, String address, String banknumber, String code) {
        // Detaching the listener blocks repeated submits while this request is in flight; both
        // onSuccess and onError reattach it.
        tvTijiao.setOnClickListener(null);
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> strmap = new HashMap();
        strmap.put("tpname", danwei);
        strmap.put("tppaymentname", kaihuhang);
        strmap.put("tpaddress", address);
        strmap.put("tpaccount", banknumber);
        strmap.put("code", code);
        String json = new Gson().toJson(strmap);

        HashMap<String, String> map = new HashMap<>();
        map.put("conditionParam", json);
        map.put("authParam", menttoken);
        // Only strmap and the token are sent to the request helper.
        OkGoUtil.postRequestCHY(UrlUtils.addPublicPayMent20181212, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                tvTijiao.setOnClickListener(GonghuBangdingActivity.this);
                // An error value of 1 is the success case: the activity returns result code 1 and
                // closes. Any other value shows the server's msg.
                if (1 == response.body().error) {
                    setResult(1);
                    finish();
                } else {
                    Toast.makeText(GonghuBangdingActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                tvTijiao.setOnClickListener(GonghuBangdingActivity.this);
                MyLogUtil.e("1111111111111", response.getException().toString());
            }
        });
    }

    /*
        获取绑定验证码
     */
    public void sendBindCode() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        // This request sends no body parameters, only the stored token.
        OkGoUtil.postRequestCHY(UrlUtils.sendBindCode, menttoken, null, new CHYJsonCallback<LzyResponse<Object>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // This replaces the debounced ButterKnife listener with this activity. onClick
                // forwards tv_huoquyanzhengma back to onViewClicked, so later taps still restart
                // the timer and resend.
                tvHuoquyanzhengma.setOnClickListener(GonghuBangdingActivity.this);
                String msg = response.body().msg;
                Toast.makeText(GonghuBangdingActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                tvHuoquyanzhengma.setOnClickListener(GonghuBangdingActivity.this);
                MyLogUtil.e("111111111", response.getException().toString());

            }
        });
    }

    /*
    获取绑定手机号
    */
    public void findMemberMobile() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.findMemberMobile, menttoken, null, new CHYJsonCallback<LzyResponse<ChaxunPhoneModel>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<ChaxunPhoneModel>> response) {
                // The number is kept in memmobile as well as shown, because modifyPayMent's result
                // intent returns it.
                ChaxunPhoneModel result = response.body().result;
                memmobile = result.getMemmobile();
                tvPhone.setText(memmobile);

            }

            @Override
            public void onError(Response<LzyResponse<ChaxunPhoneModel>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Handles tvTijiao, and tvHuoquyanzhengma once sendBindCode has made this activity its
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //提交按钮
            case R.id.tv_tijiao:
                // All five inputs must be non-empty. Unlike onViewClicked, a single generic
                // message covers any missing field.
                if (!editDanwei.getText().toString().isEmpty() && !editKaihuhang.getText().toString().isEmpty() && !editKaihuhangaddress.getText().toString().isEmpty()
                        && !editBankzhanghao.getText().toString().isEmpty() && !editYanzhengma.getText().toString().isEmpty()) {
                    tpaddress = editKaihuhangaddress.getText().toString();
                    tppaymentname = editKaihuhang.getText().toString();
                    tpaccount = editBankzhanghao.getText().toString();
                    tpname = editDanwei.getText().toString();
                    code = editYanzhengma.getText().toString();
                    showPop();
                } else {
                    Toast.makeText(this, "请填写完整绑定公户信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_huoquyanzhengma:
                onViewClicked(v);
                break;
            default:
                break;
        }

    }

    /*
        重新绑定公户
    */
    private void modifyPayMent(String code, String tpname, String tppaymentname, String tpaddress, String tpaccount) {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("tpname", tpname);
        map.put("tppaymentname", tppaymentname);
        map.put("tpaddress", tpaddress);
        map.put("tpaccount", tpaccount);
        // The id comes straight from jujueModel; this method is reached only from the confirm
        // listener's branch where jujueModel is non-null.
        map.put("id", jujueModel.getId());
        OkGoUtil.postRequestCHY(UrlUtils.modifyPayMent, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                super.onSuccess(response);
                String msg = response.body().msg;
                Toast.makeText(GonghuBangdingActivity.this, msg, Toast.LENGTH_SHORT).show();
                // When error is 1, result code 2 is returned with memmobile under "number".
                // setResult delivers the intent's extras to whichever activity started this one
                // for a result.
                if (1 == response.body().error) {
                    Intent intent = new Intent(GonghuBangdingActivity.this, GerenBangdingActivity.class);
                    intent.putExtra("number", memmobile);
                    setResult(2, intent);
                    finish();
                }
            }
        });
    }


    /**
     * Builds the confirmation popup centered over the window with a 0.7 dimmed background. The
     * shared fields must already be filled, since handleLogic copies them into the popup's text.
     */
    public void showPop() {
        //创建并显示popWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.bingding_alipay, null);
        handleLogic(contentView);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Wires the popup's cancel and confirm buttons and writes the pending values into its labels.
     */
    private void handleLogic(View contentView) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap dismisses the popup first, so confirm closes it before the request
                // starts.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.tv_queding:
                        // jujueModel being null means a new binding; otherwise the existing record
                        // is modified.
                        if (jujueModel == null) {
                            addPublicPayMent(tpname, tppaymentname, tpaddress, tpaccount, code);
                        } else {
                            modifyPayMent(code, tpname, tppaymentname, tpaddress, tpaccount);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_queding).setOnClickListener(listener);

        TextView danweimingcheng = contentView.findViewById(R.id.tv_zhifubao_name);
        TextView yinhangzhaohang = contentView.findViewById(R.id.tv_zhifubao_zhanghao);
        TextView tv_pop_kaihuhang = contentView.findViewById(R.id.tv_pop_kaihuhang);
        TextView tv_kaihuhangdizhi = contentView.findViewById(R.id.tv_kaihuhangdizhi);

        danweimingcheng.setText("单位名称:" + tpname);
        yinhangzhaohang.setText("银行账户:" + tpaccount);
        tv_pop_kaihuhang.setText("开户行:" + tppaymentname);
        tv_kaihuhangdizhi.setText("开户行地址:" + tpaddress);
        tv_pop_kaihuhang.setVisibility(View.VISIBLE);
        tv_kaihuhangdizhi.setVisibility(View.VISIBLE);


        TextView tv_tishi = contentView.findViewById(R.id.tv_tishi);

        LinearLayout line_delete = contentView.findViewById(R.id.line_delete);
        tv_tishi.setText("提示：您输入的单位名称确保与银行账号开户\n信息一致");

    }
}
