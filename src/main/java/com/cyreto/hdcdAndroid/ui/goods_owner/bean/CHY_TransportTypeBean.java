/*
 * Plain holder of three strings, modecode, modename and id, each read and written through its own
 * accessor; every field reads null until its setter runs.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class CHY_TransportTypeBean {


    private String modecode;
    private String modename;
    private String id;

    public String getModecode() {
        return modecode;
    }

    public void setModecode(String modecode) {
        this.modecode = modecode;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
