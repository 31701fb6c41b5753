/*
 * Serializable record of sixteen String values, each behind a getter and setter that store and
 * return it unchanged. Every field starts null, and nothing requires any field to be set before an
 * instance is used or serialized.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class TshShimingModel implements Serializable {

    /**
     * epcardcode and epcreditcode are kept as Strings, so leading zeros and letters survive as
     * entered, and no format is checked here.
     */
    private String epcardcode;
    /**
     * cityid, provinceid and areaid are separate Strings with no link enforced between them, so a
     * caller can store any combination.
     */
    private String cityid;
    /**
     * The four fields ending in picurl hold whatever text the caller sets; the class does not
     * fetch, parse or validate it.
     */
    private String epheaderpicurl;
    private String epnationalpicurl;
    private String epaddress;
    private String eplegaler;
    private String epotherpicurl;
    private String epcreditcode;
    private String memid;
    private String eplicensepicurl;
    private String provinceid;
    /**
     * id and memid are independent Strings; setting one does not affect the other.
     */
    private String id;
    private String epname;
    private String precode;
    private String areaid;
    /**
     * ShenheZhuangtai also has an epreviewnote with the same getter and setter names. The two
     * classes share no code or state, so copying between them is left to callers.
     */
    private String epreviewnote;

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getEpaddress() {
        return epaddress;
    }

    public void setEpaddress(String epaddress) {
        this.epaddress = epaddress;
    }

    public String getEpcardcode() {
        return epcardcode;
    }

    public void setEpcardcode(String epcardcode) {
        this.epcardcode = epcardcode;
    }

    public String getEpcreditcode() {
        return epcreditcode;
    }

    public void setEpcreditcode(String epcreditcode) {
        this.epcreditcode = epcreditcode;
    }

    public String getEpheaderpicurl() {
        return epheaderpicurl;
    }

    public void setEpheaderpicurl(String epheaderpicurl) {
        this.epheaderpicurl = epheaderpicurl;
    }

    public String getEplegaler() {
        return eplegaler;
    }

    public void setEplegaler(String eplegaler) {
        this.eplegaler = eplegaler;
    }

    public String getEplicensepicurl() {
        return eplicensepicurl;
    }

    public void setEplicensepicurl(String eplicensepicurl) {
        this.eplicensepicurl = eplicensepicurl;
    }

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public String getEpnationalpicurl() {
        return epnationalpicurl;
    }

    public void setEpnationalpicurl(String epnationalpicurl) {
        this.epnationalpicurl = epnationalpicurl;
    }

    public String getEpotherpicurl() {
        return epotherpicurl;
    }

    public void setEpotherpicurl(String epotherpicurl) {
        this.epotherpicurl = epotherpicurl;
    }

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }
}
