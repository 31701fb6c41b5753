/*
 * Holds five string values, each with a getter and setter and no checks or conversion, so any
 * value, including null, is stored and returned exactly as given.
 */
package com.hyphenate.easeui.model;

public class SpDetail {

    /**
     * The fields have package access, so classes in this package can read or write them directly
     * without the accessors.
     */
    String ZNZCSM;

    String ZNZ_HX_GOODSID;

    String ZNZ_HX_GOODSIMG;

    String ZNZ_HX_GOODSNAME;

    /**
     * The price is kept as a string; nothing here parses or validates it.
     */
    String ZNZ_HX_GOODSPRICE;

    public String getZNZCSM() {
        return ZNZCSM;
    }

    public void setZNZCSM(String ZNZCSM) {
        this.ZNZCSM = ZNZCSM;
    }

    public String getZNZ_HX_GOODSID() {
        return ZNZ_HX_GOODSID;
    }

    public void setZNZ_HX_GOODSID(String ZNZ_HX_GOODSID) {
        this.ZNZ_HX_GOODSID = ZNZ_HX_GOODSID;
    }

    public String getZNZ_HX_GOODSIMG() {
        return ZNZ_HX_GOODSIMG;
    }

    public void setZNZ_HX_GOODSIMG(String ZNZ_HX_GOODSIMG) {
        this.ZNZ_HX_GOODSIMG = ZNZ_HX_GOODSIMG;
    }

    public String getZNZ_HX_GOODSNAME() {
        return ZNZ_HX_GOODSNAME;
    }

    public void setZNZ_HX_GOODSNAME(String ZNZ_HX_GOODSNAME) {
        this.ZNZ_HX_GOODSNAME = ZNZ_HX_GOODSNAME;
    }

    public String getZNZ_HX_GOODSPRICE() {
        return ZNZ_HX_GOODSPRICE;
    }

    public void setZNZ_HX_GOODSPRICE(String ZNZ_HX_GOODSPRICE) {
        this.ZNZ_HX_GOODSPRICE = ZNZ_HX_GOODSPRICE;
    }
}
