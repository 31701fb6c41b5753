package com.cyreto.hdcdAndroid.bean;

/**
 * Order count and trade total of the settlement center's date range.
 */
public class CHY_JieSuanCenterTotalBean {

    private int count;
    private double totalprice;

    public int getCount() {
        return count;
    }

    public double getTotalprice() {
        return totalprice;
    }
}
