/*
 * Holds one page of goods sources: a page count and rows whose fields cover the start and end
 * cities, gsname, gscartype, gscarwidth, gsunitvalue with its utenname, gssendtime and gsnote.
 * Unset lists and strings read null, and unset numbers read 0.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the goods sources the member can share.
 */
public class TshHuoyuanModel {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One goods source.
     */
    public static class ModelListBean {

        private String id;
        private String gsstartcityname;
        private String gsendcityname;
        private String gsname;
        private String gscartype;
        /**
         * gscarwidth is a double while gsunitvalue stays a string, so the two need different
         * handling when shown or compared.
         */
        private double gscarwidth;
        private String gsunitvalue;
        private String utenname;
        private String gssendtime;
        private String gsnote;

        public String getId() {
            return id;
        }

        public String getGsstartcityname() {
            return gsstartcityname;
        }

        public String getGsendcityname() {
            return gsendcityname;
        }

        public String getGsname() {
            return gsname;
        }

        public String getGscartype() {
            return gscartype;
        }

        public double getGscarwidth() {
            return gscarwidth;
        }

        public String getGsunitvalue() {
            return gsunitvalue;
        }

        public String getUtenname() {
            return utenname;
        }

        public String getGssendtime() {
            return gssendtime;
        }

        public String getGsnote() {
            return gsnote;
        }
    }
}
