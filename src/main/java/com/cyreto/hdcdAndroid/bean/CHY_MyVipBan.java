/*
 * Holds one page of invited members as the page count plus a list of rows, and each row's five
 * fields are strings. An unset list reads null and an unset count reads 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the members the user has invited.
 */
public class CHY_MyVipBan {

    /**
     * This reads 0 when absent, the same as a reply with no pages.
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
     * One invited member.
     */
    public static class ModelListBean {

        private String memid;
        private String memimageurl;
        private String memnickname;
        private String prename;
        private String regtime;

        public String getMemid() {
            return memid;
        }

        public String getMemimageurl() {
            return memimageurl;
        }

        public String getMemnickname() {
            return memnickname;
        }

        public String getPrename() {
            return prename;
        }

        public String getRegtime() {
            return regtime;
        }
    }
}
