/*
 * Holds one page of results. It pairs paging counters with a list of ModelListBean entries, and
 * each entry carries route names, a width, a unit value and its own list of TargetsBean. All three
 * levels are plain getter/setter pairs with no logic. The paging numbers are therefore exactly
 * what was set; they are never checked against each other or against the length of the list.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.util.List;

public class IntentionCarSourceBean {

    /**
     * None of these counters is derived from another. With totalCount 45 and numPerPage 10,
     * totalPageNum stays at whatever was set, or 0 if nothing set it, rather than becoming 5.
     */
    private int startNum;
    private int pageNumShown;
    private int numPerPage;
    /**
     * Not bounded by totalPageNum here: a currentPage of 7 with a totalPageNum of 5 is kept as it
     * is.
     */
    private int currentPage;
    private int totalCount;
    private int totalPageNum;
    /**
     * Null until setModelList runs; the getter hands back this same list, so a caller that edits
     * it changes the bean's contents.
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

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * One entry of the page. Its id, carid, memid and willid are separate String fields, and
     * nothing here enforces a link between them.
     */
    public static class ModelListBean {

        private String memid;
        private String carid;
        private String id;
        private String utname;
        private String utenname;
        private String cartype;
        /**
         * Width and unit value are doubles, so unset ones read as 0.0 and cannot be told apart
         * from a real zero.
         */
        private double carwidth;
        private String willid;
        private String cssendtime;//发车时间
        private String csstartprovname;//发车省
        private String csstartcityname;//发车市
        private String csstartcountryname;//发车区
        private String csendprovname;//到达省
        private String csendcityname;//到达市
        private String csendcountryname;//到达区
        private double carunitvalue;
        /**
         * Each entry has its own list of targets, stored by reference; it stays null until
         * setTargets runs.
         */
        private List<TargetsBean> targets;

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

        public String getUtenname() {
            return utenname;
        }

        public void setUtenname(String utenname) {
            this.utenname = utenname;
        }

        public double getCarwidth() {
            return carwidth;
        }

        public void setCarwidth(double carwidth) {
            this.carwidth = carwidth;
        }

        public String getWillid() {
            return willid;
        }

        public void setWillid(String willid) {
            this.willid = willid;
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

        public String getCarid() {
            return carid;
        }

        public void setCarid(String carid) {
            this.carid = carid;
        }

        public String getUtname() {
            return utname;
        }

        public void setUtname(String utname) {
            this.utname = utname;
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

        public double getCarunitvalue() {
            return carunitvalue;
        }

        public void setCarunitvalue(double carunitvalue) {
            this.carunitvalue = carunitvalue;
        }

        public String getMemid() {
            return memid;
        }

        public void setMemid(String memid) {
            this.memid = memid;
        }

        public List<TargetsBean> getTargets() {
            return targets;
        }

        public void setTargets(List<TargetsBean> targets) {
            this.targets = targets;
        }

        /**
         * Repeats utname, utenname and carid from its parent entry, but ctvalue is a String while
         * the parent's carunitvalue is a double, so moving a value between them needs a parse or a
         * format.
         */
        public static class TargetsBean {

            private String utname;
            private String utenname;
            private String carid;
            private String ctvalue;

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

            public String getCarid() {
                return carid;
            }

            public void setCarid(String carid) {
                this.carid = carid;
            }
        }
    }
}
