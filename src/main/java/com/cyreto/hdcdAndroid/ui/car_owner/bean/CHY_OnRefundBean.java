/*
 * Holds one record made of flat text, int and BigDecimal fields, a list of CarPicsBean entries
 * that can each carry one ChildrenBean, a RefundmapBean with its own list of ProcessBean steps,
 * and a pricemap typed by a class nested in CHY_WeiPayBean. Every value goes in and out through
 * its own getter and setter with no checks or derived values, so nested objects and lists are
 * shared by reference rather than copied. All the nested classes declared here implement
 * Serializable, so the object graph can be written out as a whole; this also needs the pricemap
 * object to be serializable when it is not null.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_WeiPayBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Instances compare by identity, since equals and hashCode are not overridden, so two records with
 * the same values are different HashMap keys.
 */
public class CHY_OnRefundBean implements Serializable {

    /**
     * The amounts onecarpay, rdprice and rppaycost are BigDecimal, which keeps decimal values
     * exact: 0.10 plus 0.20 gives 0.30. Scale is part of the value, so 0.30 and 0.3 are unequal
     * under equals, though compareTo returns 0.
     */
    private BigDecimal onecarpay;
    private String utenname;
    private String rpcode;
    private String gsendprovname;
    /**
     * rpcarnum is an int that reads 0 until set. Nothing here ties it to the size of CarPics, so
     * the count and the list length can differ.
     */
    private int rpcarnum;
    private String gsstartaddress;
    private String rpcarnote;
    /**
     * This rrcode and the rrcode inside RefundmapBean are separate fields; setting one does not
     * update the other.
     */
    private String rrcode;
    /**
     * time1 and paitime1 are plain strings that nothing here parses or compares.
     */
    private String time1;
    private String utname;
    private String gsrevicephone;
    private String gschargephone;
    private String gscartype;
    private String id;
    private BigDecimal rdprice;
    private String gsstartcityname;
    private String rpunitvalue;
    private String gsstartprovname;
    private BigDecimal rppaycost;
    private String gschargemen;
    private String paitime1;
    private String gsendcountryname;
    private String gsstartcountryname;
    private String gsname;
    private String memname;
    private int gspaytype;
    private String prlnote;
    private String gsendcityname;
    private String rpprocessstatus;
    /**
     * Named with a capital letter, unlike the other fields; it stays null until setCarPics is
     * called.
     */
    private List<CarPicsBean> CarPics;

    /**
     * rpcarphone is declared further down. Java lets methods use a field declared anywhere in the
     * class, so moving the declaration changes nothing.
     */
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

    private String rpcarphone;
    private int rpisknot;

    /**
     * Typed by a nested class of CHY_WeiPayBean from the goods_owner package, so this bean depends
     * on that class. When an instance is serialized, pricemap is written too and must be
     * serializable unless it is null.
     */
    private CHY_WeiPayBean.Pricemap pricemap;
    /**
     * Holds a single RefundmapBean, null until setRefundmap is called. The getter hands back the
     * same object, so edits made through it change this bean.
     */
    private RefundmapBean refundmap;

    public RefundmapBean getRefundmap() {
        return refundmap;
    }

