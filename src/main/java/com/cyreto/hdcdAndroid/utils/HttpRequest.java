/*
 * Sends a GET through OkGo's shared OkHttp client and posts the outcome to the main thread, so the
 * listener may touch views. An unparsable url is reported at once on the caller's thread, before
 * any request is made. A network error or a non-2xx status arrives through onFailure, and a 2xx
 * body through onSuccess.
 */
package com.cyreto.hdcdAndroid.utils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A plain GET whose outcome is handed back on the main thread.
 */
public class HttpRequest {

    public interface RequestCallBackListener {
        void onSuccess(String resultData);

        void onFailure(String error);
    }

    public static void get(String url, final RequestCallBackListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse;
            // onFailure then runs directly, not posted.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null exception message into "null".
                        listener.onFailure(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread, which also closes it; only
                // the finished string is carried to the main thread.
                final String body = response.body().string();
                // A non-2xx response still has its body read, and that body becomes the onFailure
                // text.
                final boolean ok = response.isSuccessful();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSuccess(body);
                        } else {
                            listener.onFailure(body);
                        }
                    }
                });
            }
        });
    }
}
