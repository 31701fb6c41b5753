/*
 * Robolectric tests that drive the carrier's screens and dialogs against a backend started
 * in-process by TestBackend. Each test seeds rows in server.store, either through GoodsFixture or
 * by a direct insert, then launches an activity or shows a dialog fragment and taps its views. It
 * then uses waitFor until the store row, a toast or the screen's state shows the result. signIn
 * runs before every test and saves the carrier's token under "menttoken" in SpUtils, where show()
 * reads it back for the dialog arguments. Every tap idles the main looper, so work posted by a
 * click runs before the next step.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_ConfirmXieHuoPhotoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_EditTimeCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_NavigationActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OnRefundDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_OrderOnTransportDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.ConfirmRefundFragment;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.LanJianPaiCheFragment;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** The carrier's screens on the stand-in: car sources, order states and the route. */
@RunWith(RobolectricTestRunner.class)
public class CarrierTest {
    /**
     * Holds the PNG files the unloading test offers to the photo picker; JUnit creates a new
     * folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started again for each test in signIn; tests read and write its store directly to seed rows
     * and check results.
     */
    private BackendServer server;
    private Application app;
    /**
     * Builds goods and orders for the carrier whose row is kept in me.
     */
    private GoodsFixture fx;
    /**
     * The carrier's row; its token signs requests and its id owns the car source.
     */
    private JsonObject me;

    @Before
    public void signIn() throws ReflectiveOperationException {
        // A bound click of an earlier test closes ButterKnife's debounce until a main-looper message
        // opens it again; the looper is reset between tests, so it is opened here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // getDeclaredField can return a non-public field, so access is opened before the write.
        enabled.setAccessible(true);
        // The null target works only because the field is static; the value is shared by every
        // listener.
        enabled.setBoolean(null, true);
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
        me = fx.carrier;
        // The token is stored under the same key that show() reads when it fills dialog arguments.
        SpUtils.putString(app, "menttoken", me.get("token").getAsString());
    }

    @Test
    public void extendingAnExpiredCarSourceRelistsItFromToday() {
        // An expired car source: status 2 and a send time in the past.
        JsonObject car = new JsonObject();
        car.addProperty("memid", me.get("id").getAsString());
        car.addProperty("csstartaddress", "山东省济南市历下区");
        // An empty end address should be shown as "全国", which the assertion after loading checks.
        car.addProperty("csendaddress", "");
        car.addProperty("cartype", "厢式货车");
        car.addProperty("carwidth", 4.2);
        car.addProperty("cssendtime", "2020-01-01");
        car.addProperty("csstatus", 2);
        car.add("targets", new JsonArray());
        server.store.insert("car", car);
        Intent intent = new Intent(app, CHY_EditTimeCarInfoActivity.class)
                .putExtra("menttoken", me.get("token").getAsString()).putExtra("CarInfoId", car.get("id").getAsString());
        CHY_EditTimeCarInfoActivity screen = Robolectric.buildActivity(CHY_EditTimeCarInfoActivity.class, intent).setup().get();
        // Loading is asynchronous, so the start address is awaited before the screen's texts are
        // checked.
        waitFor("the car source", () -> visibleTexts(screen).contains("山东省济南市历下区"));
        assertTrue(visibleTexts(screen).contains("全国"));

        // Opens the date dialog, and "确定" accepts the date it offers; the test expects that date
        // to be today.
        tap(screen.findViewById(R.id.SelectData_TextView));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(screen.findViewById(R.id.Submit_TextView));

        // The format matches the stored "yyyy-MM-dd" strings, so the comparison is of text and not
        // of dates.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The test reads the local car object, so it passes only if the store keeps and changes
        // that same instance.
        waitFor("the new time", () -> today.equals(car.get("cssendtime").getAsString()));
        // A status of 1 means the source is listed again.
        assertEquals(1, car.get("csstatus").getAsInt());
        waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void cancellingNeedsAReasonThenCancelsTheUnpaidOrder() {
        // The "LG60110101" order has not been paid; rpstatus starts at 1.
        JsonObject order = order("LG60110101");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CancelOrderFragment dialog = new CancelOrderFragment();
        View view = show(host, dialog, order);

        // With the reason empty, the dialog shows a toast and sends nothing, so both status fields
        // stay unchanged.
        tap(view.findViewById(R.id.OK_TextView));
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.get("rpstatus").getAsInt());

        ((EditText) view.findViewById(R.id.et_cancel)).setText("车辆临时故障");
        tap(view.findViewById(R.id.OK_TextView));
        // A successful cancel moves the process status to "LG601000" and records the reason as
        // prlnote, while rpstatus stays 1.
        waitFor("the cancel", () -> "LG601000".equals(order.get("rpprocessstatus").getAsString()));
        assertEquals(1, order.get("rpstatus").getAsInt());
        assertEquals("车辆临时故障", order.get("prlnote").getAsString());
        // On success the dialog also finishes the activity that hosts it.
        waitFor("the detail screen to close", host::isFinishing);
    }

