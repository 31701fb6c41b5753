/*
 * Holds one membership state: two int flags, a member id, a plan name and note, and an end time,
 * as a Serializable plain holder.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class IsVipBean implements Serializable{
    /**
     * hasVip and guoqi are ints and read 0 when never set; the class does not relate them to each
     * other or to mvendtime, which is kept as text and never parsed.
     */
    private int hasVip;
    private int guoqi;
    private String mvuid;
    private String vipname;

    /**
     * mvendtime : 2020-05-28 10:25:32
     * vipnote : 普通商家年费会员
     */

    private String mvendtime;
    private String vipnote;

    public int getHasVip() {
        return hasVip;
    }

    public void setHasVip(int hasVip) {
        this.hasVip = hasVip;
    }

    public int getGuoqi() {
        return guoqi;
    }

    public void setGuoqi(int guoqi) {
        this.guoqi = guoqi;
    }

    public String getMvuid() {
        return mvuid;
    }

    public void setMvuid(String mvuid) {
        this.mvuid = mvuid;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getMvendtime() {
        return mvendtime;
    }

    public void setMvendtime(String mvendtime) {
        this.mvendtime = mvendtime;
    }

    public String getVipnote() {
        return vipnote;
    }

    public void setVipnote(String vipnote) {
        this.vipnote = vipnote;
    }
}
