/*
 * Seeds the backend store with member, car, goods and order rows that refer to one another by the
 * ids the store assigns. An order built from a goods row and two members links them by id and
 * copies the goods' names. Sign-in and publishing go through the app's own preferences, chat
 * client and HTTP helper, and publishing blocks until the answer arrives. The remaining helpers
 * keep tests apart and readable: settle drains the OkGo calls and the main looper until none
 * remain, and lists are measured at a fixed width before rows or texts are read.
 */
package com.cyreto.hdcdAndroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Rows in the stand-in's store, a source published through the app's call, and view helpers for the tab tests. */
final class Tabs {
    /**
     * No instances; every member is static.
     */
    private Tabs() {
    }

    /** A member row of the identity; memcheckflag "1" is a certified identity. */
    static JsonObject member(BackendServer server, String precode, String memcheckflag) {
        JsonObject member = new JsonObject();
        // nextId makes each token unique, for example "tk-tabs-5" when nextId returns 5.
        String token = "tk-tabs-" + server.store.nextId();
        member.addProperty("token", token);
        member.addProperty("precode", precode);
        // P0030 and P0040 each get their own role name; any other precode gets the generic one.
        member.addProperty("prename", precode.equals("P0030") ? "货车司机" : precode.equals("P0040") ? "物流公司" : "普通会员");
        // "tk-tabs-" is 8 characters long, so the nickname is "会员" plus the id part, for example
        // "会员5".
        member.addProperty("memnickname", "会员" + token.substring(8));
        member.addProperty("memimageurl", "");
        member.addProperty("memmobile", "13900000000");
        member.addProperty("memcheckflag", memcheckflag);
        member.addProperty("memisauthent", "0");
        member.addProperty("memupstatus", 0);
        // This username is the chat login name that signIn uses.
        member.addProperty("username", "hdcd" + token);
        // Returns what insert returns, which callers use as the row carrying its id.
        return server.store.insert("member", member);
    }

