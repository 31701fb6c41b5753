/*
 * Bundles several unrelated app-wide settings in one holder made only of Strings: a label, a
 * picture list, a text label, a regular-expression pattern, a default logo path and a share type.
 */
package com.cyreto.hdcdAndroid.bean;

public class GuideImg {


    /**
     * licensestr : 营业执照
     * quzanpics : 5627625321714202514,5615515310034416401,45610about_info/promise.html
     * minecore : 释放储能
     * mobileregular : ^1(3|4|5|6|7|8|9)[0-9]\d{8}$
     * memdefaultlogourl : /static/uploadlogo.jpg
     * sharetype : 1
     */

    private String licensestr;
    /**
     * The sample is one comma-separated string; the class keeps it whole and never splits it.
     */
    private String quzanpics;
    private String minecore;
    /**
     * Stored as plain text; nothing here compiles or applies it, so callers must do that, for
     * example with java.util.regex.Pattern.
     */
    private String mobileregular;
    private String memdefaultlogourl;
    /**
     * Text, not a number: the sample "1" must be compared with equals("1").
     */
    private String sharetype;

    public String getLicensestr() {
        return licensestr;
    }

    public void setLicensestr(String licensestr) {
        this.licensestr = licensestr;
    }

    public String getQuzanpics() {
        return quzanpics;
    }

    public void setQuzanpics(String quzanpics) {
        this.quzanpics = quzanpics;
    }

    public String getMinecore() {
        return minecore;
    }

    public void setMinecore(String minecore) {
        this.minecore = minecore;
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

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }
}
