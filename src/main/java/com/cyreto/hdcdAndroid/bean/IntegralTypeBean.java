/*
 * Describes one points rule with a name, code, id, number, note, rate and type, as a Serializable
 * plain holder with no checks.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class IntegralTypeBean implements Serializable{
    private String itname;
    /**
     * An int, so it reads 0 when unset.
     */
    private int itnum;
    private String itcode;
    private String id;

    /**
     * itnote : 用户注册时赠送固定积分
     * itrate : 0
     * ittype : 0
     */

    private String itnote;
    /**
     * itrate is text while itnum is an int, so the sample rate "0" must be parsed, for example
     * with Double.parseDouble, before any arithmetic.
     */
    private String itrate;
    /**
     * Reads 0 when absent, the same as the sample value 0.
     */
    private int ittype;

    public int getIttype() {
        return ittype;
    }

    public void setIttype(int ittype) {
        this.ittype = ittype;
    }

    public String getItname() {
        return itname;
    }

    public void setItname(String itname) {
        this.itname = itname;
    }

    public int getItnum() {
        return itnum;
    }

    public void setItnum(int itnum) {
        this.itnum = itnum;
    }

    public String getItcode() {
        return itcode;
    }

    public void setItcode(String itcode) {
        this.itcode = itcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItnote() {
        return itnote;
    }

    public void setItnote(String itnote) {
        this.itnote = itnote;
    }

    public String getItrate() {
        return itrate;
    }

    public void setItrate(String itrate) {
        this.itrate = itrate;
    }
}
