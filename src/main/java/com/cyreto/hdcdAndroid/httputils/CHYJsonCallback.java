/*
 * Turns OkGo HTTP responses into the type argument that a subclass fixes, and reacts to server
 * error code 9 on every request that uses it. convertResponse reads that type by reflection and
 * parses the body with Gson, unwrapping LzyResponse envelopes and throwing MyException for codes
 * other than 1, 2 or 3, so the request fails into onError. onError and onSuccess both answer code
 * 9 by posting YiDiLoginEvent on the default EventBus, removing stored values through SpUtils and
 * toasting the server message.
 */
package com.cyreto.hdcdAndroid.httputils;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class CHYJsonCallback<T> extends AbsCallback<T> {

    private Type  type;
    private Class<T> clazz;
    private Activity activity;

    public CHYJsonCallback(Type type) {
        this.type = type;
    }

    public CHYJsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public CHYJsonCallback(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        //在请求开始的时候执行，可以对请求参数进行统一的设置
        request.headers("header1", "HeaderValue1")//
                .params("params1", "ParamsValue1")//
                .params("token", "3215sdf13ad1f65asd4f3ads1f");
    }

    @Override
    public void onError(Response<T> response) {
        // The activity field is set only by the Activity constructor, so the code 9 branch uses the
        // application context.
        if (response.getException() instanceof SocketTimeoutException) {
            if (activity != null) {
                Toast.makeText(activity, activity.getResources().getString(R.string.SocketTimeoutException), Toast.LENGTH_SHORT).show();
            }
            MyLogUtil.e("1111111111CHYJsonCallback", response.getException().toString());
        }
        // Code 9 gets here when convertResponse throws MyException for an envelope with that
        // error; subscribers get YiDiLoginEvent, and both menttoken and precode are removed before
        // the server message is shown.
        if (response.getException() instanceof MyException && ((MyException) response.getException()).getErrorBean().error==9 ) {
            YiDiLoginEvent yiDiLoginEvent = new YiDiLoginEvent();
            yiDiLoginEvent.setError("9");
            EventBus.getDefault().post(yiDiLoginEvent);
            SpUtils.remove(OkGo.getInstance().getContext(),"menttoken");
            SpUtils.remove(OkGo.getInstance().getContext(),"precode");
            MyLogUtil.e("1111111111CHYJsonCallback", response.getException().toString());
            Toast.makeText(OkGo.getInstance().getContext(), ((MyException) response.getException()).getErrorBean().msg, Toast.LENGTH_SHORT).show();
        }
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<T> response) {
        // Error 9 can reach onSuccess only through the Void-payload path of convertResponse, which
        // returns the envelope whatever its code; unlike onError, this branch removes only
        // menttoken.
        LzyResponse body = (LzyResponse) response.body();
        if (body.error==9) {
            YiDiLoginEvent yiDiLoginEvent = new YiDiLoginEvent();
            yiDiLoginEvent.setError("9");
            EventBus.getDefault().post(yiDiLoginEvent);
            SpUtils.remove(OkGo.getInstance().getContext(),"menttoken");
            Toast.makeText(OkGo.getInstance().getContext(), body.msg, Toast.LENGTH_SHORT).show();
            MyLogUtil.e("1111111111CHYJsonCallback", body.toString());
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The type comes from the runtime class, so callers must create a subclass with a concrete
        // argument, for example an anonymous CHYJsonCallback<LzyResponse<List<String>>>, which
        // gives rawType LzyResponse and typeArgument List<String>.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Type finalNeedType = params[0];

        //首先解析最外层数据
        if (finalNeedType instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) finalNeedType).getRawType(); // jsonBean
            Type typeArgument = ((ParameterizedType) finalNeedType).getActualTypeArguments()[0]; // data

            ResponseBody body = response.body();
            // A response without a body yields a null result instead of an exception.
            if (body == null) return null;
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(body.charStream());

            // Any other parameterized type, such as Map<String, Object>, is parsed directly with
            // no status check.
            if (rawType != LzyResponse.class) {
                //不是我们能处理的类型，那么按照原来的方式解析，这里不用理会返回值的数据结构
                T data = gson.fromJson(jsonReader, finalNeedType);
                // Closing after parsing releases the underlying connection.
                response.close();
                return data;
            } else {
                //服务端返回的数据没有内容，即json格式中不包含data
                if (typeArgument == Void.class) {
                    // LzyResponse<Void> is read as SimpleResponse and returned for every error
                    // code, so callers of this form must check error themselves.
                    SimpleResponse simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
                    response.close();
                    return (T) simpleResponse.toLzyResponse();
                } else {
                    //有数据内容，即json格式中包含data，需要进行二次解析
                    LzyResponse<T> lzyResponse = gson.fromJson(jsonReader, finalNeedType);
                    response.close();

                    int code = lzyResponse.error;
                    // Only 1, 2 and 3 count as success; for example, error 0 or 9 is serialized
                    // back to JSON and thrown as MyException.
                    if (code == 1 || code == 2 || code == 3) {
                        return (T) lzyResponse;
                    } else {
                        //code不是成功状态，抛出异常交给onError处理
                        throw new MyException(gson.toJson(lzyResponse));
                    }
                }
            }
        } else {
            // A plain argument such as String fails here, since there is no envelope type to
            // unwrap.
            throw new IllegalStateException("没有填写泛型参数");
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
