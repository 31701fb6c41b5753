/*
 * Holds one payment-binding record with its rejection note: address, region names and ids, account
 * fields, an int binding status, an end time, a record id and a piname label. It carries the same
 * fields as ChaxunBangdingModel.PaymentBean, but it is Serializable and has a toString, so it can
 * pass through Java serialization and be logged on one line. Each getter and setter reads or
 * stores one field as given, with no checks.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class JujueModel implements Serializable{

    /**
     * tpaddress :  123456
     * cityname : 成都市
     * tppaymentname :
     * tpaccount :
     * countryname : 大邑县
     * tpname :
     * tpbindingstatus : 2
     * tpendtime :
     * cityid : 510100
     * countryid : 510132
     * provname : 四川省
     * id : 170903111327273000
     * provid : 510000
     * piname : 微信
     * tpnote : 绑定驳回了
     */

    private String tpaddress;
    private String cityname;
    private String tppaymentname;
    private String tpaccount;
    private String countryname;
    private String tpname;
    /**
     * An int, so an absent status reads 0; the sample status is 2.
     */
    private int tpbindingstatus;
    private String tpendtime;
    private String cityid;
    /**
     * Region ids are Strings, so compare them with equals; the sample ids are digit strings.
     */
    private String countryid;
    private String provname;
    /**
     * The 18-digit sample id stays exact as text, where a double would round anything past
     * 9,007,199,254,740,992.
     */
    private String id;
    private String provid;
    private String piname;
    /**
     * Also present in ChaxunBangdingModel.PaymentBean; here the sample shows a rejection message.
     */
    private String tpnote;

    @Override
    public String toString() {
        // Quotes each String field and prints tpbindingstatus without quotes; a null field shows
        // as 'null', so in logs an unset field and the literal text "null" look the same.
        return "JujueModel{" +
                "tpaddress='" + tpaddress + '\'' +
                ", cityname='" + cityname + '\'' +
                ", tppaymentname='" + tppaymentname + '\'' +
                ", tpaccount='" + tpaccount + '\'' +
                ", countryname='" + countryname + '\'' +
                ", tpname='" + tpname + '\'' +
                ", tpbindingstatus=" + tpbindingstatus +
                ", tpendtime='" + tpendtime + '\'' +
                ", cityid='" + cityid + '\'' +
                ", countryid='" + countryid + '\'' +
                ", provname='" + provname + '\'' +
                ", id='" + id + '\'' +
                ", provid='" + provid + '\'' +
                ", piname='" + piname + '\'' +
                ", tpnote='" + tpnote + '\'' +
                '}';
    }

    public String getTpaddress() {
        return tpaddress;
    }

    public void setTpaddress(String tpaddress) {
        this.tpaddress = tpaddress;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getTppaymentname() {
        return tppaymentname;
    }

    public void setTppaymentname(String tppaymentname) {
        this.tppaymentname = tppaymentname;
    }

    public String getTpaccount() {
        return tpaccount;
    }

    public void setTpaccount(String tpaccount) {
        this.tpaccount = tpaccount;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getTpname() {
        return tpname;
    }

    public void setTpname(String tpname) {
        this.tpname = tpname;
    }

    public int getTpbindingstatus() {
        return tpbindingstatus;
    }

    public void setTpbindingstatus(int tpbindingstatus) {
        this.tpbindingstatus = tpbindingstatus;
    }

    public String getTpendtime() {
        return tpendtime;
    }

    public void setTpendtime(String tpendtime) {
        this.tpendtime = tpendtime;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public String getProvname() {
        return provname;
    }

    public void setProvname(String provname) {
        this.provname = provname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getPiname() {
        return piname;
    }

    public void setPiname(String piname) {
        this.piname = piname;
    }

    public String getTpnote() {
        return tpnote;
    }

    public void setTpnote(String tpnote) {
        this.tpnote = tpnote;
    }
}
