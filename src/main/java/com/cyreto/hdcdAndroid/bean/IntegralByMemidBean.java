package com.cyreto.hdcdAndroid.bean;

/**
 * Points total of the signed-in member.
 */
public class IntegralByMemidBean {

    private String imnum;

    public String getImnum() {
        return imnum;
    }
}
