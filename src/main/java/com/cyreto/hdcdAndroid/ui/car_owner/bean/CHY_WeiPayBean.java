/*
 * Holds one car-owner order record as plain mutable state. It keeps scalar fields for route,
 * parties, status and money, a list of car picture entries, and a price extension object whose
 * type comes from the goods-owner package's class of the same simple name. Every method is a
 * getter or setter that reads or replaces one field with no validation, conversion or copying, so
 * callers share the exact references stored. Each CarPicsBean entry holds at most one
 * ChildrenBean, and ChildrenBean has no child link, so the picture data nests exactly one level
 * deep. No method depends on call order, and unset reference fields stay null while numeric ones
 * stay zero.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;
import java.util.List;

public class CHY_WeiPayBean {

    private String id;
    /**
     * Money amounts in this class are BigDecimal and start as null, so any caller doing arithmetic
     * must check for null first. A value such as 12.50 keeps its scale of 2 instead of passing
     * through binary floating point.
     */
    private BigDecimal rdprice;
    private String gsstartcityname;
    private String rpunitvalue;
    private String gsstartprovname;
    private BigDecimal rppaycost;
    private String gschargemen;
    /**
     * Time values are kept as raw strings, and nothing in this class parses them or checks their
     * format.
     */
    private String paitime1;
    private String gsendcountryname;
    private String gsstartcountryname;
    /**
     * This is a primitive int, so it reads 0 when never set, and a missing value cannot be told
     * from an explicit 0. The same holds for rpstatus and rpcarnum.
     */
    private int gspaytype;
    private int rpstatus;
    private String gsendcityname;
    /**
     * This stays null until setCarPics is called, because no empty list is created by default, so
     * check for null before iterating.
     */
    private List<CarPicsBean> CarPics;
    private String utenname;    //承运方账号
    private BigDecimal onecarpay;   //单车收费
    private String rpcode;      //承运编号
    private String gsendprovname;   //结束省名称
    private int rpcarnum;
    private String rpgsmemid;
    private String gsstartaddress;
    private String rpcarnote;
    private String time1;
    private String utname;  //承运方真实姓名（电子签名）
    private String gschargephone;
    private String gscartype;
    /**
     * This is a primitive double, so an unset width reads 0.0 rather than null, unlike the
     * BigDecimal money fields.
     */
    private double gscarwidth;
    private String prlnote;
    private String gsname;
    /**
     * This is held as text while rpstatus is an int. They are separate fields, and nothing here
     * keeps the two consistent.
     */
    private String rpprocessstatus;
    /**
     * A fresh instance holds 0, the first of the two values the comment lists, until setRpisknot
     * runs. The setter accepts any int, so values other than 0 and 1 are not rejected.
     */
    private int rpisknot;   //表示单车总价不用分摊（0：被分摊，1：固定）
    private String memname; //发布方账号
    private String rpcarmemid;
    private String gsendaddress;
    private String gsrevicephone;
    private String rpcarphone;
    /**
     * The type is written with its fully qualified name because, inside this file, the simple name
     * CHY_WeiPayBean means this class and not the goods-owner class whose nested Pricemap is
     * meant.
     */
    private com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean.Pricemap pricemap;   //价格拓展字段

    /**
     * This returns the stored object itself, so changes made through it are seen by every holder
     * of this bean.
     */
    public com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    /**
     * Passing null clears the extension, and later getPricemap calls then return null.
     */
    public void setPricemap(com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    public String getRpcarphone() {
        return rpcarphone;
    }

    public void setRpcarphone(String rpcarphone) {
        this.rpcarphone = rpcarphone;
    }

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

    public int getRpisknot() {
        return rpisknot;
    }

    public void setRpisknot(int rpisknot) {
        this.rpisknot = rpisknot;
    }

    /**
     * This returns the stored BigDecimal or null. BigDecimal is immutable, so sharing the
     * reference cannot change the amount held here.
     */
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

    /**
     * Any int is accepted, including zero or negative counts, and no check ties this count to the
     * number of CarPics entries.
     */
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

    /**
     * The amount is stored as given and is not recomputed from onecarpay and rpcarnum. For
     * example, 3 cars at 100 each need not give 300 here unless the caller sets it so.
     */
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

    /**
     * A returned 0.0 can mean either an explicit zero width or a width that was never set.
     */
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
     * This returns the live list, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    /**
     * The caller's list reference is kept, so later edits the caller makes to that list show up
     * here as well.
     */
    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * Each instance is one car picture entry with its own width, type, contact and reason fields,
     * plus an optional single child entry. The pdurl and pdcompressurl strings are stored
     * independently, and nothing here derives one from the other.
     */
    public static class CarPicsBean {
        private String carid;   //经纪人承运主键id
        private String carreplaceid;
        private String pdurl;
        /**
         * This is a primitive double, so a missing width reads 0.0. It is independent of the outer
         * gscarwidth, and setting one never changes the other.
         */
        private double carwidth;
        /**
         * This is a single object, not a list, so an entry carries at most one child, and null
         * means it has none.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String carreason;
        private String carmobile;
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

        /**
         * This may return null, so check it before reading any child field.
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
         * It repeats every CarPicsBean field except children, which ends the nesting at one level.
         * The two types share no supertype besides Object, so moving data between levels must be
         * done field by field.
         */
        public static class ChildrenBean {
            private String carid;   //经纪人承运主键id
            private String carreplaceid;
            private String pdurl;
            private double carwidth;
            private String pdcompressurl;
            private String carreason;
            private String carmobile;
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

            /**
             * The child's width is stored separately from its parent entry's carwidth, and setting
             * one leaves the other unchanged.
             */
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
        }
    }
}
