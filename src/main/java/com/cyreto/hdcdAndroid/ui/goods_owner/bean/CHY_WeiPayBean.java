/*
 * Holds one record as plain mutable state, with top-level fields that mostly match
 * CHY_WeiConfirmBean but with money and unit values kept as double. It adds deposit, id and
 * pay-time fields and carries a single CarPics list. Its nested Pricemap class groups fifteen
 * price-related values and is also the pricemap type used by CHY_WeiConfirmBean, so both beans
 * depend on the structure defined here. Accessors only read or replace one field, with no
 * validation or copying, and unset fields read as null or zero. CarPicsBean nests one
 * ChildrenBean, whose carwidth has two setters, one taking double and one taking int.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.util.List;

/**
 * Shares no supertype with CHY_WeiConfirmBean, so moving data between them means copying each
 * field. Where names match, double values must be converted to BigDecimal and rpunitvalue narrowed
 * from double to int.
 */
public class CHY_WeiPayBean {

    /**
     * gsdeposit, carfreeone, rpunitvalue, rppaycost and rppaytotalcost are double, so values that
     * are not exact in binary carry rounding error. For example, 0.1 + 0.2 evaluates to
     * 0.30000000000000004, which makes equality checks on sums unreliable.
     */
    private double gsdeposit;
    private String utenname;
    private String modecode;
    private String rpcode;
    private int rpcarnum;
    private String time1;
    private String rpgsmemid;
    private String rpcarmemid;
    private int gspaytype;
    private double carfreeone;
    private String memmobile;
    private String memname;
    private String gscartype;
    private String gsname;
    private String gsstartprovname;
    private String gsstartcityname;
    private String gsstartcountryname;
    private String gsstartaddress;
    private String gschargephone;
    private String gsendprovname;
    private String gsendcityname;
    private String gsendcountryname;
    private String gsendaddress;
    /**
     * id and rppaytime exist here but not in CHY_WeiConfirmBean, while the Discharge and Bill
     * lists exist there but not here.
     */
    private String id;
    private String rpcarnote;
    private String utname;
    /**
     * rpstatus, rpcarnum and gspaytype are primitive int, so an unset value reads as 0, just like
     * a real 0.
     */
    private int rpstatus;
    private double rpunitvalue;
    private double rppaycost;
    /**
     * The time values time1, rppaytime and rpsendtime are plain Strings, and nothing in this class
     * parses or checks their format.
     */
    private String rppaytime;
    private double rppaytotalcost;
    private String rpsendtime;
    private String rpprocessstatus;
    private String rpcarphone;
    /**
     * This is a shared type: CHY_WeiConfirmBean declares its pricemap as CHY_WeiPayBean.Pricemap,
     * so renaming or retyping a field in Pricemap changes both beans.
     */
    private Pricemap pricemap;
    private List<CarPicsBean> CarPics;

    public double getGsdeposit() {
        return gsdeposit;
    }

    public void setGsdeposit(double gsdeposit) {
        this.gsdeposit = gsdeposit;
    }

    public String getRpcarphone() {
        return rpcarphone;
    }

