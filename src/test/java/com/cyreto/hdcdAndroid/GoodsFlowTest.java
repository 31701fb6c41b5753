/*
 * End-to-end tests of the shipper's screens under Robolectric against the local BackendServer.
 * They cover publishing a goods source, making a private source public, the seven order tabs,
 * signing an order, paying and cash on delivery, shipping with uploaded documents, and refunds.
 * setUp starts the server and builds a GoodsFixture, which adds a shipper and a carrier and signs
 * the shipper in. Tests seed and read rows directly through server.store, wait for replies with
 * waitFor, and drain late replies in drain(). row() forces a RecyclerView to lay out the row it
 * needs. openPicker() and pick() choose from picker dialog fragments, and list() finds a tab's
 * list by its fragment's class name.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_AddHuoSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_ConfrimFaHuoDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_GoodsAddSuccessActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_MyHuoSourceListAvtivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OrderSignatureDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundTiShiActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_WeiPayDetailActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** The shipper's jobs whose screens open screens of the chat, sharing and carrier areas. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFlowTest {
    private BackendServer server;
    private Application app;
    private GoodsFixture fx;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // The fixture stores the shipper's token, so every screen opened in the test acts as the
        // shipper.
        fx = new GoodsFixture(server.store, app);
    }

    /** Lets the replies still on their way reach the screens of this test, not the next one. */
    @After
    public void drain() throws InterruptedException {
        // Thirty rounds of sleeping 10 ms and then idling, about 300 ms in all, so callbacks of
        // replies that arrive late run now.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Lays out a list so that its rows exist, and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // First asks the list to bring the position into view and lets 100 ms of looper time pass,
        // which is enough when the list is already laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View shown = list.getLayoutManager().findViewByPosition(position);
        if (shown != null) {
            return shown;
        }
        // If the row still doesn't exist, the list is measured at 480 px wide and up to 4000 px
        // tall and laid out by hand. Even then the result is null when the position doesn't fit in
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens a picker whose list the stand-in fills, letting the picker show before the reply comes. */
    private DialogFragment openPicker(FragmentActivity host, int opener, String tag) {
        // The click and a 100 ms idle happen while the test holds the store's monitor; the picker
        // is looked up only after it is released.
        synchronized (server.store) {
            host.findViewById(opener).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The cast and the getView call below fail with an exception if no fragment carries this
        // tag.
        DialogFragment picker = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        waitFor(tag, () -> list.getAdapter() != null);
        return picker;
    }

    private void pick(FragmentActivity host, int opener, String tag, String choice) {
        RecyclerView list = openPicker(host, opener, tag).getView().findViewById(R.id.recyclerView);
        // Goes through the rows in order and clicks the first one whose TransportType_TextView
        // matches the choice exactly; if none matches, the test fails with an AssertionError.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (choice.equals(((TextView) row.findViewById(R.id.TransportType_TextView)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(choice + " not offered by " + tag);
    }

    private static Intent address(String prov, String provId, String city, String cityId, String area, String areaId,
                                  String detail, double lng, double lat) {
        // The extras an address picker returns. The add screen shows "Province City Area
        // DetailsAdress" joined without spaces.
        return new Intent().putExtra("Province", prov).putExtra("ProvinceID", provId).putExtra("City", city)
                .putExtra("CityID", cityId).putExtra("Area", area).putExtra("AreaID", areaId)
                .putExtra("DetailsAdress", detail).putExtra("longitude", lng).putExtra("latitude", lat);
    }

    @Test
    public void publishingASourceFromMySourcesAddsItToTheList() {
        CHY_MyHuoSourceListAvtivity mine = Robolectric.buildActivity(CHY_MyHuoSourceListAvtivity.class).setup().get();
        // Before anything is published, the list shows its empty-state view.
        waitFor("my empty list", () -> mine.findViewById(R.id.WuShuJusmart).getVisibility() == View.VISIBLE);
        click(mine, R.id.AddGoodsInfo_TextView);
        Intent next = nextStarted(mine);
        assertEquals(CHY_AddHuoSourceActivity.class.getName(), next.getComponent().getClassName());
        // The add screen is built from the very intent the list started, so the result can later
        // be sent back through the same intent.
        ActivityController<CHY_AddHuoSourceActivity> controller = Robolectric.buildActivity(CHY_AddHuoSourceActivity.class, next).setup();
        CHY_AddHuoSourceActivity add = controller.get();
        RecyclerView units = add.findViewById(R.id.danwei_RecyclerView);
        waitFor("the units", () -> units.getAdapter() != null);

        // With every field empty, the first check to fire is the one on the send time.
        click(add, R.id.GongkaiFaBu_TextView);
        assertEquals("请输入发货时间", ShadowToast.getTextOfLatestToast());

        click(add, R.id.GoodsGo_LinearLayout);
        Intent picker = nextStarted(add);
        // The start-address picker is opened with title 1. Its result comes back under request
        // code 1, and the destination's under code 2.
        assertEquals(1, picker.getIntExtra("title", 0));
        shadowOf(add).receiveResult(picker, 1, address("山东省", "370000", "济南市", "370100", "历下区", "370102", "经十路1号", 117.02, 36.66));
        click(add, R.id.GoodsOver_LinearLayout);
        shadowOf(add).receiveResult(nextStarted(add), 2, address("江苏省", "320000", "南京市", "320100", "玄武区", "320102", "", 118.80, 32.06));
        // Example: 山东省 + 济南市 + 历下区 + 经十路1号 gives "山东省济南市历下区经十路1号".
        assertEquals("山东省济南市历下区经十路1号", text(add, R.id.GoTo_TextView));

        type(add, R.id.GoodsName_EditText, "钢材");
        type(add, R.id.MaxNum_EditText, "20");
        row(units, 0).performClick();
        pick(add, R.id.CarWeight_EditText, "ListCarTypeAndCarWeightFragment", "不限");
        pick(add, R.id.CarType_EditText, "ListCarTypeAndCarWeightFragment", "高栏");
        pick(add, R.id.TransportType_TextView, "TransportTypeListFragment", "整车");
        type(add, R.id.Freight_EditText, "3000");
        // Typing the freight 3000 shows the amount in Chinese capital numerals as "叁仟元整".
        assertEquals("叁仟元整", text(add, R.id.HanHua_TextView));
        type(add, R.id.deposit, "200");
        click(add, R.id.ll_PayType_TextView);
        ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("PayTypeFragment")).getView()
                .findViewById(R.id.HuoDaoPay_LinearLayout).performClick();
        idle();
        assertEquals("货到付款", text(add, R.id.PayType_TextView));
        type(add, R.id.SelectData_TextView, "3");
        // Tapping TiQuName fills the contact name from the member's nickname, which arrives in a
        // reply, so the test waits for it.
        click(add, R.id.TiQuName_TextView);
        waitFor("my name", () -> fx.shipper.get("memnickname").getAsString().equals(text(add, R.id.MyName_EditText)));
        type(add, R.id.FaHuoPhone_EditText, "13800000001");
        type(add, R.id.ShouHuoPhone_EditText, "13800000002");

        click(add, R.id.GongkaiFaBu_TextView);
        // Publishing finishes the add screen and starts the success screen.
        waitFor("the success screen", add::isFinishing);
        assertEquals(CHY_GoodsAddSuccessActivity.class.getName(), nextStarted(add).getComponent().getClassName());
        List<JsonObject> mineNow = server.store.where("goods", "memid", fx.shipper.get("id").getAsString());
        assertEquals(1, mineNow.size());
        JsonObject goods = mineNow.get(0);
        // Choosing "不限" for the car size is stored as width "0", and cash on delivery as pay type
        // "2". The first unit row is stored as unitid "1", and the start area id becomes
        // gsstartcountryid.
        assertEquals("0", goods.get("gscarwidth").getAsString());
        assertEquals("2", goods.get("gspaytype").getAsString());
        assertEquals("LM001", goods.get("modecode").getAsString());
        assertEquals("1", goods.get("unitid").getAsString());
        assertEquals("370102", goods.get("gsstartcountryid").getAsString());

        // Returning a result to the list screen makes it reload. It then shows the one new source
        // as "发布中", and the count view reads 1.
        shadowOf(mine).receiveResult(next, 0, null);
        RecyclerView list = mine.findViewById(R.id.HuoInfoList_RecyclerView);
        waitFor("my source", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("发布中", ((TextView) row(list, 0).findViewById(R.id.CarStatus_TextView)).getText().toString());
        assertEquals("1", text(mine, R.id.NeedNumber_TextView));
    }

    @Test
    public void aStaleSessionOnMySourcesClosesTheSpinner() {
        // A token the backend doesn't know gets the session-expired message, and the loading
        // dialog must be closed rather than left showing.
        SpUtils.putString(app, "menttoken", "stale-token");
        Robolectric.buildActivity(CHY_MyHuoSourceListAvtivity.class).setup();
        waitFor("the message", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPrivateSourceIsMadePublicFromTheList() {
        JsonObject goods = fx.goods("布匹", 2);
        // This object is the row the store keeps, so marking it private is seen by the server, and
        // the server's switch to public is seen by the wait at 737.
        goods.addProperty("gsisprivacy", 2);
        CHY_MyHuoSourceListAvtivity mine = Robolectric.buildActivity(CHY_MyHuoSourceListAvtivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.HuoInfoList_RecyclerView);
        waitFor("my source", () -> list.getAdapter() != null);
        View open = row(list, 0).findViewById(R.id.Open_TextView);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        waitFor("the source to be public", () -> goods.get("gsisprivacy").getAsInt() == 1);
        // After the switch, the reloaded row hides its Open_TextView.
        waitFor("the list to reload", () -> {
            View row = row(list, 0);
            return row != null && row.findViewById(R.id.Open_TextView).getVisibility() == View.GONE;
        });
    }

    @Test
    public void theOrderTabsListEachStatusAndOpenItsDetailScreen() {
        // Three orders in three statuses. Tab 1 lists only the first one, as "待签协议", and tab 2
        // only the second.
        JsonObject toSign = fx.order(fx.goods("A", 2), "LG60110102", 1);
        JsonObject awaiting = fx.order(fx.goods("B", 2), "LG60111002", 1);
        JsonObject moving = fx.order(fx.goods("C", 2), "LG601120", 1);
        ActivityController<CHY_TabGoodsSourceActivity> controller = Robolectric.buildActivity(CHY_TabGoodsSourceActivity.class,
                new Intent(app, CHY_TabGoodsSourceActivity.class).putExtra("precode", "P0010")).setup();
        CHY_TabGoodsSourceActivity tabs = controller.get();
        ViewPager pager = tabs.findViewById(R.id.viewpager_lev);
        // Seven pages, in the order of the fragment names used in list().
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("货运单", text(tabs, R.id.title));

        pager.setCurrentItem(1);
        idle();
        RecyclerView pay = list(tabs, 1);
        waitFor("the orders to pay", () -> pay.getAdapter() != null);
        assertEquals(1, pay.getAdapter().getItemCount());
        View row = row(pay, 0);
        assertEquals("待签协议", ((TextView) row.findViewById(R.id.Status_TextView)).getText().toString());
        row.findViewById(R.id.GoodsDetail_LinearLayout).performClick();
        Intent detail = nextStarted(tabs);
        assertEquals(CHY_WeiPayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(toSign.get("id").getAsString(), detail.getStringExtra("goodsid"));

        pager.setCurrentItem(2);
        idle();
        RecyclerView send = list(tabs, 2);
        waitFor("the orders to ship", () -> send.getAdapter() != null && send.getAdapter().getItemCount() == 1);
        row(send, 0).findViewById(R.id.GoodsDetail_LinearLayout).performClick();
        detail = nextStarted(tabs);
        assertEquals(CHY_ConfrimFaHuoDetailActivity.class.getName(), detail.getComponent().getClassName());

        // A detail screen acts and answers 6: the host passes it on and the list reloads.
        awaiting.addProperty("rpprocessstatus", "LG601120");
        shadowOf(tabs).receiveResult(detail, 6, null);
        waitFor("the shipped order to leave the list", () -> send.getAdapter().getItemCount() == 0);
        // The order in LG601120 is checked to still be in that status after the tab reload.
        assertEquals(moving.get("rpprocessstatus").getAsString(), "LG601120");
    }

    @Test
    public void anOrderIsListedOnceWhenTheTabsComeBackFromADetailsAct() {
        // An order in status LG601130, which the tab at position 4 (CHY_WeiConfirmFragment) lists.
        fx.order(fx.goods("A", 2), "LG601130", 1);
        ActivityController<CHY_TabGoodsSourceActivity> controller = Robolectric.buildActivity(CHY_TabGoodsSourceActivity.class,
                new Intent(app, CHY_TabGoodsSourceActivity.class).putExtra("precode", "P0010")).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager_lev)).setCurrentItem(4);
        Tabs.settle();
        // A detail screen's act (ConfirmGoodsFragment, CancelOrderFragment) tells the lists to reload and
        // closes its screen, so the tabs come back before that reload's reply.
        controller.pause();
        EventBus.getDefault().post(new OrderRefreshEvent(0));
        controller.resume();
        Tabs.settle();
        // Both the reload sent by the event and the one on resume run, but the row must still be
        // listed only once.
        assertEquals(1, list(controller.get(), 4).getAdapter().getItemCount());
    }

    @Test
    public void afterTheSigningButtonTheRowStillOpensItsDetailScreen() {
        fx.order(fx.goods("A", 2), "LG60110102", 1);
        CHY_TabGoodsSourceActivity tabs = Robolectric.buildActivity(CHY_TabGoodsSourceActivity.class,
                new Intent(app, CHY_TabGoodsSourceActivity.class).putExtra("precode", "P0010")).setup().get();
        ((ViewPager) tabs.findViewById(R.id.viewpager_lev)).setCurrentItem(1);
        idle();
        RecyclerView pay = list(tabs, 1);
        waitFor("the orders to pay", () -> pay.getAdapter() != null && pay.getAdapter().getItemCount() == 1);
        View row = row(pay, 0);
        // The signing button opens the signature screen; the same row's detail area must still
        // open the payment detail screen afterwards.
        row.findViewById(R.id.ConfirmPay_LinearLayout).performClick();
        assertEquals(CHY_OrderSignatureDetailActivity.class.getName(), nextStarted(tabs).getComponent().getClassName());
        row.findViewById(R.id.GoodsDetail_LinearLayout).performClick();
        assertEquals(CHY_WeiPayDetailActivity.class.getName(), nextStarted(tabs).getComponent().getClassName());
    }

    private static RecyclerView list(CHY_TabGoodsSourceActivity tabs, int position) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            // Only a page whose view exists can match, and position indexes the names in the
            // pager's order. Example: position 4 is CHY_WeiConfirmFragment.
            if (fragment.getView() != null && fragment.getClass().getSimpleName().equals(
                    new String[]{"CHY_AllMyGoodsFragment", "CHY_NoPayFragment", "CHY_NoFaHuoFragment", "CHY_OnTransportFragment",
                            "CHY_WeiConfirmFragment", "CHY_CompleteFragment", "CHY_TuiFragment"}[position])) {
                return fragment.getView().findViewById(R.id.All_RecyclerView);
            }
        }
        throw new AssertionError("no list at " + position);
    }

    @Test
    public void theShipperSignsThenAlipayLeavesTheOrderUnpaid() {
        JsonObject order = fx.order(fx.goods("铝材", 2), "LG60110102", 1);
        Intent intent = new Intent(app, CHY_OrderSignatureDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                .putExtra("gspaytype", "1");
        CHY_OrderSignatureDetailActivity sign = Robolectric.buildActivity(CHY_OrderSignatureDetailActivity.class, intent).setup().get();
        waitFor("the order", () -> sign.findViewById(R.id.confirm_signature).getVisibility() == View.VISIBLE);
        // Confirming before anything is drawn is refused with a toast asking for a signature.
        click(sign, R.id.confirm_signature);
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());

        click(sign, R.id.signature);
        android.app.Dialog pad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The pad's content root. Its child 2 is the drawing view, and child 3 of its child 0 is
        // the button that keeps the drawing.
        View surface = ((android.view.ViewGroup) pad.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        View drawing = ((android.view.ViewGroup) surface).getChildAt(2);
        // The drawing view is given a 400 by 200 size by hand, then drawn on with a stroke from
        // (10, 10) to (100, 80).
        drawing.layout(0, 0, 400, 200);
        drawing.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 100, 80, 0));
        ((android.view.ViewGroup) ((android.view.ViewGroup) surface).getChildAt(0)).getChildAt(3).performClick();
        idle();
        click(sign, R.id.confirm_signature);
        waitFor("the signature to be kept", sign::isFinishing);
        // A kept signature finishes the screen with RESULT_OK and moves the order from LG60110102
        // to LG60110103.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals("LG60110103", order.get("rpprocessstatus").getAsString());

        Intent payIntent = new Intent(app, CHY_WeiPayDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                .putExtra("gspaytype", "1");
        CHY_WeiPayDetailActivity pay = Robolectric.buildActivity(CHY_WeiPayDetailActivity.class, payIntent).setup().get();
        waitFor("the pay button", () -> pay.findViewById(R.id.Pay_TextView).getVisibility() == View.VISIBLE);
        assertEquals("支付订单", text(pay, R.id.Pay_TextView));
        click(pay, R.id.Pay_TextView);
        // The payment screen uses the framework FragmentManager, so its dialog is an
        // android.app.DialogFragment, not a support one.
        android.app.DialogFragment payment = (android.app.DialogFragment) pay.getFragmentManager().findFragmentByTag("GoodsPayFragment");
        payment.getView().findViewById(R.id.HuoDaoPay_LinearLayout).performClick();
        // This payment choice ends with "支付未完成", and the order stays in LG60110103.
        waitFor("Alipay's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("LG60110103", order.get("rpprocessstatus").getAsString());
    }

    @Test
    public void theSigningScreenStaysOpenWhenNoRuleIsPublished() {
        JsonObject order = fx.order(fx.goods("铜材", 2), "LG60110102", 1);
        // Deletes every logisrule row; the finally block inserts them again whether or not the
        // assertion passes.
        List<JsonObject> rules = server.store.all("logisrule");
        rules.forEach(rule -> server.store.delete("logisrule", rule));
        try {
            Intent intent = new Intent(app, CHY_OrderSignatureDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                    .putExtra("gspaytype", "1");
            CHY_OrderSignatureDetailActivity sign = Robolectric.buildActivity(CHY_OrderSignatureDetailActivity.class, intent).setup().get();
            // With no rule to fetch there is nothing on screen to wait for, so the test waits
            // until OkGo has no running calls and then idles.
            waitFor("the replies", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            idle();
            assertEquals(View.VISIBLE, sign.findViewById(R.id.confirm_signature).getVisibility());
        } finally {
            rules.forEach(rule -> server.store.insert("logisrule", rule));
        }
    }

    @Test
    public void cashOnDeliveryIsConfirmedWithoutPayment() {
        // A cash-on-delivery order (pay type 2) in status LG60110103.
        JsonObject order = fx.order(fx.goods("饮料", 2), "LG60110103", 2);
        Intent intent = new Intent(app, CHY_WeiPayDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                .putExtra("gspaytype", "2");
        CHY_WeiPayDetailActivity detail = Robolectric.buildActivity(CHY_WeiPayDetailActivity.class, intent).setup().get();
        waitFor("the confirm button", () -> detail.findViewById(R.id.Pay_TextView).getVisibility() == View.VISIBLE);
        click(detail, R.id.Pay_TextView);
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Accepting the confirm dialog moves the order to LG60111001 without any payment, closes
        // the screen, and opens MainActivity on tab 1.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the confirmation", detail::isFinishing);
        assertEquals("LG60111001", order.get("rpprocessstatus").getAsString());
        Intent main = nextStarted(detail);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("INDEX", -1));
    }

    @Test
    public void anUnpaidOrdersCancelAndContactWaitForTheOrder() {
        JsonObject order = fx.order(fx.goods("板材", 2), "LG60110103", 2);
        Intent intent = new Intent(app, CHY_WeiPayDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                .putExtra("gspaytype", "2");
        CHY_WeiPayDetailActivity detail;
        // As in openPicker, the screen is built and both buttons are tapped while the store is
        // held, so the taps come before the order's reply.
        synchronized (server.store) {
            detail = Robolectric.buildActivity(CHY_WeiPayDetailActivity.class, intent).setup().get();
            click(detail, R.id.CancelOrder_TextView);
            click(detail, R.id.LianXi1_TextView);
        }
        // Once the order is in, a second tap on cancel shows the CancelOrderFragment dialog.
        waitFor("the order", () -> detail.findViewById(R.id.Pay_TextView).getVisibility() == View.VISIBLE);
        click(detail, R.id.CancelOrder_TextView);
        assertTrue(detail.getFragmentManager().findFragmentByTag("CancelOrderFragment") != null);
    }

    @Test
    public void shipmentUploadsTheTransportDocumentsAndConfirms() throws IOException {
        // A small bill.jpg file in the app's files/picker folder, used for the transport-document
        // upload.
        File folder = new File(app.getFilesDir(), "picker");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "bill.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        JsonObject order = fx.order(fx.goods("机械", 2), "LG60111002", 1);
        Intent intent = new Intent(app, CHY_ConfrimFaHuoDetailActivity.class).putExtra("goodsid", order.get("id").getAsString())
                .putExtra("gspaytype", "1").putExtra("Rpprocessstatus", "LG60111002");
        CHY_ConfrimFaHuoDetailActivity detail = Robolectric.buildActivity(CHY_ConfrimFaHuoDetailActivity.class, intent).setup().get();
        // The order has loaded once the screen shows the order's rpcode.
        waitFor("the order", () -> order.get("rpcode").getAsString().equals(text(detail, R.id.OrderCode_TextView)));
        assertTrue(visibleTexts(detail).contains("确认发货"));

        click(detail, R.id.TransportOrderIamges_TextView);
        // The upload is done once the document image list becomes visible.
        waitFor("the upload", () -> detail.findViewById(R.id.TransportOrderIamges_RecyclerView).getVisibility() == View.VISIBLE);
        click(detail, R.id.Confrim_TextView);
        waitFor("the shipment", detail::isFinishing);
        // Confirming moves the order to LG601120 and keeps exactly one picdata row for the order's
        // id.
        assertEquals("LG601120", order.get("rpprocessstatus").getAsString());
        assertEquals(1, server.store.where("picdata", "pddataid", order.get("id").getAsString()).size());
    }

    @Test
    public void aRefundIsAppliedForWithAReasonAndNoticed() {
        JsonObject order = fx.order(fx.goods("纸张", 2), "LG60111001", 1);
        Intent intent = new Intent(app, CHY_RefundActivity.class).putExtra("goodsid", order.get("id").getAsString()).putExtra("gspaytype", "1");
        CHY_RefundActivity refund = Robolectric.buildActivity(CHY_RefundActivity.class, intent).setup().get();
        // The order has loaded once the refund amount reads "¥3000.0", the amount shown with one
        // decimal place.
        waitFor("the order", () -> "¥3000.0".equals(text(refund, R.id.RefundMoney_TextView)));
        type(refund, R.id.RefundCause_EditText, "改期发货");
        click(refund, R.id.Refund_TextView);
        waitFor("the refund", refund::isFinishing);
        // The refund moves the order to LG101101 and opens CHY_RefundTiShiActivity. The test
        // builds that notice screen from the same intent and checks that it shows the order's
        // rpcode.
        assertEquals("LG101101", order.get("rpprocessstatus").getAsString());
        Intent notice = nextStarted(refund);
        assertEquals(CHY_RefundTiShiActivity.class.getName(), notice.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(CHY_RefundTiShiActivity.class, notice).setup().get();
        assertEquals(order.get("rpcode").getAsString(), text(shown, R.id.OrderCode_TextView));
    }
}
