/*
 * Holds the full detail of one goods listing as plain fields: contact names and phones, start and
 * end addresses, province, city and country as both ids and names, coordinates for both ends,
 * vehicle requirements and status codes. Each field is read and written only through its own
 * accessor pair. No method calls another, validates or converts, so the object keeps exactly what
 * its setters were given. Unset numbers read 0 or 0.0, and unset strings and the BigDecimal read
 * null.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;

public class CHY_MapGoodsDetailBean {

	/**
	 * Held as a double, unlike gsonecarfee in this class. It therefore reads 0.0 rather than null
	 * when unset, and a real zero deposit looks the same as a missing one.
	 */
	private double gsdeposit;
	private String memname;
	private String gsrevicephone;
	/**
	 * Each location level is stored twice, as an id string and a name string. Nothing here keeps
	 * an id and its name in step, so setting one leaves the other unchanged.
	 */
	private String gsstartcityid;
	private String id;
	private String gsendaddress;
	private String gscode;
	private String utenname;
	/**
	 * This field, gsreceiptstatus and gsstatus accept any integer and read 0 when unset, so a
	 * status that was never set cannot be told apart from a real status 0.
	 */
	private int gssupervisestatus;
	private String gsstartprovid;
	private String gschargemen;
	private String gsendcityid;
	private String modecode;
	private String gscartype;
	private int gsreceiptstatus;
	private String gsnote;
	private String gsname;
	private String gsendprovname;
	/**
	 * BigDecimal here, while the waybill detail bean stores a field of the same name as a double.
	 * Copying between the two needs BigDecimal.valueOf or doubleValue, and a null here must be
	 * handled before either call.
	 */
	private BigDecimal gsonecarfee;
	private String gsendcountryname;
	private String gsstartaddress;
	private String memid;
	private String gsstartcityname;
	private String gschargephone;
	private int gsstatus;
	private String gsendcityname;
	private String gsstartprovname;
	/**
	 * Kept as a String, so no date parsing or format check happens here; comparisons on it are by
	 * text unless a caller parses it.
	 */
	private String gssendtime;
	private String gsstartcountryname;
	/**
	 * A double while the length in gsunitvalue is a String, so only the width can be compared
	 * numerically without parsing.
	 */
	private double gscarwidth;
	private String utname;
	private String gsendcountryid;
	/**
	 * Start and end coordinates are four separate doubles. An unset pair reads 0.0, 0.0, which is
	 * a valid point, so missing coordinates cannot be detected from the values.
	 */
	private double gsendlongitude;
	private double gsstartlatitude;
	private String gsunitvalue;
	private String gsendprovid;
	private double gsstartlongitude;
	private String unitid;
	/**
	 * Same int pay type as in the waybill detail bean; when unset it reads 0.
	 */
	private int gspaytype;
	private String modename;
	private String gsstartcountryid;
	private double gsendlatitude;

	public double getGsdeposit() {
		return gsdeposit;
	}

	public void setGsdeposit(double gsdeposit) {
		this.gsdeposit = gsdeposit;
	}

	public String getMemname() {
		return memname;
	}

	public void setMemname(String memname) {
		this.memname = memname;
	}

	public String getGsrevicephone() {
		return gsrevicephone;
	}

	public void setGsrevicephone(String gsrevicephone) {
		this.gsrevicephone = gsrevicephone;
	}

	public String getGsstartcityid() {
		return gsstartcityid;
	}

	public void setGsstartcityid(String gsstartcityid) {
		this.gsstartcityid = gsstartcityid;
	}

	public String getGsendaddress() {
		return gsendaddress;
	}

	public void setGsendaddress(String gsendaddress) {
		this.gsendaddress = gsendaddress;
	}

	public String getUtenname() {
		return utenname;
	}

	public void setUtenname(String utenname) {
		this.utenname = utenname;
	}

	public int getGssupervisestatus() {
		return gssupervisestatus;
	}

	public void setGssupervisestatus(int gssupervisestatus) {
		this.gssupervisestatus = gssupervisestatus;
	}

	public String getModecode() {
		return modecode;
	}

	public void setModecode(String modecode) {
		this.modecode = modecode;
	}

	public int getGsreceiptstatus() {
		return gsreceiptstatus;
	}

	public void setGsreceiptstatus(int gsreceiptstatus) {
		this.gsreceiptstatus = gsreceiptstatus;
	}

	public String getGsendprovname() {
		return gsendprovname;
	}

	public void setGsendprovname(String gsendprovname) {
		this.gsendprovname = gsendprovname;
	}

	public String getGsstartaddress() {
		return gsstartaddress;
	}

	public void setGsstartaddress(String gsstartaddress) {
		this.gsstartaddress = gsstartaddress;
	}

	public int getGsstatus() {
		return gsstatus;
	}

	public void setGsstatus(int gsstatus) {
		this.gsstatus = gsstatus;
	}

	public String getGsstartprovid() {
		return gsstartprovid;
	}

	public void setGsstartprovid(String gsstartprovid) {
		this.gsstartprovid = gsstartprovid;
	}

	public String getGsnote() {
		return gsnote;
	}

	public void setGsnote(String gsnote) {
		this.gsnote = gsnote;
	}

	public String getGsunitvalue() {
		return gsunitvalue;
	}

	public void setGsunitvalue(String gsunitvalue) {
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

	public String getGscartype() {
		return gscartype;
	}

	public void setGscartype(String gscartype) {
		this.gscartype = gscartype;
	}

	public double getGsstartlongitude() {
		return gsstartlongitude;
	}

	public void setGsstartlongitude(double gsstartlongitude) {
		this.gsstartlongitude = gsstartlongitude;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMemid() {
		return memid;
	}

	public void setMemid(String memid) {
		this.memid = memid;
	}

	public String getGscode() {
		return gscode;
	}

	public void setGscode(String gscode) {
		this.gscode = gscode;
	}

	public String getGsstartcityname() {
		return gsstartcityname;
	}

	public void setGsstartcityname(String gsstartcityname) {
		this.gsstartcityname = gsstartcityname;
	}

	public String getGsendcountryid() {
		return gsendcountryid;
	}

	public void setGsendcountryid(String gsendcountryid) {
		this.gsendcountryid = gsendcountryid;
	}

	public String getGsstartprovname() {
		return gsstartprovname;
	}

	public void setGsstartprovname(String gsstartprovname) {
		this.gsstartprovname = gsstartprovname;
	}

	public String getGschargemen() {
		return gschargemen;
	}

	public void setGschargemen(String gschargemen) {
		this.gschargemen = gschargemen;
	}

	public String getGsendcityid() {
		return gsendcityid;
	}

	public void setGsendcityid(String gsendcityid) {
		this.gsendcityid = gsendcityid;
	}

	public double getGsstartlatitude() {
		return gsstartlatitude;
	}

	public void setGsstartlatitude(double gsstartlatitude) {
		this.gsstartlatitude = gsstartlatitude;
	}

	/**
	 * Returns the stored BigDecimal, or null if setGsonecarfee was never called or was given null.
	 * BigDecimal is immutable, so the caller cannot alter this record through it.
	 */
	public BigDecimal getGsonecarfee() {
		return gsonecarfee;
	}

	public void setGsonecarfee(BigDecimal gsonecarfee) {
		this.gsonecarfee = gsonecarfee;
	}

	public String getGsendcountryname() {
		return gsendcountryname;
	}

	public void setGsendcountryname(String gsendcountryname) {
		this.gsendcountryname = gsendcountryname;
	}

	public double getGsendlatitude() {
		return gsendlatitude;
	}

	public void setGsendlatitude(double gsendlatitude) {
		this.gsendlatitude = gsendlatitude;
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

	public String getGsstartcountryid() {
		return gsstartcountryid;
	}

	public void setGsstartcountryid(String gsstartcountryid) {
		this.gsstartcountryid = gsstartcountryid;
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

	public String getGsendprovid() {
		return gsendprovid;
	}

	public void setGsendprovid(String gsendprovid) {
		this.gsendprovid = gsendprovid;
	}

	public int getGspaytype() {
		return gspaytype;
	}

	public void setGspaytype(int gspaytype) {
		this.gspaytype = gspaytype;
	}

	public String getUnitid() {
		return unitid;
	}

	public void setUnitid(String unitid) {
		this.unitid = unitid;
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
