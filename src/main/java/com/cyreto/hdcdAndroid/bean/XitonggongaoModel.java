/*
 * Holds one page of notice rows and the total page count. An unset list reads null and an unset
 * count reads 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of system notices.
 */
public class XitonggongaoModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * A notice row: its id, title and release time.
     */
    public static class ModelListBean {

        /**
         * All three row fields are strings and may be null.
         */
        private String id;
        private String nttitle;
        private String ntrealeasetime;

        public String getId() {
            return id;
        }

        public String getNttitle() {
            return nttitle;
        }

        public String getNtrealeasetime() {
            return ntrealeasetime;
        }
    }
}
