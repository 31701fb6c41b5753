/*
 * Holds fourteen values for one record: eight Strings, four ints and two doubles, each behind a
 * getter and setter that store and return the value unchanged. No field is derived from another,
 * and the class does no arithmetic with spprice, sarate or the counts.
 */
package com.cyreto.hdcdAndroid.bean;

public class SmsPriceBean {

    /**
     * Integer fields start at 0 and the double fields at 0.0. An spprice of 0.0 or an sanum of 0
     * may therefore simply mean the value was never set.
     */
    private int sanum;
    private String saratename;
    private String priceid;
    private String activityid;
    /**
     * Nothing ties spminnum to spmaxnum: storing 10 and then 5 keeps both values. Any ordering
     * between them must be checked by callers.
     */
    private int spminnum;
    private String spdesc;
    private double spprice;
    private double sarate;
    private int satype;
    private String saname;
    private int spmaxnum;
    private String saapppicurl;
    private String saapporiginal;
    private String spname;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getSatype() {
        return satype;
    }

    public void setSatype(int satype) {
        this.satype = satype;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public double getSpprice() {
        return spprice;
    }

    public void setSpprice(double spprice) {
        this.spprice = spprice;
    }

    public double getSarate() {
        return sarate;
    }

    public void setSarate(double sarate) {
        this.sarate = sarate;
    }

    public String getSpdesc() {
        return spdesc;
    }

    public void setSpdesc(String spdesc) {
        this.spdesc = spdesc;
    }

    public int getSanum() {
        return sanum;
    }

    public void setSanum(int sanum) {
        this.sanum = sanum;
    }

    public String getSaratename() {
        return saratename;
    }

    public void setSaratename(String saratename) {
        this.saratename = saratename;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public int getSpminnum() {
        return spminnum;
    }

    public void setSpminnum(int spminnum) {
        this.spminnum = spminnum;
    }

    public String getSaname() {
        return saname;
    }

    public void setSaname(String saname) {
        this.saname = saname;
    }

    public int getSpmaxnum() {
        return spmaxnum;
    }

    public void setSpmaxnum(int spmaxnum) {
        this.spmaxnum = spmaxnum;
    }

    public String getSaapppicurl() {
        return saapppicurl;
    }

    public void setSaapppicurl(String saapppicurl) {
        this.saapppicurl = saapppicurl;
    }

    public String getSaapporiginal() {
        return saapporiginal;
    }

    public void setSaapporiginal(String saapporiginal) {
        this.saapporiginal = saapporiginal;
    }
}
