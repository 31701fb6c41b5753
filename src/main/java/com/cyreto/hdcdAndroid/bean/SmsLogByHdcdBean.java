package com.cyreto.hdcdAndroid.bean;

import java.util.List;

/**
 * One page of the SMS the member sent: receiver's nickname, text and time.
 */
public class SmsLogByHdcdBean {

    private int totalPageNum;
    private List<ModelListBean> modelList;

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /**
     * One sent SMS.
     */
    public static class ModelListBean {

        private String memnickname;
        private String sendcontent;
        private String sendtime;

        public String getMemnickname() {
            return memnickname;
        }

        public String getSendcontent() {
            return sendcontent;
        }

        public String getSendtime() {
            return sendtime;
        }
    }
}
