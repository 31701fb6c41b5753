/*
 * Robolectric tests of the shipper's goods sources and orders, in two groups. The first drives
 * screens and dialog fragments (edit send date, cancel, reminders, confirm receipt, completed
 * details, refund progress, my-goods popup) and checks both the views and the stored JsonObjects.
 * The second group posts straight through OkGoUtil with the shipper's token, using call or listed,
 * and checks the backend's order and source rules: a refusal comes back as error 2 with a message,
 * success as error 1, and progress is read from the order's rpprocessstatus. Each test starts its
 * own backend, and drain runs late replies before the next test.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_CompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_EditGoodsTimeActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_NoLineCompleteDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_RefundProcessDetail;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ConfirmGoodsFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.FaHuoTiXingFragmentDialog;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.MyGoodsResourListFragment;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import okhttp3.Dispatcher;

/** The shipper's goods sources and orders, through the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private BackendServer server;
    private Application app;
    private GoodsFixture fx;

    @Before
    public void setUp() {
        // A fresh backend per test; the fixture seeds into its store and reads the shipper's token
        // from it.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
    }

    /** Lets the replies still on their way reach the screens of this test, not the next one. */
    @After
    public void drain() throws InterruptedException {
        // 30 rounds of 10 ms sleep and a looper pass, about 300 ms for late replies to be posted
        // and run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must be a TextView (EditText qualifies); other types fail with a
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void extendingTheSendDatePutsAnExpiredSourceBackOnOffer() {
        // The second fixture argument shows up as the day field's text, "-2" here, while the
        // stored gsstatus is 2 before the edit.
        JsonObject goods = fx.goods("钢材", -2);
        Intent intent = new Intent(app, CHY_EditGoodsTimeActivity.class)
                .putExtra("menttoken", fx.token()).putExtra("id", goods.get("id").getAsString());
        CHY_EditGoodsTimeActivity screen = Robolectric.buildActivity(CHY_EditGoodsTimeActivity.class, intent).setup().get();

        waitFor("the source", () -> "钢材".equals(text(screen, R.id.GoodsName_EditText)));
        assertEquals("-2", text(screen, R.id.SelectData_TextView));
        assertEquals(2, goods.get("gsstatus").getAsInt());
        assertTrue(visibleTexts(screen).contains("山东省济南市历下区"));

        ((EditText) screen.findViewById(R.id.SelectData_TextView)).setText("5");
        screen.findViewById(R.id.AddLogisGoodsSource_TextView).performClick();
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(DateUtils.printCalendar(DateUtils.getAfterDay(5)), goods.get("gssendtime").getAsString());
        assertEquals(1, goods.get("gsstatus").getAsInt());
        // 0 is Activity.RESULT_CANCELED, the code left when no other result is set.
        assertEquals(0, shadowOf(screen).getResultCode());
    }

    @Test
    public void cancellingAnOrderNeedsAReasonAndReopensTheSource() {
        JsonObject goods = fx.goods("水泥", 3);
        JsonObject order = fx.order(goods, "LG60110102", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CancelOrderFragment dialog = new CancelOrderFragment();
        Bundle args = new Bundle();
        args.putString("menttoken", fx.token());
        args.putString("goodsid", order.get("id").getAsString());
        dialog.setArguments(args);
        // CancelOrderFragment is a platform fragment, so it is shown on a plain Activity's
        // android.app FragmentManager.
        dialog.show(host.getFragmentManager(), "cancel");
        idle();
        View view = dialog.getView();
        assertEquals("确定取消本次订单?", ((TextView) view.findViewById(R.id.Info_TextView)).getText().toString());

        // With no reason entered the dialog only toasts, and the stored status must not move.
        view.findViewById(R.id.OK_TextView).performClick();
        idle();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals("LG60110102", order.get("rpprocessstatus").getAsString());

        ((EditText) view.findViewById(R.id.et_cancel)).setText("车辆临时有事");
        // With a reason the host finishes, and the order gets LG601001, rpstatus 1 and the note;
        // the source's gsreceiptstatus goes back to 1 so it can take another order.
        view.findViewById(R.id.OK_TextView).performClick();
        waitFor("the order to be cancelled", host::isFinishing);
        assertEquals("LG601001", order.get("rpprocessstatus").getAsString());
        assertEquals(1, order.get("rpstatus").getAsInt());
        assertEquals("车辆临时有事", order.get("prlnote").getAsString());
        assertEquals(1, goods.get("gsreceiptstatus").getAsInt());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRemindersListShowsWhoRemindedOrThatNobodyDid() {
        JsonObject order = fx.order(fx.goods("木材", 2), "LG60110102", 1);
        // Two reminders one minute (60000 ms) apart.
        fx.remind(order, System.currentTimeMillis() - 60000);
        fx.remind(order, System.currentTimeMillis());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        View list = showReminders(host, order);
        RecyclerView rows = list.findViewById(R.id.fahuotixing_RecyclerView);
        waitFor("the reminders", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The dialog's list is not laid out by itself in this setup, so measuring and laying it
        // out at 480x800 creates its child rows for getChildAt.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(fx.carrier.get("memnickname").getAsString(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.RemindName_TextView)).getText().toString());

        // An order with no reminders has to show the empty note instead of rows.
        View empty = showReminders(host, fx.order(fx.goods("煤炭", 2), "LG60110102", 1));
        waitFor("the empty note", () -> empty.findViewById(R.id.ZanWuShuJu_TextView).getVisibility() == View.VISIBLE);
    }

    private View showReminders(Activity host, JsonObject order) {
        FaHuoTiXingFragmentDialog dialog = new FaHuoTiXingFragmentDialog();
        Bundle args = new Bundle();
        args.putString("id", order.get("id").getAsString());
        args.putString("menttoken", fx.token());
        dialog.setArguments(args);
        // The tag includes the order id so two dialogs on the same host don't share a tag.
        dialog.show(host.getFragmentManager(), "remind" + order.get("id").getAsString());
        idle();
        return dialog.getView();
    }

    @Test
    public void receiptCanOnlyBeConfirmedOnceTheCarrierHasUnloaded() {
        JsonObject goods = fx.goods("化肥", 1);
        JsonObject order = fx.order(goods, "LG601120", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmGoodsFragment dialog = new ConfirmGoodsFragment();
        Bundle args = new Bundle();
        args.putString("menttoken", fx.token());
        args.putString("goodsid", order.get("id").getAsString());
        dialog.setArguments(args);
        dialog.show(host.getFragmentManager(), "confirm");
        idle();
        View view = dialog.getView();

        // At LG601120 the carrier has not yet unloaded, so confirming receipt is refused with a
        // toast, the status stays and the host stays open.
        view.findViewById(R.id.OK_TextView).performClick();
        waitFor("the refusal", () -> "车主卸货后才能确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("LG601120", order.get("rpprocessstatus").getAsString());
        assertFalse(host.isFinishing());

        // Moves the stored order to LG601130 directly; the same dialog view is clicked again
        // without reopening.
        order.addProperty("rpprocessstatus", "LG601130");
        idle();
        view.findViewById(R.id.OK_TextView).performClick();
        waitFor("the order to be done", host::isFinishing);
        // Confirmation moves the order to LG601140 and the source's gsreceiptstatus to 3.
        assertEquals("LG601140", order.get("rpprocessstatus").getAsString());
        assertEquals(3, goods.get("gsreceiptstatus").getAsInt());
    }

    @Test
    public void completedOrdersShowTheirDetailsForEitherPayType() {
        JsonObject online = fx.order(fx.goods("家电", 1), "LG601140", 1);
        Intent intent = new Intent(app, CHY_CompleteDetailActivity.class)
                .putExtra("goodsid", online.get("id").getAsString()).putExtra("gspaytype", "1").putExtra("Rpprocessstatus", "LG601140");
        Activity detail = Robolectric.buildActivity(CHY_CompleteDetailActivity.class, intent).setup().get();
        // Waits for the order code, then checks that route, name, car type and length, price per
        // car, pay method and carrier nickname all appear among the visible texts.
        waitFor("the order", () -> online.get("rpcode").getAsString().equals(text(detail, R.id.OrderCode_TextView)));
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("山东省济南市", "江苏省南京市", "家电",
                "高栏/9.6米", "¥3000.00/车", "在线支付", fx.carrier.get("memnickname").getAsString())));

        // A cash-on-delivery order (pay type 2) opens the offline detail screen, which shows its
        // own pay-method label.
        JsonObject cod = fx.order(fx.goods("家具", 1), "LG602140", 2);
        intent = new Intent(app, CHY_NoLineCompleteDetailActivity.class)
                .putExtra("goodsid", cod.get("id").getAsString()).putExtra("gspaytype", "2").putExtra("Rpprocessstatus", "LG602140");
        Activity offline = Robolectric.buildActivity(CHY_NoLineCompleteDetailActivity.class, intent).setup().get();
        waitFor("the order", () -> "货到付款".equals(text(offline, R.id.PayMethod_TextView)));
        assertEquals("家具", text(offline, R.id.GoodsName_TextView));
    }

    @Test
    public void theRefundProgressShowsItsStepsAndTheRefundCanBeWithdrawn() {
        JsonObject order = fx.order(fx.goods("玻璃", 2), "LG60111001", 1);
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptSQTK, "rpid", order.get("id").getAsString(), "prlnote", "发货日期变了");
        // The bean the list would hand over, with only its code, reason and cost filled in.
        CHY_OnRefundBean bean = new Gson().fromJson("{\"rrcode\":\"TK1\",\"prlnote\":\"发货日期变了\",\"rppaycost\":3000}", CHY_OnRefundBean.class);
        Intent intent = new Intent(app, CHY_RefundProcessDetail.class).putExtra("menttoken", fx.token())
                .putExtra("goodsid", order.get("id").getAsString()).putExtra("OnRefundBean", bean);
        CHY_RefundProcessDetail screen = Robolectric.buildActivity(CHY_RefundProcessDetail.class, intent).setup().get();

        waitFor("the progress", () -> "等待车主确认退款".equals(text(screen, R.id.RefundProcess_TextView)));
        RecyclerView steps = screen.findViewById(R.id.RefundProcess_RecyclerView);
        // Three progress steps, the refund reason, and a visible withdraw button while the carrier
        // has not yet answered.
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals("发货日期变了", text(screen, R.id.RefundCause_TextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.CancelRefund_TextView).getVisibility());

        screen.findViewById(R.id.CancelRefund_TextView).performClick();
        idle();
        ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("CancelRefund11Fragment"))
                .getView().findViewById(R.id.OK_TextView).performClick();
        waitFor("the refund to be withdrawn", screen::isFinishing);
        assertEquals("LG60111001", order.get("rpprocessstatus").getAsString());
        // Withdrawing restores LG60111001 and finishes the screen with result code 6.
        assertEquals(6, shadowOf(screen).getResultCode());
    }

    @Test
    public void closingTheWithdrawDialogBeforeItsReplyKeepsTheAppUp() {
        JsonObject order = fx.order(fx.goods("玻璃", 2), "LG60111001", 1);
        GoodsFixture.post(fx.shipper, UrlUtils.updateLogisReceiptSQTK, "rpid", order.get("id").getAsString(), "prlnote", "不运了");
        Intent intent = new Intent(app, CHY_RefundProcessDetail.class).putExtra("menttoken", fx.token())
                .putExtra("goodsid", order.get("id").getAsString()).putExtra("OnRefundBean", new CHY_OnRefundBean());
        CHY_RefundProcessDetail screen = Robolectric.buildActivity(CHY_RefundProcessDetail.class, intent).setup().get();
        waitFor("the progress", () -> "等待车主确认退款".equals(text(screen, R.id.RefundProcess_TextView)));

        screen.findViewById(R.id.CancelRefund_TextView).performClick();
        idle();
        View dialog = screen.getFragmentManager().findFragmentByTag("CancelRefund11Fragment").getView();
        // OK sends the withdraw request, and Cancel dismisses the dialog while the backend is
        // still held, so the reply reaches a dialog that is gone.
        synchronized (server.store) {
            dialog.findViewById(R.id.OK_TextView).performClick();
            idle();
            dialog.findViewById(R.id.Cancel_TextView).performClick();
            idle();
        }
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The pass needs both the stored status back at LG60111001 and no running OkGo calls; the
        // final looper pass runs the late callback, which must not throw.
        waitFor("the reply", () -> "LG60111001".equals(status(order)) && calls.runningCallsCount() == 0);
        idle();
    }

    @Test
    public void myGoodsPopupListsMySourcesAndHandsOverTheChosenRoute() {
        JsonObject goods = fx.goods("大米", 3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyGoodsResourListFragment popup = new MyGoodsResourListFragment();
        Bundle args = new Bundle();
        args.putString("menttoken", fx.token());
        popup.setArguments(args);
        List<String> picked = new ArrayList<>();
        // Collects the four values the route listener hands over, in order.
        popup.setOnLocationListener1((city, address, start, end) -> java.util.Collections.addAll(picked, city, address, start, end));
        // The popup drops a reply that comes before it is on screen, so the stand-in answers after.
        synchronized (server.store) {
            popup.show(host.getSupportFragmentManager(), "mine");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        RecyclerView rows = popup.getView().findViewById(R.id.recyclerView);
        waitFor("my sources", () -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        assertEquals("20吨", ((TextView) row.findViewById(R.id.GoodsWeight_TextView)).getText().toString());
        row.findViewById(R.id.SeeLocation).performClick();
        // City, joined city and district, then the start and end district ids; the start id must
        // equal the source's gsstartcountryid.
        assertEquals(java.util.Arrays.asList("山东省", "济南市历下区", "370102", "320102"), picked);
        assertEquals(goods.get("gsstartcountryid").getAsString(), picked.get(2));
    }

    // ---- the rules of the stand-in that the order and source screens rest on

    /** Posts a call as the app does and returns the reply once it is in. */
    private LzyResponse<Object> call(String url, String... keyValues) {
        // Arguments are read as key/value pairs; an odd count throws on the missing value.
        Map<String, String> condition = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            condition.put(keyValues[i], keyValues[i + 1]);
        }
        // A fresh activity owns each callback, so calls don't depend on any screen under test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LzyResponse<Object>> replies = new ArrayList<>();
        // Only onSuccess records the body, so a reply that never reaches onSuccess leaves the list
        // empty and the wait fails on the URL.
        OkGoUtil.postRequestCHY(url, fx.token(), condition, new CHYJsonCallback<LzyResponse<Object>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                replies.add(response.body());
            }
        });
        waitFor(url, () -> !replies.isEmpty());
        return replies.get(0);
    }

    private void refused(String msg, LzyResponse<Object> reply) {
        // These checks treat error 2 as a refusal; success is checked as error 1 by the callers.
        assertEquals(2, reply.error);
        assertEquals(msg, reply.msg);
    }

    private static String status(JsonObject order) {
        return order.get("rpprocessstatus").getAsString();
    }

    @Test
    public void anOnlineOrderIsSignedThenCountsAsPaidOnlyForASuccessfulPayment() {
        // An online order (pay type 1) at LG60110102 can't be paid or confirmed before it is
        // signed, and can be signed only once, and only with a signature.
        JsonObject order = fx.order(fx.goods("钢管", 2), "LG60110102", 1);
        String id = order.get("id").getAsString();
        refused("订单当前不能支付", call(UrlUtils.payLogisReceiptByAliPay, "id", id));
        refused("缺少参数rpgoodssign", call(UrlUtils.updateLogisReceiptByGoodSign, "id", id));
        assertEquals(1, call(UrlUtils.updateLogisReceiptByGoodSign, "id", id, "rpgoodssign", "iVBORw0KGgo=").error);
        // A successful signature moves the order to LG60110103.
        assertEquals("LG60110103", status(order));
        refused("订单当前不能签订协议", call(UrlUtils.updateLogisReceiptByGoodSign, "id", id, "rpgoodssign", "x"));
        refused("在线支付订单请先支付", call(UrlUtils.updateHuodaoWanchengByGoods, "id", id));

        LzyResponse<Object> begun = call(UrlUtils.payLogisReceiptByAliPay, "id", id);
        // Starting a payment returns a payment id (mmbdataid) and the string for the payment SDK,
        // which are used by the notify calls below.
        String payment = ((Map<?, ?>) begun.result).get("mmbdataid").toString();
        // The result PayTask returns here, wrapped in PayResult and serialized with Gson, is
        // refused as an incomplete payment and leaves the status as it was.
        String unpaid = new Gson().toJson(new com.cyreto.hdcdAndroid.ali.PayResult(
                new com.alipay.sdk.app.PayTask(null).pay(((Map<?, ?>) begun.result).get("payOrderInfoStr").toString(), true)));
        refused("支付未完成", call(UrlUtils.getSyncNotifyLogisReceiptByAliPay, "payResultContent", unpaid, "mmbdataid", payment));
        assertEquals("LG60110103", status(order));

        // A result whose resultStatus is 9000 is accepted, moving the order to LG60111001 and
        // stamping rppaytime.
        assertEquals(1, call(UrlUtils.getSyncNotifyLogisReceiptByAliPay, "payResultContent", "{\"resultStatus\":\"9000\"}", "mmbdataid", payment).error);
        assertEquals("LG60111001", status(order));
        assertTrue(order.has("rppaytime"));
    }

    @Test
    public void aCashOnDeliveryOrderIsConfirmedAfterSigningAndShipsOnlyWithItsDocuments() {
        // For cash on delivery the shipper confirms the order with updateHuodaoWanchengByGoods
        // after signing, instead of paying.
        JsonObject order = fx.order(fx.goods("瓷砖", 2), "LG602101", 2);
        String id = order.get("id").getAsString();
        refused("请先签订协议", call(UrlUtils.updateHuodaoWanchengByGoods, "id", id));
        call(UrlUtils.updateLogisReceiptByGoodSign, "id", id, "rpgoodssign", "iVBORw0KGgo=");
        assertEquals(1, call(UrlUtils.updateHuodaoWanchengByGoods, "id", id).error);
        // Confirmation moves the order to LG60111001; shipping is still refused until the carrier
        // has picked up.
        assertEquals("LG60111001", status(order));
        refused("车主揽件后才能确认发货", call(UrlUtils.updateLogisReceiptQRFH, "id", id));

        // Puts the order at LG60111002 directly to stand for the pickup.
        order.addProperty("rpprocessstatus", "LG60111002");
        refused("请先上传运输单据", call(UrlUtils.updateLogisReceiptQRFH, "id", id));
        // An empty pdurl is refused; several document URLs go in one comma-separated string.
        refused("缺少参数pdurl", call(UrlUtils.addLogisPicDataGoodsQRFH, "pddataid", id, "pdurl", ""));
        call(UrlUtils.addLogisPicDataGoodsQRFH, "pddataid", id, "pdurl", "http://file.service.example/a.jpg,http://file.service.example/b.jpg");
        assertEquals(1, call(UrlUtils.updateLogisReceiptQRFH, "id", id).error);
        // With documents on file shipping moves the order to LG601120 and sets a non-empty
        // rpsendtime.
        assertEquals("LG601120", status(order));
        assertFalse(order.get("rpsendtime").getAsString().isEmpty());
    }

    @Test
    public void aRefundMovesTheOrderToTheRefundListUntilItIsWithdrawn() {
        JsonObject order = fx.order(fx.goods("石材", 2), "LG60111002", 1);
        String id = order.get("id").getAsString();
        JsonObject shipped = fx.order(fx.goods("板材", 2), "LG601120", 1);
        // An order already shipped (LG601120) can't be refunded, and a reason of only a space
        // counts as missing.
        refused("订单当前不能申请退款", call(UrlUtils.updateLogisReceiptSQTK, "rpid", shipped.get("id").getAsString(), "prlnote", "不发了"));
        refused("缺少参数prlnote", call(UrlUtils.updateLogisReceiptSQTK, "rpid", id, "prlnote", " "));

        assertEquals(1, call(UrlUtils.updateLogisReceiptSQTK, "rpid", id, "prlnote", "不发了").error);
        // Applying moves the order to LG101101, which takes it from the to-ship list into the
        // refund list; the shipped order stays in the in-transit list.
        assertEquals("LG101101", status(order));
        assertEquals(java.util.Collections.singletonList(id), listed(UrlUtils.findLogisReceiptToMyGoodsRefund));
        assertEquals(java.util.Collections.emptyList(), listed(UrlUtils.findLogisReceiptToMyGoodsDaiSend));
        assertEquals(java.util.Collections.singletonList(shipped.get("id").getAsString()), listed(UrlUtils.findLogisReceiptToMyGoodsYun));

        assertEquals(1, call(UrlUtils.updateLogisReceiptQXTK, "id", id).error);
        // Withdrawing restores the status held before the refund, LG60111002; a second withdraw is
        // refused, and the order is back in the to-ship list.
        assertEquals("LG60111002", status(order));
        refused("退款已处理，不能取消", call(UrlUtils.updateLogisReceiptQXTK, "id", id));
        assertEquals(java.util.Collections.singletonList(id), listed(UrlUtils.findLogisReceiptToMyGoodsDaiSend));
    }

    /** The order ids of the first page of one of my order lists. */
    private List<String> listed(String url) {
        // Loads page 1 with no other condition and returns the ids of that page only.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ids = new ArrayList<>();
        // A one-element array because the anonymous callback can only capture effectively final
        // locals; a separate flag lets an empty page be told apart from a reply not yet in.
        boolean[] done = {false};
        Map<String, String> page = new HashMap<>();
        page.put("currentPage", "1");
        OkGoUtil.postRequestCHYWithPage(url, fx.token(), null, page,
                new CHYJsonCallback<LzyResponse<com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AllMyGoodsBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AllMyGoodsBean>> response) {
                        for (com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AllMyGoodsBean.ModelListBean row : response.body().result.getModelList()) {
                            ids.add(row.getId());
                        }
                        done[0] = true;
                    }
                });
        waitFor(url, () -> done[0]);
        return ids;
    }

    @Test
    public void aSourceIsCheckedWhenPublishedAndKeptWhileAnOrderHoldsIt() {
        String tomorrow = DateUtils.printCalendar(DateUtils.getAfterDay(1));
        // Fields common to every publish attempt; the send time and name are appended last so they
        // can be changed by position.
        String[] source = {"gsstartcityid", "370100", "gsendcityid", "320100", "gsunitvalue", "5", "unitid", "2",
                "gscartype", "厢式", "gscarwidth", "0", "gsonecarfee", "800", "gschargemen", "李四", "gschargephone", "13800000003",
                "gsrevicephone", "13800000004", "modecode", "LM002", "gspaytype", "2", "gsdeposit", "50"};
        List<String> fields = new ArrayList<>(java.util.Arrays.asList(source));
        java.util.Collections.addAll(fields, "gssendtime", DateUtils.printCalendar(DateUtils.getAfterDay(-1)), "gsname", "纸箱");
        // A send date of yesterday is refused first, then an empty name.
        refused("发货时间不能早于今天", call(UrlUtils.addLogisGoodsSource, fields.toArray(new String[0])));
        // size() - 3 is the send-time value and size() - 1 the name's value, since the list ends
        // with gssendtime, date, gsname, name.
        fields.set(fields.size() - 3, tomorrow);
        fields.set(fields.size() - 1, "");
        refused("请输入货物名称", call(UrlUtils.addLogisGoodsSource, fields.toArray(new String[0])));
        fields.set(fields.size() - 1, "纸箱");
        // Publishing through the concealed endpoint stores gsisprivacy 2; the conceal update below
        // turns it to 1.
        LzyResponse<Object> added = call(UrlUtils.addLogisGoodsSourceConceal, fields.toArray(new String[0]));
        JsonObject goods = server.store.first("goods", "id", ((Map<?, ?>) added.result).get("id").toString());
        assertEquals(2, goods.get("gsisprivacy").getAsInt());
        String id = goods.get("id").getAsString();

        assertEquals(1, call(UrlUtils.updateLogisGoodsSourceConceal, "id", id).error);
        assertEquals(1, goods.get("gsisprivacy").getAsInt());
        // gsstatus -2 takes the source off offer; once that is done a second take-down and a bump
        // are both refused.
        assertEquals(1, call(UrlUtils.deleteLogisGoodsSource, "id", id, "gsstatus", "-2").error);
        refused("货源未在发布中", call(UrlUtils.deleteLogisGoodsSource, "id", id, "gsstatus", "-2"));
        refused("该货源未上架，请上架后刷新", call(UrlUtils.addGoodsSourceFresh, "sfdataid", id));

        JsonObject held = fx.goods("板材", 2);
        fx.order(held, "LG60111001", 1);
        // A source with an order in progress can be neither taken down nor deleted, while the one
        // without an order is deleted (gsstatus -1) and can no longer be found.
        refused("货源有进行中的订单，不能下架或删除", call(UrlUtils.deleteLogisGoodsSource, "id", held.get("id").getAsString(), "gsstatus", "-1"));
        assertEquals(1, call(UrlUtils.deleteLogisGoodsSource, "id", id, "gsstatus", "-1").error);
        refused("货源不存在", call(UrlUtils.findLogisGoodsSourceInfo, "id", id, "vltype", "3"));
    }
}
