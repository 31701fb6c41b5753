/*
 * Pairs a text label with a money amount; the amount is a double, so it reads 0.0 when never set.
 */
package com.cyreto.hdcdAndroid.bean;

public class HuiyuanModel {
    private String mwstr;
    private double mwmoney;
    public String getMwstr() {
        return mwstr;
    }

    public void setMwstr(String mwstr) {
        this.mwstr = mwstr;
    }

    public double getMwmoney() {
        return mwmoney;
    }

    public void setMwmoney(double mwmoney) {
        this.mwmoney = mwmoney;
    }

}
