/*
 * Holds one record of vehicle and location fields plus a list of TargetsBean entries, as a plain
 * get/set holder with no validation or logic. Coordinates and carwidth are doubles and
 * carunitvalue is an int, so they read 0 when never set, while the Strings and targets stay null.
 * The class is neither Serializable nor Parcelable, so it cannot be put into an Intent as it
 * stands.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.util.List;

public class CHY_CarSourceBean {

    private String time1;
    private String cartype;
    private String csendaddress;
    /**
     * A never-set coordinate reads 0.0, which cannot be told apart from a real 0.0 value. The same
     * holds for csstartlatitude.
     */
    private double csstartlongitude;
    private double carwidth;
    private String id;
    private int carunitvalue;
    private double csstartlatitude;
    private String csstartaddress;
    private String carid;
    private String memid;
    /**
     * Null when never set, so callers that loop over it need a null check; an empty list is kept
     * exactly as given.
     */
    private List<TargetsBean> targets;

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getCsendaddress() {
        return csendaddress;
    }

    public void setCsendaddress(String csendaddress) {
        this.csendaddress = csendaddress;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCarunitvalue() {
        return carunitvalue;
    }

    public void setCarunitvalue(int carunitvalue) {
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

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<TargetsBean> getTargets() {
        return targets;
    }

    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    /**
     * Static nested, so instances need no enclosing CHY_CarSourceBean. Each entry carries its own
     * carid alongside the outer carid, and all four of its fields are Strings.
     */
    public static class TargetsBean {

        private String utenname;
        private String ctvalue;
        private String utname;
        private String carid;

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
