/*
 * Pairs an id string with an arename string in a mutable holder; both start null, and the setters
 * accept any value, null included.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

public class ProvinceBean {

    private String id;
    private String arename;

    public String getArename() {
        return arename;
    }

    public void setArename(String arename) {
        this.arename = arename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
