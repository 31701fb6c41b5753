/*
 * Robolectric tests drive the home tab of MainActivity against a test back-end server that
 * TestBackend starts fresh for each test. Tabs helpers seed that server with members, cars and
 * goods and sign a member in. Each test then opens the activity through open, waits for the
 * asynchronous lists to fill, and checks the screens its clicks start. The controllers that open
 * creates are kept in one list so that tearDown can destroy every activity a test created.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyreto.hdcdAndroid.bean.DriverServiceBean;
import com.cyreto.hdcdAndroid.ui.activity.AddSMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.CarDaoHangActivity;
import com.cyreto.hdcdAndroid.ui.activity.HomeActivity;
import com.cyreto.hdcdAndroid.ui.activity.HomeFindMoreActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_JieDanActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_GoodsAddSuccessActivity;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.PrivacyDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The home tab (tab 0) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer server;
    private Application app;
    /**
     * Every controller built by open, and the one in the last test, is added here so tearDown can
     * destroy it, even when a test opens MainActivity twice.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Setting first_open2 to true keeps the privacy dialog from appearing. The privacy test
        // sets it back to false to see the dialog.
        SpUtils.putBoolean(app, "first_open2", true);
        // Both location permissions are granted up front, so the home tab does not stop at a
        // permission request before loading its location-based lists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The start screen stored the device's position (the location stand-in's fix, in Hefei).
        SpUtils.putString(app, "myLatitude", "31.820587");
        SpUtils.putString(app, "myLongitude", "117.227239");
        SpUtils.putString(app, "district", "蜀山区");
    }

    @After
    public void tearDown() {
        // Pending main-looper work is settled before the activities are destroyed, so late
        // callbacks don't reach destroyed views.
        Tabs.settle();
        for (ActivityController<MainActivity> controller : opened) {
            controller.destroy();
        }
    }

    @Test
    public void aDriverSeesItsCarsAndTheGoodsAroundTheOneItPicks() {
        JsonObject driver = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject shipper = Tabs.member(server, "P0040", "1");
        // The car and the steel goods share the route 340103 to 310116, while the gypsum goods use
        // 340102 to 320102. Only the steel should survive once the car is picked.
        Tabs.car(server, driver, "合肥市蜀山区", "340103", "310116");
        JsonObject steel = Tabs.goods(server, shipper, "钢材", "340103", "310116");
        Tabs.goods(server, shipper, "石膏", "340102", "320102");

        MainActivity main = open(0);
        RecyclerView mine = main.findViewById(R.id.my_recycler1);
        RecyclerView near = main.findViewById(R.id.my_recycler2);
        // Before any car is picked, the nearby list shows goods on both routes.
        waitFor("the nearby goods", () -> Tabs.texts(near).toString().contains("钢材") && Tabs.texts(near).toString().contains("石膏"));
        waitFor("my cars", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        assertTrue(Tabs.texts(near).toString().contains("钢材/20吨"));
        assertTrue(visibleTexts(main).contains("我的车源"));
        assertTrue(Tabs.texts(mine).contains("合肥市蜀山区"));

        main.findViewById(R.id.dituqiehuan).performClick();
        assertEquals("goods", nextStarted(main).getStringExtra("key"));
        main.findViewById(R.id.getlist).performClick();
        assertEquals("goodslist", nextStarted(main).getStringExtra("key"));

        // Picking the only car narrows the nearby list to goods on that car's route. The gypsum
        // row disappears and the steel row stays.
        Tabs.row(mine, 0).performClick();
        waitFor("the goods of my car's route", () -> !Tabs.texts(near).toString().contains("石膏"));
        assertTrue(Tabs.texts(near).toString().contains("钢材"));

        Tabs.row(near, 0).findViewById(R.id.order).performClick();
        Intent order = nextStarted(main);
        assertEquals(CHY_JieDanActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(steel.get("id").getAsString(), order.getStringExtra("id"));
        // Gspaytype is read with default 0, so the assertion only passes if the order intent
        // really carries 1.
        assertEquals(1, order.getIntExtra("Gspaytype", 0));
    }

    @Test
    public void theHomeTabShownAgainListsTheFirstPageAndEachNoticeOnce() throws Exception {
        Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject shipper = Tabs.member(server, "P0040", "1");
        // Eleven goods make one more than the first page holds. Page one shows 10 rows, and one
        // load-more brings the count to 11.
        for (int i = 0; i < 11; i++) {
            Tabs.goods(server, shipper, "货物" + i, "340103", "310116");
        }
        MainActivity main = open(0);
        RecyclerView near = main.findViewById(R.id.my_recycler2);
        ViewFlipper flipper = main.findViewById(R.id.flipper);
        waitFor("the first page", () -> near.getAdapter() != null && near.getAdapter().getItemCount() == 10);
        waitFor("the notices", () -> flipper.getChildCount() > 0);
        int notices = flipper.getChildCount();
        SmartRefreshLayout smart = main.findViewById(R.id.smart);
        // SmartRefreshLayout keeps its refresh and load-more listener in a private mListener
        // field. The test reads it by reflection and calls onLoadMore directly, in place of a
        // pull-up gesture.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((OnRefreshLoadMoreListener) listener.get(smart)).onLoadMore(smart);
        waitFor("the second page", () -> near.getAdapter().getItemCount() > 10);

        // Switching to the order tab and back makes the home tab show again. The list must drop
        // back to the first 10 rows, and the notice flipper must keep the same child count rather
        // than adding the notices a second time.
        main.findViewById(R.id.tab_order).performClick();
        main.findViewById(R.id.tab_home).performClick();
        Tabs.settle();
        assertEquals(10, near.getAdapter().getItemCount());
        assertEquals(notices, flipper.getChildCount());
    }

    @Test
    public void servicesNoticesAndBannersOpenTheirScreens() {
        Tabs.signIn(server, app, Tabs.member(server, "P0040", "1"));
        MainActivity main = open(0);
        RecyclerView services = main.findViewById(R.id.recycler_icon);
        // The services grid is expected to hold eight entries. Positions 0, 1 and 7 each open a
        // different kind of screen.
        waitFor("the driver services", () -> services.getAdapter() != null && services.getAdapter().getItemCount() == 8);

        Tabs.row(services, 0).performClick();
        Intent next = nextStarted(main);
        assertEquals(HomeFindMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goodslist", next.getStringExtra("key"));

        Tabs.row(services, 1).performClick();
        next = nextStarted(main);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The service bean passed in the intent is the source of the URL that the service page's
        // WebView must load.
        DriverServiceBean service = (DriverServiceBean) next.getSerializableExtra("data");
        HomeActivity page = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(visibleTexts(page).contains("加油站"));
        assertEquals(service.getDsurl(), shadowOf((WebView) page.findViewById(R.id.service_web)).getLastLoadedUrl());

        Tabs.row(services, 7).performClick();
        next = nextStarted(main);
        assertEquals(CarDaoHangActivity.class.getName(), next.getComponent().getClassName());
        CarDaoHangActivity navigation = Robolectric.buildActivity(CarDaoHangActivity.class, next).setup().get();
        // The navigation screen shows the district that setUp stored in SpUtils.
        assertTrue(visibleTexts(navigation).contains("当前位置：" + SpUtils.getString(app, "district")));

        ViewFlipper flipper = main.findViewById(R.id.flipper);
        waitFor("the notices", () -> flipper.getChildCount() > 0);
        flipper.getChildAt(0).findViewById(R.id.title).performClick();
        next = nextStarted(main);
        assertEquals(XitongxiaoxiDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id passed to the notice detail screen must match a notice row in the server's store.
        assertNotNull(server.store.first("notice", "id", next.getStringExtra("id")));
        main.findViewById(R.id.newsdata).performClick();
        assertEquals(XitongxiaoxiActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        ViewGroup banner = main.findViewById(R.id.home_banner);
        // The banner's first child is its ViewPager, and the pager is expected to hold three
        // pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        waitFor("the banners", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Laying the banner out lets the ViewPager create its page views. Without that,
        // getChildAt(1) would have nothing to click.
        Tabs.layOut(banner);
        pages.getChildAt(1).performClick();
        assertEquals(AddSMSActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aNewUserIsShownThePrivacySummaryOnceAndMustLogInToShare() {
        // With first_open2 false and no member signed in, the privacy dialog should appear on the
        // first open only.
        SpUtils.putBoolean(app, "first_open2", false);
        MainActivity main = open(0);
        waitFor("the privacy summary", () -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView near = main.findViewById(R.id.my_recycler2);
        waitFor("the cars around", () -> near.getAdapter() != null);
        // With nobody signed in, the tab shows the no_data image, and a click on it leads to the
        // password login screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());

        main.findViewById(R.id.iv_fenxiang).performClick();
        // Sharing is refused with a toast until someone logs in.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.no_data).performClick();
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        MainActivity again = open(0);
        waitFor("the cars around", () -> ((RecyclerView) again.findViewById(R.id.my_recycler2)).getAdapter() != null);
        // A second MainActivity is idled for 500 ms so that a delayed dialog would have time to
        // appear. The latest dialog is still the one dismissed earlier, and it is not showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMemberSharesTheAppThroughTheShareSheet() {
        JsonObject member = Tabs.signIn(server, app, Tabs.member(server, "P0010", "0"));
        MainActivity main = open(0);
        main.findViewById(R.id.iv_fenxiang).performClick();
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("分享赚资源", ((TextView) sheet.getContentView().findViewById(R.id.tv_biaoti)).getText().toString());
        // Choosing the line_weixn entry closes the sheet and reports the share to the server. The
        // test waits for a share row with this member's id, whose ladapp is "2".
        sheet.getContentView().findViewById(R.id.line_weixn).performClick();
        assertFalse(sheet.isShowing());
        waitFor("the share report", () -> !server.store.where("share", "memid", member.get("id").getAsString()).isEmpty());
        assertEquals("2", server.store.first("share", "memid", member.get("id").getAsString()).get("ladapp").getAsString());
    }

    @Test
    public void withoutOwnSourcesTheNoDataImageLeadsToThePublishTabAndTheFirstReturnListsAPublishedSource() {
        JsonObject member = Tabs.signIn(server, app, Tabs.member(server, "P0010", "0"));
        // The activity is built without an INDEX extra, and its controller is kept here, because
        // the intent that no_data starts is later delivered to it through newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        View noData = main.findViewById(R.id.no_data);
        waitFor("the no-data image", () -> noData.getVisibility() == View.VISIBLE);
        noData.performClick();
        Intent next = nextStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent is handed back to the same activity, so the publish tab is selected in place.
        // No further screen may be started.
        controller.newIntent(next);
        assertTrue(main.findViewById(R.id.tab_release).isSelected());
        assertNull(nextStarted(main));

        // Published as the add screen does; its success screen's "find goods" goes back home.
        String tomorrow = DateUtils.printCalendar(DateUtils.getAfterDay(1));
        // The departure date is tomorrow, formatted by DateUtils. The same string is expected in
        // the "my sources" row once the tab is shown again.
        Tabs.publish(main, member.get("token").getAsString(), "纸箱", tomorrow);
        // The success screen's SeekGoods button returns MainActivity to the home tab, which then
        // lists the newly published source.
        Robolectric.buildActivity(CHY_GoodsAddSuccessActivity.class).setup().get().findViewById(R.id.SeekGoods_TextView).performClick();
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        RecyclerView mine = main.findViewById(R.id.my_recycler1);
        waitFor("the published source", () -> mine.getVisibility() == View.VISIBLE && Tabs.texts(mine).contains("发车时间：" + tomorrow + "前"));
    }

    /**
     * The INDEX extra picks the tab that MainActivity shows first. Every test in this class passes
     * 0, the home tab.
     */
    private MainActivity open(int index) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", index)).setup();
        opened.add(controller);
        return controller.get();
    }
}
