/*
 * Holds five String values through plain getter/setter pairs with no checks or defaults, so each
 * reads as null until its setter runs.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class TouxiangBean {
    /**
     * Stored like the other fields, with no format or expiry check in this class.
     */
    private String sessionid;
    private String cstoid;
    private String cstonick;
    private String cstourl;
    private String username;

    public String getCstourl() {
        return cstourl;
    }

    public void setCstourl(String cstourl) {
        this.cstourl = cstourl;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getCstoid() {
        return cstoid;
    }

    public void setCstoid(String cstoid) {
        this.cstoid = cstoid;
    }

    public String getCstonick() {
        return cstonick;
    }

    public void setCstonick(String cstonick) {
        this.cstonick = cstonick;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
