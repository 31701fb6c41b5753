/*
 * Holds one record of route, contact, payment and status fields, nested CarPicsBean entries and a
 * CHY_WeiPayBean.Pricemap, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes a subset of the fields in a fixed order, and the protected Parcel
 * constructor reads them back in exactly that order. CREATOR connects the two for the framework.
 * The money fields rppaycost, rppaytotalcost and carfreeone are BigDecimal and travel through Java
 * serialization. The no-arg constructor and the setters serve every other way of filling an
 * instance.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class CHY_DaiFaHuoBean implements Parcelable {

    /**
     * rppaytime is neither written nor read by the Parcel code, so after a Parcel round trip it is
     * null even if it was set before.
     */
    private String rppaytime;
    private String rpcarphone;
    private String gsendaddress;
    private String utenname;
    private String modecode;
    private String rpcode;
    /**
     * Primitive int, so it reads 0 until set and comes through a Parcel round trip as 0 rather
     * than null. rpstatus and gspaytype behave the same way.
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
    /**
     * Written with writeDouble and read with readDouble; a never-set value goes through as 0.0.
     */
    private double rpunitvalue;
    private String gsstartprovname;
    /**
     * BigDecimal keeps exact decimal digits: 0.1 plus 0.2 gives exactly 0.3, where double
     * arithmetic gives 0.30000000000000004. The three BigDecimal fields are parceled with
     * writeSerializable because Parcel has no decimal method.
     */
    private BigDecimal rppaycost;
    private BigDecimal rppaytotalcost;
    private String gsendcountryname;
    private String memname;
    private String gsstartcountryname;
    private String rpcarmemid;
    private int gspaytype;
    private BigDecimal carfreeone;
    private String memmobile;
    private String gsname;
    private int rpstatus;
    /**
     * Kept as a String, unlike the int rpstatus, so comparisons on it must use equals rather than
     * ==.
     */
    private String rpprocessstatus;
    private String gsendcityname;
    /**
     * Not written to or read from the Parcel, so a copy rebuilt from a Parcel has null here. The
     * same is true of pricemap below.
     */
    private List<CarPicsBean> CarPics;
    private CHY_WeiPayBean.Pricemap pricemap;

    public String getRppaytime() {
        return rppaytime;
    }

    public void setRppaytime(String rppaytime) {
        this.rppaytime = rppaytime;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset String fields
        // survive the trip.
        dest.writeString(this.rpcarphone);
        dest.writeString(this.gsendaddress);
        dest.writeString(this.utenname);
        dest.writeString(this.modecode);
        dest.writeString(this.rpcode);
        // The type of each write must match as well: an int written with writeInt has to be read
        // with readInt at the same position, or the bytes that follow are misread.
        dest.writeInt(this.rpcarnum);
        dest.writeString(this.gsendprovname);
        dest.writeString(this.rpgsmemid);
        dest.writeString(this.gsstartaddress);
        dest.writeString(this.rpcarnote);
        dest.writeString(this.time1);
        dest.writeString(this.utname);
        dest.writeString(this.gschargephone);
        dest.writeString(this.gscartype);
        dest.writeString(this.id);
        dest.writeString(this.rpsendtime);
        dest.writeString(this.gsstartcityname);
        dest.writeDouble(this.rpunitvalue);
        dest.writeString(this.gsstartprovname);
        // writeSerializable stores the BigDecimal through Java serialization, which is heavier
        // than the primitive writes but keeps its exact digits and scale. A null value is written
        // as null and read back as null.
        dest.writeSerializable(this.rppaycost);
        dest.writeSerializable(this.rppaytotalcost);
        dest.writeString(this.gsendcountryname);
        dest.writeString(this.memname);
        dest.writeString(this.gsstartcountryname);
        dest.writeString(this.rpcarmemid);
        dest.writeInt(this.gspaytype);
        dest.writeSerializable(this.carfreeone);
        dest.writeString(this.memmobile);
        dest.writeString(this.gsname);
        dest.writeInt(this.rpstatus);
        dest.writeString(this.rpprocessstatus);
        dest.writeString(this.gsendcityname);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this empty constructor
     * keeps a way to create an instance and fill it through setters.
     */
    public CHY_DaiFaHuoBean() {
    }

    /**
     * Reads the fields in the same order and with the same types that writeToParcel writes them.
     * Fields it does not read keep their Java defaults, so rppaytime, CarPics and pricemap are
     * null. Being protected, it is reachable only from the package and subclasses; other code goes
     * through CREATOR.
     */
    protected CHY_DaiFaHuoBean(Parcel in) {
        this.rpcarphone = in.readString();
        this.gsendaddress = in.readString();
        this.utenname = in.readString();
        this.modecode = in.readString();
        this.rpcode = in.readString();
        this.rpcarnum = in.readInt();
        this.gsendprovname = in.readString();
        this.rpgsmemid = in.readString();
        this.gsstartaddress = in.readString();
        this.rpcarnote = in.readString();
        this.time1 = in.readString();
        this.utname = in.readString();
        this.gschargephone = in.readString();
        this.gscartype = in.readString();
        this.id = in.readString();
        this.rpsendtime = in.readString();
        this.gsstartcityname = in.readString();
        this.rpunitvalue = in.readDouble();
        this.gsstartprovname = in.readString();
        // readSerializable returns Serializable, so the cast back to BigDecimal relies on the
        // matching writeSerializable at the same position. A null passes through the cast
        // unchanged.
        this.rppaycost = (BigDecimal) in.readSerializable();
        this.rppaytotalcost = (BigDecimal) in.readSerializable();
        this.gsendcountryname = in.readString();
        this.memname = in.readString();
        this.gsstartcountryname = in.readString();
        this.rpcarmemid = in.readString();
        this.gspaytype = in.readInt();
        this.carfreeone = (BigDecimal) in.readSerializable();
        this.memmobile = in.readString();
        this.gsname = in.readString();
        this.rpstatus = in.readInt();
        this.rpprocessstatus = in.readString();
        this.gsendcityname = in.readString();
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unmarshalling
     * a Parcelable. Renaming it or making it non-static breaks reading the object back.
     */
    public static final Creator<CHY_DaiFaHuoBean> CREATOR = new Creator<CHY_DaiFaHuoBean>() {
        @Override
        public CHY_DaiFaHuoBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads from the source's current position.
            return new CHY_DaiFaHuoBean(source);
        }

        @Override
        public CHY_DaiFaHuoBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; the framework fills
            // it when reading arrays of this type.
            return new CHY_DaiFaHuoBean[size];
        }
    };

    public CHY_WeiPayBean.Pricemap getPricemap() {
        return pricemap;
    }

    public void setPricemap(CHY_WeiPayBean.Pricemap pricemap) {
        this.pricemap = pricemap;
    }

    /**
     * Static nested holder for one CarPics entry: all Strings plus a single ChildrenBean. It
     * implements neither Parcelable nor Serializable.
     */
    public static class CarPicsBean {

        private String cartype;
        private String carreplaceid;
        private String pdurl;
        /**
         * carwidth is a String here but a double in ChildrenBean and CHY_CarSourceBean. Values
         * moved between them need a conversion such as Double.parseDouble, which throws
         * NumberFormatException on non-numeric text.
         */
        private String carwidth;
        /**
         * Holds one ChildrenBean, not a list, and is null when never set.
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

        public String getCarwidth() {
            return carwidth;
        }

        public void setCarwidth(String carwidth) {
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
         * Repeats the CarPicsBean fields except children, so nesting stops at one level. Its
         * carwidth is a double that reads 0.0 when unset.
         */
        public static class ChildrenBean {

            private String carreplaceid;
            private String cartype;
            private String pdcompressurl;
            private String carid;
            private String carmobile;
            private String carreason;
            private double carwidth;
            private String pdurl;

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
