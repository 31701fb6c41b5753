/*
 * Holds the data of one car as a plain Serializable bean, so the whole bean can travel inside an
 * Intent or Bundle. It stores a car type, a width, a mobile number, four more strings, and a list
 * of picture entries. Each picture entry has a compressed URL and one more string. The getters and
 * setters read and write the fields directly.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

import java.io.Serializable;
import java.util.List;

public class CHYAddCarInfoBean implements Serializable {
    /**
     * Pics : [{"pdcompressurl":"","QiTa":""}]
     * carmobile :
     * cartype : 平板
     * Diver :
     * XingChe :
     * carwidth : 13
     * IDNoPositive :
     * IDPositive :
     */
    private String carmobile;
    private String cartype;
    /**
     * The field names, including the capitalised ones, match the keys in the sample above.
     */
    private String Diver;
    private String XingChe;
    /**
     * A double, so the sample's width of 13 reads back as 13.0.
     */
    private double carwidth;
    private String IDNoPositive;
    private String IDPositive;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<PicsBean> Pics;

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getCarmobile() {
        return carmobile;
    }

    public void setCarmobile(String carmobile) {
        this.carmobile = carmobile;
    }

    public String getDiver() {
        return Diver;
    }

    public void setDiver(String Diver) {
        this.Diver = Diver;
    }

    public String getXingChe() {
        return XingChe;
    }

    public void setXingChe(String XingChe) {
        this.XingChe = XingChe;
    }

    public double getCarwidth() {
        return carwidth;
    }

    public void setCarwidth(double carwidth) {
        this.carwidth = carwidth;
    }

    public String getIDNoPositive() {
        return IDNoPositive;
    }

    public void setIDNoPositive(String IDNoPositive) {
        this.IDNoPositive = IDNoPositive;
    }

    public String getIDPositive() {
        return IDPositive;
    }

    public void setIDPositive(String IDPositive) {
        this.IDPositive = IDPositive;
    }

    public List<PicsBean> getPics() {
        return Pics;
    }

    public void setPics(List<PicsBean> Pics) {
        this.Pics = Pics;
    }

    /**
     * PicsBean is also Serializable; without that, serializing the outer bean with a non-empty
     * list would fail.
     */
    public static class PicsBean implements Serializable {
        /**
         * pdcompressurl :
         * QiTa :
         */

        private String pdcompressurl;
        private String QiTa;

        public String getQiTa() {
            return QiTa;
        }

        public void setQiTa(String QiTa) {
            this.QiTa = QiTa;
        }

        public String getPdcompressurl() {
            return pdcompressurl;
        }

        public void setPdcompressurl(String pdcompressurl) {
            this.pdcompressurl = pdcompressurl;
        }
    }
}
