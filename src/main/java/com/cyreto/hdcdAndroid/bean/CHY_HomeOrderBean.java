/*
 * Holds the member's latest orders split by role: mycar lists orders they carry and mygoods lists
 * orders they ship. Each row carries route, vehicle, goods, price and status fields plus a nested
 * addtime. The two row types repeat the same first twenty fields in the same order and differ only
 * in their last four, so code that reads only the shared fields works the same on either list. No
 * field is assigned in this file, so any value the data leaves unset reads as null, or 0 for an
 * int.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * Latest orders of the member, as carrier (mycar) and as shipper (mygoods).
 */
public class CHY_HomeOrderBean {

    /**
     * Either list is null, not empty, when nothing set it, so check it before iterating.
     */
    private List<MycarBean> mycar;
    private List<MygoodsBean> mygoods;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<MycarBean> getMycar() {
        return mycar;
    }

    public List<MygoodsBean> getMygoods() {
        return mygoods;
    }

    /**
     * One order the member carries.
     */
    public static class MycarBean {

        private String id;
        /**
         * Start and end places each take three name fields, the start ones first, and any of them
         * may be null.
         */
        private String gsstartprovname;
        private String gsstartcityname;
        private String gsstartcountryname;
        private String gsendprovname;
        private String gsendcityname;
        private String gsendcountryname;
        private String gscartype;
        private String gscarwidth;
        private String gsname;
        /**
         * Amounts and codes such as rpunitvalue, rdprice and rpprocessstatus are kept as strings,
         * so arithmetic on them needs a null check and parsing first.
         */
        private String rpunitvalue;
        private String utname;
        private String utenname;
        private String rpcode;
        private String rpprocessstatus;
        private String prlnote;
        private String rdprice;
        /**
         * The int fields read 0 when the data omitted them, so 0 cannot be told apart from a
         * missing value.
         */
        private int gspaytype;
        private int rpstatus;
        /**
         * This field may be null, and getAddtime().getDay() then throws a NullPointerException.
         */
        private AddtimeBean addtime;
        /**
         * From here on, the last four fields are the ones only this row type has; where this type
         * has rpgsmemid, MygoodsBean has rpcarmemid.
         */
        private String rpcarnote;
        private String rpgsmemid;
        private String rpknotcost;
        private int rpisknot;

        public String getId() {
            return id;
        }

        public String getGsstartprovname() {
            return gsstartprovname;
        }

        public String getGsstartcityname() {
            return gsstartcityname;
        }

        public String getGsstartcountryname() {
            return gsstartcountryname;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public String getGsendcityname() {
            return gsendcityname;
        }

        public String getGsendcountryname() {
            return gsendcountryname;
        }

        public String getGscartype() {
            return gscartype;
        }

        public String getGscarwidth() {
            return gscarwidth;
        }

        public String getGsname() {
            return gsname;
        }

        public String getRpunitvalue() {
            return rpunitvalue;
        }

        public String getUtname() {
            return utname;
        }

        public String getUtenname() {
            return utenname;
        }

        public String getRpcode() {
            return rpcode;
        }

        public String getRpprocessstatus() {
            return rpprocessstatus;
        }

        public String getPrlnote() {
            return prlnote;
        }

        public String getRdprice() {
            return rdprice;
        }

        public int getGspaytype() {
            return gspaytype;
        }

        public int getRpstatus() {
            return rpstatus;
        }

        public AddtimeBean getAddtime() {
            return addtime;
        }

        public String getRpcarnote() {
            return rpcarnote;
        }

        public String getRpgsmemid() {
            return rpgsmemid;
        }

        public String getRpknotcost() {
            return rpknotcost;
        }

        public int getRpisknot() {
            return rpisknot;
        }
    }

    /**
     * One order the member ships.
     */
    public static class MygoodsBean {

        /**
         * The fields up to addtime match MycarBean's in name, type and order, so shared display
         * code can read either type the same way.
         */
        private String id;
        private String gsstartprovname;
        private String gsstartcityname;
        private String gsstartcountryname;
        private String gsendprovname;
        private String gsendcityname;
        private String gsendcountryname;
        private String gscartype;
        private String gscarwidth;
        private String gsname;
        private String rpunitvalue;
        private String utname;
        private String utenname;
        private String rpcode;
        private String rpprocessstatus;
        private String prlnote;
        private String rdprice;
        private int gspaytype;
        private int rpstatus;
        private AddtimeBean addtime;
        /**
         * Only these last four fields belong to MygoodsBean alone; count is an int and reads 0
         * when absent.
         */
        private String rppaycost;
        private String modecode;
        private String rpcarmemid;
        private int count;

        public String getId() {
            return id;
        }

        public String getGsstartprovname() {
            return gsstartprovname;
        }

        public String getGsstartcityname() {
            return gsstartcityname;
        }

        public String getGsstartcountryname() {
            return gsstartcountryname;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public String getGsendcityname() {
            return gsendcityname;
        }

        public String getGsendcountryname() {
            return gsendcountryname;
        }

        public String getGscartype() {
            return gscartype;
        }

        public String getGscarwidth() {
            return gscarwidth;
        }

        public String getGsname() {
            return gsname;
        }

        public String getRpunitvalue() {
            return rpunitvalue;
        }

        public String getUtname() {
            return utname;
        }

        public String getUtenname() {
            return utenname;
        }

        public String getRpcode() {
            return rpcode;
        }

        public String getRpprocessstatus() {
            return rpprocessstatus;
        }

        public String getPrlnote() {
            return prlnote;
        }

        public String getRdprice() {
            return rdprice;
        }

        public int getGspaytype() {
            return gspaytype;
        }

        public int getRpstatus() {
            return rpstatus;
        }

        public AddtimeBean getAddtime() {
            return addtime;
        }

        public String getRppaycost() {
            return rppaycost;
        }

        public String getModecode() {
            return modecode;
        }

        public String getRpcarmemid() {
            return rpcarmemid;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Order creation time as the server sends it.
     */
    public static class AddtimeBean {

        /**
         * Only day is held, as an int, so a reply without it reads 0.
         */
        private int day;

        public int getDay() {
            return day;
        }
    }
}
