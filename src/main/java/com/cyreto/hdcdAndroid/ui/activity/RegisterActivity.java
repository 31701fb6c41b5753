/*
 * Runs a registration screen through a chain of server calls. onCreate fetches the phone-number
 * pattern. The send-code button checks the number against that pattern, asks whether the number is
 * already registered, and only then requests an SMS code and locks the button for 60 seconds. The
 * identity picker fetches the identity list and fills precode, and the agreement row toggles
 * agreed. register validates the inputs in a fixed order and hands the hashed password to
 * registerMember, whose success saves the returned values and replaces this screen with the next
 * one.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.login.RegisterIntentActivity;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.PuTongMember;
import com.cyreto.hdcdAndroid.bean.Register;
import com.cyreto.hdcdAndroid.bean.ZhengZeModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 注册: phone number, SMS code (IsMember, then sendShopCode), password twice, the identity to
 * register as and the agreement; registerMember stores the new token, member number and identity,
 * then the identity page (RegisterIntentActivity) opens.
 */
public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.eidt_input_psd)
    EditText eidtInputPsd;
    @BindView(R.id.edit_queren_psd)
    EditText editQuerenPsd;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.line_partent)
    LinearLayout linePartent;
    @BindView(R.id.rv_regist_pop)
    RelativeLayout rvRegistPop;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.iv_register_select)
    ImageView ivRegisterSelect;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.XieYi_LinearLayout)
    LinearLayout XieYiLinearLayout;

    /**
     * Phone pattern from the server; it is null until regExp's response arrives, and while it is
     * null isPhone rejects every number.
     */
    String mobileregular;
    /**
     * Code of the chosen identity; the empty default makes register refuse to submit until one is
     * picked.
     */
    String precode = "";
    /**
     * Flipped by each tap on the agreement row; it starts false, so the box must be ticked before
     * registering.
     */
    boolean agreed;
    /**
     * The latest identity pop-up, kept so an item's click handler can dismiss it.
     */
    CustomPopWindow identityPopWindow;
    /**
     * Runs 60,000 ms in total with a tick every 1,000 ms; it is created with the activity and
     * reused for every code request.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // ButterKnife.bind must follow setContentView so the annotated ids resolve.
        ButterKnife.bind(this);
        title.setText("注册");
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the layout extends under a transparent status bar with dark icons, so
            // the toolbar is padded down by the status bar's height below to keep its content
            // clear.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, PsdloginActivity.getStatusBarHeight(this), 0, 0);
        }
        // The pattern is requested at start; until its response arrives, every send-code or
        // register tap is refused by isPhone.
        regExp();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_sendyanzhengma, R.id.btn_register, R.id.iv_enter, R.id.rv_regist_pop, R.id.tv_xieyi,
            R.id.iv_back_LinearLayout, R.id.FaBu_LinearLayout, R.id.XieYi_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.btn_sendyanzhengma:
                // The code request chain starts only for a number that matches the server pattern;
                // otherwise isPhone has already shown a toast.
                if (isPhone(inputPhonenum.getText().toString())) {
                    isMember(inputPhonenum.getText().toString());
                }
                break;
            // Both the arrow and the whole row open the identity list, and each tap issues a new
            // request.
            case R.id.iv_enter:
            case R.id.rv_regist_pop:
                findAllPresence();
                break;
            case R.id.XieYi_LinearLayout:
                // The check image is set from agreed, so the picture and the flag change together.
                agreed = !agreed;
                ivRegisterSelect.setImageResource(agreed ? R.drawable.account_check_on : R.drawable.account_check_off);
                break;
            case R.id.tv_xieyi:
                // The agreement opens through ACTION_VIEW in whatever app handles the link, not
                // inside this screen.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.LoginXieyi)));
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    private void regExp() {
        // If this request fails, mobileregular stays null and every phone check fails for the life
        // of the screen.
        OkGoUtil.postRequestCHY(UrlUtils.zhengze, "", null, new CHYJsonCallback<LzyResponse<ZhengZeModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ZhengZeModel>> response) {
                mobileregular = response.body().result.getMobileregular();
            }
        });
    }

    private boolean isPhone(String phone) {
        // Pattern.matches must match the whole string, so a partial match elsewhere in the input
        // does not count.
        if (mobileregular == null || !Pattern.matches(mobileregular, phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /** A number that is already a member gets the server's message instead of a code. */
    private void isMember(final String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memmobile", phone);
        OkGoUtil.postRequestCHY(UrlUtils.IsMember, "", map, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // Only error == 1 leads on to the code request.
                if (response.body().error == 1) {
                    sendShopCode(phone);
                } else {
                    Toast.makeText(RegisterActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void sendShopCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The fixed mstcode value "register" is sent with every code request from this screen.
        map.put("mstcode", "register");
        OkGoUtil.postRequestCHY(UrlUtils.sendShopCode, "", map, new CHYJsonCallback<LzyResponse<String>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // The lockout starts only when the server reports success, but the server's
                // message is shown either way.
                if (response.body().error == 1) {
                    myCountDownTimer.start();
                }
                Toast.makeText(RegisterActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Lists the identities in a pop-up; the one tapped is shown and sent with the registration. */
    private void findAllPresence() {
        OkGoUtil.postRequestCHY(UrlUtils.FindAllPresenceUrl, "", null, new CHYJsonCallback<LzyResponse<List<PuTongMember>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<PuTongMember>>> response) {
                // Any other error value leaves the screen unchanged and shows no pop-up.
                if (response.body().error == 1) {
                    showIdentities(response.body().result);
                }
            }
        });
    }

    /**
     * Builds one full-width, centred row 48 dp high per identity inside a vertical list; an empty
     * list yields an empty pop-up.
     */
    private void showIdentities(List<PuTongMember> presences) {
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (final PuTongMember presence : presences) {
            TextView item = new TextView(this);
            item.setText(presence.getPrename());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            // The handler reads identityPopWindow only when tapped, and by then the assignment
            // after this loop has already run.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    precode = presence.getPrecode();
                    tvShenfen.setText(presence.getPrename());
                    identityPopWindow.dissmiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48)));
        }
        // The pop-up is anchored to the bottom of the window, with the background darkened at 0.7
        // alpha while it is shown.
        identityPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(list)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The checks run in the order phone, code, password format, confirmation, identity and
     * agreement; only the first failure is reported.
     */
    private void register() {
        String phone = inputPhonenum.getText().toString();
        String code = editYanzhengma.getText().toString();
        String psd = eidtInputPsd.getText().toString();
        if (!isPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$", psd)) {
            Toast.makeText(this, "请输入6到20位数字加字母组合的密码", Toast.LENGTH_SHORT).show();
        } else if (!psd.equals(editQuerenPsd.getText().toString())) {
            Toast.makeText(this, "输入密码和确认密码不一致", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(precode)) {
            Toast.makeText(this, "请选择注册身份", Toast.LENGTH_SHORT).show();
        } else if (!agreed) {
            Toast.makeText(this, "请阅读并同意用户注册协议", Toast.LENGTH_SHORT).show();
        } else {
            // The password goes through MD5Utils.encode before sending; the confirmation field
            // serves only for the equality check above.
            registerMember(phone, code, MD5Utils.encode(psd));
        }
    }

    private void registerMember(String phone, String code, String psdencode) {
        // The button stays disabled while the request is pending, so a second tap cannot submit
        // twice; onSuccess and onError both turn it back on.
        btnRegister.setEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("memmobile", phone);
        map.put("verifycode", code);
        map.put("mempassword", psdencode);
        map.put("precode", precode);
        OkGoUtil.postRequestCHY(UrlUtils.registerMember, "", map, new CHYJsonCallback<LzyResponse<Register>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Register>> response) {
                btnRegister.setEnabled(true);
                if (response.body().error == 1) {
                    Register result = response.body().result;
                    // These values are written before the next screen is started; finish then
                    // removes this screen from the back stack.
                    SpUtils.putString(RegisterActivity.this, "menttoken", result.getMenttoken());
                    SpUtils.putString(RegisterActivity.this, "memuid", result.getMemuid());
                    SpUtils.putString(RegisterActivity.this, "precode", precode);
                    startActivity(new Intent(RegisterActivity.this, RegisterIntentActivity.class));
                    finish();
                } else {
                    Toast.makeText(RegisterActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Register>> response) {
                // Calling super keeps the base callback's own error handling, and re-enabling the
                // button allows a retry.
                super.onError(response);
                btnRegister.setEnabled(true);
            }
        });
    }

    /**
     * Locks the send-code button and shows the seconds left on each tick. For example, 42,300 ms
     * left shows "42s", because the integer division truncates.
     */
    private class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSendyanzhengma.setClickable(false);
            btnSendyanzhengma.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restoring the label and clickability here ends the lockout.
            btnSendyanzhengma.setText("获取验证码");
            btnSendyanzhengma.setClickable(true);
        }
    }
}