    @Test
    public void aShippedOrderIsNotCancelledAndTheServerSaysWhy() {
        // "LG601120" is an order already shipped, which the server refuses to cancel.
        JsonObject order = order("LG601120");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View view = show(host, new CancelOrderFragment(), order);
        ((EditText) view.findViewById(R.id.et_cancel)).setText("不想运了");
        tap(view.findViewById(R.id.OK_TextView));
        waitFor("the refusal", () -> "订单已发货，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the process status as it was.
        assertEquals("LG601120", order.get("rpprocessstatus").getAsString());
    }

    @Test
    public void dispatchAndRefundConfirmationMoveTheirOrdersOn() {
        // Dispatch should move "LG601110" to "LG60111002", and refund confirmation should move
        // "LG101101" to "LG101120".
        JsonObject unshipped = order("LG601110");
        JsonObject refunding = order("LG101101");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        tap(show(host, new LanJianPaiCheFragment(), unshipped).findViewById(R.id.OK_TextView));
        waitFor("the dispatch", () -> "LG60111002".equals(unshipped.get("rpprocessstatus").getAsString()));

        // The second dialog is shown in a fresh host activity.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        tap(show(second, new ConfirmRefundFragment(), refunding).findViewById(R.id.OK_TextView));
        waitFor("the refund", () -> "LG101120".equals(refunding.get("rpprocessstatus").getAsString()));
    }

    @Test
    public void otherCarriersOrdersAreRefused() {
        // A second fixture makes an order that is not this carrier's, even though the goods come
        // from fx.
        JsonObject order = new GoodsFixture(server.store, app).order(fx.goods("钢材", 2), "LG601110", 1);
        // Storing the token again just before show() means the dialog sends this carrier's token.
        SpUtils.putString(app, "menttoken", me.get("token").getAsString());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        tap(show(host, new LanJianPaiCheFragment(), order).findViewById(R.id.OK_TextView));
        waitFor("the refusal", () -> "不是您的订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("LG601110", order.get("rpprocessstatus").getAsString());
    }

    @After
    public void tearDown() {
        // Clears the picker folder property so later tests do not pick from a folder JUnit has
        // already deleted.
        System.clearProperty("picker.dir");
    }

    @Test
    public void unloadingWithReceiptAndGoodsPhotosLeavesTheOrderUnconfirmed() throws IOException {
        JsonObject order = order("LG601120");
        photo("a.png");
        photo("b.png");
        // The picker reads its files from the folder named by this property, so the property is
        // set before the screen opens.
        System.setProperty("picker.dir", folder.getRoot().getPath());
        Intent intent = new Intent(app, CHY_ConfirmXieHuoPhotoActivity.class).putExtra("goodsid", order.get("id").getAsString());
        CHY_ConfirmXieHuoPhotoActivity screen = Robolectric.buildActivity(CHY_ConfirmXieHuoPhotoActivity.class, intent).setup().get();

        // Confirming with no receipt only shows a toast.
        tap(screen.findViewById(R.id.ConfirmXieHuo_TextView));
        assertEquals("请添加签字单据", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.SignProve_ImageView));
        // The delete icon becomes visible once the receipt upload has finished.
        waitFor("the receipt upload", () -> screen.findViewById(R.id.SignProveDelete_ImageView).getVisibility() == View.VISIBLE);
        android.support.v7.widget.RecyclerView grid = screen.findViewById(R.id.GoodsImage_RecyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        tap(grid.getChildAt(0));
        // After the first cell is tapped the adapter should report three items.
        waitFor("the goods photos", () -> grid.getAdapter().getItemCount() == 3);

        tap(screen.findViewById(R.id.ConfirmXieHuo_TextView));
        waitFor("the unloading", () -> "LG601130".equals(order.get("rpprocessstatus").getAsString()));
        // Three picdata rows keyed by the order id are expected once unloading is confirmed.
        assertEquals(3, server.store.where("picdata", "pddataid", order.get("id").getAsString()).size());
        waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void inTransitDetailShowsTheOrder() {
        JsonObject order = order("LG601120");
        Intent intent = new Intent(app, CHY_OrderOnTransportDetailActivity.class)
                .putExtra("goodsid", order.get("id").getAsString()).putExtra("gspaytype", "1");
        CHY_OrderOnTransportDetailActivity screen = Robolectric.buildActivity(CHY_OrderOnTransportDetailActivity.class, intent).setup().get();
        // The detail shows the order number as "YD" followed by the id; an id of 7 would appear as
        // "YD7".
        waitFor("the order", () -> visibleTexts(screen).contains("YD" + order.get("id").getAsString()));
        assertTrue(visibleTexts(screen).contains("钢材"));
    }

    @Test
    public void aRefundingOrderShowsTheStreetItStartsFrom() {
        JsonObject order = order("LG101101");
        CHY_OnRefundDetailActivity screen = Robolectric.buildActivity(CHY_OnRefundDetailActivity.class, new Intent(app, CHY_OnRefundDetailActivity.class)
                .putExtra("goodsid", order.get("id").getAsString()).putExtra("gspaytype", "1")).setup().get();
        waitFor("the order", () -> visibleTexts(screen).contains(order.get("rpcode").getAsString()));
        // The start field shows the full street address from the fixture, not only province, city
        // and district.
        assertEquals("山东省济南市历下区经十路1号", ((TextView) screen.findViewById(R.id.BeginName_TextView)).getText().toString());
    }

    @Test
    public void aRefundDetailThatCannotLoadSaysWhyAndCloses() {
        // No order with this id exists in the store, so loading fails.
        CHY_OnRefundDetailActivity screen = Robolectric.buildActivity(CHY_OnRefundDetailActivity.class, new Intent(app, CHY_OnRefundDetailActivity.class)
                .putExtra("goodsid", "999999").putExtra("gspaytype", "1")).setup().get();
        // The screen finishes and leaves the server's message as the latest toast.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationPlacesBothEndsOfTheRouteAndSaysWhichItCannot() {
        Intent intent = new Intent(app, CHY_NavigationActivity.class)
                .putExtra("beginprovname", "山东省").putExtra("begincityname", "济南市").putExtra("begincountryname", "历下区")
                .putExtra("overprovname", "江苏省").putExtra("overcityname", "南京市").putExtra("overcountryname", "玄武区");
        CHY_NavigationActivity screen = Robolectric.buildActivity(CHY_NavigationActivity.class, intent).setup().get();
        TextView begin = screen.findViewById(R.id.Begin_TextView);
        TextView over = screen.findViewById(R.id.Over_TextView);
        // Before settling, each label only starts with the joined region names; further text may
        // follow.
        assertTrue(begin.getText().toString().startsWith("起点: 山东省济南市历下区"));
        assertTrue(over.getText().toString().startsWith("终点: 江苏省南京市玄武区"));
        // Once Tabs.settle() runs, each label holds exactly its prefix and the joined names.
        Tabs.settle();
        assertEquals("起点: 山东省济南市历下区", begin.getText().toString());
        assertEquals("终点: 江苏省南京市玄武区", over.getText().toString());

        // With an empty province, the names join as "海外" + "某地" = "海外某地", and a place that cannot
        // be found gets "(未找到位置)" appended.
        Intent unknown = new Intent(intent).putExtra("overprovname", "").putExtra("overcityname", "海外").putExtra("overcountryname", "某地");
        CHY_NavigationActivity lost = Robolectric.buildActivity(CHY_NavigationActivity.class, unknown).setup().get();
        Tabs.settle();
        assertEquals("终点: 海外某地 (未找到位置)", ((TextView) lost.findViewById(R.id.Over_TextView)).getText().toString());
    }

    /** An order I carry, in the given state, made by the take-order call. */
    private JsonObject order(String status) {
        // Every helper order is for 2 of goods "钢材" and passes 1 as the last argument.
        return fx.order(fx.goods("钢材", 2), status, 1);
    }

    private static View show(Activity host, DialogFragment dialog, JsonObject order) {
        Bundle args = new Bundle();
        // Reads the token that signIn or a test stored, so the dialog uses whoever is currently
        // signed in.
        args.putString("menttoken", SpUtils.getString(host, "menttoken"));
        args.putString("goodsid", order.get("id").getAsString());
        args.putInt("type", 1);
        dialog.setArguments(args);
        dialog.show(host.getFragmentManager(), "dialog");
        // Runs the show transaction at once; without it getDialog() could still be null on the
        // next line.
        host.getFragmentManager().executePendingTransactions();
        // Returns the decor view so findViewById can reach every view in the dialog's layout.
        return dialog.getDialog().getWindow().getDecorView();
    }

    private void photo(String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), name))) {
            // Each file holds only the first four bytes of the PNG signature.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
    }

    /** A tap; the main looper then runs, as between a user's taps (bound clicks are debounced). */
    private static void tap(View view) {
        view.performClick();
        // Runs every message posted so far, including the one that reopens ButterKnife's debounce,
        // so the next tap is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth-first and taps the first TextView whose text is exactly text;
     * it returns false when no view matches and taps nothing.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            tap(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
