/*
 * Holds the result of an enterprise review: region ids, address, a review note, a numeric review
 * status, the record id and presenceid, with no checks or conversions.
 */
package com.cyreto.hdcdAndroid.bean;

public class JieguoModel {
    /**
     * Declared above the sample but absent from it, so it stays null unless set.
     */
    private String presenceid;

    /**
     * areaid : 110402
     * cityid : 110400
     * epaddress : 851559
     * epreviewnote : 更新
     * epreviewstatus : 1.0
     * id : 170815142835262000
     * provinceid : 110000
     */

    private String areaid;
    private String cityid;
    /**
     * The sample address is all digits, yet it stays a String like the other text fields.
     */
    private String epaddress;
    private String epreviewnote;
    /**
     * A double, matching the sample 1.0; whole values compare exactly, so epreviewstatus == 1 is
     * true for 1.0.
     */
    private double epreviewstatus;
    /**
     * Text, so the 18-digit sample id keeps every digit.
     */
    private String id;
    private String provinceid;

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

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    public double getEpreviewstatus() {
        return epreviewstatus;
    }

    public void setEpreviewstatus(double epreviewstatus) {
        this.epreviewstatus = epreviewstatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPresenceid() {
        return presenceid;
    }

    public void setPresenceid(String presenceid) {
        this.presenceid = presenceid;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }
}
