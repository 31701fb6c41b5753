/*
 * Tests one order as both the shipper and the carrier see it, against a backend started fresh for
 * each test and seeded through GoodsFixture. Each test changes order state by posting straight to
 * the backend with GoodsFixture.post, then builds the screens with Robolectric and polls them with
 * waitFor until the backend data shows. as() writes a member's token into shared preferences, and
 * intent() copies that token into every screen it opens, so as() must run before open() for the
 * intended side. take() and pick() drive the take-order and address screens through their whole
 * input sequence. drain() calls Tabs.settle once each test ends.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.MoneyTestKit.type;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.ui.activity.RefundActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CancleOrderDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderOnTransportDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderRefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_OnTransportFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundProcessDetail;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_SelectAddressActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_WeiConfrimDetailActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/** One order seen from both sides: a new shipper and a new carrier on one stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderSidesTest {
    /**
     * Replaced in every setUp; tests read and seed its store directly to arrange data and to check
     * what the screens wrote.
     */
    private BackendServer server;
    private Application app;
    /**
     * Built over this test's store; supplies the shipper and carrier members that as() switches
     * between.
     */
    private GoodsFixture fx;

    @Before
    public void setUp() {
        // Must start before the fixture is built, because the fixture is handed server.store on
        // the next lines.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
    }

    @After
    public void drain() {
        // JUnit runs @After methods even when a test fails an assertion, so this runs after every
        // test.
        Tabs.settle();
    }

    @Test
    public void takingAsksForTheDepositAndTheServicePriceOnly() {
        // Pay type 2 with a deposit of "0" is the case where taking should not create any payment
        // row.
        JsonObject cod = fx.goods("瓜果", 2);
        cod.addProperty("gspaytype", "2");
        cod.addProperty("gsdeposit", "0");
        CHY_JieDanActivity taking = take(cod, 2);
        // With nothing to pay, the take screen is expected to finish on its own instead of waiting
        // on a payment step.
        waitFor("the take without payment", taking::isFinishing);
        JsonObject taken = server.store.first("orders", "gsid", id(cod));
        assertEquals("LG602101", status(taken));
        assertEquals(MainActivity.class.getName(), nextStarted(taking).getComponent().getClassName());
        // No payment row means the take went through without asking for money.
        assertTrue(server.store.where("payment", "orderid", id(taken)).isEmpty());

        // Goods left at the fixture's defaults and taken with pay type 1, the path that does
        // create a payment.
        JsonObject online = fx.goods("家电", 2);
        take(online, 1);
        waitFor("the order", () -> server.store.first("orders", "gsid", id(online)) != null);
        JsonObject paying = server.store.first("orders", "gsid", id(online));
        // The payment row is written after the order row, so it gets its own wait; reading it
        // before this could return null.
        waitFor("the payment", () -> !server.store.where("payment", "orderid", id(paying)).isEmpty());
        JsonObject payment = server.store.first("payment", "orderid", id(paying));
        // The charge is 200, not the 3000 freight typed into take(), which is why the test name
        // says only the deposit and service price are asked for.
        assertEquals(200, payment.get("amount").getAsDouble(), 0);
        // The payment step returns without completing here, and its toast marks that return; after
        // it the payment row must still be unpaid.
        waitFor("Alipay's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid", payment.get("status").getAsString());
        // The order keeps its pre-payment status because the payment never completed.
        assertEquals("LG60110101", status(paying));
    }

    @Test
    public void theShipperSeesTheCarsAndUnloadingPhotosAndTheCarrierTheDocuments() {
        // An order already in a set status, so the test can skip the earlier steps of its life.
        JsonObject order = fx.order(fx.goods("钢卷", 2), "LG60111002", 1);
        // The shipper's bill picture and receipt confirmation go straight to the backend, without
        // any UI.
        GoodsFixture.post(fx.shipper, UrlUtils.addLogisPicDataGoodsQRFH, "pddataid", id(order), "pdurl", "http://img.example/bill.jpg");
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptQRFH, "id", id(order));
        as(fx.carrier);
        // The carrier's in-transit screen must list the single bill picture the shipper uploaded.
        CHY_OrderOnTransportDetailActivity carried = open(CHY_OrderOnTransportDetailActivity.class, order);
        assertEquals(1, count(carried, R.id.SeeTransportOrderIamges_RecyclerView));

        // Two pictures posted in one call, so the shipper's goods-image list below should count
        // exactly 2.
        GoodsFixture.post(fx.carrier, UrlUtils.addLogisPicDataCarsYSZM, "id", id(order), "Pics", Arrays.asList(
                Collections.singletonMap("pdurl", "http://img.example/sign.jpg"), Collections.singletonMap("pdurl", "http://img.example/goods.jpg")));
        GoodsFixture.post(fx.carrier, UrlUtils.updateLogisReceiptQRXHCar, "id", id(order));
        // Switching back before open() matters because intent() takes the token that is current
        // when it runs.
        as(fx.shipper);
        CHY_WeiConfrimDetailActivity unloaded = open(CHY_WeiConfrimDetailActivity.class, order);
        // One car on the order gives one row in the car list.
        assertEquals(1, count(unloaded, R.id.Car_RecyclerView));
        assertEquals(2, count(unloaded, R.id.GoodsImages_RecyclerView));
    }

    @Test
    public void aRefundConfirmedByTheCarrierShowsTheSameStepsOnBothSides() {
        JsonObject order = fx.order(fx.goods("纸浆", 2), "LG60111001", 1);
        // The shipper applies for a refund with a note, and the carrier then confirms it, both
        // through the backend.
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptSQTK, "rpid", id(order), "prlnote", "改期发货");
        GoodsFixture.post(fx.carrier, UrlUtils.updateLogisReceiptByCarQRTK, "id", id(order));

        // No as() call comes before this, so the screen opens with whatever token the preferences
        // already hold.
        Activity refund = open(CHY_RefundDetailActivity.class, order);
        assertTrue(visibleTexts(refund).contains("车主已确认退款"));
        // The click only records a start intent, so the step screen is built by hand from that
        // intent.
        refund.findViewById(R.id.RefundProcessDetail_LinearLayout).performClick();
        Activity shipperSide = Robolectric.buildActivity(CHY_RefundProcessDetail.class, nextStarted(refund)).setup().get();
        RecyclerView shipperSteps = shipperSide.findViewById(R.id.RefundProcess_RecyclerView);
        // The step list loads asynchronously, so it is polled rather than read right away.
        waitFor("the shipper's steps", () -> visibleTexts(shipperSide).contains("车主已确认退款"));

        as(fx.carrier);
        CHY_OrderRefundDetailActivity detail = open(CHY_OrderRefundDetailActivity.class, order);
        assertTrue(visibleTexts(detail).contains("车主已确认退款"));
        detail.findViewById(R.id.ll_refund).performClick();
        // The carrier side must open a different screen class, RefundActivity, for the same steps.
        Intent steps = nextStarted(detail);
        assertEquals(RefundActivity.class.getName(), steps.getComponent().getClassName());
        Activity carrierSide = Robolectric.buildActivity(RefundActivity.class, steps).setup().get();
        RecyclerView carrierSteps = carrierSide.findViewById(R.id.RefundProcess_RecyclerView);
        // The carrier's step screen also shows the order's refund code taken from the seeded row.
        assertTrue(visibleTexts(carrierSide).contains(order.get("rrcode").getAsString()));
        // Each of the three step labels must appear in both sides' lists, so a step missing on
        // either side fails with that step's name.
        for (String step : new String[]{"申请退款", "车主确认退款", "退款完成"}) {
            assertTrue(step, Tabs.texts(carrierSteps).contains(step) && Tabs.texts(shipperSteps).contains(step));
        }
    }

    @Test
    public void eachSidesCancelNamesItsSideAndOpensOnBothSides() {
        // One order cancelled by each side, starting from different statuses, so each member's
        // list holds both.
        JsonObject byShipper = fx.order(fx.goods("水果", 2), "LG60110102", 1);
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptByGoodsCancle20190702, "id", id(byShipper), "prlnote", "不发了");
        JsonObject byCarrier = fx.order(fx.goods("蔬菜", 2), "LG60110101", 1);
        GoodsFixture.post(fx.carrier, UrlUtils.updateLogisReceiptByCarCancle20190701, "id", id(byCarrier), "prlnote", "车坏了");

        // The same checks run once as the shipper and once as the carrier.
        for (JsonObject side : new JsonObject[]{fx.shipper, fx.carrier}) {
            as(side);
            // The precode comes from the acting member, so each side gets its own version of the
            // tab screen.
            Activity tabs = Robolectric.buildActivity(CHY_TabGoodsSourceActivity.class, new Intent(app, CHY_TabGoodsSourceActivity.class)
                    .putExtra("precode", side.get("precode").getAsString())).setup().get();
            RecyclerView list = tabs.findViewById(R.id.All_RecyclerView);
            // Both cancelled orders must show for either side before any row is tapped.
            waitFor("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            for (int i = 0; i < 2; i++) {
                Tabs.row(list, i).findViewById(R.id.GoodsDetail_LinearLayout).performClick();
                Intent opened = nextStarted(tabs);
                assertEquals(CHY_CancleOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
                // Rows can come in any order, so the opened intent's goodsid decides which seeded
                // order it is.
                JsonObject order = id(byShipper).equals(opened.getStringExtra("goodsid")) ? byShipper : byCarrier;
                Activity detail = Robolectric.buildActivity(CHY_CancleOrderDetailActivity.class, opened).setup().get();
                waitFor("the cancelled order", () -> order.get("rpcode").getAsString().equals(text(detail, R.id.OrderCode_TextView)));
                // Owner_TextView names who cancelled, whichever side is viewing; trim() drops
                // surrounding padding.
                assertEquals(order == byShipper ? "货主取消" : "车主取消", text(detail, R.id.Owner_TextView).trim());
                // The label and nickname shown belong to the other party: a shipper sees the
                // carrier's nickname under the car-owner label, and the reverse.
                JsonObject other = side == fx.shipper ? fx.carrier : fx.shipper;
                assertEquals(side == fx.shipper ? "车主昵称" : "货主昵称", text(detail, R.id.tv_car));
                assertEquals(other.get("memnickname").getAsString(), text(detail, R.id.GoodsOwnerName_TextView));
            }
        }
    }

    @Test
    public void aCarriersTransitTabListsItsOrderAgainWhenTheTabComesBack() {
        // One order in a transit status, owned through the fixture by the carrier.
        fx.order(fx.goods("钢材", 2), "LG601120", 1);
        as(fx.carrier);
        // "P0030" is the same precode value that PushTest expects on this screen.
        CHY_TabGoodsSourceActivity tabs = Robolectric.buildActivity(CHY_TabGoodsSourceActivity.class,
                new Intent(app, CHY_TabGoodsSourceActivity.class).putExtra("precode", "P0030")).setup().get();
        ViewPager pager = tabs.findViewById(R.id.viewpager_lev);
        // Visits tab 3, leaves for tab 0 and comes back to 3, settling after each move, so the
        // last visit checks a reload rather than the first load.
        for (int tab : new int[]{3, 0, 3}) {
            pager.setCurrentItem(tab);
            Tabs.settle();
        }
        // The transit fragment is looked up by type, because the pager's page order is not used to
        // find it.
        RecyclerView list = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CHY_OnTransportFragment).findFirst().get().getView().findViewById(R.id.All_RecyclerView);
        // After coming back, the transit list must again hold exactly the one order.
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSourcesTwoEndsGetTheirRegionsPoints() {
        // Title 1 is used for the start address and title 2 for the end; each result intent
        // carries the chosen region's coordinates.
        Intent start = pickAddress(1, "山东省", "济南市", "历下区");
        Intent end = pickAddress(2, "江苏省", "南京市", "玄武区");
        assertEquals(117.08, start.getDoubleExtra("longitude", 0), 1e-6);
        assertEquals(36.67, start.getDoubleExtra("latitude", 0), 1e-6);
        // assertNotEquals with a delta fails when the two latitudes are within 0.5, so the ends
        // must resolve to points well apart.
        assertNotEquals(start.getDoubleExtra("latitude", 0), end.getDoubleExtra("latitude", 0), 0.5);
        assertEquals(118.80, end.getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void aRegionTheMapCannotPlaceIsNotConfirmed() {
        // "0" is the parent id of a top-level region.
        String parent = "0";
        for (String name : new String[]{"西藏自治区", "拉萨市", "城关区"}) {
            JsonObject region = new JsonObject();
            region.addProperty("parentid", parent);
            region.addProperty("arename", name);
            // Each inserted region's id becomes the parent of the next name, giving a province,
            // city and district chain.
            parent = id(server.store.insert("area", region));
        }
        CHY_SelectAddressActivity screen = pick(1, "西藏自治区", "拉萨市", "城关区");
        // The screen stays open and shows a toast instead of returning a result.
        assertFalse(screen.isFinishing());
        assertEquals("请选择正确省市区信息", ShadowToast.getTextOfLatestToast());
    }

    private Intent pickAddress(int title, String... regions) {
        CHY_SelectAddressActivity screen = pick(title, regions);
        // A result intent exists only if the screen finished, so this is checked before reading
        // it.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent();
    }

    /** The address screen as the publish screen opens it, picked down to the district and confirmed. */
    private CHY_SelectAddressActivity pick(int title, String... regions) {
        // Extra "type" 1 together with the title selects how the screen is opened.
        Intent intent = new Intent(app, CHY_SelectAddressActivity.class).putExtra("title", title).putExtra("type", 1);
        CHY_SelectAddressActivity screen = Robolectric.buildActivity(CHY_SelectAddressActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.SelectAddress_RecyclerView);
        for (String region : regions) {
            // Each click loads the next level's list, so every name is waited for before its row
            // is tapped.
            waitFor(region, () -> list.getAdapter() != null && Tabs.texts(list).contains(region));
            // The row is found by its text, because its position in the list can vary.
            int at = Tabs.texts(list).indexOf(region);
            Tabs.row(list, at).performClick();
            Tabs.settle();
        }
        ((EditText) screen.findViewById(R.id.DetailsAdress_EditText)).setText("1号");
        screen.findViewById(R.id.FaBu_LinearLayout).performClick();
        return screen;
    }

    /** The take-order screen filled in with one car and a signature, then confirmed twice. */
    private CHY_JieDanActivity take(JsonObject goods, int paytype) {
        // The screen reads the carrier's token from both the preferences and the intent, so the
        // member is switched first.
        as(fx.carrier);
        // The pay type is put as an int under "Gspaytype", which intent() does not use.
        Intent intent = new Intent(app, CHY_JieDanActivity.class).putExtra("id", id(goods)).putExtra("Gspaytype", paytype)
                .putExtra("menttoken", fx.carrier.get("token").getAsString());
        CHY_JieDanActivity screen = Robolectric.buildActivity(CHY_JieDanActivity.class, intent).setup().get();
        // Fields are filled only after the source has loaded, since loading may fill or reset
        // them.
        waitFor("the source", () -> visibleTexts(screen).contains(goods.get("gsname").getAsString()));
        Tabs.settle();
        type(screen, R.id.AllWeight_EditText, "20");
        type(screen, R.id.CarNum_EditText, "1");
        type(screen, R.id.Freight_EditText, "3000");
        type(screen, R.id.SendPhone_EditText, "13900000000");
        type(screen, R.id.Note_EditText, "明早装车");
        ((TextView) screen.findViewById(R.id.SendTime_TextView)).setText(goods.get("gssendtime").getAsString());
        // Tapping opens the car-info screen; its result is then delivered by hand with request
        // code 6 and a JSON car description.
        tap(screen.findViewById(R.id.AddCarInfo_TextView));
        shadowOf(screen).receiveResult(nextStarted(screen), 6, new Intent().putExtra("Value",
                "{\"cartype\":\"高栏\",\"carwidth\":9.6,\"carmobile\":\"13900000000\",\"Diver\":\"http://img.example/d.jpg\","
                        + "\"XingChe\":\"http://img.example/x.jpg\",\"IDPositive\":\"http://img.example/p.jpg\","
                        + "\"IDNoPositive\":\"http://img.example/n.jpg\",\"Pics\":[]}"));
        // The first confirm comes before the signature and the second one after it; take() needs
        // both in this order.
        tap(screen.findViewById(R.id.JieDan_TextView));
        tap(screen.findViewById(R.id.signature));
        // The signature pad is the third child of the dialog content's first child.
        View pad = ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // Without a layout pass the pad has zero size, so it gets 600 by 300 before any touch.
        pad.layout(0, 0, 600, 300);
        long now = SystemClock.uptimeMillis();
        // A down at (100,100) and an up at (200,150) make one stroke, so the signature is not
        // blank.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 150, 0));
        // Every touchable whose text is "确定" is tapped, which confirms the signature dialog.
        for (View button : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && "确定".equals(((TextView) button).getText().toString())) {
                tap(button);
            }
        }
        tap(screen.findViewById(R.id.JieDan_TextView));
        return screen;
    }

    private void as(JsonObject member) {
        // Switches the acting member: every screen built afterwards reads this token.
        SpUtils.putString(app, "menttoken", member.get("token").getAsString());
    }

    private Intent intent(Class<?> screen, JsonObject order) {
        // gspaytype is always "1" here, and the status comes from the order row as passed in, not
        // from a fresh read of the store.
        return new Intent(app, screen).putExtra("goodsid", id(order)).putExtra("gspaytype", "1").putExtra("Rpprocessstatus", status(order))
                .putExtra("menttoken", SpUtils.getString(app, "menttoken"));
    }

    private <T extends Activity> T open(Class<T> screen, JsonObject order) {
        T activity = Robolectric.buildActivity(screen, intent(screen, order)).setup().get();
        // The order's code appearing on screen is the sign that its data arrived.
        waitFor("the order on " + screen.getSimpleName(), () -> visibleTexts(activity).contains(order.get("rpcode").getAsString()));
        return activity;
    }

    private static int count(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // A list whose adapter is not set yet counts as 0 rows instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    private static String status(JsonObject order) {
        return order.get("rpprocessstatus").getAsString();
    }
}
