/*
 * Lets a user reset their password by phone number. On create it fetches a mobile-number pattern
 * from the server into mobileregular. The send-code button checks the typed number against that
 * pattern, then starts a 60-second countdown and requests a verification code. The submit button
 * checks the new password against a fixed letter-and-digit rule and the confirmation field, then
 * posts the phone, code and MD5-encoded password; the screen closes when the server answers with
 * error 1. The countdown timer lives as long as the activity and is cancelled in onDestroy.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ZhengZeModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPsdActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.input_phonenum)
    EditText inputPhonenum;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.btn_sendyanzhengma)
    Button btnSendyanzhengma;
    @BindView(R.id.eidt_input_psd)
    EditText eidtInputPsd;
    @BindView(R.id.edit_queren_psd)
    EditText editQuerenPsd;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.line_partent)
    LinearLayout linePartent;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;

    /**
     * Pattern for valid mobile numbers, filled in by regExp(); it stays null until that request
     * succeeds.
     */
    String mobileregular;
    /**
     * 60000 ms in total with a tick every 1000 ms, so the send button counts down in one-second
     * steps.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    /**
     * These four hold the field contents as they were at the last click; the request methods read
     * them instead of the views.
     */
    String psd;
    String phonenum;
    String querenpsd;
    String yzCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        ButterKnife.bind(this);
        initTitleBar();
        // Starts the pattern fetch at once so it is usually ready by the first send-code tap.
        regExp();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick/onFinish from touching the button after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.btn_sendyanzhengma, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sendyanzhengma:
                phonenum = inputPhonenum.getText().toString();
                // If the pattern has not arrived (still pending or failed), this tap only retries
                // the fetch and sends nothing; the user must tap again.
                if (mobileregular == null) {
                    regExp();
                    break;
                }
                boolean isValidPhone = isPhoneNum(phonenum, mobileregular);
                toast(isValidPhone);
                break;
            case R.id.btn_register:
                psd = eidtInputPsd.getText().toString();
                querenpsd = editQuerenPsd.getText().toString();
                yzCode = editYanzhengma.getText().toString();
                // Validation, hashing and the request all happen inside isPsd.
                isPsd();
                break;
        }
    }

    private void initTitleBar() {
        title.setText("修改密码");
        // Build.VERSION_CODES.LOLLIPOP is API 21, so this runs on API 22 and above; the layout is
        // drawn under the status bar with a light status bar and a transparent navigation bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Because content now draws under the status bar, the toolbar is pushed down by its
            // height; the same version check as above keeps the two in step.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        viewbackcolor.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform dimension resource by name and returns 0 when getIdentifier finds no
     * such resource.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void toast(boolean isValidPhone) {
        if (isValidPhone != true) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            // The countdown starts before the request returns, so the button stays locked for 60 s
            // even if sending fails.
            myCountDownTimer.start();
            sendmodifycode();
        }
    }

    private void regExp() {

        HashMap<String, String> map = new HashMap<>();
        map.put("grandParam", "");
        map.put("authParam", "");
        map.put("conditionParam", "");
        // Posts to the pattern endpoint and, on success, stores the mobile pattern from the
        // response's result.
        OkGoUtil.postRequestCHY(UrlUtils.zhengze, "", null, new CHYJsonCallback<LzyResponse<ZhengZeModel>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<ZhengZeModel>> response) {
                mobileregular = response.body().result.getMobileregular();
                L.d("----------->mob", mobileregular);
            }
        });

    }

    /**
     * Used both for phone numbers and for passwords. matches() needs the whole string to fit, so
     * "13800000000x" fails even when its first eleven characters would match.
     */
    private boolean isPhoneNum(String str, String regexp) {
        //1.定义正则表达式
        String regex = regexp;
        //2.将正则表达式封装成Pattern对象
        Pattern pattern = Pattern.compile(regex);
        //3.通过pattern对象提供的matcher方法，将要验证的字符串封装成Matcher对象
        Matcher matcher = pattern.matcher(str);
        //4.通过Matcher对象的matches方法验证字符串
        return matcher.matches();
    }

    /**
     * The psd argument is already MD5-encoded by isPsd. Every reply's msg is toasted; on error 1
     * the screen also finishes.
     */
    private void modifyMemberPassword(String psd) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("memmobile", phonenum);
        strmap.put("verifycode", yzCode);
        strmap.put("mempassword", psd);
        OkGoUtil.postRequestCHY(UrlUtils.modifyMemberPassword, "", strmap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<String>> response) {
                Toast.makeText(ForgetPsdActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    Toast.makeText(ForgetPsdActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }


    /**
     * 点击按钮验证码设置60s启动时间
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSendyanzhengma.setClickable(false);//设置不能点击
            btnSendyanzhengma.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            btnSendyanzhengma.setText("获取验证码");
            btnSendyanzhengma.setClickable(true);//重新获得点击
        }
    }

    /**
     * Sends the phone number with the fixed code type "yanz"; the server's msg is shown whatever
     * the outcome.
     */
    private void sendmodifycode() {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("mobile", phonenum);
        strMap.put("mstcode", "yanz");
        OkGoUtil.postRequestCHY(UrlUtils.sendmodifycode, "tgcode", strMap, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<String>> response) {
                Toast.makeText(ForgetPsdActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void isPsd() {
        // The lookaheads reject all-digit and all-letter strings, and the body allows 6 to 20
        // letters or digits only: "abc123" passes, while "123456", "abcdef" and "abc_123" fail.
        String psdRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        boolean isValidPsd = isPhoneNum(psd, psdRegex);
        // Hashing happens before any check, but only psdencode is ever sent.
        String psdencode = MD5Utils.encode(psd);
        MD5Utils.encode(querenpsd);
        if (isValidPsd) {
            // The plain texts are compared, not the hashes.
            if (psd.equals(querenpsd)) {
                modifyMemberPassword(psdencode);
            } else {
                Toast.makeText(this, "输入密码和确认密码不一致", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "请输入6到20位数字加字母组合的密码", Toast.LENGTH_SHORT).show();
        }
    }
}
