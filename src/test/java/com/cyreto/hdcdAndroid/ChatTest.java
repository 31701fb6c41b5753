/*
 * Drives ChatActivity under Robolectric against the Hyphenate client. The tests check that a chat
 * opened with card extras shows that card as its first row, that typed texts are sent with the
 * sender, receiver and session attributes, and that the conversation list shows each chat with its
 * last message. They also check that a service chat sends nothing until something is typed, and
 * that nothing is sent while logged out. setUp stores the token and nickname and signs in under a
 * user name built from System.nanoTime, so each test starts as a user no earlier test has used.
 * The helpers build a screen and idle the main looper, type and send through the first EditText
 * and Button found, and rebuild the list's rows from its adapter.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.chatrow.EaseJigongChatRow;
import com.hyphenate.easeui.widget.chatrow.HuoYuanChatRow;
import com.hyphenate.easeui.widget.chatrow.MingPianChatRow;
import com.hyphenate.easeui.widget.chatrow.OrderInFoChatRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** ChatActivity on the chat stand-in: the card a chat is opened from, texts, the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The nickname stored here is the value the first test expects as the znz_username
        // attribute on a sent message.
        SpUtils.putString(app, "menttoken", "tk-chat");
        SpUtils.putString(app, "memnickname", "老王");
        signIn("shipper-" + System.nanoTime());
    }

    @Test
    public void chatFromAListingShowsItsCardThenTheTextsSent() {
        // listing() opens the chat with TYPE 11 and the supply extras; the four lines checked are
        // built from the ADS, NAME, WIDTH and NUM extras in that order.
        ChatActivity chat = open(listing("driver-1"));
        assertTrue(visibleTexts(chat).containsAll(Arrays.asList(
                "出发地到目的地：江苏南京→上海浦东", "货物名称：钢材", "运输类型：整车", "发货时间：2026-01-02")));
        assertTrue(rows(chat).get(0) instanceof HuoYuanChatRow);

        // Input made only of spaces must send nothing: the conversation still holds just one
        // message, the card sent when the chat opened.
        type(chat, "   ");
        assertEquals(1, conversation("driver-1").getAllMessages().size());

        type(chat, "明天能装货吗");
        assertTrue(visibleTexts(chat).contains("明天能装货吗"));
        // The sent text takes its receiver name and session id from the cstonick and sessionid
        // extras of the listing intent.
        EMMessage sent = conversation("driver-1").getLastMessage();
        assertEquals("老王", sent.getStringAttribute("znz_username", null));
        assertEquals("李师傅", sent.getStringAttribute("znz_username_to", null));
        assertEquals("s-9", sent.getStringAttribute("sessionid", null));
    }

    @Test
    public void conversationListShowsEachChatWithItsLastMessage() {
        // Two chats are made: driver-2 through a listing, whose last message is the card, and
        // driver-3 as a plain TYPE 4 chat whose last message is the typed text.
        open(listing("driver-2"));
        type(open(new Intent(app, ChatActivity.class).putExtra("userId", "driver-3").putExtra("TYPE", "4")), "你好");

        // The conversation list needs a FragmentActivity host; commitNow adds the fragment at
        // once, and the idle lets its load finish before the texts are read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EaseConversationListFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = visibleTexts(host);
        // Each expected entry is the user id and the last message's summary joined by a newline;
        // the card summarises as "[货源]". On failure the message shows every text that was found.
        assertTrue(texts.toString(), texts.contains("driver-2\n[货源]"));
        assertTrue(texts.toString(), texts.contains("driver-3\n你好"));
    }

    @Test
    public void eachCardKindIsShownThroughItsRow() {
        // An order card, TYPE 2 with ZNZ_HX_ORDER. With ZNZ_HX_ISES set to "1", the test expects
        // the ershou_img badge to be visible and the goods name to be prefixed with the GOODSOLD
        // text in brackets.
        ChatActivity order = open(new Intent(app, ChatActivity.class).putExtra("userId", "seller-1").putExtra("TYPE", "2")
                .putExtra("ZNZCSM", "ZNZ_HX_ORDER").putExtra("ZNZ_HX_ORDERNUM", "D100").putExtra("ZNZ_HX_ORDERINDEX", "1")
                .putExtra("ZNZ_HX_GOODSNAME", "叉车").putExtra("ZNZ_HX_GOODSPRICE", "X5")
                .putExtra("ZNZ_HX_GOODSOLD", "九成新").putExtra("ZNZ_HX_ISES", "1"));
        assertTrue(rows(order).get(0) instanceof OrderInFoChatRow);
        assertTrue(visibleTexts(order).containsAll(Arrays.asList("订单号：D100", "待发货", "【九成新】叉车", "型号：X5")));
        assertEquals(View.VISIBLE, rows(order).get(0).findViewById(R.id.ershou_img).getVisibility());

        // A goods card is drawn by MingPianChatRow, which shows the price after a ¥ sign, so
        // "12.5" becomes "¥12.5".
        ChatActivity goods = open(new Intent(app, ChatActivity.class).putExtra("userId", "seller-2").putExtra("TYPE", "1")
                .putExtra("ZNZCSM", "ZNZ_HX_GOODS").putExtra("ZNZ_HX_GOODSNAME", "货架").putExtra("ZNZ_HX_GOODSPRICE", "12.5"));
        assertTrue(rows(goods).get(0) instanceof MingPianChatRow);
        assertTrue(visibleTexts(goods).containsAll(Arrays.asList("货架", "¥12.5")));

        // A maintenance card is drawn by EaseJigongChatRow, which labels the address and the
        // maintenance type.
        ChatActivity maintenance = open(new Intent(app, ChatActivity.class).putExtra("userId", "fitter-1").putExtra("TYPE", "13")
                .putExtra("ZNZCSM", "ZNZ_HX_MAINTENANCE").putExtra("ZNZ_HX_MAINTENANCEORDERID", "M1")
                .putExtra("ZNZ_HX_MAINTENANCEORDERADS", "南京").putExtra("ZNZ_HX_MAINTENANCEORDERTYPE", "保养"));
        assertTrue(rows(maintenance).get(0) instanceof EaseJigongChatRow);
        assertTrue(visibleTexts(maintenance).containsAll(Arrays.asList("地址：南京", "维保类型：保养")));
    }

    @Test
    public void onlyAChatOpenedFromACardSendsOne() {
        // A service chat, TYPE 23, has no card extras, so opening it creates no conversation, as
        // the assertNull on the next line shows.
        ChatActivity service = open(new Intent(app, ChatActivity.class).putExtra("userId", "service-1")
                .putExtra("TYPE", "23").putExtra("znz_Service", "znz_Service"));
        assertNull(conversation("service-1"));
        type(service, "发票怎么开");
        // After one text the conversation holds exactly that message, and the message carries the
        // znz_Service attribute from the intent.
        assertEquals(1, conversation("service-1").getAllMessages().size());
        assertEquals("znz_Service", conversation("service-1").getLastMessage().getStringAttribute("znz_Service", null));
    }

    @Test
    public void nothingIsSentWhileSignedOutOfChat() {
        // The test logs out first, so opening the chat and typing must leave no rows on screen.
        EMClient.getInstance().logout(true);
        ChatActivity chat = open(listing("driver-5"));
        type(chat, "在吗");
        assertTrue(rows(chat).isEmpty());
        signIn("again-" + System.nanoTime());
        // After signing in again as a new user, no conversation exists for driver-5.
        assertNull(conversation("driver-5"));
    }

    /** The extras a goods-source listing opens the chat with (TYPE 11). */
    private Intent listing(String userId) {
        // The extras a listing sends: cstonick and sessionid become attributes of the sent texts,
        // and the ZNZ_HX_TRANSPORT extras fill the card's lines.
        return new Intent(app, ChatActivity.class).putExtra("userId", userId).putExtra("chatType", 1)
                .putExtra("cstonick", "李师傅").putExtra("cstoid", "m-7").putExtra("sessionid", "s-9")
                .putExtra("ZNZCSM", "ZNZ_HX_SUPPLYGS").putExtra("ZNZ_HX_TRANSPORTID", "g-1")
                .putExtra("ZNZ_HX_TRANSPORTADS", "江苏南京→上海浦东").putExtra("ZNZ_HX_TRANSPORTNAME", "钢材")
                .putExtra("ZNZ_HX_TRANSPORTNUM", "2026-01-02").putExtra("ZNZ_HX_TRANSPORTWIDTH", "整车")
                .putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ").putExtra("TYPE", "11");
    }

    private ChatActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume; idling the main looper then
        // runs the work the screen posted while opening.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static void signIn(String user) {
        // The callbacks are left empty and the result is not checked; the idle after the call lets
        // any work the login posts run first.
        EMClient.getInstance().login(user, "pw", new EMCallBack() {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EMConversation conversation(String userId) {
        // The tests rely on this returning null when no conversation with the user exists.
        return EMClient.getInstance().chatManager().getConversation(userId);
    }

    /** Types the text into the chat's input and taps send. */
    private static void type(ChatActivity chat, String text) {
        // Typing goes to the first EditText and the click to the first Button found depth-first
        // under R.id.container, so the order of the input bar's views decides which ones are used.
        View root = chat.findViewById(R.id.container);
        find(root, EditText.class).setText(text);
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the chat's list shows. */
    private static List<View> rows(ChatActivity chat) {
        // Each row is made anew by adapter.getView with no view to reuse, so a row can be checked
        // even if the list never laid it out. An empty adapter gives an empty list.
        ListView list = find(chat.findViewById(R.id.container), ListView.class);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /**
     * Searches depth-first in pre-order: the view itself, then each child in index order. It
     * returns the first match, or null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
