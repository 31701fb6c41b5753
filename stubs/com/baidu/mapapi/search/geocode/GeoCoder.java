// Stand-in for the unserved Baidu search SDK: a geocoder that asks the service's geocoding call
// (answered by the back-end stand-in, reached on OkGo's client like the app's other calls) for the
// point of the option's city and address; an address it doesn't know, or no answer, gives
// RESULT_NOT_FOUND. The result is delivered on the main thread after geocode() returns.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class GeoCoder {
    /** The geocoding call: GET with city and address, answered {error, msg, result {lng, lat}}. */
    public static final String URL = "http://api.map.baidu.com/geocoding/v3/";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        HttpUrl url = HttpUrl.parse(URL).newBuilder()
                .addQueryParameter("city", option.city == null ? "" : option.city)
                .addQueryParameter("address", option.address == null ? "" : option.address)
                .addQueryParameter("output", "json").build();
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LatLng point = null;
                try {
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (reply.get("error").getAsInt() == 1) {
                        JsonObject found = reply.getAsJsonObject("result");
                        point = new LatLng(found.get("lat").getAsDouble(), found.get("lng").getAsDouble());
                    }
                } catch (RuntimeException notAnAnswer) {
                    point = null;
                } finally {
                    response.close();
                }
                deliver(point);
            }
        });
        return true;
    }

    private void deliver(final LatLng point) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(new GeoCodeResult(point));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
