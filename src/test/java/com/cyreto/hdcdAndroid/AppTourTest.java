/*
 * Walks a first launch through three screens with Robolectric against the test backend, building
 * each screen by hand from the intent the previous one started. SplashActivity must hand over to
 * GuideActivity, the guide's button must save first_open and return to the splash screen, and the
 * second splash must finish into MainActivity with the home tab selected. Each screen's visible
 * texts are printed along the way.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.cyreto.hdcdAndroid.ui.login.GuideActivity;
import com.cyreto.hdcdAndroid.ui.login.SplashActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/**
 * A new user's first start from the launcher: the guide, back to the splash screen, then the
 * main screen. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTourTest {

    @Test
    public void firstStartRunsGuideThenSplashThenMain() {
        BackendServer server = TestBackend.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.normalviewpager);
        // The guide has three pages, so index 2 passed to setCurrentItem below is the last page,
        // where btn_guide is clicked.
        assertEquals(3, pager.getAdapter().getCount());
        waitFor("sharetype from the stand-in", () -> !SpUtils.getString(guide, "sharetype").isEmpty());
        // The appdownload record is only checked when no backend.port system property is set; with
        // the property set, this wait is skipped.
        if (System.getProperty("backend.port") == null) {
            waitFor("the device report", () -> !server.store.all("appdownload").isEmpty());
        }
        pager.setCurrentItem(2);
        // Runs the work posted to the paused main looper so the page change has taken effect
        // before the texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        print("GuideActivity", guide);
        guide.findViewById(R.id.btn_guide).performClick();
        assertTrue(SpUtils.getBoolean(guide, "first_open"));
        next = nextStarted(guide);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // Advances the main looper's clock by 2 s so delayed posts run, then another 6 s below: 8
        // s of simulated time before MainActivity must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the ad's address", () -> !SpUtils.getString(second, "picurl").isEmpty());
        print("SplashActivity", second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        next = nextStarted(second);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print("MainActivity", main);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }

    private static void print(String screen, Activity activity) {
        System.out.println("[" + screen + "] " + visibleTexts(activity));
    }
}
