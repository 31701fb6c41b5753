/*
 * Holds one car-owner order record: route, party, status and money fields, a list of car picture
 * entries, and a list of bill image entries. Each method only reads or replaces one field, with no
 * checks and no copying, so lists handed in or out are shared with the caller. Compared with
 * CHY_WeiPayBean, it has no gscarwidth or pricemap field but adds the Bill list. Field
 * declarations are scattered between methods, which Java allows because a field is visible across
 * the whole class body whatever its position. Unset references stay null and numeric fields stay
 * zero.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;
import java.util.List;

public class OnTransportBean {

    private String id;
    /**
     * This stays null until it is set, and the same null check is needed for rdprice and onecarpay
     * before any arithmetic.
     */
    private BigDecimal rppaycost;
    private String gschargemen;
    private String time1;
    private String prlnote;
    /**
     * This is 0 when never set, and nothing ties it to the size of CarPics, so a count of 2 may
     * sit beside a list of 3 entries.
     */
    private int rpcarnum;
    private String rpgsmemid;
    private String gscartype;
    private int gspaytype;
    /**
     * This status is text, while rpstatus below is an int, and the class keeps no relation between
     * them.
     */
    private String rpprocessstatus;
    private BigDecimal rdprice;
    private String gsstartaddress;
    private String gsendaddress;
    private String paitime1;
    private int rpstatus;
    private String rpcarmemid;
    private String rpcarnote;
    private String utname;
    private String gsstartcityname;
    private String gsendcityname;
    private String gsstartcountryname;
    private String gsendcountryname;

    /**
     * This accessor appears above its field, which is declared further down. That compiles because
     * member order does not affect visibility, so moving either one leaves behaviour unchanged.
     */
    public String getGsrevicephone() {
        return gsrevicephone;
    }

    public void setGsrevicephone(String gsrevicephone) {
        this.gsrevicephone = gsrevicephone;
    }

    private String gsname;
    private String rpunitvalue;

    private String gschargephone;
    private String gsstartprovname;
    private String gsendprovname;

    /**
     * The getter returns null until setCarPics runs, because it does not substitute an empty list.
     */
    private List<CarPicsBean> CarPics;
    private BigDecimal onecarpay;   //单车收费
    private String utenname;    //承运方账号
    private String rpcode;      //承运编号
    private String memname; //发布方账号
    private String gsrevicephone; //发布公司联系电话
    private String rpcarphone;    //承运方联系电话
    /**
     * This is a plain int that defaults to 0 and is set without any range check, like the field of
     * the same name in CHY_WeiPayBean.
     */
    private int rpisknot;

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

    /**
     * The value is never derived from rppaycost and rpcarnum. For example, rppaycost 300 with
     * rpcarnum 3 does not make this 100 unless the caller stores 100.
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

    public void setRpcarnum(int rpcarnum) {
        this.rpcarnum = rpcarnum;
    }

    /**
     * The member id strings are stored as given, with no check that rpgsmemid and rpcarmemid
     * differ or are non-empty.
     */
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

    /**
     * This returns the live list reference, so edits through it alter this bean's entries.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * It has the same fields as CHY_WeiPayBean.CarPicsBean but is a distinct type, so entries
     * cannot be passed between the two classes without copying each field.
     */
    public static class CarPicsBean {

        private String carreplaceid;
        private String pdurl;
        private double carwidth;
        /**
         * This holds at most one child entry and is null when there is none, so callers must test
         * it before use.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String carreason;
        private String carmobile;
        private String carid;   //经纪人承运主键id

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        /**
         * The field is declared after the accessors that read and write it, which compiles because
         * a field's scope is the whole class body.
         */
        private String cartype;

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

        /**
         * This is a primitive double, so an entry with no width set reports 0.0.
         */
        public double getCarwidth() {
            return carwidth;
        }

        public void setCarwidth(double carwidth) {
            this.carwidth = carwidth;
        }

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

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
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
         * It mirrors the parent entry minus the children field, so the picture nesting stops after
         * one level.
         */
        public static class ChildrenBean {
            private String carid;
            private String carreplaceid;
            private String pdurl;
            private double carwidth;
            private String pdcompressurl;
            private String carreason;
            private String carmobile;
            private String cartype;

            public String getCarid() {
                return carid;
            }

            public void setCarid(String carid) {
                this.carid = carid;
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
             * This child width is independent of the parent entry's carwidth, and updating one
             * leaves the other as it was.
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
        }
    }

    /**
     * This returns the stored list or null. The field is declared after these accessors, which
     * Java permits.
     */
    public List<BillBean> getBill() {
        return Bill;
    }

    /**
     * The caller's list object itself is stored, so later changes the caller makes to it are
     * visible through getBill.
     */
    public void setBill(List<BillBean> Bill) {
        this.Bill = Bill;
    }

    private List<BillBean> Bill;

    /**
     * Each entry holds three independent strings. Nothing links bpdurl to bpdcompressurl, and
     * nothing checks pdcode for uniqueness across the Bill list.
     */
    public static class BillBean {   //电子回单图片

        private String bpdurl;
        private String bpdcompressurl;
        private String pdcode;

        public String getBpdurl() {
            return bpdurl;
        }

        public void setBpdurl(String bpdurl) {
            this.bpdurl = bpdurl;
        }

        public String getBpdcompressurl() {
            return bpdcompressurl;
        }

        public void setBpdcompressurl(String bpdcompressurl) {
            this.bpdcompressurl = bpdcompressurl;
        }

        /**
         * This returns the stored code as is, or null when setPdcode was never called.
         */
        public String getPdcode() {
            return pdcode;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }
    }
}
