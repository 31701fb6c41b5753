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

import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_EditGoodsTimeActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The shipper's goods sources and orders, through the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private BackendServer server;
    private Application app;
    private GoodsFixture fx;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        fx = new GoodsFixture(server.store, app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void extendingTheSendDatePutsAnExpiredSourceBackOnOffer() {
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
        dialog.show(host.getFragmentManager(), "cancel");
        idle();
        View view = dialog.getView();
        assertEquals("确定取消本次订单?", ((TextView) view.findViewById(R.id.Info_TextView)).getText().toString());

        view.findViewById(R.id.OK_TextView).performClick();
        idle();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals("LG60110102", order.get("rpprocessstatus").getAsString());

        ((EditText) view.findViewById(R.id.et_cancel)).setText("车辆临时有事");
        view.findViewById(R.id.OK_TextView).performClick();
        waitFor("the order to be cancelled", host::isFinishing);
        assertEquals("LG601000", order.get("rpprocessstatus").getAsString());
        assertEquals(2, order.get("rpstatus").getAsInt());
        assertEquals("车辆临时有事", order.get("prlnote").getAsString());
        assertEquals(1, goods.get("gsreceiptstatus").getAsInt());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
