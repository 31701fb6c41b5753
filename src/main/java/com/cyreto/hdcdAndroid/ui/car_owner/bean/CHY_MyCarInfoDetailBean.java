/*
 * Holds one detail record as flat text, number and coordinate fields plus a list of TargetsBean
 * entries, each read and written only through its own getter and setter. No method reads one field
 * to compute another, so setters can be called in any order and a getter simply returns whatever
 * was last stored. Until set, String and List fields are null, int fields 0 and double fields 0.0.
 * TargetsBean is a separate holder whose id, utname and utenname are independent of the outer
 * fields with the same names.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.util.List;

/**
 * equals and hashCode come from Object, so two instances with identical field values still compare
 * unequal and act as different keys in a HashSet or HashMap. The class does not implement
 * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
public class CHY_MyCarInfoDetailBean {

    private String unitid;
    private String memname;
    /**
     * Phone-like values such as memmobile and cschargephone are kept as String, which preserves
     * leading zeros and a leading plus sign that a numeric type would drop.
     */
    private String memmobile;
    private String utname;
    private String utenname;
    private String memimageurl;
    private String cscode;
    private String csendaddress;
    private String csendcountryname;
    private String csendprovname;
    private String id;
    private String csstartcountryname;
    /**
     * An int status reads back as 0 both when it was never set and when 0 was stored, so callers
     * cannot use 0 to detect absence; the same holds for csstatus.
     */
    private int cssupervisestatus;
    /**
     * Coordinates are plain doubles with no range check. An unset pair reads as 0.0, 0.0, which is
     * itself a valid point, so it does not signal a missing location.
     */
    private double csendlatitude;
    private double csendlongitude;
    private String memid;
    /**
     * Start coordinates are stored apart from the end pair. A value such as latitude 95.0 is
     * accepted as given, since nothing here limits it to -90 to 90.
     */
    private double csstartlongitude;
    private double csstartlatitude;
    private String csstartaddress;
    private String csstartcountryid;
    /**
     * Times such as addtime and cssendtime stay as raw text and nothing here parses them. String
     * comparison is character by character, which matches time order only for a fixed-width,
     * year-first format.
     */
    private String addtime;
    private String prename;
    private String csstartcityname;
    private String csstartprovname;
    private String csendcityname;
    private String csstartcityid;
    private String csstartprovid;
    private String csendcityid;
    private String csendprovid;
    private String memnickname;
    private int csstatus;
    private String csendcountryid;
    private String carid;
    /**
     * carunitvalue and carwidth are doubles, so decimal values are held as binary approximations;
     * for example, 0.1 + 0.2 evaluates to 0.30000000000000004 if such values are summed.
     */
    private double carunitvalue;
    private double carwidth;
    private String cschargephone;
    private String cartype;
    private String cssendtime;
    /**
     * Stays null until setTargets is called, so code that loops over getTargets must check for
     * null first.
     */
    private List<TargetsBean> targets;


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
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * returned list changes this bean.
     */
    public List<TargetsBean> getTargets() {
        return targets;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear in
     * this bean; passing null clears it.
     */
    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    /**
     * Static nested, so an entry is created with new CHY_MyCarInfoDetailBean.TargetsBean() without
     * an outer instance, and it holds no reference back to the bean that lists it.
     */
    public static class TargetsBean {

        private String ctid;
        private String utenname;
        /**
         * ctvalue is text, while carunitvalue in the outer class is a double. Turning ctvalue into
         * a number needs parsing, and Double.parseDouble throws NumberFormatException on an empty
         * or non-numeric string.
         */
        private String ctvalue;
        private String utname;

        private String id;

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
