/*
 * Runs the password login screen. onCreate sets up the title bar and loading dialog, may show a
 * privacy summary dialog when the "first_open2" flag reads false, and requests the mobile-number
 * regex into mobileregular. The login button checks the typed phone number against that regex and
 * then posts the phone number and the MD5 of the password. On success it saves the returned member
 * fields, opens MainActivity, posts a MineRefreshEvent, registers the push device and logs into
 * EMClient. Because the regex arrives asynchronously, a tap before it lands requests it again and
 * is rejected.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivity;
import com.cyreto.hdcdAndroid.bean.LoginResult;
import com.cyreto.hdcdAndroid.bean.SummaryBean;
import com.cyreto.hdcdAndroid.bean.ZhengZeModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.MineRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.ActivityCollector;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.PrivacyDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PsdloginActivity extends BaseActivity {

    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @BindView(R.id.btn_sendyanzhengma)
    Button btnSendyanzhengma;
    @BindView(R.id.znz_tv_forgetpsd)
    TextView znzTvForgetpsd;
    /**
     * Set only from the login-button branch before memberLogin runs, which reads it as the
     * "memmobile" value.
     */
    String phonenum;

    @BindView(R.id.input_phonenum)
    EditText inputPhonenum;
    @BindView(R.id.znz_tv_psdlogin_logtin)
    TextView znzTvPsdloginLogtin;
    @BindView(R.id.znz_tv_psdlogin_register)
    TextView znzTvPsdloginRegister;
    /**
     * Visibility toggle state for editYanzhengma: a tap while it is 1 shows the text and sets it
     * to 2, and a tap while it is 2 masks it and sets it back to 1.
     */
    int Flag = 1;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    /**
     * Created in initTitleBar, shown by memberLogin and dismissed in both of its callbacks, so
     * initTitleBar must run before any login attempt.
     */
    private ZLoadingDialog dialog;

    /**
     * Stays null until the regExp response arrives; isPhoneNum treats null as "not loaded yet".
     */
    String mobileregular;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_psdlogin);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because it writes to the bound title and toolbarTitle
        // views.
        initTitleBar();
        regExp();
    }

    /**
     * input_phonenum and edit_yanzhengma are registered here but have no case below, so taps on
     * them do nothing.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.input_phonenum, R.id.edit_yanzhengma, R.id.btn_sendyanzhengma, R.id.btn_register, R.id.znz_tv_psdlogin_logtin, R.id.znz_tv_psdlogin_register, R.id.znz_tv_forgetpsd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.znz_tv_psdlogin_logtin:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing keeps this screen from staying on the back stack under LoginActivity.
                finish();
                break;
            case R.id.znz_tv_psdlogin_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.znz_tv_forgetpsd:
                startActivity(new Intent(this, ForgetPsdActivity.class));
                break;
            case R.id.btn_register:
                // An empty field skips validation and shows the WeiZhangHao string resource as a
                // short toast.
                if (!TextUtils.isEmpty(inputPhonenum.getText().toString())) {
                    phonenum = inputPhonenum.getText().toString();
                    boolean valid = isPhoneNum(phonenum,mobileregular);
                    toast(valid);
                } else {
                    Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
                    toast.setText(getResources().getString(R.string.WeiZhangHao));
                    toast.show();
                }
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            // This button toggles the password field, which memberLogin reads as the password,
            // between plain and masked text.
            case R.id.btn_sendyanzhengma:
                if (Flag == 1) {
                    editYanzhengma.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Flag = 2;
                } else {
                    editYanzhengma.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Flag = 1;
                }
                break;
        }
    }

    private void initTitleBar() {
        dialog = new ZLoadingDialog(PsdloginActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(this.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(this.getResources().getColor(R.color.ThemeColor))
                .setHintText(this.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        title.setText("登录");
        //状态栏与底部导航栏透明，状态栏图标为深色
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Window window = getWindow();
            //底部背景
            window.setNavigationBarColor(Color.TRANSPARENT);
            //设置状态栏全透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //内容延伸到状态栏下，状态栏字体/图标为黑色
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Content now draws under the status bar, so the toolbar is pushed down by the status
            // bar height.
            toolbarTitle.setPadding(0, getStatusBarHeight(this),0,0);
        }
        isOne();
    }

    /**
     * Runs only when "first_open2" reads false. It posts a summary request with system code SYS004
     * and a grandParam chosen by UrlUtils.runType (1, 3 or 6); any other runType sends an empty
     * string.
     */
    public void isOne(){
        boolean isFirstOpen = SpUtils.getBoolean(this, "first_open2");
        if (!isFirstOpen){
            Map<String,String> map = new HashMap<>();
            map.put("ppcsyscode","SYS004");
            String grandParam="";
            if (UrlUtils.runType==1){
                grandParam="6e0cb5fa029411ea9063f44d30eeae2e";
            }else if (UrlUtils.runType==3){
                grandParam="86ce7855046411ea9e11f44d30eeb120";
            }else if (UrlUtils.runType==6){
                grandParam="e32c8d98046411ea9e11f44d30eeb120";
            }
            OkGoUtil.postRequestCHYS(UrlUtils.findSummary, "",grandParam ,map, new CHYJsonCallback<LzyResponse<SummaryBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<SummaryBean>> response) {
                    // error == 1 marks success here, as in memberLogin.
                    if (response.body().error==1){
                        PrivacyDialog privacyDialog = new PrivacyDialog(PsdloginActivity.this,response.body().result.getPpcsummary(),response.body().result.getId());
                        privacyDialog.show();
                        privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The flag is read again on dismiss, so the screen closes unless
                                // "first_open2" was set to true while the dialog was open.
                                boolean isFirstOpen = SpUtils.getBoolean(PsdloginActivity.this, "first_open2");
                                if (!isFirstOpen){
                                    finish();
                                }
                            }
                        });
                    }
                }
            });
        }
    }
    /**
     * Returns 0 when the platform has no "status_bar_height" dimen, because getIdentifier then
     * yields 0 and the lookup is skipped.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Called from onCreate and again from isPhoneNum whenever the regex is still missing; the
     * result is only stored when the response arrives.
     */
    private void regExp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("grandParam", "");
        map.put("authParam", "");
        map.put("conditionParam", "");
        OkGoUtil.postRequestCHY(UrlUtils.zhengze, "", null, new CHYJsonCallback<LzyResponse<ZhengZeModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ZhengZeModel>> response) {
                mobileregular = response.body().result.getMobileregular();
                L.d("----------->mob",mobileregular);
            }
        });
    }

    /**
     * 对手机号进行验证
     *
     * @param phone  需要验证的手机号
     * @return {@code true}: 匹配<br>{@code false}: 不匹配
     */
    private boolean isPhoneNum(String phone, String regexp) {
        // No regex yet, so another fetch starts and the number counts as invalid; the user sees
        // the wrong-number toast and must tap again.
        if (regexp == null) {
            regExp();
            return false;
        }
        Pattern pattern = Pattern.compile(regexp);
        // matches() needs the whole string to fit. For example, a pattern 1\d{10} accepts
        // "13800000000" but rejects the same digits followed by an extra one.
        return pattern.matcher(phone).matches();
    }

    /**
     * 手机号不正确时提示，正确时登录
     * @param valid
     */
    private void toast(boolean valid) {
        // false shows the wrong-number toast; true goes straight to memberLogin.
        if (!valid) {
            Toast.makeText(PsdloginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            L.e("xxxxxx","走到了");
        } else {
            L.e("xxxxxx","走到了else");
            memberLogin();
        }
    }
    private void memberLogin() {
        dialog.show();
        // The button stays disabled until onSuccess or onError enables it again, which blocks
        // duplicate submissions.
        btnRegister.setEnabled(false);
        String psd = editYanzhengma.getText().toString();
        HashMap<String, String> strhMap = new HashMap<>();
        strhMap.put("memmobile", phonenum);

        // Only the MD5Utils digest of the password is put in the request.
        String psdencode = MD5Utils.encode(psd);

        strhMap.put("mempassword", psdencode);

        OkGoUtil.postRequestCHY(UrlUtils.memberLogin, "", strhMap, new CHYJsonCallback<LzyResponse<LoginResult>>(PsdloginActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<LoginResult>> response) {
                dialog.dismiss();
                btnRegister.setEnabled(true);

                L.e(response.body().msg);

                LoginResult result = response.body().result;
                // The stored fields, navigation and chat login run only when error == 1; any other
                // value just toasts the server's msg.
                if (response.body().error == 1) {
                    L.e(result.getUsername());
                    String memuid = result.getMemuid();
                    String menttoken = result.getMenttoken();

                    // These keys go to the app's SpUtils; the chat-related copies below go to the
                    // easeui SpUtils, which is a separate store.
                    SpUtils.putString(PsdloginActivity.this, "menttoken", menttoken);
                    SpUtils.putString(PsdloginActivity.this, "memuid", memuid);
                    SpUtils.putString(PsdloginActivity.this, "memnickname", result.getMemnickname());
                    SpUtils.putString(PsdloginActivity.this, "memimageurl", result.getMemimageurl());
                    SpUtils.putString(PsdloginActivity.this, "precode", result.getPrecode());

                    com.hyphenate.easeui.utils.SpUtils.putString(PsdloginActivity.this,
                            "HuanXinName", result.getUsername());
                    // MainActivity is started before ActivityCollector.finishAll runs at the end
                    // of this branch.
                    startActivity(new Intent(PsdloginActivity.this, MainActivity.class));

                    MineRefreshEvent mineRefreshEvent = new MineRefreshEvent();
                    mineRefreshEvent.setToken(menttoken);
                    EventBus.getDefault().post(mineRefreshEvent);

                    String jPush_registration_id = SpUtils.getString(PsdloginActivity.this, "JPush_REGISTRATION_ID");
                    // The cached registration id is used when present; an empty cached value falls
                    // back to JPushInterface.
                    if (jPush_registration_id.equals("")){
                        jPush_registration_id = JPushInterface.getRegistrationID(PsdloginActivity.this);
                    }
                    addPushMemDevice(menttoken, jPush_registration_id);

                    //环信登录
                    L.e(result.getUsername());
                    com.hyphenate.easeui.utils.SpUtils.putString(PsdloginActivity.this,
                            "Username", result.getUsername());
                    com.hyphenate.easeui.utils.SpUtils.putString(PsdloginActivity.this,
                            "Password", result.getPassword());

                    // Runs asynchronously; its onSuccess finishes this activity, independent of
                    // the finishAll call below.
                    iMLogtin(result.getUsername(), result.getPassword());
                    com.hyphenate.easeui.utils.SpUtils.putString(PsdloginActivity.this,
                            "memnickname2", result.getMemnickname());
                    com.hyphenate.easeui.utils.SpUtils.putString(PsdloginActivity.this,
                            "memimageurl2", result.getMemimageurl());

                    ActivityCollector.finishAll();
                } else {
                    Toast.makeText(PsdloginActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
            // Restores the dialog and button so the user can retry after a failed request.
            @Override
            public void onError(Response<LzyResponse<LoginResult>> response) {
                super.onError(response);
                dialog.dismiss();
                btnRegister.setEnabled(true);
            }
        });
    }

    /**
     * Logs into EMClient with the username and password returned by the member login. Success
     * finishes this activity, progress is ignored, and errors are only logged, by posting to the
     * UI thread.
     */
    private void iMLogtin(String username, String password) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                PsdloginActivity.this.finish();
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, final String s) {
                PsdloginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.e(".....######", "" + s);
                    }
                });

            }
        });
    }

    /**
     * Sends the device id with devicetype "1" and syscode SYS004, using the login token as the
     * request token; the response msg is only logged.
     */
    private void addPushMemDevice(String token, String deviceid) {
        L.e("deviceid:"+deviceid);
        HashMap<String, String> strMap = new HashMap<>();
        strMap.put("deviceid", deviceid);
        strMap.put("devicetype", "1");
        strMap.put("syscode", "SYS004");
        OkGoUtil.postRequestCHY(UrlUtils.addPushMemDevice, token, strMap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
            String msg = response.body().msg;
                L.e("xcsadsadsa",msg);
            }
        });
    }
}
