/*
 * Holds one page of list results as plain data: six int paging counters plus a list of
 * ModelListBean rows, each a flat record of strings, one int and one BigDecimal. Every field is
 * private and reached only through a getter and setter pair that stores or returns it as is, with
 * no checks, conversion or derived values. The bean and its rows are filled by whatever code calls
 * the setters and are read back in the same shape, so no order of calls is required.
 */
package com.cyreto.hdcdAndroid.bean;

import java.math.BigDecimal;
import java.util.List;

public class CHY_MapMarkerTanChuangBean {

    /**
     * The paging counters are independent ints that start at 0, and no setter updates another, so
     * setting totalCount to 45 and numPerPage to 10 still leaves totalPageNum at 0 until it is set
     * itself.
     */
    private int startNum;
    private int pageNumShown;
    private int numPerPage;
    private int currentPage;
    private int totalCount;
    private int totalPageNum;

    /**
     * Null until setModelList is called, so a page whose rows were never set reads as null rather
     * than as an empty list.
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
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's contents.
     */
    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through getModelList.
     */
    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * Static nested class, so a row can be created without an outer instance; each row is one flat
     * record with no link back to the page that holds it.
     */
    public static class ModelListBean {
        private String gscartype;
        private String id;
        private String gsname;
        private String memid;
        private String gsstartcityname;
        private String gsendcityname;
        /**
         * Held as a String, so any numeric use needs parsing by the caller, and text that is not a
         * number fails there, not when it is stored in this bean.
         */
        private String gscarwidth;
        private String gschargephone;
        /**
         * An int, so a row whose value was never set reads 0, the same as an explicitly stored 0.
         */
        private int gspaytype;
        private String gsendaddress;
        private String gsstartprovname;
        private String utenname;
        private String gsendprovname;
        /**
         * BigDecimal keeps decimal values exact, for example 0.1 plus 0.2 gives 0.3 rather than
         * the double result 0.30000000000000004; it is null when never set, so callers must check
         * it before using its arithmetic methods.
         */
        private BigDecimal gsonecarfee;
        private String gsstartaddress;
        private String gsendcountryname;
        private String gssendtime;
        private String gsnote;
        private String modename;
        private String gsstartcountryname;
        /**
         * Also a String, so the same parsing rule as for gscarwidth applies.
         */
        private String gsunitvalue;
        private String utname;
        private String unitid;
        private String memnickname;

        /**
         * Getter and setter names follow the JavaBeans pattern, so a tool that binds by property
         * name sees this pair as the property memnickname, which matches the field name.
         */
        public String getMemnickname() {
            return memnickname;
        }

        public void setMemnickname(String memnickname) {
            this.memnickname = memnickname;
        }

        public String getGschargephone() {
            return gschargephone;
        }

        public void setGschargephone(String gschargephone) {
            this.gschargephone = gschargephone;
        }

        public int getGspaytype() {
            return gspaytype;
        }

        public void setGspaytype(int gspaytype) {
            this.gspaytype = gspaytype;
        }

        public String getGsendaddress() {
            return gsendaddress;
        }

        public void setGsendaddress(String gsendaddress) {
            this.gsendaddress = gsendaddress;
        }

        public String getGsstartprovname() {
            return gsstartprovname;
        }

        public void setGsstartprovname(String gsstartprovname) {
            this.gsstartprovname = gsstartprovname;
        }

        public String getUtenname() {
            return utenname;
        }

        public void setUtenname(String utenname) {
            this.utenname = utenname;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public void setGsendprovname(String gsendprovname) {
            this.gsendprovname = gsendprovname;
        }

        public BigDecimal getGsonecarfee() {
            return gsonecarfee;
        }

        public void setGsonecarfee(BigDecimal gsonecarfee) {
            this.gsonecarfee = gsonecarfee;
        }

        public String getGsstartaddress() {
            return gsstartaddress;
        }

        public void setGsstartaddress(String gsstartaddress) {
            this.gsstartaddress = gsstartaddress;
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

        public String getGsnote() {
            return gsnote;
        }

        public void setGsnote(String gsnote) {
            this.gsnote = gsnote;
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

        public String getGsunitvalue() {
            return gsunitvalue;
        }

        public void setGsunitvalue(String gsunitvalue) {
            this.gsunitvalue = gsunitvalue;
        }

        public String getUtname() {
            return utname;
        }

        public void setUtname(String utname) {
            this.utname = utname;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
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

        public String getGsname() {
            return gsname;
        }

        public void setGsname(String gsname) {
            this.gsname = gsname;
        }

        public String getGsstartcityname() {
            return gsstartcityname;
        }

        public void setGsstartcityname(String gsstartcityname) {
            this.gsstartcityname = gsstartcityname;
        }

        public String getGsendcityname() {
            return gsendcityname;
        }

        public void setGsendcityname(String gsendcityname) {
            this.gsendcityname = gsendcityname;
        }

        public String getMemid() {
            return memid;
        }

        public void setMemid(String memid) {
            this.memid = memid;
        }

        public String getGscarwidth() {
            return gscarwidth;
        }

        public void setGscarwidth(String gscarwidth) {
            this.gscarwidth = gscarwidth;
        }
    }
}
