/*
 * Checks the edge rules of the navigation SDK classes whose main paths NaviSdkTest covers. These
 * are the conditions that hold back the switch tip, when broadcast counts as standard, how voice
 * scenes without a word or with a delay behave, and which cache files are uploaded, kept or
 * deleted. They also cover how the route weather manager reuses or clears its snapshot, the bounds
 * on tax prices, the end node built from a tip, and a panel that cannot start. setUp puts the
 * shared singletons into one guidance state where no tip is due, and most tests change one
 * condition at a time from there. It reuses the node, route, city and RoutesPanel helpers of
 * NaviSdkTest.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.NaviSdkTest.city;
import static com.cyreto.hdcdAndroid.NaviSdkTest.node;
import static com.cyreto.hdcdAndroid.NaviSdkTest.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.entity.pb.Cars;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.MessageCenter;
import com.baidu.navisdk.model.datastruct.MeteorsAllRoute;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.abtest.AbTestStatsCache;
import com.baidu.navisdk.module.diyspeak.DiySpeakHelper;
import com.baidu.navisdk.module.diyspeak.DiySpeakManager;
import com.baidu.navisdk.module.longdistance.RouteMeteorManager;
import com.baidu.navisdk.module.longdistance.WeatherRequestManager;
import com.baidu.navisdk.module.routeresult.logic.support.utils.CarRouteUtils;
import com.baidu.navisdk.module.routeresult.model.RouteResultModel;
import com.baidu.navisdk.module.routeresult.ui.BaseRouteResultView;
import com.baidu.navisdk.ui.routeguide.RouteGuideStatus;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.VoiceSceneContract;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.VoiceSceneManager;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideDataController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The rules, branches and error paths the navigation SDK pieces rest on. */
@RunWith(RobolectricTestRunner.class)
public class NaviSdkRulesTest {
    private Application app;
    /**
     * The factory's shared plan model; the start and end nodes set on it here are what
     * DiySpeakHelper reads.
     */
    private RoutePlanModel plan;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the SDK singletons the application context before any of them is used.
        AppContextHolder.getInstance().init(app);
        // In guidance with the user-defined speak mode, at home (district 131) going home.
        DiySpeakManager.INSTANCE.setSpeakMode(6);
        // Type 1 lets the tip through, while type 2 holds it back as light navigation.
        RouteGuideStatus.naviType = 1;
        RouteGuideViewController.getInstance().setState(119);
        // 5000 m stays well under the distance that raises the tip by itself; 100001 m does.
        RouteGuideDataController.getInstance().setRemainingDistance(5000);
        MessageCenter.setResidentDistrict(131);
        plan = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        // Start and end both in the resident district 131, so the baseline gives no tip.
        plan.setStartNode(node(131));
        plan.setEndNode(node(131));
    }

    @Test
    public void switchTipNeedsAStrangeStartOrEndOrALongWayToGo() {
        // Baseline: at home both ways and 5 km to go, so no tip.
        assertNull(DiySpeakHelper.getSwitchGuideTip());

        // Only the end moves to district 289, which gives the strange-road tip.
        plan.setEndNode(node(289));
        assertEquals("行驶陌生路段，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());
        // A strange start wins over a strange end.
        plan.setStartNode(node(75));
        assertEquals("当前不在常驻地，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());

        // An unknown district (0) is never strange; more than 100 km to go is enough without an end.
        plan.setStartNode(node(0));
        plan.setEndNode(null);
        assertNull(DiySpeakHelper.getSwitchGuideTip());
        // 100001 m is just over 100 km, which is enough with start 0 and no end node.
        RouteGuideDataController.getInstance().setRemainingDistance(100001);
        assertEquals("行驶陌生路段，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());
    }

    @Test
    public void switchTipIsHeldBackByEachOfItsConditions() {
        // A strange start of 289, with everything else as in setUp, is the case every condition
        // below is measured against.
        plan.setStartNode(node(289));
        assertEquals("当前不在常驻地，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());

        // A count of 2 holds the tip back, but 1 still allows it, as the last assertion shows;
        // each condition is undone before the next so only one differs.
        BNSettingManager.setDiySwitchGuideShowTimes(2);
        assertNull("shown twice already", DiySpeakHelper.getSwitchGuideTip());
        BNSettingManager.setDiySwitchGuideShowTimes(1);
        // Voice mode 3 holds it back; 0 restores it.
        BNSettingManager.setVoiceMode(3);
        assertNull("a voice mode without custom broadcast", DiySpeakHelper.getSwitchGuideTip());
        BNSettingManager.setVoiceMode(0);
        // Mode 7 holds it back; mode 1 does not.
        DiySpeakManager.INSTANCE.setSpeakMode(7);
        assertNull("already the detailed mode", DiySpeakHelper.getSwitchGuideTip());
        DiySpeakManager.INSTANCE.setSpeakMode(1);
        // View state 118 holds it back; the tip needs 119.
        RouteGuideViewController.getInstance().setState(118);
        assertNull("another guidance view", DiySpeakHelper.getSwitchGuideTip());
        RouteGuideViewController.getInstance().setState(119);
        RouteGuideStatus.naviType = 2;
        assertNull("light navigation", DiySpeakHelper.getSwitchGuideTip());
        RouteGuideStatus.naviType = 1;
        assertEquals("当前不在常驻地，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());
    }

    @Test
    public void broadcastIsStandardOnlyUntilAVoiceSettingIsVisited() {
        // True even though setUp chose speak mode 6, so the mode does not decide this; each flag
        // below is set and undone alone.
        assertTrue(DiySpeakHelper.isStandardBroadcast());
        BNSettingManager.setClickedSettingItemInToolBox(true);
        assertFalse(DiySpeakHelper.isStandardBroadcast());
        BNSettingManager.setClickedSettingItemInToolBox(false);
        BNSettingManager.setEnteredBroadcastContentSettingPage(true);
        assertFalse(DiySpeakHelper.isStandardBroadcast());
        BNSettingManager.setEnteredBroadcastContentSettingPage(false);
        // Broadcast is left off on purpose, so the label read below is taken with broadcast off.
        DiySpeakManager.INSTANCE.setVoiceBroadcastEnabled(false);
        assertFalse(DiySpeakHelper.isStandardBroadcast());
        // With broadcast off, mode 0 reads as detailed.
        DiySpeakManager.INSTANCE.setSpeakMode(0);
        assertEquals("详细", DiySpeakHelper.getSpeakItemsText());
    }

    @Test
    public void sceneWithoutItsWordStaysSilentAndPlayable() {
        VoiceSceneManager manager = VoiceSceneManager.getInstance();
        // Only the texts spoken after this count are compared, since the spoken list is shared.
        int before = TTSPlayerControl.getSpokenTexts().size();
        for (VoiceSceneContract.Scene scene : Arrays.asList(manager.getSwitchRouteScene(), manager.getUgcUploadScene())) {
            // An empty word makes play speak nothing, and the scene stays playable instead of
            // being used up.
            scene.setParam("");
            scene.play();
            assertTrue(scene.canPlay());
        }
        assertEquals(before, TTSPlayerControl.getSpokenTexts().size());
    }

    @Test
    public void delayedSceneSpeaksAfterTenSecondsWithTheWordThenAndIsUsedUpWhenScheduled() {
        VoiceSceneContract.Scene prefer = VoiceSceneManager.getInstance().getChangePreferScene();
        VoiceSceneContract.Scene via = VoiceSceneManager.getInstance().getAddViaNodeScene();
        int before = TTSPlayerControl.getSpokenTexts().size();
        // Both scenes are scheduled, not spoken, and canPlay turns false as soon as they are
        // scheduled.
        prefer.setParam("高速优先");
        prefer.play();
        via.setParam("服务区");
        via.play();
        assertFalse(prefer.canPlay());
        assertFalse(via.canPlay());

        // After 9 s nothing is spoken; the words are changed before the 10th second to show which
        // word is read when the scene fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(before, TTSPlayerControl.getSpokenTexts().size());
        prefer.setParam("少收费");
        via.setParam(null);
        // At 10 s the change-prefer scene speaks its current word "少收费", not the first one; the
        // via scene, now without a word, stays silent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> spoken = TTSPlayerControl.getSpokenTexts();
        assertEquals(Arrays.asList("下次您可以直接说：路线偏好改为少收费"), spoken.subList(before, spoken.size()));
    }

    @Test
    public void cacheDropsStaleAndEmptyFilesReadsUpToABlankLineAndKeepsNewerFiles() {
        // The uploads need a running backend to be stored in.
        BackendServer server = TestBackend.start();
        AbTestStatsCache cache = AbTestStatsCache.getInstance();
        long reference = System.currentTimeMillis();
        // About 36 hours older than the reference time, so the file is deleted and "2001" is never
        // sent.
        File stale = write(cache, "stale", "{\"tm\":\"2001\"}", reference - 130000000L);
        // An empty file is deleted.
        File empty = write(cache, "empty", "", reference - 1000);
        // The first entry spans two lines and ends at the blank line, so only "2002" is read and
        // sent; "2003" after the blank line is not, and the file is still deleted.
        File twoEntries = write(cache, "two", "{\"tm\":\n\"2002\"}\n\n{\"tm\":\"2003\"}", reference - 1000);
        // A non-number time still gets the file deleted.
        File badTime = write(cache, "bad", "{\"tm\":\"soon\"}", reference - 1000);
        // A file 60 s newer than the reference is uploaded ("2004" is sent) but kept.
        File newer = write(cache, "newer", "{\"tm\":\"2004\"}", reference + 60000);
        // Set after the files are written, since their ages above are measured from this value.
        cache.setReferenceTime(reference);

        cache.uploadHistoryCache();

        // The order follows the files as written above: stale, empty, two entries, bad time,
        // newer.
        assertEquals(Arrays.asList(false, false, false, false, true),
                Arrays.asList(stale.exists(), empty.exists(), twoEntries.exists(), badTime.exists(), newer.exists()));
        List<String> sent = new ArrayList<>();
        for (String tm : new String[]{"2001", "2002", "2003", "2004"}) {
            if (server.store.first("abteststat", "tm", tm) != null) {
                sent.add(tm);
            }
        }
        assertEquals(Arrays.asList("2002", "2004"), sent);
    }

    @Test
    public void offlineNothingIsUploadedAndTheCacheStays() {
        BackendServer server = TestBackend.start();
        AbTestStatsCache cache = AbTestStatsCache.getInstance();
        File file = write(cache, "offline", "{\"tm\":\"2101\"}", System.currentTimeMillis() - 1000);
        cache.setReferenceTime(System.currentTimeMillis());
        // Removing the active network makes the cache see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        cache.uploadHistoryCache();

        // Offline, the file is neither deleted nor sent.
        assertTrue(file.exists());
        assertNull(server.store.first("abteststat", "tm", "2101"));
    }

    @Test
    public void sameRoutesReuseTheirWeatherAndNoRoutesClearTheSnapshot() {
        // One route through city 268 that has no pavement report, with a snow forecast for that
        // city.
        BNRouteGuider.getInstance().setCityPavementUgc(Arrays.asList(route("r2", city("郑州", 268, 3600, null))));
        WeatherRequestManager.getInstance().putForecast(268, new WeatherRequestManager.CityWeather("大雪", "snow", "-3"));
        List<MeteorsAllRoute> received = new ArrayList<>();
        RouteMeteorManager manager = new RouteMeteorManager();
        manager.setDataChangeListener(received::add);
        manager.refresh();
        // The first result is posted to the main loop, so it arrives only after the loop runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The snow forecast alone gives this city a pavement description.
        assertEquals("路面积雪", received.get(0).getSingleRoutes().get(0).getMeteors().get(0).pavement.visDescription);

        // The same routes again: published at once with the weather already had, nothing asked.
        WeatherRequestManager.getInstance().putForecast(268, new WeatherRequestManager.CityWeather("晴", "sunny", "5"));
        manager.refresh();
        assertEquals(2, received.size());
        // The old snow weather, not the new forecast, shows that the weather already had is
        // reused.
        assertEquals("大雪", received.get(1).getCityMap().get(268).second.weatherType);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());

        // A listener set later gets the snapshot at once; no routes any more clears it.
        List<MeteorsAllRoute> late = new ArrayList<>();
        // Setting a listener delivers the current snapshot at once, before any refresh.
        manager.setDataChangeListener(late::add);
        assertEquals(1, late.size());
        BNRouteGuider.getInstance().setCityPavementUgc(null);
        manager.refresh();
        // With no routes, refresh publishes null to the listener.
        assertNull(late.get(1));
    }

    @Test
    public void citiesWithoutWeatherDropTheirMeteors() {
        BNRouteGuider.getInstance().setCityPavementUgc(Arrays.asList(route("r3", city("信阳", 214, 9000, null))));
        // A null forecast means the city has no weather.
        WeatherRequestManager.getInstance().putForecast(214, null);
        List<MeteorsAllRoute> received = new ArrayList<>();
        RouteMeteorManager manager = new RouteMeteorManager();
        manager.setDataChangeListener(received::add);

        manager.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The route is still delivered, but with no meteors.
        assertTrue(received.get(0).getSingleRoutes().get(0).getMeteors().isEmpty());
    }

    @Test
    public void taxPriceCountsOnlyForTheFirstThreeRoutesAndAbovePriceZero() {
        Cars.Content content = new Cars.Content();
        // Prices by index: 0 is "0" (not above zero), 1 and 2 count, and 3 lies past the first
        // three; -1 is out of range.
        for (String price : new String[]{"0", "12", "8", "20"}) {
            content.addRoutes(new Cars.Content.Routes().setTaxPrice(price));
        }
        plan.setCars(new Cars().setContent(content));

        assertEquals(Arrays.asList(false, true, true, false, false),
                Arrays.asList(CarRouteUtils.hasValidTaxPrice(0), CarRouteUtils.hasValidTaxPrice(1),
                        CarRouteUtils.hasValidTaxPrice(2), CarRouteUtils.hasValidTaxPrice(3), CarRouteUtils.hasValidTaxPrice(-1)));
        // An index with no route gives the empty string.
        assertEquals("", CarRouteUtils.getTaxPrice2(4));
        // Cars without content counts as no routes.
        plan.setCars(new Cars());
        assertEquals(0, CarRouteUtils.getCarRoutesCount());
    }

    @Test
    public void endNodeTakesOnlyTheFieldsTheTipHas() {
        assertNull(CarRouteUtils.buildEndNode(null));
        // Only the city id and the end input are set on the tip, and the node takes only those as
        // district and name.
        RoutePlanNode end = CarRouteUtils.buildEndNode(new Cars.Content.YellowTipsList.end_button_info()
                .setCityid(179).setEndInput("杭州东站"));
        assertEquals(179, end.mDistrictID);
        assertEquals("杭州东站", end.mName);
        assertNull(end.mCityName);
        assertNull(end.mUID);
        // From and node type are both 2 whatever the tip holds.
        assertEquals(2, end.mFrom);
        assertEquals(2, end.mNodeType);
    }

    @Test
    public void panelThatCannotStartStaysOutAndAHiddenPanelGoesQuietly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One unattached layout is passed as both the root and the content view of the model.
        FrameLayout content = new FrameLayout(activity);
        AtomicInteger events = new AtomicInteger();
        RouteResultModel model = new RouteResultModel(content, content);
        model.setHideListener(view -> events.incrementAndGet());
        model.setFinishListener(view -> events.incrementAndGet());
        // An array lets the anonymous panel read a flag the test changes later.
        boolean[] canStart = {false};
        BaseRouteResultView<RouteResultModel> panel = new NaviSdkTest.RoutesPanel(activity, model) {
            @Override
            protected boolean canStart() {
                return canStart[0];
            }
        };

        assertFalse(panel.show(false));
        // A panel that refuses to start adds no view.
        assertEquals(0, content.getChildCount());

        canStart[0] = true;
        assertTrue(panel.show(false));
        panel.hide(false);
        panel.destroy(false);
        // Hiding then destroying empties the content and leaves it gone.
        assertEquals(0, content.getChildCount());
        assertEquals(View.GONE, content.getVisibility());
        // Listeners are called later, so the test waits for the hide.
        TestBackend.waitFor("the hide listener", () -> events.get() == 1);
        try {
            // The pause gives a late finish callback time to arrive before the count is checked.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Only the hide was reported: destroying a hidden panel is silent.
        assertEquals(1, events.get());
    }

    /**
     * Creates the named cache file, writes the text, and asserts the age is really applied, since
     * the cache's upload and delete choices depend on it.
     */
    private static File write(AbTestStatsCache cache, String name, String text, long modified) {
        File file = new File(cache.createCacheFile(name));
        cache.writeToFile(file, text, false);
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
