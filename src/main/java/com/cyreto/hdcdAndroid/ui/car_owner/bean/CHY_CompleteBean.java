/*
 * Holds one order's data as a mutable record whose accessors read and assign fields directly. It
 * also declares two nested static types, RefundmapBean and its list of ProcessBean, which are
 * built through all-argument constructors. The outer class does not implement Serializable while
 * both nested types do, so only the nested objects can go through Java serialization. Money-like
 * values mix types: rdprice, rppaycost and onecarpay are BigDecimal, while rpunitvalue is a
 * String. The int fields gspaytype, rpstatus, days, rpcarnum and rpisknot read 0 until set. The
 * refundmap field is typed as CHY_OnRefundBean.RefundmapBean rather than the nested RefundmapBean
 * here, so an instance of the nested type cannot be stored in it.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CHY_CompleteBean {

    private String gschargephone;
    private String utname;
    private String gscartype;
    private String id;
    /**
     * rdprice is BigDecimal here while CHY_CancelOnLineOrderBean keeps rdprice as a String, so
     * moving a value between them needs parsing or toString.
     */
    private BigDecimal rdprice;
    private String gsstartcityname;
    /**
     * rpunitvalue is a String here but a double in CHY_CancelOnLineOrderBean, so numeric use
     * requires parsing and handling a null or non-numeric value.
     */
    private String rpunitvalue;
    private String gsstartprovname;
    private BigDecimal rppaycost;
    private String gschargemen;
    private String gscarwidth;
    /**
     * time1 and paitime1 are held as text, so their format is whatever the setter receives;
     * nothing here parses or checks them.
     */
    private String time1;
    private String paitime1;
    private String gsendcountryname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    private int gspaytype;
    private String prlnote;
    private String gsname;
    /**
     * Like the other int fields, rpstatus reads 0 before it is set, so 0 cannot be told apart from
     * an unset value.
     */
    private int rpstatus;
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * This is typed to CHY_OnRefundBean.RefundmapBean. The RefundmapBean nested further down is a
     * different class with the same simple name, so imports or qualified names decide which one
     * code gets.
     */
    private CHY_OnRefundBean.RefundmapBean refundmap;
    private CHY_WeiPayBean.Pricemap pricemap;
    /**
     * days and rpcarnum are plain ints with no range check, so a negative or zero value is stored
     * as given.
     */
    private int days;
    private int rpcarnum;
    private String rpgsmemid;
    private String gsendprovname;
    private String rpcode;
    /**
     * onecarpay and rppaycost are BigDecimal, so equals on them compares scale too: 1.0 and 1.00
     * are not equal, while compareTo returns 0 for them.
     */
    private BigDecimal onecarpay;
    private String utenname;
    private String gsrevicephone;
    private String gsendaddress;
    private String rpcarphone;
    private int rpisknot;
    private String gsstartaddress;
    private String rpcarnote;

    public String getGsrevicephone() {
        return gsrevicephone;
    }

    public void setGsrevicephone(String gsrevicephone) {
        this.gsrevicephone = gsrevicephone;
    }

    public String getGsendaddress() {
        return gsendaddress;
    }

    public void setGsendaddress(String gsendaddress) {
        this.gsendaddress = gsendaddress;
    }

    public String getRpcarphone() {
        return rpcarphone;
    }

    public void setRpcarphone(String rpcarphone) {
        this.rpcarphone = rpcarphone;
    }

    public int getRpisknot() {
        return rpisknot;
    }

    /**
     * rpisknot is stored as an int, not a boolean, so any integer passes through unchanged.
     */
    public void setRpisknot(int rpisknot) {
        this.rpisknot = rpisknot;
    }

    public BigDecimal getOnecarpay() {
        return onecarpay;
    }

    public void setOnecarpay(BigDecimal onecarpay) {
        this.onecarpay = onecarpay;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public String getRpcode() {
        return rpcode;
    }

    public void setRpcode(String rpcode) {
        this.rpcode = rpcode;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
    }

    public int getRpcarnum() {
        return rpcarnum;
    }

    public void setRpcarnum(int rpcarnum) {
        this.rpcarnum = rpcarnum;
    }

    public String getRpgsmemid() {
        return rpgsmemid;
    }

    public void setRpgsmemid(String rpgsmemid) {
        this.rpgsmemid = rpgsmemid;
    }

    public String getGsstartaddress() {
        return gsstartaddress;
    }

    public void setGsstartaddress(String gsstartaddress) {
        this.gsstartaddress = gsstartaddress;
    }

    public String getRpcarnote() {
        return rpcarnote;
    }

    public void setRpcarnote(String rpcarnote) {
        this.rpcarnote = rpcarnote;
    }

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getRdprice() {
        return rdprice;
    }

    public void setRdprice(BigDecimal rdprice) {
        this.rdprice = rdprice;
    }

    public String getGsstartcityname() {
        return gsstartcityname;
    }

    public void setGsstartcityname(String gsstartcityname) {
        this.gsstartcityname = gsstartcityname;
    }

    public String getRpunitvalue() {
        return rpunitvalue;
    }

    public void setRpunitvalue(String rpunitvalue) {
        this.rpunitvalue = rpunitvalue;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public BigDecimal getRppaycost() {
        return rppaycost;
    }

    public void setRppaycost(BigDecimal rppaycost) {
        this.rppaycost = rppaycost;
    }

    public String getGschargemen() {
        return gschargemen;
    }

    public void setGschargemen(String gschargemen) {
        this.gschargemen = gschargemen;
    }

    public String getPaitime1() {
        return paitime1;
    }

    public void setPaitime1(String paitime1) {
        this.paitime1 = paitime1;
    }

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getMemname() {
        return memname;
    }

    public void setMemname(String memname) {
        this.memname = memname;
    }

    public String getGsstartcountryname() {
        return gsstartcountryname;
    }

    public void setGsstartcountryname(String gsstartcountryname) {
        this.gsstartcountryname = gsstartcountryname;
    }

    public String getRpcarmemid() {
        return rpcarmemid;
    }

    public void setRpcarmemid(String rpcarmemid) {
        this.rpcarmemid = rpcarmemid;
    }

    public int getGspaytype() {
        return gspaytype;
    }

    public void setGspaytype(int gspaytype) {
        this.gspaytype = gspaytype;
    }

    public String getPrlnote() {
        return prlnote;
    }

    public void setPrlnote(String prlnote) {
        this.prlnote = prlnote;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public int getRpstatus() {
        return rpstatus;
    }

    public void setRpstatus(int rpstatus) {
        this.rpstatus = rpstatus;
    }

    public String getRpprocessstatus() {
        return rpprocessstatus;
    }

    public void setRpprocessstatus(String rpprocessstatus) {
        this.rpprocessstatus = rpprocessstatus;
    }

    public String getGsendcityname() {
        return gsendcityname;
    }

    public void setGsendcityname(String gsendcityname) {
        this.gsendcityname = gsendcityname;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getGscarwidth() {
        return gscarwidth;
    }

    public void setGscarwidth(String gscarwidth) {
        this.gscarwidth = gscarwidth;
    }

    public CHY_OnRefundBean.RefundmapBean getRefundmap() {
        return refundmap;
    }

    /**
     * The parameter name refundmapBean differs from the field name, so there is no shadowing and
     * the assignment works without this.
     */
    public void setRefundmap(CHY_OnRefundBean.RefundmapBean refundmapBean) {
        refundmap = refundmapBean;
    }

    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * This class is static, so it can be created without a CHY_CompleteBean instance. Its only
     * constructor takes all four values, so Java adds no no-arg constructor and every creator must
     * supply rrcode, spname, rramount and process.
     */
    public static class RefundmapBean implements Serializable{

        private String rrcode;
        private String spname;
        /**
         * rramount is a double, unlike the BigDecimal amounts of the outer class, so it holds
         * binary approximations of decimal values.
         */
        private double rramount;
        /**
         * process stores the caller's list itself, so later changes to that list show through
         * getProcess. Serializing this object also requires the list's runtime class to be
         * serializable.
         */
        private List<ProcessBean> process;

        public RefundmapBean(String rrcode, String spname, double rramount, List<ProcessBean> process) {
            this.rrcode = rrcode;
            this.spname = spname;
            this.rramount = rramount;
            // The list is stored by reference and may be null; nothing here copies or checks it.
            this.process = process;
        }

        public String getRrcode() {
            return rrcode;
        }

        public void setRrcode(String rrcode) {
            this.rrcode = rrcode;
        }

        public String getSpname() {
            return spname;
        }

        public void setSpname(String spname) {
            this.spname = spname;
        }

        public double getRramount() {
            return rramount;
        }

        public void setRramount(double rramount) {
            this.rramount = rramount;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        /**
         * This replaces the whole list reference rather than merging entries into the old list.
         */
        public void setProcess(List<ProcessBean> process) {
            this.process = process;
        }

        /**
         * Each ProcessBean is one entry of the process list. Like its parent it is static and
         * Serializable, and it is built only through its four-argument constructor.
         */
        public static class ProcessBean implements Serializable{

            /**
             * gssendtime is kept as text exactly as passed in.
             */
            private String gssendtime;
            private String spname;
            private String spcode;
            /**
             * The constructor sets status directly, and no range of values is enforced here.
             */
            private int status;

            public ProcessBean(String gssendtime, String spname, String spcode, int status) {
                this.gssendtime = gssendtime;
                this.spname = spname;
                this.spcode = spcode;
                this.status = status;
            }

            public String getGssendtime() {
                return gssendtime;
            }

            public void setGssendtime(String gssendtime) {
                this.gssendtime = gssendtime;
            }

            public String getSpname() {
                return spname;
            }

            public void setSpname(String spname) {
                this.spname = spname;
            }

            public String getSpcode() {
                return spcode;
            }

            public void setSpcode(String spcode) {
                this.spcode = spcode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
