/*
 * Holds five String values for one record through getter and setter pairs. Every field starts
 * null, and the setters store any value, null or empty included, without checking it.
 */
package com.cyreto.hdcdAndroid.bean;

public class PersonMsg {
    private String memnickname;
    private String memgender;
    /**
     * membirthday is a plain String, so no date format is parsed or enforced here; whatever text
     * is set is returned unchanged.
     */
    private String membirthday;
    private String memimageurl;
    private String memuid;

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getMemgender() {
        return memgender;
    }

    public void setMemgender(String memgender) {
        this.memgender = memgender;
    }

    public String getMembirthday() {
        return membirthday;
    }

    public void setMembirthday(String membirthday) {
        this.membirthday = membirthday;
    }

    public String getMemimageurl() {
        return memimageurl;
    }

    public void setMemimageurl(String memimageurl) {
        this.memimageurl = memimageurl;
    }

    public String getMemuid() {
        return memuid;
    }

    public void setMemuid(String memuid) {
        this.memuid = memuid;
    }
}
