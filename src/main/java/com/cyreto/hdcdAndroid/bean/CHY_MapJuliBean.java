package com.cyreto.hdcdAndroid.bean;

/**
 * One distance option of the map filter, in km.
 */
public class CHY_MapJuliBean {

    private String disspace;

    public String getDisspace() {
        return disspace;
    }
}
