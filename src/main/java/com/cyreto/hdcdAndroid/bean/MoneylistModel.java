package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the wallet ledger for a month.
 */
public class MoneylistModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One ledger row: title, time, sign ("+" or "-"), amount and the balance after it.
     */
    public static class ModelListBean {

        private String id;
        private String mdtitle;
        private String paytime;
        private String mdcalculation;
        private double mdmoney;
        private double mdaftermoney;

        public String getId() {
            return id;
        }

        public String getMdtitle() {
            return mdtitle;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getMdcalculation() {
            return mdcalculation;
        }

        public double getMdmoney() {
            return mdmoney;
        }

        public double getMdaftermoney() {
            return mdaftermoney;
        }
    }
}
