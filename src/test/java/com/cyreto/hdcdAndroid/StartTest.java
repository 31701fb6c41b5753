/*
 * Checks how SplashActivity starts for a signed-in session, a stale session and a skipped splash,
 * and how MainActivity chooses its tab. setUp marks the guide as seen through first_open. Each
 * test then seeds member rows or preferences, builds the screen, and waits for the asynchronous
 * results to land in SpUtils or the backend's store.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyreto.hdcdAndroid.eventbus.ViewPagerBean;
import com.cyreto.hdcdAndroid.ui.login.SplashActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** A later start (the guide already seen) and the main screen's tab switching. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Written before any splash is built, so every test here takes the later-start path.
        SpUtils.putBoolean(app, "first_open", true);
    }

    @Test
    public void signedInStartStoresStatusIdentityAndLocation() {
        JsonObject member = new JsonObject();
        member.addProperty("token", "tk-start");
        member.addProperty("precode", "P0010");
        member.addProperty("memcheckflag", "1");
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", "tk-start");
        // Granting both location permissions up front lets the splash fill district and myLatitude
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        Robolectric.buildActivity(SplashActivity.class).setup();

        // Status, identity, location and the activity log each arrive asynchronously, so each is
        // waited for rather than asserted at once.
        waitFor("member status", () -> "1".equals(SpUtils.getString(app, "memcheckflag")));
        waitFor("identity", () -> "P0010".equals(SpUtils.getString(app, "precode")));
        waitFor("location", () -> !SpUtils.getString(app, "district").isEmpty());
        assertFalse(SpUtils.getString(app, "myLatitude").isEmpty());
        // The log row is matched by memberid, the id the store gave this member on insert.
        waitFor("activity log", () -> !server.store.where("activlog", "memberid", member.get("id").getAsString()).isEmpty());
    }

    @Test
    public void staleTokenIsDroppedWithItsMessage() {
        // The store has no member with this token, and a precode is set alongside it to show that
        // both get cleared.
        SpUtils.putString(app, "menttoken", "no-such-token");
        SpUtils.putString(app, "precode", "P0010");

        Robolectric.buildActivity(SplashActivity.class).setup();

        waitFor("the token to go", () -> SpUtils.getString(app, "menttoken").isEmpty());
        assertEquals("", SpUtils.getString(app, "precode"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // performClick runs the listener at once, so the main screen intent is already recorded
        // when nextStarted reads it.
        splash.findViewById(R.id.mTvSkip).performClick();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipBeforeTheCountdownOpensTheMainScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.mTvSkip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Ten seconds of main looper time lets any pending countdown run out; a second start of
        // MainActivity would fail the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(nextStarted(splash));
    }

    @Test
    public void indexExtraAndEventsPickTheTab() {
        // INDEX 4 selects the mine tab when the screen is created.
        Intent intent = new Intent(app, MainActivity.class).putExtra("INDEX", 4);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());

        // newIntent on the live activity switches to INDEX 1 and deselects the earlier tab.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("INDEX", 1));
        assertTrue(main.findViewById(R.id.tab_order).isSelected());
        assertFalse(main.findViewById(R.id.tab_mine).isSelected());

        // Posting on the default EventBus switches tabs while the activity is alive; destroy then
        // ends it last.
        EventBus.getDefault().post(new ViewPagerBean(0));
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        controller.destroy();
    }
}
