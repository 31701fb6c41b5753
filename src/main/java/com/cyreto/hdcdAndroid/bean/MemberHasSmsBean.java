/*
 * Holds three message counts as ints, Serializable, with no checks.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class MemberHasSmsBean implements Serializable {

    /**
     * smyesnum : 1
     * smnonum : 0
     * smallnum : 1
     */

    private int smyesnum;
    private int smnonum;
    /**
     * In the sample, smallnum equals smyesnum plus smnonum (1 = 1 + 0), but the setters do not
     * enforce that sum.
     */
    private int smallnum;

    public int getSmyesnum() {
        return smyesnum;
    }

    public void setSmyesnum(int smyesnum) {
        this.smyesnum = smyesnum;
    }

    public int getSmnonum() {
        return smnonum;
    }

    public void setSmnonum(int smnonum) {
        this.smnonum = smnonum;
    }

    public int getSmallnum() {
        return smallnum;
    }

    public void setSmallnum(int smallnum) {
        this.smallnum = smallnum;
    }
}
