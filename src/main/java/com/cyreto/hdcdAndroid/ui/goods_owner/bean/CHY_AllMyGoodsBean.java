package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.util.List;

/**
 * One page of the shipper's orders (the order tab lists). Each row is an order joined with the
 * goods source it was taken on.
 */
public class CHY_AllMyGoodsBean {
    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public static class ModelListBean {
        /** Order id. */
        private String id;

        private String rpprocessstatus;

        private String gsstartprovname;

        private String gsstartcityname;

        private String gsstartcountryname;

        private String gsendprovname;

        private String gsendcityname;

        private String gsendcountryname;

        private String gscartype;

        /** Car length in metres as text; "0" means any length. */
        private String gscarwidth;

        private String gsname;

        private String utname;

        private String utenname;

        private String modecode;

        private String prlnote;

        private String rpcarmemid;

        private String rpcode;

        private String rpunitvalue;

        private String rppaycost;

        private String rdprice;

        /** 1 online payment, 2 cash on delivery. */
        private int gspaytype;

        /** 2 or -1: the order was cancelled. */
        private int rpstatus;

        /** Number of reminders the carrier sent on this order. */
        private int count;

        /** When the order was taken, as the service serialises a date. */
        private AddtimeBean addtime;

        public String getId() {
            return id;
        }

        public String getRpprocessstatus() {
            return rpprocessstatus;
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

        public String getUtname() {
            return utname;
        }

        public String getUtenname() {
            return utenname;
        }

        public String getModecode() {
            return modecode;
        }

        public String getPrlnote() {
            return prlnote;
        }

        public String getRpcarmemid() {
            return rpcarmemid;
        }

        public String getRpcode() {
            return rpcode;
        }

        public String getRpunitvalue() {
            return rpunitvalue;
        }

        public String getRppaycost() {
            return rppaycost;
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

        public int getCount() {
            return count;
        }

        public AddtimeBean getAddtime() {
            return addtime;
        }

        public static class AddtimeBean {
            /** Day of the week, 0 = Sunday. */
            private int day;

            public int getDay() {
                return day;
            }
        }
    }
}
