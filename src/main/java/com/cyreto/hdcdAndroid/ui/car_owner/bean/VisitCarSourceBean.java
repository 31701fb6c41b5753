/*
 * Holds one page of a paged list result together with its entries. The outer object carries six
 * paging counters and a list of ModelListBean entries. Each entry carries route, location and car
 * fields plus its own list of TargetsBean items. The three classes only store values through
 * getters and setters, and no method reads or derives one field from another. All three implement
 * Serializable, so a whole page with its nested lists can go through Java serialization in one
 * piece, as long as the List objects placed in it are serializable too.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding, removing or retyping a field changes that value, and a copy
 * serialized before the change then fails to read back with InvalidClassException.
 */
public class VisitCarSourceBean implements Serializable {

    /**
     * The six paging counters are independent ints that default to 0. Nothing here checks them
     * against each other, and totalPageNum is not computed from totalCount and numPerPage, so
     * whatever fills them must keep them consistent. For example, 25 items at 10 per page need
     * totalPageNum set to 3 by the caller.
     */
    private int startNum;
    private int pageNumShown;
    private int numPerPage;
    private int currentPage;
    private int totalCount;
    private int totalPageNum;
    /**
     * Stays null until set, not empty, so code that iterates over the entries needs a null check
     * first.
     */
    private List<ModelListBean> modelList;

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public int getPageNumShown() {
        return pageNumShown;
    }

    public void setPageNumShown(int pageNumShown) {
        this.pageNumShown = pageNumShown;
    }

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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * bean and by anyone else holding the same list.
     */
    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * Static, so an entry can be built on its own without an enclosing VisitCarSourceBean
     * instance.
     */
    public static class ModelListBean implements Serializable {
        private String memnickname;

        public String getMemnickname() {
            return memnickname;
        }

        public void setMemnickname(String memnickname) {
            this.memnickname = memnickname;
        }

        /**
         * Kept as a plain int with default 0, and no meaning is given to its values here, so an
         * absent value and an explicit 0 look the same.
         */
        private int csisexample;
        private String id;
        private String memid;
        private String csstartaddress;
        private String csendaddress;
        private String cschargephone;
        private String csendcountryname;
        private String cartype;
        /**
         * The coordinates and carwidth are primitive doubles that default to 0.0. An entry that
         * never had them set reads as a point at 0,0 rather than as missing, and this class offers
         * no way to tell the two apart.
         */
        private double csstartlongitude;
        private double carwidth;
        /**
         * cssendtime and visittime are kept as raw strings, with no parsing or format check here,
         * so any date handling falls to whoever reads them.
         */
        private String cssendtime;
        private String csstartcityname;
        private String carid;
        private String csendcityname;
        private double csendlongitude;
        private String csstartcountryname;
        private String csendprovname;
        private String csstartprovname;
        private double csstartlatitude;
        private double csendlatitude;
        private String visittime;
        /**
         * Each entry owns its own targets list, which is null until set.
         */
        private List<TargetsBean> targets;

        public String getMemid() {
            return memid;
        }

        public void setMemid(String memid) {
            this.memid = memid;
        }

        public String getCsstartaddress() {
            return csstartaddress;
        }

        public void setCsstartaddress(String csstartaddress) {
            this.csstartaddress = csstartaddress;
        }

        public String getCsendaddress() {
            return csendaddress;
        }

        public void setCsendaddress(String csendaddress) {
            this.csendaddress = csendaddress;
        }

        public String getCschargephone() {
            return cschargephone;
        }

        public void setCschargephone(String cschargephone) {
            this.cschargephone = cschargephone;
        }

        public String getVisittime() {
            return visittime;
        }

        public void setVisittime(String visittime) {
            this.visittime = visittime;
        }

        public String getCsendcountryname() {
            return csendcountryname;
        }

        public void setCsendcountryname(String csendcountryname) {
            this.csendcountryname = csendcountryname;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public double getCsstartlongitude() {
            return csstartlongitude;
        }

        public void setCsstartlongitude(double csstartlongitude) {
            this.csstartlongitude = csstartlongitude;
        }

        public double getCarwidth() {
            return carwidth;
        }

        public void setCarwidth(double carwidth) {
            this.carwidth = carwidth;
        }

        public String getCssendtime() {
            return cssendtime;
        }

        public void setCssendtime(String cssendtime) {
            this.cssendtime = cssendtime;
        }

        public String getCsstartcityname() {
            return csstartcityname;
        }

        public void setCsstartcityname(String csstartcityname) {
            this.csstartcityname = csstartcityname;
        }

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getCsendcityname() {
            return csendcityname;
        }

        public void setCsendcityname(String csendcityname) {
            this.csendcityname = csendcityname;
        }

        public double getCsendlongitude() {
            return csendlongitude;
        }

        public void setCsendlongitude(double csendlongitude) {
            this.csendlongitude = csendlongitude;
        }

        public String getCsstartcountryname() {
            return csstartcountryname;
        }

        public void setCsstartcountryname(String csstartcountryname) {
            this.csstartcountryname = csstartcountryname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsendprovname() {
            return csendprovname;
        }

        public void setCsendprovname(String csendprovname) {
            this.csendprovname = csendprovname;
        }

        public int getCsisexample() {
            return csisexample;
        }

        public void setCsisexample(int csisexample) {
            this.csisexample = csisexample;
        }

        public String getCsstartprovname() {
            return csstartprovname;
        }

        public void setCsstartprovname(String csstartprovname) {
            this.csstartprovname = csstartprovname;
        }

        public double getCsstartlatitude() {
            return csstartlatitude;
        }

        public void setCsstartlatitude(double csstartlatitude) {
            this.csstartlatitude = csstartlatitude;
        }

        public double getCsendlatitude() {
            return csendlatitude;
        }

        public void setCsendlatitude(double csendlatitude) {
            this.csendlatitude = csendlatitude;
        }

        public List<TargetsBean> getTargets() {
            return targets;
        }

        public void setTargets(List<TargetsBean> targets) {
            this.targets = targets;
        }

        /**
         * Each item holds five independent strings. Its carid is never compared with the carid of
         * the enclosing entry, so the two can differ unless the code filling them keeps them
         * equal.
         */
        public static class TargetsBean implements Serializable {
            private String carid;
            private String ctid;
            private String utenname;
            private String ctvalue;
            private String utname;

            public String getCarid() {
                return carid;
            }

            public void setCarid(String carid) {
                this.carid = carid;
            }

            public String getCtid() {
                return ctid;
            }

            public void setCtid(String ctid) {
                this.ctid = ctid;
            }

            public String getUtenname() {
                return utenname;
            }

            public void setUtenname(String utenname) {
                this.utenname = utenname;
            }

            public String getCtvalue() {
                return ctvalue;
            }

            public void setCtvalue(String ctvalue) {
                this.ctvalue = ctvalue;
            }

            public String getUtname() {
                return utname;
            }

            public void setUtname(String utname) {
                this.utname = utname;
            }
        }
    }
}
