/*
 * Holds one advertisement page entry: its display order, image URLs, and a typed target with a
 * name, a URL and parameters, all stored as given with no checks.
 */
package com.cyreto.hdcdAndroid.bean;

/**
 * 广告页Bean
 */
public class Guanggaopage {


    /**
     * aporder : 0
     * appicurl : /static/upload/2017/8/2/W020170802400130338701.png
     * appicpressurl :
     * pttype : 0
     * ptname :
     * apurl :
     * ptparam :
     */

    private int aporder;
    /**
     * The sample value is a path that starts with a slash, not a full address, so a host has to be
     * added before the image can be loaded.
     */
    private String appicurl;
    private String appicpressurl;
    /**
     * pttype is an int and reads 0 when never set, which matches the sample's explicit 0, so the
     * two cases look the same.
     */
    private int pttype;
    private String ptname;
    private String apurl;
    private String ptparam;
    /**
     * Not in the sample record; it stays null until setPtpressparam is called.
     */
    private String ptpressparam;

    public String getPtpressparam() {
        return ptpressparam;
    }

    public void setPtpressparam(String ptpressparam) {
        this.ptpressparam = ptpressparam;
    }

    public int getAporder() {
        return aporder;
    }

    public void setAporder(int aporder) {
        this.aporder = aporder;
    }

    public String getAppicurl() {
        return appicurl;
    }

    public void setAppicurl(String appicurl) {
        this.appicurl = appicurl;
    }

    public String getAppicpressurl() {
        return appicpressurl;
    }

    public void setAppicpressurl(String appicpressurl) {
        this.appicpressurl = appicpressurl;
    }

    public int getPttype() {
        return pttype;
    }

    public void setPttype(int pttype) {
        this.pttype = pttype;
    }

    public String getPtname() {
        return ptname;
    }

    public void setPtname(String ptname) {
        this.ptname = ptname;
    }

    public String getApurl() {
        return apurl;
    }

    public void setApurl(String apurl) {
        this.apurl = apurl;
    }

    public String getPtparam() {
        return ptparam;
    }

    public void setPtparam(String ptparam) {
        this.ptparam = ptparam;
    }
}
