/*
 * Holds a review status code and its note for an enterprise change request; the status reads 0
 * when never set.
 */
package com.cyreto.hdcdAndroid.bean;

public class EnterpriseModifyStatusBean {

    /**
     * emrevstatus : 1
     * emnote : 申请转让店铺
     */

    private int emrevstatus;
    private String emnote;

    public int getEmrevstatus() {
        return emrevstatus;
    }

    public void setEmrevstatus(int emrevstatus) {
        this.emrevstatus = emrevstatus;
    }

    public String getEmnote() {
        return emnote;
    }

    public void setEmnote(String emnote) {
        this.emnote = emnote;
    }
}
