/*
 * Holds one page of the carrier's order list as read from the server: totalPageNum tells a paging
 * list how many pages exist, and modelList carries that page's rows. Fields are private and have
 * no setters or constructor, so only a reflection-based JSON mapper fills them. A key the reply
 * omits leaves its field at the Java default: null for the strings, the list and addtime, and 0
 * for the ints.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.util.List;

/**
 * One page of the carrier's orders (the six order tabs); a row has the same shape as
 * bean.CHY_HomeOrderBean.MycarBean.
 */
public class CHY_AllMyCarBean {

    /**
     * Page count for the paging caller. A reply without it reads as 0.
     */
    private int totalPageNum;
    /**
     * Null, not empty, when the reply has no list, so callers must check before iterating.
     */
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One order the member carries.
     */
    public static class ModelListBean {

        /**
         * Order id, kept as text exactly as the server sends it.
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
        /**
         * Unit value, price and cost arrive as strings rather than numbers, so any arithmetic
         * first needs parsing and must handle null or non-numeric text.
         */
        private String rpunitvalue;
        private String utname;
        private String utenname;
        private String rpcode;
        private String rpcarnote;
        private String rpprocessstatus;
        private String prlnote;
        private String rpgsmemid;
        private String rpknotcost;
        private String rdprice;
        /**
         * Server codes kept as raw ints. A missing key is indistinguishable from a real code of 0.
         */
        private int gspaytype;
        private int rpstatus;
        private int rpisknot;
        /**
         * Nested date object. It is null if the reply has none, so getAddtime().getDay() can
         * throw.
         */
        private AddtimeBean addtime;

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

        public String getRpcarnote() {
            return rpcarnote;
        }

        public String getRpprocessstatus() {
            return rpprocessstatus;
        }

        public String getPrlnote() {
            return prlnote;
        }

        public String getRpgsmemid() {
            return rpgsmemid;
        }

        public String getRpknotcost() {
            return rpknotcost;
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

        public int getRpisknot() {
            return rpisknot;
        }

        public AddtimeBean getAddtime() {
            return addtime;
        }
    }

    /**
     * Order creation time as the server sends a date: day is the weekday (0-6).
     */
    public static class AddtimeBean {

        /**
         * Zero both when the server sends 0 and when the key is absent.
         */
        private int day;

        public int getDay() {
            return day;
        }
    }
}
