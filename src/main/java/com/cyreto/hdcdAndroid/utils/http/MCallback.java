/*
 * Base OkHttp callback that turns a response body into a typed result, using the type argument
 * declared by its concrete subclass. A timeout shows a toast. A parsed response with error code 9
 * clears the stored token, posts a login event and shows the server message. Both abstract hooks
 * run on the OkHttp worker thread, so subclasses must switch to the UI thread before touching
 * views.
 */
package com.cyreto.hdcdAndroid.utils.http;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.YiDiLoginEvent;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class MCallback<T> implements Callback {

    /**
     * Used to post toasts on the UI thread and to remove the stored token from preferences.
     */
    private Activity activity;
    public MCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only a timeout shows a message. Any other IOException returns with no effect. This runs
        // on the network worker thread, so the toast is shown on the UI thread.
        if (e instanceof SocketTimeoutException) {
            //判断超时异常
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, activity.getResources().getString(R.string.SocketTimeoutException), Toast.LENGTH_SHORT).show();
                }
            });
            MyLogUtil.e("1111111111CHYJsonCallback", e.toString());
            return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        //以下操作全部反射拿到泛型的具体的实际类型
        Type genType = getClass().getGenericSuperclass();
        // Reads T from the subclass's declared superclass: new MCallback<LzyResponse<Foo>>(a){...}
        // gives LzyResponse<Foo>. A subclass that does not extend MCallback with a type argument
        // fails this cast.
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];//拿到具体的泛型
        // T must itself be generic; MCallback<String> throws here.
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        Type rawType = ((ParameterizedType) type).getRawType();//拿到最原始的类型，也就是LzyResponse
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];//拿到我们需要解析的实体类型
        //以下操作交给Gson来进行具体的解析
        Gson gson = new Gson();
        // The body can be read only once, so the string is kept and reused by both branches.
        String body = response.body().string();
        // When T's raw type is LzyResponse, the raw body string goes to onData and onSuccess is
        // not called. Other generic types are parsed by Gson and go to onSuccess.
        if (rawType == LzyResponse.class) {
            onData(body);
        } else {
            final T data = gson.fromJson(body, type);
            //账号的token过期了
            if (data instanceof LzyResponse && ((LzyResponse) data).error == 9) {
                YiDiLoginEvent yiDiLoginEvent = new YiDiLoginEvent();
                yiDiLoginEvent.setError("9");
                EventBus.getDefault().post(yiDiLoginEvent);
                SpUtils.remove(activity, "menttoken");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, ((LzyResponse) data).msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Runs even after the token-expiry handling above.
            onSuccess(data);
        }
    }


    protected abstract void onData(String data);
    /**
     * 对返回数据进行操作的回调
     */
    protected abstract void onSuccess(T data);
}
