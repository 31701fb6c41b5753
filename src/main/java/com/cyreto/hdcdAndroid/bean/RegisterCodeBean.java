package com.cyreto.hdcdAndroid.bean;

/**
 * The member's invitation link, drawn as the QR code of "my QR code".
 */
public class RegisterCodeBean {

    private String shareurl;

    public String getShareurl() {
        return shareurl;
    }
}
