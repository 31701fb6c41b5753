/*
 * Holds one record as nineteen private String fields, each read and written only through a plain
 * getter and setter, with no validation or derived values. Because every field is a String, any
 * field that was never set reads null, including the status field epreviewstatus.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

/**
 * Implements Serializable and declares no serialVersionUID, so the runtime derives one from the
 * class structure; adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize.
 */
public class CHY_ZHStatusBean implements Serializable {

    private String epname;
    private String pname;
    private String aname;
    private String epheaderpicurl;
    private String prappaddcode;
    private String cname;
    /**
     * A String rather than an int, so an unset status reads null, and comparisons must use equals
     * rather than ==, because a value read from input is generally a different object from a
     * literal with the same characters.
     */
    private String epreviewstatus;
    /**
     * Each id field is independent of the name fields, and setting one never fills in another.
     */
    private String cityid;
    private String eplegaler;
    private String provinceid;
    /**
     * The picture fields are plain Strings; the bean neither checks nor loads what they refer to.
     */
    private String epotherpicurl;
    private String epaddress;
    private String epnationalpicurl;
    private String areaid;
    private String epcreditcode;
    private String id;
    private String eplicensepicurl;
    private String epcardcode;
    private String epreviewnote;

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getEpheaderpicurl() {
        return epheaderpicurl;
    }

    public void setEpheaderpicurl(String epheaderpicurl) {
        this.epheaderpicurl = epheaderpicurl;
    }

    public String getPrappaddcode() {
        return prappaddcode;
    }

    public void setPrappaddcode(String prappaddcode) {
        this.prappaddcode = prappaddcode;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEpreviewstatus() {
        return epreviewstatus;
    }

    public void setEpreviewstatus(String epreviewstatus) {
        this.epreviewstatus = epreviewstatus;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getEplegaler() {
        return eplegaler;
    }

    public void setEplegaler(String eplegaler) {
        this.eplegaler = eplegaler;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getEpotherpicurl() {
        return epotherpicurl;
    }

    public void setEpotherpicurl(String epotherpicurl) {
        this.epotherpicurl = epotherpicurl;
    }

    public String getEpaddress() {
        return epaddress;
    }

    public void setEpaddress(String epaddress) {
        this.epaddress = epaddress;
    }

    public String getEpnationalpicurl() {
        return epnationalpicurl;
    }

    public void setEpnationalpicurl(String epnationalpicurl) {
        this.epnationalpicurl = epnationalpicurl;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getEpcreditcode() {
        return epcreditcode;
    }

    public void setEpcreditcode(String epcreditcode) {
        this.epcreditcode = epcreditcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEplicensepicurl() {
        return eplicensepicurl;
    }

    public void setEplicensepicurl(String eplicensepicurl) {
        this.eplicensepicurl = eplicensepicurl;
    }

    public String getEpcardcode() {
        return epcardcode;
    }

    public void setEpcardcode(String epcardcode) {
        this.epcardcode = epcardcode;
    }

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }
}
