package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the shops the user has invited.
 */
public class YaoqingDianpuModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * An invited shop: its name, its kind of shop and its logo.
     */
    public static class ModelListBean {

        private String id;
        private String storename;
        private String stname;
        private String stapplogourl;

        public String getId() {
            return id;
        }

        public String getStorename() {
            return storename;
        }

        public String getStname() {
            return stname;
        }

        public String getStapplogourl() {
            return stapplogourl;
        }
    }
}
