/*
 * Seeds members, settlement orders and points records straight into the backend store, then builds
 * the settlement center and the points ledger and polls their text. member() both inserts the
 * member and stores its token as "menttoken", so screens built afterwards act for it; order() and
 * change() read the member's "id" from the object after insert and attach rows to it. Orders are
 * dated relative to now, so which ones fall in the center's default range depends only on their
 * day offsets. The Config qualifier gives a 360dp-wide, 1000dp-tall screen for the lists to lay
 * out into.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.activity.CHY_JieSuanCenterActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyIntegralDetailsActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** The settlement center's date range and lists, and the points ledger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SettlementPointsTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        MoneyTestKit.allowTaps();
    }

    /**
     * Stores the token in preferences as well as in the store, so the screens built next belong to
     * this member.
     */
    private JsonObject member(String token) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("precode", "P0030");
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        return member;
    }


    /**
     * Shifts the current time back by whole days and keeps the time of day; for example daysAgo(2)
     * is two days before now.
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime());
    }

    /** An order of the second-hand market as the platform records it for settlement. */
    private void order(JsonObject member, String code, int daysAgo, String price, boolean settled) {
        JsonObject order = new JsonObject();
        order.addProperty("memid", member.get("id").getAsString());
        order.addProperty("oicode", code);
        order.addProperty("oggoodsname", "二手挖掘机");
        order.addProperty("paytime", daysAgo(daysAgo));
        order.addProperty("oipayprice", price);
        order.addProperty("platprice", "15");
        // A settled order gets a settlement price of 285 and a settle time one day after its pay
        // time (daysAgo 10 settles 9 days ago); an unsettled one has both left blank.
        order.addProperty("oiettlementprice", settled ? "285" : "");
        order.addProperty("settletime", settled ? daysAgo(daysAgo - 1) : "");
        order.addProperty("settled", settled);
        server.store.insert("esordersettle", order);
    }

    @Test
    public void theCenterCountsTheLastMonthAndListsUnsettledThenSettledOrders() {
        JsonObject me = member("tk-settle");
        // Three orders fall within the last month and one, 60 days back, falls outside the default
        // range.
        order(me, "ES001", 2, "100.5", false);
        order(me, "ES002", 5, "200", false);
        order(me, "ES003", 10, "300", true);
        order(me, "ES004", 60, "999", false);

        CHY_JieSuanCenterActivity center = Robolectric.buildActivity(CHY_JieSuanCenterActivity.class).setup().get();
        // Three orders are counted, since ES004 is out of range.
        waitFor("the counts", () -> text(center, R.id.OrderCount_TextView).equals("总单数:  3"));
        // The total is 100.5 + 200 + 300 = 600.5 across all three in-range orders, settled or not.
        assertEquals("总交易额:  ¥ 600.5", text(center, R.id.TotalMoney_TextView));
        waitFor("the unsettled orders", () -> visibleTexts(center).contains("ES001"));
        // Only the two unsettled orders add up: 100.5 + 200 = 300.50, shown with two decimals.
        assertEquals("未结算金额: ¥ 300.50", text(center, R.id.JieSuanTotalMoney_TextView));
        assertEquals("订单数: 2", text(center, R.id.JieSuanOrderNum_TextView));
        assertTrue(visibleTexts(center).contains("ES002"));
        assertFalse(visibleTexts(center).contains("ES004"));

        // Switches the list to settled orders; the amount and count lines change with it.
        click(center, R.id.ErShouDuoDuo_LinearLayout);
        waitFor("the settled orders", () -> visibleTexts(center).contains("ES003"));
        // The settled total is the settlement price, 285, not the pay price of 300.
        assertEquals("已结算金额: ¥ 285.00", text(center, R.id.JieSuanTotalMoney_TextView));
        assertEquals("订单数: 1", text(center, R.id.JieSuanOrderNum_TextView));
        assertFalse(visibleTexts(center).contains("ES001"));
    }

    @Test
    public void aRangeWithoutOrdersShowsNone() {
        JsonObject me = member("tk-nosettle");
        // The only order is 90 days back, so the default range holds nothing.
        order(me, "ES009", 90, "50", false);
        CHY_JieSuanCenterActivity center = Robolectric.buildActivity(CHY_JieSuanCenterActivity.class).setup().get();
        // The empty-view indicator shows when the list has no rows.
        waitFor("the empty list", () -> center.findViewById(R.id.WuShuJusmart).getVisibility() == View.VISIBLE);
        assertEquals("未结算金额: ¥ 0.00", text(center, R.id.JieSuanTotalMoney_TextView));
        assertEquals("订单数: 0", text(center, R.id.JieSuanOrderNum_TextView));
        // The count line is polled separately, since it can update after the list.
        waitFor("the counts", () -> text(center, R.id.OrderCount_TextView).equals("总单数:  0"));
    }

    private void change(JsonObject member, String task, int points, String time) {
        JsonObject change = new JsonObject();
        change.addProperty("memid", member.get("id").getAsString());
        change.addProperty("itname", task);
        // Every seeded change uses type "+" and a whole number of points.
        change.addProperty("icnum", points);
        change.addProperty("ictype", "+");
        change.addProperty("dotime", time);
        server.store.insert("integralchange", change);
    }

    @Test
    public void thePointsLedgerShowsNewestFirstThenOldestFirst() {
        JsonObject me = member("tk-points");
        // Inserted out of time order, so any sorting must come from the screen or the backend.
        change(me, "每日签到", 5, "2026-01-01 08:00:00");
        change(me, "邀请好友", 20, "2026-01-03 09:30:00");
        change(me, "发布信息", 2, "2026-01-02 12:00:00");
        JsonObject total = new JsonObject();
        total.addProperty("memid", me.get("id").getAsString());
        // The total of 27 equals 5 + 20 + 2, the sum of the three changes.
        total.addProperty("imnum", 27);
        server.store.insert("integralmember", total);

        MyIntegralDetailsActivity ledger = Robolectric.buildActivity(MyIntegralDetailsActivity.class).setup().get();
        waitFor("the ledger", () -> visibleTexts(ledger).contains("每日签到"));
        waitFor("the total", () -> "27".equals(text(ledger, R.id.integral)));
        List<String> newest = visibleTexts(ledger);
        // Newest first puts the 3rd, then the 2nd, then the 1st of the month.
        assertTrue(newest.indexOf("邀请好友") < newest.indexOf("发布信息"));
        assertTrue(newest.indexOf("发布信息") < newest.indexOf("每日签到"));
        // The 20-point row shows with its sign and unit.
        assertTrue(newest.contains("+20积分"));

        // Tapping the time header switches the sort to oldest first.
        click(ledger, R.id.ll_orderbytime);
        waitFor("the oldest first", () -> {
            List<String> texts = visibleTexts(ledger);
            // The >= 0 check stops an absent row's -1 from passing as "earlier".
            return texts.indexOf("每日签到") >= 0 && texts.indexOf("每日签到") < texts.indexOf("邀请好友");
        });
        // Idles once more so the list has fully rebound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> oldest = visibleTexts(ledger);
        assertTrue(oldest.indexOf("发布信息") < oldest.indexOf("邀请好友"));
    }
}
