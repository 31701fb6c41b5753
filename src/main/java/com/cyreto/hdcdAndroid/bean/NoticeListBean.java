/*
 * Carries three String values for one entry and implements Serializable, so an instance can be
 * written as one object by Java serialization.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class NoticeListBean implements Serializable {

    private String nttitle;
    private String ntrealeasetime;
    private String id;

    public String getNttitle() {
        return nttitle;
    }

    public void setNttitle(String nttitle) {
        this.nttitle = nttitle;
    }

    public String getNtrealeasetime() {
        return ntrealeasetime;
    }

    public void setNtrealeasetime(String ntrealeasetime) {
        this.ntrealeasetime = ntrealeasetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
