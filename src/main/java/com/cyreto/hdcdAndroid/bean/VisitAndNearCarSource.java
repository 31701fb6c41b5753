/*
 * Holds one VisitAndNearCarSource record as plain mutable fields: strings, doubles, one int and a
 * nested list of TargetsBean entries. Each accessor only reads or writes its own field, so no
 * method depends on another and calls may come in any order. Nothing is validated, converted or
 * derived, so values stay exactly as the setters received them.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike VisitGoodsSourceBean, WxPayBean and ZizhiBean in this
 * package, so passing an instance to an ObjectOutputStream throws NotSerializableException.
 */
public class VisitAndNearCarSource {

    private String cschargephone;
    private String csendcountryname;
    private String cartype;
    /**
     * The four longitude and latitude doubles default to 0.0 until set, so a position that was
     * never filled reads as 0.0; the getter alone cannot tell that apart from a real 0.0.
     */
    private double csstartlongitude;
    /**
     * Kept as a double, so a value such as 4.2 keeps its fraction; getCarwidth returns 0.0 if the
     * setter was never called.
     */
    private double carwidth;
    /**
     * Held as raw text; no date parsing happens here, so its format is whatever the setter was
     * given.
     */
    private String cssendtime;
    private String csstartcityname;
    /**
     * carid also appears in each TargetsBean; nothing here checks that the values match.
     */
    private String carid;
    private String csendcityname;
    private String memnickname;
    private String csendaddress;
    private double csendlongitude;
    private String csstartcountryname;
    /**
     * id and memid default to null; with no equals or hashCode override, two instances with the
     * same id are still different objects to sets and maps.
     */
    private String id;
    private String csendprovname;
    /**
     * Primitive int, so it reads 0 when never set; no range is enforced, and any int is stored as
     * given.
     */
    private int csisexample;
    private String csstartprovname;
    private String csstartaddress;
    private double csstartlatitude;
    private double csendlatitude;
    private String memid;
    /**
     * Null until setTargets is called, so code looping over getTargets must check for null. The
     * list is stored and returned by reference, so a change made through either the caller's list
     * or the returned list shows up here.
     */
    private List<TargetsBean> targets;

    public String getCschargephone() {
        return cschargephone;
    }

    public void setCschargephone(String cschargephone) {
        this.cschargephone = cschargephone;
    }

    public String getCsendcountryname() {
        return csendcountryname;
    }

    public void setCsendcountryname(String csendcountryname) {
        this.csendcountryname = csendcountryname;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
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

    public String getCssendtime() {
        return cssendtime;
    }

    public void setCssendtime(String cssendtime) {
        this.cssendtime = cssendtime;
    }

    public String getCsstartcityname() {
        return csstartcityname;
    }

    public void setCsstartcityname(String csstartcityname) {
        this.csstartcityname = csstartcityname;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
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

    public double getCsendlongitude() {
        return csendlongitude;
    }

    public void setCsendlongitude(double csendlongitude) {
        this.csendlongitude = csendlongitude;
    }

    public String getCsstartcountryname() {
        return csstartcountryname;
    }

    public void setCsstartcountryname(String csstartcountryname) {
        this.csstartcountryname = csstartcountryname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsendprovname() {
        return csendprovname;
    }

    public void setCsendprovname(String csendprovname) {
        this.csendprovname = csendprovname;
    }

    public int getCsisexample() {
        return csisexample;
    }

    public void setCsisexample(int csisexample) {
        this.csisexample = csisexample;
    }

    public String getCsstartprovname() {
        return csstartprovname;
    }

    public void setCsstartprovname(String csstartprovname) {
        this.csstartprovname = csstartprovname;
    }

    public String getCsstartaddress() {
        return csstartaddress;
    }

    public void setCsstartaddress(String csstartaddress) {
        this.csstartaddress = csstartaddress;
    }

    public double getCsstartlatitude() {
        return csstartlatitude;
    }

    public void setCsstartlatitude(double csstartlatitude) {
        this.csstartlatitude = csstartlatitude;
    }

    public double getCsendlatitude() {
        return csendlatitude;
    }

    public void setCsendlatitude(double csendlatitude) {
        this.csendlatitude = csendlatitude;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public List<TargetsBean> getTargets() {
        return targets;
    }

    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    /**
     * Static nested class, so entries are built without an enclosing VisitAndNearCarSource and
     * hold no reference back to it; its five String fields default to null.
     */
    public static class TargetsBean {

        private String ctid;
        private String utenname;
        private String ctvalue;
        private String utname;
        private String carid;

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

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }
    }
}
