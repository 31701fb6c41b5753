package com.cyreto.hdcdAndroid.httputils;

import com.google.gson.Gson;

/**
 * A reply whose error code is not a success; carries the reply for onError.
 */
public class MyException extends Exception {
    private final LzyResponse errorBean;

    public MyException(String json) {
        super(json);
        errorBean = new Gson().fromJson(json, LzyResponse.class);
    }

    public LzyResponse getErrorBean() {
        return errorBean;
    }
}
