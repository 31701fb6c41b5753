/*
 * Holds one VisitAndNearGoodsSource record as flat mutable fields, with one getter and one setter
 * per field and no nested types. Each accessor reads or writes only its own field, with no
 * validation, conversion or derived value, so call order does not matter. The class implements no
 * interface and overrides no equals, so it is not Serializable and is compared by identity only.
 */
package com.cyreto.hdcdAndroid.bean;

/**
 * Its fields match VisitGoodsSourceBean.ModelListBean, except that this class has gsnote and lacks
 * visittime. The two types are unrelated, so moving data between them means copying each field by
 * hand.
 */
public class VisitAndNearGoodsSource {

    /**
     * Null until set, like every String field here.
     */
    private String gsnote;
    private String utenname;
    /**
     * Primitive int that reads 0 when unset; any int passes through unchecked.
     */
    private int gsisexample;
    private String gsendprovname;
    /**
     * gsunitvalue and gsonecarfee are doubles, and binary floating point stores most decimal
     * fractions only approximately; 0.1 is not exact. Sums built from these getters can therefore
     * show long tails such as 0.30000000000000004 unless they are rounded.
     */
    private double gsunitvalue;
    private String utname;
    private String gschargephone;
    /**
     * Coordinate doubles default to 0.0, so a missing position cannot be told apart from a real
     * 0.0 value.
     */
    private double gsstartlongitude;
    private String gscartype;
    /**
     * No equals or hashCode override, so two records with the same id are distinct in collections.
     */
    private String id;
    private String gsstartcityname;
    private String memid;
    private String gsstartprovname;
    private double gsstartlatitude;
    private double gsonecarfee;
    private double gsendlatitude;
    private String gsendcountryname;
    private String memnickname;
    /**
     * Raw text, never parsed here; its format is whatever the setter received.
     */
    private String gssendtime;
    private double gsendlongitude;
    private String modename;
    private String gsstartcountryname;
    /**
     * Stored as a raw int with no check against any set of allowed values, so an unset field reads
     * as 0 and any other int is kept as given.
     */
    private int gspaytype;
    private String gsname;
    private String gsendcityname;
    private double gscarwidth;

    public String getGsnote() {
        return gsnote;
    }

    public void setGsnote(String gsnote) {
        this.gsnote = gsnote;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public int getGsisexample() {
        return gsisexample;
    }

    public void setGsisexample(int gsisexample) {
        this.gsisexample = gsisexample;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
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

    public String getGschargephone() {
        return gschargephone;
    }

    public void setGschargephone(String gschargephone) {
        this.gschargephone = gschargephone;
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

    public String getGsstartcityname() {
        return gsstartcityname;
    }

    public void setGsstartcityname(String gsstartcityname) {
        this.gsstartcityname = gsstartcityname;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public double getGsstartlatitude() {
        return gsstartlatitude;
    }

    public void setGsstartlatitude(double gsstartlatitude) {
        this.gsstartlatitude = gsstartlatitude;
    }

    public double getGsonecarfee() {
        return gsonecarfee;
    }

    public void setGsonecarfee(double gsonecarfee) {
        this.gsonecarfee = gsonecarfee;
    }

    public double getGsendlatitude() {
        return gsendlatitude;
    }

    public void setGsendlatitude(double gsendlatitude) {
        this.gsendlatitude = gsendlatitude;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getGssendtime() {
        return gssendtime;
    }

    public void setGssendtime(String gssendtime) {
        this.gssendtime = gssendtime;
    }

    public double getGsendlongitude() {
        return gsendlongitude;
    }

    public void setGsendlongitude(double gsendlongitude) {
        this.gsendlongitude = gsendlongitude;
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

    public int getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(int gspaytype) {
        this.gspaytype = gspaytype;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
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
