/*
 * Mutable event object carrying one message string through accessors.
 */
package com.cyreto.hdcdAndroid.eventbus;

public class MsgTongzhiEvent {
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
