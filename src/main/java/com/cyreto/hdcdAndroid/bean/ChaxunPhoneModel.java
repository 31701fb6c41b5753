package com.cyreto.hdcdAndroid.bean;

/**
 * The signed-in member's mobile number (where the bind code is sent) and real name.
 */
public class ChaxunPhoneModel {

    private String memmobile;
    private String memname;

    public String getMemmobile() {
        return memmobile;
    }

    public String getMemname() {
        return memname;
    }
}
