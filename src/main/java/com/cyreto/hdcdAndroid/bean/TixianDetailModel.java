/*
 * Holds eleven values for one record: nine Strings, two ints and one double, each behind a getter
 * and setter with no checks or conversion. The fields whose names contain time are plain Strings,
 * so no date parsing, ordering or format rule is applied here.
 */
package com.cyreto.hdcdAndroid.bean;

public class TixianDetailModel {

    /**
     * wdcisaccount and wdcexaminestatus are primitive ints that read 0 until set, so a 0 cannot be
     * told apart from a value that was never set.
     */
    private int wdcisaccount;
    /**
     * wdcmoney is a double that starts at 0.0. The class neither rounds it nor fixes its scale, so
     * the getter returns exactly the double that was stored.
     */
    private double wdcmoney;
    private String name;
    private String wdcexaminenote;
    private int wdcexaminestatus;
    private String applytime;
    private String wdcmaketime;
    private String wdccode;
    private String wdcstr;
    private String wdcexaminetime;
    private String wdcconfirmtime;

    public String getWdcexaminetime() {
        return wdcexaminetime;
    }

    public void setWdcexaminetime(String wdcexaminetime) {
        this.wdcexaminetime = wdcexaminetime;
    }

    public String getWdcconfirmtime() {
        return wdcconfirmtime;
    }

    public void setWdcconfirmtime(String wdcconfirmtime) {
        this.wdcconfirmtime = wdcconfirmtime;
    }

    public String getWdccode() {
        return wdccode;
    }

    public void setWdccode(String wdccode) {
        this.wdccode = wdccode;
    }

    public String getWdcexaminenote() {
        return wdcexaminenote;
    }

    public void setWdcexaminenote(String wdcexaminenote) {
        this.wdcexaminenote = wdcexaminenote;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public int getWdcisaccount() {
        return wdcisaccount;
    }

    public void setWdcisaccount(int wdcisaccount) {
        this.wdcisaccount = wdcisaccount;
    }

    public double getWdcmoney() {
        return wdcmoney;
    }

    public void setWdcmoney(double wdcmoney) {
        this.wdcmoney = wdcmoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWdcstr() {
        return wdcstr;
    }

    public void setWdcstr(String wdcstr) {
        this.wdcstr = wdcstr;
    }

    public int getWdcexaminestatus() {
        return wdcexaminestatus;
    }

    public void setWdcexaminestatus(int wdcexaminestatus) {
        this.wdcexaminestatus = wdcexaminestatus;
    }

    public String getWdcmaketime() {
        return wdcmaketime;
    }

    public void setWdcmaketime(String wdcmaketime) {
        this.wdcmaketime = wdcmaketime;
    }
}
