/*
 * Wraps one page of ModelListBean records together with six int paging counters. Both classes are
 * Serializable, and each accessor only reads or writes its own field. The counters are never
 * computed from each other or from the list size. They agree only if whoever fills this object
 * sets them consistently.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and bytes written before the change then fail to load with
 * InvalidClassException.
 */
public class VisitGoodsSourceBean implements Serializable {

    /**
     * Defaults to 0 when unset, and integer division of totalCount by that value would throw
     * ArithmeticException.
     */
    private int numPerPage;
    private int currentPage;
    private int totalCount;
    /**
     * Not derived. If totalCount is set to 45 and numPerPage to 10, totalPageNum keeps whatever
     * value it was last given, not the 5 that (45 + 10 - 1) / 10 yields.
     */
    private int totalPageNum;
    private int pageNumShown;
    /**
     * Stored as given and not tied to currentPage or numPerPage: page 3 at 10 per page does not
     * set it to 20 or 21 here.
     */
    private int startNum;
    /**
     * ModelListBean implements Serializable, so Java serialization of this object writes the
     * elements of modelList when the List type itself is serializable. The list is kept by
     * reference, not copied.
     */
    private List<ModelListBean> modelList;

    public int getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(int numPerPage) {
        this.numPerPage = numPerPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getPageNumShown() {
        return pageNumShown;
    }

    public void setPageNumShown(int pageNumShown) {
        this.pageNumShown = pageNumShown;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    /**
     * Returns null until setModelList runs, so code that iterates over the page must check for
     * null first.
     */
    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * Static nested and Serializable, so each element can be written on its own without the
     * wrapper. It declares no serialVersionUID either, so the same rule about shape changes
     * applies. It holds the fields of VisitAndNearGoodsSource except gsnote, plus visittime.
     */
    public static class ModelListBean implements Serializable {

        private double gsendlatitude;
        private String gsendcountryname;
        private String memnickname;
        private String gssendtime;
        private double gsendlongitude;
        private String modename;
        private String gsstartcountryname;
        /**
         * Raw int with no allowed-value check; it reads 0 when unset.
         */
        private int gspaytype;
        private String gsname;
        private String gsendcityname;
        private double gscarwidth;
        /**
         * Plain text like gssendtime. Nothing here parses, sorts or compares it, so the order of
         * modelList is exactly the order in which the list was built.
         */
        private String visittime;
        private String utenname;
        private String gschargephone;
        private double gsstartlongitude;
        private String gscartype;
        private String id;
        private String gsstartcityname;
        private String memid;
        private String gsstartprovname;
        private double gsstartlatitude;
        /**
         * gsonecarfee and gsunitvalue are doubles, so decimal amounts are held only approximately,
         * and 0.0 stands for both unset and a real zero.
         */
        private double gsonecarfee;
        private double gsunitvalue;
        private String utname;
        private String gsendprovname;
        /**
         * Primitive int, 0 when unset; any int is stored without a range check.
         */
        private int gsisexample;

        public String getMemnickname() {
            return memnickname;
        }

        public void setMemnickname(String memnickname) {
            this.memnickname = memnickname;
        }

        public String getVisittime() {
            return visittime;
        }

        public void setVisittime(String visittime) {
            this.visittime = visittime;
        }

        public String getUtenname() {
            return utenname;
        }

        public void setUtenname(String utenname) {
            this.utenname = utenname;
        }

        public int getGsisexample() {
            return gsisexample;
        }

        public void setGsisexample(int gsisexample) {
            this.gsisexample = gsisexample;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public void setGsendprovname(String gsendprovname) {
            this.gsendprovname = gsendprovname;
        }

        public double getGsunitvalue() {
            return gsunitvalue;
        }

        public void setGsunitvalue(double gsunitvalue) {
            this.gsunitvalue = gsunitvalue;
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

        public double getGsstartlongitude() {
            return gsstartlongitude;
        }

        public void setGsstartlongitude(double gsstartlongitude) {
            this.gsstartlongitude = gsstartlongitude;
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

        public String getMemid() {
            return memid;
        }

        public void setMemid(String memid) {
            this.memid = memid;
        }

        public String getGsstartprovname() {
            return gsstartprovname;
        }

        public void setGsstartprovname(String gsstartprovname) {
            this.gsstartprovname = gsstartprovname;
        }

        public double getGsstartlatitude() {
            return gsstartlatitude;
        }

        public void setGsstartlatitude(double gsstartlatitude) {
            this.gsstartlatitude = gsstartlatitude;
        }

        public double getGsonecarfee() {
            return gsonecarfee;
        }

        public void setGsonecarfee(double gsonecarfee) {
            this.gsonecarfee = gsonecarfee;
        }

        public double getGsendlatitude() {
            return gsendlatitude;
        }

        public void setGsendlatitude(double gsendlatitude) {
            this.gsendlatitude = gsendlatitude;
        }

        public String getGsendcountryname() {
            return gsendcountryname;
        }

        public void setGsendcountryname(String gsendcountryname) {
            this.gsendcountryname = gsendcountryname;
        }

        public String getGssendtime() {
            return gssendtime;
        }

        public void setGssendtime(String gssendtime) {
            this.gssendtime = gssendtime;
        }

        public double getGsendlongitude() {
            return gsendlongitude;
        }

        public void setGsendlongitude(double gsendlongitude) {
            this.gsendlongitude = gsendlongitude;
        }

        public String getModename() {
            return modename;
        }

        public void setModename(String modename) {
            this.modename = modename;
        }

        public String getGsstartcountryname() {
            return gsstartcountryname;
        }

        public void setGsstartcountryname(String gsstartcountryname) {
            this.gsstartcountryname = gsstartcountryname;
        }

        public int getGspaytype() {
            return gspaytype;
        }

        public void setGspaytype(int gspaytype) {
            this.gspaytype = gspaytype;
        }

        public String getGsname() {
            return gsname;
        }

        public void setGsname(String gsname) {
            this.gsname = gsname;
        }

        public String getGsendcityname() {
            return gsendcityname;
        }

        public void setGsendcityname(String gsendcityname) {
            this.gsendcityname = gsendcityname;
        }

        public double getGscarwidth() {
            return gscarwidth;
        }

        public void setGscarwidth(double gscarwidth) {
            this.gscarwidth = gscarwidth;
        }
    }
}
