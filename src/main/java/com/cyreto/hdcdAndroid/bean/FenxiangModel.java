package com.cyreto.hdcdAndroid.bean;

/**
 * Share content returned by the share endpoints: title, text, picture and link.
 */
public class FenxiangModel {

    private String sttitle;
    private String stcontent;
    private String stpicurl;
    private String shareurl;

    public String getSttitle() {
        return sttitle;
    }

    public String getStcontent() {
        return stcontent;
    }

    public String getStpicurl() {
        return stpicurl;
    }

    public String getShareurl() {
        return shareurl;
    }
}
