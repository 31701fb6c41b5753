/*
 * Robolectric tests that drive MainActivity's tabs by tapping views against a local BackendServer,
 * then check the texts, toasts, dialogs, fragments and started intents that result. Each test
 * first signs in a member built by the Tabs helpers, or stays signed out. It then seeds goods,
 * orders, notices or other records in server.store. Only after that does it open the screen with
 * open, because the tabs load their data when they start. Replies come back on OkHttp threads, so
 * each check of loaded data goes through waitFor, which idles the main looper until the condition
 * holds or 15 seconds pass. nextStarted consumes started intents one at a time, so assertions must
 * read them in the order the taps produced them.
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

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.ui.activity.AddVIPActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyBrowseActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyCheckInActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyWalletActivity;
import com.cyreto.hdcdAndroid.ui.activity.OldDriverAndPimpActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.activity.SMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.SettingOneActivity;
import com.cyreto.hdcdAndroid.ui.activity.WodeZizhiActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_ConfirmXieHuoPhotoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FaBuCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_NavigationActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_MyCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_AddHuoSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_MyHuoSourceListAvtivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_OrderSignatureDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/** The main screen's tabs: what each shows and opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * TestBackend.start returns the same instance to every test in the JVM, so records one test
     * stores can still be there for the next. The version test deletes its appversion record in a
     * finally block so that record does not outlive it.
     */
    private BackendServer server;
    private Application app;

    /**
     * Every controller built in a test goes here, through open or directly, so tearDown can
     * destroy it. Activities stay alive until then, so a test that re-signs in and opens the
     * screen again keeps all earlier screens running.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // This must run before anything else. It re-enables ButterKnife's click debounce, cancels
        // HTTP calls left by the previous test and drops their posted replies. Only the first call
        // starts the server and sets the JVM proxy properties.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // These preferences are written before any activity is built, so every screen a test opens
        // reads them from its first create.
        SpUtils.putBoolean(app, "first_open2", true);
        SpUtils.putString(app, "myLatitude", "31.820587");
        SpUtils.putString(app, "myLongitude", "117.227239");
    }

    @After
    public void tearDown() {
        // Tabs.settle runs while the test's activities are still alive. Only then is each
        // controller destroyed, including the ones opened before a later sign-in.
        Tabs.settle();
        for (ActivityController<MainActivity> controller : opened) {
            controller.destroy();
        }
    }

    /**
     * Builds an incoming chat message from hdcdkefu with the attributes the conversation row
     * passes on. The first test expects znz_username back as the cstonick extra and s-1 as the
     * sessionid extra, so changing these values means changing those assertions.
     */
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
        Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        // The message is received before open, so the conversation already exists when the
        // messages tab builds its list.
        EMClient.getInstance().chatManager().receive(fromService("您好，有什么可以帮您"));
        JsonObject notice = new JsonObject();
        notice.addProperty("nttitle", "货运保险新规");
        // The release time is 86,400,000 ms (one day) after now. That makes it later than any
        // notice dated up to the present, so it is the one the tab must show as latest.
        notice.addProperty("ntrealeasetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
        server.store.insert("notice", notice);
        // Index 3 selects the messages tab, here and in the next test.
        MainActivity main = open(3);
        waitFor("the latest notice", () -> visibleTexts(main).contains("货运保险新规"));

        // The conversation list is the container's first child. Row 0 is the single conversation,
        // the one from hdcdkefu received above.
        ListView conversations = (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        // The userId, cstonick and sessionid extras trace back to fromService: hdcdkefu, the
        // znz_username value and s-1. TYPE is the fixed value 4 that this row passes.
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hdcdkefu", chat.getStringExtra("userId"));
        assertEquals("货多车多客服", chat.getStringExtra("cstonick"));
        assertEquals("s-1", chat.getStringExtra("sessionid"));
        assertEquals("4", chat.getStringExtra("TYPE"));

        // The system-messages entry opens its own screen. nextStarted returns the intent after the
        // chat intent already read.
        main.findViewById(R.id.xitongxiaoxi).performClick();
        assertEquals(XitongxiaoxiActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void chatMessagesCountOnTheMessagesTabUntilItIsOpened() {
        Tabs.signIn(server, app, Tabs.member(server, "P0010", "0"));
        MainActivity main = open(3);
        // The test moves to another tab first, so the two messages below arrive while the messages
        // tab is not shown and are counted.
        main.findViewById(R.id.tab_home).performClick();
        TextView badge = main.findViewById(R.id.tab_message_badge);
        assertEquals(View.GONE, badge.getVisibility());

        EMClient.getInstance().chatManager().receive(fromService("第一条"));
        EMClient.getInstance().chatManager().receive(fromService("第二条"));
        // Two received messages give the badge text 2.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // Selecting the messages tab both marks it selected and clears the count, hiding the
        // badge.
        main.findViewById(R.id.tab_message).performClick();
        assertTrue(main.findViewById(R.id.tab_message).isSelected());
        assertEquals(View.GONE, badge.getVisibility());
        // The row text joins the sender and the latest message with a newline, so it must show the
        // second message, not the first.
        waitFor("the chat listed", () -> visibleTexts(main).contains("hdcdkefu\n第二条"));
        // A message that arrives while the tab is selected is not counted, so the badge stays
        // hidden.
        EMClient.getInstance().chatManager().receive(fromService("第三条"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aRefusedTokenOpensTheLoginScreenOnce() {
        // The token is stored directly, with no member signed in through Tabs. The server refuses
        // it, and the screen clears it from the preferences, which the wait below watches for.
        SpUtils.putString(app, "menttoken", "tk-gone");
        MainActivity main = open(0);
        waitFor("the token to go", () -> SpUtils.getString(app, "menttoken").isEmpty());
        // Another 500 ms of main-looper time lets any further refused replies post their work. The
        // assertNull below would then catch a second login screen if one were started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Exactly one login intent results from all the refusals during the opening load.
        assertNull(nextStarted(main));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        // The first activity is paused and resumed, then a new token is refused. This checks that
        // a later refusal opens login again instead of being held off by the first one.
        opened.get(0).pause().resume();
        SpUtils.putString(app, "menttoken", "tk-gone-again");
        click(main.findViewById(R.id.tab_order));
        waitFor("the token to go", () -> SpUtils.getString(app, "menttoken").isEmpty());
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void ordersTabPreviewsBothSidesAndItsRowButtonsAct() {
        // signIn returns the member's record, whose id the row buttons below pass on.
        JsonObject me = Tabs.signIn(server, app, Tabs.member(server, "P0040", "1"));
        JsonObject other = Tabs.member(server, "P0030", "1");
        JsonObject mine = Tabs.goods(server, me, "钢材", "340104", "310115");
        JsonObject theirs = Tabs.goods(server, other, "水泥", "340104", "310115");
        long now = System.currentTimeMillis();
        // Three orders are dated 3, 2 and 1 minutes (60,000 ms each) before now, and carrying is
        // dated at now. That makes four orders with me as the second member. The preview holds
        // three rows, and carrying, the newest, is row 0, which the reminder check below relies
        // on.
        for (int i = 3; i > 0; i--) {
            Tabs.order(server, other, me, theirs, "LG601140", 1, now - i * 60000);
        }
        JsonObject carrying = Tabs.order(server, other, me, theirs, "LG601101", 1, now);
        // This is the only order with me as the first member, so the shipped preview has exactly
        // one row.
        JsonObject shipping = Tabs.order(server, me, other, mine, "LG60110103", 2, now);

        MainActivity main = open(1);
        RecyclerView carried = main.findViewById(R.id.YunShuOrder_RecyclerView);
        RecyclerView shipped = main.findViewById(R.id.huoyunOrder_RecyclerView);
        // A null adapter means that preview is not filled yet. Both must be set before their
        // counts are read.
        waitFor("the order previews", () -> carried.getAdapter() != null && shipped.getAdapter() != null);
        assertEquals(3, carried.getAdapter().getItemCount());
        assertEquals(1, shipped.getAdapter().getItemCount());
        assertTrue(Tabs.texts(carried).contains(carrying.get("rpcode").getAsString()));
        // The shipped row shows this status text for its LG60110103 order.
        assertTrue(Tabs.texts(shipped).contains("待签协议"));
        // With orders on both sides, the empty-state text stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ZanWuShuJu_TextView).getVisibility());

        View row = Tabs.row(carried, 0);
        click(row.findViewById(R.id.TiXing_LinearLayout));
        // The reminder tap writes a remind record on the server whose recid is the tapped order's
        // id.
        waitFor("the reminder", () -> server.store.first("remind", "recid", carrying.get("id").getAsString()) != null);
        click(row.findViewById(R.id.LianXi_LinearLayout));
        // The chat may start only after posted work runs, so the wait keeps idling the looper
        // until an intent is queued.
        waitFor("the chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // An order chat uses TYPE 12, with cstoid set to the other member's id.
        assertEquals("12", chat.getStringExtra("TYPE"));
        assertEquals(other.get("id").getAsString(), chat.getStringExtra("cstoid"));

        // The pay button on the shipped row opens the signature screen, passing the order's id
        // under the goodsid key.
        click(Tabs.row(shipped, 0).findViewById(R.id.ConfirmPay_LinearLayout));
        Intent sign = nextStarted(main);
        assertEquals(CHY_OrderSignatureDetailActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(shipping.get("id").getAsString(), sign.getStringExtra("goodsid"));

        // Each header opens the full list with a fixed precode: P0010 for the shipped side and
        // P0030 for the carried side, not the member's own P0040.
        click(main.findViewById(R.id.huoyunOrder_LinearLayout));
        Intent all = nextStarted(main);
        assertEquals(CHY_TabGoodsSourceActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("P0010", all.getStringExtra("precode"));
        click(main.findViewById(R.id.yunshuOrder_LinearLayout));
        assertEquals("P0030", nextStarted(main).getStringExtra("precode"));
    }

    @Test
    public void aCarriersOrderButtonsOpenTheirSteps() {
        JsonObject me = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject shipper = Tabs.member(server, "P0040", "1");
        JsonObject goods = Tabs.goods(server, shipper, "钢材", "340104", "310115");
        long now = System.currentTimeMillis();
        // These orders are dated 3000, 2000 and 1000 ms before now, and the list shows the newest
        // first. Rows 0, 1 and 2 therefore hold toDispatch, transit and refund, and each button is
        // tapped on the row whose order shows it.
        JsonObject refund = Tabs.order(server, shipper, me, goods, "LG101101", 1, now - 3000);
        JsonObject transit = Tabs.order(server, shipper, me, goods, "LG601120", 1, now - 2000);
        JsonObject toDispatch = Tabs.order(server, shipper, me, goods, "LG60111001", 1, now - 1000);

        // The controller is built here rather than through open because the test needs it later
        // for pause and resume. It is still added to opened so tearDown destroys it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", 1)).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        RecyclerView carried = main.findViewById(R.id.YunShuOrder_RecyclerView);
        // The test waits for all three rows, not just an adapter, before indexing rows 0 to 2.
        waitFor("the orders", () -> carried.getAdapter() != null && carried.getAdapter().getItemCount() == 3);

        click(Tabs.row(carried, 0).findViewById(R.id.PaiChe_LinearLayout));
        // The dispatch tap adds a fragment under this tag, with the order's id as its goodsid
        // argument.
        assertEquals(toDispatch.get("id").getAsString(), main.getFragmentManager()
                .findFragmentByTag("LanJianPaiCheFragment").getArguments().getString("goodsid"));
        click(Tabs.row(carried, 1).findViewById(R.id.SeeMap_LinearLayout));
        Intent map = nextStarted(main);
        assertEquals(CHY_NavigationActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the goods' start city name and end district name as text.
        assertEquals("合肥市", map.getStringExtra("begincityname"));
        assertEquals("浦东新区", map.getStringExtra("overcountryname"));
        click(Tabs.row(carried, 1).findViewById(R.id.ComfirmArrive_LinearLayout));
        Intent arrive = nextStarted(main);
        assertEquals(CHY_ConfirmXieHuoPhotoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals(transit.get("id").getAsString(), arrive.getStringExtra("goodsid"));
        click(Tabs.row(carried, 2).findViewById(R.id.ConfirmRefund_LinearLayout));
        // Checking for the fragment first makes a missing fragment fail here, rather than as a
        // null dereference on the next line.
        assertNotNull(main.getFragmentManager().findFragmentByTag("ConfirmRefundFragment"));
        assertEquals(refund.get("id").getAsString(), main.getFragmentManager().findFragmentByTag("ConfirmRefundFragment").getArguments().getString("goodsid"));

        // A newer order to pay appears when the tab comes back; paying it opens the payment.
        JsonObject toPay = Tabs.order(server, shipper, me, goods, "LG60110101", 1, now);
        // Pausing and resuming makes the tab load again. The new order, dated at now, then becomes
        // row 0, ahead of the other three.
        controller.pause().resume();
        waitFor("the order to pay", () -> Tabs.texts(carried).contains(toPay.get("rpcode").getAsString()));
        click(Tabs.row(carried, 0).findViewById(R.id.ConfirmPay_LinearLayout));
        // The payment fragment receives the order's id under the key id, not goodsid as the other
        // steps do.
        waitFor("the payment", () -> main.getFragmentManager().findFragmentByTag("CarPayFragment") != null);
        assertEquals(toPay.get("id").getAsString(), main.getFragmentManager().findFragmentByTag("CarPayFragment").getArguments().getString("id"));
    }

    @Test
    public void leavingTheOrdersTabBeforeItsListsArrive() {
        Tabs.signIn(server, app, Tabs.member(server, "P0040", "1"));
        // The activity is created and started without a resume, then destroyed at once, so the tab
        // is gone before any order reply returns. It is not put in opened because it is already
        // destroyed.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("INDEX", 1)).create().start().destroy();
        // This runs the work still pending after the destroy. The test passes only if nothing it
        // runs throws.
        Tabs.settle();
    }

    @Test
    public void publishingACarOrGoodsDependsOnIdentityAndQualification() {
        // While signed out, the car button goes straight to login.
        MainActivity main = open(2);
        click(main.findViewById(R.id.release_car));
        assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Each new sign-in opens a fresh main screen, and taps go only to that screen. The earlier
        // screens stay alive until tearDown.
        Tabs.signIn(server, app, Tabs.member(server, "P0010", "0"));
        main = open(2);
        click(main.findViewById(R.id.release_car));
        // P0010 with status 0 gets a refusal toast, not the certify prompt.
        waitForToast("货车司机和物流公司才可发布车源");

        Tabs.signIn(server, app, Tabs.member(server, "P0030", "0"));
        main = open(2);
        click(main.findViewById(R.id.release_car));
        // P0030 with status 0 gets a prompt instead. Its positive button opens the certify screen
        // for P0030.
        waitFor("the prompt to certify", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去完善", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent certify = nextStarted(main);
        assertEquals(OldDriverAndPimpActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals("P0030", certify.getStringExtra("precode"));

        Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        MainActivity driver = open(2);
        // With status 1 the same member may publish a car, but the goods button below is refused
        // with a toast.
        click(driver.findViewById(R.id.release_car));
        waitFor("the publish screen", () -> shadowOf(driver).peekNextStartedActivity() != null);
        assertEquals(CHY_FaBuCarInfoActivity.class.getName(), nextStarted(driver).getComponent().getClassName());
        click(driver.findViewById(R.id.release_goods));
        waitForToast("货车司机不可发布货源");

        // P0040 with status 1 may publish goods.
        Tabs.signIn(server, app, Tabs.member(server, "P0040", "1"));
        MainActivity company = open(2);
        click(company.findViewById(R.id.release_goods));
        waitFor("the publish screen", () -> shadowOf(company).peekNextStartedActivity() != null);
        assertEquals(CHY_AddHuoSourceActivity.class.getName(), nextStarted(company).getComponent().getClassName());
    }

    @Test
    public void thePublishPromptFollowsTheQualificationState() {
        // Status -1 gives the positive button a different label from the one status 0 shows in the
        // previous test.
        Tabs.signIn(server, app, Tabs.member(server, "P0030", "-1"));
        MainActivity rejected = open(2);
        click(rejected.findViewById(R.id.release_car));
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("重新完善", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The prompt is dismissed but stays the latest dialog, so the check at the end of this
        // test has a dialog to look at.
        ShadowDialog.getLatestDialog().dismiss();

        JsonObject reviewing = Tabs.signIn(server, app, Tabs.member(server, "P0030", "0"));
        // An enterprise record for this member with epreviewstatus 1 changes the status-0 outcome
        // from the prompt to the toast.
        JsonObject submission = new JsonObject();
        submission.add("memid", reviewing.get("id"));
        submission.addProperty("precode", "P0030");
        submission.addProperty("prappaddcode", "RAA0030");
        submission.addProperty("epreviewstatus", "1");
        server.store.insert("enterprise", submission);
        MainActivity waiting = open(2);
        click(waiting.findViewById(R.id.release_car));
        waitForToast("货车司机和物流公司才可发布车源");
        // getLatestDialog still returns the dismissed prompt unless a new dialog appeared. This
        // check therefore fails only if a dialog is showing after the tap.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDriverFindsTheGoodsItViewedOrderedByTime() {
        JsonObject driver = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject shipper = Tabs.member(server, "P0040", "1");
        JsonObject first = Tabs.goods(server, shipper, "家具", "340104", "310115");
        JsonObject second = Tabs.goods(server, shipper, "电器", "340104", "310115");
        JsonObject own = Tabs.goods(server, driver, "自己的货", "340104", "310115");
        JsonObject withdrawn = Tabs.goods(server, shipper, "已删除", "340104", "310115");
        // There are six visits in this order: withdrawn and own once each, then first and second
        // twice each. That makes second the most recent visit and first the one before it.
        for (JsonObject goods : new JsonObject[]{withdrawn, own, first, second, first, second}) {
            Intent detail = new Intent(app, CHY_GoodsDetailActivity.class).putExtra("goodsid", goods.get("id").getAsString())
                    .putExtra("menttoken", driver.get("token").getAsString());
            // The count is read before each build, so each wait needs a new visit record rather
            // than one left by an earlier pass.
            int before = server.store.all("visit").size();
            Robolectric.buildActivity(CHY_GoodsDetailActivity.class, detail).setup();
            waitFor("the visit", () -> server.store.all("visit").size() > before);
        }

        // After its visit was stored, the withdrawn goods' record is marked with gsstatus -1. The
        // list below expects it to be left out.
        withdrawn.addProperty("gsstatus", -1);

        MainActivity main = open(2);
        // Index 2 shows the viewed-goods section heading.
        assertTrue(visibleTexts(main).contains("浏览过的货源"));
        RecyclerView viewed = main.findViewById(R.id.mrecyclerView);
        waitFor("the viewed goods", () -> viewed.getAdapter() != null);
        List<String> texts = Tabs.texts(viewed);
        // There are two rows because the withdrawn goods and the member's own goods are left out,
        // and repeated visits to the same goods give a single row.
        assertEquals(2, viewed.getAdapter().getItemCount());
        // By default the latest visit comes first, so the goods named 电器 come before 家具.
        assertTrue(texts.get(1).contains("电器") && texts.toString().indexOf("电器") < texts.toString().indexOf("家具"));

        // The time-order toggle reverses the list, putting first's goods at row 0. The detail
        // intent below checks this by id.
        click(main.findViewById(R.id.ll_orderbytime));
        waitFor("the oldest first", () -> Tabs.texts(viewed).toString().indexOf("家具") < Tabs.texts(viewed).toString().indexOf("电器"));
        click(Tabs.row(viewed, 0));
        Intent detail = nextStarted(main);
        assertEquals(CHY_GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.get("id").getAsString(), detail.getStringExtra("goodsid"));
    }

    @Test
    public void contactingTheShipperOfAViewedGoodsAfterTheSessionEndedClosesTheSpinner() {
        JsonObject driver = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        JsonObject goods = Tabs.goods(server, Tabs.member(server, "P0040", "1"), "家具", "340104", "310115");
        // The count is taken before the detail screen is built, so the wait below needs that
        // screen's visit.
        int visits = server.store.all("visit").size();
        Robolectric.buildActivity(CHY_GoodsDetailActivity.class, new Intent(app, CHY_GoodsDetailActivity.class)
                .putExtra("goodsid", goods.get("id").getAsString()).putExtra("menttoken", driver.get("token").getAsString())).setup();
        waitFor("the visit", () -> server.store.all("visit").size() > visits);
        // The browse screen is opened on its own, outside MainActivity and outside opened.
        MyBrowseActivity browse = Robolectric.buildActivity(MyBrowseActivity.class).setup().get();
        RecyclerView viewed = browse.findViewById(R.id.mrecyclerView);
        waitFor("the viewed goods", () -> viewed.getAdapter() != null && viewed.getAdapter().getItemCount() == 1);

        // The token on the returned member record is changed before the tap. The toast below shows
        // the contact request was refused as a lost sign-in.
        driver.addProperty("token", "tk-ended");
        click(Tabs.row(viewed, 0).findViewById(R.id.goods_message));
        waitFor("the refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the progress dialog shown for the request is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mineShowsTheMemberAndOpensItsEntries() {
        JsonObject member = Tabs.signIn(server, app, Tabs.member(server, "P0040", "1"));
        MainActivity main = open(4);
        // The test waits for the nickname first, and reads the company label and the hidden login
        // entry after it.
        waitFor("the member", () -> visibleTexts(main).contains(member.get("memnickname").getAsString()));
        assertTrue(visibleTexts(main).contains("物流公司"));
        assertEquals(View.GONE, main.findViewById(R.id.mine_login).getVisibility());
        // Points and message count arrive separately. The message text is complete once it
        // contains 条.
        waitFor("points and messages", () -> !((TextView) main.findViewById(R.id.integral)).getText().toString().isEmpty()
                && ((TextView) main.findViewById(R.id.message_num)).getText().toString().contains("条"));
        waitFor("the VIP offer", () -> main.findViewById(R.id.my_frament_addvip).getVisibility() == View.VISIBLE);

        // These are parallel arrays: entries[i] must open screens[i], so both must keep six items
        // in the same order.
        int[] entries = {R.id.tv_Wallet, R.id.Setting, R.id.ll_my_browse, R.id.message_num, R.id.tv_CarSource, R.id.tv_GoodsSource};
        Class<?>[] screens = {MyWalletActivity.class, SettingOneActivity.class, MyBrowseActivity.class, SMSActivity.class,
                CHY_MyCarInfoActivity.class, CHY_MyHuoSourceListAvtivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each of these six taps is asserted right after the tap, with no wait.
            click(main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }

        click(main.findViewById(R.id.my_frament_addvip));
        // Without an approved qualification, the VIP tap only shows a toast.
        waitForToast("请先完善资质");
        JsonObject approved = new JsonObject();
        approved.add("memid", member.get("id"));
        approved.addProperty("precode", "P0040");
        approved.addProperty("prappaddcode", "RAA0040");
        // An enterprise record for the member with epreviewstatus 2 lets the next VIP tap open the
        // VIP screen.
        approved.addProperty("epreviewstatus", "2");
        server.store.insert("enterprise", approved);
        click(main.findViewById(R.id.my_frament_addvip));
        waitFor("the VIP offer", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent vip = nextStarted(main);
        assertEquals(AddVIPActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("VIP开通", vip.getStringExtra("title"));

        click(main.findViewById(R.id.check_in));
        waitFor("the check-in", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MyCheckInActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        click(main.findViewById(R.id.ll_my_data));
        waitFor("my qualification", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent data = nextStarted(main);
        assertEquals(WodeZizhiActivity.class.getName(), data.getComponent().getClassName());
        // The qualification screen's key is Precode with a capital P, unlike the precode extras
        // used elsewhere.
        assertEquals("P0040", data.getStringExtra("Precode"));

        click(main.findViewById(R.id.ll_KeFu));
        waitFor("the service chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hdcdkefu", chat.getStringExtra("userId"));
        // The service chat uses TYPE 23, where the message-list row used 4.
        assertEquals("23", chat.getStringExtra("TYPE"));
    }

    @Test
    public void mineWaitsForTheMemberBeforeOpeningQualificationOrUpgrade() {
        JsonObject member = Tabs.signIn(server, app, Tabs.member(server, "P0030", "1"));
        MainActivity main;
        // The test holds the store's monitor while opening and tapping, as the version test does
        // to act before a reply. Both taps therefore fall before the member is shown, and neither
        // may start a screen.
        synchronized (server.store) {
            main = open(4);
            click(main.findViewById(R.id.ll_my_data));
            click(main.findViewById(R.id.ll_ShengJi));
            assertNull(shadowOf(main).peekNextStartedActivity());
        }
        // Once the member is shown, the same qualification tap does start its screen.
        waitFor("the member", () -> visibleTexts(main).contains(member.get("memnickname").getAsString()));
        click(main.findViewById(R.id.ll_my_data));
        waitFor("my qualification", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WodeZizhiActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void mineSendsASignedOutUserToLogin() {
        MainActivity main = open(4);
        // While signed out, the login entry is visible, and each of the four entries below sends
        // the user to login.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_login).getVisibility());
        for (int id : new int[]{R.id.tv_Wallet, R.id.ll_my_browse, R.id.check_in, R.id.ll_KeFu}) {
            click(main.findViewById(id));
            assertEquals(PsdloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void theVersionCheckOffersANewerVersionOnlyAndDownloadsItOnceAllowed() {
        MainActivity main = open(4);
        click(main.findViewById(R.id.ll_VisionUpData));
        // Before any appversion record is inserted, the check reports that the app is up to date.
        waitForToast("已经是最新版本了!");

        JsonObject version = new JsonObject();
        version.addProperty("apnum", "1.1");
        version.addProperty("apcontent", "修复已知问题");
        version.addProperty("appisupdate", 0);
        version.addProperty("apurl", "http://app.service.example/hdcd-1.1.apk");
        server.store.insert("appversion", version);
        // The try/finally removes the inserted version even when an assertion fails, so later
        // version checks do not find it.
        try {
            click(main.findViewById(R.id.ll_VisionUpData));
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_content) != null);
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_content)).getText().toString().contains("修复已知问题"));

            // Without the storage permission the update asks for it; once granted, the offer shows again.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_id_ok));
            // The first OK tap finds the storage permission missing and requests it. That
            // request's intent has no component, so nextStarted passes over it.
            String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            shadowOf(app).grantPermissions(storage);
            // The activity's result handler is called by hand with code 333 and a grant, as the
            // system would after the user allows.
            main.onRequestPermissionsResult(333, storage, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idle();
            TextView offered = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_content);
            assertTrue(offered.getText().toString().contains("修复已知问题"));

            // A download cancelled before its reply does not stop the next one, which checks the file.
            ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            // Storage is reported as mounted so the download goes ahead, and the server answers
            // the version's URL with four bytes. The final toast expects the package check to fail
            // on them.
            server.serveFile(version.get("apurl").getAsString(), new byte[]{'P', 'K', 3, 4});
            // Under the store's monitor, the download starts and the progress dialog's negative
            // button cancels it before the server can reply.
            synchronized (server.store) {
                click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_id_ok));
                click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
            }
            // A new check and OK tap start a second download. This one completes and is checked,
            // showing the cancelled one did not block it.
            click(main.findViewById(R.id.ll_VisionUpData));
            waitFor("the offer", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_id_ok) != null);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_id_ok));
            waitForToast("安装包校验失败，请稍后重试！");
        } finally {
            server.store.delete("appversion", version);
        }
    }

    /** A tap, then the main looper runs (the click debouncing and dialog buttons post). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This passes as soon as the latest toast has this text. If that text was already the latest
     * toast, it passes without a new one.
     */
    private void waitForToast(String text) {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * INDEX picks the tab the activity shows first. setup runs create, start and resume and makes
     * the activity visible before it is returned.
     */
    private MainActivity open(int index) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("INDEX", index)).setup();
        opened.add(controller);
        return controller.get();
    }
}
