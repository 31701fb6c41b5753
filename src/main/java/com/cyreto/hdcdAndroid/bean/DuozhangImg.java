package com.cyreto.hdcdAndroid.bean;

/**
 * Reply of the picture upload; result holds the stored paths joined by ";".
 */
public class DuozhangImg {

    private int error;
    private String msg;
    private String result;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
