/*
 * Holds four String values for one record and is Serializable. Its fields have package access, so
 * code in this package can read them directly as well as through the getters.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

/**
 * 认证状态
 */
public class ShenheZhuangtai implements Serializable {

    String epreviewstatus;
    String prename;
    String presenceid;

    public String getPresenceid() {
        return presenceid;
    }

    public void setPresenceid(String presenceid) {
        this.presenceid = presenceid;
    }

    public String getEpreviewstatus() {
        return epreviewstatus;
    }

    public void setEpreviewstatus(String epreviewstatus) {
        this.epreviewstatus = epreviewstatus;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    /**
     * Declared after the methods, but Java instance fields are in scope for the whole class, so
     * the accessors above reach it. Like the other fields it starts null.
     */
    String epreviewnote;
}
