/*
 * Drives ShareActivity, CHY_MyCarSourceDetailActivity and FenXiangActivity under Robolectric
 * against the test backend, checking which sources and tabs the share screens show and how a car
 * source's status is rendered. Each test seeds rows in server.store with the member, car and goods
 * helpers and writes the session and last fix into SpUtils before building the activity. It then
 * polls with waitFor until the asynchronous answer has reached the views. column and detail read
 * the rendered texts back for comparison.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.ui.activity.CHY_MyCarSourceDetailActivity;
import com.cyreto.hdcdAndroid.ui.activity.FenXiangActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShareActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** The rules the share screens rest on: which sources they list, which tabs, which states. */
@RunWith(RobolectricTestRunner.class)
public class ShareRulesTest {
    private BackendServer server;
    private Application app;

    /**
     * Runs before each test, so every test gets the backend from TestBackend.start and the
     * application whose preferences SpUtils writes.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // enabled is static on DebouncingOnClickListener, so it is written with a null target;
        // forcing it to true reopens the click gate before this test's performClick calls.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void nearbyCarsArePublishedOnesWithin100KmNearestFirst() {
        JsonObject me = signIn("P0010");
        JsonObject other = member("P0020");
        // Chengdu, where no other test puts a source.
        at(30.5728, 104.0668);
        // From the fix 30.5728, 104.0668 the 锦江区 source is about 0.03 km away and 成华区 about 4.4 km
        // (0.027° north is about 3.0 km, 0.033° east about 3.2 km at this latitude), so 锦江区 is
        // expected first; 青羊区 has status 2 and the 重庆 source is about 260 km off, and neither may
        // appear.
        car(other, 30.60, 104.10, "成都市成华区", 1);
        car(other, 30.5730, 104.0670, "成都市锦江区", 1);
        car(other, 30.58, 104.07, "成都市青羊区", 2);
        car(me, 29.56, 106.55, "重庆市渝中区", 1);

        // setup() runs create, start and resume; the wait treats an attached adapter as the sign
        // that the nearby answer has been applied.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = share.findViewById(R.id.my_recycler);
        waitFor("nearby cars", () -> list.getAdapter() != null);
        // Every car here has an empty csendaddress, which the row is expected to show as 全国.
        assertEquals(List.of("成都市锦江区 → 全国", "成都市成华区 → 全国"), column(list, R.id.address));
        // For precode P0010 the goods tab must be hidden and the rl_mygoods1 tab shown.
        assertEquals(View.GONE, share.findViewById(R.id.rl_goods).getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.rl_mygoods1).getVisibility());
    }

    @Test
    public void shipperStartsOnNearbyGoodsAndMyTabListsOnlyMyCars() {
        JsonObject me = signIn("P0030");
        JsonObject other = member("P0020");
        at(34.3416, 108.9398);
        goods(other, 34.35, 108.95, "莲湖区");
        car(me, 39.90, 116.40, "北京市东城区", 1);
        car(other, 39.91, 116.41, "北京市西城区", 1);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = share.findViewById(R.id.my_recycler);
        waitFor("nearby goods", () -> list.getAdapter() != null);
        assertEquals(View.GONE, share.findViewById(R.id.rl_car).getVisibility());
        // The address is joined from city and county names, 西安市 plus 莲湖区 to 宝鸡市 plus 渭滨区; the
        // empty province names add nothing.
        assertEquals("西安市莲湖区 → 宝鸡市渭滨区", column(list, R.id.address).get(0));
        // gsonecarfee 1200 is expected as the double 1200.0 with a per-car suffix, and gspaytype 1
        // as 在线支付.
        assertEquals("￥1200.0/车", column(list, R.id.fare).get(0));
        assertEquals("在线支付", column(list, R.id.pay_manner).get(0));

        share.findViewById(R.id.rl_mycar1).performClick();
        // The wait ends once the first row no longer shows the Xi'an goods, meaning the my-cars
        // answer has replaced the list; only the signed-in member's Beijing car may be listed, not
        // the other member's car at nearly the same point.
        waitFor("my cars", () -> !column(list, R.id.address).get(0).startsWith("西安"));
        assertEquals(List.of("北京市东城区 → 全国"), column(list, R.id.address));
    }

    @Test
    public void withoutAFixNearbyGoodsShowTheEmptyView() {
        signIn("P0030");
        // Emptying both coordinates leaves the screen with no fix, which must end in the empty
        // view rather than a list.
        SpUtils.putString(app, "myLatitude", "");
        SpUtils.putString(app, "myLongitude", "");

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        View empty = share.findViewById(R.id.ll_wushuju);
        waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, share.findViewById(R.id.my_recycler).getVisibility());
    }

    @Test
    public void carSourceDetailShowsEachStatus() {
        JsonObject me = signIn("P0040");
        JsonObject expired = car(me, 31.0, 121.0, "上海市闵行区", 2);
        // These fields are set on the row insert returned, before detail opens the screen: status
        // 2 must read 已过期, the send time and destination as given, and width 4.2 as 4.2米.
        expired.addProperty("cssendtime", "2026-02-01");
        expired.addProperty("carwidth", 4.2);
        expired.addProperty("csendaddress", "杭州市");
        assertEquals(List.of("已过期", "2026-02-01", "杭州市", "4.2米"), detail(expired));

        JsonObject frozen = car(me, 31.0, 121.0, "上海市闵行区", 1);
        // A supervise status of -1 must win over csstatus 1 and read 已冻结; the empty defaults from
        // car read 不限 and 全国, and width 0 gives an empty text.
        frozen.addProperty("cssupervisestatus", -1);
        assertEquals(List.of("已冻结", "不限", "全国", ""), detail(frozen));
    }

    @Test
    public void postersOfAMissingSourceShowTheServersMessage() {
        signIn("P0040");
        // TYPE 3 must give the goods-source poster title; the id matches no row, so the server's
        // 货源不存在 message has to surface as a toast.
        Intent intent = new Intent(app, FenXiangActivity.class).putExtra("id", "no-such-source").putExtra("TYPE", 3);
        FenXiangActivity poster = Robolectric.buildActivity(FenXiangActivity.class, intent).setup().get();
        assertEquals("货源分享·赚资源", ((TextView) poster.findViewById(R.id.title)).getText().toString());
        waitFor("the message", () -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // --- helpers ---

    /** Status, send time, destination and width as the detail screen shows them. */
    private List<String> detail(JsonObject car) {
        // Opens the detail screen for the car's id and waits for a non-empty status, then reads
        // four views in the order status, send time, destination, width.
        Intent intent = new Intent(app, CHY_MyCarSourceDetailActivity.class).putExtra("carid", car.get("id").getAsString());
        CHY_MyCarSourceDetailActivity screen = Robolectric.buildActivity(CHY_MyCarSourceDetailActivity.class, intent).setup().get();
        TextView status = screen.findViewById(R.id.CarStatus_TextView);
        waitFor("the car source", () -> status.getText().length() > 0);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.CarStatus_TextView, R.id.SendCarTime_TextView, R.id.OverName_TextView, R.id.CarWidth_TextView}) {
            shown.add(((TextView) screen.findViewById(id)).getText().toString());
        }
        return shown;
    }

    /**
     * Writes the fix the share screens use as the current location, kept as strings, e.g. 30.5728
     * becomes "30.5728".
     */
    private void at(double lat, double lng) {
        SpUtils.putString(app, "myLatitude", String.valueOf(lat));
        SpUtils.putString(app, "myLongitude", String.valueOf(lng));
    }

    /**
     * Stores a new member and makes it the session by writing its token under menttoken and its
     * precode, which the tab checks depend on.
     */
    private JsonObject signIn(String precode) {
        JsonObject me = member(precode);
        SpUtils.putString(app, "menttoken", me.get("token").getAsString());
        SpUtils.putString(app, "precode", precode);
        return me;
    }

    /**
     * Each call gets a token from System.nanoTime, so two members made in one test do not share
     * one; insert returns the row with the id the other helpers read.
     */
    private JsonObject member(String precode) {
        JsonObject member = new JsonObject();
        member.addProperty("token", "tk-" + System.nanoTime());
        member.addProperty("precode", precode);
        member.addProperty("memnickname", "李经理");
        return server.store.insert("member", member);
    }

    /**
     * A car source owned by owner at the given start point, with empty destination and send time,
     * width 0 and no targets, so only place, start address and status vary between tests.
     */
    private JsonObject car(JsonObject owner, double lat, double lng, String start, int status) {
        JsonObject car = new JsonObject();
        car.add("memid", owner.get("id"));
        car.addProperty("csstartaddress", start);
        car.addProperty("csendaddress", "");
        car.addProperty("csstartlatitude", lat);
        car.addProperty("csstartlongitude", lng);
        car.addProperty("cartype", "平板车");
        car.addProperty("carwidth", 0);
        car.addProperty("cssendtime", "");
        car.addProperty("csstatus", status);
        car.addProperty("cssupervisestatus", 0);
        car.add("targets", new JsonArray());
        return server.store.insert("car", car);
    }

    /**
     * One goods source with gsstatus 1 starting at the given point; the fixed fee, pay type and
     * city names are what the shipper test expects on screen.
     */
    private JsonObject goods(JsonObject owner, double lat, double lng, String county) {
        JsonObject goods = new JsonObject();
        goods.add("memid", owner.get("id"));
        goods.addProperty("gsname", "钢材");
        goods.addProperty("gsstartprovname", "");
        goods.addProperty("gsstartcityname", "西安市");
        goods.addProperty("gsstartcountryname", county);
        goods.addProperty("gsendprovname", "");
        goods.addProperty("gsendcityname", "宝鸡市");
        goods.addProperty("gsendcountryname", "渭滨区");
        goods.addProperty("gsstartlatitude", lat);
        goods.addProperty("gsstartlongitude", lng);
        goods.addProperty("gscartype", "高栏车");
        goods.addProperty("gscarwidth", 9.6);
        goods.addProperty("gsunitvalue", 30);
        goods.addProperty("utenname", "吨");
        goods.addProperty("gssendtime", "2026-03-01");
        goods.addProperty("gsonecarfee", 1200);
        goods.addProperty("gsnote", "");
        goods.addProperty("gspaytype", 1);
        goods.addProperty("modename", "整车");
        goods.addProperty("gsstatus", 1);
        return server.store.insert("goods", goods);
    }

    /** The texts of one view of every row of the list, in order (scrolling each row in). */
    private static List<String> column(RecyclerView list, int id) {
        // Each position is scrolled in and the list laid out at 1080 by 1920 before reading, since
        // a RecyclerView only holds views for rows in its visible area; idling the main looper
        // lets the pending layout and binding run. A row still off screen makes findViewByPosition
        // return null.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