    public void setRefundmap(RefundmapBean refundmap) {
        this.refundmap = refundmap;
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

    private String gsendaddress;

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

    public String getRrcode() {
        return rrcode;
    }

    public void setRrcode(String rrcode) {
        this.rrcode = rrcode;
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

    private String rpcarmemid;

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

    /**
     * The parameter carPics differs from the field CarPics only by case. Java names are
     * case-sensitive, so the plain assignment targets the field without needing this.
     */
    public void setCarPics(List<CarPicsBean> carPics) {
        CarPics = carPics;
    }

    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * Static nested entry of the CarPics list. It has the same fields as ChildrenBean plus a
     * children link, and ChildrenBean has no further link, so a chain is at most two levels deep.
     */
    public static class CarPicsBean implements Serializable {

        /**
         * A single ChildrenBean rather than a list, null until set; serializing a CarPicsBean
         * writes this child too.
         */
        private ChildrenBean children;
        private String carreplaceid;


        /**
         * 车宽
         */
        private double carwidth;


        private String carreason;
        private String carmobile;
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

        /**
         * pdurl and pdcompressurl are stored independently; setting one leaves the other
         * unchanged, and either may be null.
         */
        private String pdurl;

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

        private String pdcompressurl;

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
         * Has the same field set as CarPicsBean apart from the children link, with its own copy of
         * each value. Nothing is shared with the parent entry, so updating the parent's carid
         * leaves the child's carid as it was.
         */
        public static class ChildrenBean implements Serializable {
            public String getCartype() {
                return cartype;
            }

            public void setCartype(String cartype) {
                this.cartype = cartype;
            }

            private String cartype;

            private String carreplaceid;

            private String carreason;
            private String carmobile;
            private String carid;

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

            private String pdurl;

            public double getCarwidth() {
                return carwidth;
            }

            public void setCarwidth(double carwidth) {
                this.carwidth = carwidth;
            }

            /**
             * 车宽
             */
            private double carwidth;


            public String getPdcompressurl() {
                return pdcompressurl;
            }

            public void setPdcompressurl(String pdcompressurl) {
                this.pdcompressurl = pdcompressurl;
            }

            private String pdcompressurl;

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


    /**
     * Has only an all-arguments constructor, so new RefundmapBean() does not compile; any code
     * creating one must supply rrcode, spname, rramount and process together.
     */
    public static class RefundmapBean implements Serializable {

        private String rrcode;
        private String spname;
        /**
         * rramount is a double, unlike the BigDecimal amounts of the outer class, so sums carry
         * binary rounding. BigDecimal.valueOf(0.1) gives 0.1 from the double's shortest decimal
         * text, while new BigDecimal(0.1) keeps the full binary expansion, starting
         * 0.1000000000000000055.
         */
        private double rramount;
        private List<ProcessBean> process;

        /**
         * Stores all four arguments as given with no null or range checks. The process list is
         * kept by reference, so later changes the caller makes to it show up here.
         */
        public RefundmapBean(String rrcode, String spname, double rramount, List<ProcessBean> process) {
            this.rrcode = rrcode;
            this.spname = spname;
            this.rramount = rramount;
            this.process = process;
        }

        public String getRrcode() {
            return rrcode;
        }

        public void setRrcode(String rrcode) {
            this.rrcode = rrcode;
        }

        public String getSpname() {
            return spname;
        }

        public void setSpname(String spname) {
            this.spname = spname;
        }

        public double getRramount() {
            return rramount;
        }

        public void setRramount(double rramount) {
            this.rramount = rramount;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        public void setProcess(List<ProcessBean> process) {
            this.process = process;
        }

        /**
         * Static nested step record held in RefundmapBean.process. Its spname is a separate field
         * from RefundmapBean.spname, even though both share the name.
         */
        public static class ProcessBean implements Serializable {
            /**
             * The argument order is gssendtime, spname, spcode, status. The first three are all
             * Strings, so swapping them still compiles, and the mistake shows only in the stored
             * values.
             */
            public ProcessBean(String gssendtime, String spname, String spcode, int status) {
                this.gssendtime = gssendtime;
                this.spname = spname;
                this.spcode = spcode;
                this.status = status;
            }

            private String gssendtime;
            private String spname;
            private String spcode;
            /**
             * Any int is stored, since the setter checks nothing, and it reads 0 until set.
             */
            private int status;

            public String getGssendtime() {
                return gssendtime;
            }

            public void setGssendtime(String gssendtime) {
                this.gssendtime = gssendtime;
            }

            public String getSpname() {
                return spname;
            }

            public void setSpname(String spname) {
                this.spname = spname;
            }

            public String getSpcode() {
                return spcode;
            }

            public void setSpcode(String spcode) {
                this.spcode = spcode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
