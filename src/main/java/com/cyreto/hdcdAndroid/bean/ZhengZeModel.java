/*
 * Holds five String values, each with a plain getter and setter; none is parsed or checked, and
 * the class is not Serializable.
 */
package com.cyreto.hdcdAndroid.bean;

public class ZhengZeModel {

    private String minecore;
    private String advertpicurl;
    private String guidepicurl;
    /**
     * Kept as raw text and never parsed here, so a malformed value only causes trouble where some
     * caller uses it; it is null until set.
     */
    private String mobileregular;
    private String memdefaultlogourl;

    public String getMinecore() {
        return minecore;
    }

    public void setMinecore(String minecore) {
        this.minecore = minecore;
    }

    public String getAdvertpicurl() {
        return advertpicurl;
    }

    public void setAdvertpicurl(String advertpicurl) {
        this.advertpicurl = advertpicurl;
    }

    public String getGuidepicurl() {
        return guidepicurl;
    }

    public void setGuidepicurl(String guidepicurl) {
        this.guidepicurl = guidepicurl;
    }

    public String getMobileregular() {
        return mobileregular;
    }

    public void setMobileregular(String mobileregular) {
        this.mobileregular = mobileregular;
    }

    public String getMemdefaultlogourl() {
        return memdefaultlogourl;
    }

    public void setMemdefaultlogourl(String memdefaultlogourl) {
        this.memdefaultlogourl = memdefaultlogourl;
    }
}
