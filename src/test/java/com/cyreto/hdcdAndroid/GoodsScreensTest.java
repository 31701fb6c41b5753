/*
 * Robolectric tests that open the shipper's order detail, source list, nearby-car and
 * intention-list screens against the backend from TestBackend, with a GoodsFixture seeding users,
 * sources and orders into server.store. Each test builds an activity or dialog fragment with the
 * extras it reads, waits with waitFor until the backend's replies have rendered, then clicks rows
 * and popups and checks the views. The assertions read changes straight off the JsonObjects the
 * fixture seeded, so the store has to hold those same objects. Several tests hold the store's
 * monitor while a dialog is shown, so that the backend answers only after the view exists.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.*;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.HuoListFragment;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.lzy.okgo.OkGo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import backend.BackendServer;
import okhttp3.Dispatcher;

/** Opens the rest of the shipper's screens with the extras their openers send. */
@RunWith(RobolectricTestRunner.class)
public class GoodsScreensTest {
    /**
     * Rebuilt for every test in setUp, so no test sees another's rows.
     */
    private BackendServer server;
    private Application app;
    private GoodsFixture fx;

    @Before
    public void setUp() {
        // Each test gets a freshly started backend, and the fixture writes into that backend's
        // store for the current application.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
    }

    @After
    public void drain() throws InterruptedException {
        // 30 rounds of a 10 ms sleep plus a looper pass give about 300 ms for replies still on
        // network threads to be posted and then run on the main thread.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void idle() {
        // Runs only what is already queued on the paused main looper. A reply that has not yet
        // been posted from its network thread needs a later pass, which is why waitFor and drain
        // repeat it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls first and lets 100 ms of looper time pass so the layout manager binds the row;
     * findViewByPosition returns null for a position that is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * goodsid carries the order's id, not the source's, because the detail screens load by order.
     * The status and pay type are passed as strings, as their openers send them.
     */
    private Intent order(Class<?> screen, JsonObject order, String status, String paytype) {
        return new Intent(app, screen).putExtra("goodsid", order.get("id").getAsString()).putExtra("gspaytype", paytype)
                .putExtra("Rpprocessstatus", status).putExtra("menttoken", fx.token());
    }

    /**
     * setup() drives create, start and resume; the wait then polls until the expected text shows
     * among the visible texts, with the label naming the screen if it never does.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent, String shows) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(shows + " on " + screen.getSimpleName(), () -> visibleTexts(activity).toString().contains(shows));
        return activity;
    }

    @Test
    public void orderDetailScreensShowTheOrder() {
        // The order starts at LG60111002, the status from which the shipper may ship once a
        // transport document is on file.
        JsonObject transit = fx.order(fx.goods("运中", 2), "LG60111002", 1);
        // Uploads a document and then confirms shipment, the same two calls that GoodsTest shows
        // moving an order from LG60111002 to LG601120, which matches the status extra handed to
        // the in-transit screen.
        GoodsFixture.post(fx.shipper, UrlUtils.addLogisPicDataGoodsQRFH, "pddataid", transit.get("id").getAsString(),
                "pdurl", "http://file.service.example/x.jpg");
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptQRFH, "id", transit.get("id").getAsString());
        open(CHY_OnTransportDetailActivity.class, order(CHY_OnTransportDetailActivity.class, transit, "LG601120", "1"), "运中");

        JsonObject unloaded = fx.order(fx.goods("卸完", 2), "LG601120", 1);
        // The carrier uploads unloading photos and confirms unloading, which should leave the
        // order at LG601130, the status passed to the awaiting-confirmation screen and the one
        // ConfirmGoodsFragment needs before it accepts receipt.
        GoodsFixture.post(fx.carrier, UrlUtils.addLogisPicDataCarsYSZM, "id", unloaded.get("id").getAsString(),
                "Pics", Collections.singletonList(Collections.singletonMap("pdurl", "http://file.service.example/x.jpg")));
        GoodsFixture.post(fx.carrier, UrlUtils.updateLogisReceiptQRXHCar, "id", unloaded.get("id").getAsString());
        CHY_WeiConfrimDetailActivity confirm = open(CHY_WeiConfrimDetailActivity.class,
                order(CHY_WeiConfrimDetailActivity.class, unloaded, "LG601130", "1"), "卸完");
        // The photo screen is then built directly from a matching intent; the check only requires
        // that its grid receives an adapter.
        confirm.findViewById(R.id.ConfirmXieHuo_TextView).performClick();
        idle();
        CHY_ConfirmXieHuoPhotoActivity photos = Robolectric.buildActivity(CHY_ConfirmXieHuoPhotoActivity.class,
                order(CHY_ConfirmXieHuoPhotoActivity.class, unloaded, "LG601130", "1")).setup().get();
        RecyclerView grid = photos.findViewById(R.id.GoodsImage_RecyclerView);
        waitFor("the unloading photos", () -> grid.getAdapter() != null);

        JsonObject refunding = fx.order(fx.goods("退中", 2), "LG60111001", 1);
        // Applying for a refund with a reason, as in the refund test of GoodsTest, should move the
        // order to LG101101; the refund screen is considered open once that reason text appears.
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptSQTK, "rpid", refunding.get("id").getAsString(), "prlnote", "不运了");
        CHY_RefundDetailActivity refund = open(CHY_RefundDetailActivity.class,
                order(CHY_RefundDetailActivity.class, refunding, "LG101101", "1"), "不运了");
        // Opens the refund progress from the detail; only the looper pass is needed to show that
        // the click does not crash.
        refund.findViewById(R.id.RefundProcessDetail_LinearLayout).performClick();
        idle();
        JsonObject refunded = fx.order(fx.goods("退完", 2), "LG101150", 1);
        // Set on the stored record itself before the screen loads it, so the refunded-order screen
        // has a refund time to show.
        refunded.addProperty("refundtime", System.currentTimeMillis());
        open(CHY_YRefundDetailActivity.class, order(CHY_YRefundDetailActivity.class, refunded, "LG101150", "1"), "退完");
        // This screen gets everything from its extras and needs no stored order; it counts as
        // shown once the code YD1 appears.
        open(CHY_OnLinePaySuccessActivity.class, new Intent(app, CHY_OnLinePaySuccessActivity.class).putExtra("code", "YD1")
                .putExtra("rdprice", "3000").putExtra("paytype", 1).putExtra("shenfen", "2").putExtra("modecode", "LM001"), "YD1");
    }

    @Test
    public void mySourcesRowsOfferTheirActions() {
        JsonObject goods = fx.goods("粮食", 2);
        JsonObject frozen = fx.goods("冻结", 2);
        // A supervise status of -1 makes the list label the row as frozen, as asserted below.
        frozen.addProperty("gssupervisestatus", -1);
        // A freshtime one above the live source's puts the frozen source at position 0 in the
        // newest-first order.
        frozen.addProperty("freshtime", goods.get("freshtime").getAsLong() + 1);
        SpUtils.putString(app, "sharetype", "1");
        CHY_MyHuoSourceListAvtivity mine = Robolectric.buildActivity(CHY_MyHuoSourceListAvtivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.HuoInfoList_RecyclerView);
        // Waits for exactly two rows, so a half-loaded list cannot pass.
        waitFor("my sources", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Newest first: the frozen source, then the live one.
        View frozenRow = row(list, 0);
        assertEquals("已冻结", ((TextView) frozenRow.findViewById(R.id.CarStatus_TextView)).getText().toString());
        View liveRow = row(list, 1);
        assertEquals("发布中", ((TextView) liveRow.findViewById(R.id.CarStatus_TextView)).getText().toString());

        // Bumping the live source goes through the backend, which raises the stored freshtime; the
        // wait polls that field instead of the view.
        liveRow.findViewById(R.id.Refresh_TextView).performClick();
        long before = goods.get("freshtime").getAsLong();
        waitFor("the bump", () -> goods.get("freshtime").getAsLong() > before);

        liveRow.findViewById(R.id.Edit_TextView).performClick();
        idle();
        // The row's more button opens a PopupWindow, read here through the application's shadow;
        // for a live source its first entry is the extend-time action.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("延长时间", ((TextView) popup.getContentView().findViewById(R.id.Text1)).getText().toString());
        popup.getContentView().findViewById(R.id.Edit_LinearLayout).performClick();
        // nextStarted pops the intent the list started, so each later nextStarted call sees only
        // newer starts.
        assertEquals(CHY_EditGoodsTimeActivity.class.getName(), nextStarted(mine).getComponent().getClassName());

        frozenRow.findViewById(R.id.Edit_TextView).performClick();
        idle();
        // For a frozen row the same popup entry leads to the add-source screen, built next from
        // the exact intent the list sent.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.Edit_LinearLayout).performClick();
        Intent edit = nextStarted(mine);
        CHY_AddHuoSourceActivity unfreeze = Robolectric.buildActivity(CHY_AddHuoSourceActivity.class, edit).setup().get();
        waitFor("the frozen source", () -> "冻结".equals(((TextView) unfreeze.findViewById(R.id.GoodsName_EditText)).getText().toString()));
        // Publishing from that screen finishes it, and the stored supervise status must be back to
        // 0.
        unfreeze.findViewById(R.id.GongkaiFaBu_TextView).performClick();
        waitFor("the unfreeze", unfreeze::isFinishing);
        assertEquals(0, frozen.get("gssupervisestatus").getAsInt());

        liveRow.findViewById(R.id.GoodsDetail_LinearLayout).performClick();
        Intent detail = nextStarted(mine);
        CHY_MyGoodsDetailActivity shown = open(CHY_MyGoodsDetailActivity.class, detail, "粮食");
        shown.findViewById(R.id.iv_fenxiang).performClick();
        idle();
        // The share popup's WeChat entry has to leave a share record keyed by the source id in the
        // store.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.line_weixn).performClick();
        waitFor("the share", () -> !server.store.where("share", "sourceid", goods.get("id").getAsString()).isEmpty());

        JsonObject taken = fx.goods("下架后", 2);
        // gsstatus -2 marks a source taken off offer, which can be copied through the Copytype
        // extra.
        taken.addProperty("gsstatus", -2);
        Intent copy = new Intent(app, CHY_AddHuoSourceActivity.class).putExtra("id", taken.get("id").getAsString())
                .putExtra("Gssupervisestatus", 0).putExtra("Gsstatus", -2).putExtra("Gsreceiptstatus", 1).putExtra("Copytype", 1);
        CHY_AddHuoSourceActivity copying = Robolectric.buildActivity(CHY_AddHuoSourceActivity.class, copy).setup().get();
        waitFor("the copied source", () -> "下架后".equals(((TextView) copying.findViewById(R.id.GoodsName_EditText)).getText().toString()));
        RecyclerView units = copying.findViewById(R.id.danwei_RecyclerView);
        waitFor("the units", () -> units.getAdapter() != null);
        // Publishing the copy must add a new row, not revive the old one.
        copying.findViewById(R.id.GongkaiFaBu_TextView).performClick();
        waitFor("the copy", copying::isFinishing);
        int copies = 0;
        for (JsonObject row : server.store.where("goods", "memid", fx.shipper.get("id").getAsString())) {
            // Counts only rows with this name that are on offer (gsstatus 1). Exactly one means
            // that one copy was made; the old row still has -2.
            copies += "下架后".equals(row.get("gsname").getAsString()) && row.get("gsstatus").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(1, copies);
        assertEquals(-2, taken.get("gsstatus").getAsInt());
    }

    @Test
    public void aFrozenSourceIsDeletedAndARefusedBumpClosesTheSpinner() {
        JsonObject live = fx.goods("粮食", 2);
        JsonObject frozen = fx.goods("冻结", 2);
        frozen.addProperty("gssupervisestatus", -1);
        frozen.addProperty("freshtime", live.get("freshtime").getAsLong() + 1);
        CHY_MyHuoSourceListAvtivity mine = Robolectric.buildActivity(CHY_MyHuoSourceListAvtivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.HuoInfoList_RecyclerView);
        waitFor("my sources", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Position 0 is the frozen source because its freshtime is higher; its popup offers delete
        // as the second entry.
        row(list, 0).findViewById(R.id.Edit_TextView).performClick();
        idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("删除", ((TextView) popup.findViewById(R.id.Text2)).getText().toString());
        popup.findViewById(R.id.Delete_LinearLayout).performClick();
        // Deleting through the popup sets the stored gsstatus to -1, and the list then reloads
        // without it.
        waitFor("the delete", () -> frozen.get("gsstatus").getAsInt() == -1);

        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 1);
        // Changing the stored token so the screen's token no longer matches makes the next bump
        // fail. The check is that the loading dialog shows on the click and is closed again after
        // the failed reply.
        fx.shipper.addProperty("token", "tk-ended");
        row(list, 0).findViewById(R.id.Refresh_TextView).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the spinner closed", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void carsNearAPointAreOfferedMySources() {
        JsonObject goods = fx.goods("建材", 2);
        // A car record starting near the point given to the fragment below, 117.05/36.67 against
        // 117.02/36.66, with an empty targets array.
        JsonObject car = new JsonObject();
        car.addProperty("memid", fx.carrier.get("id").getAsString());
        car.addProperty("cartype", "厢式");
        car.addProperty("carwidth", 6.8);
        car.addProperty("csstartprovname", "山东省");
        car.addProperty("csstartcityname", "济南市");
        car.addProperty("csstartcountryname", "历下区");
        car.addProperty("csstartlongitude", 117.05);
        car.addProperty("csstartlatitude", 36.67);
        car.addProperty("csendprovname", "江苏省");
        car.addProperty("csendcityname", "南京市");
        car.addProperty("csendcountryname", "玄武区");
        car.addProperty("cssendtime", "2030-01-01");
        car.addProperty("csstatus", 1);
        car.add("targets", new JsonArray());
        server.store.insert("car", car);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HuoListFragment near = new HuoListFragment();
        Bundle args = new Bundle();
        args.putString("menttoken", fx.token());
        args.putDouble("longitude", 117.02);
        args.putDouble("latitude", 36.66);
        // The start point is passed both as doubles and as strings under other keys, and the
        // fragment is given both.
        args.putString("csstartlongitude", "117.02");
        args.putString("csstartlatitude", "36.66");
        near.setArguments(args);
        // Holding the store's monitor keeps the backend from answering until the dialog is shown
        // and 100 ms of looper time have passed.
        synchronized (server.store) {
            near.show(host.getSupportFragmentManager(), "near");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView cars = near.getView().findViewById(R.id.recyclerView);
        waitFor("the cars", () -> cars.getAdapter() != null);
        // Only the one inserted car is near the point.
        assertEquals(1, cars.getAdapter().getItemCount());
        row(cars, 0).findViewById(R.id.LianXiCarOwner_TextView).performClick();
        // The car row's contact button hands over to the share screen, checked by the started
        // component's class name.
        Intent share = nextStarted(host);
        assertEquals(CHY_ShareGoodsSourceActivity.class.getName(), share.getComponent().getClassName());

        CHY_ShareGoodsSourceActivity offer = Robolectric.buildActivity(CHY_ShareGoodsSourceActivity.class, share).setup().get();
        RecyclerView sources = offer.findViewById(R.id.HuoInfoList_RecyclerView);
        // The share screen lists the shipper's one source; offering it has to record exactly one
        // goodswill row for that source and move on to a chat activity.
        waitFor("my sources", () -> sources.getAdapter().getItemCount() == 1);
        row(sources, 0).findViewById(R.id.LianXiCarOwner_TextView).performClick();
        waitFor("the chat", () -> {
            // peek, not next, so the intent stays queued while the wait keeps polling.
            Intent next = shadowOf(offer).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("ChatActivity");
        });
        assertEquals(1, server.store.where("goodswill", "goodsid", goods.get("id").getAsString()).size());

        // The intention list then shows that car, with a start address containing 济南.
        CHY_IntentionCarSourceActivity intended = Robolectric.buildActivity(CHY_IntentionCarSourceActivity.class).setup().get();
        RecyclerView list = intended.findViewById(R.id.CarInfoList_RecyclerView);
        waitFor("the intended cars", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.DiZhi_TextView)).getText().toString().contains("济南"));
    }

    @Test
    public void closingTheNearbyCarsBeforeTheyArriveKeepsTheAppUp() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HuoListFragment near = new HuoListFragment();
        Bundle args = new Bundle();
        args.putString("menttoken", fx.token());
        args.putDouble("longitude", 117.02);
        args.putDouble("latitude", 36.66);
        near.setArguments(args);
        // A no-op dismiss listener, so dismissal has a listener to call.
        near.setOnDismissListener(() -> { });
        // The click on the dismiss area happens while the backend is still held, so the reply
        // arrives only after the fragment has gone.
        synchronized (server.store) {
            near.show(host.getSupportFragmentManager(), "near");
            idle();
            near.getView().findViewById(R.id.Dismiss_LinearLayout).performClick();
            idle();
        }
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkGo's dispatcher has no running calls and runs the looper once more, so the
        // late reply's callback runs; the check passes only if nothing throws.
        waitFor("the reply", () -> calls.runningCallsCount() == 0);
        idle();
    }

    @Test
    public void aCarOfferedWhileTheIntentionListWasEmptyShowsAfterAPull() {
        JsonObject car = new JsonObject();
        // A bare car with only its owner, so the list starts empty and the empty view shows.
        car.addProperty("memid", fx.carrier.get("id").getAsString());
        server.store.insert("car", car);
        CHY_IntentionCarSourceActivity intended = Robolectric.buildActivity(CHY_IntentionCarSourceActivity.class).setup().get();
        View empty = intended.findViewById(R.id.WuShuJusmart);
        waitFor("the empty list", () -> empty.getVisibility() == View.VISIBLE);
        // The offer is posted only after the screen has shown its empty state, so the car can
        // appear only through a refresh.
        GoodsFixture.post(fx.shipper, UrlUtils.addGoodsWilller, "goodsid", fx.goods("建材", 2).get("id").getAsString(),
                "carid", car.get("id").getAsString(), "wlcarmemid", fx.carrier.get("id").getAsString());

        // A synthetic drag down the empty view: DOWN at y=10, MOVEs to 200 and 400, UP at 400, all
        // at x=10 and time 0, enough travel to trigger pull-to-refresh.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 10, step[1], 0));
        }
        RecyclerView list = intended.findViewById(R.id.CarInfoList_RecyclerView);
        waitFor("the offered car", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // After the pull the refresh layout holding the list is visible again, in place of the
        // empty view.
        assertEquals(View.VISIBLE, intended.findViewById(R.id.smart).getVisibility());
    }
}
