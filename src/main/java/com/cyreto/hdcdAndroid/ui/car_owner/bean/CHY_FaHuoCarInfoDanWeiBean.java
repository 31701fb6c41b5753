/*
 * Holds one selectable option: the strings id, utenname and utname plus a selection flag, all read
 * and written through plain accessors.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.bean;

public class CHY_FaHuoCarInfoDanWeiBean {

    private String id;
    private String utenname;
    private String utname;
    /**
     * This defaults to false, and its accessors use the JavaBean boolean form isSelected and
     * setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUtenname() {
        return utenname;
    }

    public void setUtenname(String utenname) {
        this.utenname = utenname;
    }

    public String getUtname() {
        return utname;
    }

    public void setUtname(String utname) {
        this.utname = utname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
