/*
 * Gson target for envelopes without a payload; toLzyResponse copies error and msg into an
 * LzyResponse whose other fields stay null.
 */
package com.cyreto.hdcdAndroid.httputils;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int error;
    public String msg;

    /** 此处用于兼容错误提示，没有data数据 */
    public LzyResponse toLzyResponse() {
        LzyResponse lzyResponse = new LzyResponse();
        lzyResponse.error = error;
        lzyResponse.msg = msg;
        return lzyResponse;
    }
}
