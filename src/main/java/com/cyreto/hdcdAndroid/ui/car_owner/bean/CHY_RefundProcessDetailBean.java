/*
 * Holds two text values and a list of LiuchengBean steps, each made of two Strings, a code and an
 * int status. All members are plain getters and setters with no checks. Unset references read as
 * null.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.util.List;

public class CHY_RefundProcessDetailBean {
    private String reson;
    private String reson1;
    /**
     * getLiucheng returns this list itself, not a copy, and it is null until setLiucheng is
     * called.
     */
    private List<LiuchengBean> liucheng;

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public String getReson1() {
        return reson1;
    }

    public void setReson1(String reson1) {
        this.reson1 = reson1;

    }

    public List<LiuchengBean> getLiucheng() {
        return liucheng;
    }

    public void setLiucheng(List<LiuchengBean> liucheng) {
        this.liucheng = liucheng;
    }

    public static class LiuchengBean {

        private String gssendtime;
        private String spname;
        private String spcode;
        /**
         * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int status;

        public String getGssendtime() {
            return gssendtime;
        }

        public void setGssendtime(String gssendtime) {
            this.gssendtime = gssendtime;
        }

        public String getSpname() {
            return spname;
        }

        public void setSpname(String spname) {
            this.spname = spname;
        }

        public String getSpcode() {
            return spcode;
        }

        public void setSpcode(String spcode) {
            this.spcode = spcode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
