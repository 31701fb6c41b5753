/*
 * Carries the details of one goods-source order as private fields, each read and written through
 * its own get and set pair, with no method computing, converting or validating anything. Every
 * getter returns exactly what the last matching setter stored, or the Java default when none ran:
 * null for strings, 0 for ints and 0.0 for doubles. The fields cover start and end place names,
 * region IDs, addresses and coordinates, cargo and vehicle details, freight fee and deposit,
 * contact numbers and several int status codes. Nothing ties related fields together, so callers
 * must set each field they later read.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

/**
 * A plain mutable holder with a default constructor and no equals, hashCode or toString overrides,
 * so two instances holding identical values are still unequal under equals.
 */
public class CHY_GoodsSourceDetailBean {
    //出发地市
    private String gsstartcityname;
    //目的地区县
    private String gsendcountryname;
    //目的地省
    private String gsendprovname;
    //出发地省
    private String gsstartprovname;
    //货物类型名
    private String gsname;
    //车辆类型
    private String gscartype;
    //货物重量
    private double gsunitvalue;
    //车厢内宽
    private double gscarwidth;
    //目的地市
    private String gsendcityname;
    //运输要求单位名称
    private String utname;
    //运输方式
    private String modename;
    //运输要求
    private String utenname;
    //支付方式ID
    private int gspaytype;
    //电子回单
    private int gsreceiptstatus;
    //订单状态
    private int gsstatus;
    //下单时间
    private String gssendtime;
    //状态
    private int gssupervisestatus;

    /**
     * Writes gsdeposit, which is declared further down. Java resolves field names inside method
     * bodies regardless of declaration order, so this setter's position among the fields changes
     * nothing. Its getter sits at the end of the class.
     */
    public void setGsdeposit(double gsdeposit) {
        this.gsdeposit = gsdeposit;
    }

    //运输要求单位ID
    private String unitid;
    //运费
    private double gsonecarfee;
    //运输方式代码
    private String modecode;
    //联系人
    private String gschargemen;
    /**
     * Phone numbers are kept as String, so leading zeros, any plus sign and separators survive
     * exactly as set. This number and the receiving phone below are separate fields, and nothing
     * keeps them in step.
     */
    private String gschargephone;
    //经纬度
    private double gsstartlongitude;
    /**
     * Coordinates are primitive doubles, so an order whose coordinates were never set reads as
     * 0.0, 0.0. That cannot be told apart from a real point at that position, so check for it
     * before using the value as a location.
     */
    private double gsendlongitude;
    private double gsstartlatitude;
    private double gsendlatitude;
    //出发地区
    private String gsstartcountryname;
    //备注
    private String gsnote;
    //详细地址
    private String gsstartaddress;
    private String gsendaddress;
    /**
     * The deposit also defaults to 0.0 when never set, so a zero from getGsdeposit may mean either
     * no deposit or no value supplied.
     */
    private double gsdeposit;
    //接货电话
    private String gsrevicephone;
    //货单ID
    private String id;
    /**
     * These identifier fields, like id above, are plain strings with no format check, so compare
     * them with equals rather than ==.
     */
    private String gscode;
    private String memid;
    //出发地区ID
    private String gsstartcountryid;
    /**
     * Each region ID has a matching name field set through a separate setter. Nothing keeps an ID
     * and its name consistent, so updating one without the other leaves the pair out of step.
     */
    private String gsstartprovid;
    private String gsendprovid;
    private String gsstartcityid;
    private String gsendcityid;
    private String gsendcountryid;
    public String getGscartype() {
        return gscartype;
    }

    public void setGscartype(String gscartype) {
        this.gscartype = gscartype;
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

    /**
     * Status fields are ints that default to 0 when unset, so 0 cannot be told apart from a
     * missing value. Their meanings are not defined in this class.
     */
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

    /**
     * The cargo weight is returned as a double, whereas the matching list entry stores the same
     * field as a String.
     */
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
     * The freight fee comes back as a double, so sums of fees can pick up binary rounding error.
     * The list entry bean keeps the same fee as a BigDecimal, which avoids that.
     */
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

    //保证金
    public double getGsdeposit() {
        return gsdeposit;
    }


}
