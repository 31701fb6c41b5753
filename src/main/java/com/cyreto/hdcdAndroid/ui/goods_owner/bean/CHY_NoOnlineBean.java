/*
 * Holds three values, an id, a code and a BigDecimal price, each written and read through plain
 * setters and getters with no checks. The price is null until setRdprice runs.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.math.BigDecimal;

public class CHY_NoOnlineBean {
    private BigDecimal rdprice;
    private String rdcode;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getRdprice() {
        return rdprice;
    }

    public void setRdprice(BigDecimal rdprice) {
        this.rdprice = rdprice;
    }

    public String getRdcode() {
        return rdcode;
    }

    public void setRdcode(String rdcode) {
        this.rdcode = rdcode;
    }
}
