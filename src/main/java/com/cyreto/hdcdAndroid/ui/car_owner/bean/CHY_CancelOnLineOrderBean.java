/*
 * Holds one order's data as a plain mutable record. Each field has a getter and a setter that read
 * or assign it directly, with no validation, conversion or derived value. Amounts are split across
 * types: onemoney and rppaytotalcost are BigDecimal, rpunitvalue is a double and rdprice is a
 * String, so callers must convert before doing arithmetic across them. It embeds two types from
 * other beans, a CHY_OnRefundBean.RefundmapBean and a CHY_WeiPayBean.Pricemap, and stores them by
 * reference. No constructor is declared, so Java supplies a no-arg one and every field keeps its
 * default until set.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;

import java.math.BigDecimal;

public class CHY_CancelOnLineOrderBean {
    private String memname;
    private String utname;
    private String gscartype;
    /**
     * gspaytype and cancel are ints, so an unset value reads as 0 rather than null, and callers
     * cannot tell a real 0 from a missing one.
     */
    private int gspaytype;
    private String gsname;
    private String gsstartcityname;
    private String gsendcityname;
    private String gscarwidth;
    private int cancel;
    private String rrcode;
    private String spname;
    /**
     * rdprice is a String here, unlike the BigDecimal rdprice in CHY_CompleteBean, so values
     * cannot move between the two beans without parsing.
     */
    private String rdprice;
    private String rpprocessstatus;
    private String rpcarmemid;
    /**
     * This refers to the RefundmapBean nested in CHY_OnRefundBean, not the one declared inside
     * CHY_CompleteBean; the two are distinct types.
     */
    private CHY_OnRefundBean.RefundmapBean refundmap;
    private CHY_WeiPayBean.Pricemap pricemap;
    private String gsstartprovname;
    /**
     * BigDecimal keeps exact decimal values, and a null here means the value was never set, since
     * no default is assigned.
     */
    private BigDecimal onemoney;
    private String rpcode;
    private BigDecimal rppaytotalcost;
    private String gsendprovname;
    /**
     * time1 is a String, so any date format is left to whoever fills and reads it.
     */
    private String time1;
    private String gsendcountryname;
    private String utenname;
    private String gsstartcountryname;
    /**
     * Unlike the BigDecimal amounts, rpunitvalue is a binary double, so a value like 0.1 is stored
     * only approximately; it defaults to 0.0.
     */
    private double rpunitvalue;

    /**
     * This assigns the reference as given, so later changes to the passed RefundmapBean show
     * through getRefundmap.
     */
    public void setRefundmap(CHY_OnRefundBean.RefundmapBean refundmap) {
        this.refundmap = refundmap;
    }

    public double getRpunitvalue() {
        return rpunitvalue;
    }

    public void setRpunitvalue(double rpunitvalue) {
        this.rpunitvalue = rpunitvalue;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public BigDecimal getOnemoney() {
        return onemoney;
    }

    public void setOnemoney(BigDecimal onemoney) {
        this.onemoney = onemoney;
    }

    public String getRpcode() {
        return rpcode;
    }

    public void setRpcode(String rpcode) {
        this.rpcode = rpcode;
    }

    public BigDecimal getRppaytotalcost() {
        return rppaytotalcost;
    }

    public void setRppaytotalcost(BigDecimal rppaytotalcost) {
        this.rppaytotalcost = rppaytotalcost;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getMemname() {
        return memname;
    }

    public void setMemname(String memname) {
        this.memname = memname;
    }

    public String getGsstartcountryname() {
        return gsstartcountryname;
    }

    public void setGsstartcountryname(String gsstartcountryname) {
        this.gsstartcountryname = gsstartcountryname;
    }

    public String getRpcarmemid() {
        return rpcarmemid;
    }

    public void setRpcarmemid(String rpcarmemid) {
        this.rpcarmemid = rpcarmemid;
    }

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public String getGscartype() {
        return gscartype;
    }

    public void setGscartype(String gscartype) {
        this.gscartype = gscartype;
    }

    public int getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(int gspaytype) {
        this.gspaytype = gspaytype;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public String getGsstartcityname() {
        return gsstartcityname;
    }

    public void setGsstartcityname(String gsstartcityname) {
        this.gsstartcityname = gsstartcityname;
    }

    public String getGsendcityname() {
        return gsendcityname;
    }

    public void setGsendcityname(String gsendcityname) {
        this.gsendcityname = gsendcityname;
    }

    public String getGscarwidth() {
        return gscarwidth;
    }

    public void setGscarwidth(String gscarwidth) {
        this.gscarwidth = gscarwidth;
    }

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public String getRrcode() {
        return rrcode;
    }

    public void setRrcode(String rrcode) {
        this.rrcode = rrcode;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getRdprice() {
        return rdprice;
    }

    public void setRdprice(String rdprice) {
        this.rdprice = rdprice;
    }

    public String getRpprocessstatus() {
        return rpprocessstatus;
    }

    public void setRpprocessstatus(String rpprocessstatus) {
        this.rpprocessstatus = rpprocessstatus;
    }

    public CHY_OnRefundBean.RefundmapBean getRefundmap() {
        return refundmap;
    }

    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    /**
     * This also stores by reference, and passing null clears the field.
     */
    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }
}
