/*
 * Holds one order record as a flat set of text, number and BigDecimal fields. It also holds a list
 * of nested CarPicsBean entries, and each entry can carry one ChildrenBean. Every method only
 * reads or replaces a single field. Nothing is computed, combined or checked, so the setters may
 * be called in any order. A field that was never set keeps its Java default: null for String,
 * BigDecimal and List, 0 for int and 0.0 for double. Nothing records whether a value was actually
 * set.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. It leaves every field
 * at its default, and the object is filled entirely through the setters.
 */
public class CHY_OrderNoPayBean {
    /**
     * Declared apart from the other fields but handled the same way: it reads as null until
     * setRpcarphone stores a value.
     */
    private String rpcarphone;

    public String getRpcarphone() {
        return rpcarphone;
    }

    public void setRpcarphone(String rpcarphone) {
        this.rpcarphone = rpcarphone;
    }

    private String gsendaddress;
    private String utenname;

    private String modecode;
    private String rpcode;
    /**
     * A primitive int, so an unset count reads as 0 and cannot be told apart from an explicit 0.
     * The same holds for rpunitvalue, gspaytype and rpstatus below.
     */
    private int rpcarnum;
    private String gsendprovname;
    private String rpgsmemid;
    private String gsstartaddress;
    private String rpcarnote;
    private String time1;
    private String utname;
    private String gschargephone;
    private String gscartype;
    private String id;
    private String rpsendtime;
    private String gsstartcityname;
    private int rpunitvalue;
    private String gsstartprovname;
    /**
     * These amounts (rppaycost, carfreeone, rppaytotalcost) are BigDecimal, so they keep exact
     * decimal digits. They are null until set, and calling add or compareTo on an unset one throws
     * NullPointerException. BigDecimal.equals also compares scale, so 1.0 and 1.00 differ under
     * equals but are equal under compareTo.
     */
    private BigDecimal rppaycost;
    private BigDecimal carfreeone;
    private  String memmobile;
    private BigDecimal rppaytotalcost;
    private String gsendcountryname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    private int gspaytype;
    private String gsname;
    /**
     * rpstatus is an int, while rpprocessstatus on the next line is a String. Compare the first
     * numerically and the second with equals rather than ==.
     */
    private int rpstatus;
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * The field name starts with a capital letter, while the accessors are getCarPics and
     * setCarPics. Tools that map by field name therefore see "CarPics", and tools that use
     * JavaBeans properties see "carPics".
     */
    private List<CarPicsBean> CarPics;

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

    /**
     * Returns the stored BigDecimal, or null if setRppaycost was never called. BigDecimal is
     * immutable, so sharing the reference cannot change the stored amount.
     */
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

    /**
     * Returns 0 when the value was never set, the default for an int field.
     */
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
     * Returns the stored list itself, not a copy. Adding or removing through the result changes
     * this bean's list. The result is null if no list was set.
     */
    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list also show up here.
     */
    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * A static nested class, so an entry can be created without an enclosing CHY_OrderNoPayBean.
     * Each entry has its own value fields plus at most one ChildrenBean.
     */
    public static class CarPicsBean {

        /**
         * Null unless setChildren is called, so code that reads getChildren must handle null.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String pdurl;
        private String carid;
        private String carmobile;
        private String carreplaceid;
        private String cartype;
        /**
         * A primitive double, so an unset width reads as 0.0 rather than null.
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

        /**
         * Returns the same ChildrenBean object that was stored, so changes made through it are
         * seen from this entry.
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
         * Repeats the eight value fields of CarPicsBean but has no children field of its own.
         * Nesting therefore ends here: an order holds entries, and each entry holds at most one
         * child.
         */
        public static class ChildrenBean {

            private String pdcompressurl;
            private String pdurl;
            private String carid;
            private String carmobile;
            private String carreplaceid;
            private String cartype;
            /**
             * Defaults to 0.0 when unset, like the width in CarPicsBean.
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

            /**
             * Returns null when no id was set. ChildrenBean has no getChildren, so code walking
             * the entries cannot go below this level.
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
