/*
 * Serializable record of five String values. The fields have package access, so code in the same
 * package can read or change them without going through the getters.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class TshBaofuModel implements Serializable {

    String mmbbatch;
    String ispay;
    /**
     * payOrderInfoStr is a single String, so any structured content it carries is neither parsed
     * nor checked by this class.
     */
    String payOrderInfoStr;
    String mmbmemid;
    String mmbdataid;

    public String getMmbdataid() {
        return mmbdataid;
    }

    public void setMmbdataid(String mmbdataid) {
        this.mmbdataid = mmbdataid;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getMmbbatch() {
        return mmbbatch;
    }

    public void setMmbbatch(String mmbbatch) {
        this.mmbbatch = mmbbatch;
    }

    public String getPayOrderInfoStr() {
        return payOrderInfoStr;
    }

    public void setPayOrderInfoStr(String payOrderInfoStr) {
        this.payOrderInfoStr = payOrderInfoStr;
    }

    public String getMmbmemid() {
        return mmbmemid;
    }

    public void setMmbmemid(String mmbmemid) {
        this.mmbmemid = mmbmemid;
    }
}
