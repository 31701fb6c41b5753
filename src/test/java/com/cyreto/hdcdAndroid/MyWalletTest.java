/*
 * Drives the wallet screen against the test backend, from a seeded balance to the detail of a
 * withdrawal. The test seeds a member, a wallet of 100.0 and a bound payment account, then opens
 * the wallet and follows its tap into the withdrawal screen, where it withdraws 30. It passes that
 * screen's result back to the wallet by hand, then checks the new balance of 70.0, the single
 * ledger row and the detail intent built from that row. Each wait covers a screen value that only
 * appears once the backend has answered.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.MoneyTestKit.type;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyreto.hdcdAndroid.ui.activity.MyWalletActivity;
import com.cyreto.hdcdAndroid.ui.activity.TixianActivity;
import com.cyreto.hdcdAndroid.ui.activity.TixianDetailActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The wallet: balance, the way to withdraw, and this month's ledger with its rows' details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MyWalletTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Each test gets the server returned here and seeds its rows through server.store before
        // any screen is built.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The debounce flag is static, so it must be reset before this test's first click, or a
        // tap left pending by an earlier test swallows it.
        MoneyTestKit.allowTaps();
    }

    @Test
    public void aWithdrawalFromTheWalletShowsInThisMonthsLedger() {
        JsonObject me = new JsonObject();
        me.addProperty("token", "tk-wallet");
        me.addProperty("precode", "P0010");
        // insert gives the member object its id, which the wallet, account and ledger rows below
        // all refer to as memid.
        server.store.insert("member", me);
        // The app sends this stored token, so it must equal the member's token for the backend to
        // find the member.
        SpUtils.putString(app, "menttoken", "tk-wallet");
        JsonObject wallet = new JsonObject();
        wallet.addProperty("memid", me.get("id").getAsString());
        // 100.0 is shown as "¥:100.0"; after withdrawing 30 the wallet must show "¥:70.0".
        wallet.addProperty("mwmoney", 100.0);
        server.store.insert("wallet", wallet);
        JsonObject account = new JsonObject();
        account.addProperty("memid", me.get("id").getAsString());
        account.addProperty("piname", "支付宝");
        account.addProperty("tpaccount", "w@example.com");
        account.addProperty("tpbindingstatus", 3);
        server.store.insert("payaccount", account);

        MyWalletActivity first = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor("the balance", () -> "¥:100.0".equals(text(first, R.id.tv_money)));
        // The tap on this layout is what starts the withdrawal screen; nextStarted hands back the
        // intent the wallet fired.
        click(first, R.id.FaBu_LinearLayout);
        Intent withdrawIntent = nextStarted(first);
        assertEquals(TixianActivity.class.getName(), withdrawIntent.getComponent().getClassName());
        // Built from the wallet's own intent, so the extras the wallet put in it reach this
        // screen; its balance is asserted with no wait.
        TixianActivity withdraw = Robolectric.buildActivity(TixianActivity.class, withdrawIntent).setup().get();
        assertEquals("¥:100.0", text(withdraw, R.id.tv_money));
        // The account must be loaded before the request, so the test waits for its number to
        // appear.
        waitFor("the account", () -> !text(withdraw, R.id.tvzhifubaohao).isEmpty());
        type(withdraw, R.id.edit, "30");
        click(withdraw, R.id.ivselect);
        click(withdraw, R.id.tv_shenqingtixian);
        // The screen finishing is the sign that the withdrawal went through.
        waitFor("the withdrawal", withdraw::isFinishing);

        // Activities built on their own get no results from each other, so the withdrawal's result
        // code is delivered to the wallet with the same intent; only after this does the wallet
        // show 70.0.
        shadowOf(first).receiveResult(withdrawIntent, shadowOf(withdraw).getResultCode(), null);
        waitFor("the new balance", () -> "¥:70.0".equals(text(first, R.id.tv_money)));
        RecyclerView ledger = first.findViewById(R.id.recy);
        // Exactly one row: the withdrawal just made, in this month's ledger.
        waitFor("the ledger", () -> ledger.getChildCount() == 1);
        assertTrue(visibleTexts(first).containsAll(java.util.Arrays.asList("钱包提现", "-¥30.0", "账户余额：¥70.0")));
        ledger.getChildAt(0).performClick();
        Intent detail = nextStarted(first);
        assertEquals(TixianDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing amount extra fail the check.
        assertEquals(30.0, detail.getDoubleExtra("Mdmoney", 0), 0.001);
        // The row's id must match the ledger record the backend stored for this member.
        assertEquals(server.store.first("walletdetail", "memid", me.get("id").getAsString()).get("id").getAsString(),
                detail.getStringExtra("id"));
    }
}
