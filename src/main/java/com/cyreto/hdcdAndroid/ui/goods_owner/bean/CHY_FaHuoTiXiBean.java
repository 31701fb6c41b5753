/*
 * Holds five String values for one entry, as a get/set holder without logic.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class CHY_FaHuoTiXiBean {
    private String id;
    private String memimageurl;
    private String memnickname;
    /**
     * remindtime and time1 start as an empty string, so their getters return "" rather than null
     * unless a setter passes null in. id, memimageurl and memnickname start as null.
     */
    private String remindtime = "";
    private String time1 = "";

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemimageurl() {
        return memimageurl;
    }

    public void setMemimageurl(String memimageurl) {
        this.memimageurl = memimageurl;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public void setRemindtime(String remindtime) {
        this.remindtime = remindtime;
    }
}
