/*
 * Pairs an arename String with an id String through plain accessors; both stay null until set, and
 * the class is not Serializable.
 */
package com.cyreto.hdcdAndroid.bean;

/**
 * Describe: 省、市 信息
 */

public class ZnzProvince {
    private String arename;
    private String id;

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
