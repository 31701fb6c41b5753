/*
 * Static helpers that build an OkGo GET or POST whose form parameters wrap a token and a condition
 * object, then run it with a CHYJsonCallback. Each puts the token under authParam and the
 * conditions as JSON text under conditionParam. Some variants add pageParam or grandParam, or take
 * JSON that is already built. Results reach the caller only through the callback.
 */
package com.cyreto.hdcdAndroid.httputils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * OkGo工具类
 *
 */
public class OkGoUtil {

    /**
     * authParam is always set from the given token; a null map becomes "{}", otherwise, for
     * example, a map of id to 5 is sent as {"id":5}.
     */
    public static <T> void postRequestCHY(String url, String menttoken, Map map, CHYJsonCallback<T> callback) {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("authParam", menttoken);
        if (map == null) {
            strmap.put("conditionParam", "{}");
        } else {
            strmap.put("conditionParam", new Gson().toJson(map));
        }
        ((PostRequest) OkGo.post(url)
                .params(strmap))
                .execute(callback);
    }

    /**
     * Same parameters as postRequestCHY, sent as a GET.
     */
    public static <T> void getRequestCHY(String url, String menttoken, Map map, CHYJsonCallback<T> callback) {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("authParam", menttoken);
        if (map == null) {
            strmap.put("conditionParam", "{}");
        } else {
            strmap.put("conditionParam", new Gson().toJson(map));
        }
        ((GetRequest) OkGo.get(url)
                .params(strmap))
                .execute(callback);
    }

    /**
     * The token must be non-null, and an empty one leaves authParam out; pageParam is the Gson
     * JSON of pageParamMap.
     */
    public static <T> void postRequestCHYWithPage(String url, String menttoken, Map map, Map pageParamMap, CHYJsonCallback<T> callback) {
        Map<String, String> strmap = new HashMap<>();
        if (!menttoken.isEmpty()) {
            strmap.put("authParam", menttoken);
        }
        if (map == null) {
            strmap.put("conditionParam", "{}");
        } else {
            strmap.put("conditionParam", new Gson().toJson(map));
        }
        strmap.put("pageParam", new Gson().toJson(pageParamMap));
        ((PostRequest) OkGo.post(url)
                .params(strmap))
                .execute(callback);
    }

    /**
     * data must already be JSON text and is sent unchanged; null or empty data becomes "{}", and a
     * null or empty token omits authParam.
     */
    public static <T> void postRequestCHYWith(String url, String menttoken, String data, CHYJsonCallback<T> callback) {
        Map<String, String> strmap = new HashMap<>();
        if (!TextUtils.isEmpty(menttoken)) {
            strmap.put("authParam", menttoken);
        }
        if (TextUtils.isEmpty(data)) {
            strmap.put("conditionParam", "{}");
        } else {
            strmap.put("conditionParam", data);
        }
        ((PostRequest) OkGo.post(url)
                .params(strmap))
                .execute(callback);
    }

    /**
     * grandParam carries the upper-cased result of MD5Utils.encode on the given string, not the
     * string itself.
     */
    public static <T> void postRequestCHYS(String url, String menttoken, String grandParam, Map map, CHYJsonCallback<T> callback) {
        Map<String, String> strmap = new HashMap<>();
        strmap.put("authParam", menttoken);
        strmap.put("grandParam", MD5Utils.encode(grandParam).toUpperCase());
        if (map == null) {
            strmap.put("conditionParam", "{}");
        } else {
            strmap.put("conditionParam", new Gson().toJson(map));
        }
        ((PostRequest) OkGo.post(url)
                .params(strmap))
                .execute(callback);
    }
}
