package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.httputils.YiDiLoginEvent;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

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

    /** A signed-in member with the given identity; also signed in to chat. */
    private JsonObject signIn(String precode) {
        JsonObject member = new JsonObject();
        String token = "tk-tabs-" + server.store.nextId();
        member.addProperty("token", token);
        member.addProperty("precode", precode);
        member.addProperty("memnickname", "张师傅");
        member.addProperty("username", "hdcd" + token);
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        EMClient.getInstance().login(member.get("username").getAsString(), "", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return member;
    }

    private static EMMessage fromService(String text) {
        EMMessage message = EMMessage.createReceiveMessage(text, "hdcdkefu");
        message.setAttribute("cstoid", "kf-1");
        message.setAttribute("cstourl", "");
        message.setAttribute("sessionid", "s-1");
        message.setAttribute("znz_username", "货多车多客服");
        return message;
    }

    @Test
    public void messagesTabShowsTheLatestNoticeAndOpensAConversation() {
        signIn("P0030");
        EMClient.getInstance().chatManager().receive(fromService("您好，有什么可以帮您"));
        JsonObject notice = new JsonObject();
        notice.addProperty("nttitle", "货运保险新规");
        notice.addProperty("ntrealeasetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
        server.store.insert("notice", notice);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", 3)).setup();
        MainActivity main = controller.get();
        waitFor("the latest notice", () -> visibleTexts(main).contains("货运保险新规"));

        ListView conversations = (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hdcdkefu", chat.getStringExtra("userId"));
        assertEquals("货多车多客服", chat.getStringExtra("cstonick"));
        assertEquals("s-1", chat.getStringExtra("sessionid"));
        assertEquals("4", chat.getStringExtra("TYPE"));

        main.findViewById(R.id.xitongxiaoxi).performClick();
        assertEquals(XitongxiaoxiActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void chatMessagesCountOnTheMessagesTabUntilItIsOpened() {
        signIn("P0010");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", 3)).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_home).performClick();
        TextView badge = main.findViewById(R.id.tab_message_badge);
        assertEquals(View.GONE, badge.getVisibility());

        EMClient.getInstance().chatManager().receive(fromService("第一条"));
        EMClient.getInstance().chatManager().receive(fromService("第二条"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        main.findViewById(R.id.tab_message).performClick();
        assertTrue(main.findViewById(R.id.tab_message).isSelected());
        assertEquals(View.GONE, badge.getVisibility());
        EMClient.getInstance().chatManager().receive(fromService("第三条"));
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
