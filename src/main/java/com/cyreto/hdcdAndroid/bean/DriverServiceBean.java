/*
 * Describes one service entry with an icon, name, type, URL and codes. It is a Serializable plain
 * holder, so it can pass through Java serialization, for example as an Android Bundle extra.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class DriverServiceBean implements Serializable{
    private String dsicon;
    private String dsname;
    /**
     * The only numeric field; it reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int dstype;
    private String dsurl;
    private String dssearchcode;
    /**
     * id is text, so compare it with equals, not ==.
     */
    private String id;
    private String dscode;

    public String getDsicon() {
        return dsicon;
    }

    public void setDsicon(String dsicon) {
        this.dsicon = dsicon;
    }

    public String getDsname() {
        return dsname;
    }

    public void setDsname(String dsname) {
        this.dsname = dsname;
    }

    public int getDstype() {
        return dstype;
    }

    public void setDstype(int dstype) {
        this.dstype = dstype;
    }

    public String getDsurl() {
        return dsurl;
    }

    public void setDsurl(String dsurl) {
        this.dsurl = dsurl;
    }

    public String getDssearchcode() {
        return dssearchcode;
    }

    public void setDssearchcode(String dssearchcode) {
        this.dssearchcode = dssearchcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDscode() {
        return dscode;
    }

    public void setDscode(String dscode) {
        this.dscode = dscode;
    }

}
