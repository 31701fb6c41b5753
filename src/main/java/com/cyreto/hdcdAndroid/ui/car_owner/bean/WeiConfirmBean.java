/*
 * Stores one record with plain getters and setters. It holds route and contact strings, status
 * ints, three BigDecimal amounts, a price map whose type is borrowed from the goods-owner side,
 * and three lists of photo entries (CarPicsBean, DischargeBean, BillBean). Nothing here computes
 * or validates a value: each setter only stores what it is given and each getter returns it
 * unchanged. Unlike VisitCarSourceBean, neither this class nor its nested classes implement
 * Serializable. Writing an instance with ObjectOutputStream therefore fails with
 * NotSerializableException.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean.Pricemap;

import java.math.BigDecimal;
import java.util.List;

/**
 * A new instance starts with every reference null and every int 0, and any field that is never set
 * keeps that default.
 */
public class WeiConfirmBean {

    private String gsrevicephone;
    /**
     * time1 and paitime1 are plain strings with no parsing here, so comparing or formatting them
     * is up to the reader.
     */
    private String time1;
    private String gsendaddress;
    private String rpcarphone;
    /**
     * rpisknot, rpcarnum, gspaytype and rpstatus are ints that default to 0, so an absent value
     * reads the same as 0. No codes for their values are defined in this class.
     */
    private int rpisknot;
    private String utenname;
    private String rpcode;
    private String gsendprovname;
    private int rpcarnum;
    private String rpgsmemid;
    private String gsstartaddress;
    private String rpcarnote;
    private String utname;
    private String gschargephone;
    private String gscartype;
    private String id;
    /**
     * rdprice, rppaycost and onecarpay are BigDecimal and stay null until set, unlike the int
     * fields, so arithmetic on them needs a null check first. BigDecimal keeps decimal amounts
     * exact: new BigDecimal("0.1") plus new BigDecimal("0.2") gives exactly 0.3, where the double
     * sum 0.1 + 0.2 gives 0.30000000000000004.
     */
    private BigDecimal rdprice;
    private String gsstartcityname;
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
     * rpprocessstatus is a String while rpstatus is an int, and this class never converts or
     * compares one against the other.
     */
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * The three list fields start with an uppercase letter while their accessors are named
     * getCarPics, getDischarge and getBill. JavaBeans introspection turns the accessor names into
     * the properties carPics, discharge and bill, so a tool that binds by field name sees CarPics
     * and one that binds by property sees carPics. Renaming either the field or the accessor
     * changes which key fills the list.
     */
    private List<CarPicsBean> CarPics;
    private List<DischargeBean> Discharge;
    private List<BillBean> Bill;
    /**
     * Pricemap is the nested type from CHY_WeiPayBean, so this field and that bean share one
     * definition, and a change to that type affects both.
     */
    private Pricemap pricemap;
    private BigDecimal onecarpay;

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

    public void setRpisknot(int rpisknot) {
        this.rpisknot = rpisknot;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance lets no caller alter the amount
     * held here.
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
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean's contents.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    public List<DischargeBean> getDischarge() {
        return Discharge;
    }

    /**
     * No this. is needed here: the parameter discharge differs from the field Discharge by case,
     * so the unqualified name on the left is the field.
     */
    public void setDischarge(List<DischargeBean> discharge) {
        Discharge = discharge;
    }

    public List<BillBean> getBill() {
        return Bill;
    }

    public void setBill(List<BillBean> bill) {
        Bill = bill;
    }

    public Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * A photo entry can carry one ChildrenBean with the same fields minus children, so nesting
     * stops after a single extra level. children is a single object, not a list, and is null when
     * absent.
     */
    public static class CarPicsBean {
        private String carid;
        private String carmobile;
        private String carreason;
        private String carreplaceid;
        private String cartype;
        /**
         * A primitive double that defaults to 0.0, so an unset width cannot be told apart from a
         * width of zero.
         */
        private double carwidth;
        private ChildrenBean children;
        private String pdcompressurl;
        /**
         * pdurl and pdcompressurl are separate strings with nothing linking them, so either one
         * may be set without the other.
         */
        private String pdurl;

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
         * Static, so a ChildrenBean can be built without an enclosing CarPicsBean.
         */
        public static class ChildrenBean {
            private String carid;
            private String carmobile;
            private String carreason;
            private String carreplaceid;
            private String cartype;
            private double carwidth;
            private String pdcompressurl;
            private String pdurl;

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
     * DischargeBean and BillBean have the same three fields but are distinct types. A List of one
     * cannot be passed to the other's setter without copying each element into the other type.
     */
    public static class DischargeBean {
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

        public String getPdcode() {
            return pdcode;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }
    }

    /**
     * A separate type from DischargeBean, so a field added to or renamed in one does not carry
     * over to the other.
     */
    public static class BillBean {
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

        public String getPdcode() {
            return pdcode;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }
    }

}
