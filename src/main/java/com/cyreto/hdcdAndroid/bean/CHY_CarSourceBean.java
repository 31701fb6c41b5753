/*
 * Holder for one entry with a car type, start and end addresses, start coordinates, a width, ids
 * and a list of TargetsBean items. Unlike the Serializable beans, it cannot be passed through the
 * Serializable openActivity helpers. Only the start point has coordinates; the end is a single
 * address string.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class CHY_CarSourceBean {

    private String cartype;
    private String csendaddress;
    /**
     * Start longitude as a double, paired with csstartlatitude; it defaults to 0.0 until set.
     */
    private double csstartlongitude;
    private double carwidth;
    private String id;
    /**
     * Numeric here, while each TargetsBean holds its value as the string ctvalue.
     */
    private int carunitvalue;
    private double csstartlatitude;
    private String csstartaddress;
    /**
     * Int code, 0 by default; no meaning is attached to it here.
     */
    private int csisexample;
    private String carid;
    private String memid;
    private String memnickname;
    private String time1;
    /**
     * Null until set; the setter keeps the caller's list itself.
     */
    private List<TargetsBean> targets;

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
    }

    public int getCsisexample() {
        return csisexample;
    }

    public void setCsisexample(int csisexample) {
        this.csisexample = csisexample;
    }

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
     * One target item with its own carid, a value string and two unit-name strings, utname and
     * utenname.
     */
    public static class TargetsBean {

        private String carid;
        private String ctvalue;
        private String utname;
        private String utenname;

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
