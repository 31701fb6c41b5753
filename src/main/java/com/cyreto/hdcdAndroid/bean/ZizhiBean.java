/*
 * Holds twenty String fields for one ZizhiBean record, each read and written only by its own
 * getter and setter. Nothing is validated, trimmed or derived, and each field is null until set.
 * Because the class is Serializable, the whole record can pass through Java object serialization
 * as one object.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

/**
 * Describe:资质认证
 */

public class ZizhiBean implements Serializable{

    private String epcardcode;
    private String predesc;
    private String epname;
    private String pname;
    private String aname;
    /**
     * The four fields ending in picurl are plain Strings; no URL parsing or existence check
     * happens here.
     */
    private String epheaderpicurl;
    private String cname;
    /**
     * cityid, provinceid and areaid are separate Strings from pname, cname and aname. No setter
     * updates any other field, so the ids and names agree only if the caller sets them together.
     */
    private String cityid;
    private String eplegaler;
    private String provinceid;
    private String epotherpicurl;
    private String precode;
    private String epaddress;
    private String epnationalpicurl;
    private String areaid;
    /**
     * epcardcode and epcreditcode are kept as Strings, so leading zeros and letters survive; no
     * length or checksum is verified.
     */
    private String epcreditcode;
    /**
     * No equals or hashCode override, so two records with the same id are distinct in sets and
     * maps.
     */
    private String id;
    private String eplicensepicurl;
    /**
     * Free text, stored as given and null until set.
     */
    private String epreviewnote;
    private String memid;

    public String getEpcardcode() {
        return epcardcode;
    }

    public void setEpcardcode(String epcardcode) {
        this.epcardcode = epcardcode;
    }

    public String getPredesc() {
        return predesc;
    }

    public void setPredesc(String predesc) {
        this.predesc = predesc;
    }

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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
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

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }
}
