/*
 * Carries one record of text, int and double fields, with each value set and read through its own
 * accessor pair and no logic between them. Implementing Serializable lets a whole instance be
 * written out and restored, since every field is a String or a primitive.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a member changes it, and data written before such a change fails to load
 * with InvalidClassException.
 */
public class CHY_OnLinePayBean implements Serializable {

    /**
     * rpunitvalue is a double here but a String in CHY_OnRefundBean, so copying it between the two
     * beans needs an explicit conversion.
     */
    private double rpunitvalue;
    private String gsstartprovname;
    private String code;
    /**
     * rpisknot is an int that reads 0 until set, so an unset value cannot be told apart from a
     * stored 0.
     */
    private int rpisknot;
    private String utenname;
    private String gsendprovname;
    private String rpgsmemid;
    private String gsendcountryname;
    private String gsstartcountryname;
    /**
     * gspaytype is a String here, while CHY_OnRefundBean holds it as an int. Converting with
     * Integer.parseInt throws NumberFormatException on null, empty or non-digit text.
     */
    private String gspaytype;
    private String id;
    private String gsname;
    private String rpprocessstatus;
    private String gsstartcityname;
    private String gsendcityname;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRpisknot() {
        return rpisknot;
    }

    public void setRpisknot(int rpisknot) {
        this.rpisknot = rpisknot;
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

    public String getRpgsmemid() {
        return rpgsmemid;
    }

    public void setRpgsmemid(String rpgsmemid) {
        this.rpgsmemid = rpgsmemid;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getGsstartcountryname() {
        return gsstartcountryname;
    }

    public void setGsstartcountryname(String gsstartcountryname) {
        this.gsstartcountryname = gsstartcountryname;
    }

    public String getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(String gspaytype) {
        this.gspaytype = gspaytype;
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

    public String getRpprocessstatus() {
        return rpprocessstatus;
    }

    public void setRpprocessstatus(String rpprocessstatus) {
        this.rpprocessstatus = rpprocessstatus;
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
}
