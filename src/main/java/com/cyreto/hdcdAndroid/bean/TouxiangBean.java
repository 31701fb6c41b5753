/*
 * Holds five String values for one record, all null until set and returned exactly as stored by
 * plain getter and setter pairs.
 */
package com.cyreto.hdcdAndroid.bean;

public class TouxiangBean {
    private String cstoid;
    private String cstonick;
    private String username;

    private String cstourl;
    /**
     * sessionid is stored like any other String. The class neither creates nor checks it, so its
     * value comes entirely from the caller of setSessionid.
     */
    private String sessionid;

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
