/*
 * Holds one page of goods entries together with the server's paging counters. ModelListBean
 * describes one goods entry: its start and end place names, cargo name, car type and width, pay
 * type code, send time, mode, and fee values. All members are plain getters and setters over their
 * fields. Nothing here computes the paging values; they are stored exactly as received.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.math.BigDecimal;
import java.util.List;

public class CHYIntentionGoodsSourceBean {

    /**
     * startNum : 1
     * pageNumShown : 3
     * numPerPage : 10
     * currentPage : 1
     * totalCount : 2
     * totalPageNum : 1
     * modelList : [{"utname":"","gscartype":"平板","gsunitvalue":200,"gspaytype":1,"id":"500","memid":"","gsstartcityname":"石家庄","gsstartprovname":"河北","gsstartcountryname":"","gsendcityname":"郑州","gsendprovname":"河南","gsendcountryname":"","gsname":"钢卷、花纹卷、中厚板、冷轧、带钢、直发、冷轧玻镀锌、涂层板","gssendtime":"10天","modename":"整车","gscarwidth":15.5,"gschargephone":"","utenname":"","willid":"736","gsonecarfee":null}]
     */

    private int startNum;
    /**
     * The counters keep the values they are given; in the sample, 2 entries at 10 per page fit in
     * totalPageNum 1 with currentPage 1.
     */
    private int pageNumShown;
    /**
     * Page size; the entry count in modelList can be smaller on the last page.
     */
    private int numPerPage;
    private int currentPage;
    /**
     * The total count across all pages, not the size of modelList.
     */
    private int totalCount;
    private int totalPageNum;
    /**
     * Null until set, and the getter returns this same list.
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
     * One goods entry; the sample above shows the key names and the value types.
     */
    public static class ModelListBean {
        /**
         * utname :
         * gscartype : 平板
         * gsunitvalue : 200.0
         * gspaytype : 1
         * id : 500
         * memid :
         * gsstartcityname : 石家庄
         * gsstartprovname : 河北
         * gsstartcountryname :
         * gsendcityname : 郑州
         * gsendprovname : 河南
         * gsendcountryname :
         * gsname : 钢卷、花纹卷、中厚板、冷轧、带钢、直发、冷轧玻镀锌、涂层板
         * gssendtime : 10天
         * modename : 整车
         * gscarwidth : 15.5
         * gschargephone :
         * utenname :
         * willid : 736
         * gsonecarfee : null
         */

        private String utname;
        private String gscartype;
        /**
         * A double, so the sample's 200 reads back as 200.0.
         */
        private double gsunitvalue;
        /**
         * An integer code, 1 in the sample; this class gives it no meaning.
         */
        private int gspaytype;
        /**
         * id and willid are strings even though the sample values are numeric, as in "500" and
         * "736".
         */
        private String id;
        private String memid;
        /**
         * Start and end are each stored as province, city and country names; the sample's country
         * names are empty strings.
         */
        private String gsstartcityname;
        private String gsstartprovname;
        private String gsstartcountryname;
        private String gsendcityname;
        private String gsendprovname;
        private String gsendcountryname;
        private String gsname;
        private String gssendtime;
        private String modename;
        /**
         * A double, for example 15.5; a primitive field like this reads as 0 when it was never
         * set.
         */
        private double gscarwidth;
        private String gschargephone;
        private String utenname;
        private String willid;
        /**
         * The only nullable numeric field; the sample gives null, while the primitive number
         * fields default to 0.
         */
        private BigDecimal gsonecarfee;

        public void setGschargephone(String gschargephone) {
            this.gschargephone = gschargephone;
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

        public String getWillid() {
            return willid;
        }

        public void setWillid(String willid) {
            this.willid = willid;
        }

        public String getGsendprovname() {
            return gsendprovname;
        }

        public void setGsendprovname(String gsendprovname) {
            this.gsendprovname = gsendprovname;
        }

        /**
         * May return null, as in the sample, so a caller must check before doing arithmetic.
         */
        public BigDecimal getGsonecarfee() {
            return gsonecarfee;
        }

        public void setGsonecarfee(BigDecimal gsonecarfee) {
            this.gsonecarfee = gsonecarfee;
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

        public String getUtname() {
            return utname;
        }

        public void setUtname(String utname) {
            this.utname = utname;
        }

        public double getGsunitvalue() {
            return gsunitvalue;
        }

        public void setGsunitvalue(double gsunitvalue) {
            this.gsunitvalue = gsunitvalue;
        }

        public String getGscartype() {
            return gscartype;
        }

        public void setGscartype(String gscartype) {
            this.gscartype = gscartype;
        }

        public int getGspaytype() {
            return gspaytype;
        }

        public void setGspaytype(int gspaytype) {
            this.gspaytype = gspaytype;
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

        public double getGscarwidth() {
            return gscarwidth;
        }

        public void setGscarwidth(double gscarwidth) {
            this.gscarwidth = gscarwidth;
        }

        /**
         * The getter sits apart from its setter above; both work on the same field.
         */
        public String getGschargephone() {
            return gschargephone;
        }
    }
}
