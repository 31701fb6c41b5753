/*
 * Exercises the share-related screens under Robolectric against the test backend: sharing a nearby
 * car source, poster and QR galleries, registration through the invitation link, invited shops,
 * notices, car-source detail and selection, refund progress and the distance filter. Tests seed
 * rows in server.store, write the session token and precode into SpUtils, start an activity, then
 * poll with waitFor until the asynchronous answer shows. Share reports are checked by querying the
 * store's share table. Popups are read through popup, and lists through layOut, firstRow and
 * rowWithText, which give the RecyclerView a fixed size so its rows exist.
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

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.cyreto.hdcdAndroid.ui.activity.CHY_MyCarSourceDetailActivity;
import com.cyreto.hdcdAndroid.ui.activity.CHY_XuanZeCarListActivity;
import com.cyreto.hdcdAndroid.ui.activity.FenXiangActivity;
import com.cyreto.hdcdAndroid.ui.activity.HualangErweimaActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyErWeiMaActivity;
import com.cyreto.hdcdAndroid.ui.activity.MyVipActivity;
import com.cyreto.hdcdAndroid.ui.activity.ProtocolActivity;
import com.cyreto.hdcdAndroid.ui.activity.RefundActivity;
import com.cyreto.hdcdAndroid.ui.activity.RenduohuoduoActivity;
import com.cyreto.hdcdAndroid.ui.activity.SelectCarActivity;
import com.cyreto.hdcdAndroid.ui.activity.ShareActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiActivity;
import com.cyreto.hdcdAndroid.ui.activity.XitongxiaoxiDetailActivity;
import com.cyreto.hdcdAndroid.ui.activity.YaoqingShangjiaActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.myDialog.FilterDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** The jobs of sharing, posters, QR codes, notices, invited shops, car sources and refunds. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Where BDLocationUtils puts the last fix at the start.
        SpUtils.putString(app, "myLatitude", "31.2304");
        SpUtils.putString(app, "myLongitude", "121.4737");
        // ButterKnife lets one click through until its re-enable message runs on the main looper;
        // a test that ended with that message pending leaves clicks shut for the next test.
        try {
            // enabled is a static field, so it is written with a null target; a failed lookup is
            // rethrown unchecked so setUp needs no throws clause.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void shareListingShowsNearbyCarAndReportsTheShare() {
        JsonObject me = signIn("P0040");
        // The source is about 15 m from the fix set in setUp (0.0001° in each direction), well
        // within the nearby list; its single 8 吨 target gives the 8吨 text.
        JsonObject car = car(me, 31.2305, 121.4738, "上海市黄浦区外滩");

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = share.findViewById(R.id.my_recycler);
        // The wait asks for at least one row, not exactly one, and the first row is then taken to
        // be this source.
        waitFor("nearby cars", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        View card = firstRow(list);
        assertEquals("上海市黄浦区外滩 → 全国", text(card, R.id.address));
        assertEquals("8吨", text(card, R.id.ctvalue));

        // The share button opens a platform popup; choosing WeChat must produce a share row keyed
        // by the car's id, with platform WxShare and the sharer's member id.
        card.findViewById(R.id.share).performClick();
        popup().findViewById(R.id.line_weixn).performClick();
        waitFor("the share report", () -> !server.store.where("share", "sourceid", id(car)).isEmpty());
        JsonObject report = server.store.where("share", "sourceid", id(car)).get(0);
        assertEquals("WxShare", report.get("platform").getAsString());
        assertEquals(id(me), report.get("memid").getAsString());
    }

    @Test
    public void sharingACarSourceRemovedMeanwhileShowsTheServersMessage() {
        JsonObject me = signIn("P0040");
        JsonObject car = car(me, 31.2305, 121.4738, "上海市黄浦区外滩");

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = share.findViewById(R.id.my_recycler);
        waitFor("nearby cars", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        firstRow(list).findViewById(R.id.share).performClick();
        // Deleting after the popup opens but before a platform is picked leaves the row on screen
        // while the share request finds no source, so the server's 车源不存在 must reach the user as a
        // toast.
        server.store.delete("car", car);
        popup().findViewById(R.id.line_weixn).performClick();
        waitFor("the message", () -> "车源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void posterShareDrawsPostersAndReportsThePosterShared() {
        JsonObject me = signIn("P0040");
        JsonObject car = car(me, 31.24, 121.48, "上海市浦东新区");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // TYPE 2 selects the car-source posters, as the title check confirms; id names the car
        // whose poster is drawn.
        Intent intent = new Intent(app, FenXiangActivity.class).putExtra("id", id(car)).putExtra("TYPE", 2);
        FenXiangActivity poster = Robolectric.buildActivity(FenXiangActivity.class, intent).setup().get();
        assertEquals("车源分享·赚资源", ((TextView) poster.findViewById(R.id.title)).getText().toString());
        RecyclerView gallery = poster.findViewById(R.id.recy);
        waitFor("the posters", () -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1);
        ImageView image = firstRow(gallery).findViewById(R.id.iv);
        // The gallery holds exactly one poster for a car source, and its ImageView gets a drawable
        // only once the poster with its QR code has been rendered, which comes after the row
        // itself.
        waitFor("the poster with its QR code", () -> image.getDrawable() != null);

        poster.findViewById(R.id.tv_share).performClick();
        // Moments (line_pengyouquan) is reported with the same platform WxShare as a chat share;
        // the report is found by way poster and must name the car.
        popup().findViewById(R.id.line_pengyouquan).performClick();
        waitFor("the poster share report", () -> !server.store.where("share", "way", "poster").isEmpty());
        JsonObject report = server.store.where("share", "way", "poster").get(0);
        assertEquals(id(car), report.get("sourceid").getAsString());
        assertEquals("WxShare", report.get("platform").getAsString());
    }

    @Test
    public void myQrCodeOpensThePosterGalleryWhichReportsItsShare() {
        JsonObject me = signIn("P0010");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MyErWeiMaActivity qr = Robolectric.buildActivity(MyErWeiMaActivity.class).setup().get();
        ImageView code = qr.findViewById(R.id.er_wei_ma);
        waitFor("the QR code", () -> code.getDrawable() != null);
        qr.findViewById(R.id.share).performClick();
        // nextStarted gives the intent the QR screen started; its shareurl must end with yqmemid
        // and the signed-in member's id, which is what links a later registration to the inviter.
        Intent next = nextStarted(qr);
        assertEquals(HualangErweimaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("shareurl").endsWith("yqmemid=" + id(me)));

        HualangErweimaActivity gallery;
        // No poster is drawn yet: the stand-in answers only after the tap.
        synchronized (server.store) {
            // While the store's monitor is held here, the gallery is built and share tapped; that
            // tap must find no poster, so it gives the waiting toast and opens no popup window.
            gallery = Robolectric.buildActivity(HualangErweimaActivity.class, next).setup().get();
            gallery.findViewById(R.id.tv_share).performClick();
            assertEquals("图片加载中，请稍候", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getLatestPopupWindow());
        }
        RecyclerView posters = gallery.findViewById(R.id.recy);
        // Two register posters are expected; share is tapped again inside the wait because a tap
        // before the visible poster is drawn only gives the toast, while the first tap after it
        // opens the popup.
        waitFor("the register posters", () -> posters.getAdapter() != null && posters.getAdapter().getItemCount() == 2);
        waitFor("the poster on screen drawn", () -> {
            gallery.findViewById(R.id.tv_share).performClick();
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        popup().findViewById(R.id.line_qq).performClick();
        // The QR share is told apart from source shares by kind registerqr, and line_qq must
        // report platform QQ.
        waitFor("the QR share report", () -> !server.store.where("share", "kind", "registerqr").isEmpty());
        assertEquals("QQ", server.store.where("share", "kind", "registerqr").get(0).get("platform").getAsString());
    }

    @Test
    public void aMemberRegisteredThroughTheInvitationLinkIsListedUnderTheInviter() throws IOException {
        JsonObject me = signIn("P0010");
        MyErWeiMaActivity qr = Robolectric.buildActivity(MyErWeiMaActivity.class).setup().get();
        waitFor("the QR code", () -> ((ImageView) qr.findViewById(R.id.er_wei_ma)).getDrawable() != null);
        qr.findViewById(R.id.share).performClick();
        String link = nextStarted(qr).getStringExtra("shareurl");

        // A browser opens the link and posts its form: first for the code, then to register.
        String page = browse(link, null);
        // Takes the form's action URL and its hidden yqmemid value from the page. Without DOTALL
        // the .* does not cross line breaks, so both must sit on one line of the HTML; find has to
        // succeed before group is read.
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"yqmemid\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(form.find());
        // The same fields go with both posts: send=1 asks for a code, then verifycode plus
        // register=1 completes the sign-up for mobile 13700000018.
        String fields = "yqmemid=" + form.group(2) + "&memmobile=13700000018";
        assertTrue(browse(form.group(1), fields + "&send=1").contains("验证码已发送"));
        // The code is read back from the store's smscode row for that mobile.
        String code = server.store.first("smscode", "mobile", "13700000018").get("code").getAsString();
        page = browse(form.group(1), fields + "&verifycode=" + code + "&mempassword=abc12345&register=1");
        assertTrue(page, page.contains("注册成功"));
        // The stored password must be the MD5Utils form of what was typed, not the plain text.
        assertEquals(MD5Utils.encode("abc12345"), server.store.first("member", "memmobile", "13700000018").get("mempassword").getAsString());

        // The signed-in inviter's list must now hold the new member, shown with the middle four
        // digits of the mobile masked (137****0018) and a full registration date-time.
        MyVipActivity invitees = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        RecyclerView list = invitees.findViewById(R.id.recyclerView);
        waitFor("the invitee", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("会员昵称:  137****0018", text(firstRow(list), R.id.VipName_TextView));
        assertTrue(text(firstRow(list), R.id.VipTime_TextView).matches("注册时间:  \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void invitedShopsAreListed() {
        JsonObject me = signIn("P0010");
        JsonObject shop = new JsonObject();
        shop.addProperty("storename", "顺达建材");
        shop.addProperty("stname", "免费店铺");
        shop.addProperty("stapplogourl", "");
        // yqmemid ties the shop to the signed-in member; stname is shown as the shop's tier text.
        shop.addProperty("yqmemid", id(me));
        server.store.insert("store", shop);

        YaoqingShangjiaActivity shops = Robolectric.buildActivity(YaoqingShangjiaActivity.class).setup().get();
        RecyclerView list = shops.findViewById(R.id.recy);
        waitFor("the shops", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("顺达建材", text(firstRow(list), R.id.tv_name));
        assertEquals("免费店铺", text(firstRow(list), R.id.tv_mianfei));
    }

    @Test
    public void agentPagesShowTheirTitleAndPage() {
        // No sign-in is needed: the screen must show the title extra and load the url extra in its
        // WebView unchanged.
        Intent intent = new Intent(app, ProtocolActivity.class).putExtra("url", "http://app.service.example/newModule/zlddPage").putExtra("title", "租赁多多");
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertTrue(visibleTexts(page).contains("租赁多多"));
        assertEquals("http://app.service.example/newModule/zlddPage", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        // The agent screen takes no extras; its title is fixed and it must load
        // UrlUtils.renrendaili.
        RenduohuoduoActivity agent = Robolectric.buildActivity(RenduohuoduoActivity.class).setup().get();
        assertTrue(visibleTexts(agent).contains("人多货多"));
        assertEquals(UrlUtils.renrendaili, shadowOf((WebView) agent.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void noticeListOpensTheNoticeWhichCountsTheView() {
        JsonObject notice = new JsonObject();
        notice.addProperty("nttitle", "春节运价调整通知");
        notice.addProperty("ntcontent", "<p>节日期间运价上浮</p>");
        notice.addProperty("ntrealeasetime", "2026-01-20 09:00:00");
        server.store.insert("notice", notice);

        XitongxiaoxiActivity notices = Robolectric.buildActivity(XitongxiaoxiActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recy);
        waitFor("the notices", () -> list.getAdapter().getItemCount() >= 1);
        // Other notices may be listed too, so the row is found by its title in tv_hah rather than
        // by position.
        View row = rowWithText(list, R.id.tv_hah, "春节运价调整通知");
        row.performClick();
        Intent next = nextStarted(notices);
        assertEquals(XitongxiaoxiDetailActivity.class.getName(), next.getComponent().getClassName());

        XitongxiaoxiDetailActivity detail = Robolectric.buildActivity(XitongxiaoxiDetailActivity.class, next).setup().get();
        TextView views = detail.findViewById(R.id.tv3);
        waitFor("the notice", () -> views.getText().length() > 0);
        // Opening the detail must count the view, so the first opening reads 浏览1次数.
        assertEquals("浏览1次数", views.getText().toString());
        assertEquals("春节运价调整通知", ((TextView) detail.findViewById(R.id.tv1)).getText().toString());
        // The check reads the object passed to insert, so it sees ntispush only if the server
        // updates that same object when the notice is opened.
        assertEquals(1, notice.get("ntispush").getAsInt());
    }

    @Test
    public void carSourceDetailShowsTheSourceAndOpensItsPosters() {
        JsonObject me = signIn("P0040");
        JsonObject car = car(me, 31.24, 121.48, "上海市浦东新区");
        // sharetype 2 is written before the detail screen is built; with it, the share icon here
        // must start FenXiangActivity.
        SpUtils.putString(app, "sharetype", "2");

        Intent intent = new Intent(app, CHY_MyCarSourceDetailActivity.class).putExtra("carid", id(car));
        CHY_MyCarSourceDetailActivity detail = Robolectric.buildActivity(CHY_MyCarSourceDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.CarStatus_TextView);
        waitFor("the car source", () -> status.getText().length() > 0);
        // Status 1 must read 发布中, the empty destination 全国, and the single 8 吨 target 8吨.
        assertEquals("发布中", status.getText().toString());
        assertEquals("全国", ((TextView) detail.findViewById(R.id.OverName_TextView)).getText().toString());
        assertEquals("8吨", ((TextView) detail.findViewById(R.id.ZaiZhong_TextView)).getText().toString());

        detail.findViewById(R.id.iv_fenxiang).performClick();
        Intent next = nextStarted(detail);
        assertEquals(FenXiangActivity.class.getName(), next.getComponent().getClassName());
        // The poster screen is asked for with TYPE 2, the car-source posters, and the car's id as
        // a string.
        assertEquals(2, next.getIntExtra("TYPE", -1));
        assertEquals(id(car), next.getStringExtra("id"));
    }

    @Test
    public void sharingACarSourceRemovedMeanwhileShowsTheServersAnswer() {
        JsonObject me = signIn("P0040");
        JsonObject car = car(me, 31.24, 121.48, "上海市浦东新区");
        SpUtils.putString(app, "sharetype", "1");
        Intent intent = new Intent(app, CHY_CarDetailActivity.class).putExtra("carid", id(car));
        CHY_CarDetailActivity detail = Robolectric.buildActivity(CHY_CarDetailActivity.class, intent).setup().get();
        // Waiting for the start address ensures the source has loaded before it is removed, so the
        // 车源不存在 answer comes from the share request.
        waitFor("the car source", () -> visibleTexts(detail).contains("上海市浦东新区"));
        server.store.delete("car", car);

        detail.findViewById(R.id.iv_fenxiang).performClick();
        popup().findViewById(R.id.line_weixn).performClick();
        waitFor("the answer", () -> "车源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingACarSourceWithoutSigningInAsksToSignIn() {
        JsonObject owner = member("tk-owner", "P0040");
        JsonObject car = car(owner, 31.24, 121.48, "上海市浦东新区");
        // The owner is a stored member, but menttoken is emptied so no session token exists when
        // the share icon is tapped.
        SpUtils.putString(app, "menttoken", "");

        Intent intent = new Intent(app, CHY_MyCarSourceDetailActivity.class).putExtra("carid", id(car));
        CHY_MyCarSourceDetailActivity detail = Robolectric.buildActivity(CHY_MyCarSourceDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.iv_fenxiang).performClick();
        // Read without waiting, so the refusal must happen within the click itself.
        assertEquals("请登录后再分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postersOfAMissingCarSourceCloseTheSpinner() {
        signIn("P0040");
        Intent intent = new Intent(app, FenXiangActivity.class).putExtra("id", "no-such-source").putExtra("TYPE", 2);
        Robolectric.buildActivity(FenXiangActivity.class, intent).setup();
        waitFor("the message", () -> "车源不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed once the error arrives rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadingMoreCarSourcesToOfferKeepsTheFirstPage() throws Exception {
        JsonObject me = signIn("P0040");
        // Eleven sources against a page of ten: the first answer gives 10 rows, and loading more
        // must append the 11th for a total of 11, not replace the page, which would leave 1.
        for (int i = 0; i < 11; i++) {
            car(me, 31.24, 121.48, "上海市浦东新区");
        }
        CHY_XuanZeCarListActivity select = Robolectric.buildActivity(CHY_XuanZeCarListActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.CarInfoList_RecyclerView);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout smart = select.findViewById(R.id.smart);
        // The listener is a private field of SmartRefreshLayout; it is fetched by reflection and
        // called directly because no swipe is driven here.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((OnRefreshLoadMoreListener) listener.get(smart)).onLoadMore(smart);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void selectCarReturnsThePickedCarSource() {
        JsonObject me = signIn("P0040");
        car(me, 31.24, 121.48, "上海市浦东新区");

        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.CarInfoList_RecyclerView);
        waitFor("my car sources", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Tapping a row must finish the screen with RESULT_OK and that row's bean as the
        // serializable extra bean.
        firstRow(list).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        CHY_MyCarInfoBean.ModelListBean bean = (CHY_MyCarInfoBean.ModelListBean) shadowOf(select).getResultIntent().getSerializableExtra("bean");
        assertEquals("上海市浦东新区", bean.getCsstartaddress());
    }

    @Test
    public void refundProgressShowsTheStepsNewestLast() {
        // The process steps arrive as 平台审核 then 提交申请; the screen must show them reversed, so 提交申请,
        // the step with a time and status 1, comes first.
        CHY_OnRefundBean.RefundmapBean refund = new Gson().fromJson("{\"rrcode\":\"TK1001\",\"spname\":\"退款处理中\",\"rramount\":350.0,"
                + "\"process\":[{\"spname\":\"平台审核\",\"gssendtime\":\"\",\"status\":0},{\"spname\":\"提交申请\",\"gssendtime\":\"2026-01-02 10:00\",\"status\":1}]}",
                CHY_OnRefundBean.RefundmapBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("pricemap", refund);

        // The bean travels as the pricemap serializable extra; rramount 350.0 must appear as
        // ￥350.0.
        RefundActivity screen = Robolectric.buildActivity(RefundActivity.class, new Intent(app, RefundActivity.class).putExtras(extras)).setup().get();
        List<String> texts = visibleTexts(screen);
        assertTrue(texts.contains("退款处理中"));
        assertTrue(texts.contains("TK1001"));
        assertTrue(texts.contains("￥350.0"));
        assertTrue(texts.indexOf("提交申请") < texts.indexOf("平台审核"));
        assertTrue(texts.contains("2026-01-02 10:00"));
    }

    @Test
    public void filterDialogHandsOnTheChosenDistance() {
        signIn("P0010");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] chosen = new String[3];
        // The constructor takes the current car type, width and distance; the listener receives
        // the values chosen when confirm is tapped.
        FilterDialog dialog = new FilterDialog(host, "不限", "不限", "300");
        dialog.setOnDismissDataListener((cartype, carwidth, carDistance) -> {
            chosen[0] = cartype;
            chosen[1] = carwidth;
            chosen[2] = carDistance;
        });
        dialog.show();
        android.widget.LinearLayout distances = dialog.findViewById(R.id.filter_distance_LinearLayout);
        // Five distance options are expected; tapping the one at index 1 must make the confirmed
        // distance 100 in place of the initial 300.
        waitFor("the distances", () -> distances.getChildCount() == 5);
        distances.getChildAt(1).performClick();
        dialog.findViewById(R.id.filter_confirm_TextView).performClick();
        assertEquals("不限", chosen[0]);
        assertEquals("不限", chosen[1]);
        assertEquals("100", chosen[2]);
        assertTrue(!dialog.isShowing());
    }

    // --- helpers ---

    /** What a browser gets for url, by GET or by posting the form fields, through the proxy. */
    private static String browse(String url, String form) throws IOException {
        // A non-null form turns the request into a POST with a URL-encoded body, and null means a
        // plain GET. The \A delimiter makes next return the whole body at once; an empty body
        // makes next throw NoSuchElementException, and an error status makes getInputStream throw
        // IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    private JsonObject signIn(String precode) {
        // The token is made unique with System.nanoTime and used for both the stored member and
        // the session, so requests carry a token the store holds.
        String token = "tk-" + System.nanoTime();
        JsonObject me = member(token, precode);
        SpUtils.putString(app, "menttoken", token);
        SpUtils.putString(app, "precode", precode);
        return me;
    }

    /**
     * Stores a member with the given token and precode; insert returns the row with the id that
     * car and id read.
     */
    private JsonObject member(String token, String precode) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("precode", precode);
        member.addProperty("memnickname", "张师傅");
        return server.store.insert("member", member);
    }

    /**
     * Every car here has csstatus 1 and cssupervisestatus 0, no destination or send time, and a
     * single 8 吨 target that the screens render as 8吨.
     */
    private JsonObject car(JsonObject owner, double lat, double lng, String start) {
        JsonObject car = new JsonObject();
        car.add("memid", owner.get("id"));
        car.addProperty("csstartaddress", start);
        car.addProperty("csendaddress", "");
        car.addProperty("csstartlatitude", lat);
        car.addProperty("csstartlongitude", lng);
        car.addProperty("cartype", "厢式货车");
        car.addProperty("carwidth", 0);
        car.addProperty("cssendtime", "");
        car.addProperty("csstatus", 1);
        car.addProperty("cssupervisestatus", 0);
        car.addProperty("cschargephone", "13800000000");
        car.addProperty("cscode", "CY1001");
        JsonArray targets = new JsonArray();
        JsonObject target = new JsonObject();
        target.addProperty("ctvalue", "8");
        target.addProperty("utname", "吨");
        target.addProperty("utenname", "吨");
        targets.add(target);
        car.add("targets", targets);
        return server.store.insert("car", car);
    }

    private static String id(JsonObject row) {
        // Store rows carry their key under id, and tests compare it as a string.
        return row.get("id").getAsString();
    }

    private static View popup() {
        // Idling the main looper runs work queued by the preceding click, so its popup is up; the
        // test fails if no popup window was opened.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a share popup", window);
        return window.getContentView();
    }

    private static View firstRow(RecyclerView list) {
        // Child 0 is the first laid-out row, which is position 0 while the list is unscrolled.
        layOut(list);
        return list.getChildAt(0);
    }

    private static View rowWithText(RecyclerView list, int textId, String text) {
        // Only rows laid out within the 1080 by 1920 area are searched; a match further down is
        // missed and the AssertionError is thrown.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), textId))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void layOut(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 gives the RecyclerView a size to create
        // rows for, and idling the main looper runs the binding work it posts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        // The view with that id must exist under parent and be a TextView, or the call fails the
        // test.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
