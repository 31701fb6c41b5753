/*
 * Plain holder of a nickname, a code and an int status, filled through setters and read through
 * getters; status reads 0 until set and both strings read null.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class CHY_TiQuNameBean {
    private String memnickname;
    private String stcode;
    private int status;


    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getStcode() {
        return stcode;
    }

    public void setStcode(String stcode) {
        this.stcode = stcode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
