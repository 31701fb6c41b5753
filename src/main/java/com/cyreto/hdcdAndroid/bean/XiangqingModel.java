package com.cyreto.hdcdAndroid.bean;

/**
 * One system notice in full: title, HTML content, release time and how often it was viewed.
 */
public class XiangqingModel {

    private String nttitle;
    private String ntcontent;
    private String ntrealeasetime;
    private int ntispush;

    public String getNttitle() {
        return nttitle;
    }

    public String getNtcontent() {
        return ntcontent;
    }

    public String getNtrealeasetime() {
        return ntrealeasetime;
    }

    public int getNtispush() {
        return ntispush;
    }
}
