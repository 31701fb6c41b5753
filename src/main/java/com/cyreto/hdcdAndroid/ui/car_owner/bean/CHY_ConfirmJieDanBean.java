package com.cyreto.hdcdAndroid.ui.car_owner.bean;

/**
 * Reply of taking an order: whether a deposit must be paid online (1) or not (0), and the order id.
 */
public class CHY_ConfirmJieDanBean {

    private int needpay;
    private String id;

    public int getNeedpay() {
        return needpay;
    }

    public String getId() {
        return id;
    }
}
