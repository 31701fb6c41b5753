/*
 * Runs one short test per job of the navigation SDK classes, through the real classes under
 * Robolectric. The jobs are mode bits, speak labels and the switch tip, voice scenes, the A/B
 * stats cache against the test backend, route weather, nearby search, the route panel's life
 * cycle, car route data, the card list's touch handling, and the route context and tips view. The
 * shared model and manager singletons carry what one step sets to the next call within a test. The
 * helpers at the end build plan nodes, route and city Bundles, touch events, a small panel and a
 * fixed-row adapter; NaviSdkRulesTest reuses node, route, city and RoutesPanel.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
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
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.entity.pb.Cars;
import com.baidu.mapframework.widget.PageScrollStatus;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.MessageCenter;
import com.baidu.navisdk.model.datastruct.MeteorInfo;
import com.baidu.navisdk.model.datastruct.MeteorsAllRoute;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.abtest.AbTestStatsCache;
import com.baidu.navisdk.module.diyspeak.DiySpeakHelper;
import com.baidu.navisdk.module.diyspeak.DiySpeakManager;
import com.baidu.navisdk.module.diyspeak.UiModeBits;
import com.baidu.navisdk.module.longdistance.RouteMeteorManager;
import com.baidu.navisdk.module.longdistance.WeatherRequestManager;
import com.baidu.navisdk.module.nearbysearch.interfaces.NearbySearchListener;
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchInfo;
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchLauncher;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.module.routeresult.interfaces.ScrollCallback;
import com.baidu.navisdk.module.routeresult.logic.support.utils.CarRouteUtils;
import com.baidu.navisdk.module.routeresult.model.PageModelManager;
import com.baidu.navisdk.module.routeresult.model.RouteResultModel;
import com.baidu.navisdk.module.routeresult.ui.BaseRouteResultView;
import com.baidu.navisdk.module.routeresult.view.RouteResultContext;
import com.baidu.navisdk.module.routeresult.view.RouteTipsView;
import com.baidu.navisdk.module.routeresult.view.panel.bottom.bottompanel.CardRecyclerViewV2;
import com.baidu.navisdk.module.routeresult.view.panel.center.CenterPanel;
import com.baidu.navisdk.module.routeresult.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsListener;
import com.baidu.navisdk.ui.routeguide.RouteGuideStatus;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.VoiceSceneContract;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.VoiceSceneManager;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.google.gson.JsonObject;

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

/** The jobs of the navigation SDK pieces, one short test each, through the real classes. */
@RunWith(RobolectricTestRunner.class)
public class NaviSdkTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The SDK singletons need the application context before any of them is used.
        AppContextHolder.getInstance().init(app);
    }

    @Test
    public void uiModeBitsSetAndTestBitsFromABitString() {
        // "101" written from bit 4 sets bits 4 and 6 and leaves 5 clear: 16 + 64 = 80.
        long mode = UiModeBits.setBitsFromString(0, 4, "101");
        assertEquals(80, mode);
        assertTrue(UiModeBits.matchesBitString(mode, 4, "101"));
        assertTrue(UiModeBits.isBitClear(mode, 5));
        assertFalse(UiModeBits.isBitClear(mode, 6));
        // Writing "00" at bit 5 clears bits 5 and 6, so 80 − 64 = 16 while bit 4 is kept.
        assertEquals(16, UiModeBits.setBitsFromString(mode, 5, "00"));
    }

    @Test
    public void diySpeakLabelsSubtitleAndSwitchTip() {
        // Sized 8 so each label is stored at its own mode number; mode 3 has an empty label.
        String[] labels = new String[8];
        for (int mode : new int[]{0, 1, 6, 7, 3}) {
            DiySpeakManager.INSTANCE.setSpeakMode(mode);
            labels[mode] = DiySpeakHelper.getSpeakItemsText();
        }
        assertEquals(Arrays.asList("标准", "简洁", "自定义", "详细", ""), Arrays.asList(labels[0], labels[1], labels[6], labels[7], labels[3]));
        assertEquals("选择导航中需要播报的内容", DiySpeakHelper.getSubtitleText());
        // With nothing set yet, broadcast counts as standard.
        assertTrue(DiySpeakHelper.isStandardBroadcast());

        // In guidance with the simple mode, starting in a district that isn't the user's own.
        DiySpeakManager.INSTANCE.setSpeakMode(1);
        RouteGuideStatus.naviType = 1;
        RouteGuideViewController.getInstance().setState(119);
        MessageCenter.setResidentDistrict(131);
        RoutePlanModel plan = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        plan.setStartNode(node(289));
        plan.setEndNode(node(131));
        // Simple mode with a strange start gives the start tip.
        assertEquals("当前不在常驻地，需要切换到标准模式播报吗？", DiySpeakHelper.getSwitchGuideTip());

        // With broadcast off, the subtitle changes and the tip is held back even though the start
        // is still strange.
        DiySpeakManager.INSTANCE.setVoiceBroadcastEnabled(false);
        assertEquals("开启语音播报后可设置播报内容", DiySpeakHelper.getSubtitleText());
        assertNull(DiySpeakHelper.getSwitchGuideTip());
    }

    @Test
    public void eachVoiceSceneSpeaksOnceAndNotTwice() {
        VoiceSceneManager manager = VoiceSceneManager.getInstance();
        // Set before the scenes run, since the day-night scene's spoken text follows this mode.
        BNSettingManager.setNaviDayAndNightMode(2);
        List<VoiceSceneContract.Scene> scenes = Arrays.asList(manager.getDayNightScene(), manager.getVoiceModeScene(),
                manager.getUgcUploadScene(), manager.getChangePreferScene(), manager.getAddViaNodeScene(),
                manager.getSwitchRouteScene(), manager.getRefreshRouteScene());
        // One word per scene by index; null where a scene takes no word.
        String[] params = {null, null, "拥堵", "躲避拥堵", "加油站", "方案二", null};
        int before = TTSPlayerControl.getSpokenTexts().size();
        for (int i = 0; i < scenes.size(); i++) {
            scenes.get(i).setParam(params[i]);
            assertTrue(scenes.get(i).canPlay());
            scenes.get(i).play();
        }
        // Ten seconds lets the delayed scenes fire too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        List<String> spoken = TTSPlayerControl.getSpokenTexts();
        // The five scenes that speak at once come first, in play order; the two delayed ones
        // (prefer, then via) follow.
        assertEquals(Arrays.asList("下次您可以直接说：切换到白天模式", "下次您可以直接说：切换语音模式",
                "下次您可以直接说：上报拥堵", "下次您可以直接说：切换到方案二", "路线已刷新，下次您可以直接说：刷新路线",
                "下次您可以直接说：路线偏好改为躲避拥堵", "下次您可以直接说：途经加油站"),
                spoken.subList(before, spoken.size()));
        // Every scene is used up once it has spoken.
        for (VoiceSceneContract.Scene scene : scenes) {
            assertFalse(scene.canPlay());
        }
    }

    /** The README's example. */
    @Test
    public void abTestStatsAreCachedUploadedAndDeleted() {
        BackendServer server = TestBackend.start();

        AbTestStatsCache cache = AbTestStatsCache.getInstance();
        File file = new File(cache.createCacheFile("session1"));
        cache.writeToFile(file, "{\"tm\":\"1700\"}", false);
        // A reference 1 s ahead makes the file just written count as older than it, so it is
        // uploaded and then deleted.
        cache.setReferenceTime(System.currentTimeMillis() + 1000);
        cache.uploadHistoryCache();

        assertFalse(file.exists());
        JsonObject stat = server.store.first("abteststat", "tm", "1700");
        // The stored record wraps the cached entry in ActParam and adds the act number and the os.
        assertEquals(60001, stat.get("act").getAsInt());
        assertEquals("1700", stat.getAsJsonObject("ActParam").get("tm").getAsString());
        assertEquals("android", stat.get("os").getAsString());
    }

    @Test
    public void routeWeatherReachesTheListenerAndIsQueriedOnceIn30s() {
        // One route through two cities; only the second carries a pavement report.
        BNRouteGuider.getInstance().setCityPavementUgc(Arrays.asList(route("r1",
                city("保定", 307, 5400, null),
                city("石家庄", 150, 10800, pavement(9001, "前方路面积雪，请减速慢行", "路面积雪")))));
        WeatherRequestManager.getInstance().putForecast(307, new WeatherRequestManager.CityWeather("小雨", "rain", "12"));
        WeatherRequestManager.getInstance().putForecast(150, new WeatherRequestManager.CityWeather("晴", "sunny", "18"));
        final List<MeteorsAllRoute> received = new ArrayList<>();
        RouteMeteorManager manager = new RouteMeteorManager();
        manager.setDataChangeListener(received::add);

        manager.refresh();
        // Two refreshes before the loop runs still yield one delivery.
        manager.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        MeteorsAllRoute data = received.get(0);
        assertEquals("晴", data.getCityMap().get(150).second.weatherType);
        // Rain in Baoding becomes a wet-road warning there; the snow report under a clear sky is dropped.
        List<MeteorInfo> meteors = data.getSingleRoutes().get(0).getMeteors();
        // Only Baoding keeps a meteor.
        assertEquals(1, meteors.size());
        assertEquals("保定", meteors.get(0).location.name);
        assertEquals("小雨", meteors.get(0).weather.weatherType);
        assertEquals("路面湿滑", meteors.get(0).pavement.visDescription);
        assertTrue(meteors.get(0).isLocalPavement);
    }

    @Test
    public void nearbySearchIsSentOnlineAndGetsNoResultOffline() {
        List<String> seen = new ArrayList<>();
        NearbySearchListener listener = new NearbySearchListener() {
            @Override
            public void onPrepare() {
                seen.add("prepare");
            }

            @Override
            public void onRequestSent() {
                seen.add("sent");
            }

            @Override
            public void onSearchResult(Object result, boolean success) {
                seen.add("result " + result + " " + success);
            }
        };
        // Online, the search starts and reports prepare and sent, with no result yet.
        assertTrue(new NearbySearchLauncher(10, new NearbySearchInfo("加油站"), listener).startSearch(app));
        assertEquals(Arrays.asList("prepare", "sent"), seen);

        seen.clear();
        // Offline, the search returns false and reports a null, failed result instead of sending.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new NearbySearchLauncher(1, new NearbySearchInfo("加油站"), listener).startSearch(app));
        assertEquals(Arrays.asList("prepare", "result null false"), seen);
    }

    @Test
    public void routePanelShowsHidesAndIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout content = new FrameLayout(activity);
        root.addView(content);
        // The content sits inside the activity's view tree, so its visibility and children can be
        // checked.
        activity.setContentView(root);
        AtomicInteger shown = new AtomicInteger();
        AtomicInteger hidden = new AtomicInteger();
        AtomicInteger finished = new AtomicInteger();
        RouteResultModel model = new RouteResultModel(root, content);
        model.setShowListener(view -> shown.incrementAndGet());
        model.setHideListener(view -> hidden.incrementAndGet());
        model.setFinishListener(view -> finished.incrementAndGet());
        RoutesPanel panel = new RoutesPanel(activity, model);

        assertTrue(panel.show(false));
        assertEquals(View.VISIBLE, content.getVisibility());
        // The text comes from RoutesPanel.onViewCreated.
        assertEquals("2 条路线", ((TextView) content.findViewById(android.R.id.text1)).getText().toString());
        // Listeners are called later, so each one is waited for.
        waitFor("the show listener", () -> shown.get() == 1);

        panel.hide(false);
        assertEquals(View.GONE, content.getVisibility());
        assertFalse(panel.isVisible());
        waitFor("the hide listener", () -> hidden.get() == 1);

        // The panel is shown again so that destroy acts on a visible panel; destroying a hidden
        // one reports nothing.
        assertTrue(panel.show(false));
        panel.destroy(false);
        assertEquals(0, content.getChildCount());
        waitFor("the finish listener", () -> finished.get() == 1);
    }

    @Test
    public void carRouteCountsTaxPricesAndClearedCache() {
        RoutePlanModel plan = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        Cars cars = new Cars().setContent(new Cars.Content()
                .addRoutes(new Cars.Content.Routes().setTaxPrice("35"))
                .addRoutes(new Cars.Content.Routes()));
        plan.setCars(cars);
        PageModelManager pages = RouteResultManager.getInstance().getPageModelManager();
        // The same Cars goes into both the plan and the page model, so the clearing of both can be
        // seen.
        pages.getRouteModel().getResultData().setData(cars);

        assertEquals(2, CarRouteUtils.getCarRoutesCount());
        assertEquals("35", CarRouteUtils.getTaxPrice2(0));
        // A route with no tax price gives the empty string, and hasValidTaxPrice is false for it.
        assertEquals("", CarRouteUtils.getTaxPrice2(1));
        assertTrue(CarRouteUtils.hasValidTaxPrice(0));
        assertFalse(CarRouteUtils.hasValidTaxPrice(1));

        List<Integer> messages = new ArrayList<>();
        // Records the codes of the messages posted to the main loop; it is removed in finally so
        // later tests don't feed it.
        Handler observer = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));
        MessageCenter.addObserver(observer);
        try {
            CarRouteUtils.clearRoutePlanCache();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            MessageCenter.removeObserver(observer);
        }
        assertEquals(0, CarRouteUtils.getCarRoutesCount());
        assertNull(pages.getRouteModel().getResultData().getData());
        // Clearing sends both messages, in this order.
        assertEquals(Arrays.asList(18, 34), messages);
    }

    @Test
    public void cardListTakesTheScrollOnlyWhileItIsNotPulledDownAtItsTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardRecyclerViewV2 list = new CardRecyclerViewV2(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows(40));
        activity.setContentView(list);
        List<String> calls = new ArrayList<>();
        // An array lets the callback's answer change in the middle of the test.
        PageScrollStatus[] status = {PageScrollStatus.TOP};
        list.setScrollCallback(new ScrollCallback() {
            @Override
            public PageScrollStatus getPageScrollStatus() {
                return status[0];
            }

            @Override
            public boolean isPageScrollable() {
                return true;
            }

            @Override
            public void onNestedScrollAccepted(int state) {
                calls.add("nested " + state);
            }

            @Override
            public void setListScrolling(boolean scrolling) {
                calls.add("list " + scrolling);
            }
        });
        // Measured with an exact 100 px height, yet the list sizes itself to the screen height
        // less the top bar and status bar.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        ScreenUtil screen = ScreenUtil.getInstance();
        assertEquals(screen.getHeightPixels() - screen.dip2px(PageModelManager.topBarHeightDp) - screen.getStatusBarHeight(null),
                list.getMeasuredHeight());
        list.layout(0, 0, 480, list.getMeasuredHeight());

        // DOWN at y 500 is taken; MOVE to 520, 20 px down while the list is at its first item, is
        // refused and handed to the page.
        assertTrue(list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 500)));
        assertFalse(list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 520)));
        // DOWN: the list scrolls; MOVE down at the first item: the page takes over.
        assertEquals(Arrays.asList("nested 2", "list true", "nested 0", "list false"), calls);
        calls.clear();
        // A MOVE up to 480 is the list's own scroll again, and UP ends the list scrolling.
        assertTrue(list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 480)));
        assertTrue(list.onTouchEvent(touch(MotionEvent.ACTION_UP, 480)));
        assertEquals(Arrays.asList("nested 2", "list true", "nested 2", "list true", "list false"), calls);

        // Once the page reads as BOTTOM, a DOWN is refused and no callback is made.
        status[0] = PageScrollStatus.BOTTOM;
        calls.clear();
        assertFalse(list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 500)));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void routeContextAndTipsViewUseThePartsHandedIn() {
        SparseArray<String> tips = new SparseArray<>();
        tips.put(0, "前方拥堵");
        List<String> calls = new ArrayList<>();
        // The context takes one supplier of the refresh action and one of the tips; refreshDriving
        // asks for a forced refresh.
        RouteResultContext context = new RouteResultContext(() -> force -> calls.add("refresh " + force), () -> tips);
        assertEquals("前方拥堵", context.getRouteTips().get(0));
        context.refreshDriving();
        RouteTipsView view = new RouteTipsView(new CenterPanel() {
            @Override
            public boolean showTip(int tipType, String title, int drawableId, String url, YellowTipsListener listener) {
                // Returns the result of adding to calls, which is true, so the assertion below
                // shows the view passes the panel's answer through.
                return calls.add("tip " + title);
            }

            @Override
            public void showItemInfo(ItemInfo itemInfo) {
                calls.add("item");
            }
        });
        assertTrue(view.showTip(1, "前方拥堵", 0, null, null));
        view.showItemInfo(null);
        assertEquals(Arrays.asList("refresh true", "tip 前方拥堵", "item"), calls);

        // Without them: no tips, nothing refreshed or shown.
        assertNull(new RouteResultContext(() -> null, null).getRouteTips());
        new RouteResultContext(() -> null, null).refreshDriving();
        assertFalse(new RouteTipsView(null).showTip(1, "前方拥堵", 0, null, null));
    }

    /**
     * Only the district is set, which is all the switch-tip rules read.
     */
    static RoutePlanNode node(int district) {
        RoutePlanNode node = new RoutePlanNode();
        node.setDistrictID(district);
        return node;
    }

    /**
     * Each route has a fixed length of 300000 and the given cities in order.
     */
    static Bundle route(String mrsl, Bundle... cities) {
        Bundle route = new Bundle();
        route.putString("mrsl", mrsl);
        route.putInt("routeLen", 300000);
        route.putParcelableArray("city_array", cities);
        return route;
    }

    /**
     * Distance is 25 per unit of ETA, so an ETA of 5400 gives 135000; road and point are the same
     * for every city, and a pavement report is added only when one is given.
     */
    static Bundle city(String name, int cityId, int eta, Bundle pavement) {
        Bundle info = new Bundle();
        info.putString("cityName", name);
        info.putString("roadName", "京港澳高速");
        info.putInt("cityId", cityId);
        info.putInt("priority", 1);
        info.putDouble("pointX", 115.46);
        info.putDouble("pointY", 38.87);
        info.putInt("cityAddDist", eta * 25);
        info.putInt("cityEta", eta);
        Bundle city = new Bundle();
        city.putBundle("city_info", info);
        if (pavement != null) {
            city.putParcelableArray("ugc_array", new Bundle[]{pavement});
        }
        return city;
    }

    /**
     * Every field except id and the two descriptions is fixed.
     */
    static Bundle pavement(int id, String description, String visDesc) {
        Bundle ugc = new Bundle();
        ugc.putInt("id", id);
        ugc.putString("description", description);
        ugc.putString("visDesc", visDesc);
        ugc.putString("roadName", "京港澳高速");
        ugc.putInt("source", 2);
        ugc.putInt("severityType", 3);
        ugc.putInt("pavementAddDist", 270000);
        ugc.putInt("pavementEta", 10500);
        return ugc;
    }

    /**
     * Always at x 100 with the current time, so only the action and y differ.
     */
    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100, y, 0);
    }

    /** A route-result panel: the number of routes. */
    static class RoutesPanel extends BaseRouteResultView<RouteResultModel> {
        RoutesPanel(Activity activity, RouteResultModel model) {
            super(activity, model);
        }

        @Override
        protected void onViewCreated(Bundle savedInstanceState) {
            // The built-in one-line layout is enough for the one text the panels are checked by.
            setContentLayout(android.R.layout.simple_list_item_1);
            TextView text = findView(android.R.id.text1);
            text.setText("2 条路线");
        }
    }

    /**
     * Fixed 80 px rows, so 40 of them are far taller than the list and it can scroll.
     */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("路线 " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
