/*
 * Holds one record's data as a mutable object whose getters and setters read and assign fields
 * directly, with no validation or derived values. Numeric values come in three forms: gsonecarfee
 * is BigDecimal, gsdeposit and serviceyuanprice are double, and gsunitvalue is a String, so
 * arithmetic across them needs explicit conversion. The int fields gspaytype and state, and both
 * doubles, read as zero until set, while the object fields read null. No constructor is declared,
 * so the implicit no-arg one creates every instance.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;

public class CHY_JieDanDetailBeanType1 {

    private String actname;
    /**
     * dtid, actid, unitid, memid and id are all held as Strings, so comparisons between them must
     * use equals, not ==.
     */
    private String dtid;
    private String actid;
    private String gsendaddress;
    private String gsstartprovname;
    private String gschargemen;
    private String utenname;
    private String gsendprovname;
    /**
     * BigDecimal keeps exact decimal digits, and a null return means the value was never set
     * rather than zero.
     */
    private BigDecimal gsonecarfee;
    private String gsstartaddress;
    private String gsendcountryname;
    private String memname;
    private String modename;
    private String gsstartcountryname;
    /**
     * gsunitvalue is held as a String, so callers must parse it and handle null or non-numeric
     * text before using it as a number.
     */
    private String gsunitvalue;
    private String utname;
    /**
     * gspaytype is an int, so an unset value and an explicit 0 look the same to callers.
     */
    private int gspaytype;
    private String unitid;
    private String id;
    private String gsname;
    private String memid;
    private String gsstartcityname;
    private String gsendcityname;
    private String gscarwidth;
    /**
     * modecode and modename are independent fields, and setting one never updates the other.
     */
    private String modecode;
    private String gscartype;
    /**
     * state is a plain int with no range check, so any value the setter receives is kept.
     */
    private int state;
    /**
     * gsdeposit is a double, so decimal amounts such as 0.1 are stored as binary approximations
     * and sums can drift by tiny amounts.
     */
    private double gsdeposit;
    /**
     * serviceyuanprice defaults to 0.0, which callers cannot tell from a real zero price.
     */
    private double serviceyuanprice;

    public double getServiceyuanprice() {
        return serviceyuanprice;
    }

    public void setServiceyuanprice(double serviceyuanprice) {
        this.serviceyuanprice = serviceyuanprice;
    }

    /**
     * The setter for gsdeposit sits here while its getter is the last method of the class; both
     * touch the same field.
     */
    public void setGsdeposit(double gsdeposit) {
        this.gsdeposit = gsdeposit;
    }

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public String getDtid() {
        return dtid;
    }

    public void setDtid(String dtid) {
        this.dtid = dtid;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getGsendaddress() {
        return gsendaddress;
    }

    public void setGsendaddress(String gsendaddress) {
        this.gsendaddress = gsendaddress;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public String getGschargemen() {
        return gschargemen;
    }

    public void setGschargemen(String gschargemen) {
        this.gschargemen = gschargemen;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
    }

    public BigDecimal getGsonecarfee() {
        return gsonecarfee;
    }

    public void setGsonecarfee(BigDecimal gsonecarfee) {
        this.gsonecarfee = gsonecarfee;
    }

    public String getGsstartaddress() {
        return gsstartaddress;
    }

    public void setGsstartaddress(String gsstartaddress) {
        this.gsstartaddress = gsstartaddress;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getMemname() {
        return memname;
    }

    public void setMemname(String memname) {
        this.memname = memname;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public String getGsstartcountryname() {
        return gsstartcountryname;
    }

    public void setGsstartcountryname(String gsstartcountryname) {
        this.gsstartcountryname = gsstartcountryname;
    }

    public String getGsunitvalue() {
        return gsunitvalue;
    }

    public void setGsunitvalue(String gsunitvalue) {
        this.gsunitvalue = gsunitvalue;
    }

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public int getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(int gspaytype) {
        this.gspaytype = gspaytype;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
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

    public String getModecode() {
        return modecode;
    }

    public void setModecode(String modecode) {
        this.modecode = modecode;
    }

    public String getGscartype() {
        return gscartype;
    }

    public void setGscartype(String gscartype) {
        this.gscartype = gscartype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This returns the primitive double, so there is no null case and an unset deposit reads as
     * 0.0.
     */
    public double getGsdeposit() {
        return gsdeposit;
    }
}
