/*
 * Drives the SMS screens under Robolectric against a local backend, seeding its store and reading
 * it back. Each test signs in by writing a member row and its token into preferences. It then
 * builds the screens one at a time, waits on their asynchronous loads with waitFor, and follows
 * each screen to the next through the intent that screen started. orderPackage and payWithAlipay
 * chain together: the first returns the PayActivity intent, and the second replays that intent,
 * checks the result screen and returns the response that screen received. Balances are checked
 * afterwards in the smsmember row or on SMSActivity.
 */
package com.cyreto.hdcdAndroid;

import static com.cyreto.hdcdAndroid.MoneyTestKit.click;
import static com.cyreto.hdcdAndroid.MoneyTestKit.text;
import static com.cyreto.hdcdAndroid.MoneyTestKit.type;
import static com.cyreto.hdcdAndroid.TestBackend.nextStarted;
import static com.cyreto.hdcdAndroid.TestBackend.visibleTexts;
import static com.cyreto.hdcdAndroid.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.ui.activity.AddSMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.PayActivity;
import com.cyreto.hdcdAndroid.ui.activity.SMSActivity;
import com.cyreto.hdcdAndroid.ui.activity.SendSmsActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_AliPaySuccessBean;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** SMS packages: sending a templated SMS, the balance and log, buying a package and paying it. */
@RunWith(RobolectricTestRunner.class)
public class SmsPayTest {
    /**
     * Compared by class name against the component of the intent that PayActivity starts.
     */
    private static final String RESULT_SCREEN = "com.cyreto.hdcdAndroid.ui.activity.VIPPaySuccessActivity";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Runs before each test; member, smsAccount and the tests read and write this server's
        // store.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        MoneyTestKit.allowTaps();
    }

    /** A member row as the login writes it; the last one made is signed in. */
    private JsonObject member(String token, String nickname) {
        // Callers read "id" from this same object after insert, so the store must add the id to
        // the object it is given.
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("memnickname", nickname);
        member.addProperty("memmobile", "13800000000");
        member.addProperty("precode", "P0030");
        server.store.insert("member", member);
        SpUtils.putString(app, "menttoken", token);
        return member;
    }

    /**
     * Looks up the member's SMS account by its id as a string, matching how the seeded account
     * stores memid.
     */
    private JsonObject smsAccount(JsonObject member) {
        return server.store.first("smsmember", "memid", member.get("id").getAsString());
    }


    /** Buys a package of count SMS on AddSMSActivity; returns the PayActivity it opens. */
    private Intent orderPackage(String count) {
        AddSMSActivity add = Robolectric.buildActivity(AddSMSActivity.class).setup().get();
        // The unit price arrives asynchronously, so the count is typed only after the price text
        // shows "元/条".
        waitFor("the price tiers", () -> text(add, R.id.univalent).contains("元/条"));
        type(add, R.id.num_dittext, count);
        click(add, R.id.buy);
        // Buying finishes the screen once the order exists; nextStarted then yields the launched
        // intent, which carries payCode, reamount and mmbdataid.
        waitFor("the order", add::isFinishing);
        return nextStarted(add);
    }

    private LzyResponse<CHY_AliPaySuccessBean> payWithAlipay(Intent payIntent) {
        // Built from the order's own intent, so PayActivity sees the same payCode, amount and
        // order id; no WeChat row is tapped, so the default payment way is used.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        click(pay, R.id.btn_pay);
        waitFor("the payment result", pay::isFinishing);
        Intent result = nextStarted(pay);
        assertEquals(RESULT_SCREEN, result.getComponent().getClassName());
        // The result screen must carry back the payCode the order was opened with.
        assertEquals(payIntent.getStringExtra("payCode"), result.getStringExtra("payCode"));
        // The response travels as a Serializable extra under "error"; generics are erased, so the
        // cast cannot be checked.
        @SuppressWarnings("unchecked")
        LzyResponse<CHY_AliPaySuccessBean> response = (LzyResponse<CHY_AliPaySuccessBean>) result.getSerializableExtra("error");
        return response;
    }

    @Test
    public void templatedSmsToAListingOwnerLowersTheBalanceAndIsLogged() {
        JsonObject owner = member("tk-owner", "王货主");
        // Made last, so this sender holds the signed-in token, while the owner is only the
        // receiver named by revicememid.
        JsonObject me = member("tk-sender", "李司机");
        // Seeded balance of 2 unsent, 0 used and 2 in total; after one send, the test expects 1
        // left and 1 used.
        JsonObject account = new JsonObject();
        account.addProperty("memid", me.get("id").getAsString());
        account.addProperty("smnonum", 2);
        account.addProperty("smyesnum", 0);
        account.addProperty("smallnum", 2);
        server.store.insert("smsmember", account);

        Intent intent = new Intent(app, SendSmsActivity.class).putExtra("senddataid", "goods-1")
                .putExtra("Type", "goods").putExtra("revicememid", owner.get("id").getAsString());
        SendSmsActivity send = Robolectric.buildActivity(SendSmsActivity.class, intent).setup().get();
        RecyclerView parts = send.findViewById(R.id.my_recycler);
        // The four template parts load asynchronously, so the test waits for all four rows before
        // reading them.
        waitFor("the template", () -> parts.getChildCount() == 4);
        assertTrue(visibleTexts(send).contains("王货主"));
        // Parts whose et_context is not visible are skipped, so blanks holds only the fillable
        // fields, in list order: index 0 is the vehicle and index 1 is the phone.
        List<EditText> blanks = new ArrayList<>();
        for (int i = 0; i < parts.getChildCount(); i++) {
            EditText blank = parts.getChildAt(i).findViewById(R.id.et_context);
            if (blank.getVisibility() == View.VISIBLE) {
                blanks.add(blank);
            }
        }
        blanks.get(0).setText("9.6米冷链车");
        blanks.get(1).setText("13900000000");
        String sms = "您好，我在货多车多看到您发布的货源，9.6米冷链车，联系电话：13900000000";
        // The preview joins the template with both blanks in order, so a wrong fill order changes
        // this string.
        assertEquals(sms, text(send, R.id.show_sms));
        click(send, R.id.send_sms);
        waitFor("the SMS to go", send::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        SMSActivity balance = Robolectric.buildActivity(SMSActivity.class).setup().get();
        // 1 left is the 2 seeded minus the one sent; the balance loads asynchronously, hence the
        // wait.
        waitFor("the balance", () -> "1".equals(text(balance, R.id.last_sms_num)));
        assertEquals("1", text(balance, R.id.deplete_sms_num));
        // The log entry appears only once the log has loaded, and it shows the exact text sent and
        // the receiver's nickname.
        waitFor("the log", () -> visibleTexts(balance).contains(sms));
        assertTrue(visibleTexts(balance).contains("王货主"));
    }

    @Test
    public void textPastTheLimitIsCutAndNothingIsLeft() {
        JsonObject owner = member("tk-owner", "王货主");
        member("tk-sender", "李司机");
        Intent intent = new Intent(app, SendSmsActivity.class).putExtra("senddataid", "goods-1")
                .putExtra("Type", "goods").putExtra("revicememid", owner.get("id").getAsString());
        SendSmsActivity send = Robolectric.buildActivity(SendSmsActivity.class, intent).setup().get();
        RecyclerView parts = send.findViewById(R.id.my_recycler);
        waitFor("the template", () -> parts.getChildCount() == 4);
        // Only the first visible blank gets the overlong text; the break stops the loop there.
        for (int i = 0; i < parts.getChildCount(); i++) {
            EditText blank = parts.getChildAt(i).findViewById(R.id.et_context);
            if (blank.getVisibility() == View.VISIBLE) {
                blank.setText("冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车冷链车");
                break;
            }
        }
        // The counter shows nothing left, and the preview is cut to exactly 70 characters.
        assertEquals("可输入0字", text(send, R.id.textnum));
        assertEquals(70, text(send, R.id.show_sms).length());
    }

    @Test
    public void aPackageIsOrderedThenPaymentLeavesItUnpaid() {
        JsonObject me = member("tk-buyer", "张司机");
        SMSActivity sms = Robolectric.buildActivity(SMSActivity.class).setup().get();
        click(sms, R.id.addsms);
        // Robolectric records started intents but does not launch them, so the test builds
        // AddSMSActivity itself next.
        assertEquals(AddSMSActivity.class.getName(), nextStarted(sms).getComponent().getClassName());

        AddSMSActivity add = Robolectric.buildActivity(AddSMSActivity.class).setup().get();
        waitFor("the price tiers", () -> text(add, R.id.univalent).contains("元/条"));
        // No count has been typed yet, so buying is refused with the toast below.
        click(add, R.id.buy);
        assertEquals("请输入正确条数", ShadowToast.getTextOfLatestToast());

        Intent payIntent = orderPackage("150");
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        // For 150 messages the order asks for payCode "2" and an amount of 12; compareTo ignores
        // scale, so 12 and 12.00 both pass.
        assertEquals("2", payIntent.getStringExtra("payCode"));
        assertEquals(0, new BigDecimal("12").compareTo((BigDecimal) payIntent.getSerializableExtra("reamount")));

        LzyResponse<CHY_AliPaySuccessBean> result = payWithAlipay(payIntent);
        // With no trade status recorded on the order, the payment reports error 2 and the account
        // stays at 0 unsent.
        assertEquals(2, result.error);
        assertEquals("支付未完成，订单未付款", result.msg);
        assertEquals(0, smsAccount(me).get("smnonum").getAsInt());
    }

    @Test
    public void onlyAnOrderThePaymentServiceRecordsAsPaidCreditsSmsAndOnlyOnce() {
        JsonObject me = member("tk-paid", "赵司机");
        Intent payIntent = orderPackage("150");
        // The order row is found by the mmbdataid that the pay intent carries.
        JsonObject order = server.store.first("payorder", "id", payIntent.getStringExtra("mmbdataid"));
        // What the payment service's notice would record; billing itself is not here.
        order.addProperty("tradestatus", "TRADE_SUCCESS");

        LzyResponse<CHY_AliPaySuccessBean> result = payWithAlipay(payIntent);
        // Success is error 1, against error 2 in the unpaid case; the 170 unsent is the proof that
        // the order was credited.
        assertEquals(1, result.error);
        assertEquals("支付宝", result.result.getPaytype());
        assertEquals(12.0, result.result.getPayprice(), 0.001);
        assertEquals(170, smsAccount(me).get("smnonum").getAsInt());

        // Replaying the same paid order is refused with a toast, and the balance stays at 170, so
        // an order credits only once.
        PayActivity again = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        click(again, R.id.btn_pay);
        waitFor("the refusal", () -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(170, smsAccount(me).get("smnonum").getAsInt());
    }

    @Test
    public void weChatPayKeepsTheOrderForItsCallbackAndNeedsTheWeChatApp() {
        member("tk-wx", "钱司机");
        // Built by hand, so no order row is needed; the WeChat path stops before any payment call.
        Intent intent = new Intent(app, PayActivity.class).putExtra("payCode", "1")
                .putExtra("reamount", new BigDecimal("30")).putExtra("mmbdataid", "order-7");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The amount is shown with two decimals, so 30 becomes "¥ 30.00".
        assertTrue(visibleTexts(pay).contains("¥ 30.00"));
        click(pay, R.id.line_weixin);
        // With WeChat chosen and no WeChat client on the test device, paying stops at a toast, but
        // first stores payCode and mmbdataid in preferences for the callback, and starts no
        // screen.
        click(pay, R.id.btn_pay);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SpUtils.getString(app, "payCode"));
        assertEquals("order-7", SpUtils.getString(app, "mmbdataid"));
        assertNull(nextStarted(pay));
    }
}
