/*
 * Plain data holder of six private fields, four Strings and two ints, each with a getter and
 * setter that store or return the value unchanged.
 */
package com.cyreto.hdcdAndroid.bean;

public class CHY_SelectSFInfo {

    private String precode;
    /**
     * Both ints, memcheckflag and status, read 0 when never set, the same as an explicit 0, and no
     * check limits which numbers may be stored; the Strings read null.
     */
    private int memcheckflag;
    private String predesc;
    private String storeid;
    private String presenceid;
    private int status;

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public int getMemcheckflag() {
        return memcheckflag;
    }

    public void setMemcheckflag(int memcheckflag) {
        this.memcheckflag = memcheckflag;
    }

    public String getPredesc() {
        return predesc;
    }

    public void setPredesc(String predesc) {
        this.predesc = predesc;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getPresenceid() {
        return presenceid;
    }

    public void setPresenceid(String presenceid) {
        this.presenceid = presenceid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
