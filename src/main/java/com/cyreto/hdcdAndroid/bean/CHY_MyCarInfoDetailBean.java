/*
 * Holds the detail of a single record as flat data: identifiers and place names as strings, start
 * and end coordinates plus two sizes as doubles, two int status codes, and a list of TargetsBean
 * entries. Each field is private and is read or written only through its own getter and setter,
 * which pass values in and out unchanged with no validation. Nothing is computed from other
 * fields, so start and end values, and names with their matching ids, stay consistent only if the
 * caller sets them together.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class CHY_MyCarInfoDetailBean {

    private String id;
    /**
     * Coordinates are primitive doubles that start at 0.0, so an unset latitude or longitude reads
     * as 0.0, which is a valid point and cannot be told apart from a real zero; the start pair and
     * the end pair are set independently.
     */
    private double csendlatitude;
    private double csendlongitude;
    private String memid;
    private String csendcountryname;
    private double csstartlongitude;
    /**
     * Held as a double here, unlike the String-typed size fields in
     * CHY_MapMarkerTanChuangBean.ModelListBean, so no parsing is needed, but an unset value reads
     * as 0.0.
     */
    private double carwidth;
    /**
     * Ids and names for the start and end province, city and country are separate fields; setting
     * an id never fills in a name, so both must be set.
     */
    private String csstartprovid;
    private String prename;
    /**
     * An int status code; an unset value reads 0, and the bean does not limit which numbers may be
     * stored.
     */
    private int csstatus;
    private String csendcountryid;
    private String cscode;
    private String csstartcityname;
    private String csendcityname;
    private String memnickname;
    private String csendaddress;
    private String memname;
    /**
     * addtime and cssendtime are Strings, so the bean imposes no date format, and any parsing or
     * comparison is left to the caller.
     */
    private String addtime;
    private String csstartcountryid;
    private String csendcityid;
    private String unitid;
    private String csstartcountryname;
    private String csendprovname;
    /**
     * Plain String; no format or length is checked when it is set.
     */
    private String memmobile;
    private String csstartprovname;
    /**
     * A double like carwidth, reading 0.0 when never set.
     */
    private double carunitvalue;
    private double csstartlatitude;
    private String csstartaddress;
    private String utname;

    /**
     * Null until setTargets is called; each entry is a TargetsBean whose values are all Strings.
     */
    private List<TargetsBean> targets;
    /**
     * A second int status alongside csstatus; each is stored on its own, so setting one never
     * changes the other.
     */
    private int cssupervisestatus;
    /**
     * Stored as plain text; the bean does not check its format.
     */
    private String memimageurl;
    private String cssendtime;
    private String csstartcityid;
    private String carid;
    private String csendprovid;
    private String utenname;
    private String cartype;
    /**
     * Like every pair here, its getter and setter follow the JavaBeans pattern, so a tool binding
     * by property name sees the property cschargephone.
     */
    private String cschargephone;

    public String getCschargephone() {
        return cschargephone;
    }

    public void setCschargephone(String cschargephone) {
        this.cschargephone = cschargephone;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public String getCssendtime() {
        return cssendtime;
    }

    public void setCssendtime(String cssendtime) {
        this.cssendtime = cssendtime;
    }

    public String getCsstartcityid() {
        return csstartcityid;
    }

    public void setCsstartcityid(String csstartcityid) {
        this.csstartcityid = csstartcityid;
    }

    public String getMemimageurl() {
        return memimageurl;
    }

    public void setMemimageurl(String memimageurl) {
        this.memimageurl = memimageurl;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCsendprovid() {
        return csendprovid;
    }

    public void setCsendprovid(String csendprovid) {
        this.csendprovid = csendprovid;
    }

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCssupervisestatus() {
        return cssupervisestatus;
    }

    public void setCssupervisestatus(int cssupervisestatus) {
        this.cssupervisestatus = cssupervisestatus;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getCsendcountryname() {
        return csendcountryname;
    }

    public void setCsendcountryname(String csendcountryname) {
        this.csendcountryname = csendcountryname;
    }

    public double getCsstartlongitude() {
        return csstartlongitude;
    }

    public void setCsstartlongitude(double csstartlongitude) {
        this.csstartlongitude = csstartlongitude;
    }

    public double getCarwidth() {
        return carwidth;
    }

    public void setCarwidth(double carwidth) {
        this.carwidth = carwidth;
    }

    public String getCsstartprovid() {
        return csstartprovid;
    }

    public void setCsstartprovid(String csstartprovid) {
        this.csstartprovid = csstartprovid;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public int getCsstatus() {
        return csstatus;
    }

    public void setCsstatus(int csstatus) {
        this.csstatus = csstatus;
    }

    public String getCsendcountryid() {
        return csendcountryid;
    }

    public void setCsendcountryid(String csendcountryid) {
        this.csendcountryid = csendcountryid;
    }

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public String getCsstartcityname() {
        return csstartcityname;
    }

    public void setCsstartcityname(String csstartcityname) {
        this.csstartcityname = csstartcityname;
    }

    public String getCsendcityname() {
        return csendcityname;
    }

    public void setCsendcityname(String csendcityname) {
        this.csendcityname = csendcityname;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getCsendaddress() {
        return csendaddress;
    }

    public void setCsendaddress(String csendaddress) {
        this.csendaddress = csendaddress;
    }

    public String getMemname() {
        return memname;
    }

    public void setMemname(String memname) {
        this.memname = memname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCsstartcountryid() {
        return csstartcountryid;
    }

    public void setCsstartcountryid(String csstartcountryid) {
        this.csstartcountryid = csstartcountryid;
    }

    public double getCsendlongitude() {
        return csendlongitude;
    }

    public void setCsendlongitude(double csendlongitude) {
        this.csendlongitude = csendlongitude;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getCsstartcountryname() {
        return csstartcountryname;
    }

    public void setCsstartcountryname(String csstartcountryname) {
        this.csstartcountryname = csstartcountryname;
    }

    public String getCsendprovname() {
        return csendprovname;
    }

    public void setCsendprovname(String csendprovname) {
        this.csendprovname = csendprovname;
    }

    public String getCsendcityid() {
        return csendcityid;
    }

    public void setCsendcityid(String csendcityid) {
        this.csendcityid = csendcityid;
    }

    public String getMemmobile() {
        return memmobile;
    }

    public void setMemmobile(String memmobile) {
        this.memmobile = memmobile;
    }

    public String getCsstartprovname() {
        return csstartprovname;
    }

    public void setCsstartprovname(String csstartprovname) {
        this.csstartprovname = csstartprovname;
    }

    public double getCarunitvalue() {
        return carunitvalue;
    }

    public void setCarunitvalue(double carunitvalue) {
        this.carunitvalue = carunitvalue;
    }

    public double getCsstartlatitude() {
        return csstartlatitude;
    }

    public void setCsstartlatitude(double csstartlatitude) {
        this.csstartlatitude = csstartlatitude;
    }

    public String getCsstartaddress() {
        return csstartaddress;
    }

    public void setCsstartaddress(String csstartaddress) {
        this.csstartaddress = csstartaddress;
    }

    public double getCsendlatitude() {
        return csendlatitude;
    }

    public void setCsendlatitude(double csendlatitude) {
        this.csendlatitude = csendlatitude;
    }

    /**
     * Returns the stored list reference, which may be null, so callers that modify it change this
     * bean.
     */
    public List<TargetsBean> getTargets() {
        return targets;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; ctvalue is a String,
     * so any numeric use needs parsing by the caller.
     */
    public static class TargetsBean {
        private String id;
        private String ctvalue;
        private String ctid;
        private String utenname;
        private String utname;

        /**
         * Accessors appear in a different order from the fields, which has no effect because each
         * one touches only its own field.
         */
        public String getCtid() {
            return ctid;
        }

        public void setCtid(String ctid) {
            this.ctid = ctid;
        }

        public String getUtenname() {
            return utenname;
        }

        public void setUtenname(String utenname) {
            this.utenname = utenname;
        }

        public String getCtvalue() {
            return ctvalue;
        }

        public void setCtvalue(String ctvalue) {
            this.ctvalue = ctvalue;
        }

        public String getUtname() {
            return utname;
        }

        public void setUtname(String utname) {
            this.utname = utname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
