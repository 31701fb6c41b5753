/*
 * Holds one notice list entry, a title, a release time and an id, all as text, Serializable with
 * no checks.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class MessageDataBean implements Serializable {

    /**
     * nttitle : 公告
     * ntrealeasetime : 2017-06-23 17:45:34
     * id : 170815172428289000
     */

    private String nttitle;
    /**
     * The release time stays a String and is never parsed, so any ordering must parse it or rely
     * on its text format.
     */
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
