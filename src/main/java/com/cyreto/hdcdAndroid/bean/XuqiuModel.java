/*
 * Holds one page of repair requests: the page count plus rows, each with an id, four wsstart place
 * fields, awtname, wsname, wsnote and a list of pics, where each PicsBean holds one awpdurl
 * string. Unset strings and lists read null, and the page count reads 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of repair requests the member can share.
 */
public class XuqiuModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One repair request.
     */
    public static class ModelListBean {

        private String id;
        private String wsstartprovname;
        private String wsstartcityname;
        private String wsstartcountryname;
        private String wsstartaddress;
        private String awtname;
        private String wsname;
        private String wsnote;
        /**
         * This list may be null or empty, so code that shows the first picture must check its size
         * before calling get(0).
         */
        private List<PicsBean> pics;

        public String getId() {
            return id;
        }

        public String getWsstartprovname() {
            return wsstartprovname;
        }

        public String getWsstartcityname() {
            return wsstartcityname;
        }

        public String getWsstartcountryname() {
            return wsstartcountryname;
        }

        public String getWsstartaddress() {
            return wsstartaddress;
        }

        public String getAwtname() {
            return awtname;
        }

        public String getWsname() {
            return wsname;
        }

        public String getWsnote() {
            return wsnote;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        /**
         * One picture of the request.
         */
        public static class PicsBean {

            /**
             * This is the only field, and it is null if the data left it unset.
             */
            private String awpdurl;

            public String getAwpdurl() {
                return awpdurl;
            }
        }
    }
}
