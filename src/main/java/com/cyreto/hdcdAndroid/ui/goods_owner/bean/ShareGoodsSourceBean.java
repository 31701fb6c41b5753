/*
 * Holds a single flat record of route, vehicle, fee and status fields, read and written through
 * plain getters and setters with no validation or derived values. Unlike CompleteBean, it has no
 * nested beans and stores its amounts as doubles. Strings start as null and numbers as 0, so a
 * record filled in field by field can be left half-filled without any error.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class ShareGoodsSourceBean {
    private String id; //id,
    private String gsname; //货源名称,
    private String gsstartprovname; //发车省,
    private String gsstartcityname; //发车市,
    private String gsstartcountryname; //发车区,
    private String gsendprovname; //到达省
    private String gsendcityname; //到达市
    private String gsendcountryname; //到达区
    private String gssendtime; //发车时间
    private String modename; //车辆类型
    private String gscartype; //车辆车长
    /**
     * The width, fee and unit fields are doubles, so 0.0 is both the default and a possible real
     * value, and a decimal such as 0.1 is held only approximately.
     */
    private double gscarwidth; //车辆车宽
    private double gsonecarfee; //单车提成
    private double gsunitvalue; //提成单位
    /**
     * The setters accept any int here and for the status and flag fields below; nothing limits
     * them to a fixed set of codes, and an unset one reads as 0.
     */
    private int gspaytype; //结算方式
    private String utname; //发布人
    private String utenname; //发布人英文
    private int gsreceiptstatus; //是否需要回单
    private int gssupervisestatus; //是否监装
    private int gsstatus; // 订单状态
    /**
     * Set independently of modename, so nothing in this class keeps the two consistent.
     */
    private String modecode;

    /**
     * The detailed addresses are stored apart from the province, city and district names and are
     * not built from them, so setting one leaves the others unchanged.
     */
    private String gsendaddress; //到达详细地址
    private String gsstartaddress; //发车详细地址
    /**
     * An int rather than a boolean, so this class does not limit it to two values.
     */
    private int gsisprivacy; //货源隐藏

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

    public int getGsisprivacy() {
        return gsisprivacy;
    }

    public void setGsisprivacy(int gsisprivacy) {
        this.gsisprivacy = gsisprivacy;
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

    public int getGsstatus() {
        return gsstatus;
    }

    public void setGsstatus(int gsstatus) {
        this.gsstatus = gsstatus;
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
