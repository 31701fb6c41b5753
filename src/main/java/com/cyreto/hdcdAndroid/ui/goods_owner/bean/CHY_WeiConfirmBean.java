/*
 * Holds one record as plain mutable state: text, count, code and money fields at the top level,
 * three lists of nested records, and one price record whose type comes from CHY_WeiPayBean. Each
 * accessor pair reads or replaces exactly one field, with no checks, conversion or copying, so a
 * value comes back exactly as it was set. Fields that were never set stay at Java defaults: null
 * for objects and 0 for int. The nested static classes CarPicsBean (with its ChildrenBean),
 * DischargeBean and BillBean follow the same pattern and can be created without an outer instance.
 * No method relies on another, so setters can be called in any order.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Most of these field names also appear in CHY_WeiPayBean, but the two classes share no supertype.
 * Code written for one cannot take the other, and the money fields here are BigDecimal where the
 * pay bean uses double.
 */
public class CHY_WeiConfirmBean {

    private String utenname;
    private String modecode;
    private String rpcode;
    /**
     * rpcarnum, gspaytype, rpstatus and rpunitvalue are primitive int, so an unset value reads as
     * 0 and cannot be told apart from a real 0. Note that rpunitvalue is int here but double in
     * CHY_WeiPayBean.
     */
    private int rpcarnum;
    private String time1;
    private String rpgsmemid;
    private String rpcarmemid;
    private int gspaytype;
    /**
     * carfreeone, rppaycost and rppaytotalcost are BigDecimal, so they stay null until set and a
     * getter result needs a null check before arithmetic. BigDecimal keeps exact decimal digits,
     * unlike the double fields of the same names in CHY_WeiPayBean: adding new BigDecimal("0.1")
     * and new BigDecimal("0.2") gives exactly 0.3.
     */
    private BigDecimal carfreeone;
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
    private String rpcarnote;
    private String utname;
    private int rpstatus;
    private int rpunitvalue;
    private BigDecimal rppaycost;
    private BigDecimal rppaytotalcost;
    private String rpsendtime;
    /**
     * Stored as a String, unlike the int rpstatus above, so comparisons against it use equals,
     * because == only compares references.
     */
    private String rpprocessstatus;
    private String rpcarphone;
    /**
     * The fields CarPics, Discharge and Bill start with a capital letter, while their accessors
     * are getCarPics, getDischarge and getBill. Code that reads fields by their declared name,
     * rather than through the accessors, sees the capitalised form.
     */
    private List<CarPicsBean> CarPics;
    private List<DischargeBean> Discharge;
    private List<BillBean> Bill;
    /**
     * Typed as CHY_WeiPayBean's nested Pricemap class, so both beans share one price structure and
     * any change to Pricemap's fields reaches both.
     */
    private CHY_WeiPayBean.Pricemap pricemap;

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

    public int getRpunitvalue() {
        return rpunitvalue;
    }

    public void setRpunitvalue(int rpunitvalue) {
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

    public BigDecimal getRppaytotalcost() {
        return rppaytotalcost;
    }

    public void setRppaytotalcost(BigDecimal rppaytotalcost) {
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

    public BigDecimal getCarfreeone() {
        return carfreeone;
    }

    public void setCarfreeone(BigDecimal carfreeone) {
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
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's list. Returns null when no list was set.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too. The same holds for setDischarge and setBill below.
     */
    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    public List<DischargeBean> getDischarge() {
        return Discharge;
    }

    public void setDischarge(List<DischargeBean> Discharge) {
        this.Discharge = Discharge;
    }

    public List<BillBean> getBill() {
        return Bill;
    }

    public void setBill(List<BillBean> Bill) {
        this.Bill = Bill;
    }

    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    /**
     * Stores the reference as given. One Pricemap object can be held by this bean and a
     * CHY_WeiPayBean at once, and edits made through either show in both.
     */
    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * One element of the CarPics list. Its identifier field is named id, while
     * CHY_WeiPayBean.CarPicsBean uses carid, so the two CarPicsBean classes are not
     * interchangeable.
     */
    public static class CarPicsBean {

        private String carmobile;
        private String carreason;
        private String carreplaceid;
        /**
         * A double here, while the nested ChildrenBean declares carwidth as int. Copying a
         * fractional width from parent to child therefore needs an explicit cast that drops the
         * fraction, e.g. 2.5 becomes 2.
         */
        private double carwidth;
        /**
         * A single nested record, not a list. ChildrenBean has the same scalar fields but no
         * children field of its own, so nesting stops one level down.
         */
        private ChildrenBean children;
        private String pdurl;
        private String pdcompressurl;
        private String cartype;
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
         * Mirrors the parent's scalar fields one for one, except that carwidth is int instead of
         * double.
         */
        public static class ChildrenBean {

            private String carmobile;
            private String carreason;
            private String carreplaceid;
            private int carwidth;
            private String pdurl;
            private String pdcompressurl;
            private String cartype;
            private String id;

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

            /**
             * Returns an int, so a width copied into the parent's double field widens exactly,
             * e.g. 3 becomes 3.0.
             */
            public int getCarwidth() {
                return carwidth;
            }

            public void setCarwidth(int carwidth) {
                this.carwidth = carwidth;
            }

            public String getPdcompressurl() {
                return pdcompressurl;
            }

            public void setPdcompressurl(String pdcompressurl) {
                this.pdcompressurl = pdcompressurl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
     * DischargeBean and BillBean declare the same three fields as each other and as
     * CHY_XieHuoPhotoBean, yet all three are separate classes with no shared supertype. An object
     * of one cannot be assigned to another without copying field by field.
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
     * Elements of the Bill list. Because BillBean is a distinct type from DischargeBean, the
     * compiler rejects adding one list's elements to the other.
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

        /**
         * pdcode is a plain String with no format check, so any value, including null, is stored
         * and returned as given.
         */
        public String getPdcode() {
            return pdcode;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }
    }
}
