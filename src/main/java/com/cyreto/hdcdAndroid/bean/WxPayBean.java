/*
 * Carries five values as plain Serializable fields, each read and written only by its own getter
 * and setter, with nothing validated or derived.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

/**
 * Describe: 微信支付
 */

public class WxPayBean implements Serializable {

    private String mmbdataid;
    /**
     * Primitive int that reads 0 when unset; no values are checked, so a missing value and an
     * explicit 0 look the same.
     */
    private int ispay;
    private String mmbbatch;
    private String payOrderInfoStr;
    private String mmbmemid;

    public String getMmbdataid() {
        return mmbdataid;
    }

    public void setMmbdataid(String mmbdataid) {
        this.mmbdataid = mmbdataid;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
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
