/*
 * Drives the carrier's Robolectric screens against a backend server, checking both what each
 * screen shows and the rows the server's store ends up with. Before each test the fixture
 * carrier's token is saved in SpUtils and two small files are written into a temporary folder
 * named by the picker.dir property. After each test the property is cleared and Tabs.settle runs.
 * A multi-screen flow is stepped by building the next activity from the intent the current one
 * started and handing its result back with receiveResult, since Robolectric does not switch
 * screens itself. The private helpers find and click views by their exact text.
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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_AddCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FBCarSourceSuccessActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FaBuCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_SelectAddressActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** The carrier's screens for adding a car, taking a goods source and publishing a car source. */
@RunWith(RobolectricTestRunner.class)
public class CarrierScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private Application app;
    private GoodsFixture fx;

    @Before
    public void signIn() throws IOException {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
        // Saved before any screen is built, so every screen in these tests starts with the
        // carrier's token and memcheckflag "1" already stored.
        SpUtils.putString(app, "menttoken", fx.carrier.get("token").getAsString());
        SpUtils.putString(app, "memcheckflag", "1");
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), name))) {
                // Each file holds only four bytes, the start of the PNG signature: 0x89 then the
                // letters P, N, G.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
        }
        // The property stays set for the whole test and is cleared in tearDown, so it does not
        // carry over to other tests in the same JVM.
        System.setProperty("picker.dir", folder.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("picker.dir");
        Tabs.settle();
    }

    @Test
    public void addingACarUploadsItsPhotosAndReturnsTheCar() {
        Intent intent = new Intent(app, CHY_AddCarInfoActivity.class).putExtra("menttoken", fx.carrier.get("token").getAsString());
        CHY_AddCarInfoActivity add = Robolectric.buildActivity(CHY_AddCarInfoActivity.class, intent).setup().get();
        assertFalse(visibleTexts(add).contains("更换车辆"));
        JsonObject car = addCar(add);
        // Result code 6 is what the add screen returns on success; the later test hands the same
        // code back by hand.
        assertEquals(6, shadowOf(add).getResultCode());
        assertEquals("9.6", car.get("carwidth").getAsString());
        assertEquals("高栏", car.get("cartype").getAsString());
        // Each of the four document slots must hold an uploaded address beginning with "http", and
        // Pics must hold one entry per file written in signIn, which is two.
        for (String slot : new String[]{"Diver", "IDNoPositive", "IDPositive", "XingChe"}) {
            assertTrue(slot, car.get(slot).getAsString().startsWith("http"));
        }
        assertEquals(2, car.getAsJsonArray("Pics").size());
    }

    @Test
    public void takingASourceWithTwoCarsConfirmsSignsThenLeavesThePaymentOpen() {
        JsonObject goods = fx.goods("钢材", 2);
        CHY_GoodsDetailActivity detail = Robolectric.buildActivity(CHY_GoodsDetailActivity.class,
                new Intent(app, CHY_GoodsDetailActivity.class).putExtra("goodsid", goods.get("id").getAsString())).setup().get();
        waitFor("the source", () -> visibleTexts(detail).contains("钢材"));
        assertTrue(visibleTexts(detail).contains("在线支付"));
        // Flows with several screens are stepped by hand below: the test builds each started
        // activity itself and feeds its result back.
        assertEquals(View.GONE, detail.findViewById(R.id.point).getVisibility());
        click(detail, R.id.JieDan_TextView);
        CHY_JieDanActivity take = Robolectric.buildActivity(CHY_JieDanActivity.class, nextStarted(detail)).setup().get();
        waitFor("the source", () -> "钢材".equals(text(take, R.id.GoodsName_TextView)));
        assertEquals("接单", text(take, R.id.JieDan_TextView));
        assertEquals("20吨", text(take, R.id.Goodssumweight_TextView));

        type(take, R.id.CarNum_EditText, "2");
        // One pass per car: the count typed as "2" above calls for two rounds of the add-car
        // screen.
        for (int i = 0; i < 2; i++) {
            click(take, R.id.AddCarInfo_TextView);
            // The screen starts the next one with its own launch intent; the started screen gets a copy.
            Intent next = nextStarted(take);
            CHY_AddCarInfoActivity add = Robolectric.buildActivity(CHY_AddCarInfoActivity.class, new Intent(next)).setup().get();
            addCar(add);
            // Returns the add screen's result code and intent to the take screen, matched by the
            // intent that started it.
            shadowOf(take).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }
        type(take, R.id.AllWeight_EditText, "20");
        type(take, R.id.Freight_EditText, "6000");
        type(take, R.id.SendPhone_EditText, "13900000000");
        type(take, R.id.Note_EditText, "明早装车");
        // With no send time chosen yet, the first submit must be refused with a toast.
        click(take, R.id.JieDan_TextView);
        assertEquals("请填写正确接单信息和发车时间", ShadowToast.getTextOfLatestToast());
        click(take, R.id.SendTime_TextView);
        // Accepts the date dialog's preset value; that value is read back below and compared with
        // the stored order.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String time = text(take, R.id.SendTime_TextView);

        // The second click only moves to the confirm step: the button text changes, the entered
        // values are shown, and no order exists in the store yet.
        click(take, R.id.JieDan_TextView);
        assertEquals("确认接单", text(take, R.id.JieDan_TextView));
        List<String> shown = visibleTexts(take);
        assertTrue(shown.contains(time));
        assertTrue(shown.contains("6000"));
        assertEquals(View.VISIBLE, take.findViewById(R.id.dingjin).getVisibility());
        assertTrue(server.store.where("orders", "gsid", goods.get("id").getAsString()).isEmpty());

        // The third click is refused because nothing has been signed; after sign, the fourth click
        // submits.
        click(take, R.id.JieDan_TextView);
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        sign(take);
        click(take, R.id.JieDan_TextView);
        waitFor("the order", () -> !server.store.where("orders", "gsid", goods.get("id").getAsString()).isEmpty());
        JsonObject order = server.store.where("orders", "gsid", goods.get("id").getAsString()).get(0);
        // The order records 2 cars, the chosen send time and the phone, and exactly two mycar rows
        // point back to it through rpid.
        assertEquals(2, order.get("rpcarnum").getAsInt());
        assertEquals(time, order.get("rpsendtime").getAsString());
        assertEquals("13900000000", order.get("rpcarphone").getAsString());
        assertEquals(2, server.store.where("mycar", "rpid", order.get("id").getAsString()).size());
        // Payment is left open: the screen shows the unfinished-payment toast, the payment row
        // stays "unpaid" and the take screen stays open.
        waitFor("Alipay's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid", server.store.where("payment", "orderid", order.get("id").getAsString()).get(0).get("status").getAsString());
        assertFalse(take.isFinishing());
    }

    @Test
    public void aCountOfOneCarCanBeChangedAfterGoingBackFromTheConfirmStep() {
        JsonObject goods = fx.goods("钢材", 2);
        // Opens the take screen directly with its extras instead of going through the detail
        // screen.
        Intent intent = new Intent(app, CHY_JieDanActivity.class).putExtra("id", goods.get("id").getAsString()).putExtra("Gspaytype", 1)
                .putExtra("menttoken", fx.carrier.get("token").getAsString());
        CHY_JieDanActivity take = Robolectric.buildActivity(CHY_JieDanActivity.class, intent).setup().get();
        waitFor("the source", () -> "钢材".equals(text(take, R.id.GoodsName_TextView)));
        type(take, R.id.CarNum_EditText, "1");
        click(take, R.id.AddCarInfo_TextView);
        // Hands back a result written by hand in the add screen's format: code 6 and a Value JSON
        // with an empty Pics list.
        shadowOf(take).receiveResult(nextStarted(take), 6, new Intent().putExtra("Value",
                "{\"cartype\":\"高栏\",\"carwidth\":9.6,\"carmobile\":\"13900000000\",\"Pics\":[]}"));
        type(take, R.id.AllWeight_EditText, "20");
        type(take, R.id.Freight_EditText, "3000");
        type(take, R.id.SendPhone_EditText, "13900000000");
        type(take, R.id.Note_EditText, "明早装车");
        ((TextView) take.findViewById(R.id.SendTime_TextView)).setText(goods.get("gssendtime").getAsString());
        click(take, R.id.JieDan_TextView);
        assertEquals("确认接单", text(take, R.id.JieDan_TextView));

        // Going back from the confirm step must show the car count field again so it can be
        // edited.
        click(take, R.id.iv_back_LinearLayout);
        assertEquals(View.VISIBLE, take.findViewById(R.id.CarNum_EditText).getVisibility());
    }

    @Test
    public void aCarSourceWithoutDestinationIsPublishedNationwideAndListedOnReturn() {
        CHY_XuanZeCarListActivity select = Robolectric.buildActivity(CHY_XuanZeCarListActivity.class).setup().get();
        RecyclerView cars = select.findViewById(R.id.CarInfoList_RecyclerView);
        // The car list must be empty before publishing, so the count of 1 checked at the end comes
        // from this test.
        waitFor("the empty car list", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 0);
        click(select, R.id.AddCarInfo_TextView);
        ShadowActivity.IntentForResult adding = shadowOf(select).getNextStartedActivityForResult();
        // A non-negative request code shows the publish screen was started for a result, which is
        // fed back to the list at the end.
        assertTrue("started for its result", adding.requestCode >= 0);
        CHY_FaBuCarInfoActivity publish = Robolectric.buildActivity(CHY_FaBuCarInfoActivity.class, adding.intent).setup().get();
        RecyclerView units = publish.findViewById(R.id.danwei_RecyclerView);
        waitFor("the units", () -> units.getAdapter() != null);
        // With nothing entered, the destination reads 全国 and the date reads 不限; submitting then is
        // refused with a toast.
        assertEquals("全国", text(publish, R.id.CarOver_TextView));
        assertEquals("不限", text(publish, R.id.SelectData_TextView));
        click(publish, R.id.AddCarInfo_TextView);
        assertEquals("请确认填写的信息是否完善", ShadowToast.getTextOfLatestToast());

        click(publish, R.id.CarGo_LinearLayout);
        Intent next = nextStarted(publish);
        CHY_SelectAddressActivity address = Robolectric.buildActivity(CHY_SelectAddressActivity.class, next).setup().get();
        RecyclerView places = address.findViewById(R.id.SelectAddress_RecyclerView);
        waitFor("the provinces", () -> places.getAdapter() != null);
        // City and area stay hidden until a province is chosen, and confirming with nothing chosen
        // is refused.
        assertEquals(View.GONE, address.findViewById(R.id.City_TextView).getVisibility());
        assertEquals(View.GONE, address.findViewById(R.id.Area_TextView).getVisibility());
        click(address, R.id.FaBu_LinearLayout);
        assertEquals("请选择正确省市区信息", ShadowToast.getTextOfLatestToast());
        // Province, city, then district are chosen in order. For the first two, the wait ends when
        // the list's adapter has been replaced by the next level's list. For 玄武区 no further list
        // follows, so the wait ends at once.
        for (String place : new String[]{"江苏省", "南京市", "玄武区"}) {
            RecyclerView.Adapter<?> shownList = places.getAdapter();
            choose(places, place);
            waitFor(place, () -> place.equals("玄武区") || places.getAdapter() != shownList);
        }
        // The confirm click below waits until the map marker is INVISIBLE.
        waitFor("the map point", () -> address.findViewById(R.id.DingWei_ImageView).getVisibility() == View.INVISIBLE);
        click(address, R.id.FaBu_LinearLayout);
        assertTrue(address.isFinishing());
        // The address screen's result must appear joined as one string, province then city then
        // district.
        shadowOf(publish).receiveResult(next, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("江苏省南京市玄武区", text(publish, R.id.GoTo_TextView));

        pick(publish, R.id.CarType_EditText, "高栏");
        pick(publish, R.id.CarWeight_EditText, "9.6");
        type(publish, R.id.Phone_EditText, "13900000000");
        // findViewByPosition only finds rows that have been laid out, so the list is laid out
        // before each unit field is filled with 8.
        Tabs.layOut(units);
        for (int i = 0; i < units.getAdapter().getItemCount(); i++) {
            ((EditText) units.getLayoutManager().findViewByPosition(i).findViewById(R.id.DanWeiValue_EditText)).setText("8");
        }
        click(publish, R.id.AddCarInfo_TextView);
        // Success is seen as the publish screen finishing after starting
        // CHY_FBCarSourceSuccessActivity.
        waitFor("the success screen", publish::isFinishing);
        assertEquals(CHY_FBCarSourceSuccessActivity.class.getName(), nextStarted(publish).getComponent().getClassName());
        JsonObject car = server.store.where("car", "memid", fx.carrier.get("id").getAsString()).get(0);
        // With no destination and no date chosen, the stored car has empty csendaddress and
        // cssendtime, but its start address is the chosen place.
        assertEquals("", car.get("csendaddress").getAsString());
        assertEquals("", car.get("cssendtime").getAsString());
        assertEquals("江苏省南京市玄武区", car.get("csstartaddress").getAsString());
        // Handing the publish result back with no data makes the list reload and show the one new
        // car.
        shadowOf(select).receiveResult(adding.intent, shadowOf(publish).getResultCode(), null);
        waitFor("the new car in the list", () -> cars.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theShippersAddressScreenAsksForTheProvinceFirst() {
        // The goods-owner version of the address screen, opened with extras title 1 and type 1.
        // Its province starts empty, and searching first is refused with a toast.
        com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_SelectAddressActivity address = Robolectric.buildActivity(
                com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_SelectAddressActivity.class,
                new Intent().putExtra("title", 1).putExtra("type", 1)).setup().get();
        assertEquals(View.GONE, address.findViewById(R.id.City_TextView).getVisibility());
        assertEquals(View.GONE, address.findViewById(R.id.Area_TextView).getVisibility());
        assertEquals("", text(address, R.id.Province_TextView));
        click(address, R.id.SouSuo_TextView);
        assertEquals("请先选择您的货源所在省市区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactingTheOwnerOfAWithdrawnSourceClosesTheSpinnerAndSaysWhy() {
        JsonObject goods = fx.goods("钢材", 2);
        // A willer row is inserted straight into the store so the intention list loads exactly one
        // entry for this goods and carrier.
        JsonObject willer = new JsonObject();
        willer.addProperty("goodsid", goods.get("id").getAsString());
        willer.addProperty("memid", fx.carrier.get("id").getAsString());
        willer.addProperty("byphone", false);
        server.store.insert("willer", willer);
        com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_IntentionGoodsSourceActivity intended = Robolectric.buildActivity(
                com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_IntentionGoodsSourceActivity.class).setup().get();
        RecyclerView list = intended.findViewById(R.id.CarInfoList_RecyclerView);
        waitFor("the intended sources", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The goods row is deleted only after the list has loaded, so the row still shows and the
        // contact click then finds the source gone.
        server.store.delete("goods", goods);

        // The check afterwards requires both the refusal toast and the latest dialog, the spinner,
        // to be closed.
        Tabs.row(list, 0).findViewById(R.id.LianXiGoodsOwner_LinearLayout).performClick();
        waitFor("the refusal", () -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactingTheOwnerWhenTheSessionEndsMidwayClosesTheSpinner() throws InterruptedException {
        JsonObject goods = fx.goods("钢材", 2);
        CHY_GoodsDetailActivity detail = Robolectric.buildActivity(CHY_GoodsDetailActivity.class,
                new Intent(app, CHY_GoodsDetailActivity.class).putExtra("goodsid", goods.get("id").getAsString())).setup().get();
        waitFor("the source", () -> visibleTexts(detail).contains("钢材"));
        detail.findViewById(R.id.LianXiGoodsOwner_TextView).performClick();
        // The car lookup is answered; the session ends before its reply runs and sends the next call.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // Polls OkGo's OkHttp dispatcher every 10 ms until no call is running or queued; there is
        // no time limit, so it ends only when both counts reach zero.
        while (calls.runningCallsCount() > 0 || calls.queuedCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Replaces the token on the fixture's carrier object with "tk-ended", which happens after
        // the lookup has been answered.
        fx.carrier.addProperty("token", "tk-ended");
        waitFor("the spinner closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        // No willer row may be stored, since the call that would add one came after the session
        // ended.
        assertTrue(server.store.where("willer", "goodsid", goods.get("id").getAsString()).isEmpty());
    }

    /** Fills the add-car screen as a user does: length, type, the four documents, two photos, phone. */
    private JsonObject addCar(CHY_AddCarInfoActivity add) {
        // Length, type and phone are filled first so that the submit below fails only on the
        // missing documents.
        pick(add, R.id.CarWeight_EditText, "9.6");
        pick(add, R.id.CarType_EditText, "高栏");
        type(add, R.id.Phone_EditText, "13900000000");
        click(add, R.id.AddCarInfo_TextView);
        assertEquals("驾驶证正副面未上传或者上传失败，请重新选择", ShadowToast.getTextOfLatestToast());
        // Clicks the four document slots in order; the wait below checks the delete icons of the
        // driver slot and the XingChe slot.
        for (int slot : new int[]{R.id.Driver_ImageView, R.id.AddIDNoPositive_ImageView, R.id.AddIDPositive_ImageView, R.id.XingChe_ImageView}) {
            click(add, slot);
        }
        waitFor("the documents", () -> add.findViewById(R.id.XingCheDelete_ImageView).getVisibility() == View.VISIBLE
                && add.findViewById(R.id.DriverDelete_ImageView).getVisibility() == View.VISIBLE);
        RecyclerView photos = add.findViewById(R.id.QiTaImage_RecyclerView);
        // Row 0 of the photo list is clicked once; the list then holds three rows, while the
        // returned Pics is checked to have two.
        Tabs.row(photos, 0).performClick();
        waitFor("the photos", () -> photos.getAdapter().getItemCount() == 3);
        click(add, R.id.AddCarInfo_TextView);
        assertTrue(add.isFinishing());
        // The screen returns the car as a JSON string in its Value extra.
        return JsonParser.parseString(shadowOf(add).getResultIntent().getStringExtra("Value")).getAsJsonObject();
    }

    /** Picks a choice in the car type or length list the view opens. */
    private void pick(FragmentActivity host, int opener, String choice) {
        // Holds the store object's monitor while the opener is clicked and the main looper
        // advanced 100 ms. Any other code that synchronizes on the same store waits until then.
        synchronized (server.store) {
            host.findViewById(opener).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The picker is looked up by its fragment tag; if it was not shown, the lookup gives null
        // and the next line throws.
        DialogFragment picker = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ListCarTypeAndCarWeightFragment");
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        waitFor("the choices", () -> list.getAdapter() != null);
        choose(list, choice);
    }

    /**
     * Clicks the first row in adapter order that has a TextView whose whole text equals choice,
     * then runs the main looper. Rows for which Tabs.row gives null are skipped, and an
     * AssertionError is thrown if no row matches.
     */
    private static void choose(RecyclerView list, String choice) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Tabs.row(list, i);
            if (row != null && textsOf(row).contains(choice)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(choice + " not offered");
    }

    /**
     * Collects the texts of a view and all its descendants depth-first, so a match in choose may
     * be on any nested TextView.
     */
    private static List<String> textsOf(View row) {
        List<String> texts = new java.util.ArrayList<>();
        if (row instanceof TextView) {
            texts.add(((TextView) row).getText().toString());
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) row).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private static void sign(Activity activity) {
        click(activity, R.id.signature);
        Dialog pad = ShadowDialog.getLatestDialog();
        // The pad's drawing view is the third child of the first view under the dialog's content
        // frame.
        ViewGroup surface = (ViewGroup) ((ViewGroup) pad.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        View drawing = surface.getChildAt(2);
        // Gives the view a 400 by 200 size so both touch points fall inside it: down at (10, 10),
        // up at (100, 80), one stroke.
        drawing.layout(0, 0, 400, 200);
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 80, 0));
        clickText(surface, "确定");
    }

    /**
     * Depth-first search that clicks the first TextView whose whole text equals text and runs the
     * main looper. It returns true once clicked, or false with nothing clicked.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
