package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.cyreto.hdcdAndroid.ui.activity.ComplaintsActivity;
import com.cyreto.hdcdAndroid.ui.activity.ForgetPsdActivity;
import com.cyreto.hdcdAndroid.ui.activity.GuanYuActivity;
import com.cyreto.hdcdAndroid.ui.activity.LoginActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyBrowseActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.RegisterActivity;
import com.cyreto.hdcdAndroid.ui.activity.SettingActivity;
import com.cyreto.hdcdAndroid.ui.activity.SettingOneActivity;
import com.cyreto.hdcdAndroid.ui.activity.XiugaiNameActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.activity.PimpWorkActivity;
import com.cyreto.hdcdAndroid.ui.login.MashangliaojieActivity;
import com.cyreto.hdcdAndroid.ui.login.RegisterIntentActivity;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.AddresFragment;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.Dispatcher;

/** The account jobs through their screens against the stand-in: register, log in, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "first_open2", true);
    }

    @Test
    public void registerWithSmsCodeThenIdentityPage() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        settle();
        type(register, R.id.input_phonenum, "13800000001");
        click(register, R.id.btn_sendyanzhengma);
        String code = smsCode("13800000001", "register");
        type(register, R.id.edit_yanzhengma, code);
        type(register, R.id.eidt_input_psd, "abc12345");
        type(register, R.id.edit_queren_psd, "abc12345");
        click(register, R.id.rv_regist_pop);
        click(findText(popup(), "货车司机"));
        assertEquals("货车司机", ((TextView) register.findViewById(R.id.tv_shenfen)).getText().toString());

        click(register, R.id.btn_register);
        assertEquals("请阅读并同意用户注册协议", ShadowToast.getTextOfLatestToast());
        click(register, R.id.XieYi_LinearLayout);
        click(register, R.id.btn_register);

        JsonObject member = server.store.first("member", "memmobile", "13800000001");
        assertEquals("P0030", member.get("precode").getAsString());
        assertEquals(MD5Utils.encode("abc12345"), member.get("mempassword").getAsString());
        assertEquals(member.get("token").getAsString(), SpUtils.getString(app, "menttoken"));
        assertEquals(member.get("memuid").getAsString(), SpUtils.getString(app, "memuid"));
        assertEquals("P0030", SpUtils.getString(app, "precode"));
        Intent next = nextStarted(register);
        assertEquals(RegisterIntentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());

        // the identity page: the member's number, then an identity opens its certification form
        RegisterIntentActivity identity = Robolectric.buildActivity(RegisterIntentActivity.class, next).setup().get();
        waitFor("the member number", () -> ((TextView) identity.findViewById(R.id.bianhao)).getText().toString()
                .equals("您的编号为:" + member.get("memuid").getAsString()));
        click(identity, R.id.tv_jigong);
        Intent form = nextStarted(identity);
        assertEquals(PimpWorkActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("57f9cd3d1d9b44a6b0e3bdb9ef9b60a8", form.getStringExtra("jigongID"));

        // "learn more" on the identity page
        MashangliaojieActivity more = Robolectric.buildActivity(MashangliaojieActivity.class).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) more.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("/renrendaili/renrendaili"));
    }

    @Test
    public void registrationRefusesTakenNumberWrongCodeAndReusedCode() {
        register("13800000002", "abc12345", "个人");
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        settle();
        type(again, R.id.input_phonenum, "13800000002");
        click(again, R.id.btn_sendyanzhengma);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.where("smscode", "mobile", "13800000002").isEmpty());

        type(again, R.id.input_phonenum, "13800000003");
        click(again, R.id.btn_sendyanzhengma);
        String code = smsCode("13800000003", "register");
        fillRegistration(again, "000000".equals(code) ? "111111" : "000000", "abc12345", "个人");
        click(again, R.id.btn_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.first("member", "memmobile", "13800000003"));

        type(again, R.id.edit_yanzhengma, code);
        click(again, R.id.btn_register);
        assertNotNull(server.store.first("member", "memmobile", "13800000003"));
        assertTrue("a code is used up", server.store.where("smscode", "mobile", "13800000003").isEmpty());
    }

    @Test
    public void passwordLoginAsksConsentOnFirstOpenThenOpensMain() {
        JsonObject member = register("13800000011", "abc12345", "个人");
        SpUtils.putBoolean(app, "first_open2", false);
        SpUtils.remove(app, "menttoken");
        PsdloginActivity login = Robolectric.buildActivity(PsdloginActivity.class).setup().get();
        settle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        String summaryId = server.store.all("privacysummary").get(0).get("id").getAsString();
        click(findText(privacy.getWindow().getDecorView(), "同意"));
        assertTrue(SpUtils.getBoolean(app, "first_open2"));
        assertFalse(login.isFinishing());
        assertFalse(server.store.where("privacylog", "summaryid", summaryId).isEmpty());

        type(login, R.id.input_phonenum, "13800000011");
        type(login, R.id.edit_yanzhengma, "abc12345");
        click(login, R.id.btn_register);

        assertEquals(member.get("token").getAsString(), SpUtils.getString(app, "menttoken"));
        assertEquals(member.get("memuid").getAsString(), SpUtils.getString(app, "memuid"));
        assertEquals("P0010", SpUtils.getString(app, "precode"));
        assertEquals(member.get("username").getAsString(), com.hyphenate.easeui.utils.SpUtils.getString(app, "Username", ""));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void passwordLoginMistakes() {
        register("13800000012", "abc12345", "个人");
        SpUtils.remove(app, "menttoken");
        PsdloginActivity login = Robolectric.buildActivity(PsdloginActivity.class).setup().get();
        settle();
        type(login, R.id.input_phonenum, "12345");
        click(login, R.id.btn_register);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_phonenum, "13800000012");
        type(login, R.id.edit_yanzhengma, "wrong123");
        click(login, R.id.btn_register);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString(app, "menttoken"));
        assertNull(nextStarted(login));
        assertTrue(login.findViewById(R.id.btn_register).isEnabled());

        // declining the privacy summary closes the login screen
        SpUtils.putBoolean(app, "first_open2", false);
        PsdloginActivity second = Robolectric.buildActivity(PsdloginActivity.class).setup().get();
        settle();
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void smsCodeLogin() {
        JsonObject member = register("13800000021", "abc12345", "个人");
        SpUtils.remove(app, "menttoken");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.input_phonenum, "13800000022");
        click(login, R.id.btn_sendyanzhengma);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_phonenum, "13800000021");
        click(login, R.id.btn_sendyanzhengma);
        type(login, R.id.edit_yanzhengma, smsCode("13800000021", "login"));
        click(login, R.id.btn_register);

        assertEquals(member.get("token").getAsString(), SpUtils.getString(app, "menttoken"));
        assertEquals(member.get("memuid").getAsString(), SpUtils.getString(app, "memuid"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void twoMembersChatFromAListingUnderTheirNamesAlsoAfterAnSmsCodeLogin() {
        JsonObject shipper = register("13800000181", "abc12345", "个人");
        Tabs.publish(Robolectric.buildActivity(Activity.class).setup().get(), shipper.get("token").getAsString(), "纸箱",
                DateUtils.printCalendar(DateUtils.getAfterDay(1)));
        String goods = server.store.first("goods", "memid", shipper.get("id").getAsString()).get("id").getAsString();
        JsonObject driver = register("13800000182", "abc12345", "货车司机");
        passwordLogin("13800000182", "abc12345");
        Robolectric.buildActivity(CHY_GoodsDetailActivity.class, new Intent().putExtra("goodsid", goods)
                .putExtra("menttoken", SpUtils.getString(app, "menttoken"))).setup();
        settle();

        // The driver contacts the shipper from the goods it viewed.
        MyBrowseActivity browse = Robolectric.buildActivity(MyBrowseActivity.class).setup().get();
        settle();
        RecyclerView viewed = browse.findViewById(R.id.mrecyclerView);
        waitFor("the viewed goods", () -> viewed.getAdapter() != null && viewed.getAdapter().getItemCount() == 1);
        click(Tabs.row(viewed, 0).findViewById(R.id.goods_message));
        Intent chat = nextStarted(browse);
        assertEquals(shipper.get("username").getAsString(), chat.getStringExtra("userId"));
        send(chat, "明天能装货吗");

        // The driver logs out, the shipper logs in by SMS code, finds the message and answers.
        click(Robolectric.buildActivity(SettingOneActivity.class).setup().get(), R.id.btn_exitLogin);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.input_phonenum, "13800000181");
        click(login, R.id.btn_sendyanzhengma);
        type(login, R.id.edit_yanzhengma, smsCode("13800000181", "login"));
        click(login, R.id.btn_register);
        Intent answer = onlyConversation();
        assertEquals(driver.get("memnickname").getAsString(), answer.getStringExtra("cstonick"));
        assertTrue(visibleTexts(send(answer, "能装")).contains("明天能装货吗"));

        // And the driver, back, finds the answer under the shipper's name.
        click(Robolectric.buildActivity(SettingOneActivity.class).setup().get(), R.id.btn_exitLogin);
        passwordLogin("13800000182", "abc12345");
        Intent back = onlyConversation();
        assertEquals(shipper.get("memnickname").getAsString(), back.getStringExtra("cstonick"));
        assertTrue(visibleTexts(Robolectric.buildActivity(ChatActivity.class, back).setup().get()).contains("能装"));
    }

    @Test
    public void forgotPasswordChangesWhichPasswordLogsIn() {
        register("13800000031", "abc12345", "个人");
        ForgetPsdActivity forget = Robolectric.buildActivity(ForgetPsdActivity.class).setup().get();
        settle();
        type(forget, R.id.input_phonenum, "13800000031");
        click(forget, R.id.btn_sendyanzhengma);
        type(forget, R.id.edit_yanzhengma, smsCode("13800000031", "yanz"));
        type(forget, R.id.eidt_input_psd, "xyz98765");
        type(forget, R.id.edit_queren_psd, "xyz98764");
        click(forget, R.id.btn_register);
        assertEquals("输入密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.edit_queren_psd, "xyz98765");
        click(forget, R.id.btn_register);
        assertTrue(forget.isFinishing());

        SpUtils.remove(app, "menttoken");
        PsdloginActivity login = passwordLogin("13800000031", "abc12345");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString(app, "menttoken"));
        login = passwordLogin("13800000031", "xyz98765");
        assertFalse(SpUtils.getString(app, "menttoken").isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void settingsHubShowsVersionClearsCacheAndLogsOut() throws IOException {
        JsonObject member = register("13800000041", "abc12345", "个人");
        File cached = new File(app.getCacheDir(), "pictures/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity before = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        SettingOneActivity settings = Robolectric.buildActivity(SettingOneActivity.class).setup().get();
        assertEquals("(ZS)  v1.0", ((TextView) settings.findViewById(R.id.tv_banben)).getText().toString());
        assertEquals("4.00KB", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());

        click(settings, R.id.line_clean);
        click(findText(popup(), "清除"));
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());
        assertFalse(cached.exists());

        click(settings, R.id.btn_exitLogin);
        assertEquals("", SpUtils.getString(app, "menttoken"));
        assertEquals("", SpUtils.getString(app, "precode"));
        assertTrue(settings.isFinishing());
        Intent main = nextStarted(settings);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("INDEX", 0));
        assertFalse("logoutMember ends the token", member.has("token"));
        assertTrue(before.isFinishing());
    }

    @Test
    public void profileShowsAndSavesAvatarGenderBirthdayAndNickname() throws IOException {
        JsonObject member = register("13800000051", "abc12345", "个人");
        File picker = new File(app.getFilesDir(), "picker");
        picker.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(picker, "me.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity profile = controller.get();
        settle();
        assertEquals(member.get("memnickname").getAsString(), text(profile, R.id.tv_setname));
        assertEquals(member.get("memuid").getAsString(), text(profile, R.id.tv_bianma));

        click(profile, R.id.line_touxiang);
        click(findText(popup(), "从相册选择"));
        String avatar = member.get("memimageurl").getAsString();
        assertTrue(avatar, avatar.endsWith(".png"));
        assertEquals(7, server.store.file(java.net.URI.create(avatar).getPath()).length);

        click(profile, R.id.line_sex);
        click(findText(popup(), "男"));
        assertEquals("M", member.get("memgender").getAsString());
        assertEquals("男", text(profile, R.id.tv_setsex));

        click(profile, R.id.line_time);
        Dialog picker1 = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker1.getWindow().getDecorView(), NumberPicker.class, columns);
        columns.get(0).setValue(1990);
        click(findText(picker1.getWindow().getDecorView(), "确定"));
        assertTrue(member.get("membirthday").getAsString().startsWith("1990-"));
        assertEquals(member.get("membirthday").getAsString(), text(profile, R.id.tv_setshengri));

        click(profile, R.id.rv_name);
        Intent next = nextStarted(profile);
        assertEquals(XiugaiNameActivity.class.getName(), next.getComponent().getClassName());
        XiugaiNameActivity name = Robolectric.buildActivity(XiugaiNameActivity.class, next).setup().get();
        type(name, R.id.edit_name, "老王");
        click(name, R.id.tv_xiugai);
        assertTrue(name.isFinishing());
        assertEquals("老王", member.get("memnickname").getAsString());
        assertEquals("老王", text(profile, R.id.tv_setname));
        controller.destroy();
    }

    @Test
    public void profileLoadsWithoutAStoredGenderAndAfterTheScreenIsClosed() {
        JsonObject member = register("13800000053", "abc12345", "个人");
        member.remove("memgender");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        settle();
        assertEquals(member.get("memnickname").getAsString(), text(controller.get(), R.id.tv_setname));
        controller.destroy();

        // The stand-in answers only after the screen is gone.
        synchronized (server.store) {
            Robolectric.buildActivity(SettingActivity.class).setup().destroy();
        }
        settle();
    }

    @Test
    public void profileChangesNeedAValidTokenAndValue() {
        register("13800000052", "abc12345", "个人");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        settle();
        XiugaiNameActivity name = Robolectric.buildActivity(XiugaiNameActivity.class).setup().get();
        type(name, R.id.edit_name, "   ");
        click(name, R.id.tv_xiugai);
        assertFalse("an empty nickname is refused", name.isFinishing());

        SpUtils.putString(app, "menttoken", "stale-token");
        type(name, R.id.edit_name, "老李");
        click(name, R.id.tv_xiugai);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString(app, "menttoken"));
        assertNull(server.store.first("member", "memnickname", "老李"));
        controller.destroy();
    }

    @Test
    public void aboutShowsVersionAndComplaintIsSubmitted() {
        register("13800000061", "abc12345", "个人");
        GuanYuActivity about = Robolectric.buildActivity(GuanYuActivity.class).setup().get();
        assertTrue(visibleTexts(about).contains("货多车多 v1.0"));
        click(about, R.id.ll_xieyi);
        assertTrue(shadowOf(about).getNextStartedActivity().getData().toString().endsWith("/LoginXieyi"));

        ComplaintsActivity complaints = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        settle();
        assertTrue(visibleTexts(complaints).contains("服务投诉"));
        click(findText(complaints.getWindow().getDecorView(), "服务投诉"));
        click(complaints, R.id.btn_complaint_submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(complaints, R.id.edit_complaint_content, "司机迟到两小时");
        click(complaints, R.id.btn_complaint_submit);
        assertTrue(complaints.isFinishing());
        JsonObject saved = server.store.first("suggestion", "sccontent", "司机迟到两小时");
        String typeId = server.store.first("suggestiontype", "stname", "服务投诉").get("id").getAsString();
        assertEquals(typeId, saved.get("stid").getAsString());
    }

    @Test
    public void regionPickerWalksProvinceCityDistrict() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddresFragment dialog = new AddresFragment(host);
        final String[] picked = new String[3];
        dialog.setOnDismissDataListener((id, name, key) -> {
            picked[0] = id;
            picked[1] = name;
            picked[2] = key;
        });
        dialog.setData(true, true);
        dialog.show();
        settle();
        View root = dialog.getWindow().getDecorView();
        click(row(root, "河北省"));
        click(row(root, "石家庄市"));
        click(row(root, "桥西区"));
        assertEquals("桥西区", ((TextView) root.findViewById(R.id.Area_TextView)).getText().toString());
        click(root.findViewById(R.id.determine));
        assertEquals(server.store.first("area", "arename", "桥西区").get("id").getAsString(), picked[0]);
        assertEquals("桥西区", picked[1]);
        assertEquals("gsstartcountryid", picked[2]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void regionPickerProvinceLabelStartsOver() {
        AddresFragment dialog = new AddresFragment(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setData(true, true);
        dialog.show();
        settle();
        View root = dialog.getWindow().getDecorView();
        click(row(root, "河北省"));
        click(root.findViewById(R.id.Province_TextView));
        assertEquals("请选择省份", ((TextView) root.findViewById(R.id.Province_TextView)).getText().toString());
    }

    // ---- helpers ----

    /** Registers through RegisterActivity and returns the member row the stand-in made. */
    private JsonObject register(String phone, String password, String identity) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        settle();
        type(register, R.id.input_phonenum, phone);
        click(register, R.id.btn_sendyanzhengma);
        fillRegistration(register, smsCode(phone, "register"), password, identity);
        click(register, R.id.btn_register);
        JsonObject member = server.store.first("member", "memmobile", phone);
        assertNotNull(member);
        while (nextStarted(register) != null) {
            // the identity page and anything else the registration opened
        }
        return member;
    }

    private void fillRegistration(RegisterActivity register, String code, String password, String identity) {
        type(register, R.id.edit_yanzhengma, code);
        type(register, R.id.eidt_input_psd, password);
        type(register, R.id.edit_queren_psd, password);
        click(register, R.id.rv_regist_pop);
        click(findText(popup(), identity));
        click(register, R.id.XieYi_LinearLayout);
    }

    private PsdloginActivity passwordLogin(String phone, String password) {
        PsdloginActivity login = Robolectric.buildActivity(PsdloginActivity.class).setup().get();
        settle();
        type(login, R.id.input_phonenum, phone);
        type(login, R.id.edit_yanzhengma, password);
        click(login, R.id.btn_register);
        return login;
    }

    /** Opens the chat, sends the text from it and returns the chat screen. */
    private static ChatActivity send(Intent intent, String text) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        List<EditText> input = new ArrayList<>();
        collect(chat.findViewById(R.id.container), EditText.class, input);
        input.get(0).setText(text);
        List<Button> send = new ArrayList<>();
        collect(chat.findViewById(R.id.container), Button.class, send);
        click(send.get(0));
        return chat;
    }

    /** Taps the only conversation of the messages tab; returns the chat it opens. */
    private Intent onlyConversation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", 3)).setup();
        ListView conversations = (ListView) ((ViewGroup) controller.get().findViewById(R.id.container)).getChildAt(0);
        waitFor("the conversation", () -> conversations.getChildCount() == 1);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent chat = nextStarted(controller.get());
        settle();
        controller.destroy();
        return chat;
    }

    /** The code the stand-in printed for the number (kept in its store until used). */
    private String smsCode(String phone, String purpose) {
        for (JsonObject row : server.store.where("smscode", "mobile", phone)) {
            if (row.get("purpose").getAsString().equals(purpose)) {
                return row.get("code").getAsString();
            }
        }
        throw new AssertionError("no " + purpose + " code sent to " + phone);
    }

    /** Runs the main looper until no request is pending and every reply has been handled. */
    private static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the stand-in's replies", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** The text view showing exactly text under root. */
    private static TextView findText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + root);
    }

    /** The list row showing text: its clickable item view. */
    private static View row(View root, String text) {
        View view = findText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
