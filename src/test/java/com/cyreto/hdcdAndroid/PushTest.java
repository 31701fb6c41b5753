/*
 * Checks the push receiver declared in the manifest by sending it JPush broadcast intents and
 * looking at what it leaves behind: a stored registration id, an activity start chosen by the
 * extras' pcurlcode, or spoken text. push() addresses each broadcast to the app's own package,
 * with the package name as its category, and idles the main looper so the receiver has run before
 * the assertions.
 */
package com.cyreto.hdcdAndroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import cn.jpush.android.api.JPushInterface;

/** Push broadcasts reaching the manifest's MyReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void push(String action, String extra) {
        // The app's package name is used both as category and as target package, so the broadcast
        // reaches only this app's receivers.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        // A null extra leaves EXTRA_EXTRA out of the intent entirely.
        if (extra != null) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationIdIsStored() {
        Intent intent = new Intent(JPushInterface.ACTION_REGISTRATION_ID).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a2b3c");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The id from the broadcast is saved in preferences under "JPush_REGISTRATION_ID".
        assertEquals("1a0018970a2b3c", SpUtils.getString(app, "JPush_REGISTRATION_ID"));
    }

    @Test
    public void openedNotificationOpensTheScreenItsCodeNames() {
        // pcurlcode "UC406" opens the car detail screen and passes pcdataid on as "carid".
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"pcurlcode\":\"UC406\",\"pcdataid\":\"car-77\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CHY_CarDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("car-77", opened.getStringExtra("carid"));

        // "UC403" opens the tab screen with precode "P0030" and needs no data id.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"pcurlcode\":\"UC403\"}");
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CHY_TabGoodsSourceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P0030", opened.getStringExtra("precode"));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"pcurlcode\":\"UC001\"}");
        // A code with no screen starts nothing; the earlier starts were already taken off the
        // queue, so null here means nothing new.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNotificationWithPlainTextExtrasSpeaksNothing() {
        // Extras that are not JSON create no TextToSpeech instance.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "您有新的订单");
        assertEquals(null, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void receivedNotificationSpeaksItsText() {
        // Marks the Chinese locale as available in the speech shadow before the push arrives.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"speakstr\":\"您有新的订单\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The speech engine reports it is ready.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow does not call the init listener itself, so the test calls it with SUCCESS to
        // let the queued text be spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新的订单", shadowOf(tts).getLastSpokenText());
    }
}
