/*
 * Runs the SMS-code login screen. On creation it fetches a phone-number regular expression from
 * the server, and tapping send checks the typed number against it before requesting a login code;
 * the reply starts a 60-second countdown on the send button when error is 1. Submitting posts the
 * stored number with the typed code, and a non-null result is saved to preferences, used to
 * register the push device and log in to the Hyphenate chat client, then MainActivity opens and
 * collected activities are finished. Fields mobileregular and phonenum carry state between these
 * asynchronous steps.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.LoginResult;
import com.cyreto.hdcdAndroid.bean.ZhengZeModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.MyException;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.ActivityCollector;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证码登录
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.input_phonenum)
    EditText inputPhonenum;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.btn_sendyanzhengma)
    Button btnSendyanzhengma;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.znz_tv_login_psdlogin)
    TextView znzTvLoginPsdlogin;
    @BindView(R.id.znz_tv_regster)
    TextView znzTvRegster;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;

    /**
     * Filled asynchronously by regExp's response, so it stays null until the server answers;
     * isPhoneNum treats null as "not ready yet".
     */
    String mobileregular; // 正则
    /**
     * Set only when the send button is tapped and read later by both sendLoginCode and
     * loginByLoginCode, so login uses the number from the last send tap (null if none), not
     * whatever the field holds at login time.
     */
    String phonenum;
    /**
     * 倒计时
     **/
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initTitleBar, which writes to the bound title, toolbar and
        // view fields; regExp then starts the regex fetch early so it is usually ready before the
        // first send tap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        initTitleBar();
        regExp();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its onTick/onFinish no longer touch the button once the screen is
        // gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        title.setText("动态码登录");

        // Light status bar icons need API 23, so the transparent bars and layout flags are applied
        // only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.TRANSPARENT); //底部导航栏
            window.setStatusBarColor(Color.TRANSPARENT); //顶部状态栏
            //布局延伸到状态栏下，状态栏字体设置为深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // With SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN the content starts under the status bar, so the
        // toolbar is pushed down by its height to keep the title visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        viewbackcolor.setVisibility(View.GONE);

    }

    //状态栏高度
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform dimension is not found, leaving the height at
        // 0 and the toolbar unpadded.
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One handler serves all five clickable views, dispatching on the view id.
     */
    @OnClick({R.id.znz_tv_login_psdlogin, R.id.znz_tv_regster, R.id.btn_register, R.id.btn_sendyanzhengma, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:

                finish();
                break;
            case R.id.znz_tv_login_psdlogin:
                startActivity(new Intent(this, PsdloginActivity.class));
                // Finishing swaps this screen for password login, so back does not return here;
                // the register case below keeps this screen on the stack.
                finish();
                break;
            case R.id.btn_sendyanzhengma:
                phonenum = inputPhonenum.getText().toString();
                // Validation result decides between an error toast and the code request, handled
                // in toast().
                boolean isValidPhone = isPhoneNum(phonenum, mobileregular);
                toast(isValidPhone);

                break;
            case R.id.znz_tv_regster:
                startActivity(new Intent(this, RegisterActivity.class));

                break;
            case R.id.btn_register:
                loginByLoginCode();
                break;
        }
    }

    //手机号无效时提示，否则发送验证码
    private void toast(boolean isValidPhone) {
        if (!isValidPhone) {
            Toast.makeText(LoginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            sendLoginCode();
        }

    }

    private void regExp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("grandParam", "");
        map.put("authParam", "");
        map.put("conditionParam", "");
        // The parameter map above is built but null is passed instead; only the success path is
        // handled, leaving mobileregular null on failure.
        OkGoUtil.postRequestCHY(UrlUtils.zhengze, "", null, new CHYJsonCallback<LzyResponse<ZhengZeModel>>(LoginActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<ZhengZeModel>> response) {
                mobileregular = response.body().result.getMobileregular();
                L.d("----------->mob", mobileregular);

            }
        });

    }

    private boolean isPhoneNum(String phone, String regexp) {
        // When the regex has not arrived, the fetch is retried and the number is rejected, so the
        // user sees the error toast and can tap again once it loads.
        if (regexp == null) {
            regExp();
            return false;
        }
        // matches() requires the whole input to fit the pattern, so a valid number followed by
        // extra characters is rejected.
        Pattern pattern = Pattern.compile(regexp);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 登录获取验证码
     */
    private void sendLoginCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phonenum);
        map.put("mstcode", "login");
        OkGoUtil.postRequestCHY(UrlUtils.sendLoginCode, "", map, new CHYJsonCallback<LzyResponse<String>>(LoginActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<String>> response) {
                L.d("----------->mob", response.body().msg);
                String yzCode = response.body().yzCode;
                // Only error == 1 starts the countdown and locks the button; the server's msg is
                // toasted either way, so a refused request leaves send available.
                if (response.body().error == 1) {
                    myCountDownTimer.start();
                }
                Toast.makeText(LoginActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<LzyResponse<String>> response) {
                super.onError(response);

                // The failure message is read from the error bean carried by the exception, which
                // is cast to MyException.
                String msg = ((MyException) (response.getException())).getErrorBean().msg;
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();

            }

        });

    }

    /**
     * 验证码登录 参数 手机号和验证码登录
     */
    private void loginByLoginCode() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("memmobile", phonenum);
        String yzcode = editYanzhengma.getText().toString();
        strmap.put("memlogincode", yzcode);
        OkGoUtil.postRequestCHY(UrlUtils.loginByLoginCode, "", strmap, new CHYJsonCallback<LzyResponse<LoginResult>>(LoginActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<LoginResult>> response) {
                LoginResult result = response.body().result;
                // A null result means the code was not accepted; only the server message is shown
                // and the user stays here.
                if (result != null) {
                    String memuid = result.getMemuid();
                    String menttoken = result.getMenttoken();
                    SpUtils.putString(LoginActivity.this, "menttoken", menttoken);
                    SpUtils.putString(LoginActivity.this, "memuid", memuid);
                    SpUtils.putString(LoginActivity.this, "precode", result.getPrecode());
                    SpUtils.putString(LoginActivity.this, "memnickname", result.getMemnickname());
                    SpUtils.putString(LoginActivity.this, "memimageurl", result.getMemimageurl());
                    // The chat name, nickname and avatar also go into the easeui library's own
                    // SpUtils, a store separate from the app's.
                    com.hyphenate.easeui.utils.SpUtils.putString(LoginActivity.this, "HuanXinName", result.getUsername());
                    com.hyphenate.easeui.utils.SpUtils.putString(LoginActivity.this, "memnickname2", result.getMemnickname());
                    com.hyphenate.easeui.utils.SpUtils.putString(LoginActivity.this, "memimageurl2", result.getMemimageurl());
                    String jPush_registration_id = SpUtils.getString(LoginActivity.this, "JPush_REGISTRATION_ID");
                    // A cached registration id is preferred; an empty cache falls back to asking
                    // JPush directly.
                    if (jPush_registration_id.equals("")) {
                        jPush_registration_id = JPushInterface.getRegistrationID(LoginActivity.this);
                    }
                    addPushMemDevice(menttoken, jPush_registration_id);
                    L.e(result.getUsername());
                    com.hyphenate.easeui.utils.SpUtils.putString(LoginActivity.this, "Username", result.getUsername());
                    com.hyphenate.easeui.utils.SpUtils.putString(LoginActivity.this, "Password", result.getPassword());
                    // Chat login is asynchronous; its success callback finishes this activity,
                    // while MainActivity is started right away below without waiting.
                    iMLogtin(response.body().result.getUsername(), response.body().result.getPassword());

                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Closes every activity tracked by ActivityCollector so back from MainActivity
                    // does not lead into the login flow.
                    ActivityCollector.finishAll();
                }
                Toast.makeText(LoginActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * 注册推送设备
     */
    private void addPushMemDevice(String token, String deviceid) {
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("deviceid", deviceid);
        strMap.put("devicetype", "1");
        strMap.put("syscode", "SYS004");
        Gson gson = new Gson();
        String json = gson.toJson(strMap);
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", token);
        map.put("conditionParam", json);
        // The session token goes as the second argument and strMap (device id, type "1", system
        // code) as the parameters; the map holding the JSON form is not sent.
        OkGoUtil.postRequestCHY(UrlUtils.addPushMemDevice, token, strMap, new CHYJsonCallback<LzyResponse<Object>>(LoginActivity.this) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<Object>> response) {
                String msg = response.body().msg;
                L.e("xcsadsadsa", msg);
            }

        });

    }

    /**
     * 倒计时
     ***/
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * Built with 60000 ms total and 1000 ms steps, giving about one tick per second for a
         * minute.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-disabled on every tick, so the button stays locked for the whole countdown.
            btnSendyanzhengma.setClickable(false);
            // Whole seconds left, truncated: 59999 ms shows "59s", 1500 ms shows "1s".
            btnSendyanzhengma.setText(millisUntilFinished / 1000 + "s");

        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so another code can be requested.
            btnSendyanzhengma.setText("获取验证码");
            btnSendyanzhengma.setClickable(true);
        }
    }

    /**
     * Logs in to the Hyphenate chat client with the username and password from the login result;
     * success finishes this screen, progress is ignored.
     */
    private void iMLogtin(String username, String  password) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                // The failure toast is posted via runOnUiThread so it is shown on the main thread
                // whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), "login failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
