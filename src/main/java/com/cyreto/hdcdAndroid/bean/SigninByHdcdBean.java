/*
 * Serializable record of four String values and an int isSignin, each reached through a getter and
 * setter pair.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class SigninByHdcdBean implements Serializable {
    private String weekDay;
    private String signday;
    private String signtime;
    private String id;

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getSignday() {
        return signday;
    }

    public void setSignday(String signday) {
        this.signday = signday;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(int isSignin) {
        this.isSignin = isSignin;
    }

    /**
     * Declared below its accessors, which Java allows for instance fields. As a primitive int it
     * reads 0 until setIsSignin is called, and nothing limits it to particular values.
     */
    private int isSignin;
}
