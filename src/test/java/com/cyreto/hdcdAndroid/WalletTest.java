/*
 * Robolectric tests of the withdrawal screen, its detail timeline and the payout-account binding
 * screens, run against the back end from TestBackend.start(). Tests put member, wallet and
 * payaccount rows straight into server.store, drive the screens by typing and clicking, then check
 * both views and store rows. Binding needs an SMS code: sendCode taps the get-code button and
 * waits for a new bindcode row, and lastCode reads that row back so the test can type it. When a
 * binding screen finishes, the test hands its result to GerenBangdingActivity itself through
 * receiveResult and then waits for the list to show the new state.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.MoneyTestKit.type;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.bean.JujueModel;
import com.cyreto.hdcdAndroid.ui.activity.GerenBangdingActivity;
import com.cyreto.hdcdAndroid.ui.activity.GonghuBangdingActivity;
import com.cyreto.hdcdAndroid.ui.activity.TixianActivity;
import com.cyreto.hdcdAndroid.ui.activity.TixianDetailActivity;
import com.cyreto.hdcdAndroid.ui.activity.ZhifubaoBangdingActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** The wallet's withdrawal and its detail, and the payout accounts it pays to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WalletTest {
    private BackendServer server;
    private Application app;

    /**
     * Runs before each test, so each test uses the server and application fetched at that point.
     */
    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        MoneyTestKit.allowTaps();
    }

    /**
     * precode picks the identity: a P0010 member sees no company-account section and may bind only
     * Alipay, while P0030 sees it. The Alipay screen fills its name field with memname "刘一", and
     * memmobile is the number sendCode waits to see.
     */
    private JsonObject member(String token, String precode) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("memnickname", "刘老板");
        member.addProperty("memname", "刘一");
        member.addProperty("memmobile", "13700000000");
        member.addProperty("precode", precode);
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        return member;
    }




    /**
     * Callers run sendCode first, so the list is not empty; with no bindcode row for the member,
     * codes.get(-1) would throw. The last row is taken as the newest, so this relies on where
     * keeping insertion order.
     */
    private String lastCode(JsonObject member) {
        List<JsonObject> codes = server.store.where("bindcode", "memid", member.get("id").getAsString());
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    /** Taps the confirm button of the check popup that the bind screens show. */
    private void confirmPopup() {
        // The bind screens ask for confirmation in a PopupWindow, and the assert fails early if
        // submit did not open one.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_queding).performClick();
    }

    /**
     * tpbindingstatus as these tests use it: 1 is submitted ("已提交") and 2 is transferred and
     * waiting for the amount ("已转账"). 3 is checked and usable for withdrawal, and -1 is rejected,
     * with tpnote shown as the reason. Returns the row insert gives back, which tests then change
     * in place.
     */
    private JsonObject account(JsonObject member, String piname, String tpaccount, int status) {
        JsonObject payment = new JsonObject();
        payment.addProperty("memid", member.get("id").getAsString());
        payment.addProperty("piname", piname);
        payment.addProperty("tpaccount", tpaccount);
        payment.addProperty("tpname", "刘一");
        payment.addProperty("tpbindingstatus", status);
        return server.store.insert("payaccount", payment);
    }

    /**
     * mwmoney is a double; balance reads the same field back after a withdrawal.
     */
    private void wallet(JsonObject member, double money) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("memid", member.get("id").getAsString());
        wallet.addProperty("mwmoney", money);
        server.store.insert("wallet", wallet);
    }

    private double balance(JsonObject member) {
        return server.store.first("wallet", "memid", member.get("id").getAsString()).get("mwmoney").getAsDouble();
    }

    /**
     * shownBalance goes in as the "mwmoney" extra; the tests pass the same value they stored in
     * the wallet row.
     */
    private TixianActivity withdrawal(double shownBalance) {
        Intent intent = new Intent(app, TixianActivity.class).putExtra("mwmoney", shownBalance);
        return Robolectric.buildActivity(TixianActivity.class, intent).setup().get();
    }

    @Test
    public void aWithdrawalToTheCheckedAccountShowsInItsDetailTimeline() {
        JsonObject me = member("tk-withdraw", "P0010");
        wallet(me, 100);
        // Status 3 is a checked account, so the screen offers it for the withdrawal.
        account(me, "支付宝", "liu@example.com", 3);

        TixianActivity withdraw = withdrawal(100);
        // The label is the piname followed by the account in parentheses.
        waitFor("the account", () -> "支付宝(liu@example.com)".equals(text(withdraw, R.id.tvzhifubaohao)));
        // ivselect is clicked before submitting in both withdrawal tests.
        type(withdraw, R.id.edit, "30");
        click(withdraw, R.id.ivselect);
        click(withdraw, R.id.tv_shenqingtixian);
        waitFor("the withdrawal", withdraw::isFinishing);
        // Result code 2 is what the screen finishes with after a withdrawal. The balance drops
        // from 100 by 30 to 70.
        assertEquals(2, shadowOf(withdraw).getResultCode());
        assertEquals(70.0, balance(me), 0.001);

        // The withdrawal left a walletdetail row whose mdmoney and id are the extras the detail
        // screen needs.
        JsonObject row = server.store.where("walletdetail", "memid", me.get("id").getAsString()).get(0);
        assertEquals(70.0, row.get("mdaftermoney").getAsDouble(), 0.001);
        Intent intent = new Intent(app, TixianDetailActivity.class)
                .putExtra("Mdmoney", row.get("mdmoney").getAsDouble()).putExtra("id", row.get("id").getAsString());
        TixianDetailActivity detail = Robolectric.buildActivity(TixianDetailActivity.class, intent).setup().get();
        RecyclerView steps = detail.findViewById(R.id.recy);
        // The four timeline steps load asynchronously; the texts checked below are those steps.
        waitFor("the timeline", () -> steps.getChildCount() == 4);
        assertEquals("支付宝(liu@example.com)", text(detail, R.id.tv_tixiandao));
        // 30.0 is how Java prints the double passed as Mdmoney.
        assertEquals("¥:30.0", text(detail, R.id.tv_money));
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.containsAll(java.util.Arrays.asList("提现尚未到账", "等待平台打款", "等待平台审核", "提交申请")));
        // The time shown is the row's paytime string unchanged.
        assertEquals(row.get("paytime").getAsString(), text(detail, R.id.tv_time));
    }

    @Test
    public void aWithdrawalNeedsACheckedAccountAndEnoughBalance() {
        JsonObject unchecked = member("tk-unchecked", "P0010");
        wallet(unchecked, 100);
        // Status 1 is only submitted, not checked, so it cannot be paid to.
        account(unchecked, "支付宝", "new@example.com", 1);
        TixianActivity first = withdrawal(100);
        // The payout-method row hiding is the sign that the account lookup ended with no usable
        // account.
        waitFor("the account lookup", () -> first.findViewById(R.id.ll_tixian_fangshi).getVisibility() == View.GONE);
        click(first, R.id.tv_shenqingtixian);
        // The refusal is a toast shown before any amount is typed.
        assertEquals("请先绑定收款账号", ShadowToast.getTextOfLatestToast());

        JsonObject poor = member("tk-poor", "P0010");
        wallet(poor, 20);
        account(poor, "支付宝", "poor@example.com", 3);
        // The 50 typed below is more than the 20 in the wallet.
        TixianActivity second = withdrawal(20);
        waitFor("the account", () -> !text(second, R.id.tvzhifubaohao).isEmpty());
        type(second, R.id.edit, "50");
        click(second, R.id.ivselect);
        click(second, R.id.tv_shenqingtixian);
        // The screen only logs a refused withdrawal.
        waitFor("the refusal", () -> ShadowLog.getLogsForTag("xxxxxxx=").stream().anyMatch(log -> "余额不足".equals(log.msg)));
        // After the refusal the screen stays open, the balance is still 20 and no walletdetail row
        // was written.
        assertFalse(second.isFinishing());
        assertEquals(20.0, balance(poor), 0.001);
        assertTrue(server.store.where("walletdetail", "memid", poor.get("id").getAsString()).isEmpty());
    }

    /** Opens the payout accounts and waits for the list. */
    private GerenBangdingActivity accounts() {
        GerenBangdingActivity geren = Robolectric.buildActivity(GerenBangdingActivity.class).setup().get();
        // BindALi_LinearLayout turning visible marks the list as loaded. Each call builds a new
        // screen, so a later call sees rows changed in the store since.
        waitFor("the accounts", () -> geren.findViewById(R.id.BindALi_LinearLayout).getVisibility() == View.VISIBLE);
        return geren;
    }

    private void sendCode(Activity bind, JsonObject member) {
        // Waiting for the mobile makes sure the member has loaded before the get-code button is
        // tapped.
        waitFor("the mobile", () -> "13700000000".equals(text(bind, R.id.tv_phone)));
        // Counting first means an older code from an earlier sendCode for the same member cannot
        // end the wait; the last test sends codes twice.
        int before = server.store.where("bindcode", "memid", member.get("id").getAsString()).size();
        click(bind, R.id.tv_huoquyanzhengma);
        waitFor("the bind code", () -> server.store.where("bindcode", "memid", member.get("id").getAsString()).size() > before);
    }

    @Test
    public void alipayIsBoundWithTheCodeThenThePlatformsTransferIsConfirmed() {
        JsonObject me = member("tk-bind", "P0030");
        GerenBangdingActivity geren = accounts();
        // A P0030 member sees the company-account section as well.
        assertEquals(View.VISIBLE, geren.findViewById(R.id.BindGongHu_LinearLayout).getVisibility());
        click(geren, R.id.tv_zhifubao_bangding);
        // The intent is kept so the binding screen's result can be handed back with it.
        Intent bindIntent = nextStarted(geren);
        ZhifubaoBangdingActivity ali = Robolectric.buildActivity(ZhifubaoBangdingActivity.class, bindIntent).setup().get();
        sendCode(ali, me);
        // The name field comes filled with the member's memname.
        assertEquals("刘一", text(ali, R.id.edit_shuruname));
        type(ali, R.id.edit_yanzhengma, lastCode(me));
        type(ali, R.id.edit_shuruzhanghu, "liu@example.com");
        click(ali, R.id.tv_tijiao);
        confirmPopup();
        waitFor("the binding", ali::isFinishing);
        // Passes the finished screen's result code and intent back to geren, as a real return from
        // that screen would.
        shadowOf(geren).receiveResult(bindIntent, shadowOf(ali).getResultCode(), shadowOf(ali).getResultIntent());
        waitFor("the submitted account", () -> "已提交".equals(text(geren, R.id.tv_zhangtai)));
        assertEquals("liu@example.com", text(geren, R.id.tv_zhifubao_yibangding));

        // The platform transfers a small amount to the new account.
        JsonObject payment = server.store.first("payaccount", "memid", me.get("id").getAsString());
        // Status 2 with tpmoney on the stored row is what the screens read as a transfer made by
        // the platform.
        payment.addProperty("tpbindingstatus", 2);
        payment.addProperty("tpmoney", "0.23");
        // A fresh screen reads the changed row.
        GerenBangdingActivity check = accounts();
        waitFor("the transfer", () -> "已转账".equals(text(check, R.id.tv_zhangtai)));
        // Typing the transferred amount 0.23 confirms the account: the status panel hides, the
        // bound view shows and the stored status becomes 3.
        type(check, R.id.edit_shuru, "0.23");
        click(check, R.id.tv_yanzhengqian);
        waitFor("the bound account", () -> check.findViewById(R.id.zhifubaoyibangding).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, check.findViewById(R.id.zhifubao_status_LinearLayout).getVisibility());
        assertEquals(3, payment.get("tpbindingstatus").getAsInt());
    }

    @Test
    public void aRejectedBankAccountIsFixedAndResubmitted() {
        JsonObject me = member("tk-bank", "P0040");
        // Status -1 is a rejected account, and its tpnote is shown after the prefix "拒绝原因：".
        JsonObject bank = account(me, "对公账户", "6222000011112222", -1);
        bank.addProperty("tpname", "刘氏物流");
        bank.addProperty("tppaymentname", "工商银行");
        bank.addProperty("tpaddress", "济南市历下区");
        bank.addProperty("tpnote", "户名与账号不符");

        GerenBangdingActivity geren = accounts();
        waitFor("the rejection", () -> "拒绝原因：户名与账号不符".equals(text(geren, R.id.tv_gonghuzhuangtaiNo)));
        // The retry button starts GonghuBangdingActivity with a JujueModel extra built from the
        // rejected row.
        click(geren, R.id.tv_gonghu_chongxinbangding);
        waitFor("the account to fix", () -> shadowOf(geren).peekNextStartedActivity() != null);
        Intent fixIntent = nextStarted(geren);
        assertEquals("刘氏物流", ((JujueModel) fixIntent.getSerializableExtra("JujueModel")).getTpname());

        GonghuBangdingActivity fix = Robolectric.buildActivity(GonghuBangdingActivity.class, fixIntent).setup().get();
        // The bank name is filled in from tppaymentname.
        assertEquals("工商银行", text(fix, R.id.edit_kaihuhang));
        sendCode(fix, me);
        type(fix, R.id.edit_bankzhanghao, "6222000011113333");
        type(fix, R.id.edit_yanzhengma, lastCode(me));
        click(fix, R.id.tv_bangdingtijiao);
        confirmPopup();
        waitFor("the resubmission", fix::isFinishing);
        // The same row is updated in place, back to status 1 with the new account number, rather
        // than a new row being added.
        assertEquals(1, bank.get("tpbindingstatus").getAsInt());
        assertEquals("6222000011113333", bank.get("tpaccount").getAsString());

        shadowOf(geren).receiveResult(fixIntent, shadowOf(fix).getResultCode(), shadowOf(fix).getResultIntent());
        waitFor("the resubmitted account", () -> "已提交".equals(text(geren, R.id.tv_gonghu_zhangtai)));
        // Once the account is resubmitted, the rejection reason view is hidden.
        assertEquals(View.GONE, geren.findViewById(R.id.tv_gonghuzhuangtaiNo).getVisibility());
    }

    @Test
    public void bindingNeedsTheSentCodeAndTheRightTransferAndPeopleBindAlipayOnly() {
        JsonObject person = member("tk-person", "P0010");
        GerenBangdingActivity geren = accounts();
        // A P0010 member gets no company-account section.
        assertEquals(View.GONE, geren.findViewById(R.id.BindGongHu_LinearLayout).getVisibility());

        // Built without an intent, unlike the earlier binding test, which opens it from the list.
        ZhifubaoBangdingActivity ali = Robolectric.buildActivity(ZhifubaoBangdingActivity.class).setup().get();
        sendCode(ali, person);
        // Types a code sure to differ from the one sent: "111111" if the sent code is "000000",
        // else "000000". For a sent "483920" it types "000000".
        type(ali, R.id.edit_yanzhengma, "000000".equals(lastCode(person)) ? "111111" : "000000");
        type(ali, R.id.edit_shuruzhanghu, "person@example.com");
        click(ali, R.id.tv_tijiao);
        confirmPopup();
        // A wrong code adds no payaccount row.
        waitFor("the wrong code", () -> ShadowToast.showedToast("验证码错误"));
        assertTrue(server.store.where("payaccount", "memid", person.get("id").getAsString()).isEmpty());

        // The bank form is opened directly, since the list hides it for this member, and is filled
        // with the right code.
        GonghuBangdingActivity bank = Robolectric.buildActivity(GonghuBangdingActivity.class).setup().get();
        sendCode(bank, person);
        type(bank, R.id.edit_danwei, "个人");
        type(bank, R.id.edit_kaihuhang, "工商银行");
        type(bank, R.id.edit_kaihuhangaddress, "济南");
        type(bank, R.id.edit_bankzhanghao, "6222000011114444");
        type(bank, R.id.edit_yanzhengma, lastCode(person));
        click(bank, R.id.tv_tijiao);
        confirmPopup();
        // The refusal comes after the confirm popup, even with the correct code, and adds no row.
        waitFor("the refusal", () -> ShadowToast.showedToast("个人用户只能绑定支付宝"));
        assertTrue(server.store.where("payaccount", "memid", person.get("id").getAsString()).isEmpty());

        // Status 2 with tpmoney 0.23 sets up the transfer check for this member.
        JsonObject transferred = account(person, "支付宝", "person@example.com", 2);
        transferred.addProperty("tpmoney", "0.23");
        GerenBangdingActivity check = accounts();
        waitFor("the transfer", () -> "已转账".equals(text(check, R.id.tv_zhangtai)));
        // 0.32 swaps the digits of 0.23, so it must be refused, and the status stays 2.
        type(check, R.id.edit_shuru, "0.32");
        click(check, R.id.tv_yanzhengqian);
        waitFor("the wrong amount", () -> ShadowToast.showedToast("金额不正确，请核对后重新输入"));
        assertEquals(2, transferred.get("tpbindingstatus").getAsInt());
    }
}
