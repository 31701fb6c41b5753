/*
 * Serializable holder for a single int count, signnum, which is 0 until set.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class ByHdcdBean implements Serializable {

    private int signnum;

    public int getSignnum() {
        return signnum;
    }

    public void setSignnum(int signnum) {
        this.signnum = signnum;
    }
}
