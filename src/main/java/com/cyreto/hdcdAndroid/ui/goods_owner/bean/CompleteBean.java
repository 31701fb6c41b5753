/*
 * Holds the fields of one record as private state reached only through plain getters and setters.
 * There are no checks, conversions or links between fields, so the matching getter returns
 * whatever a caller set, unchanged. Numbers come in mixed types: some amounts are BigDecimal,
 * others are String, and counts and status values are int. Two fields hold beans defined in other
 * classes. The RefundmapBean nested at the end is a different type from the one the refundmap
 * field holds.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Unlike its two nested classes, this class does not implement Serializable, so writing an
 * instance with Java object serialization throws NotSerializableException.
 */
public class CompleteBean {

    private String id;
    private String gsstartprovname;
    private String gsendprovname;
    private String gschargemen;
    /**
     * An int, so a record whose days were never set reads back as 0 rather than as a missing
     * value; gspaytype, rpcarnum and rpstatus behave the same way.
     */
    private int days;
    private String gsstartcountryname;
    private String modecode;
    private int gspaytype;
    private String utname;
    private String gsname;
    private String memmobile;
    /**
     * Kept as a String here, while the width fields in ShareGoodsSourceBean and
     * IntentionCarSourceBean are doubles, so moving a width between these beans needs a parse or a
     * format.
     */
    private String gscarwidth;
    private String gsendcountryname;
    /**
     * Stored as a String, whereas ShareGoodsSourceBean keeps a field with the same name as a
     * double.
     */
    private String gsunitvalue;

    /**
     * BigDecimal keeps exact decimal digits, unlike the double amounts in the other beans, but an
     * unset field is null, so calling a method such as add on it throws NullPointerException.
     */
    private BigDecimal rdprice;
    private BigDecimal carfreeone;//车主单车提成
    private String rpcarmemid;
    private String gscartype;


    private String xiehuotime;
    private int rpcarnum;//接车数量
    private String rpcarnote;//备注
    private String rpcode;//物流订单ID
    private String gsendcityname;
    private String gsstartcityname;
    private int rpstatus;       //订单状态
    private String rpprocessstatus;
    private BigDecimal rppaycost;
    private String onecarpay;
    private String utenname;
    private String qrxiehuotime;
    private String rpcarphone;
    /**
     * CHY_WeiPayBean is named without an import, so it resolves from this same package.
     */
    private CHY_WeiPayBean.Pricemap pricemap;
    /**
     * Uses the full name of the car_owner package's CHY_OnRefundBean.RefundmapBean, not the
     * RefundmapBean nested in this class, so an instance of the nested class cannot be passed to
     * setRefundmap.
     */
    private com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean refundmap;
    private String rpunitvalue;

    /**
     * Stores the reference as given, so later changes to the passed object show through
     * getRefundmap.
     */
    public void setRefundmap(com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean refundmap) {
        this.refundmap = refundmap;
    }

    public String getRpcarphone() {
        return rpcarphone;
    }

    public void setRpcarphone(String rpcarphone) {
        this.rpcarphone = rpcarphone;
    }

    public String getRpunitvalue() {
        return rpunitvalue;
    }

    public void setRpunitvalue(String rpunitvalue) {
        this.rpunitvalue = rpunitvalue;
    }

    public String getGschargemen() {
        return gschargemen;
    }

    public void setGschargemen(String gschargemen) {
        this.gschargemen = gschargemen;
    }

    public String getOnecarpay() {
        return onecarpay;
    }

    public void setOnecarpay(String onecarpay) {
        this.onecarpay = onecarpay;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public String getQrxiehuotime() {
        return qrxiehuotime;
    }

    public void setQrxiehuotime(String qrxiehuotime) {
        this.qrxiehuotime = qrxiehuotime;
    }

    public String getModecode() {
        return modecode;
    }

    public void setModecode(String modecode) {
        this.modecode = modecode;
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

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public String getGsunitvalue() {
        return gsunitvalue;
    }

    public void setGsunitvalue(String gsunitvalue) {
        this.gsunitvalue = gsunitvalue;
    }

    public String getGscartype() {
        return gscartype;
    }

    public void setGscartype(String gscartype) {
        this.gscartype = gscartype;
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

    public String getXiehuotime() {
        return xiehuotime;
    }

    public void setXiehuotime(String xiehuotime) {
        this.xiehuotime = xiehuotime;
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

    /**
     * Declared after its getter and setter; Java lets methods use a field wherever it is declared
     * in the class, so this position changes nothing.
     */
    private String memname;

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

    public BigDecimal getCarfreeone() {
        return carfreeone;
    }

    public void setCarfreeone(BigDecimal carfreeone) {
        this.carfreeone = carfreeone;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public String getMemmobile() {
        return memmobile;
    }

    public void setMemmobile(String memmobile) {
        this.memmobile = memmobile;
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

    public String getGscarwidth() {
        return gscarwidth;
    }

    public void setGscarwidth(String gscarwidth) {
        this.gscarwidth = gscarwidth;
    }

    public String getGsendcityname() {
        return gsendcityname;
    }

    public void setGsendcityname(String gsendcityname) {
        this.gsendcityname = gsendcityname;
    }

    public int getRpcarnum() {
        return rpcarnum;
    }

    public void setRpcarnum(int rpcarnum) {
        this.rpcarnum = rpcarnum;
    }

    public String getRpcarnote() {
        return rpcarnote;
    }

    public void setRpcarnote(String rpcarnote) {
        this.rpcarnote = rpcarnote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean getRefundmap() {
        return refundmap;
    }
    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * Serializable, together with its nested ProcessBean, but a separate type from the one the
     * refundmap field holds, so no field of the outer class can hold an instance of it.
     */
    public static class RefundmapBean implements Serializable {

        private String rrcode;
        /**
         * A double, so a value such as 0.1 is held only approximately, unlike the BigDecimal
         * amounts of the outer class.
         */
        private double rramount;
        private String spname;
        /**
         * The element type is CHY_OnRefundBean's ProcessBean, not the ProcessBean declared below,
         * so instances of the nested ProcessBean cannot be added to this list.
         */
        private List<com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean.ProcessBean> process;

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

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's list; it is null until setProcess runs.
         */
        public List<com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean.ProcessBean> getProcess() {
            return process;
        }

        public void setProcess(List<com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean.RefundmapBean.ProcessBean> process) {
            this.process = process;
        }

        public static class ProcessBean implements Serializable {

            private String spname;
            private String gssendtime;
            private String spcode;
            /**
             * An int, so a step whose status was never set reads as 0.
             */
            private int status;

            public String getGssendtime() {
                return gssendtime;
            }

            public void setGssendtime(String gssendtime) {
                this.gssendtime = gssendtime;
            }

            public String getSpcode() {
                return spcode;
            }

            public void setSpcode(String spcode) {
                this.spcode = spcode;
            }

            public String getSpname() {
                return spname;
            }

            public void setSpname(String spname) {
                this.spname = spname;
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
