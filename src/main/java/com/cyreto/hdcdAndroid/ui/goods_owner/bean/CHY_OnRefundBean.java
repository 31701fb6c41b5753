/*
 * Holds one record as flat fields plus a list of nested picture entries, and lets Android carry it
 * between components as a Parcelable. Callers either fill it with setters after the no-argument
 * constructor, or CREATOR rebuilds it from a Parcel through the protected constructor.
 * writeToParcel and that constructor work as a pair: they move the same 28 string, int and decimal
 * values in the same order, so a change to one must be mirrored in the other. CarPics is not among
 * the parceled values, so a copy rebuilt from a Parcel has CarPics set to null.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each object field starts as null and each of the two int fields as 0 until a setter or the
 * Parcel constructor assigns it. No getter substitutes a default, so callers see a null or 0 for
 * anything the source left out.
 */
public class CHY_OnRefundBean implements Parcelable {
    private String rpcarphone;
    private String gsendaddress;
    private String utenname;
    private String rpcode;
    private int rpcarnum;
    private String gsendprovname;
    private String gsstartaddress;
    private String rpcarnote;
    private String rrcode;
    private String time1;
    private String utname;
    private String gscartype;
    private String id;
    private String gsstartcityname;
    private int rpunitvalue;
    private String gsstartprovname;
    /**
     * Amounts use BigDecimal rather than double, so decimal values keep their exact digits.
     * BigDecimal equals also compares scale: 1.0 and 1.00 are not equal, but compareTo returns 0
     * for them.
     */
    private BigDecimal rppaycost;
    private String gsendcountryname;
    private String spname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    private BigDecimal carfreeone;
    private String prlnote;
    private String memmobile;
    private String gsname;
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * The getter returns and the setter stores this same list reference, so edits made through
     * either one are seen by the bean.
     */
    private List<CarPicsBean> CarPics;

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

    public String getGsendcountryname() {
        return gsendcountryname;
    }

    public void setGsendcountryname(String gsendcountryname) {
        this.gsendcountryname = gsendcountryname;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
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

    public BigDecimal getCarfreeone() {
        return carfreeone;
    }

    public void setCarfreeone(BigDecimal carfreeone) {
        this.carfreeone = carfreeone;
    }

    public String getPrlnote() {
        return prlnote;
    }

    public void setPrlnote(String prlnote) {
        this.prlnote = prlnote;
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
     * Returns 0 because none of the written values is a file descriptor, and
     * CONTENTS_FILE_DESCRIPTOR is the only content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are written by position with no field names, so the Parcel constructor must read them
     * back in exactly this sequence and with matching types. For example, the fifth value is an
     * int (rpcarnum); reading it with readString would shift every value after it and leave the
     * later fields wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rpcarphone);
        dest.writeString(this.gsendaddress);
        dest.writeString(this.utenname);
        dest.writeString(this.rpcode);
        // An int goes through writeInt and must come back through readInt at the same position;
        // strings and ints are not interchangeable in the stream.
        dest.writeInt(this.rpcarnum);
        dest.writeString(this.gsendprovname);
        dest.writeString(this.gsstartaddress);
        dest.writeString(this.rpcarnote);
        dest.writeString(this.rrcode);
        dest.writeString(this.time1);
        dest.writeString(this.utname);
        dest.writeString(this.gscartype);
        dest.writeString(this.id);
        dest.writeString(this.gsstartcityname);
        dest.writeInt(this.rpunitvalue);
        dest.writeString(this.gsstartprovname);
        // writeSerializable stores the BigDecimal through Java serialization, which keeps its
        // unscaled value and scale together; the reader casts the result back to BigDecimal at the
        // same position.
        dest.writeSerializable(this.rppaycost);
        dest.writeString(this.gsendcountryname);
        dest.writeString(this.spname);
        dest.writeString(this.memname);
        dest.writeString(this.gsstartcountryname);
        dest.writeString(this.rpcarmemid);
        // Second decimal, the 23rd value in the sequence; it also goes through serialization and
        // is read back with the same cast.
        dest.writeSerializable(this.carfreeone);
        dest.writeString(this.prlnote);
        dest.writeString(this.memmobile);
        dest.writeString(this.gsname);
        dest.writeString(this.rpprocessstatus);
        // Last of the 28 values. A field added to the class needs a write appended here and a read
        // appended at the end of the Parcel constructor, at the same position.
        dest.writeString(this.gsendcityname);
    }

    /**
     * Lets code create an empty instance and fill it through the setters; all fields keep their
     * defaults until then.
     */
    public CHY_OnRefundBean() {
    }

    /**
     * Reads in the same sequence writeToParcel wrote. Being protected, it is reached from outside
     * through CREATOR, while subclasses can still call it.
     */
    protected CHY_OnRefundBean(Parcel in) {
        this.rpcarphone = in.readString();
        this.gsendaddress = in.readString();
        this.utenname = in.readString();
        this.rpcode = in.readString();
        this.rpcarnum = in.readInt();
        this.gsendprovname = in.readString();
        this.gsstartaddress = in.readString();
        this.rpcarnote = in.readString();
        this.rrcode = in.readString();
        this.time1 = in.readString();
        this.utname = in.readString();
        this.gscartype = in.readString();
        this.id = in.readString();
        this.gsstartcityname = in.readString();
        this.rpunitvalue = in.readInt();
        this.gsstartprovname = in.readString();
        // The cast holds only if the value written at this position was a BigDecimal; any other
        // Serializable here throws ClassCastException.
        this.rppaycost = (BigDecimal) in.readSerializable();
        this.gsendcountryname = in.readString();
        this.spname = in.readString();
        this.memname = in.readString();
        this.gsstartcountryname = in.readString();
        this.rpcarmemid = in.readString();
        // Matches the writeSerializable of carfreeone; moving either line without the other breaks
        // every read after it.
        this.carfreeone = (BigDecimal) in.readSerializable();
        this.prlnote = in.readString();
        this.memmobile = in.readString();
        this.gsname = in.readString();
        this.rpprocessstatus = in.readString();
        this.gsendcityname = in.readString();
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparceling, so
     * renaming it or making it non-static stops this type from being read back from a Parcel.
     */
    public static final Parcelable.Creator<CHY_OnRefundBean> CREATOR = new Parcelable.Creator<CHY_OnRefundBean>() {
        @Override
        public CHY_OnRefundBean createFromParcel(Parcel source) {
            return new CHY_OnRefundBean(source);
        }

        // createFromParcel hands the Parcel straight to the protected constructor, which consumes
        // the values in the written order.
        @Override
        public CHY_OnRefundBean[] newArray(int size) {
            return new CHY_OnRefundBean[size];
        }
    };

    /**
     * One entry of the CarPics list. It does not implement Parcelable, so entries exist only on
     * the bean instance they were set on and are not part of the parceled values.
     */
    public static class CarPicsBean {
        private String cartype;
        private String carreplaceid;
        private String pdurl;
        /**
         * carwidth is a double while the other fields are strings; an unset value reads as 0.0.
         */
        private double carwidth;
        /**
         * Holds at most one child object, not a list. The child type repeats these fields except
         * children itself, so nesting ends after one level.
         */
        private ChildrenBean children;
        private String pdcompressurl;
        private String carreason;
        private String carmobile;
        private String carid;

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

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        /**
         * Same fields as CarPicsBean minus children, so a child cannot carry further children.
         */
        public static class ChildrenBean {
            private String cartype;
            private String carreplaceid;
            private String pdurl;
            private double carwidth;
            private String pdcompressurl;
            private String carreason;
            private String carmobile;
            private String carid;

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
        }
    }
}
