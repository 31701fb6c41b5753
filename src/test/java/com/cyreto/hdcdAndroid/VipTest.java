/*
 * Robolectric tests that walk the VIP purchase screens against the back end from
 * TestBackend.start(). They check the intents each screen starts, the views it shows and the rows
 * in server.store. A test seeds a member row and saves its token under "menttoken" through
 * SpUtils, and that token is how the app's requests act for that member. The buy helper opens
 * AddVIPActivity, taps a fee and submit, waits for the screen to finish and returns the intent it
 * started; tests then build the next activity from that intent themselves. Changes made straight
 * to store rows, such as an order's tradestatus, represent what outside services would report.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.activity.AddVIPActivity;
import com.cyreto.hdcdAndroid.ui.activity.PayActivity;
import com.cyreto.hdcdAndroid.ui.activity.VIPPaySuccessActivity;
import com.cyreto.hdcdAndroid.ui.activity.VipDetailsActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.BackendServer;

/** VIP details, buying VIP (free and paid fees) and the payment result screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class VipTest {
    /**
     * Reassigned before every test by setUp.
     */
    private BackendServer server;
    private Application app;

    /**
     * JUnit runs this before each test, so every test works with the server returned by
     * TestBackend.start() at that point and with the Robolectric application that SpUtils writes
     * to.
     */
    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        MoneyTestKit.allowTaps();
    }

    /**
     * Saves a member under the given token with precode "P0020" and makes that token the app's
     * current login by writing it to "menttoken". Returns the same object handed to insert, and
     * callers read its "id" from it, so they count on the store having filled that field in.
     */
    private JsonObject member(String token) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("memnickname", "孙司机");
        member.addProperty("precode", "P0020");
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        return member;
    }

    /**
     * Depth-first walk of the view tree that clicks the first TextView whose whole text equals
     * text; buttons and edit texts count, as subclasses. The walk stops only when performClick
     * returns true; a match with no click listener gives false, so inside a ViewGroup the search
     * goes on to later siblings. Callers ignore the result, so a missing label fails only at a
     * later assertion or wait.
     */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks the fee at position on AddVIPActivity and submits it; returns the screen it opens. */
    private Intent buy(int position) {
        // The first-purchase title; the details screen's renewal button opens this same screen
        // with "VIP续费" instead.
        Intent intent = new Intent(app, AddVIPActivity.class).putExtra("title", "VIP开通");
        AddVIPActivity add = Robolectric.buildActivity(AddVIPActivity.class, intent).setup().get();
        RecyclerView fees = add.findViewById(R.id.recycler);
        // The fee rows arrive asynchronously. position must be below the three children waited for
        // here, otherwise getChildAt returns null and the click throws a NullPointerException.
        waitFor("the fees", () -> fees.getChildCount() == 3);
        fees.getChildAt(position).performClick();
        click(add, R.id.quite);
        // Submitting sends a request, and the screen finishing is the sign its answer came back;
        // only then is the started intent there to read. Position 0 leads straight to
        // VIPPaySuccessActivity and position 1 to PayActivity, as the tests assert.
        waitFor("the order", add::isFinishing);
        // nextStarted can give null when nothing was started, which the last test relies on.
        return nextStarted(add);
    }

    @Test
    public void aFreeFeeMakesAVipAtOnceAndTheDetailsShowTheShipperCalledFromAListing() {
        // me is the signed-in buyer. The second member, precode P0040, owns the goods row whose
        // shipper name and phone are set below and later looked for on the details screen.
        JsonObject me = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject goods = Tabs.goods(server, Tabs.member(server, "P0040", "1"), "瓷砖", "340111", "320102");
        goods.addProperty("gschargemen", "周货主");
        goods.addProperty("gschargephone", "13600000000");
        // These coordinates equal the myLatitude and myLongitude saved below, so the goods should
        // come first in the home listing, which is why row 0 is tapped.
        goods.addProperty("gsstartlatitude", 31.820587);
        goods.addProperty("gsstartlongitude", 117.227239);
        // The carrier calls the shipper from the home tab's listing (the source nearest the device).
        SpUtils.putBoolean(app, "first_open2", true);
        SpUtils.putString(app, "myLatitude", "31.820587");
        SpUtils.putString(app, "myLongitude", "117.227239");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // INDEX 0 picks the home tab that holds my_recycler2.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", 0)).setup();
        RecyclerView near = home.get().findViewById(R.id.my_recycler2);
        waitFor("the listing", () -> Tabs.texts(near).toString().contains("瓷砖"));
        Tabs.row(near, 0).findViewById(R.id.call).performClick();
        // The call button opens a dialog, and its "拨打电话" entry leads to the dialer. The wait below
        // checks that an activity start was recorded, peeking without consuming it.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打电话");
        waitFor("the dialer", () -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Tabs.settle();
        home.destroy();

        // Fee 0 is free, so no PayActivity sits in between: the returned intent opens the success
        // screen directly.
        Intent result = buy(0);
        assertEquals(VIPPaySuccessActivity.class.getName(), result.getComponent().getClassName());
        VIPPaySuccessActivity success = Robolectric.buildActivity(VIPPaySuccessActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, success.findViewById(R.id.pay_success).getVisibility());
        assertEquals("支付成功", text(success, R.id.title));

        // Built without extras, so the screen loads the member behind the saved token, who is the
        // signed-in buyer.
        VipDetailsActivity details = Robolectric.buildActivity(VipDetailsActivity.class).setup().get();
        waitFor("the VIP", () -> "货多车多VIP".equals(text(details, R.id.vipname)));
        // The two times are compared as strings, so the check orders them in time only when both
        // share the same zero-padded layout. The free purchase still left a payorder row to read
        // ordertime from.
        assertTrue(text(details, R.id.no).startsWith("NO."));
        assertTrue(text(details, R.id.mvendtime).compareTo(server.store.first("payorder", "mmbmemid",
                me.get("id").getAsString()).get("ordertime").getAsString()) > 0);
        // The shipper called from the listing is expected as the last child of this list, which is
        // the row used below.
        RecyclerView asked = details.findViewById(R.id.recyclerview);
        waitFor("the shipper asked", () -> visibleTexts(details).contains("周货主"));
        View row = asked.getChildAt(asked.getChildCount() - 1);
        row.findViewById(R.id.phone).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tapText(sheet.getWindow().getDecorView(), "拨打电话");
        // getNextStartedActivity consumes the recorded start, unlike the peek used on the home
        // screen. The tel: number is the gschargephone set on the goods.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000000", dial.getDataString());
        // pay_vip reopens the same purchase screen that buy uses, now titled for renewal.
        click(details, R.id.pay_vip);
        Intent renew = nextStarted(details);
        assertEquals(AddVIPActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals("VIP续费", renew.getStringExtra("title"));
    }

    @Test
    public void aPaidFeeGoesThroughPaymentToTheUnpaidResult() {
        JsonObject me = member("tk-vip-paid");
        // Fee 1 is a paid fee: the intent carries payCode "1" and reamount as a BigDecimal.
        Intent payIntent = buy(1);
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("1", payIntent.getStringExtra("payCode"));
        // compareTo is used because BigDecimal.equals also compares scale, so 30 and 30.00 would
        // not be equal.
        assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) payIntent.getSerializableExtra("reamount")));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The default payment method is used here, and nothing marks the order paid in the store,
        // so the result screen reports failure.
        click(pay, R.id.btn_pay);
        waitFor("the payment result", pay::isFinishing);
        VIPPaySuccessActivity result = Robolectric.buildActivity(VIPPaySuccessActivity.class, nextStarted(pay)).setup().get();
        assertEquals("支付失败", text(result, R.id.title));
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_fail).getVisibility());
        // No membervip row means the unpaid order made no VIP.
        assertNull(server.store.first("membervip", "memid", me.get("id").getAsString()));
    }

    @Test
    public void weChatsAnswerIsCheckedForTheOrderThatPayActivityKept() {
        member("tk-vip-wx");
        Intent payIntent = buy(1);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // WeChat is chosen before paying. PayActivity keeps the order it made, and that order is
        // what the entry activity later checks.
        click(pay, R.id.line_weixin);
        click(pay, R.id.btn_pay);

        // WeChat's answer (the app is not here, so the test delivers it): paid.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // errCode 0 is the WeChat SDK's success code, yet the first answer still shows failure
        // because the server's order is not paid at that point.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        // The result comes from a server call, so the title is awaited rather than read at once.
        waitFor("the server's check", () -> "支付失败".equals(text(entry, R.id.title)));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.pay_fail).getVisibility());

        // Once the payment service has the order as paid, the same answer makes a VIP.
        JsonObject order = server.store.first("payorder", "id", payIntent.getStringExtra("mmbdataid"));
        // mmbdataid is the order's id. Editing this object is how the test marks the order paid,
        // so the test relies on first returning the stored row itself.
        order.addProperty("tradestatus", "TRADE_SUCCESS");
        // A new entry activity gets the same response object; the only change between the two
        // answers is the order's tradestatus.
        WXPayEntryActivity again = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        again.onResp(resp);
        waitFor("the paid result", () -> "支付成功".equals(text(again, R.id.title)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.pay_success).getVisibility());
        // The membervip row found by the order's member id shows the VIP was made for the payer.
        assertEquals(order.get("mmbmemid").getAsString(),
                server.store.first("membervip", "memid", order.get("mmbmemid").getAsString()).get("memid").getAsString());
    }

    @Test
    public void theFreeFeeIsForTheFirstTimeOnly() {
        JsonObject me = member("tk-vip-twice");
        // The first purchase uses the free fee and leaves one payorder row.
        buy(0);
        Intent intent = new Intent(app, AddVIPActivity.class).putExtra("title", "VIP续费");
        AddVIPActivity add = Robolectric.buildActivity(AddVIPActivity.class, intent).setup().get();
        RecyclerView fees = add.findViewById(R.id.recycler);
        waitFor("the fees", () -> fees.getChildCount() == 3);
        // Picking the free fee again, now on the renewal screen, is refused.
        fees.getChildAt(0).performClick();
        click(add, R.id.quite);
        // No running OkGo calls means the refused request has answered. Idling the main looper
        // then runs any callback posted for that answer before the checks.
        waitFor("the refusal", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal starts no screen and adds no second payorder row.
        assertNull(nextStarted(add));
        assertEquals(1, server.store.where("payorder", "mmbmemid", me.get("id").getAsString()).size());
    }
}
