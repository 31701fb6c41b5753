/*
 * Holds one waybill detail record as plain fields, each read and written only through its own
 * getter and setter pair. No method calls another, checks a value or converts one, and there is no
 * shared state, so the object keeps exactly what its setters were given. Amounts use two types:
 * deposit, goods value and the original fee are double, while the platform service fee is
 * BigDecimal, so only that fee can be null when unset. Unset int and double fields read 0, and
 * unset strings read null.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;

public class CHY_JieDanDetailBeanType2 {

	private String id;//小类运单款id
	private String modename;//运单类型 定位 托运
	/**
	 * Any integer the setter receives is kept, because no set of allowed values is checked here; a
	 * record whose state was never set reads 0.
	 */
	private int    state;//運單狀態
	private String modecode;//运单类型 code
	private String dtid;//小类运单号
	private String gscartype;//车型code
	private String gsunitvalue;//车长
	/**
	 * Held as a double while the length in gsunitvalue above is a String, so width can be compared
	 * numerically but length would need parsing first.
	 */
	private double gscarwidth;//车宽
	private String gsendaddress;//收货详细地址
	private String gsendprovname;
	private String gsstartaddress;//发货详细地址
	private String gschargemen;//发货人
	/**
	 * A double, so adding amounts can drift: 0.1 plus 0.2 gives 0.30000000000000004 rather than
	 * 0.3. When unset it reads 0.0, which looks the same as a real zero deposit.
	 */
	private double gsdeposit;//定金
	private double gsonecarfee;//货值
	private String actname;//活动名称
	private String actid;//活动id
	private double serviceyuanprice;//费用
	private String memid;
	private String memname;
	private String unitid;
	private String gsstartcountryname;
	/**
	 * Unlike the double amounts, this is an object and reads null when unset, so callers must test
	 * for null before calling add or compareTo on it.
	 */
	private BigDecimal serviceprice;//平台服务费
	/**
	 * An unset field reads 0, so a record whose pay type was never set falls into the first case
	 * of the comment beside it.
	 */
	private int gspaytype;/* if gspaytype = 0，普通运单，否则的话为极速上车运单*/
	private String gsendcityname;
	private String gsstartcityname;
	private String gsendcountryname;
	private String gsstartprovname;
	private String utname;
	private String utenname;

	public double getGsdeposit() {
		return gsdeposit;
	}

	public void setGsdeposit(double gsdeposit) {
		this.gsdeposit = gsdeposit;
	}

	public double getServiceyuanprice() {
		return serviceyuanprice;
	}

	public void setServiceyuanprice(double serviceyuanprice) {
		this.serviceyuanprice = serviceyuanprice;
	}

	public String getActname() {
		return actname;
	}

	public void setActname(String actname) {
		this.actname = actname;
	}

	public String getDtid() {
		return dtid;
	}

	public void setDtid(String dtid) {
		this.dtid = dtid;
	}

	public String getActid() {
		return actid;
	}

	public void setActid(String actid) {
		this.actid = actid;
	}

	public String getModecode() {
		return modecode;
	}

	public void setModecode(String modecode) {
		this.modecode = modecode;
	}

	public String getGscartype() {
		return gscartype;
	}

	public void setGscartype(String gscartype) {
		this.gscartype = gscartype;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getGsendaddress() {
		return gsendaddress;
	}

	public void setGsendaddress(String gsendaddress) {
		this.gsendaddress = gsendaddress;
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

	public String getUtenname() {
		return utenname;
	}

	public void setUtenname(String utenname) {
		this.utenname = utenname;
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

	public String getGsstartaddress() {
		return gsstartaddress;
	}

	public void setGsstartaddress(String gsstartaddress) {
		this.gsstartaddress = gsstartaddress;
	}

	public String getGsendcountryname() {
		return gsendcountryname;
	}

	public void setGsendcountryname(String gsendcountryname) {
		this.gsendcountryname = gsendcountryname;
	}

	/**
	 * Returns the stored BigDecimal itself; BigDecimal is immutable, so a caller cannot change
	 * this record's fee through the returned value.
	 */
	public BigDecimal getServiceprice() {
		return serviceprice;
	}

	public void setServiceprice(BigDecimal serviceprice) {
		this.serviceprice = serviceprice;
	}

	public String getMemname() {
		return memname;
	}

	public void setMemname(String memname) {
		this.memname = memname;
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

	/**
	 * Declared after getGsname and setGsname; Java allows a field anywhere in the class body, so
	 * its position has no effect on the accessors above.
	 */
	private String gsname;//运单名称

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
