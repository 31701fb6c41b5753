package com.cyreto.hdcdAndroid;

import android.content.Context;

import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import backend.Store;

/**
 * Rows of the stand-in's store as its calls write them: a signed-in member, a goods source as the
 * publish call keeps it, and an order as the carrier's take-order call keeps it.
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

    /** The carrier's order on the source with one car, in the given status. */
    JsonObject order(JsonObject goods, String status, int paytype) {
        goods.addProperty("gsreceiptstatus", 2);
        goods.addProperty("gspaytype", String.valueOf(paytype));
        JsonObject order = new JsonObject();
        order.addProperty("gsid", goods.get("id").getAsString());
        order.addProperty("rpgsmemid", shipper.get("id").getAsString());
        order.addProperty("rpcarmemid", carrier.get("id").getAsString());
        order.addProperty("rpcarphone", "13900000000");
        order.addProperty("rpcarnote", "明早装车");
        order.addProperty("rpcarnum", 1);
        order.addProperty("unitid", "1");
        order.addProperty("rpunitvalue", "20");
        order.addProperty("rppaytotalcost", "3000");
        order.addProperty("rppaycost", "3000");
        order.addProperty("gspaytype", String.valueOf(paytype));
        order.addProperty("rpcarsign", "");
        JsonObject earnest = new JsonObject();
        earnest.addProperty("repayprice", "200");
        order.add("earnestOrder", earnest);
        JsonObject car = new JsonObject();
        car.addProperty("cartype", "高栏");
        car.addProperty("carwidth", "9.6");
        car.addProperty("carmobile", "13900000000");
        car.add("Pics", new JsonArray());
        JsonArray cars = new JsonArray();
        cars.add(car);
        order.add("Value", cars);
        order.addProperty("rpcode", "YD" + store.nextId());
        order.addProperty("addtime", System.currentTimeMillis());
        order.addProperty("rpstatus", 1);
        order.addProperty("rpprocessstatus", status);
        return store.insert("orders", order);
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
