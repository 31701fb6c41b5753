/*
 * Flat holder of 23 fields, each with a getter and setter, for one marker entry. It covers start
 * and end places split into province, city and country-name parts, start coordinates only, fee and
 * unit values, a pay-type code, an example flag, phone and nickname strings, and ids. It is not
 * Serializable and validates nothing: doubles default to 0.0, ints to 0 and strings to null until
 * set.
 */
package com.cyreto.hdcdAndroid.bean;

public class CHY_MapHuoMarkerBean {

    /**
     * Kept as a string, so a leading zero or plus sign is preserved.
     */
    private String gschargephone;
    private String memnickname;
    /**
     * Int flag defaulting to 0; no meaning is assigned to it here.
     */
    private int gsisexample;
    private String gsstartprovname;
    private String utenname;
    /**
     * With gsstartlongitude, this is the only coordinate pair; an unset pair reads as 0,0.
     */
    private double gsstartlatitude;
    private String gsendprovname;
    /**
     * A double, so amounts such as 0.1 are not exact; format the value for display rather than
     * comparing it for equality.
     */
    private double gsonecarfee;
    private String gsendcountryname;
    /**
     * Unparsed text; any time handling happens elsewhere.
     */
    private String gssendtime;
    private String modename;
    private String gsstartcountryname;
    /**
     * Numeric value whose unit names come from the separate strings utname and utenname.
     */
    private double gsunitvalue;
    private String utname;
    /**
     * Int code with no mapping in this class; it defaults to 0.
     */
    private int gspaytype;
    private double gsstartlongitude;
    private String gscartype;
    private String id;
    private String gsname;
    private String memid;
    private String gsstartcityname;
    private String gsendcityname;
    /**
     * Double width that is stored as set and never checked for range.
     */
    private double gscarwidth;

    public String getGschargephone() {
        return gschargephone;
    }

    public void setGschargephone(String gschargephone) {
        this.gschargephone = gschargephone;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public int getGsisexample() {
        return gsisexample;
    }

    public void setGsisexample(int gsisexample) {
        this.gsisexample = gsisexample;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public double getGsstartlatitude() {
        return gsstartlatitude;
    }

    public void setGsstartlatitude(double gsstartlatitude) {
        this.gsstartlatitude = gsstartlatitude;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
    }

    public double getGsonecarfee() {
        return gsonecarfee;
    }

    public void setGsonecarfee(double gsonecarfee) {
        this.gsonecarfee = gsonecarfee;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getGssendtime() {
        return gssendtime;
    }

    public void setGssendtime(String gssendtime) {
        this.gssendtime = gssendtime;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public String getGsstartcountryname() {
        return gsstartcountryname;
    }

    public void setGsstartcountryname(String gsstartcountryname) {
        this.gsstartcountryname = gsstartcountryname;
    }

    public double getGsunitvalue() {
        return gsunitvalue;
    }

    public void setGsunitvalue(double gsunitvalue) {
        this.gsunitvalue = gsunitvalue;
    }

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public int getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(int gspaytype) {
        this.gspaytype = gspaytype;
    }

    public double getGsstartlongitude() {
        return gsstartlongitude;
    }

    public void setGsstartlongitude(double gsstartlongitude) {
        this.gsstartlongitude = gsstartlongitude;
    }

    public String getGscartype() {
        return gscartype;
    }

    public void setGscartype(String gscartype) {
        this.gscartype = gscartype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getGsstartcityname() {
        return gsstartcityname;
    }

    public void setGsstartcityname(String gsstartcityname) {
        this.gsstartcityname = gsstartcityname;
    }

    public String getGsendcityname() {
        return gsendcityname;
    }

    public void setGsendcityname(String gsendcityname) {
        this.gsendcityname = gsendcityname;
    }

    public double getGscarwidth() {
        return gscarwidth;
    }

    public void setGscarwidth(double gscarwidth) {
        this.gscarwidth = gscarwidth;
    }
}