    /** Signs the member in as the login does: token, identity, chat account. */
    static JsonObject signIn(BackendServer server, Context app, JsonObject member) {
        // Both keys are written before the chat login, and nothing here waits on the callbacks or
        // checks their result.
        SpUtils.putString(app, "menttoken", member.get("token").getAsString());
        SpUtils.putString(app, "precode", member.get("precode").getAsString());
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

    /** A published car source from Hefei (where the location stand-in puts the device). */
    static JsonObject car(BackendServer server, JsonObject owner, String start, String startCounty, String endCounty) {
        JsonObject car = new JsonObject();
        // memid takes the owner's id element as it is, keeping its JSON type.
        car.add("memid", owner.get("id"));
        car.addProperty("csstartaddress", start);
        car.addProperty("csendaddress", "上海市浦东新区");
        car.addProperty("csstartlatitude", 31.82);
        car.addProperty("csstartlongitude", 117.22);
        car.addProperty("csstartcountryid", startCounty);
        car.addProperty("csendcountryid", endCounty);
        car.addProperty("cartype", "厢式货车");
        car.addProperty("carwidth", 4.2);
        // Both dates are ten days from now, formatted by DateUtils.
        car.addProperty("cssendtime", DateUtils.printCalendar(DateUtils.getAfterDay(10)));
        car.addProperty("time1", DateUtils.printCalendar(DateUtils.getAfterDay(10)));
        car.addProperty("csstatus", 1);
        car.addProperty("cssupervisestatus", 0);
        // A single target of 8 吨 as the source's load.
        JsonArray targets = new JsonArray();
        JsonObject target = new JsonObject();
        target.addProperty("ctvalue", "8");
        target.addProperty("utname", "吨");
        target.addProperty("utenname", "吨");
        targets.add(target);
        car.add("targets", targets);
        return server.store.insert("car", car);
    }

    /** A published goods source near Hefei. */
    static JsonObject goods(BackendServer server, JsonObject owner, String name, String startCounty, String endCounty) {
        JsonObject goods = new JsonObject();
        // Links the goods to its owner by the same id element that car uses.
        goods.add("memid", owner.get("id"));
        goods.addProperty("gsname", name);
        goods.addProperty("gsstartprovname", "安徽省");
        goods.addProperty("gsstartcityname", "合肥市");
        goods.addProperty("gsstartcountryname", "蜀山区");
        goods.addProperty("gsendprovname", "上海市");
        goods.addProperty("gsendcityname", "上海市");
        goods.addProperty("gsendcountryname", "浦东新区");
        goods.addProperty("gsstartcountryid", startCounty);
        goods.addProperty("gsendcountryid", endCounty);
        goods.addProperty("gsstartlatitude", 31.83);
        goods.addProperty("gsstartlongitude", 117.23);
        goods.addProperty("gscartype", "厢式货车");
        goods.addProperty("gscarwidth", 0);
        goods.addProperty("gsunitvalue", "20");
        goods.addProperty("unitid", "1");
        goods.addProperty("modename", "整车");
        goods.addProperty("gsonecarfee", 3000);
        goods.addProperty("gssendtime", DateUtils.printCalendar(DateUtils.getAfterDay(10)));
        goods.addProperty("gspaytype", 1);
        goods.addProperty("gschargephone", "");
        goods.addProperty("gsstatus", 1);
        // Creation time in milliseconds since the epoch, taken at the moment the row is built.
        goods.addProperty("addtime", System.currentTimeMillis());
        return server.store.insert("goods", goods);
    }

    /** Publishes a goods source from Hefei as the add screen does, through the same call. */
    static void publish(Activity host, String token, String name, String sendDate) {
        // Flat key and value pairs; the loop pairs each even index with the next one, so the array
        // must have an even length.
        String[] source = {"gsstartprovname", "安徽省", "gsstartcityid", "340100", "gsstartcityname", "合肥市",
                "gsstartcountryname", "蜀山区", "gsstartlongitude", "117.23", "gsstartlatitude", "31.83",
                "gsendprovname", "上海市", "gsendcityid", "310100", "gsendcityname", "上海市", "gsendcountryname", "浦东新区",
                "gsname", name, "gsunitvalue", "5", "gscartype", "厢式", "gscarwidth", "0", "gsonecarfee", "800",
                "gschargemen", "李四", "gschargephone", "13800000003", "gsrevicephone", "13800000004",
                "modecode", "LM002", "gspaytype", "2", "gsdeposit", "50", "gssendtime", sendDate};
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < source.length; i += 2) {
            fields.put(source[i], source[i + 1]);
        }
        // A one-element array lets the callback, which can capture only effectively final locals,
        // set the flag.
        boolean[] published = {false};
        OkGoUtil.postRequestCHY(UrlUtils.addLogisGoodsSource, token, fields, new CHYJsonCallback<LzyResponse<Object>>(host) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // Only error 1 counts as published; any other answer leaves the flag false, and
                // waitFor keeps waiting.
                published[0] = response.body().error == 1;
            }
        });
        TestBackend.waitFor("the source published", () -> published[0]);
    }

    /** An order of the shipper's goods carried by the carrier, in the given state. */
    static JsonObject order(BackendServer server, JsonObject shipper, JsonObject carrier, JsonObject goods,
                            String status, int payType, long addtime) {
        JsonObject order = new JsonObject();
        // The goods id and the shipper and carrier ids tie the order to rows made earlier in the
        // test.
        order.add("gsid", goods.get("id"));
        order.add("rpgsmemid", shipper.get("id"));
        order.add("rpcarmemid", carrier.get("id"));
        // Unique per store, for example "RP12" when nextId returns 12.
        order.addProperty("rpcode", "RP" + server.store.nextId());
        order.addProperty("rpprocessstatus", status);
        order.addProperty("rpstatus", 1);
        order.addProperty("gspaytype", payType);
        order.addProperty("rpcarnote", "明早装车");
        order.addProperty("rpunitvalue", "20");
        order.addProperty("rppaycost", "3000");
        order.addProperty("rpknotcost", "3000");
        order.addProperty("repayprice", "200");
        order.addProperty("rdprice", "0");
        order.addProperty("rpisknot", 0);
        order.addProperty("prlnote", "");
        order.addProperty("addtime", addtime);
        order.addProperty("utname", "吨");
        order.addProperty("utenname", "吨");
        // Copies the goods' display fields onto the order; a key missing from goods is added as
        // JSON null, so pass a row made by goods().
        for (String key : new String[]{"gsname", "gscartype", "gscarwidth", "gsstartprovname", "gsstartcityname",
                "gsstartcountryname", "gsendprovname", "gsendcityname", "gsendcountryname", "modename"}) {
            order.add(key, goods.get(key));
        }
        return server.store.insert("orders", order);
    }

    /**
     * Lets the calls in flight answer while their screens are alive, also the calls those answers
     * start, so that no reply lands in a later test.
     */
    static void settle() {
        // OkGo's shared OkHttp dispatcher, whose running and queued counts both have to reach
        // zero.
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waiting empties the dispatcher, then idling the main looper delivers the replies, which
        // can start new calls; the loop repeats until a pass ends with none in flight.
        do {
            TestBackend.waitFor("the calls in flight", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0 || calls.queuedCallsCount() > 0);
    }

    /** Lays a view out at a phone's width, so that lists make their rows. */
    static void layOut(View view) {
        // Runs posted main looper work for 100 ms first, so pending updates apply before
        // measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // An exact 720 px width and a height of up to 6000 px, so a list can make many rows in one
        // pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /** The row at position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        // findViewByPosition returns null when that position was not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The texts of the visible text views in a list's rows. */
    static List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and texts are collected depth first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