    public void setRpcarphone(String rpcarphone) {
        this.rpcarphone = rpcarphone;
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

    public int getRpcarnum() {
        return rpcarnum;
    }

    public void setRpcarnum(int rpcarnum) {
        this.rpcarnum = rpcarnum;
    }

    public String getGsendprovname() {
        return gsendprovname;
    }

    public void setGsendprovname(String gsendprovname) {
        this.gsendprovname = gsendprovname;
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

    public String getRpsendtime() {
        return rpsendtime;
    }

    public void setRpsendtime(String rpsendtime) {
        this.rpsendtime = rpsendtime;
    }

    public String getGsstartcityname() {
        return gsstartcityname;
    }

    public void setGsstartcityname(String gsstartcityname) {
        this.gsstartcityname = gsstartcityname;
    }

    public double getRpunitvalue() {
        return rpunitvalue;
    }

    public void setRpunitvalue(double rpunitvalue) {
        this.rpunitvalue = rpunitvalue;
    }

    public String getGsstartprovname() {
        return gsstartprovname;
    }

    public void setGsstartprovname(String gsstartprovname) {
        this.gsstartprovname = gsstartprovname;
    }

    public double getRppaycost() {
        return rppaycost;
    }

    public void setRppaycost(double rppaycost) {
        this.rppaycost = rppaycost;
    }

    public String getRppaytime() {
        return rppaytime;
    }

    public void setRppaytime(String rppaytime) {
        this.rppaytime = rppaytime;
    }

    public double getRppaytotalcost() {
        return rppaytotalcost;
    }

    public void setRppaytotalcost(double rppaytotalcost) {
        this.rppaytotalcost = rppaytotalcost;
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

    public double getCarfreeone() {
        return carfreeone;
    }

    public void setCarfreeone(double carfreeone) {
        this.carfreeone = carfreeone;
    }

    public String getMemmobile() {
        return memmobile;
    }

    public void setMemmobile(String memmobile) {
        this.memmobile = memmobile;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean's list. Returns null when nothing was set.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * Returns the same Pricemap instance that was set, or null if none was, so reading a price
     * through it needs a null check first.
     */
    public Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * Holds three groups of values by name prefix. The rd and re groups each have a price, a
     * discount, a total and a pay amount plus a String way field. The rp group has all of these
     * except a plain price, and its pay field is spelled rppaypricae. Only rd adds the int
     * rdispay. Nothing here keeps the values consistent, so a total is never recomputed from its
     * price and discount.
     */
    public static class Pricemap {

        private double rppaypricae;
        private String rpway;
        private double rdtotalprice;
        private double rptotalprice;
        /**
         * Declared int rather than boolean, so any int value can be stored; nothing in this class
         * limits its range.
         */
        private int rdispay;
        private double repayprice;
        private double reprice;
        private String rdway;
        private String reway;
        private double rdprice;
        private double rpdiscountprice;
        private double rediscountprice;
        private double retotalprice;
        private double rddiscountprice;
        private double rdpayprice;

        public double getRetotalprice() {
            return retotalprice;
        }

        public void setRetotalprice(double retotalprice) {
            this.retotalprice = retotalprice;
        }

        public double getRdtotalprice() {
            return rdtotalprice;
        }

        public void setRdtotalprice(double rdtotalprice) {
            this.rdtotalprice = rdtotalprice;
        }

        public int getRdispay() {
            return rdispay;
        }

        public void setRdispay(int rdispay) {
            this.rdispay = rdispay;
        }

        public String getRdway() {
            return rdway;
        }

        public void setRdway(String rdway) {
            this.rdway = rdway;
        }

        public double getReprice() {
            return reprice;
        }

        public void setReprice(double reprice) {
            this.reprice = reprice;
        }

        public double getRpdiscountprice() {
            return rpdiscountprice;
        }

        public void setRpdiscountprice(double rpdiscountprice) {
            this.rpdiscountprice = rpdiscountprice;
        }

        public String getRpway() {
            return rpway;
        }

        public void setRpway(String rpway) {
            this.rpway = rpway;
        }

        public String getReway() {
            return reway;
        }

        public void setReway(String reway) {
            this.reway = reway;
        }

        public double getRediscountprice() {
            return rediscountprice;
        }

        public void setRediscountprice(double rediscountprice) {
            this.rediscountprice = rediscountprice;
        }

        public double getRddiscountprice() {
            return rddiscountprice;
        }

        public void setRddiscountprice(double rddiscountprice) {
            this.rddiscountprice = rddiscountprice;
        }

        /**
         * The accessors keep the field's spelling, getRppaypricae and setRppaypricae, so callers
         * must use that exact name.
         */
        public double getRppaypricae() {
            return rppaypricae;
        }

        public void setRppaypricae(double rppaypricae) {
            this.rppaypricae = rppaypricae;
        }

        public double getRptotalprice() {
            return rptotalprice;
        }

        public void setRptotalprice(double rptotalprice) {
            this.rptotalprice = rptotalprice;
        }

        public double getRdpayprice() {
            return rdpayprice;
        }

        public void setRdpayprice(double rdpayprice) {
            this.rdpayprice = rdpayprice;
        }

        public double getRepayprice() {
            return repayprice;
        }

        public void setRepayprice(double repayprice) {
            this.repayprice = repayprice;
        }

        public double getRdprice() {
            return rdprice;
        }

        public void setRdprice(double rdprice) {
            this.rdprice = rdprice;
        }
    }

    /**
     * Differs from CHY_WeiConfirmBean.CarPicsBean in two ways: its identifier is carid instead of
     * id, and its ChildrenBean stores carwidth as double instead of int.
     */
    public static class CarPicsBean {

        private String carmobile;
        private String carreason;
        private String carreplaceid;
        private double carwidth;
        /**
         * A single nested record, not a list. ChildrenBean has no children field, so nesting goes
         * only one level deep.
         */
        private ChildrenBean children;
        private String pdurl;
        private String pdcompressurl;
        private String carid;
        private String cartype;

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getCarreplaceid() {
            return carreplaceid;
        }

        public void setCarreplaceid(String carreplaceid) {
            this.carreplaceid = carreplaceid;
        }

        public String getPdurl() {
            return pdurl;
        }

        public void setPdurl(String pdurl) {
            this.pdurl = pdurl;
        }

        public double getCarwidth() {
            return carwidth;
        }

        public void setCarwidth(double carwidth) {
            this.carwidth = carwidth;
        }

        public String getPdcompressurl() {
            return pdcompressurl;
        }

        public void setPdcompressurl(String pdcompressurl) {
            this.pdcompressurl = pdcompressurl;
        }

        public String getCarreason() {
            return carreason;
        }

        public void setCarreason(String carreason) {
            this.carreason = carreason;
        }

        public String getCarmobile() {
            return carmobile;
        }

        public void setCarmobile(String carmobile) {
            this.carmobile = carmobile;
        }

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public ChildrenBean getChildren() {
            return children;
        }

        public void setChildren(ChildrenBean children) {
            this.children = children;
        }

        /**
         * Has the same scalar fields as the enclosing CarPicsBean, including carid, but no
         * children field.
         */
        public static class ChildrenBean {

            private String carmobile;
            private String carreason;
            private String carreplaceid;
            private double carwidth;
            private String pdurl;
            private String pdcompressurl;
            private String carid;
            private String cartype;

            /**
             * There are two setCarwidth overloads: this one taking double and another taking int
             * further down. Java picks between them by the argument's static type, so
             * setCarwidth(3) runs the int version and setCarwidth(3.0) runs this one. Both leave
             * carwidth holding 3.0.
             */
            public void setCarwidth(double carwidth) {
                this.carwidth = carwidth;
            }

            public String getCartype() {
                return cartype;
            }

            public void setCartype(String cartype) {
                this.cartype = cartype;
            }

            public String getCarreplaceid() {
                return carreplaceid;
            }

            public void setCarreplaceid(String carreplaceid) {
                this.carreplaceid = carreplaceid;
            }

            public String getPdurl() {
                return pdurl;
            }

            public void setPdurl(String pdurl) {
                this.pdurl = pdurl;
            }

            public double getCarwidth() {
                return carwidth;
            }

            /**
             * The int argument widens to double on assignment, so any int is stored exactly, and
             * the getter still returns a double.
             */
            public void setCarwidth(int carwidth) {
                this.carwidth = carwidth;
            }

            public String getPdcompressurl() {
                return pdcompressurl;
            }

            public void setPdcompressurl(String pdcompressurl) {
                this.pdcompressurl = pdcompressurl;
            }

            public String getCarreason() {
                return carreason;
            }

            public void setCarreason(String carreason) {
                this.carreason = carreason;
            }

            public String getCarmobile() {
                return carmobile;
            }

            public void setCarmobile(String carmobile) {
                this.carmobile = carmobile;
            }

            /**
             * carid is this class's only identifier field; CHY_WeiConfirmBean's ChildrenBean uses
             * id instead.
             */
            public String getCarid() {
                return carid;
            }

            public void setCarid(String carid) {
                this.carid = carid;
            }
        }
    }
}
