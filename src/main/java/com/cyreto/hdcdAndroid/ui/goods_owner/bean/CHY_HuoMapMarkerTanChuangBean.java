/*
 * Holds the reply listing the car sources near a map point. Each source has its owner, car type,
 * length, route, send time and a list of capacities. The class has only getters and no setters, so
 * it is filled from the response rather than built by hand.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

import java.util.List;

/**
 * Car sources near a point on the map.
 */
public class CHY_HuoMapMarkerTanChuangBean {

    private List<ModelListBean> modelList;

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One car source.
     */
    public static class ModelListBean {

        private String id;
        private String memid;
        private String memnickname;
        private String cartype;
        /**
         * Held as a number here, whereas the order bean keeps gscarwidth as text.
         */
        private double carwidth;
        private String csstartaddress;
        private String csendaddress;
        /**
         * Kept as the text the service sends, not parsed into a date.
         */
        private String cssendtime;
        /**
         * One entry per capacity the car offers.
         */
        private List<TargetsBean> targets;

        public String getId() {
            return id;
        }

        public String getMemid() {
            return memid;
        }

        public String getMemnickname() {
            return memnickname;
        }

        public String getCartype() {
            return cartype;
        }

        public double getCarwidth() {
            return carwidth;
        }

        public String getCsstartaddress() {
            return csstartaddress;
        }

        public String getCsendaddress() {
            return csendaddress;
        }

        public String getCssendtime() {
            return cssendtime;
        }

        public List<TargetsBean> getTargets() {
            return targets;
        }

        /**
         * One capacity of the car, a value and its unit.
         */
        public static class TargetsBean {

            /**
             * The value stays text and is read together with utname, its unit.
             */
            private String ctvalue;
            private String utname;

            public String getCtvalue() {
                return ctvalue;
            }

            public String getUtname() {
                return utname;
            }
        }
    }
}
