/*
 * Holds one page of mechanics' cards as a page count and a list of rows. Each row has five string
 * fields, and any of them is null if the data left it unset.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of mechanics' cards the member can share.
 */
public class JigongModel {

    /**
     * This reads 0 when absent, and modelList then reads null, not empty.
     */
    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One mechanic's card.
     */
    public static class ModelListBean {

        private String id;
        private String memnickname;
        private String mectoptitle;
        private String awtname;
        private String mecdesc;

        public String getId() {
            return id;
        }

        public String getMemnickname() {
            return memnickname;
        }

        public String getMectoptitle() {
            return mectoptitle;
        }

        public String getAwtname() {
            return awtname;
        }

        public String getMecdesc() {
            return mecdesc;
        }
    }
}
