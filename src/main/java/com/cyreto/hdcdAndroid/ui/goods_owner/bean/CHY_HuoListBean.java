/*
 * Holds one page of goods-source list results: paging counters plus a list of ModelListBean
 * entries, each a summary of one order with route, cargo, fee, contact and status fields and a
 * selection flag. Every field is read and written through a plain get and set pair. Nothing
 * computes, checks or converts, so the paging numbers are only as consistent as what was set. The
 * list is stored by reference and is null until setModelList runs. Each entry carries its own
 * selected flag, which starts false and changes only through setSelected.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * There are no equals or hashCode overrides, so page objects compare by identity.
 */
public class CHY_HuoListBean {

 /**
  * startNum is stored as given and is not derived from currentPage and numPerPage. With
  * currentPage 2 and numPerPage 10, it still reads whatever was last set, or 0 if nothing was.
  */
 private int startNum;
    //显示页数
    private int pageNumShown;
    private int currentPage;
    private int numPerPage;
    /**
     * totalPageNum is likewise not computed from totalCount and numPerPage. With totalCount 25 and
     * numPerPage 10, it reads 3 only if a setter passed 3.
     */
    private int totalPageNum;
    //显示条数
    private int totalCount;
    /**
     * This is null until setModelList is called, so code reading the entries must handle both null
     * and an empty list.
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

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list, such as adding or
     * clearing entries, show through getModelList, and changes made through getModelList show in
     * the caller's list.
     */
    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    /**
     * This is a static nested class, so entries can be created without an outer page object. Each
     * instance is one row of the list and owns its own selected flag.
     */
    public static class ModelListBean {
        private String id;
        private String gschargephone;
        //货运类型
        private String gsname;
        private int gspaytype;
        private String utname;
        private String memnickname;
        //出发地市
        private String gsstartcityname;
        //目的地市
        private String gsendcityname;
        /**
         * Weight is a String here, unlike the double in the detail bean, so arithmetic or sorting
         * on it needs a parse that can fail on empty or non-numeric text.
         */
        private String gsunitvalue;
        //车俩类型
        private String gscartype;
        //车厢内寬
        private double gscarwidth;
        //运输方式
       private String modename;
        //电子回单
        private int gsreceiptstatus;
        //运输要求
        private String utenname;
        //运输方式代码
        private String modecode;
        //订单状态
        private int gsstatus;
        //经纬度
        private double gsstartlongitude;
        /**
         * This summary holds only start coordinates. Unset values read as 0.0, which is
         * indistinguishable from a real zero coordinate.
         */
        private double gsstartlatitude;
        private String memid;
        //运费
        private BigDecimal gsonecarfee;
        //出发地区
        private String gsstartcountryname;
        private String gsendcountryname;
        //具体地址
        private String gsstartaddress;
        private String gsendaddress;
        //省名称
        private String gsstartprovname;
        private String gsendprovname;
        //下单时间
        private String gssendtime;
        //备注
        private String gsnote;
        /**
         * Like gsstatus, this int status defaults to 0 when unset. Its codes are not defined in
         * this class.
         */
        private int gssupervisestatus;
        //是否匿名
        private int gsisprivacy;
        /**
         * The region IDs sit beside the region names above but are set separately, and nothing
         * keeps each ID consistent with its name.
         */
        private String gsstartcountryid;
        private String gsendcountryid;
        public String getGschargephone() {
            return gschargephone;
        }

        public void setGschargephone(String gschargephone) {
            this.gschargephone = gschargephone;
        }

        public String getGsstartcountryid() {
            return gsstartcountryid;
        }

        public void setGsstartcountryid(String gsstartcountryid) {
            this.gsstartcountryid = gsstartcountryid;
        }

        public String getGsendcountryid() {
            return gsendcountryid;
        }

        public void setGsendcountryid(String gsendcountryid) {
            this.gsendcountryid = gsendcountryid;
        }

        public String getGsnote() {
            return gsnote;
        }

        public void setGsnote(String gsnote) {
            this.gsnote = gsnote;
        }

        public String getMemnickname() {
            return memnickname;
        }

        public void setMemnickname(String memnickname) {
            this.memnickname = memnickname;
        }

        /**
         * This is the only field with an explicit initializer. Each entry starts unselected and
         * changes only through setSelected, so toggling one entry leaves the others unchanged.
         */
        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getGsstartlatitude() {
            return gsstartlatitude;
        }

        public void setGsstartlatitude(double gsstartlatitude) {
            this.gsstartlatitude = gsstartlatitude;
        }

        public double getGsstartlongitude() {
            return gsstartlongitude;
        }

        public void setGsstartlongitude(double gsstartlongitude) {
            this.gsstartlongitude = gsstartlongitude;
        }

        public String getMemid() {
            return memid;
        }

        public void setMemid(String memid) {
            this.memid = memid;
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

        public int getGssupervisestatus() {
            return gssupervisestatus;
        }

        public void setGssupervisestatus(int gssupervisestatus) {
            this.gssupervisestatus = gssupervisestatus;
        }

        public String getModecode() {
            return modecode;
        }

        public void setModecode(String modecode) {
            this.modecode = modecode;
        }

        public int getGsreceiptstatus() {
            return gsreceiptstatus;
        }

        public void setGsreceiptstatus(int gsreceiptstatus) {
            this.gsreceiptstatus = gsreceiptstatus;
        }

        /**
         * gsisprivacy is an int flag whose values are not defined here, and it defaults to 0 when
         * unset.
         */
        public int getGsisprivacy() {
            return gsisprivacy;
        }

        public void setGsisprivacy(int gsisprivacy) {
            this.gsisprivacy = gsisprivacy;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public void setGsendprovname(String gsendprovname) {
            this.gsendprovname = gsendprovname;
        }

        /**
         * Returns a BigDecimal that is null when no fee was set, unlike the detail bean's double
         * fee, which defaults to 0.0. Check for null before calling methods on it, and compare
         * amounts with compareTo, since equals also compares scale.
         */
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

        public int getGsstatus() {
            return gsstatus;
        }

        public void setGsstatus(int gsstatus) {
            this.gsstatus = gsstatus;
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

        /**
         * Returns the weight text unparsed, which may be null when never set.
         */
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

        public int getGspaytype() {
            return gspaytype;
        }

        public void setGspaytype(int gspaytype) {
            this.gspaytype = gspaytype;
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

        public double getGscarwidth() {
            return gscarwidth;
        }

        public void setGscarwidth(double gscarwidth) {
            this.gscarwidth = gscarwidth;
        }
    }
}
