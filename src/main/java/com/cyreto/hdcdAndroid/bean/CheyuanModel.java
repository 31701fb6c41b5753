/*
 * Holds one page of car sources: the page count plus rows that each give carid, start and end city
 * names, carwidth as a double, cartype, cssendtime and a nested targets list of value and unit
 * pairs. Lists and strings the data leaves unset read null, and numbers read 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the car sources the member can share.
 */
public class CheyuanModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One car source.
     */
    public static class ModelListBean {

        private String carid;
        private String csstartcityname;
        private String csendcityname;
        /**
         * This is a double, unlike the string fields beside it, so an absent width reads 0.0.
         */
        private double carwidth;
        private String cartype;
        private String cssendtime;
        /**
         * This list may be null or empty; each entry pairs a ctvalue with its utenname.
         */
        private List<TargetsBean> targets;

        public String getCarid() {
            return carid;
        }

        public String getCsstartcityname() {
            return csstartcityname;
        }

        public String getCsendcityname() {
            return csendcityname;
        }

        public double getCarwidth() {
            return carwidth;
        }

        public String getCartype() {
            return cartype;
        }

        public String getCssendtime() {
            return cssendtime;
        }

        public List<TargetsBean> getTargets() {
            return targets;
        }

        /**
         * One load limit of the car: value and unit.
         */
        public static class TargetsBean {

            private String ctvalue;
            private String utenname;

            public String getCtvalue() {
                return ctvalue;
            }

            public String getUtenname() {
                return utenname;
            }
        }
    }
}
