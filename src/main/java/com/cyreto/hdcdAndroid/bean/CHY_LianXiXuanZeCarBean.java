/*
 * Paged list result: an overall count plus a CarlistBean that carries paging numbers and a list of
 * ModelListBean rows. None of these classes is Serializable. Every value is stored exactly as set;
 * nothing computes totalPageNum from totalCount and numPerPage, or startNum from currentPage, so a
 * consumer must not assume these values agree.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class CHY_LianXiXuanZeCarBean {

    private CarlistBean carlist;
    /**
     * Held apart from carlist.totalCount; nothing here links the two.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CarlistBean getCarlist() {
        return carlist;
    }

    public void setCarlist(CarlistBean carlist) {
        this.carlist = carlist;
    }

    /**
     * One page of results with its paging figures and the rows of that page.
     */
    public static class CarlistBean {

        /**
         * Stored as given, never derived from totalCount and numPerPage.
         */
        private int totalPageNum;
        private int totalCount;
        private int numPerPage;
        private int currentPage;
        private int pageNumShown;
        /**
         * Set independently of currentPage and numPerPage.
         */
        private int startNum;
        /**
         * Null until set and possibly empty; the setter keeps the caller's list reference.
         */
        private List<ModelListBean> modelList;

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public void setTotalPageNum(int totalPageNum) {
            this.totalPageNum = totalPageNum;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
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

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        /**
         * One row. Start and end places are split into province, city and country-name fields, but
         * only the start has latitude and longitude. cssendtime is an unparsed string, and
         * carwidth is a double.
         */
        public static class ModelListBean {

            private String cartype;
            private String csendprovname;
            private String id;
            private String csendcityname;
            /**
             * Defaults to 0.0 like csstartlatitude, so an unset position reads as 0,0.
             */
            private double csstartlongitude;
            private double carwidth;
            /**
             * Kept as text; any date parsing happens outside this class.
             */
            private String cssendtime;
            private String memid;
            private double csstartlatitude;
            private String csstartprovname;
            private String csstartcityname;
            private String csstartcountryname;
            private String csendcountryname;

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

            public String getCsendcityname() {
                return csendcityname;
            }

            public void setCsendcityname(String csendcityname) {
                this.csendcityname = csendcityname;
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

            public String getMemid() {
                return memid;
            }

            public void setMemid(String memid) {
                this.memid = memid;
            }
        }
    }
}
