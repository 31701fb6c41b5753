/*
 * Carries nine values about a completed payment as a plain get/set holder with no logic. Every
 * field is a String except the double payprice. Implementing Serializable lets the whole object be
 * handed on as one value, for example as an Intent extra.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.io.Serializable;

public class CHY_AliPaySuccessBean implements Serializable {
    private String orderno;
    private String paytype;
    /**
     * The only numeric field, so it reads 0.0 rather than null until setPayprice is called.
     * rppaycost and rdprice below stay Strings, unlike the BigDecimal rppaycost in
     * CHY_DaiFaHuoBean.
     */
    private double payprice;
    private String gssendtime;
    private String code;
    private String rppaycost;
    private String id;
    private String rpcarnote;
    private String rdprice;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getGssendtime() {
        return gssendtime;
    }

    public void setGssendtime(String gssendtime) {
        this.gssendtime = gssendtime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRppaycost() {
        return rppaycost;
    }

    public void setRppaycost(String rppaycost) {
        this.rppaycost = rppaycost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRpcarnote() {
        return rpcarnote;
    }

    public void setRpcarnote(String rpcarnote) {
        this.rpcarnote = rpcarnote;
    }

    public String getRdprice() {
        return rdprice;
    }

    public void setRdprice(String rdprice) {
        this.rdprice = rdprice;
    }
}
