/*
 * Sends form-encoded POST requests with OkHttp and hands the response to an MCallback. okhttpPost
 * builds a form of up to three fields, two of them JSON, and enqueues it, so the callback runs on
 * an OkHttp worker thread rather than on the caller's thread.
 */
package com.cyreto.hdcdAndroid.utils.http;

import android.app.Activity;

import com.google.gson.Gson;
import com.cyreto.hdcdAndroid.bean.VisitAndNearGoodsSource;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtil {

    /**
     * Fields sent: authParam only when menttoken is non-empty, conditionParam always (the map as
     * JSON, or "{}" when map is null), and pageParam only when pageParamMap is not null. A null
     * menttoken throws here, because only MalformedURLException is caught.
     */
    public static void okhttpPost(String urlstring, String menttoken, Map map, Map pageParamMap,
                                  MCallback mCallback) {
        try {
            URL url = new URL(urlstring);
            // A new client with 20-second connect, write and read timeouts is built on every call.
            OkHttpClient.Builder okHttpbuilder = new OkHttpClient.Builder()
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS);
            OkHttpClient mOkHttpClient = okHttpbuilder.build();
            FormBody.Builder builder = new FormBody.Builder();
            Map<String, String> strmap = new HashMap<>(); //自己的表单数据
            if (!menttoken.isEmpty()) {
                strmap.put("authParam", menttoken);
            }
            if (map == null) {
                strmap.put("conditionParam", "{}");
            } else {
                strmap.put("conditionParam", new Gson().toJson(map));
            }
            if (pageParamMap != null) {
                strmap.put("pageParam", new Gson().toJson(pageParamMap));
            }
            for (Map.Entry< String, String > vo : strmap.entrySet()) {
                //通过 builder 中的 add()方法添加一个 键值对。
                builder.add(vo.getKey(), vo.getValue());
            }
            RequestBody body = builder.build();
            Request request = new Request.Builder().url(url).post(body).build();
            mOkHttpClient.newCall(request).enqueue(mCallback);

        } catch (MalformedURLException e) {
            // A malformed URL is only logged; no request is sent and mCallback is never called.
            e.printStackTrace();
        }
    }

    private void getData(Activity activity, String menttoken) {
        // Sends only the token, so conditionParam goes out as "{}" and pageParam is omitted.
        okhttpPost(UrlUtils.findVisitGoodsSource, menttoken, null, null, new MCallback<LzyResponse<VisitAndNearGoodsSource>>(activity) {
            @Override
            protected void onData(String data) {

            }

            @Override
            protected void onSuccess(LzyResponse<VisitAndNearGoodsSource> data) {

            }
        });
    }
}
