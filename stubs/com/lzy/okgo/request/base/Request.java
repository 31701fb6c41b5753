// Stand-in for the unserved OkGo HTTP library: the chainable request; execute() runs it on the
// served OkHttp client and hands the outcome to the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /** OkGo.cancelTag(tag) cancels the calls that carry this tag. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * isReplace (default true) replaces an earlier value of the same key. A null key or value is
     * left out, as the library does (a caller may pass a token it does not have).
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return (R) this;
        }
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map, boolean... isReplace) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    public Map<String, List<String>> getParams() {
        return params;
    }

    protected Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    protected abstract okhttp3.Request generateRequest();

    @SuppressWarnings("unchecked")
    public void execute(final AbsCallback<T> callback) {
        callback.onStart((Request<T, ? extends Request>) this);
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            request = generateRequest().newBuilder().tag(tag).build();
        } catch (final RuntimeException e) {
            deliverError(callback, e, null);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return; // a cancelled call reports nothing
                }
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response raw) {
                try {
                    // Every HTTP status counts as success here, where the library reports a 404 or
                    // any code from 500 up through onError.
                    final T body = callback.convertResponse(raw);
                    okGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body, raw));
                            callback.onFinish();
                        }
                    });
                } catch (Throwable e) {
                    deliverError(callback, e, raw);
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Throwable e, final okhttp3.Response raw) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(e, raw));
                callback.onFinish();
            }
        });
    }
}
