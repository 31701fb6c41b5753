/*
 * Serializable record of an int, a String and a BigDecimal, held behind plain getter and setter
 * pairs.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class VipOrderBean implements Serializable {

    private int ftismoney;
    private String mmbdataid;
    /**
     * BigDecimal keeps decimal scale exactly, so 12.5 and 12.50 are stored as given and are not
     * equal under equals. The field is null until set.
     */
    private BigDecimal reamount;

    public int getFtismoney() {
        return ftismoney;
    }

    public void setFtismoney(int ftismoney) {
        this.ftismoney = ftismoney;
    }

    public String getMmbdataid() {
        return mmbdataid;
    }

    public void setMmbdataid(String mmbdataid) {
        this.mmbdataid = mmbdataid;
    }

    public BigDecimal getReamount() {
        return reamount;
    }

    public void setReamount(BigDecimal reamount) {
        this.reamount = reamount;
    }
}
