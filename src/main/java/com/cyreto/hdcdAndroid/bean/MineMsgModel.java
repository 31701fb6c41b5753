/*
 * Holds nine values for one record, eight Strings plus memupstatus as an int. Each value is read
 * and written only through its own getter and setter pair, with no checks, conversion or links
 * between fields.
 */
package com.cyreto.hdcdAndroid.bean;

public class MineMsgModel {

    private String prename;
    /**
     * Unlike the other fields this is a primitive int, so it reads 0 until set, and a stored 0
     * cannot be told apart from a value never set. The String fields read null until set.
     */
    private int memupstatus;
    private String memimageurl;
    private String memcheckflag;
    private String memisauthent;
    private String id;
    private String presenceid;
    private String precode;
    private String memnickname;

    /**
     * Setters keep the value exactly as given, so a null or empty String passes through unchanged.
     */
    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getPresenceid() {
        return presenceid;
    }

    public void setPresenceid(String presenceid) {
        this.presenceid = presenceid;
    }

    public String getMemcheckflag() {
        return memcheckflag;
    }

    public void setMemcheckflag(String memcheckflag) {
        this.memcheckflag = memcheckflag;
    }

    public String getMemisauthent() {
        return memisauthent;
    }

    public void setMemisauthent(String memisauthent) {
        this.memisauthent = memisauthent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public int getMemupstatus() {
        return memupstatus;
    }

    public void setMemupstatus(int memupstatus) {
        this.memupstatus = memupstatus;
    }

    public String getMemimageurl() {
        return memimageurl;
    }

    public void setMemimageurl(String memimageurl) {
        this.memimageurl = memimageurl;
    }
}
