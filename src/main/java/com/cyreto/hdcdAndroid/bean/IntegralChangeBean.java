package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the member's points changes.
 */
public class IntegralChangeBean {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One change: the task's name, the points, their sign ("+" or "-") and the time.
     */
    public static class ModelListBean {

        private String itname;
        private int icnum;
        private String ictype;
        private String dotime;

        public String getItname() {
            return itname;
        }

        public int getIcnum() {
            return icnum;
        }

        public String getIctype() {
            return ictype;
        }

        public String getDotime() {
            return dotime;
        }
    }
}
