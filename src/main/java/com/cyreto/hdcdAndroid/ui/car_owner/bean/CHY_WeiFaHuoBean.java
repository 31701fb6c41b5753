/*
 * Holds one order record with its own set of text, int, double and BigDecimal fields. It also
 * holds a pricemap typed by CHY_WeiPayBean.Pricemap from the goods_owner bean package, and a list
 * of nested CarPicsBean entries that can each carry one ChildrenBean. Every method is a plain
 * getter or setter with no checks or derived values, so calls may come in any order. Unset fields
 * keep Java defaults: null for objects, 0 for int and 0.0 for double.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared. The implicit no-argument one leaves every field at its default until
 * the setters fill it.
 */
public class CHY_WeiFaHuoBean {


    /**
     * Declared apart from the other fields but handled the same way: it reads as null until
     * setGsrevicephone is called.
     */
    private String gsrevicephone;

    public String getGsrevicephone() {
        return gsrevicephone;
    }

    public void setGsrevicephone(String gsrevicephone) {
        this.gsrevicephone = gsrevicephone;
    }

    private String rpcarphone;
    /**
     * A primitive int, so an unset value reads as 0. The same applies to rpcarnum, gspaytype and
     * rpstatus.
     */
    private int rpisknot;
    /**
     * onecarpay, rdprice and rppaycost are BigDecimal and are null until set. Arithmetic on an
     * unset one throws NullPointerException, so check for null first.
     */
    private BigDecimal onecarpay;
    private String utenname;
    private String rpcode;
    private String gsendprovname;
    private int rpcarnum;
    private String rpgsmemid;
    private String gsstartaddress;
    private String rpcarnote;
    private String time1;
    private String utname;
    /**
     * Its type belongs to CHY_WeiPayBean in another package, so changes to that nested type change
     * what this field can hold. This class only stores and returns the reference.
     */
    private CHY_WeiPayBean.Pricemap pricemap;

    private String gschargephone;
    private String gsendaddress;
    private String gscartype;
    private String id;
    private BigDecimal rdprice;
    private String gsstartcityname;
    /**
     * Declared as a String here, but as an int in CHY_OrderNoPayBean. Moving the value between the
     * two classes needs parsing or formatting, for example "3" to 3.
     */
    private String rpunitvalue;
    private String gsstartprovname;
    private BigDecimal rppaycost;
    private String gschargemen;
    private String paitime1;
    private String gsendcountryname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    private int gspaytype;
    private String prlnote;
    private String gsname;
    private int rpstatus;
    /**
     * rpstatus is an int and rpprocessstatus is a String, so compare the first numerically and the
     * second with equals.
     */
    private String rpprocessstatus;
    /**
     * A primitive double, so an unset width reads as 0.0.
     */
    private double gscarwidth;
    private String gsendcityname;
    /**
     * Capitalised field name with accessors named getCarPics and setCarPics. Field-name mapping
     * sees "CarPics", while JavaBeans property mapping sees "carPics".
     */
    private List<CarPicsBean> CarPics;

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

    public double getGscarwidth() {
        return gscarwidth;
    }

    public void setGscarwidth(double gscarwidth) {
        this.gscarwidth = gscarwidth;
    }

    public String getGsendcityname() {
        return gsendcityname;
    }

    public void setGsendcityname(String gsendcityname) {
        this.gsendcityname = gsendcityname;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through the result affect this bean.
     * The result is null if no list was set.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * Returns the same Pricemap object that was stored, or null if setPricemap was never called.
     */
    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * A separate type from CHY_OrderNoPayBean.CarPicsBean even though the fields match. A list of
     * one cannot be assigned to a list of the other, so copying between them means calling the
     * setters field by field.
     */
    public static class CarPicsBean {

        /**
         * Null unless setChildren is called, so readers of getChildren must handle null.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String pdurl;
        private String carid;
        private String carmobile;
        private String carreplaceid;
        private String cartype;
        private double carwidth;
        private String carreason;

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

        /**
         * Returns the same ChildrenBean object that was stored, so edits through it are visible
         * from this entry.
         */
        public ChildrenBean getChildren() {
            return children;
        }

        public void setChildren(ChildrenBean children) {
            this.children = children;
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

        /**
         * Has the same value fields as CarPicsBean but no children field, so each entry holds at
         * most one child and nothing sits below it.
         */
        public static class ChildrenBean {

            private String pdcompressurl;
            private String pdurl;
            private String carid;
            private String carmobile;
            private String carreplaceid;
            private String cartype;
            /**
             * Defaults to 0.0 when unset.
             */
            private double carwidth;
            private String carreason;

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

            /**
             * Stores the id as given, with no check for null or empty text.
             */
            public void setCarid(String carid) {
                this.carid = carid;
            }
        }
    }
}
