package com.cyreto.hdcdAndroid.bean;

/**
 * Reply of the single picture upload; result holds the stored picture's URL.
 */
public class UploadImg {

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
