package com.cyreto.hdcdAndroid;

import android.app.Activity;
import android.content.Context;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import backend.Store;

/**
 * Rows of the stand-in's store as its calls write them: a signed-in member, a goods source as the
 * publish call keeps it, and an order made by the carrier's take-order call.
 */
final class GoodsFixture {
    private static int serial;

    final Store store;
    final JsonObject shipper;
    final JsonObject carrier;

    /** A new shipper, signed in on the device, and a carrier. */
    GoodsFixture(Store store, Context app) {
        this.store = store;
        enableClicks();
        int n = ++serial;
        shipper = member("tk-shipper-" + n, "货主" + n, "P0010");
        carrier = member("tk-carrier-" + n, "车主" + n, "P0030");
        carrier.addProperty("memmobile", "13900000000");
        SpUtils.putString(app, "menttoken", token());
    }

    /**
     * ButterKnife ignores clicks from a bound click until the main looper runs its "enable again"
     * message; a test that ends right after such a click drops that message, and every later test
     * in the JVM would lose its clicks.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    String token() {
        return shipper.get("token").getAsString();
    }

    private JsonObject member(String token, String nick, String precode) {
        JsonObject member = new JsonObject();
        member.addProperty("token", token);
        member.addProperty("memnickname", nick);
        member.addProperty("precode", precode);
        member.addProperty("memcheckflag", "1");
        return store.insert("member", member);
    }

    /** A published source from 济南 to 南京, sent in the given number of days. */
    JsonObject goods(String name, int days) {
        JsonObject goods = new JsonObject();
        goods.addProperty("memid", shipper.get("id").getAsString());
        goods.addProperty("gscode", "HY" + store.nextId());
        put(goods, "gsstart", "370000", "山东省", "370100", "济南市", "370102", "历下区", "经十路1号", 117.02, 36.66);
        put(goods, "gsend", "320000", "江苏省", "320100", "南京市", "320102", "玄武区", "中山路2号", 118.80, 32.06);
        goods.addProperty("gsname", name);
        goods.addProperty("gsunitvalue", "20");
        goods.addProperty("unitid", "1");
        goods.addProperty("gscartype", "高栏");
        goods.addProperty("gscarwidth", "9.6");
        goods.addProperty("gsonecarfee", "3000");
        goods.addProperty("gschargemen", "张三");
        goods.addProperty("gschargephone", "13800000001");
        goods.addProperty("gsrevicephone", "13800000002");
        goods.addProperty("gssendtime", DateUtils.printCalendar(DateUtils.getAfterDay(days)));
        goods.addProperty("gsdeposit", "200");
        goods.addProperty("gspaytype", "1");
        goods.addProperty("modecode", "LM001");
        goods.addProperty("gsstatus", 1);
        goods.addProperty("gssupervisestatus", 0);
        goods.addProperty("gsisprivacy", 1);
        goods.addProperty("gsreceiptstatus", 1);
        goods.addProperty("addtime", System.currentTimeMillis());
        goods.addProperty("freshtime", System.currentTimeMillis());
        return store.insert("goods", goods);
    }

    private static void put(JsonObject goods, String end, String provid, String prov, String cityid, String city,
                            String countryid, String country, String address, double lng, double lat) {
        goods.addProperty(end + "provid", provid);
        goods.addProperty(end + "provname", prov);
        goods.addProperty(end + "cityid", cityid);
        goods.addProperty(end + "cityname", city);
        goods.addProperty(end + "countryid", countryid);
        goods.addProperty(end + "countryname", country);
        goods.addProperty(end + "address", address);
        goods.addProperty(end + "longitude", lng);
        goods.addProperty(end + "latitude", lat);
    }

    /**
     * The carrier's order on the source with one car, taken with the take-order call as the
     * carrier's screen sends it (the source's deposit, no service price), then in the given status.
     */
    JsonObject order(JsonObject goods, String status, int paytype) {
        goods.addProperty("gspaytype", String.valueOf(paytype));
        JsonObject order = take(goods);
        order.addProperty("rpprocessstatus", status);
        return order;
    }

    /** The carrier takes the source with one car through the take-order call; the order it makes. */
    private JsonObject take(JsonObject goods) {
        Map<String, Object> condition = new HashMap<>();
        condition.put("gsid", goods.get("id").getAsString());
        condition.put("rpgsmemid", goods.get("memid").getAsString());
        condition.put("rpcarnote", "明早装车");
        condition.put("rpsendtime", goods.get("gssendtime").getAsString());
        condition.put("rpcarphone", "13900000000");
        condition.put("rpcarnum", "1");
        condition.put("unitid", "1");
        condition.put("rpunitvalue", "20");
        condition.put("rppaytotalcost", "3000");
        condition.put("rppaycost", "3000");
        condition.put("rpdiscountcost", "0");
        condition.put("gspaytype", goods.get("gspaytype").getAsString());
        condition.put("ruleid", "R1");
        condition.put("rpcarsign", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Map<String, Object> car = new HashMap<>();
        car.put("cartype", "高栏");
        car.put("carwidth", "9.6");
        car.put("carmobile", "13900000000");
        car.put("Pics", Collections.singletonList(Collections.singletonMap("pdurl", "http://img.example/car.png")));
        condition.put("Value", new Gson().toJson(Collections.singletonList(car)));
        condition.put("earnestOrder", Collections.singletonMap("repayprice", goods.get("gsdeposit").getAsString()));
        if ("2".equals(goods.get("gspaytype").getAsString())) {
            Map<String, String> service = new HashMap<>();
            service.put("dtid", "");
            service.put("rdprice", "0");
            condition.put("serviceOrder", service);
        }
        LzyResponse<Object> reply = call(UrlUtils.addLogisReceipt20190627, carrier.get("token").getAsString(), condition);
        if (reply.error != 1) {
            throw new IllegalStateException(reply.msg);
        }
        String id = new Gson().toJsonTree(reply.result).getAsJsonObject().get("id").getAsString();
        return store.first("orders", "id", id);
    }

    /** Posts a call as the member's app does (condition keys and values in turn); the reply must succeed. */
    static void post(JsonObject member, String url, Object... keyValues) {
        Map<String, Object> condition = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            condition.put((String) keyValues[i], keyValues[i + 1]);
        }
        LzyResponse<Object> reply = call(url, member.get("token").getAsString(), condition);
        if (reply.error != 1) {
            throw new IllegalStateException(url + ": " + reply.msg);
        }
    }

    /** Posts a call as the app does, with the member's token, and returns the reply once it is in. */
    private static LzyResponse<Object> call(String url, String token, Map<String, Object> condition) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LzyResponse<Object>> replies = new ArrayList<>();
        OkGoUtil.postRequestCHY(url, token, condition, new CHYJsonCallback<LzyResponse<Object>>(activity) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                replies.add(response.body());
            }
        });
        TestBackend.waitFor(url, () -> !replies.isEmpty());
        return replies.get(0);
    }

    /** A reminder the carrier sent on the order. */
    void remind(JsonObject order, long time) {
        JsonObject remind = new JsonObject();
        remind.addProperty("recid", order.get("id").getAsString());
        remind.addProperty("memid", carrier.get("id").getAsString());
        remind.addProperty("remindtime", time);
        store.insert("remind", remind);
    }
}
