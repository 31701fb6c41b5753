/*
 * Holds seven values for one record, six Strings plus prtype as an int, exposed only through
 * getter and setter pairs that do no validation.
 */
package com.cyreto.hdcdAndroid.bean;

public class PuTongMember {

    private String id;
    private String predesc;
    private String prename;
    private String precode;
    private String prcolor;
    /**
     * prtype is a primitive int, so it reads 0 until setPrtype is called. A read of 0 may mean
     * either an explicit 0 or no value set.
     */
    private int prtype;
    private String prlogourl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrcolor() {
        return prcolor;
    }

    public void setPrcolor(String prcolor) {
        this.prcolor = prcolor;
    }

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getPredesc() {
        return predesc;
    }

    public void setPredesc(String predesc) {
        this.predesc = predesc;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public String getPrlogourl() {
        return prlogourl;
    }

    public void setPrlogourl(String prlogourl) {
        this.prlogourl = prlogourl;
    }

    public int getPrtype() {
        return prtype;
    }

    public void setPrtype(int prtype) {
        this.prtype = prtype;
    }
}
