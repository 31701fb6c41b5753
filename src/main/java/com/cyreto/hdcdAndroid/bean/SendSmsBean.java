/*
 * Holds three String values and a list of Strings for one record, reached through plain getter and
 * setter pairs.
 */
package com.cyreto.hdcdAndroid.bean;

import java.util.List;

public class SendSmsBean {

    private String mtname;
    private String typeid;
    private String tempid;
    private List<String> mtcontent;

    public String getMtname() {
        return mtname;
    }

    public void setMtname(String mtname) {
        this.mtname = mtname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTempid() {
        return tempid;
    }

    public void setTempid(String tempid) {
        this.tempid = tempid;
    }

    public List<String> getMtcontent() {
        return mtcontent;
    }

    /**
     * The list reference is stored, not copied. Later changes made through the caller's list, or
     * through the one getMtcontent returns, therefore show up in this bean; the field stays null
     * until set.
     */
    public void setMtcontent(List<String> mtcontent) {
        this.mtcontent = mtcontent;
    }
}
