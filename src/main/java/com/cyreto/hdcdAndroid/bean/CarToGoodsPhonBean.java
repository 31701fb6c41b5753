package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the shippers whose numbers the carrier asked for (findCarToGoodsPhone), and whether
 * the carrier is a VIP.
 */
public class CarToGoodsPhonBean {

    private int totalPageNum;
    private int hasVip;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public int getHasVip() {
        return hasVip;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One shipper contact of a goods source.
     */
    public static class ModelListBean {

        private String gschargemen;
        private String gschargephone;

        public String getGschargemen() {
            return gschargemen;
        }

        public String getGschargephone() {
            return gschargephone;
        }
    }
}
