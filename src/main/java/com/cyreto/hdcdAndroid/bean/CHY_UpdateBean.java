/*
 * Plain data holder of five private fields, four Strings and one int, each read and written by a
 * getter and setter with no checks or conversion.
 */
package com.cyreto.hdcdAndroid.bean;

public class CHY_UpdateBean {

    private String apcontent;
    private String apnote;
    /**
     * The only int field; it reads 0 when never set, the same as a stored 0, while the Strings
     * read null.
     */
    private int appisupdate;
    private String apurl;
    private String apnum;

    public String getApcontent() {
        return apcontent;
    }

    public void setApcontent(String apcontent) {
        this.apcontent = apcontent;
    }

    public String getApnote() {
        return apnote;
    }

    public void setApnote(String apnote) {
        this.apnote = apnote;
    }

    public int getAppisupdate() {
        return appisupdate;
    }

    public void setAppisupdate(int appisupdate) {
        this.appisupdate = appisupdate;
    }

    public String getApurl() {
        return apurl;
    }

    public void setApurl(String apurl) {
        this.apurl = apurl;
    }

    public String getApnum() {
        return apnum;
    }

    public void setApnum(String apnum) {
        this.apnum = apnum;
    }
}
