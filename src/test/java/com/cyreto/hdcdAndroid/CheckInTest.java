/*
 * Tests MyCheckInActivity against the local backend. A first sign-in shows the CheckInDialog
 * reward, switches the button to the signed state, sets the points to 5, marks today's day and
 * leads to the points ledger. A second screen that signs in on the same day leaves only one signin
 * row and 5 points. member() inserts a member row and stores its token, so the screen's calls act
 * for that member. checkIn() returns only once the button shows the not-yet-signed text.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyreto.hdcdAndroid.ui.activity.MyCheckInActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyIntegralDetailsActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.CheckInDialog;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.BackendServer;

/** Signing in for points, the point tasks and the way to the ledger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CheckInTest {
    /**
     * The seven day marks, indexed Monday as 0 through Sunday as 6 by the formula used in the
     * first test.
     */
    private static final int[] DAYS = {R.id.img_chengse1, R.id.img_chengse2, R.id.img_chengse3, R.id.img_chengse4,
            R.id.img_chengse5, R.id.img_chengse6, R.id.img_chengse7};
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Each test starts the backend and uses its store to insert members and read back the
        // signin and integralmember rows.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        MoneyTestKit.allowTaps();
    }

    private JsonObject member(String token) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("precode", "P0030");
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        return member;
    }

    private MyCheckInActivity checkIn() {
        MyCheckInActivity screen = Robolectric.buildActivity(MyCheckInActivity.class).setup().get();
        // The button text comes from a reply, so the test waits for it instead of reading it right
        // after setup.
        waitFor("today's state", () -> "签到领积分".equals(text(screen, R.id.check_in)));
        return screen;
    }

    @Test
    public void signingInTodayEarnsPointsAndMarksTheDay() {
        member("tk-signin");
        MyCheckInActivity screen = checkIn();
        RecyclerView tasks = screen.findViewById(R.id.my_recycler);
        // The task list must show all 7 tasks before the sign-in task's "去签到" label is checked.
        waitFor("the tasks", () -> tasks.getChildCount() == 7);
        assertTrue(visibleTexts(screen).contains("去签到"));

        click(screen, R.id.check_in);
        waitFor("the reward", () -> ShadowDialog.getLatestDialog() instanceof CheckInDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        waitFor("the new state", () -> "今日已签到".equals(text(screen, R.id.check_in)));
        waitFor("the points", () -> "5".equals(text(screen, R.id.integral)));
        // Calendar numbers the days Sunday as 1 through Saturday as 7. (d + 5) % 7 maps Monday (2)
        // to 0, Saturday (7) to 5 and Sunday (1) to 6, matching the order of DAYS.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        waitFor("today's mark", () -> screen.findViewById(DAYS[today]).getVisibility() == View.VISIBLE);

        click(screen, R.id.text_jifen);
        assertEquals(MyIntegralDetailsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aSecondSignInOnTheSameDayIsRefused() {
        JsonObject me = member("tk-twice");
        MyCheckInActivity first = checkIn();
        // Both screens load before either one signs in, so the second still shows "签到领积分" when it
        // is clicked.
        MyCheckInActivity second = checkIn();
        click(first, R.id.check_in);
        waitFor("the sign-in", () -> "今日已签到".equals(text(first, R.id.check_in)));

        click(second, R.id.check_in);
        // A refusal changes nothing on screen, so the test waits until OkGo has no calls running,
        // then idles so the reply's callback has run before the checks.
        waitFor("the refusal", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        String memid = me.get("id").getAsString();
        // The store must hold exactly one signin row for the member, the points must still be 5,
        // and the second screen's button must be unchanged.
        assertEquals(1, server.store.where("signin", "memid", memid).size());
        assertEquals(5, server.store.first("integralmember", "memid", memid).get("imnum").getAsInt());
        assertEquals("签到领积分", text(second, R.id.check_in));
    }
}
