// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had), on the served OkHttp: posts a
// form and reports the HTTP status (2xx: onSuccess; other status or no answer: onFailure, -1 when
// nothing came back). Synchronous requests call back before post() returns; asynchronous ones from
// OkHttp's thread.
package com.baidu.navisdk.util.http.center;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCenter {
    private static final HttpCenter INSTANCE = new HttpCenter();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpCenter getInstance() {
        return INSTANCE;
    }

    public void post(String url, Map<String, String> params, final HttpResponseCallback callback,
                     HttpRequestParams requestParams) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        Call call = client.newCall(new Request.Builder().url(url).post(form.build()).build());
        if (requestParams != null && !requestParams.isAsync) {
            try (Response response = call.execute()) {
                answer(response, callback);
            } catch (IOException e) {
                callback.onFailure(-1, null, e);
            }
        } else {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(-1, null, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        answer(response, callback);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    private static void answer(Response response, HttpResponseCallback callback) throws IOException {
        String body = response.body() == null ? null : response.body().string();
        if (response.isSuccessful()) {
            callback.onSuccess(response.code(), body);
        } else {
            callback.onFailure(response.code(), body, null);
        }
    }
}
