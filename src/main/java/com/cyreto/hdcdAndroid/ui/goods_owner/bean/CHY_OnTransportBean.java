/*
 * Carries one record as flat fields plus two nested lists, picture entries and bill entries, and
 * an embedded price object whose type is declared in CHY_WeiPayBean. It is a plain holder: callers
 * fill it through setters and read it through getters, with no computation, validation or
 * Parcelable support, so unlike CHY_OnRefundBean it cannot be written to a Parcel. Its flat fields
 * overlap largely with that class but add modecode, rpgsmemid, gschargephone, rpsendtime,
 * rppaytotalcost, gspaytype and rpstatus, and its picture entries use id where the refund bean's
 * use carid.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unset object fields stay null and the four int fields (rpcarnum, rpunitvalue, gspaytype,
 * rpstatus) stay 0, so a 0 from an int getter cannot tell an unset value from a real zero.
 */
public class CHY_OnTransportBean {
    private String rpcarphone;
    private String gsendaddress;
    private String utenname;
    private String modecode;
    private String rpcode;
    private int rpcarnum;
    private String gsendprovname;
    private String rpgsmemid;
    private String gsstartaddress;
    private String rpcarnote;
    private String time1;
    private String utname;
    private String gschargephone;
    private String gscartype;
    /**
     * Held as a String, so no parsing or time-zone handling happens here; any conversion is up to
     * the reader.
     */
    private String rpsendtime;
    private String gsstartcityname;
    private int rpunitvalue;
    private String gsstartprovname;
    /**
     * The amounts rppaycost, rppaytotalcost and carfreeone are BigDecimal, keeping exact decimal
     * digits. Compare them with compareTo rather than equals, because equals also checks scale:
     * 2.5 and 2.50 are not equal, yet compareTo returns 0. Nothing in this class ties
     * rppaytotalcost to rppaycost; each is stored as set.
     */
    private BigDecimal rppaycost;
    private BigDecimal rppaytotalcost;
    private String gsendcountryname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    /**
     * An int, so it reads 0 when never set, like rpstatus below.
     */
    private int gspaytype;
    private BigDecimal carfreeone;
    private String memmobile;
    private String gsname;
    /**
     * rpstatus is an int while rpprocessstatus below is a String; they are separate values and
     * neither setter touches the other.
     */
    private int rpstatus;
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * Refers to a type nested inside CHY_WeiPayBean; this class only stores the reference and
     * hands the same object back from getPricemap.
     */
    private CHY_WeiPayBean.Pricemap pricemap;
    /**
     * Both lists are stored and returned by reference, so a caller that adds to or clears a list
     * obtained from a getter changes this bean, and a null set here comes back as null.
     */
    private List<CarPicsBean> CarPics;
    private List<BillBean> Bill;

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

    public List<CarPicsBean> getCarPics() {
        return CarPics;
    }

    public void setCarPics(List<CarPicsBean> CarPics) {
        this.CarPics = CarPics;
    }

    /**
     * Returns the stored list itself; an empty list and a null list are both possible and are
     * passed through unchanged.
     */
    public List<BillBean> getBill() {
        return Bill;
    }

    public void setBill(List<BillBean> Bill) {
        this.Bill = Bill;
    }

    /**
     * No copy is made, so changes made to the returned price object are visible through this bean
     * too.
     */
    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * One entry of the Bill list, holding three String fields with plain accessors; any field not
     * set reads as null.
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


    /**
     * Same layout as the refund bean's CarPicsBean except that the identifier field is id rather
     * than carid. The two are distinct types, so an entry of one cannot be assigned where the
     * other is expected.
     */
    public static class CarPicsBean {
        private String cartype;
        private String carreplaceid;
        private String pdurl;
        /**
         * A double, reading 0.0 when never set.
         */
        private double carwidth;
        /**
         * A single child object, not a list; ChildrenBean has no children field, so nesting ends
         * after one level.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String carreason;
        private String carmobile;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Mirrors the outer entry without the children field, including id rather than carid.
         */
        public static class ChildrenBean {
            private String cartype;
            private String carreplaceid;
            private String pdurl;
            private double carwidth;
            private String pdcompressurl;
            private String carreason;
            private String carmobile;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
