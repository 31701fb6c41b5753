/*
 * Holds five values for one record, four Strings plus ppctype as an int, behind getter and setter
 * pairs that do no checking.
 */
package com.cyreto.hdcdAndroid.bean;

public class SummaryBean {

    private String ppctitle;
    private String ppcurl;
    /**
     * A primitive int that reads 0 until set. The class attaches no meaning to its values and does
     * not restrict them.
     */
    private int ppctype;
    private String ppcsummary;
    private String id;

    public String getPpctitle() {
        return ppctitle;
    }

    public void setPpctitle(String ppctitle) {
        this.ppctitle = ppctitle;
    }

    public String getPpcurl() {
        return ppcurl;
    }

    public void setPpcurl(String ppcurl) {
        this.ppcurl = ppcurl;
    }

    public int getPpctype() {
        return ppctype;
    }

    public void setPpctype(int ppctype) {
        this.ppctype = ppctype;
    }

    public String getPpcsummary() {
        return ppcsummary;
    }

    public void setPpcsummary(String ppcsummary) {
        this.ppcsummary = ppcsummary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
