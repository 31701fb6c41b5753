/*
 * Holds one query result made of an integer prtype and a list of PaymentBean records, each a flat
 * set of text fields plus one integer binding status. The outer object and each record are plain
 * holders: setters store what they are given and getters hand it back, with no checks, conversion
 * or derived values. Callers fill it, with each PaymentBean following the keys in the sample
 * record below, and then read payment element by element.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class ChaxunBangdingModel {

    /**
     * tpaddress :
     * cityname : 随州市
     * tppaymentname :
     * tpaccount :
     * countryname : 广水市
     * tpname :
     * tpbindingstatus : 4
     * tpendtime :
     * cityid : 1116
     * countryid : 1117
     * provname : 湖北省
     * id : 358342
     * provid : 1095
     * piname : 支付宝
     */

    private int prtype;
    /**
     * Stays null until setPayment is called, so a missing list and an empty list are different
     * states and readers need a null check before iterating.
     */
    private List<PaymentBean> payment;

    public int getPrtype() {
        return prtype;
    }

    public void setPrtype(int prtype) {
        this.prtype = prtype;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result also
     * changes this model.
     */
    public List<PaymentBean> getPayment() {
        return payment;
    }

    /**
     * Keeps the caller's list by reference, without copying it or checking for null, so later
     * changes to that list show up here.
     */
    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    /**
     * Static nested, so instances can be built without an outer ChaxunBangdingModel. It has no
     * toString and is not Serializable, unlike JujueModel, which carries the same fields.
     */
    public static class PaymentBean {
        private String tpaddress;
        private String cityname;
        private String tppaymentname;
        private String tpaccount;
        private String countryname;
        private String tpname;
        /**
         * Kept as an int, so an absent value reads as 0 rather than null; the sample carries 4.
         */
        private int tpbindingstatus;
        private String tpendtime;
        /**
         * Region codes and id are Strings, so they must be compared with equals, and digit strings
         * keep their exact text.
         */
        private String cityid;
        private String countryid;
        private String provname;
        private String id;
        private String provid;
        private String piname;
        private String tpnote;

        public String getTpnote() {
            return tpnote;
        }

        public void setTpnote(String tpnote) {
            this.tpnote = tpnote;
        }

        public String getTpaddress() {
            return tpaddress;
        }

        public void setTpaddress(String tpaddress) {
            this.tpaddress = tpaddress;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getTppaymentname() {
            return tppaymentname;
        }

        public void setTppaymentname(String tppaymentname) {
            this.tppaymentname = tppaymentname;
        }

        public String getTpaccount() {
            return tpaccount;
        }

        public void setTpaccount(String tpaccount) {
            this.tpaccount = tpaccount;
        }

        public String getCountryname() {
            return countryname;
        }

        public void setCountryname(String countryname) {
            this.countryname = countryname;
        }

        public String getTpname() {
            return tpname;
        }

        public void setTpname(String tpname) {
            this.tpname = tpname;
        }

        public int getTpbindingstatus() {
            return tpbindingstatus;
        }

        public void setTpbindingstatus(int tpbindingstatus) {
            this.tpbindingstatus = tpbindingstatus;
        }

        public String getTpendtime() {
            return tpendtime;
        }

        public void setTpendtime(String tpendtime) {
            this.tpendtime = tpendtime;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getPiname() {
            return piname;
        }

        public void setPiname(String piname) {
            this.piname = piname;
        }
    }
}
