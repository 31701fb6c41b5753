/*
 * Carries a settlement reply: total is an amount held as a string, and page holds the paging
 * counts and the current page's order rows, whose prices and times are all strings. Nothing here
 * assigns fields, so a missing page or list reads null and a missing count reads 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * Settlement centre reply: the amount total and one page of orders.
 */
public class CHY_JieSuanCenterBean {

    /**
     * This is a string, so summing or formatting it needs parsing first.
     */
    private String total;
    private PageBean page;

    public String getTotal() {
        return total;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Paging counts and the orders of this page.
     */
    public static class PageBean {

        /**
         * Both counts read 0 when absent, which looks the same as an empty result.
         */
        private int totalPageNum;
        private int totalCount;
        private List<ModelListBean> modelList;

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        /**
         * One order in the settlement list.
         */
        public static class ModelListBean {

            /**
             * Every field of a row is a string, amounts and times included, and any of them may be
             * null.
             */
            private String oicode;
            private String oggoodsname;
            private String paytime;
            private String oipayprice;
            private String platprice;
            private String oiettlementprice;
            private String settletime;

            public String getOicode() {
                return oicode;
            }

            public String getOggoodsname() {
                return oggoodsname;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getOipayprice() {
                return oipayprice;
            }

            public String getPlatprice() {
                return platprice;
            }

            public String getOiettlementprice() {
                return oiettlementprice;
            }

            public String getSettletime() {
                return settletime;
            }
        }
    }
}
