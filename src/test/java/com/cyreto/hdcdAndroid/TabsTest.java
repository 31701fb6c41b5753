package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.eventbus.MsgTongzhiEvent;
import com.cyreto.hdcdAndroid.httputils.YiDiLoginEvent;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The main screen's tabs: what each shows and opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void chatMessagesCountOnTheMessagesTabUntilItIsOpened() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        TextView badge = main.findViewById(R.id.tab_message_badge);
        assertEquals(View.GONE, badge.getVisibility());

        EventBus.getDefault().post(new MsgTongzhiEvent());
        EventBus.getDefault().post(new MsgTongzhiEvent());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        main.findViewById(R.id.tab_message).performClick();
        assertTrue(main.findViewById(R.id.tab_message).isSelected());
        assertEquals(View.GONE, badge.getVisibility());
        EventBus.getDefault().post(new MsgTongzhiEvent());
        assertEquals(View.GONE, badge.getVisibility());
        controller.destroy();
    }

    @Test
    public void aRefusedTokenOpensTheLoginScreenOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        EventBus.getDefault().post(new YiDiLoginEvent());
        EventBus.getDefault().post(new YiDiLoginEvent());
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertNull(nextStarted(main));
        controller.pause().resume();
        EventBus.getDefault().post(new YiDiLoginEvent());
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        controller.destroy();
    }
}
