/*
 * Holds three String values, memuid, flag and menttoken, each null until its setter is called and
 * returned exactly as stored.
 */
package com.cyreto.hdcdAndroid.bean;

public class Register {

    private String memuid;
    /**
     * flag is a String rather than a boolean, so callers work with its text.
     */
    private String flag;
    private String menttoken;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMemuid() {
        return memuid;
    }

    public void setMemuid(String memuid) {
        this.memuid = memuid;
    }

    public String getMenttoken() {
        return menttoken;
    }

    public void setMenttoken(String menttoken) {
        this.menttoken = menttoken;
    }
}
